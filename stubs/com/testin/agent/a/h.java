/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.a;

import android.content.Context;

import com.testin.agent.TestinAgent;

/** The agent's settings and context, filled by TestinAgent.init. */
public final class h {
	public static TestinAgent a;
	public static Context b;

	private h() {
	}
}
