/*
 * Builds a dialog from the binning_dialog layout with a title, a main content line, an optional
 * second line, and confirm and cancel text buttons, the cancel text colored with the app's primary
 * color. Builder setters only store values. create() reads them once, fills each view in order,
 * lets the isVisible flag override the cancel button's visibility last, and returns a new dialog
 * without a window title.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;

public class BinningDialog extends Dialog {
    public BinningDialog(Context context) {
        super(context);
    }

    /**
     * The theme argument is ignored and R.style.VinResultDialogStyle is always used, so create()'s
     * 0 still gives the styled dialog.
     */
    public BinningDialog(Context context, int theme) {
        super(context, R.style.VinResultDialogStyle);
    }

    /**
     * Stores texts, listeners, title text and color, and the isVisible flag; nothing is inflated
     * until create().
     */
    public static class Builder {
        private Context context;
        private String message;
        private String message1;
        private Spanned spanned;
        private String titleStr;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Defaults to false, leaving the cancel button's visibility to negativeButtonText alone.
         */
        private boolean isVisible = false;
        private View contentView;
        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;
        /**
         * Passed straight to setBackgroundColor in create(), so it is a color value, not a
         * resource id.
         */
        private int titleBg;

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
         * Set the Dialog secondary message from String
         */
        public Builder setMessage1(String message1) {
            // Second line text; an empty or null value hides that line in create().
            this.message1 = message1;
            return this;
        }

        public Builder setMessag2(Spanned spanned) {
            // Fallback for the main line, used whenever message is null or empty.
            this.spanned = spanned;
            return this;
        }
        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // Looks the text up in the builder's context when called rather than in create().
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog secondary message from resource
         */
        public Builder setMessage1(int message1) {
            this.message1 = (String) context.getText(message1);
            return this;
        }

        /**
         * Set the positive button resource and its listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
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
         * Set the negative button resource and its listener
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

        public Builder setTitleBg(int titleBg) {
            this.titleBg = titleBg;
            return this;
        }
        public Builder setTitleStr(String titleStr){
            this.titleStr = titleStr;
            return this;
        }

        /**
         * True hides the cancel button in create() even when it has text and a listener; the
         * confirm button is not affected.
         */
        public Builder setVisible(boolean b) {
            this.isVisible = b;
            return this;
        }

        /**
         * Create the custom Dialog
         */
        public BinningDialog create() {
            // Only the stored builder fields feed this method, so setters called after it returns
            // do not change the dialog already built.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BinningDialog dialog = new BinningDialog(context,
                    0);
            // Each create() inflates a new view tree, so dialogs built from the same builder share
            // no views.
            View layout = inflater.inflate(R.layout.binning_dialog, null);


            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_confire))
                        .setText(positiveButtonText);
                // Text without a listener shows the confirm button but leaves it inert.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The listener gets the dialog and BUTTON_POSITIVE. The dialog
                                    // is not dismissed here, so the listener must dismiss it.
                                    positiveButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.tv_confire).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel))
                        .setText(negativeButtonText);
                ((TextView) layout.findViewById(R.id.tv_cancel)).setTextColor(context.getResources().getColor(R.color.colorPrimaryApp));
                // As with confirm, the listener gets BUTTON_NEGATIVE and must dismiss the dialog
                // itself. The color above is applied only when the button has text.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.tv_cancel).setVisibility(
                        View.GONE);
            }
            // set the title
            TextView tvTitle = (TextView) layout
                    .findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(String.valueOf(titleBg))) {
                tvTitle.setBackgroundColor(titleBg);
            }
            if (!TextUtils.isEmpty(String.valueOf(titleStr))) {
                tvTitle.setText(titleStr);
            }

            // The second line shows message1 when non-empty and is hidden otherwise, and nothing
            // later in create() changes it. The main line that follows gets message when
            // non-empty, otherwise spanned even if null, which TextView shows as empty text.
            TextView tvContent1 = layout.findViewById(R.id.tv_content1);
            if (TextUtils.isEmpty(message1)) {
                tvContent1.setVisibility(View.GONE);
            } else {
                tvContent1.setVisibility(View.VISIBLE);
                tvContent1.setText(message1);
            }

            //设置文本的内容
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.tv_content)).setText(message);
            } else {
                ((TextView) layout.findViewById(R.id.tv_content)).setText(spanned);
            }

            // This runs after the button setup; a cancel button hidden for lacking text stays
            // hidden.
            if (isVisible) {
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            } else if (negativeButtonText != null) {
                layout.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
            }


            // Window feature requests must precede setContentView, or Android throws once content
            // is present.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A back press cancels the dialog through cancel listeners; neither button listener is
            // called.
            dialog.setCancelable(true);

            // The layout becomes the whole content, with the title coming from tv_title inside it
            // rather than from the window.
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }
    }
}
