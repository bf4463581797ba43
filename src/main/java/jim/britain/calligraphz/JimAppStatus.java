/*
 * Reports whether the device has a connected active network, through one instance shared by all
 * callers whatever context they pass.
 */
package jim.britain.calligraphz;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JimAppStatus {
	private static JimAppStatus instance = new JimAppStatus();

	public static JimAppStatus getInstance(Context context) {
		return instance;
	}

	public boolean isOnline(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// A null NetworkInfo, as when no network is active, counts as offline.
		return info != null && info.isConnected();
	}
}
