/*
 * A gate animation placed on a stage's target point that shows a gold gain when the player hero
 * walks onto it. The frame set depends on the amount. When the first run of that set ends,
 * onAnimationEnd moves to the set three higher and arms the gate, and later ends restart frame 0.
 * Once armed, update checks the hero's distance on every call.
 */
package unnamed;

import game.GameScene;
import game.PositionRecord;
import game.TileOffsetSource;

public final class StageGate extends FrameAnimation implements TileOffsetSource {
    private GameScene world;
    private PositionRecord stageInfo;
    private boolean active;

    public StageGate(GameScene world, PositionRecord stageInfo) {
        super(ResourceCache.getAnimationDef("jb.xma"));
        this.world = world;
        this.stageInfo = stageInfo;
        this.moveTo(stageInfo.getTarget().x, stageInfo.getTarget().y);
        // 500 or more picks set 2, 100 to 499 picks set 1, and less keeps the initial set; an
        // amount of 250 plays set 1 and then continues with set 4.
        if (stageInfo.getAmount() >= 500) {
            this.setFrameSet(2);
        } else if (stageInfo.getAmount() >= 100) {
            this.setFrameSet(1);
        }
    }

    @Override
    public final void update() {
        super.update();
        if (active) {
            final int x = world.getPlayerHero().getX();
            final int y = world.getPlayerHero().getY();
            // Triggers within 16 pixels across and 12 down. Removing the gate first means the gold
            // is shown only once.
            if (Math.abs(x - this.getX()) <= 16
                    && Math.abs(y - this.getY()) <= 12) {
                this.setEnabled(false);
                world.showGoldGain(stageInfo);
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        if (this.getFrameSet() <= 2) {
            this.active = true;
            this.setFrameSet(this.getFrameSet() + 3);
        } else {
            this.setFrame(0, 0);
        }
    }
}
