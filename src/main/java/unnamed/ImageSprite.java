/*
 * Draws one rectangle of an image, set by a source offset and the widget's own size, at the
 * widget's position, passing a frame and mode on to drawImageRegion. The shorter constructors all
 * chain to the seven-argument one, so by default the whole image is shown from source 0,0 at
 * position 0,0.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class ImageSprite extends Widget {

	private Image image;

	private int srcX;

	private int srcY;

	private int frame = 0;

	private int mode = 0;

	public ImageSprite(Image image) {
		this(image, image.getWidth(), image.getHeight());
	}

	private ImageSprite(Image image, int width, int height) {
		this(image, 0, 0, width, height);
	}

	public ImageSprite(Image image, int srcX, int srcY, int width, int height) {
		this(image, srcX, srcY, width, height, 0, 0);
	}

	public ImageSprite(Image image, int srcX, int srcY, int width, int height, int x, int y) {
		this.image = image;
		this.setPosition(srcX, srcY);
		this.resize(width, height);
		this.moveTo(x, y);
	}

	public final void setPosition(int srcX, int srcY) {
		this.srcX = srcX;
		this.srcY = srcY;
	}

	public final void setFrame(int frame) {
		this.frame = frame;
	}

	public final int getFrame() {
		return this.frame;
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}

	public final void setImage(Image image) {
		this.image = image;
	}

	public void paint(TranslatedGraphics g) {
		if(this.isVisible()) {
			this.drawRegion(g, this.srcX, this.srcY, this.getWidth(), this.getHeight(), this.mode, this.getX(), this.getY(), this.frame);
		}

	}

	protected final void drawRegion(TranslatedGraphics g, int srcX, int srcY, int width, int height, int mode, int x, int y, int frame) {
		// A zero or negative size, or a null image, draws nothing, so resizing to zero or calling
		// setImage(null) leaves the widget blank.
		if(width > 0 && height > 0 && this.image != null) {
			g.drawImageRegion(this.image, srcX, srcY, width, height, mode, x, y, frame);
		}

	}

	/**
	 * Reads the image's size directly, so an image must be set before this is called.
	 */
	public final void fitToImage() {
		this.resize(this.image.getWidth(), this.image.getHeight());
	}
}
