package unnamed;

/**
 * One affix slot of an item, and the set bonus of LevelSlot: an AffixTemplate id (type, -1 for
 * empty), the rolled value and the icon of the gem that filled the slot.
 *
 * Ids 0 to 70 fall into 25 groups (ids 45 and 46 are single groups, the others come in runs of
 * three, the default branch of AffixTemplate being id 0), id 71 is the socketing gem. Each group
 * feeds one stat getter. The fixed ids 72 to 113 (named weapons, set pieces, set bonuses) carry
 * their bonuses in FIXED, taken from their descriptions. Percent stats are returned in 1/100 %
 * (10000 = 100%), the skill bonuses as plain levels, and the stats whose users work on another
 * base (accuracy and mana regeneration on 1000, life steal on 100000) on that base.
 */
public final class Objective {
	private static final int ICE_DAMAGE = 0, ICE_CHANCE = 1, ICE_RESIST = 2, FIRE_DAMAGE = 3,
			FIRE_CHANCE = 4, FIRE_RESIST = 5, BOLT_DAMAGE = 6, BOLT_CHANCE = 7, BOLT_RESIST = 8,
			WEAPON = 9, STUN_CHANCE = 10, STUN_DAMAGE = 11, CRIT_RATE = 12, CRIT_DAMAGE = 13,
			LIFE_STEAL = 14, SWORD_SKILL = 15, MAGE_SKILL = 16, DEFENSE = 17, HP = 18, DODGE = 19,
			ACCURACY = 20, DROP = 21, MP = 22, MP_REGEN = 23, ALL_RESIST = 24;
	/** Unit of each group, indexed by group. */
	private static final int[] scales = new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100, 100,
		100, 100, 100, 100, 1000, 1, 1, 100, 100, 100, 10, 100, 100, 10, 100, 100};
	/** Pairs of group and value for the fixed ids 72 to 113. */
	private static final short[][] FIXED = new short[][]{
		{CRIT_RATE, 6, WEAPON, 55, LIFE_STEAL, 2},
		{ICE_CHANCE, 35, WEAPON, 67, LIFE_STEAL, 5},
		{FIRE_CHANCE, 55, FIRE_DAMAGE, 46, WEAPON, 50, SWORD_SKILL, 1},
		{STUN_CHANCE, 5, STUN_DAMAGE, 75, WEAPON, 55, LIFE_STEAL, 10},
		{WEAPON, 80, FIRE_CHANCE, 60, CRIT_DAMAGE, 60, CRIT_RATE, 12},
		{SWORD_SKILL, 1, WEAPON, 100, CRIT_DAMAGE, 65, STUN_CHANCE, 10, LIFE_STEAL, 15},
		{MAGE_SKILL, 1, FIRE_CHANCE, 80},
		{MAGE_SKILL, 1, ICE_DAMAGE, 35, WEAPON, 50},
		{MAGE_SKILL, 1, FIRE_DAMAGE, 70, WEAPON, 60, STUN_CHANCE, 5},
		{MAGE_SKILL, 1, BOLT_DAMAGE, 85, WEAPON, 60, STUN_DAMAGE, 65},
		{MAGE_SKILL, 1, BOLT_DAMAGE, 90, WEAPON, 70, STUN_DAMAGE, 60},
		{MAGE_SKILL, 1, WEAPON, 80, CRIT_RATE, 20, CRIT_DAMAGE, 65, STUN_DAMAGE, 30},
		{DEFENSE, 50, DROP, 14},
		{HP, 30, ALL_RESIST, 5, ACCURACY, 5},
		{DEFENSE, 25, HP, 35},
		{CRIT_RATE, 4, FIRE_RESIST, 10},
		{DEFENSE, 100, ALL_RESIST, 15, SWORD_SKILL, 1},
		{DEFENSE, 150, HP, 50, DODGE, 10, FIRE_RESIST, 25},
		{DROP, 35, ICE_RESIST, 25},
		{CRIT_RATE, 7, ACCURACY, 5, BOLT_RESIST, 25},
		{DEFENSE, 180, ALL_RESIST, 25, SWORD_SKILL, 1},
		{DEFENSE, 200, HP, 100, DODGE, 15, ACCURACY, 15},
		{DEFENSE, 100, BOLT_RESIST, 40, DROP, 40},
		{CRIT_RATE, 11, ICE_RESIST, 40},
		{DEFENSE, 35, DROP, 20, MP, 20},
		{HP, 25, DODGE, 5, ALL_RESIST, 7},
		{DEFENSE, 30, MP_REGEN, 10},
		{CRIT_RATE, 6, DROP, 40},
		{DEFENSE, 100, DROP, 35},
		{MP, 70, HP, 50, MP_REGEN, 20},
		{ICE_RESIST, 25, FIRE_RESIST, 25},
		{ACCURACY, 20, MP, 50, BOLT_RESIST, 25},
		{MP, 90, ALL_RESIST, 25, MAGE_SKILL, 1},
		{HP, 135, DODGE, 15, MP, 50},
		{DEFENSE, 100, FIRE_RESIST, 46, ICE_RESIST, 40},
		{CRIT_RATE, 15, MP_REGEN, 20, BOLT_RESIST, 40},
		{DROP, 30},
		{WEAPON, 100},
		{CRIT_RATE, 3, ACCURACY, 3},
		{MP, 10, DEFENSE, 5},
		{MP_REGEN, 5, HP, 20},
		{ALL_RESIST, 5, DODGE, 5, CRIT_RATE, 2}
	};

	private byte type;
	private int value;
	private int icon;

	public Objective() {
		this(-1, 0);
	}

	public Objective(int type, int value) {
		this.type = (byte) type;
		this.value = value;
	}

	/**
	 * A new slot of the given affix with its value rolled between the template's bounds.
	 */
	public static Objective fromAffix(int id) {
		return new Objective(id, MathUtil.randomRange(Assets.effects[id].minValue, Assets.effects[id].maxValue));
	}

	/**
	 * -1 for ids outside 0 to 71.
	 */
	private static int groupOf(int id) {
		if (id < 0 || id > 71) {
			return -1;
		} else if (id < 45) {
			return id / 3;
		} else if (id < 47) {
			return id - 30;
		} else {
			return 17 + (id - 47) / 3;
		}
	}

	public final byte getType() {
		return this.type;
	}

	public final int getValue() {
		return this.value;
	}

	public final int getIcon() {
		return this.icon;
	}

	public final void setType(int type) {
		this.type = (byte) type;
	}

	public final void setValue(int value) {
		this.value = value;
	}

	public final void setIcon(int icon) {
		this.icon = icon;
	}

	public final boolean isEmpty() {
		return this.type < 0;
	}

	public final void copyFrom(Objective other) {
		this.type = other.type;
		this.value = other.value;
		this.icon = other.icon;
	}

	/**
	 * Compares affix groups, not ids: ids of one run of three are the same kind of bonus.
	 */
	public final boolean isSameType(int type) {
		return groupOf(this.type) == groupOf(type);
	}

	/**
	 * A gem (special item) carries its affix at the template's top value.
	 */
	public final void initFixed() {
		if (this.type >= 0) {
			this.value = Assets.effects[this.type].maxValue;
		}
	}

	/**
	 * The sum of this slot's bonuses of one group, in that group's unit.
	 */
	private int sum(int group) {
		int total = 0;
		if (this.type >= 72 && this.type < 72 + FIXED.length) {
			short[] bonuses = FIXED[this.type - 72];
			for (int i = 0; i < bonuses.length; i += 2) {
				if (bonuses[i] == group) {
					total += bonuses[i + 1];
				}
			}
		} else if (groupOf(this.type) == group) {
			total = this.value;
		}
		return total * scales[group];
	}

	public final int getAttackPercent() {
		return this.sum(WEAPON);
	}

	public final int getDefensePercent() {
		return this.sum(DEFENSE);
	}

	public final int getBaseAttack() {
		return this.sum(ICE_DAMAGE);
	}

	public final int getBaseDefense() {
		return this.sum(ICE_CHANCE);
	}

	public final int getBaseSpeed() {
		return this.sum(FIRE_DAMAGE);
	}

	public final int getBaseMagic() {
		return this.sum(FIRE_CHANCE);
	}

	public final int getBaseResistance() {
		return this.sum(BOLT_DAMAGE);
	}

	public final int getBaseLuck() {
		return this.sum(BOLT_CHANCE);
	}

	/**
	 * No affix lowers the damage of category 1 monsters.
	 */
	public final int getBaseAgility() {
		return 0;
	}

	/**
	 * No affix lowers the damage of category 0 monsters.
	 */
	public final int getBaseHitCount() {
		return 0;
	}

	public final int getBaseCritRate() {
		return this.sum(CRIT_DAMAGE);
	}

	public final int getBaseCounter() {
		return this.sum(CRIT_RATE);
	}

	public final int getBaseCritTotal() {
		return this.sum(LIFE_STEAL);
	}

	public final int getBaseGold() {
		return this.sum(STUN_CHANCE);
	}

	public final int getBaseDodge() {
		return this.sum(STUN_DAMAGE);
	}

	public final int getBasePower() {
		return this.sum(HP);
	}

	public final int getBasePowerBonus() {
		return this.sum(MP);
	}

	public final int getBaseAttackPower() {
		return this.sum(ICE_RESIST);
	}

	public final int getBaseMagicPower() {
		return this.sum(FIRE_RESIST);
	}

	public final int getBaseDefensePower() {
		return this.sum(BOLT_RESIST);
	}

	/**
	 * All resistances; HeroStats adds it to each of the three.
	 */
	public final int getBaseEquipBonus() {
		return this.sum(ALL_RESIST);
	}

	public final int getBaseSpeedBonus() {
		return this.sum(SWORD_SKILL);
	}

	public final int getBaseLuckBonus() {
		return this.sum(MAGE_SKILL);
	}

	public final int getBaseHpBonus() {
		return this.sum(DODGE);
	}

	public final int getBaseCritBonus() {
		return this.sum(ACCURACY);
	}

	public final int getBaseResistBonus() {
		return this.sum(DROP);
	}

	public final int getBaseCritCount() {
		return this.sum(MP_REGEN);
	}

	public final String getLabel() {
		return Assets.effects[this.type].title;
	}

	public final int getColor() {
		return Item.tierColors[Assets.effects[this.type].grade];
	}

	/**
	 * The description with "|v" replaced by the value; fixed ids list their bonuses separated by
	 * ';'. With the title flag the affix title comes first.
	 */
	public final String getDescription(boolean withTitle) {
		String text = Assets.effects[this.type].description;
		StringBuffer sb = new StringBuffer();
		if (withTitle) {
			sb.append(Assets.effects[this.type].title).append(" : ");
		}
		int at;
		while ((at = text.indexOf("|v")) >= 0) {
			sb.append(text.substring(0, at)).append(this.value);
			text = text.substring(at + 2);
		}
		return sb.append(text).toString();
	}

	/**
	 * Two lines: the title and the description.
	 */
	public final String[] getDescription() {
		return new String[]{Assets.effects[this.type].title, this.getDescription(false)};
	}

	/**
	 * The slot's two description lines, 20 pixels apart, as a special item's card shows them.
	 */
	public final void drawIcon(TranslatedGraphics g, int x, int y) {
		String[] lines = this.getDescription();
		g.drawShadowedString(lines[0], x, y, 20, this.getColor(), 16777215);
		g.drawShadowedString(lines[1], x, y + 20, 20, 363699, 16777215);
	}

	/**
	 * One line: the description in the slot's colour.
	 */
	public final void paint(TranslatedGraphics g, int x, int y) {
		g.drawShadowedString(this.getDescription(false), x, y, 20, this.getColor(), 16777215);
	}
}
