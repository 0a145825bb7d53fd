/*
 * Runs one zone made of a grid of rooms. The constructor picks the zone from the region tile,
 * creates the room grid and preloads each monster type's animation. buildRoom lays out the door
 * map and three layers, placeHero and buildDoors position the hero and the exits, and
 * spawnMonsters fills an unvisited room with seven monsters whose stats come from per-type curves.
 * Dropped items and gold are stored in events together with their room's grid point, so
 * switchLevel can restore them when the player comes back. Clearing a room marks it visited and
 * opens its doors, and the story state with levelId decides cutscenes and stage completion.
 */
package game;

import unnamed.Assets;
import unnamed.BoxLevel;
import unnamed.CharacterBossMenu;
import unnamed.Door;
import unnamed.GameState;
import unnamed.Hero;
import unnamed.IntroScene;
import unnamed.ItemData;
import unnamed.LootBag;
import unnamed.MathUtil;
import unnamed.Monster;
import unnamed.Point;
import unnamed.Prompt;
import unnamed.ResourceCache;
import unnamed.StageDoor;
import unnamed.StageGate;
import unnamed.TownScene;
import unnamed.WidgetGroup;
import unnamed.Item;
import unnamed.ZoneItem;

public final class StageScreen extends GameScene
{
    
    public StageScreen(int zoneRow, int zoneCol) {
        // From here on every Assets.zoneData lookup is indexed by super.levelId, so it must be set
        // by the time the super constructor returns.
        super(ZoneItem.regionTiles[zoneRow][zoneCol]);
        roomGrid = new BoxLevel(this, Assets.zoneData[super.levelId].kind, (byte) 0);
        events = new EntityList();
        byte[] monsterTypes = Assets.zoneData[super.levelId].targets;
        
        // Each target type maps through Assets.weapons to a monster entry, whose animation images
        // are loaded now so they are ready before spawnMonsters creates monsters.
        for(int index = 0; index < monsterTypes.length; index++) {
            ResourceCache.getAnimationDef(Assets.monsters[Assets.weapons[monsterTypes[index]].kind].name).loadImage();
        }
    }
    public final void onTick() {
        // The flag stays true only if no door was entered and no finished dialog was closed during
        // this tick. Only then does the hero's motion update run.
        boolean flag = true;
        for(int m = 0; m < hotspots.length; m++)
        {
            if(hotspots[m].isPlayerInside())
            {
                flag = false;
                switchLevel(hotspots[m].getDirection());
            }
        }

        if(dialog != null && dialog.isDone())
        {
            dialog.close();
            flag = false;
        }
        if(flag)
            hero.updateMotion();
    }
    protected final void clearParent(WidgetGroup widgetgroup) {
        roomGrid = null;
        super.clearParent(widgetgroup);
    }

    public final void initWidgets()  {
        super.initWidgets();
    }

    public final void buildRoom() {
        // The zone's group selects both the walk band row and the door set passed to StageDoor.
        byte doorSet = Assets.zoneData[super.levelId].group;
        // For example, a band row of {100, 80} gives layers that start at y 108 and are 64 pixels
        // high.
        int bandTop = GameScene.getWalkBands()[doorSet][0] + 8;
        int bandHeight = GameScene.getWalkBands()[doorSet][1] - 16;
        System.out.println("bs == " + doorSet);
        System.out.println("getStageData == " + roomGrid.currentTile());

       tileMap = new StageDoor(this, doorSet, roomGrid.currentTile(), 320, 320);

                // The 320 by 320 door map is shifted up 80 pixels before it is added to the menu
                // layer.
                tileMap.moveTo(0, -80);
                menuLayer.addChild(tileMap);
                // The three layers go into the last child of the door map, after decorations are
                // placed on it. They share bounds taken from the walk band row for this door
                // set, shifted by +8 and -16.
                int lastLayer = tileMap.itemCount() - 1;
                placeDecorations(lastLayer);
                // hudLayer receives the doors and prompts, entities the hero, monsters and drops,
                // and messageLayer is added last. The layer width comes from the door map model's
                // offset X.
                tileMap.getItem(lastLayer).addChild(hudLayer = new WidgetGroup(0, bandTop, tileMap.getModel().getOffsetX(), bandHeight));
                tileMap.getItem(lastLayer).addChild(entities = new ActorGroup(0, bandTop, tileMap.getModel().getOffsetX(), bandHeight));
                tileMap.getItem(lastLayer).addChild(messageLayer = new WidgetGroup(0, bandTop, tileMap.getModel().getOffsetX(), bandHeight));
            }

