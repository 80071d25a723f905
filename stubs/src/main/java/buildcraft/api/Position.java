package buildcraft.api;

/** Stand-in for BuildCraft's position: a point that moves along its orientation. */
public class Position {
	public double x, y, z;
	public final Orientations orientation;

	public Position(double x, double y, double z, Orientations orientation) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.orientation = orientation;
	}

	public void moveForwards(double step) {
		x += orientation.dx * step;
		y += orientation.dy * step;
		z += orientation.dz * step;
	}

	public void moveBackwards(double step) {
		moveForwards(-step);
	}
}
