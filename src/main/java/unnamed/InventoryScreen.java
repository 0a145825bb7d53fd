/*
 * Storage screen built on ShopScreen that adds a 56-slot grid to the bottom panel, filled from
 * GameState.getInventoryItem. It extends key handling only while getState() is 1. Some codes move
 * the selection through that grid and across to the list panel. Confirm codes open an
 * ItemActionMenu whose labels depend on the panel holding the cursor and on isSpecial; in the side
 * panel they instead advance the cells and reload the grid panel from the bag. Keys not consumed
 * here fall through to ShopScreen.handleKeyPress.
 */
package unnamed;

public final class InventoryScreen extends ShopScreen {

    /**
     * Row 0 is for bottom-grid items, row 1 for grid-panel items and row 2 for list-panel items.
     * Rows 3 and 4 repeat rows 0 and 1 without their third entry and are used when the item
     * isSpecial.
     */
    private static final String[][] labels = new String[][]{
        {"Lấy ra", "Chi tiết", "Trang bị", "Vứt bỏ", "Trở về"}, {"Bỏ vào", "Chi tiết", "Trang bị", "Vứt bỏ", "Trở về"}, {"Chi tiết", "Trở về"}, {"Lấy ra", "Chi tiết", "Vứt bỏ", "Trở về"}, {"Bỏ vào", "Chi tiết", "Vứt bỏ", "Trở về"}};

    /**
     * Indexed like the selected index whenever the cursor sits in the bottom panel.
     */
    private ContentWidget[] bottomSlots;

    public InventoryScreen() {
        super("Kho hàng");
        setButtons(null, "Trở về");
        close(true);
    }

    /**
     * The slots are built here, so bottomSlots is null until the screen has a parent. Each call adds 56
     * more children to the bottom panel.
     */
    protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        bottomSlots = new ContentWidget[56];
        for (int i = 0; i < 56; ++i) {
            // Slot i sits in column i / 7 and row i % 7, 22 pixels apart: i = 9 gives column 1,
            // row 2, placed at (25, 49).
            getBottomPanel().addChild(bottomSlots[i] = new ContentWidget(GameState.getInventoryItem(i), 3 + (i / 7) * 22, 5 + (i % 7) * 22));
        }
    }

    public final void onIndexChanged(int i) {
        // The cursor is placed 2 pixels up and to the left of the slot's position.
        getCursor().moveTo(bottomSlots[i].getX() - 2, bottomSlots[i].getY() - 2);
    }

    public final boolean handleKeyPress(int group, int code) {

        if (getState() == 1) {
            switch (group) {
                case 1: {
                    switch (code) {
                        case 1:
                        case 2048: {
                            // Index minus 1 is one row up in the same column. Row 0 is the edge,
                            // so there the key falls through to ShopScreen instead.
                            if (getCursor().getParent() == getBottomPanel() && getSelectedIndex() % 7 > 0) {
                                selectIndex(getSelectedIndex() - 1);
                                return false;
                            }
                            break;
                        }
                        case 2:
                        case 131072: {
                            // Index plus 1 is one row down, allowed only while the row is below 6.
                            if (getCursor().getParent() == getBottomPanel() && getSelectedIndex() % 7 < 6) {
                                selectIndex(getSelectedIndex() + 1);
                                return false;
                            }
                            break;
                        }
                        case 4:
                        case 8192: {
                            if (getCursor().getParent() == getBottomPanel()) {
                                // Index minus 7 is the previous column; indices 0 to 6 form the
                                // first column and fall through.
                                if (getSelectedIndex() > 6) {
                                    selectIndex(getSelectedIndex() - 7);
                                    return false;
                                }
                            } else if (getCursor().getParent() == getListPanel()) {
                                // From the list panel, list entry j maps to grid index 50 + j.
                                // There is no return here, so ShopScreen.handleKeyPress still
                                // receives this key.
                                getBottomPanel().addChild(getCursor());
                                selectIndex(getSelectedIndex() + 1 + 49);
                            }
                            break;
                        }
                        case 8:
                        case 32768: {
                            if (getCursor().getParent() == getBottomPanel()) {
                                // Indices 49 to 55 form the last column, and leaving it moves the
                                // cursor to the list panel. The row picks the entry: rows 0 and 1
                                // give 0, rows 2 to 4 give 1 to 3, and rows 5 and 6 give 4.
                                // Example: index 52 is row 3, so it selects list entry 2.
                                if (getSelectedIndex() >= 49) {
                                    getListPanel().addChild(getCursor());
                                    int offset = 0;
                                    switch (getSelectedIndex() % 7) {
                                        case 0:
                                            offset = 0;
                                            break;
                                        case 2:
                                            offset = 1;
                                            break;
                                        case 3:
                                            offset = 2;
                                            break;
                                        case 4:
                                            offset = 3;
                                            break;
                                        case 5:
                                        case 6:
                                        case 7:
                                            offset = 4;
                                            break;
                                    }
                                    selectIndex(offset);
                                    return false;
                                }
                                // Anywhere else, index plus 7 steps to the next column, and the
                                // key still goes on to ShopScreen.
                                selectIndex(getSelectedIndex() + 7);
                            }
                            break;
                        }
                        case 16:
                        case 32:
                        case 16384: {

                            if (getCursor().getParent() == getGridPanel()) {
                                Item item;
                                if (!(item = getSlot(getSelectedIndex()).getContent()).isEmpty()) {
                                    if (item.isSpecial()) {
                                        getRoot().addChild(new ItemActionMenu(this, labels[4], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
                                    } else {
                                        getRoot().addChild(new ItemActionMenu(this, labels[1], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
                                    }
                                }
                            } else if (getCursor().getParent() == getListPanel()) {
                                Item item;
                                if (!(item = getListSlot(getSelectedIndex()).getContent()).isEmpty()) {
                                    getRoot().addChild(new ItemActionMenu(this, labels[2], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
                                }
                            } else if (getCursor().getParent() == getSidePanel()) {
                                // Only an active and ready cell responds. All seven cells are
                                // advanced first, the selected one included, and only then is the
                                // selected one completed. After that, grid slots 0 to 20 are
                                // reloaded with that cell's contents from GameState.getBagItem.
                                if (getCell(getSelectedIndex()).getItem().isActive() && getCell(getSelectedIndex()).getItem().isReady()) {
                                    for (int i = 0; i < 7; i++) {
                                        getCell(i).getItem().advance();
                                    }
                                    getCell(getSelectedIndex()).getItem().complete();
                                    for (int index = 0; index < 21; index++) {
                                        getSlot(index).setContent(GameState.getBagItem(getSelectedIndex(), index));
                                    }
                                }
                            } else if (getCursor().getParent() == getBottomPanel()) {
                                Item item;
                                if (!(item = bottomSlots[getSelectedIndex()].getContent()).isEmpty()) {
                                    if (item.isSpecial()) {
                                        getRoot().addChild(new ItemActionMenu(this, labels[3], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
                                    } else {
                                        getRoot().addChild(new ItemActionMenu(this, labels[0], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
                                    }
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return super.handleKeyPress(group, code);
    }
}