    public final void placeHero()
    {
        // The hero is created only once and is reused across rooms and level finishes.
        if(hero == null)
        {
            hero = Hero.createDefault(this);
            entities.addChild(hero);
        }
        for(int i = 0; i < 4; i++)
            hero.onLeaveState(GameState.getSkillInSlot(i));

        // The start position depends on the current room tile. Tiles 2 and 17, for example, put
        // the hero 24 pixels from the right edge at mid height on draw layer 2. Tiles not listed
        // keep the hero where it already is.
        switch(roomGrid.currentTile())
        {
        case 1:
        case 16:
            hero.moveTo(24, entities.getHeight() >> 1);
            break;

        case 2:
        case 17:
            hero.moveTo(entities.getWidth() - 24, entities.getHeight() >> 1);
            hero.setDrawLayer(2);
            break;

        case 3:
        case 18:
            hero.moveTo(24, entities.getHeight() - 60);
            break;

        case 4:
        case 19:
            hero.moveTo(24, entities.getHeight() - 60);
            break;

        case 8:
        case 23:
            hero.moveTo(entities.getWidth() >> 1, 12);
            break;

        case 5:
        case 7:
        case 10:
        case 12:
        case 13:
        case 20:
        case 22:
        case 25:
        case 27:
        case 28:
            hero.moveTo(entities.getWidth() >> 1, entities.getHeight() >> 1);
            break;
        }
        centerCamera(hero.getPositionX());
    }

