package buildcraft.transport;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.Orientations;
import buildcraft.api.PowerProvider;

import unnamed.kw;

/** Stand-in for BuildCraft's pipe tile: its pipe, its power provider, and its neighbours through its world. */
public class TileGenericPipe extends kw implements IPowerReceptor {
	public final Pipe pipe;
	private final PowerProvider powerProvider = new PowerProvider();

	public TileGenericPipe(Pipe pipe) {
		this.pipe = pipe;
		pipe.transport.container = this;
	}

	public PowerProvider getPowerProvider() {
		return powerProvider;
	}

	public kw getTile(Orientations to) {
		return i.b(j + to.dx, k + to.dy, l + to.dz);
	}
}
