/*
 * Turns a chosen shop menu label into an action on the shop dialog. The action is leaving, moving
 * the shop's talk text on, or opening a follow-up screen on the shop's owner and then dismissing
 * the shop. Labels are matched by their exact text, so a label that matches no branch does
 * nothing.
 */
package unnamed;

public final class ShopMenu extends ButtonMenu {
	public ShopMenu(ShopDialog parent, String[] contents, int x, int y) {
		super(parent, contents, x, y);
	}

	public final void onItemChosen(String label) {
		/* Check selection */
		ShopDialog shop = (ShopDialog) getListener();
		if (label.equals("Rời đi")) {
			shop.dismiss();
		} else if (label.equals("Đối thoại")) {
			// When the current text has been shown in full, a random stage description replaces
			// it; otherwise the text moves on by a line or page.
			if (ShopDialog.getTitleLabel(shop).isFinished()) {
				ShopDialog.getTitleLabel(shop).setText(ShopDialog.stageDescriptions[MathUtil
						.randomInt(ShopDialog.stageDescriptions.length)]);
			} else {
				ShopDialog.getTitleLabel(shop).advanceLine();
			}
		} else if (label.equals("Mở kho hàng")) {
			// Here the shop is dismissed before the inventory screen is added, while the other
			// screen branches add their screen first and then dismiss.
			shop.dismiss();
			ShopDialog.getOwner(shop).addChild(new InventoryScreen());
		} else if (label.equals("Trang bị mua bán")) {
			ShopDialog.getOwner(shop).addChild(new EquipmentShopMenu());
			shop.dismiss();
		} else if (label.equals("Trang bị cường hóa")) {
			ShopDialog.getOwner(shop).addChild(new EquipUpgradeMenu());
			shop.dismiss();
		} else if (label.equals("Mua thuốc")) {
			// With energy already at its maximum, a message box opens instead of the potion
			// screen; the shop is dismissed either way.
			if (GameState.getEnergy() >= GameState.getMaxEnergy()) {
				ShopDialog.getOwner(shop).addChild(new MessageBox("Thuốc đã đầy, không cần mua"));
			} else {
				ShopDialog.getOwner(shop).addChild(new BuyPotionScreen());
			}
			shop.dismiss();
		} else if (label.equals("Trang bị giám định")) {
			ShopDialog.getOwner(shop).addChild(new AppraisalScreen());
			shop.dismiss();
		} else if (label.equals("Hợp thành bảo thạch")) {
			ShopDialog.getOwner(shop).addChild(new GemFusionScreen());
			shop.dismiss();
		} else if (label.equals("Mua bảo vật")) {
			ShopDialog.getOwner(shop).addChild(new TreasureShopMenu());
			shop.dismiss();
		} else if (label.equals("Trang bị cá độ")) {
			ShopDialog.getOwner(shop).addChild(new GambleScreen());
			shop.dismiss();
		} else if (label.equals("Cuối cùng cường hóa")) {
			ShopDialog.getOwner(shop).addChild(new EnhanceMenu());
			shop.dismiss();
		} else if (label.equals("Hủy đi bảo thạch")) {
			ShopDialog.getOwner(shop).addChild(new GemDestroyScreen());
			shop.dismiss();
		}
	}

	/**
	 * Input is taken only in state 1. Key 64 with event type 1 closes the shop and still passes
	 * the key to the menu. In any other state the key is reported unhandled.
	 */
	public final boolean handleKeyPress(int type, int key) {
		if (getListener().getState() == 1) {
			switch (type) {
			case 1:
				switch (key) {
				case 64:
					getListener().dismiss();
				}
			}
			return super.handleKeyPress(type, key);
		}
		return false;
	}
}
