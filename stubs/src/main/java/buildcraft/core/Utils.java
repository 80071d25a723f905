package buildcraft.core;

import buildcraft.transport.TileGenericPipe;

import unnamed.kw;

/** Stand-in for BuildCraft's utilities: two tiles connect as pipes when both are pipes. */
public class Utils {
	public static boolean checkPipesConnections(kw tile1, kw tile2) {
		return tile1 instanceof TileGenericPipe && tile2 instanceof TileGenericPipe;
	}
}
