/*
 * Holds saved progress: gold, stage, 48 item counts, 5 slots, 630 flags, and three per-zone
 * counter arrays sized to ZoneItem.zoneDescriptions. Array sizes are fixed in the constructor, and
 * load and save walk the fields in the same order, so the stream layout depends on the zone count.
 * No accessor checks its index, so an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import game.TileOffsetSource;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ProgressData implements TileOffsetSource {
	private boolean flags[];
	private int gold;
	private int stage;
	private int itemCounts[];
	private int slots[];
	private int timesUsed[];
	private int timesSeen[];
	private int levels[];

	public ProgressData() {
		// 687 - 57 gives 630 flags, each stored as one boolean in the stream.
		this.flags = new boolean[687 - 57];
		this.itemCounts = new int[48];
		this.slots = new int[5];
		this.timesUsed = new int[ZoneItem.zoneDescriptions.length];
		this.timesSeen = new int[ZoneItem.zoneDescriptions.length];
		this.levels = new int[ZoneItem.zoneDescriptions.length];
	}

	/**
	 * Reads fields in exactly the order save writes them, with no header or length; a stream from
	 * a different zone count or layout misaligns, and a short stream throws EOFException.
	 */
	public final void load(DataInputStream stream) throws IOException {
		this.gold = stream.readInt();
		this.stage = stream.readInt();
		for (int i = 0; i < this.itemCounts.length; i++)
			this.itemCounts[i] = stream.readInt();
		for (int i = 0; i < this.slots.length; i++)
			this.slots[i] = stream.readInt();
		for (int i = 0; i < this.flags.length; i++)
			this.flags[i] = stream.readBoolean();
		// timesSeen is read before timesUsed, matching save; swapping either side alone would swap
		// the two counters.
		for (int i = 0; i < this.timesSeen.length; i++)
			this.timesSeen[i] = stream.readInt();
		for (int i = 0; i < this.timesUsed.length; i++)
			this.timesUsed[i] = stream.readInt();
		for (int i = 0; i < this.levels.length; i++)
			this.levels[i] = stream.readInt();
	}

	public final void setFlag(int index, boolean value) {
		this.flags[index] = value;
	}

	public final void save(DataOutputStream stream) throws IOException {
		stream.writeInt(this.gold);
		stream.writeInt(this.stage);
		for (int i = 0; i < this.itemCounts.length; i++)
			stream.writeInt(this.itemCounts[i]);
		for (int i = 0; i < this.slots.length; i++)
			stream.writeInt(this.slots[i]);
		for (int i = 0; i < this.flags.length; i++)
			stream.writeBoolean(this.flags[i]);
		for (int i = 0; i < this.timesSeen.length; i++)
			stream.writeInt(this.timesSeen[i]);
		for (int i = 0; i < this.timesUsed.length; i++)
			stream.writeInt(this.timesUsed[i]);
		for (int i = 0; i < this.levels.length; i++)
			stream.writeInt(this.levels[i]);
	}

	public final void setStage(int stage) {
		this.stage = stage;
	}

	public final int getStage() {
		return this.stage;
	}

	/**
	 * The counters have no upper bound and wrap around past Integer.MAX_VALUE.
	 */
	public final void incrementSeen(int i) {
		this.timesSeen[i]++;
	}

	public final int getSeen(int i) {
		return this.timesSeen[i];
	}

	public final void incrementUsed(int i) {
		this.timesUsed[i]++;
	}

	public final int getUsed(int i) {
		return this.timesUsed[i];
	}

	public final void setLevel(int index, int level) {
		this.levels[index] = level;
	}

	public final int getLevel(int i) {
		return this.levels[i];
	}

	public final void incrementCount(int i) {
		this.itemCounts[i]++;
	}

	public final boolean isFlagSet(int i) {
		return this.flags[i];
	}

	public final int getCount(int i) {
		return this.itemCounts[i];
	}
}
