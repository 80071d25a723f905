/*
 * Turns stored IC2 energy into engine energy. injectEnergy fills ICenergy up to ICmaxEnergy, and
 * burn adds 25 engine energy and 15 heat per burn tick while spending efficiency units of ICenergy
 * every second tick. update moves liquid from slot 0 into the coolant tank, uses coolant to hold
 * heat at COOLANT_THRESHOLD and cools the engine when tile.i.x(...) is false. computeEnergyStage
 * maps heat to efficiency, so a hotter engine uses more ICenergy for the same output. Coolant, its
 * id and heat are saved to NBT.
 */
package DorbeRo;

import buildcraft.api.BuildCraftAPI;
import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;
import buildcraft.energy.Engine;

import ic2.api.Direction;

import unnamed.aan;
import unnamed.ady;
import unnamed.kw;
import unnamed.mod_IC2;
import unnamed.pb;
import unnamed.wm;
import unnamed.yr;

public class LargeElectricEngine extends ElectricEngine implements ILiquidContainer {

	public LargeElectricEngine(TileEntityElectricEngine aTile) {
		super(aTile);
		tile = aTile;

		maxEnergy = 100000;
		maxEnergyExtracted = 500; // MJ/tick
		
		ICaddedToEnergyNet = false;
		ICfuelslot = 2;
		
		ICmaxEnergy = 50000;
		ICmaxInput = 128;
	}

	private TileEntityElectricEngine tile;
	
	/**
	 * MAX_LIQUID is the coolant capacity; MAX_HEAT is the top of the four heat stages.
	 */
	public static int MAX_LIQUID = 100000, MAX_HEAT = 200000, COOLANT_THRESHOLD = 49000;
	public float efficiency = 125;
	int coolantQty = 0;
	int coolantId = 0;
	int heat = 0;

	@Override
	public boolean acceptsEnergyFrom(kw emitter, Direction direction) {
		return true;
	}
	
	
	
	@Override
	public void burn() {
		// burnTime is cleared whenever this check fails, so burning stops at once.
		if (!tile.i.x(tile.j, tile.k, tile.l)) {
			burnTime = 0;
			return;
		}

		// Skips the tick when one more 25 addition would pass maxEnergy.
		if (energy >= maxEnergy - 25)
			return;

		if (burnTime > 0 && ICenergy >= efficiency) {
			burnTime--;
			addEnergy(25);
			
			
			// The cost is charged on even burnTime values only, so a refill grants two burn ticks
			// per unit: ICenergy 500 at efficiency 125 gives burnTime 8, turning 500 ICenergy into
			// 200 energy.
			if(burnTime % 2 == 0)
			{
				ICenergy -= efficiency;
			}
			heat += 15;
		}

		// Re-check
		if (burnTime == 0 && tile.i.x(tile.j, tile.k, tile.l))
			burnTime = totalBurnTime = (int) ((ICenergy - ICenergy % efficiency) / efficiency) * 2;
	}

	
	@Override
	public void update() {
		super.update();

		aan itemInInventory = tile.k_(0);
		if (itemInInventory != null) {
			int liquidId = BuildCraftAPI.getLiquidForFilledItem(itemInInventory);

			if (liquidId != 0) {
				// A dry run checks that the full 1000 fits before filling and replacing slot 0.
				if (fill(Orientations.Unknown, 1000, liquidId, false) == 1000) {
					fill(Orientations.Unknown, 1000, liquidId, true);
	
					tile.a(0, new aan(yr.aw, 1));
				}
			}
		}
		
		// Coolant absorbs heat above the threshold one for one: heat 50000 with coolant 300 ends
		// at 49700 with coolant 0.
		if(heat > COOLANT_THRESHOLD)
		{
			int extraHeat = heat - COOLANT_THRESHOLD;
			
			if(coolantQty > extraHeat)
			{
				coolantQty -= extraHeat;
				heat = COOLANT_THRESHOLD;
			}
			else 
			{
				heat -= coolantQty;
				coolantQty = 0;
			}
			
		}
			
			
		
		if(heat > 0 && 
				!tile.i.x(tile.j, tile.k, tile.l))
		{
			// Cools by 30 per update, then by 1 once heat is under 30.
			if(heat >= 30)
				heat -= 30;
			else
				heat -= 1;
		}
	}

