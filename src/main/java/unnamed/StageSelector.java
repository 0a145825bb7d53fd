/*
 * Map cursor that finds which unlocked stage node lies near its position. It keeps one node
 * focused and reports the choice to the WorldMapView. setBounds keeps the cursor inside the map.
 */
package unnamed;

import game.Images;

public final class StageSelector extends Widget {
	private int selectedIndex = -1;
	private WorldMapView map;

	public StageSelector(WorldMapView map, int relativeX, int relativeY, int w, int h) {
		super(-100, -100, 16, 16);
		this.map = map;
	}

	public final void setBounds(int x, int y, int w, int h) {
		if (map != null) {
			// The cursor is kept at least w from the left and right edges and h from the top and
			// bottom edges.
			if (x < w) {
				x = w;
			}

			if (y < h) {
				y = h;
			}

			if (x > map.getWidth() - w) {
				x = map.getWidth() - w;
			}

			if (y > map.getHeight() - h) {
				y = map.getHeight() - h;
			}
		}

		super.setBounds(x, y, w, h);
	}

	public final int getSelected() {
		return this.selectedIndex;
	}

	private void setSelected(int index) {
		// Blurs the old node and focuses the new one only on a change. -1 means no node is
		// selected.
		if (this.selectedIndex != index) {
			if (this.selectedIndex != -1) {
				WorldMapView.getStageNodes(map)[this.selectedIndex].onBlur();
			}

			if (index != -1) {
				WorldMapView.getStageNodes(map)[index].onFocus();
				map.selectStage(index);
			}
		}

		this.selectedIndex = index;
	}

	public final void onPositionChanged(int x, int y) {
		// The hit box is twice the cursor's size and centred on it.
		Rect bounds = new Rect(this.getX() - this.getWidth(), this.getY() - this.getHeight(), this.getWidth() << 1, this.getHeight() << 1);
		// Scans only stages below the stage state, capped one short of the position table's
		// length. The first node inside the box wins.
		int max = Math.min(GameState.getStats().getStageState(), WorldMapView.getStagePositions().length - 1);

		for (int i = 0; i < max; ++i) {
			if (bounds.contains(WorldMapView.getStagePositions()[i][0], WorldMapView.getStagePositions()[i][1])) {
				setSelected(i);
				return;
			}
		}

		setSelected(-1);
	}

	public final void paint(TranslatedGraphics g) {
		if (this.isVisible()) {
			int cursorX = this.getX();
			int cursorY = this.getY();
			// Draws the 32 x 32 cursor icon centred on the position.
			g.drawImageRegion(Images.getInstance().cursorWIcon, 0, 0, 32, 32, 0, cursorX - 16, cursorY - 16, 0);
		}
	}
}
