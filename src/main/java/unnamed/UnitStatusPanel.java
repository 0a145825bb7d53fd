/*
 * A battle panel tied to one monster. setUnit picks the monster and keeps the panel visible for
 * 120 paintContent calls, each of which counts one down. The panel is hidden while no monster is
 * set, the monster is disabled, or the count is zero. The first paint after setUnit is drawn one
 * pixel lower through getY, and package-level static accessors expose the palette and the current
 * face icon.
 */
package unnamed;

import game.GameScene;
import game.TileOffsetSource;

import javax.microedition.lcdui.Image;

public final class UnitStatusPanel extends WidgetGroup implements TileOffsetSource {
    private static final int[] palette;

    private Monster unit;

    private ImageSprite background;

    private BattleHpBar bottomBar;

    private int fadeFrames;

    private boolean redraw;

    private Image icon;

    public UnitStatusPanel(final GameScene gameScene, final Monster unit) {
        // The constructor's arguments are not stored, so the panel has no monster until setUnit is
        // called.
        this.unit = null;
        this.background = new ImageSprite(ResourceCache.loadImage("battle_bottom_background.png"));
        this.bottomBar = new BattleHpBar(this, 5, 5);
        this.addChild(this.background);
        this.addChild(this.bottomBar);
    }

    public final boolean isVisible() {
        return super.isVisible() && this.unit != null && this.unit.isEnabled() && this.fadeFrames > 0;
    }

    public final void setUnit(final Monster unit) {
        // True only for a different, non-null monster. Calling again with the same monster just
        // restarts the 120 count and the redraw flag, and passing null clears unit but keeps the
        // old icon.
        final boolean unitChanged = this.unit != unit && unit != null;
        this.unit = unit;
        this.fadeFrames = 120;
        this.redraw = true;
        if (unitChanged) {
            if (unit != null) {
                this.icon = unit.getFaceImage();
                this.bottomBar.syncHp();
            } else {
                this.icon = null;
            }
        }
    }

    public final Monster getUnit() {
        return this.unit;
    }

    public final void paintContent(final TranslatedGraphics translatedGraphics) {
        // Counts down once per call and stops at zero, so after 120 calls isVisible turns false.
        this.fadeFrames = Math.max(0, this.fadeFrames - 1);
    }

    public final void paint(final TranslatedGraphics translatedGraphics) {
        super.paint(translatedGraphics);
        // Cleared after painting, so only the first paint after setUnit sees the one-pixel shift.
        this.redraw = false;
    }

    public final int getY() {
        // Adds one pixel while redraw is set.
        return super.getY() + (this.redraw ? 1 : 0);
    }

    static int[] getPalette() {
        return UnitStatusPanel.palette;
    }

    static Image getIcon(final UnitStatusPanel unitStatusPanel) {
        return unitStatusPanel.icon;
    }

    static {
        palette = new int[]{16448250, 1421302, 14859882, 14859882};
    }
}
