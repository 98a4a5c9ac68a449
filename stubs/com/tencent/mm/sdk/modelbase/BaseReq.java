/*
 * Stand-in for the WeChat SDK's request (a sign-in service that is not rebuilt here): the members
 * that the project calls, carried on an intent's extras.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public class BaseReq {
	public static final String KEY_TYPE = "_wx_type";
	static final String KEY_REQUEST = "_wx_request";

	public BaseReq() {
	}

	public BaseReq(Bundle bundle) {
		type = bundle.getInt(KEY_TYPE);
	}

	protected int type;

	public int getType() {
		return type;
	}

	public void toBundle(Bundle bundle) {
		bundle.putInt(KEY_TYPE, getType());
		bundle.putBoolean(KEY_REQUEST, true);
	}

	public static boolean isRequest(Bundle bundle) {
		return bundle.getBoolean(KEY_REQUEST);
	}
}
