/*
 * An item icon view that also shows a number beside a gold icon. The number is the item's resale
 * price, or in total mode its price, times five when the bonus is on. The flags take effect only
 * at the next setContent, because that is where the digits are set.
 */
package unnamed;

import game.DigitText;
import game.Images;

public final class NumberSlot
        extends ItemIconView
{
    private DigitText valueLabel;
    public NumberSlot(Item item, int x, int y)
    {
        // x is ignored and the view is placed 8 px in. The label starts with the resale price
        // whatever the flags are.
        super(item, 8, y);
        valueLabel = DigitText.createNumber(item.getResalePrice(), 36, 108, y + 16 + GameFonts.font.getHeight(), 0);
    }
    @Override
    public final void setContent(Item item)
    {
        super.setContent(item);
        if (showTotal)
        {
            // Example: a price of 200 shows 1000 with the bonus on and 200 with it off.
            valueLabel.setDigits(String.valueOf(bonusActive ? item.getPrice() * 5 : item.getPrice()));
        }
        else
        {
            valueLabel.setDigits(String.valueOf(item.getResalePrice()));
        }
    }
    private boolean showTotal;
    private boolean bonusActive;

    public final void setShowTotal(boolean b)
    {
        showTotal = b;
    }
    public final void enableBonus(boolean b)
    {
        bonusActive = b;
    }
    @Override
    public final void paint(TranslatedGraphics graphics)
    {
        // An empty item draws nothing, including the digits.
        if (!getContent().isEmpty())
        {
            int x = getX();
            int y = getY();
            getContent().drawIcon(graphics, x, y);
            getContent().drawLabel(graphics, x + 24, y + 10, 6);
            getContent().drawPriceCaption(graphics, x, y + 20, showTotal);
            graphics.drawImage(Images.getInstance().gold,
                    x + 80, y - Images.getInstance().gold.getHeight() + 2
                    + 38, 0);
            valueLabel.paint(graphics);
        }
    }
}
