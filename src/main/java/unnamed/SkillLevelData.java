/*
 * Holds one zone's setup in public fields that loadLevel overwrites in place. Callers read kind,
 * group, targets and the min/max pair after calling loadLevel, and calling it again reuses the
 * object for another zone.
 */
package unnamed;

/**
 * Setup of one zone (Assets.zoneData, indexed by StageScreen.levelId): kind picks the board, group
 * the door set, targets the monster types with the boss last, and minDistance to maxDistance the
 * monster levels. loadLevel fills every field from a fixed entry for zones 0 to 23.
 */
public final class SkillLevelData {
    /**
     * Equals n in every case, from 0 to 23.
     */
    public byte kind;

    /**
     * Takes values 1 to 5 and never falls from one zone to the next, except at zone 16, which goes
     * back to 1.
     */
    public byte group;

    /**
     * A new five-entry array on each call, so an array read before a later loadLevel keeps the old
     * zone's values. The boss entry at index 4 is always 24 + n: 24 for zone 0 and 47 for zone 23.
     */
    public byte[] targets;

    /**
     * Never above maxDistance. Both rise strictly with n, minDistance from 1 to 47 and maxDistance
     * from 2 to 50.
     */
    public byte minDistance;

    public byte maxDistance;

    /**
     * Any n outside 0 to 23 matches no case and leaves every field as it was, which on a new
     * object means zeros and a null targets.
     */
    public final void loadLevel(final int n) {
        switch (n) {
            case 0: {
                this.kind = 0;
                this.group = 1;
                this.targets = new byte[5];
                // In zone 0 the first two regular entries are both type 0, so only types 0, 1 and
                // 2 appear before the boss.
                this.targets[0] = 0;
                this.targets[1] = 0;
                this.targets[2] = 1;
                this.targets[3] = 2;
                this.targets[4] = 24;
                this.minDistance = 1;
                this.maxDistance = 2;
                break;
            }
            // Zones 1 to 5 share group 2 and draw their regular types from 0 to 8.
            case 1: {
                this.kind = 1;
                this.group = 2;
                this.targets = new byte[5];
                this.targets[0] = 2;
                this.targets[1] = 3;
                this.targets[2] = 4;
                this.targets[3] = 5;
                this.targets[4] = 25;
                this.minDistance = 2;
                this.maxDistance = 3;
                break;
            }
            case 2: {
                this.kind = 2;
                this.group = 2;
                this.targets = new byte[5];
                this.targets[0] = 3;
                this.targets[1] = 4;
                this.targets[2] = 5;
                this.targets[3] = 6;
                this.targets[4] = 26;
                this.minDistance = 3;
                this.maxDistance = 4;
                break;
            }
            case 3: {
                this.kind = 3;
                this.group = 2;
                this.targets = new byte[5];
                this.targets[0] = 0;
                this.targets[1] = 1;
                this.targets[2] = 2;
                this.targets[3] = 3;
                this.targets[4] = 27;
                this.minDistance = 4;
                this.maxDistance = 5;
                break;
            }
            // Type 6 fills two of the four regular entries here. The range also widens from two to
            // three levels, 6 to 8, and zone 5 keeps that width at 8 to 10.
            case 4: {
                this.kind = 4;
                this.group = 2;
                this.targets = new byte[5];
                this.targets[0] = 4;
                this.targets[1] = 5;
                this.targets[2] = 6;
                this.targets[3] = 6;
                this.targets[4] = 28;
                this.minDistance = 6;
                this.maxDistance = 8;
                break;
            }
            case 5: {
                this.kind = 5;
                this.group = 2;
                this.targets = new byte[5];
                this.targets[0] = 1;
                this.targets[1] = 6;
                this.targets[2] = 7;
                this.targets[3] = 8;
                this.targets[4] = 29;
                this.minDistance = 8;
                this.maxDistance = 10;
                break;
            }
            // Zones 6 to 8 use group 3.
            case 6: {
                this.kind = 6;
                this.group = 3;
                this.targets = new byte[5];
                this.targets[0] = 6;
                this.targets[1] = 7;
                this.targets[2] = 8;
                this.targets[3] = 10;
                this.targets[4] = 30;
                this.minDistance = 10;
                this.maxDistance = 11;
                break;
            }
            // Same regular types as zone 6; only the boss, 31 instead of 30, and the range, 11 to
            // 12, differ.
            case 7: {
                this.kind = 7;
                this.group = 3;
                this.targets = new byte[5];
                this.targets[0] = 6;
                this.targets[1] = 7;
                this.targets[2] = 8;
                this.targets[3] = 10;
                this.targets[4] = 31;
                this.minDistance = 11;
                this.maxDistance = 12;
                break;
            }
            case 8: {
                this.kind = 8;
                this.group = 3;
                this.targets = new byte[5];
                this.targets[0] = 7;
                this.targets[1] = 8;
                this.targets[2] = 9;
                this.targets[3] = 10;
                this.targets[4] = 32;
                this.minDistance = 12;
                this.maxDistance = 14;
                break;
            }
            // Zones 9 to 12 use group 4, and type 9 or 10 appears in all of them.
            case 9: {
                this.kind = 9;
                this.group = 4;
                this.targets = new byte[5];
                this.targets[0] = 6;
                this.targets[1] = 9;
                this.targets[2] = 10;
                this.targets[3] = 11;
                this.targets[4] = 33;
                this.minDistance = 15;
                this.maxDistance = 16;
                break;
            }
            case 10: {
                this.kind = 10;
                this.group = 4;
                this.targets = new byte[5];
                this.targets[0] = 9;
                this.targets[1] = 10;
                this.targets[2] = 11;
                this.targets[3] = 12;
                this.targets[4] = 34;
                this.minDistance = 16;
                this.maxDistance = 17;
                break;
            }
            case 11: {
                this.kind = 11;
                this.group = 4;
                this.targets = new byte[5];
                this.targets[0] = 9;
                this.targets[1] = 10;
                this.targets[2] = 11;
                this.targets[3] = 13;
                this.targets[4] = 35;
                this.minDistance = 17;
                this.maxDistance = 19;
                break;
            }
            case 12: {
                this.kind = 12;
                this.group = 4;
                this.targets = new byte[5];
                this.targets[0] = 9;
                this.targets[1] = 10;
                this.targets[2] = 12;
                this.targets[3] = 13;
                this.targets[4] = 36;
                this.minDistance = 20;
                this.maxDistance = 21;
                break;
            }
            // From zone 13 on, every zone except zone 16 uses group 5.
            case 13: {
                this.kind = 13;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 9;
                this.targets[1] = 11;
                this.targets[2] = 12;
                this.targets[3] = 14;
                this.targets[4] = 37;
                this.minDistance = 22;
                this.maxDistance = 23;
                break;
            }
            case 14: {
                this.kind = 14;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 9;
                this.targets[1] = 12;
                this.targets[2] = 13;
                this.targets[3] = 14;
                this.targets[4] = 38;
                this.minDistance = 24;
                this.maxDistance = 26;
                break;
            }
            case 15: {
                this.kind = 15;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 10;
                this.targets[1] = 12;
                this.targets[2] = 13;
                this.targets[3] = 14;
                this.targets[4] = 39;
                this.minDistance = 27;
                this.maxDistance = 28;
                break;
            }
            // Zone 16 goes back to group 1 and the low types 0, 1 and 2 of the early zones. It
            // still follows the rising range, 29 to 30, and boss 40.
            case 16: {
                this.kind = 16;
                this.group = 1;
                this.targets = new byte[5];
                this.targets[0] = 0;
                this.targets[1] = 1;
                this.targets[2] = 2;
                this.targets[3] = 10;
                this.targets[4] = 40;
                this.minDistance = 29;
                this.maxDistance = 30;
                break;
            }
            // Zones 17 to 19 all start with type 12 and move up through types 13 to 17.
            case 17: {
                this.kind = 17;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 12;
                this.targets[1] = 13;
                this.targets[2] = 14;
                this.targets[3] = 15;
                this.targets[4] = 41;
                this.minDistance = 31;
                this.maxDistance = 32;
                break;
            }
            // This range, 34 to 35, starts two levels above zone 17's maximum of 32, and its top,
            // 35, is also zone 19's minimum.
            case 18: {
                this.kind = 18;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 12;
                this.targets[1] = 14;
                this.targets[2] = 15;
                this.targets[3] = 16;
                this.targets[4] = 42;
                this.minDistance = 34;
                this.maxDistance = 35;
                break;
            }
            case 19: {
                this.kind = 19;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 12;
                this.targets[1] = 15;
                this.targets[2] = 16;
                this.targets[3] = 17;
                this.targets[4] = 43;
                this.minDistance = 35;
                this.maxDistance = 37;
                break;
            }
            // Zones 20 to 23 share regular types 14 to 17 and differ only in boss and range.
            case 20: {
                this.kind = 20;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 14;
                this.targets[1] = 15;
                this.targets[2] = 16;
                this.targets[3] = 17;
                this.targets[4] = 44;
                this.minDistance = 38;
                this.maxDistance = 40;
                break;
            }
            case 21: {
                this.kind = 21;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 14;
                this.targets[1] = 15;
                this.targets[2] = 16;
                this.targets[3] = 17;
                this.targets[4] = 45;
                this.minDistance = 41;
                this.maxDistance = 43;
                break;
            }
            case 22: {
                this.kind = 22;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 14;
                this.targets[1] = 15;
                this.targets[2] = 16;
                this.targets[3] = 17;
                this.targets[4] = 46;
                this.minDistance = 44;
                this.maxDistance = 47;
                break;
            }
            // The last zone's range, 47 to 50, starts at zone 22's maximum and spans four levels,
            // as zone 22's does.
            case 23: {
                this.kind = 23;
                this.group = 5;
                this.targets = new byte[5];
                this.targets[0] = 14;
                this.targets[1] = 15;
                this.targets[2] = 16;
                this.targets[3] = 17;
                this.targets[4] = 47;
                this.minDistance = 47;
                this.maxDistance = 50;
                break;
            }
        }
    }
}
