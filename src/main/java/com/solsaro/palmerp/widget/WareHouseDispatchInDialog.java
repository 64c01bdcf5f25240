/*
 * Shows a dialog that confirms a purchase inbound quantity for one DispatchListVO.ContentBean. The
 * constructor resolves the price label resource, then calls init. init inflates the layout, binds
 * it through ViewHolder, wires the cancel and confirm buttons, fills the labels from the bean, and
 * installs the view with setContentView only at the end. Confirming passes the chosen count, the
 * bean's buyUrgentId and its updateTime to the OnConfirmDetailListener. That happens only when the
 * count equals the bean's contract amount.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;

/**
 * 确认采购入库数dialog
 */
public class WareHouseDispatchInDialog extends Dialog {

    private ViewHolder viewHolder;

    private DialogInterface.OnClickListener onClickListener;
    private Context mContext;
    /**
     * One-argument template. The %1$s slot receives the label plus the formatted price inside a
     * colored font tag, which Html.fromHtml renders in tvPrice.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String priceStr;

    private KufangCheckListVO.ContentBean contentBean;

    public WareHouseDispatchInDialog(Context context, DispatchListVO.ContentBean bean, OnConfirmDetailListener kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        // Stored before init runs, because init's price line reads this field.
        String priceStr = context.getResources().getString(R.string.price_str);
        this.priceStr = priceStr;
        init(context, bean, kufangCheckDialogCallBack);
    }

    private void init(Context context, DispatchListVO.ContentBean bean, OnConfirmDetailListener kufangCheckDialogCallBack) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dispatch_in_dialog, null);
        // Must precede every viewHolder access, since ButterKnife.bind in the holder's constructor
        // is what assigns its view fields.
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WareHouseDispatchInDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with a contract amount of 5 and a count of 5, the dialog closes and
                // reports 5; a count of 4 keeps it open and shows the toast.
                if (viewHolder.cclEditNum.getCountValue() == bean.getContractAmount()) {
                    WareHouseDispatchInDialog.this.dismiss();
                    // The dialog is dismissed before the listener runs. The fourth argument is
                    // always an empty string here, because this dialog collects no price.
                    kufangCheckDialogCallBack.onBtnConfire(0, viewHolder.cclEditNum.getCountValue(), bean.getBuyUrgentId(), "", bean.getUpdateTime());
                } else {
                    Toast.makeText(context, "取货数与入库数一致方可入库成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewHolder.tvPartNumber.setText(bean.getPartNumber());
        viewHolder.tvPartName.setText(bean.getPartAliase());
        // With merged brand names the label reads brand[merged], e.g. A[B,C]; with an empty or
        // null merge string it is just the brand name.
        if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(bean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(bean.getPartQualityName());
        viewHolder.tvSupplierName.setText(bean.getSupplierName());
        // The count starts at the take amount and is bounded by the contract amount above and 1
        // below. Because confirm requires the count to equal the contract amount, a take amount of
        // 3 against a contract of 5 must be raised to 5 first.
        viewHolder.cclEditNum.setCountValue(bean.getTakeAmount());
        viewHolder.cclEditNum.setMaxValue(bean.getContractAmount());
        viewHolder.cclEditNum.setMinValue(1);
        viewHolder.tvInNum.setText(String.valueOf(bean.getContractAmount()));
        // Example: label L and formatted price P yield 单价: followed by LP in the template color.
        // CommonConstants.priceFormat decides how P's digits look.
        viewHolder.tvPrice.setText(Html.fromHtml(String.format(priceProductStr, priceStr + CommonConstants.priceFormat.format(bean.getContractPrice()))));
        viewHolder.tvPartCenter.setText(bean.getPackagePointName());
        // Called last, so the dialog is given the already populated view.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Its fields are assigned by WareHouseDispatchInDialog$ViewHolder_ViewBinding, which
     * ButterKnife.bind instantiates for this holder. They are package-private so that class, in
     * the same package, can write them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_center)
        TextView tvPartCenter;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ccl_edit_num)
        PackagePartCountLayouy cclEditNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_in_num)
        TextView tvInNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
