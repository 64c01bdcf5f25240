/*
 * Lazily creates one shared ScanManager, configures it once, then on every call reads the decode
 * keys from it into decodeDataKeys and registers the first on the caller's filter.
 */
package com.solsaro.palmerp.util;

import android.content.IntentFilter;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;

public class ScannerHelper {
    private static ScanManager scanManager;
    static int[] scanParameterIds = {200000, 200002};

    // Defining broadcast content (Intent)
    // 自定义广播内容(Intent)
    public static String[] decodeDataKeys = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};

    /**
     * 初始化扫码管理器，并把解码广播的ACTION加入filter
     *
     * @param filter 用于注册扫码广播接收器的过滤器
     */
    public static ScanManager initScanManager(IntentFilter filter) {
        if (scanManager == null) {
            scanManager = new ScanManager();
            // Output mode and host triggering are set only when the manager is first created.
            scanManager.switchOutputMode(0);
            scanManager.setTriggerMode(Triggering.HOST);
        }

        // 获取解码的ACTION
        decodeDataKeys = scanManager.getParameterString(scanParameterIds);
        // Only the first returned value becomes a filter action.
        filter.addAction(decodeDataKeys[0]);
        return scanManager;
    }

}
