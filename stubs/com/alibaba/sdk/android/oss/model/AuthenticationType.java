/* Replacement for the OSS client SDK (outside code that no registry serves): how requests are signed. */
package com.alibaba.sdk.android.oss.model;

public enum AuthenticationType {
	/** Signed by the TokenGenerator with the access key and its secret. */
	ORIGIN_AKSK
}
