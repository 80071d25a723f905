/*
 * Holds engine MJ and derives its stage from fill: energy 600 of 1000 gives 2400/1000=2, Yellow.
 */
package buildcraft.energy;

import unnamed.ady;

/** Stand-in for BuildCraft's engine: the MJ it holds and its stage, ticked by its TileEngine. */
public abstract class Engine {
	public enum EnergyStage {
		Blue, Green, Yellow, Red
	}

	public int energy, maxEnergy, maxEnergyExtracted;
	public EnergyStage energyStage = EnergyStage.Blue;
	public float progress;
	protected final TileEngine tile;

	public Engine(TileEngine tile) {
		this.tile = tile;
	}

	public abstract String getTextureFile();

	public abstract int maxEnergyReceived();

	public abstract float getPistonSpeed();

	public abstract void burn();

	public abstract int getScaledBurnTime(int i);

	public EnergyStage getEnergyStage() {
		return energyStage;
	}

	public void addEnergy(int addition) {
		energy = Math.min(energy + addition, maxEnergy);
	}

	public void update() {
		computeEnergyStage();
	}

	/** A quarter of maxEnergy a stage. */
	public void computeEnergyStage() {
		energyStage = EnergyStage.values()[Math.min(3, energy * 4 / maxEnergy)];
	}

	public void readFromNBT(ady data) {
		energy = data.f("energy");
	}

	public void writeToNBT(ady data) {
		data.a("energy", energy);
	}
}
