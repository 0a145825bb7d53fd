/*
 * Slot panel built from a background definition picked by region id and door direction, which also
 * reports an entry point through TileOffsetSource. doorMap turns a direction into a column of the
 * doorNames row for the id. That same column, plus id * 7, indexes Assets.skills for the entry
 * coordinates, so both lookups agree on the variant.
 */
package unnamed;

import game.TileOffsetSource;
import game.GameScene;

public final class StageDoor extends SlotPanel implements TileOffsetSource {
    /**
     * Thirty rows of values 0–3; the second fifteen rows repeat the first fifteen, the same
     * pattern doorMap follows.
     */
    public static final byte[][] exitDirs = {
        {0}, {3}, {2}, {3}, {1, 3}, {1, 2}, {0, 3}, {0, 2}, {2, 3}, {0, 1},
        {0, 2, 3}, {0, 1, 3}, {2, 3, 1}, {2, 0, 1}, {0, 1},
        {0}, {3}, {2}, {3}, {1, 3}, {1, 2}, {0, 3}, {0, 2}, {2, 3}, {0, 1},
        {0, 2, 3}, {0, 1, 3}, {2, 3, 1}, {2, 0, 1}, {0, 1}
    };

    // door direction -> index of the map variant in doorNames
    private static byte[] doorMap = new byte[]{
        6, 0, 0, 0, 5, 2, 4, 4, 5, 3, 3, 3, 1, 3, 3,
        6, 0, 0, 0, 5, 2, 4, 4, 5, 3, 3, 3, 1, 3, 3
    };
    /**
     * Rows 1–5 hold seven names each, matching the stride of 7 used in getEntryX and getEntryY.
     */
    private static final String[][] doorNames = {
        {"jx.xmb"},
        {"yws-02.xmb", "yws-05.xmb", "yws-06.xmb", "yws-01.xmb", "yws-03.xmb", "yws-07.xmb", "yws-04.xmb"},
        {"sl-02.xmb", "sl-05.xmb", "sl-06.xmb", "sl-01.xmb", "sl-03.xmb", "sl-07.xmb", "sl-04.xmb"},
        {"sm-02.xmb", "sm-05.xmb", "sm-06.xmb", "sm-01.xmb", "sm-03.xmb", "sm-07.xmb", "sm-04.xmb"},
        {"dx-02.xmb", "dx-05.xmb", "dx-06.xmb", "dx-01.xmb", "dx-03.xmb", "dx-07.xmb", "dx-04.xmb"},
        {"sd-02.xmb", "sd-05.xmb", "sd-06.xmb", "sd-01.xmb", "sd-03.xmb", "sd-07.xmb", "sd-04.xmb"},
    };

    private int id;
    private int dir;

    public StageDoor(GameScene scene, int id, int dir, int x, int y) {
        // The background is chosen before any field is set, because super must run first; 320 by
        // 320 is passed as the panel size.
        super(ResourceCache.getBackgroundDef(doorNames[id][doorMap[dir]]), 320, 320);
        System.out.println("NAME[id][DOOR_MAP[dir]] == " + doorNames[id][doorMap[dir]]);
        this.id = id;
        this.dir = dir;
    }

    public final int getEntryX() {
        if (doorMap[dir] < 0) {
            return -100000; // no map variant for this direction
        }
        System.out.println("this.id*7+DOOR_MAP[this.dir] == " + (id * 7 + doorMap[dir]));
        // Example: id 2 and dir 4 give doorMap 5, so this reads Assets.skills[2 * 7 + 5], which is
        // Assets.skills[19].
        return Assets.skills[id * 7 + doorMap[dir]].x;
    }

    public final int getEntryY() {
        if (doorMap[dir] < 0) {
            return -100000; // no map variant for this direction
        }
        System.out.println("this.id*7+DOOR_MAP[this.dir] == " + (id * 7 + doorMap[dir]));
        return Assets.skills[id * 7 + doorMap[dir]].y;
    }
}
