/*
 * Hosts the part maintenance list fragment and feeds it barcodes from the device scanner.
 * initScanPda sets up two scan paths. One is a ScannerInterface whose results arrive as SCANRESULT
 * broadcasts. The other is a ScanManager whose result action and extra key are read from the
 * device. Hardware scan keys start both paths, and one receiver forwards any non-empty code to the
 * fragment's getScanData. The onResume flag, set and cleared in the lifecycle callbacks, gates
 * both starting a scan and handling a result, so scans are ignored while this screen is not in
 * front.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.main.PartMaintainListFragment;
import com.solsaro.palmerp.util.LabelSoundHelper;

/**
 * 配件维护activity
 */

public class PartMaintainActivity extends BaseActivity {
    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    private PartMaintainListFragment partMaintainListFragment;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScanManager mScanManager;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    /**
     * The default broadcast action and extra key for ScanManager results. initScanPda replaces
     * them with values read from the scanner, and they stay as defaults if that read throws.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids passed to getParameterString. Per the trailing note, the action id comes first
     * and the value id second, so the result holds the action at index 0 and the value key at
     * index 1.
     */
    int[] idactionbuf = new int[]{200000, 200002};// ID_ACTION, ID_VALUE
    /**
     * True only between onResume and onPause. It is checked before starting a scan and before
     * handling a result.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only these key codes are treated as scan triggers. Every key, trigger or not, still
        // falls through to the default key handling afterwards.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133 || keyCode == 188 || keyCode == 189 || keyCode == 190 || keyCode == 138 ||
                keyCode == 120 || keyCode == 520 || keyCode == 521 || keyCode == 522) {
            if (onResume) {
                // Starts the ScannerInterface scan first. ScanManager decoding starts only when it
                // reports its scanner state as open, and any exception from it is printed and
                // ignored, so the other path still runs.
                scanner.scan_start();
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown (keyCode, event);
    }

    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        // If ScanManager setup throws, the filter keeps only RES_ACTION and scanning relies on
        // ScannerInterface alone.
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // Host triggering lets onKeyDown start decoding itself by calling startDecode.
            mScanManager.setTriggerMode(Triggering.HOST);
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The receiver is registered even when ScanManager setup failed, so SCANRESULT broadcasts
        // still arrive.
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String str = intent.getStringExtra("value");
                String scanResult = intent.getStringExtra(action_value_buf[1]);
                // SCANRESULT comes from ScannerInterface and carries the code in the "value"
                // extra. Any other action is treated as a ScanManager result, read with the key
                // fetched from the device after decoding is stopped.
                if (RES_ACTION.equals(intent.getAction())) {
                    scanner.scan_stop();
                    // Null or empty codes are dropped, and true is passed with every code that is
                    // forwarded.
                    if (str != null && str.length() > 0) {
                        partMaintainListFragment.getScanData(str, true);
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    if (scanResult != null && scanResult.length() > 0) {
                        partMaintainListFragment.getScanData(scanResult,true);
                    }
                }
            }
        }
    }

    private void initUI() {
        // The positionScanCode extra goes to the fragment when it is created and is null when the
        // intent lacks it.
        partMaintainListFragment = PartMaintainListFragment.newInstance(getIntent().getStringExtra("positionScanCode"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so only this one is shown there.
        transaction.replace(R.id.main_container, partMaintainListFragment);
        transaction.commit();
        getSupportFragmentManager().beginTransaction().show(partMaintainListFragment);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }
}
