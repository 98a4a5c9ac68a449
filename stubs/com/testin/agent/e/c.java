/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.e;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.testin.agent.a.h;

/** The crash server's address and the network check. */
public final class c {
	private c() {
	}

	/** Whether the device has a network connection. */
	public static boolean a(Context context) {
		NetworkInfo info = b(context);
		return info != null && info.isConnected();
	}

	/** The crash server's address for path. */
	public static String a(String path) {
		return h.a.getServer() + path;
	}

	static NetworkInfo b(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager.getActiveNetworkInfo();
	}
}
