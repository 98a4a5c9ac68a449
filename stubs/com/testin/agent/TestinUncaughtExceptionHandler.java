/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent;

/** The app's own handler, called after a crash has been reported. */
public interface TestinUncaughtExceptionHandler {
	void testinUncaughtException();
}
