package unnamed;

/**
 * Global display switches, both on at start: showMemory shows the memory read-out in GameLoop.paint
 * and outlineText outlines shadowed text in TranslatedGraphics.
 */
public final class GameOptions {
	public static boolean showMemory = true;
	public static boolean outlineText = true;
}
