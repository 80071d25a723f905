package buildcraft.transport;

/** Stand-in for BuildCraft's pipe: what it carries and how it behaves. */
public class Pipe {
	public final PipeTransport transport;
	public final PipeLogic logic;

	public Pipe(PipeTransport transport, PipeLogic logic) {
		this.transport = transport;
		this.logic = logic;
	}
}
