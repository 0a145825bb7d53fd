/*
 * A popup of actions for one SkillSlot that sizes itself from its item count and moves to stay on
 * screen when attached. onItemChosen applies the chosen action through GameState, then passes the
 * label to the superclass and hides. "Phím tắt" opens a second SkillMenu whose labels bind the
 * skill to hotkey slots 0 to 3.
 */
package unnamed;

public final class SkillMenu extends OptionDialog {

    private static final String[] keyLabels;

    private SkillSlot skill;

    public SkillMenu(final DialogPanel dialogPanel, final String[] items, final int x, final int y, final SkillSlot skill) {
        // The menu opens 11 pixels right of and below the given point. Each row gets the font
        // height plus 1, with 32 added, so five rows in a 12-pixel font give a height of 97.
        super(dialogPanel, items, x + 11, y + 11, 80, items.length * (GameFonts.font.getHeight() + 1) + 32);
        this.skill = skill;
    }

    public final void setParent(final WidgetGroup parent) {
        super.setParent(parent);
        // If the menu would cross the right edge, it shifts left by its own width, and the bottom
        // edge works the same way. For example, on a 240-wide screen an 80-wide menu at x 170
        // moves to 90.
        if (this.getAbsoluteX() >= GameLoop.getInstance().getScreenWidth() - this.getWidth()) {
            this.translate(-this.getWidth(), 0);
        }
        if (this.getAbsoluteY() >= GameLoop.getInstance().getScreenHeight() - this.getHeight()) {
            this.translate(0, -this.getHeight());
        }
    }

    protected final void onItemChosen(String s) {
        if (s.equals("Chi tiết")) {
            this.getRoot().addChild(new ReturnMenu(this.skill));
        }
        else if (s.equals("Học tập")) {
            // Learning checks for a free skill point, then the player level, then the
            // prerequisite, and shows the first failure as a message.
            if (GameState.getCurrentPlayer().getSkillPoints() > 0) {
                final int requiredLevel = this.skill.getRequiredPlayerLevel();
                if (GameState.getCurrentPlayer().getLevel() >= requiredLevel) {
                    // A prerequisite of -1 means none. Otherwise the id minus the class's
                    // skillIdOffsets entry indexes GameState's skills, and that skill's level must
                    // reach getPrerequisiteLevel().
                    final int prerequisite = this.skill.getPrerequisiteSkill();
                    if (prerequisite != -1 && GameState.getSkill(prerequisite - SkillSlot.skillIdOffsets[GameState.getCurrentPlayer().getKind()]).getLevelValue() < this.skill.getPrerequisiteLevel()) {
                        this.getRoot().addChild(new MessageBox("Kỹ năng cấp bậc không đủ"));
                    }
                    else if (this.skill.getLevelValue() == 0) {
                        GameState.getCurrentPlayer().setSkillPoints(GameState.getCurrentPlayer().getSkillPoints() - 1);
                        this.skill.levelUp();
                        // A final-tier skill is bound to the first of the four hotkey slots whose
                        // skill id is negative; if none is free, it stays unbound.
                        if (this.skill.isFinalTier()) {
                            // bind the new skill to the first free hotkey
                            for (int i = 0; i < 4; ++i) {
                                if (GameState.getSkillInSlot(i).getSkillId() < 0) {
                                    GameState.equipSkill(this.skill, i);
                                    break;
                                }
                            }
                        }
                        GameState.getCurrentPlayer().refreshStats();
                    }
                }
                else {
                    this.getRoot().addChild(new MessageBox("Không đạt nhu cầu cấp bậc"));
                }
            }
            else {
                this.getRoot().addChild(new MessageBox("Kỹ năng điểm không đủ"));
            }
        }
        else if (s.equals("Thăng cấp")) {
            // Levelling up is refused at SkillSlot.maxLevel before skill points are checked.
            if (this.skill.getLevelValue() < SkillSlot.maxLevel) {
                if (GameState.getCurrentPlayer().getSkillPoints() > 0) {
                    GameState.getCurrentPlayer().setSkillPoints(GameState.getCurrentPlayer().getSkillPoints() - 1);
                    this.skill.levelUp();
                    GameState.getCurrentPlayer().refreshStats();
                }
                else {
                    this.getRoot().addChild(new MessageBox("Kỹ năng điểm không đủ"));
                }
            }
            else {
                this.getRoot().addChild(new MessageBox(new StringBuffer().append("Không thể thăng cấp").append(this.skill.getSkillName()).toString()));
            }
        }
        else if (s.equals("Phím tắt")) {
            // The submenu is placed from this menu's position, so the constructor's 11-pixel
            // offset applies again, and its own setParent keeps it on screen.
            this.getRoot().addChild(new SkillMenu(this.getOwner(), SkillMenu.keyLabels, this.getX(), this.getY(), this.skill));
        }
        else if (s.equals("Tháo xuống")) {
            // After unbinding, the skill is passed to the current Hero's onEnterState, if there is
            // a current Hero.
            GameState.unequipSkill(this.skill);
            if (Hero.getCurrent() != null) {
                Hero.getCurrent().onEnterState(this.skill);
            }
        }
        else if (s.equals("Phím 9")) {
            // Labels map to slots in keyLabels order: "Phím 9" to slot 0, "Phím #" to 1, "Phím 0"
            // to 2 and "Phím *" to 3.
            GameState.equipSkill(this.skill, 0);
            GameState.getCurrentPlayer().refreshStats();
        }
        else if (s.equals("Phím #")) {
            GameState.equipSkill(this.skill, 1);
            GameState.getCurrentPlayer().refreshStats();
        }
        else if (s.equals("Phím 0")) {
            GameState.equipSkill(this.skill, 2);
            GameState.getCurrentPlayer().refreshStats();
        }
        else if (s.equals("Phím *")) {
            GameState.equipSkill(this.skill, 3);
            GameState.getCurrentPlayer().refreshStats();
        }
        // Every label, including "Trở về", reaches the superclass before the menu hides.
        super.onItemChosen(s);
        this.hide();
    }

    static {
        keyLabels = new String[] { "Phím 9", "Phím #", "Phím 0", "Phím *", "Trở về" };
    }
}
