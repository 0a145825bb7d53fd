/*
 * A treasure shop screen that shows the first 24 unlocked items for the current phase and player
 * kind in a 3-by-8 bottom grid, with a detail panel and a gold readout. In state 1 the arrow keys
 * move the cursor inside the grid or hand it to the list panel and back. The fire keys open an
 * ItemActionMenu whose labels depend on the panel and the item. The constructor only sets the
 * title.
 */
package unnamed;

import java.util.Vector;

/**
 * 法宝商店界面
 * */
public final class TreasureShopMenu extends ShopScreen {

	/**此界面的顶层按钮
	*	物品菜单按钮
	*/
	private static final String[][] menuLabels = { { "Mua", "Chi tiết", "Trở về" },
			{ "Chi tiết", "Bán", "Trang bị", "Vứt bỏ", "Trở về" }, { "Chi tiết", "Trở về" },
			{ "Chi tiết", "Bán", "Vứt bỏ", "Trở về" }, };
	
	/**
	 * Cell i is placed at (2 + (i % 8) * 22, 2 + (i / 8) * 22), so cell 17 is at (24, 46).
	 */
	private ContentWidget shopSlots[];
	private ValueBadge goldLabel;
	private NumberSlot detailPanel;

	protected final void setParent(WidgetGroup parent) {
		super.setParent(parent);
		this.shopSlots = new ContentWidget[24];
		int currentSlot = 0;
		// Items past the 24th are never shown, and when there are fewer than 24 the remaining
		// cells hold empty Items.
		final Vector items = Item.createUnlockedGroup(GameState.getPhase(), GameState.getCurrentPlayer().getKind());
		while (currentSlot < this.shopSlots.length) {
			if (currentSlot < items.size()) {
				this.getBottomPanel().addChild(this.shopSlots[currentSlot] = new ContentWidget((Item) items.elementAt(currentSlot), 2 + currentSlot % 8 * 22, 2 + currentSlot / 8 * 22));
			}
			else {
				this.getBottomPanel().addChild(this.shopSlots[currentSlot] = new ContentWidget(new Item(), 2 + currentSlot % 8 * 22, 2 + currentSlot / 8 * 22));
			}
			++currentSlot;
		}
		// The detail panel begins on grid slot 0; selectIndex does nothing to it until it exists.
		this.getBottomPanel().addChild(this.detailPanel = new NumberSlot(this.getSlot(0).getContent(), 8, 68));
		this.getBottomPanel().addChild(new TextItem("Vàng :", 8, 126, 36, 363699, 16777215, true));
		this.getBottomPanel().addChild(this.goldLabel = new ValueBadge(GameState.getMoney(), 88, 124));
	}
	
	public final void selectIndex(final int index) {
		super.selectIndex(index);
		if (this.detailPanel != null) {
			// Grid and list items show without a total; shop cells show with one.
			if (this.getCursor().getParent() == this.getGridPanel()) {
				this.detailPanel.setShowTotal(false);
				this.detailPanel.setContent(this.getSlot(index).getContent());
			}
			else if (this.getCursor().getParent() == this.getListPanel()) {
				this.detailPanel.setShowTotal(false);
				this.detailPanel.setContent(this.getListSlot(index).getContent());
			}
			else if (this.getCursor().getParent() == this.getBottomPanel()) {
				this.detailPanel.setShowTotal(true);
				this.detailPanel.setContent(this.shopSlots[index].getContent());
			}
		}
	}
	
	public final void onSelect(final SelectableScreen source, final String label) {
		// Only a buy or sell changes the money, so only those labels reload the gold digits.
		if (label.equals("Mua") || label.equals("Bán")) {
			this.goldLabel.getLabel().setDigits(String.valueOf(GameState.getMoney()));
		}
	}
	
	public final void onIndexChanged(final int index) {
		// The cursor frame is drawn 2 pixels up and left of the selected shop cell.
		this.getCursor().moveTo(this.shopSlots[index].getX() - 2, this.shopSlots[index].getY() - 2);
	}
	
