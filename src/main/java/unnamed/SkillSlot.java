/*
 * One skill slot of the current player: a skill index into Assets.items plus a learned level, of
 * which only the level byte is saved and loaded. Description values come from Assets.enemies
 * through iconIndexes, at the effective level. The effective level adds the player's bonus points
 * A for kind 0 and B for other kinds. The draw methods render the icon, name, level and the
 * player-level and prerequisite-skill requirements, turning a requirement red when it is not met.
 * drawEntry returns the y below its block so callers can stack content.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import game.Images;

import game.TileOffsetSource;

public final class SkillSlot implements TileOffsetSource {

    public final static SkillSlot emptySlot = new SkillSlot(-1, 0);
    /**
     * Index into Assets.items, iconIndexes and the skillIcon strip; -1 for emptySlot, for which
     * getSkillName and getDescriptionText return empty text.
     */
    private int skillIndex;
    /**
     * Learned level; 0 means not learned.
     */
    private int level;
    static final int maxLevel = 10;
    /**
     * Subtracted from a global prerequisite skill id to get the slot index for player kind 0 or 1,
     * so kind 1 with id 13 gives slot 3.
     */
    public final static int[] skillIdOffsets = { 0, 10 };

    /**
     * For each skill index, the Assets.enemies entries that hold its value tables; lookupValue's
     * slot picks among them.
     */
    private final static byte[][] iconIndexes;

    static {
        iconIndexes = new byte[][] { new byte[1], { 1 }, { 2 }, { 3 }, {
                4 }, { 5 }, { 6, 7 }, { 8 }, { 9 }, { 10 }, { 11 }, { 12 }, {
                13 }, { 14 }, { 15 }, { 16 }, { 17 }, { 18, 19 }, { 20 }, {
                21 } };
    }

    public final static String[] names = { "Tức giận", "Ma pháp"
    };

    /**
     * Every slot starts at level 0; loadFrom, learn or levelUp change it later.
     */
    public SkillSlot(int skillIndex, int level) {
        this.skillIndex = skillIndex;
        this.level = 0;
    }

    /**
     * Only the level is written, so loading relies on the slots being rebuilt with the same skill
     * indexes and in the same order.
     */
    public final void saveTo(DataOutputStream out) throws IOException {
        out.writeByte(this.level);
    }

    public final int getSkillId() {
        return this.skillIndex;
    }

    public final short getValueAt(int slot) {
        return this.lookupValue(slot, this.getEffectiveLevel());
    }

    /**
     * Returns 0 while unlearned, else the level plus bonus points. For example, level 3 with
     * getBonusPointsA 2 gives 5 for kind 0; kinds other than 0 use getBonusPointsB.
     */
    public final int getEffectiveLevel() {
        if (GameState.getCurrentPlayer().getKind() == 0) {

            return this.level == 0 ? 0 : this.level
                    + GameState.getCurrentPlayer().getBonusPointsA();
        }
        return this.level == 0 ? 0 : this.level
                + GameState.getCurrentPlayer().getBonusPointsB();
    }

    /**
     * slot 0 or 1 selects the first or second iconIndexes entry for this skill, and lvl indexes
     * that entry's values array.
     */
    private short lookupValue(int slot, int lvl) {
        return Assets.enemies[iconIndexes[this.skillIndex][slot]].values[lvl];
    }

    public final void loadFrom(DataInputStream in) throws IOException {
        this.level = in.readByte();
    }

    public final int getLevelValue() {
        return this.level;
    }

    public final boolean isPassive() {
        return Assets.items[this.skillIndex].visible;
    }

    /**
     * Returned ×10000. For example, level 5, type 2 and skill level 3 give (5+6)*10000 =
     * 110000, shown as 11.
     */
    public final int getRequiredLevel() {
        return Assets.items[this.skillIndex].type > 0 ? (Assets.items[this.skillIndex].level + Assets.items[this.skillIndex].type
                * this.level) * 10000
                : Assets.items[this.skillIndex].level * 10000;
    }

    public final void resetLevel() {
        this.level = 0;
    }

    public final String getSkillName() {
        return this.skillIndex >= 0
                ? Assets.items[this.skillIndex].title
                : "";
    }

    public final int getRequiredPlayerLevel() {
        return Assets.items[this.skillIndex].rank;
    }

    /**
     * Expands the subtitle template at the effective level and, when a next level is shown, the
     * detail template at one level higher.
     */
    public final String getDescriptionText() {
        if (this.skillIndex >= 0) {
            boolean showNext = true;
            int currentLevel = this.getEffectiveLevel();
            // Unlearned skills preview level 1 values with no next-level part; effective levels of
            // 23 and above also omit it.
            if (currentLevel <= 0) {
                currentLevel = 1;
                showNext = false;
            } else if (currentLevel >= 23) {
                showNext = false;
            }

            char[] template = Assets.items[this.skillIndex].subtitle
                    .toCharArray();
            StringBuffer sb = new StringBuffer();

            int ti;
            for (ti = 0; ti < template.length; ti++) {
                // A '|' followed by '0' or '1' inserts that value slot, while '|' followed by any
                // other character drops both. For example, "Dmg |0" with value 40 gives "Dmg 40".
                if (template[ti] == '|') {
                    ti++;
                    if (template[ti] == '0') {
                        sb.append(this.lookupValue(0, currentLevel));
                    } else if (template[ti] == '1') {
                        sb.append(this.lookupValue(1, currentLevel));
                    }
                } else {
                    sb.append(template[ti]);
                }
            }
            // The current and next-level parts are joined by the text "| |".
            if (showNext) {
                sb.append('|');
                sb.append(' ');
                sb.append('|');
                template = Assets.items[this.skillIndex].detail.toCharArray();
                for (ti = 0; ti < template.length; ti++) {
                    if (template[ti] == '|') {
                        ti++;
                        if (template[ti] == '0') {
                            sb.append(this.lookupValue(0, currentLevel + 1));
                        } else if (template[ti] == '1') {
                            sb.append(this.lookupValue(1, currentLevel + 1));
                        }
                    } else {
                        sb.append(template[ti]);
                    }
                }
            }
            return sb.toString();
        }
        return "";
    }

    public final int getPrerequisiteSkill() {
        return Assets.items[this.skillIndex].category;
    }

    public final void levelUp() {
        this.level++;
    }

    public final boolean isFinalTier() {
        return Assets.items[this.skillIndex].locked;
    }

    public final int getPrerequisiteLevel() {
        return Assets.items[this.skillIndex].tier;
    }

    public final void learn(int amount) {
        this.level = 1;
    }

    /**
     * The prerequisite check reads the prerequisite slot's raw level, without bonus points.
     */
    public final void drawDetails(TranslatedGraphics g, int x, int y, int extra) {
        g.setColor(0xFFFFFF);

        g.drawString(Assets.items[this.skillIndex].iconName, x, y + 22,
                6);
        if (GameState.getCurrentPlayer().getLevel() >= this
                .getRequiredPlayerLevel()) {
            g.setColor(0xFFFFFF);
        } else {
            g.setColor(0xFF0000);
        }
        g.drawString("Nhu cầu Lv "
                + this.getRequiredPlayerLevel(), x, y, 6);
        byte prereqSkill = Assets.items[this.skillIndex].category;
        // Prerequisite lines appear only when category is 0 or more.
        if (prereqSkill >= 0) {
            byte prereqLevel = Assets.items[this.skillIndex].tier;
            if (GameState.getSkill(prereqSkill
                    - skillIdOffsets[GameState.getCurrentPlayer()
                            .getKind()]).level >= prereqLevel) {
                g.setColor(0xFFFFFF);
            } else {
                g.setColor(0xFF0000);
            }
            g.drawString("Cần kỹ năng ", x, y + 44, 6);
            g.drawString(new StringBuffer()
                    .append(Assets.items[prereqSkill].title)
                    .append("Lv ").append(prereqLevel).toString(), x, y + 66,
                    6);
        }
    }

    /**
     * Draws only for player kinds 0 and 1. The line shows the raw level with the bonus appended,
     * so level 3 with 2 bonus points shows " Lv 3/10+2". An unlearned slot shows the fixed
     * unlearned text instead.
     */
    public final void drawSummary(TranslatedGraphics g, int x,
            int y, int alpha) {
        if (GameState.getCurrentPlayer().getKind() == 0) {
            g
                    .drawShadowedString(this.getSkillName(), x,
                            y, 6, 0x058CB3,
                            0xFFFFFF);
            String levelStr = this.level > 0 ? new StringBuffer()
                    .append(" Lv ").append(this.level).append('/')
                    .append(maxLevel).append(
                            GameState.getCurrentPlayer()
                                    .getBonusPointsA() > 0 ? new StringBuffer()
                                    .append('+').append(
                                            GameState.getCurrentPlayer()
                                                    .getBonusPointsA())
                                    .toString() : "").toString()
                    : " chưa học";
            g.drawShadowedString(levelStr, x, y + 20, 6, 0x058CB3,
                            0xFFFFFF);
        } else if (GameState.getCurrentPlayer().getKind() == 1) {
            g
                    .drawShadowedString(this.getSkillName(), x,
                            y, 6, 0x058CB3,
                            0xFFFFFF);
            String levelStr = this.level > 0 ? new StringBuffer()
                    .append(" Lv ").append(this.level).append('/')
                    .append(maxLevel).append(
                            GameState.getCurrentPlayer()
                                    .getBonusPointsB() > 0 ? new StringBuffer()
                                    .append('+').append(
                                            GameState.getCurrentPlayer()
                                                    .getBonusPointsB())
                                    .toString() : "").toString()
                    : " chưa học";
            g.drawShadowedString(levelStr, x, y + 20, 6, 0x058CB3,
                            0xFFFFFF);
        }
    }

    /**
     * The skillIcon strip holds one 15-pixel column per skill index; row 0 is used once the skill
     * is learned and row 15 before.
     */
    public final void drawIcon(TranslatedGraphics g, int x, int y) {
        g.drawImageRegion(Images.getInstance().itemBack, 0, 0, 20,
                20, 0, x, y, 20);
        if (this.skillIndex >= 0) {
            g.drawImageRegion(Images.getInstance().skillIcon,
                    this.skillIndex * 15, this.level > 0 ? 0
                            : 15, 15, 15, 0, x + 2, y + 2, 0);
        }
    }

    /**
     * Combines the icon, the name and level, and the requirement lines in rows 22 pixels apart. It
     * returns the y below them: y + 66 with a prerequisite line and y + 44 without.
     */
    public final int drawEntry(TranslatedGraphics g, int x, int y) {
        int yOff = y;
        g.drawImageRegion(Images.getInstance().itemBack, 0, 0, 20,
                20, 0, x, y, 20);
        g.drawImageRegion(Images.getInstance().skillIcon,
                this.skillIndex * 15, this.level > 0 ? 0
                        : 15, 15, 15, 0, x + 3, y + 3, 0);
        if (GameState.getCurrentPlayer().getKind() == 0) {
            String s = new StringBuffer()
                    .append(this.getSkillName())
                    .append(
                            this.level > 0 ? new StringBuffer()
                                    .append(" Lv ")
                                    .append(this.level)
                                    .append('/')
                                    .append(maxLevel)
                                    .append(
                                            GameState.getCurrentPlayer()
                                                    .getBonusPointsA() > 0 ? new StringBuffer()
                                                    .append('+')
                                                    .append(
                                                            GameState
                                                                    .getCurrentPlayer()
                                                                    .getBonusPointsA())
                                                    .toString()
                                                    : "")
                                    .toString() : " chưa học").toString();
            g.drawShadowedString(s, x + 24, y + 10, 6,
                    0x058CB3, 0xFFFFFF);
        } else if (GameState.getCurrentPlayer().getKind() == 1) {
            String s = new StringBuffer()
                    .append(this.getSkillName())
                    .append(
                            this.level > 0 ? new StringBuffer()
                                    .append(" Lv ")
                                    .append(this.level)
                                    .append('/')
                                    .append(maxLevel)
                                    .append(
                                            GameState.getCurrentPlayer()
                                                    .getBonusPointsB() > 0 ? new StringBuffer()
                                                    .append('+')
                                                    .append(
                                                            GameState
                                                                    .getCurrentPlayer()
                                                                    .getBonusPointsB())
                                                    .toString()
                                                    : "")
                                    .toString() : " chưa học").toString();
            g.drawShadowedString(s, x + 24, y + 10, 6,
                    0x058CB3, 0xFFFFFF);
        }

        yOff += 22;

        g.setColor(0xFFFFFF);

        g.drawString(Assets.items[this.skillIndex].iconName, x + 120,
                yOff, 20);
        if (GameState.getCurrentPlayer().getLevel() >= this
                .getRequiredPlayerLevel()) {
            g.setColor(0xFFFFFF);
        } else {
            g.setColor(0xFF0000);
        }
        g.drawString("Nhu cầu Lv "
                + this.getRequiredPlayerLevel(), x, yOff, 20);

        byte prereqSkill = Assets.items[this.skillIndex].category;
        if (prereqSkill >= 0) {
            yOff += 22;
            byte prereqLevel = Assets.items[this.skillIndex].tier;
            if (GameState.getSkill(prereqSkill
                    - skillIdOffsets[GameState.getCurrentPlayer()
                            .getKind()]).level >= prereqLevel) {
                g.setColor(0xFFFFFF);
            } else {
                g.setColor(0xFF0000);
            }
            g.drawString("Cần kỹ năng "
                    + Assets.items[prereqSkill].title + "Lv "
                    + prereqLevel, x, yOff, 20);
        }
        yOff += 22;
        return yOff;
    }
}
