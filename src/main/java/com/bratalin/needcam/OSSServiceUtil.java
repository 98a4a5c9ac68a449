package com.bratalin.needcam;

import android.util.Log;

import com.alibaba.sdk.android.oss.OSSService;
import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.TaskHandler;

/**
 * One upload to OSS, run in the background through the factory's OSSService.
 */
public class OSSServiceUtil {

	private static String TAG = "OSSServiceUtil";

	/**
	 * Null until uploadStart runs, so cancelUpload does nothing before that.
	 */
	private TaskHandler task = null;

	/**
	 * The upload's callbacks write this and getProgress reads it, and they may run on different
	 * threads.
	 */
	private volatile int progress = 0;

	/**
	 * Starts uploading the file at uploadPath to bucketName/uploadKey.
	 * @return the object's address on the host
	 */
	String uploadStart(String bucketName, String uploadKey, String uploadPath, String uploadType){
		OSSService ossService = OSSServiceUtilFactory.getInstances().getOSSService();
		task = ossService.uploadInBackground(bucketName, uploadKey, uploadPath, uploadType, new SaveCallback() {
			// For 1,500,000 of 3,000,000 bytes this gives 1,500,000 * 100 / 3,000,000 = 50.
			// Multiplying before dividing keeps the long division from rounding every partial
			// value to 0.
			@Override
			public void onProgress(String objectKey, long byteCount, long totalSize) {
				// 100 is kept for the server's answer.
				progress = (int) Math.min(99, byteCount * 100 / totalSize);
			}

			@Override
			public void onSuccess(String objectKey) {
				progress = 100;
			}

			@Override
			public void onFailure(String objectKey, Exception error) {
				Log.e(TAG, "upload of " + objectKey + " failed: " + error);
				// Like 100, -1 is a final value that ends a caller's wait loop.
				progress = -1;
			}
		});
		// Returned at once, while the upload may still be running. Only getProgress tells when it
		// has ended.
		return ossService.getObjectUrl(bucketName, uploadKey);
	}

	void cancelUpload(){
		if (task != null) {
			task.cancel();
		}
	}

	/**
	 * @return the percent sent, 100 once the server has taken the file, -1 if the upload failed
	 */
	int getProgress(){
		return progress;
	}
}
