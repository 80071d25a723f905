package unnamed;

/** Stand-in for the running game: f is its world. */
public class Game {
	public final xd f = new xd();
}
