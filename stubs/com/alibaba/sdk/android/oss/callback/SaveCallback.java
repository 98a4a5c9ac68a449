/* Replacement for the OSS client SDK (outside code that no registry serves): news of one upload. */
package com.alibaba.sdk.android.oss.callback;

public interface SaveCallback {
	void onProgress(String objectKey, long byteCount, long totalSize);

	/** The server has taken the object. */
	void onSuccess(String objectKey);

	void onFailure(String objectKey, Exception error);
}
