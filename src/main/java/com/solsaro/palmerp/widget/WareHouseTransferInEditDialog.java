/*
 * Edits the quantity of one transfer-in line in a dialog. It shows the source merchant and
 * warehouse, the available amount and the contract price, and seeds a count control with the
 * current contract amount. While the count changes, a warning appears once it passes maxNum.
 * Confirm sends a positive count to the listener and closes the dialog.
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
import com.solsaro.palmerp.vo.TransferInListVO;

public class WareHouseTransferInEditDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;

    static
    class ViewHolder {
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

    /**
     * The data item is read only in init; later changes to it do not reach the dialog.
     */
    public WareHouseTransferInEditDialog(Context context, TransferInListVO.ContentBean.ItemListBean data, int maxNum, OnConfirmDetailListener kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, data, maxNum, kufangCheckDialogCallBack);
    }

    private void init(Context context, TransferInListVO.ContentBean.ItemListBean data, int maxNum, OnConfirmDetailListener kufangCheckDialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_add_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("修改调拨申请");
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of 0 or less does nothing, so the dialog stays open. A count above
                // maxNum is not rejected here; the only effect is the warning view.
                if (viewHolder.cclNum.getCountValue() > 0) {
                    // The only value passed to the listener is the count; the other arguments are
                    // fixed as 0, 0, null and null. The dialog is dismissed only after a positive
                    // count.
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(), 0, 0, null, null);
                    dismiss();
                }
            }
        });
        viewHolder.tvMchName.setText(data.getOutMerchantName());
        viewHolder.tvWarehouseName.setText(data.getOutWarehouseName());
        // maxNum is shown as the available amount and is also the limit for the warning check
        // below.
        viewHolder.tvKeNum.setText(String.valueOf(maxNum));
        // For example, a contract price of 12.5 is shown in the shared two-decimal format.
        viewHolder.tvJiaNum.setText(PriceFormatter.twoDecimalFormat.format(data.getContractPrice()));
        // The callback is registered after this initial value is set, so the value is not checked
        // against maxNum here.
        viewHolder.cclNum.setCountValue(data.getContractAmount());
        viewHolder.cclNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int count, int unsalableCount) {
                // For example, with maxNum 5 a count of 6 shows the warning and a count of 5 hides
                // it, since the test is strictly greater than. unsalableCount is ignored.
                if (count > maxNum) {
                    viewHolder.tvExceedMax.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvExceedMax.setVisibility(View.GONE);
                }
            }
        });
        setContentView(view);
    }


    @Override
    public void show() {
        super.show();
    }
}
