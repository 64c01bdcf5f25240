/*
 * Builds a dialog from the binning_dialog_addbox layout with optional confirm and cancel text
 * buttons, a checkbox whose state is passed to an AddBoxListener, and an optional title background
 * color. Builder setters only store values. create() reads them once, inflates the layout, wires
 * each view and returns a new dialog with no window title, so setters called after create() do not
 * affect that dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;

public class BinningAddBoxDialog extends Dialog {
    public BinningAddBoxDialog(Context context) {
        super(context);
    }

    /**
     * The theme argument is not passed on. Every dialog built this way uses
     * R.style.VinResultDialogStyle, which is why create() can pass 0.
     */
    public BinningAddBoxDialog(Context context, int theme) {
        super(context, R.style.VinResultDialogStyle);
    }

    /**
     * Collects texts, listeners and the title color; nothing is inflated or checked until
     * create().
     */
    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        /**
         * Package-private and unchecked in create(). The checkbox click calls it directly, so
         * setSelectListener must be given a listener before the box can be tapped.
         */
        AddBoxListener addBoxListener;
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
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // Looks the text up in the builder's context when called, not later in create().
            this.message = (String) context.getText(message);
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

        /**
         * Passed to setBackgroundColor, so it is a color value, not a resource id. 0, the default,
         * leaves the title as the layout draws it.
         */
        public Builder setTitleBg(int titleBg) {
            this.titleBg = titleBg;
            return this;
        }

        public Builder setSelectListener(AddBoxListener addBoxListener) {
            this.addBoxListener = addBoxListener;
            return this;
        }

        /**
         * Create the custom Dialog
         */
        public BinningAddBoxDialog create() {
            // Runs in full on each call, so each create() builds a new dialog and a fresh view
            // tree from the same stored settings.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BinningAddBoxDialog dialog = new BinningAddBoxDialog(context,
                    0);
            View layout = inflater.inflate(R.layout.binning_dialog_addbox, null);


            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_confire))
                        .setText(positiveButtonText);
                // A button with text but no listener is shown yet does nothing when tapped.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Passes the dialog and BUTTON_POSITIVE, as an AlertDialog
                                    // would, but does not dismiss the dialog; the listener must
                                    // call dismiss itself.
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
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Same as the confirm button: the listener gets
                                    // BUTTON_NEGATIVE and must close the dialog itself.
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

           final CheckBox checkBox = layout.findViewById(R.id.selectCheckBox);
            LinearLayout ly = layout.findViewById(R.id.lly_selectcheckbox);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final boolean checked = checkBox.isChecked();
                    checkBox.setChecked(checked);
                    // The value forwarded is the state after the tap, since a CheckBox toggles
                    // itself before its click listener runs.
                    addBoxListener.select(checkBox.isChecked());
                }
            });

            if (titleBg != 0) {
                layout.findViewById(R.id.tv_title).setBackgroundColor(titleBg);
            }


            // Must come before setContentView, since Android rejects window feature requests once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A back press cancels the dialog through cancel listeners, not through the negative
            // button listener.
            dialog.setCancelable(true);

            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Receives the checkbox state after each tap: true when checked, false when cleared.
         */
        public interface AddBoxListener {
            void select(boolean checked);
        }
    }
}
