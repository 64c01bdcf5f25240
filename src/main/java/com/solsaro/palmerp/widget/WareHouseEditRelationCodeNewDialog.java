/*
 * A dialog for adding or editing a relation code. isNew chooses the title and whether the old-code
 * row is shown. The input is prefilled from newCode, or from lastCode when newCode is empty, and
 * confirming hands the text and the list position to OnScanConfirmListener. Scanning works in two
 * steps, as in the factory-code dialog: onScan is requested, then the caller feeds the result into
 * onscanRelationCode. QrCodeUtil.isAplCode decides whether the field is locked, and the delete
 * icon clears and unlocks it. isCanScanSu reports, from isNew and relationType, whether scanning
 * applies to this dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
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
import com.solsaro.palmerp.util.QrCodeUtil;

public class WareHouseEditRelationCodeNewDialog extends Dialog {
    private Activity mContext;
    private ViewHolder viewHolder;
    /**
     * isNew and relationType are kept only for isCanScanSu.
     */
    private boolean isNew;
    private String relationType;
    private DialogInterface.OnClickListener onClickListener;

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
        @BindView(R.id.ll_old_relation)
        RelativeLayout llOldRelation;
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
     * position is passed back unchanged as the first argument of onBtnConfire, so the caller can
     * tell which entry was edited.
     */
    public WareHouseEditRelationCodeNewDialog(Activity context,
                                              OnScanConfirmListener kufangCheckDialogCallBack,
                                              String lastCode,
                                              int position,
                                              boolean isNew,
                                              String newCode,
                                              String relationType) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, lastCode, position, isNew, newCode, relationType);
    }

    private void init(Activity context,
                      final OnScanConfirmListener kufangCheckDialogCallBack,
                      String lastCode,
                      final int position,
                      boolean isNew,
                      String newCode,
                      String relationType) {
        mContext = context;
        this.relationType = relationType;
        this.isNew = isNew;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_relation_code_new_dialog, null);
        viewHolder = new ViewHolder(view);

        // TextUtils.isEmpty covers both null and "", so either one shows "-" as the previous code.
        if (!TextUtils.isEmpty(lastCode)) {
            viewHolder.tvLastCode.setText(lastCode);
        } else {
            viewHolder.tvLastCode.setText("-");
        }

        // A new entry hides the old-relation row and is titled as adding a relation code; an edit
        // shows the row and is titled as modifying one.
        if (isNew) {
            viewHolder.llOldRelation.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("添加关联码");
        } else {
            viewHolder.llOldRelation.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText("修改关联码");
        }

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only length is checked, so any non-empty text, even whitespace, is confirmed;
                // the dialog is not dismissed here.
                if (viewHolder.tvNewCode.length() > 0) {
                    kufangCheckDialogCallBack.onBtnConfire(position,0,0,viewHolder.tvNewCode.getText().toString(),null);
                } else {
                    // Empty input shows a toast asking for the relation code and keeps the dialog
                    // open.
                    CustomToast.showCustomToast(mContext, "请输入关联码", false);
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
                // The delete icon follows the field: visible when it has text, gone when empty,
                // including after the prefill below.
                if (viewHolder.tvNewCode.length() > 0) {
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });

        // lastCode is used only when newCode is empty and lastCode is not. For example, lastCode
        // "A1" with newCode null gives "A1", and lastCode "A1" with newCode "B2" gives "B2".
        if (!TextUtils.isEmpty(lastCode) && TextUtils.isEmpty(newCode)) {
            viewHolder.tvNewCode.setText(lastCode);
        } else {
            viewHolder.tvNewCode.setText(newCode);
        }

        // The lock is decided from newCode alone, not from the text actually placed in the field.
        if (QrCodeUtil.isAplCode(newCode)) {
            viewHolder.tvNewCode.setEnabled(false);
        } else {
            viewHolder.tvNewCode.setEnabled(true);
        }

        // Clearing re-enables the field, so the user can type again after isAplCode locked it.
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvNewCode.setText("");
                viewHolder.tvNewCode.setEnabled(true);
            }
        });

        // Requests dark status-bar icons for this dialog's window; getWindow is already available
        // before setContentView.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(view);
    }

    /**
     * True for any new entry; for an edit, only when relationType equals "D154002", so null or any
     * other value gives false.
     */
    public boolean isCanScanSu() {
        if (isNew) {
            return true;
        } else {
            if (TextUtils.equals(relationType, "D154002")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A non-null scan replaces the text, moves the cursor to the end and re-evaluates the lock for
     * the scanned code. A scan that isAplCode rejects therefore unlocks a field an earlier scan
     * had locked.
     */
    public void onscanRelationCode(String code) {
        if (code != null) {
            viewHolder.tvNewCode.setText(code);
            viewHolder.tvNewCode.setSelection(code.length());
            viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);

            if (QrCodeUtil.isAplCode(code)) {
                viewHolder.tvNewCode.setEnabled(false);
            } else {
                viewHolder.tvNewCode.setEnabled(true);
            }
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
