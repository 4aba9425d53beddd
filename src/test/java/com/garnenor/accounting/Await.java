package com.garnenor.accounting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import com.garnenor.mobile.utility.MyCommAsyncHttpClient;

/** Waits for the server's answers, which arrive through the main looper. */
public final class Await {

	private Await() {
	}

	/** Idles the main looper until the condition holds, at most 20 s. */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			// Runs what the background calls have posted to the main looper so far.
			shadowOf(Looper.getMainLooper()).idle();
			// Checked again so a condition that is already met does not cost a 20 ms sleep.
			if (!condition.getAsBoolean()) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// Always idles once more, even when the condition held from the start. So until(() ->
		// true) just drains the looper.
		shadowOf(Looper.getMainLooper()).idle();
		// A condition still false after 20 s fails the test with "timed out".
		assertTrue("timed out", condition.getAsBoolean());
	}

	/**
	 * Waits until no server call or download is running and each answer has been handled, so that
	 * none reaches the main looper while Robolectric sets up the next test.
	 */
	public static void settle() {
		// Assumes both pools are ThreadPoolExecutors; any other executor throws ClassCastException
		// here.
		ThreadPoolExecutor calls = (ThreadPoolExecutor) MyCommAsyncHttpClient.getClient().getThreadPool();
		ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		until(() -> {
			// Idled inside the condition, so answers posted by calls that just ended are handled
			// before the pools are read.
			shadowOf(Looper.getMainLooper()).idle();
			return calls.getActiveCount() == 0 && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty()
					&& shadowOf(Looper.getMainLooper()).isIdle();
		});
	}

	/** A Handler on the main looper that keeps a copy of each message it gets. */
	public static class Replies extends Handler {
		public final List<Message> messages = new ArrayList<>();
		/**
		 * Index of the first message that next() has not returned yet.
		 */
		private int read;

		public Replies() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			// A copy is kept because the looper may reuse the message once handleMessage returns.
			Message copy = new Message();
			copy.copyFrom(msg);
			copy.what = msg.what;
			messages.add(copy);
		}

		/** The next message not read yet, waiting for it. */
		public Message next() {
			// Fails with "timed out" if no new message arrives within 20 s.
			until(() -> messages.size() > read);
			return messages.get(read++);
		}
	}
}
