/*
 * Returns the given value unchanged as placed metadata through both a(int) and
 * getPlacedBlockMetadata, and one fixed name key for every stack.
 */
package DorbeRo;

import unnamed.aan;
import unnamed.vd;

public class ItemOilMaterializer extends vd {

	public ItemOilMaterializer(int i) {
		super(i);
		g(0);
		a(true);
	}

    public int a(int i) {
        return getPlacedBlockMetadata(i);
    }

    public int getPlacedBlockMetadata(int i)
    {
        return i;
    }
    
    public String a(aan itemstack)
    {
        return "blockOilMaterializer.name";
    }
}
