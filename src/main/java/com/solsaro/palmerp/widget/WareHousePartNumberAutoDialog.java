/*
 * Shows a dialog with one text field and hands the field's contents to an OnScanConfirmListener on
 * confirm. init inflates the layout, binds views through ViewHolder, and wires confirm, cancel, a
 * clear icon and a text watcher. The watcher shows the clear icon only while the field has text.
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

public class WareHousePartNumberAutoDialog extends Dialog {

    private ViewHolder viewHolder;
    /**
     * Typed as Activity; here it is used only to get the layout inflater.
     */
    private Activity mContext;

    public WareHousePartNumberAutoDialog(
            Activity parentactivity,
            OnScanConfirmListener kufangCheckDialogCallBack) {
        super(parentactivity, R.style.VinResultDialogStyle);
        init(parentactivity, kufangCheckDialogCallBack);
    }

    @Override
    public void show() {
        super.show();
    }

    private void init(Activity parentactivity, final OnScanConfirmListener kufangCheckDialogCallBack) {
        mContext = parentactivity;
        View contentView =   LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_part_number_auto_dialog,null);
        viewHolder = new ViewHolder(contentView);
        // Cancel closes the dialog without calling the listener.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three numeric arguments are passed as 0 and the last one as null. The text
                // is sent as typed, so an empty field still reaches the listener before the dialog
                // closes.
                kufangCheckDialogCallBack.onBtnConfire(0,0,0,
                        viewHolder.tvPrefix.getText().toString(),null);
                dismiss();
            }
        });

        viewHolder.tvPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText("") from the clear icon, so
                // clearing also hides the icon.
                if(viewHolder.tvPrefix.length() > 0){
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvPrefix.setText("");
                // Clearing also sets the field enabled, so it accepts input afterwards whatever
                // its enabled state was before.
                viewHolder.tvPrefix.setEnabled(true);
            }
        });
        setContentView(contentView);
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_prefix)
        EditText tvPrefix;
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
}