    public final void spawnMonsters()
    {
        // Spawn frames are shifted by 60 per phase. For example, minDistance 10, maxDistance 20
        // and phase 1 give startFrame 70 and endFrame 80.
        int typeCount = Assets.zoneData[super.levelId].targets.length;
        int startFrame = Assets.zoneData[super.levelId].minDistance + GameState.getPhase() * 60;
        int endFrame = Assets.zoneData[super.levelId].maxDistance + GameState.getPhase() * 60;
        byte[] monsterTypes = Assets.zoneData[super.levelId].targets;  
           
        // Stat curves per monster type over the spawn time range
        int duration = endFrame - startFrame;
        // Each type's curves are looked up below at (frame + 1 - startFrame) - 1, which is the
        // frame's distance from startFrame.
        long[][] calculatedPrices = new long[typeCount][duration];
        long[][] calculatedAttacks = new long[typeCount][duration];
        long[][] calculatedDefenses = new long[typeCount][duration];
        for(int typeIndex = 0; typeIndex < typeCount; typeIndex++)
        {
            byte monsterIndex = monsterTypes[typeIndex];
            ItemData weapon = Assets.weapons[monsterIndex];
            // Source stats are multiplied by 10000 before the curves are built, so they are kept
            // as fixed-point longs.
            calculatedPrices[typeIndex] = Monster.buildCurveSegmented((long)(weapon.price * 10000), (long)(weapon.weight * 10000), startFrame, endFrame);
            calculatedAttacks[typeIndex] = Monster.buildCurveLinear(weapon.level * 10000, weapon.attack * 10000, startFrame, endFrame);
            calculatedDefenses[typeIndex] = Monster.buildCurveFast(weapon.quality * 10000, weapon.defense * 10000, startFrame, endFrame);
        }

        // Visited rooms get no new monsters. onCleared is where a room is marked visited.
        if(!roomGrid.isVisited())
        {
            int bossIndex = -1;
            int boxIndex = -1;
            // A value of -1 matches no spawn index, so a room without a box or a goal gets no
            // boxed monster or boss.
            if(roomGrid.isOnBox())
            {
                boxIndex = MathUtil.randomInt(7);
            }
            if(roomGrid.isOnGoal())
            {
                bossIndex = MathUtil.randomInt(7);
            }
            for(int spawnIndex = 0; spawnIndex < 7; spawnIndex++)
            {
                if(spawnIndex == bossIndex)
                {
                    // The boss always uses target type 4 at the zone's last frame (maxDistance
                    // plus the phase offset), and it reads its stats from curve row 4.
                    byte bossType = Assets.zoneData[super.levelId].targets[4];
                    int overrideStart = Assets.zoneData[super.levelId].maxDistance + GameState.getPhase() * 60;
                    int bossOffset = overrideStart + 1 - startFrame;
                    Monster boss = Monster.create(this, bossType, overrideStart);
                    boss.reset(overrideStart, calculatedPrices[4][bossOffset - 1], calculatedAttacks[4][bossOffset - 1], calculatedDefenses[4][bossOffset - 1]);
                    // The boss position depends on the tile. Tiles not listed leave the boss where
                    // Monster.create placed it.
                    switch(roomGrid.currentTile())
                    {
                    // On tile 0 the boss is placed 32 pixels in from the left or right edge with
                    // equal chance.
                    case 0:
                        if(MathUtil.randomInt(2) == 0)
                            boss.moveTo(32, entities.getHeight() >> 1);
                        else
                            boss.moveTo(entities.getWidth() - 32, entities.getHeight() >> 1);
                        break;

                    case 1:
                    case 6:
                    case 11:
                    case 15:
                        boss.moveTo(32, entities.getHeight() >> 1);
                        break;

                    case 2:
                    case 7:
                    case 13:
                        boss.moveTo(entities.getWidth() - 32, entities.getHeight() >> 1);
                        break;

                    case 8:
                    case 10:
                    case 12:
                        boss.moveTo(entities.getWidth() >> 1, entities.getHeight() >> 1);
                        break;
                    }
                    entities.addChild(boss);
                } else
                {
                    // Spawns 0 and 1 use target 0, spawns 2 and 3 use target 1, spawns 4 and 5 use
                    // target 2, and spawn 6 uses target 3. Target 4 is left for the boss.
                    int slot = 0;
                    switch(spawnIndex)
                    {
                    case 2:
                    case 3:
                        slot = 1;
                        break;

                    case 4:
                    case 5:
                        slot = 2;
                        break;

                    case 6:
                        slot = 3;
                        break;
                    }
                    byte type = Assets.zoneData[super.levelId].targets[slot];
                    // With a range of 10 to 20 and phase 1, the monster's frame falls between 70
                    // and 80 if randomRange includes both bounds.
                    int beginFrame = MathUtil.randomRange(Assets.zoneData[super.levelId].minDistance, Assets.zoneData[super.levelId].maxDistance) + GameState.getPhase() * 60;
                    int spawnOffset = (beginFrame + 1) - startFrame;
                    Monster monster = Monster.create(this, type, beginFrame);
                    monster.reset(beginFrame, calculatedPrices[slot][spawnOffset - 1], calculatedAttacks[slot][spawnOffset - 1], calculatedDefenses[slot][spawnOffset - 1]);
                    // Monsters to the right of the hero go on draw layer 2 and the rest on layer
                    // 0.
                    if(hero.getX() < monster.getX())
                        monster.setDrawLayer(2);
                    else
                        monster.setDrawLayer(0);
                    entities.addChild(monster);
                    // Monsters in a goal room get a respawn timer of 1000000; all others get 0.
                    if(roomGrid.isOnGoal())
                        monster.setRespawnTimer(1000000);
                    else
                        monster.setRespawnTimer(0);
                    // Only the spawn whose index matches boxIndex is activated.
                    if(spawnIndex == boxIndex)
                        monster.activate();
                    // In level 23's goal room the regular monsters start disabled, while the boss
                    // is still added.
                    if(levelId == 23 && roomGrid.isOnGoal())
                        monster.setEnabled(false);
                }
            }

            return;
        } else
        {
            return;
        }
    }
    // Builds the exit doors of the current room
    public final void buildDoors()
    {
        boolean flag = roomGrid.isVisited();
        // The exit directions for the room tile. One Door is created for each exit and kept in
        // hotspots, which onTick polls.
        byte[] exits = StageDoor.exitDirs[roomGrid.currentTile()];
        hotspots = new Door[exits.length];
        for(int j = 0; j < hotspots.length; j++)
        {
            switch(exits[j])
            {
            // Direction 2 puts a door at the left edge and 3 at the right edge, both at mid
            // height. Direction 0 puts one at the top at tileMap.getEntryX(), and 1 at the bottom
            // at tileMap.getEntryY(). Every door is 40 by 17 and receives the room's visited
            // state.
            case 2:
                getHudLayer().addChild(hotspots[j] = new Door(this, exits[j], 30, entities.getHeight() >> 1, 40, 17, flag));
                break;

            case 3:
                getHudLayer().addChild(hotspots[j] = new Door(this, exits[j], entities.getWidth() - 40, entities.getHeight() >> 1, 40, 17, flag));
                break;

            case 0:
                getHudLayer().addChild(hotspots[j] = new Door(this, exits[j], tileMap.getEntryX(), -4, 40, 17, flag));
                break;

            case 1:
                getHudLayer().addChild(hotspots[j] = new Door(this, exits[j], tileMap.getEntryY(), entities.getHeight() - 17, 40, 17, flag));
                break;
            }
        }
        // Story state 77 in level 23's goal room starts the cutscene and sets state to 2 once the
        // doors are built.
        if (GameState.getStats().getStoryState() == 77 && levelId == 23 && roomGrid.isOnGoal()) {
                addChild(new IntroScene(this, GameState.getStats().getStoryState()));
                state  = 2;
        }
        

    }

public final void onStageCleared()
    {
        super.onStageCleared();
        GameState.getDeck().setLevel(super.levelId, MathUtil.scaleInt(roomGrid.countVisited(), roomGrid.countGoalTiles(), 100));
        // Story state 74 in level 22 leads straight to the town scene, with no prompt.
        if(GameState.getStats().getStoryState() == 74 && levelId == 22)
        {
            getRoot().addChild(new LoadingTransition(new TownScene()));
        return;
        }
        // The prompt is placed 80 pixels from the hero toward the room's middle. With a width of
        // 320 and the hero at x 100, it goes to 180. onTick closes it once it is done.
        if(getPlayerHero().getX() < entities.getWidth() >> 1){
        getHudLayer().addChild(dialog = new Prompt(this, getPlayerHero().getX() + 80, entities.getHeight() >> 1, 55, 17));
                   
        }
            else
                getHudLayer().addChild(dialog = new Prompt(this, getPlayerHero().getX() - 80, entities.getHeight() >> 1, 55, 17));
            
    }

