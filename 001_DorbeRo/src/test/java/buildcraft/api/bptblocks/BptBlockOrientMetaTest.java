/*
 * Tests a BptBlockOrientMeta rule built for block 160 in three ways: turning a slot's metadata,
 * matching a world block against the slot, and listing what building the slot needs.
 */
package buildcraft.api.bptblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import buildcraft.api.BptSlotInfo;

import java.util.LinkedList;

import org.junit.Test;

import unnamed.aan;
import unnamed.xd;

public class BptBlockOrientMetaTest {

	@Test
	public void rotateLeftTurnsTheLowBitsAndKeepsTheRest() {
		BptSlotInfo slot = new BptSlotInfo();
		// Meta 10 becomes 12 after one left turn and is back at 10 after four.
		slot.meta = 10;
		BptBlockOrientMeta rule = new BptBlockOrientMeta(160);
		rule.rotateLeft(slot);
		assertEquals(12, slot.meta);
		for (int turn = 0; turn < 3; turn++) {
			rule.rotateLeft(slot);
		}
		assertEquals(10, slot.meta);
	}

	@Test
	public void validityComparesTheBlockIdAndOneBlockIsRequired() {
		BptSlotInfo slot = new BptSlotInfo();
		slot.blockId = 160;
		slot.meta = 2;
		slot.y = 64;
		xd world = new xd();
		world.setBlock(0, 64, 0, 160, 5);
		BptBlockOrientMeta rule = new BptBlockOrientMeta(160);
		// Validity follows the block id: world meta 5 against the slot's 2 still passes, while
		// block 161 with a matching meta 2 fails.
		assertTrue(rule.isValid(world, slot));
		world.setBlock(0, 64, 0, 161, 2);
		assertFalse(rule.isValid(world, slot));

		LinkedList requirements = new LinkedList();
		rule.addRequirements(slot, requirements);
		// Exactly one stack holding one item numbered 160 is required.
		assertEquals(1, requirements.size());
		assertEquals(160, ((aan) requirements.get(0)).itemId);
		assertEquals(1, ((aan) requirements.get(0)).count);
	}
}
