/*
 * Draws the icon of a held Item at the widget's position; the item can be swapped with setContent
 * and read back with getContent.
 */
package unnamed;

public class ContentWidget extends Widget implements game.TileOffsetSource {
   private Item content;

   public ContentWidget(Item content, int x, int y) {
      this.content = content;
      this.moveTo(x, y);
   }

   public void paint(TranslatedGraphics graphics) {
      this.content.drawIcon(graphics, this.getX(), this.getY());
   }

   public void setContent(Item content) {
      this.content = content;
   }

   public final Item getContent() {
      return this.content;
   }
}
