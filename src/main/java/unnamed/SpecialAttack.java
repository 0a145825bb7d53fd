/*
 * A monster type with fixed crit, block and dodge rates of 2000 that picks its attack by how far
 * away the player hero is horizontally. tickIdle chooses frame set 2 when the hero is closer than
 * 60 pixels and frame set 5 otherwise, and adds smoke and animation effects for frame set 5.
 * onFrameChanged then lands the attack on a set frame of that set. The draw layer decides which
 * side the effects appear on.
 */
package unnamed;

import game.GameScene;

public final class SpecialAttack extends Monster {

    public SpecialAttack(GameScene scene, int level) {
        super(scene, 35, level, 3);
    }

    public final long getCritRate() {
        return 2000L;
    }

    public final long getBlockRate() {
        return 2000L;
    }

    public final long getDodgeRate() {
        return 2000L;
    }

    public final void tickIdle() {
        if (this.isIdleState()) {
            // A hero at x 300 and a monster at x 250 give a distance of 50, which is below 60, so
            // the close attack is used.
            if (MathUtil.abs(this.getScene().getPlayerHero().getX() - this.getX()) < 60) {
                this.setFrameSet(2);
            } else {

                this.setFrameSet(5);
                int offsetX = this.getDrawLayer() == 2 ? 23 : -23;
                SmokeEffectSprite smoke = new SmokeEffectSprite(this, this.getX() + offsetX, this.getY(), this.getPower(), this.getDrawLayer());
                this.getParent().addChild(smoke);
                offsetX = this.getDrawLayer() == 2 ? 10 : -10;
                AnimationEffect animation = new AnimationEffect(this, this.getX() + offsetX, this.getY(), this.getPower() + 110, this.getDrawLayer());
                this.getParent().addChild(animation);
            }
        }
    }

    protected final void onFrameChanged(int frame) {
        switch (this.getFrameSet()) {
            case 2:
                if (frame == 2) {
                    int offsetX = this.getDrawLayer() == 2 ? -16 : 16;
                    // The close attack fires only on frame 2. It is placed 16 pixels to the side
                    // opposite the smoke offsets, and this monster's maximum HP is passed into the
                    // hitbox.
                    this.onHitBy(new Hitbox(this, this.getX() + offsetX, this.getY(), this.getPower() + 66, 32, 10, 19, this.getMaxHp(), 0L, 0L, 0L, 0, 0, 8, 4, 0, 0));
                    return;
                }
                break;
            case 5:
                if (frame == 5) {
                    int angle = this.getDrawLayer() == 0 ? 135 : 45;
                    int offsetX = this.getDrawLayer() == 2 ? -120 : 120;

                    // Eight ArcProjectiles appear around a point 120 pixels to one side, each
                    // moved at random by up to 96 pixels across and 32 pixels up or down. The
                    // angle checks for layer 0, while the offset checks for layer 2.
                    for (int count = 0; count < 8; ++count) {
                        ArcProjectile projectile = new ArcProjectile(this, this.getX() + offsetX + MathUtil.randomRange(-96, 96), this.getY() + MathUtil.randomRange(-32, 32), angle, this.getMaxHp());
                        this.getParent().addChild(projectile);
                    }
                }
        }

    }
}
