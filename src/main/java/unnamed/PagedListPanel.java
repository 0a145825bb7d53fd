/*
 * List screen that shows items four at a time through a fixed set of MonsterInfoRow widgets. It
 * creates them on the first page and afterwards only refills them. nextPage and prevPage change
 * the page, reset the selection to 0 and report that selection to the listener. paintContent draws
 * the selection highlight, the page counter and arrows for the directions that still have pages.
 */
package unnamed;

import javax.microedition.lcdui.Image;

final class PagedListPanel extends SelectableScreen {
	private int rowsPerPage;
	private int pageIndex;
	private int pageCount;
	private String[] items;
	private MonsterInfoRow[] rows;
	private DialogPanel listener;
	private Image arrowImage;
	private QuadSprite scrollBar;
	private int rowHeight;
	private StoryScreen owner;

	public PagedListPanel(StoryScreen owner, DialogPanel listener, String[] items, int x, int y, int w, int h) {
		this.owner = owner;
		this.pageIndex = -1;
		this.setBounds(0, 0, w, h);
		this.listener = listener;
		this.items = items;
		this.rowsPerPage = 4;
		this.arrowImage = ResourceCache.loadImage("coverArrow.png");
		// The height is split into rowsPerPage + 2 bands, plus 2 px. Example: h = 240 gives 240 /
		// 6 + 2 = 42.
		this.rowHeight = h / (this.rowsPerPage + 2) + 2;
		this.scrollBar = new QuadSprite(10, this.rowHeight - 12, w + 2, 24);
		this.setFocused(true);
		// Rounds up. Example: 10 items make 3 pages, and 0 items make 0.
		this.pageCount = this.items.length / this.rowsPerPage + (this.items.length % this.rowsPerPage == 0 ? 0 : 1);
		this.showPage(0);
		this.setSelectedIndex(0);
	}

	private void showPage(int index) {
		this.setSelectedIndex(0);
		this.pageIndex = index;
		int start = this.pageIndex * this.rowsPerPage;
		// Rows are created and added as children only once; later pages update the same widgets.
		if (this.rows == null) {
			this.rows = new MonsterInfoRow[this.rowsPerPage];

			for (int i = 0; i < this.rows.length; ++i) {
				// Slots past the last item become empty rows but still get the index. Example: on
				// page 3 of 10 items, the rows get 8 and 9 filled and 10 and 11 empty.
				if (start >= this.items.length) {
					this.rows[i] = new MonsterInfoRow(this.owner, true, this);
					this.rows[i].setMonsterIndex(start);
				} else {
					this.rows[i] = new MonsterInfoRow(this.owner, this.items[start], this);
					this.rows[i].setMonsterIndex(start);
				}

				this.rows[i].moveTo(this.getWidth() >> 1, (i + 1) * this.rowHeight - 13);
				this.addChild(this.rows[i]);
				++start;
			}
		} else {
			for (int i = 0; i < this.rows.length; ++i) {
				if (start >= this.items.length) {
					this.rows[i].setEmpty(true);
					this.rows[i].setMonsterIndex(start);
				} else {
					this.rows[i].setEmpty(false);
					this.rows[i].setName(this.items[start]);
					this.rows[i].setMonsterIndex(start);
				}

				++start;
			}
		}

	}

	public final void nextPage() {
		if (this.pageIndex < this.pageCount - 1) {
			this.showPage(this.pageIndex + 1);
			// showPage has already reset the selection, so the listener always gets 0 here.
			this.listener.onSelectIndex(this, this.getSelectedIndex());
		}

	}

	public final void prevPage() {
		if (this.pageIndex > 0) {
			this.showPage(this.pageIndex - 1);
			this.listener.onSelectIndex(this, this.getSelectedIndex());
		}

	}

	public final void paintContent(TranslatedGraphics g) {
		int x = this.getX();
		int y = this.getY();
		g.setColor(1003394);
		int tmp = (this.getSelectedIndex() + 1) * this.rowHeight;
		g.fillRect(x + 4, y + tmp - 13, this.getWidth() + 2, 20);
		this.scrollBar.moveTo(x + 4, y + tmp - 15);
		this.scrollBar.paint(g);
		// The page counter and arrows go in the band below the four rows.
		tmp = y + 5 * this.rowHeight;
		g.setColor(16777215);
		g.drawString("thứ" + (this.pageIndex + 1) + "/" + this.pageCount + "tờ", x + (this.getWidth() >> 1) + 3, tmp, 3);
		if (this.pageIndex > 0) {
			g.drawImage(this.arrowImage, (this.getWidth() - 96 >> 1) + 3, tmp, 3);
		}

		if (this.pageIndex < this.pageCount - 1) {
			g.drawImageRegion(this.arrowImage, 0, 0, 15, 13, 2, this.getWidth() + 96 >> 1, tmp + 1, 3);
		}

	}

	/**
	 * Static accessors that MonsterInfoRow uses to line up its detail block.
	 */
	static int getRowsPerPage(PagedListPanel panel) {
		return panel.rowsPerPage;
	}

	static int getRowHeight(PagedListPanel panel) {
		return panel.rowHeight;
	}
}
