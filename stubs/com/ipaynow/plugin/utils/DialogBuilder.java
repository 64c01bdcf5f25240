// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.utils;

import android.app.AlertDialog;
import android.content.Context;

/** The plug-in's message dialog; type 1 is an error, 0 a notice. */
public class DialogBuilder {

    private final Context context;
    private String message;
    private int type;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public AlertDialog build() {
        return new AlertDialog.Builder(context)
                .setTitle(type == 1 ? "错误" : "提示")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
