/*
 * Plays a fresh game for each test on one shared MIDlet, sets up each scene while paused through
 * Game.whilePaused and Game.put, which place items by column and height, and then waits on fields
 * the game loop changes. Columns 75 and 275 lie either side of the middle at 175, and height 340
 * is close above the hero.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Play: moving, dodging, being hit, catching, and the lightning attack. */
public class PlayTest {
	private static Game game;
	private heroClass hero;

	@BeforeClass
	public static void start() throws Exception {
		game = Game.start();
	}

	/**
	 * The empty change still clears any items already falling, so no stray bird spoils a test.
	 */
	@Before
	public void play() throws Exception {
		game.startGame();
		hero = (heroClass) game.get("hero");
		game.whilePaused(() -> {});
	}

	/** Holds the key of a game action until the hero stands still, and returns where it stands. */
	private int hold(int gameAction) throws Exception {
		// Samples the position every 200 ms and stops once two samples match, so the hero has
		// reached a wall or stopped.
		int key = game.canvas.getKeyCode(gameAction);
		game.canvas.keyPressed(key);
		int x;
		do {
			x = hero.getX();
			Thread.sleep(200);
		} while (x != hero.getX());
		game.canvas.keyReleased(key);
		return x;
	}

	@Test
	public void heldArrowsMoveTheHeroToTheEdgesAndReleaseStopsIt() throws Exception {
		int left = hold(Canvas.LEFT);
		// The left wall lies between 55 and 65, the right one between 270 and 280.
		assertTrue(left >= 55 && left < 65);
		int right = game.canvas.getKeyCode(Canvas.RIGHT);
		game.canvas.keyPressed(right);
		Game.waitFor("the hero walks right", () -> hero.getX() >= left + 50);
		game.canvas.keyReleased(right);
		int stopped = hero.getX();
		Thread.sleep(200);
		assertEquals(stopped, hero.getX());
		int edge = hold(Canvas.RIGHT);
		assertTrue(edge > 270 && edge <= 280);

		hero.setHit(1);
		game.press(Canvas.LEFT);
		assertEquals("a hit hero cannot move", edge, hero.getX());
	}

	@Test
	public void dodgedBirdsScoreWhenTheyLeaveAndEvery3000PointsGiveALightning() throws Exception {
		// The column away from the hero: a hero right of the middle gives 75, otherwise 275.
		int lane = hero.getX() > 175 ? 75 : 275;
		game.whilePaused(() -> {
			// 2950 plus the 60 points from the three birds crosses 3000 and earns a lightning
			// charge; the next one comes at 6000.
			game.set("score", 2950);
			game.put("chicken", 0, lane, 410);
			game.put("chick", 0, lane, 410);
			game.put("duck", 0, lane, 410);
			game.put("villager", 0, lane, 410);
			game.put("aid", 0, lane, 410);
		});
		Game.waitFor("all have left", () -> game.num("chickenCount") + game.num("chickCount") + game.num("duckCount")
				+ game.num("villagerCount") + game.num("aidCount") == 0);
		// Missed chicken, chick and duck score 20, 10 and 30; a missed villager and kit add
		// nothing.
		assertEquals(2950 + 20 + 10 + 30, game.num("score"));
		assertEquals("a missed villager costs 10", 90, hero.getEnergy());
		assertEquals(2, game.num("lightning"));
		assertEquals(6000, game.num("lightningScore"));
	}

	@Test
	public void birdsThatReachTheHeroCostEnergyThenGraceThenDucksSlow() throws Exception {
		game.whilePaused(() -> game.put("chicken", 0, hero.getX(), 340));
		Game.waitFor("the chicken hits", () -> game.num("hit") == 1);
		// A chicken hit costs 20, and hit then stays at 1 for a grace period; a chick costs 10 and
		// a duck 30 below.
		assertEquals(80, hero.getEnergy());
		assertEquals(1, hero.hit);

		game.whilePaused(() -> game.put("chick", 0, hero.getX(), 340));
		Game.waitFor("the chick has passed", () -> game.num("chickCount") == 0);
		assertEquals("no hit in the grace period", 80, hero.getEnergy());
		Game.waitFor("the grace period ends", () -> game.num("hit") == 0);

		game.whilePaused(() -> game.put("chick", 0, hero.getX(), 340));
		Game.waitFor("the chick hits", () -> game.num("hit") == 1);
		assertEquals(70, hero.getEnergy());
		Game.waitFor("the grace period ends", () -> game.num("hit") == 0);

		game.whilePaused(() -> game.put("duck", 0, hero.getX(), 340));
		Game.waitFor("the duck hits", () -> game.num("hit") == 1);
		assertEquals(40, hero.getEnergy());
		// Moves are checked only once the hit animation, counted in HitCount, reaches 11; one
		// press normally moves 10.
		Game.waitFor("the hit animation ends", () -> hero.HitCount >= 11);
		int x = hero.getX();
		game.press(x > 175 ? Canvas.LEFT : Canvas.RIGHT);
		assertEquals("a duck halves the hero's speed", 5, Math.abs(hero.getX() - x));
		Game.waitFor("the slow trap ends", () -> game.num("halfSpeedMode") == 0);
		x = hero.getX();
		game.press(x > 175 ? Canvas.LEFT : Canvas.RIGHT);
		assertEquals(10, Math.abs(hero.getX() - x));
	}

