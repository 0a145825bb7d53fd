/*
 * When suspended, opens a pause menu and stops the music, unless a confirm screen or pause menu is
 * already up; teardown also stops the music.
 */
package game;

import unnamed.ActionConfirmScreen;
import unnamed.MusicPlayer;
import unnamed.ShakeActor;

public class IntroScreen extends ShakeActor {

    public final void onSuspend() {
        if ( !ActionConfirmScreen.active && !PauseMenu.active ) {
            this.addChild( new PauseMenu( this ) );
            MusicPlayer.stop();
        }
    }

    public void onTeardown() {
        super.onTeardown();
        MusicPlayer.stop();
    }
}
