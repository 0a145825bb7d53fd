/*
 * Runs socket fusion in three cursor phases. Choosing "Hợp thành" on an item's menu makes onSelect
 * record the item and move the cursor to the socket row on the bottom panel. Keys 16, 32 or 16384
 * on a socket then start the gem phase in the grid, and the same keys on a special item attempt
 * the fusion. The fields mode, fusingItem, fusingIndex, fusionSlot and fusing carry the choices
 * between phases, and selectIndex keeps the price panel on the item under the cursor outside the
 * gem phase. Key 64 steps back one phase and closes the screen from the first, and every key also
 * reaches the superclass.
 */
package unnamed;

public final class GemFusionScreen extends ShopScreen {

    /**
     * These are the menu labels for ItemActionMenu. labels[0] includes "Hợp thành", which onSelect
     * acts on; labels[1], given to special items in the grid, leaves it out, so those items cannot
     * be chosen as the item to fuse into.
     */
    private static final String[][] labels;

    private ValueBadge goldLabel;
    private PriceSlot pricePanel;
    /**
     * This is 0 when fusingItem was picked in the grid panel and 1 when it was picked in the list
     * panel; onSelect sets it, and it decides where the cursor returns after a fusion or when
     * backing out.
     */
    private int mode;
    /**
     * This is the item whose socket is being filled; onSelect sets it, and it is set to null after
     * a fusion or on leaving the socket row with key 64.
     */
    private Item fusingItem;
    /**
     * The grid or list index of fusingItem, used to put the cursor back on that cell.
     */
    private int fusingIndex;
    /**
     * The socket index picked on the bottom panel; it is read when the gem is chosen and when
     * backing out of the gem phase.
     */
    private int fusionSlot;
    /**
     * True while the cursor is in the grid choosing a gem; it stops price panel updates and
     * changes what keys 16, 32, 16384 and 64 do.
     */
    private boolean fusing;

    public GemFusionScreen() {
        super("Bảo thạch hợp thành");
        this.setButtons(null, "Trở về");
        this.close(true);
    }

    /**
     * Returns the socket picked on the bottom panel, which keeps its last value after a fusion
     * ends.
     */
    public final int getFusionSlot() {
        return fusionSlot;
    }

    /**
     * Returns whether the gem phase is active.
     */
    public final boolean isFusing() {
        return fusing;
    }

    /**
     * fusing is reset on every attach, so reopening never resumes a half-finished gem pick.
     * pricePanel only exists from here on, which is why selectIndex checks it for null.
     */
    protected final void setParent(final WidgetGroup parent) {
        super.setParent(parent);
        this.fusing = false;
        this.getBottomPanel().addChild(new TextItem("Vàng", 8, 22, 36, 363699, 16777215, true));
        this.getBottomPanel().addChild(this.goldLabel = new ValueBadge(GameState.getMoney(), 88, 20));
        this.getBottomPanel().addChild(this.pricePanel = new PriceSlot(this.getSlot(0).getContent(), 8, 28));
    }

    /**
     * After the superclass moves the selection, the price panel shows the item under the cursor,
     * taken from the grid or list slot depending on which panel holds the cursor; on any other
     * panel the panel is left as it was.
     */
    public final void selectIndex(final int index) {
        super.selectIndex(index);
        // While fusing, the panel keeps what it showed before, so moving over gems does not
        // replace it.
        if (this.pricePanel != null && !this.fusing) {
            if (this.getCursor().getParent() == this.getGridPanel()) {
                this.pricePanel.setContent(this.getSlot(index).getContent());
            }
            else if (this.getCursor().getParent() == this.getListPanel()) {
                this.pricePanel.setContent(this.getListSlot(index).getContent());
            }
        }
    }

