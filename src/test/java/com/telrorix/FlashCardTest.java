package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.base.BaseScene;
import com.telrorix.main.GameDB;

import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashCardTest
{
	/**
	 * True while the scene shows a card.
	 */
	private static boolean shown(BaseScene game)
	{
		return (Boolean) Inside.get(game, "flashcardsspritedisplayed");
	}

	/**
	 * Birds on both ropes together, to see whether new ones arrive.
	 */
	private static int birds(BaseScene game)
	{
		return (Integer) Inside.get(game, "rope1count") + (Integer) Inside.get(game, "rope2count");
	}

	@Test
	public void aFirstBirdOrBonusShowsItsCardEverythingWaitsAndATapSavesItsFlag() throws InterruptedException
	{
		Player player = Inside.newGame("updategamecount", "1", "updatepowerline", "11");
		player.tap(240, 400);
		BaseScene game = player.scene();

		// The first blue bird brings the bird card.
		for (int i = 0; i < 60 && !shown(game); i++)
		{
			player.runReal(0.1f);
		}
		assertTrue(shown(game));
		AnimatedSprite card = (AnimatedSprite) Inside.get(game, "flashcardssprite3");
		assertTrue(card.getParent() != null);
		assertEquals(2, card.getCurrentTileIndex());

		// While it shows, no bird or bonus comes and no stone is thrown.
		player.run(0.1f);
		int onLines = birds(game);
		// Birds come on a real-time timer, so wall time is waited here rather than engine time.
		player.runReal(2.1f);
		assertEquals(onLines, birds(game));
		Inside.runTask(game, "bonuslineloopc");
		player.run(0.1f);
		for (String flag : new String[] { "angelbird", "money", "helmet", "shoot", "light", "twox", "devilbird" })
		{
			assertFalse(flag, (Boolean) Inside.get(game, flag));
		}
		// The swipe adds nothing to stone3spritearray while the card shows.
		player.swipe(240, 50, 240, 400);
		assertEquals(0, ((List<?>) Inside.get(game, "stone3spritearray")).size());

		player.tap(240, 400);
		assertFalse(shown(game));
		assertNull(card.getParent());
		GameDB db = player.db();
		assertEquals("1", db.getbirdflash(0));
		db.close();

		// Birds come again, and the bird card does not.
		for (int i = 0; i < 60 && birds(game) <= onLines; i++)
		{
			player.runReal(0.1f);
		}
		assertTrue(birds(game) > onLines);
		// The same card object stays in the field and is not shown again.
		assertSame(card, Inside.get(game, "flashcardssprite3"));

		// The first bonus that has a card shows it; a tap saves that bonus's flag.
		for (int i = 0; i < 300 && !shown(game); i++)
		{
			Inside.runTask(game, "bonuslineloopc");
			player.run(0.02f);
		}
		assertTrue(shown(game));
		player.run(1);
		AnimatedSprite first = (AnimatedSprite) Inside.get(game, "flashcardssprite1");
		AnimatedSprite second = (AnimatedSprite) Inside.get(game, "flashcardssprite2");
		boolean sheet1 = first != null && first.getParent() != null;
		// The tile of whichever sheet is attached picks the flag the tap saves.
		int tile = (sheet1 ? first : second).getCurrentTileIndex();
		player.tap(240, 400);
		assertFalse(shown(game));
		db = player.db();
		// Tiles map to flags in order: sheet 1 angel, devil, shock; sheet 2 sam, press.
		String flag = sheet1 ? new String[] { db.getangelflash(0), db.getdevilflash(0), db.getshockflash(0) }[tile]
				: new String[] { db.getsamflash(0), db.getpressflash(0) }[tile];
		db.close();
		assertEquals("1", flag);
	}
}
