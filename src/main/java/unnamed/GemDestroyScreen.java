/*
 * Removes a gem from an item's socket for gold. The player opens the action menu on a bag item,
 * and choosing "Hủy đi" records the item, the panel and index the cursor came from, and the
 * highest filled socket. It then moves the cursor into the bottom panel's socket row. There, left
 * and right step through sockets 0 to lastSlot, confirm charges getUnsocketFee and resets the
 * socket, and back returns the cursor to where it was. handleKeyPress and back rely on the fields
 * that onSelect sets, so the socket row is only reached through onSelect.
 */
package unnamed;

/**
 * Gem removal screen, the twin of GemFusionScreen. Choosing "Hủy đi" on an item moves the cursor
 * to its socket row in the bottom panel. Confirming a socket that holds a gem removes the gem with
 * Item.resetSlot (the socket stays open) for the fee PriceSlot shows, getUnsocketFee().
 */
public final class GemDestroyScreen extends ShopScreen {

    /**
     * Row 0 is for ordinary items; row 1, used for special items in the grid, has no "Hủy đi".
     * Items in the list panel always get row 0.
     */
    private static final String[][] labels = { { "Chi tiết", "Hủy đi", "Vứt bỏ", "Trở về" }, { "Chi tiết", "Vứt bỏ", "Trở về" } };

    private ValueBadge goldLabel;
    private PriceSlot pricePanel;
    /**
     * Item whose socket row holds the cursor, the panel and index it came from, and its highest
     * open socket, which is drawn leftmost.
     */
    private Item destroyItem;
    private WidgetGroup returnPanel;
    private int returnIndex;
    private int lastSlot;

    public GemDestroyScreen() {
        super("Hủy đi bảo thạch");
        this.setButtons(null, "Trở về");
        this.close(true);
    }

    protected final void setParent(final WidgetGroup parent) {
        super.setParent(parent);
        this.getBottomPanel().addChild(new TextItem("Vàng", 8, 22, 36, 363699, 16777215, true));
        this.getBottomPanel().addChild(this.goldLabel = new ValueBadge(GameState.getMoney(), 88, 20));
        this.getBottomPanel().addChild(this.pricePanel = new PriceSlot(this.getSlot(0).getContent(), 8, 28));
    }

    public final void selectIndex(final int index) {
        super.selectIndex(index);
        // selectIndex can run before setParent has created pricePanel, hence the null check.
        if (this.pricePanel != null) {
            // Only the grid and list panels update the shown item, so while the cursor is in the
            // side panel or the socket row, pricePanel keeps the last item.
            if (this.getCursor().getParent() == this.getGridPanel()) {
                this.pricePanel.setContent(this.getSlot(index).getContent());
            }
            else if (this.getCursor().getParent() == this.getListPanel()) {
                this.pricePanel.setContent(this.getListSlot(index).getContent());
            }
        }
    }

    /**
     * Socket s sits at pricePanel.x + 15 + (lastSlot - s) * 44, as in GemFusionScreen.
     */
    public final void onIndexChanged(final int index) {
        // With lastSlot 2, socket 2 is drawn at x + 15 and socket 0 at x + 103, so higher sockets
        // sit further left.
        this.getCursor().moveTo(this.pricePanel.getX() + 15 + (this.lastSlot - index) * 44, this.pricePanel.getY() + 46);
    }

    public final void onSelect(final SelectableScreen source, final String label) {
        if (label.equals("Hủy đi")) {
            final Item item = this.pricePanel.getContent();
            // Special items and items failing hasSlotZero get the "Không có lỗ" message instead.
            if (!item.isSpecial() && item.hasSlotZero()) {
                this.destroyItem = item;
                this.returnPanel = this.getCursor().getParent();
                this.returnIndex = this.getSelectedIndex();
                this.lastSlot = 0;
                // Scans from socket 3 down, so the first filled socket found is the highest. If
                // none is filled, lastSlot stays 0; with sockets 0 and 1 filled it becomes 1.
                for (int slot = 3; slot > -1; --slot) {
                    if (item.isSlotFilled(slot)) {
                        this.lastSlot = slot;
                        break;
                    }
                }
                // Reparenting the cursor is what sends later key presses into the bottom-panel
                // branches. selectIndex(lastSlot) then places it on the leftmost socket.
                this.getBottomPanel().addChild(this.getCursor());
                this.selectIndex(this.lastSlot);
            }
            else {
                this.getRoot().addChild(new MessageBox("Không có lỗ"));
            }
        }
    }

