package unnamed;

/**
 * A name plus six stats, each held in one byte, so limited to -128..127.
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
