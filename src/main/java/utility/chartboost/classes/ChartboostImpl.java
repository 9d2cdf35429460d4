/*
 * Re-caches an interstitial at the same location each time one is dismissed, so the next show
 * there has an ad ready.
 */
package utility.chartboost.classes;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

public class ChartboostImpl implements ChartboostDelegate {
	private Chartboost cb;

	public ChartboostImpl(Chartboost cb) {
		this.cb = cb;
	}

	public void didDismissInterstitial(String location) {
		cb.cacheInterstitial(location);
	}
}
