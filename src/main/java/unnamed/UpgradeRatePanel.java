/*
 * Shows what enhancing an item would do: its icon and label, the fee through a DigitText, the
 * success rate, the level step, and the main stat before and after. Nothing is drawn for an empty
 * item. Special items, and items whose level has reached dropRates.length - 1, show a single
 * message instead.
 */
package unnamed;

import game.DigitText;
import game.Images;
public final class UpgradeRatePanel extends ItemIconView {

    private DigitText priceLabel;

    public UpgradeRatePanel(Item item, int x, int y) {
        super(item, 8, 28);
        priceLabel = DigitText.createNumber(item.getEnhanceFee(), 36, 8 + GameFonts.font.stringWidth("Phí :") + 45, 45 + GameFonts.font.getHeight(), 0);
    }

    public final void setContent(Item item) {
        super.setContent(item);
        // Keeps the shown fee in step with the new item by updating the existing DigitText's
        // digits.
        priceLabel.setDigits(String.valueOf(item.getEnhanceFee()));
    }

    public final void paint(TranslatedGraphics g) {
        if (!getContent().isEmpty()) {
            int x = getX();
            int y = getY();

            if (getContent().isSpecial()) {
                g.drawShadowedString("Không thể cường hóa", x + 24, y + 20, 20, 363699, 16777215);
                return;
            }
            getContent().drawIcon(g, x, y);
            getContent().drawLabel(g, x + 24, y + 10, 6);
            if (getContent().getEnhance() < Item.dropRates.length - 1) {
                final Objective objective = GameState.getCurrentPlayer().getSetBonus().getBonusAffix();
                int value = 0;
                // A negative affix type leaves value at 0. Otherwise category 0 uses the attack
                // percent and every other category the defense percent, and value feeds both stat
                // lookups below.
                if (objective.getType() >= 0) {
                    if (getContent().getCategory() == 0) {
                        value = objective.getAttackPercent();
                    } else {
                        value = objective.getDefensePercent();
                    }
                }
                Item.drawCostLabel(g, x + 24, y + 20);
                // With anchor 0, the gold icon starts at y + 40 minus its own height, so its
                // bottom edge sits at y + 40.
                g.drawImage(Images.getInstance().gold, GameFonts.font.stringWidth("Phí :") + x + 25, (y - Images.getInstance().gold.getHeight()) + 2 + 38, 0);
                priceLabel.paint(g);
                // Rate is in hundredths of a percent: 1234 shows as 12.34%, and 1205 as 12.05%,
                // because a remainder below 10 gets a leading 0.
                g.drawShadowedString(new StringBuffer("Tỷ lệ :").append(String.valueOf(getContent().getRate() / 100)).append(getContent().getRate() % 100 < 10 ? ".0" : ".").append(String.valueOf(getContent().getRate() % 100)).append("%").toString(), x + 24, y + 40, 20, 363699, 16777215);
                g.drawShadowedString(new StringBuffer("Cấp ").append(getContent().getEnhance()).append(" → ").append(getContent().getEnhance() + 1).toString(), x + 24, y + 60, 20, 363699, 16777215);
                // Both stat values are divided by 10000 and printed as whole numbers.
                g.drawShadowedString(new StringBuffer(String.valueOf(getContent().getTypeName())).append(" ").append((long) (getContent().getMainStatFor(value) / 10000)).append(" → ").append((long) (getContent().getMainStatAt(value, getContent().getEnhance() + 1) / 10000)).toString(), x + 24, y + 80, 20, 363699, 16777215);
            } else {
                g.drawShadowedString("Không thể tiếp tục cường hóa", x + 24, y + 20, 20, 363699, 16777215);
            }
        }
    }
}
