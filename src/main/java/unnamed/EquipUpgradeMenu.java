/*
 * A shop screen for upgrading equipment, built from a grid of slots, a list panel and a side panel
 * of cells. A rate panel follows the focused item and a badge shows GameState's money. Confirm
 * keys open an ItemActionMenu at the cursor, with labels that depend on the cursor's panel and on
 * whether the item is special. onSelect refreshes the money badge when it receives the first
 * label. Confirming on an active, ready side cell advances all seven cells, completes the chosen
 * one and reloads the 21 grid slots from GameState.
 */
package unnamed;

public final class EquipUpgradeMenu extends ShopScreen {
    /**
     * Three label sets. Set 0 (five entries) is for ordinary grid items, set 1 (three) for list
     * items and set 2 (three) for special grid items. Set 2 has no "Cường hóa" entry, which is the
     * only label onSelect reacts to.
     */
    private static final String[][] menuLabels;

    /**
     * Created in setParent, not in the constructor.
     */
    private ValueBadge valueBadge;

    /**
     * Null until setParent runs; selectIndex skips its update while it is null.
     */
    private UpgradeRatePanel ratePanel;

    public EquipUpgradeMenu() {
        super("Trang bị thăng cấp");
        this.setButtons(null, "Trở về");
        this.close(true);
    }

    /**
     * Bottom-panel widgets are added once the screen gets a parent. The badge starts at the
     * current money and the rate panel at the content of grid slot 0.
     */
    protected final void setParent(final WidgetGroup parent) {
        super.setParent(parent);
        this.getBottomPanel().addChild(new TextItem("Vàng", 8, 22, 36, 363699, 16777215, true));
        this.getBottomPanel().addChild(this.valueBadge = new ValueBadge(GameState.getMoney(), 88, 20));
        this.getBottomPanel().addChild(this.ratePanel = new UpgradeRatePanel(this.getSlot(0).getContent(), 8, 28));
    }

    public final void onSelect(final SelectableScreen selectableScreen, final String s) {
        // Only this label refreshes the badge and every other label is ignored. s must be
        // non-null, or equals throws.
        if (s.equals("Cường hóa")) {
            this.valueBadge.getLabel().setDigits(String.valueOf(GameState.getMoney()));
        }
    }

    /**
     * Keeps the rate panel on the item under the cursor, which is the grid slot or the list slot
     * at the same index depending on the cursor's parent panel. On the side panel it leaves the
     * rate panel unchanged.
     */
    public final void selectIndex(final int index) {
        super.selectIndex(index);
        if (this.ratePanel != null) {
            if (this.getCursor().getParent() == this.getGridPanel()) {
                this.ratePanel.setContent(this.getSlot(index).getContent());
            } else if (this.getCursor().getParent() == this.getListPanel()) {
                this.ratePanel.setContent(this.getListSlot(index).getContent());
            }
        }
    }

    public final boolean handleKeyPress(int keyType, final int keyCode) {
        // Only handled in state 1 for key type 1 (a press). Key codes 16, 32 and 16384 all act as
        // confirm.
        if (this.getState() == 1) {
            switch (keyType) {
                case 1:
                    switch (keyCode) {
                        case 16:
                        case 32:
                        case 16384:
                            // An empty grid slot opens nothing. A special item gets label set 2,
                            // any other item set 0.
                            if (this.getCursor().getParent() == this.getGridPanel()) {
                                final Item item;
                                if (!(item = this.getSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
                                    if (item.isSpecial()) {
                                        this.getRoot().addChild(new ItemActionMenu(this,
                                                EquipUpgradeMenu.menuLabels[2],
                                                this.getCursor().getAbsoluteX(),
                                                this.getCursor().getAbsoluteY(), item));
                                    } else {
                                        this.getRoot().addChild(new ItemActionMenu(this,
                                                EquipUpgradeMenu.menuLabels[0],
                                                this.getCursor().getAbsoluteX(),
                                                this.getCursor().getAbsoluteY(), item));
                                    }
                                }
                            } else if (this.getCursor().getParent() == this.getListPanel()) {
                                final Item item;
                                if (!(item = this.getListSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
                                    // A non-empty list item always gets set 1.
                                    this.getRoot().addChild(new ItemActionMenu(this, EquipUpgradeMenu.menuLabels[1],
                                            this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
                                }
                            } else if (this.getCursor().getParent() == this.getSidePanel()
                                    && this.getCell(this.getSelectedIndex()).getItem().isActive()
                                    && this.getCell(this.getSelectedIndex()).getItem().isReady()) {
                                // Reached only when the selected side cell's item is both active
                                // and ready. All seven cells advance first and the selected one
                                // then completes, so the selected one receives both calls.
                                for (int i = 0; i < 7; ++i) {
                                    this.getCell(i).getItem().advance();
                                }
                                this.getCell(this.getSelectedIndex()).getItem().complete();
                                // Refills every grid slot with GameState.getBagItem for the
                                // selected index, so the grid reflects that choice.
                                for (int j = 0; j < 21; ++j) {
                                    this.getSlot(j)
                                            .setContent(GameState.getBagItem(this.getSelectedIndex(), j));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Whatever happens above, the key still reaches the superclass and its result is returned.
        return super.handleKeyPress(keyType, keyCode);
    }

    static {
        menuLabels = new String[][]{{"Cường hóa", "Chi tiết", "Trang bị", "Vứt bỏ", "Trở về"},
                {"Cường hóa", "Chi tiết", "Trở về"}, {"Chi tiết", "Vứt bỏ", "Trở về"}};
    }
}
