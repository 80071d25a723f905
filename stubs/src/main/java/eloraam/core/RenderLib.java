package eloraam.core;

import java.util.HashMap;
import java.util.Map;

import unnamed.pb;

/** Stand-in for the lighting mod's core renderer registry: the renderer class of each block. */
public class RenderLib {
	public static final Map<pb, Class<?>> renderers = new HashMap<pb, Class<?>>();

	public static void setRenderer(pb block, Class<?> renderer) {
		renderers.put(block, renderer);
	}
}
