/*
 * Checks how WXEntryActivity handles the intents that carry WeChat's answer. Before each test,
 * wxLogin sets up AndroidNativeCall.iwdApi and authCode is cleared. Each test then builds the
 * activity under Robolectric, with a SendAuth answer or request packed into the extras. It expects
 * the code to be stored on success, "faile" after an error delivered by a later intent, nothing
 * stored for a request, and the activity to finish.
 */
package www.bratalin.cn.TofuCam.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.bratalin.needcam.AndroidNativeCall;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Before
	public void login() {
		// authCode is static, so without this one test's code would still be there in the next.
		WXEntryActivity.authCode = null;
		// Runs before the activity is built, so that iwdApi exists when the activity handles its
		// intent. The assertion also checks that the app id was registered.
		assertTrue(AndroidNativeCall.wxLogin(RuntimeEnvironment.getApplication(), "wx0123456789"));
	}

	/** The intent that the WeChat app starts WXEntryActivity with, carrying its auth answer. */
	private static Intent answer(int errCode, String code) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = code;
		Bundle extras = new Bundle();
		// Writes the type, the error code and the auth code under the keys that handleIntent reads
		// back; a null code stays null.
		resp.toBundle(extras);
		return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
	}

	@Test
	public void successfulAnswerStoresTheCodeAndCloses() {
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer(BaseResp.ErrCode.ERR_OK, "c0de")).create().get();
		assertEquals("c0de", WXEntryActivity.authCode);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorInANewIntentStoresFaile() {
		ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, answer(BaseResp.ErrCode.ERR_OK, "first")).create();
		// create handles the first intent, and newIntent brings the second to the same activity.
		// The denied answer is expected to overwrite first with faile.
		controller.newIntent(answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
		assertEquals("faile", WXEntryActivity.authCode);
	}

	@Test
	public void requestFromWeChatOnlyCloses() {
		Bundle extras = new Bundle();
		// The request bundle is flagged as a request, so handleIntent passes it to onReq instead
		// of onResp, and no code is stored.
		new SendAuth.Req().toBundle(extras);
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).create().get();
		assertNull(WXEntryActivity.authCode);
		assertTrue(activity.isFinishing());
	}
}
