/*
 * One row of the monster list in PagedListPanel. It shows the monster's name once the player's
 * stage progress unlocks it, and "????" before that. The row that matches the panel's selection
 * also draws a detail block with three counters from the deck. PagedListPanel reuses the same rows
 * across pages, changing their name, index and empty flag.
 */
package unnamed;

final class MonsterInfoRow extends Widget {
	private String name;
	private int monsterIndex;
	private boolean emptySlot;
	private PagedListPanel listPanel;

	public MonsterInfoRow(StoryScreen parent, boolean emptySlot, PagedListPanel listPanel) {
		this.emptySlot = true;
		this.listPanel = listPanel;
	}

	public MonsterInfoRow(StoryScreen parent, String name, PagedListPanel listPanel) {
		this.name = name;
		this.emptySlot = false;
		this.listPanel = listPanel;
	}

	public final void setMonsterIndex(int monsterIndex) {
		this.monsterIndex = monsterIndex;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setEmpty(boolean emptySlot) {
		this.emptySlot = emptySlot;
	}

	@Override
	public final void paint(TranslatedGraphics g) {
		// Empty slots, the rows past the end of the item list, draw nothing.
		if (!emptySlot) {
			g.setColor(0x00FFFFFF);
			boolean unlocked = false;
			// Each index unlocks when the stage state passes a threshold, and some also need
			// progress inside that stage. Example: index 5 needs a stage state above 3 and
			// getStageProgress(3) above 1. An index not listed here stays locked.
			switch (monsterIndex) {
				case 0:
					if (GameState.getStats().getStageState() > 1) {
						unlocked = true;
					}
					break;
				case 1:
					if (GameState.getStats().getStageState() > 2) {
						unlocked = true;
					}
					break;
				case 2:
					if (GameState.getStats().getStageState() > 2 && GameState.getStats().getStageProgress(2) > 0) {
						unlocked = true;
					}
					break;
				case 3:
					if (GameState.getStats().getStageState() > 3) {
						unlocked = true;
					}
					break;
				case 4:
					if (GameState.getStats().getStageState() > 3 && GameState.getStats().getStageProgress(3) > 0) {
						unlocked = true;
					}
					break;
				case 5:
					if (GameState.getStats().getStageState() > 3 && GameState.getStats().getStageProgress(3) > 1) {
						unlocked = true;
					}
					break;
				case 6:
					if (GameState.getStats().getStageState() > 4) {
						unlocked = true;
					}
					break;
				case 7:
					if (GameState.getStats().getStageState() > 4 && GameState.getStats().getStageProgress(4) > 0) {
						unlocked = true;
					}
					break;
				case 8:
					if (GameState.getStats().getStageState() > 5) {
						unlocked = true;
					}
					break;
				case 9:
					if (GameState.getStats().getStageState() > 6) {
						unlocked = true;
					}
					break;
				case 10:
					if (GameState.getStats().getStageState() > 6 && GameState.getStats().getStageProgress(6) > 0) {
						unlocked = true;
					}
					break;
				case 11:
					if (GameState.getStats().getStageState() > 6 && GameState.getStats().getStageProgress(6) > 1) {
						unlocked = true;
					}
					break;
				case 12:
					if (GameState.getStats().getStageState() > 7) {
						unlocked = true;
					}
					break;
				case 13:
					if (GameState.getStats().getStageState() > 8) {
						unlocked = true;
					}
					break;
				case 14:
					if (GameState.getStats().getStageState() > 8 && GameState.getStats().getStageProgress(8) > 0) {
						unlocked = true;
					}
					break;
				case 15:
					if (GameState.getStats().getStageState() > 8 && GameState.getStats().getStageProgress(8) > 1) {
						unlocked = true;
					}
					break;
				case 16:
					if (GameState.getStats().getStageState() > 9) {
						unlocked = true;
					}
					break;
				case 17:
					if (GameState.getStats().getStageState() > 10) {
						unlocked = true;
					}
					break;
				case 18:
					if (GameState.getStats().getStageState() > 10 && GameState.getStats().getStageProgress(10) > 0) {
						unlocked = true;
					}
					break;
				case 19:
					if (GameState.getStats().getStageState() > 10 && GameState.getStats().getStageProgress(10) > 1) {
						unlocked = true;
					}
					break;
				case 20:
					if (GameState.getStats().getStageState() > 11) {
						unlocked = true;
					}
					break;
				case 21:
					if (GameState.getStats().getStageState() > 11 && GameState.getStats().getStageProgress(11) > 0) {
						unlocked = true;
					}
					break;
				case 22:
					if (GameState.getStats().getStageState() > 11 && GameState.getStats().getStageProgress(11) > 1) {
						unlocked = true;
					}
					break;
				case 23:
					if (GameState.getStats().getStageState() > 11 && GameState.getStats().getStageProgress(11) > 2) {
						unlocked = true;
					}
					break;
			}
			if (unlocked) {
				g.drawString(name, getX(), getY(), 0x11);
				// The index modulo rows per page gives this row's position on its page. Example:
				// with 4 rows, index 6 is row 2 and shows details when selection 2 is chosen.
				if (monsterIndex % PagedListPanel.getRowsPerPage(listPanel) == listPanel.getSelectedIndex()) {
					// Subtracting selectedIndex * rowHeight moves the block up to the first row's
					// height. Example: with rowHeight 50, row 2 sits at y 137 and the block starts
					// at 37, which is row 0's y. Its six lines are 20 px apart.
					g.drawString("Nhân vật tử vong ", getX() + 100, getY() - listPanel.getSelectedIndex() * PagedListPanel.getRowHeight(listPanel), 0);
					g.drawString(String.valueOf(GameState.getDeck().getSeen(monsterIndex)), getX() + 100, getY() + 20 - listPanel.getSelectedIndex() * PagedListPanel.getRowHeight(listPanel), 0);
					g.drawString("Quái vật ", getX() + 100, getY() + 40 - listPanel.getSelectedIndex() * PagedListPanel.getRowHeight(listPanel), 0);
					g.drawString(String.valueOf(GameState.getDeck().getUsed(monsterIndex)), getX() + 100, getY() + 60 - listPanel.getSelectedIndex() * PagedListPanel.getRowHeight(listPanel), 0);
					g.drawString("Hoàn thành ", getX() + 100, getY() + 80 - listPanel.getSelectedIndex() * PagedListPanel.getRowHeight(listPanel), 0);
					g.drawString(GameState.getDeck().getLevel(monsterIndex) + " %", getX() + 100, getY() + 100 - listPanel.getSelectedIndex() * PagedListPanel.getRowHeight(listPanel), 0);
				}
			} else {
				g.drawString("????", getX(), getY(), 0x11);
			}
		}
	}
}
