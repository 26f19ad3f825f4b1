package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.base.BaseScene;
import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest
{
	/**
	 * The tutorial is a single animated sprite whose tile index is the page shown.
	 */
	private static int page(BaseScene game)
	{
		return ((AnimatedSprite) Inside.get(game, "tutorial")).getCurrentTileIndex();
	}

	private static boolean visible(BaseScene game, String item)
	{
		return ((Entity) Inside.get(game, item)).isVisible();
	}

	@Test
	public void theFirstGamesCharacterOpensTheTutorialALaterGamesOnlyGoesAway()
	{
		Player player = Inside.newGame("updatepowerline", "11", "updatebirdflash", "1");
		BaseScene game = player.scene();
		AnimatedSprite character = (AnimatedSprite) Inside.get(game, "charactersprite");
		assertEquals(0, character.getCurrentTileIndex());
		assertTrue((Boolean) Inside.get(game, "characterdisplayed"));
		GameDB db = player.db();
		assertEquals("1", db.getgamecount(0));
		db.close();

		player.run(2);
		player.tap(240, 400);
		assertTrue((Boolean) Inside.get(game, "tutorialsceneDisplayed"));
		assertSame(Inside.get(game, "tutorialscene"), game.getChildScene());
		assertFalse(player.resources().camera.getHUD().isVisible());
		assertEquals(0, page(game));
		assertFalse(visible(game, "leftbutton"));

		// A tap near the right edge moves one page on; the one at x 25 moves one page back.
		player.tap(455, 400);
		assertEquals(1, page(game));
		assertTrue(visible(game, "leftbutton"));
		assertTrue(Inside.text(game, "tutorialtext").contains("pink line"));
		player.tap(455, 400);
		assertEquals(2, page(game));
		assertFalse(visible(game, "rightbutton"));
		assertTrue(Inside.text(game, "tutorialtext").contains("bonus objects"));
		player.tap(25, 400);
		assertEquals(1, page(game));
		assertTrue(visible(game, "rightbutton"));

		player.back();
		assertFalse((Boolean) Inside.get(game, "tutorialsceneDisplayed"));
		assertNull(game.getChildScene());
		assertTrue(player.resources().camera.getHUD().isVisible());

		// A later game (restart from the pause window): a tap only sends the character away.
		player.back();
		// The back key before this tap opens the pause window, and this tap restarts, giving a new
		// game scene.
		player.tap(240, 400);
		player.run(0.5f);
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		BaseScene later = player.scene();
		assertNotSame(game, later);
		// The second game raises the stored game count from 1 to 2.
		db = player.db();
		assertEquals("2", db.getgamecount(0));
		db.close();
		character = (AnimatedSprite) Inside.get(later, "charactersprite");
		assertTrue((Boolean) Inside.get(later, "characterdisplayed"));
		player.run(2);
		player.tap(240, 400);
		assertFalse((Boolean) Inside.get(later, "characterdisplayed"));
		// The character is detached and no tutorial child scene is set.
		assertNull(character.getParent());
		assertFalse((Boolean) Inside.get(later, "tutorialsceneDisplayed"));
		assertNull(later.getChildScene());
	}
}
