package DorbeRo;

import buildcraft.api.ILiquidContainer;
import buildcraft.energy.Engine;

import ic2.api.IEnergySink;
import ic2.common.EnergyNet;

import unnamed.ady;
import unnamed.wm;

/**
 * Base of the engines that burn IC2 EU into MJ: the EU store, the burn time, and the engine's place
 * in the energy net.
 */
public abstract class ElectricEngine extends Engine implements IEnergySink, ILiquidContainer {

	public int ICenergy = 0;
	public int ICmaxEnergy;
	public int ICmaxInput;
	public int ICfuelslot;
	public boolean ICaddedToEnergyNet = false;
	public int burnTime = 0;
	public int totalBurnTime = 0;

	public ElectricEngine(TileEntityElectricEngine e) {
		super(e);
	}

	/**
	 * The tile joins the energy net on the first update.
	 */
	@Override
	public void update() {
		super.update();
		if (!ICaddedToEnergyNet) {
			EnergyNet.addTileEntity(tile);
			ICaddedToEnergyNet = true;
		}
	}

	public boolean demandsEnergy() {
		return ICenergy < ICmaxEnergy;
	}

	public int getScaledStorage(int i) {
		return (int) ((float) ICenergy / ICmaxEnergy * i);
	}

	/**
	 * An engine without coolant shows none.
	 */
	public int getScaledCoolant(int i) {
		return 0;
	}

	public abstract void getGUINetworkData(int i, int value);

	public abstract void sendGUINetworkData(ContainerElectricEngine containerEngine, wm iCrafting);

	@Override
	public void readFromNBT(ady data) {
		super.readFromNBT(data);
		ICenergy = data.f("ICenergy");
	}

	@Override
	public void writeToNBT(ady data) {
		super.writeToNBT(data);
		data.a("ICenergy", ICenergy);
	}
}
