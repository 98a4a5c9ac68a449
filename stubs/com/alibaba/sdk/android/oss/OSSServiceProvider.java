/* Replacement for the OSS client SDK (outside code that no registry serves): hands out the service. */
package com.alibaba.sdk.android.oss;

public final class OSSServiceProvider {
	private static final OSSService SERVICE = new OSSService();

	private OSSServiceProvider() {
	}

	public static OSSService getService() {
		return SERVICE;
	}
}
