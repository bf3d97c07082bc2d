import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.sound.midi.Sequencer;
import javax.sound.sampled.Clip;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Starts KeyActionMIDlet in MicroEmulator's headless runner, in this JVM, and drives its MainCanvas
 * with key codes as a user would. Each test class runs in a JVM of its own.
 */
final class Game {
	final MainCanvas canvas;

	private Game(MainCanvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * The canvas may not be showing yet when Headless.main returns, so start polls until
	 * KeyActionMIDlet's current screen is a MainCanvas.
	 */
	static Game start() throws Exception {
		// The system class loader makes the MIDlet's classes the ones the test casts to, so the
		// casts to MainCanvas and the game's classes hold.
		Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "352", "416", "KeyActionMIDlet"});
		waitFor("the MIDlet shows its canvas", () -> {
			MIDlet midlet = MIDletBridge.getCurrentMIDlet();
			return midlet instanceof KeyActionMIDlet && Display.getDisplay(midlet).getCurrent() instanceof MainCanvas;
		});
		return new Game((MainCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent());
	}

	/**
	 * Polls every 10 ms and fails the test once 60 seconds pass with the condition still false; an
	 * exception from the condition ends the wait at once.
	 */
	static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.call()) {
			assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	/** Waits until the screen is the named mode, e.g. "PlayMode". */
	void waitFor(String mode) throws Exception {
		waitFor(mode, () -> at(mode));
	}

	/**
	 * Mode names are MainCanvas fields that hold screen numbers; the screen is in that mode when
	 * ScreenMode holds the same number.
	 */
	boolean at(String mode) throws Exception {
		return num("ScreenMode") == num(mode);
	}

	/** Presses and releases the key of a game action, e.g. Canvas.FIRE. */
	void press(int gameAction) {
		// Asks the canvas for the action's key code, so the test uses the device's own key
		// mapping.
		key(canvas.getKeyCode(gameAction));
	}

	/** Presses and releases a key by its code, e.g. Canvas.KEY_NUM0. */
	void key(int keyCode) {
		// Both calls run on the test thread, so the game loop may not run between press and
		// release.
		canvas.keyPressed(keyCode);
		canvas.keyReleased(keyCode);
	}

	Object get(String name) throws Exception {
		return field(name).get(canvas);
	}

	int num(String name) throws Exception {
		return field(name).getInt(canvas);
	}

	void set(String name, Object value) throws Exception {
		field(name).set(canvas, value);
	}

	/**
	 * Finds only fields declared in MainCanvas itself, private ones included; an unknown name
	 * throws NoSuchFieldException.
	 */
	private static Field field(String name) throws Exception {
		Field field = MainCanvas.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** Whether the named player is sounding, read from the Java Sound line that plays it. */
	boolean playing(String player) throws Exception {
		Object sound = get(player);
		// The first field holding a Sequencer or Clip decides; a player not yet opened holds
		// neither and fails the test.
		for (Field field : sound.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object line = field.get(sound);
			if (line instanceof Sequencer) {
				return ((Sequencer) line).isRunning();
			}
			if (line instanceof Clip) {
				return ((Clip) line).isActive();
			}
		}
		throw new AssertionError(player + " has no sound line");
	}

	/** The volume level last set through the named VolumeControl. */
	int level(String control) throws Exception {
		Object volume = get(control);
		// level is declared in the players' shared superclass, not in the player class itself.
		Field level = volume.getClass().getSuperclass().getDeclaredField("level");
		level.setAccessible(true);
		return level.getInt(volume);
	}

	/** Leaves whatever screen is showing for the main menu with Start Game selected. */
	void toMenu() throws Exception {
		set("menu", 1);
		set("ScreenMode", num("MenuMode"));
	}

	/** Starts a game from the main menu and waits for play. */
	void startGame() throws Exception {
		toMenu();
		press(Canvas.FIRE);
		waitFor("BackgroundMode2");
		// Putting every intro line at y 0 cuts the scrolling story short, so startGame need not
		// wait it out.
		for (textEffectClass line : (textEffectClass[]) get("introText")) {
			line.setY(0);
		}
		waitFor("PlayMode");
	}

	/** A change made to the game while it is paused. */
	interface Change {
		void make() throws Exception;
	}

	/**
	 * Pauses play with key 0 and lets the current frame end; empties the field and stops new items
	 * falling in, makes the change and resumes, so the game loop sees the change whole.
	 */
	void whilePaused(Change change) throws Exception {
		key(Canvas.KEY_NUM0);
		waitFor("PauseMode");
		// Lets the frame that was running when the key came finish before fields change under it.
		Thread.sleep(120);
		set("framesSinceItem", num("frequency") + 1);
		for (String kind : new String[] {"chicken", "chick", "duck", "villager", "aid"}) {
			set(kind + "Count", 0);
		}
		change.make();
		// Resume is the first pause row and is selected on pausing.
		press(Canvas.FIRE);
	}

	/** Puts the item in a slot of a kind ("chicken", "chick", "duck", "villager", "aid") at x, y. */
	void put(String kind, int slot, int x, int y) throws Exception {
		// slot must be below the length of the kind's array.
		Object item = Array.get(get(kind), slot);
		for (Field field : new Field[] {item.getClass().getDeclaredField("px"), item.getClass().getDeclaredField("py")}) {
			field.setAccessible(true);
			field.setInt(item, field.getName().equals("px") ? x : y);
		}
		set(kind + "Count", Math.max(num(kind + "Count"), slot + 1));
	}
}
