package unnamed;

/** Stand-in for BuildCraft's energy mod class: its fuel item and still oil block. */
public class BuildCraftEnergy {
	public static final yr fuel = new yr(1000);
	public static final pb oilStill = new pb(150, 0);
}
