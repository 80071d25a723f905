package unnamed;

/** Stand-in for IC2's mod class: an exploding machine is removed from its world. */
public class mod_IC2 {
	public static void explodeMachineAt(xd world, int x, int y, int z) {
		world.setBlock(x, y, z, 0, 0);
	}
}
