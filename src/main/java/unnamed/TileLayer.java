/*
 * Holds one image layer of a chapter's scenery, read from a stream, and paints it either once or
 * tiled along one axis. The constructor reads the fields in a fixed order: type id, image name, x
 * and y offsets, two flip flags, then two repeat bytes, where only -1 turns repeating on. The
 * image is fetched later by loadImage and dropped by releaseImage, so paint draws nothing outside
 * that span.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class TileLayer {
    private short typeId;
    private String imageName;
    private Image image;
    private short offsetX;
    private short offsetY;
    private boolean flipX;
    private boolean flipY;
    private boolean repeatX;
    private boolean repeatY;
    private int alphaMode;

    public TileLayer(ChapterData chapterData, DataInputStream reader) throws IOException {
        this.typeId = reader.readShort();
        this.imageName = reader.readUTF();
        this.offsetX = reader.readShort();
        this.offsetY = reader.readShort();
        this.flipX = reader.readBoolean();
        this.flipY = reader.readBoolean();
        this.repeatX = reader.readByte() == -1;
        this.repeatY = reader.readByte() == -1;
        // The flip flags fold into alphaMode: both give 3, only flipX gives 2, only flipY gives 1,
        // and neither leaves 0.
        if (this.flipX && this.flipY) {
            this.alphaMode = 3;
        } else if (this.flipX) {
            this.alphaMode = 2;
        } else if (this.flipY) {
            this.alphaMode = 1;
        }
    }

    public final short getTypeId() {
        return this.typeId;
    }

    public final void loadImage() {
        this.image = ResourceCache.loadImage(this.imageName);
    }

    public final void releaseImage() {
        this.image = null;
    }

    /**
     * Vertical limit is fixed at 320. The horizontal limit comes from limitX. Nothing is drawn
     * until loadImage has run.
     */
    public final void paint(TranslatedGraphics g, int x, int y, int limitX, int extra) {
        int limitY = 320;

        if (this.image != null) {
            int width = this.image.getWidth();
            int height = this.image.getHeight();
            int drawX = x + this.offsetX;
            int drawY = y + this.offsetY;
            int pos;
            // repeatX wins when both repeat flags are set, and the layer is then tiled only
            // across.
            if (this.repeatX) {
                // Java % keeps the sign, so one width is taken off and the sign kept again: drawX
                // -50 with width 40 starts at -10, and drawX 50 starts at -30.
                for (pos = (drawX % width - width) % width; pos < limitX; pos += width) {
                    if (this.alphaMode == 0) {
                        g.drawImage(this.image, pos, drawY, 0);
                    } else {
                        g.drawImageRegionAt(this.image, pos, drawY, 0, this.alphaMode);
                    }
                }

            } else if (this.repeatY) {
                // The same start rule, applied downward: drawY 100 with height 64 gives -28, then
                // tiles at 36, 100 and so on while they stay below 320.
                for (pos = (drawY % height - height) % height; pos < limitY; pos += height) {
                    if (this.alphaMode == 0) {
                        g.drawImage(this.image, drawX, pos, 0);
                    } else {
                        g.drawImageRegionAt(this.image, drawX, pos, 0, this.alphaMode);
                    }
                }

            } else if (drawX > -width && drawY > -height && drawX < limitX && drawY < limitY) {
                g.drawImageRegionAt(this.image, drawX, drawY, 0, this.alphaMode);
            }
        }
    }
}
