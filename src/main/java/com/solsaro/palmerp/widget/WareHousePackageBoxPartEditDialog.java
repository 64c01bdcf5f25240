/*
 * Shows a dialog for changing the quantity of one part already in a box. init fills the part
 * labels, sets the counter's range from 1 to maxValue and starts it at countValue. The confirm
 * button hands the count to the OnItemIndexClickListener and closes the dialog; cancel only closes
 * it. Apart from mContext, the only state is the view holder.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;

public class WareHousePackageBoxPartEditDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;

    /**
     * The kufangCheckCallMoreBack listener is captured only by the confirm handler and is not
     * stored in a field.
     */
    public WareHousePackageBoxPartEditDialog(Context context, int number, String partName, String partNumber,
                                             String partBrand, int maxValue, int countValue, OnItemIndexClickListener kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, number, partName, partNumber, partBrand, maxValue, countValue, kufangCheckCallMoreBack);
    }

    private void init(Context context, int number, String partName, String partNumber,
                      String partBrand, int maxValue, int countValue, OnItemIndexClickListener kufangCheckCallMoreBack) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_box_part_edit_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvNumber.setText(String.valueOf(number));
        viewHolder.tvPartNumber.setText(partNumber);
        viewHolder.tvPartName.setText(partName);
        viewHolder.tvPartBrand.setText(partBrand);
        viewHolder.cclBoxNum.setMinValue(1);
        // Unlike the add dialog, this upper bound is the caller's maxValue. For example, maxValue
        // 5 and countValue 3 open the counter at 3 of 5.
        viewHolder.cclBoxNum.setMaxValue(maxValue);
        viewHolder.cclBoxNum.setCountValue(countValue);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero count shows a toast and keeps the dialog open. Any other count is sent as
                // the first argument, with 0 as the second, and the dialog closes.
                if(viewHolder.cclBoxNum.getCountValue()!=0){
                    kufangCheckCallMoreBack.onitemclick(viewHolder.cclBoxNum.getCountValue(),0);
                    dismiss();
                }else{
                    CustomToast.showCustomToast(mContext,"请填写正确的数量",false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The view is installed last, after every view in it is filled and wired.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * ButterKnife.bind fills every annotated field when the holder is built, and a missing view
     * fails there.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ccl_box_num)
        PackagePartCountLayouy cclBoxNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_boxnumber)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
