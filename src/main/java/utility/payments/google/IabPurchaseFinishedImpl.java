/*
 * Turns each successful Google purchase into a consume request on the same helper and hands the
 * outcome to the consume listener. Crediting therefore waits for the consume to succeed, and a
 * failed purchase goes no further.
 */
package utility.payments.google;

import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;

public class IabPurchaseFinishedImpl implements IabHelper.OnIabPurchaseFinishedListener {
	private IabHelper mHelper;
	private IabHelper.OnConsumeFinishedListener mConsumer;

	public IabPurchaseFinishedImpl(IabHelper helper, IabHelper.OnConsumeFinishedListener consumer) {
		mHelper = helper;
		mConsumer = consumer;
	}

	public void onIabPurchaseFinished(IabResult result, String sku) {
		if (result.isSuccess()) mHelper.consumeAsync(sku, mConsumer);
	}
}
