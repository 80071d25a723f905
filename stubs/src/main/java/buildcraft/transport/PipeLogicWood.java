package buildcraft.transport;

/** Stand-in for BuildCraft's wooden pipe logic, which draws power in. */
public class PipeLogicWood extends PipeLogic {
}
