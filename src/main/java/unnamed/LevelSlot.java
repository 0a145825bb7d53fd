package unnamed;

public final class LevelSlot implements game.TileOffsetSource {
	private byte stageIndex;
	private Objective stageInfo;

	public LevelSlot(int unusedStage) {
		setStage(-1);
	}

	/**
	 * A negative index means no stage: the objective gets id -1 instead of reading Assets.shops.
	 * Indexes over 127 wrap in the byte cast.
	 */
	public final void setStage(int index) {
		stageIndex = (byte) index;
		stageInfo = new Objective(stageIndex >= 0 ? Assets.shops[stageIndex].kind : -1, 0);
	}

	public final Objective getStageInfo() {
		return stageInfo;
	}

	public final byte getStageIndex() {
		return stageIndex;
	}
}
