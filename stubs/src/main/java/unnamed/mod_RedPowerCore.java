package unnamed;

/** Stand-in for the lighting mod's core, which must be set up before its parts. */
public class mod_RedPowerCore {
	public static boolean initialized;

	public static void initialize() {
		initialized = true;
	}
}
