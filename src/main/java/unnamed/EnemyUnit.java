/*
 * Defines the boss monster of type 32. Its idle ticks randomly pick an attack or a spider spawn,
 * and it summons two type-18 monsters when an idle animation ends with none of them left.
 * Animations are chosen as frame sets: onFrameChanged acts on specific frames of sets 2, 5 and 6,
 * and onAnimationEnd decides the next set. canBeHitBy always returns false.
 */
package unnamed;

import game.GameScene;

import java.util.Vector;

public final class EnemyUnit extends Monster
{
    public EnemyUnit( final GameScene scene, final int lane ) {
        super( scene, 32, lane, (byte) 3 );
    }
    
    public final long getCritRate() {
        return 1000L;
    }
    
    public final long getBlockRate() {
        return 1000L;
    }
    
    public final long getDodgeRate() {
        return 1000L;
    }
    
    @Override
    public final void onAnimationEnd() {
        switch ( this.getFrameSet() ) {
	        case 6: {
	            this.setFrameSet( 0 );
	            this.setState( (byte) 0 );
	            break;
	        }
	        default: {
	            // Scans a copy of the scene's sprites for any type-18 summon. Every sprite is cast
	            // to Monster, so the sprite layer must hold only Monsters.
	            boolean clear = true;
	            final Vector sprites = this.getScene().getSprites().copyMembers();
	            final int size = sprites.size();
	            int i = 0;
	            while ( i < size ) {
		            final Monster summon = (Monster) sprites.elementAt( i );
		            if (summon.getMonsterType() == 18) {
		                clear = false;
		            }
		            ++i;
	            }
	            if (clear) {
		            // With no summons left, the end of set 0 starts set 5 instead of the normal
		            // handling; a frame event of set 5 then creates two new summons.
		            if (this.getFrameSet() == 0) {
		                this.setFrameSet( 5 );
		                return;
		            }
		            super.onAnimationEnd();
	            }
	            else {
		            super.onAnimationEnd();
	            }
	            break;
	        }
        }
    }
    
    @Override
    public final void tickIdle() {
        if (this.isIdleState()) {
            // Picks set 2 when randomInt(2) returns 0 and set 6 otherwise.
            if (MathUtil.randomInt( 2 ) == 0) {
                this.setFrameSet( 2 );
            }
            else {
                this.setFrameSet( 6 );
            }
        }
    }
    
    @Override
    protected final void onFrameChanged( final int kind ) {
        switch ( this.getFrameSet() ) {
	        case 2: {
	            if (kind == 1) {
		            this.setCooldown( 16 );
		            final int dx = this.getOffsetX( 0 );
		            final int dy = this.getOffsetY( 0 );
		            this.getScene().getMessageLayer().addChild( new EffectSprite( this, this.getX() + dx, this.getY() + dy) );
		            break;
	            }
	            if (kind == 3) {
		            // Offsets are mirrored by draw layer: layer 2 places the hit 95 pixels to the
		            // left, and any other layer places it 95 pixels to the right.
		            final int hitOffset = (this.getDrawLayer() == 2) ? -95 : 95;
		            this.onHitBy( new Hitbox( this, this.getX() + hitOffset, this.getY(), this.getPower() + 72, 45, this.getSpriteHeight(), 72, this.getMaxHp(), this.getMaxHp2(), this.getAtkBonus2(), this.getDefBonus2(), 0, 0, 8, 0, 8, 0 ) );
		            break;
	            }
	            break;
	        }
	        case 6: {
	            if (kind == 1) {
		            final int spiderOffset = (this.getDrawLayer() == 2) ? -32 : 32;
		            final Spider spider = new Spider( this, this.getX() + spiderOffset, this.getY(), this.getPower() + 20, this.getDrawLayer(), this.getMaxHp() );
		            this.getParent().addChild( spider );
		            break;
	            }
	            break;
	        }
	        case 5: {
	            if (kind == 2) {
		            final ItemData data = Assets.weapons[18];
		            // Summons are two levels below this unit, e.g. a level value of 12 gives level
		            // 10. Weapon 18's stats are scaled by 10000 before the curves are built, and
		            // only the first curve entries are used.
		            final int level = this.getLevelValue() - 2;
		            Monster.buildCurveSegmented( (long) (data.price * 10000), (long) (data.weight * 10000), level, level );
		            final long[] atkCurve = Monster.buildCurveLinear( data.level * 10000, data.attack * 10000, level, level );
		            final long[] hpCurve = Monster.buildCurveFast( data.quality * 10000, data.defense * 10000, level, level );
		            final int summonOffset = (this.getDrawLayer() == 2) ? -70 : 70;
                    for ( int j = 0; j < 2; ++j) {
		                final Monster summon = Monster.create( this.getScene(), 18, 1 );
		                summon.reset( level, 10000L, atkCurve[0], hpCurve[0] );
		                // The two summons stand 70 pixels ahead, at y - 10 and y + 10.
		                summon.moveTo( this.getX() + summonOffset, this.getY() - 10 + j * 20 );
		                summon.setActive( true );
		                this.getScene().getSprites().addChild( summon );
		            }
		            break;
	            }
	            break;
	        }
        }
    }
    
    @Override
    public final boolean canBeHitBy( final Fighter source, final long time ) {
        // Any hit during set 2 cuts the cooldown to 2, and the source still shows its hit effect.
        // False is returned whatever super decided.
        super.canBeHitBy( source, time );
        switch ( this.getFrameSet() ) {
	        case 2: {
	            this.setCooldown( 2 );
	            break;
	        }
        }
        source.spawnHitEffect( 0 );
        return false;
    }
}
