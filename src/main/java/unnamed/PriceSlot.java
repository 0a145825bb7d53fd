/*
 * An item icon view that shows an item's unsocketing fee. A non-special item with slot zero draws
 * its icon, its label, a fee caption beside a gold icon, the fee digits and its socket row. Any
 * other item draws a fixed message in place of these.
 */
package unnamed;

import game.DigitText;
import game.Images;


public final class PriceSlot
        extends ItemIconView
{
    private DigitText valueLabel;
    public PriceSlot(Item item, int x, int y)
    {
        // x and y are ignored; both the view and the fee label use fixed positions.
        super(item, 8, 28);
        valueLabel = DigitText.createNumber(item.getUnsocketFee(), 36, 128, 44 + GameFonts.font.getHeight(), 0);
    }
    @Override
    public final void setContent(Item item)
    {
        super.setContent(item);
        // The digits refresh only here, so a fee change on the same item shows up after the next
        // setContent.
        valueLabel.setDigits(String.valueOf(item.getUnsocketFee()));
    }
    @Override
    public final void paint(TranslatedGraphics graphics)
    {
        if (!getContent().isEmpty())
        {
            int x = getX();
            int y = getY();
            if (!getContent().isSpecial() && getContent().hasSlotZero())
            {
                getContent().drawIcon(graphics, x, y);
                getContent().drawLabel(graphics, x + 24, y + 10, 6);
                graphics.drawShadowedString("Phí :", x + 24,
                        y + 20, 20, 363699, 16777215);
                graphics.drawImage(Images.getInstance().gold,
                        x + 100, y - Images.getInstance().gold.getHeight() + 2
                        + 36, 0);
                valueLabel.paint(graphics);
                getContent().drawSocketRow(graphics, x + 14, y + 40 + 5, 44, true);
            }
            else
            {
                graphics.drawShadowedString("Không có lỗ", x + 24, y + 20, 20, 363699,
                        16777215);
            }
        }
    }
}
