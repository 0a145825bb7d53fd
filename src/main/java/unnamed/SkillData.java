/*
 * Plain record of one skill's text, icon name, value table and type bytes.
 */
package unnamed;

public final class SkillData {

    public String name;
    public String description;
    public String iconName;
    public short[] values;
    public byte[] codes;
    public byte type;
    public byte flags;
}
