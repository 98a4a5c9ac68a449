/* Replacement for the OSS client SDK (outside code that no registry serves): signs one request. */
package com.alibaba.sdk.android.oss.model;

public interface TokenGenerator {
	/** @return the request's Authorization header */
	String generateToken(String httpMethod, String md5, String type, String date, String ossHeaders,
			String resource);
}
