/*
 * Adds an upgrade preview to a shop screen and routes the confirm key by which panel holds the
 * cursor. On the grid, an item opens an action menu with the special-item or full option set; on
 * the list, it opens the short set. On the side panel, a cell whose item is active and ready
 * advances all seven cells, completes the selected one and reloads the 21 grid slots from that
 * cell's bag.
 */
package unnamed;

public final class EnhanceMenu extends ShopScreen {

	private static final String[][] MENU_OPTIONS = new String[][]{{" C\u01b0\u1eddng h\u00f3a ", "Chi ti\u1ebft", "Trang b\u1ecb", "V\u1ee9t b\u1ecf", "Tr\u1edf v\u1ec1"}, {" C\u01b0\u1eddng h\u00f3a ", "Chi ti\u1ebft", "Tr\u1edf v\u1ec1"}, {"Chi ti\u1ebft", "V\u1ee9t b\u1ecf", "Tr\u1edf v\u1ec1"}};
	private UpgradePanel upgradePanel;

	public EnhanceMenu() {
		super("Cu\u1ed1i c\u00f9ng c.h\u00f3a");
	}

	protected final void setParent(WidgetGroup parent) {
		super.setParent(parent);
		this.getBottomPanel().addChild(this.upgradePanel = new UpgradePanel(this.getSlot(0).getContent(), 8, 28));
	}

	public final void selectIndex(int index) {
		super.selectIndex(index);
		// upgradePanel is created only in setParent, so the null check covers selections made
		// before then; after that the preview follows the slot under the cursor in the grid or the
		// list.
		if(this.upgradePanel != null) {
			if(this.getCursor().getParent() == this.getGridPanel()) {
				this.upgradePanel.setContent(this.getSlot(index).getContent());
			} else if(this.getCursor().getParent() == this.getListPanel()) {
				this.upgradePanel.setContent(this.getListSlot(index).getContent());
			}
		}

	}

	public final boolean handleKeyPress(int keyType, int keyCode) {
		if(this.getState() == 1) {
			switch(keyType) {
			case 1:
				switch(keyCode) {
				case 16:
				case 32:
				case 16384:
					Item item;
					if(this.getCursor().getParent() == this.getGridPanel()) {
						if(!(item = this.getSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
							if(item.isSpecial()) {
								this.getRoot().addChild(new ItemActionMenu(this, MENU_OPTIONS[2], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
							} else {
								this.getRoot().addChild(new ItemActionMenu(this, MENU_OPTIONS[0], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
							}
						}
					} else if(this.getCursor().getParent() == this.getListPanel()) {
						if(!(item = this.getListSlot(this.getSelectedIndex()).getContent()).isEmpty()) {
							this.getRoot().addChild(new ItemActionMenu(this, MENU_OPTIONS[1], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
						}
					} else if(this.getCursor().getParent() == this.getSidePanel() && this.getCell(this.getSelectedIndex()).getItem().isActive() && this.getCell(this.getSelectedIndex()).getItem().isReady()) {
						// Every cell advances before the selected one completes, and the grid is
						// refilled only afterwards, so it shows the bag contents for the selected
						// index.
						for(int cell = 0; cell < 7; ++cell) {
							this.getCell(cell).getItem().advance();
						}

						this.getCell(this.getSelectedIndex()).getItem().complete();

						for(int slot = 0; slot < 21; ++slot) {
							this.getSlot(slot).setContent(GameState.getBagItem(this.getSelectedIndex(), slot));
						}
					}
				default:
				}
			default:
			}
		}

		return super.handleKeyPress(keyType, keyCode);
	}
}
