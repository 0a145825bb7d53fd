package unnamed;

import game.DigitText;
import game.Images;

/**
 * Bottom panel of the appraisal shop: the item under the cursor and its appraisal fee (getAppraisalFee()).
 */
public final class ItemInfoPanel extends ItemIconView {

    private DigitText priceLabel;

    public ItemInfoPanel(Item item, int x, int y) {
        super(item, 8, 28);
        priceLabel = DigitText.createNumber(item.getAppraisalFee(), 36, 8 + GameFonts.font.stringWidth("Phí :") + 45, 45 + GameFonts.font.getHeight(), 0);
    }

    public final void setContent(Item item) {
        super.setContent(item);
        priceLabel.setDigits(String.valueOf(item.getAppraisalFee()));
    }

    public final void paint(TranslatedGraphics g) {
        if (!getContent().isEmpty()) {
            super.paint(g);
            // Gems and appraised items have no fee to show.
            if (!getContent().isSpecial() && !getContent().isRolled()) {
                Item.drawCostLabel(g, getX() + 24, getY() + 20);
                g.drawImage(Images.getInstance().gold, GameFonts.font.stringWidth("Phí :") + getX() + 25, (getY() - Images.getInstance().gold.getHeight()) + 2 + 38, 0);
                priceLabel.paint(g);
            }
        }
    }
}
