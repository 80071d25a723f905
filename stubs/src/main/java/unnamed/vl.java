package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's block drawer: draws nothing, writes each face with its texture index to GL11.calls. */
public class vl {
	public void a(pb block, double x, double y, double z, int texture) {
		GL11.calls.add("face bottom " + texture);
	}

	public void b(pb block, double x, double y, double z, int texture) {
		GL11.calls.add("face top " + texture);
	}

	public void c(pb block, double x, double y, double z, int texture) {
		GL11.calls.add("face north " + texture);
	}

	public void d(pb block, double x, double y, double z, int texture) {
		GL11.calls.add("face south " + texture);
	}

	public void e(pb block, double x, double y, double z, int texture) {
		GL11.calls.add("face west " + texture);
	}

	public void f(pb block, double x, double y, double z, int texture) {
		GL11.calls.add("face east " + texture);
	}
}
