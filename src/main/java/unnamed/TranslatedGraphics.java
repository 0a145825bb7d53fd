/*
 * Keeps a running translation that translate adds to, and adds it to every drawing coordinate and
 * clip before calling the MIDP Graphics. getClip subtracts it again, so clip rectangles round-trip
 * in translated space. Image regions without a transform are drawn by clipping to the target
 * rectangle and offsetting the whole image, then restoring the old clip; transformed regions go
 * straight to drawRegion. Text calls turn a vertical-centre anchor into a top anchor raised half
 * the font height and can outline the text with four one-pixel copies.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// =====================================================================================
// 2D graphics wrapper that applies a translation offset before forwarding draw calls to
// the wrapped Graphics object with absolute coordinates.
// =====================================================================================
public final class TranslatedGraphics {
    private Graphics graphics;
    private int offsetX;
    private int offsetY;

    public TranslatedGraphics(Graphics graphics) {
        this.graphics = graphics;
        // Each wrapped Graphics starts with the game font, whose height the text methods later
        // use.
        this.graphics.setFont(GameFonts.font);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    public final void drawImage(Image img, int x, int y, int anchor) {
        x += this.offsetX;
        y += this.offsetY;
        this.graphics.drawImage(img, x, y, anchor);
    }

    public final void drawImageRegionAt(Image img, int x, int y, int anchor, int transform) {
        this.drawImageRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
    }

    /**
     * In the untransformed path the anchor is applied by hand, because the image is always drawn
     * top-left (anchor 20) at a shifted origin.
     */
    public final void drawImageRegion(Image img, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        x += this.offsetX;
        y += this.offsetY;
        if (transform == 0) {
            if ((anchor & Graphics.HCENTER) != 0) {
                x -= width >> 1;
            } else if ((anchor & Graphics.RIGHT) != 0) {
                x -= width;
            }
            if ((anchor & Graphics.VCENTER) != 0) {
                y -= height >> 1;
            } else if ((anchor & Graphics.BOTTOM) != 0) {
                y -= height;
            }
            Rect saved = this.getClip(null);
            // clipRect intersects with the current clip, then the whole image is drawn shifted by
            // the source origin. For srcX 40 and width 20 at x 100 the image is drawn from x 60,
            // so only columns 40-59 show, at 100-119.
            this.graphics.clipRect(x, y, width, height);
            this.graphics.drawImage(img, x - srcX, y - srcY, 20);
            // Restores the clip saved before narrowing; without this, later drawing would stay
            // clipped to the region.
            this.setClip(saved);
        } else {
            this.graphics.drawRegion(img, srcX, srcY, width, height, transform, x, y, anchor);
        }
    }

    public final void translate(int dx, int dy) {
        // Offsets add up; callers undo a translation by translating back with negated values.
        this.offsetX += dx;
        this.offsetY += dy;
    }

    public final void setClip(Rect clip) {
        this.setClip(clip.x, clip.y, clip.w, clip.h);
    }

    public final void setClip(int x, int y, int w, int h) {
        this.graphics.setClip(x + this.offsetX, y + this.offsetY, w, h);
    }

    public final Rect getClip(Rect out) {
        // Returns a new Rect in translated coordinates, so passing it to setClip with the same
        // offsets restores the same device clip.
        return new Rect(this.graphics.getClipX() - this.offsetX, this.graphics.getClipY() - this.offsetY,
                this.graphics.getClipWidth(), this.graphics.getClipHeight());
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 += this.offsetX;
        y1 += this.offsetY;
        x2 += this.offsetX;
        y2 += this.offsetY;
        this.graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRect(int x, int y, int w, int h) {
        x += this.offsetX;
        y += this.offsetY;
        this.graphics.drawRect(x, y, w, h);
    }

    public final void fillRect(int x, int y, int w, int h) {
        x += this.offsetX;
        y += this.offsetY;
        this.graphics.fillRect(x, y, w, h);
    }

    public final void fillArc(int x, int y, int w, int h, int start, int arc) {
        x += this.offsetX;
        y += this.offsetY;
        this.graphics.fillArc(x, y, w, h, start, arc);
    }

    public final void drawShadowedString(String text, int x, int y, int anchor, int outlineColor, int textColor) {
        x += this.offsetX;
        y += this.offsetY;
        // MIDP drawString rejects VCENTER, so it is replaced by TOP and y moves up half the font
        // height.
        if ((anchor & Graphics.VCENTER) != 0) {
            anchor &= ~Graphics.VCENTER;
            anchor |= Graphics.TOP;
            y -= this.graphics.getFont().getHeight() >> 1;
        }
        // The outline is four copies shifted one pixel left, right, up and down, drawn before the
        // main text; the text colour stays set afterwards.
        if (GameOptions.outlineText) {
            this.graphics.setColor(outlineColor);
            this.graphics.drawString(text, x - 1, y, anchor);
            this.graphics.drawString(text, x + 1, y, anchor);
            this.graphics.drawString(text, x, y - 1, anchor);
            this.graphics.drawString(text, x, y + 1, anchor);
        }
        this.graphics.setColor(textColor);
        this.graphics.drawString(text, x, y, anchor);
    }

    public final void drawString(String text, int x, int y, int anchor) {
        x += this.offsetX;
        y += this.offsetY;
        if ((anchor & Graphics.VCENTER) != 0) {
            anchor &= ~Graphics.VCENTER;
            anchor |= Graphics.TOP;
            y -= this.graphics.getFont().getHeight() >> 1;
        }
        this.graphics.drawString(text, x, y, anchor);
    }

    /**
     * Clip sizes need no translation; only the clip origin does.
     */
    public final int getClipWidth() {
        return this.graphics.getClipWidth();
    }

    public final int getClipHeight() {
        return this.graphics.getClipHeight();
    }
}
