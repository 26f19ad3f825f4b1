// Stand-in for AndEngine's HorizontalAlign: how a Text's lines are aligned (kept only; nothing is drawn).
package org.andengine.util.adt.align;

public enum HorizontalAlign
{
	LEFT,
	CENTER,
	RIGHT
}
