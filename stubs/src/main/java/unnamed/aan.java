package unnamed;

/** Stand-in for the game's item stack: item id, count, damage and its NBT compound. */
public class aan {
	public final int itemId;
	public int count;
	public int damage;
	public ady nbt;

	public aan(yr item, int count) {
		this(item.bQ, count, 0);
	}

	public aan(int id, int count, int damage) {
		this.itemId = id;
		this.count = count;
		this.damage = damage;
	}
}
