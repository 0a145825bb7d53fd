/*
 * When initialised, starts the world music and adds a character creation screen on top.
 */
package unnamed;

import game.CharacterCreateScreen;
import game.IntroScreen;

public final class WorldMusicScreen extends IntroScreen {

    public final void onInit() {
        MusicPlayer.play("/music_world.mid");
        this.addChild(new CharacterCreateScreen());
    }
}
