/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.e;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.testin.agent.a.h;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The Wi-Fi check, the time of a report and stack traces. */
public final class g {
	private static volatile long time;

	private g() {
	}

	/** Whether the agent's context is on Wi-Fi. */
	public static boolean h() {
		NetworkInfo info = c.b(h.b);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/** Takes the time of the report under way: at, or now when at is null. */
	public static long a(Long at) {
		time = at == null ? System.currentTimeMillis() : at;
		return time;
	}

	/** The time taken last. */
	public static long a() {
		return time;
	}

	public static String a(Throwable error) {
		StringWriter trace = new StringWriter();
		error.printStackTrace(new PrintWriter(trace));
		return trace.toString();
	}
}
