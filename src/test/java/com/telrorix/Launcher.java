package com.telrorix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the launcher activity and prints the scene on screen as the
 * engine's clock runs past the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
	@Test
	public void run()
	{
		Player player = Player.start();
		System.out.println("started: " + player.sceneType());
		// Eight one-second steps of engine time, printing the scene type after each. Nothing is
		// asserted.
		for (int second = 1; second <= 8; second++)
		{
			player.run(1);
			System.out.println(second + " s: " + player.sceneType());
		}
	}
}
