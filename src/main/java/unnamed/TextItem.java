/*
 * A single text widget that paints its string either plain in one color or through
 * drawShadowedString with an outline color too. The shadowed flag chooses the path on each paint.
 * Every field is read only in paint, so any setter's change shows on the next paint, and nothing
 * is drawn while the widget is not visible.
 */
package unnamed;

public class TextItem extends Widget {
    private String text;

    private int color;

    private int outlineColor;

    private int anchor;

    private boolean shadowed;

    public TextItem(final String text, final int x, final int y, final int anchor, final int outlineColor,
                    final int color, final boolean b) {
        // Defaults to white (0xFFFFFF) text and a 0 outline; the arguments below then overwrite
        // both.
        this.color = 16777215;
        this.outlineColor = 0;
        this.text = text;
        this.moveTo(x, y);
        this.anchor = anchor;
        this.outlineColor = outlineColor;
        this.color = color;
        // b sets the shadowed flag that paint checks.
        this.shadowed = b;
    }

    /**
     * Leaves anchor at 0 and the shadow off until the setters change them.
     */
    public TextItem(final String text) {
        // Same color defaults as the full constructor; this constructor does not set a position
        // either.
        this.color = 16777215;
        this.outlineColor = 0;
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public final void setColor(final int color) {
        this.color = color;
    }

    public final void setOutlineColor(final int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public final void setAnchor(final int anchor) {
        this.anchor = anchor;
    }

    public final void setText(final String text) {
        this.text = text;
    }

    /**
     * Returns the stored text itself, so a null text gives null.
     */
    public String toString() {
        return this.text;
    }

    public final void enableShadow(final boolean b) {
        this.shadowed = b;
    }

    /**
     * A highlighted text is drawn with its shadow and outline.
     */
    public final void setHighlighted(final boolean highlighted) {
        // Writes the same flag as enableShadow, so the two calls have the same effect.
        this.shadowed = highlighted;
    }

    public void paint(final TranslatedGraphics translatedGraphics) {
        if (this.isVisible()) {
            final int x = this.getX();
            final int y = this.getY();
            if (this.shadowed) {
                translatedGraphics.drawShadowedString(this.text, x, y, this.anchor, this.outlineColor, this.color);
            } else {
                // The plain path sets the color on the graphics before drawing and leaves it set
                // for later draws. The outline color is not used on this path.
                translatedGraphics.setColor(this.color);
                translatedGraphics.drawString(this.text, x, y, this.anchor);
            }
        }
    }
}
