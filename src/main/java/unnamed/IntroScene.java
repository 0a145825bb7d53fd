/*
 * Runs an intro script on top of a mission screen. Mission 77 replaces the normal opening with a
 * sub-state sequence: a mirror sprite is placed near the scene centre, the camera pans from the
 * hero to the centre, and then the base opening runs. Later states play the mirror's second frame
 * set and remove the sprite, pan the camera back, and walk the hero to a fixed point before
 * switching the mission to the current story state. When the screen is removed, story state 89
 * resets the scene and reactivates its monsters; any other state finishes the level.
 */
package unnamed;

import game.GameScene;

public final class IntroScene extends MissionScreen {

	private GameScene scene;

	private Widget cameraTarget;

	private DelayedSprite mirror;

	public IntroScene(GameScene scene, int mission) {
		super(mission);
		this.scene = scene;
		this.cameraTarget = new Widget();
	}

	public final void onUpdate() {
		super.onUpdate();
	}

	public final void onOpen() {
		if(this.missionIndex == 77) {
			this.setSubState(1);
			this.mirror = new DelayedSprite(this.scene, "mojing.xma");
			this.mirror.moveTo((this.scene.getSprites().getWidth() >> 1) + 60, (this.scene.getSprites().getHeight() >> 1) - 100);
			this.scene.getSprites().addChild(this.mirror);
		} else {
			super.onOpen();
		}

	}

	public final void onScriptStep() {
		switch(this.getSubState()) {
		case 1:
			// A separate target widget takes the focus, so the camera can pan without moving the
			// hero.
			this.cameraTarget.moveTo(this.scene.getPlayerHero().getX(), this.scene.getPlayerHero().getY());
			this.scene.setFocus(this.cameraTarget);
			this.setSubState(2);
			break;
		case 2: {
			int centerX = this.scene.getSprites().getWidth() >> 1;
			if(this.cameraTarget.getX() != centerX) {
				if(this.cameraTarget.getX() > centerX) {
					// The camera moves 8 pixels per step and snaps to the centre if it overshoots;
					// from 105 toward 60 it passes 65 and then clamps 57 to 60.
					this.cameraTarget.translate(-8, 0);
					if(this.cameraTarget.getX() < centerX) {
						this.cameraTarget.moveTo(centerX, this.cameraTarget.getY());
					}
				} else {
					this.cameraTarget.translate(8, 0);
					if(this.cameraTarget.getX() > centerX) {
						this.cameraTarget.moveTo(centerX, this.cameraTarget.getY());
					}
				}
			}

			if(this.cameraTarget.getX() == centerX) {
				this.setSubState(3);
				super.onOpen();
			}
			break;
		}
		case 4:
			this.mirror.setFrameSet(1);
			this.setSubState(5);
			break;
		case 5:
			if(this.mirror.isLastFrame()) {
				this.mirror.setEnabled(false);
				this.setSubState(6);
			}
			break;
		case 6: {
			int targetX = this.scene.getPlayerHero().getX();
			if(this.cameraTarget.getX() != targetX) {
				if(this.cameraTarget.getX() > targetX) {
					this.cameraTarget.translate(-8, 0);
					if(this.cameraTarget.getX() < targetX) {
						this.cameraTarget.moveTo(targetX, this.cameraTarget.getY());
					}
				} else {
					this.cameraTarget.translate(8, 0);
					if(this.cameraTarget.getX() > targetX) {
						this.cameraTarget.moveTo(targetX, this.cameraTarget.getY());
					}
				}
			}

			if(this.cameraTarget.getX() == targetX) {
				this.setSubState(7);
				// Clearing the focus hands the camera back once it is over the hero again.
				this.scene.setFocus(null);
			}
			break;
		}
		case 7: {
			int targetX = (this.scene.getSprites().getWidth() >> 1) - 120;
			int targetY = (this.scene.getSprites().getHeight() >> 1) - 20;
			// The hero moves 4 pixels per axis each step without clamping, and only reaching the x
			// target ends this state.
			if(this.scene.getPlayerHero().getX() != targetX) {
				if(this.scene.getPlayerHero().getX() > targetX) {
					this.scene.getPlayerHero().translate(-4, 0);
				} else {
					this.scene.getPlayerHero().translate(4, 0);
				}
			}

			if(this.scene.getPlayerHero().getY() != targetY) {
				if(this.scene.getPlayerHero().getY() > targetY) {
					this.scene.getPlayerHero().translate(0, -4);
				} else {
					this.scene.getPlayerHero().translate(0, 4);
				}
			}

			if(this.scene.getPlayerHero().getX() == targetX) {
				this.setSubState(8);
				byte storyState = GameState.getStats().getStoryState();
				super.setMission(storyState);
				super.onOpen();
			}
		}
		}

	}

	public final void setMission(int mission) {
		super.setMission(mission);
	}

	public final void completeMission(int mission) {
		super.completeMission(mission);
	}

	public final void clearParent(WidgetGroup parent) {
		super.clearParent(parent);
		if(GameState.getStats().getStoryState() != 89) {
			this.scene.onCleared();
			this.scene.finishLevel();
		} else {
			this.scene.resetState(0);

			for(int index = 0; index < this.scene.getMonsters().size(); ++index) {
				((Monster)this.scene.getMonsters().elementAt(index)).setActive(true);
			}
		}

	}
}
