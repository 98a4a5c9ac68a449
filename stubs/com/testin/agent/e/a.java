/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.e;

import android.content.Context;
import android.os.Build;

import com.testin.agent.c.m;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds crash records and the content sent for them, and saves them for a later send. */
public final class a {
	private a() {
	}

	/** @param kind 10 for a crash, 11 for a caught exception */
	public static com.testin.agent.b.a a(Context context, int type, int kind, String message,
			String stackTrace, String md5) {
		JSONObject record = new JSONObject();
		try {
			record.put("type", type);
			record.put("msg", message);
			record.put("st", stackTrace);
			record.put("md5", md5);
			record.put("time", g.a());
			record.put("ver", d.j(context));
			record.put("pkg", context.getPackageName());
			record.put("model", Build.MODEL);
			record.put("os", Build.VERSION.RELEASE);
		} catch (JSONException e) {
			// put with a String key and a plain value does not throw.
		}
		return new com.testin.agent.b.a(String.valueOf(kind), record);
	}

	/** The content of a crash ("submit"). */
	public static JSONObject a(com.testin.agent.b.a record) {
		return record.d();
	}

	/** The content of a caught exception ("exception"). */
	public static JSONObject b(com.testin.agent.b.a record) {
		return record.d();
	}

	/** Saves the record as a request that goes along with a later report. */
	public static void a(Context context, com.testin.agent.b.a record) {
		boolean caught = "11".equals(record.c());
		m request = new m();
		request.a(caught ? "exception" : "submit");
		request.b(caught ? b(record) : a(record));
		new com.testin.agent.b.c(context).a(request);
	}
}
