/*
 * Runs the scripted opening tutorial as a numbered phase machine kept in phase. onUpdate does the
 * per-frame work of timed phases and handleKeyPress pages text and counts practice keys. Both move
 * on through setPhase, which applies each phase's entry effects and, for phases 7, 10, 15, 20 and
 * 25, calls advanceStep straight away. advanceStep pairs a phase with the stepIndex it expects,
 * shows the next text and portrait through showStep and moves to the following phase. Phases
 * normally rise from the intro walk at 0, through the chase, key practice, skill and level-up
 * lessons and a live fight, to 99, which hands over to the town scene. scrollOffset is shared by
 * the menu layer position and the letterbox bars drawn in paint.
 */
package game;

import java.util.Vector;

import unnamed.Assets;
import unnamed.GameState;
import unnamed.ResourceCache;
import unnamed.ImageSprite;
import unnamed.StageDoor;
import unnamed.ItemData;
import unnamed.MainMenu;
import unnamed.BattleScene;
import unnamed.TownScene;
import unnamed.TranslatedGraphics;
import unnamed.Monster;
import unnamed.PagedTextBox;
import unnamed.Widget;
import unnamed.Rect;
import unnamed.WidgetGroup;
import unnamed.Hero;

public final class TutorialScene extends GameScene {
    /**
     * One row per selectedCharacter value and one column per stepIndex; each entry is an index
     * into photoNames for the portrait shown at that step.
     */
    private static final byte[][] characterPhotoIndex;
    /**
     * Used when selectedCharacter is not 0, indexed by character and added to x 48 and to half the
     * entities height: character 1 stands at x 48 and character 0 starts 32 px to its left.
     */
    private static final int[][] rightCharacterOffsets;
    /**
     * Used when selectedCharacter is 0: character 0 stays at x 48 and character 1 starts 32 px to
     * its left, so the chosen character always leads.
     */
    private static final int[][] leftCharacterOffsets;

    public TutorialScene(int mode) {
        super(0);
        tutorial = true;
        // Starting at 0 gives the letterbox bars zero height, so phase 0 grows them from nothing.
        scrollOffset = 0;
        // Indexes characters, both offset tables and a row of characterPhotoIndex. placeHero
        // and phase 9 treat it as 0 or 1.
        selectedCharacter = GameState.getCurrentPlayer().getKind();
        introSprite = new Widget();
    }

    // slides the menu layer in; true once it is fully shown
    private boolean advanceCurtain() { 
        // Steps 10 px per call. From 0 it returns false on four calls (10, 20, 30, 40) and true
        // from the fifth call on, or at once if already at 40.
        if (scrollOffset < 40) {
            scrollOffset += 10;
            menuLayer.moveTo(0, -scrollOffset);
            return false;
        }
        
        return true; 
    }

    public void initWidgets() { 
        super.initWidgets();

        // Hidden for the intro. Phase 13 shows the hud and controls again, and phase 23 shows the
        // monster status.
        hudBar.setVisible(false);
        controls.setVisible(false);

        // The text box sits 4 px inside the bottom 80 px strip (width minus 8, height 72). That
        // strip is exactly the bottom bar paint draws when scrollOffset is 40.
        textBox = new PagedTextBox(tutorialTexts[0], getWidth()-8, 72);
        textBox.moveTo(4, getHeight() - 80 + 4);

        // Starts on the portrait for step 0 of the chosen character; showStep swaps it for later
        // steps.
        portrait = new ImageSprite(ResourceCache.loadImage(photoNames[characterPhotoIndex[selectedCharacter][0]]));
        portrait.moveTo(0, getHeight() - 80);
        portrait.setFrame(36);

        monsterStatus.setVisible(false);
    }

    /**
     * Returns false whatever the phase, the live fight in phase 23 included.
     */
    public boolean isInteractive() { return false; }

    /**
     * Moves the script one step forward from the current phase. A phase that opens a text (1, 2,
     * 7, 10, 15, 20, 25) acts only if stepIndex holds the value left by the step before it, so the
     * texts come out in order. Phases 3, 8, 11, 16, 21 and 26 just go to the next phase, and any
     * other phase does nothing.
     */
    private void advanceStep() { 
        switch (phase) {
            case 1: {
                    // Text 0 is already on screen from initWidgets, so the first paging key here
                    // brings up text 1.
                    if (stepIndex == 0) {
                        showStep(++stepIndex);
                        setPhase(2);
                        return;
                    }

                    break;
                }
            
            case 2: {
                    if (stepIndex == 1) {
                        showStep(++stepIndex);
                        setPhase(3);
                        return;
                    }

                    break;
                }

            case 3: {
                    // After the last text of the opening talk, phase 4 starts the chase.
                    setPhase(4);
                    return;
                }

            case 7: {
                    // Reached from setPhase(7) once the chase ends, not from a key, so text 3
                    // appears as soon as phase 7 begins.
                    if (stepIndex == 2) {
                        showStep(++stepIndex);
                        setPhase(8);
                        return;
                    }

                    break;
                }

            case 8: {
                    setPhase(9);
                    return;
                }

            case 10: {
                    // Reached from setPhase(10) once the partner has walked off.
                    if (stepIndex == 3) {
                        showStep(++stepIndex);
                        setPhase(11);
                        return;
                    }

                    break;
                }

            case 11: {
                    setPhase(12);
                    return;
                }

            case 15: {
                    // Reached from setPhase(15) after the bars close again following the key
                    // practice.
                    if (stepIndex == 4) {
                        showStep(++stepIndex);
                        setPhase(16);
                        return;
                    }

                    break;
                }

            case 16: {
                    setPhase(17);
                    return;
                }

            case 20: {
                    // Reached from setPhase(20), after the level check there.
                    if (stepIndex == 5) {
                        showStep(++stepIndex);
                        setPhase(21);
                        return;
                    }
                    
                    break;
                }

            case 21: {
                    setPhase(22);
                    return;
                }

            case 25: {
                    if (stepIndex == 6) {
                        // Jumps from 6 straight to 9; entry 9 is the text paged through in phase
                        // 26.
                        stepIndex = 9;
                        showStep(stepIndex);
                        setPhase(26);
                        return;
                    }

                    break;
                }

            case 26: {
                    // Phase 27 walks the hero off to the right.
                    setPhase(27);
                    break;
                }
        }
    }

