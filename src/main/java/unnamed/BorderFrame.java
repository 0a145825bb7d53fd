/*
 * Paints a nested two-color border around its bounds and, for each flag set in cornerVisible, a
 * corner image placed against the frame area given to the constructor.
 */
package unnamed;

import game.Images;

public final class BorderFrame extends Widget
{
   private static final int[] frameColors = new int[] {4399631, 8348987};
   /**
    * Slots 0 to 3 are top-left, top-right, bottom-left and bottom-right, going by where paint
    * draws each; all start false.
    */
   public boolean[] cornerVisible;
   private int frameX;
   private int frameY;
   private int frameWidth;
   private int frameHeight;

   public BorderFrame( int x, int y, int width, int height)
   {
      this.cornerVisible = new boolean[4];
      this.frameX = x;
      this.frameY = y;
      this.frameWidth = width;
      this.frameHeight = height;
      this.setBounds(x, y, width, height);
   }

   public final void paint( TranslatedGraphics graphics)
   {
      int x = this.getX();
      int y = this.getY();
      int width = this.getWidth();
      int height = this.getHeight();

      // one inset rectangle per color
      for(int i = 0; i < frameColors.length; ++i)
      {
         graphics.setColor(frameColors[i]);
         // Each pass moves 1 pixel in per side: for width 100 the outer rectangle gets width 99
         // and the inner one 97.
         graphics.drawRect(x + i, y + i, width - (i << 1) - 1, height - (i << 1) - 1);
      }

      if(this.cornerVisible[0])
      {
         // Corners use the position saved at construction, not getX and getY, so later bound
         // changes do not move them.
         graphics.drawImageRegionAt(Images.getInstance().decorateSmall, this.frameX - 2, this.frameY - 2, 0, 0);
      }

      if(this.cornerVisible[1])
      {
         graphics.drawImageRegionAt(Images.getInstance().decorateSmall, this.frameX + this.frameWidth - 17, this.frameY - 2, 0, 2);
      }

      if(this.cornerVisible[2])
      {
         graphics.drawImageRegionAt(Images.getInstance().decorateSmall, this.frameX - 2, this.frameY + this.frameHeight - 15, 0, 1);
      }

      if(this.cornerVisible[3])
      {
         graphics.drawImageRegionAt(Images.getInstance().decorateSmall, this.frameX + this.frameWidth - 17, this.frameY + this.frameHeight - 15, 0, 7);
      }

   }
}
