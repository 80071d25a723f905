package DorbeRo;

import DorbeRo.addonAPI.buildcraft.BlockEngineMetadataExtendor;

import buildcraft.energy.Engine;
import buildcraft.energy.TileEngine;

import ic2.api.Direction;
import ic2.api.IEnergySink;

import unnamed.aan;
import unnamed.kw;

/**
 * The electric engine's tile. Its engine is the class named by the extendor registered for the
 * block's metadata. The energy net sees the tile, which hands each call to its engine.
 */
public class TileEntityElectricEngine extends TileEngine implements IEnergySink {

	private aan[] inventory = new aan[1];

	@Override
	protected Engine createEngine() {
		BlockEngineMetadataExtendor extendor = (BlockEngineMetadataExtendor) BlockEngineMetadataExtendor.ExtendedMetadataValues
				.get(i.getBlockMetadata(j, k, l));
		try {
			return (Engine) Class.forName(extendor.EngineClass).getConstructor(TileEntityElectricEngine.class)
					.newInstance(this);
		} catch (ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}

	public aan k_(int slot) {
		return inventory[slot];
	}

	public void a(int slot, aan itemstack) {
		inventory[slot] = itemstack;
	}

	public boolean acceptsEnergyFrom(kw emitter, Direction direction) {
		return ((ElectricEngine) engine).acceptsEnergyFrom(emitter, direction);
	}

	public int injectEnergy(Direction directionFrom, int amount) {
		return ((ElectricEngine) engine).injectEnergy(directionFrom, amount);
	}

	public boolean demandsEnergy() {
		return ((ElectricEngine) engine).demandsEnergy();
	}
}
