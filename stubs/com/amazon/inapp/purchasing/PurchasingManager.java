/* Stand-in for the Amazon in-app purchasing SDK. */
package com.amazon.inapp.purchasing;

public class PurchasingManager {
	public static boolean paid;
	private static BasePurchasingObserver observer;

	public static void registerObserver(BasePurchasingObserver purchasingObserver) { observer = purchasingObserver; }
	/**
	 * Answers in the same call with the static paid flag; Amazon's SDK replies later through the
	 * observer.
	 */
	public static void initiatePurchaseRequest(String sku) { observer.onPurchaseResponse(sku, paid); }
}
