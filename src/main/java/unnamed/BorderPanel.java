/*
 * Paints a filled rectangle framed by nested outlines, one per entry of colors, each one pixel
 * further inside the last. It can then stamp up to eight corner images chosen by cornerFlags. The
 * static drawFrame needs no instance, and HelpMenu calls it directly. paint calls it with the
 * widget's current bounds, but places the corner images from the left/top/width/height fields
 * copied in the constructor.
 */
package unnamed;

import game.Images;

public final class BorderPanel extends Widget {
	/**
	 * Outline colors, drawn outermost first; four entries give a four-pixel border over the fill.
	 */
	private static final int[] colors = {
		213599, 9811694, 15987452, 1003394
	};
	/**
	 * Indices 0–3 take regions of decorateSmall and 4–7 of decorateLarge, each group at top-left,
	 * top-right, bottom-left and bottom-right in that order; all start false, so nothing is
	 * stamped until a caller sets them.
	 */
	public boolean[] cornerFlags = new boolean[8];
	/**
	 * These four are set only in the constructor, so the corner images stay at the constructed
	 * position even if the widget's bounds change later, while the frame follows getX()/getY().
	 */
	private int left;
	private int top;
	private int width;
	private int height;

	public BorderPanel(int x, int y, int w, int h) {
		left = x;
		top = y;
		width = w;
		height = h;
		setBounds(x, y, w, h);
	}

	public static final void drawFrame(TranslatedGraphics g, int x, int y, int w, int h) {
		g.setColor(2044482);
		g.fillRect(x, y, w, h);

		for(int i = 0; i < colors.length; ++i) {
			g.setColor(colors[i]);
			// Each step insets one pixel on every side, so the size shrinks by 2: with w = 280,
			// the widths drawn are 279, 277, 275 and 273.
			g.drawRect(x + i, y + i, w - (i << 1) - 1, h - (i << 1) - 1);
		}
	}

	public final void paint(TranslatedGraphics g) {
		// A hidden panel paints nothing at all, not even the frame.
		if(this.isVisible()) {
			drawFrame(g, getX(), getY(), getWidth(), getHeight());
			if(this.cornerFlags[0]) {
				g.drawImageRegionAt(Images.getInstance().decorateSmall, this.left - 2, this.top - 2, 0, 0);
			}

			if(this.cornerFlags[1]) {
				g.drawImageRegionAt(Images.getInstance().decorateSmall, this.left + this.width - 17, this.top - 2, 0, 2);
			}

			if(this.cornerFlags[2]) {
				g.drawImageRegionAt(Images.getInstance().decorateSmall, this.left - 2, this.top + this.height - 15, 0, 1);
			}

			if(this.cornerFlags[3]) {
				g.drawImageRegionAt(Images.getInstance().decorateSmall, this.left + this.width - 17, this.top + this.height - 15, 0, 7);
			}

			if(this.cornerFlags[4]) {
				g.drawImageRegionAt(Images.getInstance().decorateLarge, this.left - 5, this.top - 5, 0, 0);
			}

			if(this.cornerFlags[5]) {
				g.drawImageRegionAt(Images.getInstance().decorateLarge, this.left + this.width - 31, this.top - 5, 0, 2);
			}

			if(this.cornerFlags[6]) {
				g.drawImageRegionAt(Images.getInstance().decorateLarge, this.left - 5, this.top + this.height - 33, 0, 1);
			}

			if(this.cornerFlags[7]) {
				g.drawImageRegionAt(Images.getInstance().decorateLarge, this.left + this.width - 32, this.top + this.height - 33, 0, 7);
			}

		}
	}
}
