/*
 * Monster variant built with fixed type index 18. Its only scripted action is a melee Hitbox on
 * frame 2 of attack frame set 2.
 */
package unnamed;

import game.GameScene;

// =====================================================================================
// Monster that spawns a hitbox in front of it on attack frame 2
// =====================================================================================
public final class ShotActor extends Monster {
    public ShotActor(GameScene gameScene, int x, int y, int monsterType, int level) {
        super(gameScene, 18, 0, 0, (byte) 0);
    }

    @Override
    protected final void onFrameChanged(int frame) {
        switch (this.getFrameSet()) {
            case 2:
                if (frame == 2) {
                    // Draw layer 2 places the hitbox 20 px on the negative side, and any other
                    // layer 20 px on the positive side.
                    int offset = (this.getDrawLayer() == 2 ? -20 : 20);
                    this.onHitBy(new Hitbox(this, this.getX() + offset, this.getY(),
                            this.getPower() + 10, 20, this.getSpriteHeight(), 20, this.getMaxHp(),
                            0L, 0L, 0L, 0, 0, 4, 0, 2, 0));
                }
            default:
        }
    }
}
