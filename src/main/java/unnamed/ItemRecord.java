/*
 * Plain holder of public item text, icon name and byte attributes, with no behaviour.
 */
package unnamed;

public final class ItemRecord {
	public String title;
	public String subtitle;
	public String detail;
	public String iconName;
	public byte rank;
	public byte level;
	public byte type;
	public byte category;
	public byte tier;
	public boolean locked;
	public boolean visible;

}
