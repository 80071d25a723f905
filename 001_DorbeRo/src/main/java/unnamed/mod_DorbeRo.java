/*
 * Registers the mod's content when the game calls load. That covers the MJ reader item, the oil
 * materializer block with its item class, and the display names. It also registers both tile
 * classes (the generator with its renderer), three electric engine sizes and the petrochemical
 * generator as metadata extendors. Last comes the in-game hook, through which onTickInGame runs
 * ItemMJReader.onTick on each tick.
 */
package unnamed;

import DorbeRo.ItemMJReader;
import DorbeRo.ItemOilMaterializer;
import DorbeRo.RenderCrossoverGenerator;
import DorbeRo.TileEntityElectricEngine;
import DorbeRo.TileEntityPetrochemicalGenerator;
import DorbeRo.addonAPI.buildcraft.BlockEngineMetadataExtendor;
import DorbeRo.addonAPI.ic2.BlockGeneratorMetadataExtendor;

/**
 * The class that the game loads for the electric engines, the MJ reader, the oil materializer and
 * the petrochemical generator.
 */
public class mod_DorbeRo extends BaseMod {

	public static int mjReaderID = 5000;
	public static int oilMaterializerID = 160;

	public static ItemMJReader mjReader;
	public static pb oilMaterializer;

	public String getVersion() {
		return "1.0";
	}

	public void load() {
		mjReader = new ItemMJReader(mjReaderID);
		oilMaterializer = new pb(oilMaterializerID, 0);
		ModLoader.registerBlock(oilMaterializer, ItemOilMaterializer.class);
		ModLoader.addName(mjReader, "MJ Reader");
		ModLoader.addName("blockOilMaterializer.name", "Oil Materializer");

		ModLoader.registerTileEntity(TileEntityElectricEngine.class, "ElectricEngine");
		ModLoader.registerTileEntity(TileEntityPetrochemicalGenerator.class, "PetrochemicalGenerator",
				new RenderCrossoverGenerator());

		// No screen class exists, so the engines name no GUI.
		addEngine(1, "Small Electric Engine", "DorbeRo.SmallElectricEngine");
		addEngine(2, "Medium Electric Engine", "DorbeRo.MediumElectricEngine");
		addEngine(3, "Large Electric Engine", "DorbeRo.LargeElectricEngine");
		// The generator takes the first metadata value past the ones IC2 uses itself.
		int meta = BlockGeneratorMetadataExtendor.IC2_USES_META_UP_TO + 1;
		BlockGeneratorMetadataExtendor.ExtendedMetadataValues.put(meta, new BlockGeneratorMetadataExtendor(meta, 0,
				TileEntityPetrochemicalGenerator.class.getName(), "Petrochemical Generator"));

		ModLoader.setInGameHook(this);
	}

	private static void addEngine(int offset, String name, String engineClass) {
		// Offsets 1, 2 and 3 give metadata BC_USES_META_UP_TO + 1, + 2 and + 3. Each value maps to
		// an engine class name, which TileEntityElectricEngine.createEngine loads by reflection. A
		// wrong name therefore only throws when an engine is created.
		int meta = BlockEngineMetadataExtendor.BC_USES_META_UP_TO + offset;
		BlockEngineMetadataExtendor.ExtendedMetadataValues.put(meta, new BlockEngineMetadataExtendor(meta, name,
				engineClass, TileEntityElectricEngine.class.getName(), null, 0));
	}

	public void onTickInGame() {
		ItemMJReader.onTick();
	}
}
