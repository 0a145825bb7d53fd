/*
 * Keeps one looping MIDI player for the whole program in static fields. play replaces any running
 * track and applies the stored volume. setVolume at zero or below stops playback, and above zero
 * restarts the remembered track when nothing is playing. stop releases the player and its volume
 * control.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MusicPlayer {
	private static Player player;
	private static VolumeControl volumeControl;
	private static int volume;
	private static String currentTrack;

	private MusicPlayer() {
	}

	public static final void replay() {
		play(currentTrack);
	}

	public static final void play(String fileName) {
		if (fileName != null) {
			currentTrack = fileName; // Play in future if music disabled
			try { // Stop any current track
				stop();
				/* Create player from resource */
				InputStream inputStream = fileName.getClass().getResourceAsStream(fileName);
				player = Manager.createPlayer(inputStream, "audio/midi");
				player.realize();
				player.prefetch();
				// A loop count of -1 repeats the track until stop is called.
				player.setLoopCount(-1);
				/* Get instance of volume control */
				volumeControl = (VolumeControl) ((Controllable) player).getControl("VolumeControl");
				setVolume(volume);
				player.start();
			} catch (Exception e) {
			}
		}
	}

	public static final void stop() {
		try {
			if (player == null) {
				return;
			}
			player.stop();
			player.deallocate();
			player.close();
			player = null;
			volumeControl = null;
		} catch (Exception e) {
		}
	}

	public static final void setVolume(int value) {
		volume = value;
		if (volume <= 0) {
			stop();
		} else {
			if (player == null) {
				play(currentTrack);
			} else {
				volumeControl.setLevel(volume);
			}
		}
		volume = value;
	}

	public static final int getVolume() {
		// With no player, the volume reads as 0 even if a positive value was stored.
		if (volumeControl == null) {
			return 0;
		}
		return volumeControl.getLevel();
	}
}
