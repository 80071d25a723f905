package ic2.common;

import unnamed.aan;
import unnamed.ady;

/** Stand-in for IC2's stack helper. */
public class StackUtil {
	public static ady getOrCreateNbtData(aan stack) {
		if (stack.nbt == null) {
			stack.nbt = new ady();
		}
		return stack.nbt;
	}
}
