package buildcraft.api;

/** Stand-in for BuildCraft's power receptor: a tile that takes MJ through its power provider. */
public interface IPowerReceptor {
	PowerProvider getPowerProvider();
}
