package com.solsaro.palmerp.ui.capture;

import android.content.Context;
import android.content.Intent;

/**
 * Talks to the scan service of a PDA with a built-in scan head. Every call is one broadcast to
 * that service naming a setting or command and its value; the service answers each decode with
 * an "android.intent.action.SCANRESULT" broadcast whose "value" extra holds the code (output mode
 * 1). On a device without such a service the broadcasts reach no one.
 */
public class ScannerInterface {

    /** Broadcast the scan service listens to. */
    public static final String ACTION_SCANNER_SETTING = "android.intent.action.SCANNER_SETTING";
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_VALUE = "value";

    private final Context context;

    public ScannerInterface(Context context) {
        this.context = context;
    }

    private void send(String command, Object value) {
        Intent intent = new Intent(ACTION_SCANNER_SETTING);
        intent.putExtra(EXTRA_COMMAND, command);
        if (value instanceof Boolean) {
            intent.putExtra(EXTRA_VALUE, (Boolean) value);
        } else if (value instanceof Integer) {
            intent.putExtra(EXTRA_VALUE, (Integer) value);
        } else if (value != null) {
            intent.putExtra(EXTRA_VALUE, value.toString());
        }
        context.sendBroadcast(intent);
    }

    /** Switches the scan head on. */
    public void open() {
        send("open", true);
    }

    /** 0 types the code into the focused field, 1 sends it as a broadcast. */
    public void setOutputMode(int mode) {
        send("outputMode", mode);
    }

    public void enablePlayBeep(boolean enable) {
        send("playBeep", enable);
    }

    public void enableFailurePlayBeep(boolean enable) {
        send("failurePlayBeep", enable);
    }

    public void enablePlayVibrate(boolean enable) {
        send("playVibrate", enable);
    }

    /** Seconds a scan may take before it gives up. */
    public void timeOutSet(int seconds) {
        send("timeOut", seconds);
    }

    public void continceScan(boolean enable) {
        send("continuousScan", enable);
    }

    /** Milliseconds between scans in continuous mode. */
    public void intervalSet(int millis) {
        send("interval", millis);
    }

    public void lightSet(boolean enable) {
        send("light", enable);
    }

    public void addPrefix(String prefix) {
        send("prefix", prefix);
    }

    public void addSuffix(String suffix) {
        send("suffix", suffix);
    }

    /** Characters cut from the start of each code. */
    public void interceptTrimleft(int count) {
        send("trimLeft", count);
    }

    /** Characters cut from the end of each code. */
    public void interceptTrimright(int count) {
        send("trimRight", count);
    }

    /** Key sent after each code in keyboard output mode (1 = enter). */
    public void enableAddKeyValue(int key) {
        send("addKeyValue", key);
    }

    /** Also broadcast failed scans. */
    public void SetErrorBroadCast(boolean enable) {
        send("errorBroadcast", enable);
    }

    public void scan_start() {
        send("scanStart", true);
    }

    public void scan_stop() {
        send("scanStop", true);
    }
}
