package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;

/**
 * Prompt with a title, a styled message and two buttons: cancel on the left, confirm on the right.
 * An empty title or button text keeps the layout's own text (提示 / 确定 / 取消). Either button
 * closes the dialog first and then calls its callback.
 */
public class NormalShowDialog extends Dialog {

    /** The type passed to the right (confirm) button's callback. */
    public static final int TYPE_CONFIRM = 1;
    /** The type passed to the left (cancel) button's callback. */
    public static final int TYPE_CANCEL = 0;

    /**
     * @param content      提示内容
     * @param isLeft       true 时内容靠左，否则居中
     * @param rightCallBack 确定
     * @param leftCallBack  取消
     */
    public NormalShowDialog(Context context, CharSequence content, String title, String confirmText, String cancelText,
                            boolean isLeft, final DialogCallBack rightCallBack, final DialogCallBack leftCallBack) {
        super(context, R.style.VinResultDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_normal_show, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvConfire = contentView.findViewById(R.id.tv_confire);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfire.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        tvContent.setText(content);
        tvContent.setGravity(isLeft ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (rightCallBack != null) {
                    rightCallBack.onitemclick(0, TYPE_CONFIRM);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (leftCallBack != null) {
                    leftCallBack.onitemclick(0, TYPE_CANCEL);
                }
            }
        });
        setContentView(contentView);
    }

    public interface DialogCallBack {
        /**
         * @param position 0
         * @param type     TYPE_CONFIRM or TYPE_CANCEL
         */
        void onitemclick(int position, int type);
    }
}
