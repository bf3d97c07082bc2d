/*
 * Sets stage index 9, the tenth stage, with the timer one step short of its end, then follows the
 * ending screens to the score screen and checks the saved record.
 */
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Clearing the tenth stage: the ending, then the score screen with the score saved. */
public class WinTest {
	@Test
	public void clearingTheTenthStagePlaysTheEndingAndSavesTheScore() throws Exception {
		Game game = Game.start();
		game.startGame();
		game.whilePaused(() -> {
			game.set("stage", 9);
			game.set("score", 4321);
			game.set("timer", game.num("dur") - 1);
		});
		game.waitFor("WinMode");
		// The ending shows its screens in endCount order 1, 3, 2.
		Game.waitFor("the vaccine message", () -> game.num("endCount") == 1);
		Game.waitFor("the credits", () -> game.num("endCount") == 3);
		Game.waitFor("the winner picture", () -> game.num("endCount") == 2);
		game.waitFor("WaitMode");
		assertEquals("4321", game.get("Sscore"));
		assertEquals(1, game.num("recordIn"));
		RecordStore records = (RecordStore) game.get("rs");
		assertEquals(1, records.getNumRecords());
		assertEquals("4321", new String(records.getRecord(1)));
	}
}
