package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class SpriteSheet implements BlankImageSource {
	private String name;
	private boolean imageLoaded;
	private Image image;
	private String picturePath;
	private short[] frameData;
	private short[][] partData;
	private short[][] sequenceData;

	/**
	 * The stream holds a name and an image path, then counted blocks. First come frames of four
	 * shorts (x, y, w, h). Then come parts, each an entry of an unsigned frame index byte, a
	 * transform byte and x/y offset shorts. Last come sequences of unsigned byte pairs (part, value). Each count
	 * is one unsigned byte, so there are at most 255 of each.
	 */
	public SpriteSheet(DataInputStream dis) throws IOException {
		name = dis.readUTF();
		System.out.println("this.name == " + name);
		picturePath = dis.readUTF();
		System.out.println("this.pictures == " + picturePath);
		int l = dis.readUnsignedByte() << 2;
		frameData = new short[l];
		for (int i = 0; i < l; i += 4) {
			frameData[i] = dis.readShort();
			frameData[i + 1] = dis.readShort();
			frameData[i + 2] = dis.readShort();
			frameData[i + 3] = dis.readShort();
		}
		l = dis.readUnsignedByte();
		partData = new short[l][];
		for (int i = 0; i < l; i++) {
			int l2 = dis.readUnsignedByte() << 2;
			partData[i] = new short[l2];
			for (int j = 0; j < l2; j += 4) {
				partData[i][j] = (short) dis.readUnsignedByte();
				partData[i][j + 1] = dis.readByte();
				partData[i][j + 2] = dis.readShort();
				partData[i][j + 3] = dis.readShort();
			}
		}
		l = dis.readUnsignedByte();
		sequenceData = new short[l][];
		for (int i = 0; i < l; i++) {
			int l2 = dis.readUnsignedByte() << 1;
			sequenceData[i] = new short[l2];
			for (int j = 0; j < l2; j += 2) {
				sequenceData[i][j] = (short) dis.readUnsignedByte();
				sequenceData[i][j + 1] = (short) dis.readUnsignedByte();
			}
		}
	}

	public final int getFrameValue(int sequence, int frame) {
		return this.sequenceData[sequence][(frame << 1) + 1];
	}

	/**
	 * A sequence of 6 bytes has 3 frames, and this is true from frame 2 on.
	 */
	public final boolean isSequenceEnd(int sequence, int frame) {
		if (frame >= this.sequenceData[sequence].length / 2 - 1) {
			return true;
		} else {
			return false;
		}
	}

	public final String getName() {
		return name;
	}

	/**
	 * Loads the image at most once until unloadImage is called. drawFrame needs the image loaded
	 * first.
	 */
	public final void loadImage() {
		if (!imageLoaded) {
			image = ResourceCache.loadImage(picturePath);
			imageLoaded = true;
			System.out.println("pictures == " + picturePath);
		}
	}

	public final void unloadImage() {
		image = null;
		imageLoaded = false;
	}

	public final void drawFrame(final TranslatedGraphics g,
			int sequence, int frame, int x, int y, int d) {
		short part = sequenceData[sequence][frame << 1];
		for (int i = 0, l = partData[part].length; i < l; i += 4) {
			int j = partData[part][i] << 2;
			short tran = partData[part][i + 1];
			short px = partData[part][i + 2];
			short py = partData[part][i + 3];
			short srcX = frameData[j];
			short srcY = frameData[j + 1];
			short w = frameData[j + 2];
			short h = frameData[j + 3];
			int drawTransform = TransitionTable.lookup(tran, d);
			int tx = px;
			int ty = py;

			// d 1 flips vertically and d 2 horizontally, by reflecting the part offset about the
			// origin. For example, px=3 and w=10 gives tx=-13. Transforms 4 and up draw the region
			// with width and height swapped, so the other dimension is used.
			switch (d) {
			case 1:
				if (tran < 4) {
					ty = -py - h;
					break;
				} else {
					ty = -py - w;
					break;
				}

			case 2:
				if (tran < 4) {
					tx = -px - w;
					break;
				} else {
					tx = -px - h;
					break;
				}
			}

			g.drawImageRegion(image, srcX, srcY, w, h,
					drawTransform, tx + x, ty + y, 0);
		}
	}
}
