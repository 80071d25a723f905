/*
 * Holds a fixed description of one extra engine variant, keyed by a metadata value, with its class
 * names as strings and a GUI id. The static map is shared, mutable storage for such records and
 * starts empty.
 */
package DorbeRo.addonAPI.buildcraft;

import java.util.HashMap;

public class BlockEngineMetadataExtendor
{
	public static final int BC_USES_META_UP_TO = 8;
	
	public final int metadata;
	public final String ItemEngineName;
	public final String EngineClass;
	public final String TileEntityClass;
	public final String GuiClass;
	public final int GuiID;
	
	public BlockEngineMetadataExtendor(int metadata, String ItemEngineName, String EngineClass, String TileEntityClass, String GuiClass, int GuiID)
	{
		this.metadata = metadata;
		this.ItemEngineName = ItemEngineName;
		this.EngineClass = EngineClass;
		this.TileEntityClass = TileEntityClass;
		this.GuiClass = GuiClass;
		this.GuiID = GuiID;
	}

	/**
	 * This raw, unsynchronized map checks neither key nor value types, so any object pair can be
	 * stored.
	 */
	public static HashMap ExtendedMetadataValues = new HashMap();
}
