package forge;

import unnamed.BaseMod;

/** Stand-in for Forge's mod that says which sides must have it. */
public abstract class NetworkMod extends BaseMod {
	public abstract boolean clientSideRequired();

	public abstract boolean serverSideRequired();
}
