package unnamed;

/**
 * Global display switches, both on at start: soundOn shows the memory read-out in GameCanvas2.paint
 * and musicOn outlines shadowed text in TranslatedGraphics.
 */
public final class GameOptions {
	public static boolean soundOn = true;
	public static boolean musicOn = true;
}
