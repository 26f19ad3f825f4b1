/*
 * Opens a fresh database and checks row 0's seeded values, then writes the money count and scene
 * state and closes it. A new GameDB instance then reads the written values back, while the
 * unwritten music status keeps its seed.
 */
package com.telrorix.main;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDBTest
{
	@Test
	public void newDatabaseIsSeededAndUpdatesSurviveReopen()
	{
		GameDB db = new GameDB(RuntimeEnvironment.getApplication()).open();
		assertEquals("yes", db.getmusicstatus(0));
		assertEquals("yes", db.getsoundstatus(0));
		assertEquals("300", db.getmoneycount(0));
		assertEquals("5", db.getpowerline(0));
		assertEquals("8", db.getlightningcount(0));
		assertEquals("1", db.getrock(0));
		assertEquals("0", db.geticecream(0));
		assertEquals("0", db.getadstate(0));

		db.updatemoneycount(0, "1234");
		db.updatescenestate(0, "1");
		db.close();

		// A separate instance makes the values come from storage rather than from the first
		// object.
		db = new GameDB(RuntimeEnvironment.getApplication()).open();
		assertEquals("1234", db.getmoneycount(0));
		assertEquals("1", db.getscene(0));
		assertEquals("yes", db.getmusicstatus(0));
		db.close();
	}
}
