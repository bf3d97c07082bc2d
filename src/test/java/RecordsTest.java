/*
 * Checks the top-ten list kept in the canvas's record store, in name order on one shared MIDlet:
 * the first test leaves the store empty, which the second needs before it adds ten records of its
 * own. Games end through a helper that empties the last heart with a chosen score.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The top-ten list in the record store, its page, and clearing it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RecordsTest {
	private static Game game;

	@BeforeClass
	public static void start() throws Exception {
		game = Game.start();
	}

	/**
	 * Zero energy on the last heart ends the game; the tests read the store once WaitMode, the
	 * score screen, shows.
	 */
	private static void gameEndingWith(int score) throws Exception {
		game.startGame();
		heroClass hero = (heroClass) game.get("hero");
		game.whilePaused(() -> {
			game.set("score", score);
			game.set("heart", 1);
			hero.setEnergy(0);
		});
		game.waitFor("WaitMode");
	}

	/**
	 * Reads ids 1 to the record count as text, so it assumes ids without gaps; the order read is
	 * the list order.
	 */
	private static List<String> stored() throws Exception {
		RecordStore records = (RecordStore) game.get("rs");
		List<String> scores = new ArrayList<String>();
		for (int id = 1; id <= records.getNumRecords(); id++) {
			scores.add(new String(records.getRecord(id)));
		}
		return scores;
	}

	private static void openRecordPage() throws Exception {
		game.toMenu();
		game.press(Canvas.DOWN);
		game.press(Canvas.FIRE);
		assertTrue(game.at("RecordMode"));
	}

	@Test
	public void a_gamesInARowAreListedBestFirstAndCanBeCleared() throws Exception {
		gameEndingWith(100);
		gameEndingWith(200);
		gameEndingWith(50);
		assertEquals(Arrays.asList("200", "100", "50"), stored());

		openRecordPage();
		assertEquals(3, game.num("recordNum"));
		assertEquals(Arrays.asList("200", "100", "50"), Arrays.asList((String[]) game.get("Srecord")).subList(0, 3));
		// Key 0 asks before clearing; the prompt starts on No, so FIRE keeps all three records,
		// and UP then FIRE picks Yes.
		game.key(Canvas.KEY_NUM0);
		assertTrue(game.at("ClearRecordMode"));
		game.press(Canvas.FIRE);
		assertTrue(game.at("RecordMode"));
		assertEquals(3, stored().size());

		game.key(Canvas.KEY_NUM0);
		game.press(Canvas.UP);
		game.press(Canvas.FIRE);
		assertTrue(game.at("RecordMode"));
		Game.waitFor("the page shows no records", () -> game.num("recordNum") == 0);
		assertEquals(0, stored().size());
		game.key(Canvas.KEY_NUM5);
		assertTrue(game.at("MenuMode"));
	}

	@Test
	public void b_aFullListTakesOnlyAHigherScoreAndDropsTheLowest() throws Exception {
		RecordStore records = (RecordStore) game.get("rs");
		// Fills the list directly with ten scores, 1000 down to 100.
		for (int score = 1000; score >= 100; score -= 100) {
			byte[] text = String.valueOf(score).getBytes();
			records.addRecord(text, 0, text.length);
		}
		openRecordPage();
		Game.waitFor("the page reads ten records", () -> game.num("recordNum") == 10);
		game.key(Canvas.KEY_NUM5);

		// 550 goes between 600 and 500 and the lowest, 100, drops out; recordIn 1 marks that the
		// score made the list.
		gameEndingWith(550);
		assertEquals(1, game.num("recordIn"));
		List<String> top = Arrays.asList("1000", "900", "800", "700", "600", "550", "500", "400", "300", "200");
		assertEquals(top, stored());

		// 50 is below the lowest kept score, 200, so the list stays as it was.
		gameEndingWith(50);
		assertEquals("no Top Ten line", 0, game.num("recordIn"));
		assertEquals(top, stored());
	}
}
