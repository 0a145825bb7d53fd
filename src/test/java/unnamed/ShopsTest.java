package unnamed;

import static unnamed.Phone.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.BeforeClass;
import org.junit.Test;

import game.LoadingTransition;

/**
 * Issue 7: the town shops, the warehouse and the equipment menu, driven with keys through the
 * running game (town cursor, room menu, shop screen, item menu); then the rules they rest on.
 */
public class ShopsTest {

    @BeforeClass
    public static void boot() {
        Phone.toTitle(Phone.LEFT_SOFT);
    }

    // ---- helpers ----

    static <T> T find(Widget w, Class<T> type) {
        if (type.isInstance(w) && w.isEnabled()) {
            return type.cast(w);
        }
        for (int i = w instanceof WidgetGroup ? ((WidgetGroup) w).getChildCount() : 0; --i >= 0;) {
            T t = find(((WidgetGroup) w).getChild(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    static <T> T find(Class<T> type) {
        return find(Phone.scene(), type);
    }

    /** Waits for a screen to be up and at rest (state 1; the potion screen does not slide). */
    static <T extends DialogPanel> T waitFor(Class<T> type) {
        Phone.waitFor(() -> find(type) != null && (find(type).getState() == 1 || type == BuyPotionScreen.class), 8000);
        Phone.frames(2);
        return find(type);
    }

    static void gone(Class<?> type) {
        Phone.waitFor(() -> find(type) == null, 4000);
        Phone.frames(2);
    }

    static void keys(int... codes) {
        for (int code : codes) {
            Phone.key(code);
        }
    }

    /** A fresh hero 0 in the town, tutorial over, with the given gold. */
    static void town(int money) {
        GameState.resetPlayer(0);
        GameState.setCurrentIndex(0);
        GameState.setExp(9);
        GameState.addMoney(money - GameState.getMoney());
        TownScene town = new TownScene();
        Phone.scene().addChild(new LoadingTransition(town));
        Phone.waitFor(() -> Phone.scene() == town && find(TownSpot.class) != null, 10000);
        Phone.frames(4);
    }

    /** Walks the town cursor (held arrows, 8 px a frame) to a room, opens it and picks an option. */
    static void room(int spot, int option) throws InterruptedException {
        TownSpot cursor = find(TownSpot.class);
        int[] to = TownMapScreen.getLocations()[spot];
        GameCanvas canvas = (GameCanvas) Phone.field("canvas");
        for (int a = 0; a < 2; a++) {
            for (int d; Math.abs(d = (a == 0 ? cursor.getX() : cursor.getY()) - to[a]) > 6;) {
                int code = a == 0 ? (d > 0 ? Phone.LEFT : Phone.RIGHT) : (d > 0 ? Phone.UP : Phone.DOWN);
                int at = cursor.getX() + cursor.getY();
                canvas.keyPressed(code);
                for (int t = 0; t < 400 && cursor.getX() + cursor.getY() == at; t++) {
                    Thread.sleep(5);
                }
                canvas.keyReleased(code);
            }
        }
        Phone.frames(2);
        Phone.key(Phone.FIRE);
        waitFor(ShopDialog.class);
        for (int i = 0; i < option; i++) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.FIRE);
        gone(ShopDialog.class); // it takes the keys until it has slid away
    }

    /** Holds down on the potion screen: the amount jumps to what is missing. */
    static void allPotions(BuyPotionScreen buy) {
        Phone.waitFor(() -> {
            Phone.key(Phone.DOWN);
            return (Integer) get(buy, "quantity") == GameState.getMaxEnergy() - GameState.getEnergy();
        }, 4000);
    }

    /** Opens the item menu with OK, moves down to the action and chooses it. */
    static void act(int down) {
        Phone.key(Phone.FIRE);
        Phone.waitFor(() -> Phone.top() instanceof ItemActionMenu, 4000);
        Phone.frames(2);
        for (int i = 0; i < down; i++) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.FIRE);
        gone(ItemActionMenu.class);
    }

    /** The message shown, once it has gone by itself (a key to close it would reach the screen below). */
    static String message() {
        Phone.waitFor(() -> find(MessageBox.class) != null, 1500);
        String text = String.join(" ", (String[]) get(find(MessageBox.class), "lines"));
        gone(MessageBox.class);
        return text;
    }

    /** The number shown by a panel's DigitText or ValueBadge (gold) field. */
    static String shown(Object o, String field) {
        Object d = get(o, field);
        StringBuilder s = new StringBuilder();
        for (byte b : (byte[]) get(d instanceof ValueBadge ? ((ValueBadge) d).getLabel() : d, "digits")) {
            s.append(b);
        }
        return s.toString();
    }

    static void goldShown(ShopScreen shop, String badge) {
        assertEquals(String.valueOf(GameState.getMoney()), shown(shop, badge));
    }

    static Item bag(int i) {
        return GameState.getBagItem(0, i);
    }

    /** An appraised plain item with sockets 0 and 1 open. */
    static Item socketed() {
        Item item;
        do {
            item = new Item(1, false);
            item.roll();
        } while (item.getSlotCount(1) != 1);
        return item;
    }

    static int lastSocket(Item item) {
        int last = 3;
        while (!item.isSlotFilled(last)) {
            last--;
        }
        return last;
    }

    // ---- jobs ----

    @Test
    public void potionsBuy() throws Exception {
        town(1000);
        GameState.setEnergy(7);
        room(4, 0);
        BuyPotionScreen buy = waitFor(BuyPotionScreen.class);
        allPotions(buy); // the most that fits: 3 at 20 each
        assertEquals("60", shown(buy, "priceDisplay"));
        Phone.key(Phone.FIRE);
        assertEquals(940, GameState.getMoney());
        assertEquals(10, GameState.getEnergy());
    }

    @Test
    public void equipmentShopSellsAndBuys() throws Exception {
        town(5000);
        bag(0).copyFrom(new Item(1, false));
        room(5, 0);
        EquipmentShopMenu shop = waitFor(EquipmentShopMenu.class);
        int sell = bag(0).getResalePrice();
        act(1); // grid slot 0: "Bán"
        assertTrue(bag(0).isEmpty());
        assertEquals(5000 + sell, GameState.getMoney());

        keys(Phone.LEFT, Phone.LEFT); // over the equipped column to shop cell 0
        Item ware = ((ContentWidget[]) get(shop, "shopSlots"))[0].getContent();
        assertEquals(String.valueOf(ware.getPrice()), shown(get(shop, "detailPanel"), "valueLabel"));
        act(0); // "Mua"
        assertEquals(ware.getIndex(), bag(0).getIndex());
        assertSame(bag(0), shop.getSlot(0).getContent()); // shown in the bag grid
        assertEquals(5000 + sell - ware.getPrice(), GameState.getMoney());
        goldShown(shop, "goldLabel");
    }

    @Test
    public void treasureShopBuys() throws Exception {
        town(100000);
        room(3, 0);
        TreasureShopMenu shop = waitFor(TreasureShopMenu.class);
        keys(Phone.LEFT, Phone.LEFT);
        Item ware = ((ContentWidget[]) get(shop, "shopSlots"))[0].getContent();
        act(0);
        assertEquals(ware.getIndex(), bag(0).getIndex());
        assertEquals(100000 - ware.getPrice(), GameState.getMoney());
    }

    @Test
    public void warehousePutInAndTakeOut() throws Exception {
        town(1000);
        for (int i = 0; i < 56; i++) {
            GameState.getInventoryItem(i).clear();
        }
        bag(0).copyFrom(new Item(2, false));
        room(0, 0);
        waitFor(InventoryScreen.class);
        act(0); // "Bỏ vào"
        assertTrue(bag(0).isEmpty());
        assertEquals(2, GameState.getInventoryItem(0).getIndex());
        GameState.getInventoryItem(0).clear();
        assertTrue(GameState.loadSystemData()); // the warehouse was written to the system record
        assertEquals(2, GameState.getInventoryItem(0).getIndex());

        // grid → equipped column → warehouse slot 50 → left six columns → up to slot 0
        keys(Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.UP);
        act(0); // "Lấy ra"
        assertEquals(2, bag(0).getIndex());
        assertTrue(GameState.getInventoryItem(0).isEmpty());
    }

    @Test
    public void upgradeChargesShownFee() throws Exception {
        town(5000);
        bag(0).copyFrom(new Item(1, false));
        room(3, 1);
        EquipUpgradeMenu shop = waitFor(EquipUpgradeMenu.class);
        int fee = bag(0).getEnhanceFee();
        assertEquals(String.valueOf(fee), shown(get(shop, "ratePanel"), "priceLabel"));
        act(0); // "Cường hóa"
        String said = message();
        assertEquals(5000 - fee, GameState.getMoney());
        goldShown(shop, "valueBadge");
        assertEquals(said.equals("Cường hóa thành công") ? 1 : 0, bag(0).getEnhance());
    }

    @Test
    public void appraiseRollsSockets() throws Exception {
        town(5000);
        bag(0).copyFrom(new Item(1, false));
        room(2, 0);
        AppraisalScreen shop = waitFor(AppraisalScreen.class);
        int fee = bag(0).getAppraisalFee();
        assertEquals(String.valueOf(fee), shown(get(shop, "statPanel"), "priceLabel"));
        act(0); // "Giám định"
        assertTrue(bag(0).isRolled());
        assertEquals(5000 - fee, GameState.getMoney());
        goldShown(shop, "valueBadge");
    }

    @Test
    public void fuseGemIntoSocket() throws Exception {
        town(5000);
        Item item = socketed();
        item.upgradeSlot(0, 0, 257, 1); // socket 0 already holds its gem: the next fusion cannot fail
        bag(0).copyFrom(item);
        bag(1).copyFrom(new Item(190, true));
        int socket = lastSocket(bag(0));
        room(2, 1);
        GemFusionScreen shop = waitFor(GemFusionScreen.class);
        act(1); // "Hợp thành": the cursor goes to the highest open socket
        Phone.key(Phone.FIRE); // this socket; now pick the gem
        keys(Phone.DOWN, Phone.FIRE);
        assertTrue(message().startsWith("Thành công hợp thành"));
        assertTrue(bag(0).isSlotAboveOne(socket));
        assertTrue(bag(1).isEmpty());
        assertEquals(5000 - bag(0).getSocketFee(), GameState.getMoney());
        goldShown(shop, "goldLabel");
        Phone.key(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> find(GemFusionScreen.class) == null, 4000);
    }

    @Test
    public void removeGemKeepsSocket() throws Exception {
        town(5000);
        Item item = socketed();
        item.upgradeSlot(lastSocket(item), 2, 200, 5);
        bag(0).copyFrom(item);
        room(5, 1);
        waitFor(GemDestroyScreen.class);
        act(1); // "Hủy đi"
        Phone.key(Phone.FIRE);
        Phone.frames(2);
        assertEquals(1, bag(0).getSlotCount(lastSocket(item))); // open again, empty
        assertEquals(5000 - item.getUnsocketFee(), GameState.getMoney());
    }

    @Test
    public void equipmentMenuDetailsEquipDiscardAndPages() throws Exception {
        town(1000);
        Item old = new Item(GameState.getEquippedItem(0));
        bag(0).copyFrom(new Item(1, false));
        for (int i = 0; i < 5; i++) {
            bag(0).increaseEnhance(); // a +5 weapon: the attack must change
        }
        GameState.getBagItem(1, 0).copyFrom(new Item(2, false));
        Phone.key(Phone.RIGHT_SOFT);
        waitFor(MainMenu.class);
        keys(Phone.RIGHT, Phone.FIRE);
        EquipmentMenu menu = waitFor(EquipmentMenu.class);

        act(0); // "Chi tiết"
        waitFor(ItemDetailScreen.class);
        Phone.key(Phone.RIGHT_SOFT);
        gone(ItemDetailScreen.class);

        act(1); // "Trang bị": swap with the equipped weapon, stats before and after
        ConfirmScreen compare = waitFor(ConfirmScreen.class);
        assertEquals(1, GameState.getEquippedItem(0).getIndex());
        assertEquals(old.getIndex(), bag(0).getIndex()); // the old weapon is back in the bag
        // "Công kích" (HeroStats.getHpTotal) before and after, as StatComparePanel shows them
        assertNotEquals(((HeroStats) get(compare, "statsBefore")).getHpTotal(), ((HeroStats) get(compare, "statsAfter")).getHpTotal());
        assertEquals(GameState.getCurrentPlayer().getHpTotal(), ((HeroStats) get(compare, "statsAfter")).getHpTotal());
        Phone.key(Phone.FIRE);
        gone(ConfirmScreen.class);

        act(2); // "Vứt bỏ"
        assertTrue(bag(0).isEmpty());

        keys(Phone.RIGHT, Phone.RIGHT, Phone.RIGHT, Phone.DOWN, Phone.FIRE); // bag tab 1
        assertTrue(GameState.getQuest(1).isDone());
        assertFalse(GameState.getQuest(0).isDone());
        assertSame(GameState.getBagItem(1, 0), ((ContentWidget[]) get(menu, "gridSlots"))[0].getContent());
    }

    // ---- rules ----

    @Test
    public void refusalsLeaveGoldAndBagAlone() throws Exception {
        town(50);
        room(4, 0); // energy is at its maximum
        assertEquals("Thuốc đã đầy, không cần mua", message());
        assertNull(find(BuyPotionScreen.class));

        GameState.setEnergy(7);
        room(4, 0);
        allPotions(waitFor(BuyPotionScreen.class));
        Phone.key(Phone.FIRE); // 3 for 60
        assertEquals("Vàng không đủ", message());
        assertEquals(50, GameState.getMoney());
        assertEquals(7, GameState.getEnergy());
        Phone.key(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> find(BuyPotionScreen.class) == null, 4000);

        room(5, 0);
        waitFor(EquipmentShopMenu.class);
        keys(Phone.LEFT, Phone.LEFT);
        act(0);
        assertEquals("Vàng không đủ", message());
        assertTrue(bag(0).isEmpty());

        GameState.addMoney(1000000);
        for (int i = 0; i < 147; i++) {
            GameState.getBagItem(0, i).copyFrom(new Item(3, false));
        }
        act(0);
        assertEquals("Túi đã đầy", message());
        assertEquals(1000050, GameState.getMoney());
    }

    @Test
    public void upgradeFeeAndOdds() throws Exception {
        // Shop equipment pays half its value, treasures (from index 150) all of it.
        assertEquals(new Item(1, false).getPrice() / 2, new Item(1, false).getEnhanceFee());
        assertEquals(new Item(150, false).getPrice(), new Item(150, false).getEnhanceFee());
        // the same in the later difficulties' blocks of 186
        assertEquals(new Item(186 + 1, false).getPrice() / 2, new Item(186 + 1, false).getEnhanceFee());
        assertEquals(new Item(372 + 150, false).getPrice(), new Item(372 + 150, false).getEnhanceFee());
        assertEquals(9750, new Item(1, false).getRate());

        town(10000000);
        bag(0).copyFrom(new Item(1, false));
        room(3, 1);
        waitFor(EquipUpgradeMenu.class);
        // From +12 (40%): success adds one, failure takes one to three; the fee is paid either way.
        boolean up = false;
        boolean down = false;
        for (int tries = 0; tries < 40 && !(up && down); tries++) {
            bag(0).copyFrom(new Item(1, false));
            while (bag(0).getEnhance() < 12) {
                bag(0).increaseEnhance();
            }
            int money = GameState.getMoney();
            act(0);
            String said = message();
            assertEquals(money - bag(0).getEnhanceFee(), GameState.getMoney());
            if (said.equals("Cường hóa thành công")) {
                assertEquals(13, bag(0).getEnhance());
                up = true;
            } else {
                assertEquals("Cường hóa thất bại", said);
                assertTrue(bag(0).getEnhance() >= 9 && bag(0).getEnhance() <= 11);
                down = true;
            }
        }
        assertTrue(up && down);

        while (bag(0).getEnhance() < 20) {
            bag(0).increaseEnhance();
        }
        int money = GameState.getMoney();
        act(0);
        assertEquals("Không thể tiếp tục cường hóa", message());
        assertEquals(money, GameState.getMoney());
    }

    @Test
    public void fusionRules() throws Exception {
        town(100000);
        Item item = socketed();
        bag(0).copyFrom(item);
        bag(1).copyFrom(new Item(5, false)); // not a gem
        bag(2).copyFrom(new Item(257, true)); // fits socket 0 only, and only it does
        room(2, 1);
        waitFor(GemFusionScreen.class);
        int socket = lastSocket(item);
        act(1);
        Phone.key(Phone.FIRE); // the highest open socket
        keys(Phone.DOWN, Phone.FIRE);
        assertEquals("Vật này không thể khảm vào", message());
        keys(Phone.DOWN, Phone.FIRE);
        assertEquals("Không thể khảm vào nhiều hơn", message());
        assertFalse(bag(2).isEmpty());
        assertEquals(100000, GameState.getMoney());
        keys(Phone.RIGHT_SOFT, Phone.RIGHT_SOFT); // back to the socket row, back to the item
        assertNotNull(find(GemFusionScreen.class)); // back steps out one level, the screen stays

        // A gem into an open socket while no other socket holds one: 80%. On failure the gem is
        // lost and the fee paid all the same.
        boolean failed = false;
        for (int tries = 0; tries < 30 && !failed; tries++) {
            bag(1).copyFrom(new Item(190, true));
            bag(0).resetSlot(socket);
            int money = GameState.getMoney();
            act(1);
            Phone.key(Phone.FIRE);
            keys(Phone.DOWN, Phone.FIRE);
            failed = message().endsWith("Thất bại");
            assertEquals(!failed, bag(0).isSlotAboveOne(socket));
            assertTrue(bag(1).isEmpty());
            assertEquals(money - item.getSocketFee(), GameState.getMoney());
            Phone.key(Phone.UP); // from the gem's slot back to the item
        }
        assertTrue(failed);
    }

    @Test
    public void itemCardAndShopPick() {
        // the detail card of a named piece (with lines), given a plain one: no lines of the first
        CardPanel card = new CardPanel(new Item(160, false), 18, 26, 200, 200);
        assertNotNull(get(card, "descLines"));
        card.setContent(new Item(1, false));
        assertNull(get(card, "descLines"));
        // sources 72 to 283 at levels 26 to 50 always give an item
        HeroStats stats = GameState.getCurrentPlayer();
        int level = stats.getLevel();
        Phone.set(stats, "level", 30);
        try {
            for (int i = 0; i < 40; i++) {
                assertNotNull(Item.pickShopItem(100));
            }
        } finally {
            Phone.set(stats, "level", level);
        }
    }
}
