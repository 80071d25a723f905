package buildcraft.transport;

/** Stand-in for BuildCraft's power transport: the power each side passes on next tick. */
public class PipeTransportPower extends PipeTransport {
	public double[] internalNextPower = new double[6];
}
