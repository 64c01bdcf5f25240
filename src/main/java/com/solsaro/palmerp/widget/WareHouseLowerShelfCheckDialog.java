/*
 * Shows a dialog for counting one part at one storage position against its required amount, and
 * reports results through an index-click listener whose second argument is a code. The constructor
 * keeps the amounts that addPart needs. initView then inflates the layout, wires the buttons,
 * fills the text and caps the count widget at the smaller of the required and available amounts.
 * Each addPart call raises the count by one, plays a sound, shows a toast, and may report and
 * close the dialog. Codes 0 and 2 send the position id, while codes 1 and 3 send a count.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.LabelSoundHelper;

public class WareHouseLowerShelfCheckDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;
    private OnItemIndexClickListener kufangCheckCallMoreBack;
    private int BrandId;
    private int PartId;

    /**
     * Count already checked when the dialog opened, taken from preparedAmount. addPart subtracts
     * it so that only new ticks are added to totalYidianNum.
     */
    private int hasCheck = 0;//已点货
    private int totalYidianNum = 0;//当前应备之外已点数量
    private int assignedAmount = 0;//应备

    public WareHouseLowerShelfCheckDialog(Context context, String partNumber,
                                          String aspect, String brandName,
                                          String
                                                  mergeBrandNames, int assignedAmount, int KeNum, int preparedAmount,
                                          int TotalYidianNum, int positionId, String positionName, OnItemIndexClickListener backListener, int PartId, int BrandId, int TotalyidianNum, String warehouseName, boolean hasTextureIcon) {
        super(context, R.style.VinResultDialogStyle);
        mContext = context;
        this.PartId = PartId;
        this.BrandId = BrandId;
        this.hasCheck = preparedAmount;
        // The field takes the later TotalyidianNum parameter; TotalYidianNum is only forwarded to
        // initView.
        this.totalYidianNum = TotalyidianNum;
        this.assignedAmount = assignedAmount;

        this.kufangCheckCallMoreBack = backListener;
        initView(context, partNumber, aspect, brandName, mergeBrandNames, assignedAmount,
                KeNum, preparedAmount, TotalYidianNum, positionId, positionName, hasTextureIcon);
    }

    private void initView(Context context, String partNumber,
                          String aspect, String brandName,
                          String mergeBrandNames, final int assignedAmount,
                          int KeNum, int preparedAmount, int TotalyidianNum,
                          final int positionId, String positionName, boolean hasTextureIcon) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_lower_shelf_check_dialog, null);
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
                // Dismiss runs first, but the holder stays reachable, so the count is still read
                // afterwards. Code 1 tells the listener that the first argument is the entered
                // count.
                dismiss();
                kufangCheckCallMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), 1);
            }
        });
        viewHolder.cclEditNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int value, int Max) {
            }
        });

        Drawable icon;
        if (hasTextureIcon) {
            icon = context.getResources().getDrawable(R.mipmap.icon_can);
        } else {
            icon = context.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so without this call the
        // icon would have zero size and not show.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        viewHolder.tvPartNumber.setCompoundDrawables(null, null, icon, null);
        viewHolder.tvPartNumber.setText(partNumber);
        viewHolder.tvPartName.setText(aspect);
        // Brand "A" with merge names "B" gives "A/B". "A" alone gives "A/", only "B" gives "B",
        // and both empty leave the text blank.
        String brandStr = "";
        if (!TextUtils.isEmpty(brandName)) {
            brandStr = brandName + "/";
        }
        if (!TextUtils.isEmpty(mergeBrandNames)) {
            brandStr = brandStr + mergeBrandNames;
        }
        viewHolder.tvPartBrand.setText(brandStr);
        viewHolder.tvShouldBei.setText(String.valueOf(assignedAmount));
        viewHolder.tvKeNum.setText(String.valueOf(KeNum));
        viewHolder.tvPositionName.setText(positionName);
        viewHolder.cclEditNum.setCountValue(preparedAmount);

        // The cap is the smaller of the required and available amounts: required 5 with 3
        // available gives 3.
        viewHolder.cclEditNum.setMaxValue(assignedAmount > KeNum ? KeNum : assignedAmount);
        viewHolder.tvCreateCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 passes the position id, not a count.
                kufangCheckCallMoreBack.onitemclick(positionId, 0);
            }
        });
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 also passes the position id.
                kufangCheckCallMoreBack.onitemclick(positionId, 2);
            }
        });
        setContentView(view);
    }

    public void addPart() {
        // This is the count if the tick is accepted. Both branches compare totalYidianNum +
        // (countValue - hasCheck) with assignedAmount.
        int countValue = viewHolder.cclEditNum.getCountValue() + 1;

        //最大值，应备小于可用库存时，为应备
        if (viewHolder.cclEditNum.getCountValue() != assignedAmount &&
                (totalYidianNum + (countValue - hasCheck)) < assignedAmount) {
            CustomToast.showCustomToast(mContext, "点货成功", true);

            LabelSoundHelper.playCheckSucSound(mContext);

            if (countValue == viewHolder.cclEditNum.getMaxValue()) {
                viewHolder.cclEditNum.setCountValue(countValue);
                // Code 3 means the full required amount was reached; code 1 means a partial count
                // that hit the cap.
                if (assignedAmount == countValue) {
                    kufangCheckCallMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(),
                            3);
                } else {
                    kufangCheckCallMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(),
                            1);
                }
                dismiss();
            } else {
                viewHolder.cclEditNum.setCountValue(countValue);
            }

        } else if (viewHolder.cclEditNum.getCountValue() != assignedAmount
                && totalYidianNum + (countValue - hasCheck) == assignedAmount) {
            LabelSoundHelper.playCheckSucSound(mContext);
            CustomToast.showCustomToast(mContext, "点货成功", true);
            kufangCheckCallMoreBack.onitemclick(countValue,
                    3);
            dismiss();
        } else {
            LabelSoundHelper.playCheckFailSound(mContext);
            CustomToast.showCustomToast(mContext, "点货失败，点货数量不可超过应备数", false);
        }
    }

    /**
     * Ids stored by the constructor for callers; the dialog itself never reads them.
     */
    public int getBrandId() {
        return BrandId;
    }

    public int getPartId() {
        return PartId;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holder whose fields are filled by the ButterKnife binding class. Each field must match an id
     * in the check dialog layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;//料号
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;//品牌
        @BindView(R.id.tv_part_name)
        TextView tvPartName;//配件名称
        @BindView(R.id.tv_should_bei)
        TextView tvShouldBei;//应备
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;//库位名称
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;//可备
        @BindView(R.id.lly_spec)
        LinearLayout llySpec;

        @BindView(R.id.ccl_edit_num)
        PackagePartCountLayouy cclEditNum;//点货数量

        @BindView(R.id.tv_create_check)
        TextView tvCreateCheck;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;//取消
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
