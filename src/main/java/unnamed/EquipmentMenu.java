/*
 * An inventory screen with three places the cursor can be: a 21-slot item grid, a column of seven
 * bag slots beside it and a column of five equipped-item slots, plus a card that describes the
 * item under the cursor. One cursor sprite moves between the three groups by being added as a
 * child of another group. The group it belongs to decides which array selectedIndex indexes and
 * how each key moves it. moveCursor places the cursor, refreshes the card and adds a flash.
 * Confirming opens an item menu, or on a bag slot either fills the grid with that bag's items or
 * asks to expand the bags.
 */
package unnamed;

import game.Images;

public final class EquipmentMenu extends SlidingPanel {
    /**
     * Row 0 is offered for ordinary grid items, row 2 for special grid items and row 1 for
     * equipped items.
     */
    private static final String[][] menuLabels = {
        {"Chi tiết", "Trang bị", "Vứt bỏ", "Trở về"},
        {"Chi tiết", "Trở về"},
        {"Chi tiết", "Vứt bỏ", "Trở về"}
    };
    private BorderPanel itemGrid;
    private BorderedPanel detailPanel;
    private BorderedPanel actionPanel;
    private WidgetGroup equipGroup, potionGroup, slotGroup;
    private WidgetGroup cursorGroup;
    private QuadSprite cursor;
    /**
     * Index into whichever of gridSlots (0..20), bagSlots (0..6) or potionSlots (0..4) currently
     * holds the cursor.
     */
    private int selectedIndex;
    private ContentWidget[] gridSlots;
    private SimpleActor[] potionSlots;
    private ItemSlot[] bagSlots;
    private ItemCardView itemCard;

    public EquipmentMenu() {
        this.setButtons("Xác định", "Trở về");
        this.close(true);
    }

