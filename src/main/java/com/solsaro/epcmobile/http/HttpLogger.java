/*
 * Static logging helpers that send messages to Android Log under one tag and append info and error
 * output to daily files in a Logs directory on external storage. initLogDir must run first; until
 * then the file writers print an error to Log and write nothing. debugEnabled gates only the info
 * methods, so logError always reaches Log, and the file once logDir is set, while logDebug never
 * writes a file.
 */
package com.solsaro.epcmobile.http;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HttpLogger {

	public static boolean							debugEnabled					= false;
	private static String							logDir;																	//日志存放根目录
	/**
	 * timestampFormat prefixes each written line and dateFormat names the file, so each calendar
	 * day gets its own file.
	 */
	private static java.text.SimpleDateFormat		timestampFormat					= new java.text.SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
	private static java.text.SimpleDateFormat		dateFormat						= new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US);

	/**
	 * 获取getAppDataPath路径
	 */
	public static String getAppDataPath(){
		// When storage isn't mounted, getStorageDir returns fixed placeholder text, so this path
		// and logDir then do not point into external storage.
		return getStorageDir() + "/shichedao/erp";
	}

	public static void logDebug(String log) {
		if (log != null) {
			Log.d("PALMERP", log);
		}
	}

	/**
	 * 将log信息写入文件
	 * @param tag
	 * @param text
	 */
	public static void writeErrorLog(String tag, String text){

		if(logDir == null){
			Log.e("PALMERP", "logPath == null ，未初始化LogToFile");
			return;
		}
		// Routing the text through logInfo means that, with debugEnabled on, it also lands in the
		// day's log_ file. The error_ write below ignores debugEnabled.
		HttpLogger.logInfo(text);
		Date nowtime = new Date();
		String needWriteFile = logDir + "/" + "error_"
				+ dateFormat.format(new Date()) + ".log";
		String needWriteMessage = timestampFormat.format(nowtime) + " "
				+ tag + " " + text + "\n";
		HttpLogger.logInfo("-----" + needWriteFile);

		File dirPath = new File(logDir);
		// The mkdirs result is ignored. A failure shows up as FileNotFoundException when the file
		// is opened, and that exception is printed.
		if (!dirPath.exists()){
			dirPath.mkdirs();
		}
		java.io.BufferedWriter bufWriter = null;
		// The stream opens in append mode, so entries accumulate in the day's file.
		// OutputStreamWriter without a charset uses the platform default.
		try {
			// 打开一个写文件器
			bufWriter = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(needWriteFile, true)));
			bufWriter.write(needWriteMessage);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			// Closing in finally flushes the buffered line and releases the file even after a
			// write error.
			if(bufWriter != null){
				try {
					bufWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void log(String log) {
		logDebug(log);
	}

	public static void log(String format, Object... args) {
		logDebugFormat(format, args);
	}

	public static void logDebugFormat(String format, Object... args) {
		if (format != null) {
			Log.d("PALMERP", formatMessage(format, args));
		}
	}

	/**
	 * 返回外存卡路径  可以用于外存卡
	 */
	public static String getStorageDir() {
		return isStorageMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "不适用";
	}

	public static void logInfo(String log) {
		// debugEnabled starts false, so info output is dropped until something sets it.
		if (log != null && debugEnabled) {
			Log.i("PALMERP", log);

			writeLogFile("PALMERP", log);

		}
	}

	/**
	 * 将log信息写入文件
	 * @param tag
	 * @param text
	 */
	private static void writeLogFile(String tag, String text){

		if(logDir == null){
			Log.e("PALMERP", "logPath == null ，未初始化LogToFile");
			return;
		}
		Date nowtime = new Date();
		String needWriteFile = logDir + "/" + "log_"
				+ dateFormat.format(new Date()) + ".log";
		String needWriteMessage = timestampFormat.format(nowtime) + " "
				+ tag + " " + text + "\n";

		File dirPath = new File(logDir);
		if (!dirPath.exists()){
			dirPath.mkdirs();
		}
		java.io.BufferedWriter bufWriter = null;
		try {
			// 打开一个写文件器，构造函数中的第二个参数true表示以追加形式写文件
			bufWriter = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(needWriteFile, true)));
			bufWriter.write(needWriteMessage);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			if(bufWriter != null){
				try {
					bufWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void logError(String format, Object... args) {
		if (format != null) {
			String log = formatMessage(format, args);
			Log.e("PALMERP", log);
			writeLogFile("PALMERP", log);
		}
	}

	public static void initLogDir(){
		// Must run before any file logging. On mounted storage it yields the external storage root
		// followed by /shichedao/erp/Logs.
		logDir = HttpLogger.getAppDataPath() + "/Logs";
	}

	public static void logInfoFormat(String format, Object... args) {
		String log = formatMessage(format, args);
		if (format != null && debugEnabled) {
			Log.i("PALMERP", log);

			// 写日志到文件中
			writeLogFile("PALMERP", log);
		}
	}

	/**
	 * 格式化log消息
	 */
	private static String formatMessage(String format, Object... args) {
		// With no args the format is returned verbatim, so a lone % is safe. With args
		// String.format runs, so ("%dms", 12) gives "12ms".
		return args.length == 0 ? format : String.format(format, args);
	}

	/**
	 * 检查外部存储器存否可用并拥有读写访问权限
	 */
	public static boolean isStorageMounted() {
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts, so a read-only mount returns false.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

}
