package ic2.common;

import java.util.ArrayList;
import java.util.List;

import unnamed.kw;

/** Stand-in for IC2's energy net: keeps the tiles added to it, which it feeds. */
public class EnergyNet {
	public static final List<kw> tiles = new ArrayList<kw>();

	public static void addTileEntity(kw tile) {
		tiles.add(tile);
	}
}
