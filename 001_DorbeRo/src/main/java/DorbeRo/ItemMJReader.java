/*
 * Measures MJ flow through a BuildCraft pipe, engine or power receptor and reports it as an
 * average per tick. Using the item on a supported block starts a measurement; using it again on
 * the same coordinates while a measurement runs prints totalMJ divided by the elapsed ticks and
 * resets. The active target, kind and running total live in static fields shared by every stack,
 * while the stack's NBT holds the target coordinates and start time. onTick must be called once
 * per tick from outside to add to totalMJ by target kind, and it stops accumulating after 5000
 * ticks. For a machine it visits each powered side's neighbour by temporarily retargeting
 * tileentity and type and calling itself.
 */
package DorbeRo;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import buildcraft.core.Utils;
import buildcraft.energy.EngineWood;
import buildcraft.energy.TileEngine;
import buildcraft.transport.PipeLogicWood;
import buildcraft.transport.PipeTransportPower;
import buildcraft.transport.TileGenericPipe;

import forge.ITextureProvider;

import ic2.common.StackUtil;
import ic2.platform.Platform;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.aan;
import unnamed.ady;
import unnamed.kw;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemMJReader extends yr implements ITextureProvider {

	/**
	 * Kinds of target; each selects one accumulation rule in onTick.
	 */
	public static enum targetType {wooden, conductivePipe, engine, machine};
	private static boolean measuring = false;
	/**
	 * Block currently measured; onTick's machine case swaps it while recursing and restores it
	 * afterwards.
	 */
	private static kw tileentity;
	private static double totalMJ = 0;
	private static long lastMeasuredTime = 0;
	private static targetType type;
	/**
	 * lastEnergyStored is the previous tick's reading, used by the engine rule to count only
	 * drops.
	 */
	private static double lastEnergyStored = 0, validDataPoints;
	/**
	 * Per-side copy of lastEnergyStored for machine neighbours, indexed in Orientations.dirs()
	 * order.
	 */
	private static double[] lastSideEnergyStored = new double[6];
	
	public ItemMJReader(int itemID) {
		super(itemID);
		this.bR = 1;
		this.g(0);
		
	}
	
	public boolean onItemUseFirst(
			aan itemstack,
			yw entityplayer,xd world,
			int x, int y, int z,int par8) {
		
		// Kept so a click that doesn't start or end a measurement can put the running target back.
		kw previous = tileentity;
		tileentity = world.b(x,y,z);
		ady nbttagcompound = StackUtil.getOrCreateNbtData(itemstack);
		long time = world.w();
		
		
		
		if(tileentity instanceof TileGenericPipe) {
			if(((TileGenericPipe)tileentity).pipe.transport instanceof PipeTransportPower) {
				if(((TileGenericPipe)tileentity).pipe.logic instanceof PipeLogicWood) {
									
					// Only a click on the stored coordinates while measuring ends a measurement;
					// any other click, including one on the same block when idle, starts a new
					// one.
					if(nbttagcompound.f("lastMeasuredTileEntityX") == x &&
							nbttagcompound.f("lastMeasuredTileEntityY") == y &&
							nbttagcompound.f("lastMeasuredTileEntityZ") == z &&
							measuring) {
						
						// Clamped to 1..5000 so the division never hits zero and never spans more
						// than onTick's 5000-tick window; ending 12000 ticks later still averages
						// over 5000.
						long timeElapsed = time - nbttagcompound.g("lastMeasureTime");
						if (timeElapsed < 1)
						{
							timeElapsed = 1;
						} else if (timeElapsed > 5000)
						{
							timeElapsed = 5000;
						}
						
						// For example totalMJ 300 over 120 ticks prints "2.5 MJ/t".
						DecimalFormat decimalformat = new DecimalFormat("0.###");
						Platform.messagePlayer(
								entityplayer, "Measured power: " + decimalformat.format(
										totalMJ /timeElapsed) +
										" MJ/t (avg. over " + timeElapsed +" ticks)");
						
						
						
						measuring = false;
						type = null;
						lastEnergyStored = 0;
						validDataPoints = 0;
						totalMJ = 0;
					} else {
						nbttagcompound.a("lastMeasuredTileEntityX",x);
						nbttagcompound.a("lastMeasuredTileEntityY",y);
						nbttagcompound.a("lastMeasuredTileEntityZ",z);						
						Platform.messagePlayer(entityplayer, "Starting new measurement");
						
						type = targetType.wooden;
						lastEnergyStored = 0;
						validDataPoints = 0;
						totalMJ = 0;
						measuring = true;
						
					}
				} else {
					if(nbttagcompound.f("lastMeasuredTileEntityX") == x &&
							nbttagcompound.f("lastMeasuredTileEntityY") == y &&
							nbttagcompound.f("lastMeasuredTileEntityZ") == z &&
							measuring) {
						
						long timeElapsed = time - nbttagcompound.g("lastMeasureTime");
						if (timeElapsed < 1)
						{
							timeElapsed = 1;
						} else if (timeElapsed > 5000)
						{
							timeElapsed = 5000;
						}
						
						DecimalFormat decimalformat = new DecimalFormat("0.###");
						Platform.messagePlayer(
								entityplayer, "Measured power: " + decimalformat.format(
										totalMJ /timeElapsed) +
										" MJ/t (avg. over " + timeElapsed +" ticks)");
						
						
						
						measuring = false;
						type = null;
						totalMJ = 0;
					} else {
						nbttagcompound.a("lastMeasuredTileEntityX",x);
						nbttagcompound.a("lastMeasuredTileEntityY",y);
						nbttagcompound.a("lastMeasuredTileEntityZ",z);						
						Platform.messagePlayer(entityplayer, "Starting new measurement");
						
						
						measuring = true;
						
						totalMJ = 0;
						type = targetType.conductivePipe;
					}
				}
				
				// Start time is written both as a static, for onTick's timeout, and to NBT, for
				// the elapsed time when the measurement ends.
				lastMeasuredTime = time;
				nbttagcompound.a("lastMeasureTime",time);
			} else {
				// A pipe without power transport keeps the previous target, yet the click is still
				// consumed.
				tileentity = previous;
			}
			return true;
		} else if(tileentity instanceof TileEngine) {
			
			if(nbttagcompound.f("lastMeasuredTileEntityX") == x &&
					nbttagcompound.f("lastMeasuredTileEntityY") == y &&
					nbttagcompound.f("lastMeasuredTileEntityZ") == z &&
					measuring) {
				
				long timeElapsed = time - nbttagcompound.g("lastMeasureTime");
				if (timeElapsed < 1)
				{
					timeElapsed = 1;
				} else if (timeElapsed > 5000)
				{
					timeElapsed = 5000;
				}
				
				DecimalFormat decimalformat = new DecimalFormat("0.###");
				Platform.messagePlayer(
						entityplayer, "Measured power: " + decimalformat.format(
								totalMJ /timeElapsed) +
								" MJ/t (avg. over " + timeElapsed +" ticks)");



				measuring = false;
				type = null;
				lastEnergyStored = 0;
				validDataPoints = 0;
				totalMJ = 0;
			} else {
				nbttagcompound.a("lastMeasuredTileEntityX",x);
				nbttagcompound.a("lastMeasuredTileEntityY",y);
				nbttagcompound.a("lastMeasuredTileEntityZ",z);						
				Platform.messagePlayer(entityplayer, "Starting new measurement");


				measuring = true;
				
				totalMJ = 0;
				type = targetType.engine;
				lastEnergyStored = 0;
				validDataPoints = 0;

			}

			lastMeasuredTime = time;
			nbttagcompound.a("lastMeasureTime",time);
			
			return true;
		} else if(tileentity instanceof IPowerReceptor) 
		{
			
			if(nbttagcompound.f("lastMeasuredTileEntityX") == x &&
					nbttagcompound.f("lastMeasuredTileEntityY") == y &&
					nbttagcompound.f("lastMeasuredTileEntityZ") == z &&
					measuring) {
				
				long timeElapsed = time - nbttagcompound.g("lastMeasureTime");
				if (timeElapsed < 1)
				{
					timeElapsed = 1;
				} else if (timeElapsed > 5000)
				{
					timeElapsed = 5000;
				}
				
				DecimalFormat decimalformat = new DecimalFormat("0.###");
				Platform.messagePlayer(
						entityplayer, "Measured power: " + decimalformat.format(
								totalMJ /timeElapsed) +
								" MJ/t (avg. over " + timeElapsed +" ticks)");



				measuring = false;
				type = null;
				
				lastEnergyStored = 0;
				validDataPoints = 0;
				totalMJ = 0;
			} else {
				nbttagcompound.a("lastMeasuredTileEntityX",x);
				nbttagcompound.a("lastMeasuredTileEntityY",y);
				nbttagcompound.a("lastMeasuredTileEntityZ",z);						
				Platform.messagePlayer(entityplayer, "Starting new measurement");


				measuring = true;
				
				lastEnergyStored = 0;
				// A new array drops the side history left by an earlier machine measurement.
				lastSideEnergyStored = new double[6];
				validDataPoints = 0;
				totalMJ = 0;
				type = targetType.machine;
				
			}

			lastMeasuredTime = time;
			nbttagcompound.a("lastMeasureTime",time);
			return true;
		}
		// Blocks that are not pipes, engines or power receptors return false, so the click is
		// passed on, and a running measurement keeps its target.
		tileentity = previous;
		return false;
	}
	
	// Accumulates the measured MJ for the current target type
	public static void onTick() {
		if (measuring)
		{
			float energyStored = 0;
			
			switch (type) {
				case wooden:
				{
					if(!(tileentity instanceof TileGenericPipe)) return;
					
					if(!(((TileGenericPipe)tileentity).pipe.logic instanceof PipeLogicWood) ||
							!(((TileGenericPipe)tileentity).pipe.transport instanceof PipeTransportPower)) 
							{ return;}



					// Wooden pipe: adds a share of the stored energy each tick, e.g. 100 stored
					// adds 15, 20 adds 2, 5 adds 1, 0.5 adds 0.5.
					energyStored = ((IPowerReceptor)tileentity).getPowerProvider().energyStored;
					if(energyStored > 400)
					{
						totalMJ += energyStored * 0.15;
					}
					else if(energyStored > 40)
					{
						totalMJ += energyStored * 0.15;
					}
					else if(energyStored > 10) 
					{
						totalMJ += energyStored * 0.1;
					} 
					else if(energyStored > 1)
					{
						totalMJ += 1;
					}
					else 
					{
						totalMJ += energyStored;
					}


					lastEnergyStored = energyStored;
					System.out.println("energyStored\t" + energyStored);

					// After more than 5000 ticks since the start, accumulation stops; the reading
					// is taken on the next click.
					if(tileentity.i.w() - lastMeasuredTime > 5000)
					{
						measuring = false;
					}
					
					return;
				}
				case conductivePipe:
				{
					if(!(tileentity instanceof TileGenericPipe)) return;
					if(!(((TileGenericPipe)tileentity).pipe.transport instanceof PipeTransportPower)) return;



					// Conductive pipe: adds the sum of internalNextPower over all six sides every
					// tick.
					totalMJ += sumPipePower(
							((PipeTransportPower)((TileGenericPipe)tileentity).pipe.transport).internalNextPower);


					if(tileentity.i.w() - lastMeasuredTime > 5000)
					{
						measuring = false;
					}
					
					return;
				}
				case engine:
				{
					if(!(tileentity instanceof TileEngine)) return;
					// Electric engines of this mod are skipped, so they accumulate nothing.
					if((tileentity instanceof TileEntityElectricEngine)) return;
					
					energyStored = ((TileEngine)tileentity).engine.energy;

					// Only a drop in engine energy counts: a wooden engine going 50 to 45 adds 5,
					// any other engine adds the whole previous 50. lastEnergyStored starts at 0,
					// so the first tick adds nothing.
					if(lastEnergyStored - energyStored > 0)
					{
						if(((TileEngine)tileentity).engine instanceof EngineWood)
						{
							totalMJ += lastEnergyStored - energyStored;
						}
						else
						{
							totalMJ += lastEnergyStored;
						}
					}
					
					

					lastEnergyStored = energyStored;


					if(tileentity.i.w() - lastMeasuredTime > 5000)
					{
						measuring = false;
					}
					
					return;
				}
				case machine: 
				{
					
					
					if(!(tileentity instanceof IPowerReceptor)) return;
					
					// Each side with a nonzero powerSources entry has the block one step out on
					// that side inspected.
					int sources[] = ((IPowerReceptor)tileentity).getPowerProvider().powerSources;
					for(int i = 0; i < 6; i++)
					{
						if (sources[i] == 0) { continue;}
						
						Orientations orientation = Orientations.dirs()[i];
						
						Position pos = new Position(tileentity.j, tileentity.k, tileentity.l, orientation);
						pos.moveForwards(1);
						
						
						kw tile = tileentity.i.b((int)pos.x, (int)pos.y, (int)pos.z);
						if(tile != null ) {
							// type now holds the neighbour's kind; it is put back to machine at
							// the end of each side.
							type = getTileType(tile);
						}
						
						// For a pipe neighbour, every connected pipe and the neighbour itself are
						// measured by a recursive onTick, with totalMJ restored after each so only
						// their deltas are kept.
						if(ItemMJReader.type != null && (type == targetType.conductivePipe || type == targetType.wooden))
						{

							kw tiles[] = new kw[6];
							
							double originalTotalMJ = totalMJ;
							double individualPower[] = new double[6];
							double currentPipePower, outputPower = 0;
							int numberConnectedPipes = 0;
							
							for(int j = 0; j < 6; j++) {
							
								if(Utils.checkPipesConnections(
										((TileGenericPipe)tile).pipe.transport.container.getTile(Orientations.values()[j]), ((TileGenericPipe)tile).pipe.transport.container))
								{
									tiles[j] = ((TileGenericPipe)tile).pipe.transport.container.getTile(Orientations.values()[j]);
									
									if(!(tiles[j] instanceof TileGenericPipe))
										tiles[j] = null;
									
									if(tiles[j] != null)
									{
										type = getTileType(tiles[j]);
										tileentity = tiles[j];

										onTick();
										individualPower[j] = totalMJ - originalTotalMJ;
										
										totalMJ = originalTotalMJ;
									}
								}
							}// Set tile as beginning pipe again
							
							type = getTileType(tile);
							tileentity = tile;
							
							onTick();
							
							currentPipePower = totalMJ - originalTotalMJ;
							
							totalMJ = originalTotalMJ;
							
							// Prevent double counting of the pipes
							
							for(int j = 0; j < 6; j++) {
								// Connected pipes carrying less than the neighbour count as
								// outflow. Example: neighbour 10, connected pipes 4 and 12 give
								// outflow 4 and two connections, so 6 is added.
								if(individualPower[j] < currentPipePower)
								{
									outputPower += individualPower[j];
								}
								if(individualPower[j] != 0) 
								{
									numberConnectedPipes++;
								}
							}
							
							
							if(numberConnectedPipes > 1)
							{
								totalMJ += currentPipePower - outputPower;
							}
							else if(numberConnectedPipes <= 1)
							{
								totalMJ += currentPipePower;
							}

						}
						else if(ItemMJReader.type != null && tile != null)
						{
							// A non-pipe neighbour recurses with that side's own previous reading
							// swapped in, so each side keeps its own delta history.
							lastEnergyStored = lastSideEnergyStored[i];
							tileentity = tile;
							onTick();
							lastSideEnergyStored[i] = lastEnergyStored;
						}

						
						System.out.println("totalMJ " + totalMJ + " type " + type);
						
						
						// Steps back to the measured block, re-fetches it as the target and resets
						// type before the next side.
						pos.moveBackwards(1);
						tileentity = tileentity.i.b((int)pos.x, (int)pos.y, (int)pos.z);
						type = targetType.machine;
					}
					
					
					if(tileentity.i.w() - lastMeasuredTime > 5000) {
						measuring = false;
					}
					
					return;
				}
			}
		}
	
	}
	
	/**
	 * Same classification as onItemUseFirst; pipes without power transport and any other object
	 * give null.
	 */
	private static targetType getTileType(kw tile)
	{
		if(tile instanceof TileGenericPipe) {
			if(((TileGenericPipe)tile).pipe.transport instanceof PipeTransportPower) {
				if(((TileGenericPipe)tile).pipe.logic instanceof PipeLogicWood) {
					return targetType.wooden;
				} else 
					return targetType.conductivePipe;
			}
		} else if(tile instanceof TileEngine) {
			return targetType.engine;
		} else if(tile instanceof IPowerReceptor) {
			return targetType.machine;
		}
		
			
		return null;
	}
	
	/**
	 * Reads exactly six entries, one per side.
	 */
	private static double sumPipePower(double pipePower[])
	{
		double sum = 0;
		
		for(int i = 0; i < 6; i++)
		{
			sum += pipePower[i];
		}
		
		return sum;
		
	}

	@Override
	public String getTextureFile() {
		return "/net/minecraft/src/DorbeRo/images/CrossoverItems.png";
	}
	public void addCreativeItems(ArrayList itemList)
    {
        // Adds one stack of this item.
        itemList.add(new aan(this, 1));
    }
	
	
	/**
	 * Every stack uses icon 0 of the texture file.
	 */
	public int getIconIndex()
	{	
		return 0;
	}


}
