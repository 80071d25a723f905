package eloraam.lighting;

/** Stand-in for the lighting mod's lamp renderer; the game's renderer is not rebuilt. */
public class RenderLamp {
}
