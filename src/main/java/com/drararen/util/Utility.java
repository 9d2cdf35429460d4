/*
 * Routes in-app purchase requests to one of three stores picked by mCurrentStore, shows Chartboost
 * ads, and reports back to the native game through AndroidNDKHelper as JSON messages with one key
 * each. The public fields are not set in this class, so they must be filled in before purchase or
 * the ad methods run. The static itemBought is where the Amazon, Google and Samsung success
 * callbacks all end, to credit an item and show a confirmation dialog.
 */
package com.drararen.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.chartboost.sdk.Chartboost;
import com.drararen.egyptslots.R;
import com.drararen.egyptslots.egyptslots;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.biling.util.IabHelper;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.util.Collections;
import java.util.HashMap;

import org.OpenUDID.OpenUDID_manager;
import org.json.JSONException;
import org.json.JSONObject;

public class Utility {
	public Activity activity;
	public Chartboost cb;
	public String sAppName;
	public int icon;
	public int mCurrentStore;
	public IabHelper ggIapHelper;
	public IabHelper.OnIabPurchaseFinishedListener ggPuchaseObserver;
	public SamsungIapHelper ssIapHelper;
	public SamsungIapHelper.OnPaymentListener ssPurchaseObserver;
	public HashMap<String, String> IDS_2_ITEMS;
	public HashMap<String, String> ITEMS_2_IDS;
	public String SS_ITEM_GROUP_ID;

	public void getKey() {
		send("onKey", "key", OpenUDID_manager.getOpenUDID());
	}

	/**
	 * Google and Amazon get the game's item name unchanged, while Samsung gets the id that
	 * ITEMS_2_IDS maps it to, which is null when the name has no entry. A store value other than
	 * 0, 1 or 2 does nothing, and a missing "item" key throws JSONException.
	 */
	public void purchase(JSONObject prms) throws JSONException {
		String item = prms.getString("item");
		if (mCurrentStore == 0) ggIapHelper.launchPurchaseFlow(activity, item, egyptslots.RC_REQUEST, ggPuchaseObserver);
		else if (mCurrentStore == 1) PurchasingManager.initiatePurchaseRequest(item);
		else if (mCurrentStore == 2) ssIapHelper.startPayment(SS_ITEM_GROUP_ID, ITEMS_2_IDS.get(item), ssPurchaseObserver);
	}

	public void showInterstitial(JSONObject prms) throws JSONException {
		cb.showInterstitial(prms.getString("location"));
	}

	public void showMoreApps(JSONObject prms) {
		cb.showMoreApps();
	}

	/**
	 * The item sent to the game is whatever the caller passes, so the Samsung caller maps its id
	 * back to a name first.
	 */
	public static void itemBought(Activity activity, String item) {
		send("onPurchased", "item", item);
		new AlertDialog.Builder(activity).setMessage(R.string.dlg_msg_payment_success).show();
	}

	/**
	 * For example, send("onKey", "key", id) sends method onKey with {"key": id}.
	 */
	private static void send(String method, String key, String value) {
		AndroidNDKHelper.SendMessageWithParameters(method, new JSONObject(Collections.singletonMap(key, value)));
	}
}
