/*
 * Plays one game to its end and starts another: a hit that empties energy costs a heart and clears
 * the field, a last heart at zero energy leads through game over to the score screen, and the next
 * game's stage time starts over.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Losing hearts, game over, the score screen, and the next game's fresh stage time. */
public class LosingTest {
	@Test
	public void zeroEnergyCostsAHeartAndTheLastHeartEndsTheGame() throws Exception {
		Game game = Game.start();
		game.startGame();
		heroClass hero = (heroClass) game.get("hero");
		game.whilePaused(() -> {
			hero.setEnergy(20);
			// A chicken hit costs 20, so 20 energy leaves exactly zero after it; the chick off to
			// the side checks that losing a heart clears the field.
			game.put("chicken", 0, hero.getX(), 340);
			game.put("chick", 0, 75, 100);
		});
		game.waitFor("DieMode");
		assertEquals(2, game.num("heart"));
		game.waitFor("PlayMode");
		assertEquals(100, hero.getEnergy());
		assertEquals(0, game.num("chickCount"));

		game.whilePaused(() -> {
			game.set("score", 700);
			game.set("heart", 1);
			game.set("timer", 1200);
			hero.setEnergy(0);
		});
		game.waitFor("GameoverMode");
		game.waitFor("WaitMode");
		assertEquals("700", game.get("Sscore"));
		game.press(Canvas.FIRE);
		assertTrue(game.at("MenuMode"));

		game.startGame();
		assertTrue("a new game starts the stage time again", game.num("timer") < 100);
	}
}
