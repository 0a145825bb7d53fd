/*
 * A modal panel for buying energy at 20 gold per point, where the amount chosen runs from 0 up to
 * the room left, that is max energy minus current energy. setParent builds the gold, price and
 * amount rows and resets the amount to 0; setQuantity is the one place that changes the amount,
 * and it keeps the amount label and the price badge in step. Key presses of one type adjust the
 * amount and those of the other confirm or cancel. A purchase spends the gold, adds the amount to
 * energy and disables the panel, while too little gold leaves it open with a message.
 */
package unnamed;

import game.Images;

public final class BuyPotionScreen extends Placeholder {
    private WidgetGroup listGroup;
    private ValueBadge priceDisplay;
    private int quantity;
    private TextItem quantityLabel;
    private BorderPanel itemList;

    public BuyPotionScreen() {
        this.setButtons(null, "Trở về");
        this.close(true);
        // Full screen width and 160 pixels tall, centred vertically: on a 240-pixel-high screen
        // the top is (240 - 160) >> 1 = 40.
        this.setBounds(0, (GameLoop.getInstance().getScreenHeight() - 160) >> 1, GameLoop.getInstance().getScreenWidth(), 160);
    }

    @Override
	protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        // Reset on each attach, so the price row starts at 0 gold every time the panel opens.
        this.quantity = 0;
        // Shift binds looser than minus, so x is (screen width - twice the title width) / 2; a
        // 320-pixel screen and a 60-pixel title give 100.
        this.addChild(new DualImageWidget(GameLoop.getInstance().getScreenWidth() - (Images.getInstance().uiTitle.getWidth() << 1) >> 1, 0));
        this.addChild(new TextItem("Mua thuốc", GameLoop.getInstance().getScreenWidth() >> 1, 31, 17, 363699, 16777215, true));
        this.addChild(this.listGroup = new WidgetGroup(0, 55, this.getWidth(), this.getHeight() - 40));
        this.listGroup.addChild(this.itemList = new BorderPanel(10, 0, this.listGroup.getWidth() - 20, this.listGroup.getHeight()));
        this.itemList.cornerFlags[4] = true;
        this.itemList.cornerFlags[5] = true;
        this.itemList.cornerFlags[6] = true;
        this.itemList.cornerFlags[7] = true;
        this.listGroup.addChild(new TextItem("Vàng", 22, 28, 36, 363699, 16777215, true));
        this.listGroup.addChild(new ValueBadge(GameState.getMoney(), 90, 26));
        this.listGroup.addChild(new TextItem("Giá cả", 22, 48, 36, 363699, 16777215, true));
        this.listGroup.addChild(this.priceDisplay = new ValueBadge(this.quantity * 20, 90, 46));
        this.listGroup.addChild(new TextItem("Mua số lượng", 22, 68, 36, 363699, 16777215, true));
        // Shows "< amount/room >": with max energy 10 and energy 7 the first text is "< 0/3 >".
        this.listGroup.addChild(this.quantityLabel = new TextItem(
            new StringBuffer("< ").append(this.quantity).append("/").append(GameState.getMaxEnergy() - GameState.getEnergy()).append(" >").toString(),
            134, 68, 33, 363699, 16777215, true));
        this.setButtons("Xác định", "Trở về");
    }

    /**
     * Nothing is clamped here; each caller keeps the value between 0 and the room left.
     */
    private void setQuantity(int quantity) {
        this.quantity = quantity;
        this.quantityLabel.setText(new StringBuffer("< ").append(this.quantity).append("/").append(GameState.getMaxEnergy() - GameState.getEnergy()).append(" >").toString());
        this.priceDisplay.setValue(this.quantity * 20);
    }

    @Override
	public final boolean handleKeyPress(int type, int key) {
        switch (type) {
            case 2:
                switch (key) {
                    case 1:
                    case 2048:
                        this.setQuantity(0);
                        break;
                    case 131072:
                    case 2:
                        // Jumps straight to the whole room left, just as the previous case drops
                        // straight to zero.
                        this.setQuantity(GameState.getMaxEnergy() - GameState.getEnergy());
                        break;
                    case 8192:
                    case 4:
                        if (this.quantity > 0) {
                            this.setQuantity(this.quantity - 1);
                        }
                        break;
                    case 32768:
                    case 8:
                        // The room is read again on each press, so the upper bound follows the
                        // current energy.
                        if (this.quantity < GameState.getMaxEnergy() - GameState.getEnergy()) {
                            this.setQuantity(this.quantity + 1);
                        }
                        break;
                }
                break;
            case 1:
                switch (key) {
                    default:
                        break;
                    case 64:
                        this.setEnabled(false);
                        break;
                    case 32:
                    case 16384:
                    case 16:
                        final int n;
                        // The price is the amount times 20: buying 3 costs 60, and with only 50
                        // gold the message opens and the break skips disabling the panel.
                        if (GameState.getMoney() >= (n = this.quantity * 20)) {
                            GameState.spendMoney(n);
                            GameState.setEnergy(GameState.getEnergy() + this.quantity);
                        } else {
                            this.getRoot().addChild(new MessageBox("Vàng không đủ"));
                            break;
                        }
                        this.setEnabled(false);
                        break;
                }
                break;
        }
        // Returns false for every key, whether handled or not.
        return false;
    }
}