    /**
     * Swaps both the text and the portrait for the given step. index must be valid for
     * tutorialTexts and for the selected row of characterPhotoIndex; the highest index passed in
     * is 9.
     */
    private void showStep(int index) { 
        textBox.setText(tutorialTexts[index]);
        portrait.setImage(ResourceCache.loadImage(photoNames[characterPhotoIndex[selectedCharacter][index]]));
        portrait.fitToImage();
    }

    /**
     * Current script phase: 0 is the intro walk and 99 the exit to town. onUpdate, handleKeyPress,
     * paint and advanceStep all switch on it.
     */
    private int phase;
    /**
     * Index of the text last shown by showStep, starting at 0; advanceStep compares it before
     * letting a step fire.
     */
    private int stepIndex;
    private PagedTextBox textBox;
    private ImageSprite portrait;
    /**
     * Its frame set doubles as the key practice stage in phase 13, going from 0 to 5.
     */
    private SplashScreen selectionCursor;
    /**
     * Counts matching presses in the current practice stage. Phase 4 sets it to 30, so in stage 0
     * the first matching press already fails the below-10 check and moves on. Later stages start
     * from 0 and need 11 presses.
     */
    private int keyPressCount;
    /**
     * Stays between 0 and 40 in steps of 10: grown by advanceCurtain and shrunk in phases 12, 17
     * and 22.
     */
    private int scrollOffset;

    public void buildRoom() { 
        // The bounds of the three groups come from row 0 of the walk bands: its top y plus 8 and
        // its height minus 16.
        int bandTop = getWalkBands()[0][0] + 8;
        int bandHeight = getWalkBands()[0][1] - 16;
        // The tile map is placed 80 px up and hung on the menu layer, so it shifts whenever the
        // menu layer moves with scrollOffset.
        tileMap = new StageDoor(this, 0, 1, 320, 320);
        tileMap.moveTo(0, -80);
        menuLayer.addChild(tileMap);

        // The three groups go on the last item of the tile map and share the same band bounds,
        // with the map model's offsetX as their width.
        int last = tileMap.itemCount() - 1;
        tileMap.getItem(last).addChild(hudLayer = 
        new WidgetGroup(0, bandTop, tileMap.getModel().getOffsetX(), bandHeight));

        tileMap.getItem(last).addChild(entities = 
        new ActorGroup(0, bandTop, tileMap.getModel().getOffsetX(), bandHeight));

        tileMap.getItem(last).addChild(messageLayer = 
        new WidgetGroup(0, bandTop, tileMap.getModel().getOffsetX(), bandHeight));

        placeDecorations(last);
    }

    /**
     * Creates both heroes, using index 0 and 1 as the type, places them and makes the current
     * player's kind the hero. It adds them to the entities and messageLayer groups that buildRoom
     * assigns, so it depends on buildRoom having run.
     */
    public void placeHero() {
        characters = new Hero[2];

        int i;

        for (i = 0; i < characters.length; i++) {
            characters[i] = Hero.createByType(this, i);

            // With the offsets applied, selectedCharacter 0 puts character 0 at x 48 and character
            // 1 at x 16, and any other value puts them the other way round.
            if (selectedCharacter == 0) {
                characters[i].moveTo(48 + leftCharacterOffsets[i][0], (entities.getHeight() >> 1) + leftCharacterOffsets[i][1]);
            } else {
                characters[i].moveTo(48 + rightCharacterOffsets[i][0], (entities.getHeight() >> 1) + rightCharacterOffsets[i][1]);
            }

            entities.addChild(characters[i]);
        }

        Hero.setCurrent(characters[GameState.getCurrentPlayer().getKind()]);

        hero = characters[GameState.getCurrentPlayer().getKind()];

        // Passes each of the four skill slots to the hero's onLeaveState before the scene starts.
        for (i = 0; i < 4; i++) {
            hero.onLeaveState(GameState.getSkillInSlot(i));
        }
        
        centerCamera(hero.getPositionX());
        // Created hidden; phase 13 shows it for the key practice and phase 18 hides it again.
        selectionCursor = new SplashScreen(hero);
        selectionCursor.setVisible(false);
        messageLayer.addChild(selectionCursor);
    }

