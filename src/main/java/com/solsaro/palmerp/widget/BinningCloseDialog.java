/*
 * Builds a dialog from the binning_close_dialog layout with a title, a main content line, a cancel
 * text button and an optional second line that can show HTML instead. Builder setters only store
 * values. create() reads them once and fills each view in a fixed order in which later steps
 * override earlier ones for the second line and the cancel button. It returns a new dialog without
 * a window title.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;

public class BinningCloseDialog extends Dialog {
    public BinningCloseDialog(Context context) {
        super(context);
    }

    /**
     * Ignores the theme argument and always applies R.style.VinResultDialogStyle, so create()
     * passes 0.
     */
    public BinningCloseDialog(Context context, int theme) {
        super(context, R.style.VinResultDialogStyle);
    }

    /**
     * Holds three content sources for two views. The main line uses message or, failing that,
     * spanned, and the second line uses message1 or messageHtml.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String message1;
        private String messageHtml;
        private Spanned spanned;
        private String titleStr;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * False by default, which leaves the cancel button governed by whether negativeButtonText
         * is set.
         */
        private boolean isVisible = false;
        private View contentView;
        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;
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
            this.message1 = message1;
            return this;
        }
        /**
         * set html
         * */
         public Builder setMessageHtml(String messageHtml){
        	 // Kept as raw markup and converted with Html.fromHtml only in create(). When set, it
        	 // takes the second line over from message1.
        	 this.messageHtml = messageHtml;
        	 return this;
         }

        /**
         * Fallback for the main line, used only when message is null or empty.
         */
        public Builder setMessag2(Spanned spanned) {
            this.spanned = spanned;
            return this;
        }
        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // Resolves the text from the builder's context when called, not in create().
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
         * Passing true hides the cancel button even when it has text. False leaves it shown only
         * when negativeButtonText is set.
         */
        public Builder setVisible(boolean b) {
            this.isVisible = b;
            return this;
        }

        /**
         * Create the custom Dialog
         */
        public BinningCloseDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BinningCloseDialog dialog = new BinningCloseDialog(context,
                    0);
            // A fresh layout is inflated on every create(), so each dialog gets its own views.
            View layout = inflater.inflate(R.layout.binning_close_dialog, null);


            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel))
                        .setText(negativeButtonText);
                // Without a listener the cancel text is shown but tapping it does nothing. With
                // one, the listener receives the dialog and BUTTON_NEGATIVE and must dismiss it
                // itself.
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
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            // The title is always shown in this dialog, unlike the second line, whose visibility
            // depends on the messages.
            tvTitle.setVisibility(View.VISIBLE);
            //设置page 的主标题
            if (!TextUtils.isEmpty(String.valueOf(titleStr))) {
                tvTitle.setText(titleStr);
            }

            // The second line is filled first: it shows message1 when that is non-empty and is
            // hidden otherwise. The main line then gets message if non-empty, else spanned if
            // non-empty; with neither, tv_content keeps whatever text the layout gives it.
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
            } else if (!TextUtils.isEmpty(spanned)) {
                ((TextView) layout.findViewById(R.id.tv_content)).setText(spanned);
            }
            
          //设置文本的内容
            if (!TextUtils.isEmpty(messageHtml)) {
                // This block runs after the message1 block on the same view, so it wins: with no
                // HTML the view is hidden unless message1 was set, and with HTML its text
                // replaces message1.
                tvContent1.setText(Html.fromHtml(messageHtml));
                // Made visible here because the message1 step may have hidden it when message1 was
                // empty.
                tvContent1.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(message1)) {
                tvContent1.setVisibility(View.GONE);
            }

            // This runs last, so when isVisible is set it hides the cancel button chosen above.
            if (isVisible) {
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            } else if (negativeButtonText != null) {
                // Restores visibility for a cancel button that has text. When negativeButtonText
                // is null, the button stays hidden from the earlier step.
                layout.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
            }


            // Must precede setContentView, because Android rejects window feature requests after
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A back press cancels the dialog through cancel listeners; it does not call the
            // negative button listener.
            dialog.setCancelable(true);

            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }
    }
}
