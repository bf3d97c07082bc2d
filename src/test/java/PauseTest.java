/*
 * Checks each row of the pause menu in name order on one shared MIDlet, since the last test quits
 * it; before each test a new game starts from the main menu and key 0 pauses it.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pause menu (key 0 in play): Resume, Main Menu, Option and Quit Game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PauseTest {
	private static Game game;

	@BeforeClass
	public static void start() throws Exception {
		game = Game.start();
	}

	@Before
	public void pause() throws Exception {
		game.startGame();
		game.key(Canvas.KEY_NUM0);
		assertTrue(game.at("PauseMode"));
		assertEquals(1, game.num("pauseMenu"));
	}

	/**
	 * The mode alone is not enough: the timer must rise by more than five to show the loop is
	 * playing again.
	 */
	private void assertPlayGoesOn() throws Exception {
		assertTrue(game.at("PlayMode"));
		int timer = game.num("timer");
		Game.waitFor("the game loop goes on", () -> game.num("timer") > timer + 5);
	}

	@Test
	public void a_resumeGoesOnPlaying() throws Exception {
		Thread.sleep(1000); // the game loop runs on, with nothing to do while paused
		game.press(Canvas.FIRE);
		assertPlayGoesOn();
	}

	@Test
	public void b_mainMenuAsksFirst() throws Exception {
		// Row 2 is Main Menu; its prompt starts on No, and UP moves to Yes.
		game.press(Canvas.DOWN);
		game.press(Canvas.FIRE);
		assertTrue(game.at("ToMainMenuMode"));
		game.press(Canvas.FIRE);
		assertTrue("No goes back to the pause menu", game.at("PauseMode"));
		// The pause menu kept row 2, so this FIRE opens the prompt again.
		game.press(Canvas.FIRE);
		game.press(Canvas.UP);
		game.press(Canvas.FIRE);
		assertTrue(game.at("MenuMode"));
	}

	@Test
	public void c_optionFromPauseHasResume() throws Exception {
		game.press(Canvas.DOWN);
		game.press(Canvas.DOWN);
		game.press(Canvas.FIRE);
		assertTrue(game.at("OptionMode"));
		// Inside a game DOWN skips the difficulty row, going 1, 2, 4, then 5 for Resume, where a
		// further DOWN stays.
		game.press(Canvas.DOWN);
		game.press(Canvas.DOWN);
		assertEquals("no difficulty row in a game", 4, game.num("optionMenu"));
		game.press(Canvas.DOWN);
		game.press(Canvas.DOWN);
		assertEquals(5, game.num("optionMenu"));
		game.press(Canvas.FIRE);
		assertPlayGoesOn();
	}

	@Test
	public void d_quitGameEndsTheMidlet() throws Exception {
		// Three DOWN presses reach row 4, Quit Game.
		for (int i = 0; i < 3; i++) {
			game.press(Canvas.DOWN);
		}
		game.press(Canvas.FIRE);
		Game.waitFor("the MIDlet has ended", () -> !(MIDletBridge.getCurrentMIDlet() instanceof KeyActionMIDlet));
	}
}
