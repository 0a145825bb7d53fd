/*
 * Holds story and stage progress for three phases, and each getter and setter works on the row
 * chosen by GameState.getPhase(). readFrom and writeTo use the same layout: for each phase, the
 * story byte, then the stage byte, then one byte per zone. The two methods must keep this order in
 * step, or saved data loads into the wrong fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PhaseProgress implements game.TileOffsetSource {
	/* Story progress */
	private byte[] storyStates; // Story state of each world
	/* Stage progress */
	private byte[] stageStates; // Stage state of each world
	private byte[][] stageProgress; // Progress of each zone in each world

	public PhaseProgress() {
		/* Format default data */
		storyStates = new byte[3];
		// Stage state starts at 1 in every phase; advanceStage adds one per call, and values above
		// 127 wrap in the byte cast.
		stageStates = new byte[] { 1, 1, 1 };
		stageProgress = new byte[3][ZoneItem.zoneNames.length];
	}

	public final void setStoryState(int newState) {
		System.out.println("setStoryState == " + newState); // TRACE
		storyStates[GameState.getPhase()] = (byte) newState;
	}

	public final void completeStage(int city, int subtask) {
		System.out.println("completeStage == " + subtask); // TRACE
		// Progress only grows: with 3 stored, completeStage(city, 1) keeps max(3, 2) = 3, while
		// subtask 4 raises it to 5.
		stageProgress[GameState.getPhase()][city] = (byte) Math.max(stageProgress[GameState.getPhase()][city],
				subtask + 1);
	}

	public final void advanceStage() {
		int value = stageStates[GameState.getPhase()] + 1;
		System.out.println("setStageState == " + value); // TRACE
		stageStates[GameState.getPhase()] = (byte) value;
	}

	public final byte getStageProgress(int city) {
		return stageProgress[GameState.getPhase()][city];
	}

	public final byte getStoryState() {
		return storyStates[GameState.getPhase()];
	}

	public final byte getStageState() {
		return stageStates[GameState.getPhase()];
	}

	public final void readFrom(DataInputStream dis) throws IOException {
		for (int i = 0; i < 3; i++) {
			storyStates[i] = dis.readByte();
			stageStates[i] = dis.readByte();
			for (int j = 0; j < ZoneItem.zoneNames.length; j++) {
				stageProgress[i][j] = dis.readByte();
			}
		}
	}

	public final void writeTo(DataOutputStream dos) throws IOException {
		for (int i = 0; i < 3; i++) {
			dos.writeByte(storyStates[i]);
			dos.writeByte(stageStates[i]);
			for (int j = 0; j < ZoneItem.zoneNames.length; j++) {
				dos.writeByte(stageProgress[i][j]);
			}
		}
	}
}
