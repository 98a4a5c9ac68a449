/*
 * Stand-in for the WeChat SDK's API factory (a sign-in service that is not rebuilt here). No
 * WeChat app is reached: sendReq only logs the request, and the answer comes back the way the
 * WeChat app gives it, as extras on the intent that starts the app's WXEntryActivity.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public final class WXAPIFactory {
	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, final String appId) {
		return new IWXAPI() {
			private String registered;

			@Override
			public boolean registerApp(String id) {
				registered = appId == null || appId.equals(id) ? id : null;
				return registered != null;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Log.i("WXAPI", "request of type " + req.getType() + " for " + registered);
				return registered != null;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				Bundle extras = intent == null ? null : intent.getExtras();
				if (extras == null || handler == null) {
					return false;
				}
				if (BaseReq.isRequest(extras)) {
					handler.onReq(new BaseReq(extras));
				} else if (extras.getInt(BaseReq.KEY_TYPE) == SendAuth.TYPE) {
					handler.onResp(new SendAuth.Resp(extras));
				} else {
					handler.onResp(new BaseResp(extras));
				}
				return true;
			}
		};
	}
}
