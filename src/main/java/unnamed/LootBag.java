/*
 * A dropped item that drops into place, then waits for the player hero to come within 16 pixels
 * horizontally and 12 vertically so it can go into the bag. A successful pickup notifies the
 * owning scene and disables this widget; with a full bag a floating message appears, and the item
 * stays until the player leaves the range and comes back.
 */
package unnamed;

import game.FloatingText;
import game.GameScene;
import game.Images;
import game.ItemPair;
import game.TileOffsetSource;

public final class LootBag extends WidgetGroup
   implements TileOffsetSource
{
   private GameScene owner;
   private Item item;
   private int originX;
   private int originY;
   private int offsetY;
   private int fallSpeed;
   private boolean landed;
   private boolean collected;

   public LootBag( GameScene owner, ItemPair pair)
   {
      this(owner, pair.getItem(), pair.getTarget().x, pair.getTarget().y);
   }

   private LootBag( GameScene owner, Item item, int x, int y)
   {
      this.item = item;
      this.moveTo(x, y);
      this.owner = owner;
      this.resize(20, 20);
      this.originX = x;
      this.originY = y;
      this.offsetY = 0;
      // Starting upward speed from randomRange(6, 8); onUpdate subtracts 1 per update.
      this.fallSpeed = MathUtil.randomRange(6, 8);
   }

   protected final void setParent( WidgetGroup parent)
   {
      super.setParent(parent);
      // Repeats the move now that a parent exists, so setBounds can clamp the start point to the
      // parent's size.
      this.moveTo(this.originX, this.originY);
   }

   public final void onUpdate()
   {
      if(this.landed)
      {
         int playerX = this.owner.getPlayerHero().getX();
         int playerY = this.owner.getPlayerHero().getY();
         // collected blocks repeated pickup attempts while the player stays in range.
         if(this.collected)
         {
            // re-arm once the player has walked away
            if(Math.abs(playerX - this.getX()) > 16 || Math.abs(playerY - this.getY()) > 12)
            {
               this.collected = false;
            }
         }
         else if(Math.abs(playerX - this.getX()) <= 16 && Math.abs(playerY - this.getY()) <= 12)
         {
            this.collected = true;
            if(GameState.addToBag(this.item))
            {
               this.owner.onItemPickedUp(this.item);
               this.setEnabled(false);
            }
            else
            {
               this.owner.getMessageLayer().addChild(new FloatingText("T\u00fai \u0111\u00e3 \u0111\u1ea7y", this.owner.getPlayerHero().getX() + MathUtil.randomRange(-16, 16), this.owner.getPlayerHero().getY() + MathUtil.randomRange(-16, 16) - 64, MathUtil.randomRange(6, 10)));
            }
         }

         // Every update after landing adds a new marker in the item's color at a random offset.
         this.addChild(new CrossMarker(this.item.getColor(), MathUtil.randomRange(-8, 8), MathUtil.randomRange(-8, 8)));
      }
      else
      {
         // bounce until the bag rests on the ground
         this.offsetY = Math.max(0, this.offsetY + this.fallSpeed);
         --this.fallSpeed;
         if(this.offsetY <= 0)
         {
            this.landed = true;
         }
      }

   }

   public final void paintContent( TranslatedGraphics graphics)
   {
      // Source x is the item kind times 16 for a 16 by 16 icon, drawn 8 pixels up and left of the
      // bag's position and raised by offsetY.
      graphics.drawImageRegion(Images.getInstance().itemIcon, (this.item.getKind()<<4), 0,16,16, 0, this.getX() - 8, this.getY() - 8 - this.offsetY, 20);
   }

   public final void setBounds( int x, int y, int width, int height)
   {
      // keep the bag inside its parent
      if(this.getParent() != null)
      {
         if(x < 12)
         {
            x = 12;
         }

         if(x > this.getParent().getWidth() - 12)
         {
            x = this.getParent().getWidth() - 12;
         }

         if(y < 12)
         {
            y = 12;
         }

         if(y > this.getParent().getHeight() - 12)
         {
            y = this.getParent().getHeight() - 12;
         }
      }

      super.setBounds(x, y, width, height);
   }
}
