package com.bratalin.needcam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import loopback.CrashServer;
import loopback.OssServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import www.bratalin.cn.TofuCam.wxapi.WXEntryActivity;

/**
 * The README's example, kept out of the test run: plays the native side's part for each job,
 * against the loopback replacements of the OSS and crash servers.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeSideExample {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		CrashServer crashServer = new CrashServer();
		OssServer ossServer = new OssServer("example-access", "example-secret");

		// The native side's start, then the OSS set-up and an upload.
		AndroidNativeCall.start(context, false, 0, crashServer.address());
		AndroidNativeCall.ossInit(context, ossServer.host(), "example-access", "example-secret");
		File photo = File.createTempFile("photo", ".jpg");
		// 3 * 1024 * 1024 = 3,145,728 bytes. In 8192-byte writes that is 384 progress updates, so
		// several values get printed before 100.
		byte[] bytes = new byte[3 * 1024 * 1024];
		Arrays.fill(bytes, (byte) 7);
		Files.write(photo.toPath(), bytes);
		System.out.println("upload: " + AndroidNativeCall.ossUpload("tofu", "photos/1.jpg", photo.getPath(), "image/jpeg"));
		int progress = 0;
		// last starts at -2, a value progress never takes, so the first reading is always printed.
		// The loop stops at 100 or -1, and also when ossUpload gave null, because ossProgress then
		// gives -1.
		for (int last = -2; progress >= 0 && progress < 100; last = progress) {
			Thread.sleep(2);
			progress = AndroidNativeCall.ossProgress("photos/1.jpg");
			if (progress != last) {
				System.out.println("progress: " + progress);
			}
		}
		// The server keys objects as bucket + "/" + key.
		byte[] stored = ossServer.objects.get("tofu/photos/1.jpg");
		System.out.println("OSS server stored tofu/photos/1.jpg: " + (stored == null ? "nothing" : stored.length
				+ " bytes, " + (Arrays.equals(stored, bytes) ? "the same as the file" : "not the file")));

		// The WeChat login, and WeChat's answer as the WeChat app delivers it.
		System.out.println("WeChat login sent: " + AndroidNativeCall.wxLogin(context, "wx-example-app"));
		SendAuth.Resp answer = new SendAuth.Resp();
		answer.errCode = BaseResp.ErrCode.ERR_OK;
		answer.code = "example-auth-code";
		Bundle extras = new Bundle();
		answer.toBundle(extras);
		// create() alone is enough for WXEntryActivity to read the answer and set authCode, as
		// WXEntryActivityTest checks.
		Robolectric.buildActivity(WXEntryActivity.class, new Intent(context, WXEntryActivity.class).putExtras(extras)).create();
		System.out.println("auth code: " + WXEntryActivity.authCode);

		// An uncaught exception on a thread.
		Thread crashing = new Thread(() -> {
			throw new IllegalStateException("example crash");
		}, "crashing");
		// The report is sent on the crashing thread, so once join returns, received already holds
		// it.
		crashing.start();
		crashing.join();
		for (String received : crashServer.received) {
			System.out.println("crash server received: " + received);
		}
		crashServer.stop();
		ossServer.stop();
	}
}
