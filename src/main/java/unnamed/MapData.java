package unnamed;

/**
 * Numbers of one item entry: 558 entries, three phases of 186. itemId is the ItemInfo record
 * (names, icon, class, slot) and is the entry's offset in its phase. The other values are regular
 * and derived from the index: within a phase, offsets 0 to 149 come in blocks of 15 with five tiers
 * of three, and each step n (phase * 15 + tier * 3 + variant, 0 to 44) raises level, window, stats
 * and price. Offsets 150 to 161 (named weapons) and 162 to 185 (set pieces) take the step of their
 * rank. levelWindow is the FrameRange level window that pickRandomItem matches against the monster
 * level (phase windows 0-14, 15-29, 30-44, like the monster levels phase * 60 + 1 to 60).
 */
public final class MapData {
	/** Price in gold (getPrice); sale, enhance and socket fees derive from it. */
	public int goldPrice;
	/** Attack (weapons) or defence (armour) at enhance 0; the item rolls up to baseValue + valueStep. */
	public short baseValue;
	/** Attack or defence added per enhance level. */
	public short valueStep;
	/** Player level the item needs, 1 to 97. */
	public byte level;
	public byte levelWindow;
	public short itemId;

	public final void deriveFrom(int i) {
		int phase = i / 186;
		int offset = i % 186;
		int step;
		boolean named = offset >= 150;
		if (offset < 150) {
			step = offset % 15;
		} else if (offset < 162) {
			step = 2 + (offset - 150) % 6 * 2;
		} else {
			step = 2 + (offset - 162) / 4 % 3 * 5;
		}
		int n = phase * 15 + step;
		boolean weapon = offset < 30 || (offset >= 150 && offset < 162);
		this.itemId = (short) offset;
		this.levelWindow = (byte) n;
		this.level = (byte) (1 + step * 4 + phase * 20);
		this.baseValue = (short) (weapon ? 10 + n * 6 : 4 + n * 2);
		if (named) {
			this.baseValue += this.baseValue / 2;
		}
		this.valueStep = (short) (this.baseValue / 10 + 1);
		this.goldPrice = (weapon ? 150 : 100) * (n + 1) * (named ? 2 : 1);
	}
}
