/* Stand-in for the OpenUDID library: a random device id kept in SharedPreferences. */
package org.OpenUDID;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OpenUDID_manager {
	private static String openUDID;

	public static void sync(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("openudid", Context.MODE_PRIVATE);
		openUDID = prefs.getString("id", UUID.randomUUID().toString());
		prefs.edit().putString("id", openUDID).apply();
	}

	public static String getOpenUDID() { return openUDID; }
}
