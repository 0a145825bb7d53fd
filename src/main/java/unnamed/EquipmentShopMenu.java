/*
 * An equipment shop screen that fills a 24-cell bottom grid, 3 rows of 8, with items for the
 * current player's kind inside a 15-level window. It also shows a detail panel for the selected
 * item and a gold readout. In state 1 the arrow keys move the cursor inside the grid, and the
 * cursor can pass to the list panel and back. The fire keys open an ItemActionMenu whose labels
 * depend on which panel holds the cursor and on the item. After a buy or sell choice the gold
 * readout is refreshed.
 */
package unnamed;

import java.util.Vector;

/**
 * Equipment shop screen.
 */
public final class EquipmentShopMenu extends ShopScreen {

	/**
	 * Item menus of this screen.
	 */
	private static final String[][] menuLabels = { { "Mua", "Chi tiết", "Trở về" },
			{ "Chi tiết", "Bán", "Trang bị", "Vứt bỏ", "Trở về" }, { "Chi tiết", "Trở về" },
			{ "Chi tiết", "Bán", "Vứt bỏ", "Trở về" }, };

	/**
	 * Cell i sits at x = 2 + (i % 8) * 22 and y = 2 + (i / 8) * 22, so cell 9 is at (24, 24).
	 */
	private ContentWidget[] shopSlots;
	private NumberSlot detailPanel;
	private ValueBadge goldLabel;

	protected final void setParent(WidgetGroup group) {
		super.setParent(group);
		shopSlots = new ContentWidget[24];
		int phase = GameState.getPhase();
		int minLevel = 0;
		int maxLevel = 0;
		Vector items;
		// Item level window is always 15 wide; in phase 0 its start is capped at 45, so level
		// 50 gives 45 to 60.
		if (phase == 0) {
			minLevel = Math.min(45, GameState.getCurrentPlayer().getLevel());
			maxLevel = minLevel + 15;
		} else {
			minLevel = GameState.getCurrentPlayer().getLevel();
			maxLevel = minLevel + 15;
		}
		// If the group fits in 24 cells, its items fill the first cells in order and each
		// remaining cell gets an empty Item; otherwise the cells are picked at random from the
		// group.
		if ((items = Item.createGroup(minLevel, maxLevel, GameState.getCurrentPlayer().getKind(), phase)).size() <= shopSlots.length) {
			for (int i = 0; i < shopSlots.length; i++) {
				if (i < items.size()) {
					getBottomPanel().addChild(shopSlots[i] = new ContentWidget((Item) items.elementAt(i), 2 + (i % 8) * 22, 2 + (i / 8) * 22));
					continue;
				}
				getBottomPanel().addChild(shopSlots[i] = new ContentWidget(new Item(), 2 + (i % 8) * 22, 2 + (i / 8) * 22));
			}

		} else {
			// Too many wares: pick at random
			for (int i = 0; i < shopSlots.length; i++) {
				// The picked item is removed from the list so that it cannot be picked twice; the
				// group has more than 24 items here, so the list never runs empty inside the loop.
				int index = MathUtil.randomInt(items.size());
				getBottomPanel().addChild(shopSlots[i] = new ContentWidget((Item) items.elementAt(index), 2 + (i % 8) * 22, 2 + (i / 8) * 22));
				items.removeElementAt(index);
			}

		}

		// The detail panel starts by showing grid slot 0. Until it exists, selectIndex only moves
		// the selection.
		getBottomPanel().addChild(detailPanel = new NumberSlot(getSlot(0).getContent(), 8, 68));

		getBottomPanel().addChild(new TextItem("Vàng", 8, 126, 36, 363699, 16777215, true));
		getBottomPanel().addChild(goldLabel = new ValueBadge(GameState.getMoney(), 88, 124));
	}

	public final void selectIndex(int index) {
		super.selectIndex(index);
		if (detailPanel != null) {
			// The panel holding the cursor decides where the item comes from; only shop cells show
			// the detail panel's total.
			if (getCursor().getParent() == getGridPanel()) {
				detailPanel.setShowTotal(false);
				detailPanel.setContent(getSlot(index).getContent());
			} else if (getCursor().getParent() == getListPanel()) {
				detailPanel.setShowTotal(false);
				detailPanel.setContent(getListSlot(index).getContent());
			} else if (getCursor().getParent() == getBottomPanel()) {
				detailPanel.setShowTotal(true);
				detailPanel.setContent(shopSlots[index].getContent());
			}
		}
	}

	/**
	 * Moves the cursor to the given shop cell.
	 * @param pos index of the shop cell
	 */
	public final void onIndexChanged(int pos) {
		// The cursor frame sits 2 pixels up and left of the cell.
		getCursor().moveTo(shopSlots[pos].getX() - 2, shopSlots[pos].getY() - 2);

	}

