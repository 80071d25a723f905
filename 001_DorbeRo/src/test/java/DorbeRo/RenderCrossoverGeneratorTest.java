/*
 * Tests RenderCrossoverGenerator by recording each GL11 call of a draw as a string. A generator is
 * built with a facing and, optionally, 1000 units of liquid, drawn through renderer.a, and the
 * record is searched by prefix. A display list is identified by turning its glNewList entry into
 * the glCallList text that would run it. The renderer under test is the one load registers for the
 * generator tile.
 */
package DorbeRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import buildcraft.api.Orientations;

import ic2.common.BlockGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import unnamed.BuildCraftEnergy;
import unnamed.ModLoader;
import unnamed.mod_DorbeRo;
import unnamed.vl;

public class RenderCrossoverGeneratorTest {

	/**
	 * The prefix shared by every bind of the mod's own textures.
	 */
	static final String IMAGES = "bindTexture /net/minecraft/src/DorbeRo/images/";
	static RenderCrossoverGenerator renderer;

	@BeforeClass
	public static void loadMod() {
		new mod_DorbeRo().load();
		renderer = (RenderCrossoverGenerator) ModLoader.renderers.get(TileEntityPetrochemicalGenerator.class);
	}

	/** Draws a generator facing 3 whose tank holds 1000 of the liquid, or nothing for 0. */
	static List<String> draw(int liquidId) {
		TileEntityPetrochemicalGenerator tile = new TileEntityPetrochemicalGenerator();
		tile.setFacing((short) 3);
		tile.fill(Orientations.Unknown, 1000, liquidId, true);
		GL11.calls.clear();
		renderer.a(tile, 1, 2, 3, 0);
		return new ArrayList<String>(GL11.calls);
	}

	/** The calls that start with the prefix, in order. */
	static List<String> starting(List<String> calls, String prefix) {
		List<String> found = new ArrayList<String>();
		for (String call : calls)
			if (call.startsWith(prefix))
				found.add(call);
		return found;
	}

	/** The call of the n-th list compiled in the draw. */
	static String callOfList(List<String> calls, int n) {
		// n picks the n-th recorded glNewList; renaming it gives the matching glCallList text to
		// look for.
		return starting(calls, "glNewList ").get(n).replace("glNewList", "glCallList");
	}

	@Test
	public void facingTurnsTheTop() {
		// Facings 2 to 5 must turn the top part by yaw 0, pi, pi/2 and -pi/2, while its offset and
		// size stay the same.
		float[] yaw = { 0F, (float) Math.PI, (float) Math.PI / 2F, -(float) Math.PI / 2F };
		for (short facing = 2; facing <= 5; facing++) {
			TileEntityPetrochemicalGenerator tile = new TileEntityPetrochemicalGenerator();
			tile.setFacing(facing);
			GL11.calls.clear();
			renderer.a(tile, 0, 0, 0, 0);
			assertTrue(GL11.calls.contains("part -8.0 2.0 -8.0 16 6 16 yaw " + yaw[facing - 2]));
		}
	}

	@Test
	public void tankLiquidPicksItsListAndThePartsBindInOrder() {
		List<String> oil = draw(BuildCraftEnergy.oilStill.bO);
		// With oil, list 1 is called, and a /terrain.png bind must come right before that call.
		int oilCall = oil.indexOf(callOfList(oil, 1));
		assertEquals("bindTexture /terrain.png", oil.get(oilCall - 1));
		// Binds run base, tubes, supports and top, then two /terrain.png binds. The draw ends by
		// calling list 0, turning lighting back on and popping the matrix.
		assertEquals(Arrays.asList(IMAGES + "base_petroGen.png", IMAGES + "tubes_petroGen.png",
				IMAGES + "supports_petroGen.png", IMAGES + "top_petroGen.png", "bindTexture /terrain.png",
				"bindTexture /terrain.png"), starting(oil, "bindTexture"));
		assertEquals(Arrays.asList(callOfList(oil, 0), "glEnable " + GL11.GL_LIGHTING, "glPopMatrix"),
				oil.subList(oil.size() - 3, oil.size()));

		List<String> fuel = draw(BuildCraftEnergy.fuel.bQ);
		// Fuel calls list 2 instead, and the oil and fuel draws compile identical lists.
		assertTrue(fuel.contains(callOfList(fuel, 2)));
		assertEquals(starting(oil, "glNewList"), starting(fuel, "glNewList"));

		List<String> empty = draw(0);
		// An empty tank binds only five textures and calls neither liquid list.
		assertEquals(5, starting(empty, "bindTexture").size());
		assertTrue(!empty.contains(callOfList(empty, 1)) && !empty.contains(callOfList(empty, 2)));
	}

	@Test
	public void inventoryDrawsMetaZeroOnlyAndIC2BlockDrawsSixFaces() {
		GL11.calls.clear();
		// With last argument 1, the inventory draw records nothing; with 0 it calls list 2.
		renderer.renderInventory(new vl(), 0, 1);
		assertTrue(GL11.calls.isEmpty());
		renderer.renderInventory(new vl(), 0, 0);
		assertTrue(GL11.calls.contains(callOfList(GL11.calls, 2)));

		BlockGenerator block = new BlockGenerator(246);
		GL11.calls.clear();
		// The IC2 block draw binds the generator sprite sheet first and unbinds last. In between
		// it draws the faces in order bottom, top, north, south, west and east, each with the
		// texture that block.a gives for that side and meta 2.
		renderer.renderIC2block(new vl(), block, 2);
		List<String> faces = starting(GL11.calls, "face ");
		String[] sides = { "bottom", "top", "north", "south", "west", "east" };
		for (int side = 0; side < 6; side++)
			assertEquals("face " + sides[side] + " " + block.a(side, 2), faces.get(side));
		assertEquals("bindTexture /ic2/sprites/block_generator.png", GL11.calls.get(0));
		assertEquals("unbindTexture", GL11.calls.get(GL11.calls.size() - 1));
	}
}
