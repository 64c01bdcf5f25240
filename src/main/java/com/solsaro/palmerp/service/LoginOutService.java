/*
 * Warns the user that the session ended elsewhere: when started more than a minute after
 * CommonConstants.loginStartTime, it builds a dialog on the current activity that cannot be
 * cancelled and whose only button, handled by LogoutClickListener, logs out. The builder is kept
 * in a field so onDestroy can call create().dismiss() on it.
 */
package com.solsaro.palmerp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.widget.CustomMyDialog;

import java.util.Date;

public class LoginOutService extends Service {

    CustomMyDialog.Builder dialog;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dialog) {
            dialog.create().dismiss();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            long diff = new Date().getTime() - CommonConstants.loginStartTime;
            // The 60,000 ms grace window suppresses the prompt just after a login; e.g. a start 45
            // s after login shows nothing, one at 90 s shows the dialog.
            if (diff > 60000L) {
                dialog = new CustomMyDialog.Builder(PalmErpApplication.getInstance().getCurrentActivity());
                dialog.setMessage("该用户已在其它地方登录，或已被踢下线!");
                dialog.setCancel(false);
                dialog.setNegativeButton("下线", new LogoutClickListener(this));
                dialog.create().show();
            }
        } catch (Exception e) {
            // Any exception while building or showing the dialog is printed and swallowed, so
            // onStartCommand still returns normally.
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