	/**
	 * Computes the current energy stage, used to display the engine state.
	 * 
	 */
	public void computeEnergyStage() {
		// Stages split MAX_HEAT into quarters: up to 50000 costs 125, 100000 costs 160, 150000
		// costs 200, 200000 costs 250; beyond that the stage stays Red and efficiency is left as
		// it was.
		if (heat <= MAX_HEAT / 4) {
			efficiency = 125;
			energyStage = Engine.EnergyStage.Blue;
		} else if (heat <= MAX_HEAT / 2) {
			efficiency = 160;
			energyStage = Engine.EnergyStage.Green;
		} else if (heat <= MAX_HEAT * 3 / 4F) {
			efficiency = 200;
			energyStage = Engine.EnergyStage.Yellow;
		} else if (heat <= MAX_HEAT) {
			efficiency = 250;
			energyStage = Engine.EnergyStage.Red;
		} else {
			energyStage = Engine.EnergyStage.Red;
		}
	}

	@Override
	public float getPistonSpeed() {
		switch (getEnergyStage()) {
		case Blue:
			return 0.16f;
		case Green:
			return 0.13f;
		case Yellow:
			return 0.10f;
		case Red:
			return 0.08f;
		default:
			return 0;
		}
	}

	@Override
	public int getScaledBurnTime(int i) {
		return (int) ((float) burnTime / totalBurnTime * i);
	}

	
	@Override
	public String getTextureFile() {
		return "/net/minecraft/src/DorbeRo/images/base_refinedIron.png";
	}
	
	@Override
	public int injectEnergy(Direction directionFrom, int amount)
	    {
	        // Input above ICmaxInput (128) explodes the machine and accepts nothing. Otherwise the
	        // return value is the overflow: ICenergy 49950 plus 100 returns 50.
	        if (amount > ICmaxInput)
	        {
	            mod_IC2.explodeMachineAt(tile.i, tile.j, tile.k, tile.l);
	            return 0;
	        }

	        ICenergy += amount;

	        int excess = 0;

	        if (ICenergy > ICmaxEnergy)
	        {
	            excess = ICenergy - ICmaxEnergy;
	            ICenergy = ICmaxEnergy;
	        }

	        if (excess < amount)
	        {
	            return excess;
	        }
	        else
	        {
	            return amount;
	        }
	    }

	@Override
	public int maxEnergyReceived()
	{
	    return 200;
	}
	
	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {
		int res = 0;

		// Only one liquid id is accepted, and only while the tank is empty or already holds that
		// id.
		if (id != pb.B.bO) {
			return 0;
		}

		if (coolantQty > 0 && coolantId != id)
			return 0;

		// A partial fill returns the room left; with doFill false nothing changes but the amount
		// is still reported.
		if (coolantQty + quantity <= MAX_LIQUID) {
			if (doFill) {
				coolantQty += quantity;
			}

			res = quantity;
		} else {
			res = MAX_LIQUID - coolantQty;

			if (doFill) {
				coolantQty = MAX_LIQUID;
			}
		}

		coolantId = id;
		return res;
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {
		// Coolant can't be drained, and the reported quantity is 0.
		return 0;
	}

	@Override
	public int getLiquidQuantity() {
		return 0;
	}

	@Override
	public int getLiquidId() {
		return coolantId;
	}

	@Override
	public int getScaledCoolant(int i) {
		return (int) ((float) coolantQty / MAX_LIQUID * i);
	}

	@Override
	public void getGUINetworkData(int i, int value) {
		switch (i) {
		case 0:
			// Values arrive as percentages, so precision is lost: 37 becomes ICenergy 18500.
			ICenergy = (value * ICmaxEnergy) / 100;
			break;

		case 1:
			coolantQty = (value * MAX_LIQUID) / 100;
			break;

		case 2:
			coolantId = value;
			break;
		}
	}

	@Override
	public void sendGUINetworkData(ContainerElectricEngine containerEngine,
			wm iCrafting) {
		// Channels 0 to 2 match the cases decoded in getGUINetworkData.
		iCrafting.a(containerEngine, 0, getScaledStorage(100));
		iCrafting.a(containerEngine, 1, getScaledCoolant(100));
		iCrafting.a(containerEngine, 2, coolantId);
	}
	
	@Override
	public LiquidSlot[] getLiquidSlots() {
		return new LiquidSlot[] { new LiquidSlot(coolantId, coolantQty, MAX_LIQUID) };
	}

	@Override
	public void readFromNBT(ady nbttagcompound) {
		super.readFromNBT(nbttagcompound);

		coolantQty = nbttagcompound.f("coolantQty");
		coolantId = nbttagcompound.f("coolantId");
		heat = nbttagcompound.f("heat");
	}
	@Override
	public void writeToNBT(ady nbttagcompound) {
		super.writeToNBT(nbttagcompound);

		nbttagcompound.a("coolantQty", coolantQty);
		nbttagcompound.a("coolantId", coolantId);
		nbttagcompound.a("heat", heat);

	}
}
