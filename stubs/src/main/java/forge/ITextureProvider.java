package forge;

/** Stand-in for Forge's texture provider: the file a block or item draws from. */
public interface ITextureProvider {
	String getTextureFile();
}
