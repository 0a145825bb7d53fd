/*
 * Vertical list of text options inside a bordered frame, owned by a DialogPanel that receives
 * every choice and selection change. The constructor spaces the labels evenly down the box.
 * paintContent draws the frame and optional corner decorations, and while focused it adds a
 * highlight bar and the cursor sprite at the selected row. A back key hides the dialog only while
 * the owner is in state 1.
 */
package unnamed;

import game.Images;

import javax.microedition.lcdui.game.Sprite;

// =====================================================================================
// Option dialog box with a list of selectable text items and a cursor
// =====================================================================================
public class OptionDialog extends SelectableScreen {
    private DialogPanel owner;
    private BorderedPanel frame;
    private TextItem[] items;
    private QuadSprite cursor;
    private boolean closableByBack = true;

    public OptionDialog(DialogPanel owner, String[] labels, int x, int y, int width, int height) {
        this(owner, labels, x, y, width, height, true);
    }

    private OptionDialog(DialogPanel owner, String[] labels, int x, int y, int width, int height,
                         boolean flag) {
        this.setBounds(x, y, width, height);
        this.owner = owner;
        // Labels are centred horizontally and spaced height / (n + 1) apart: height 120 with 3
        // labels puts the rows at 30, 60 and 90.
        int centerX = width >> 1;
        int rowHeight = height / (labels.length + 1);
        this.frame = new BorderedPanel(0, 0, width, height);
        this.frame.corners[0] = true;
        this.frame.corners[3] = true;
        this.items = new TextItem[labels.length];

        for (int i = 0; i < labels.length; ++i) {
            this.items[i] = new TextItem(labels[i]);
            this.items[i].moveTo(centerX, (i + 1) * rowHeight);
            this.items[i].setAnchor(3);
            this.items[i].setOutlineColor(363699);
            this.items[i].setColor(16777215);
            this.addChild(this.items[i]);
        }

        // Reads items[0], so labels must hold at least one entry.
        this.cursor = new QuadSprite(0, this.items[0].getY() - 12, width - 8, 24);
    }

    public final DialogPanel getOwner() {
        return this.owner;
    }

    public final void paintContent(TranslatedGraphics g) {
        int x = this.getX();
        int y = this.getY();
        if (this.frame != null) {
            BorderedPanel.drawFrame(g, x, y, this.getWidth(), this.getHeight());
            if (this.frame.corners[0]) {
                g.drawImageRegionAt(Images.getInstance().decorateSmall, x - 2, y - 2, 0, 0);
            }

            if (this.frame.corners[3]) {
                // Bottom-right decoration, drawn mirrored and rotated through drawRegion.
                g.drawImageRegionAt(Images.getInstance().decorateSmall,
                        x + this.getWidth() - 17, y + this.getHeight() - 15, 0, Sprite.TRANS_MIRROR_ROT90);
            }
        }

        if (this.isFocused()) {
            g.setColor(1003394);
            // The highlight bar is 20 px tall around the selected row. The 24 px cursor sprite is
            // repositioned on every paint rather than on each selection change.
            g.fillRect(x + 4, y + this.items[this.getSelectedIndex()].getY() - 10,
                    this.getWidth() - 9, 20);
            this.cursor.moveTo(x + 4, y + this.items[this.getSelectedIndex()].getY() - 12);
            this.cursor.paint(g);
        }

    }

    public final boolean handleKeyPress(int phase, int keyCode) {
        if (this.owner.getState() == 1) {
            switch (phase) {
                case 1:
                    switch (keyCode) {
                        case 64:
                            // Hiding does not consume the key; the base handler still runs
                            // afterwards.
                            if (this.isFocused() && this.closableByBack) {
                                this.hide();
                            }
                    }
            }
        }
        return super.handleKeyPress(phase, keyCode);
    }

    /**
     * Protected and not final, so a subclass can handle a chosen label before it reaches the
     * owner.
     */
    protected void onItemChosen(String s) {
        this.owner.onSelect(this, s);
    }

    protected final void onSelectionChanged(int previousIndex, int index) {
        this.owner.onSelectIndex(this, index);
    }

    /**
     * Disables, unfocuses and hides the dialog, but leaves it attached to its parent.
     */
    public final void hide() {
        this.setEnabled(false);
        this.setFocused(false);
        this.setVisible(false);
    }
}
