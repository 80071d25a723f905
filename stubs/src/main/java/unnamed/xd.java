package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the game's world: block ids, metadata, tiles, redstone power and a clock. */
public class xd {
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, kw> tiles = new LinkedHashMap<List<Integer>, kw>();
	private final Set<List<Integer>> powered = new HashSet<List<Integer>>();
	private long time;

	private static List<Integer> at(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	/** Block id; 0 is air. */
	public int a(int x, int y, int z) {
		int[] block = blocks.get(at(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int getBlockMetadata(int x, int y, int z) {
		int[] block = blocks.get(at(x, y, z));
		return block == null ? 0 : block[1];
	}

	/** Id 0 removes the block and its tile. */
	public void setBlock(int x, int y, int z, int id, int meta) {
		if (id == 0) {
			blocks.remove(at(x, y, z));
			tiles.remove(at(x, y, z));
		} else {
			blocks.put(at(x, y, z), new int[] { id, meta });
		}
	}

	public kw b(int x, int y, int z) {
		return tiles.get(at(x, y, z));
	}

	public void setTile(int x, int y, int z, kw tile) {
		tile.i = this;
		tile.j = x;
		tile.k = y;
		tile.l = z;
		tiles.put(at(x, y, z), tile);
	}

	/** Powered by redstone. */
	public boolean x(int x, int y, int z) {
		return powered.contains(at(x, y, z));
	}

	public void setPowered(int x, int y, int z, boolean on) {
		if (on) {
			powered.add(at(x, y, z));
		} else {
			powered.remove(at(x, y, z));
		}
	}

	public long w() {
		return time;
	}

	/** One tick: the clock advances, then each tile updates. */
	public void tick() {
		time++;
		for (kw tile : new ArrayList<kw>(tiles.values())) {
			tile.updateEntity();
		}
	}
}
