import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The end of a stage: Stage Clear, the next stage's card, and what the next stage changes. */
public class StageTest {
	@Test
	public void aClearedStageShowsItsCardsAndFireStartsTheNextOne() throws Exception {
		Game game = Game.start();
		game.startGame();
		// dur is the stage length in timer ticks; setting the timer one short ends the stage at
		// once.
		int dur = game.num("dur");
		game.whilePaused(() -> {
			game.put("chicken", 0, 75, 100);
			game.set("timer", dur - 1);
		});
		game.waitFor("StageMode");
		assertEquals(1, game.num("stage"));
		assertEquals(0, game.num("chickenCount"));
		// At normal difficulty the period drops from 15 to 14; stage 1 is odd, so no new
		// lightning.
		assertEquals(14, game.num("frequency"));
		assertEquals(1, game.num("lightning"));
		Game.waitFor("the next stage's card shows", () -> game.num("stageclearCount") >= 20);
		// LEFT does nothing on the card; only FIRE starts the next stage and resets
		// stageclearCount.
		game.press(Canvas.LEFT);
		assertTrue(game.at("StageMode"));
		game.press(Canvas.FIRE);
		assertTrue(game.at("PlayMode"));
		assertEquals(0, game.num("stageclearCount"));
		Game.waitFor("the new stage's time runs", () -> game.num("timer") > 5);

		// Hell keeps its period on entering an even stage index; every even stage gives a lightning
		game.whilePaused(() -> {
			game.set("Difficulty", 3);
			game.set("timer", dur - 1);
		});
		game.waitFor("StageMode");
		assertEquals(2, game.num("stage"));
		assertEquals(14, game.num("frequency"));
		assertEquals(2, game.num("lightning"));
	}
}
