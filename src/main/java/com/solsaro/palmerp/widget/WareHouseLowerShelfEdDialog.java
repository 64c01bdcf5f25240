/*
 * Shows a dialog that confirms returning a part to the warehouse, filled from one of two row
 * types: an off-shelf pending row or a stock-return row. Each constructor loads a price string and
 * calls the matching init overload. That overload inflates the same layout, binds it through
 * ViewHolder, and fills the spec, the part number with its defect icon, the name, brand, quality,
 * return amount and location before setting it as content. Cancel only dismisses. Confirm
 * dismisses and then passes the row position to the listener.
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
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.StockReturnListVO;

public class WareHouseLowerShelfEdDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;
    private KufangCheckListVO.ContentBean contentBean;
    private DialogInterface.OnClickListener onClickListener;
    private String priceStr;
    /**
     * Template for the return line: %1$s receives the amount, and the font tag colours it once
     * Html.fromHtml parses the formatted text.
     */
    private String shouhuoquStr = "退仓: <font color='#333333'>%1$s</font>";

    /**
     * Entry point for an off-shelf pending row; on confirm, the listener receives only this
     * position.
     */
    public WareHouseLowerShelfEdDialog(Context context, OffShelfDaibeihuoListVO.ContentBean contentBeans, OnConfirmDetailListener kufangCheckDialogCallBack, int position) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context, contentBeans, kufangCheckDialogCallBack, position);
    }

    /**
     * Same dialog for a stock-return row; the only difference is where the return amount comes
     * from.
     */
    public WareHouseLowerShelfEdDialog(Context context, StockReturnListVO.ContentBean contentBeans, OnConfirmDetailListener kufangCheckDialogCallBack, int position) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context, contentBeans, kufangCheckDialogCallBack, position);
    }

    /**
     * Inflates a new layout, binds it, wires the buttons and fills the text from the row, then
     * sets the view as content. All of this happens during construction, before show.
     */
    private void init(Context context, OffShelfDaibeihuoListVO.ContentBean contentBeans, final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_lower_shelf_ed_dialog,
                null);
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
                dismiss();
                // Only position carries information here; the other arguments are fixed zeros and
                // empty strings.
                kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, "", "");
            }
        });

        viewHolder.tvCarName.setText(contentBeans.getSpec());
        viewHolder.tvPartNumber.setText(contentBeans.getPartNumber());

        Drawable icon;
        // Defective parts get icon_can and others get icon_zheng, drawn at the end of the part
        // number text.
        if (contentBeans.isIsDefective()) {
            icon = context.getResources().getDrawable(R.mipmap.icon_can);
        } else {
            icon = context.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        // Bounds are needed because setCompoundDrawables does not size the drawable itself.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        viewHolder.tvPartNumber.setCompoundDrawables(null, null, icon, null);

        viewHolder.tvPartName.setText(contentBeans.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBeans.getBrandName());
        // Brand "B" with merge names "M" shows "B[M]"; with no merge names it shows just "B".
        if (TextUtils.isEmpty(contentBeans.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBeans.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBeans.getBrandName() + "[" + contentBeans.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBeans.getPartQualityName());
        // The return amount is prepared minus assigned: prepared 5 with assigned 3 shows 2.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr,
                contentBeans.getPreparedAmount() - contentBeans.getAssignedAmount())));

        // Shows the warehouse name, two spaces, then the position name, for example "W1  A-01". An
        // empty position name leaves only the warehouse name and the two spaces.
        viewHolder.tvPrice.setText(contentBeans.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBeans.getPositionName()) ? "" : contentBeans.getPositionName()));
        setContentView(view);
    }

    /**
     * Same steps for a stock-return row; the defect flag and the return amount come from that
     * row's own getters.
     */
    private void init(Context context, StockReturnListVO.ContentBean contentBeans, final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_lower_shelf_ed_dialog,
                null);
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
                dismiss();
                kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, "", "");
            }
        });

        viewHolder.tvCarName.setText(contentBeans.getSpec());
        viewHolder.tvPartNumber.setText(contentBeans.getPartNumber());

        Drawable icon;
        if (contentBeans.isDefective()) {
            icon = context.getResources().getDrawable(R.mipmap.icon_can);
        } else {
            icon = context.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        viewHolder.tvPartNumber.setCompoundDrawables(null, null, icon, null);

        viewHolder.tvPartName.setText(contentBeans.getPartAliase());
        if (TextUtils.isEmpty(contentBeans.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBeans.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBeans.getBrandName() + "[" + contentBeans.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBeans.getPartQualityName());
        // Here the row supplies the return amount directly, with no subtraction.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr, contentBeans.getNeedReturnAmount())));

        viewHolder.tvPrice.setText(contentBeans.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBeans.getPositionName()) ? "" : contentBeans.getPositionName()));
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holder whose fields are filled by the ButterKnife binding class from the return dialog
     * layout. Both init overloads write to these same fields.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;//料号
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;//品牌
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;//配件品质
        @BindView(R.id.tv_part_name)
        TextView tvPartName;//配件名称
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tuicang)
        TextView tvTuicang;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;//取消
        @BindView(R.id.tv_confire)
        TextView tvConfire;//退仓
        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
