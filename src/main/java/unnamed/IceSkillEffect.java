/*
 * Plays bingjing.xma, and on animation events 1, 6 and 11 adds an IceSpikeSprite to its own
 * parent. That makes three spikes per play, each with the effect's power plus 10 and its draw
 * layer.
 */
package unnamed;

public final class IceSkillEffect extends UnitList {
   private Fighter owner;

   public IceSkillEffect(Fighter fighter, int x, int y, int z, int layer) {
      super(fighter, "bingjing.xma");
      this.moveTo(x, y);
      this.setPower(z);
      this.setDrawLayer(layer);
      this.owner = fighter;
   }

   protected final void onFrameChanged(int eventId) {
      IceSpikeSprite ices;
      int offset;
      if (eventId == 1) {
         // On draw layer 0 the spike appears 20 pixels to the right and on any other layer 20
         // pixels to the left; e.g. x 100 on layer 1 gives a spike at 80.
         offset = this.getDrawLayer() == 0 ? 20 : -20;
         ices = new IceSpikeSprite(this.owner, this.getX() + offset, this.getY(), this.getPower() + 10, this.getDrawLayer());
         this.getParent().addChild(ices);
      } else if (eventId == 6) {
         offset = this.getDrawLayer() == 0 ? 20 : -20;
         ices = new IceSpikeSprite(this.owner, this.getX() + offset, this.getY(), this.getPower() + 10, this.getDrawLayer());
         this.getParent().addChild(ices);
      } else if (eventId == 11) {
         offset = this.getDrawLayer() == 0 ? 20 : -20;
         ices = new IceSpikeSprite(this.owner, this.getX() + offset, this.getY(), this.getPower() + 10, this.getDrawLayer());
         this.getParent().addChild(ices);
      }

   }
}
