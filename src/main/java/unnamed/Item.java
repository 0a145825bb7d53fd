/*
 * Models one carried item as an index into the asset tables plus four affix slots, and builds
 * factories, stat sums, prices, enhancement steps, a save format and drawing routines on that
 * index. Ordinary items index Assets.maps, whose entries come in blocks of 186 per phase: offsets
 * 0 to 149 get their slots opened later by roll, while offsets 150 to 185 get a fixed affix in
 * slot 0 at construction. Special items index Assets.itemInfos directly; the factories here use
 * 186 to 257. Slot state lives in parallel arrays, the Objective affixes in slots and the slot
 * states in slotCounts, and filledSlots is derived from slotCounts by countFilledSlots in roll,
 * copyFrom, load and some constructors and factories. save and load share one fixed field order,
 * so a change to either must be mirrored in the other.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import game.Images;
import game.TileOffsetSource;
/**
 * An item the player can carry: weapons and armour pieces as well as special items.
 *
 * Each item has four slots that add stat bonuses. The rolled flag tells whether
 * the slots have been rolled yet.
 */
public final class Item implements TileOffsetSource {
   /**
    * Built with index -1, so isEmpty is true, no base value is rolled and no fixed slot is set
    * because -1 % 186 is -1.
    */
   public static final Item EMPTY = new Item();

   /**
    * For ordinary items an index into Assets.maps, where each phase owns a block of 186; for
    * special items an index into Assets.itemInfos; -1 marks an empty item.
    */
   private short index;
   /**
    * Rolled once in the constructor between the map entry's baseValue and baseValue + valueStep,
    * then fed to computeValue.
    */
   private short baseValue;
   /**
    * Kept in 0 to 20 by increaseEnhance and setMaxEnhance, because getRate uses it to index the
    * 21-entry dropRates table.
    */
   private byte enhance;
   /**
    * Always four entries. copyFrom shares these Objective references with the source item rather
    * than creating new ones.
    */
   private Objective[] slots;
   /**
    * Derived, never saved: 0 to 3 for ordinary offsets below 150, 4 for fixed-slot offsets and 0
    * for special items. It picks the back frame in drawIcon and the tierColors entry in getColor.
    */
   private byte filledSlots;
   /**
    * Once true, roll does nothing and getExtra starts returning the stored extras.
    */
   private boolean rolled;
   /**
    * Set only by the 80% branch of roll (or by load or copyFrom); drawSocketRow draws nothing
    * while it is false.
    */
   private boolean upgraded;
   private boolean special;
   /**
    * Saved and loaded with the item; read through getExtra, which hides them until the item is
    * rolled.
    */
   private byte[] extras;
   /**
    * Per-slot state: 0 means no slot, 1 an open slot without an affix, and type + 2 once
    * upgradeSlot fills it. isSlotFilled treats any value above 0 as a present slot.
    */
   private short[] slotCounts;
   /**
    * One bit per category 0 to 4; createRandom tests an affix template's enabled mask against the
    * bit of the new item's category.
    */
   private static byte[] flagBits = new byte[]{1, 2, 4, 8, 16};
   /**
    * Indexed by getCategory in getTypeName; five entries, for categories 0 to 4.
    */
   private static String[] typeNames = new String[]{"C\u00f4ng k\u00edch", "Ph\u00f2ng ng\u1ef1", "Ph\u00f2ng ng\u1ef1", "Ph\u00f2ng ng\u1ef1", "Ph\u00f2ng ng\u1ef1"};
   private static String[] subTypeNames = new String[]{"L\u1ef1c", "M\u1eabn", "Tr\u00ed", "N\u1ea1i"};
   private static String[] slotTypes = new String[]{"V\u0169 kh\u00ed", "M\u0169", "Y ph\u1ee5c", "Bao tay", "Gi\u1ea7y"};
   /**
    * Indexed by filledSlots, so ordinary items change colour as more slots are counted.
    */
   public static final int[] tierColors = new int[]{5985877, 2118959, 2305893, 8003688, 11094272, 13737991};
   /**
    * Indexed by getKind() - 50 for special items, so their kinds must fall in 50 to 67 to fit the
    * 18 entries.
    */
   public static final int[] specialColors = new int[]{36282, 13895732, 15093511, 6251108, 812853, 7018663, 12981365, 13399562, 17082, 15630606, 10378006, 1513007, 593797, 3544778, 5230336, 7181353, 10820258, 8858391};
   /**
    * Indexed by enhance in getRate; the values fall as enhance rises, e.g. enhance 0 gives 9750,
    * enhance 5 gives 8000 and enhance 20 gives 0.
    */
   public static final short[] dropRates = new short[]{9750, 9500, 9250, 9000, 8750, 8000, 7500, 7000, 6500, 6000, 5500, 5000, 4000, 3500, 3000, 2600, 2200, 1400, 900, 500, 0};

   /**
    * Category 5 lists the special items; any other category scans the current phase's map block
    * and keeps entries whose item info has that slot.
    */
   public static final Vector itemsOfType(int category) {
      Vector result = new Vector();
      int start = 0;
      int end = 0;
      if (category != 5) {
         // Example: phase 2 scans map indexes 372 to 557, i.e. all 186 entries of that block,
         // fixed-slot offsets included.
         start = GameState.getPhase() * 186;
         end = start + 186;

         for(int i = start; i < end; ++i) {
            if (Assets.itemInfos[Assets.maps[i].itemId].slot == category) {
               result.addElement(new Item(i, false));
            }
         }

         return result;
      } else {
         // These indexes are item-info indexes, so the items are built with special set to true.
         start = 186;
         end = 258;

         for(int i = start; i < end; ++i) {
            if (Assets.itemInfos[i].slot == category) {
               result.addElement(new Item(i, true));
            }
         }

         return result;
      }
   }

   public Item() {
      this(-1, false);
   }

