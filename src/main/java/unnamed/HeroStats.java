/*
 * Holds one hero's level, experience, point pools and per-attribute spent points, and derives
 * combat totals from stage data in Assets, the equipped items and skills in GameState and a static
 * growth table. refreshStats is the entry point: it updates the set bonus slot, then recalcBase
 * turns each attribute's effective value into weighted sums, and recalcDerived adds the
 * Objective's base values, the five equipped items and skill effects. saveTo and loadFrom share
 * one byte layout of the persistent fields only, and loadFrom rebuilds the rest through
 * refreshStats. Point pools grow through levelUp and addSkillPoints and are rebuilt from the level
 * by resetTurn.
 */
package unnamed;

import game.TileOffsetSource;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class HeroStats
   implements TileOffsetSource
{
   /**
    * Indexes Assets.stages and growthTable; kind 0 and kind 1 also get different skill and power
    * rules in recalcDerived.
    */
   private int kind;
   private int level;
   private int experience;
   private int freePoints;
   private int skillPoints;
   /**
    * Points granted beyond the level rate; resetTurn adds bonusPoints to freePoints and
    * bonusSkills to skillPoints when it rebuilds them.
    */
   private int bonusPoints;
   private int bonusSkills;
   /**
    * refreshStats stores the equipped power on it, and recalcDerived reads its Objective for the
    * base values.
    */
   private LevelSlot setBonus;
   /**
    * Points put into each of the four attributes through tryAllocatePoint; saved and loaded with
    * the hero and cleared by resetTurn.
    */
   private int[] spentPoints = new int[4];
   /**
    * Sums of the equipped items' getExtra(0) to getExtra(3), rebuilt from zero by recalcDerived.
    */
   private int[] attrBonus = new int[4];
   private int[] extraBonus = new int[4];
   private long hpBase;
   private long mpBase;
   private long hpGrowth;
   private long mpGrowth;
   private long hpCap;
   private long mpCap;
   private int speedBonus;
   private int luckBonus;
   private int baseAttackValueTotal;
   private int powerTotal;
   private int powerBonusTotal;
   private int baseDefenseValueTotal;
   private int attackValueTotal;
   private int defenseValueTotal;
   private int attack;
   private int defense;
   private int speed;
   private int magic;
   private int resistance;
   private int luck;
   private int attackBase;
   private int magicBase;
   private int defenseBase;
   private int equipBonus;
   private int remainingPoints;
   private int moveCount;
   private int agility;
   private int hitCount;
   private int critBase;
   private int counterTotal;
   private int critTotal;
   private int gold;
   private int dodgeTotal;
   private int hpBonus;
   private int critBonus;
   private int resistBonus;
   private int critCount;
   private long expThreshold;
   private long hpTotal;
   private long mpTotal;
   private int accuracy;
   private long hpBonusTotal;
   private long hpBaseValue;
   private long hpMax;
   private long mpMax;
   public static final byte[][] restoreTable;
   public static final byte[][] costTable;
   /**
    * Indexed by kind, attribute 0 to 3 and column 0 to 5; recalcBase weights each effective
    * attribute by one column per sum: 4 for hpBase, 5 for mpBase, 0 for hpGrowth, 1 for mpGrowth,
    * 2 for mpCap and 3 for hpCap.
    */
   private static int[][][] growthTable;

   /**
    * Starts at level 1 with empty pools and derives all stats at once, so the getters hold
    * computed values right after construction.
    */
   public HeroStats(int kind)
   {
      this.kind = kind;
      this.setLevel(1);
      this.skillPoints = this.freePoints = this.bonusPoints = this.bonusSkills = 0;
      // The setBonus must exist before refreshStats, which sets its set index first.
      this.setBonus = new LevelSlot(-1);
      this.refreshStats();
   }

   /**
    * Writes kind and level as bytes, experience as an int, freePoints and skillPoints as shorts,
    * then the two bonus counts and the four spent points as single bytes; loadFrom must read
    * exactly this order. No derived total is written.
    */
   public final void saveTo( DataOutputStream stream ) throws IOException
   {
      stream.writeByte(this.kind);
      stream.writeByte(this.level);
      stream.writeInt(this.experience);
      stream.writeShort(this.freePoints);
      stream.writeShort(this.skillPoints);
      stream.writeByte(this.bonusPoints);
      stream.writeByte(this.bonusSkills);

      for(int i = 0; i < this.spentPoints.length; ++i)
      {
         stream.writeByte(this.spentPoints[i]);
      }

   }

   /**
    * The stage must be set before its Objective is read. recalcBase fills hpBase, mpBase and the
    * growth and cap sums, which recalcDerived then scales and adds to.
    */
   public final void refreshStats()
   {
      this.setBonus.setSetIndex(GameState.getEquippedPower());
      // recalcBase reads attrBonus through getEffectiveStat before recalcDerived zeroes and
      // re-sums it, so the item extras that enter the base sums are those left by the previous
      // refresh; on a new object they are 0.
      this.recalcBase();
      this.recalcDerived();
   }

   private void recalcDerived()
   {
      // Its base values seed each running total below, and the item loop then adds to them.
      Objective stage = this.setBonus.getBonusAffix();

      // Rebuilt from zero on every call so repeated refreshes do not stack item extras.
      for(int i = 0; i < 4; ++i)
      {
         this.attrBonus[i] = 0;
      }

      // These four item sums, like remainingPoints and moveCount below, have no stage base and
      // start at 0.
      this.baseAttackValueTotal = this.baseDefenseValueTotal = this.attackValueTotal = this.defenseValueTotal = 0;
      this.attack = stage.getBaseAttack();
      this.defense = stage.getBaseDefense();
      this.speed = stage.getBaseSpeed();
      this.magic = stage.getBaseMagic();
      this.resistance = stage.getBaseResistance();
      this.luck = stage.getBaseLuck();
      this.remainingPoints = this.moveCount = 0;
      this.agility = stage.getBaseAgility();
      this.hitCount = stage.getBaseHitCount();
      this.critBase = stage.getBaseCritRate();
      this.counterTotal = stage.getBaseCounter();
      this.critTotal = stage.getBaseCritTotal();
      this.gold = stage.getBaseGold();
      this.dodgeTotal = stage.getBaseDodge();
      this.powerTotal = stage.getBasePower();
      // powerBonusTotal is only reset and summed for kind 1; other kinds keep its old value, which
      // is 0 on a new object.
      if(this.kind == 1)
      {
         this.powerBonusTotal = stage.getBasePowerBonus();
      }

      this.attackBase = stage.getBaseAttackPower();
      this.magicBase = stage.getBaseMagicPower();
      this.defenseBase = stage.getBaseDefensePower();
      this.equipBonus = stage.getBaseEquipBonus();
      this.speedBonus = stage.getBaseSpeedBonus();
      this.luckBonus = stage.getBaseLuckBonus();
      this.hpBonus = stage.getBaseHpBonus();
      this.critBonus = stage.getBaseCritBonus();
      this.resistBonus = stage.getBaseResistBonus();
      this.critCount = stage.getBaseCritCount();

      // add the bonuses of the five equipped items
      for(int i = 0; i < 5; ++i)
      {
         // All five slots are read without a null check, so getEquippedItem must return an object
         // for every slot, empty ones included.
         Item item = GameState.getEquippedItem(i);
         this.attrBonus[0] += item.getExtra(0);
         this.attrBonus[1] += item.getExtra(1);
         this.attrBonus[2] += item.getExtra(2);
         this.attrBonus[3] += item.getExtra(3);
         this.baseAttackValueTotal += item.getBaseCost();
         this.baseDefenseValueTotal += item.getBaseDefenseValue();
         this.attackValueTotal = (int)(this.attackValueTotal + item.getAttackValue());
         this.defenseValueTotal = (int)(this.defenseValueTotal + item.getDefenseValue());
         this.attack += item.getAttack();
         this.defense += item.getDefense();
         this.speed += item.getSpeed();
         this.magic += item.getMagic();
         this.resistance += item.getResistance();
         this.luck += item.getLuck();
         this.remainingPoints += item.getReserved1();
         this.moveCount += item.getReserved2();
         this.agility += item.getAgility();
         this.hitCount += item.getHitCount();
         this.critBase += item.getCritBase();
         this.counterTotal += item.getCounter();
         this.critTotal += item.getCritTotal();
         this.gold += item.getGold();
         this.dodgeTotal += item.getDodge();
         this.powerTotal += item.getPower();
         if(this.kind == 1)
         {
            this.powerBonusTotal += item.getPowerBonus();
         }

         this.attackBase += item.getAttackBase();
         this.magicBase += item.getMagicBase();
         this.defenseBase += item.getDefenseBase();
         this.equipBonus += item.getEquipBonus();
         this.speedBonus += item.getSpeedBonus();
         this.luckBonus += item.getLuckBonus();
         this.hpBonus += item.getHpBonus();
         this.critBonus += item.getCritBonus();
         this.resistBonus += item.getResistBonus();
         this.critCount += item.getCritCount();
      }

      // hpBase is scaled by 10000 plus powerTotal against 10000, and mpBase by 10000 plus
      // powerBonusTotal for hpMax; a powerTotal of 500 passes 10500 against 10000.
      this.hpBaseValue = MathUtil.scaleLong(10000 + this.powerTotal, 10000L, this.hpBase);
      this.hpMax = MathUtil.scaleLong(10000 + this.powerBonusTotal, 10000L, this.mpBase);
      // hpTotal starts from hpGrowth plus the items' attackValueTotal; mpMax below does the same
      // with mpGrowth and defenseValueTotal.
      this.hpTotal = this.hpGrowth + this.attackValueTotal;
      // Kind 0 with skill 3 learned adds part of baseAttackValueTotal, scaled by the skill's first
      // value against 100. Skill 4 does the same for baseDefenseValueTotal below.
      if(this.kind == 0 && GameState.getSkill(3).getLevelValue() > 0)
      {
         this.hpTotal += MathUtil.scaleInt(GameState.getSkill(3).getValueAt(0), 100, this.baseAttackValueTotal);
      }

      this.mpMax = this.mpGrowth + this.defenseValueTotal;
      if(this.kind == 0 && GameState.getSkill(4).getLevelValue() > 0)
      {
         this.mpMax += MathUtil.scaleInt(GameState.getSkill(4).getValueAt(0), 100, this.baseDefenseValueTotal);
      }

      // Adds the stage-and-item hpBonus and counterTotal to the hpCap and mpCap sums from
      // recalcBase.
      this.hpBonusTotal = this.hpCap + this.hpBonus;
      this.mpTotal = this.mpCap + this.counterTotal;
      boolean skillSixSlotted = false;

      // Skill 6 counts only when placed in one of the four skill slots, unlike skills 3 and 4,
      // which count once learned; the loop stops at the first match.
      for(int slot = 0; slot < 4; ++slot)
      {
         if(GameState.getSkillInSlot(slot).getSkillId() == 6)
         {
            skillSixSlotted = true;
            break;
         }
      }

      if(skillSixSlotted)
      {
         // The skill's first two values are multiplied by 100, so values 5 and 3 add 500 and 300.
         this.hpBonusTotal += GameState.getSkill(6).getValueAt(0) * 100;
         this.mpTotal += GameState.getSkill(6).getValueAt(1) * 100;
      }

      this.expThreshold = 15000L + this.critBase;
      // accuracy follows mpMax, so it must come after the skill 4 addition above.
      this.accuracy = Fighter.calcRatio(this.mpMax);
   }

   /**
    * Refunds every allocated attribute point and resets skills 0 to 9 and the skill slots, then
    * rebuilds both pools at the rates levelUp uses, 3 free points and 1 skill point per level past
    * 1, plus the stored bonuses. At level 10 with bonusPoints 2 and bonusSkills 1, freePoints
    * becomes 29 and skillPoints 10. Derived stats keep their old values until refreshStats runs.
    */
   public final void resetTurn()
   {
      for(int i = 0; i < 4; ++i)
      {
         this.spentPoints[i] = 0;
      }

      for(int i = 0; i < 10; ++i)
      {
         GameState.getSkill(i).resetLevel();
      }

      GameState.resetSkillSlots();
      this.skillPoints = this.level - 1;
      this.freePoints = (this.level - 1) * 3;
      this.freePoints += this.bonusPoints;
      this.skillPoints += this.bonusSkills;
   }

   public final long getHpMax()
   {
      return this.hpMax;
   }

   public final long getMpMax()
   {
      return this.mpMax;
   }

   public final int getMoveCount()
   {
      return this.moveCount;
   }

   /**
    * Reads the layout written by saveTo, in the same order. The level passes through setLevel, so
    * a stored value above 99 becomes 99. A new setBonus is built because refreshStats sets its
    * set index.
    */
   public final void loadFrom( DataInputStream stream ) throws IOException
   {
      this.kind = stream.readByte();
      this.setLevel(stream.readByte());
      this.experience = stream.readInt();
      this.freePoints = stream.readShort();
      this.skillPoints = stream.readShort();
      this.bonusPoints = stream.readByte();
      this.bonusSkills = stream.readByte();

      for(int i = 0; i < this.spentPoints.length; ++i)
      {
         // Spent points are read unsigned, matching the single bytes saveTo wrote, so values 0 to
         // 255 come back unchanged; the other byte fields are read signed.
         this.spentPoints[i] = stream.readUnsignedByte();
      }

      this.setBonus = new LevelSlot(-1);
      this.refreshStats();
   }

   /**
    * Each sum weights the four effective attributes by one growthTable column for this kind;
    * hpBase and mpBase also start from the stage's type and flags times 10000.
    */
   private void recalcBase()
   {
      for(int i = 0; i < 4; ++i)
      {
         this.extraBonus[i] = 0;
      }

      int k = this.kind;
      // For kind 0 only attribute 3 has a nonzero column 4 (100000), so with type 2 and an
      // effective attribute 3 of 40, hpBase is 20000 + 40 × 100000 = 4020000.
      long sum = Assets.stages[k].type * 10000;
      for(int i = 0; i < 4; ++i)
      {
         sum += this.getEffectiveStat(i) * growthTable[k][i][4];
      }
      this.hpBase = sum;

      sum = Assets.stages[k].flags * 10000;
      for(int i = 0; i < 4; ++i)
      {
         sum += this.getEffectiveStat(i) * growthTable[k][i][5];
      }
      this.mpBase = sum;

      sum = 0L;
      for(int i = 0; i < 4; ++i)
      {
         sum += this.getEffectiveStat(i) * growthTable[k][i][0];
      }
      this.hpGrowth = sum;

      sum = 0L;
      for(int i = 0; i < 4; ++i)
      {
         sum += this.getEffectiveStat(i) * growthTable[k][i][1];
      }
      this.mpGrowth = sum;

      sum = 0L;
      for(int i = 0; i < 4; ++i)
      {
         sum += this.getEffectiveStat(i) * growthTable[k][i][2];
      }
      this.mpCap = sum;

      sum = 0L;
      for(int i = 0; i < 4; ++i)
      {
         sum += this.getEffectiveStat(i) * growthTable[k][i][3];
      }
      this.hpCap = sum;
   }

   public final int getAgility()
   {
      return this.agility;
   }

   public final long getAttack()
   {
      return this.attack;
   }

   public final long getDefense()
   {
      return this.defense;
   }

   public final long getSpeed()
   {
      return this.speed;
   }

   public final long getMagic()
   {
      return this.magic;
   }

   public final long getResistance()
   {
      return this.resistance;
   }

   public final long getLuck()
   {
      return this.luck;
   }

   public final long getHpBonusTotal()
   {
      return this.hpBonusTotal;
   }

   public final long getHitRate()
   {
      return this.attackValueTotal;
   }

   /**
    * The stage's base code for the attribute plus spent points, item extras in attrBonus and
    * extraBonus; recalcBase weights this value.
    */
   private int getEffectiveStat( int index)
   {
      return this.getAttrPoints(index) + this.attrBonus[index] + this.extraBonus[index];
   }

   public final int getAttrBonus( int index)
   {
      return this.attrBonus[index];
   }

   public final int getExtraBonus( int index)
   {
      return this.extraBonus[index];
   }

   /**
    * Stage base plus spent points only, without item extras; tryAllocatePoint caps this value at
    * 500.
    */
   public final int getAttrPoints( int index)
   {
      return Assets.stages[this.kind].codes[index] + this.spentPoints[index];
   }

   /**
    * Experience stops growing at level 99, the same cap that setLevel and levelUp apply.
    */
   public final void addExperience( int amount)
   {
      if(this.level < 99)
      {
         this.experience += amount;
      }

   }

   public final int getSpentPoints( int index)
   {
      return this.spentPoints[index];
   }

   /**
    * Spends a point only while the attribute's base plus spent value is below 500 and a free point
    * is left; base 30 with 470 spent is refused. Stats are not recalculated here.
    */
   public final boolean tryAllocatePoint( int index , int step )
   {
      if(this.getAttrPoints(index) >= 500)
      {
         return false;
      }
      else if(this.freePoints >= 1)
      {
         --this.freePoints;
         ++this.spentPoints[index];
         return true;
      }
      else
         return false;
   }

   public final int getKind()
   {
      return this.kind;
   }

   /**
    * Each level adds 3 free points and 1 skill point, the rates resetTurn uses to rebuild the
    * pools; nothing changes at 99.
    */
   public final void levelUp()
   {
      if(this.level < 99)
      {
         ++this.level;
         this.freePoints += 3;
         ++this.skillPoints;
      }

   }

   public final long getExpThreshold()
   {
      return this.expThreshold;
   }

   public final int getRemainingPoints()
   {
      return this.remainingPoints;
   }

   public final long getHpBase()
   {
      return this.hpBaseValue;
   }

   public final long getHpTotal()
   {
      return this.hpTotal;
   }

   public final long getMpTotal()
   {
      return this.mpTotal;
   }

   public final int getFreePoints()
   {
      return this.freePoints;
   }

   /**
    * The three getMax methods share equipBonus and differ only in which base is added.
    */
   public final long getMaxMagic()
   {
      return this.attackBase + this.equipBonus;
   }

   public final long getMaxPhys()
   {
      return this.magicBase + this.equipBonus;
   }

   public final long getMaxRecover()
   {
      return this.defenseBase + this.equipBonus;
   }

   public final int getHitCount()
   {
      return this.hitCount;
   }

   public final int getCritCount()
   {
      return this.critCount;
   }

   /**
    * The four Total getters for attributes 0 to 3 add that attribute's item extras in attrBonus to
    * its base-plus-spent value; getLuckTotal is the exception and returns critTotal.
    */
   public final int getAttackTotal()
   {
      return this.getPhysAttack() + this.attrBonus[0];
   }

   public final int getMagicTotal()
   {
      return this.getPhysDefense() + this.attrBonus[1];
   }

   public final int getLuckTotal()
   {
      return this.critTotal;
   }

   public final int getDefenseTotal()
   {
      return this.getMagicDefense() + this.attrBonus[2];
   }

   public final int getEvadeTotal()
   {
      return this.getEvade() + this.attrBonus[3];
   }

   public final long getGold()
   {
      return this.gold;
   }

   /**
    * The constructor already runs refreshStats for the kind. recalcBase then reads the copied
    * spent points and attrBonus, and recalcDerived rebuilds the rest from the new setBonus and the
    * equipped items.
    */
   public final HeroStats copy()
   {
      HeroStats other = new HeroStats(this.kind);
      other.level = this.level;
      other.experience = this.experience;
      other.freePoints = this.freePoints;
      other.skillPoints = this.skillPoints;
      other.bonusPoints = this.bonusPoints;
      other.bonusSkills = this.bonusSkills;
      other.extraBonus[0] = this.extraBonus[0];
      other.extraBonus[1] = this.extraBonus[1];
      other.extraBonus[2] = this.extraBonus[2];
      other.extraBonus[3] = this.extraBonus[3];
      other.attrBonus[0] = this.attrBonus[0];
      other.attrBonus[1] = this.attrBonus[1];
      other.attrBonus[2] = this.attrBonus[2];
      other.attrBonus[3] = this.attrBonus[3];
      other.spentPoints[0] = this.spentPoints[0];
      other.spentPoints[1] = this.spentPoints[1];
      other.spentPoints[2] = this.spentPoints[2];
      other.spentPoints[3] = this.spentPoints[3];
      other.hpBase = this.hpBase;
      other.mpBase = this.mpBase;
      other.hpGrowth = this.hpGrowth;
      other.mpGrowth = this.mpGrowth;
      other.hpCap = this.hpCap;
      other.mpCap = this.mpCap;
      other.powerTotal = this.powerTotal;
      other.powerBonusTotal = this.powerBonusTotal;
      other.baseAttackValueTotal = this.baseAttackValueTotal;
      other.baseDefenseValueTotal = this.baseDefenseValueTotal;
      other.attackValueTotal = this.attackValueTotal;
      other.defenseValueTotal = this.defenseValueTotal;
      other.attack = this.attack;
      other.defense = this.defense;
      other.speed = this.speed;
      other.magic = this.magic;
      other.resistance = this.resistance;
      other.luck = this.luck;
      other.attackBase = this.attackBase;
      other.magicBase = this.magicBase;
      other.defenseBase = this.defenseBase;
      other.equipBonus = this.equipBonus;
      other.remainingPoints = this.remainingPoints;
      other.moveCount = this.moveCount;
      other.agility = this.agility;
      other.hitCount = this.hitCount;
      other.counterTotal = this.counterTotal;
      other.critTotal = this.critTotal;
      other.speedBonus = this.speedBonus;
      other.luckBonus = this.luckBonus;
      other.gold = this.gold;
      other.dodgeTotal = this.dodgeTotal;
      other.hpBonus = this.hpBonus;
      other.critBonus = this.critBonus;
      other.resistBonus = this.resistBonus;
      other.critCount = this.critCount;
      other.accuracy = this.accuracy;
      other.recalcBase();
      other.recalcDerived();
      return other;
   }

   public final int getSkillPoints()
   {
      return this.skillPoints;
   }

   /**
    * Unlike addSkillPoints, this leaves bonusSkills alone, so the value is replaced by the next
    * resetTurn.
    */
   public final void setSkillPoints( int skillPoints)
   {
      this.skillPoints = skillPoints;
   }

   /**
    * Added points also go to bonusSkills, so resetTurn gives them back after rebuilding
    * skillPoints from the level.
    */
   public final void addSkillPoints( int amount)
   {
      this.skillPoints += amount;
      this.bonusSkills += amount;
   }

   // white when equal, green when lower, red when higher
   public static int getCompareColor( long value, long reference)
   {
      if(value == reference)
      {
         return 16777215;
      }

      if(value < reference)
      {
         return 61440;
      }

      return 16711680;
   }

   /**
    * Sets experience directly, without the level-99 check in addExperience.
    */
   public final void setExperience( int experience)
   {
      this.experience = experience;
   }

   private int getBaseAttr1()
   {
      return Assets.stages[this.kind].codes[1];
   }

   public final long getMagicPower()
   {
      return this.critBonus;
   }

   public final int getPhysAttack()
   {
      return Assets.stages[this.kind].codes[0] + this.spentPoints[0];
   }

   public final int getPhysDefense()
   {
      return this.getBaseAttr1() + this.spentPoints[1];
   }

   public final int getMagicDefense()
   {
      return Assets.stages[this.kind].codes[2] + this.spentPoints[2];
   }

   public final int getEvade()
   {
      return Assets.stages[this.kind].codes[3] + this.spentPoints[3];
   }

   public final int getAccuracy()
   {
      return this.accuracy;
   }

   public final int getBonusPointsA()
   {
      return this.speedBonus;
   }

   public final int getBonusPointsB()
   {
      return this.luckBonus;
   }

   public final LevelSlot getSetBonus()
   {
      return this.setBonus;
   }

   public final int getNextExpTable()
   {
      return GameState.getExpThreshold(this.level);
   }

   public final int getLevel()
   {
      return this.level;
   }

   public final int getExperience()
   {
      return this.experience;
   }

   /**
    * Clamps only from above: values over 99 become 99, smaller ones pass through unchanged.
    */
   private void setLevel( int level)
   {
      this.level = MathUtil.minInt(99, level);
   }

   static
   {
      byte[][] restore = new byte[2][];
      restore[0] = new byte[]{0, 2, 3, 4, 5};
      restore[1] = new byte[]{1, 2, 3, 4, 5};
      restoreTable = restore;
      String[] descriptions = new String[2];
      descriptions[0] = "Anh \u1ea5y l\u00e0 b\u1eadc th\u1ea7y v\u1ec1 ki\u1ebfm thu\u1eadt , y\u1ebfu t\u1ed1 L\u1ef1c l\u01b0\u1ee3ng ( LL) l\u00e0 thu\u1ed9c t\u00ednh ch\u1ee7 y\u1ebfu";
      descriptions[1] = "C\u00f4 \u1ea5y l\u00e0 b\u1eadc th\u1ea7y v\u1ec1 ph\u00e1p thu\u1eadt , y\u1ebfu t\u1ed1 Tr\u00ed l\u1ef1c (TL) l\u00e0 thu\u1ed9c t\u00ednh ch\u1ee7 y\u1ebfu";
      byte[][] costs = new byte[2][];
      costs[0] = new byte[]{2, 1, 1, 1, 1, 1, 1, 1};
      costs[1] = new byte[]{2, 1, 1, 1, 1, 1, 1, 1};
      costTable = costs;
      // Entries not set stay 0. For kind 0, hpGrowth is 10000 × attribute 0 + 5000 × attribute 1;
      // for kind 1, attribute 2 alone feeds hpGrowth (10000) and mpBase (30000).
      int[][][] table = new int[2][][];
      int[][] rows = new int[4][];
      int[] row = new int[6];
      row[0] = 10000;
      rows[0] = row;
      row = new int[6];
      row[0] = 5000;
      row[2] = 15;
      row[3] = 5;
      rows[1] = row;
      row = new int[6];
      rows[2] = row;
      row = new int[6];
      row[1] = 10000;
      row[4] = 100000;
      rows[3] = row;
      table[0] = rows;
      rows = new int[4][];
      row = new int[6];
      rows[0] = row;
      row = new int[6];
      row[2] = 15;
      row[3] = 10;
      rows[1] = row;
      row = new int[6];
      row[0] = 10000;
      row[5] = 30000;
      rows[2] = row;
      row = new int[6];
      row[1] = 10000;
      row[4] = 80000;
      rows[3] = row;
      table[1] = rows;
      growthTable = table;
   }
}
