/* Replacement for the OSS client SDK (outside code that no registry serves): its log switch. */
package com.alibaba.sdk.android.oss.util;

import android.util.Log;

public final class OSSLog {
	private static volatile boolean enabled;

	private OSSLog() {
	}

	public static void enableLog() {
		enabled = true;
	}

	public static void logD(String message) {
		if (enabled) {
			Log.d("OSS", message);
		}
	}
}
