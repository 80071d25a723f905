package buildcraft.core;

import org.lwjgl.opengl.GL11;

import unnamed.xd;

/** Stand-in for BuildCraft's block drawer: draws nothing, writes each block with its texture and height to GL11.calls. */
public class RenderEntityBlock {
	public static class BlockInterface {
		public double minX, minY, minZ, maxX, maxY, maxZ;
		public int texture;
	}

	public static void renderBlock(BlockInterface block, xd world, int i, int j, int k, boolean doLight, boolean doTessellating) {
		GL11.calls.add("renderBlock " + block.texture + " " + block.minY + " " + block.maxY);
	}
}
