/*
 * Holds a fixed description of one extra generator variant: its metadata value, GUI id, tile
 * entity class name and name. A static map is shared storage for these records.
 */
package DorbeRo.addonAPI.ic2;

import java.util.HashMap;

public class BlockGeneratorMetadataExtendor
{
	public static final int IC2_USES_META_UP_TO = 8;
	
	public final int metadata;
	
	public final int GuiID;
	
	public final String TileEntityClass;
	
	public final String name;
	
	public BlockGeneratorMetadataExtendor(int metadata, int GuiID, String TileEntityClass, String name)
	{
		this.metadata = metadata;
		this.GuiID = GuiID;
		this.TileEntityClass = TileEntityClass;
		this.name = name;
	}

	/**
	 * This raw map is shared by every caller and is not type-checked.
	 */
	public static HashMap ExtendedMetadataValues = new HashMap();
}