    private void back() {
        // Uses returnPanel and returnIndex from onSelect, putting the cursor back on the item it
        // left.
        this.returnPanel.addChild(this.getCursor());
        this.selectIndex(this.returnIndex);
        this.destroyItem = null;
    }

    public final boolean handleKeyPress(final int type, final int keyCode) {
        // Only state 1 with event type 1 is handled here, and every event still reaches the
        // superclass at the end.
        if (this.getState() == 1 && type == 1) {
            Item item;
            switch (keyCode) {
                case 16:
                case 32:
                case 16384:
                    if (this.getCursor().getParent() == this.getGridPanel()) {
                        if (!(item = this.getSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
                            this.getRoot().addChild(new ItemActionMenu(this, labels[item.isSpecial() ? 1 : 0], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
                        }
                    }
                    else if (this.getCursor().getParent() == this.getListPanel()) {
                        if (!(item = this.getListSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
                            this.getRoot().addChild(new ItemActionMenu(this, labels[0], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
                        }
                    }
                    else if (this.getCursor().getParent() == this.getSidePanel()) {
                        // Switching bags, as in the other shops.
                        if (this.getCell(this.getSelectedIndex()).getItem().isActive() && this.getCell(this.getSelectedIndex()).getItem().isReady()) {
                            // Each of the 7 bag cells advances, the chosen one completes, and all
                            // 21 grid slots reload from that bag.
                            for (int i = 0; i < 7; ++i) {
                                this.getCell(i).getItem().advance();
                            }
                            this.getCell(this.getSelectedIndex()).getItem().complete();
                            for (int j = 0; j < 21; ++j) {
                                this.getSlot(j).setContent(GameState.getBagItem(this.getSelectedIndex(), j));
                            }
                        }
                    }
                    else if (this.getCursor().getParent() == this.getBottomPanel()) {
                        // Checks run in this order: a gem is present, then the player has enough
                        // gold. Only after both pass is the fee spent and the socket reset.
                        if (!this.destroyItem.isSlotAboveOne(this.getSelectedIndex())) {
                            this.getRoot().addChild(new MessageBox("Không có bảo thạch"));
                        }
                        else if (GameState.getMoney() < this.destroyItem.getUnsocketFee()) {
                            this.getRoot().addChild(new MessageBox("Vàng không đủ"));
                        }
                        else {
                            GameState.spendMoney(this.destroyItem.getUnsocketFee());
                            this.destroyItem.resetSlot(this.getSelectedIndex());
                            // Stats are refreshed because the item's sockets feed them, and the
                            // gold label is updated before leaving the socket row.
                            GameState.getCurrentPlayer().refreshStats();
                            this.goldLabel.setValue(GameState.getMoney());
                            this.back();
                        }
                    }
                    break;
                // Left raises the socket index up to lastSlot and right lowers it, wrapping.
                case 4:
                case 8192:
                    if (this.getCursor().getParent() == this.getBottomPanel()) {
                        // With lastSlot 2, repeated presses go 0, 1, 2, 0.
                        this.selectIndex(this.getSelectedIndex() < this.lastSlot ? this.getSelectedIndex() + 1 : 0);
                    }
                    break;
                case 8:
                case 32768:
                    if (this.getCursor().getParent() == this.getBottomPanel()) {
                        // From socket 0 this wraps to lastSlot.
                        this.selectIndex(this.getSelectedIndex() > 0 ? this.getSelectedIndex() - 1 : this.lastSlot);
                    }
                    break;
                // Back leaves the socket row first, then closes the screen.
                case 64:
                    if (this.getCursor().getParent() == this.getBottomPanel()) {
                        this.back();
                    }
                    else {
                        this.dismiss();
                    }
                    break;
            }
        }
        return super.handleKeyPress(type, keyCode);
    }
}
