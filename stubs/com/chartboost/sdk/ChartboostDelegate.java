/* Stand-in for the Chartboost ad SDK. */
package com.chartboost.sdk;

public interface ChartboostDelegate {
	void didDismissInterstitial(String location);
}
