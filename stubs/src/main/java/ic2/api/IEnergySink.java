package ic2.api;

import unnamed.kw;

/** Stand-in for IC2's energy sink: a tile that the energy net feeds with EU. */
public interface IEnergySink {
	boolean acceptsEnergyFrom(kw emitter, Direction direction);

	/** Returns the EU that was not taken. */
	int injectEnergy(Direction directionFrom, int amount);

	boolean demandsEnergy();
}
