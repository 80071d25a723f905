package unnamed;

/** Stand-in for the game's container listener: it is sent each value of a container's view. */
public interface wm {
	void a(Object container, int index, int value);
}
