package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OpenGL's GL11, which runs only inside the game window's GL context: it draws nothing
 * and keeps in calls what it was asked. The game's other drawing stand-ins write there too.
 */
public class GL11 {
	public static final int GL_COMPILE = 4864;
	public static final int GL_LIGHTING = 2896;
	public static final List<String> calls = new ArrayList<String>();

	public static void glNewList(int list, int mode) {
		calls.add("glNewList " + list);
	}

	public static void glEndList() {
		calls.add("glEndList");
	}

	public static void glCallList(int list) {
		calls.add("glCallList " + list);
	}

	public static void glPushMatrix() {
		calls.add("glPushMatrix");
	}

	public static void glPopMatrix() {
		calls.add("glPopMatrix");
	}

	public static void glTranslatef(float x, float y, float z) {
		calls.add("glTranslatef " + x + " " + y + " " + z);
	}

	public static void glEnable(int cap) {
		calls.add("glEnable " + cap);
	}

	public static void glDisable(int cap) {
		calls.add("glDisable " + cap);
	}
}
