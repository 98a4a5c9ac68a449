/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.e;

import android.content.Context;
import android.content.pm.PackageManager;

import com.testin.agent.a.h;

/** The app's version and the report mode. */
public final class d {
	private d() {
	}

	/** @return the app's version code, 0 when it cannot be read */
	public static int j(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/** @return 0 to send a report at once, 1 to store it only */
	public static int b(Context context) {
		return h.a.getReportMode();
	}
}
