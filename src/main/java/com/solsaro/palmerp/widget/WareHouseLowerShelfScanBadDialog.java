/*
 * Shows a confirmation dialog for a scanned part, filling in its number, name, brand and quality
 * from a PartScanVO.ContentBean. The constructor applies the dialog style and calls init. init
 * inflates the layout, binds it through the nested ViewHolder, wires the buttons and sets the
 * content view. Cancel only closes the dialog; confirm closes it and then calls the listener's
 * no-argument onBtnConfire.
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

public class WareHouseLowerShelfScanBadDialog extends Dialog {

    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    private ViewHolder viewHolder;
    private KufangCheckListVO.ContentBean contentBean;

    public WareHouseLowerShelfScanBadDialog(Context mContext, PartScanVO.ContentBean contentBean,
                                            final OnConfirmListener kufangCheckBadDialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, contentBean, kufangCheckBadDialogCallBack);
    }

    /**
     * Listeners are attached before the texts are filled, and setContentView comes last, after
     * every view is populated.
     */
    private void init(final Context mContext, final PartScanVO.ContentBean contentBean, final OnConfirmListener kufangCheckBadDialogCallBack) {
        this.mContext = mContext;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_lower_shelf_bad_scan_dialog, null);
        viewHolder = new ViewHolder(inflate);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseLowerShelfScanBadDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it is closed whatever the
                // callback does.
                WareHouseLowerShelfScanBadDialog.this.dismiss();
                kufangCheckBadDialogCallBack.onBtnConfire();
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // Null or empty merged brand names show the brand alone. Otherwise the merged names follow
        // in brackets; for example, "A" and "B,C" give "A[B,C]".
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        setContentView(inflate);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the layout's views. The constructor binds every annotated field through ButterKnife
     * and fails if any of their ids is missing from the view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