   /**
    * Special and ordinary items share the same setup and differ only in how the offset is taken
    * and which fixed affix is assigned.
    */
   public Item(int index, boolean special) {
      this.special = special;
      if (special) {
         this.index = (short)index;
         this.slots = new Objective[4];

         for(int i = 0; i < 4; ++i) {
            this.slots[i] = new Objective();
         }

         this.rolled = false;
         this.extras = new byte[4];
         this.slotCounts = new short[4];
         // The guard keeps the empty item at index -1 from reading the map table.
         if (this.index >= 0) {
            this.baseValue = (short)MathUtil.randomRange(Assets.maps[this.index].baseValue, Assets.maps[this.index].baseValue + Assets.maps[this.index].valueStep);
         }

         // Taken modulo 258, so special indexes 186 to 257 land in the second branch and get slot
         // 0 typed 0 to 71, e.g. index 200 gives type 14.
         int offset = this.index % 258;
         if (offset >= 150 && offset < 186) {
            this.rolled = true;
            // Offsets 150 to 185 map to affix types 72 to 107, e.g. offset 160 gives type 82.
            // Marking the item rolled stops roll from reopening its slots.
            this.slots[0].setType(offset - 150 + 72);
            this.countFilledSlots();
         } else if (offset >= 186) {
            this.slots[0].setType(offset - 186);
            this.slots[0].initFixed();
         }
      } else {
         this.index = (short)index;
         this.slots = new Objective[4];

         for(int i = 0; i < 4; ++i) {
            this.slots[i] = new Objective();
         }

         this.rolled = false;
         this.extras = new byte[4];
         this.slotCounts = new short[4];
         if (this.index >= 0) {
            this.baseValue = (short)MathUtil.randomRange(Assets.maps[this.index].baseValue, Assets.maps[this.index].baseValue + Assets.maps[this.index].valueStep);
         }

         // Offset within the phase block; e.g. index 346 in phase 1 gives offset 160 and a fixed
         // slot 0 of type 82.
         int offset = this.index % 186;
         if (offset >= 150 && offset < 186) {
            this.rolled = true;
            this.slots[0].setType(offset - 150 + 72);
            this.countFilledSlots();
         }
      }

   }

   /**
    * The count is set to type + 2, so an upgraded slot with a type of 0 or more always has a count
    * above 1. drawSocketRow tests for that before drawing the slot's icon. The player is
    * refreshed because the slot totals feed its stats.
    */
   public final void upgradeSlot(int slot, int type, int icon, int value) {
      this.slotCounts[slot] = (short)(type + 2);
      this.slots[slot].setType(type);
      this.slots[slot].setValue(value);
      this.slots[slot].setIcon(icon);
      GameState.getCurrentPlayer().refreshStats();
   }

   /**
    * Returns the slot to the open state (count 1) with no affix type. The player's stats are not
    * refreshed here.
    */
   public final void resetSlot(int slot) {
      System.out.println(new StringBuffer("Gid == ").append(slot).toString());
      this.slotCounts[slot] = 1;
      this.slots[slot].setType(-1);
   }

   /**
    * Writes 56 bytes: index, base value and enhance, then type, value and icon for each slot, the
    * three flags, the four extras and the four slot counts. filledSlots is left out because load
    * recomputes it.
    */
   public final void save(DataOutputStream out) throws IOException {
      out.writeShort(this.index);
      out.writeShort(this.baseValue);
      out.writeByte(this.enhance);

      for(int i = 0; i < 4; ++i) {
         // Written as one byte; load reads it back as a signed byte, so an empty type of -1
         // survives the round trip.
         out.writeByte(this.slots[i].getType());
         out.writeInt(this.slots[i].getValue());
         out.writeInt(this.slots[i].getIcon());
      }

      out.writeBoolean(this.rolled);
      out.writeBoolean(this.upgraded);
      out.writeBoolean(this.special);

      for(int i = 0; i < 4; ++i) {
         out.writeByte(this.extras[i]);
      }

      for(int i = 0; i < 4; ++i) {
         out.writeShort(this.slotCounts[i]);
      }

   }

   /**
    * Slot 0 is not counted for ordinary items, so a roll that opens slots 0, 1 and 2 gives a count
    * of 2. Fixed-slot offsets always count as 4, and special items always count as 0.
    */
   private void countFilledSlots() {
      this.filledSlots = 0;
      if (this.special) {
         this.filledSlots = 0;
      } else {
         int offset = this.index % 186;
         if (offset < 150) {
            for(int i = 1; i < this.slotCounts.length; ++i) {
               if (this.isSlotFilled(i)) {
                  this.filledSlots++;
               }
            }
         } else {
            this.filledSlots = 4;
         }
      }

   }

   /**
    * Reads the item-info level field, directly for special items and through the map entry for
    * ordinary ones. An empty item must not reach this, which drawIcon checks with isEmpty first.
    */
   public final byte getKind() {
      return this.special ? Assets.itemInfos[this.index].level : Assets.itemInfos[Assets.maps[this.index].itemId].level;
   }

   public final boolean isEmpty() {
      return this.index < 0;
   }

   /**
    * The Objective slot objects are shared with the source, while extras and slotCounts are copied
    * value by value. The null checks let the copy constructor use this on an object whose arrays
    * were never allocated.
    */
   public final void copyFrom(Item other) {
      this.index = other.index;
      this.baseValue = other.baseValue;
      this.enhance = other.enhance;
      this.filledSlots = other.filledSlots;
      if (this.slots == null) {
         this.slots = new Objective[4];
      }

      for(int i = 0; i < 4; ++i) {
         this.slots[i] = other.slots[i];
      }

      this.rolled = other.rolled;
      this.upgraded = other.upgraded;
      this.special = other.special;
      if (this.extras == null) {
         this.extras = new byte[4];
      }

      for(int i = 0; i < 4; ++i) {
         this.extras[i] = other.extras[i];
      }

      if (this.slotCounts == null) {
         this.slotCounts = new short[4];
      }

      for(int i = 0; i < 4; ++i) {
         this.slotCounts[i] = other.slotCounts[i];
      }

      // Recomputes the count from the copied slot counts, replacing the value copied above.
      this.countFilledSlots();
   }

