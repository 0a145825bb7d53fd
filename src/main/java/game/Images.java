/*
 * Keeps one shared set of interface images. getInstance returns a single instance created when the
 * class loads, and callers read its public Image fields directly, as FlickerEffect does with
 * tanhaoIcon. loadImages fills the fields by asking ResourceCache.createImage for each resource
 * path. Every field therefore stays null until that method has run, so it must be called before
 * any drawing code reads them.
 */
package game;

import javax.microedition.lcdui.Image;

import unnamed.ResourceCache;

public final class Images {

    /**
     * Built in the static initializer, so getInstance never returns null; only the image fields
     * depend on loadImages having run.
     */
    private static final Images instance = new Images();

    public Image commandIcon;
    public Image cursorIcon;
    
    public Image wordIcon;
    public Image numberMidd;
    public Image numberMiss;
    public Image numberLarge;
    public Image numberSmall;

    public Image cursorZIcon;
    public Image skillIcon;
    public Image uiMain;
    public Image uiTitle;
    public Image pointButton;
    public Image itemBack;
    public Image itemIcon;
    public Image itemDiff;
    public Image uiBag;
    public Image skillBackground;
    public Image skillGround;
    public Image tanhaoIcon;
    
    public Image mainRight;
    public Image coverArrow;
    public Image cursorWIcon;
    public Image decorateSmall;

    public Image decorateLarge;
    public Image grooveCs;
    public Image skillArrow;
    public Image gold;
    
    public Image numberLj;
    public Image groove;

    public static final Images getInstance() {
        return instance;
    }

    /**
     * Each assignment replaces the previous reference, so calling this again swaps in whatever
     * ResourceCache returns for the same paths. No load depends on another, so the order of the
     * calls does not matter to the fields.
     */
    public final void loadImages() {
        ResourceCache.createImage("/main_left.png");
        mainRight = ResourceCache.createImage("/main_right.png");
        commandIcon = ResourceCache.createImage("/ui_command.png");
        cursorIcon = ResourceCache.createImage("/ui_cursor.png");
        wordIcon = ResourceCache.createImage("/word.png");
        numberMidd = ResourceCache.createImage("/number_midd.png");
        numberMiss = ResourceCache.createImage("/number_miss.png");
        numberLarge = ResourceCache.createImage("/number_large.png");
        numberSmall = ResourceCache.createImage("/number_small.png");
        numberLj = ResourceCache.createImage("/number_lj.png");

        cursorZIcon = ResourceCache.createImage("/ui_cursorz.png");
        skillIcon = ResourceCache.createImage("/ui_skill_icon.png");
        uiMain = ResourceCache.createImage("/ui_main.png");
        uiTitle = ResourceCache.createImage("/ui_title.png");
        pointButton = ResourceCache.createImage("/ui_point_button.png");
        itemBack = ResourceCache.createImage("/item_back.png");
        itemIcon = ResourceCache.createImage("/item_icon.png");
        itemDiff = ResourceCache.createImage("/item_diff.png");
        uiBag = ResourceCache.createImage("/ui_bag.png");

        skillBackground = ResourceCache.createImage("/ui_skill_background.png");
        skillGround = ResourceCache.createImage("/ui_skill_ground.png");
        tanhaoIcon = ResourceCache.createImage("/ui_tanhao.png");
        coverArrow = ResourceCache.createImage("/coverArrow.png");
        cursorWIcon = ResourceCache.createImage("/ui_cursorw.png");
        decorateSmall = ResourceCache.createImage("/decorate_small.png");
        decorateLarge = ResourceCache.createImage("/decorate_large.png");
        groove = ResourceCache.createImage("/groove.png");
        grooveCs = ResourceCache.createImage("/grooveCS.png");
        skillArrow = ResourceCache.createImage("/skill_Arrow.png");
        gold = ResourceCache.createImage("/gold.png");
    }
}
