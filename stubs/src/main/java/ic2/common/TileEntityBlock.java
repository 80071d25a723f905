package ic2.common;

import unnamed.kw;

/** Stand-in for IC2's machine tile: the side it faces. */
public class TileEntityBlock extends kw {
	private short facing;

	public short getFacing() {
		return facing;
	}

	public void setFacing(short facing) {
		this.facing = facing;
	}
}
