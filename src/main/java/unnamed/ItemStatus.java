/*
 * Three-state slot flag (0, 1, 2) that is drawn, tested and saved as one byte. advance moves a
 * done slot back to ready, and complete moves a ready slot to done. Neither changes state 0.
 */
package unnamed;

import game.Images;
import game.TileOffsetSource;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// =====================================================================================
// Slot state byte (0, 1 or 2), drawn as a 20x20 frame of the uiBag image and saved as a byte
// =====================================================================================
public final class ItemStatus implements TileOffsetSource {
    private byte state;

    public ItemStatus(byte state) {
        this.state = state;
    }

    public final void save(DataOutputStream stream) throws IOException {
        stream.writeByte(this.state);
    }

    public final boolean isActive() {
        return this.state >= 1;
    }

    public final void draw(TranslatedGraphics g, int x, int y) {
        // State picks a 20 px column of uiBag, so state 2 reads from x 40; anchor 20 is top-left.
        g.drawImageRegion(Images.getInstance().uiBag, this.state * 20, 0, 20, 20, 0, x, y, 20);
    }

    public final boolean isDone() {
        return this.state == 2;
    }

    public final boolean isReady() {
        return this.state == 1;
    }

    public final void advance() {
        if (this.isDone()) {
            this.state = 1;
        }

    }

    public final void complete() {
        if (this.isReady()) {
            this.state = 2;
        }

    }

    public final void load(DataInputStream stream) throws IOException {
        // Reads the same single byte that save writes, with no range check.
        this.state = stream.readByte();
    }
}
