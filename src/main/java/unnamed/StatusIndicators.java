/*
 * Paints an arrow marker for each of six skills, indices 0, 1, 3, 4, 6 and 7, at fixed positions,
 * choosing the arrow style from each skill's level.
 */
package unnamed;

import game.Images;

public final class StatusIndicators extends Widget {

    public final void paint(TranslatedGraphics g) {
        // Levels below 5 take the 11 by 7 region at the top of skillArrow; 5 and above take the
        // region 7 pixels lower. The same test repeats for each skill, the positions grouped in
        // pairs sharing the value 38, 80 or 122.
        if (GameState.getSkill(0).getLevelValue() < 5) {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 0, 11, 7, 0, 38, 97, 0);
        } else {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 7, 11, 7, 0, 38, 97, 0);
        }

        if (GameState.getSkill(1).getLevelValue() < 5) {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 0, 11, 7, 0, 38, 138, 0);
        } else {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 7, 11, 7, 0, 38, 138, 0);
        }

        if (GameState.getSkill(3).getLevelValue() < 5) {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 0, 11, 7, 0, 80, 89, 0);
        } else {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 7, 11, 7, 0, 80, 89, 0);
        }

        if (GameState.getSkill(4).getLevelValue() < 5) {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 0, 11, 7, 0, 80, 122, 0);
        } else {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 7, 11, 7, 0, 80, 122, 0);
        }

        if (GameState.getSkill(6).getLevelValue() < 5) {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 0, 11, 7, 0, 122, 97, 0);
        } else {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 7, 11, 7, 0, 122, 97, 0);
        }

        if (GameState.getSkill(7).getLevelValue() < 5) {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 0, 11, 7, 0, 122, 138, 0);
        } else {
            g.drawImageRegion(Images.getInstance().skillArrow, 0, 7, 11, 7, 0, 122, 138, 0);
        }

    }
}
