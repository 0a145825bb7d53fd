/*
 * Shop screen variant whose bottom panel holds 24 randomly created items in 3 rows of 8, next to
 * the inherited grid, list and side panels. The cursor widget is moved between panels by
 * reparenting it. Every handler checks the cursor's parent to decide which collection the selected
 * index refers to. In state 1, key presses move through the 8-column grid or hand the cursor to
 * the inherited grid at the edges. The activate keys open an ItemActionMenu with the label set for
 * that panel, and its choices come back through onSelect.
 */
package unnamed;

// =====================================================================================
// Screen with a 24-cell grid of random items shown next to the bag and equipment lists.
// =====================================================================================
public final class GambleScreen extends ShopScreen {
    /**
     * Row 0 is the menu for bottom-grid cells, row 1 for items in the inherited grid panel, and
     * row 2 for items in the list panel. onSelect compares choices against these exact strings.
     */
    private static final String[][] buttonLabels = new String[][]{{"Ch\u01a1i", "Tr\u1edf v\u1ec1"},
            {"Chi ti\u1ebft", "B\u00e1n", "Trang b\u1ecb", "V\u1ee9t b\u1ecf", "Tr\u1edf v\u1ec1"},
            {"Chi ti\u1ebft", "Tr\u1edf v\u1ec1"}};

    /**
     * Shows GameState.getMoney(). It is refreshed only when onSelect handles the first entry of
     * row 0 or the second entry of row 1.
     */
    private ValueBadge goldBadge;
    /**
     * Shows the item under the cursor; its total display is switched on only for bottom-grid
     * cells.
     */
    private NumberSlot valueSlot;
    private ContentWidget[] cells;

    public GambleScreen() {
        super("\u0110\u00e1nh b\u1ea1c");
        this.setButtons(null, "Tr\u1edf v\u1ec1");
    }

    @Override
    protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        this.getBottomPanel()
                .addChild(new TextItem("V\u00e0ng", 8, 22, 36, 363699, 16777215, true));
        this.getBottomPanel().addChild(
                this.goldBadge = new ValueBadge(GameState.getMoney(), 84, 20));
        this.getBottomPanel()
                .addChild(this.valueSlot = new NumberSlot(this.getSlot(0).getContent(), 8, 28));
        this.valueSlot.enableBonus(true);
        // The grid top sits 8 px above the bottom edge, plus three rows of 22 px (66).
        int gridTop = this.getBottomPanel().getHeight() - 8 - 66;
        this.cells = new ContentWidget[24];

