/*
 * Holds all saved game data as static arrays indexed by hero (two heroes), and currentIndex picks
 * which hero the per-hero getters and setters touch. Data shared by both heroes (a 56-slot
 * inventory, option booleans, 11 flags and the progress object) goes to the system record store;
 * all per-hero data goes to one record in the hero store. initialize must run before either load
 * method, because the loads fill objects it creates rather than making new ones. Each save method
 * and its load method must handle the same fields in the same order, so any change to one must be
 * mirrored in the other.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import game.TileOffsetSource;

public final class GameState implements TileOffsetSource {
	/**
	 * Either 0 or 1. Every per-hero accessor reads or writes the element at this index, so it must
	 * be set before those calls.
	 */
	private static int currentIndex;
	private static HeroStats[] players;
	private static Item[][] equipped;
	/**
	 * Four slots per hero, each holding a skill id or -1 for an empty slot.
	 */
	private static byte[][] skillSlots;
	/**
	 * Ten skills per hero, and hero i's skill j is created with id i*10+j, so hero 1 owns ids 10
	 * to 19.
	 */
	private static SkillSlot[][] skills;
	private static byte[] ranks;
	private static boolean[] started;
	private static boolean[] ready;
	private static int[] exp;
	private static int phase;
	/**
	 * Seven per hero, and each one gates one 21-slot row of that hero's bag.
	 */
	private static ItemStatus[][] quests;
	private static Item[][] bag;
	private static int[] money;
	private static PhaseProgress[] stats;
	private static ProgressData[] decks;
	private static byte[] energy;
	private static byte[] maxEnergy;
	private static int[] lives;
	private static int[] bonus;
	private static StorageLevel progress;
	private static Item[] inventory;
	/**
	 * Eleven values, saved as one byte each, so only values in -128..127 come back unchanged after
	 * a save and load.
	 */
	private static int[] flags = new int[11];
	private static boolean tutorialDone = false;
	private static boolean introSeen = false;
	private static boolean bossDefeated;
	private static boolean raidCleared = false;
	private static boolean soundOn = true;
	private static boolean hardMode = false;
	private static boolean hintsOn = true;
	/**
	 * Exp needed to reach each level from 0 to 99, rising steadily. For example, level 3 needs 84
	 * and level 10 needs 2150.
	 */
	private static final int[] expTable = new int[] {
		0, 9, 34, 84, 172, 309, 506, 776, 1131, 1585,
		2150, 2840, 3670, 4652, 5801, 7132, 8658, 10396, 12360, 14565,
		17026, 19758, 22779, 26102, 29745, 33722, 38051, 42747, 47827, 53307,
		59205, 65536, 72318, 79567, 87301, 95536, 104291, 113581, 123426, 133842,
		144847, 156458, 168694, 181572, 195110, 209327, 224240, 239868, 256229, 273341,
		291222, 309892, 329369, 349671, 370818, 392827, 415719, 439511, 464223, 489874,
		516482, 544068, 572651, 602249, 632882, 664570, 697332, 731187, 766156, 802257,
		839512, 877938, 917557, 958388, 1000452, 1043767, 1088354, 1134234, 1181426, 1229951,
		1279829, 1331081, 1383725, 1437784, 1493278, 1550226, 1608650, 1668570, 1730008, 1792982,
		1857516, 1923628, 1991340, 2060673, 2131648, 2204286, 2278608, 2354634, 2432387, 2511886
	};

	public static final int getExpThreshold(final int level) {
		// There is no range check, so a level outside 0..99 throws ArrayIndexOutOfBoundsException.
		return expTable[level];
	}

	public static PhaseProgress getStats() {
		return stats[currentIndex];
	}

	public static int getExp() {
		return exp[currentIndex];
	}

	public static byte getRank() {
		return ranks[currentIndex];
	}

	public static int getCurrentIndex() {
		return currentIndex;
	}

	public static HeroStats getPlayer(final int index) {
		return players[index];
	}

	public static int getEquippedPower() {
		return Item.findSetIndex(equipped[currentIndex]);
	}

	/**
	 * A slot byte below zero means empty. Otherwise it holds a skill id, and subtracting skillIdOffsets
	 * for the hero's kind turns it into an index into that hero's skills.
	 */
	public static SkillSlot getSkillInSlot(final int slot) {
		return skillSlots[currentIndex][slot] < 0
			? SkillSlot.emptySlot
			: getSkill(skillSlots[currentIndex][slot]
				- SkillSlot.skillIdOffsets[players[currentIndex]
					.getKind()]);
	}

	public static void addMoney(final int amount) {
		money[currentIndex] += amount;
	}

	public static void setRaidCleared() {
		raidCleared = true;
	}

	public static ProgressData getDeck() {
		return decks[currentIndex];
	}

	/**
	 * loadHeroData builds both heroes' derived stats while hero 0 is current, so they are rebuilt
	 * from the chosen hero's own equipment and skills.
	 */
	public static void setCurrentIndex(final int index) {
		currentIndex = index;
		players[index].refreshStats();
	}

	public static boolean addToInventory(final Item item) {
		// Scans the 56 slots in order and fills the first empty one. The argument is copied into
		// the existing slot object rather than stored, so references to slots stay valid. Returns
		// false when all slots are full.
		for (int i = 0; i < 0x38; i++) {
			if (inventory[i].isEmpty()) {
				inventory[i].copyFrom(item);
				return true;
			}
		}
		return false;
	}

	/**
	 * The bag's 147 slots fall into 7 rows of 21 (slot 146 is in row 6), and each row is open only
	 * while the matching quest is active. The search stops at the first slot whose row is
	 * inactive, so later rows are never filled even if they have space.
	 */
	public static boolean addToBag(final Item item) {
		int bagSize = 0x93; // 147
		System.out.println("PACK_LIMIT == 147");
		for (int i = 0; i < bagSize; i++) {
			// For example, slot 47 is in row 2, so quest 2 must be active before it can be used.
			int row = i / 21;
			if (!quests[currentIndex][row].isActive())
				return false;
			if (bag[currentIndex][i].isEmpty()) {
				if (!item.isSpecial()) {
					// Marks the item's index in the hero's deck when it is first bagged. Special
					// items are shifted, so an item with index 190 sets flag 558 + 4 = 562.
					decks[currentIndex].setFlag(
						item.getIndex(),
						true);
				} else {
					// special items are flagged in a separate range
					decks[currentIndex].setFlag(558
						+ (item.getIndex() - 186), true);
				}
				bag[currentIndex][i].copyFrom(item);
				return true;
			}
		}
		return false;
	}

	public static void setBossDefeated() {
		bossDefeated = true;
	}

	public static SkillSlot getSkill(final int index) {
		return skills[currentIndex][index];
	}

	public static HeroStats getCurrentPlayer() {
		return players[currentIndex];
	}

	public static Item getEquippedItem(final int slot) {
		return equipped[currentIndex][slot];
	}

	public static void setFlag(final int index, final int value) {
		flags[index] = value;
	}

	public static void setPhase(final int p) {
		phase = p;
	}

	public static int getPhase() {
		return phase;
	}

	public static boolean isStarted(final int index) {
		return started[index];
	}

	public static boolean isReady() {
		return ready[currentIndex];
	}

	/**
	 * Builds fresh objects for both heroes: the starting gear from Assets.stages, each piece
	 * marked in the deck, 1000 money, 0 energy, 3 lives and every skill slot empty. hardMode is
	 * read when this runs, and it chooses the quest cost row and a max energy of 15 instead of 10.
	 * The ranks and bonus values start at 0 by default.
	 */
	public static void initialize() {
		progress = new StorageLevel(0);
		inventory = new Item[0x38];
		for (int i = 0; i < 0x38; i++)
			inventory[i] = new Item();
		ready = new boolean[2];
		started = new boolean[2];
		players = new HeroStats[2];
		stats = new PhaseProgress[2];
		decks = new ProgressData[2];
		equipped = new Item[2][5];
		skillSlots = new byte[2][4];
		skills = new SkillSlot[2][10];
		quests = new ItemStatus[2][7];
		bag = new Item[2][0x93];
		ranks = new byte[2];
		energy = new byte[2];
		maxEnergy = new byte[2];
		money = new int[2];
		lives = new int[2];
		exp = new int[2];
		bonus = new int[2];
		for (int i = 0; i < 2; i++) {
			started[i] = false;
			money[i] = 1000;
			stats[i] = new PhaseProgress();
			decks[i] = new ProgressData();
			for (int j = 0; j < 5; j++)
				GameState.equipped[i][j] = new Item(
					Assets.stages[i].values[j], false);
			for (int j = 0; j < 5; j++)
				decks[i].setFlag(
						equipped[i][j].getIndex(),
						true);
			for (int j = 0; j < 10; j++)
				skills[i][j] = new SkillSlot(i * 10 + j, 0);

			for (int k = 0; k < skillSlots[i].length; k++)
				skillSlots[i][k] = -1;

			for (int k = 0; k < 7; k++)
				quests[i][k] = new ItemStatus(
					HeroStats.costTable[hardMode
						? 1
						: 0][k]);
			for (int k = 0; k < 0x93; k++)
				bag[i][k] = new Item();
			energy[i] = 0;
			maxEnergy[i] = (byte) (hardMode ? 15 : 10);
			lives[i] = 3;
			players[i] = new HeroStats(i);
		}
	}

	/**
	 * Replaces every per-hero object for the given index with a new default one and then saves.
	 * Unlike initialize, energy starts at 10 here. Since saveHeroData marks the current hero as
	 * started, resetting the current hero leaves started true in the saved record.
	 */
	public static void resetPlayer(int index) {
		started[index] = false;
		exp[index] = 0;
		ready[index] = false;

		// Reset items
		for (int i = 0; i < 5; i++)
			equipped[index][i] = new Item(
				Assets.stages[index].values[i], false);
		for (int i = 0; i < 7; i++)
			quests[index][i] = new ItemStatus(
				HeroStats.costTable[hardMode ? 1 : 0][i]);
		for (int i = 0; i < 147; i++)
			bag[index][i] = new Item();
		for (int i = 0; i < 10; i++)
			skills[index][i] = new SkillSlot(index * 10 + i, 0);

		for (int k = 0; k < skillSlots[index].length; k++)
			skillSlots[index][k] = -1;
		players[index] = new HeroStats(index);
		money[index] = 1000;
		stats[index] = new PhaseProgress();
		decks[index] = new ProgressData();
		for (int j = 0; j < 5; j++) {
			decks[index].setFlag(equipped[index][j]
				.getIndex(), true);
		}
		energy[index] = 10;
		maxEnergy[index] = (byte) (hardMode ? 15 : 10);
		ranks[index] = 0;
		lives[index] = 3;
		saveHeroData();
	}

	public static void setReady(boolean value) {
		ready[currentIndex] = value;
	}

	public static void setRank(final int value) {
		ranks[currentIndex] = (byte) value;
	}

	/**
	 * Returns false without touching state when the store has no record. Otherwise it reads record
	 * 1 in exactly the order saveSystemData writes it and returns true. Any exception is printed
	 * and also gives false.
	 */
	public static boolean loadSystemData() {
		RecordStore rs = null;
		ByteArrayInputStream is = null;
		DataInputStream dis = null;
		try {
			rs = RecordStore.openRecordStore("XUA System TX", true);
			System.out.println("getNumRecords == " + rs.getNumRecords());
			if (rs.getNumRecords() <= 0) {
				is = null;
				rs.closeRecordStore();
				rs = null;
				System.gc();
				return false;
			}
			// Record ids in a RecordStore start at 1, so this is the first record added to the
			// store.
			byte[] data = rs.getRecord(1);
			is = new ByteArrayInputStream(data);
			dis = new DataInputStream(is);
			progress.load(dis);
			for (int i = 0; i < 0x38; i++)
				inventory[i].load(dis);
			tutorialDone = dis.readBoolean();
			introSeen = dis.readBoolean();
			bossDefeated = dis.readBoolean();
			raidCleared = dis.readBoolean();
			hintsOn = dis.readBoolean();
			hardMode = dis.readBoolean();
			soundOn = dis.readBoolean();
			for (int i = 0; i < flags.length; i++)
				flags[i] = dis.readByte();
			is.close();
			is = null;
			rs.closeRecordStore();
			rs = null;
			System.gc();
			return true;
		} catch (Exception ex) {
			try {
				if (is != null)
					is.close();
				rs.closeRecordStore();
				System.gc();
			} catch (Exception ex2) {
			}
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Reads both heroes from record 1, one after the other, with the fields of each hero in the
	 * same order saveHeroData writes them. A failure partway through can leave hero 0 loaded and
	 * hero 1 only partly loaded, and the method returns false.
	 */
	public static boolean loadHeroData() {
		RecordStore rs = null;
		ByteArrayInputStream is = null;
		DataInputStream dis = null;
		try {
			rs = RecordStore.openRecordStore("XUA Hero TX", true);
			if (rs.getNumRecords() <= 0) {
				is = null;
				rs.closeRecordStore();
				rs = null;
				System.gc();
				return false;
			}
			byte[] data = rs.getRecord(1);
			is = new ByteArrayInputStream(data);
			dis = new DataInputStream(is);
			for (int a = 0; a < 2; a++) {
				started[a] = dis.readBoolean();
				exp[a] = dis.readInt();
				ready[a] = dis.readBoolean();
				money[a] = dis.readInt();
				stats[a].readFrom(dis);
				decks[a].load(dis);
				for (int j = 0; j < 7; j++)
					quests[a][j].load(dis);
				for (int j = 0; j < 0x93; j++)
					bag[a][j].load(dis);
				for (int j = 0; j < 5; j++)
					equipped[a][j].load(dis);
				for (int j = 0; j < 10; j++)
					skills[a][j].loadFrom(dis);
				for (int j = 0; j < skillSlots[a].length; j++)
					skillSlots[a][j] = dis.readByte();
				players[a].loadFrom(dis);
				energy[a] = dis.readByte();
				maxEnergy[a] = dis.readByte();
				ranks[a] = dis.readByte();
				lives[a] = dis.readInt();
				bonus[a] = dis.readInt();
			}
			is.close();
			is = null;
			rs.closeRecordStore();
			rs = null;
			System.gc();
			return true;
		} catch (Exception ex) {
			try {
				if (is != null)
					is.close();
				rs.closeRecordStore();
				System.gc();
			} catch (Exception ex2) {
			}
			ex.printStackTrace();
			return false;
		}
	}

	public static void saveHeroData() {
		RecordStore rs = null;
		DataOutputStream dos = null;
		// Saving always marks the current hero as started, even before the write succeeds.
		started[currentIndex] = true;
		try {
			rs = RecordStore.openRecordStore("XUA Hero TX", true);
			if (rs.getNumRecords() <= 0)
				rs.addRecord(new byte[1], 0, 1);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			for (int a = 0; a < 2; a++) {
				dos.writeBoolean(started[a]);
				dos.writeInt(exp[a]);
				dos.writeBoolean(ready[a]);
				dos.writeInt(money[a]);
				stats[a].writeTo(dos);
				decks[a].save(dos);
				for (int j = 0; j < 7; j++) {
					quests[a][j].save(dos);
				}
				for (int j = 0; j < 0x93; j++) {
					bag[a][j].save(dos);
				}
				for (int j = 0; j < 5; j++) {
					equipped[a][j].save(dos);
				}
				for (int j = 0; j < 10; j++) {
					skills[a][j].saveTo(dos);
				}
				for (int j = 0; j < skillSlots[a].length; j++)
					dos.writeByte(skillSlots[a][j]);
				
				players[a].saveTo(dos);
				dos.writeByte(energy[a]);
				dos.writeByte(maxEnergy[a]);
				dos.writeByte(ranks[a]);
				dos.writeInt(lives[a]);
				dos.writeInt(bonus[a]);
			}
			byte[] data = baos.toByteArray();
			// The whole record is replaced on each save, so the size follows the current data.
			rs.setRecord(1, data, 0, data.length);
			rs.closeRecordStore();
			dos.close();
			dos = null;
			rs = null;
			System.gc();
		} catch (Exception ex) {
			try {
				if (dos != null)
					dos.close();
				rs.closeRecordStore();
				System.gc();
			} catch (Exception ex2) {
			}
			ex.printStackTrace();
		}
	}

	public static void saveSystemData() {
		RecordStore rs = null;
		DataOutputStream dos = null;
		try {
			rs = RecordStore.openRecordStore("XUA System TX", true);
			// This uses the same placeholder approach as saveHeroData, so record 1 exists before
			// setRecord.
			if (rs.getNumRecords() <= 0)
				rs.addRecord(new byte[1], 0, 1);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			progress.save(dos);
			for (int i = 0; i < 0x38; i++)
				inventory[i].save(dos);
			dos.writeBoolean(tutorialDone);
			dos.writeBoolean(introSeen);
			dos.writeBoolean(bossDefeated);
			dos.writeBoolean(raidCleared);
			dos.writeBoolean(hintsOn);
			dos.writeBoolean(hardMode);
			dos.writeBoolean(soundOn);
			for (int i = 0; i < flags.length; i++)
				dos.writeByte(flags[i]);
			byte[] data = baos.toByteArray();
			rs.setRecord(1, data, 0, data.length);
			rs.closeRecordStore();
			dos.close();
			dos = null;
			rs = null;
			System.gc();
		} catch (Exception ex) {
			try {
				if (dos != null)
					dos.close();
				rs.closeRecordStore();
				System.gc();
			} catch (Exception ex2) {
			}
			ex.printStackTrace();
		}
	}

	/**
	 * Returns 0 for n <= 0, and otherwise n*n halved and rounded down, but at least 1. For
	 * example, n=1 gives 0 and then 1, n=3 gives 4 and n=10 gives 50.
	 */
	public static final int triangularNumber(int n) {
		if (n <= 0)
			return 0;
		return MathUtil.maxInt(1, n * n >> 1);
	}

	public static void setEnergy(final int value) {
		// The value is cast to a byte, so values above 127 wrap, for example 200 is stored as -56.
		energy[currentIndex] = (byte) value;
	}

	public static void setExp(final int e) {
		exp[currentIndex] = e;
	}

	public static byte getEnergy() {
		return energy[currentIndex];
	}

	/**
	 * Empties all four slots of the current hero, then lets the active Hero, if there is one, run
	 * onStart before stats are rebuilt.
	 */
	public static void resetSkillSlots() {
		for (int i = 0; i < skillSlots[currentIndex].length; i++)
			skillSlots[currentIndex][i] = -1;
		if (Hero.getCurrent() != null)
			Hero.getCurrent().onStart();
		players[currentIndex].refreshStats();
	}

	public static void equipSkill(final SkillSlot skill, final int slot) {
		byte oldSkill;
		if ((oldSkill = skillSlots[currentIndex][slot]) >= 0) {
			// Subtracting currentIndex*10 turns the stored id back into an index, for example id
			// 13 for hero 1 gives skills[1][3]. The skill being replaced goes to onEnterState and
			// the new one to onLeaveState, and stats are rebuilt only when a Hero is active.
			SkillSlot currentSkill = skills[currentIndex][oldSkill - currentIndex * 10];
			if (Hero.getCurrent() != null)
				Hero.getCurrent().onEnterState(currentSkill);
		}
		skillSlots[currentIndex][slot] = (byte) skill.getSkillId();
		if (Hero.getCurrent() != null) {
			Hero.getCurrent().onLeaveState(skill);
			players[currentIndex].refreshStats();
		}
	}

	public static int getFlag(final int index) {
		return flags[index];
	}

	public static Item getInventoryItem(final int index) {
		return inventory[index];
	}

	/**
	 * Compares references, not contents, so an equal copy of an equipped item is not counted as
	 * equipped.
	 */
	public static boolean isEquipped(final Item item) {
		for (int i = 0; i < equipped[currentIndex].length; i++) {
			if (item == equipped[currentIndex][i])
				return true;
		}
		return false;
	}

	public static ItemStatus getQuest(final int index) {
		return quests[currentIndex][index];
	}

	public static int getMoney() {
		return money[currentIndex];
	}

	public static byte getMaxEnergy() {
		return maxEnergy[currentIndex];
	}

	public static Item getBagItem(final int row, final int col) {
		// Rows are 21 slots wide, so row 2, column 5 is slot 47.
		return bag[currentIndex][row * 21 + col];
	}

	public static void spendMoney(final int amount) {
		// The balance is not checked, so callers must confirm getMoney() covers the amount first.
		money[currentIndex] -= amount;
	}

	public static int findSkillSlot(final SkillSlot skill) {
		for (int i = 0; i < skillSlots[currentIndex].length; i++) {
			// Returns the first slot whose id matches, or -1 when the skill is not equipped.
			if (skillSlots[currentIndex][i] == skill.getSkillId())
				return i;
		}
		return -1;
	}

	public static void unequipSkill(final SkillSlot skill) {
		int slotIndex;
		// Does nothing when the skill is in no slot. Otherwise it clears that slot, notifies the
		// active Hero and rebuilds stats.
		if ((slotIndex = findSkillSlot(skill)) >= 0) {
			skillSlots[currentIndex][slotIndex] = -1;
			if (Hero.getCurrent() != null)
				Hero.getCurrent().onEnterState(skill);
			players[currentIndex].refreshStats();
		}
	}

	public static int getBonus() {
		return bonus[currentIndex];
	}

	public static void setIntroSeen() {
		introSeen = true;
	}

	public static boolean isSoundEnabled() {
		return soundOn;
	}

	public static void setTutorialDone() {
		tutorialDone = true;
	}

	public static boolean areHintsEnabled() {
		return hintsOn;
	}

	public static void enableHints() {
		hintsOn = true;
	}

	public static void enableSound() {
		soundOn = true;
	}
}
