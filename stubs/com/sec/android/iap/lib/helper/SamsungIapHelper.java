/* Stand-in for the Samsung in-app purchase library. */
package com.sec.android.iap.lib.helper;

import android.content.Context;

public class SamsungIapHelper {
	public static boolean paid;

	public interface OnPaymentListener { void onPayment(boolean success, String itemId); }

	public static SamsungIapHelper getInstance(Context context, int mode) { return new SamsungIapHelper(); }
	/**
	 * Reports the static paid flag at once and shows no payment screen.
	 */
	public void startPayment(String itemGroupId, String itemId, OnPaymentListener listener) { listener.onPayment(paid, itemId); }
}
