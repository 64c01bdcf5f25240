/*
 * Lets the user pick how many codes to print and hands that count to an OnScanConfirmListener.
 * init inflates the layout, sets the picker's minimum to 1 and its value to the given default, and
 * wires the buttons. Confirm passes the count as the first argument of onBtnConfire, with zeros
 * and nulls for the remaining arguments, and then closes; a count of 0 keeps the dialog open and
 * shows a toast instead. Cancel only closes.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;

import java.util.List;

/**
 * 打印数量选择dialog
 */
public class WareHousePurchasePrintCodeDialog extends Dialog {
    private Activity mContext;
    private List<Integer> positionlist;
    private ViewHolder viewHolder;

    //确定和取消按钮的监听事件
    public WareHousePurchasePrintCodeDialog(Activity context,OnScanConfirmListener dialogcallback_,
                                            int defaultNum) {
        super(context, R.style.VinResultDialogStyle);
        init(context,dialogcallback_,defaultNum);
    }

    private void init(Activity context,
                      OnScanConfirmListener kufangCheckDialogCallBack ,
                      int defaultNum) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_purchase_print_code_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.cclPrinterNum.setMinValue(1);
        viewHolder.cclPrinterNum.setCountValue(defaultNum);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a count of exactly 0 is refused; the value is read again for the callback
                // rather than stored.
                if(viewHolder.cclPrinterNum.getCountValue()!=0){
                    // The listener runs before dismiss here, so it is called while the dialog is
                    // still showing.
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclPrinterNum.getCountValue(),0,0,null,null);
                    dismiss();
                }else {
                    CustomToast.showCustomToast(mContext,"打印数量必须大于0",false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.ccl_printer_num)
        PackagePartCountLayouy cclPrinterNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        /**
         * Binding happens in the constructor, so init can use cclPrinterNum and the buttons right
         * after creating the holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
