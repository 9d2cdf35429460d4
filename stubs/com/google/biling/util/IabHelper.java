/* Stand-in for Google Play billing. */
package com.google.biling.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {
	public static boolean paid;
	private static final List<String> owned = new ArrayList<String>();
	private int requestCode = -1;
	private String pending;
	private OnIabPurchaseFinishedListener purchaseListener;

	public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }
	public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, String sku); }
	public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, List<String> owned); }
	public interface OnConsumeFinishedListener { void onConsumeFinished(String sku, IabResult result); }

	public IabHelper(Context ctx, String base64PublicKey) {}
	public void enableDebugLogging(boolean enable) {}
	public void dispose() {}
	public void startSetup(OnIabSetupFinishedListener listener) { listener.onIabSetupFinished(new IabResult(0)); }

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new IabResult(0), new ArrayList<String>(owned));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		this.requestCode = requestCode;
		purchaseListener = listener;
		pending = paid ? sku : null;
		if (paid) owned.add(sku);
		act.startActivityForResult(new Intent("com.google.biling.PURCHASE"), requestCode);
	}

	/**
	 * Ignores resultCode and data, unlike the real helper, which reads the purchase from the
	 * returned intent; here paid, read at launch, decides the outcome.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != this.requestCode) return false;
		purchaseListener.onIabPurchaseFinished(new IabResult(pending != null ? 0 : 1), pending);
		return true;
	}

	/**
	 * Runs synchronously here, while the real helper consumes on a background thread and reports
	 * later.
	 */
	public void consumeAsync(String sku, OnConsumeFinishedListener listener) {
		listener.onConsumeFinished(sku, new IabResult(owned.remove(sku) ? 0 : 8));
	}
}
