// Stand-in for the app store's billing client: reaches no store; every purchase answers unpaid unless a test's own call set it paid.
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient
{
	public static final int OK = 0;
	public static final int USER_CANCELED = 1;

	public interface PurchasesUpdatedListener
	{
		void onPurchasesUpdated(int responseCode, String productId);
	}

	private static boolean paidForTest;

	private final PurchasesUpdatedListener listener;

	public BillingClient(PurchasesUpdatedListener listener)
	{
		this.listener = listener;
	}

	/** Only tests call this: the store itself is never reached. */
	public static void setPaidForTest(boolean paid)
	{
		paidForTest = paid;
	}

	public void launchBillingFlow(Activity activity, String productId)
	{
		// Answers at once, unlike the real billing flow, which answers later.
		listener.onPurchasesUpdated(paidForTest ? OK : USER_CANCELED, productId);
	}
}
