/*
 * Checks that load followed by modsLoaded sets the instance and initializes the core. Both lamp
 * blocks must be registered with the lamp renderer, the lit lamp must have a vd item, and the
 * lighting texture must be preloaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import eloraam.core.RenderLib;
import eloraam.lighting.RenderLamp;

import forge.MinecraftForgeClient;

import org.junit.Test;

public class mod_RedPowerLightingTest {

	@Test
	public void theGameLoadsTheLampsOnce() {
		mod_RedPowerLighting mod = new mod_RedPowerLighting();
		mod.load();
		mod.modsLoaded();

		assertSame(mod, mod_RedPowerLighting.instance);
		assertTrue(mod_RedPowerCore.initialized);
		pb off = RedPowerLighting.blockLampOff;
		pb on = RedPowerLighting.blockLampOn;
		assertSame(off, pb.m[off.bO]);
		assertSame(on, pb.m[on.bO]);
		assertTrue(yr.e[on.bO] instanceof vd);
		assertEquals(RenderLamp.class, RenderLib.renderers.get(off));
		assertEquals(RenderLamp.class, RenderLib.renderers.get(on));
		assertTrue(MinecraftForgeClient.preloaded.contains("/eloraam/lighting/lighting1.png"));

		// A second modsLoaded must keep the same lamp blocks, so they are created only once.
		mod.modsLoaded();
		assertSame(off, RedPowerLighting.blockLampOff);
		assertSame(on, RedPowerLighting.blockLampOn);
		assertEquals("2.0pr5", mod.getVersion());
	}
}
