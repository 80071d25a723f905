package buildcraft.transport;

/** Stand-in for BuildCraft's pipe transport: container is the pipe's tile. */
public class PipeTransport {
	public TileGenericPipe container;
}
