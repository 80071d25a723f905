/*
 * A tank for one liquid of up to MAX_LIQUID units. fill takes only the two listed liquids, and
 * only while the tank is empty or already holds that same liquid. empty drains up to what is held.
 * With the do-flag false, both return the amount they would move and change nothing.
 */
package DorbeRo;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import ic2.common.TileEntityBlock;

import unnamed.BuildCraftEnergy;

/**
 * The petrochemical generator's tile: a tank that takes oil or fuel, one liquid at a time.
 */
public class TileEntityPetrochemicalGenerator extends TileEntityBlock implements ILiquidContainer {

	public static int MAX_LIQUID = 10000;
	int liquidQty = 0;
	int liquidId = 0;

	public int fill(Orientations from, int quantity, int id, boolean doFill) {
		if (id != BuildCraftEnergy.oilStill.bO && id != BuildCraftEnergy.fuel.bQ)
			return 0;
		if (liquidQty > 0 && liquidId != id)
			return 0;

		// The amount is clamped to the free room: with 9500 held and 1000 offered, 500 goes in and
		// 500 is returned.
		int res = Math.min(quantity, MAX_LIQUID - liquidQty);
		if (doFill) {
			liquidQty += res;
			liquidId = id;
		}
		return res;
	}

	public int empty(int quantityMax, boolean doEmpty) {
		int res = Math.min(quantityMax, liquidQty);
		if (doEmpty)
			liquidQty -= res;
		return res;
	}

	public int getLiquidQuantity() {
		return liquidQty;
	}

	public int getLiquidId() {
		return liquidId;
	}

	public LiquidSlot[] getLiquidSlots() {
		return new LiquidSlot[] { new LiquidSlot(liquidId, liquidQty, MAX_LIQUID) };
	}
}
