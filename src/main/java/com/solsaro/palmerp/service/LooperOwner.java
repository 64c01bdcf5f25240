package com.solsaro.palmerp.service;

import android.content.Context;

/**
 * Holds the application context and the background LooperThread started once at launch.
 */
public class LooperOwner {

    private static LooperOwner instance;

    private Context context;
    private LooperThread looperThread;

    private LooperOwner() {
    }

    public static synchronized LooperOwner getInstance() {
        if (instance == null) {
            instance = new LooperOwner();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        if (looperThread == null) {
            looperThread = new LooperThread(this);
            looperThread.start();
        }
    }
}
