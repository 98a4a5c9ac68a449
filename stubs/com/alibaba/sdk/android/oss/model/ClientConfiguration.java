/* Replacement for the OSS client SDK (outside code that no registry serves): connection settings. */
package com.alibaba.sdk.android.oss.model;

public class ClientConfiguration {
	private int connectTimeout = 30 * 1000;
	private int socketTimeout = 30 * 1000;
	private int maxConnections = 5;

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

	/** How many uploads run at once. */
	public int getMaxConnections() {
		return maxConnections;
	}

	public void setMaxConnections(int maxConnections) {
		this.maxConnections = maxConnections;
	}
}
