/*
 * Label box for the town map that animates between 0 and 40 px width. open and close only flip a
 * flag, and update grows or shrinks the width by 20 per tick, so a full open or close takes two
 * ticks. paint treats width and height as half sizes and draws nothing at width 0.
 */
package unnamed;

import game.TileOffsetSource;
// =====================================================================================
// Collapsible label panel that animates open/close with a named menu entry
// =====================================================================================
public final class CollapsiblePanel extends Widget implements TileOffsetSource {
    /**
     * Index into labels, so it must be 0-6.
     */
    private int labelIndex;
    private boolean open;
    private static String[] labels = new String[]{"Kho h\u00e0ng", "Tr\u01b0\u1edfng l\u00e3o",
            "Gi\u00e1m \u0111\u1ecbnh", "Vip Shop",
            "Ti\u1ec7m thu\u1ed1c", "Th\u1ee3 r\u00e8n", "Chi\u1ebfn tr\u01b0\u1eddng"};

    public CollapsiblePanel(TownMapScreen townMapScreen, int labelIndex, int x, int y) {
        this.labelIndex = labelIndex;
        this.moveTo(x, y);
        this.resize(0, 12);
    }

    /**
     * Width moves in 20 px steps from 0, so 0 and 40 are the only widths it rests at.
     */
    public final void update() {
        if (this.open) {
            if (this.getWidth() < 40) {
                this.growWidth(20, 0);
            }
        } else if (this.getWidth() > 0) {
            this.growWidth(-20, 0);
        }

    }

    public final void open() {
        this.open = true;
    }

    public final void close() {
        this.open = false;
    }

    public final void paint(TranslatedGraphics g) {
        int x = this.getX();
        int y = this.getY();
        // Width and height act as half sizes: width 40 and height 12 give an 80x24 box.
        int halfWidth = this.getWidth();
        int halfHeight = this.getHeight();
        if (halfWidth <= 0) {
            return;
        }
        // The box is drawn 24 px above the panel's own position.
        y -= 24;
        // Keeps the left edge on screen: with x 10 and half width 40 the centre shifts to 40,
        // which puts the left edge at 0.
        if (x - halfWidth < 0) {
            x += halfWidth - x;
        }

        g.setColor(16566896);
        g.fillRect(x - halfWidth, y - halfHeight, halfWidth << 1, halfHeight << 1);
        g.setColor(9264441);
        g.drawRect(x - halfWidth, y - halfHeight, halfWidth << 1, halfHeight << 1);
        g.setColor(14327377);
        // The inner border is inset one pixel on each side.
        g.drawRect(x - halfWidth + 1, y - halfHeight + 1, halfWidth - 1 << 1, halfHeight - 1 << 1);
        // The label appears only when fully open, centred both ways.
        if (this.getWidth() >= 40) {
            g.drawShadowedString(labels[this.labelIndex], x, y + 2, 3, 5913913, 14604221);
        }

    }
}
