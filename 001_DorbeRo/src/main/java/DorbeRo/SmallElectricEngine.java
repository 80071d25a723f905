/*
 * Runs a small engine that draws power from the IC2 energy net into an ICenergy buffer and spends
 * it to add engine energy one point per burn tick. injectEnergy and demandsEnergy govern intake,
 * and burn sizes each run from the whole units of efficiency in the buffer. getPistonSpeed both
 * returns the speed for the current stage and sets efficiency, so cost depends on when it was last
 * called. The liquid methods hold nothing, and only ICenergy goes to the GUI.
 */
package DorbeRo;

import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import ic2.api.Direction;
import ic2.api.IEnergySink;

import unnamed.kw;
import unnamed.mod_IC2;
import unnamed.wm;

public class SmallElectricEngine extends ElectricEngine implements IEnergySink {

	private TileEntityElectricEngine tile;

	public SmallElectricEngine(TileEntityElectricEngine e) {
		super(e);
		tile = e;
		// engine
		maxEnergy = 10000;
		maxEnergyExtracted = 100;
		// IC2 cfg
		 ICaddedToEnergyNet = false;
		 ICfuelslot=2;
		 ICmaxEnergy =750;
		 ICmaxInput=32;
	}

	public String getTextureFile() {
		return "/net/minecraft/src/DorbeRo/images/base_tin.png";
	}

	public int maxEnergyReceived() {
		return 200;
	}

	public int getScaledBurnTime(int i) {
		return (int) ((float) burnTime / totalBurnTime * i);
	}

	public void burn() {
		if (!tile.i.x(tile.j, tile.k, tile.l)) {
			burnTime = 0;
			return;
		}

		// The 1-point margin matches the single point added per tick.
		if (energy >= maxEnergy - 1)
			return;

		if (burnTime > 0 && ICenergy >= efficiency) {
			burnTime--;
			addEnergy(1);
			
	         if(burnTime % 2 == 0){     	
	        	 ICenergy-=efficiency;
	        	 }   	 
		}
		
		if (burnTime == 0 && tile.i.x(tile.j, tile.k, tile.l)){
			// With ICenergy 750 and efficiency 7.5: 750 % 7.5 = 0, and 100 × 2 = 200 ticks, adding
			// 200 energy. At efficiency 5 the same buffer gives 300 ticks.
			burnTime = totalBurnTime = (int) ((ICenergy-(ICenergy % efficiency))/efficiency)*2;
		}

	}

	public float getPistonSpeed() {
		switch (getEnergyStage()) {
		case Blue:
			// Efficiency per stage is 5, 6, 7.5 and 10. The default branch leaves it unchanged.
			efficiency=5.0f;
			return 0.04f;
		case Green:
			efficiency=6.0f;
			return 0.033f;
		case Yellow:
			efficiency=7.5f;
			return 0.026f;
		case Red:
			efficiency=10.0f;
			return 0.02f;
		default:
			return 0;
		}
	}

/*------------IC2 power system----------------*/
	  public float efficiency=5.0f;
	  
	   public boolean acceptsEnergyFrom(kw emitter, Direction direction)
	    {
	        return true;
	    }

	    public int injectEnergy(Direction directionFrom, int amount)
	    {
	        // Input above 32 explodes the machine and returns 0. Otherwise overflow beyond 750 is
	        // clamped away and returned, capped at amount.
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

	    public boolean demandsEnergy()
	    {
	        // Keeps asking for energy until the buffer reaches exactly ICmaxEnergy.
	        return ICenergy < ICmaxEnergy;
	    }
	 
/*--------------LIQUID STORAGE---------------*/
	public int fill(Orientations from, int quantity, int id, boolean doFill) {
		return 0;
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
		// Unlike the other liquid methods, this returns null rather than an empty array.
		return null;
	}

	@Override
	public int getLiquidId() {
		return 0;
	}

	/*---------GUI---------*/
	@Override
	public void getGUINetworkData(int i, int value) {
		// Only index 0 is used, matching the single value sent by sendGUINetworkData.
		switch (i) {
		case 0:
			ICenergy=value;
			break;
		default:
			break;
		}
	}

	@Override
	public void sendGUINetworkData(ContainerElectricEngine containerEngine,
			wm iCrafting) {
		iCrafting.a(containerEngine, 0, ICenergy);
	}

	
}
