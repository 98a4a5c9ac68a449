/*
 * Uploads temporary files through AndroidNativeCall to a local OssServer, then checks the returned
 * address, the stored bytes and the progress values read by key. setUp runs ossInit before every
 * test with the same host and keys. Each test then calls ossUpload and polls ossProgress through
 * waitForEnd until it reads 100 or -1.
 */
package com.bratalin.needcam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import loopback.OssServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OSSUploadTest {
	/** The factory is set up once a process, so the server stays up for all the tests. */
	private static OssServer server;

	@Before
	public void setUp() throws Exception {
		// Created by the first setUp and kept in a static field, so every later ossInit is given
		// this same host.
		if (server == null) {
			server = new OssServer("test-access", "test-secret");
		}
		AndroidNativeCall.ossInit(RuntimeEnvironment.getApplication(), server.host(), "test-access", "test-secret");
	}

	static File file(int size) throws Exception {
		byte[] data = new byte[size];
		// Seeding Random with the size makes the content depend only on the size: file(1000)
		// called twice gives equal bytes. Tests that need different contents therefore use
		// different sizes, such as 2 MiB and 1000.
		new Random(size).nextBytes(data);
		File file = File.createTempFile("upload", ".bin");
		Files.write(file.toPath(), data);
		return file;
	}

	/** Waits for the upload to end, with 100 or -1. */
	static int waitForEnd(String key) throws InterruptedException {
		int progress = AndroidNativeCall.ossProgress(key);
		// Polls at most 500 times, 20 ms apart, for about 10 seconds in all. On timeout it returns
		// the last value read, which then fails the assertions for 100 or -1.
		for (int i = 0; i < 500 && progress != 100 && progress != -1; i++) {
			Thread.sleep(20);
			progress = AndroidNativeCall.ossProgress(key);
		}
		return progress;
	}

	@Test
	public void uploadArrivesWhole() throws Exception {
		File photo = file(300 * 1024);
		String url = AndroidNativeCall.ossUpload("tofu", "photos/a.jpg", photo.getPath(), "image/jpeg");
		assertEquals("http://" + server.host() + "/tofu/photos/a.jpg", url);
		assertEquals(100, waitForEnd("photos/a.jpg"));
		assertArrayEquals(Files.readAllBytes(photo.toPath()), server.objects.get("tofu/photos/a.jpg"));
	}

	@Test
	public void sameKeyReplacesAndCancelEndsTheUpload() throws Exception {
		File first = file(2 * 1024 * 1024);
		File second = file(1000);
		AndroidNativeCall.ossUpload("tofu", "b.bin", first.getPath(), "application/octet-stream");
		// The second upload under the same key starts before the 2 MiB one can finish. The test
		// expects the progress read by key to follow the second upload and the stored object to be
		// the 1000-byte file.
		AndroidNativeCall.ossUpload("tofu", "b.bin", second.getPath(), "application/octet-stream");
		assertEquals(100, waitForEnd("b.bin"));
		assertArrayEquals(Files.readAllBytes(second.toPath()), server.objects.get("tofu/b.bin"));

		AndroidNativeCall.ossCancel("b.bin");
		// After a cancel, the key is expected to read -1, the same value as a key that was never
		// uploaded.
		assertEquals(-1, AndroidNativeCall.ossProgress("b.bin"));
		assertEquals(-1, AndroidNativeCall.ossProgress("never-started"));
	}

	@Test
	public void wrongSecretIsRefused() throws Exception {
		// With the secret the factory signs with changed, the PUT is expected to be refused, to
		// end with -1 and to store nothing.
		OSSServiceUtilFactory.screctKey = "not-the-secret";
		try {
			AndroidNativeCall.ossUpload("tofu", "c.bin", file(1000).getPath(), "application/octet-stream");
			assertEquals(-1, waitForEnd("c.bin"));
			assertFalse(server.objects.containsKey("tofu/c.bin"));
		} finally {
			// Restored in finally because the factory and the server are shared with the later
			// tests.
			OSSServiceUtilFactory.screctKey = "test-secret";
		}
	}
}
