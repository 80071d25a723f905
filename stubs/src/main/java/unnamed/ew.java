package unnamed;

/** Stand-in for the game's display list allocator: hands out new list ids from 1. */
public class ew {
	private static int next = 1;

	public static int a(int count) {
		int first = next;
		next += count;
		return first;
	}
}
