/* Replacement for the OSS client SDK (outside code that no registry serves): one upload under way. */
package com.alibaba.sdk.android.oss.model;

import java.net.HttpURLConnection;

public class TaskHandler {
	private volatile boolean cancelled;
	private volatile HttpURLConnection connection;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setConnection(HttpURLConnection connection) {
		this.connection = connection;
	}

	/** Stops the upload: no more of the body is sent. */
	public void cancel() {
		cancelled = true;
		HttpURLConnection open = connection;
		if (open != null) {
			open.disconnect();
		}
	}
}
