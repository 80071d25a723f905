package buildcraft.api;

import java.util.Arrays;

/** Stand-in for BuildCraft's orientations: the six directions, then Unknown. */
public enum Orientations {
	Down(0, -1, 0), Up(0, 1, 0), North(0, 0, -1), South(0, 0, 1), West(-1, 0, 0), East(1, 0, 0), Unknown(0, 0, 0);

	public final int dx, dy, dz;

	Orientations(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public static Orientations[] dirs() {
		return Arrays.copyOf(values(), 6);
	}

	/** A quarter turn to the left seen from above; up, down and Unknown stay. */
	public Orientations rotateLeft() {
		switch (this) {
		case North:
			return West;
		case West:
			return South;
		case South:
			return East;
		case East:
			return North;
		default:
			return this;
		}
	}
}
