/*
 * Draws an icon clipped to a 3 px high bar whose width is scaled from the hero's current HP
 * against max HP with 80 as the scale, reading HP through the header panel on every paint.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class HeroPointIcon
        extends Widget
{
    private BattleHeaderPanel source;
    private Image icon;
    private int frame;
    public HeroPointIcon(BattleHeaderPanel source, int x, int y)
    {
        this.source = source;
        // The icon is placed at 45, 5 whatever x and y are passed in.
        moveTo(45, 5);
        icon = ResourceCache.loadImage("ui_hero_point.png");
    }
    @Override
    public final void paint(TranslatedGraphics graphics)
    {
        int x = getX();
        int y = getY();
        long hp = source.getHero().getHp();
        long hpMax = source.getHero().getMaxHp();
        // The previous clip is saved and restored afterwards, so the bar's clip does not carry
        // over into later drawing.
        final Rect clip = graphics.getClip(null);
        // clip the icon to the filled part of the bar
        graphics.setClip(x, y,
                          (int)MathUtil.scaleLong(hp, hpMax, 80l),
                          3);
        graphics.drawImage(icon, x, y, 0);
        graphics.setClip(clip);
    }
    @Override
    public final void update()
    {
        // frame counts from 0 to 79 and then wraps.
        frame = (frame + 1) % (80);
    }

}
