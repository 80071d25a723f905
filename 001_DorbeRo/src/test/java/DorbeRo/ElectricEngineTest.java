/*
 * Tests the three electric engine sizes after loading the mod once. Each test places an engine
 * into a fresh world through its metadata extendor, then drives it by ticking that world and
 * injecting EU through the tile. The checks cover burning EU into MJ and heat, the EU cap and
 * overload, turning a water bucket into coolant, passing GUI values from a server-side container
 * to a client-side one, and NBT round trips. heat and setHeat reach the heat field that the medium
 * and large classes have and the base class lacks.
 */
package DorbeRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import DorbeRo.addonAPI.buildcraft.BlockEngineMetadataExtendor;

import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import ic2.api.Direction;
import ic2.common.EnergyNet;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.BuildCraftEnergy;
import unnamed.aan;
import unnamed.ady;
import unnamed.mod_DorbeRo;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;

public class ElectricEngineTest {

	static final int SMALL = 1, MEDIUM = 2, LARGE = 3;

	@BeforeClass
	public static void loadMod() {
		// This fills the extendor tables that place and createEngine read; without it, place has
		// no extendor to find.
		new mod_DorbeRo().load();
	}

	/** Places an engine in a new world as the game does, from its extendor, and ticks it once. */
	static TileEntityElectricEngine place(int offset, boolean powered) throws Exception {
		BlockEngineMetadataExtendor extendor = (BlockEngineMetadataExtendor) BlockEngineMetadataExtendor.ExtendedMetadataValues
				.get(BlockEngineMetadataExtendor.BC_USES_META_UP_TO + offset);
		xd world = new xd();
		world.setBlock(0, 64, 0, 161, extendor.metadata);
		// The tile class comes from the extendor's name. The single world tick that follows is
		// what the first test relies on when it expects the tile in EnergyNet.tiles.
		TileEntityElectricEngine tile = (TileEntityElectricEngine) Class.forName(extendor.TileEntityClass).newInstance();
		world.setTile(0, 64, 0, tile);
		world.setPowered(0, 64, 0, powered);
		world.tick();
		return tile;
	}

	@Test
	public void poweredEnginesBurnEUIntoMJAndHeatUp() throws Exception {
		int[] mjPerTick = { 1, 5, 25 };
		int[] euPerTwoTicks = { 5, 25, 125 };
		int[] heatPerTick = { 0, 5, 15 };
		for (int offset = SMALL; offset <= LARGE; offset++) {
			TileEntityElectricEngine tile = place(offset, true);
			ElectricEngine engine = (ElectricEngine) tile.engine;
			assertTrue(EnergyNet.tiles.contains(tile));
			// Ten injections of ICmaxInput each stock the store before anything is measured.
			for (int n = 0; n < 10; n++) {
				tile.injectEnergy(Direction.Up, engine.ICmaxInput);
			}
			// One tick first so a burn is under way; the deltas are then taken over exactly two
			// ticks. For a medium engine that means 10 MJ gained, 25 EU spent, and total heat 10.
			tile.i.tick();
			int energy = engine.energy, eu = engine.ICenergy;
			tile.i.tick();
			tile.i.tick();
			assertEquals(2 * mjPerTick[offset - 1], engine.energy - energy);
			assertEquals(euPerTwoTicks[offset - 1], eu - engine.ICenergy);
			assertEquals(2 * heatPerTick[offset - 1], heat(engine));

			// A fresh engine that is unpowered but holds EU must stay idle, with no burn started
			// and no MJ.
			TileEntityElectricEngine unpowered = place(offset, false);
			unpowered.injectEnergy(Direction.Up, engine.ICmaxInput);
			unpowered.i.tick();
			assertEquals(0, ((ElectricEngine) unpowered.engine).burnTime);
			assertEquals(0, unpowered.engine.energy);
		}
	}

	@Test
	public void aDearerStageMidBurnNeverDrawsMoreEUThanStoredAndRechargingBurnsAgain() throws Exception {
		for (int offset = SMALL; offset <= LARGE; offset++) {
			TileEntityElectricEngine tile = place(offset, true);
			ElectricEngine engine = (ElectricEngine) tile.engine;
			// The store is filled, and one tick starts a burn. Then the energy (small) or heat
			// (medium, large) is set to the given value mid-burn, and the engine runs twice its
			// burn length. The EU store must not go below zero.
			engine.ICenergy = engine.ICmaxEnergy;
			tile.i.tick();
			if (offset == SMALL)
				engine.energy = 7600;
			else
				setHeat(engine, offset == MEDIUM ? 25001 : 50001);
			for (int n = 0; n < 2 * engine.totalBurnTime; n++)
				tile.i.tick();
			assertTrue(engine.ICenergy >= 0);

			// After a recharge of one input's worth, a single tick must raise the MJ again.
			tile.injectEnergy(Direction.Up, engine.ICmaxInput);
			int energy = engine.energy;
			tile.i.tick();
			assertTrue(engine.energy > energy);
		}
	}

	@Test
	public void tooMuchEUExplodesAndWhatDoesNotFitComesBack() throws Exception {
		for (int offset = SMALL; offset <= LARGE; offset++) {
			TileEntityElectricEngine tile = place(offset, false);
			ElectricEngine engine = (ElectricEngine) tile.engine;
			// Offering one EU more than ICmaxInput returns 0 and stores nothing. The block lookup
			// at the engine's spot must then give null.
			assertEquals(0, tile.injectEnergy(Direction.Up, engine.ICmaxInput + 1));
			assertEquals(0, engine.ICenergy);
			assertNull(tile.i.b(0, 64, 0));

			engine = (ElectricEngine) place(offset, false).engine;
			// Ten EU short of full, an input of ICmaxInput stores ten and hands back ICmaxInput -
			// 10.
			engine.ICenergy = engine.ICmaxEnergy - 10;
			assertEquals(engine.ICmaxInput - 10, engine.injectEnergy(Direction.Up, engine.ICmaxInput));
			assertEquals(engine.ICmaxEnergy, engine.ICenergy);
		}
	}

