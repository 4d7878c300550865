/*
 * Appends timestamped, tagged text lines to one log file at the root of external storage, and
 * dumps raw buffers into separate files named by time. println rejects empty messages and
 * unmounted storage, and creates the log file when it is absent. writeFile then opens that file
 * for appending, writes the line built by getLog and closes it. Failures are printed and reported
 * as -1 or false, or they simply end createBinaryFile.
 */
package com.bixolon.printer.utility;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileLog {
	
	/* file path */
	private static final String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BixolonPrinterLog.txt";
	
	/**
	 * write the log.
	 * @param tag tag
	 * @param msg message
	 * @return message length if successful or -1 if not
	 */
	public static int println(String tag, String msg) {
		if ((msg == null) || (msg.length() == 0)) return -1;

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) == false) return -1;
		
		File file = new File(PATH);
		if (file.exists() == false) {
			boolean isCreatedFile = false;
			try {
				isCreatedFile = file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return -1;
			}
			if (isCreatedFile == true) {
				// The returned length counts only the characters of msg, not the timestamp and tag
				// that are also written.
				return (writeFile(file, tag, msg) == true)  ? msg.length() : -1;
			} else {
				return -1;
			}
		} else {
			return (writeFile(file, tag, msg) == true)  ? msg.length() : -1;
		}
	}
	
	private static byte[] getLog(String tag, String msg) {
		// The stamp holds month-day, the time to the millisecond and the zone offset, with no
		// year.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSSZ", Locale.getDefault());
		
		StringBuffer sBuffer = new StringBuffer(format.format(new Date(System.currentTimeMillis())));
		sBuffer.append(": ");
		sBuffer.append(tag);
		sBuffer.append("(");
		// Index 2 of the current stack trace is read as the caller's line, so the number depends
		// on how deep getLog sits in the call chain.
		sBuffer.append(Thread.currentThread().getStackTrace()[2].getLineNumber());
		sBuffer.append("): ");
		sBuffer.append(msg);
		sBuffer.append("\n");
		
		return sBuffer.toString().getBytes();
	}
	
	private static boolean writeFile(File file, String tag, String msg) {
		FileOutputStream fos = null;
		try {
			// The true flag opens the file in append mode, so earlier lines are kept.
			fos = new FileOutputStream(file, true);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return false;
		}
		
		try {
			fos.write(getLog(tag, msg));
		} catch (IOException e) {
			e.printStackTrace();
			// The stream is closed after a failed write so it is not left open, and then false is
			// reported.
			try {
				fos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return false;
		}
		
		try {
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static void createBinaryFile(byte[] buffer) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault());
		
		// The name has one-second resolution and the stream appends, so two calls within the same
		// second land in the same .bin file.
		String binaryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + format.format(new Date(System.currentTimeMillis())) + ".bin";
		
		FileOutputStream fos = null;
		File file = new File(binaryPath);
		try {
			fos = new FileOutputStream(file, true);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return;
		}
		try {
			fos.write(buffer);
		} catch (IOException e) {
			e.printStackTrace();
			try {
				fos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return;
		}
		try {
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
