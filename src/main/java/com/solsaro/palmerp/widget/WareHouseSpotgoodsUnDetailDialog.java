/*
 * Shows one spot-goods line item in a dialog and counts scans of that part until its assigned
 * amount is reached. The constructor loads the layout and binds it through ViewHolder, then fills
 * the views from the item's ContentBean. It also wires cancel, confirm and the scan icon to the
 * OnScanConfirmListener. Each addPart call raises the check count on the bean's
 * QualityCheckPartEntity and saves it through QualityCheckPartCache. When the count reaches the
 * assigned amount, addPart confirms through the same listener and closes the dialog. isSamePart
 * compares ids against the same held bean.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.checkpart.QualityCheckPartCache;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;

public class WareHouseSpotgoodsUnDetailDialog extends Dialog {
    /**
     * Kept after init because addPart changes its check entity and isSamePart reads its ids.
     */
    private SpotgoodsUnDetailListVO.ContentBean contentBean;
    /**
     * The listener addPart confirms through once the count is complete; the init click handlers
     * use the same object through their parameter.
     */
    private OnScanConfirmListener kufangCheckDialogCallBack;
    private ViewHolder viewHolder;
    private Context mContext;

    private String shouhuoquStr = "收货区: <font color='#333333'>%1$s</font>";
    private String kebeihuoStr = "可备货: <font color='#333333'>%1$s</font>";
    private String priceStr;

    public WareHouseSpotgoodsUnDetailDialog(Context context, SpotgoodsUnDetailListVO.ContentBean contentBean,
                                            OnScanConfirmListener checkDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context, contentBean, checkDialogCallBack);
    }

    private void init(Context context, SpotgoodsUnDetailListVO.ContentBean contentBean, OnScanConfirmListener checkDialogCallBack) {
        this.mContext = context;
        this.contentBean = contentBean;
        this.kufangCheckDialogCallBack = checkDialogCallBack;

        // Inflated without a parent; the view is attached only by setContentView at the end of
        // init, after every view has been filled.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_spot_goods_un_dialog, null);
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
                // The dialog closes first, then confirms with fixed zeros and empty strings, the
                // same call addPart makes on completion.
                dismiss();
                checkDialogCallBack.onBtnConfire(0, 0, 0, "", "");
            }
        });
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // Urgent items get no icon. Other items get icon_can if defective, otherwise icon_zheng,
        // drawn to the right of the part number.
        if (!contentBean.isIsUrgent()) {
            Drawable drawable;
            if (contentBean.isIsDefective()) {
                drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            } else {
                drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            }
            // setCompoundDrawables draws only within the bounds already set on the drawable, so
            // the bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }
        viewHolder.tvPartName.setText(contentBean.getPartAliase());

        String mergeBrandName;
        // For example, brand "A" with merge names "B,C" and quality "Q" gives "A[B,C]  Q". Brand
        // "A" alone, with both other fields empty, gives "A".
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            mergeBrandName = contentBean.getBrandName();
        } else {
            mergeBrandName = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            mergeBrandName = mergeBrandName + "  " + contentBean.getPartQualityName();
        }
        viewHolder.tvPartBrand.setText(mergeBrandName);
        // The assigned amount shown here is the limit addPart counts toward.
        viewHolder.tvShouhuo.setText("点货数：" + contentBean.getAssignedAmount());
        // Tapping the icon only tells the listener to start a scan; the shown count changes only
        // when addPart runs.
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDialogCallBack.onScan();
            }
        });
        // The entity is missing until the first addPart, unless the bean already carries one, so
        // the count shows 0 in that case.
        if (contentBean.getQualityCheckPartEntity() != null) {
            viewHolder.tvScan.setText(String.valueOf(contentBean.getQualityCheckPartEntity().getCheckNum()));
        } else {
            viewHolder.tvScan.setText(String.valueOf(0));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(view);
    }

    /**
     * With an assigned amount of 3 and a stored count of 1, the first call gives 2, shows a toast
     * and displays 2. The next call gives 3, which is not below 3, so it confirms and dismisses
     * without updating the text. With an assigned amount of 1, the first call confirms at once.
     */
    public void addPart() {
        int count;
        if (contentBean.getQualityCheckPartEntity() != null) {
            count = contentBean.getQualityCheckPartEntity().getCheckNum() + 1;
            contentBean.getQualityCheckPartEntity().setCheckNum(count);
            QualityCheckPartCache.updatePart(contentBean.getQualityCheckPartEntity());
        } else {
            // The cache key joins the two ids as text: delivery 12 and item 5 give "125". The
            // inserted entity is stored on the bean, so later calls take the update branch.
            contentBean.setQualityCheckPartEntity(QualityCheckPartCache.insertPart(String.valueOf(contentBean.getDeliveryId())
                    + String.valueOf(contentBean.getDeliveryItemId()), 1));
            count = 1;
        }
        if (count < contentBean.getAssignedAmount()) {
            CustomToast.showCustomToast(mContext, "点货成功", true);
            viewHolder.tvScan.setText(String.valueOf(count));
        }else {
            kufangCheckDialogCallBack.onBtnConfire(0, 0, 0, "", "");
            dismiss();
        }
    }

    /**
     * Both ids must match; the same part id under another brand returns false.
     */
    public boolean isSamePart(int partId, int brandId) {
        return contentBean.getPartId() == partId && contentBean.getBrandId() == brandId;
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * The constructor fills the annotated fields through ButterKnife, so init can use them
     * immediately after creating the holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_shouhuo)
        TextView tvShouhuo;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.iv_scan)
        ImageView ivScan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