    /**
     * Stores the new phase before its entry effects run. This matters for phases 7, 10, 15, 20 and
     * 25: advanceStep switches on phase and would otherwise act on the old value. Phases not
     * listed here only change phase.
     */
    private void setPhase(int value) { 
        phase = value;

        switch (value) {
            case 4: {
                    // Heroes go to draw layer 2, while the pursuers spawned in phase 4 use layer
                    // 0.
                    for (int i = 0; i < 2; i++) {
                        characters[i].setDrawLayer(2);
                    }

                    // Focus moves to introSprite, placed at the hero, which phase 4 then slides
                    // left.
                    setFocus(introSprite);
                    introSprite.moveTo(hero.getX(), hero.getY());

                    return;
                }

            case 7:
            case 10:
            case 15:
            case 25: {
                    advanceStep();
                    return;
                }

            // Camera bounds and the hero's move bounds both start 120 px left of the hero. The
            // hero's rect ends 100 px to its right. The hud and controls hidden in initWidgets
            // come back here for the key practice.
            case 13: {
                    setCameraBounds(new Rect(
                        hero.getX() - 120,

                        0,

                        0,
                        entities.getHeight()));

                    hero.setMoveBounds(new Rect(
                        hero.getX() - 120,

                        0,

                        hero.getX() + 100,
                        entities.getHeight()));

                    setFocus(hero);
                    selectionCursor.setVisible(true);

                    hudBar.setVisible(true);
                    controls.setVisible(true);
                    return;
                }

            case 18: {
                    // Either character learns skill 0 at level 1 and gets it in slot 0. Any other
                    // selectedCharacter leaves the skills as they were.
                    switch (selectedCharacter) {
                        case 0: {
                                GameState.getSkill(0).learn(1);
                                GameState.equipSkill(GameState.getSkill(0), 0);
                                
                                hero.onLeaveState(GameState.getSkill(0));
                                return;
                            }
                        
                        case 1: {
                                GameState.getSkill(0).learn(1);
                                GameState.equipSkill(GameState.getSkill(0), 0);
                                
                                hero.onLeaveState(GameState.getSkill(0));
                                break;
                            }
                    }

                    return;
                }

            case 20: {
                    // levelUp is called only below level 2, so a player already at 2 or above goes
                    // straight on to the level-up text.
                    if (GameState.getCurrentPlayer().getLevel() < 2) {
                        hero.levelUp();
                    }

                    advanceStep();
                    return;
                }

            case 23: {
                    // release the monsters
                    setCameraBounds(null);
                    hero.setMoveBounds(null);

                    // Every member of entities is cast to Monster and switched on; the pursuers
                    // had been inactive since phase 4.
                    Vector monsters = entities.copyMembers();

                    for (int i = 0; i < monsters.size(); i++) {
                        Monster monster = (Monster) monsters.elementAt(i);

                        monster.setActive(true);
                    }

                    monsterStatus.setVisible(true);
                    getRoot().addChild(new MainMenu(null, 0));
                    return;
                }
            
            case 99: {
                    // After this hand-over, onUpdate and paint do nothing phase-specific, and
                    // handleKeyPress passes keys to the base scene through its default case.
                    GameState.setReady(true);
                    getRoot().addChild(new LoadingTransition(new TownScene()));
                    break;
                }
        }
    }