    @Override
	public final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        this.addChild(new DualImageWidget(
            GameLoop.getInstance().getScreenWidth() - (Images.getInstance().uiTitle.getWidth() << 1) >> 1, 0));
        this.addChild(new TextItem("Đạo cụ trang bị",
            GameLoop.getInstance().getScreenWidth() >> 1, 31, 17, 363699, 16777215, true));
        this.addChild(this.itemGrid = new BorderPanel(3, 54, 314, 169));
        this.itemGrid.cornerFlags[0] = true;
        this.itemGrid.cornerFlags[1] = true;
        this.itemGrid.cornerFlags[6] = true;
        this.itemGrid.cornerFlags[7] = true;
        this.addChild(this.detailPanel = new BorderedPanel(8, 60, 98, 158));
        this.addChild(this.equipGroup = new WidgetGroup());
        this.addChild(this.slotGroup = new WidgetGroup());
        this.addChild(this.potionGroup = new WidgetGroup());
        // Picks the last of the 7 bags whose page is shown, or bag 0 when none is. The grid
        // starts out showing that bag.
        byte emptySlot = 0;
        for (byte i = 0; i < 7; i++) {
            if (GameState.getQuest(i).isDone()) {
                emptySlot = i;
            }
        }
        this.equipGroup.moveTo(this.detailPanel.getRawX() + 5, this.detailPanel.getRawY() + 3);
        this.gridSlots = new ContentWidget[21];
        // Grid slot i sits at column i / 7 and row i % 7, 22 pixels apart, so the grid is three
        // columns of seven: slot 9 is column 1, row 2, at (22, 44).
        for (int i = 0; i < 21; i++) {
            this.equipGroup.addChild(this.gridSlots[i] = new ContentWidget(GameState.getBagItem(emptySlot, i), i / 7 * 22, i % 7 * 22));
        }
        // The bag column starts 66 pixels right of the grid, just past its third column.
        this.slotGroup.moveTo(this.detailPanel.getRawX() + 5 + 66, this.detailPanel.getRawY() + 3);
        this.bagSlots = new ItemSlot[7];
        for (int i = 0; i < 7; i++) {
            this.slotGroup.addChild(this.bagSlots[i] = new ItemSlot(GameState.getQuest(i), 0, i * 22));
        }
        // If the detail panel's y is 60, the bag column starts at y 63, so equipped slot i at 84 +
        // 22i is within a pixel of bag i + 1 at 85 + 22i; the left and right keys below map rows
        // on that offset.
        this.potionGroup.moveTo(110, 84);
        this.potionSlots = new SimpleActor[5];
        for (int i = 0; i < 5; i++) {
            this.potionGroup.addChild(this.potionSlots[i] = new SimpleActor(GameState.getEquippedItem(i), 0, i * 22));
        }
        // The 24-pixel cursor frames a 22-pixel slot with 2 pixels to spare on each side and
        // starts in the grid at selectedIndex.
        this.equipGroup.addChild(this.cursor = new QuadSprite(this.gridSlots[this.selectedIndex].getX() - 2, this.gridSlots[this.selectedIndex].getY() - 2, 24, 24));
        this.addChild(this.actionPanel = new BorderedPanel(133, 60, 178, 138));
        this.addChild(this.cursorGroup = new WidgetGroup());
        this.cursorGroup.moveTo(this.actionPanel.getRawX() + 6, this.actionPanel.getRawY() + 6);
        // The card sits inset inside the action panel and is 16 pixels narrower and shorter than
        // it.
        this.cursorGroup.addChild(this.itemCard = new ItemCardView(this.gridSlots[this.selectedIndex].getContent(), 2, 2, this.actionPanel.getWidth() - 16, this.actionPanel.getHeight() - 16));
        this.addChild(new GemInfoPanel(GameState.getMoney(), 178, 215));
    }

    /**
     * Picks the array from the cursor's current parent, so a caller that changes group must re-add
     * the cursor first; the index is not range-checked, and bag slots clear the card because they
     * carry no item.
     */
    private void moveCursor(int index) {
        this.selectedIndex = index;
        if (this.cursor.getParent() == this.equipGroup) {
            this.cursor.moveTo(this.gridSlots[this.selectedIndex].getX() - 2, this.gridSlots[this.selectedIndex].getY() - 2);
            this.itemCard.setContent(this.gridSlots[this.selectedIndex].getContent());
        } else if (this.cursor.getParent() == this.potionGroup) {
            this.cursor.moveTo(this.potionSlots[this.selectedIndex].getX() - 2, this.potionSlots[this.selectedIndex].getY() - 2);
            this.itemCard.setContent(this.potionSlots[this.selectedIndex].getContent());
        } else if (this.cursor.getParent() == this.slotGroup) {
            this.cursor.moveTo(this.bagSlots[this.selectedIndex].getX() - 2, this.bagSlots[this.selectedIndex].getY() - 2);
            this.itemCard.setContent(null);
        }
        // Each move adds a new flash to whichever group now holds the cursor.
        this.cursor.getParent().addChild(new CornerFlash(this.cursor));
    }

    @Override
	public final boolean handleKeyPress(int keyType, int keyCode) {
        // Navigation and confirm are handled here only in state 1; in any other state every key
        // goes straight to the superclass.
        if (this.getState() == 1) {
            // Each handled key clears this so the method returns false at once; unlisted keys
            // leave it set and reach the superclass.
            boolean flag = true;
            switch (keyType) {
                case 1:
                    switch (keyCode) {
                        case 1:
                        case 2048:
                            if (this.cursor.getParent() == this.equipGroup) {
                                // Moving up wraps within a column: slot 7 (column 1, row 0) goes
                                // to 13, the bottom of the same column.
                                if (this.selectedIndex % 7 > 0) {
                                    this.moveCursor(this.selectedIndex - 1);
                                } else {
                                    this.moveCursor(this.selectedIndex + 7 - 1);
                                }
                            } else if (this.cursor.getParent() == this.potionGroup) {
                                // The equipped column wraps as well, from slot 0 to slot 4.
                                if (this.selectedIndex == 0) {
                                    this.moveCursor(4);
                                } else {
                                    this.moveCursor(this.selectedIndex - 1);
                                }
                            } else if (this.cursor.getParent() == this.slotGroup) {
                                if (this.selectedIndex > 0) {
                                    this.moveCursor(this.selectedIndex - 1);
                                } else {
                                    this.moveCursor(this.selectedIndex + 7 - 1);
                                }
                            }
                            flag = false;
                            break;

                        case 131072:
                        case 2:
                            if (this.cursor.getParent() == this.equipGroup) {
                                // Moving down wraps to the top of the column: slot 13 goes back to
                                // 7.
                                if (this.selectedIndex % 7 < 6) {
                                    this.moveCursor(this.selectedIndex + 1);
                                } else {
                                    this.moveCursor(this.selectedIndex - 7 + 1);
                                }
                            } else if (this.cursor.getParent() == this.slotGroup) {
                                if (this.selectedIndex < 6) {
                                    this.moveCursor(this.selectedIndex + 1);
                                } else {
                                    this.moveCursor(this.selectedIndex - 7 + 1);
                                }
                            } else {
                                if (this.cursor.getParent() == this.potionGroup) {
                                    if (this.selectedIndex < 4) {
                                        this.moveCursor(this.selectedIndex + 1);
                                    } else {
                                        this.moveCursor(0);
                                    }
                                }
                            }
                            flag = false;
                            break;

                        case 8192:
                        case 4:
                            if (this.cursor.getParent() == this.equipGroup) {
                                // Steps back one column; the leftmost column ignores the key.
                                if (this.selectedIndex >= 7) {
                                    this.moveCursor(this.selectedIndex - 7);
                                }
                            } else if (this.cursor.getParent() == this.potionGroup) {
                                // Goes to bag selectedIndex + 1, the row beside this equipped
                                // slot; the cursor is re-added first so moveCursor reads the bag
                                // array.
                                this.slotGroup.addChild(this.cursor);
                                this.moveCursor(this.selectedIndex + 1);
                            } else if (this.cursor.getParent() == this.slotGroup) {
                                this.equipGroup.addChild(this.cursor);
                                // From bag row r the cursor lands on grid slot 14 + r, the same
                                // row in the rightmost grid column.
                                this.moveCursor(14 + this.selectedIndex);
                            }
                            flag = false;
                            break;

                        case 32768:
                        case 8:
                            if (this.cursor.getParent() == this.equipGroup) {
                                // Steps one column along; from the rightmost column the cursor
                                // passes to the bag on the same row, so slot 18 goes to bag 4.
                                if (this.selectedIndex < 14) {
                                    this.moveCursor(this.selectedIndex + 7);
                                } else if (this.selectedIndex % 7 < this.bagSlots.length) {
                                    this.slotGroup.addChild(this.cursor);
                                    this.moveCursor(this.selectedIndex % 7);
                                }
                            } else if (this.cursor.getParent() == this.potionGroup) {
                                // The equipped column is the last group to the right, so this key
                                // steps down it and stops at slot 4.
                                if (this.selectedIndex < 4) {
                                    this.moveCursor(this.selectedIndex + 1);
                                }
                            } else if (this.cursor.getParent() == this.slotGroup) {
                                this.potionGroup.addChild(this.cursor);
                                // Bag j maps to equipped slot j - 1, the row beside it; bags 0 and
                                // 1 both go to slot 0 and bags 5 and 6 go to slot 4.
                                int equippedIndex = 0;
                                switch (this.selectedIndex) {
                                    case 2:
                                        equippedIndex = 1;
                                        break;
                                    case 3:
                                        equippedIndex = 2;
                                        break;
                                    case 4:
                                        equippedIndex = 3;
                                        break;
                                    case 5:
                                    case 6:
                                    case 7:
                                        equippedIndex = 4;
                                        break;
                                }
                                this.moveCursor(equippedIndex);
                            }
                            flag = false;
                            break;

                        case 16384:
                        case 16:
                            if (this.cursor.getParent() == this.equipGroup) {
                                Item item;
                                // An empty grid slot opens no menu.
                                if (!(item = this.gridSlots[this.selectedIndex].getContent()).isEmpty()) {
                                    if (item.isSpecial()) {
                                        // The menu opens at the cursor's position plus its group's
                                        // offset, so it appears over the chosen slot.
                                        this.getRoot().addChild(new ItemActionMenu(this, menuLabels[2],
                                            this.cursor.getX() + this.equipGroup.getX(), this.cursor.getY() + this.equipGroup.getY(), item));
                                    } else {
                                        this.getRoot().addChild(new ItemActionMenu(this, menuLabels[0],
                                            this.cursor.getX() + this.equipGroup.getX(), this.cursor.getY() + this.equipGroup.getY(), item));
                                    }
                                }
                            } else if (this.cursor.getParent() == this.potionGroup) {
                                Item item;
                                if (!(item = this.potionSlots[this.selectedIndex].getContent()).isEmpty()) {
                                    this.getRoot().addChild(new ItemActionMenu(this, menuLabels[1],
                                        this.cursor.getX() + this.potionGroup.getX(), this.cursor.getY() + this.potionGroup.getY(), item));
                                }
                            } else if (this.cursor.getParent() == this.slotGroup) {
                                // An inactive bag offers to expand the bag count instead; an
                                // active bag that is not ready ignores the key.
                                if (this.bagSlots[this.selectedIndex].getItem().isActive()) {
                                    if (this.bagSlots[this.selectedIndex].getItem().isReady()) {
                                        // Select this bag and show its items in the grid
                                        for (int i = 0; i < 7; i++) {
                                            // Every bag is advanced before the chosen one is
                                            // completed, and only then are all 21 grid slots
                                            // refilled from that bag.
                                            this.bagSlots[i].getItem().advance();
                                        }
                                        this.bagSlots[this.selectedIndex].getItem().complete();
                                        for (int i = 0; i < this.gridSlots.length; i++) {
                                            this.gridSlots[i].setContent(GameState.getBagItem(this.selectedIndex, i));
                                        }
                                    }
                                } else {
                                    this.getRoot().addChild(new ConfirmDialog("Xác nhận mở rộng số lượng túi ?", 3));
                                }
                            }
                            flag = false;
                            break;
                    }
                    break;
            }
            if (!flag) {
                return false;
            }
        }
        // Reached for unhandled keys and for any key outside state 1.
        return super.handleKeyPress(keyType, keyCode);
    }
}
