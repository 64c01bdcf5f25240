/*
 * Asks how many units to request in a transfer from one source merchant and warehouse. init fills
 * the view from the ContentBean: the merchant name, the warehouse name, the amount that can be
 * allotted out, and the default price. It then starts the count control at zero. Changes to the
 * count only show or hide an over-limit warning. Confirm checks only that the count is above zero
 * before passing it to OnConfirmDetailListener and closing.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;

public class WareHouseTransferInAddDialog extends Dialog {
    private ViewHolder viewHolder;
    /**
     * Used only as the context for the toast shown on a zero count.
     */
    private Context mContext;

    public WareHouseTransferInAddDialog(Context context, TransferInAddListShowVO.ContentBean contentBean,
                                        OnConfirmDetailListener checkDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, checkDialogCallBack);
    }

    private void init(Context context, TransferInAddListShowVO.ContentBean contentBean, OnConfirmDetailListener checkDialogCallBack) {
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_add_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read twice, once to test it and once to pass it on. With the
                // starting value of 0, confirm shows the toast and the dialog stays open.
                if (viewHolder.cclNum.getCountValue() > 0) {
                    checkDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(), 0, 0, null, null);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "申请数必须大于0", false);
                }
            }
        });
        viewHolder.tvMchName.setText(contentBean.getOutMerchantName());
        viewHolder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
        viewHolder.tvKeNum.setText(String.valueOf(contentBean.getCanAllotOutAmount()));
        // The default allocation price is shown with two decimals through the shared
        // PriceFormatter.
        viewHolder.tvJiaNum.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getDefaultAllocationPrice()));
        viewHolder.cclNum.setCountValue(0);
        viewHolder.cclNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int curNum, int cellId) {
                // With 5 units allottable, a count of 6 shows the warning and 5 hides it; cellId
                // is ignored.
                if (curNum > contentBean.getCanAllotOutAmount()) {
                    viewHolder.tvExceedMax.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvExceedMax.setVisibility(View.GONE);
                }
            }
        });
        // The view is attached only after every listener and value is set.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_jia_num)
        TextView tvJiaNum;
        @BindView(R.id.ccl_num)
        PackagePartCountLayouy cclNum;
        @BindView(R.id.tv_exceed_max)
        TextView tvExceedMax;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
