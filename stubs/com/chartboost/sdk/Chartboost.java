/* Stand-in for the Chartboost ad SDK: ads are cached and shown as state only, more apps too. */
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String MORE_APPS = "more apps";
	private static final Chartboost shared = new Chartboost();
	private final Set<String> cached = new HashSet<String>();
	private ChartboostDelegate delegate;
	private String showing;

	public static Chartboost sharedChartboost() { return shared; }
	/**
	 * Ignores the app id and signature, which the real SDK uses to start its session.
	 */
	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) { this.delegate = delegate; }
	public void startSession() {}
	public void onStart(Activity activity) {}
	public void onStop(Activity activity) {}
	public void cacheInterstitial(String location) { cached.add(location); }
	public void cacheMoreApps() { cacheInterstitial(MORE_APPS); }
	public void showMoreApps() { showInterstitial(MORE_APPS); }

	/**
	 * Shows only a location cached beforehand and uses up that cache entry; the Chartboost SDK
	 * also fetches and shows an ad that is not cached.
	 */
	public void showInterstitial(String location) {
		if (cached.remove(location)) showing = location;
	}

	public boolean onBackPressed() {
		if (showing == null) return false;
		delegate.didDismissInterstitial(showing);
		showing = null;
		return true;
	}
}
