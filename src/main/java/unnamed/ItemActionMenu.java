package unnamed;

/**
 * Item twin of SkillMenu: the action list a shop or the equipment screen opens on an item. Each
 * label does its action here; the owner's onSelect then only refreshes its own displays.
 */
public final class ItemActionMenu extends OptionDialog {

    private Item item;

    public ItemActionMenu(final DialogPanel dialogPanel, final String[] items, final int x, final int y, final Item item) {
        super(dialogPanel, items, x + 11, y + 11, 80, items.length * (GameFonts.font.getHeight() + 1) + 32);
        this.item = item;
    }

    /**
     * A menu that would cross the right or bottom edge flips to the left of or above its anchor.
     */
    public final void setParent(final WidgetGroup parent) {
        super.setParent(parent);
        if (this.getAbsoluteX() >= GameLoop.getInstance().getScreenWidth() - this.getWidth()) {
            this.translate(-this.getWidth(), 0);
        }
        if (this.getAbsoluteY() >= GameLoop.getInstance().getScreenHeight() - this.getHeight()) {
            this.translate(0, -this.getHeight());
        }
    }

    protected final void onItemChosen(String s) {
        if (s.equals("Chi tiết")) {
            this.getRoot().addChild(new ItemDetailScreen(this.item));
        }
        else if (s.equals("Trang bị")) {
            this.getRoot().addChild(new ConfirmScreen(this.item));
        }
        else if (s.equals("Vứt bỏ")) {
            this.item.clear();
        }
        else if (s.equals("Mua") || s.equals("Chơi")) {
            // Shops show getPrice() as the buying price; the gambling shop charges five times it.
            final int price = s.equals("Chơi") ? this.item.getPrice() * 5 : this.item.getPrice();
            if (GameState.getMoney() < price) {
                this.getRoot().addChild(new MessageBox("Vàng không đủ"));
            }
            else if (GameState.addToBag(this.item)) {
                GameState.spendMoney(price);
            }
            else {
                this.getRoot().addChild(new MessageBox("Túi đã đầy"));
            }
        }
        else if (s.equals("Bán")) {
            // getResalePrice() is the selling price the shops show.
            GameState.addMoney(this.item.getResalePrice());
            this.item.clear();
        }
        else if (s.equals("Giám định")) {
            if (GameState.getMoney() < this.item.getAppraisalFee()) {
                this.getRoot().addChild(new MessageBox("Vàng không đủ"));
            }
            else {
                GameState.spendMoney(this.item.getAppraisalFee());
                this.item.roll();
            }
        }
        else if (s.equals("Cường hóa")) {
            // Fee getEnhanceFee() and rate getRate() (hundredths of a percent), as UpgradeRatePanel shows.
            if (this.item.getEnhance() >= Item.dropRates.length - 1) {
                this.getRoot().addChild(new MessageBox("Không thể tiếp tục cường hóa"));
            }
            else if (GameState.getMoney() < this.item.getEnhanceFee()) {
                this.getRoot().addChild(new MessageBox("Vàng không đủ"));
            }
            else {
                GameState.spendMoney(this.item.getEnhanceFee());
                if (MathUtil.randomInt(10000) < this.item.getRate()) {
                    this.item.increaseEnhance();
                    this.getRoot().addChild(new MessageBox("Cường hóa thành công"));
                }
                else {
                    this.item.decreaseEnhance();
                    this.getRoot().addChild(new MessageBox("Cường hóa thất bại"));
                }
                GameState.getCurrentPlayer().refreshStats();
            }
        }
        else if (s.equals(" Cường hóa ")) {
            this.getRoot().addChild(new ActionConfirmScreen(2, this.item));
        }
        else if (s.equals("Lấy ra")) {
            // The warehouse lives in the system record and the bag in the hero record.
            if (GameState.addToBag(this.item)) {
                this.item.clear();
                GameState.saveSystemData();
                GameState.saveHeroData();
            }
            else {
                this.getRoot().addChild(new MessageBox("Túi đã đầy"));
            }
        }
        else if (s.equals("Bỏ vào")) {
            if (GameState.addToInventory(this.item)) {
                this.item.clear();
                GameState.saveSystemData();
                GameState.saveHeroData();
            }
            else {
                this.getRoot().addChild(new MessageBox("Kho hàng đã đầy"));
            }
        }
        // Every choice then goes to the owner, which refreshes its displays, and the menu hides.
        super.onItemChosen(s);
        this.hide();
    }
}
