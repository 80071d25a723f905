package buildcraft.api;

/** Stand-in for BuildCraft's power provider: the MJ stored, and per side whether power comes in. */
public class PowerProvider {
	public float energyStored;
	public int[] powerSources = new int[6];
}