    /**
     * Three pairs of story state and level start a cutscene and set state to 2. Any other case
     * clears the room and finishes the level at once.
     */
    public final void onBossDefeated() {
        boolean create = false;
        switch (GameState.getStats().getStoryState()) {
            case 1:
                if (levelId == 0) {
                    create = true;
                }
                break;

            case 8:
                if (levelId == 1) {
                    create = true;
                }
                break;

            case 89:
                if (levelId == 23) {
                    create = true;
                }
                break;
        }
        if (create) {
            addChild(new IntroScene(this, GameState.getStats().getStoryState()));

            state = 2;
        } else {
            onCleared();
           finishLevel();
        }
    }

    public final void onItemPickedUp(Item item)
    {
        super.onItemPickedUp(item);
        // Removing the entry keeps a picked-up item from being restored when the room is entered
        // again.
        events.removeEntry(item);
    }

    public final void showGoldGain(PositionRecord positionrecord)
    {
        super.showGoldGain(positionrecord);
        events.removeItem(positionrecord);
    }

    public final void onCleared()
    {
        // Marking visited stops spawnMonsters from spawning here again. Goal rooms keep their
        // doors closed.
        roomGrid.markVisited();
        if(!roomGrid.isOnGoal())
        {
            for(int j = 0; j < hotspots.length; j++)
                hotspots[j].openDoor();

            return;
        } else
        {
            return;
        }
    }

    public final void switchLevel(int orientation)
    {
        // The room must change first, so currentTile and getPlayer refer to the new room in
        // spawnMonsters and in the drop restore below. buildDoors builds the new room's doors.
        roomGrid.movePlayer(orientation);
        hotspots = null;
        super.switchLevel(orientation);
        // kiem tra xem player dang dinh chuyen phong theo huong nao
        switch(orientation)
        {
        // The hero enters on the side opposite the exit. Leaving by 3 puts the hero 16 pixels in
        // from the left on layer 0, and leaving by 2 puts it 16 pixels in from the right on layer
        // 2. Direction 0 puts the hero near the bottom and 1 near the top.
        case 3:
            hero.moveTo(16, entities.getHeight() >> 1);
            hero.setDrawLayer(0);
            break;

        case 2:
            hero.moveTo(entities.getWidth() - 16, entities.getHeight() >> 1);
            hero.setDrawLayer(2);
            break;

        case 0:
            hero.moveTo(tileMap.getEntryY(), entities.getHeight() - 12);
            break;

        case 1:
            hero.moveTo(tileMap.getEntryX(), 12);
            break;
        }
        centerCamera(hero.getPositionX());
        spawnMonsters();
        // Loot bags and gold whose stored room point matches the new room are added back to the
        // entity layer.
        for(int j = 0; j < events.entryCount(); j++)
        {
            ItemPair itempair;
            if((itempair = events.getEntry(j)).matchesOrigin(roomGrid.getPlayer()))
                entities.addChild(new LootBag(this, itempair));
        }

        for(int k = 0; k < events.itemCount(); k++)
        {
            PositionRecord positionrecord;
            if((positionrecord = events.getItem(k)).matchesOrigin(roomGrid.getPlayer()))
                entities.addChild(new StageGate(this, positionrecord));
        }

    }

