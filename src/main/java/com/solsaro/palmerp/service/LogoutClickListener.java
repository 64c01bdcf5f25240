/*
 * Handles the logout dialog's button: it closes the dialog, logs out through LoginUtil, then
 * finishes the current activity.
 */
package com.solsaro.palmerp.service;

import android.content.DialogInterface;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.util.LoginUtil;

/**
 * 退出点击回调事件
 */
class LogoutClickListener implements DialogInterface.OnClickListener {
    final LoginOutService service;

    LogoutClickListener(LoginOutService service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LoginUtil.loginOutAuto();
        // The current activity is looked up at click time, not when the dialog was built.
        PalmErpApplication.getInstance().getCurrentActivity().finish();
    }
}
