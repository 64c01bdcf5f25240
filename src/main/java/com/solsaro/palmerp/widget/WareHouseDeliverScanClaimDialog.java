/*
 * Asks the user to confirm a scanned package by showing its company name, logistics name and
 * package number. The constructor inflates the layout, binds the views, fills the three texts from
 * the given PackageHeadInfoVO.ContentBean and installs the content view. Cancel only dismisses.
 * Confirm dismisses and then notifies the OnScanConfirmListener. The bean and the listener are
 * stored in fields, but only init reads them here.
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
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;

public class WareHouseDeliverScanClaimDialog extends Dialog {
    private Context mContext;
    private PackageHeadInfoVO.ContentBean contentBean;
    private ViewHolder viewHolder;
    private OnScanConfirmListener kufangCheckDialogCallBack;

    /**
     * The bean is dereferenced during construction, so it must be non-null; the listener is only
     * used when confirm is tapped.
     */
    public WareHouseDeliverScanClaimDialog(Context mContext, PackageHeadInfoVO.ContentBean contentBean, OnScanConfirmListener kufangCheckDialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, contentBean, kufangCheckDialogCallBack);
    }

    private void init(Context mContext, final PackageHeadInfoVO.ContentBean contentBean, final OnScanConfirmListener kufangCheckDialogCallBack) {
        this.mContext = mContext;
        this.contentBean = contentBean;
        this.kufangCheckDialogCallBack = kufangCheckDialogCallBack;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_deliver_scan_claim_dialog, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the listener runs with the dialog already closing.
                dismiss();
                // Always passes 0, 0, 0 and two empty strings, so the listener gets no values from
                // the package shown.
                kufangCheckDialogCallBack.onBtnConfire(0, 0, 0, "", "");
            }
        });
        viewHolder.tvCustomerName.setText(contentBean.getAssCompanyName());
        viewHolder.tvLogisticsName.setText(contentBean.getLogisticsName());
        // The package number goes into the view bound to tv_business_name.
        viewHolder.tvBusinessName.setText(contentBean.getPackageNo());
        setContentView(contentView);
    }


    /**
     * Bound by ButterKnife in its constructor; the Unbinder is not kept, so the fields stay set
     * for the dialog's life.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.tv_business_name)
        TextView tvBusinessName;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
