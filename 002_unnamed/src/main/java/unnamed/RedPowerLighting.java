package unnamed;

/**
 * The lighting part's blocks: the lamp off and the lamp on.
 */
public class RedPowerLighting {

	public static pb blockLampOff;
	public static pb blockLampOn;

	public static void initialize() {
		blockLampOff = new pb(151, 0);
		blockLampOn = new pb(152, 1);
		ModLoader.registerBlock(blockLampOff, vd.class);
		ModLoader.registerBlock(blockLampOn, vd.class);
	}
}
