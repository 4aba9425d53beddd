/*
 * Checks that the crash handler, once installed over an existing default uncaught-exception
 * handler, writes a crash report file with a time entry and the exception's message, then passes
 * the same throwable on to the handler it replaced.
 */
package com.garnenor.mobile.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	@Test
	public void writesTheReportThenHandsTheExceptionOn() throws Exception {
		final Throwable[] handedOn = new Throwable[1];
		// Set before init so the crash handler finds this lambda as the previous default and has
		// somewhere to hand the exception on; the one-element array lets the lambda record it.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
		CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
		RuntimeException crash = new RuntimeException("boom-test");

		// Calls the current default directly on this thread, which after init is the crash
		// handler, so no thread actually dies.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

		assertSame(crash, handedOn[0]);
		File[] logs = new File(FileUtils.getSDPATH() + FileUtils.CRASH_LOG_PATH).listFiles();
		// Expecting exactly one file assumes the crash log directory held no earlier report.
		assertEquals(1, logs.length);
		String report = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
		assertTrue(report.contains("time="));
		assertTrue(report.contains("boom-test"));
	}
}
