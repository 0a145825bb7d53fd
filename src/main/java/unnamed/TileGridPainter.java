/*
 * Draws a fixed table of tile ids as 4 rows of 2 tiles, with tiles 14 pixels apart and rows 40
 * pixels apart; e.g. the second row's second tile lands at (x+14, y+40).
 */
package unnamed;

public final class TileGridPainter extends Widget {
   private static final byte[][] tileGrid = new byte[][]{{32, 23}, {33, 23}, {34, 23}, {35, 23}};

   public TileGridPainter(int x, int y) {
      this.moveTo(x, y);
   }

   public final void paint(TranslatedGraphics graphics) {
      int startX = this.getX();
      int startY = this.getY();

      for(int i = 0; i < tileGrid.length; ++i) {
         for(int j = 0; j < tileGrid[i].length; ++j) {
            game.TileRenderer.drawTile(graphics, tileGrid[i][j], startX, startY);
            startX += 14;
         }

         startY += 40;
         startX = this.getX();
      }

   }
}
