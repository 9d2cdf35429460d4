/*
 * Credits a Google item through Utility.itemBought only once consuming its SKU succeeds, so a
 * failed consume credits nothing and the item stays owned.
 */
package utility.payments.google;

import android.app.Activity;

import com.drararen.util.Utility;
import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;

public class ConsumeFinishedImpl implements IabHelper.OnConsumeFinishedListener {
	private Activity activity;

	public ConsumeFinishedImpl(Activity activity) {
		this.activity = activity;
	}

	public void onConsumeFinished(String sku, IabResult result) {
		if (result.isSuccess()) Utility.itemBought(activity, sku);
	}
}
