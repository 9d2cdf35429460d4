/*
 * Starts the cocos2d-x game activity and wires up in-app purchases for Google, Amazon and Samsung,
 * plus Chartboost ads. onCreate builds a Google billing helper with purchase and consume
 * listeners, two mirrored maps between item names and Samsung ids, and a Chartboost session whose
 * app id and signature depend on CURRENT_STORE. All of these are handed to a Utility object
 * registered as the NDK receiver, so the native code reaches the stores and ads through it. The
 * lifecycle methods forward start, stop and back presses to Chartboost and register the Amazon
 * observer on start. They also dispose the billing helper on destroy and give it the first look at
 * activity results.
 */
package com.drararen.egyptslots;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.chartboost.sdk.Chartboost;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.biling.util.IabHelper;
import com.google.biling.util.IabResult;
import com.drararen.util.Utility;
import com.sec.android.iap.lib.helper.SamsungIapHelper;

import java.util.HashMap;

import org.OpenUDID.OpenUDID_manager;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import utility.chartboost.classes.ChartboostImpl;
import utility.payments.amazon.AmazonObserver;
import utility.payments.google.ConsumeFinishedImpl;
import utility.payments.google.IabPurchaseFinishedImpl;
import utility.payments.google.QueryInventoryFinishedImpl;
import utility.payments.sumsang.SamsangObserver;

public class egyptslots extends Cocos2dxActivity{
	
	
	
    /**
     * Runs once when the class loads, before onCreate, so the engine's native methods are bound
     * before any view is created.
     */
    static
    {
    	System.loadLibrary("cocos2dcpp");
    }
	
