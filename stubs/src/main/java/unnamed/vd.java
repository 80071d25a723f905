package unnamed;

/** Stand-in for the game's item of a block: it places block bQ with the metadata a(damage). */
public class vd extends yr {
	private boolean hasSubtypes;

	public vd(int id) {
		super(id);
	}

	public vd a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}

	public int a(int damage) {
		return hasSubtypes ? damage : 0;
	}

	public String a(aan stack) {
		return "tile." + bQ + ".name";
	}

	public void placeBlock(aan stack, xd world, int x, int y, int z) {
		world.setBlock(x, y, z, bQ, a(stack.damage));
	}
}
