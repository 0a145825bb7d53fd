package unnamed;

public final class WorldMapScreen extends game.IntroScreen {
   private MapScreen mapScreen;

   public final void onInit() {
      MusicPlayer.play("/music_world.mid");
      this.addChild(this.mapScreen = new MapScreen());
   }

   public final void onTeardown() {
      super.onTeardown();
      // The scene change calls this on the old scene, so hero data is saved every time the world
      // map is left.
      GameState.saveHeroData();
   }

   public final void afterInit() {
      // Only the value 6 is advanced, to 7. Other values are left alone.
      if (GameState.getExp() == 6) {
         GameState.setExp(7);
      }

   }
}
