package unnamed;

/**
 * Global sound and music switches, both on at start.
 */
public final class GameOptions {
	public static boolean soundOn = true;
	public static boolean musicOn = true;
}