    public final boolean handleKeyPress(final int type, final int keyCode) {
        // Only type 1 keys in state 1 are handled here; in every case the key then also goes to
        // super.handleKeyPress.
        if (this.getState() == 1) {
            switch (type) {
                case 1: {
                    switch (keyCode) {
                        case 16:
                        case 32:
                        case 16384: {
                            // In the grid, an empty cell ignores these keys. Otherwise the
                            // selected item is either the gem to set, while fusing, or the item
                            // whose action menu opens.
                            if (this.getCursor().getParent() == this.getGridPanel()) {
                                final Item item;
                                if (!(item = this.getSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
                                    if (this.fusing) {
                                        // The chosen socket must pass isSlotExactlyOne, the gem
                                        // must be special, and the gold must cover the item's
                                        // getSocketFee() price. These checks run in that order, and
                                        // the first failure shows its message.
                                        if (this.fusingItem.isSlotExactlyOne(this.fusionSlot)) {
                                            if (item.isSpecial()) {
                                                final int price;
                                                // The price is fusingItem's socket fee, read before
                                                // any roll and charged only when a fusion attempt is
                                                // made.
                                                if (GameState.getMoney() >= (price = this.fusingItem.getSocketFee())) {
                                                    // A socket above 0 takes any special item except
                                                    // index 257 and rolls for success; socket 0 takes
                                                    // only index 257 and always succeeds.
                                                    if (this.fusionSlot != 0) {
                                                        if (item.getIndex() != 257) {
                                                            // This counts the sockets 1 to 3 for which
                                                            // isSlotAboveOne holds; socket 0 is left out of the
                                                            // count.
                                                            int filledCount = 0;
                                                            for (int i = 1; i < 4; ++i) {
                                                                if (this.fusingItem.isSlotAboveOne(i)) {
                                                                    ++filledCount;
                                                                }
                                                            }
                                                            // the success chance drops with every further filled socket
                                                            int successRate = 0;
                                                            // For example, one counted socket gives 60. With
                                                            // three, no case matches and successRate stays 0.
                                                            switch (filledCount) {
                                                                case 0: {
                                                                    successRate = 80;
                                                                    break;
                                                                }
                                                                case 1: {
                                                                    successRate = 60;
                                                                    break;
                                                                }
                                                                case 2: {
                                                                    successRate = 40;
                                                                    break;
                                                                }
                                                            }
                                                            // A socket 0 count above 1 sets the rate to 100,
                                                            // whatever the filled count.
                                                            if (this.fusingItem.getSlotCount(0) > 1) {
                                                                successRate = 100;
                                                            }
                                                            // MathUtil.randomInt(100) is compared against the
                                                            // rate, so with a rate of 60 any roll below 60
                                                            // succeeds.
                                                            if (MathUtil.randomInt(100) < successRate) {
                                                                this.getRoot().addChild(new MessageBox(new StringBuffer().append("Thành công hợp thành").append(item.getName()).toString()));
                                                                // On success, mode 0 returns the cursor to the grid
                                                                // on the gem's own cell (the selected index), and
                                                                // mode 1 returns it to the list on fusingIndex.
                                                                if (this.mode == 0) {
                                                                    // upgradeSlot receives the gem's slot 0 type and
                                                                    // value, plus its kind, for the chosen socket.
                                                                    this.fusingItem.upgradeSlot(this.fusionSlot, item.getSlot(0).getType(), item.getKind(), item.getSlot(0).getValue());
                                                                    // The cursor is given to the grid before it is moved
                                                                    // onto the cell.
                                                                    this.getGridPanel().addChild(this.getCursor());
                                                                    this.getCursor().moveTo(this.getSlot(this.getSelectedIndex()).getX() - 2, this.getSlot(this.getSelectedIndex()).getY() - 2);
                                                                    this.selectIndex(this.getSelectedIndex());
                                                                }
                                                                else if (this.mode == 1) {
                                                                    this.fusingItem.upgradeSlot(this.fusionSlot, item.getSlot(0).getType(), item.getKind(), item.getSlot(0).getValue());
                                                                    this.getListPanel().addChild(this.getCursor());
                                                                    this.getCursor().moveTo(this.getListSlot(this.fusingIndex).getX() - 2, this.getListSlot(this.fusingIndex).getY() - 2);
                                                                    this.selectIndex(this.fusingIndex);
                                                                }
                                                            }
                                                            else {
                                                                // A failure leaves fusingItem's sockets unchanged
                                                                // but moves the cursor the same way as a success.
                                                                this.getRoot().addChild(new MessageBox(new StringBuffer().append("Hợp thành").append(item.getName()).append("Thất bại").toString()));
                                                                if (this.mode == 0) {
                                                                    this.getGridPanel().addChild(this.getCursor());
                                                                    this.getCursor().moveTo(this.getSlot(this.getSelectedIndex()).getX() - 2, this.getSlot(this.getSelectedIndex()).getY() - 2);
                                                                    this.selectIndex(this.getSelectedIndex());
                                                                }
                                                                else if (this.mode == 1) {
                                                                    this.getListPanel().addChild(this.getCursor());
                                                                    this.getCursor().moveTo(this.getListSlot(this.fusingIndex).getX() - 2, this.getListSlot(this.fusingIndex).getY() - 2);
                                                                    this.selectIndex(this.fusingIndex);
                                                                }
                                                            }
                                                            // Both outcomes clear the gem, end the fusion and
                                                            // charge the fee read before the roll, so a failed
                                                            // attempt still costs the gem and the gold.
                                                            item.clear();
                                                            this.fusingItem = null;
                                                            this.fusing = false;
                                                            GameState.spendMoney(price);
                                                            this.goldLabel.getLabel().setDigits(String.valueOf(GameState.getMoney()));
                                                        }
                                                        else {
                                                            // Item 257 is refused for sockets above 0, and
                                                            // fusing, fusingItem and fusionSlot stay as they
                                                            // were, so another gem can be picked.
                                                            this.getRoot().addChild(new MessageBox("Không thể khảm vào nhiều hơn"));
                                                        }
                                                    }
                                                    else if (item.getIndex() != 257) {
                                                        this.getRoot().addChild(new MessageBox("Chỉ có thể khảm vào nhiều"));
                                                    }
                                                    else {
                                                        // Socket 0 with item 257 has no roll; it gives the
                                                        // same cursor return, clearing and charging as a
                                                        // success above.
                                                        this.getRoot().addChild(new MessageBox(new StringBuffer().append("Thành công hợp thành").append(item.getName()).toString()));
                                                        if (this.mode == 0) {
                                                            this.fusingItem.upgradeSlot(this.fusionSlot, item.getSlot(0).getType(), item.getKind(), item.getSlot(0).getValue());
                                                            this.getGridPanel().addChild(this.getCursor());
                                                            this.getCursor().moveTo(this.getSlot(this.getSelectedIndex()).getX() - 2, this.getSlot(this.getSelectedIndex()).getY() - 2);
                                                            this.selectIndex(this.getSelectedIndex());
                                                            // Here the gem is cleared and fusingItem dropped
                                                            // inside each mode branch; fusing is then reset and
                                                            // the fee charged below.
                                                            item.clear();
                                                            this.fusingItem = null;
                                                        }
                                                        else if (this.mode == 1) {
                                                            this.fusingItem.upgradeSlot(this.fusionSlot, item.getSlot(0).getType(), item.getKind(), item.getSlot(0).getValue());
                                                            this.getListPanel().addChild(this.getCursor());
                                                            this.getCursor().moveTo(this.getListSlot(this.fusingIndex).getX() - 2, this.getListSlot(this.fusingIndex).getY() - 2);
                                                            this.selectIndex(this.fusingIndex);
                                                            item.clear();
                                                            this.fusingItem = null;
                                                        }
                                                        this.fusing = false;
                                                        GameState.spendMoney(price);
                                                        this.goldLabel.setValue(GameState.getMoney());
                                                    }
                                                }
                                                else {
                                                    // This refusal, like the two below, keeps fusing,
                                                    // fusingItem and fusionSlot unchanged, so the cursor
                                                    // stays in the grid for another pick or for key 64.
                                                    this.getRoot().addChild(new MessageBox("Vàng không đủ"));
                                                }
                                            }
                                            else {
                                                this.getRoot().addChild(new MessageBox("Vật này không thể khảm vào"));
                                            }
                                        }
                                        else {
                                            this.getRoot().addChild(new MessageBox("Không thể khảm vào"));
                                        }
                                    }
                                    else if (item.isSpecial()) {
                                        this.getRoot().addChild(new ItemActionMenu(this, GemFusionScreen.labels[1], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
                                    }
                                    else {
                                        this.getRoot().addChild(new ItemActionMenu(this, GemFusionScreen.labels[0], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
                                    }
                                }
                                break;
                            }
                            // In the list, these keys are refused during the gem phase, because
                            // gems are only taken from the grid; otherwise they open a labels[0]
                            // menu for the list item.
                            if (this.getCursor().getParent() == this.getListPanel()) {
                                if (this.fusing) {
                                    this.getRoot().addChild(new MessageBox("Vật này không thể khảm vào"));
                                    break;
                                }
                                final Item item = this.getListSlot(this.getSelectedIndex()).getContent();
                                this.getRoot().addChild(new ItemActionMenu(this, GemFusionScreen.labels[0], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
                                break;
                            }
                            else {
                                // On the socket row, these keys start the gem phase: the cursor
                                // moves to grid cell 0, and fusionSlot keeps the selected socket.
                                if (this.getCursor().getParent() == this.getBottomPanel()) {
                                    this.fusing = true;
                                    this.getGridPanel().addChild(this.getCursor());
                                    // fusionSlot must be read here, before selectIndex(0) replaces
                                    // the selected index.
                                    this.fusionSlot = this.getSelectedIndex();
                                    // The cursor sits 2 pixels left of and above a cell's origin,
                                    // here and in every other move onto a grid or list cell.
                                    this.getCursor().moveTo(this.getSlot(0).getX() - 2, this.getSlot(0).getY() - 2);
                                    this.selectIndex(0);
                                    break;
                                }
                                // On the side panel, a cell that is both active and ready is acted
                                // on: all seven cells advance, the selected one completes, and the
                                // 21 grid slots are refilled from GameState.getBagItem using the
                                // selected index.
                                if (this.getCursor().getParent() == this.getSidePanel()
                                        && this.getCell(this.getSelectedIndex()).getItem().isActive()
                                        && this.getCell(this.getSelectedIndex()).getItem().isReady()) {
                                    for (int i = 0; i < 7; ++i) {
                                        this.getCell(i).getItem().advance();
                                    }
                                    this.getCell(this.getSelectedIndex()).getItem().complete();
                                    for (int j = 0; j < 21; ++j) {
                                        this.getSlot(j).setContent(GameState.getBagItem(this.getSelectedIndex(), j));
                                    }
                                }
                                break;
                            }
                        }
                        // The socket row is laid out right to left. Socket s sits at pricePanel.x +
                        // 15 + (lastSlot - s) * 44, so lowering the index moves the cursor 44 to
                        // the right.
                        case 8:
                        case 32768: {
                            if (this.getCursor().getParent() == this.getBottomPanel()) {
                                // Modes 0 and 1 take the same steps here and in the next case,
                                // since the socket row does not depend on where the item came
                                // from.
                                if (this.mode == 0) {
                                    if (this.getSelectedIndex() > 0) {
                                        // The y value is fixed at pricePanel.y + 46 for every
                                        // socket, so only x changes. For example, with lastSlot 3,
                                        // the cursor moves from socket 2 at pricePanel.x + 59 to
                                        // socket 1 at pricePanel.x + 103.
                                        this.getCursor().moveTo(this.getCursor().getX() + 44, this.pricePanel.getY() + 46);
                                        this.selectIndex(this.getSelectedIndex() - 1);
                                    }
                                    else {
                                        // From socket 0 the cursor wraps to the highest usable
                                        // socket, which sits leftmost at pricePanel.x + 15. These
                                        // branches dereference fusingItem, which onSelect sets
                                        // before the cursor reaches this row.
                                        int lastSlot = 0;
                                        // The scan starts at socket 3, goes down, and stops at the
                                        // first socket that has a positive count and is filled per
                                        // isSlotFilled; lastSlot stays 0 if none match.
                                        for (int slot = 3; slot > -1; --slot) {
                                            if (this.fusingItem.getSlotCount(slot) > 0 && this.fusingItem.isSlotFilled(slot)) {
                                                lastSlot = slot;
                                                break;
                                            }
                                        }
                                        this.getCursor().moveTo(this.pricePanel.getX() + 15, this.pricePanel.getY() + 46);
                                        this.selectIndex(lastSlot);
                                    }
                                }
                                else if (this.mode == 1) {
                                    if (this.getSelectedIndex() > 0) {
                                        this.getCursor().moveTo(this.getCursor().getX() + 44, this.pricePanel.getY() + 46);
                                        this.selectIndex(this.getSelectedIndex() - 1);
                                    }
                                    else {
                                        int lastSlot = 0;
                                        for (int slot = 3; slot > -1; --slot) {
                                            if (this.fusingItem.getSlotCount(slot) > 0 && this.fusingItem.isSlotFilled(slot)) {
                                                lastSlot = slot;
                                                break;
                                            }
                                        }
                                        this.getCursor().moveTo(this.pricePanel.getX() + 15, this.pricePanel.getY() + 46);
                                        this.selectIndex(lastSlot);
                                    }
                                }
                                break;
                            }
                            break;
                        }
                        case 4:
                        case 8192: {
                            // Keys 4 and 8192 move the cursor 44 pixels to the left onto the next
                            // higher socket, wrapping from lastSlot back to socket 0.
                            if (this.getCursor().getParent() == this.getBottomPanel()) {
                                if (this.mode == 0) {
                                    int lastSlot = 0;
                                    for (int slot = 3; slot > -1; --slot) {
                                        if (this.fusingItem.getSlotCount(slot) > 0 && this.fusingItem.isSlotFilled(slot)) {
                                            lastSlot = slot;
                                            break;
                                        }
                                    }
                                    // For example, with lastSlot 3, the cursor moves from socket 1
                                    // at pricePanel.x + 103 to socket 2 at pricePanel.x + 59.
                                    if (this.getSelectedIndex() < lastSlot) {
                                        this.getCursor().moveTo(this.getCursor().getX() - 44, this.pricePanel.getY() + 46);
                                        this.selectIndex(this.getSelectedIndex() + 1);
                                    }
                                    else {
                                        // When wrapping from lastSlot at pricePanel.x + 15, adding
                                        // lastSlot * 44 reaches socket 0; with lastSlot 3 that is
                                        // pricePanel.x + 147.
                                        this.getCursor().moveTo(this.getCursor().getX() + lastSlot * 44, this.pricePanel.getY() + 46);
                                        this.selectIndex(0);
                                    }
                                }
                                else if (this.mode == 1) {
                                    int lastSlot = 0;
                                    for (int slot = 3; slot > -1; --slot) {
                                        if (this.fusingItem.getSlotCount(slot) > 0 && this.fusingItem.isSlotFilled(slot)) {
                                            lastSlot = slot;
                                            break;
                                        }
                                    }
                                    if (this.getSelectedIndex() < lastSlot) {
                                        this.getCursor().moveTo(this.getCursor().getX() - 44, this.pricePanel.getY() + 46);
                                        this.selectIndex(this.getSelectedIndex() + 1);
                                    }
                                    else {
                                        this.getCursor().moveTo(this.getCursor().getX() + lastSlot * 44, this.pricePanel.getY() + 46);
                                        this.selectIndex(0);
                                    }
                                }
                                break;
                            }
                            break;
                        }
                        // From the socket row, key 64 returns the cursor to the item's cell; in
                        // the gem phase it returns to the socket row; otherwise it closes the
                        // screen.
                        case 64: {
                            if (this.getCursor().getParent() == this.getBottomPanel()) {
                                System.out.println(new StringBuffer().append("selectedItem_id == ").append(this.fusingIndex).toString());
                                if (this.mode == 0) {
                                    // Leaving the socket row drops fusingItem, so the fusion must
                                    // be started again through the action menu.
                                    this.getGridPanel().addChild(this.getCursor());
                                    this.getCursor().moveTo(this.getSlot(this.fusingIndex).getX() - 2, this.getSlot(this.fusingIndex).getY() - 2);
                                    this.selectIndex(this.fusingIndex);
                                    this.fusingItem = null;
                                }
                                else if (this.mode == 1) {
                                    this.getListPanel().addChild(this.getCursor());
                                    this.getCursor().moveTo(this.getListSlot(this.fusingIndex).getX() - 2, this.getListSlot(this.fusingIndex).getY() - 2);
                                    this.selectIndex(this.fusingIndex);
                                    this.fusingItem = null;
                                }
                            }
                            else if (this.fusing) {
                                // This puts the cursor on the socket that was picked, using the
                                // right-to-left layout. Example: with lastSlot 3 and fusionSlot 1,
                                // x is pricePanel.x + 15 + 132 - 44 = pricePanel.x + 103.
                                this.fusing = false;
                                this.getBottomPanel().addChild(this.getCursor());
                                int lastSlot = 0;
                                for (int slot = 3; slot > -1; --slot) {
                                    if (this.fusingItem.getSlotCount(slot) > 0 && this.fusingItem.isSlotFilled(slot)) {
                                        lastSlot = slot;
                                        break;
                                    }
                                }
                                this.getCursor().moveTo(this.pricePanel.getX() + 15 + lastSlot * 44 - this.fusionSlot * 44, this.pricePanel.getY() + 46);
                                this.selectIndex(this.fusionSlot);
                                break;
                            }
                            else {
                                this.dismiss();
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return super.handleKeyPress(type, keyCode);
    }

    /**
     * Receives the label chosen in an ItemActionMenu and acts only on "Hợp thành". The grid and
     * list branches differ only in mode and in which panel's slot supplies the item.
     */
    public final void onSelect(final SelectableScreen source, final String label) {
        if (label.equals("Hợp thành")) {
            if (this.getCursor().getParent() == this.getGridPanel()) {
                final Item item;
                // An item without hasSlotZero gets a message, and no fusion state changes.
                if ((item = this.getSlot(this.getSelectedIndex()).getContent()).hasSlotZero()) {
                    this.mode = 0;
                    this.getBottomPanel().addChild(this.getCursor());
                    this.fusingItem = item;
                    // fusingIndex is kept so that leaving the socket row or finishing a fusion
                    // returns the cursor to this cell.
                    this.fusingIndex = this.getSelectedIndex();
                    int lastSlot = 0;
                    // This is the same scan as in the key handler: the highest socket, from 3
                    // down, with a positive count that is filled per isSlotFilled, or 0 if there
                    // is none.
                    for (int slot = 3; slot > -1; --slot) {
                        if (item.getSlotCount(slot) > 0 && item.isSlotFilled(slot)) {
                            lastSlot = slot;
                            break;
                        }
                    }
                    // The first selection is the highest usable socket, which is drawn leftmost at
                    // pricePanel.x + 15.
                    this.getCursor().moveTo(this.pricePanel.getX() + 15, this.pricePanel.getY() + 46);
                    // selectIndex runs with the cursor on the bottom panel, so the price panel
                    // keeps showing this item.
                    this.selectIndex(lastSlot);
                }
                else {
                    this.getRoot().addChild(new MessageBox("Không có lỗ"));
                }
            }
            else if (this.getCursor().getParent() == this.getListPanel()) {
                final Item item;
                // As in the grid branch, but the item comes from the list slot and mode becomes 1.
                if ((item = this.getListSlot(this.getSelectedIndex()).getContent()).hasSlotZero()) {
                    this.mode = 1;
                    this.getBottomPanel().addChild(this.getCursor());
                    this.fusingItem = item;
                    this.fusingIndex = this.getSelectedIndex();
                    int lastSlot = 0;
                    for (int slot = 3; slot > -1; --slot) {
                        if (item.getSlotCount(slot) > 0 && item.isSlotFilled(slot)) {
                            lastSlot = slot;
                            break;
                        }
                    }
                    this.getCursor().moveTo(this.pricePanel.getX() + 15, this.pricePanel.getY() + 46);
                    this.selectIndex(lastSlot);
                }
                else {
                    this.getRoot().addChild(new MessageBox("Không có lỗ"));
                }
            }
        }
    }

    static {
        labels = new String[][] { { "Chi tiết", "Hợp thành", "Vứt bỏ", "Trở về" }, { "Chi tiết", "Vứt bỏ", "Trở về" } };
    }
}
