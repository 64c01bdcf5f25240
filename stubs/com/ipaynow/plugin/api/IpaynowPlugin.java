// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;

public class IpaynowPlugin {

    private static final IpaynowPlugin instance = new IpaynowPlugin();

    private Context context;
    private IpaynowLoading loading;
    private ReceivePayResult receiver;

    private IpaynowPlugin() {
    }

    public static IpaynowPlugin getInstance() {
        return instance;
    }

    /** Takes the screen that pays; the default wait dialog shows on it. */
    public IpaynowPlugin init(Context context) {
        this.context = context;
        loading = null;
        return this;
    }

    /** A wait dialog on the screen given to init. */
    public IpaynowLoading getDefaultLoading() {
        if (loading == null) {
            loading = new DefaultLoading(context);
        }
        return loading;
    }

    public IpaynowPlugin setCustomLoading(IpaynowLoading loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    /**
     * Pays the signed order string preSignStr. No payment channel is reached here: the wait
     * dialog is closed and the receiver hears, on the main thread, that the payment was
     * cancelled.
     */
    public void pay(String preSignStr) {
        final IpaynowLoading shown = loading;
        final ReceivePayResult target = receiver;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shown != null && shown.isShowing()) {
                    shown.dismiss();
                }
                if (target != null) {
                    target.onIpaynowTransResult(new ResponseParams("02", null, "payment not completed"));
                }
            }
        });
    }

    private static final class DefaultLoading implements IpaynowLoading {

        private final ProgressDialog dialog;

        DefaultLoading(Context context) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
        }

        @Override
        public void setLoadingMsg(String msg) {
            dialog.setMessage(msg);
        }

        @Override
        public void show() {
            dialog.show();
        }

        @Override
        public boolean isShowing() {
            return dialog.isShowing();
        }

        @Override
        public void dismiss() {
            dialog.dismiss();
        }
    }
}
