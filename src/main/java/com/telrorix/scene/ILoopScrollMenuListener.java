/*
 * Receives taps from LoopScrollMenu. pressed fires on touch-down over the focused item; released
 * fires on a short tap over any item.
 */
package com.telrorix.scene;

public interface ILoopScrollMenuListener {

	public void onMenuItemReleased(LoopScrollMenu menu);
	public void onMenuItemPressed(LoopScrollMenu menu);
}
