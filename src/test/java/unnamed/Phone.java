package unnamed;

import java.lang.reflect.Field;

import org.microemu.app.Headless;

/**
 * Test host: starts game.GameMain once per test JVM in MicroEmulator (headless), and reads the
 * running scene and sends keys through the real canvas.
 */
public final class Phone {

    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    private static boolean started;

    public static synchronized void start() {
        if (!started) {
            started = true;
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                    "--resizableDevice", "320", "240", "game.GameMain"});
        }
        waitFor(() -> field("canvas") != null, 10000);
    }

    static Object field(String name) {
        try {
            Field f = GameLoop.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(GameLoop.getInstance());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Answers the music prompt with the given soft key and waits for the title scene. */
    public static void toTitle(int softKey) {
        start();
        waitFor(() -> scene() instanceof StartScreen && (Integer) get(scene(), "state") == 3, 30000);
        key(softKey);
        waitScene(WorldScene.class, 60000);
    }

    /** A private field of the object, looked up through its superclasses (of the class itself for a static one). */
    static Object get(Object target, String name) {
        try {
            Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
            while (true) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(target instanceof Class ? null : target);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void set(Object target, String name, Object value) {
        try {
            Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target instanceof Class ? null : target, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static ShakeActor scene() {
        return (ShakeActor) field("currentScene");
    }

    /** The widget on top of the running scene, the one that gets the keys. */
    public static Widget top() {
        return scene() == null ? null : scene().getLastChild();
    }

    /** Presses and releases one MIDP key code on the canvas, then lets a few frames run. */
    public static void key(int code) {
        GameCanvas canvas = (GameCanvas) field("canvas");
        canvas.keyPressed(code);
        frames(2);
        canvas.keyReleased(code);
        frames(2);
    }

    public static void frames(int n) {
        try {
            Thread.sleep(70L * n);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public interface Check {
        boolean ok();
    }

    public static void waitFor(Check check, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            frames(1);
        }
    }

    /** Runs code on the game thread: as the top child of the scene for one update. */
    static void onGame(Runnable code) {
        Widget w = new Widget() {
            public void update() {
                code.run();
                setEnabled(false);
            }
        };
        scene().addChild(w);
        waitFor(() -> w.getParent() == null, 3000);
    }

    /** The topmost child of the group of the given type, or null. */
    static Widget find(WidgetGroup g, Class<?> type) {
        for (int i = g.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(g.getChild(i))) {
                return g.getChild(i);
            }
        }
        return null;
    }

    /**
     * Runs the step on the game thread once a frame, as the last child of the group (which the game
     * updates each frame), until it returns true: nothing that lasts only a few frames is missed,
     * however slowly this thread runs on a busy machine.
     */
    public static void everyFrame(WidgetGroup group, Check step, long millis) {
        Widget w = new Widget() {
            public void update() {
                if (isEnabled() && step.ok()) {
                    setEnabled(false);
                }
            }
        };
        group.addChild(w);
        try {
            waitFor(() -> !w.isEnabled(), millis);
        } finally {
            w.setEnabled(false);
        }
    }

    /** Holds the key down until the check holds, looked at once a frame as in everyFrame; lets it go in that frame. */
    public static void holdUntil(WidgetGroup group, int code, Check check, long millis) {
        GameCanvas canvas = (GameCanvas) field("canvas");
        canvas.keyPressed(code);
        try {
            everyFrame(group, () -> {
                boolean ok = check.ok();
                if (ok) {
                    canvas.keyReleased(code);
                }
                return ok;
            }, millis);
        } finally {
            canvas.keyReleased(code);
        }
    }

    /** Waits until the running scene is of the given class. */
    public static ShakeActor waitScene(Class<?> type, long millis) {
        waitFor(() -> type.isInstance(scene()), millis);
        return scene();
    }
}
