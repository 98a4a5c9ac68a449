/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.b;

import org.json.JSONObject;

/** One crash record: its kind (10 a crash, 11 a caught exception) and what is known of it. */
public class a {
	private final String kind;
	private final JSONObject record;

	public a(String kind, JSONObject record) {
		this.kind = kind;
		this.record = record;
	}

	public String c() {
		return kind;
	}

	public JSONObject d() {
		return record;
	}
}
