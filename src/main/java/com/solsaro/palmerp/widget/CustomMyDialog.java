package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;

/**
 * Message box with up to two buttons, the positive one on the left; setCancel(false) keeps it
 * open against the back key and outside taps (the forced log-out notice). Build it through
 * Builder.
 */
public class CustomMyDialog extends Dialog {

    public CustomMyDialog(Context context) {
        super(context, R.style.VinResultDialogStyle);
    }

    /**
     * Collects the message, texts and listeners and applies them in create(). A button whose text
     * was never set is hidden; an empty text keeps the layout's (取消 / 确认). The buttons do not
     * close the dialog: the listener gets it and dismisses it.
     */
    public static class Builder {
        private Context context;
        private String message;
        private boolean cancel = true;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomMyDialog create() {
            final CustomMyDialog dialog = new CustomMyDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_my, null);
            setButton(dialog, (TextView) layout.findViewById(R.id.tv_positive), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, (TextView) layout.findViewById(R.id.tv_negative), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(cancel);
            dialog.setContentView(layout);
            return dialog;
        }

        private static void setButton(final Dialog dialog, TextView button, String text,
                                      final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            if (!TextUtils.isEmpty(text)) {
                button.setText(text);
            }
            if (listener != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(dialog, which);
                    }
                });
            }
        }
    }
}
