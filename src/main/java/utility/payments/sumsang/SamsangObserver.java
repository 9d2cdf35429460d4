/*
 * Credits successful Samsung payments, using ids2items to map the Samsung item id back to the
 * game's item name before calling Utility.itemBought. An id missing from the map is credited as
 * null, and failed payments are ignored.
 */
package utility.payments.sumsang;

import android.app.Activity;

import com.drararen.util.Utility;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.util.HashMap;

public class SamsangObserver implements SamsungIapHelper.OnPaymentListener {
	private Activity activity;
	private HashMap<String, String> ids2items;

	public SamsangObserver(Activity activity, HashMap<String, String> ids2items) {
		this.activity = activity;
		this.ids2items = ids2items;
	}

	public void onPayment(boolean success, String itemId) {
		if (success) Utility.itemBought(activity, ids2items.get(itemId));
	}
}