   /**
    * Builds all 72 special items, so list position p holds item-info index 186 + p. The source
    * range and the player's level choose the positions; a source below 0 or at 288 or above
    * returns null.
    */
   public static Item pickShopItem(int source) {
      Vector candidates = new Vector();

      for(int i = 186; i < 258; ++i) {
         candidates.addElement(new Item(i, true));
      }

      if (source >= 0 && source < 8) {
         // Sources 0 to 7 give position 45 or 46 with equal chance.
         return MathUtil.randomInt(2) == 0 ? (Item)candidates.elementAt(45) : (Item)candidates.elementAt(46);
      } else if (source >= 8 && source < 72) {
         if (GameState.getCurrentPlayer().getLevel() <= 25) {
            // Level 25 or below: position 65 or 68.
            return (Item)candidates.elementAt(65 + MathUtil.randomInt(2) * 3);
         } else if (GameState.getCurrentPlayer().getLevel() > 25 && GameState.getCurrentPlayer().getLevel() <= 50) {
            return MathUtil.randomInt(2) == 0 ? (Item)candidates.elementAt(65 + MathUtil.randomInt(2) * 3) : (Item)candidates.elementAt(66 + MathUtil.randomInt(2) * 3);
         } else {
            // Above level 50: any of positions 65 to 70.
            return (Item)candidates.elementAt(65 + MathUtil.randomInt(6));
         }
      } else if (source >= 72 && source < 284) {
         if (GameState.getCurrentPlayer().getLevel() <= 25) {
            // Either a multiple of 3 from 0 to 42, or one of 47, 50, ..., 62.
            return MathUtil.randomInt(2) == 0 ? (Item)candidates.elementAt(MathUtil.randomInt(15) * 3) : (Item)candidates.elementAt(47 + MathUtil.randomInt(6) * 3);
         } else if (GameState.getCurrentPlayer().getLevel() > 25 && GameState.getCurrentPlayer().getLevel() <= 50) {
            // One number picks one of the four branches, each with chance 1/4.
            int pick = MathUtil.randomInt(4);
            if (pick == 0) {
               // Example: a draw of 4 gives position 12, i.e. item-info index 198.
               return (Item)candidates.elementAt(MathUtil.randomInt(15) * 3);
            } else if (pick == 1) {
               return (Item)candidates.elementAt(47 + MathUtil.randomInt(6) * 3);
            } else if (pick == 2) {
               return (Item)candidates.elementAt(MathUtil.randomInt(15) * 3 + 1);
            } else {
               return (Item)candidates.elementAt(48 + MathUtil.randomInt(6) * 3);
            }
         } else {
            // Either any position from 0 to 44, or one from 47 to 64.
            return MathUtil.randomInt(2) == 0 ? (Item)candidates.elementAt(MathUtil.randomInt(45)) : (Item)candidates.elementAt(MathUtil.randomInt(18) + 47);
         }
      } else {
         // Sources 284 to 287 always give position 71.
         return source >= 284 && source < 288 ? (Item)candidates.elementAt(71) : null;
      }
   }

   /**
    * Candidates are the first 150 offsets of the phase block whose boss level window contains the
    * level, with both ends inclusive. Returns null when none fits.
    */
   public static Item pickRandomItem(int level, int phase) {
      Vector candidates = new Vector();
      int start = phase * 186;
      int end = start + 150;

      for(int i = start; i < end; ++i) {
         if (level >= Assets.bosses[Assets.maps[i].levelWindow].startFrame && level <= Assets.bosses[Assets.maps[i].levelWindow].endFrame) {
            candidates.addElement(new Item(i, false));
         }
      }

      if (candidates.size() > 0) {
         Item picked = (Item)candidates.elementAt(MathUtil.randomInt(candidates.size()));
         // Needed because the constructor counts slots only for fixed-slot offsets.
         picked.countFilledSlots();
         return picked;
      } else {
         return null;
      }
   }

   /**
    * Kinds 0 to 4 and 25 to 29 fold onto ranks 0 to 4, e.g. kind 27 gives rank 2; any other kind
    * gives -1.
    */
   public final int getRank() {
      switch (this.getKind()) {
         case 0:
         case 25:
            return 0;
         case 1:
         case 26:
            return 1;
         case 2:
         case 27:
            return 2;
         case 3:
         case 28:
            return 3;
         case 4:
         case 29:
            return 4;
         default:
            return -1;
      }
   }

   public final int getIndex() {
      return this.index;
   }

