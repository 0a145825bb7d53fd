/*
 * Holds static, publicly assignable arrays of game data tables that any code can reach through the
 * class itself; each field stays null until some code assigns it.
 */
package unnamed;

/** Just a bunch of data tables */
public final class Assets
{
    public static Point16[] skills;
    public static FrameRange[] bosses;
    public static SkillData[] stages;
    public static SkillLevelData[] zoneData;
    public static IndexData[] enemies;
    public static SaveData[] monsters;
    public static AffixTemplate[] effects;
    public static QuestDialogue[] missionDialogues;
    public static ItemInfo[] itemInfos;
    public static ItemRecord[] items;
    public static MonsterInfo[] itemSets;
    public static MapData[] maps;
    public static ItemData[] weapons;
}
