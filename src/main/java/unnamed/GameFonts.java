package unnamed;

import javax.microedition.lcdui.Font;

public final class GameFonts {
    /**
     * System face, plain style, small size.
     */
    public static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
}