   /**
    * Each stat method from here to getPowerBonus sums one Objective getter over all four slots.
    */
   public final int getDefense() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseDefense();
      }

      return total;
   }

   public final int getAttack() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseAttack();
      }

      return total;
   }

   public final int getCritCount() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseCritCount();
      }

      return total;
   }

   public final int getResistBonus() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseResistBonus();
      }

      return total;
   }

   public final int getHpBonus() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseHpBonus();
      }

      return total;
   }

   public final int getCritBonus() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseCritBonus();
      }

      return total;
   }

   public final int getSpeed() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseSpeed();
      }

      return total;
   }

   public final int getLuckBonus() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseLuckBonus();
      }

      return total;
   }

   public final int getSpeedBonus() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseSpeedBonus();
      }

      return total;
   }

   public final int getEquipBonus() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseEquipBonus();
      }

      return total;
   }

   public final int getMagicBase() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseMagicPower();
      }

      return total;
   }

   public final int getDefenseBase() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseDefensePower();
      }

      return total;
   }

   /**
    * Returns the first set whose pattern matches, so earlier sets win when patterns overlap.
    * equipped must hold five non-null items in part order. A pattern offset of -1 leaves that part
    * unchecked. An empty item (index -1) never meets a checked part, since -1 % 186 is -1 and
    * checked offsets are never -1. Offsets are taken within the item's phase block of 186.
    */
   public static int findSetIndex(Item[] equipped) {
      if (equipped == null) {
         return -1;
      } else {
         for(int setIndex = 0; setIndex < Assets.itemSets.length; ++setIndex) {
            MonsterInfo pattern = Assets.itemSets[setIndex];
            boolean matches = false;
            if (equipped != null) {
               matches = true;

               for(int part = 0; part < 5; ++part) {
                  if (pattern.offsets[part] != -1) {
                     Item item = equipped[part];
                     if (item.index % 186 != pattern.offsets[part]) {
                        matches = false;
                        break;
                     }
                  }
               }
            }

            if (matches) {
               return setIndex;
            }
         }

         return -1;
      }
   }

   public final int getAttackBase() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseAttackPower();
      }

      return total;
   }

   public final int getMagic() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseMagic();
      }

      return total;
   }

   public final int getResistance() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseResistance();
      }

      return total;
   }

   public final int getPower() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBasePower();
      }

      return total;
   }

   /**
    * Returns 0 before the item is rolled, whatever the stored extras hold.
    */
   public final byte getExtra(int slot) {
      return this.rolled ? this.extras[slot] : 0;
   }

   /**
    * Example: baseValue 40, valueStep 5 and enhance 3 give 40 + 5 × 3 = 55. The value methods
    * multiply by 10000, giving 550000.
    */
   private int computeValue(int enhance) {
      return this.baseValue + Assets.maps[this.index].valueStep * enhance;
   }

   /**
    * An empty item has category -1 and so is worth 0 here and in getBaseDefenseValue.
    */
   public final int getBaseCost() {
      return this.getCategory() == 0 ? this.computeValue(this.enhance) * 10000 : 0;
   }

   /**
    * Keeps the first 150 offsets of the phase block whose item-info kind equals classKind and
    * whose map level lies in minLevel to maxLevel, both inclusive. Each scanned index is also
    * printed to standard output.
    */
   public static final Vector createGroup(int minLevel, int maxLevel, int classKind, int phase) {
      Vector result = new Vector();
      int start = phase * 186;
      int end = start + 150;

      for(int i = start; i < end; ++i) {
         System.out.println(new StringBuffer("i == ").append(i).toString());
         if (Assets.itemInfos[Assets.maps[i].itemId].kind == classKind && Assets.maps[i].level >= minLevel && Assets.maps[i].level <= maxLevel) {
            result.addElement(new Item(i, false));
         }
      }

      return result;
   }

   /**
    * Scans offsets 162 to 184 of the phase's 186-entry block; returns null when none fits.
    */
   public static Item findShopItems(int level, int phase) {
      Vector candidates = new Vector();
      int start = phase * 186 + 162;
      // Every offset here is at least 150, so each candidate comes back rolled, with slot 0 fixed
      // by the constructor.
      int end = start + 23;

      for(int i = start; i < end; ++i) {
         if (level >= Assets.bosses[Assets.maps[i].levelWindow].startFrame && level <= Assets.bosses[Assets.maps[i].levelWindow].endFrame) {
            candidates.addElement(new Item(i, false));
         }
      }

      if (candidates.size() > 0) {
         return (Item)candidates.elementAt(MathUtil.randomInt(candidates.size()));
      } else {
         return null;
      }
   }

   /**
    * Goes through the map entry for special items too. Returns -1 for an empty item, so the value
    * methods and getMainStatAt yield 0 for it.
    */
   public final byte getCategory() {
      return this.index >= 0 ? Assets.itemInfos[Assets.maps[this.index].itemId].slot : -1;
   }

   /**
    * Covers the armour categories 1 to 4, i.e. everything getBaseCost leaves at 0.
    */
   public final int getBaseDefenseValue() {
      return this.getCategory() > 0 ? this.computeValue(this.enhance) * 10000 : 0;
   }

   /**
    * Uses computeAttackValue, so the result is nonzero only for category 0.
    */
   public final long getAttackValue() {
      return this.computeAttackValue(0, this.enhance);
   }

   /**
    * Uses computeDefenseValue, so the result is nonzero only for categories above 0.
    */
   public final long getDefenseValue() {
      return this.computeDefenseValue(0, this.enhance);
   }

   public final int getLuck() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseLuck();
      }

      return total;
   }

   public final int getAgility() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseAgility();
      }

      return total;
   }

   public final int getHitCount() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseHitCount();
      }

      return total;
   }

   public final int getCritBase() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseCritRate();
      }

      return total;
   }

   public final int getCounter() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseCounter();
      }

      return total;
   }

   public final int getCritTotal() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseCritTotal();
      }

      return total;
   }

   /**
    * Constant 0; no slot data is read.
    */
   public final int getReserved1() {
      return 0;
   }

   public final int getGold() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseGold();
      }

      return total;
   }

   public final int getDodge() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBaseDodge();
      }

      return total;
   }

   public final int getPowerBonus() {
      int total = 0;

      for(int i = 0; i < this.slots.length; ++i) {
         total += this.slots[i].getBasePowerBonus();
      }

      return total;
   }

   public final int getReserved2() {
      return 0;
   }

   /**
    * Only category 0 has this value; others return 0. The attack percentages of all slots and
    * bonus are added to 10000 and used as the scale over 10000.
    */
   private long computeAttackValue(int bonus, int enhance) {
      if (this.getCategory() == 0) {
         // The product is computed in int before it is widened to long.
         long value = this.computeValue(enhance) * 10000;
         int slotBonus = 0;

         for(int i = 0; i < this.slots.length; ++i) {
            slotBonus += this.slots[i].getAttackPercent();
         }

         return MathUtil.scaleLong(10000 + slotBonus + bonus, 10000L, value);
      } else {
         return 0L;
      }
   }

   /**
    * Only categories above 0 have this value, scaled like computeAttackValue but with the slots'
    * defence percentages.
    */
   private long computeDefenseValue(int bonus, int enhance) {
      if (this.getCategory() > 0) {
         long value = this.computeValue(enhance) * 10000;
         int slotBonus = 0;

         for(int i = 0; i < this.slots.length; ++i) {
            slotBonus += this.slots[i].getDefensePercent();
         }

         return MathUtil.scaleLong(10000 + slotBonus + bonus, 10000L, value);
      } else {
         return 0L;
      }
   }

   /**
    * Sets the last index that dropRates allows, whose rate is 0.
    */
   public final void setMaxEnhance() {
      this.enhance = 20;
   }

   /**
    * Example: template 3 gives map index 45, an ordinary slot-less entry in phase 0's block.
    */
   public static Item createFromTemplate(int template) {
      return new Item(template * 15, false);
   }

   public final void drawIcon(TranslatedGraphics graphics, int x, int y) {
      if (!this.isEmpty()) {
         // The back frame moves 20 pixels per counted slot, e.g. 2 counted slots pick x 60; frame
         // x 0 is kept for empty items.
         graphics.drawImageRegion(Images.getInstance().itemBack, 20 * (this.filledSlots + 1), 0, 20, 20, 0, x, y, 0);
         if (this.getKind() >= 0) {
            // Icons are 16 pixels wide, so the kind is shifted left by 4 to get the column.
            graphics.drawImageRegion(Images.getInstance().itemIcon, this.getKind() << 4, 0, 16, 16, 0, x + 2, y + 2, 0);
         }
      } else {
         graphics.drawImageRegion(Images.getInstance().itemBack, 0, 0, 20, 20, 0, x, y, 0);
      }

   }

   /**
    * Appends "+n" only when enhance is above 0, e.g. "+3"; the text colour comes from getColor.
    */
   public final void drawLabel(TranslatedGraphics graphics, int x, int y, int unused) {
      StringBuffer label = new StringBuffer(String.valueOf(this.getName()));
      String suffix;
      if (this.enhance > 0) {
         suffix = new StringBuffer("+").append(this.enhance).toString();
      } else {
         suffix = "";
      }

      graphics.drawShadowedString(label.append(suffix).toString(), x, y, 6, this.getColor(), 16777215);
   }

   public final String getName() {
      return this.special ? Assets.itemInfos[this.index].name : Assets.itemInfos[Assets.maps[this.index].itemId].name;
   }

   public final byte getEnhance() {
      return this.enhance;
   }

   /**
    * Special items use their kind minus 50; ordinary items use the counted slots.
    */
   public final int getColor() {
      return this.special ? specialColors[this.getKind() - 50] : tierColors[this.filledSlots];
   }

   /**
    * Compared with the player's kind in drawStats and used there to index Assets.stages for the
    * label text.
    */
   public final byte getTypeIndex() {
      return Assets.itemInfos[Assets.maps[this.index].itemId].kind;
   }

   public final byte getLevel() {
      return Assets.maps[this.index].level;
   }

   /**
    * Switches to the other colour when the item's kind differs from the player's or its level is
    * above the player's level.
    */
   private void drawStats(TranslatedGraphics graphics, int x, int y) {
      graphics.setColor(16777215);
      graphics.drawString("Lo\u1ea1i :", x, y, 20);
      if (this.getTypeIndex() == GameState.getCurrentPlayer().getKind()) {
         graphics.setColor(16777215);
      } else {
         graphics.setColor(16711680);
      }

      graphics.drawString(Assets.stages[this.getTypeIndex()].name, x + 50, y, 20);
      graphics.setColor(16777215);
      graphics.drawString("C\u1ea5p :", x + 95, y, 20);
      if (this.getLevel() <= GameState.getCurrentPlayer().getLevel()) {
         graphics.setColor(16777215);
      } else {
         graphics.setColor(16711680);
      }

      graphics.drawString(String.valueOf(this.getLevel()), x + 135, y, 20);
   }

   public final void drawCard(TranslatedGraphics graphics, int x, int y, int width) {
      if (!this.isEmpty()) {
         // Index / 186 is the phase block, which picks a 68-pixel-wide column of itemDiff.
         int tier = this.index / 186;
         if (this.special) {
            // Special items draw only the icons of their first three slots, all at the same
            // position.
            for(int i = 0; i < 3; ++i) {
               if (!this.slots[i].isEmpty()) {
                  this.slots[i].drawIcon(graphics, x, y + 24);
               }
            }
         } else {
            graphics.drawImageRegion(Images.getInstance().itemDiff, tier * 68, 0, 68, 66, 0, x + width - 68 - 8, y + 2, 0);
            this.drawStats(graphics, x, y + 24);
            this.drawMainStat(graphics, x, y + 46);
            // The socket row appears only once roll has run.
            if (this.rolled) {
               this.drawSocketRow(graphics, x + 26, y + 66, 33, false);
            }
         }

         // Drawn last so the icon and label sit over what was drawn before.
         this.drawIcon(graphics, x, y);
         this.drawLabel(graphics, x + 24, y + 10, 6);
      }

   }

   // Draws the slot grooves and the icons of the slots that hold an affix.
   public final void drawSocketRow(TranslatedGraphics graphics, int x, int y, int spacing, boolean showLabels) {
      // Fixed-slot and special items never get a socket row.
      if (!this.special && this.index % 186 < 150 && this.upgraded) {
          int lastSlot = 0;
          int iconX = x;

          int slot;
          // Walks from slot 3 down, drawing one groove per present slot and moving x on by
          // spacing. lastSlot ends as the lowest present slot index.
          for(slot = 3; slot > -1; --slot) {
              if (this.slotCounts[slot] > 0 && this.isSlotFilled(slot)) {
                  lastSlot = slot;
                  graphics.drawImageRegion(Images.getInstance().groove, 0, 0, 26, 22, 0, x, y + 2, 0);
                  x += spacing;
              }
          }

          // x has already moved past every groove. Example: slots 0 to 2 present, x 26 and spacing
          // 33 put grooves at 26, 59 and 92, leave x at 125 and draw this piece at 125 - 33 = 92.
          graphics.drawImageRegion(Images.getInstance().groove, 26, 0, 26, 22, 0, x + (lastSlot - 1) * spacing, y + 2, 0);

          for(slot = 3; slot > -1; --slot) {
              if (this.slotCounts[slot] > 0 && this.isSlotFilled(slot)) {
                  // Only slots filled by upgradeSlot get an icon, but iconX still moves on for
                  // open slots so icons stay lined up with their grooves.
                  if (this.slotCounts[slot] > 1) {
                      graphics.drawImageRegion(Images.getInstance().itemIcon, this.slots[slot].getIcon() << 4, 0, 16, 16, 0, iconX + 5, y + 5, 0);
                      if (showLabels) {
                          // One-character labels are shifted 5 pixels right.
                          if (this.slots[slot].getLabel().length() == 1) {
                              graphics.drawShadowedString(this.slots[slot].getLabel(), iconX + 5, y + 36, 6, this.slots[slot].getColor(), 16777215);
                          } else {
                              graphics.drawShadowedString(this.slots[slot].getLabel(), iconX, y + 36, 6, this.slots[slot].getColor(), 16777215);
                          }
                      }
                  }

                  iconX += spacing;
              }
          }

      }
  }

   public final boolean isSlotFilled(int slot) {
      return this.slotCounts[slot] > 0;
   }

   /**
    * The category must be 0 to 4; an empty item's -1 cannot index the table.
    */
   public final String getTypeName() {
      return typeNames[this.getCategory()];
   }

   public final long getMainStatFor(int bonus) {
      return this.getMainStatAt(bonus, this.enhance);
   }

   public final long getMainStatAt(int bonus, int enhance) {
      // Any category other than 0, the empty item's -1 included, goes to computeDefenseValue,
      // which returns 0 for -1.
      return this.getCategory() == 0 ? this.computeAttackValue(bonus, enhance) : this.computeDefenseValue(bonus, enhance);
   }

   private void drawMainStat(TranslatedGraphics graphics, int x, int y) {
      graphics.setColor(16777215);
      StringBuffer text = (new StringBuffer(String.valueOf(this.getTypeName()))).append(":");
      // Divides by 10000 to undo the scaling applied in the value methods.
      graphics.drawString(text.append(this.getMainStatFor(0) / 10000L).toString(), x, y, 0);
   }

   /**
    * Returns the live slot object, so changes through it alter this item and any item that shares
    * it after copyFrom.
    */
   public final Objective getSlot(int slot) {
      return this.slots[slot];
   }

   public final void drawSmall(TranslatedGraphics graphics, int x, int y) {
      if (!this.isEmpty()) {
         this.drawIcon(graphics, x, y);
         this.drawLabel(graphics, x + 24, y + 10, 6);
         // Special items show only the icon and label.
         if (!this.special) {
            this.drawStats(graphics, x, y + 24);
            this.drawMainStat(graphics, x, y + 46);
         }

      }
   }

   public final boolean isRolled() {
      return this.rolled;
   }

   public final int getSlotCount(int slot) {
      return this.slotCounts[slot];
   }

   /**
    * Every array starts out null here; copyFrom allocates them before copying.
    */
   public Item(Item other) {
      this.copyFrom(other);
   }

   /**
    * Only the index changes, so isEmpty becomes true while slots, enhance and counts keep their
    * values.
    */
   public final void clear() {
      this.index = -1;
   }

   private int getBaseStat() {
      // Reads the map entry's gold price, or 0 for an empty item. Every fee and price below is
      // derived from it.
      return this.index >= 0 ? Assets.maps[this.index].goldPrice : 0;
   }

   public final int getPrice() {
      return this.getBaseStat();
   }

   public final int getResalePrice() {
      // Special items resell for a flat 100; ordinary ones for a quarter of the gold price, e.g.
      // 1000 gives 250.
      return this.special ? 100 : this.getBaseStat() >> 2;
   }

   public final int getEnhanceFee() {
      // Ordinary entries below 150 within a 186 block get half the base stat.
      return !this.special && this.index % 186 < 150 ? this.getBaseStat() / 2 : this.getBaseStat();
   }

   public final int getRate() {
      // Example: enhance 10 gives 5500.
      return dropRates[this.enhance];
   }

   public final void increaseEnhance() {
      // Caps enhance at 20, the last index of dropRates.
      if (this.enhance < dropRates.length - 1) {
         ++this.enhance;
      }

   }

   public final void decreaseEnhance() {
      // Only enhance 10 or above can drop; lower levels are left unchanged.
      if (this.enhance >= 10) {
         int amount = MathUtil.randomRange(1, 3);
         this.enhance -= amount;
      }

   }

   public final int getSocketFee() {
      return this.getBaseStat() / 4;
   }

   public final int getUnsocketFee() {
      return this.getBaseStat() / 4;
   }

   public final int getAppraisalFee() {
      return this.getBaseStat() / 2;
   }

   /**
    * True only for a slot upgradeSlot has filled with an affix type of 0 or more.
    */
   public final boolean isSlotAboveOne(int slot) {
      return this.slotCounts[slot] > 1;
   }

   /**
    * True for an open slot that holds no affix.
    */
   public final boolean isSlotExactlyOne(int slot) {
      return this.slotCounts[slot] == 1;
   }

   public final boolean hasSlotZero() {
      return this.slotCounts[0] >= 1;
   }

   public final boolean isSpecial() {
      return this.special;
   }

   /**
    * Slots open in order, each step gated by the one before: slots 0 and 1 with chance 80%, slot 2
    * with 60% of that (48%), slot 3 with 40% of that (19.2%).
    */
   public final void roll() {
      if (!this.rolled) {
         this.rolled = true;
         if (MathUtil.randomInt(100) < 80) {
            this.slotCounts[0] = 1;
            this.slotCounts[1] = 1;
            this.upgraded = true;
         } else {
            // In the 20% branch no slot opens and upgraded stays false, so drawSocketRow shows
            // nothing for this item.
            this.slotCounts[2] = 0;
            this.slotCounts[3] = 0;
         }

         // Example: draws of 50, then 70 open slots 0 and 1 only, and countFilledSlots then gives
         // 1.
         if (this.slotCounts[1] == 1) {
            if (MathUtil.randomInt(100) < 60) {
               this.slotCounts[2] = 1;
            } else {
               this.slotCounts[3] = 0;
            }
         }

         if (this.slotCounts[2] == 1 && MathUtil.randomInt(100) < 40) {
            this.slotCounts[3] = 1;
         }

         // Keeps filledSlots, and so the colour and back frame, in step with the new counts.
         this.countFilledSlots();
      }

   }

   /**
    * Each group owns 6 entries from offset 150 and 12 from offset 162. The two base entries are
    * always included, and the others are added only when the deck count for their number is above
    * 0. Example: phase 1, group 0 gives bases 336 and 348.
    */
   public static final Vector createUnlockedGroup(int phase, int group) {
      int firstBase = 150 + group * 6 + phase * 186;
      int secondBase = 162 + group * 12 + phase * 186;
      Vector result = new Vector();
      result.addElement(new Item(firstBase, false));
      result.addElement(new Item(secondBase, false));
      ProgressData deck = GameState.getDeck();
      if (deck.getCount(24) > 0) {
         result.addElement(new Item(secondBase + 2, false));
      }

      if (deck.getCount(26) > 0) {
         result.addElement(new Item(secondBase + 3, false));
      }

      if (deck.getCount(28) > 0) {
         result.addElement(new Item(secondBase + 1, false));
      }

      if (deck.getCount(29) > 0) {
         result.addElement(new Item(firstBase + 1, false));
      }

      if (deck.getCount(32) > 0) {
         result.addElement(new Item(firstBase + 2, false));
      }

      if (deck.getCount(33) > 0) {
         result.addElement(new Item(secondBase + 7, false));
      }

      if (deck.getCount(35) > 0) {
         result.addElement(new Item(firstBase + 3, false));
      }

      if (deck.getCount(36) > 0) {
         result.addElement(new Item(secondBase + 6, false));
      }

      if (deck.getCount(37) > 0) {
         result.addElement(new Item(secondBase + 4, false));
      }

      if (deck.getCount(39) > 0) {
         result.addElement(new Item(secondBase + 5, false));
      }

      if (deck.getCount(40) > 0) {
         result.addElement(new Item(firstBase + 4, false));
      }

      if (deck.getCount(41) > 0) {
         result.addElement(new Item(secondBase + 11, false));
      }

      if (deck.getCount(42) > 0) {
         result.addElement(new Item(secondBase + 8, false));
      }

      if (deck.getCount(43) > 0) {
         result.addElement(new Item(secondBase + 9, false));
      }

      if (deck.getCount(44) > 0) {
         result.addElement(new Item(secondBase + 10, false));
      }

      if (deck.getCount(46) > 0) {
         result.addElement(new Item(firstBase + 5, false));
      }

      return result;
   }

   /**
    * Kinds 18 to 23 each fill a fixed list from both tables; any other kind leaves the list empty
    * and returns null.
    */
   public static Item createRandomOfKind(int kind, int phase) {
      Vector candidates = new Vector();
      int base = phase * 186;
      switch (kind) {
         case 18:
            candidates.addElement(new Item(base + 153, false));
            candidates.addElement(new Item(base + 162, false));
            candidates.addElement(new Item(base + 171, false));
            break;
         case 19:
            candidates.addElement(new Item(base + 154, false));
            candidates.addElement(new Item(base + 156, false));
            candidates.addElement(new Item(base + 163, false));
            candidates.addElement(new Item(base + 165, false));
            candidates.addElement(new Item(base + 172, false));
            candidates.addElement(new Item(base + 174, false));
            break;
         case 20:
            candidates.addElement(new Item(base + 156, false));
            candidates.addElement(new Item(base + 157, false));
            candidates.addElement(new Item(base + 165, false));
            candidates.addElement(new Item(base + 166, false));
            candidates.addElement(new Item(base + 174, false));
            candidates.addElement(new Item(base + 175, false));
            break;
         case 21:
            candidates.addElement(new Item(base + 158, false));
            candidates.addElement(new Item(base + 155, false));
            candidates.addElement(new Item(base + 167, false));
            candidates.addElement(new Item(base + 164, false));
            candidates.addElement(new Item(base + 176, false));
            candidates.addElement(new Item(base + 173, false));
            break;
         case 22:
            candidates.addElement(new Item(base + 160, false));
            candidates.addElement(new Item(base + 161, false));
            candidates.addElement(new Item(base + 169, false));
            candidates.addElement(new Item(base + 170, false));
            candidates.addElement(new Item(base + 178, false));
            candidates.addElement(new Item(base + 179, false));
            break;
         case 23:
            candidates.addElement(new Item(base + 159, false));
            candidates.addElement(new Item(base + 160, false));
            candidates.addElement(new Item(base + 168, false));
            candidates.addElement(new Item(base + 169, false));
            candidates.addElement(new Item(base + 177, false));
            candidates.addElement(new Item(base + 178, false));
      }

      // The second table is relative to offset 150, so entries can repeat the first table's. Kind
      // 18 lists offset 162 twice, which doubles its chance.
      base += 150;
      switch (kind) {
         case 18:
            candidates.addElement(new Item(base, false));
            candidates.addElement(new Item(base + 6, false));
            candidates.addElement(new Item(base + 12, false));
            break;
         case 19:
            candidates.addElement(new Item(base + 1, false));
            candidates.addElement(new Item(base + 7, false));
            candidates.addElement(new Item(base + 13, false));
            break;
         case 20:
            candidates.addElement(new Item(base + 2, false));
            candidates.addElement(new Item(base + 8, false));
            candidates.addElement(new Item(base + 14, false));
            break;
         case 21:
            candidates.addElement(new Item(base + 3, false));
            candidates.addElement(new Item(base + 9, false));
            candidates.addElement(new Item(base + 15, false));
            break;
         case 22:
            candidates.addElement(new Item(base + 4, false));
            candidates.addElement(new Item(base + 10, false));
            candidates.addElement(new Item(base + 16, false));
            break;
         case 23:
            candidates.addElement(new Item(base + 5, false));
            candidates.addElement(new Item(base + 11, false));
            candidates.addElement(new Item(base + 17, false));
      }

      if (candidates.size() > 0) {
         return (Item)candidates.elementAt(MathUtil.randomInt(candidates.size()));
      } else {
         return null;
      }
   }

   /**
    * Picks one of the first 150 entries of the current phase's 186 block. The category must be 0
    * to 4 to index flagBits. maxLevel is 999, so the level test admits every affix up to that
    * level.
    */
   public static Item createRandom() {
      // randomInt(150) keeps the pick among the first 150 offsets, so no fixed affix is set and
      // the item stays unrolled.
      Item item = new Item(186 * GameState.getPhase() + MathUtil.randomInt(150), false);
      byte categoryBit = flagBits[item.getCategory()];
      int maxLevel = 999;
      Vector affixes = new Vector();

      // Only affix types 0 to 71 are offered; the constructor's fixed affixes use types 72 and
      // above.
      for(int i = 0; i < 72; ++i) {
         if (maxLevel >= Assets.effects[i].grade) {
            AffixTemplate template = Assets.effects[i];
            if ((template.enabled & categoryBit) != 0) {
               affixes.addElement(Objective.fromAffix(i));
            }
         }
      }

      for(int slot = 0; slot < item.slots.length; ++slot) {
         // Each of the four slots gets an affix with chance 5000 in 10000, while any affixes
         // remain.
         if (affixes.size() > 0 && MathUtil.randomInt(10000) < 5000) {
            Objective affix = (Objective)affixes.elementAt(MathUtil.randomInt(affixes.size()));
            item.slots[slot].copyFrom(affix);
            byte type = item.slots[slot].getType();

            // Drop every remaining affix of the chosen type
            for(int i = 0; i < affixes.size(); ++i) {
               affix = (Objective)affixes.elementAt(i);
               if (affix.isSameType(type)) {
                  affixes.removeElementAt(i);
                  // Steps back so the element that moved into position i is checked too.
                  --i;
               }
            }
         }
      }

      return item;
   }

   /**
    * Reads fields in exactly the order save writes them. The extras and slotCounts arrays must
    * already exist, which any constructor except the copy constructor guarantees. Each slot gets a
    * new Objective rather than updating the old one.
    */
   public final void load(DataInputStream in) throws IOException {
      this.index = in.readShort();
      this.baseValue = in.readShort();
      this.enhance = in.readByte();

      for(int i = 0; i < 4; ++i) {
         this.slots[i] = new Objective(in.readByte(), in.readInt());
         this.slots[i].setIcon(in.readInt());
      }

      this.rolled = in.readBoolean();
      this.upgraded = in.readBoolean();
      this.special = in.readBoolean();

      for(int i = 0; i < 4; ++i) {
         this.extras[i] = in.readByte();
      }

      for(int i = 0; i < 4; ++i) {
         this.slotCounts[i] = in.readShort();
      }

      // filledSlots is not stored, so it is rebuilt from the loaded counts.
      this.countFilledSlots();
   }

   public final void drawDetails(TranslatedGraphics graphics, int x, int y, int width) {
      if (!this.isEmpty()) {
         if (!this.special) {
            // Details appear only once the deck flag for this map index is set; otherwise nothing
            // is drawn.
            if (GameState.getDeck().isFlagSet(this.index)) {
               int tier = this.index / 186;
               graphics.drawImageRegion(Images.getInstance().itemDiff, tier * 68, 0, 68, 66, 0, x + width - 68 - 8, y + 2, 0);
               graphics.drawImageRegion(Images.getInstance().itemIcon, this.getKind() << 4, 0, 16, 16, 0, x + 2, y + 2, 0);
               graphics.drawShadowedString(this.getName(), x + 22, y, 20, 363699, 16777215);
               graphics.drawShadowedString((new StringBuffer("Lo\u1ea1i :")).append(Assets.stages[this.getTypeIndex()].name).toString(), x, y + 24, 20, 363699, 16777215);
               graphics.drawShadowedString((new StringBuffer(" C\u1ea5p b\u1eadc :")).append(this.getLevel()).toString(), x, y + 46, 20, 363699, 16777215);
               // Shows the map entry's base value, not the value rolled for this item.
               graphics.drawShadowedString((new StringBuffer(String.valueOf(this.getTypeName()))).append(":").append(Assets.maps[this.index].baseValue).toString(), x, y + 68, 0, 363699, 16777215);
            }
         } else if (GameState.getDeck().isFlagSet(this.index - 186 + 558)) {
            graphics.drawImageRegion(Images.getInstance().itemIcon, this.getKind() << 4, 0, 16, 16, 0, x + 2, y + 2, 0);
            graphics.drawShadowedString(this.getName(), x + 22, y, 20, 363699, 16777215);

            for(int i = 0; i < 3; ++i) {
               if (!this.slots[i].isEmpty()) {
                  // Draws slot 0's two description lines once for each non-empty slot among the
                  // first three.
                  graphics.drawShadowedString(this.slots[0].getDescription()[0], x + 2, y + 24, 20, 363699, 16777215);
                  graphics.drawShadowedString(this.slots[0].getDescription()[1], x + 2, y + 24 + 20, 20, 363699, 16777215);
               }
            }
         }
      }

   }

   public static void drawCostLabel(TranslatedGraphics graphics, int x, int y) {
      graphics.drawShadowedString("Ph\u00ed :", x, y, 20, 363699, 16777215);
   }

   /**
    * Chooses the caption by the buying flag; an empty item gets none.
    */
   public final void drawPriceCaption(TranslatedGraphics graphics, int x, int y, boolean buying) {
      if (!this.isEmpty()) {
         if (buying) {
            graphics.drawShadowedString("Gi\u00e1 mua :", x, y, 20, 363699, 16777215);
         } else {
            graphics.drawShadowedString("Gi\u00e1 b\u00e1n :", x, y, 20, 363699, 16777215);
         }
      }

   }

   /**
    * Shows the name when the deck flag is set, and a placeholder in the other colour when it is
    * not. Special items use the same flag offset as drawDetails.
    */
   public final void drawDetailsCard(TranslatedGraphics graphics, int x, int y, int width) {
      if (!this.isEmpty()) {
         if (!this.special) {
            if (GameState.getDeck().isFlagSet(this.index)) {
               graphics.setColor(16777215);
               graphics.drawString(this.getName(), x, y, 6);
            } else {
               graphics.setColor(6579300);
               graphics.drawString("\uff1f\uff1f\uff1f\uff1f\uff1f", x, y, 6);
            }
         } else if (GameState.getDeck().isFlagSet(this.index - 186 + 558)) {
            graphics.setColor(16777215);
            graphics.drawString(this.getName(), x, y, 6);
         } else {
            graphics.setColor(6579300);
            graphics.drawString("\uff1f\uff1f\uff1f\uff1f\uff1f", x, y, 6);
         }
      }

   }
}
