package unnamed;

/** Starts the world music and shows the title screen */
public final class WorldScene extends game.IntroScreen {
	/**
	 * Music starts first. With volume off, MusicPlayer still keeps the track name.
	 */
	public final void onInit() {
		/* Start background music */
		MusicPlayer.play("/music_world.mid");
		/* Prepare title screen */
		addChild(new game.TitleScreen());
	}
}
