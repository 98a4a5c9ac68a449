package com.bratalin.needcam;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.testin.agent.TestinAgent;

/**
 * The calls that the app's native side makes, through JNI, into the Java side.
 */
public class AndroidNativeCall {

	/** Read by WXEntryActivity when WeChat starts it with its answer; set up by wxLogin. */
	public static IWXAPI iwdApi = null;

	/**
	 * Called once: starts the crash agent with its settings (mode 0 sends at once, 1 stores only).
	 */
	public static void start(Context ctx, boolean reportOnlyWifi, int reportMode, String crashServer){
		TestinAgent.init(ctx, reportOnlyWifi, reportMode, crashServer);
	}

	/**
	 * Sets iwdApi up for appId and sends WeChat's auth request; the answer reaches WXEntryActivity.
	 */
	public static boolean wxLogin(Context ctx, String appId){
		// Each call makes a new API object and replaces the one WXEntryActivity reads. Only
		// sendReq's result reaches the caller; registerApp's result is not checked.
		iwdApi = WXAPIFactory.createWXAPI(ctx, appId);
		iwdApi.registerApp(appId);
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "tofucam";
		return iwdApi.sendReq(req);
	}

	/**
	 * Sets up the factory that ossUpload, ossProgress and ossCancel read. Until this has run, they
	 * give null, give -1 or do nothing.
	 */
	public static void ossInit(Context ctx, String host, String accesKey, String screctKey){
		OSSServiceUtilFactory.getInstances(ctx, host, accesKey, screctKey);
	}

	/**
	 * @return the object's address, or null before ossInit
	 */
	public static String ossUpload(String bucketName, String uploadKey, String uploadPath, String uploadType){
		OSSServiceUtilFactory factory = OSSServiceUtilFactory.getInstances();
		return factory == null ? null : factory.uploadFile(bucketName, uploadKey, uploadPath, uploadType);
	}

	/**
	 * @return the upload's progress, or -1 if there is no such upload
	 */
	public static int ossProgress(String uploadKey){
		OSSServiceUtilFactory factory = OSSServiceUtilFactory.getInstances();
		// -1 also covers the case where ossInit has not run yet, so a caller polling until 100 or
		// -1 always stops.
		return factory == null ? -1 : factory.getUploadProgress(uploadKey);
	}

	/**
	 * Does nothing before ossInit, or when the key has no upload.
	 */
	public static void ossCancel(String uploadKey){
		OSSServiceUtilFactory factory = OSSServiceUtilFactory.getInstances();
		if (factory != null) {
			factory.cancelUpload(uploadKey);
		}
	}
}
