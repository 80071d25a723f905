package buildcraft.transport;

/** Stand-in for BuildCraft's pipe logic. */
public class PipeLogic {
}
