package unnamed;

public final class WorldMapScreen extends game.IntroScreen {
   private MapScreen worldScene;

   public final void onInit() {
      MusicPlayer.play("/music_world.mid");
      this.addChild(this.worldScene = new MapScreen());
   }

   public final void onShow() {
      super.onShow();
      // Hero data is saved every time this screen is shown.
      GameState.saveHeroData();
   }

   public final void onUpdate3() {
      // Only the value 6 is advanced, to 7. Other values are left alone.
      if (GameState.getExp() == 6) {
         GameState.setExp(7);
      }

   }
}
