// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.presenter.contract;

import lib.pay.sdk.env.event.listener.PayOpListener;

/** Runs one payment. */
public interface PayPresenter {

    void setOpListener(PayOpListener payOpListener);
}
