/*
 * Draws tanhaoIcon with a bobbing vertical offset. Each call steps one shared static index through
 * the 12-entry table, so the offset rises from 0 to 3 and falls back, whichever caller draws.
 */
package unnamed;

import game.Images;

public final class FlickerEffect {

    private static final byte[] frames = new byte[]{0, 0, 1, 1, 2, 2, 3, 3, 2, 2, 1, 1};
    private static int frameIndex;

    public static void draw(TranslatedGraphics g, int x, int y) {
        frameIndex = (frameIndex + 1) % frames.length;
        g.drawImage(Images.getInstance().tanhaoIcon, x, y + frames[frameIndex], 33);
    }
}
