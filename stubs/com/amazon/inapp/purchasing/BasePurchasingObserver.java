/* Stand-in for the Amazon in-app purchasing SDK. */
package com.amazon.inapp.purchasing;

import android.content.Context;

public abstract class BasePurchasingObserver {
	public BasePurchasingObserver(Context context) {}

	public abstract void onPurchaseResponse(String sku, boolean successful);
}
