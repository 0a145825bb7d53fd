/*
 * Paints a filled rectangle framed by two nested one-pixel borders, one per entry in
 * BORDER_COLORS, and draws a small decoration at the top-left and bottom-right corners when their
 * flags are set.
 */
package unnamed;

import game.Images;

public final class FramePanel extends Widget {

	private static final int[] BORDER_COLORS = new int[]{4399631, 8348987};
	private boolean[] corners = new boolean[4];
	private int cornerX = 10;
	private int cornerY = 10;
	private int frameWidth;
	private int frameHeight;

	public FramePanel(int x, int y, int frameWidth, int frameHeight) {
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.setBounds(x, y, frameWidth, frameHeight);
	}

	public final void paint(TranslatedGraphics g) {
		int x = this.getX();
		int y = this.getY();
		int width = this.getWidth();
		int height = this.getHeight();
		g.getClip(null);
		g.setColor(6574674);
		g.fillRect(x, y, width, height);

		for(int index = 0; index < BORDER_COLORS.length; ++index) {
			g.setColor(BORDER_COLORS[index]);
			// Each border is inset one pixel further and is two pixels smaller; for a 100×40
			// frame, index 0 draws at 0,0 with size 99×39 and index 1 at 1,1 with size 97×37.
			g.drawRect(x + index, y + index, width - (index << 1) - 1, height - (index << 1) - 1);
		}

		if(this.corners[0]) {
			g.drawImageRegionAt(Images.getInstance().decorateSmall, this.cornerX - 2, this.cornerY - 2, 0, 0);
		}

		if(this.corners[3]) {
			g.drawImageRegionAt(Images.getInstance().decorateSmall, this.cornerX + this.frameWidth - 17, this.cornerY + this.frameHeight - 15, 0, 7);
		}

	}
}
