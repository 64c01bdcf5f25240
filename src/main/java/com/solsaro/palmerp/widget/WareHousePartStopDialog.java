/*
 * Shows a confirmation dialog for stopping or enabling one part, filled from a
 * PartSearchListVO.ContentBean. The constructor applies the dialog style, and init inflates the
 * layout, binds views through ViewHolder, wires the two buttons and fills the texts before
 * setContentView. Cancel only closes the dialog. Confirm closes it and then calls onBtnConfire,
 * which carries no arguments, so the caller must already know which part and which action it asked
 * about.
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
import com.solsaro.palmerp.vo.PartSearchListVO;

/**
 * 配件停用/启用确认dialog
 */
public class WareHousePartStopDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;
    private DialogInterface.OnClickListener onClickListener;
    private KufangCheckListVO.ContentBean contentBean;
    //确定和取消按钮的监听事件
    public WareHousePartStopDialog(Context context,
                                   PartSearchListVO.ContentBean contentBean,
                                   OnConfirmListener kufangCheckBadDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,contentBean,kufangCheckBadDialogCallBack);
    }

    private void init(Context context,
                      PartSearchListVO.ContentBean contentBean,
                      OnConfirmListener kufangCheckBadDialogCallBack) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_part_stop_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener gets no part or action from here; it acts on whatever it captured
                // when the dialog was built.
                kufangCheckBadDialogCallBack.onBtnConfire();
            }
        });

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // With brand name A and merged names B,C the label reads A[B,C]; an empty or null merged
        // list leaves just A.
        if(TextUtils.isEmpty(contentBean.getMergeBrandNames())){
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        }else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "["+contentBean.getMergeBrandNames()+"]");
        }
        // isUsed() true means the part is active now, so the question offers to stop it; false
        // offers to enable it.
        if(contentBean.isUsed()){
            viewHolder.tvShowTip.setText("确认停用该配件？");
        }else {
            viewHolder.tvShowTip.setText("确认启用该配件？");
        }
        // The content view is set only after every text is filled, so the dialog never shows empty
        // fields.
        setContentView(view);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_show_tip)
        TextView tvShowTip;
        /**
         * ButterKnife.bind fills the annotated fields from view and throws if a required id is
         * missing.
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
