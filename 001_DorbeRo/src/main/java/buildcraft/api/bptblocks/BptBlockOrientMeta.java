/*
 * Blueprint handler for blocks whose low three metadata bits hold an orientation. Rotation turns
 * only those bits, and validity checks the block id but not the metadata.
 */
package buildcraft.api.bptblocks;

import buildcraft.api.BptBlock;
import buildcraft.api.BptSlotInfo;
import buildcraft.api.Orientations;

import java.util.LinkedList;

import unnamed.aan;
import unnamed.xd;

public class BptBlockOrientMeta extends BptBlock {

	public BptBlockOrientMeta (int id) {
		super (id);
	}

	@Override
	public void addRequirements (BptSlotInfo slot, LinkedList requirements) {
		requirements.add (new aan(slot.blockId, 1, 0));
	}

	@Override
	public boolean isValid(xd world, BptSlotInfo slot) {
		return slot.blockId == world.a(slot.x, slot.y, slot.z);
	}

	@Override
	public void rotateLeft(BptSlotInfo slot) {
		
		// For example, meta 13 splits into orientation index 5 and extra bits 8. The rotated
		// ordinal is then added back to 8.
		int blockMeta = slot.meta & 7;
		int blockExtra = slot.meta - blockMeta;
		
		slot.meta = Orientations.values() [blockMeta].rotateLeft().ordinal() + blockExtra;
	}
}
