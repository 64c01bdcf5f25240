/*
 * Builds a confirmation dialog from a fluent Builder. The setters record texts, a title color and
 * click listeners, and create() inflates dialog_wait_package, fills or hides its views from those
 * values, and returns the dialog without showing it. A button appears only when its text was set,
 * and its clicks go to the caller's DialogInterface listener with the dialog itself as the source.
 * Nothing is read until create(), so the setters may be called in any order, and each create()
 * builds a fresh dialog from the current values.
 */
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

public class WaitPackageDialog
        extends Dialog {

    public WaitPackageDialog(Context context) {
        super(context);
    }

    /**
     * The theme argument is not passed on; super always receives VinResultDialogStyle, so create()
     * passing 0 still gives that style.
     */
    public WaitPackageDialog(Context context, int theme) {
        super(context, R.style.VinResultDialogStyle);
    }

    /**
     * Holds the values until create(). Every setter returns this so calls can be chained, and a
     * later call to the same setter overwrites the earlier value.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private String message;
        private String message1;
        private Integer titleBg;
        private boolean isVisible = false;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }


        /**
         * Set the Dialog message1 from String
         */
        public Builder setMessage1(String message1) {
            this.message1 = message1;
            return this;
        }

        /**
         * Set the Dialog message1 from resource
         */
        public Builder setMessage1(int message1) {
            this.message1 = (String) context.getText(message1);
            return this;
        }

        /**
         * The value goes straight to setBackgroundColor in create(), so it must be a packed ARGB
         * color, not a color resource id.
         */
        public Builder setTitleBg(int message) {
            this.titleBg = message;
            return this;
        }

        public Builder setVisible(boolean isContent) {
            this.isVisible = isContent;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // Text and listener are stored together; passing a null listener keeps the button
            // visible but makes taps on it do nothing.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public WaitPackageDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final WaitPackageDialog dialog = new WaitPackageDialog(context, 0);
            View layout = inflater.inflate(R.layout.dialog_wait_package, null);
            // A null button text hides the button entirely, while text with no listener shows a
            // button that ignores taps. Neither path dismisses the dialog, so a listener that
            // should close it must call dismiss on the dialog it receives.
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_confire))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {

                                    // dialog is the final local created above, so the listener
                                    // gets the same instance that create() returns, with
                                    // BUTTON_POSITIVE as the which value.
                                    positiveButtonClickListener
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.tv_confire).setVisibility(View.GONE);
            }

            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            }
            // titleBg is an Integer so that null can mean unset and leave the layout's own title
            // background; a color of 0 still applies and paints the title transparent.
            if (titleBg != null) {
                layout.findViewById(R.id.tv_title).setBackgroundColor(titleBg);
            }

            TextView tv_content1 = ((TextView) layout
                    .findViewById(R.id.tv_content1));
            // TextUtils.isEmpty treats both null and "" as empty, so the secondary line shows only
            // when it has at least one character.
            if (TextUtils.isEmpty(message1)) {
                tv_content1.setVisibility(View.GONE);
            } else {
                tv_content1.setText(message1);
            }

            ((TextView) layout.findViewById(R.id.tv_content)).setText(message);

            // The platform rejects requesting a window feature after content has been added, so
            // this call must stay before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back-key cancellation closes the dialog without calling either button listener.
            dialog.setCancelable(true);
            dialog.setContentView(layout);

            return dialog;
        }
    }
}
