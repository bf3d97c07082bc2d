/*
 * Runs the menu flow in name order on one shared MIDlet, since each test starts where the last
 * left off: opening, menu bounds and How to play, Start Game at two difficulties and then in full,
 * and Exit, which must come last because it ends the MIDlet.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening, main menu, How to play, Start Game and Exit, in this order in one MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {
	private static Game game;

	@BeforeClass
	public static void start() throws Exception {
		game = Game.start();
	}

	@Test
	public void a_openingPlaysMusicAndAnyKeyShowsTheMenu() throws Exception {
		assertTrue(game.at("OpenMode"));
		Game.waitFor("the opening music plays", () -> game.playing("openingplayer"));
		game.key(Canvas.KEY_NUM7);
		game.waitFor("MenuMode");
	}

	@Test
	public void b_menuSelectionStaysInItsFiveRowsAndHowToPlayHasTwoPages() throws Exception {
		game.toMenu();
		// Row 1 is the top, so UP keeps it there; six DOWN presses then stop at row 5, the last.
		game.press(Canvas.UP);
		assertEquals(1, game.num("menu"));
		for (int i = 0; i < 6; i++) {
			game.press(Canvas.DOWN);
		}
		assertEquals(5, game.num("menu"));
		game.press(Canvas.UP);
		assertEquals(4, game.num("menu"));

		game.press(Canvas.FIRE);
		assertTrue(game.at("AboutMode1"));
		game.press(Canvas.FIRE);
		assertTrue(game.at("AboutMode2"));
		game.press(Canvas.FIRE);
		assertTrue(game.at("MenuMode"));
	}

	@Test
	public void c_startGameShowsTheDateAndStoryThenPlaysWithAFreshRun() throws Exception {
		// Difficulty 1 and 3 give periods 20 and 10, at 25 minus 5 per level; each start runs only
		// to the second background screen, and the next toMenu leaves it.
		for (int difficulty = 1; difficulty <= 3; difficulty += 2) {
			game.set("Difficulty", difficulty);
			game.toMenu();
			game.press(Canvas.FIRE);
			assertEquals(25 - 5 * difficulty, game.num("frequency"));
			game.waitFor("BackgroundMode2");
		}
		game.set("Difficulty", 2);

		// How to play first: the game loop must see the screens that follow it
		game.toMenu();
		game.set("menu", 4);
		game.press(Canvas.FIRE);
		Thread.sleep(1000); // the game loop runs on, with nothing to do on this page
		// Two FIRE presses page through How to play back to the menu, which keeps row 4, so three
		// UP presses reach Start Game at row 1.
		game.press(Canvas.FIRE);
		game.press(Canvas.FIRE);
		game.press(Canvas.UP);
		game.press(Canvas.UP);
		game.press(Canvas.UP);
		game.press(Canvas.FIRE);
		assertTrue(game.at("BackgroundMode1"));
		game.waitFor("BackgroundMode2");
		game.waitFor("PlayMode");
		// Play begins only after the last intro line, index 11, has scrolled to the top.
		assertTrue(((textEffectClass[]) game.get("introText"))[11].getY() <= 0);
		Game.waitFor("the opening music stops", () -> !game.playing("openingplayer"));
		heroClass hero = (heroClass) game.get("hero");
		assertEquals(100, hero.getEnergy());
		assertEquals(3, game.num("heart"));
		assertEquals(1, game.num("lightning"));
		assertEquals(0, game.num("score"));
		assertEquals(0, game.num("stage"));
		// Difficulty 2 gives 25 minus 10.
		assertEquals(15, game.num("frequency"));
	}

	@Test
	public void d_exitEndsTheMidlet() throws Exception {
		game.toMenu();
		game.set("menu", 5);
		game.press(Canvas.FIRE);
		Game.waitFor("the MIDlet has ended", () -> !(MIDletBridge.getCurrentMIDlet() instanceof KeyActionMIDlet));
	}
}
