/*
 * Paints the shared uiTitle image at its x position, then a region of the same image 109 pixels to
 * the right; the y argument is not stored and posY stays 0.
 */
package unnamed;

public final class DualImageWidget extends Widget {
   private int posX;
   private int posY;

   public DualImageWidget(int x, int y) {
      this.posX = x;
      this.posY = 0;
   }

   public final void paint(TranslatedGraphics graphics) {
      graphics.drawImage(game.Images.getInstance().uiTitle, this.posX, this.posY, 0);
      graphics.drawImageRegionAt(game.Images.getInstance().uiTitle, this.posX + 109, this.posY, 0, 2);
   }
}
