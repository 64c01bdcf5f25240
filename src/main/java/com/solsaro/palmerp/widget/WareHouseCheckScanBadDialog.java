/*
 * Shows the details of a scanned part in a two-button dialog: number, alias, brand, quality, spec
 * and warehouse location. The constructor does all setup through init: it inflates the layout,
 * binds the views through ViewHolder, fills every text from the given PartScanVO.ContentBean and
 * installs the content view, so the dialog is complete before show. Cancel only dismisses. Confirm
 * dismisses and then calls the listener's onBtnConfire, passing no data. The bean's getters are
 * called directly during construction, so a null bean fails there.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnConfirmListener;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.PartScanVO;

public class WareHouseCheckScanBadDialog extends Dialog {
    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    private KufangCheckListVO.ContentBean contentBean;
    private ViewHolder viewHolder;

    /**
     * Uses the VinResultDialogStyle theme; the listener is only dereferenced later, when confirm
     * is tapped.
     */
    public WareHouseCheckScanBadDialog(Context mContext,PartScanVO.ContentBean contentBean, OnConfirmListener kufangCheckBadDialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext,contentBean, kufangCheckBadDialogCallBack);
    }

    private void init(Context mContext,PartScanVO.ContentBean contentBean, final OnConfirmListener kufangCheckBadDialogCallBack) {
        this.mContext = mContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_check_uncheck_scan_dialog, null);
        // Binding must come before the listeners are attached and the texts are set, because the
        // holder's fields are null until ButterKnife fills them.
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
                // The dialog is dismissed first, so onBtnConfire runs with the dialog already
                // closing.
                dismiss();
                kufangCheckBadDialogCallBack.onBtnConfire();
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        //品牌
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            // TextUtils.isEmpty treats null and "" alike, so either one shows the bare brand;
            // brand "A" with merged names "B,C" shows "A[B,C]".
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        viewHolder.tvSpecName.setText(contentBean.getSpec());
        // Blank only when both warehouse and position are empty; if just one is empty only the other
        // shows, otherwise both with a separating space.
        if (TextUtils.isEmpty(contentBean.getWarehouseName()) && TextUtils.isEmpty(contentBean.getPositionName())) {
            viewHolder.tvWareHouseName.setText("");
        } else if (TextUtils.isEmpty(contentBean.getPositionName())) {
            viewHolder.tvWareHouseName.setText(contentBean.getWarehouseName());
        } else if (TextUtils.isEmpty(contentBean.getWarehouseName())) {
            viewHolder.tvWareHouseName.setText(contentBean.getPositionName());
        } else {
            // For example, warehouse "W1" and position "A-03" give "W1 A-03".
            viewHolder.tvWareHouseName.setText(contentBean.getWarehouseName() + " " + contentBean.getPositionName());
        }
        // Installed only after all texts are set, so the first draw already shows the filled
        // values.
        setContentView(contentView);
    }

    /**
     * Only delegates to Dialog.show; no extra state is prepared here.
     */
    @Override
    public void show() {
        super.show();
    }


    /**
     * The fields are filled by ButterKnife through the generated binding class. The returned
     * Unbinder is not kept, so the fields stay bound for the dialog's lifetime.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
