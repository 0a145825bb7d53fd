package unnamed;

/**
 * A monster's animation file name plus six measures, each held in one byte, so limited to
 * -128..127. Monster reads attack as its width (getHalfWidth), defense as the sprite height, speed as
 * the body height, mp as the x offset and level as the y offset; hp is not read.
 */
public final class SaveData {
	public String name;
	public byte attack;
	public byte defense;
	public byte speed;
	public byte hp;
	public byte mp;
	public byte level;
}
