/*
 * Shows a combo hit counter. trigger records a hit and reports each new stage to the host through
 * raisePeak. onUpdate steps the shown number up toward the stage, and paint draws the group only
 * while the combo window is open and more than one hit has counted.
 */
package unnamed;

public final class ComboCounter extends WidgetGroup implements game.TileOffsetSource {
   private game.DigitText counterLabel;
   private int stage;
   private int cooldown;
   private int hitCount;
   private int colorIndex;
   private static final int[] flashColors = new int[]{16777215, 15658734, 13421772, 11184810, 8947848, 11184810, 13421772, 15658734};
   private game.GameScene host;

   public ComboCounter(game.GameScene host) {
      this.host = host;
      this.counterLabel = new game.LargeDigit(String.valueOf(this.hitCount), 0, 20, 0);
      this.addChild(new ImageSprite(ResourceCache.loadImage("lianji.png"), 0, 0, 65, 46, -65, -46));
      this.addChild(this.counterLabel);
   }

   public final void trigger() {
      // Once the window has expired, a hit starts a fresh combo at 1; otherwise it extends the
      // current one, and either way the window reopens for 20 painted frames.
      if (this.cooldown <= 0) {
         this.setStage(1);
         this.hitCount = 1;
         this.counterLabel.setDigits("1");
      } else {
         this.setStage(this.stage + 1);
      }

      this.cooldown = 20;
   }

   private void setStage(int newStage) {
      this.stage = newStage;
      this.host.raisePeak(this.stage);
   }

   public final void onUpdate() {
      // The baseline toggles between 0 and 1, so the count rises at most once per two updates;
      // going from 1 to stage 4 takes six updates.
      if (this.counterLabel.getBaseline() == 1) {
         if (this.hitCount < this.stage) {
            ++this.hitCount;
            this.counterLabel.setDigits(String.valueOf(this.hitCount));
            this.counterLabel.setBaseline(0);
            return;
         }
      } else {
         this.counterLabel.setBaseline(1);
      }

   }

   public final void paint(TranslatedGraphics graphics) {
      // In a finished StageScreen only the colour index cycles: nothing is drawn and the cooldown
      // is frozen.
      if (this.host.isFinished() && this.host instanceof game.StageScreen) {
         this.colorIndex = (this.colorIndex + 1) % flashColors.length;
      } else if (this.cooldown > 0) {
         if (this.hitCount > 1) {
            super.paint(graphics);
         }

         // The cooldown counts down in paint, so the window is measured in painted frames.
         --this.cooldown;
      }

   }
}
