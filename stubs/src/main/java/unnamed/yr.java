package unnamed;

/** Stand-in for the game's item: items register themselves in e by their id bQ. */
public class yr {
	public static final yr[] e = new yr[32000];
	public static final yr aw = new yr(69);
	public static final yr waterBucket = new yr(70);

	public final int bQ;
	public int bR = 64;
	private int iconIndex;

	public yr(int id) {
		bQ = 256 + id;
		e[bQ] = this;
	}

	public yr g(int icon) {
		iconIndex = icon;
		return this;
	}

	public int b(int damage) {
		return iconIndex;
	}

	/** Called by the game when a player uses the item on a block, before the block acts. */
	public boolean onItemUseFirst(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}
}
