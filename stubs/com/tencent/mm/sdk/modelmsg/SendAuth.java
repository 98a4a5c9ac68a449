/*
 * Stand-in for the WeChat SDK's auth request and answer (a sign-in service that is not rebuilt
 * here): the members that the project calls.
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
	public static final int TYPE = 1;

	public static class Req extends BaseReq {
		public String scope;
		public String state;

		public Req() {
			type = TYPE;
		}
	}

	public static class Resp extends BaseResp {
		public String code;
		public String url;

		public Resp() {
			type = TYPE;
		}

		public Resp(Bundle bundle) {
			super(bundle);
			code = bundle.getString("_wx_code");
			url = bundle.getString("_wx_url");
		}

		@Override
		public void toBundle(Bundle bundle) {
			super.toBundle(bundle);
			bundle.putString("_wx_code", code);
			bundle.putString("_wx_url", url);
		}
	}
}