	// Debug tag, for logging
	static final String TAG = "egyptslots";
	/**
	 * Created in onCreate, shared with the purchase and inventory listeners and the Utility, and
	 * set to null in onDestroy.
	 */
	IabHelper mHelper;
	public static final int RC_REQUEST = 10001;
	/**
	 * Read by onCreate and onStart: 1 selects Amazon, 2 selects Samsung, and any other value keeps
	 * the default Chartboost keys. It is static, so it must be set before onCreate runs to take
	 * effect.
	 */
	public static int CURRENT_STORE = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OpenUDID_manager.sync(this);
		mHelper = new IabHelper(this, null);
		mHelper.enableDebugLogging(true);
		// The same consume listener is passed to both the purchase-finished listener and the
		// inventory query.
		IabHelper.OnConsumeFinishedListener consumer = new ConsumeFinishedImpl(this);
		IabHelper.OnIabPurchaseFinishedListener pfinisher = new IabPurchaseFinishedImpl(mHelper , consumer);
		try
		{
			// The setup callback only logs, and a failed result produces just the first log line.
			mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
	            public void onIabSetupFinished(IabResult result) {
	                Log.d(TAG, "iab setup finished.");
	                if (result.isSuccess()) {
	                    Log.d(TAG, "iab setup successful.");
	                }
	            }
			});
			// Both calls sit in one try, so an exception from either is printed and the Samsung
			// and Chartboost setup below still runs.
			mHelper.queryInventoryAsync(new QueryInventoryFinishedImpl(mHelper , consumer));  
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
        String ssItemGroupID = "YOUR_SAMSUNG_ITEM_GROUP_ID";
        // The two maps mirror each other, so adding an item needs an entry in both. For example,
        // cp001 is a key in items2ids and the value for its id in ids2items.
        HashMap<String, String> items2ids = new HashMap<String, String>();
        HashMap<String, String> ids2items = new HashMap<String, String>();
        items2ids.put("com.drararen.egyptslots.cp001", "000001016771");
        items2ids.put("com.drararen.egyptslots.cp002", "000001016772");
        items2ids.put("com.drararen.egyptslots.cp003", "000001016773");
        items2ids.put("com.drararen.egyptslots.cp004", "000001016774");
        items2ids.put("com.drararen.egyptslots.cp005", "000001016775");
        items2ids.put("com.drararen.egyptslots.cp006", "000001016776");
        items2ids.put("com.drararen.egyptslots.bt001", "000001016777");
        items2ids.put("com.drararen.egyptslots.bt002", "000001016778");
        items2ids.put("com.drararen.egyptslots.bt003", "000001016779");
        items2ids.put("com.drararen.egyptslots.bt004", "000001016780");
        items2ids.put("com.drararen.egyptslots.bt005", "000001016781");
        items2ids.put("com.drararen.egyptslots.bt006", "000001016782");
        
        ids2items.put("000001016771", "com.drararen.egyptslots.cp001");
        ids2items.put("000001016772", "com.drararen.egyptslots.cp002");
        ids2items.put("000001016773", "com.drararen.egyptslots.cp003");
        ids2items.put("000001016774", "com.drararen.egyptslots.cp004");
        ids2items.put("000001016775", "com.drararen.egyptslots.cp005");
        ids2items.put("000001016776", "com.drararen.egyptslots.cp006");
        ids2items.put("000001016777", "com.drararen.egyptslots.bt001");
        ids2items.put("000001016778", "com.drararen.egyptslots.bt002");
        ids2items.put("000001016779", "com.drararen.egyptslots.bt003");
        ids2items.put("000001016780", "com.drararen.egyptslots.bt004");
        ids2items.put("000001016781", "com.drararen.egyptslots.bt005");
        ids2items.put("000001016782", "com.drararen.egyptslots.bt006");
        // The Samsung observer receives only the id-to-item map.
        SamsangObserver ssPurchaseObserver = new SamsangObserver(this, ids2items);
        cb = Chartboost.sharedChartboost();
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        // With CURRENT_STORE 1, both the id and the signature switch to the Amazon pair. With 0,
        // the defaults above stay.
        if(CURRENT_STORE == 1)
        {
        	appId = "YOUR_AMAZON_CHARTBOOST_APP_ID";
            appSignature = "YOUR_AMAZON_CHARTBOOST_APP_SIGNATURE";
        }
        else if(CURRENT_STORE == 2)
        {
        	appId = "YOUR_SAMSUNG_CHARTBOOST_APP_ID";
            appSignature = "YOUR_SAMSUNG_CHARTBOOST_APP_SIGNATURE";
        }
        // The interstitials "pause" and "lobby" and the More Apps page are cached right after the
        // session starts on the same instance.
        cb.onCreate(this, appId, appSignature, new ChartboostImpl(cb));
        cb.startSession();
        cb.cacheInterstitial("pause");
        cb.cacheInterstitial("lobby");
        cb.cacheMoreApps();
        Log.d(TAG , "charboost key:" + appId);
        // The fields are all assigned before SetNDKReciever registers the object and before getKey
        // is called.
        Utility utility = new Utility();
        utility.activity = this;
        utility.cb = cb;
        utility.sAppName = getString(R.string.app_name);
        // Holds a drawable resource id, not an image.
        utility.icon = R.drawable.icon;
        utility.mCurrentStore = CURRENT_STORE;
        utility.ggIapHelper = mHelper;
        utility.ggPuchaseObserver = pfinisher;
        utility.ssIapHelper = SamsungIapHelper.getInstance(this, 0);
        utility.ssPurchaseObserver = ssPurchaseObserver;
        utility.IDS_2_ITEMS = ids2items;
        utility.ITEMS_2_IDS = items2ids;
        utility.SS_ITEM_GROUP_ID = ssItemGroupID;
        AndroidNDKHelper.SetNDKReciever(utility);
        utility.getKey();
	}
	
	private Chartboost cb;

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// egyptslots should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
    @Override
	protected void onStart() {
		super.onStart();
		cb.onStart(this);
		if(CURRENT_STORE == 1)
		{
			// Registers a new Amazon observer on every onStart, but only when CURRENT_STORE is 1.
			PurchasingManager.registerObserver(new AmazonObserver(this));
		}
	}
    @Override
    protected void onStop() {
      super.onStop();
      cb.onStop(this);
    }
    @Override
    public void onBackPressed() {
      // Chartboost gets the back press first. When it returns true, the default handling is
      // skipped.
      if (cb.onBackPressed())
        return;
      else
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
	    super.onResume();
	}
	
	@Override
    protected void onPause() {
	    super.onPause();
	}


	@Override
   protected void onDestroy() {
      super.onDestroy();

      Log.d(TAG, "Destroying helper.");
      // The null check makes a repeated destroy skip dispose.
      if (mHelper != null) mHelper.dispose();
      mHelper = null;
   }
   
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
      // The billing helper checks the result first. Results it does not handle fall through to the
      // default handling.
      if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {    
         super.onActivityResult(requestCode, resultCode, data);
      }
      else {
         Log.d(TAG, "onActivityResult handled by IABUtil.");
      }
   }

}