	public final boolean handleKeyPress(final int type, final int keyCode) {
		// Outside state 1 no grid navigation happens; the superclass gets the key.
		if (this.getState() != 1) {
			return super.handleKeyPress(type, keyCode);
		}
		switch (type) {
			case 1: {
				switch (keyCode) {
					case 1:
					case 2048: {
						// Up: only rows 1 and 2 can move up, so 12 goes to 4. Returning false
						// keeps the key from the superclass.
						if (this.getCursor().getParent() == this.getBottomPanel() && this.getSelectedIndex() > 7) {
							this.selectIndex(this.getSelectedIndex() - 8);
							return false;
						}
						break;
					}
					case 2:
					case 131072: {
						// Down: rows 0 and 1 move down, so 5 goes to 13, and a bottom-row cell
						// passes the key on.
						if (this.getCursor().getParent() == this.getBottomPanel() && this.getSelectedIndex() / 8 < 2) {
							this.selectIndex(this.getSelectedIndex() + 8);
							return false;
						}
						break;
					}
					case 4:
					case 8192: {
						if (this.getCursor().getParent() == this.getBottomPanel()) {
							// Left: inside the grid it moves one cell unless the cursor is in
							// column 0. From the list panel the cursor goes back to shop cell 0,
							// and the superclass still sees the key.
							if (this.getSelectedIndex() % 8 > 0) {
								this.selectIndex(this.getSelectedIndex() - 1);
								return false;
							}
						}
						else if (this.getCursor().getParent() == this.getListPanel()) {
							this.getBottomPanel().addChild(this.getCursor());
							this.selectIndex(0);
						}
						break;
					}
					case 8:
					case 32768: {
						if (this.getCursor().getParent() == this.getBottomPanel()) {
							// Right: from column 7 the cursor moves to the list panel at index 0,
							// and from any other column it moves one cell right.
							if (this.getSelectedIndex() % 8 >= 7) {
								this.getListPanel().addChild(this.getCursor());
								this.selectIndex(0);
								return false;
							}
							if (this.getSelectedIndex() % 8 < 7) {
								this.selectIndex(this.getSelectedIndex() + 1);
								return false;
							}
						}
						break;
					}
					case 16:
					case 32:
					case 16384: {
						if (this.getCursor().getParent() == this.getGridPanel()) {
							final Item item;
							if (!(item = this.getSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
								// Grid item: special items get the menu without the equip choice.
								if (item.isSpecial()) {
									this.getRoot().addChild(new ItemActionMenu(this, menuLabels[3], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
								}
								else {
									this.getRoot().addChild(new ItemActionMenu(this, menuLabels[1], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
								}
							}
							break;
						}
						if (this.getCursor().getParent() == this.getListPanel()) {
							final Item item;
							// List item: only the detail and back choices.
							if (!(item = this.getListSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
								this.getRoot().addChild(new ItemActionMenu(this, menuLabels[2], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
							}
							break;
						}
						if (this.getCursor().getParent() == this.getSidePanel()) {
							// Side panel: an active and ready cell advances all 7 cells, completes
							// the selected one, and reloads the 21 grid slots from that bag page.
							if (this.getCell(this.getSelectedIndex()).getItem().isActive() && this.getCell(this.getSelectedIndex()).getItem().isReady()) {
								for (int i = 0; i < 7; ++i) {
									this.getCell(i).getItem().advance();
								}
								this.getCell(this.getSelectedIndex()).getItem().complete();
								for (int i = 0; i < 21; ++i) {
									this.getSlot(i).setContent(GameState.getBagItem(this.getSelectedIndex(), i));
								}
							}
							break;
						}
						if (this.getCursor().getParent() == this.getBottomPanel()) {
							final Item item;
							// Shop cell: the buy menu, and only for a non-empty item.
							if (!(item = this.shopSlots[this.getSelectedIndex()].getContent()).isEmpty()) {
								this.getRoot().addChild(new ItemActionMenu(this, menuLabels[0], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
							}
							break;
						}
						break;
					}
				}
				break;
			}
		}
		// Unhandled keys, and those that only break out of the switch, go to the superclass.
		return super.handleKeyPress(type, keyCode);
	}

	public TreasureShopMenu() {
		super("Mua bảo vật");
	}
	
}
