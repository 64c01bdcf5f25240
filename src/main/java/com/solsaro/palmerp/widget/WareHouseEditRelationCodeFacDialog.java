/*
 * A dialog that lets the user type or scan a factory code and passes it to an
 * OnScanConfirmListener. Construction inflates the layout, binds the views through ViewHolder, and
 * wires the cancel, confirm, scan and clear actions. It then prefills the input and sets the
 * content view. Scanning takes two steps: the scan icon only calls the listener's onScan, and the
 * caller later passes the result to onscanRelationCode to fill the field. The confirm handler
 * never dismisses the dialog, so it stays open after a confirm.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;

public class WareHouseEditRelationCodeFacDialog extends Dialog {
    /**
     * Activity used as the context for the empty-input toast.
     */
    private Activity mContext;
    /**
     * Bound views, set once in init and read by every listener and by onscanRelationCode.
     */
    private ViewHolder viewHolder;

    /**
     * Its fields are filled from the inflated layout by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_last_code_show)
        TextView tvLastCodeShow;
        @BindView(R.id.tv_last_code)
        TextView tvLastCode;
        @BindView(R.id.tv_new_code)
        EditText tvNewCode;
        @BindView(R.id.iv_del_new_code)
        ImageView ivDelNewCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * newCode prefills the input; the listener receives confirm and scan events and must be
     * non-null before either button is clicked.
     */
    public WareHouseEditRelationCodeFacDialog(Activity context, String newCode, OnScanConfirmListener kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, newCode);
    }

    private void init(Activity context, final OnScanConfirmListener kufangCheckDialogCallBack, String newCode) {
        this.mContext = context;
        // The layout must contain every id the binding requires, otherwise ViewHolder construction
        // throws.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_relation_code_fac_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only length is checked, so whitespace passes: a single space has length 1 and is
                // confirmed. This dialog always sends 0 for the three int arguments and null for
                // the last one.
                if (viewHolder.tvNewCode.length() > 0) {
                    kufangCheckDialogCallBack.onBtnConfire(0,0,0,viewHolder.tvNewCode.getText().toString(),null);
                } else {
                    // On empty input a toast asks for the factory code and the dialog stays open.
                    CustomToast.showCustomToast(mContext, "请输入工厂码", false);
                }
            }
        });
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫码
                kufangCheckDialogCallBack.onScan();
            }
        });

        viewHolder.tvNewCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText calls in this class, so the delete
                // icon is visible only while the field holds text.
                if (viewHolder.tvNewCode.length() > 0) {
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });

        // Placed after the watcher is attached so that a non-empty prefill also shows the delete
        // icon; a null newCode leaves the field empty.
        viewHolder.tvNewCode.setText(newCode);
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher, which hides the delete icon.
                viewHolder.tvNewCode.setText("");
                viewHolder.tvNewCode.setEnabled(true);
            }
        });

        setContentView(view);
    }

    /**
     * Receives a scan result after onScan; null is ignored, and the cursor is moved to the end of
     * the new text.
     */
    public void onscanRelationCode(String code) {
        if (code != null) {
            viewHolder.tvNewCode.setText(code);
            viewHolder.tvNewCode.setSelection(code.length());
            viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only delegates to Dialog.show.
     */
    @Override
    public void show() {
        super.show();
    }
}
