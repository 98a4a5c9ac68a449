/*
 * Receives WeChat SDK callbacks by handing the current intent to the shared IWXAPI, with this
 * activity as the handler. It does this on create and on each new intent, and finishes after any
 * request or response. For a send-auth response it stores the code in static authCode on success,
 * and the literal "faile" otherwise.
 */
package www.bratalin.cn.TofuCam.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bratalin.needcam.AndroidNativeCall;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	private static final String LOG_TAG = "WXEntryActivity";
	private IWXAPI api;
	public static String authCode = null;
	
	@Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState); 
        initData();
    }
	
	@Override
    protected void onNewIntent(Intent intent) {
		Log.e(LOG_TAG, "onNewIntent called!");
        super.onNewIntent(intent);
        // Needed so initData's getIntent() sees this intent rather than the one that first created
        // the activity.
        setIntent(intent);
        initData();
    }
	
	private void initData(){
		// AndroidNativeCall.iwdApi must already be set; if it is null, handleIntent throws a
		// NullPointerException.
		api = AndroidNativeCall.iwdApi;
        api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e(LOG_TAG, "onReq called1!");
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(LOG_TAG, "onResp called1!" + resp.errCode + " " + resp.errStr);
		switch (resp.getType()) {  
        // Only the send-auth response is handled; every other response type is ignored.
        case SendAuth.TYPE:
            {    
                //取得被请求的信息  
                SendAuth.Resp res = (SendAuth.Resp) resp;
                if (res.errCode == BaseResp.ErrCode.ERR_OK){
                	Log.e(LOG_TAG, "SendAuth success=====" + res.url);
                	// authCode is overwritten by every auth response, so a later failure replaces
                	// an earlier code with "faile".
                	authCode = res.code;
                } else {
                	Log.e(LOG_TAG, "SendAuth faile=====" + res.code + " " + res.url);
                	authCode = "faile";
                }
                break;
            }  
        default:
            break;  
        }
        finish(); 
	}

}
