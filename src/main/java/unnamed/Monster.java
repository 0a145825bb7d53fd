/*
 * Monster is a wandering enemy run by a state machine: -2 unspawned, -1 spawning, 0 idle, 1
 * walking to a target, 2 attacking, 3 dying blink, 4 waiting to respawn. The static create factory
 * maps a monster type number to a subclass. The constructor looks up the name, face image and
 * first idle pause from Assets and the static tables. Each onHit call advances the state machine,
 * and chooseNextAction and setState pick behaviour from random rolls against the stage's chances
 * and the wander row chosen by the type's durability value. onTurnEnd starts death; the dying
 * state then drops loot, reports to the scene, and either disables the monster or queues a
 * respawn. Stage 0 is an ordinary monster, stage 1 a promoted one with a tripled cap, and stage 2
 * or more a boss whose death clears every other monster.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import game.GameScene;

public class Monster extends Fighter {

   /**
    * Rows are chosen by the type's durability value through roll. Columns 0 and 1 bound the X
    * overshoot and columns 2 and 3 the Y overshoot when a walk target is picked. Columns 4 and 5
    * are the X and Y distances within which chooseNextAction sees the hero as in range.
    */
   private static final short[][] wanderRanges = {
            {
                    64, 0, 10, 0, 64, 10
            }, 
            {
                    128, 64, 10, 0, 128, 10
            }, 
            {
                    1000, 0, 32, 0, 128, 32
            }, 
            {
                    128, 0, 16, 0, 128, 12
            }
   };   
   /**
    * Percent chance, per stage, that chooseNextAction takes its first branch, where a hero in
    * range triggers an attack.
    */
   private static int[] wanderStartChance = {
      75, 80, 85, 90
   };
   /**
    * Percent chance, per stage, that chooseNextAction starts a walk rather than staying idle.
    */
   private static int[] wanderChainChance = {
      85, 90, 95, 100
   };
   /**
    * Minimum and maximum ticks per stage, rolled into idleTimer each time a state is entered.
    */
   private static final byte[][] wanderTimerRanges = {
      {
         30, 40
      }, 
      {
         25, 30
      }, 
      {
         20, 25
      }, 
      {
         15, 20
      }
   };
   /**
    * Per type index (the kind value), action points as X,Y pairs relative to the monster; this
    * class reads only the first pair of a row and negates X unless the draw layer is 0.
    */
   private static final int[][][] actionOffset = {
      {
         {
            -16, -60
         }
      }, 
      {
         {
            10, -76
         }
      }, 
      {
         {
            20, -10
         }
      }, 
      {
         {
            33, -48
         }
      }, 
      {
         {
            10, -42
         }
      }, 
      {
         {
            22, -58
         }
      }, 
      {
         {
            22, -71
         }
      }, 
      {
         {
            -38, -68
         }
      }, 
      {
         {
            -60, -46
         }, 
         {
            27, -58
         }
      }, 
      {
         {
            -23, 147
         }, 
         {
            38, -66
         }
      }, 
      {
         {
            -78, -79
         }, 
         {
            -62, -125
         }
      }, 
      {
         {
            -30, -50
         }, 
         {
            -54, -46
         }, 
         {
            50, -66
         }
      }
   };
   /**
    * Starts at -2 so the first onHit call only moves it to -1, and the next call does the
    * placement.
    */
   private int state = -2;
   /**
    * Also indexes every per-stage table, so it must stay within 0 to 3.
    */
   private int stage;
   /**
    * Index into Assets.weapons; that entry's kind, name and durability drive the sprite, the label
    * and the wander row.
    */
   private int monsterType;
   /**
    * Selects the block of five frame sets in draw.
    */
   private int level;
   /**
    * Ticks left in the current idle, walk or attack pause, counted down in onHit.
    */
   private int idleTimer;
   private Image faceImage;
   /**
    * Returned by getMaxHp and quartered together with baseValue.
    */
   private long exp;
   /**
    * Result of calcRatio at reset, returned as the evasion value.
    */
   private long effectiveValue;
   /**
    * lastX and lastY hold the current walk target, set through clampPosition and approached by
    * moveBy.
    */
   private int lastX;
   private int lastY;
   /**
    * Hit point base: getMaxHpCap returns it, tripled at stage 1.
    */
   private long baseValue;
   /**
    * When false, the AI stops and isAlive reports false.
    */
   private boolean active = true;
   /**
    * Respawns left; while above zero, a stage 0 monster that finishes dying goes to state 4
    * instead of being disabled.
    */
   private int respawnTimer;
   /**
    * HUD health bar, created on promotion or at spawn for types 24 and up, and removed on boss
    * death or detachment.
    */
   private CreamSkill healthBar;
   /**
    * Ticks of the death blink: 16 normally, 32 at stage 2 or more.
    */
   private int blinkTimer;

   /**
    * Types with no case label, such as 19 to 23 or anything above 47, fall to default: a plain
    * Monster that the four-argument constructor forces to stage 3 and level 0. The default label
    * sits mid-switch, but Java matches every case label first, so 24 to 47 still reach their own
    * branches.
    */
   public static Monster create(GameScene scene, int monsterType, int level) {
      Monster monster;
      switch(monsterType) {
      case 0:
         monster = new MeleeAttack(scene, 0, 0, level, 0);
         break;
      case 1:
         monster = new MeleeAttack(scene, 1, 1, level, 0);
         break;
      case 2:
         monster = new MeleeAttack(scene, 2, 2, level, 0);
         break;
      case 3:
         monster = new ArrowActor(scene, 3, 0, level, 0);
         break;
      case 4:
         monster = new ArrowActor(scene, 4, 1, level, 0);
         break;
      case 5:
         monster = new ArrowActor(scene, 5, 2, level, 0);
         break;
      case 6:
         monster = new ShooterMonster(scene, 6, 0, level, 0);
         break;
      case 7:
         monster = new ShooterMonster(scene, 7, 1, level, 0);
         break;
      case 8:
         monster = new ShooterMonster(scene, 8, 2, level, 0);
         break;
      case 9:
         monster = new Jiangshi(scene, 9, 0, level, 0);
         break;
      case 10:
         monster = new Jiangshi(scene, 10, 1, level, 0);
         break;
      case 11:
         monster = new Jiangshi(scene, 11, 3, level, 0);
         break;
      case 12:
         monster = new CombatUnit(scene, 12, 0, level, 0);
         break;
      case 13:
         monster = new CombatUnit(scene, 13, 2, level, 0);
         break;
      case 14:
         monster = new CombatUnit(scene, 14, 1, level, 0);
         break;
      case 15:
         monster = new ArmouredMonster(scene, 15, 0, level, 0);
         break;
      case 16:
         monster = new ArmouredMonster(scene, 16, 1, level, 0);
         break;
      case 17:
         monster = new ArmouredMonster(scene, 17, 2, level, 0);
         break;
      case 18:
         monster = new ShotActor(scene, 18, 0, level, 0);
         break;
      default:
         monster = new Monster(scene, monsterType, level, 3);
         break;
      case 24:
         monster = new MeleeAttack(scene, 24, 2, level, 2);
         break;
      case 25:
         monster = new ArrowActor(scene, 25, 2, level, 2);
         break;
      case 26:
         monster = new ArrowActor(scene, 26, 3, level, 2);
         break;
      case 27:
         monster = new MeleeAttack(scene, 27, 2, level, 2);
         break;
      case 28:
         monster = new ArrowActor(scene, 28, 1, level, 2);
         break;
      case 29:
         monster = new MeleeAttack(scene, 29, 3, level, 2);
         break;
      case 30:
         monster = new ShooterMonster(scene, 30, 3, level, 2);
         break;
      case 31:
         monster = new ShooterMonster(scene, 31, 4, level, 2);
         break;
      case 32:
         monster = new EnemyUnit(scene, level);
         break;
      case 33:
         monster = new Jiangshi(scene, 33, 2, level, 2);
         break;
      case 34:
         monster = new Jiangshi(scene, 34, 3, level, 2);
         break;
      case 35:
         monster = new SpecialAttack(scene, level);
         break;
      case 36:
         monster = new CombatUnit(scene, 36, 0, level, 2);
         break;
      case 37:
         monster = new Jiangshi(scene, 37, 0, level, 2);
         break;
      case 38:
         monster = new CombatUnit(scene, 38, 1, level, 2);
         break;
      case 39:
         monster = new CombatUnit(scene, 39, 2, level, 2);
         break;
      case 40:
         monster = new MeleeAttack(scene, 40, 3, level, 2);
         break;
      case 41:
         monster = new CombatUnit(scene, 41, 3, level, 2);
         break;
      case 42:
         monster = new ArmouredMonster(scene, 42, 2, level, 2);
         break;
      case 43:
         monster = new ArmouredMonster(scene, 43, 2, level, 2);
         break;
      case 44:
         monster = new ArmouredMonster(scene, 44, 1, level, 2);
         break;
      case 45:
         monster = new ArmouredMonster(scene, 45, 3, level, 2);
         break;
      case 46:
         monster = new Spirit(scene, level);
         break;
      case 47:
         monster = new SkillUnit(scene, level);
      }

      return monster;
   }

   /**
    * The stage must be 0 to 3 because it indexes the wander tables here and later, and typeIndex
    * must be a valid Assets.weapons index. The monster starts hidden and unspawned, so nothing
    * shows until onHit runs the spawn step.
    */
   public Monster(GameScene scene, int typeIndex, int level, int stage, byte unused) {
      super(scene, Assets.monsters[Assets.weapons[typeIndex].kind].name);
      this.setScore(2 + GameState.getPhase());
      this.stage = stage;
      this.monsterType = typeIndex;
      this.level = level;
      // First idle pause drawn from this stage's tick range, for example 30 to 40 at stage 0.
      this.idleTimer = MathUtil.randomRange(wanderTimerRanges[this.stage][0], wanderTimerRanges[this.stage][1]);
      // The face image file is named after the type's kind value.
      this.faceImage = ResourceCache.loadImage(new StringBuffer().append("monster_face_").append(Assets.weapons[this.monsterType].kind).append(".png").toString());
      this.setVisible(false);
   }

   // Level and stage arguments are ignored: always variant 0 at stage 3
   public Monster(GameScene scene, int typeIndex, int level, int stage) {
      this(scene, typeIndex, 0, 3, (byte)0);
   }

   public final byte getCategory() {
      return 0;
   }

   public final void setActive(boolean isActive) {
      this.active = isActive;
   }

   /**
    * Cuts both the hit point base and max hp to a quarter and sets current hp to the new base;
    * with integer division, a base of 1000 becomes 250.
    */
   public final void quarterStrength(int stunTurns) {
      this.baseValue /= 4L;
      this.setHp(this.baseValue);
      this.exp /= 4L;
   }

   /**
    * Entering a state rolls a fresh idle timer. State 1 also picks a walk target, and state 2
    * turns toward the hero before the attack starts.
    */
   public final void setState(int state) {
      this.state = state;
      switch(state) {
      case 0:
         this.idleTimer = MathUtil.randomRange(wanderTimerRanges[this.stage][0], wanderTimerRanges[this.stage][1]);
         break;
      case 1:
         // 75% of walks head toward the hero; the rest go to a random point 10 px inside the
         // parent.
         if(MathUtil.randomInt(100) < 75) {
            int rangeX = MathUtil.randomRange(this.roll(0), this.roll(1));
            int rangeY = MathUtil.randomRange(this.roll(2), this.roll(3));
            int targetX = this.getScene().getPlayerHero().getX();
            int targetY = this.getScene().getPlayerHero().getY();
            // When standing on the hero, the target scatters by up to the range on both sides.
            // Otherwise it overshoots the hero on the side away from the monster: with the monster
            // at x 200 and the hero at 100, the target lands at or left of 100, up to rangeX
            // beyond.
            if(this.getX() == targetX && this.getY() == targetY) {
               targetX += MathUtil.randomRange(-rangeX, rangeX);
               targetY += MathUtil.randomRange(-rangeY, rangeY);
            } else {
               if(this.getX() != targetX) {
                  if(this.getX() > targetX) {
                     targetX -= MathUtil.randomInt(rangeX);
                  } else {
                     targetX += MathUtil.randomInt(rangeX);
                  }
               }

               if(this.getY() != targetY) {
                  if(this.getY() > targetY) {
                     targetY -= MathUtil.randomInt(rangeY);
                  } else {
                     targetY += MathUtil.randomInt(rangeY);
                  }
               }
            }

            // The target is not taken directly: clampPosition keeps it within 64 px of the
            // previous target.
            this.clampPosition(targetX, targetY);
         } else {
            this.clampPosition(MathUtil.randomRange(10, this.getParent().getWidth() - 10), MathUtil.randomRange(10, this.getParent().getHeight() - 10));
         }

         this.idleTimer = MathUtil.randomRange(wanderTimerRanges[this.stage][0], wanderTimerRanges[this.stage][1]);
         break;
      case 2:
         // Draw layer 2 is used when the hero is to the left, matching moveBy's use of 2 for
         // leftward movement.
         int playerX = this.getScene().getPlayerHero().getX();
         if(this.getX() > playerX) {
            this.setDrawLayer(2);
         } else {
            this.setDrawLayer(0);
         }

         this.tickIdle();
         this.idleTimer = MathUtil.randomRange(wanderTimerRanges[this.stage][0], wanderTimerRanges[this.stage][1]);
      }

   }

   /**
    * Only a stage 0 monster is promoted, and only once. At stage 1, getMaxHpCap triples
    * baseValue.
    */
   public final void activate() {
      if(this.stage == 0) {
         this.stage = 1;
         if(this.healthBar == null) {
            this.getScene().getHudLayer().addChild(this.healthBar = new CreamSkill(this));
         }

         this.refillHp();
      }

   }

   public final boolean isEvolved() {
      return this.stage >= 2;
   }

   /**
    * Reads the first action point of this type's actionOffset row and negates X unless the draw
    * layer is 0, so the point flips with facing.
    */
   public final int getOffsetX(int i) {
      return this.getDrawLayer() == 0?actionOffset[this.getTypeIndex()][0][0]:-actionOffset[this.getTypeIndex()][0][0];
   }

   public final int getOffsetY(int i) {
      return actionOffset[this.getTypeIndex()][0][1];
   }

   public final int getTypeIndex() {
      return Assets.weapons[this.monsterType].kind;
   }

   /**
    * A positive hitbox level adds that many hundredths of a percent by scaling against 10000, then
    * a random 95 to 105 percent spread applies. For example, a base of 1000 with level 500 becomes
    * 1050, then roughly 997 to 1102.
    */
   public final long calcBaseDamage(Hitbox hitbox) {
      long damage = super.calcBaseDamage(hitbox);
      if(hitbox.level > 0) {
         damage = MathUtil.scaleLong(10000 + hitbox.level, 10000L, damage);
      }

      if(hitbox.kind > 0) {
         // the kind bonus is disabled
         if(0 == 1) {
            damage = MathUtil.scaleLong(10000 + hitbox.kind, 10000L, damage);
         }
      }

      return MathUtil.scaleLong(MathUtil.randomRange(95, 105), 100L, damage);
   }

   public final int getLevel() {
      return this.level;
   }

   /**
    * Max hp is the exp field, not baseValue.
    */
   public final long getMaxHp() {
      return this.exp;
   }

   public final void onHitBy(Hitbox hitbox) {
      this.tryHit(hitbox, this.getScene().getPlayerHero());
   }

   /**
    * Returns entries for indexes from..to of a running sum that starts at start. At each index i
    * from 0 it adds step*i divided by 20 below 60, by 40 for 61 to 119, and by 60 at 60 and from
    * 120 on, truncating each addition. Indexes below from still feed the sum, so from only trims
    * the output, and to must be at least from. Example: start 0, step 20, from 0, to 2 adds 0, 1
    * and 2, giving [0, 1, 3].
    */
   public static final long[] buildCurveSegmented(long start, long step, int from, int to) {
      long[] curve = new long[to - from + 1];
      long[] divisors = new long[]{
         20L, 40L, 60L
      };
      long value = start;

      for(int index = 0; index <= to; ++index) {
         if(index < 60) {
            value += step * index / divisors[0];
         } else if(index > 60 && index < 120) {
            value += step * index / divisors[1];
         } else {
            value += step * index / divisors[2];
         }

         if(index >= from && index <= to) {
            curve[index - from] = value;
         }
      }

      return curve;
   }

   /**
    * Same running sum with a fixed divisor of 90. Example: start 100, step 90, from 1, to 2 adds
    * 0, 1, 2, giving [101, 103].
    */
   public static final long[] buildCurveLinear(long start, long step, int from, int to) {
      long[] curve = new long[to - from + 1];
      long value = start;

      for(int index = 0; index <= to; ++index) {
         value += step * index / 90L;
         if(index >= from && index <= to) {
            curve[index - from] = value;
         }
      }

      return curve;
   }

   /**
    * Same running sum with divisor 100, so for equal arguments it grows more slowly than
    * buildCurveLinear.
    */
   public static final long[] buildCurveFast(long start, long step, int from, int to) {
      long[] curve = new long[to - from + 1];
      long value = start;

      for(int index = 0; index <= to; ++index) {
         value += step * index / 100L;
         if(index >= from && index <= to) {
            curve[index - from] = value;
         }
      }

      return curve;
   }

   /**
    * Sets the level value, hp base, max hp and evasion together, then fills hp so the new cap
    * applies at once.
    */
   public final void reset(int direction, long baseValue, long exp, long ratioSource) {
      this.setLevelValue(direction);
      this.baseValue = baseValue;
      this.exp = exp;
      this.effectiveValue = calcRatio(ratioSource);
      this.refillHp();
   }

   public final int getStage() {
      return this.stage;
   }

   /**
    * The draw offset comes from the monster table's mp field and is negated by facing, like the
    * action offset.
    */
   public final int getOffsetX() {
      int offsetX = Assets.monsters[this.getTypeIndex()].mp;
      return this.getDrawLayer() == 0?offsetX:-offsetX;
   }

   public final int getOffsetY() {
      return Assets.monsters[this.getTypeIndex()].level;
   }

   public final int getBodyHeight() {
      return Assets.monsters[this.getTypeIndex()].speed;
   }

   public final int getSpriteHeight() {
      return Assets.monsters[this.getTypeIndex()].defense;
   }

   public final int getHalfWidth() {
      return Assets.monsters[this.getTypeIndex()].attack;
   }

   /**
    * Each level owns five consecutive frame sets, so level 2 with frame set 1 draws set 11.
    */
   public final void draw(TranslatedGraphics g, int action, int x, int y) {
      if(this.isVisible()) {
         if(this.getAnimation() != null) {
            this.getAnimation().drawFrame(g, level * 5 + this.getFrameSet(), this.getFrameIndex(), action, x, y);
         }

      }
   }

   /**
    * Starts death. Unspawned or spawning monsters are simply disabled, and live ones enter state
    * 3.
    */
   public final void onTurnEnd() {
      switch(this.state) {
      case -2:
      case -1:
         this.setEnabled(false);
         break;
      case 0:
      case 1:
      case 2:
         this.blinkTimer = this.stage >= 2?32:16;
         this.setState(3);
         // A boss's death kills every other monster. Zeroing respawnTimer first keeps them from
         // queuing a respawn when their own blink ends, and calling onTurnEnd moves each one into
         // death at once. The boss returns right after telling the scene.
         if(this.stage >= 2) {
            Vector entities = this.getScene().getMonsters();

            for(int index = 0; index < entities.size(); ++index) {
               Monster other = (Monster)entities.elementAt(index);
               if(other != this) {
                  other.respawnTimer = 0;
                  other.setHp(0L);
                  other.onTurnEnd();
               }
            }

            if(this.healthBar != null) {
               this.getScene().getHudLayer().removeChild(this.healthBar);
            }

            this.getScene().onBossDefeated();
            return;
         }
         break;
      case 4:
         // A monster in the respawn wait with no respawns left is disabled here.
         if(this.stage == 0 && this.respawnTimer <= 0) {
            this.setEnabled(false);
         }
      }

   }

   /**
    * Frame sets 2 and 5 end by returning to idle, and setState(0) also rolls a new idle timer.
    */
   public void onAnimationEnd() {
      switch(this.getFrameSet()) {
      case 2:
      case 5:
         this.setFrameSet(0);
         this.setState(0);
         break;
      default:
         super.onAnimationEnd();
      }

   }

   /**
    * Called on the hitter when its hit lands: the target gets hit effect 0 and this monster
    * pauses 2 ticks (as EnemyUnit and HeroMan do).
    */
   public boolean canBeHitBy(Fighter attacker, long damage) {
      attacker.spawnHitEffect(0);
      this.setCooldown(2);
      this.getRoot().setShake(2, 1);
      return true;
   }

   /**
    * Steps toward the target by up to getMoveSpeed px per axis, X first and then Y, using min or
    * max so it never overshoots; x 100 toward 101 at speed 2 lands on 101. Moving left sets draw
    * layer 2 and moving right sets 0. Frame set 0 switches to walking set 1, which goes back to 0
    * on arrival. Nothing happens unless canAct holds.
    */
   public final void moveBy(int targetX, int targetY) {
      if(this.canAct()) {
         if(this.getFrameSet() == 0) {
            this.setFrameSet(1);
         }

         if(this.getX() != targetX) {
            if(this.getX() > targetX) {
               this.moveTo(Math.max(this.getX() - this.getMoveSpeed(), targetX), this.getY());
               this.setDrawLayer(2);
            } else {
               this.moveTo(Math.min(this.getX() + this.getMoveSpeed(), targetX), this.getY());
               this.setDrawLayer(0);
            }
         }

         if(this.getY() != targetY) {
            if(this.getY() > targetY) {
               this.moveTo(this.getX(), Math.max(this.getY() - this.getMoveSpeed(), targetY));
            } else {
               this.moveTo(this.getX(), Math.min(this.getY() + this.getMoveSpeed(), targetY));
            }
         }

         if(this.getX() == targetX && this.getY() == targetY && this.getFrameSet() == 1) {
            this.setFrameSet(0);
         }

      }
   }

   /**
    * Experience given is the triangular number of the level value.
    */
   public final int getExpReward() {
      return GameState.triangularNumber(this.getLevelValue());
   }

   public final String getName() {
      return Assets.weapons[this.monsterType].name;
   }

   /**
    * Shows this monster's status and counts a combo hit before the shared hit resolution.
    */
   public final long resolveHit(Fighter attacker, Hitbox hitbox) {
      this.getScene().showMonsterStatus(this);
      this.getScene().countComboHit();
      return super.resolveHit(attacker, hitbox);
   }

   /**
    * The motion step (knockback and lift) of a monster, once per tick. The hero's is run by the
    * scene.
    */
   public final void onDie() {
      this.updateMotion();
   }

   /**
    * One step of the state machine per call; the switch on state decides what the step does.
    */
   public final void onHit() {
      switch(this.state) {
      // The first call only marks the monster as spawning; placement waits for the next call.
      case -2:
         this.state = -1;
         break;
      // Spawning: a monster with hp is placed, shown and set idle, and one without hp is disabled
      // instead.
      case -1:
         if(this.getHp() > 0L) {
            switch(this.monsterType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
               // Outside the tutorial, types 0 to 5 spawn away from the hero's screen. They go
               // right when the hero is in the first screen width and left when in the last.
               // Otherwise they pick a random side: at least 120 px left of, or a screen width
               // right of, the hero's position. Y stays 20 px inside the top and bottom.
               if(!this.getScene().isTutorial()) {
                  if(this.getScene().getPlayerHero().getX() < GameLoop.getInstance().getScreenWidth()) {
                     this.moveTo(MathUtil.randomRange(GameLoop.getInstance().getScreenWidth() + 120, this.getScene().getSprites().getWidth() - GameLoop.getInstance().getScreenWidth() - 120), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
                  } else if(this.getScene().getPlayerHero().getX() > this.getScene().getSprites().getWidth() - GameLoop.getInstance().getScreenWidth()) {
                     this.moveTo(MathUtil.randomRange(0, this.getScene().getSprites().getWidth() - GameLoop.getInstance().getScreenWidth() - 120), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
                  } else if(MathUtil.randomInt(2) == 0) {
                     this.moveTo(MathUtil.randomRange(0, this.getScene().getPlayerHero().getPositionX() - 120), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
                  } else {
                     this.moveTo(MathUtil.randomRange(this.getScene().getPlayerHero().getPositionX() + GameLoop.getInstance().getScreenWidth(), this.getScene().getSprites().getWidth() - this.getScene().getPlayerHero().getPositionX() - GameLoop.getInstance().getScreenWidth()), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
                  }
               }
               break;
            // Type 18 keeps its position and spawns with an effect and a 4-tick cooldown.
            case 18:
               this.getParent().addChild(new EffectSprite(this));
               this.setCooldown(4);
               break;
            // Other types that are not evolved get a random spot 100 px inside the side edges, and
            // all of them add a MonsterSprite.
            default:
               if(!this.isEvolved()) {
                  this.moveTo(MathUtil.randomRange(100, this.getScene().getSprites().getWidth() - 100), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
               }

               this.getParent().addChild(new MonsterSprite(this));
            }

            this.setVisible(true);
            this.setFrameSet(0);
            this.setState(0);
            this.idleTimer = MathUtil.randomRange(wanderTimerRanges[this.stage][0], wanderTimerRanges[this.stage][1]);
            // Types 24 and up get a HUD health bar at spawn unless one already exists.
            if(this.monsterType >= 24 && this.healthBar == null) {
               this.getScene().getHudLayer().addChild(this.healthBar = new CreamSkill(this));
            }

            // In one story state on one level, the evolved monster is frozen near the middle of
            // the map, 40 px left of and 20 px above the centre.
            if(GameState.getStats().getStoryState() == 77 && this.getScene().getLevelId() == 23 && this.isEvolved()) {
               this.active = false;
               this.moveTo((this.getScene().getSprites().getWidth() >> 1) - 40, (this.getScene().getSprites().getHeight() >> 1) - 20);
            }
         } else {
            this.setEnabled(false);
         }
         break;
      case 0:
      case 1:
      case 2:
         // The AI runs only while the monster is active, the hero and the monster both have hp, no
         // invulnerability ticks remain and isIdleState holds. The facing, mission and death
         // checks below run regardless.
         if(this.active && this.getScene().getPlayerHero().getHp() > 0L && this.getHp() > 0L && this.getInvulnTicks() <= 0 && this.isIdleState()) {
            switch(this.state) {
            case 0:
               // Idle waits out the timer, then chooses again.
               if(this.idleTimer <= 0) {
                  this.chooseNextAction();
               } else {
                  --this.idleTimer;
               }
               break;
            case 1:
               // When a walk times out, the walk animation stops, the target resets around the
               // current position, and the next action is chosen.
               if(this.idleTimer <= 0) {
                  this.setFrameSet(0);
                  this.clampPosition(this.getX(), this.getY());
                  this.chooseNextAction();
                  break;
               }

               // While away from the target, the monster takes one more step; arriving early lets
               // chooseNextAction run before the timer ends.
               if(this.getX() != this.lastX || this.getY() != this.lastY) {
                  this.moveBy(this.lastX, this.lastY);
                  --this.idleTimer;
                  break;
               }

               this.chooseNextAction();
               --this.idleTimer;
               break;
            default:
               // In an attack, the timer only counts once the animation is on its last frame; then
               // a coin flip picks walking or idling.
               if(this.isLastFrame()) {
                  if(this.idleTimer <= 0) {
                     if(MathUtil.randomInt(100) < 50) {
                        this.setState(1);
                     } else {
                        this.setState(0);
                     }
                  } else {
                     --this.idleTimer;
                  }
               }
            }
         }

         // An evolved monster within 100 px of the hero turns to face them unless the hero's frame
         // set is 4. In four story state and level pairs, it also opens the mission screen.
         if(this.isEvolved() && this.getScene().getPlayerHero().getFrameSet() != 4 && MathUtil.abs(this.getScene().getPlayerHero().getX() - this.getX()) <= 100) {
            if(this.getScene().getPlayerHero().getX() < this.getX()) {
               this.setDrawLayer(2);
            } else {
               this.setDrawLayer(0);
            }

            switch(GameState.getStats().getStoryState()) {
            case 20:
               if(this.getScene().getLevelId() == 5) {
                  this.getRoot().addChild(new MissionScreen(GameState.getStats().getStoryState()));
               }
               break;
            case 55:
               if(this.getScene().getLevelId() == 16) {
                  this.getRoot().addChild(new MissionScreen(GameState.getStats().getStoryState()));
               }
               break;
            case 65:
               if(this.getScene().getLevelId() == 19) {
                  this.getRoot().addChild(new MissionScreen(GameState.getStats().getStoryState()));
               }
               break;
            case 71:
               if(this.getScene().getLevelId() == 22) {
                  this.getRoot().addChild(new MissionScreen(GameState.getStats().getStoryState()));
               }
            }
         }

         // Hp of exactly zero starts death from here.
         if(this.getHp() == 0L) {
            this.onTurnEnd();
         }
         break;
      // Dying: blink, then resolve the death.
      case 3:
         if(this.blinkTimer > 0) {
            --this.blinkTimer;
            if(this.stage >= 2) {
               // While its blink timer is above 6, a boss alternates between spawning an effect at
               // a random spot around its body and hiding. For its last six ticks, the break
               // leaves the switch and nothing else changes.
               if(this.blinkTimer > 6) {
                  if(this.blinkTimer % 2 == 1) {
                     int x = this.getX();
                     int y = this.getY();
                     int halfWidth = this.getHalfWidth();
                     int bodyHeight = this.getBodyHeight();
                     EffectSprite effect = new EffectSprite(this, x + MathUtil.randomRange(-halfWidth, halfWidth), y + MathUtil.randomRange(-4, 4), MathUtil.randomRange(0, bodyHeight << 1));
                     this.getParent().addChild(effect);
                  } else {
                     this.setVisible(false);
                  }

                  return;
               }

               break;
            }

            // Other monsters show on odd ticks and hide on even ones.
            if(this.blinkTimer % 2 == 1) {
               this.setVisible(true);
               return;
            }

            this.setVisible(false);
            return;
         }

         // Once the blink is done, the monster hides and drops loot.
         this.setVisible(false);
         this.getScene().spawnLoot(this);
         // A boss ends the stage. Other monsters respawn only at stage 0 with respawns left, and
         // the scene is told of the death.
         if(this.stage >= 2) {
            this.setEnabled(false);
            this.getScene().onStageCleared();
         } else {
            if(this.respawnTimer > 0 && this.stage == 0) {
               this.setState(4);
            } else {
               this.setEnabled(false);
            }

            this.getScene().onMonsterDied(this);
         }

         // Every finished death is counted by monster type and by level in the deck.
         GameState.getDeck().incrementCount(this.monsterType);
         GameState.getDeck().incrementUsed(this.getScene().getLevelId());
         break;
      // The respawn wait spends one respawn and picks an off-screen spot by the same rule as
      // spawning. It then returns to state -1 with full hp and cleared motion, power and status,
      // so the next call runs the spawn step again.
      case 4:
         --this.respawnTimer;
         if(this.getScene().getPlayerHero().getX() < GameLoop.getInstance().getScreenWidth()) {
            this.moveTo(MathUtil.randomRange(GameLoop.getInstance().getScreenWidth() + 120, this.getScene().getSprites().getWidth() - GameLoop.getInstance().getScreenWidth() - 120), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
         } else if(this.getScene().getPlayerHero().getX() > this.getScene().getSprites().getWidth() - GameLoop.getInstance().getScreenWidth()) {
            this.moveTo(MathUtil.randomRange(0, this.getScene().getSprites().getWidth() - GameLoop.getInstance().getScreenWidth() - 120), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
         } else if(MathUtil.randomInt(2) == 0) {
            this.moveTo(MathUtil.randomRange(0, this.getScene().getPlayerHero().getPositionX() - 120), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
         } else {
            this.moveTo(MathUtil.randomRange(this.getScene().getPlayerHero().getPositionX() + GameLoop.getInstance().getScreenWidth(), this.getScene().getSprites().getWidth() - this.getScene().getPlayerHero().getPositionX() - GameLoop.getInstance().getScreenWidth()), MathUtil.randomRange(20, this.getScene().getSprites().getHeight() - 20));
         }

         this.setState(-1);
         this.refillHp();
         this.resetMotion();
         this.setPower(0);
         this.resetAllStatus();
      }

   }

   /**
    * Detaching the monster also drops its health bar from the HUD.
    */
   protected final void clearParent(WidgetGroup parent) {
      super.clearParent(parent);
      if(this.healthBar != null) {
         this.getScene().getHudLayer().removeChild(this.healthBar);
      }

   }

   /**
    * Keeps the health bar following the monster.
    */
   protected final void onPositionChanged(int x, int y) {
      super.onPositionChanged(x, y);
      if(this.healthBar != null) {
         this.healthBar.moveTo(x, y);
      }

   }

   /**
    * Movement bounds keep the monster 12 px from the side edges and 2 px from the top and bottom
    * of its parent.
    */
   public final int getMaxX() {
      return this.getParent().getWidth() - 12;
   }

   public final int getMaxY() {
      return this.getParent().getHeight() - 2;
   }

   public final int getMinX() {
      return 12;
   }

   public final int getMinY() {
      return 2;
   }

   /**
    * Picks the next state. With the stage's start chance (75% at stage 0), a hero within range
    * triggers an attack. Otherwise, or when the hero is out of range, the chain chance decides
    * between walking and idling.
    */
   private void chooseNextAction() {
      int roll = MathUtil.randomInt(100);
      int playerX = this.getScene().getPlayerHero().getX();
      int playerY = this.getScene().getPlayerHero().getY();
      // In range means both axis distances are within columns 4 and 5 of the type's wander row.
      boolean inRange = Math.abs(this.getX() - playerX) <= this.roll(4) && Math.abs(this.getY() - playerY) <= this.roll(5);
      if(roll < wanderStartChance[this.stage]) {
         if(inRange) {
            this.setState(2);
         } else if(MathUtil.randomInt(100) < wanderChainChance[this.stage]) {
            this.setState(1);
         } else {
            this.setState(0);
         }
      } else if(MathUtil.randomInt(100) < wanderChainChance[this.stage]) {
         this.setState(1);
      } else {
         this.setState(0);
      }

   }

   /**
    * Sets the walk target: X stays within 64 px of the previous target and 10 px inside the
    * parent's sides, and Y stays between 0 and the parent height. A previous target of x 100 and a
    * request of 300 gives 164.
    */
   private void clampPosition(int reqX, int reqY) {
      int dx = MathUtil.clamp(reqX, this.lastX - 64, this.lastX + 64);
      dx = MathUtil.clamp(dx, 10, this.getParent().getWidth() - 10);
      int dy = MathUtil.clamp(reqY, 0, this.getParent().getHeight());
      this.lastX = dx;
      this.lastY = dy;
   }

   /**
    * Reads one column of the wander row chosen by the type's durability value.
    */
   private short roll(int rangeIndex) {
      return wanderRanges[Assets.weapons[this.monsterType].durability][rangeIndex];
   }

   /**
    * Health roll between 10 and 11 times the level value.
    */
   public final int rollHealth() {
      return MathUtil.randomRange(this.getLevelValue() * 10, this.getLevelValue() * 11);
   }

   /**
    * Defense is 500 unless the attack level is below this monster's level, capped at 99; each
    * level short then adds 200, so attack 10 against level 12 gives 900.
    */
   public final long getDefenseFor(int attackLevel) {
      int diff = attackLevel - MathUtil.minInt(this.getLevelValue(), 99);
      return diff < 0?(long)(500 - diff * 200):500L;
   }

   public final Vector getTargets() {
      Vector heroes = new Vector();
      heroes.addElement(this.getScene().getPlayerHero());
      return heroes;
   }

   /**
    * Stage 1 monsters get three times the base.
    */
   public final long getMaxHpCap() {
      return this.stage == 1?this.baseValue * 3L:this.baseValue;
   }

   public final long getEvasion() {
      return this.effectiveValue;
   }

   public final Image getFaceImage() {
      return this.faceImage;
   }

   public final int getMonsterType() {
      return this.monsterType;
   }

   /**
    * Pixels per tick on each axis while walking to the wander target.
    */
   public final int getMoveSpeed() {
      return 2;
   }

   public final void setRespawnTimer(int respawnTimer) {
      this.respawnTimer = respawnTimer;
   }

   /**
    * Beyond the base check, the monster must be shown, spawned and active.
    */
   public final boolean isAlive() {
      return super.isAlive() && this.isVisible() && this.state != -2 && this.active;
   }

   public final boolean canDrain() {
      return this.stage == 0;
   }

   /**
    * Only types 17 and below can be stunned or can stun.
    */
   public final boolean canBeStunned() {
      return this.monsterType <= 17;
   }

   /**
    * Stage 0 monsters always can; others only in frame set 0 or 1.
    */
   public final boolean canCounter() {
      return this.stage != 0?this.getFrameSet() == 0 || this.getFrameSet() == 1:true;
   }

   public final boolean canRetaliate() {
      return this.stage != 0?this.getFrameSet() == 0 || this.getFrameSet() == 1:true;
   }

   public final boolean canStun() {
      return this.monsterType <= 17;
   }

   /**
    * Acting requires an idle or walking pose and no invulnerability ticks.
    */
   public final boolean canAct() {
      return super.isIdleOrWalking() && this.getInvulnTicks() <= 0;
   }
}
