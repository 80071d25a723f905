package buildcraft.api;

/** Stand-in for BuildCraft's view of one tank: liquid id, quantity and capacity. */
public class LiquidSlot {
	public final int liquidId, liquidQty, capacity;

	public LiquidSlot(int liquidId, int liquidQty, int capacity) {
		this.liquidId = liquidId;
		this.liquidQty = liquidQty;
		this.capacity = capacity;
	}
}
