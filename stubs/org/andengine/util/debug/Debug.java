// Stand-in for AndEngine's Debug: logs a caught Throwable at error level through android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

public class Debug
{
	public static void e(final Throwable pThrowable)
	{
		Log.e("AndEngine", String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
