package buildcraft.api;

/** Stand-in for BuildCraft's liquid container. */
public interface ILiquidContainer {
	int fill(Orientations from, int quantity, int id, boolean doFill);

	int empty(int quantityMax, boolean doEmpty);

	int getLiquidQuantity();

	int getLiquidId();

	LiquidSlot[] getLiquidSlots();
}
