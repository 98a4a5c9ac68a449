/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.a;

/**
 * Thread that reports a caught exception (kind 11) without the caller waiting: sends it now
 * (mode 0) or only stores it (mode 1). d.f is set while it runs.
 */
class f extends Thread {
	final d d_2;
	final int a_3;
	final String b;
	final String c;

	f(d crashhandler, int type, String crashimpl, String crashMd5) {
		d_2 = crashhandler;
		a_3 = type;
		b = crashimpl;
		c = crashMd5;
	}

	@Override
	public void run() {
		d_2.f = true;
		// The send sets d.e, which belongs to the waiting crash report: it is given back after.
		boolean crashReported = d_2.e;
		try {
			com.testin.agent.b.a saveAgent = com.testin.agent.e.a.a(d_2.d_2, a_3, 11, "", b, c);
			int mode = com.testin.agent.e.d.b(d_2.d_2);
			if (mode == 0) {
				d.access$1800(d_2, saveAgent);
			} else if (mode == 1) {
				com.testin.agent.e.a.a(d_2.d_2, saveAgent);
			}
		} catch (Exception e) {
			d.a(e);
		} finally {
			d_2.e = crashReported;
			d_2.f = false;
		}
	}
}
