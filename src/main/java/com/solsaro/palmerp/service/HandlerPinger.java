/*
 * Runnable that posts message code 1 to its TokenGetService's handler when run.
 */
package com.solsaro.palmerp.service;

class HandlerPinger implements Runnable {
    final TokenGetService service;

    HandlerPinger(TokenGetService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.handler.sendEmptyMessage(1);
    }
}
