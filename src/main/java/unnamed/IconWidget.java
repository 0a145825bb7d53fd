/*
 * Widget that paints its skill slot's icon at its own position, then draws the skill background
 * image three pixels up and to the left, after the icon, so it lies over it.
 */
package unnamed;

import game.Images;
import game.TileOffsetSource;
public class IconWidget extends Widget
        implements TileOffsetSource {

    private SkillSlot content;

    public IconWidget(SkillSlot content) {
        this.setContent(content);
    }

    public void setContent(SkillSlot content) {
        this.content = content;
    }

    public final SkillSlot getContent() {
        return this.content;
    }

    public void paint(TranslatedGraphics g) {
        this.content.drawIcon(g, this.getX(), this.getY());
        g.drawImage(Images.getInstance().skillGround, this.getX() - 3, this.getY() - 3, 20);
    }
}
