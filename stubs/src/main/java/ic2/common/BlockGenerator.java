package ic2.common;

import unnamed.pb;

/** Stand-in for IC2's generator block: its textures lie in rows by metadata, a column by side. */
public class BlockGenerator extends pb {
	public BlockGenerator(int id) {
		super(id, 0);
	}

	public int a(int side, int meta) {
		return meta * 16 + side;
	}
}
