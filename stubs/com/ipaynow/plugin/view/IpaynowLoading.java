// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.view;

/** The wait dialog shown while an order is made. */
public interface IpaynowLoading {

    void setLoadingMsg(String msg);

    void show();

    boolean isShowing();

    void dismiss();
}
