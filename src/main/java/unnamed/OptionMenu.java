/*
 * Lists a chapter's stages as menu rows inside a dialog. Stages up to the chapter's stage progress
 * show their labels in white; later ones are grey and hidden behind a placeholder. Confirm on an
 * unlocked stage opens a loading transition into a battle for that chapter and stage, key 64
 * dismisses the dialog, and choices and selection changes are passed on to the dialog.
 */
package unnamed;

import game.LoadingTransition;

public final class OptionMenu extends SelectableScreen {

	private int chapter;

	private DialogPanel dialog;

	private TextItem[] items;

	private QuadSprite highlight;

	private ImageSprite marker;

	public OptionMenu(DialogPanel dialog, String[] labels, int x, int y, int width, int height, int chapter, boolean showMarker) {
		this.setBounds(0, 0, width, height);
		this.chapter = chapter;
		this.dialog = dialog;
		int centerX = width >> 1;
		// The height is split into labels + 1 rows and items sit on rows 1 to n; 3 labels in 120
		// pixels put items at y 30, 60 and 90.
		int rowHeight = height / (labels.length + 1);
		new BorderedPanel(0, 0, width, height);
		this.items = new TextItem[labels.length + 1];

		for(int index = 0; index < labels.length; ++index) {
			this.items[index] = new TextItem(labels[index]);
			this.items[index].moveTo(centerX, (index + 1) * rowHeight);
			this.items[index].setAnchor(3);
			if(index <= GameState.getStats().getStageProgress(this.chapter)) {
				this.items[index].setColor(16777215);
			} else {
				this.items[index].setColor(6579300);
				this.items[index].setText("????");
			}

			this.addChild(this.items[index]);
		}

		this.highlight = new QuadSprite(10, this.items[0].getY() - 12, width - 20, 24);
		if(showMarker) {
			this.marker = new ImageSprite(ResourceCache.loadImage("ui_tanhao.png"));
			// The marker sits beside the row whose index equals the current stage progress.
			this.marker.moveTo(20, 0 + this.items[GameState.getStats().getStageProgress(this.chapter)].getY());
			this.marker.setFrame(3);
		}

	}

	public final void paintContent(TranslatedGraphics g) {
		int x = this.getX();
		int y = this.getY();
		BorderedPanel.drawFrame(g, x, y, this.getWidth(), this.getHeight());
		g.setColor(1003394);
		g.fillRect(x + 12, y + this.items[this.getSelectedIndex()].getY() - 10, this.getWidth() - 24, 20);
		this.highlight.moveTo(x + 10, y + this.items[this.getSelectedIndex()].getY() - 12);
		this.highlight.paint(g);
		if(this.marker != null) {
			this.marker.paint(g);
		}

	}

	protected final void onItemChosen(String label) {
		this.dialog.onSelect(this, label);
	}

	protected final void onSelectionChanged(int oldIndex, int newIndex) {
		this.dialog.onSelectIndex(this, newIndex);
	}

	public final boolean handleKeyPress(int keyType, int keyCode) {
		if(this.dialog.getState() == 1) {
			switch(keyType) {
			case 1:
				switch(keyCode) {
				case 16:
				case 32:
				case 16384:
					// This is the same progress test used for the colouring, so hidden stages
					// cannot be entered.
					if(this.getSelectedIndex() <= GameState.getStats().getStageProgress(this.chapter)) {
						this.getRoot().addChild(new LoadingTransition(new BattleScene(this.chapter, this.getSelectedIndex())));
					}
					break;
				case 64:
					this.dialog.dismiss();
				}
			default:
			}
		}

		return super.handleKeyPress(keyType, keyCode);
	}
}
