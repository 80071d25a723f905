package unnamed;

/** Stand-in for the game's tile entity: its world i and its position j, k, l. */
public class kw {
	public xd i;
	public int j, k, l;

	/** Run by the world once a tick. */
	public void updateEntity() {
	}
}
