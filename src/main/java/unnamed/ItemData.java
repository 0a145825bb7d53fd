package unnamed;

/**
 * Stats of one monster type, filled field by field in StartScreen.loadData. kind picks the monster
 * sheet (Assets.monsters) and face image; durability is the row of Monster.wanderRanges. price,
 * weight, level, attack, quality and defense are the start and step values of the hp, attack and
 * defence curves the stage builds. Entries 19 to 23 are never filled and keep 0.
 */
public final class ItemData {
	public String name;
	public int kind;
	public int price;
	public int level;
	public int quality;
	public int weight;
	public int attack;
	public int defense;
	public int durability;
}
