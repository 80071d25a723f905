package DorbeRo;

import java.util.ArrayList;
import java.util.List;

import unnamed.wm;

/**
 * The electric engine's container. On the server the engine's values go to each listener; on the
 * client each value that arrives goes to the engine.
 */
public class ContainerElectricEngine {

	private TileEntityElectricEngine tile;
	public List<wm> listeners = new ArrayList<wm>();

	public ContainerElectricEngine(TileEntityElectricEngine tile) {
		this.tile = tile;
	}

	public void sendValues() {
		for (wm listener : listeners) {
			((ElectricEngine) tile.engine).sendGUINetworkData(this, listener);
		}
	}

	public void receiveValue(int i, int value) {
		((ElectricEngine) tile.engine).getGUINetworkData(i, value);
	}
}
