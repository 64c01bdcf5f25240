/*
 * Shows one part during a warehouse count and collects how many units were counted, reporting the
 * number through OnScanConfirmListener.onBtnConfire. init fills part number, name, brand, spec,
 * the amount to count and the amount already counted, then sets the picker to 1 or 0 by isPlus
 * with a maximum of assigned minus checked. The number reaches the listener by the confirm button,
 * by addPart once a scan reaches the remaining amount, and by onClose; the scan icon only calls
 * onScan. isSamePart lets the caller match a scanned part and brand to this dialog before calling
 * addPart.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;

/**
 * 仓库点货时dialog
 */
public class WareHouseQuickCheckDetailDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;
    private OnScanConfirmListener kufangCheckDialogCallBack;
    private QuickCheckPartListVO.ContentBean.DetailsBean contentBean;
    private String priceStr;

    //确定和取消按钮的监听事件
    public WareHouseQuickCheckDetailDialog(Context context, boolean isPlus,QuickCheckPartListVO.ContentBean.DetailsBean contentBean, OnScanConfirmListener dialogcallback_) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context, isPlus,contentBean,dialogcallback_);
    }

    private void init(Context context,boolean isPlus, QuickCheckPartListVO.ContentBean.DetailsBean contentBean, OnScanConfirmListener kufangCheckDialogCallBack) {
        this.mContext = context;
        this.contentBean = contentBean;
        // The listener and part are kept in fields because addPart and onClose need them after
        // init returns.
        this.kufangCheckDialogCallBack = kufangCheckDialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_quick_check_part_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final OnScanConfirmListener kufangCheckDialogCallBack_ = kufangCheckDialogCallBack;
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count is refused with a toast; the listener is not called and the dialog
                // stays open.
                if (viewHolder.cclNum.getCountValue() == 0) {
                    CustomToast.showCustomToast(mContext, "点货数量必须大于0", false);
                } else {
                    dismiss();
                    // The dialog closes first, then the count goes out with zeros and empty
                    // strings for the remaining arguments.
                    kufangCheckDialogCallBack_.onBtnConfire(viewHolder.cclNum.getCountValue(),0,0,"","");
                }
            }
        });

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // Urgent parts get no icon; other parts show icon_can when defective and icon_zheng
        // otherwise, to the right of the number.
        if(!contentBean.isIsUrgent()){
            Drawable drawable = null;
            if (contentBean.isIsDefective()) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_can);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_zheng);
            }
            // setCompoundDrawables draws by the drawable's own bounds, so without setBounds the
            // icon would have no size and not appear.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null,null,drawable,null);
        }
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        viewHolder.tvPartSpec.setText(contentBean.getSpec());
        viewHolder.tvShouhuo.setText("应点：" + contentBean.getAssignedAmount());
        final OnScanConfirmListener scanOnClickListener = kufangCheckDialogCallBack;
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanOnClickListener.onScan();
            }
        });
        // tvScan shows the amount already counted, not the count being entered now.
        viewHolder.tvScan.setText(String.valueOf(contentBean.getCheckedAmount()));

        // With isPlus the count starts at 1, so a confirm right away reports one unit; otherwise
        // it starts at 0 and confirm is refused until raised.
        if(isPlus){
            viewHolder.cclNum.setCountValue(1);
        }else {
            viewHolder.cclNum.setCountValue(0);
        }
        // With 5 assigned and 2 already checked the picker cannot go above 3.
        viewHolder.cclNum.setMaxValue(contentBean.getAssignedAmount() - contentBean.getCheckedAmount());
        setContentView(view);
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_shouhuo)
        TextView tvShouhuo;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.ccl_num)
        PackagePartCountLayouy cclNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Called for each scan of this part. Urgent parts are refused with a toast and the fail sound.
     * For other parts a new count num above the remaining amount is refused the same way;
     * otherwise the success sound plays and num decides the result. Below the remaining amount
     * the count is raised by one. At exactly the remaining
     * amount it is reported and the dialog closes. E.g. with 3 remaining and the count at 2, the
     * scan gives num 3, which is confirmed at once.
     */
    public void addPart(){
        if(contentBean.isIsUrgent()){
            CustomToast.showCustomToast(mContext,"急件不可扫码点货",false);
            LabelSoundHelper.playCheckFailSound(mContext);
        }else {
            int num = viewHolder.cclNum.getCountValue() + 1;
            if(num > (contentBean.getAssignedAmount() - contentBean.getCheckedAmount())){
                CustomToast.showCustomToast(mContext,"点货数量已达应点数量",false);
                LabelSoundHelper.playCheckFailSound(mContext);
                return;
            }
            LabelSoundHelper.playCheckSucSound(mContext);
            // Because num above the remaining amount has already returned, exactly one of these
            // two branches runs.
            if(num < (contentBean.getAssignedAmount() - contentBean.getCheckedAmount())){
                CustomToast.showCustomToast(mContext,"点货成功",true);
                // Only this branch updates the picker; the confirming branch reports num directly
                // without setting it first.
                viewHolder.cclNum.setCountValue(num);
            }else if(num == (contentBean.getAssignedAmount() - contentBean.getCheckedAmount())){
                // The listener runs before dismiss here, the reverse of the confirm button's
                // order.
                kufangCheckDialogCallBack.onBtnConfire(num,0,0,"","");
                dismiss();
            }
        }
    }

    /**
     * Both ids must match; the same part under another brand returns false.
     */
    public boolean isSamePart(int partId,int brandId){
        if(contentBean.getPartId() == partId && contentBean.getBrandId() == brandId){
            return true;
        }else {
            return false;
        }
    }
    /**
     * Reports the current count and closes, even when it is 0, unlike the confirm button, which
     * refuses zero.
     */
    public void onClose() {
        kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(),0,0,"","");
        dismiss();
    }

    /**
     * show only delegates; all content is set up in the constructor before it can be called.
     */
    @Override
    public void show() {
        super.show();
    }
}
