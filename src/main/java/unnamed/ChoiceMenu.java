/*
 * Vertical menu of centred text labels that can be framed, used by a DialogPanel host. When the
 * menu is focused, paintContent draws a highlight bar and a cursor sprite under the selected
 * label. Selection changes and chosen labels go straight back to the host. In host state 1, key
 * code 64 disables and hides the menu.
 */
package unnamed;

public final class ChoiceMenu extends SelectableScreen {
	private DialogPanel host;
	private BorderPanel frame;
	private TextItem items[];
	private QuadSprite cursor;
	private boolean acceptsInput;
	private boolean hasFrame;

	public ChoiceMenu(DialogPanel host, String labels[], int width, int height) {
		this(host, labels, 0, 0, width, height);
	}

	/**
	 * Forwards origin 0,0 and hasFrame true whatever x and y are passed.
	 */
	private ChoiceMenu(DialogPanel host, String labels[], int x, int y, int width, int height) {
		this(host, labels, 0, 0, width, height, true);
	}

	public ChoiceMenu(DialogPanel host, String labels[], int x, int y, int width, int height, boolean hasFrame) {
		int i;
		acceptsInput = true;
		this.hasFrame = false;
		setBounds(x, y, width, height);
		this.host = host;
		int centerX = width >> 1;
		// Rows split the height into labels.length + 1 parts; with height 120 and 3 labels,
		// rowHeight is 30 and framed labels sit at y 40, 70 and 100.
		int rowHeight = height / (labels.length + 1);
		this.hasFrame = hasFrame;
		if (this.hasFrame) {
			// The frame is shifted 10 pixels down, matching the 10-pixel offset added to each
			// framed label.
			this.frame = new BorderPanel(x, y + 10, width, height);
			this.frame.cornerFlags[4] = true;
			this.frame.cornerFlags[5] = true;
			this.frame.cornerFlags[6] = true;
			this.frame.cornerFlags[7] = true;
		}
		this.items = new TextItem[labels.length];
		if (this.hasFrame) {
			for (i = 0; i < labels.length; i++) {
				this.items[i] = new TextItem(labels[i]);
				this.items[i].moveTo(centerX, 10 + (i + 1) * rowHeight);
				this.items[i].setAnchor(3);
				this.items[i].setOutlineColor(363699);
				this.items[i].setColor(16777215);
				addChild(this.items[i]);
			}
			// labels must be non-empty, since the first label's position is read here.
			this.cursor = new QuadSprite(0, this.items[0].getY() - 12, width - 34, 24);
			return;
		}
		for (i = 0; i < labels.length; i++) {
			this.items[i] = new TextItem(labels[i]);
			// Unframed rows are spaced rowHeight + 2 apart from -4; with rowHeight 30, labels sit
			// at y 28, 60 and 92.
			this.items[i].moveTo(centerX, -4 + (i + 1) * (rowHeight + 2));
			this.items[i].setAnchor(3);
			this.items[i].setOutlineColor(363699);
			this.items[i].setColor(16777215);
			addChild(this.items[i]);
		}
		this.cursor = new QuadSprite(0, this.items[0].getY() - 12, width - 10, 24);
	}

	public final TextItem getItem(int i) {
		return this.items[i];
	}

	public final void paintContent(TranslatedGraphics g) {
		int x = getX();
		int y = getY();
		// The frame is painted first so the highlight and cursor draw over it.
		if (this.frame != null)
			this.frame.paint(g);
		if (isFocused())
			if (this.hasFrame) {
				g.setColor(1003394);
				// The 20-pixel bar starts 10 above the label's y, and the cursor is moved to 12
				// above it on every paint to follow the selection.
				g.fillRect(x + 19, y + this.items[getSelectedIndex()].getY() - 10, getWidth() - 34, 20);
				this.cursor.moveTo(x + 19, y + this.items[getSelectedIndex()].getY() - 12);
				this.cursor.paint(g);
				return;
			} else {
				g.setColor(1003394);
				g.fillRect(x + 6, y + this.items[getSelectedIndex()].getY() - 10, getWidth() - 12, 20);
				this.cursor.moveTo(x + 5, y + this.items[getSelectedIndex()].getY() - 12);
				this.cursor.paint(g);
				return;
			}
	}

	/**
	 * Every index change is reported to the host with this menu as the source.
	 */
	protected final void onSelectionChanged(int oldIndex, int newIndex) {
		this.host.onSelectIndex(this, newIndex);
	}

	/**
	 * Only acts in host state 1. Type 1 with code 64 deactivates, unfocuses and hides the menu
	 * when acceptsInput is set. The super call still runs in every case.
	 */
	public final boolean handleKeyPress(int type, int key) {
		if (this.host.getState() == 1) {
			switch (type) {
				case 1:
					switch (key) {
						case 64:
							if (isFocused() && this.acceptsInput) {
								setEnabled(false);
								setFocused(false);
								setVisible(false);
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

	/**
	 * The chosen label string is passed unchanged to the host's onSelect.
	 */
	protected final void onItemChosen(String action) {
		this.host.onSelect(this, action);
	}
}
