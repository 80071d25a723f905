package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's tessellator: draws nothing, writes what it was asked to GL11.calls. */
public class adz {
	public static final adz a = new adz();

	public void b() {
		GL11.calls.add("startDrawing");
	}

	public void b(float x, float y, float z) {
		GL11.calls.add("normal " + x + " " + y + " " + z);
	}

	public void a() {
		GL11.calls.add("draw");
	}
}