	@Test
	public void firstAidHealsOrScoresAtFullEnergyAndVillagersScore500() throws Exception {
		game.whilePaused(() -> {
			hero.setEnergy(50);
			game.put("aid", 0, hero.getX(), 340);
			game.put("villager", 0, hero.getX(), 340);
		});
		Game.waitFor("both are caught", () -> game.num("aidCount") + game.num("villagerCount") == 0);
		// The kit heals 30, from 50 to 80, and the caught villager scores 500; at full energy
		// below, the kit scores 100 instead.
		assertEquals(80, hero.getEnergy());
		assertEquals(500, game.num("score"));

		game.whilePaused(() -> {
			hero.setEnergy(100);
			game.put("aid", 0, hero.getX(), 340);
		});
		Game.waitFor("the kit is caught", () -> game.num("aidCount") == 0);
		assertEquals(100, hero.getEnergy());
		assertEquals(600, game.num("score"));
	}

	@Test
	public void aHitRemovesTheItemThatWasHitAndLeavesTheOthers() throws Exception {
		int lane = hero.getX() > 175 ? 75 : 275;
		game.whilePaused(() -> {
			for (String kind : new String[] {"chicken", "villager", "aid"}) {
				// Slot 0 of each kind falls in the far column at 370 and slot 1 on the hero at
				// 340, so only the slot-1 items reach it; the counts then show one item left of
				// each kind, still in the far column.
				game.put(kind, 0, lane, 370);
				game.put(kind, 1, hero.getX(), 340);
			}
		});
		Game.waitFor("the hero is hit", () -> game.num("hit") == 1);
		assertEquals(500, game.num("score"));
		assertEquals(1, game.num("chickenCount"));
		assertEquals(lane, ((chickenClass[]) game.get("chicken"))[0].getX());
		assertEquals(1, game.num("villagerCount"));
		assertEquals(lane, ((villagerClass[]) game.get("villager"))[0].getX());
		assertEquals(1, game.num("aidCount"));
		assertEquals(lane, ((aidClass[]) game.get("aid"))[0].getX());
	}

	@Test
	public void ducksSteerTowardTheHeroFromTheSeventhStage() throws Exception {
		int lane = hero.getX() > 175 ? 75 : 275;
		game.whilePaused(() -> {
			// Stage counts from 0, so 6 is the seventh stage.
			game.set("stage", 6);
			game.put("duck", 0, lane, 0);
		});
		Game.waitFor("the duck turns", () -> ((duckClass[]) game.get("duck"))[0].getX() != lane);
		assertTrue(Math.abs(((duckClass[]) game.get("duck"))[0].getX() - hero.getX()) < Math.abs(lane - hero.getX()));
	}

	@Test
	public void lightningClearsAndScoresTheBirdsOnceAndNeedsACharge() throws Exception {
		game.whilePaused(() -> {
			game.put("chicken", 0, 75, 100);
			game.put("chick", 0, 125, 100);
			game.put("duck", 0, 225, 100);
			game.put("villager", 0, 275, 100);
		});
		// Key 5 fires the lightning; the villager is cleared without score, so the birds give 20,
		// 10 and 30.
		game.key(Canvas.KEY_NUM5);
		assertTrue(game.at("KillingMode"));
		game.waitFor("PlayMode");
		assertEquals(20 + 10 + 30, game.num("score"));
		assertEquals(0, game.num("lightning"));
		assertEquals(0, game.num("chickenCount") + game.num("chickCount") + game.num("duckCount") + game.num("villagerCount"));

		// With no charge left, key 5 leaves play running.
		game.key(Canvas.KEY_NUM5);
		assertTrue(game.at("PlayMode"));
		assertEquals(0, game.num("lightning"));
	}
}
