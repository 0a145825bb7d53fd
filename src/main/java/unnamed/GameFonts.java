package unnamed;

import javax.microedition.lcdui.Font;

public final class GameFonts {
    /**
     * System face, plain style, small size in MIDP constant terms.
     */
    public static final Font font = Font.getFont(0, 0, 8);
}
