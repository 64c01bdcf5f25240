/*
 * Thread that prepares a Looper for itself and then blocks in its message loop.
 */
package com.solsaro.palmerp.service;

import android.os.Looper;

class LooperThread extends Thread {
    final LooperOwner owner;

    LooperThread(LooperOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
