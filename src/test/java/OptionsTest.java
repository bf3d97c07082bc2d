/*
 * Opens the option page from the main menu before every test, on one shared MIDlet, and walks its
 * rows: sound off and on with the menu music, a volume in bars applied to all eight VolumeControl
 * fields together, and difficulty with its spawn period.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The option page opened from the main menu: sound, volume and difficulty. */
public class OptionsTest {
	/**
	 * The VolumeControl fields the volume row sets together; Game.level reads each one's last
	 * level.
	 */
	private static final String[] VOLUMES = {"duckVc", "chickenVc", "chickVc", "fartVc", "villagerVc", "lightningVc",
			"screamVc", "openingVc"};
	private static Game game;

	@BeforeClass
	public static void start() throws Exception {
		game = Game.start();
	}

	@Before
	public void openOptions() throws Exception {
		game.toMenu();
		Game.waitFor("the menu music plays", () -> game.playing("openingplayer"));
		// Two DOWN presses go from Start Game at row 1 to the option row, row 3.
		game.press(Canvas.DOWN);
		game.press(Canvas.DOWN);
		game.press(Canvas.FIRE);
		assertTrue(game.at("OptionMode"));
		assertEquals(1, game.num("optionMenu"));
	}

	private void assertLevel(int level) throws Exception {
		for (String volume : VOLUMES) {
			assertEquals(volume, level, game.level(volume));
		}
	}

	@Test
	public void theSoundRowSwitchesSoundOffAndOn() throws Exception {
		game.press(Canvas.LEFT);
		assertEquals(1, game.num("silentMode"));
		Game.waitFor("the music stops", () -> !game.playing("openingplayer"));
		game.press(Canvas.DOWN);
		// With sound off, DOWN skips row 2, volume, and lands on row 3.
		assertEquals("no volume row without sound", 3, game.num("optionMenu"));
		game.press(Canvas.UP);
		game.press(Canvas.RIGHT);
		assertEquals(0, game.num("silentMode"));
		Game.waitFor("the music plays again", () -> game.playing("openingplayer"));
	}

	@Test
	public void theVolumeRowMovesBetweenOneAndFiveBarsAndSetsThePlayers() throws Exception {
		// The level is ten per bar: 30 at the start, three RIGHT presses stop at five bars for 50,
		// and five LEFT presses stop at one bar for 10.
		assertLevel(30);
		game.press(Canvas.DOWN);
		for (int i = 0; i < 3; i++) {
			game.press(Canvas.RIGHT);
		}
		assertEquals(5, game.num("optionVolume"));
		assertLevel(50);
		for (int i = 0; i < 5; i++) {
			game.press(Canvas.LEFT);
		}
		assertEquals(1, game.num("optionVolume"));
		assertLevel(10);
		game.press(Canvas.DOWN);
		assertEquals("keys still work", 3, game.num("optionMenu"));
	}

	@Test
	public void theDifficultyRowShiftsTheSpawnPeriodAndStartGameUsesIt() throws Exception {
		game.press(Canvas.DOWN);
		game.press(Canvas.DOWN);
		// Two LEFT presses from the default, 2, stop at 1 and add 5 to the period; three RIGHT
		// presses stop at 3, 5 below the period read here.
		int period = game.num("frequency");
		game.press(Canvas.LEFT);
		game.press(Canvas.LEFT);
		assertEquals(1, game.num("Difficulty"));
		assertEquals(period + 5, game.num("frequency"));
		for (int i = 0; i < 3; i++) {
			game.press(Canvas.RIGHT);
		}
		assertEquals(3, game.num("Difficulty"));
		assertEquals(period - 5, game.num("frequency"));

		game.press(Canvas.DOWN);
		game.press(Canvas.DOWN);
		// Outside a game row 4 is the last, so the second DOWN stays there, and FIRE on it returns
		// to the menu.
		assertEquals("no Resume row outside a game", 4, game.num("optionMenu"));
		game.press(Canvas.FIRE);
		assertTrue(game.at("MenuMode"));
		game.startGame();
		// Hell's period, 25 minus 15, carries into the new game.
		assertEquals(10, game.num("frequency"));
	}
}
