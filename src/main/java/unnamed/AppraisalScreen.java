/*
 * Appraisal and equipment screen built on ShopScreen: a grid of bag slots, a list panel and a side
 * row of bag tabs share one cursor. In state 1, a confirm key opens an ItemActionMenu whose label
 * set depends on the panel and the item's flags. selectIndex keeps the info panel on the item
 * under the cursor, and onSelect refreshes the gold readout after a "Giám định" choice.
 */
package unnamed;


public final class AppraisalScreen extends ShopScreen {
	/**
	 * Five label sets picked by handleKeyPress: 0 for rolled grid items, 1 for rolled list items,
	 * 2 and 3 for unrolled grid and list items (both lead with "Giám định"), 4 for special grid
	 * items.
	 */
	private static final String menuLabels[][];
	private ValueBadge valueBadge;
	private ItemInfoPanel statPanel;

	static {
		String[][] rows = new String[5][];
		String[] row = new String[4];
		row[0] = "Chi ti\u1ebft";
		row[1] = "Trang b\u1ecb";
		row[2] = "V\u1ee9t b\u1ecf";
		row[3] = "Tr\u1edf v\u1ec1";
		rows[0] = row;
		row = new String[2];
		row[0] = "Chi ti\u1ebft";
		row[1] = "Tr\u1edf v\u1ec1";
		rows[1] = row;
		row = new String[5];
		row[0] = "Gi\u00e1m \u0111\u1ecbnh";
		row[1] = "Chi ti\u1ebft";
		row[2] = "Trang b\u1ecb";
		row[3] = "V\u1ee9t b\u1ecf";
		row[4] = "Tr\u1edf v\u1ec1";
		rows[2] = row;
		row = new String[3];
		row[0] = "Gi\u00e1m \u0111\u1ecbnh";
		row[1] = "Chi ti\u1ebft";
		row[2] = "Tr\u1edf v\u1ec1";
		rows[3] = row;
		row = new String[3];
		row[0] = "Chi ti\u1ebft";
		row[1] = "V\u1ee9t b\u1ecf";
		row[2] = "Tr\u1edf v\u1ec1";
		rows[4] = row;
		menuLabels = rows;
	}

	public AppraisalScreen() {
		super("Trang b\u1ecb gi\u00e1m \u0111\u1ecbnh");
		setButtons(null, "Tr\u1edf v\u1ec1");
		close(true);
	}

	/**
	 * The bottom widgets are created here, so valueBadge and statPanel stay null until the screen
	 * is attached; the info panel starts on grid slot 0.
	 */
	protected final void setParent(WidgetGroup parent) {
		super.setParent(parent);
		this.getBottomPanel().addChild(new TextItem("V\u00e0ng", 8, 22, 36, 363699, 16777215, true));
		this.getBottomPanel().addChild(this.valueBadge = new ValueBadge(GameState.getMoney(), 88, 20));
		this.getBottomPanel().addChild(this.statPanel = new ItemInfoPanel(this.getSlot(0).getContent(), 8, 28));
	}

	public final void onSelect(SelectableScreen src, String item) {
		if (item.equals("Gi\u00e1m \u0111\u1ecbnh")) {
			// This only redraws the digits with GameState's current money; no money is changed
			// here.
			this.valueBadge.getLabel().setDigits(String.valueOf(GameState.getMoney()));
		}
	}

	public final void selectIndex(int i) {
		super.selectIndex(i);
		// The same index addresses a grid slot or a list slot, depending on which panel holds the
		// cursor; elsewhere, or before setParent, the panel is left unchanged.
		if (this.statPanel != null)
			if (this.getCursor().getParent() == this.getGridPanel()) {
				this.statPanel.setContent(this.getSlot(i).getContent());
				return;
			} else if (this.getCursor().getParent() == this.getListPanel()) {
				this.statPanel.setContent(this.getListSlot(i).getContent());
				return;
			}
	}

	public final boolean handleKeyPress(int type, int key) {
		// Menus open only in state 1, and the super handler runs afterwards in every case.
		if (this.getState() == 1) {
			Item item;
			switch (type) {
				case 1:
					switch (key) {
						case 16:
						case 32:
						case 16384:
							if (this.getCursor().getParent() == this.getGridPanel()) {
								if (!(item = this.getSlot(this.getSelectedIndex()).getContent()).isEmpty())
									if (item.isSpecial()) {
										// isSpecial is tested before isRolled, so a special item
										// gets set 4 whatever its rolled flag.
										this.getRoot().addChild(new ItemActionMenu(this, menuLabels[4], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
									} else if (item.isRolled()) {
										this.getRoot().addChild(new ItemActionMenu(this, menuLabels[0], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
									} else {
										this.getRoot().addChild(new ItemActionMenu(this, menuLabels[2], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
									}
							} else if (this.getCursor().getParent() == this.getListPanel()) {
								if (!(item = this.getListSlot(this.getSelectedIndex()).getContent()).isEmpty())
									if (item.isRolled()) {
										this.getRoot().addChild(new ItemActionMenu(this, menuLabels[1], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
									} else {
										this.getRoot().addChild(new ItemActionMenu(this, menuLabels[3], this.getCursor().getAbsoluteX(), this.getCursor().getAbsoluteY(), item));
									}
							} else if (this.getCursor().getParent() == this.getSidePanel() && this.getCell(this.getSelectedIndex()).getItem().isActive() && this.getCell(this.getSelectedIndex()).getItem().isReady()) {
								// switch bag tab: deselect all tabs, select the chosen one and reload its items
								for (int k = 0; k < 7; k++)
									this.getCell(k).getItem().advance();
								// This runs after every one of the seven tabs is advanced, so
								// complete is the last call the chosen tab receives.
								this.getCell(this.getSelectedIndex()).getItem().complete();
								// Refills the 21 grid slots from the chosen tab, with bag index k
								// going to slot k.
								for (int k = 0; k < 21; k++)
									this.getSlot(k).setContent(GameState.getBagItem(this.getSelectedIndex(), k));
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
		return super.handleKeyPress(type, key);
	}
}
