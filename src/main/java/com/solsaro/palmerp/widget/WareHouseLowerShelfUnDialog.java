/*
 * Shows a confirmation dialog for one part line from an OffShelfDaibeihuoListVO.ContentBean. It
 * displays the part's identity, its warehouse and position with the stock amount, the unputon
 * amount and the assigned amount. The constructor applies the style, loads a price string and
 * calls init, which inflates the layout, binds it through the nested ViewHolder, wires the buttons
 * and fills the views. Confirm always closes the dialog. It then calls the listener with the
 * position only when the stock covers the assigned amount; otherwise it shows a short toast.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

public class WareHouseLowerShelfUnDialog extends Dialog {

    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    private ViewHolder viewHolder;
    private KufangCheckListVO.ContentBean contentBean;
    /**
     * HTML templates whose %1$s receives the number. After Html.fromHtml, the font tag renders
     * that number dark grey.
     */
    private String shouhuoquStr = "收货区: <font color='#333333'>%1$s</font>";
    private String kebeihuoStr = "可备货: <font color='#333333'>%1$s</font>";
    private String priceStr;

    public WareHouseLowerShelfUnDialog(Context mContext, OffShelfDaibeihuoListVO.ContentBean contentBean,
                                       final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        super(mContext, R.style.VinResultDialogStyle);
        priceStr = mContext.getResources().getString(R.string.price_str);
        init(mContext, contentBean, kufangCheckDialogCallBack, position);
    }

    private void init(final Context mContext, final OffShelfDaibeihuoListVO.ContentBean contentBean,
                      final OnConfirmDetailListener kufangCheckDialogCallBack, final int position) {
        this.mContext = mContext;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_lower_shelf_un_dialog, null);
        viewHolder = new ViewHolder(inflate);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseLowerShelfUnDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseLowerShelfUnDialog.this.dismiss();
                // Stock must be at least the assigned amount, and equal amounts pass. For example,
                // stock 5 with 3 assigned calls back, while stock 2 with 3 assigned only shows the
                // toast. The dialog is already dismissed either way.
                if (contentBean.getStockAmount() >= contentBean.getAssignedAmount()) {
                    kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, "", "");
                } else {
                    Toast.makeText(mContext, "所选配件库存不足", Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());

        Drawable drawable;
        if (contentBean.isIsDefective()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_can);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        // Bounds are needed because setCompoundDrawables uses them as given; with unset bounds the
        // icon draws at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        viewHolder.tvCarName.setText(contentBean.getSpec());
        // Builds the warehouse, two spaces, the position (blank if null or empty) and the stock in
        // brackets. For example, an empty position with stock 4 gives the warehouse name, four
        // spaces, then "[ 4 ]".
        viewHolder.tvPrice.setText(contentBean.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBean.getPositionName()) ? "" :
                contentBean.getPositionName()) + "  [ " + contentBean.getStockAmount() + " ]");
        viewHolder.tvShouhuo.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getUnputonAmount())));
        // The assigned amount is converted to a string first, while the unputon amount above goes
        // to %s directly; %s prints either form as plain text.
        viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(kebeihuoStr, String.valueOf(contentBean.getAssignedAmount()))));
        setContentView(inflate);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Binds the eleven annotated text views through ButterKnife in its constructor, which fails if
     * the inflated view lacks any of their ids.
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
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_shouhuo)
        TextView tvShouhuo;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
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
