/* Replacement for part of the crash agent (outside code that no registry serves): its start and settings. */
package com.testin.agent;

import android.content.Context;

import com.testin.agent.a.d;
import com.testin.agent.a.h;

public final class TestinAgent {
	private final boolean reportOnlyWifi;
	private final int reportMode;
	private final String server;

	private TestinAgent(boolean reportOnlyWifi, int reportMode, String server) {
		this.reportOnlyWifi = reportOnlyWifi;
		this.reportMode = reportMode;
		this.server = server;
	}

	/**
	 * Started once by the app: keeps its settings and installs the crash handler as the default
	 * uncaught exception handler.
	 *
	 * @param reportMode 0 sends a crash at once, 1 only stores it
	 * @param server the crash server's address, such as http://host:port
	 */
	public static void init(Context context, boolean reportOnlyWifi, int reportMode, String server) {
		h.b = context.getApplicationContext();
		h.a = new TestinAgent(reportOnlyWifi, reportMode, server);
		Thread.setDefaultUncaughtExceptionHandler(d.a(h.b));
	}

	public boolean isReportOnlyWifi() {
		return reportOnlyWifi;
	}

	public int getReportMode() {
		return reportMode;
	}

	public String getServer() {
		return server;
	}
}
