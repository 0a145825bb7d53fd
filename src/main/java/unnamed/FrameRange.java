/*
 * Maps a small integer index to a window of animation frames stored in two public fields. Callers
 * pass an index to setFrameRange and then read startFrame and endFrame straight off the object.
 * The windows climb in steps of four frames, so most neighbouring windows share two frames.
 */
package unnamed;

public final class FrameRange {
    /**
     * First frame of the current window, set only by setFrameRange.
     */
    public short startFrame;
    /**
     * Last frame of the current window; it is never below startFrame for any index that the switch
     * handles.
     */
    public short endFrame;

    /**
     * Sets both fields for indexes 0 through 44. For most indexes n from 1 to 42 the window is
     * 4n+4 to 4n+9; for n=3 that gives 16 to 21. An index outside 0 to 44 returns without writing,
     * so the fields keep whatever values they had, which are 0 on a new object.
     */
    public final void setFrameRange(int dir) {
        switch (dir) {
            // Index 0 does not follow the 4n+4 rule: it starts at frame 1 and spans nine frames,
            // ending at 9.
            case 0:
                this.startFrame = 1;
                this.endFrame = 9;
                return;
            case 1:
                this.startFrame = 8;
                this.endFrame = 13;
                return;
            case 2:
                this.startFrame = 12;
                this.endFrame = 17;
                return;
            case 3:
                this.startFrame = 16;
                this.endFrame = 21;
                return;
            case 4:
                this.startFrame = 20;
                this.endFrame = 25;
                return;
            case 5:
                this.startFrame = 24;
                this.endFrame = 29;
                return;
            case 6:
                this.startFrame = 28;
                this.endFrame = 33;
                return;
            case 7:
                this.startFrame = 32;
                this.endFrame = 37;
                return;
            case 8:
                this.startFrame = 36;
                this.endFrame = 41;
                return;
            case 9:
                this.startFrame = 40;
                this.endFrame = 45;
                return;
            case 10:
                this.startFrame = 44;
                this.endFrame = 49;
                return;
            case 11:
                this.startFrame = 48;
                this.endFrame = 53;
                return;
            case 12:
                this.startFrame = 52;
                this.endFrame = 57;
                return;
            case 13:
                this.startFrame = 56;
                this.endFrame = 61;
                return;
            case 14:
                this.startFrame = 60;
                this.endFrame = 65;
                return;
            // Index 15 ends at 67 instead of the 69 the pattern gives, so its window is only four
            // frames long. It shares no frame with index 16, which starts at 68.
            case 15:
                this.startFrame = 64;
                this.endFrame = 67;
                return;
            case 16:
                this.startFrame = 68;
                this.endFrame = 73;
                return;
            case 17:
                this.startFrame = 72;
                this.endFrame = 77;
                return;
            case 18:
                this.startFrame = 76;
                this.endFrame = 81;
                return;
            case 19:
                this.startFrame = 80;
                this.endFrame = 85;
                return;
            case 20:
                this.startFrame = 84;
                this.endFrame = 89;
                return;
            case 21:
                this.startFrame = 88;
                this.endFrame = 93;
                return;
            case 22:
                this.startFrame = 92;
                this.endFrame = 97;
                return;
            case 23:
                this.startFrame = 96;
                this.endFrame = 101;
                return;
            case 24:
                this.startFrame = 100;
                this.endFrame = 105;
                return;
            case 25:
                this.startFrame = 104;
                this.endFrame = 109;
                return;
            case 26:
                this.startFrame = 108;
                this.endFrame = 113;
                return;
            case 27:
                this.startFrame = 112;
                this.endFrame = 117;
                return;
            case 28:
                this.startFrame = 116;
                this.endFrame = 121;
                return;
            case 29:
                this.startFrame = 120;
                this.endFrame = 125;
                return;
            case 30:
                this.startFrame = 124;
                this.endFrame = 129;
                return;
            case 31:
                this.startFrame = 128;
                this.endFrame = 133;
                return;
            case 32:
                this.startFrame = 132;
                this.endFrame = 137;
                return;
            case 33:
                this.startFrame = 136;
                this.endFrame = 141;
                return;
            case 34:
                this.startFrame = 140;
                this.endFrame = 145;
                return;
            case 35:
                this.startFrame = 144;
                this.endFrame = 149;
                return;
            case 36:
                this.startFrame = 148;
                this.endFrame = 153;
                return;
            case 37:
                this.startFrame = 152;
                this.endFrame = 157;
                return;
            case 38:
                this.startFrame = 156;
                this.endFrame = 161;
                return;
            case 39:
                this.startFrame = 160;
                this.endFrame = 165;
                return;
            case 40:
                this.startFrame = 164;
                this.endFrame = 169;
                return;
            case 41:
                this.startFrame = 168;
                this.endFrame = 173;
                return;
            case 42:
                this.startFrame = 172;
                this.endFrame = 177;
                return;
            // Index 43 ends at 180 instead of the 181 the pattern gives.
            case 43:
                this.startFrame = 176;
                this.endFrame = 180;
                return;
            // The last index is a single frame: start and end are both 180, the same frame that
            // ends index 43.
            case 44:
                this.startFrame = 180;
                this.endFrame = 180;
                return;
            // Unknown indexes leave the previous window in place instead of clearing it.
            default:
                return;
        }
    }
}
