/*
 * Robolectric tests that drive the egyptslots activity as the native game would, by sending
 * messages through the AndroidNDKHelper stub. They check the game-bound messages in the log and
 * the latest dialog. Each test starts the activity with a store number (0 Google, 1 Amazon, 2
 * Samsung) after resetting the stubs' static paid flags. Other static stub state, such as
 * IabHelper's owned list, carries over between activities within a test.
 */
package com.drararen.egyptslots;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.biling.util.IabHelper;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import org.OpenUDID.OpenUDID_manager;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EgyptslotsTest {
	static final String ITEM = "com.drararen.egyptslots.cp003";

	static egyptslots start(int store) {
		egyptslots.CURRENT_STORE = store;
		// The paid flags are static, so they are cleared on every start; otherwise a test that
		// paid would leave later purchases paid.
		IabHelper.paid = PurchasingManager.paid = SamsungIapHelper.paid = false;
		return Robolectric.buildActivity(egyptslots.class).setup().get();
	}

	static void game(String method, String key, String value) throws Exception {
		AndroidNDKHelper.RecieveCppMessage(method, new JSONObject().put(key, value));
	}

	static String log(String tag) {
		return ShadowLog.getLogsForTag(tag).toString();
	}

	/**
	 * Checks both signs of a credit together: an onPurchased message for ITEM in the log, and a
	 * latest dialog whose text starts with "Payment successful".
	 */
	static void assertCredited(boolean credited) {
		assertEquals(credited, log("AndroidNDKHelper").contains("onPurchased {\"item\":\"" + ITEM + "\"}"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(credited, dialog != null && shadowOf(dialog).getMessage().toString().startsWith("Payment successful"));
	}

	/**
	 * Buys the same item twice on one activity: first with paid still false, which must credit
	 * nothing, then after pay sets the flag, which must credit. Only the Google stub starts an
	 * activity for result, and its result is delivered so the Google flow can finish. For the
	 * other stores no request is found and that step is skipped. The unpaid round comes first
	 * because the log and latest dialog from a credited round would still be there in a later
	 * round.
	 */
	static void buyUnpaidThenPaid(egyptslots a, Runnable pay) throws Exception {
		for (boolean paid : new boolean[] {false, true}) {
			if (paid) pay.run();
			game("purchase", "item", ITEM);
			ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
			if (request != null) shadowOf(a).receiveResult(request.intent, egyptslots.RESULT_OK, null);
			assertCredited(paid);
		}
	}

	@Test
	public void startShowsGameViewStartsAdsAndSendsKey() {
		egyptslots a = start(0);
		assertTrue(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// The logged Chartboost key depends on the store; the Amazon and Samsung tests check their
		// own prefixes.
		assertTrue(log("egyptslots").contains("charboost key:YOUR_CHARTBOOST_APP_ID"));
		assertTrue(log("AndroidNDKHelper").contains("onKey {\"key\":\"" + OpenUDID_manager.getOpenUDID() + "\"}"));
	}

	@Test
	public void googlePurchaseIsCreditedOnlyWhenPaid() throws Exception {
		buyUnpaidThenPaid(start(0), () -> IabHelper.paid = true);
	}

	/**
	 * A paid purchase whose activity result never arrives stays in IabHelper's static owned list.
	 * A fresh start must then find it in the inventory query, consume it and credit it.
	 */
	@Test
	public void ownedGooglePurchaseIsCreditedAtStart() throws Exception {
		start(0);
		IabHelper.paid = true;
		game("purchase", "item", ITEM);
		assertCredited(false);
		start(0);
		assertCredited(true);
	}

	@Test
	public void amazonPurchaseIsCreditedOnlyWhenPaid() throws Exception {
		buyUnpaidThenPaid(start(1), () -> PurchasingManager.paid = true);
		assertTrue(log("egyptslots").contains("charboost key:YOUR_AMAZON"));
	}

	/**
	 * The Samsung stub receives the mapped id, so a credit for ITEM shows that SamsangObserver
	 * mapped the id back to the name.
	 */
	@Test
	public void samsungPurchaseTellsGameTheItemNameOnlyWhenPaid() throws Exception {
		buyUnpaidThenPaid(start(2), () -> SamsungIapHelper.paid = true);
		assertTrue(log("egyptslots").contains("charboost key:YOUR_SAMSUNG"));
	}

	/**
	 * Two rounds show that a dismissed interstitial is cached again. The stub shows only cached
	 * locations, so without the re-cache nothing would be showing in the second round and back
	 * would finish the activity. The more-apps ad is then closed by one back, and the next back
	 * finishes the activity.
	 */
	@Test
	public void backClosesAShowingAdWhichIsCachedAgain() throws Exception {
		egyptslots a = start(0);
		for (int i = 0; i < 2; i++) {
			game("showInterstitial", "location", "pause");
			a.onBackPressed();
			assertFalse(a.isFinishing());
		}
		game("showMoreApps", "", "");
		a.onBackPressed();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
