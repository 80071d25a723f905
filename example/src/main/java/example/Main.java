/*
 * Runs both mods the way the game would: every load, then every modsLoaded, then three demos in
 * the game's world. A powered medium electric engine is fed 32 EU per tick through every
 * energy-net sink for 100 ticks, and its MJ is printed. The MJ reader measures a wooden pipe over
 * 20 ticks. The petrochemical generator, filled with oil, is drawn once and its recorded GL calls
 * are printed.
 */
package example;

import DorbeRo.TileEntityElectricEngine;
import DorbeRo.TileEntityPetrochemicalGenerator;
import DorbeRo.addonAPI.buildcraft.BlockEngineMetadataExtendor;
import DorbeRo.addonAPI.ic2.BlockGeneratorMetadataExtendor;

import buildcraft.api.Orientations;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeLogicWood;
import buildcraft.transport.PipeTransportPower;
import buildcraft.transport.TileGenericPipe;

import ic2.api.Direction;
import ic2.api.IEnergySink;
import ic2.common.EnergyNet;

import org.lwjgl.opengl.GL11;

import unnamed.BaseMod;
import unnamed.BuildCraftEnergy;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.kw;
import unnamed.mod_DorbeRo;
import unnamed.mod_RedPowerLighting;
import unnamed.xd;
import unnamed.yw;

/** Does the game's part: loads both mods, runs an engine, measures a pipe and draws the generator. */
public class Main {
	/** The block id the engine stands on; the engine comes from the metadata alone. */
	static final int ENGINE_BLOCK_ID = 161;

	public static void main(String[] args) throws Exception {
		BaseMod[] mods = { new mod_DorbeRo(), new mod_RedPowerLighting() };
		for (BaseMod mod : mods) {
			mod.load();
		}
		for (BaseMod mod : mods) {
			mod.modsLoaded();
		}
		xd world = ModLoader.getMinecraftInstance().f;

		BlockEngineMetadataExtendor medium = (BlockEngineMetadataExtendor) BlockEngineMetadataExtendor.ExtendedMetadataValues
				.get(BlockEngineMetadataExtendor.BC_USES_META_UP_TO + 2);
		world.setBlock(0, 64, 0, ENGINE_BLOCK_ID, medium.metadata);
		TileEntityElectricEngine engine = (TileEntityElectricEngine) Class.forName(medium.TileEntityClass).newInstance();
		world.setTile(0, 64, 0, engine);
		world.setPowered(0, 64, 0, true);
		for (int tick = 0; tick < 100; tick++) {
			ModLoader.tick();
			// EU goes in after each tick, to every tile in EnergyNet.tiles. The engine joins that
			// set on its first update, so the first injection already reaches it.
			for (kw sink : EnergyNet.tiles) {
				((IEnergySink) sink).injectEnergy(Direction.Up, 32);
			}
		}
		System.out.println(medium.ItemEngineName + " after 100 ticks: " + engine.engine.energy + " MJ");

		TileGenericPipe pipe = new TileGenericPipe(new Pipe(new PipeTransportPower(), new PipeLogicWood()));
		pipe.getPowerProvider().energyStored = 100;
		world.setTile(2, 64, 0, pipe);
		yw player = new yw();
		aan reader = new aan(mod_DorbeRo.mjReader, 1);
		// The first use starts the measurement; the second, 20 ticks later, writes the report into
		// the player's chat.
		mod_DorbeRo.mjReader.onItemUseFirst(reader, player, world, 2, 64, 0, 1);
		for (int tick = 0; tick < 20; tick++) {
			ModLoader.tick();
		}
		mod_DorbeRo.mjReader.onItemUseFirst(reader, player, world, 2, 64, 0, 1);
		System.out.println("MJ reader on a wooden pipe: " + player.chat);

		BlockGeneratorMetadataExtendor petroGen = (BlockGeneratorMetadataExtendor) BlockGeneratorMetadataExtendor.ExtendedMetadataValues
				.get(BlockGeneratorMetadataExtendor.IC2_USES_META_UP_TO + 1);
		// Like the engine, the generator tile is created from its extendor's class name. It is
		// filled with 1000 oil so the draw includes the oil list.
		TileEntityPetrochemicalGenerator generator = (TileEntityPetrochemicalGenerator) Class.forName(petroGen.TileEntityClass).newInstance();
		generator.fill(Orientations.Unknown, 1000, BuildCraftEnergy.oilStill.bO, true);
		world.setTile(4, 64, 0, generator);
		// The renderer used is the one load registered for the generator tile class.
		ModLoader.renderers.get(TileEntityPetrochemicalGenerator.class).a(generator, 4, 64, 0, 0);
		System.out.println(petroGen.name + " drawn: " + GL11.calls);
	}
}