    /**
     * Runs the base update first, then the current phase's frame work. Timed phases end by calling
     * setPhase with the next number.
     */
    public void onUpdate() { 
        super.onUpdate();

        switch (phase) {
            case 0: {                    
                    // The bars close first, and only once advanceCurtain returns true do both
                    // characters walk 4 px a frame. From the x 48 or 16 that placeHero gives
                    // character 0, reaching 300 takes 63 or 71 frames of walking.
                    if (advanceCurtain()) {
                        for (int i = 0; i < 2; i++) {
                            characters[i].moveBy(4, 0);
                        }
                        
                        if (characters[0].getX() >= 300) {
                            setPhase(1);
                            return;
                        }
                    }

                    break;
                }

            // Text phases. The same eight phases are listed in handleKeyPress and paint, and the three
            // lists must stay in step or a text would be shown without updates or key paging.
            case 1:
            case 2:
            case 3:
            case 8:
            case 11:
            case 16:
            case 21:
            case 26: {
                    textBox.update();
                    return;
                }

            case 4: {
                    // The focus point moves left 20 px a frame until it is no further right than
                    // the entities group's raw x.
                    if (introSprite.getX() > entities.getRawX()) {
                        introSprite.translate(-20, 0);
                        return;
                    }

                    // Pursuers spawn 80 px left of that point.
                    int spawnX = entities.getRawX() - 80;

                    ItemData weapon = Assets.weapons[0];
                    // Each curve is built from fields of the first weapon scaled by 10000, and
                    // only element 0 of each is passed to reset.
                    long[] weaponPrice = Monster.buildCurveSegmented((long) (weapon.price * 10000), (long) (weapon.weight * 10000), 1, 1);
                    long[] weaponMedia = Monster.buildCurveLinear(weapon.level * 10000, weapon.attack * 10000, 1, 1);
                    long[] weaponTech  = Monster.buildCurveFast(weapon.quality * 10000, weapon.defense * 10000, 1, 1);

                    // one pursuer in front, three in a column behind it
                    for (int i = 0; i < 4; i++) {
                        Monster slide = Monster.create(this, 0, 1);

                        slide.reset(1, weaponPrice[0], weaponMedia[0], weaponTech[0]);

                        if (i == 0) {
                            slide.moveTo(spawnX, entities.getHeight() / 2);
                        } else {
                            // Members 1 to 3 stand 40 px behind the leader, at the middle height
                            // minus 30, the middle, and the middle plus 30.
                            slide.moveTo(spawnX - 40, entities.getHeight() / 2 - 30 + (i - 1) * 30);
                        }
                        
                        slide.setDrawLayer(0);
                        // Kept inactive until phase 23 switches every member of entities on.
                        slide.setActive(false);
                        slide.quarterStrength(4);
                        entities.addChild(slide);
                    }

                    setPhase(5);
                    keyPressCount = 30;
                    return;
                }

            case 5: {
                    // Each member still in frame set 0 is put in frame set 1 and nudged 2 each
                    // frame. The chase stops on the first frame any member is exactly at x 120.
                    boolean noRetreat = false;
                    Vector slides = entities.copyMembers();
                    Monster slide;

                    for (int i = 0; i < slides.size(); i++) {
                        slide = (Monster)slides.elementAt(i);

                        if (slide.getFrameSet() == 0) {
                            slide.setFrameSet(1);
                        }

                        if (slide.getFrameSet() == 1) {
                            slide.nudge(2);
                        }

                        if (slide.getX() == 120) {
                            noRetreat = true;
                        }
                    }
                    
                    if (noRetreat) {
                        // On stopping, every member goes back to frame set 0 and the phase becomes
                        // 6.
                        slides = entities.copyMembers();

                        for (int j = 0; j < slides.size(); j++) {
                            slide = (Monster)slides.elementAt(j);
                            slide.setFrameSet(0);

                            setPhase(6);
                        }

                        return;
                    }

                    break;
                }

            case 6: {
                    // The focus point slides back right 20 px a frame until it is within 180 px of
                    // the right end of entities; then phase 7 shows the next text.
                    if (introSprite.getX() < entities.getWidth() - 180) {
                        introSprite.translate(20, 0);
                        return;
                    }

                    setPhase(7);
                    return;
                }

            case 9: {
                    // Only the partner walks, 4 px a frame. It is removed once it is within 40 px
                    // of the right end, and the parent check keeps the removal from happening
                    // twice. setPhase(10) then shows text 4 and lands on phase 11 in the same
                    // frame.
                    for (int i = 0; i < 2; i++) {
                        if (i != selectedCharacter) {
                            characters[i].moveBy(4, 0);
                            
                            if (characters[i].getX() > entities.getWidth() - 40 && characters[i].getParent() != null) {
                                entities.removeChild(characters[i]);
                                setPhase(10);
                            }
                        }
                    }

                    return;
                }

            case 12:
            case 17:
            case 22: {
                    // slide the menu layer back out
                    if (scrollOffset > 0) {
                        // From 40 this takes four frames, and the fifth moves on to phase 13, 18
                        // or 23.
                        scrollOffset -= 10;
                        menuLayer.moveTo(0, -scrollOffset);

                        break;
                    }

                    setPhase(phase + 1);
                    return;
                }

            case 14:
            case 19:
            case 24: {
                    // Because && short-circuits, the bars do not start closing until the hero is
                    // back in frame set 0. The next phase is 15, 20 or 25.
                    if (hero.getFrameSet() == 0 && advanceCurtain()) {
                        setPhase(phase + 1);
                        return;
                    }

                    break;
                }

            case 27: {
                    // The hero walks out 4 px a frame, and once it is within 16 px of the right
                    // end the scene exits through phase 99.
                    hero.moveBy(4, 0);

                    if (hero.getX() > entities.getWidth() - 16) {
                        setPhase(99);
                    }

                    break;
                }
        }
    }

    /**
     * Starts the closing sequence by jumping to phase 24, whatever phase is current.
     */
    public void onCleared() { 
        setPhase(24);
    }

    public void onHeroDied() { 
        // The initialized flag lets only the first call add the transition to the battle scene;
        // later calls do nothing.
        if (!initialized) {
            getRoot().addChild(new LoadingTransition(new BattleScene(-1, 0)));
            initialized = true;
        }
    }

