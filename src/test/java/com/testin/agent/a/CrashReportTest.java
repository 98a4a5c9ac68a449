/*
 * Tests crash reporting end to end. Each test starts the crash agent through
 * AndroidNativeCall.start against a local CrashServer and throws an uncaught exception on a new
 * thread. It then checks what the server received, how many rows the request table in
 * testin_agent.db holds, and whether the handler installed before the start got the exception.
 * setUp clears the database file, the received list and the recorded exception before each start,
 * so counts begin at zero. Tests that need other settings call start again.
 */
package com.testin.agent.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import com.bratalin.needcam.AndroidNativeCall;
import com.testin.agent.b.c;
import com.testin.agent.c.m;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import loopback.CrashServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	/** What the default handler from before the agent's start was handed. */
	private static final AtomicReference<Throwable> previous = new AtomicReference<>();
	private static CrashServer server;
	private Context context;

	@Before
	public void setUp() throws Exception {
		if (server == null) {
			server = new CrashServer();
		}
		context = RuntimeEnvironment.getApplication();
		// Deleting the file lets saved() start from zero rows in each test.
		context.deleteDatabase("testin_agent.db");
		server.received.clear();
		previous.set(null);
		// Wi-Fi not required and mode 0, so by default a crash goes straight to the shared server.
		start(false, 0, server.address());
	}

	@After
	public void tearDown() {
		d.a_3 = null;
	}

	/** Starts the agent as the native side does, each time as in a new process. */
	private void start(boolean reportOnlyWifi, int reportMode, String address) throws Exception {
		Field instance = d.class.getDeclaredField("b");
		// The field is not accessible, hence setAccessible before null is written to it.
		instance.setAccessible(true);
		instance.set(null, null);
		// Installed before the agent starts. The tests expect an exception that is handed on to
		// reach this handler and be recorded in previous.
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> previous.set(error));
		AndroidNativeCall.start(context, reportOnlyWifi, reportMode, address);
	}

	private static IllegalStateException crash(String message) throws InterruptedException {
		IllegalStateException error = new IllegalStateException(message);
		Thread thread = new Thread(() -> {
			throw error;
		});
		thread.start();
		// The dying thread runs its uncaught exception handling before it ends, so join returns
		// only after the report was sent or stored. The checks can therefore run right after crash
		// returns.
		thread.join();
		return error;
	}

	private long saved() {
		try (c store = new c(context)) {
			return DatabaseUtils.queryNumEntries(store.getReadableDatabase(), "request");
		}
	}

	private String lastReceived() {
		// Throws IndexOutOfBoundsException when nothing was received, which fails the test.
		return server.received.get(server.received.size() - 1);
	}

	@Test
	public void crashIsReportedThenHandedOn() throws Exception {
		IllegalStateException error = crash("boom-online");
		assertEquals(1, server.received.size());
		// Crashes are expected as a form body starting with ac=submore. Caught exceptions are
		// expected as JSON carrying "ac":"exception".
		assertTrue(lastReceived().startsWith("ac=submore"));
		assertTrue(lastReceived().contains("boom-online"));
		assertEquals(0, saved());
		assertSame(error, previous.get());
	}

	@Test
	public void crashSavedWhileServerIsDownGoesWithTheNextBatch() throws Exception {
		CrashServer down = new CrashServer();
		String address = down.address();
		// The address once held a live server, so after stop sending to it is expected to fail and
		// the crash to be kept as 1 row.
		down.stop();
		start(false, 0, address);
		crash("boom-offline");
		assertEquals(1, saved());

		// Restarted against the live server, the next crash is expected to carry the saved one in
		// the same body and leave 0 rows.
		start(false, 0, server.address());
		crash("boom-later");
		assertTrue(lastReceived().contains("boom-offline"));
		assertTrue(lastReceived().contains("boom-later"));
		assertEquals(0, saved());
	}

	@Test
	public void refusedBatchSavesTheCrashAndKeepsTheEarlierOne() throws Exception {
		// This row is written straight into the store first. The test expects the batch it joins
		// to be refused: the new crash still reaches the server, yet both rows stay saved, 2 in
		// all.
		new c(context).a(new m());
		crash("boom-refused");
		assertTrue(lastReceived().contains("boom-refused"));
		assertEquals(2, saved());
	}

	@Test
	public void crashIsOnlySavedWithoutWifiOrInStoreOnlyMode() throws Exception {
		// Both settings only store: Wi-Fi only, which the test expects to be missing here, and
		// mode 1. Two crashes give 2 rows and nothing received.
		start(true, 0, server.address());
		crash("boom-no-wifi");
		start(false, 1, server.address());
		crash("boom-store-only");
		assertTrue(server.received.isEmpty());
		assertEquals(2, saved());
	}

	@Test
	public void customHandlerTakesTheCrashInsteadOfThePreviousOne() throws Exception {
		AtomicReference<Boolean> called = new AtomicReference<>(false);
		// With a_3 set, previous is expected to stay null, so the crash is not handed on.
		d.a_3 = () -> called.set(true);
		crash("boom-custom");
		assertTrue(called.get());
		assertNull(previous.get());
	}

	@Test
	public void caughtExceptionIsReportedWithoutWaiting() throws Exception {
		d.a(context).b(0, "trace-caught", "");
		// The caught exception is reported in the background. The loop polls up to 500 times, 10
		// ms apart, until something has arrived and f reads false.
		for (int i = 0; i < 500 && (server.received.isEmpty() || d.a(context).f); i++) {
			Thread.sleep(10);
		}
		assertTrue(lastReceived().contains("\"ac\":\"exception\""));
		assertTrue(lastReceived().contains("trace-caught"));
		assertFalse(d.a(context).e);
	}

	@Test
	public void agentErrorIsSent() {
		// No wait follows, so the report is expected to be sent before d.a returns, as a body
		// starting with ac=sdkcatch.
		d.a(new Exception("agent-error"));
		assertTrue(lastReceived().startsWith("ac=sdkcatch"));
		assertTrue(lastReceived().contains("agent-error"));
	}
}
