package buildcraft.api;

import java.util.LinkedList;

import unnamed.xd;

/** Stand-in for BuildCraft's blueprint rule of one block id. */
public abstract class BptBlock {
	public final int blockId;

	public BptBlock(int id) {
		blockId = id;
	}

	public abstract void addRequirements(BptSlotInfo slot, LinkedList requirements);

	public abstract boolean isValid(xd world, BptSlotInfo slot);

	public abstract void rotateLeft(BptSlotInfo slot);
}
