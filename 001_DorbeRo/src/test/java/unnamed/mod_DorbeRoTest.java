/*
 * Checks what mod_DorbeRo.load leaves in the game's registries. That includes the item and block
 * tables, the names, the tile and renderer maps, the three engine extendors, the generator
 * extendor and the in-game hook. A second test places a block through the oil materializer's item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import DorbeRo.ItemOilMaterializer;
import DorbeRo.RenderCrossoverGenerator;
import DorbeRo.TileEntityElectricEngine;
import DorbeRo.TileEntityPetrochemicalGenerator;
import DorbeRo.addonAPI.buildcraft.BlockEngineMetadataExtendor;
import DorbeRo.addonAPI.ic2.BlockGeneratorMetadataExtendor;

import org.junit.Test;

public class mod_DorbeRoTest {

	@Test
	public void loadRegistersItemsBlockTilesRendererExtendorsAndHook() {
		mod_DorbeRo mod = new mod_DorbeRo();
		mod.load();

		// The reader must sit in yr.e at its own bQ, and the materializer in pb.m at its
		// configured id, with an ItemOilMaterializer at that same index of yr.e.
		assertSame(mod_DorbeRo.mjReader, yr.e[mod_DorbeRo.mjReader.bQ]);
		assertSame(mod_DorbeRo.oilMaterializer, pb.m[mod_DorbeRo.oilMaterializerID]);
		assertTrue(yr.e[mod_DorbeRo.oilMaterializerID] instanceof ItemOilMaterializer);
		assertEquals("Oil Materializer", ModLoader.names.get("blockOilMaterializer.name"));
		assertEquals("MJ Reader", ModLoader.names.get(mod_DorbeRo.mjReader));
		assertEquals(TileEntityElectricEngine.class, ModLoader.tileEntities.get("ElectricEngine"));
		assertEquals(TileEntityPetrochemicalGenerator.class, ModLoader.tileEntities.get("PetrochemicalGenerator"));
		assertTrue(ModLoader.renderers.get(TileEntityPetrochemicalGenerator.class) instanceof RenderCrossoverGenerator);

		String[] engines = { "DorbeRo.SmallElectricEngine", "DorbeRo.MediumElectricEngine", "DorbeRo.LargeElectricEngine" };
		// Offsets 1 to 3 must map to metadata BC_USES_META_UP_TO + offset, naming the small,
		// medium and large engine classes in that order, all on the one electric engine tile
		// class.
		for (int offset = 1; offset <= 3; offset++) {
			BlockEngineMetadataExtendor engine = (BlockEngineMetadataExtendor) BlockEngineMetadataExtendor.ExtendedMetadataValues
					.get(BlockEngineMetadataExtendor.BC_USES_META_UP_TO + offset);
			assertEquals(BlockEngineMetadataExtendor.BC_USES_META_UP_TO + offset, engine.metadata);
			assertEquals(engines[offset - 1], engine.EngineClass);
			assertEquals("DorbeRo.TileEntityElectricEngine", engine.TileEntityClass);
		}
		BlockGeneratorMetadataExtendor generator = (BlockGeneratorMetadataExtendor) BlockGeneratorMetadataExtendor.ExtendedMetadataValues
				.get(BlockGeneratorMetadataExtendor.IC2_USES_META_UP_TO + 1);
		assertEquals("DorbeRo.TileEntityPetrochemicalGenerator", generator.TileEntityClass);
		assertTrue(ModLoader.inGameHooks.contains(mod));
	}

	@Test
	public void oilMaterializerItemPlacesItsDamageAsMetadata() {
		new mod_DorbeRo().load();
		vd item = (vd) yr.e[mod_DorbeRo.oilMaterializerID];
		// A stack with damage 3 must place the materializer block with metadata 3, and the item's
		// name lookup must return the key registered in load.
		aan stack = new aan(item.bQ, 1, 3);
		xd world = new xd();
		item.placeBlock(stack, world, 0, 64, 0);
		assertEquals(mod_DorbeRo.oilMaterializerID, world.a(0, 64, 0));
		assertEquals(3, world.getBlockMetadata(0, 64, 0));
		assertEquals("blockOilMaterializer.name", item.a(stack));
	}
}
