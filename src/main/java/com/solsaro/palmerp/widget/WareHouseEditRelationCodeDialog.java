/*
 * Shows a part's name, code, brand, spec and previous relation code, and collects a new relation
 * code, either typed into tvNewCode or supplied after a scan. init fills the labels, hides them
 * all when isShelfImport is true, and wires the buttons. The scan icon only asks the listener
 * through onScan; a scanned text appears once passed to onscanRelationCode. Confirm sends the
 * entered text to onBtnConfire with the position given at construction and does not dismiss the
 * dialog.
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

import java.util.List;

public class WareHouseEditRelationCodeDialog extends Dialog {
    private Activity mContext;
    private ViewHolder viewHolder;
    private DialogInterface.OnClickListener onClickListener;
    private List<Integer> positionlist;


    /**
     * Same as the other constructor with isShelfImport false, so every detail row is shown.
     */
    public WareHouseEditRelationCodeDialog(Activity context, OnScanConfirmListener kufangCheckDialogCallBack, String partName, String partCode, String partBrand, String partSpec, String lastCode, int position) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, partName, partCode, partBrand, partSpec, lastCode, position,false);
    }

    public WareHouseEditRelationCodeDialog(Activity context, OnScanConfirmListener kufangCheckDialogCallBack, String partName, String partCode, String partBrand, String partSpec, String lastCode, int position,boolean isShelfImport) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, partName, partCode, partBrand, partSpec, lastCode, position,isShelfImport);
    }

    private void init(Activity context, OnScanConfirmListener kufangCheckDialogCallBack, String partName, String partCode, String partBrand, String partSpec, String lastCode, int position,boolean isShelfImport) {
        mContext = context;
        this.positionlist = positionlist;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_relation_code_dialog, null);
        viewHolder = new ViewHolder(view);

        // TextUtils.isEmpty is true for both null and "", so either shows "-" in place of the
        // value. The same rule applies to each field below.
        if (!TextUtils.isEmpty(partName)) {
            viewHolder.tvPartName.setText(partName);
        } else {
            viewHolder.tvPartName.setText("-");
        }
        if (!TextUtils.isEmpty(partCode)) {
            viewHolder.tvPartCode.setText(partCode);
        } else {
            viewHolder.tvPartCode.setText("-");
        }
        if (!TextUtils.isEmpty(partBrand)) {
            viewHolder.tvPartBrand.setText(partBrand);
        } else {
            viewHolder.tvPartBrand.setText("-");
        }
        if (!TextUtils.isEmpty(partSpec)) {
            viewHolder.tvPartSpec.setText(partSpec);
        } else {
            viewHolder.tvPartSpec.setText("-");
        }
        if (!TextUtils.isEmpty(lastCode)) {
            viewHolder.tvLastCode.setText(lastCode);
        } else {
            viewHolder.tvLastCode.setText("-");
        }

        // With isShelfImport true, the five value views and tvLastCodeShow are all GONE. Both
        // branches set visibility explicitly, so the result does not depend on the layout's
        // defaults.
        if (isShelfImport) {
            viewHolder.tvPartName.setVisibility(View.GONE);
            viewHolder.tvPartCode.setVisibility(View.GONE);
            viewHolder.tvPartBrand.setVisibility(View.GONE);
            viewHolder.tvPartSpec.setVisibility(View.GONE);
            viewHolder.tvLastCode.setVisibility(View.GONE);
            viewHolder.tvLastCodeShow.setVisibility(View.GONE);
        }else{
            viewHolder.tvPartName.setVisibility(View.VISIBLE);
            viewHolder.tvPartCode.setVisibility(View.VISIBLE);
            viewHolder.tvPartBrand.setVisibility(View.VISIBLE);
            viewHolder.tvPartSpec.setVisibility(View.VISIBLE);
            viewHolder.tvLastCode.setVisibility(View.VISIBLE);
            viewHolder.tvLastCodeShow.setVisibility(View.VISIBLE);
        }

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any non-empty text passes, spaces included, and is sent unchanged; for example "
                // A1" goes out with its leading space. Only an empty field shows the toast.
                if (viewHolder.tvNewCode.length()>0) {
                    // The constructor's position goes back as the first argument; the two zeros
                    // and the trailing null are fixed.
                    kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, viewHolder.tvNewCode.getText().toString(),null);
                } else {
                    CustomToast.showCustomToast(context,"请输入关联码",false);
                }
            }
        });


        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts nothing itself; a scanned code is shown only when passed to
                // onscanRelationCode.
                kufangCheckDialogCallBack.onScan();
            }
        });


        // Keeps the clear icon visible exactly while the field has text. It also runs after
        // programmatic setText calls, such as the clear button's and onscanRelationCode's.
        viewHolder.tvNewCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.tvNewCode.length()>0) {
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text lets the watcher above hide this icon.
                viewHolder.tvNewCode.setText("");
            }
        });
        setContentView(view);
    }

    /**
     * A null code leaves the field untouched. Otherwise the code replaces the text and the cursor
     * moves to its end; for "AB12" the selection is placed at index 4.
     */
    public void onscanRelationCode(String code) {
        if (code!=null) {
            viewHolder.tvNewCode.setText(code);
            viewHolder.tvNewCode.setSelection(code.length());
            viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 定义控件
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_code)
        TextView tvPartCode;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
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
        @BindView(R.id.tv_last_code_show)
        TextView tvLastCodeShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
