package ic2.api;

/** Stand-in for IC2's six directions. */
public enum Direction {
	Down, Up, North, South, West, East
}
