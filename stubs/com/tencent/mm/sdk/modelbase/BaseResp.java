/*
 * Stand-in for the WeChat SDK's answer (a sign-in service that is not rebuilt here): the members
 * that the project calls, carried on an intent's extras.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public class BaseResp {
	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;
	public String errStr;
	protected int type;

	public BaseResp() {
	}

	public BaseResp(Bundle bundle) {
		type = bundle.getInt(BaseReq.KEY_TYPE);
		errCode = bundle.getInt("_wx_errcode");
		errStr = bundle.getString("_wx_errstr");
	}

	public int getType() {
		return type;
	}

	public void toBundle(Bundle bundle) {
		bundle.putInt(BaseReq.KEY_TYPE, getType());
		bundle.putInt("_wx_errcode", errCode);
		bundle.putString("_wx_errstr", errStr);
	}
}
