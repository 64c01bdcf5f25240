/*
 * Shows a confirmation dialog for one part line, built from either of two content-bean types that
 * carry the same part fields but take the displayed quantity from different places. Each
 * constructor applies the dialog style, loads a price string resource and then calls the matching
 * init overload. That overload inflates the layout, wires the two buttons, fills the text views
 * and installs the view as the dialog content. Cancel only dismisses the dialog. Confirm dismisses
 * it and then reports the list position to the listener, with zero amounts and empty strings.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;
import com.solsaro.palmerp.vo.StockReturnListVO;

public class WareHouseLowerShelfEdNewDialog extends Dialog {

    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    private WareHouseLowerShelfEdDialog.ViewHolder viewHolder;
    private KufangCheckListVO.ContentBean contentBean;
    /**
     * HTML template for the quantity line. %1$s receives the number, and once passed through
     * Html.fromHtml the font tag renders it dark grey.
     */
    private String shouhuoquStr = "退仓: <font color='#333333'>%1$s</font>";
    private String priceStr;

    /**
     * Used for lines whose quantity is the prepared amount minus the assigned amount. position is
     * handed back unchanged to the listener on confirm.
     */
    public WareHouseLowerShelfEdNewDialog(Context mContext, OffShelfDaibeihuoListEdVO.ContentBean contentBean,
                                          final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        super(mContext, R.style.VinResultDialogStyle);
        priceStr = mContext.getResources().getString(R.string.price_str);
        init(mContext, contentBean, kufangCheckDialogCallBack, position);
    }

    /**
     * Used for stock-return lines, whose quantity is taken directly from the need-return amount.
     */
    public WareHouseLowerShelfEdNewDialog(Context mContext, StockReturnListVO.ContentBean contentBean,
                                          final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        super(mContext, R.style.VinResultDialogStyle);
        priceStr = mContext.getResources().getString(R.string.price_str);
        init(mContext, contentBean, kufangCheckDialogCallBack, position);
    }

    /**
     * The layout is inflated without a parent, so it is attached only by setContentView at the
     * end. The callback and position are final so the click handlers can still read them after
     * init returns.
     */
    private void init(final Context mContext, final OffShelfDaibeihuoListEdVO.ContentBean contentBean,
                      final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        this.mContext = mContext;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_lower_shelf_ed_dialog, null);
        viewHolder = new WareHouseLowerShelfEdDialog.ViewHolder(inflate);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseLowerShelfEdNewDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback closes the dialog whatever the callback then
                // does. The zeros and empty strings fill listener parameters that this dialog does
                // not collect.
                WareHouseLowerShelfEdNewDialog.this.dismiss();
                kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, "", "");
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());

        Drawable drawable;
        // Picks the icon placed to the right of the part number: one for defective parts, another
        // otherwise.
        if (contentBean.isIsDefective()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_can);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        // setCompoundDrawables draws with the drawable's current bounds, so without this call the
        // icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // TextUtils.isEmpty treats null and "" alike, so a line with no merged names shows the
        // brand alone. Otherwise the merged names follow in brackets; for example, brand "A" with
        // merged "B,C" gives "A[B,C]".
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // The shown quantity is prepared minus assigned; for example, 5 prepared and 2 assigned
        // shows 3 inside the font span. A negative result is shown as is.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getPreparedAmount() - contentBean.getAssignedAmount())));
        // The emptiness check keeps a null position name from being appended as the text "null".
        // The view shows the warehouse, two spaces, then the position.
        viewHolder.tvPrice.setText(contentBean.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBean.getPositionName())?"":contentBean.getPositionName()));
        setContentView(inflate);
    }

    private void init(final Context mContext, final StockReturnListVO.ContentBean contentBean,
                      final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        this.mContext = mContext;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_lower_shelf_ed_dialog, null);
        viewHolder = new WareHouseLowerShelfEdDialog.ViewHolder(inflate);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseLowerShelfEdNewDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseLowerShelfEdNewDialog.this.dismiss();
                kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, "", "");
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());

        Drawable drawable;
        // Same layout and steps as the other overload, except that this bean exposes the defect
        // flag as isDefective.
        if (contentBean.isDefective()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_can);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // Here the quantity comes straight from the bean's need-return amount instead of from a
        // subtraction.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getNeedReturnAmount())));
        viewHolder.tvPrice.setText(contentBean.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBean.getPositionName())?"":contentBean.getPositionName()));
        setContentView(inflate);
    }

    @Override
    public void show() {
        super.show();
    }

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
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tuicang)
        TextView tvTuicang;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
