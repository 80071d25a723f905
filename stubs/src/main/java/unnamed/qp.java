package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's model part: draws nothing, writes each render with its box and yaw g to GL11.calls. */
public class qp {
	public float c, d, e, g;
	private String box = "";

	public qp(ho model, int u, int v) {
	}

	public void a(float x, float y, float z, int width, int height, int depth) {
		box = x + " " + y + " " + z + " " + width + " " + height + " " + depth;
	}

	public void a(float scale) {
		GL11.calls.add("part " + box + " yaw " + g);
	}
}
