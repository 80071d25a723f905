/*
 * Tests the MJ reader in the game's loaded world. A click starts a measurement, ModLoader.tick
 * drives the counting, and a second click stops it and writes the report to the player's chat. The
 * cases cover wooden and conductive power pipes, engines, machines fed by pipes or engines, blocks
 * that start nothing, and a start and stop within one tick. The world is static and shared, so
 * each test works at its own coordinates.
 */
package DorbeRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerProvider;
import buildcraft.energy.Engine;
import buildcraft.energy.EngineWood;
import buildcraft.energy.TileEngine;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeLogic;
import buildcraft.transport.PipeLogicWood;
import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportPower;
import buildcraft.transport.TileGenericPipe;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.kw;
import unnamed.mod_DorbeRo;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemMJReaderTest {

	static xd world;
	final yw player = new yw();
	final aan reader = new aan(mod_DorbeRo.mjReader, 1);

	@BeforeClass
	public static void loadMod() {
		new mod_DorbeRo().load();
		world = ModLoader.getMinecraftInstance().f;
	}

	/** Uses the reader on a block as the game does: through the stack's item. */
	boolean click(int x, int y) {
		// The item is reached through yr.e at the stack's itemId, as the game does. The result
		// says whether the clicked block started or stopped a measurement.
		return yr.e[reader.itemId].onItemUseFirst(reader, player, world, x, y, 0, 1);
	}

	/** Starts a measurement, runs the game's ticks, stops it, and returns the report. */
	String measure(int x, int y, int ticks) {
		// A start must answer with the start message. The report is then read from the last chat
		// line after the second click.
		assertTrue(click(x, y));
		assertEquals("Starting new measurement", player.chat.get(player.chat.size() - 1));
		for (int tick = 0; tick < ticks; tick++) {
			ModLoader.tick();
		}
		assertTrue(click(x, y));
		return player.chat.get(player.chat.size() - 1);
	}

	static TileGenericPipe pipe(int x, int y, PipeLogic logic, double... nextPower) {
		TileGenericPipe pipe = new TileGenericPipe(new Pipe(new PipeTransportPower(), logic));
		// The given values go into the first slots of internalNextPower; slots not given keep
		// their values.
		System.arraycopy(nextPower, 0, ((PipeTransportPower) pipe.pipe.transport).internalNextPower, 0, nextPower.length);
		world.setTile(x, y, 0, pipe);
		return pipe;
	}

	@Test
	public void woodenPipeCountsATierOfItsStoredEnergy() {
		TileGenericPipe wooden = pipe(0, 64, new PipeLogicWood());
		// Stored energies of 100, 20, 5 and 0.5 must report 15, 2, 1 and 0.5 MJ/t, each averaged
		// over the four ticks run.
		float[] stored = { 100, 20, 5, 0.5f };
		String[] perTick = { "15", "2", "1", "0.5" };
		for (int n = 0; n < stored.length; n++) {
			wooden.getPowerProvider().energyStored = stored[n];
			assertEquals("Measured power: " + perTick[n] + " MJ/t (avg. over 4 ticks)", measure(0, 64, 4));
		}
	}

	@Test
	public void conductivePipeCountsItsSixSides() {
		pipe(0, 66, new PipeLogic(), 1, 2, 3, 0, 0, 4);
		// The six sides hold 1, 2, 3, 0, 0 and 4, which sum to the 10 MJ/t expected.
		assertEquals("Measured power: 10 MJ/t (avg. over 3 ticks)", measure(0, 66, 3));
	}

	@Test
	public void engineCountsOnlyADropAndNeverAnElectricEngine() {
		TileEngine wood = new TileEngine();
		wood.engine = new EngineWood(wood);
		TileEngine other = new TileEngine();
		// An anonymous engine with maxEnergy 100 and empty behaviour sits beside a wooden engine
		// and an electric engine tile that holds a wooden engine.
		other.engine = new Engine(other) {
			{ maxEnergy = 100; }
			public String getTextureFile() { return null; }
			public int maxEnergyReceived() { return 0; }
			public float getPistonSpeed() { return 0; }
			public void burn() { }
			public int getScaledBurnTime(int i) { return 0; }
		};
		TileEntityElectricEngine electric = new TileEntityElectricEngine();
		electric.engine = new EngineWood(electric);

		TileEngine[] engines = { wood, other, electric };
		// The energy drops by 20 over 2 ticks in all three cases. The wooden engine reports 10
		// MJ/t, the anonymous engine 25, and the electric tile 0 whatever engine it holds.
		String[] perTick = { "10", "25", "0" };
		for (int n = 0; n < engines.length; n++) {
			world.setTile(n, 68, 0, engines[n]);
			assertTrue(click(n, 68));
			engines[n].engine.energy = 50;
			ModLoader.tick();
			engines[n].engine.energy = 30;
			ModLoader.tick();
			assertTrue(click(n, 68));
			assertEquals("Measured power: " + perTick[n] + " MJ/t (avg. over 2 ticks)", player.chat.get(player.chat.size() - 1));
		}
	}

	@Test
	public void machineCountsPowerPassingThroughItsFeedingPipeOnce() {
		final PowerProvider provider = new PowerProvider();
		// Only face 5 is marked as fed. Pipes sit at x=11 and x=12 in a row and at x=11 one above.
		// The report must be 6 MJ/t, which is neither the first pipe's 10 nor the 24 that adding
		// every pipe would give.
		provider.powerSources[5] = 1;
		kw machine = new PowerMachine(provider);
		world.setTile(10, 70, 0, machine);
		pipe(11, 70, new PipeLogic(), 10);
		pipe(12, 70, new PipeLogic(), 10);
		pipe(11, 71, new PipeLogic(), 4);
		assertEquals("Measured power: 6 MJ/t (avg. over 2 ticks)", measure(10, 70, 2));
	}

	@Test
	public void machineKeepsEachFeedingEngineApartAndSkipsAFaceWithNothingOnIt() {
		PowerProvider provider = new PowerProvider();
		// Faces 0, 4 and 5 are marked as fed, with engines at x=29 and x=31. The first engine's
		// energy then falls from 50 to 40 while the second holds at 30, and 5 MJ/t is expected,
		// matching a 10 MJ drop over 2 ticks.
		provider.powerSources[0] = provider.powerSources[4] = provider.powerSources[5] = 1;
		world.setTile(30, 76, 0, new PowerMachine(provider));
		TileEngine[] engines = { new TileEngine(), new TileEngine() };
		for (int n = 0; n < 2; n++) {
			engines[n].engine = new EngineWood(engines[n]);
			engines[n].engine.energy = 50 - 20 * n;
			world.setTile(29 + 2 * n, 76, 0, engines[n]);
		}
		assertTrue(click(30, 76));
		ModLoader.tick();
		engines[0].engine.energy = 40;
		ModLoader.tick();
		assertTrue(click(30, 76));
		assertEquals("Measured power: 5 MJ/t (avg. over 2 ticks)", player.chat.get(player.chat.size() - 1));
	}

	@Test
	public void otherBlocksStartNothingAndASameTickClickIsOneTick() {
		// A click on an empty spot starts nothing and writes no chat.
		assertFalse(click(20, 72));
		assertTrue(player.chat.isEmpty());

		TileGenericPipe wooden = pipe(0, 72, new PipeLogicWood());
		wooden.getPowerProvider().energyStored = 100;
		world.setTile(21, 72, 0, new TileGenericPipe(new Pipe(new PipeTransport(), new PipeLogic())));
		assertTrue(click(0, 72));
		ModLoader.tick();
		// Mid-measurement, a click on an empty spot returns false and a click on a non-power pipe
		// returns true. The next click on the wooden pipe still reports 15 MJ/t over 2 ticks.
		assertFalse(click(20, 72));
		assertTrue(click(21, 72));
		ModLoader.tick();
		assertTrue(click(0, 72));
		assertEquals("Measured power: 15 MJ/t (avg. over 2 ticks)", player.chat.get(player.chat.size() - 1));

		pipe(0, 74, new PipeLogicWood()).getPowerProvider().energyStored = 100;
		// A start and stop with no tick between them reports 0 MJ/t averaged over 1 tick.
		assertEquals("Measured power: 0 MJ/t (avg. over 1 ticks)", measure(0, 74, 0));
	}

	/**
	 * A bare tile that only exposes a power provider, used as the machine the reader measures
	 * through its fed faces.
	 */
	static class PowerMachine extends kw implements IPowerReceptor {
		final PowerProvider provider;

		PowerMachine(PowerProvider provider) {
			this.provider = provider;
		}

		public PowerProvider getPowerProvider() {
			return provider;
		}
	}
}
