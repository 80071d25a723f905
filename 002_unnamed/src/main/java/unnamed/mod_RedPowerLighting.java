/*
 * Once all mods have loaded, stores itself as the shared instance and runs a one-time setup: core,
 * then lighting, then lamp renderers and a texture preload.
 */
package unnamed;

import eloraam.core.RenderLib;
import eloraam.lighting.RenderLamp;

import forge.MinecraftForgeClient;
import forge.NetworkMod;

public class mod_RedPowerLighting extends NetworkMod {
  
  public static mod_RedPowerLighting instance;
  
  public boolean clientSideRequired() {
    return true;
  }

  public boolean serverSideRequired() {
    return true;
  }
  
  @Override
  public void modsLoaded() {
    super.modsLoaded();    
    mod_RedPowerLighting.instance = this;
    initialize();
  }  

  public void load() {
  }

  public String getVersion() {
    return "2.0pr5";
  }

  /**
   * Set on the first initialize call, so later calls return at once.
   */
  private static boolean initialized = false;
  
  public static void initialize() {
    if(initialized) {
      return;
    }
    initialized = true;    

    mod_RedPowerCore.initialize();
    // Runs before renderer registration, which reads its lamp block fields.
    RedPowerLighting.initialize();
    
    // The off and on lamp blocks share one renderer class.
    RenderLib.setRenderer(RedPowerLighting.blockLampOff, RenderLamp.class);
    RenderLib.setRenderer(RedPowerLighting.blockLampOn, RenderLamp.class);
    MinecraftForgeClient.preloadTexture("/eloraam/lighting/lighting1.png");    
  }
}
