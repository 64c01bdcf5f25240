// Stand-in for the PDA barcode scanner (android.device.ScanManager): keeps the device's scanner state and delivers a read code as the device does, a broadcast with the configured action and extra.
package android.device;

import android.content.Context;
import android.content.Intent;
import android.device.scanner.configuration.Triggering;

import java.util.HashMap;
import java.util.Map;

/**
 * The device has one scan engine; every ScanManager is a handle on it, so its state is shared.
 * In output mode 0 a decoded code is sent as a broadcast whose action and string extra are the
 * device settings 200000 and 200002 (read by getParameterString). In mode 1 the device would type
 * the code into the focused field; this stand-in then delivers nothing.
 */
public class ScanManager {

    /** Setting ids: the broadcast action and the name of its string extra. */
    public static final int WEDGE_INTENT_ACTION_NAME = 200000;
    public static final int WEDGE_INTENT_DATA_STRING_TAG = 200002;

    private static final Map<Integer, String> settings = new HashMap<>();
    // The device powers the scanner on at boot.
    private static boolean open = true;
    private static boolean decoding;
    private static int outputMode;
    private static Triggering triggerMode = Triggering.HOST;

    static {
        settings.put(WEDGE_INTENT_ACTION_NAME, "android.intent.ACTION_DECODE_DATA");
        settings.put(WEDGE_INTENT_DATA_STRING_TAG, "barcode_string");
    }

    public ScanManager() {
    }

    public boolean openScanner() {
        synchronized (ScanManager.class) {
            open = true;
            return true;
        }
    }

    /** True while the scanner is powered on. */
    public boolean getScannerState() {
        synchronized (ScanManager.class) {
            return open;
        }
    }

    /** 0: codes are sent as a broadcast; 1: codes are typed into the focused field. */
    public boolean switchOutputMode(int mode) {
        if (mode != 0 && mode != 1) {
            return false;
        }
        synchronized (ScanManager.class) {
            outputMode = mode;
            return true;
        }
    }

    public boolean setTriggerMode(Triggering mode) {
        synchronized (ScanManager.class) {
            triggerMode = mode;
            return true;
        }
    }

    /** Starts a read; the code arrives later as a broadcast. Fails while the scanner is off. */
    public boolean startDecode() {
        synchronized (ScanManager.class) {
            if (!open) {
                return false;
            }
            decoding = true;
            return true;
        }
    }

    public boolean stopDecode() {
        synchronized (ScanManager.class) {
            decoding = false;
            return true;
        }
    }

    /** True between startDecode and the end of the read. */
    public static boolean isDecoding() {
        synchronized (ScanManager.class) {
            return decoding;
        }
    }

    /** The device settings for the given ids; an unknown id gives "". */
    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        synchronized (ScanManager.class) {
            for (int i = 0; i < ids.length; i++) {
                String value = settings.get(ids[i]);
                values[i] = value != null ? value : "";
            }
        }
        return values;
    }

    /**
     * What the engine does when it reads a code: ends the read and, in output mode 0 with the
     * scanner on, sends the broadcast that the device sends to the apps.
     * Returns false when nothing was sent.
     */
    public static boolean scan(Context context, String code) {
        String action;
        String extra;
        synchronized (ScanManager.class) {
            decoding = false;
            if (!open || outputMode != 0) {
                return false;
            }
            action = settings.get(WEDGE_INTENT_ACTION_NAME);
            extra = settings.get(WEDGE_INTENT_DATA_STRING_TAG);
        }
        Intent intent = new Intent(action);
        intent.putExtra(extra, code);
        context.sendBroadcast(intent);
        return true;
    }
}
