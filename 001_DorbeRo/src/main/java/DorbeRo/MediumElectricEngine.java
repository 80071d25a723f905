/*
 * Runs a larger engine that draws power from the IC2 energy net into an internal buffer, ICenergy,
 * and spends it to produce engine energy, while tracking heat and a coolant tank. injectEnergy
 * fills ICenergy, and burn turns it into timed runs that add energy and heat each tick. update
 * takes coolant from the item in slot 0, lets coolant absorb heat above a threshold and lets heat
 * fall while the tile check fails. computeEnergyStage maps heat to a stage and to the efficiency
 * that burn charges per two ticks. Coolant, heat and ICenergy are saved through NBT and sent to
 * the GUI by index.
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

public class MediumElectricEngine extends ElectricEngine implements ILiquidContainer {
	    	/**
	    	 * ICenergy charged per two burn ticks. computeEnergyStage raises it with heat: Blue
	    	 * spends 25 for 10 engine energy, while Red spends 50 for the same 10.
	    	 */
	    	public float efficiency=25.0f;
	private TileEntityElectricEngine tile;

	public MediumElectricEngine(TileEntityElectricEngine e) {
		super(e);
		tile = e;

		// engine cfg
		maxEnergy = 100000;
		maxEnergyExtracted = 500;

		// IC2 cfg
		 ICaddedToEnergyNet = false;
		 ICfuelslot=2;
		 ICmaxEnergy = 5000;
		 ICmaxInput=32;

	}

	public String getTextureFile() {
		return "/net/minecraft/src/DorbeRo/images/base_bronze.png";
	}

	public int maxEnergyReceived() {
		return 200;
	}

	public int getScaledBurnTime(int i) {
		// Uses float division, so an idle engine with both counts at 0 gives NaN, which casts to
		// 0. A run at 100 of 400 ticks with i = 20 gives 5.
		return (int) ((float) burnTime / totalBurnTime * i);
	}

	public void burn() {
		// When tile.i.x(tile.j, tile.k, tile.l) fails, the current run is dropped at once rather
		// than finished.
		if (!tile.i.x(tile.j, tile.k, tile.l)) {
			burnTime = 0;
			return;
		}

		// The margin of 5 matches the 5 energy added per tick, so a run never pushes energy past
		// maxEnergy.
		if (energy >= maxEnergy - 5)
			return;

		if (burnTime > 0 && ICenergy >= efficiency) {
			burnTime--;
			addEnergy(5);
			
	         // Charging on even values after the decrement takes efficiency once per two ticks, so
	         // a run of 2n ticks spends exactly n units.
	         if(burnTime % 2 == 0){     	
	        	 ICenergy-=efficiency;
	        	 }
	         heat += 5;
		}
		
		if (burnTime == 0 && tile.i.x(tile.j, tile.k, tile.l)){
			// A new run length is derived from the whole units of efficiency left. With ICenergy
			// 130 and efficiency 25: 130 - 5 = 125, 125 / 25 = 5, and 5 × 2 = 10 ticks, spending
			// 125 and adding 50 energy.
			burnTime = totalBurnTime = (int) ((ICenergy-(ICenergy % efficiency))/efficiency)*2;
		}
	}

	public static int MAX_LIQUID = 10000;
	public static int MAX_HEAT = 100000;
	public static int COOLANT_THRESHOLD = 24000;
	

	@Override
	public void update() {
		super.update();
		
		    aan item = tile.k_(0);
		    if (item != null) {
			int liquidId = BuildCraftAPI.getLiquidForFilledItem(item);
			if (liquidId != 0) {
				// A dry run first. Only when all 1000 fit is the liquid committed and the item in
				// slot 0 replaced, so a partial fill never consumes the item.
				if (fill(Orientations.Unknown, 1000, liquidId,false) == 1000) {
					fill(Orientations.Unknown, 1000, liquidId, true);
					tile.a(0, new aan(yr.aw, 1));
				}
			}
		    }
		

		// Coolant is spent one unit per point of heat above 24000. Heat 24100 with 500 coolant
		// ends at 24000 with 400 left. With 50 coolant, heat ends at 24050 and coolant at 0.
		if (heat > COOLANT_THRESHOLD) {
			int coolantNeeded = heat - COOLANT_THRESHOLD;

			if (coolantQty > coolantNeeded) {
				coolantQty -= coolantNeeded;

				heat = COOLANT_THRESHOLD;
			} else {
				heat -= coolantQty;
				coolantQty = 0;
			}
		}

		// Heat falls only while the tile check fails: 10 per update, or 1 at a time once below 10,
		// so it never goes negative.
		if (heat > 0 && !tile.i.x(tile.j, tile.k, tile.l)) {
			if (heat >= 10) {
				heat -= 10;
			} else {
				heat--;
			}
		}
	}

	public void computeEnergyStage() {
		// The cut-offs are 25000, 50000, 75000 and 100000. Above 100000 the stage stays Red and
		// efficiency keeps its last value.
		if (heat <= MAX_HEAT / 4) {
			efficiency=25.f;
			energyStage = Engine.EnergyStage.Blue;
		} else if (heat <= MAX_HEAT / 2) {
			efficiency=30.f;
			energyStage = Engine.EnergyStage.Green;
		} else if (heat <= MAX_HEAT * 3.0f / 4.0f) {
			efficiency=40.f;
			energyStage = Engine.EnergyStage.Yellow;
		} else if (heat <= MAX_HEAT) {
			efficiency=50.f;
			energyStage = Engine.EnergyStage.Red;
		} else {
			energyStage = Engine.EnergyStage.Red;
		}
	}

	@Override
	public float getPistonSpeed() {
		switch (getEnergyStage()) {
		case Blue:
			return 0.08f;
		case Green:
			return 0.067f;
		case Yellow:
			return 0.053f;
		case Red:
			return 0.04f;
		default:
			return 0;
		}
	}
	
	   public boolean acceptsEnergyFrom(kw emitter, Direction direction)
	    {
	        return true;
	    }

	    public int injectEnergy(Direction directionFrom, int amount)
	    {
	        // Input above ICmaxInput (32) explodes the machine and accepts nothing. Otherwise the
	        // buffer is clamped at ICmaxEnergy and the overflow is returned. For example, 4990 +
	        // 32 gives 5000 stored and 22 returned.
	        if(amount > ICmaxInput)
	        {
	            mod_IC2.explodeMachineAt(tile.i, tile.j, tile.k, tile.l);
	            return 0;
	        }
	        ICenergy += amount;
	        int excess = 0;
	        if(ICenergy > ICmaxEnergy)
	        {
	            excess = ICenergy - ICmaxEnergy;
	            ICenergy = ICmaxEnergy;
	        }
	        if(excess < amount)
	        {
	            return excess;
	        } else
	        {
	            return amount;
	        }
	    }