        // Index i maps to column i % 8 and row i / 8: index 13 lands at x 120, y gridTop + 22.
        for (int index = 0; index < this.cells.length; ++index) {
            this.getBottomPanel()
                    .addChild(this.cells[index] = new ContentWidget(Item.createRandom(),
                            10 + index % 8 * 22, gridTop + index / 8 * 22));
        }

    }

    @Override
    public final void selectIndex(int index) {
        super.selectIndex(index);
        // valueSlot is created in setParent, so a selection made before that only runs the base
        // behaviour.
        if (this.valueSlot != null) {
            if (this.getCursor().getParent() == this.getGridPanel()) {
                this.valueSlot.setShowTotal(false);
                this.valueSlot.setContent(this.getSlot(index).getContent());
            } else if (this.getCursor().getParent() == this.getListPanel()) {
                this.valueSlot.setShowTotal(false);
                this.valueSlot.setContent(this.getListSlot(index).getContent());
            } else if (this.getCursor().getParent() == this.getBottomPanel()) {
                this.valueSlot.setShowTotal(true);
                this.valueSlot.setContent(this.cells[index].getContent());
            }

        }
    }

    @Override
    public final void onSelect(SelectableScreen src, String choice) {
        // Replaces the selected bottom cell with a new random item, then refreshes the value slot
        // and the gold display.
        if (choice.equals("Ch\u01a1i")) {
            this.cells[this.getSelectedIndex()].setContent(Item.createRandom());
            this.valueSlot.setContent(this.cells[this.getSelectedIndex()].getContent());
            this.goldBadge.getLabel().setDigits(String.valueOf(GameState.getMoney()));
        } else if (choice.equals("B\u00e1n")) {
            this.goldBadge.getLabel().setDigits(String.valueOf(GameState.getMoney()));
        }

    }

    @Override
    public final void onIndexChanged(int index) {
        // The cursor sits 2 px up and left of the cell's position.
        this.getCursor().moveTo(this.cells[index].getX() - 2, this.cells[index].getY() - 2);
    }

    @Override
    public final boolean handleKeyPress(int phase, int keyCode) {
        if (this.getState() == 1) {
            switch (phase) {
                case 1:
                    switch (keyCode) {
                        // From bottom row 2 (indices 16-23) the cursor goes to the grid panel in
                        // the same column, except in column 7. Rows 0 and 1 advance one row (5 to
                        // 13) and then still fall through to the base handler.
                        case 2:
                        case 131072:
                            if (this.getCursor().getParent() == this.getBottomPanel()) {
                                if (this.getSelectedIndex() >= 16) {
                                    if (this.getSelectedIndex() % 8 < 7) {
                                        this.getGridPanel().addChild(this.getCursor());
                                        this.selectIndex(this.getSelectedIndex() % 8);
                                        return false;
                                    }
                                } else {
                                    this.selectIndex(this.getSelectedIndex() + 8);
                                }
                            }
                            break;
                        case 8:
                        case 32768:
                            // Moves one column right within the row; at column 7 the key goes to
                            // the base handler instead.
                            if (this.getCursor().getParent() == this.getBottomPanel()) {
                                if (this.getSelectedIndex() % 8 < 7) {
                                    this.selectIndex(this.getSelectedIndex() + 1);
                                    return false;
                                }
                            }
                            break;
                        case 16:
                        case 32:
                        case 16384:
                            Item item;
                            // Activate key: opens the action menu for a non-empty item in
                            // whichever panel holds the cursor; the side panel is handled
                            // separately.
                            if (this.getCursor().getParent() == this.getGridPanel()) {
                                if (!(item = this.getSlot(this.getSelectedIndex()).getContent())
                                        .isEmpty()) {
                                    this.getRoot().addChild(new ItemActionMenu(this,
                                            buttonLabels[1], this.getCursor().getAbsoluteX(),
                                            this.getCursor().getAbsoluteY(), item));
                                }
                            } else if (this.getCursor().getParent() == this.getListPanel()) {
                                if (!(item = this.getListSlot(this.getSelectedIndex()).getContent())
                                        .isEmpty()) {
                                    this.getRoot().addChild(new ItemActionMenu(this,
                                            buttonLabels[2], this.getCursor().getAbsoluteX(),
                                            this.getCursor().getAbsoluteY(), item));
                                }
                            } else if (this.getCursor().getParent() == this.getSidePanel()) {
                                // In the side panel, choosing a ready cell makes it the only done
                                // cell among cells 0-6, since others in state 2 drop back to 1. It
                                // then reloads the 21 inherited grid slots for that bag index
                                // through GameState.getBagItem.
                                if (this.getCell(this.getSelectedIndex()).getItem().isActive()
                                        && this.getCell(this.getSelectedIndex()).getItem()
                                        .isReady()) {
                                    for (int cellIndex = 0; cellIndex < 7; ++cellIndex) {
                                        this.getCell(cellIndex).getItem().advance();
                                    }

                                    this.getCell(this.getSelectedIndex()).getItem().complete();

                                    for (int slotIndex = 0; slotIndex < 21; ++slotIndex) {
                                        this.getSlot(slotIndex).setContent(GameState.getBagItem(this.getSelectedIndex(), slotIndex));
                                    }
                                }
                            } else if (this.getCursor().getParent() == this.getBottomPanel()
                                    && !(item = this.cells[this.getSelectedIndex()].getContent())
                                    .isEmpty()) {
                                this.getRoot().addChild(new ItemActionMenu(this, buttonLabels[0],
                                        this.getCursor().getAbsoluteX(),
                                        this.getCursor().getAbsoluteY(), item));
                            }
                            break;
                        case 1:
                        case 2048:
                            // Bottom rows 1 and 2 step back one row (13 to 5). From grid-panel
                            // indices 0-6 the cursor moves to bottom row 2 at index % 7 + 16, so
                            // grid index 3 becomes cell 19.
                            if (this.getCursor().getParent() == this.getBottomPanel()) {
                                if (this.getSelectedIndex() > 7) {
                                    this.selectIndex(this.getSelectedIndex() - 8);
                                    return false;
                                }
                            } else if (this.getCursor().getParent() == this.getGridPanel()
                                    && this.getSelectedIndex() < 7) {
                                this.getBottomPanel().addChild(this.getCursor());
                                this.selectIndex(this.getSelectedIndex() % 7 + 16);
                                return false;
                            }
                            break;
                        case 4:
                        case 8192:
                            // Moves one column left within the bottom grid; column 0 goes to the
                            // base handler.
                            if (this.getCursor().getParent() == this.getBottomPanel()
                                    && this.getSelectedIndex() % 8 > 0) {
                                this.selectIndex(this.getSelectedIndex() - 1);
                                return false;
                            }
                            break;
                    }
                // Every inner case that does not return ends here and reaches the base handler.
                default:
            }

        }
        return super.handleKeyPress(phase, keyCode);
    }
}
