package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the game's mod loader: keeps what mods register and runs the game's ticks. */
public class ModLoader {
	public static final Map<Object, String> names = new HashMap<Object, String>();
	public static final Map<String, Class<? extends kw>> tileEntities = new HashMap<String, Class<? extends kw>>();
	public static final Map<Class<? extends kw>, aar> renderers = new HashMap<Class<? extends kw>, aar>();
	public static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
	private static final Game game = new Game();

	public static Game getMinecraftInstance() {
		return game;
	}

	public static void addName(Object named, String name) {
		names.put(named, name);
	}

	/** Makes the block's item as the game does: constructed with the block's id less 256. */
	public static void registerBlock(pb block, Class<? extends vd> itemClass) {
		try {
			itemClass.getConstructor(int.class).newInstance(block.bO - 256);
		} catch (ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void registerTileEntity(Class<? extends kw> tileClass, String id) {
		tileEntities.put(id, tileClass);
	}

	public static void registerTileEntity(Class<? extends kw> tileClass, String id, aar renderer) {
		registerTileEntity(tileClass, id);
		renderers.put(tileClass, renderer);
	}

	public static void setInGameHook(BaseMod mod) {
		inGameHooks.add(mod);
	}

	/** One game tick: the world ticks, then each in-game hook runs. */
	public static void tick() {
		game.f.tick();
		for (BaseMod mod : inGameHooks) {
			mod.onTickInGame();
		}
	}
}