    public boolean handleKeyPress(int type, int key) {
        // Phases without player input return false and do not pass the key on, and text phases
        // page the text. Phases 13 and 18 filter which keys reach the base handler. Any other
        // phase, such as the fight in phase 23, passes every key to the base scene.
        switch (phase) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 12:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 22:
            case 24:
            case 25:
            case 27:
                return false;

            case 1:
            case 2:
            case 3:
            case 8:
            case 11:
            case 16:
            case 21:
            case 26:
                // Only type 1 with one of three codes pages: a finished text moves the script on
                // through advanceStep, otherwise the next line is shown. The key is never passed
                // on.
                if (type == 1 && (key == 16 || key == 32 || key == 16384)) {
                    if (textBox.isFinished()) {
                        advanceStep();
                    } else {
                        textBox.advanceLine();
                    }
                }

                return false;

            case 13:
                // Only type 2 with one of the ten listed codes is handled, and those keys reach
                // the base handler too, so the hero still reacts. Every other key returns false.
                if (type == 2) {
                    switch (key) {
                        case 1:
                        case 2:
                        case 4:
                        case 8:
                        case 16:
                        case 2048:
                        case 8192:
                        case 16384:
                        case 32768:
                        case 131072:
                            // the guide moves on once the expected key has been pressed often enough
                            switch (selectionCursor.getFrameSet()) {
                                // Each stage counts a pair of codes: stage 0 counts 4 or 8192,
                                // stage 1 counts 8 or 32768, stage 2 counts 2 or 131072, and stage
                                // 3 counts 1 or 2048. From 0, the first ten matching presses raise
                                // the counter and the eleventh moves to the next stage and resets
                                // it.
                                case 0:
                                    if (key == 4 || key == 8192) {
                                        if (keyPressCount < 10) {
                                            keyPressCount++;
                                        } else {
                                            selectionCursor.setFrameSet(1);
                                            keyPressCount = 0;
                                        }
                                    }

                                    break;

                                case 1:
                                    if (key == 8 || key == 32768) {
                                        if (keyPressCount < 10) {
                                            keyPressCount++;
                                        } else {
                                            selectionCursor.setFrameSet(2);
                                            keyPressCount = 0;
                                        }
                                    }

                                    break;

                                case 2:
                                    if (key == 2 || key == 131072) {
                                        if (keyPressCount < 10) {
                                            keyPressCount++;
                                        } else {
                                            selectionCursor.setFrameSet(3);
                                            keyPressCount = 0;
                                        }
                                    }

                                    break;

                                case 3:
                                    if (key == 1 || key == 2048) {
                                        if (keyPressCount < 10) {
                                            keyPressCount++;
                                        } else {
                                            selectionCursor.setFrameSet(4);
                                            keyPressCount = 0;
                                        }
                                    }

                                    break;

                                case 4:
                                    // Stage 4 needs a single press of 16 or 16384. It sets frame
                                    // set 5, hides the cursor and starts phase 14.
                                    if (key == 16 || key == 16384) {
                                        selectionCursor.setFrameSet(5);
                                        selectionCursor.setVisible(false);
                                        keyPressCount = 0;
                                        setPhase(14);
                                        return super.handleKeyPress(type, key);
                                    }

                                    break;
                            }

                            return super.handleKeyPress(type, key);
                    }
                }

                return false;

            case 18:
                // A type 1 press of 262144 ends the skill lesson and moves to phase 19. Type 2
                // presses of the same ten codes as phase 13 still reach the base handler, and
                // anything else returns false.
                if (type == 1) {
                    if (key == 262144) {
                        selectionCursor.setVisible(false);
                        setPhase(19);
                        return super.handleKeyPress(type, key);
                    }
                } else if (type == 2) {
                    switch (key) {
                        case 1:
                        case 2:
                        case 4:
                        case 8:
                        case 16:
                        case 2048:
                        case 8192:
                        case 16384:
                        case 32768:
                        case 131072:
                            return super.handleKeyPress(type, key);
                    }
                }

                return false;

            default:
                return super.handleKeyPress(type, key);
        }
    }

    public void paint(TranslatedGraphics graphics) {
        super.paint(graphics);

        // letterbox bars follow the menu layer offset
        graphics.setColor(0);
        // The top bar is scrollOffset high and the bottom bar twice that, so at 40 the bottom bar
        // covers the 80 px strip where the text box and portrait sit.
        graphics.fillRect(0, 0, getWidth(), scrollOffset);
        graphics.fillRect(0, getHeight() - (scrollOffset << 1), getWidth(), scrollOffset << 1);

        // Drawn after the bars so the text box and portrait show over the bottom bar.
        switch (phase) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 11:
            case 16:
            case 21:
            case 26:
                textBox.paint(graphics);
                portrait.paint(graphics);
                break;
        }
    }

    /**
     * Indexed by stepIndex through showStep; initWidgets puts entry 0 in the text box directly.
     */
    private static final String[] tutorialTexts = {
        "Ph\u1ea3i \u0111i nhanh th\u00f4i!Ch\u00fang ta ph\u1ea3i tho\u00e1t kh\u1ecfi s\u1ef1 \u0111eo b\u00e1m, ch\u1ea1y tr\u1ed1n kh\u1ecfi \u0111\u00e2y.",

        "Ch\u00fang ta mu\u1ed1n \u0111i \u0111\u00e2u?",

        "B\u00e2y gi\u1edd kh\u00f4ng c\u00f3 th\u1eddi gian \u0111\u1ec3 n\u00f3i \u0111i\u1ec1u n\u00e0y, nhanh l\u00ean m\u1ed9t ch\u00fat n\u00e0o, \u0111i \u0111\u1ebf b\u00e0y qu\u1ed1c t\u00ecm tr\u01b0\u1edfng l\u00e3o.",

        "Ph\u00eda sau c\u00f3 truy binh, ta \u0111i ng\u0103n c\u1ea3n b\u1ecdn h\u1ecd, b\u1ea1n \u0111i tr\u01b0\u1edbc \u0111i.",

        "H\u00e3y l\u00e0m quen v\u1edbi ho\u1ea1t \u0111\u1ed9ng. | C\u00e1c ho\u1ea1t \u0111\u1ed9ng c\u01a1 b\u1ea3n l\u00e0: b\u1ea5m ph\u00edm xu\u1ed1ng \u0111\u1ec3 di chuy\u1ec3n sang tr\u00e1i ho\u1eb7c 2846, trong khi gi\u1eef h\u01b0\u1edbng v\u00e0 c\u00e1c ph\u00edm s\u1ed1 \u0111\u1ec3 nhanh ch\u00f3ng di chuy\u1ec3n, v\u00e0 nh\u1ea5n ph\u00edm Enter ho\u1eb7c 5 cu\u1ed9c t\u1ea5n c\u00f4ng ch\u00ednh. | Theo c\u00e1c h\u01b0\u1edbng d\u1eabn \u0111\u1ec3 ho\u00e0n th\u00e0nh h\u00e0nh \u0111\u1ed9ng th\u00edch h\u1ee3p \u0111\u00f3.",

        "B\u00e2y gi\u1edd \u0111\u00e3 h\u1ecdc \u0111\u01b0\u1ee3c m\u1ed9t k\u1ef9 n\u0103ng, k\u1ef9 n\u0103ng trong ph\u00edm 9 v\u1ec1 c\u00e1c ph\u00edm t\u1eaft | Trong b\u1ee9c ch\u00e2n dung d\u01b0\u1edbi \u0111\u00e2y, c\u00f3 b\u1ed1n thanh k\u1ef9 n\u0103ng ph\u00edm t\u1eaft, t\u01b0\u01a1ng \u1ee9ng, 9 # 0 * quan tr\u1ecdng, b\u1ea1n c\u00f3 th\u1ec3 h\u1ecdc c\u00e1c k\u1ef9 n\u0103ng m\u1edbi trong menu c\u00e1c k\u1ef9 n\u0103ng v\u00e0 thay \u0111\u1ed5i c\u00e1c ph\u00edm t\u1eaft k\u1ef9 n\u0103ng quan tr\u1ecdng. | Sau \u0111\u00f3 b\u1ea5m ph\u00edm s\u1ed1 9 \u0111\u1ec3 s\u1eed d\u1ee5ng c\u00e1c k\u1ef9 n\u0103ng c\u1ea7n c\u00f3 m\u1ed9t c\u00e1i nh\u00ecn t\u1ed1t!",

        "M\u1ed7i l\u1ea7n th\u0103ng c\u1ea5p c\u0169ng c\u00f3 th\u1ec3 \u0111\u1ea1t \u0111\u01b0\u1ee3c 3 \u0111i\u1ec3m thu\u1ed9c t\u00ednh \u0111i\u1ec3m c\u00f9ng 1 \u0111i\u1ec3m k\u1ef9 n\u0103ng \u0111i\u1ec3m, ng\u01b0\u01a1i c\u00f3 th\u1ec3 d\u00f9ng thu\u1ed9c t\u00ednh \u0111i\u1ec3m \u0111\u1ebfn c\u01b0\u1eddng h\u00f3a nh\u00e2n v\u1eadt \u0111\u1ecba thu\u1ed9c t\u00ednh c\u00f9ng s\u1eed d\u1ee5ng k\u1ef9 n\u0103ng \u0111i\u1ec3m \u0111\u1ebfn h\u1ecdc t\u1eadp t\u00e2n \u0111\u1ecba k\u1ef9 n\u0103ng ho\u1eb7c c\u01b0\u1eddng h\u00f3a \u0111\u00e3 h\u1ecdc \u0111\u01b0\u1ee3c \u0111\u1ecba k\u1ef9 n\u0103ng. | t\u1ea1i nh\u00e2n v\u1eadt h\u00ecnh c\u00e1i \u0111\u1ea7u b\u00ean ph\u1ea3i \u0111\u1ecba ch\u00ednh l\u00e0 t\u00e1nh m\u1ea1ng gi\u00e1 tr\u1ecb, ma ph\u00e1p gi\u00e1 tr\u1ecb c\u00f9ng v\u1edbi kinh nghi\u1ec7m gi\u00e1 tr\u1ecb \u0111\u1ecba bi\u1ec3u hi\u1ec7n. | l\u00e0m t\u00e1nh m\u1ea1ng gi\u00e1 tr\u1ecb \u0111\u1ea1t t\u1edbi 0 sau l\u00fac, nh\u00e2n ti\u1ec7n s\u1ebd t\u1eed vong. \u0110\u01b0\u01a1ng nhi\u00ean, v\u00ec \u0111\u1ed1i \u1ee9ng k\u1ecbch li\u1ec7t \u0111\u1ecba chi\u1ebfn \u0111\u1ea5u, c\u00f3 th\u1ec3 \u1ea5n 3 ki\u1ec7n d\u00f9ng huy\u1ebft b\u00ecnh qua l\u1ea1i s\u1ed1ng l\u1ea1i m\u1ea1ng, huy\u1ebft b\u00ecnh \u0111\u1ecba s\u1ed1 l\u01b0\u1ee3ng bi\u1ec3u hi\u1ec7n t\u1ea1i k\u1ef9 n\u0103ng \u0111\u1ed3 ti\u00eau b\u00ean ph\u1ea3i. L\u00e0m t\u00e1nh m\u1ea1ng gi\u00e1 tr\u1ecb h\u00e0ng \u0111\u1ebfn 50% d\u01b0\u1edbi h\u01a1n n\u1eefa huy\u1ebft b\u00ecnh s\u1ed1 l\u01b0\u1ee3ng kh\u00f4ng vi 0 \u0111\u1ecba d\u01b0\u1edbi t\u00ecnh hu\u1ed1ng, h\u1ed9i t\u1ef1 \u0111\u1ed9ng s\u1eed d\u1ee5ng huy\u1ebft b\u00ecnh. | \u0111\u00e1nh ch\u1ebft \u0111\u1ecbch nh\u00e2n sau khi, l\u00e0 c\u00f3 th\u1ec3 \u0111\u1ea1t \u0111\u01b0\u1ee3c kinh nghi\u1ec7m gi\u00e1 tr\u1ecb, l\u00e0m kinh nghi\u1ec7m gi\u00e1 tr\u1ecb \u0111\u1ea1t t\u1edbi tr\u00ecnh \u0111\u1ed9 nh\u1ea5t \u0111\u1ecbnh l\u00e0 c\u00f3 th\u1ec3 t\u0103ng l\u00ean c\u1ea5p b\u1eadc. | t\u1ed1t l\u1eafm, b\u00e2y gi\u1edd ng\u01b0\u01a1i c\u00f3 th\u1ec3 ph\u00e2n ph\u1ed1i thu\u1ed9c t\u00ednh \u0111i\u1ec3m c\u0169ng b\u1eaft \u0111\u1ea7u th\u1ef1c chi\u1ebfn r\u1ed3i, ph\u1ea3i c\u1ea9n th\u1eadn!",

        "B\u00e2y gi\u1edd \u0111\u00e3 h\u1ecdc \u0111\u01b0\u1ee3c m\u1ed9t k\u1ef9 n\u0103ng, k\u1ef9 n\u0103ng trong ph\u00edm 9 v\u1ec1 c\u00e1c ph\u00edm t\u1eaft | Trong b\u1ee9c ch\u00e2n dung d\u01b0\u1edbi \u0111\u00e2y, c\u00f3 b\u1ed1n thanh k\u1ef9 n\u0103ng ph\u00edm t\u1eaft, t\u01b0\u01a1ng \u1ee9ng, 9 # 0 * quan tr\u1ecdng, b\u1ea1n c\u00f3 th\u1ec3 h\u1ecdc c\u00e1c k\u1ef9 n\u0103ng m\u1edbi trong menu c\u00e1c k\u1ef9 n\u0103ng v\u00e0 thay \u0111\u1ed5i c\u00e1c ph\u00edm t\u1eaft k\u1ef9 n\u0103ng quan tr\u1ecdng. | Sau \u0111\u00f3 b\u1ea5m ph\u00edm s\u1ed1 9 \u0111\u1ec3 s\u1eed d\u1ee5ng c\u00e1c k\u1ef9 n\u0103ng c\u1ea7n c\u00f3 m\u1ed9t c\u00e1i nh\u00ecn t\u1ed1t!",

        "M\u1ed7i l\u1ea7n th\u0103ng c\u1ea5p c\u0169ng c\u00f3 th\u1ec3 \u0111\u1ea1t \u0111\u01b0\u1ee3c 3 \u0111i\u1ec3m thu\u1ed9c t\u00ednh \u0111i\u1ec3m c\u00f9ng 1 \u0111i\u1ec3m k\u1ef9 n\u0103ng \u0111i\u1ec3m, ng\u01b0\u01a1i c\u00f3 th\u1ec3 d\u00f9ng thu\u1ed9c t\u00ednh \u0111i\u1ec3m \u0111\u1ebfn c\u01b0\u1eddng h\u00f3a nh\u00e2n v\u1eadt \u0111\u1ecba thu\u1ed9c t\u00ednh c\u00f9ng s\u1eed d\u1ee5ng k\u1ef9 n\u0103ng \u0111i\u1ec3m \u0111\u1ebfn h\u1ecdc t\u1eadp t\u00e2n \u0111\u1ecba k\u1ef9 n\u0103ng ho\u1eb7c c\u01b0\u1eddng h\u00f3a \u0111\u00e3 h\u1ecdc \u0111\u01b0\u1ee3c \u0111\u1ecba k\u1ef9 n\u0103ng. | t\u1ea1i nh\u00e2n v\u1eadt h\u00ecnh c\u00e1i \u0111\u1ea7u b\u00ean ph\u1ea3i \u0111\u1ecba ch\u00ednh l\u00e0 t\u00e1nh m\u1ea1ng gi\u00e1 tr\u1ecb, ma ph\u00e1p gi\u00e1 tr\u1ecb c\u00f9ng v\u1edbi kinh nghi\u1ec7m gi\u00e1 tr\u1ecb \u0111\u1ecba bi\u1ec3u hi\u1ec7n. | l\u00e0m t\u00e1nh m\u1ea1ng gi\u00e1 tr\u1ecb \u0111\u1ea1t t\u1edbi 0 sau l\u00fac, nh\u00e2n ti\u1ec7n s\u1ebd t\u1eed vong. \u0110\u01b0\u01a1ng nhi\u00ean, v\u00ec \u0111\u1ed1i \u1ee9ng k\u1ecbch li\u1ec7t \u0111\u1ecba chi\u1ebfn \u0111\u1ea5u, c\u00f3 th\u1ec3 \u1ea5n 3 ki\u1ec7n d\u00f9ng huy\u1ebft b\u00ecnh qua l\u1ea1i s\u1ed1ng l\u1ea1i m\u1ea1ng, huy\u1ebft b\u00ecnh \u0111\u1ecba s\u1ed1 l\u01b0\u1ee3ng bi\u1ec3u hi\u1ec7n t\u1ea1i k\u1ef9 n\u0103ng \u0111\u1ed3 ti\u00eau b\u00ean ph\u1ea3i. L\u00e0m t\u00e1nh m\u1ea1ng gi\u00e1 tr\u1ecb h\u00e0ng \u0111\u1ebfn 50% d\u01b0\u1edbi h\u01a1n n\u1eefa huy\u1ebft b\u00ecnh s\u1ed1 l\u01b0\u1ee3ng kh\u00f4ng vi 0 \u0111\u1ecba d\u01b0\u1edbi t\u00ecnh hu\u1ed1ng, h\u1ed9i t\u1ef1 \u0111\u1ed9ng s\u1eed d\u1ee5ng huy\u1ebft b\u00ecnh. | \u0111\u00e1nh ch\u1ebft \u0111\u1ecbch nh\u00e2n sau khi, l\u00e0 c\u00f3 th\u1ec3 \u0111\u1ea1t \u0111\u01b0\u1ee3c kinh nghi\u1ec7m gi\u00e1 tr\u1ecb, l\u00e0m kinh nghi\u1ec7m gi\u00e1 tr\u1ecb \u0111\u1ea1t t\u1edbi tr\u00ecnh \u0111\u1ed9 nh\u1ea5t \u0111\u1ecbnh l\u00e0 c\u00f3 th\u1ec3 t\u0103ng l\u00ean c\u1ea5p b\u1eadc. | t\u1ed1t l\u1eafm, b\u00e2y gi\u1edd ng\u01b0\u01a1i c\u00f3 th\u1ec3 ph\u00e2n ph\u1ed1i thu\u1ed9c t\u00ednh \u0111i\u1ec3m c\u0169ng b\u1eaft \u0111\u1ea7u th\u1ef1c chi\u1ebfn r\u1ed3i, ph\u1ea3i c\u1ea9n th\u1eadn!",

        "Ph\u1ea3i nhanh l\u00ean m\u1ed9t ch\u00fat quay v\u1ec1 \u0111\u1ebf b\u00e0y qu\u1ed1c, tr\u01b0\u1edfng l\u00e3o \u0111ang ch\u1edd ta.",

        ""
    };

    /**
     * Image names loaded through ResourceCache; the values in characterPhotoIndex index into this
     * array.
     */
    private static final String[] photoNames = {
        "photo0.png",
        "photo1.png",
        "monster_face_6.png",
        "photo_4.png"
    };

    static {

        // Rows 1 and 2 are longer than row 0; showStep reads at most column 9 of any row.
        characterPhotoIndex = new byte[][] {
            {0, 1, 0, 0, 0, 0, 0, 0, 0, 0},

            {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 4, 1, 3, 4, 1, 3, 1, 1},

            {0, 2, 1, 2, 0, 1, 2, 2, 2, 2, 4, 2, 3, 4, 2, 3, 2, 2}
        };

        leftCharacterOffsets = new int[][] {
            {0, 0},
            {-32, 0}
        };

        rightCharacterOffsets = new int[][] {
            {-32, 0},
            {0, 0}
        };

    }

    private int selectedCharacter;
    /**
     * Both heroes, indexed by kind. The partner is removed from entities in phase 9 but stays in
     * this array.
     */
    private Hero[] characters;
    private Widget introSprite;
}
