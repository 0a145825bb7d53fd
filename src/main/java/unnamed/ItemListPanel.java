/*
 * Shows a list of items four rows per page, with a highlight and a frame on the selected row and a
 * page counter with arrows below. showPage fills a fixed set of row widgets from the item vector.
 * Each selection or page change is reported to the owning dialog through onSelectIndex.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

final class ItemListPanel extends SelectableScreen {
	private DialogPanel listOwner;
	private Vector items;
	private QuadSprite scrollBar;
	private int rowsPerPage, rowHeight;
	private int pageIndex = -1, pageCount;
	private ItemDisplay[] rowCells;
	private Image arrowImage;

	public ItemListPanel(EquipmentScreen equipDialog, DialogPanel owner, Vector itemList, int x, int y, int width,
			int height) {
		setBounds(0, 0, width, height);
		listOwner = owner;
		rowsPerPage = 4;
		arrowImage = ResourceCache.loadImage("coverArrow.png");
		/* Set up list */
		rowHeight = height / (rowsPerPage + 2) + 2;
		scrollBar = new QuadSprite(10, rowHeight - 12, width + 2, 24);
		setItems(itemList);
	}

	public final Item getSelectedItem() {
		// Needs a selected index between 0 and 3; while the panel is unfocused the index is -1.
		return rowCells[getSelectedIndex()].getItem();
	}

	public final void setFocused(boolean enable) {
		super.setFocused(enable);
		if (enable) {
			setSelectedIndex(0);
			listOwner.onSelectIndex(this, 0);
		} else {
			setSelectedIndex(-1);
		}
	}

	protected final void onSelectionChanged(int lastIndex, int currentIndex) {
		listOwner.onSelectIndex(this, currentIndex);
	}

	public final void paintContent(TranslatedGraphics g) {
		int clipX = getX(), clipY = getY();
		int offsetY = 0;
		if (isFocused()) {
			/* Highlight effect on selected item */
			g.setColor(0x0f4f82);
			// Row n's highlight is placed by (n + 1) row heights, the same step showPage uses to
			// place row n's cell at (n + 1) * rowHeight - 4.
			offsetY = (getSelectedIndex() + 1) * rowHeight;
			g.fillRect(clipX + 4, clipY + offsetY - 13, getWidth() + 2, 20);
			/* Draw frame over selected item */
			scrollBar.moveTo(clipX + 4, clipY + offsetY - 15);
			scrollBar.paint(g);
		}
		/* Draw page number and arrows for scrolling pages */
		offsetY = clipY + rowHeight * 5;
		g.setColor(0xffffff);
		g.drawString("thứ " + (pageIndex + 1) + "/" + pageCount + "tờ", clipX + (getWidth() >> 1) + 3, offsetY, 3);
		if (pageIndex > 0) {
			// The arrows sit 48 pixels either side of the centre; the right arrow is the same
			// image drawn mirrored.
			g.drawImage(arrowImage, ((getWidth() - 96) >> 1) + 3, offsetY, 3);
		}
		if (pageIndex < pageCount - 1) {
			g.drawImageRegion(arrowImage, 0, 0, 15, 13, Sprite.TRANS_MIRROR, (getWidth() + 96) >> 1, offsetY + 1, 3);
		}
	}

	public final void setItems(Vector itemList) {
		items = itemList;
		// Ceiling division: 9 items give 2 + 1 = 3 pages and 8 items give 2; an empty vector gives
		// 0 pages, so the counter reads 1/0.
		pageCount = items.size() / rowsPerPage + (items.size() % rowsPerPage == 0 ? 0 : 1);
		showPage(0);
		setSelectedIndex(0);
	}

	public final void nextPage() {
		if (pageIndex < pageCount - 1) {
			showPage(pageIndex + 1);
			// The selected row index is kept across pages, so the owner is told again because a
			// different item now sits under it.
			listOwner.onSelectIndex(this, getSelectedIndex());
		}
	}

	public final void previousPage() {
		if (pageIndex > 0) {
			showPage(pageIndex - 1);
			listOwner.onSelectIndex(this, getSelectedIndex());
		}
	}

	private void showPage(int index) {
		pageIndex = index;
		int i = pageIndex * rowsPerPage;
		// Row widgets are created and added only once; later calls only swap their items, so
		// calling setItems again adds no more children.
		if (rowCells == null) {
			/* Set initial display of list rows */
			rowCells = new ItemDisplay[rowsPerPage];
			for (int j = 0; j < rowCells.length; j++) {
				if (i >= items.size()) {
					/* No more items to display, fill with empty item */
					rowCells[j] = new ItemDisplay(Item.EMPTY);
				} else {
					rowCells[j] = new ItemDisplay((Item) items.elementAt(i));
				}
				/* Configure cell */
				rowCells[j].moveTo(10, (j + 1) * rowHeight - 4);
				/* Add cell to screen */
				addChild(rowCells[j]);
				i++;
			}
		} else {
			/* Update current display of list rows */
			for (int j = 0; j < rowCells.length; j++) {
				// On the last page, rows past the end show Item.EMPTY: with 9 items, page 3 shows
				// one item and three empty rows.
				if (i >= items.size()) {
					/* No more items to display, fill with empty item */
					rowCells[j].setItem(Item.EMPTY);
				} else {
					rowCells[j].setItem((Item) items.elementAt(i));
				}
				i++;
			}
		}
	}
}
