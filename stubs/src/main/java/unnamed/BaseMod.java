package unnamed;

/** Stand-in for the game's mod base class: the game calls load(), then modsLoaded(). */
public abstract class BaseMod {
	public abstract void load();

	public void modsLoaded() {
	}

	public abstract String getVersion();

	/** Runs each game tick once the mod set its in-game hook. */
	public void onTickInGame() {
	}
}
