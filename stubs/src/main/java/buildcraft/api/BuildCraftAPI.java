package buildcraft.api;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

/** Stand-in for BuildCraft's API: the liquid that a filled container holds. */
public class BuildCraftAPI {
	/** The water bucket holds water; any other item no liquid, 0. */
	public static int getLiquidForFilledItem(aan stack) {
		return stack.itemId == yr.waterBucket.bQ ? pb.B.bO : 0;
	}
}
