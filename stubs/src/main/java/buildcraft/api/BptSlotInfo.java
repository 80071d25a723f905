package buildcraft.api;

/** Stand-in for BuildCraft's blueprint slot: the block, its metadata and where it goes. */
public class BptSlotInfo {
	public int blockId, meta, x, y, z;
}
