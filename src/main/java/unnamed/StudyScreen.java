/*
 * A sliding skill screen with ten skill icons (three columns of three plus one extra slot), four
 * hotkey icons, a detail view of the selected skill and the player's stats. All of it is built in
 * setParent, once the panel is attached. Arrow keys move a cursor across the slots, and confirm
 * opens a SkillMenu whose options depend on the skill's state. The menu's choices come back
 * through onSelect, which reloads the hotkey icons and the stats from GameState.
 */
package unnamed;

import game.Images;

public final class StudyScreen
        extends SlidingPanel
{
    /**
     * Menu options for a skill: not learned, learned,
     * assignable and not on a hotkey, assignable and on a hotkey.
     */
    private static final String[][] labels = new String[][]
    {
        new String[] { "Chi tiết", "Học tập", "Trở về" },
        new String[] { "Chi tiết", "Thăng cấp", "Trở về" },
        new String[] { "Phím tắt", "Chi tiết", "Thăng cấp", "Trở về" },
        new String[] { "Tháo xuống", "Chi tiết", "Thăng cấp", "Trở về" }
    };
    private BorderPanel panel;
    private BorderedPanel leftPanel;
    private WidgetGroup leftList;
    private WidgetGroup rightList;
    private QuadSprite cursor;
    /**
     * Index into skillSlots, from 0 to 9 and starting at 0; the cursor and the info box follow it
     * through selectSlot.
     */
    private int selectedIndex;
    private IconWidget[] skillSlots;
    private ActorStatusView infoBox;
    private IconWidget[] buttons;
    private NumberDisplay heroPanel;
    private BorderedPanel rightPanel;

    /**
     * These bases are read only when slotPositions is built, so changing them later does not move
     * any slot.
     */
    private static int baseX = 8;
    private static int baseY = 10;
    private static int gapY = 6;

    /**
     * Slots 0-2, 3-5 and 6-8 form three columns from left to right, each ordered top to bottom,
     * and slot 9 sits below the middle column. Example: the outer columns sit at y 10, 51 and 92,
     * slot 4 is at 50, 39 and slot 9 at 50, 105.
     */
    private static final int[][] slotPositions = new int[][]
    {
        new int[] { baseX,      baseY },
        new int[] { baseX,      baseY + 41 },
        new int[] { baseX,      baseY + 82 },

        new int[] { baseX + 42, gapY},
        new int[] { baseX + 42, gapY + 33 },
        new int[] { baseX + 42, gapY + 33 + 33 },

        new int[] { baseX + 42 + 42, baseY },
        new int[] { baseX + 42 + 42, baseY + 41 },
        new int[] { baseX + 42 + 42, baseY + 82 },

        new int[] { baseX + 42, gapY + 33 + 33 + 33 }
    };
    public StudyScreen()
    {
        setButtons("Xác định", "Trở về");
        close(true);
    }
    @Override
    public final void setParent(WidgetGroup parent)
    {
        super.setParent(parent);
        addChild(new DualImageWidget(((GameLoop.getInstance().getScreenWidth()) - (Images.getInstance().uiTitle.getWidth()<<1))>>1,
                0));
        addChild(new TextItem("Kỹ năng",
                GameLoop.getInstance().getScreenWidth()>>1, 31, 17,
                363699, 16777215, true));
        addChild(panel = new BorderPanel(18, 54, 284, 169));
        panel.cornerFlags[0] = true;
        panel.cornerFlags[1] = true;
        panel.cornerFlags[6] = true;
        panel.cornerFlags[7] = true;
        addChild(leftPanel = new BorderedPanel(26, 60, 119, 154));
        addChild(leftList = new WidgetGroup(leftPanel.getX(), leftPanel.getY(),
                leftPanel.getWidth(), leftPanel.getHeight()));
        // Slot i shows GameState skill i, so slot indices double as skill ids; selectSlot and the
        // confirm key both rely on this.
        skillSlots = new IconWidget[10];
        for (int i = 0; i < skillSlots.length; i++)
        {
            leftList.addChild(skillSlots[i] = new IconWidget(GameState.getSkill(i)));
            skillSlots[i].moveTo(slotPositions[i][0], slotPositions[i][1]);
        }
        leftList.addChild(heroPanel = new NumberDisplay(GameState.getCurrentPlayer()));
        // The stats sit 18 px above the bottom of the left list.
        heroPanel.moveTo(8, leftList.getHeight() - 18);
        addChild(this.rightList = new WidgetGroup(42, 172, 200, 50));
        
        buttons = new IconWidget[4];
        for (int i = 0; i < buttons.length; i++)
        {
            // The hotkey icons sit at negative y within a group at y 172: icon i goes to 108, 40*i
            // - 110, which puts them at panel y 62, 102, 142 and 182.
            buttons[i] = new IconWidget(GameState.getSkillInSlot(i));
            buttons[i].moveTo(108, i * 40 - 110);
            rightList.addChild(buttons[i]);
        }
        rightList.addChild(new TileGridPainter(104, -87));

        addChild(this.rightPanel = new BorderedPanel(175, 60, 119, 154));
        addChild(infoBox = new ActorStatusView(GameState.getSkill(0)));
        infoBox.moveTo(rightPanel.getX() + 8, rightPanel.getY() + 8);
        addChild(new StatusIndicators());
        // The cursor is added last to the left list, so it draws over the slots. It starts 2 px up
        // and left of the selected slot, at 24 by 24.
        leftList.addChild(cursor = new QuadSprite(skillSlots[selectedIndex].getX() - 2,
                skillSlots[selectedIndex].getY() - 2,
                24, 24));
    }

    @Override
    public final void onSelect(SelectableScreen source, String action)
    {
            // action must not be null, or equals throws. Each hotkey action refreshes only its own
            // icon (9 is slot 0, # is 1, 0 is 2, * is 3). Removing refreshes all four icons, and
            // learning or upgrading also refreshes the stats. Any other action is ignored.
            if (action.equals("Phím 9"))
        {
            buttons[0].setContent(GameState.getSkillInSlot(0));
        }
        else if (action.equals("Phím #"))
        {
            buttons[1].setContent(GameState.getSkillInSlot(1));
        }
        else if (action.equals("Phím 0"))
        {
            buttons[2].setContent(GameState.getSkillInSlot(2));
        }
        else if (action.equals("Phím *"))
        {
            buttons[3].setContent(GameState.getSkillInSlot(3));
        }
        else if (action.equals("Tháo xuống"))
        {
            for (int i = 0; i < buttons.length; i++)
            {
                buttons[i].setContent(GameState.getSkillInSlot(i));
            }
        }
        else if (action.equals("Học tập") || action.equals("Thăng cấp"))
        {
            heroPanel.setStats(GameState.getCurrentPlayer());
            for (int i = 0; i < buttons.length; i++)
            {
                buttons[i].setContent(GameState.getSkillInSlot(i));
            }
        }
    }

    /**
     * slot must be from 0 to 9. Every call adds a new CornerFlash to the cursor's parent, even
     * when the slot does not change.
     */
    private void selectSlot(int slot)
    {
        selectedIndex = slot;
        cursor.moveTo(skillSlots[selectedIndex].getX() - 2,
                skillSlots[selectedIndex].getY() - 2);
        cursor.getParent().addChild(new CornerFlash(cursor));
        infoBox.setContent(GameState.getSkill(slot));
    }

    @Override
    public final boolean handleKeyPress(int type, int key)
    {
        if (getState() == 1)
        {
            switch (type)
            {
                case 1:
                    switch (key)
                    {
                        case 1:
                        case 2048:
                            // Up: moves one slot up within a column and stays put at the top; slot
                            // 9 goes to 5. Example: 4 goes to 3, and 3 stays.
                            if (selectedIndex == 9)
                            {
                                selectSlot(5);
                            }
                            else
                            {
                                if (selectedIndex % 3 > 0)
                                selectSlot(selectedIndex - 1);
                            }
                            return false;
                        case 2:
                        case 131072:
                            // Down: slot 9 stays; the bottom of any column (2, 5, 8) goes to slot
                            // 9; any other slot moves one down.
                            if (selectedIndex == 9)
                            {
                                return false;
                            }
                            
                            else if (selectedIndex == 2 || selectedIndex == 5 || selectedIndex == 8)
                            {
                                selectSlot(9);
                            }
                            else if (selectedIndex % 3 < 2)
                            {
                                selectSlot(selectedIndex + 1);
                            }
                            return false;

                        case 4:
                        case 8192:
                            // Left: slot 9 goes to 2, the first column stays, and other slots move
                            // one column left (7 goes to 4).
                            if (selectedIndex == 9)
                            {
                                selectSlot(2);
                            }
                            else if (selectedIndex < 3)
                            {
                                return false;
                            }
                            else
                            {
                                selectSlot(selectedIndex - 3);
                            }
                            return false;
                        case 8:
                        case 32768:
                            // Right: slot 9 goes to 8, the last column stays, and other slots move
                            // one column right (1 goes to 4).
                            if (selectedIndex == 9)
                            {
                                selectSlot(8);
                            }
                            else if (selectedIndex < 6)
                            {
                                selectSlot(selectedIndex + 3);
                            }
                            return false;
                        case 16:
                        case 32:
                        case 16384:
                            // Chooses the options: a level of 0 or below gets labels[0], a learned
                            // skill that is not final tier gets labels[1], and a final-tier skill
                            // gets labels[2] when findSkillSlot returns -1, otherwise labels[3].
                            // The menu opens at the cursor converted out of the left list's
                            // coordinates.
                            if (GameState.getSkill(selectedIndex).getLevelValue() <= 0)
                            {
                                getRoot().addChild(new SkillMenu(this, labels[0], cursor.getX() + leftList.getX(),
                                        cursor.getY() + leftList.getY(),
                                        GameState.getSkill(selectedIndex)));
                            }
                            else
                            {
                                if (skillSlots[selectedIndex].getContent().isFinalTier())
                                {
                                    if (GameState.findSkillSlot(skillSlots[selectedIndex].getContent()) == -1)
                                        getRoot().addChild(new SkillMenu(this, labels[2], cursor.getX() + leftList.getX(),
                                        cursor.getY() + leftList.getY(),
                                        GameState.getSkill(selectedIndex)));
                                    else
                                    getRoot().addChild(new SkillMenu(this, labels[3], cursor.getX() + leftList.getX(),
                                        cursor.getY() + leftList.getY(),
                                        GameState.getSkill(selectedIndex)));
                                }
                                else
                                {
                                    getRoot().addChild(new SkillMenu(this, labels[1], cursor.getX() + leftList.getX(),
                                        cursor.getY() + leftList.getY(),
                                        GameState.getSkill(selectedIndex)));
                                }
                            }
                            // Handled keys return false without reaching the base handler.
                            return false;
                    }
                    break;
                default:
                    break;
            }

        }
        // Other keys, or any key when the state is not 1, go to the base handler.
        return super.handleKeyPress(type, key);
    }
}
