/*
 * One shared instance, obtained through getInstance, is installed by init as the process-wide
 * handler for uncaught exceptions, and it remembers the handler it replaced. When a thread dies,
 * it first writes a report file and then calls that earlier handler, so the platform's usual crash
 * handling still follows.
 */
package com.garnenor.mobile.utility;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Becomes the default uncaught-exception handler: writes a report (time, device, stack trace) to a
 * file under FileUtils.CRASH_LOG_PATH, then hands the exception on to the handler it replaced.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();

	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context context;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// If init ran twice, this instance would otherwise store itself as its own predecessor,
		// and uncaughtException would call itself without end.
		if (current != this) {
			defaultHandler = current;
		}
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		saveCrashInfo(ex);
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	private void saveCrashInfo(Throwable ex) {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		printWriter.println("time=" + time);
		// Before init the context is null and the package line stays empty.
		printWriter.println("package=" + (context == null ? "" : context.getPackageName()));
		printWriter.println("device=" + Build.MANUFACTURER + " " + Build.MODEL);
		printWriter.println("sdk=" + Build.VERSION.SDK_INT);
		ex.printStackTrace(printWriter);
		printWriter.close();
		try {
			File dir = new File(FileUtils.getSDPATH() + FileUtils.CRASH_LOG_PATH);
			dir.mkdirs();
			// The space and colons in the time become dashes, so a time of 10:05:30 ends the name
			// as 10-05-30.log.
			File file = new File(dir, "crash-" + time.replace(' ', '-').replace(':', '-') + ".log");
			FileOutputStream out = new FileOutputStream(file);
			out.write(writer.toString().getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
