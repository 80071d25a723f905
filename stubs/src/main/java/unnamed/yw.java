package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's player: keeps the chat lines sent to it. */
public class yw {
	public final List<String> chat = new ArrayList<String>();
}
