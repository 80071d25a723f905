package unnamed;

/** Stand-in for the game's block: blocks register themselves in m by their id bO. */
public class pb {
	public static final pb[] m = new pb[256];
	/** Flowing water, then still water. */
	public static final pb A = new pb(8, 205);
	public static final pb B = new pb(9, 205);

	public final int bO;
	public int bN;

	public pb(int id, int texture) {
		bO = id;
		bN = texture;
		m[id] = this;
	}
}
