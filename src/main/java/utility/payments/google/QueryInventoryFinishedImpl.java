/*
 * Treats each owned SKU from an inventory query as a purchase that has just finished, so items
 * that were bought but never consumed get consumed and credited. The query's own result is passed
 * along, so a failed query consumes nothing, and an empty list does nothing.
 */
package utility.payments.google;

import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;

import java.util.List;

public class QueryInventoryFinishedImpl extends IabPurchaseFinishedImpl implements IabHelper.QueryInventoryFinishedListener {
	public QueryInventoryFinishedImpl(IabHelper helper, IabHelper.OnConsumeFinishedListener consumer) {
		super(helper, consumer);
	}

	public void onQueryInventoryFinished(IabResult result, List<String> owned) {
		for (String sku : owned) onIabPurchaseFinished(result, sku);
	}
}
