/* Stand-in for the EasyNDK bridge: what goes to the absent native game is logged. */
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {
	private static Object receiver;

	public static void SetNDKReciever(Object reciever) { receiver = reciever; }

	public static void RecieveCppMessage(String method, JSONObject prms) throws Exception {
		receiver.getClass().getMethod(method, JSONObject.class).invoke(receiver, prms);
	}

	public static void SendMessageWithParameters(String method, JSONObject prms) {
		Log.d("AndroidNDKHelper", method + " " + prms);
	}
}
