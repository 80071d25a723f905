package ic2.platform;

import unnamed.yw;

/** Stand-in for IC2's platform layer: a message goes to the player's chat. */
public class Platform {
	public static void messagePlayer(yw player, String message) {
		player.chat.add(message);
	}
}
