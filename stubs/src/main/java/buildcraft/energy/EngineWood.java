package buildcraft.energy;

/** Stand-in for BuildCraft's wooden engine: one MJ a tick while its tile is powered by redstone. */
public class EngineWood extends Engine {
	public EngineWood(TileEngine tile) {
		super(tile);
		maxEnergy = 1000;
		maxEnergyExtracted = 1;
	}

	public String getTextureFile() {
		return "/terrain.png";
	}

	public int maxEnergyReceived() {
		return 50;
	}

	public float getPistonSpeed() {
		return 0.01f;
	}

	public void burn() {
		if (tile.i.x(tile.j, tile.k, tile.l)) {
			addEnergy(1);
		}
	}

	public int getScaledBurnTime(int i) {
		return 0;
	}
}
