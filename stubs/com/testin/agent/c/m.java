/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.c;

import org.json.JSONException;
import org.json.JSONObject;

/** One request to the crash server: an action and its content. */
public class m {
	private String action;
	private JSONObject content;

	public void a(String action) {
		this.action = action;
	}

	public void b(JSONObject content) {
		this.content = content;
	}

	/** @return the request as sent: {"ac": action, "data": content} */
	public JSONObject a() {
		JSONObject request = new JSONObject();
		try {
			request.putOpt("ac", action);
			request.putOpt("data", content);
		} catch (JSONException e) {
			// putOpt with a String key and a JSON value does not throw.
		}
		return request;
	}

	public static m a(JSONObject sent) {
		m request = new m();
		request.a(sent.optString("ac", null));
		request.b(sent.optJSONObject("data"));
		return request;
	}
}
