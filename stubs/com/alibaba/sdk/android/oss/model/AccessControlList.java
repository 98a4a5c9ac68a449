/* Replacement for the OSS client SDK (outside code that no registry serves): an object's ACL. */
package com.alibaba.sdk.android.oss.model;

public enum AccessControlList {
	PRIVATE;

	/** The value of the x-oss-object-acl header. */
	@Override
	public String toString() {
		return name().toLowerCase(java.util.Locale.US);
	}
}