	@Test
	public void waterBucketBecomesCoolantThatTakesHeat() throws Exception {
		// Only the medium and large engines are checked here. One tick turns the water bucket in
		// slot 0 into 1000 units of the pb.B liquid and leaves a yr.aw item in the slot. A tank
		// holding that liquid then refuses oil.
		for (int offset = MEDIUM; offset <= LARGE; offset++) {
			TileEntityElectricEngine tile = place(offset, false);
			ElectricEngine engine = (ElectricEngine) tile.engine;
			tile.a(0, new aan(yr.waterBucket, 1));
			tile.i.tick();
			LiquidSlot tank = engine.getLiquidSlots()[0];
			assertEquals(1000, tank.liquidQty);
			assertEquals(pb.B.bO, tank.liquidId);
			assertEquals(yr.aw.bQ, tile.k_(0).itemId);
			assertEquals(0, engine.fill(Orientations.Unknown, 1000, BuildCraftEnergy.oilStill.bO, true));
		}

		MediumElectricEngine medium = (MediumElectricEngine) place(MEDIUM, false).engine;
		// Starting at COOLANT_THRESHOLD + 100 with 1000 coolant, one update must spend 100 coolant
		// and end 10 below the threshold.
		medium.coolantQty = 1000;
		medium.heat = MediumElectricEngine.COOLANT_THRESHOLD + 100;
		medium.update();
		assertEquals(900, medium.coolantQty);
		assertEquals(MediumElectricEngine.COOLANT_THRESHOLD - 10, medium.heat);

		LargeElectricEngine large = (LargeElectricEngine) place(LARGE, false).engine;
		// With only 50 coolant, the large engine spends all of it and ends at COOLANT_THRESHOLD +
		// 20, 80 below where it started.
		large.coolantQty = 50;
		large.heat = LargeElectricEngine.COOLANT_THRESHOLD + 100;
		large.update();
		assertEquals(0, large.coolantQty);
		assertEquals(LargeElectricEngine.COOLANT_THRESHOLD + 50 - 30, large.heat);
	}

	@Test
	public void guiValuesTravelFromServerToClient() throws Exception {
		// EU arrives as sent except on the large engine, which ends at 1000. The 5050 coolant
		// arrives whole on the medium engine and as 5000 on the large. Coolant is not checked for
		// the small engine.
		int[] euArrives = { 1234, 1234, 1000 };
		int[] coolantArrives = { 0, 5050, 5000 };
		for (int offset = SMALL; offset <= LARGE; offset++) {
			TileEntityElectricEngine server = place(offset, false);
			TileEntityElectricEngine client = place(offset, false);
			ElectricEngine sent = (ElectricEngine) server.engine;
			sent.ICenergy = 1234;
			sent.fill(Orientations.Unknown, 5050, pb.B.bO, true);
			final ContainerElectricEngine clientView = new ContainerElectricEngine(client);
			ContainerElectricEngine serverView = new ContainerElectricEngine(server);
			// The listener passes each value straight to the client container's receiveValue, so
			// sendValues reaches the client engine's getGUINetworkData directly.
			serverView.listeners.add((container, i, value) -> clientView.receiveValue(i, value));
			serverView.sendValues();

			ElectricEngine arrived = (ElectricEngine) client.engine;
			assertEquals(euArrives[offset - 1], arrived.ICenergy);
			if (offset != SMALL)
				assertEquals(coolantArrives[offset - 1], arrived.getLiquidSlots()[0].liquidQty);
		}
	}

	@Test
	public void nbtKeepsEUCoolantAndHeat() throws Exception {
		for (int offset = MEDIUM; offset <= LARGE; offset++) {
			// EU, 400 units of the pb.B liquid and heat 300 written by one engine must read back
			// into a freshly placed one.
			ElectricEngine engine = (ElectricEngine) place(offset, false).engine;
			engine.ICenergy = 777;
			engine.fill(Orientations.Unknown, 400, pb.B.bO, true);
			setHeat(engine, 300);
			ady data = new ady();
			engine.writeToNBT(data);

			ElectricEngine copy = (ElectricEngine) place(offset, false).engine;
			copy.readFromNBT(data);
			assertEquals(777, copy.ICenergy);
			assertEquals(400, copy.getLiquidSlots()[0].liquidQty);
			assertEquals(300, heat(copy));
		}
	}

	/**
	 * Returns 0 for any engine that is neither medium nor large.
	 */
	static int heat(ElectricEngine engine) {
		if (engine instanceof MediumElectricEngine)
			return ((MediumElectricEngine) engine).heat;
		return engine instanceof LargeElectricEngine ? ((LargeElectricEngine) engine).heat : 0;
	}

	/**
	 * Callers must pass a medium or large engine, because anything that is not medium is cast to
	 * the large class.
	 */
	static void setHeat(ElectricEngine engine, int heat) {
		if (engine instanceof MediumElectricEngine)
			((MediumElectricEngine) engine).heat = heat;
		else
			((LargeElectricEngine) engine).heat = heat;
	}
}
