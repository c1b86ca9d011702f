package com.evbevex.javafiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

	/**
	 * Returns true if the active network, wifi or mobile reports connected or connecting.
	 */
	public static boolean checkNetworkConnection(Context context) {

		boolean connected = false;

		// Get Connection Manager Reference
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean result = false;
		boolean wifi = false;
		boolean mobile = false;

		try {
			// In case Network Settings not available
			NetworkInfo conInfo = conManager.getActiveNetworkInfo();
			// With no active network it returns false at once.
			if (conInfo == null)
				return connected;
			result = conInfo.isConnectedOrConnecting();

			conInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			// In case Network Settings not available
			if (conInfo != null)
				wifi = conInfo.isConnectedOrConnecting();

			conInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			// In case Network Settings not available
			if (conInfo != null)
				mobile = conInfo.isConnectedOrConnecting();

		} catch (NullPointerException nullPointException) {
			System.out.println(nullPointException.getMessage());
		}
		
		// If any of the connection is working, connected = true
		if (result || wifi || mobile) {
			connected = true;
		}
		
		return connected;

	}

}
