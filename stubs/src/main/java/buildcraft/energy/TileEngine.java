package buildcraft.energy;

import unnamed.kw;

/** Stand-in for BuildCraft's engine tile: it ticks its engine as the game does. */
public class TileEngine extends kw {
	public Engine engine;

	/** Makes the engine of a tile that has none yet; null leaves it without. */
	protected Engine createEngine() {
		return null;
	}

	@Override
	public void updateEntity() {
		if (engine == null) {
			engine = createEngine();
		}
		if (engine == null) {
			return;
		}
		engine.update();
		engine.burn();
		if (i.x(j, k, l)) {
			engine.progress += engine.getPistonSpeed();
			if (engine.progress > 1) {
				engine.progress = 0;
			}
		}
	}
}