	public final void onSelect(SelectableScreen source, String label) {
		// Only buying and selling change the money, so the gold label is reloaded just for those
		// labels.
		if (label.equals("Mua") || label.equals("Bán")) {
			goldLabel.getLabel().setDigits(String.valueOf(GameState.getMoney()));
			return;
		}

	}

	public EquipmentShopMenu() {
		super("Mua bán trang bị");
		setButtons(null, "Trở về");
		close(true);
	}

	public final boolean handleKeyPress(int keyType, int keyCode) {
		// Grid navigation and item menus apply only in state 1; any other state leaves every key
		// to the superclass.
		if (getState() != 1) {
			return super.handleKeyPress(keyType, keyCode);
		}
		switch (keyType) {
			default:
				break;

			case 1:
				switch (keyCode) {
					case 1:
					case 2048:
						// Up: an index above 7 is not in the top row, so 9 moves to 1; returning
						// false keeps the key from the superclass.
						if (getCursor().getParent() == getBottomPanel() && getSelectedIndex() > 7) {
							selectIndex(getSelectedIndex() - 8);
							return false;
						}
						break;
					case 2:
					case 131072:
						// Down: only rows 0 and 1 can go down, so 15 moves to 23.
						if (getCursor().getParent() == getBottomPanel() && getSelectedIndex() / 8 < 2) {
							selectIndex(getSelectedIndex() + 8);
							return false;
						}
						break;
					case 4:
					case 8192:
						if (getCursor().getParent() == getBottomPanel()) {
							// Left: a column above 0 moves back one cell. From the list panel,
							// left moves the cursor back to shop cell 0 and still lets the
							// superclass see the key.
							if(getSelectedIndex() % 8 > 0) {
								selectIndex(getSelectedIndex() - 1);
								return false;
							}
						}else if (getCursor().getParent() == getListPanel()) {
							getBottomPanel().addChild(getCursor());
							selectIndex(0);
						}
						break;
					case 8:
					case 32768:
						if (getCursor().getParent() == getBottomPanel()) {
							// Right: column 7 hands the cursor to the list panel at index 0, and
							// any other column moves one cell right.
							if(getSelectedIndex() % 8 >= 7) {
								getListPanel().addChild(getCursor());
								selectIndex(0);
								return false;
							}else if (getSelectedIndex() % 8 < 7) {
								selectIndex(getSelectedIndex() + 1);
								return false;
							}
						}
						break;
					case 32:
					case 16:
					case 16384:
						if (getCursor().getParent() == getGridPanel()) {
							Item item;
							// Grid slot: a special item gets the menu without the equip choice,
							// and other items get the full menu.
							if (!(item = getSlot(getSelectedIndex()).getContent()).isEmpty()) {
								if (item.isSpecial()) {
									getRoot().addChild(new ItemActionMenu(this, menuLabels[3], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
								}
								else {
									getRoot().addChild(new ItemActionMenu(this, menuLabels[1], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
								}
							}
							break;
						}
						if (getCursor().getParent() == getListPanel()) {
							Item item;
							// List slot: only the detail and back choices.
							if (!(item = getListSlot(getSelectedIndex()).getContent()).isEmpty()) {
								getRoot().addChild(new ItemActionMenu(this, menuLabels[2], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
							}
							break;
						}
						if (getCursor().getParent() == getSidePanel()) {
							// Side panel: if the selected cell's item is active and ready, all 7
							// cells advance, the selected one completes, and the 21 grid slots are
							// reloaded from that bag page.
							if (getCell(getSelectedIndex()).getItem().isActive() && getCell(getSelectedIndex()).getItem().isReady()) {
								for (int k = 0; k < 7; k++) {
									getCell(k).getItem().advance();
								}
								getCell(getSelectedIndex()).getItem().complete();
								for (int k = 0; k < 21; k++) {
									getSlot(k).setContent(GameState.getBagItem(getSelectedIndex(), k));
								}
								
							}
							break;
						}
						if (getCursor().getParent() == getBottomPanel()) {
							Item item;
							// Shop cell: the buy menu, and only for a non-empty item.
							if (!(item = shopSlots[getSelectedIndex()].getContent()).isEmpty()) {
								getRoot().addChild(new ItemActionMenu(this, menuLabels[0], getCursor().getAbsoluteX(), getCursor().getAbsoluteY(), item));
							}

							break;
						}
						break;
				}
				break;
		}
		// Keys not handled above, and those that only break out of the switch, reach the
		// superclass.
		return super.handleKeyPress(keyType, keyCode);
	}
}
