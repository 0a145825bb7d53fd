package unnamed;

public final class LevelSlot implements game.TileOffsetSource {
	private byte setIndex;
	private Objective bonus;

	public LevelSlot(int unusedIndex) {
		setSetIndex(-1);
	}

	/**
	 * A negative index means no set: the bonus gets id -1 instead of reading Assets.itemSets.
	 * Indexes over 127 wrap in the byte cast.
	 */
	public final void setSetIndex(int index) {
		setIndex = (byte) index;
		bonus = new Objective(setIndex >= 0 ? Assets.itemSets[setIndex].kind : -1, 0);
	}

	public final Objective getBonusAffix() {
		return bonus;
	}

	public final byte getSetIndex() {
		return setIndex;
	}
}
