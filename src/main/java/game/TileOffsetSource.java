package game;

/**
 * Frame sizes {width, height} of the boss face strips monster_face_N.png; the frames of one
 * strip sit side by side, one column per level.
 */
public interface TileOffsetSource {
    byte[][] tileOffsets = {
        {32, 32}, {32, 32}, {32, 32}, {32, 32}, {32, 32}, {32, 32},
        {32, 32}, {32, 32}, {32, 32}, {32, 32}, {32, 32}
    };
}
