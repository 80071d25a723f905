package buildcraft.core;

import unnamed.vl;

/** Stand-in for BuildCraft's renderer of a block in the inventory. */
public interface IInventoryRenderer {
	void inventoryRender(double x, double y, double z, float f, float f1);

	void renderInventory(vl renderblocks, int itemID, int meta);
}