/*-----------LIQUID------------*/

	int coolantQty=0;
	int coolantId=0;
	/**
	 * Raised 5 per burn tick and read by computeEnergyStage. Persisted in NBT but not sent to the
	 * GUI.
	 */
	int heat=0;
	
	public int fill(Orientations from, int quantity, int id, boolean doFill) {
		int res = 0;
		
		// Only the single liquid id pb.B.bO is accepted, and never while a different id is held.
		if(id!=pb.B.bO)
		    return 0;
		if(coolantQty>0 && coolantId!=id)
			return 0;
		
		// When the whole quantity does not fit, only the free space is reported. With 9500 held
		// and 1000 offered, 500 is returned.
		if(coolantQty+quantity <= MAX_LIQUID){
				if(doFill)
					 coolantQty += quantity;
			
				 res=quantity;
		}else{
			res=MAX_LIQUID-coolantQty;
			if(doFill)
				 coolantQty = MAX_LIQUID;
		}
			 coolantId=id;
			 return res;
			
		}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {
		return 0;
	}

	@Override
	public int getLiquidQuantity() {
		return 0;
	}

	@Override
	public LiquidSlot[] getLiquidSlots() {
		return new LiquidSlot[] { new LiquidSlot(coolantId, coolantQty,
				MAX_LIQUID) };
	}

	@Override
	public int getLiquidId() {
		return coolantId;
	}
	
	@Override
	public void readFromNBT(ady data) {
		super.readFromNBT(data);
        // The keys must match those in writeToNBT, or the values load as whatever data.f gives for
        // an absent key.
        coolantQty =  data.f("coolantQty");   
        coolantId =  data.f("coolantId");   
        heat = data.f("heat");
       
	}

	@Override
	public void writeToNBT(ady data) {
		super.writeToNBT(data);
		data.a("coolantQty", coolantQty);
		data.a("coolantId", coolantId);
		data.a("heat", heat);
	}

	public int getScaledCoolant(int i) {
		// With 2500 of 10000 and i = 50, 0.25 × 50 = 12.5 truncates to 12.
		return (int) ((float) coolantQty / MAX_LIQUID * i);
	}
	
	/*---------GUI---------*/
	@Override
	public void getGUINetworkData(int i, int value) {
		// Indices 0–2 must match the order used in sendGUINetworkData.
		switch (i) {
		case 0:
			ICenergy=value;
			break;
		case 1:
			coolantQty = value;
			break;

		case 2:
			coolantId = value;
			break;
		default:
			break;
		}
	}

	@Override
	public void sendGUINetworkData(ContainerElectricEngine containerEngine,
			wm iCrafting) {		
		iCrafting.a(containerEngine, 0, ICenergy);
		iCrafting.a(containerEngine, 1, coolantQty);
		iCrafting.a(containerEngine, 2, coolantId);
	}
}
