/*
 * Replacement for the OSS client SDK (outside code that no registry serves): uploads a file to
 * the host by a signed HTTP PUT, in the background, with its progress, and can stop it.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.AccessControlList;
import com.alibaba.sdk.android.oss.model.AuthenticationType;
import com.alibaba.sdk.android.oss.model.ClientConfiguration;
import com.alibaba.sdk.android.oss.model.TaskHandler;
import com.alibaba.sdk.android.oss.model.TokenGenerator;
import com.alibaba.sdk.android.oss.util.OSSLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSService {
	private String hostId;
	private AccessControlList acl = AccessControlList.PRIVATE;
	private AuthenticationType authenticationType = AuthenticationType.ORIGIN_AKSK;
	private TokenGenerator tokenGenerator;
	private long clockOffsetMillis;
	private ClientConfiguration conf = new ClientConfiguration();
	private ExecutorService executor;

	OSSService() {
	}

	/** The replacement needs no context. */
	public void setApplicationContext(Context context) {
	}

	/** The host, with its port, that the objects go to. */
	public void setGlobalDefaultHostId(String hostId) {
		this.hostId = hostId;
	}

	public void setGlobalDefaultACL(AccessControlList acl) {
		this.acl = acl;
	}

	public void setAuthenticationType(AuthenticationType authenticationType) {
		this.authenticationType = authenticationType;
	}

	public void setGlobalDefaultTokenGenerator(TokenGenerator tokenGenerator) {
		this.tokenGenerator = tokenGenerator;
	}

	/** The requests' Date runs on from this time rather than from the device clock. */
	public void setCustomStandardTimeWithEpochSec(long epochSec) {
		clockOffsetMillis = epochSec * 1000 - System.currentTimeMillis();
	}

	public synchronized void setClientConfiguration(ClientConfiguration conf) {
		this.conf = conf;
		executor = null;
	}

	public String getObjectUrl(String bucketName, String objectKey) {
		return "http://" + hostId + "/" + bucketName + "/" + objectKey;
	}

	public TaskHandler uploadInBackground(final String bucketName, final String objectKey,
			final String filePath, final String contentType, final SaveCallback callback) {
		final TaskHandler handler = new TaskHandler();
		executor().execute(() -> {
			try {
				put(bucketName, objectKey, new File(filePath), contentType, handler, callback);
				callback.onSuccess(objectKey);
			} catch (Exception e) {
				OSSLog.logD("upload of " + objectKey + " ended: " + e);
				if (!handler.isCancelled()) {
					callback.onFailure(objectKey, e);
				}
			}
		});
		return handler;
	}

	private synchronized ExecutorService executor() {
		if (executor == null) {
			executor = Executors.newFixedThreadPool(conf.getMaxConnections(), r -> {
				Thread thread = new Thread(r, "oss-upload");
				thread.setDaemon(true);
				return thread;
			});
		}
		return executor;
	}

	private void put(String bucketName, String objectKey, File file, String contentType,
			TaskHandler handler, SaveCallback callback) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("MD5");
		try (InputStream in = new DigestInputStream(new FileInputStream(file), digest)) {
			in.transferTo(OutputStream.nullOutputStream());
		}
		String md5 = Base64.getEncoder().encodeToString(digest.digest());
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		String date = format.format(new Date(System.currentTimeMillis() + clockOffsetMillis));
		String ossHeaders = "x-oss-object-acl:" + acl + "\n";

		HttpURLConnection conn = (HttpURLConnection) new URL(getObjectUrl(bucketName, objectKey)).openConnection();
		handler.setConnection(conn);
		conn.setConnectTimeout(conf.getConnectTimeout());
		conn.setReadTimeout(conf.getSocketTimeout());
		conn.setRequestMethod("PUT");
		conn.setDoOutput(true);
		long total = file.length();
		conn.setFixedLengthStreamingMode(total);
		conn.setRequestProperty("Date", date);
		conn.setRequestProperty("Content-Type", contentType);
		conn.setRequestProperty("Content-MD5", md5);
		conn.setRequestProperty("x-oss-object-acl", acl.toString());
		if (authenticationType == AuthenticationType.ORIGIN_AKSK) {
			conn.setRequestProperty("Authorization", tokenGenerator.generateToken("PUT", md5, contentType,
					date, ossHeaders, "/" + bucketName + "/" + objectKey));
		}
		try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
			byte[] buffer = new byte[8192];
			long sent = 0;
			for (int n; (n = in.read(buffer)) > 0;) {
				if (handler.isCancelled()) {
					throw new IOException("cancelled");
				}
				out.write(buffer, 0, n);
				sent += n;
				callback.onProgress(objectKey, sent, total);
			}
		}
		int code = conn.getResponseCode();
		if (code / 100 != 2) {
			throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
		}
	}
}
