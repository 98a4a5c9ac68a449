/*
 * Builds one shared factory that sets up the OSS service once: host, private ACL, access-key
 * signing, a clock offset and connection limits. It also tracks one OSSServiceUtil per upload key.
 * The four-argument getInstances must run first; until then the no-argument overload logs an error
 * and returns null. uploadFile replaces any upload already held under the same key, cancelUpload
 * stops one and forgets it, and getUploadProgress reads from the same map.
 */
package com.bratalin.needcam;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSSService;
import com.alibaba.sdk.android.oss.OSSServiceProvider;
import com.alibaba.sdk.android.oss.model.AccessControlList;
import com.alibaba.sdk.android.oss.model.AuthenticationType;
import com.alibaba.sdk.android.oss.model.ClientConfiguration;
import com.alibaba.sdk.android.oss.model.TokenGenerator;
import com.alibaba.sdk.android.oss.util.OSSLog;
import com.alibaba.sdk.android.oss.util.OSSToolKit;

import java.util.HashMap;
import java.util.Map;

public class OSSServiceUtilFactory {
	
	private static String TAG = "OSSServiceUtilFactory";
	
	private OSSService ossService = null;
	
	/**
	 * Upload key to its OSSServiceUtil; entries leave only through uploadFile replacing them or
	 * cancelUpload, not when an upload ends.
	 */
	private Map<String, OSSServiceUtil> ossUtilMap = new HashMap<String, OSSServiceUtil>();

	private static OSSServiceUtilFactory ossServiceUtilFactory;
	
	/**
	 * Static because the token generator reads them on each signing call; they are assigned only
	 * when the one instance is built.
	 */
	static String accesKey = null;
	static String screctKey = null;
	
	private OSSServiceUtilFactory(){}

	private OSSServiceUtilFactory(Context ctx, String host, String accesKey, String screctKey){
		OSSLog.enableLog();
		OSSServiceUtilFactory.accesKey = accesKey;
		OSSServiceUtilFactory.screctKey = screctKey;
		ossService = OSSServiceProvider.getService();
		ossService.setApplicationContext(ctx);
		ossService.setGlobalDefaultHostId(host);
		ossService.setGlobalDefaultACL(AccessControlList.PRIVATE);
		ossService.setAuthenticationType(AuthenticationType.ORIGIN_AKSK);
		ossService.setGlobalDefaultTokenGenerator(new TokenGenerator() {
			@Override
			public String generateToken(String httpMethod, String md5,
					String type, String date, String ossHeaders,
					String resource) {
				// The text to sign joins method, MD5, content type and date with newlines, but
				// ossHeaders is followed directly by resource with no newline added between them.
				String content = httpMethod + "\n" + md5 + "\n" + type + "\n"
						+ date + "\n" + ossHeaders + resource;
				return OSSToolKit.generateToken(OSSServiceUtilFactory.accesKey, OSSServiceUtilFactory.screctKey, content);
			}
		});

		// Device clock in whole epoch seconds, e.g. 12345 ms gives 12 s; it is taken once, when
		// the factory is built.
		ossService.setCustomStandardTimeWithEpochSec(System.currentTimeMillis() / 1000);

		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectTimeout(15 * 1000); // 连接超时15秒
		conf.setSocketTimeout(15 * 1000); // socket超时15秒
		conf.setMaxConnections(50); // 最大连接数50
		ossService.setClientConfiguration(conf);
	}
	
	public OSSService getOSSService(){
		return ossService;
	}
	
	public static OSSServiceUtilFactory getInstances(){
		if (ossServiceUtilFactory == null){
			Log.e(TAG, "call getInstances(Context ctx, String host, String accesKey, String screctKey) first!");
			return null;
		}
		return ossServiceUtilFactory;
	}
	/**
	 * Only the first call's arguments are used; later calls return the existing instance and
	 * ignore their context, host and keys.
	 */
	public static OSSServiceUtilFactory getInstances(Context ctx, String host, String accesKey, String screctKey){
		if(ossServiceUtilFactory == null){
			ossServiceUtilFactory = new OSSServiceUtilFactory(ctx, host, accesKey, screctKey);
			return ossServiceUtilFactory;
		}
		return ossServiceUtilFactory;
		
	}
	
	/**
	 * Cancels and drops any upload already under this key before starting a fresh util, so the map
	 * holds at most one per key; returns whatever uploadStart returns.
	 */
	String uploadFile(String bucketName, String uploadKey, String uploadPath, String uploadType){
		OSSServiceUtil ossUtil = ossUtilMap.get(uploadKey);
		if (ossUtil != null) {
			ossUtil.cancelUpload();
			ossUtilMap.remove(uploadKey);
		}
		ossUtil = new OSSServiceUtil();
		ossUtilMap.put(uploadKey, ossUtil);
		return ossUtil.uploadStart(bucketName, uploadKey, uploadPath, uploadType);
	}
	
	void cancelUpload(String uploadKey){
		OSSServiceUtil ossUtil = ossUtilMap.get(uploadKey);
		if (ossUtil != null) {
			ossUtil.cancelUpload();
			ossUtilMap.remove(uploadKey);
		}
	}
	
	/**
	 * @return the upload's progress, or -1 if no upload exists for the key
	 * */
	int getUploadProgress(String uploadKey){
		OSSServiceUtil ossUtil = ossUtilMap.get(uploadKey);
		if (ossUtil != null) {
			return ossUtil.getProgress();
		}
		return -1;
	}
}