    public final void dropItem(Point point, Item item)
    {
        Point room = roomGrid.getPlayer();
        // Scatters the drop by up to 32 pixels horizontally and 16 vertically. The caller's point
        // is changed in place and stored in the pair.
        point.x += MathUtil.randomRange(-32, 32);
        point.y += MathUtil.randomRange(-16, 16);
        ItemPair itempair = new ItemPair(item, room, point);
        entities.addChild(new LootBag(this, itempair));
        events.addEntry(itempair);
    }

    public final void onLoot(Monster monster, int gold)
    {
        Point room = roomGrid.getPlayer();
        Point spot = monster.toPoint(null);
        spot.x += MathUtil.randomRange(-32, 32);
        spot.y += MathUtil.randomRange(-16, 16);
        // Keeps the gold at least 8 pixels inside the sprite layer. With a width of 320, an x of 5
        // becomes 8 and an x of 318 becomes 312.
        if(spot.x < 8)
            spot.x = 8;
        if(spot.x > getSprites().getWidth() - 8)
            spot.x = getSprites().getWidth() - 8;
        if(spot.y < 8)
            spot.y = 8;
        if(spot.y > getSprites().getHeight() - 8)
            spot.y = getSprites().getHeight() - 8;
        PositionRecord positionrecord = new PositionRecord(gold, room, spot);
        entities.addChild(new StageGate(this, positionrecord));
        events.addItem(positionrecord);
    }

    public final void onMonsterDied(Monster monster)
    {
        super.onMonsterDied(monster);
    }

    public final boolean handleKeyPress(int type, int key)
    {
        // Only in state 0 does key 65536 of type 1 open the boss menu and return false. Any other
        // type-1 key falls through to the default case and is passed to the parent.
        if(state == 0)
        switch(type)
            {
            case 1:
                if(key == 65536) {
                    getRoot().addChild(new CharacterBossMenu(roomGrid));
                return false;
                    }

            default:
                return super.handleKeyPress(type, key);
            }
        else
        {
            return super.handleKeyPress(type, key);
        }
    }

        public final void finishLevel() {
        // The switch reads the story state once, so moving it from 18 to 19 in level 3 does not
        // also run the case 19 branch. placeHero then puts the hero back at the room's start
        // position.
        state = 0;
        wonLevel = true;
        switch (GameState.getStats().getStoryState()) {
            case 11:
                if (levelId == 2) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                }
                break;

            case 18:
                if (levelId == 3) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                    GameState.getStats().completeStage(3, 0);
                }
                break;

            case 19:
                if (levelId == 4) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                    GameState.getStats().completeStage(3, 1);
                }
                break;

            case 28:
                if (levelId == 6) {
                    GameState.getStats().completeStage(4, 0);
                } else if (levelId == 7) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                }
                break;

            case 32:
                if (levelId == 8) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                }
                break;

            case 37:
                if (levelId == 9) {
                    GameState.getStats().completeStage(6, 0);
                } else if (levelId == 10) {
                    GameState.getStats().completeStage(6, 1);
                } else if (levelId == 11) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                }
                break;

            case 44:
                if (levelId == 12) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                }
                break;

            case 48:
                if (levelId == 13) {
                    GameState.getStats().completeStage(8, 0);
                } else if (levelId == 14) {
                    GameState.getStats().completeStage(8, 1);
                } else if (levelId == 15) {
                    GameState.getStats().setStoryState(GameState.getStats().getStoryState() + 1);
                }
                break;

            case 65:
                if (levelId == 17) {
                    GameState.getStats().completeStage(10, 0);
                } else if (levelId == 18) {
                    GameState.getStats().completeStage(10, 1);
                }
                break;

            case 71:
                if (levelId == 20) {
                    GameState.getStats().completeStage(11, 0);
                } else if (levelId == 21) {
                    GameState.getStats().completeStage(11, 1);
                }
                break;
        }
        placeHero();
    }
    private BoxLevel roomGrid;
    private EntityList events;
    private Door[] hotspots;
    private Prompt dialog;    
}
