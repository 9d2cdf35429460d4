/*
 * Forwards each successful Amazon purchase response to Utility.itemBought, using the SKU as the
 * item name; failed responses are dropped without telling the game.
 */
package utility.payments.amazon;

import android.app.Activity;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.drararen.util.Utility;

public class AmazonObserver extends BasePurchasingObserver {
	private Activity activity;

	public AmazonObserver(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onPurchaseResponse(String sku, boolean successful) {
		if (successful) Utility.itemBought(activity, sku);
	}
}
