package unnamed;

/** Stand-in for the game's tile renderer. */
public abstract class aar {
	public abstract void a(kw tile, double x, double y, double z, float partialTick);
}
