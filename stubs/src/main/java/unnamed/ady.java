package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's NBT compound, backed by a map; a missing key reads as 0. */
public class ady {
	private final Map<String, Number> values = new HashMap<String, Number>();

	public void a(String key, int value) {
		values.put(key, value);
	}

	public void a(String key, long value) {
		values.put(key, value);
	}

	public int f(String key) {
		return values.containsKey(key) ? values.get(key).intValue() : 0;
	}

	public long g(String key) {
		return values.containsKey(key) ? values.get(key).longValue() : 0;
	}
}
