package forge;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Forge's client hooks: a texture is read from the classpath and must be there; binding
 * draws nothing and is written to GL11.calls.
 */
public class MinecraftForgeClient {
	public static final Set<String> preloaded = new HashSet<String>();

	public static void bindTexture(String path) {
		read(path);
		GL11.calls.add("bindTexture " + path);
	}

	public static void unbindTexture() {
		GL11.calls.add("unbindTexture");
	}

	public static void preloadTexture(String path) {
		read(path);
		preloaded.add(path);
	}

	private static void read(String path) {
		try (InputStream in = MinecraftForgeClient.class.getResourceAsStream(path)) {
			if (in == null || ImageIO.read(in) == null) {
				throw new IllegalStateException("missing texture " + path);
			}
		} catch (IOException ex) {
			throw new IllegalStateException("unreadable texture " + path, ex);
		}
	}
}
