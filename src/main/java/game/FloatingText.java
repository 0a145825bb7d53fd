/*
 * A text item that drifts upward and disables itself once its lifetime runs out. It is drawn as a
 * shadowed string in its fill and stroke colours.
 */
package game;

import unnamed.TextItem;
import unnamed.TranslatedGraphics;

public final class FloatingText extends TextItem {
    public FloatingText(String s, int i, int j, int k, int fillColor, int strokeColor) {
        this(s, i, j, k);
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    /**
     * The default colours are fill 0x058cb3 and stroke 0xffffff. k sets the number of frames of
     * upward motion.
     */
    public FloatingText(String s, int i, int j, int k) {
        super(s);
        fillColor = 0x058cb3;
        strokeColor = 0xffffff;
        moveTo(i, j);
        lifetime = k;
    }

    /**
     * Each frame the text moves up by the remaining lifetime. A lifetime of 3 moves it 3, then 2,
     * then 1 pixel, 6 in total, and the next call disables it.
     */
    public final void update() {
        if(lifetime > 0) {
            translate(0, -lifetime);
            lifetime--;
        }
        else
        {
            setEnabled(false);
        }
    }

    public final void paint(TranslatedGraphics translatedgraphics) {
        translatedgraphics.drawShadowedString(getText(), getX(), getY(), 17, fillColor, strokeColor);
    }

    private int lifetime;
    private int fillColor;
    private int strokeColor;

    
}
