/*
 * Pairs a numeric GUI id with a GUI class, a string id and a tile entity class name. A static list
 * map is kept for these pairs.
 */
package DorbeRo.addonAPI.ic2;

import java.util.HashMap;

public class GuiExtendor 
{
	public final int GuiID;
	public final String GuiIDString;
	public final String TileEntityClass;
	public final String guiClass;

	
	public GuiExtendor(int GuiID, String guiClass, String GuiIDString, String TileEntityClass)
	{
		this.guiClass = guiClass;
		this.GuiID = GuiID;
		this.GuiIDString = GuiIDString;
		this.TileEntityClass = TileEntityClass;
	}

	/**
	 * This map is raw, mutable and starts empty.
	 */
	public static HashMap guiList = new HashMap();
}
