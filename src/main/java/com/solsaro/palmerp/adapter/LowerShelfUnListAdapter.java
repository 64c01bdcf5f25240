/*
 * RecyclerView adapter that shows one row per ContentBean in a caller-supplied list, with a check
 * box, an action label and a lock overlay. onCreateViewHolder inflates the row, and the holder's
 * constructor binds its views through Butter Knife. onBindViewHolder then fills the texts and
 * icons from the bean at that position. Clicks toggle the bean's checked flag in place or report
 * to the callback with the row position and an action code: 1 for the check box, 0 for the action
 * label. The list is kept by reference, so flag changes are visible to the caller and getItemCount
 * always reads its current size.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class LowerShelfUnListAdapter extends RecyclerView.Adapter<LowerShelfUnListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so the caller's additions or removals show up here once the
     * adapter is notified.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> data;
    /**
     * May be null, and both click handlers check for that before calling it.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * Compared against "in", "out" and "" to choose the action label in onBindViewHolder.
     */
    private String type;
    private String priceStr;
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    /**
     * Takes two positional arguments, the capped available amount and the assigned amount, and its
     * colour markup is parsed by Html.fromHtml.
     */
    private String kebeiStr = "可备: <font color='#333333'>%1$s</font>    应备: <font color='#333333'>%2$s</font>";

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_kebei)
        TextView tvKebei;
        @BindView(R.id.tv_sales_name)
        TextView tvSalesName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_business)
        TextView tvbusiness;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class, which throws if any
            // of these ids is missing from item_lower_shelf_un_list.
            ButterKnife.bind(this, itemView);
        }
    }

    public LowerShelfUnListAdapter(Context context, String str, List<OffShelfDaibeihuoListVO.ContentBean> list, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = list;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.type = str;
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout params from the
        // item XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lower_shelf_un_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OffShelfDaibeihuoListVO.ContentBean contentBean = data.get(position);

        holder.tvSalesName.setText(contentBean.getSalesman());
        holder.tvPartNum.setText(contentBean.getPartNumber());
        // A defective part gets icon_can and any other part gets icon_zheng, drawn to the right of
        // the part number.
        Drawable drawable2 = contentBean.isIsDefective() ? context.getResources().getDrawable(R.mipmap.icon_can) : context.getResources().getDrawable(R.mipmap.icon_zheng);
        // 这一步必须要做,否则不会显示.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        holder.tvPartNum.setCompoundDrawables(null, null, drawable2, null);
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvSendAddress.setText(!TextUtils.isEmpty(contentBean.getSalesman()) ? contentBean.getSalesman() : "无");
        holder.tvPartBrand.setText(contentBean.getMerchantName());
        // The merged brand names are added only when a brand name exists, so "A" with "B,C" gives
        // "A[B,C]". With quality "Q" the row shows "A[B,C] Q", and with no brand it shows " Q".
        String brandName = "";
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            brandName = TextUtils.isEmpty(contentBean.getMergeBrandNames()) ? contentBean.getBrandName() : contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            holder.tvPartQuality.setText(brandName + " " + contentBean.getPartQualityName());
        } else {
            holder.tvPartQuality.setText(brandName);
        }
        // Colours are set on every bind so that a recycled row always shows the same colour.
        holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color333));
        holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color333));
        holder.tvbusiness.setText(contentBean.getBusinessNo());
        holder.tvKebei.setText(contentBean.getDispatchTime());
        // The first amount is min(assigned, stock), so assigned 5 and stock 3 shows 3 then 5,
        // while assigned 2 and stock 3 shows 2 then 2.
        holder.tvBeihuo.setText(Html.fromHtml(String.format(kebeiStr, contentBean.getAssignedAmount() > contentBean.getStockAmount() ? contentBean.getStockAmount() : contentBean.getAssignedAmount(), contentBean.getAssignedAmount())));
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between urgent and normal items.
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        holder.selectCheckBox.setImageResource(contentBean.isChecked() ? R.mipmap.icon_duoxuan_xz : R.mipmap.icon_duoxuan_wxz);
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is toggled directly, and notifyDataSetChanged rebinds every row so the
                // icon updates before the callback receives code 1.
                contentBean.setChecked(!contentBean.isChecked());
                notifyDataSetChanged();
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            }
        });
        // Null or empty becomes "", so a recycled row never keeps the previous item's position
        // name.
        holder.tvPositionName.setText(TextUtils.isEmpty(contentBean.getPositionName()) ? "" : contentBean.getPositionName());
        if (TextUtils.isEmpty(contentBean.getDistributionTime())) {
            // tvSalesName was set at the start of the bind, and this overwrites it with the
            // distribution date or an empty string.
            holder.tvSalesName.setText("");
        } else {
            holder.tvSalesName.setText("到货日期:" + contentBean.getDistributionTime());
        }

        if (TextUtils.equals(type, "in")) {
            // The type passed to the constructor picks the label, and an empty type hides the
            // label instead.
            holder.tvEdit.setText("下架");
        } else if (TextUtils.equals(type, "out")) {
            holder.tvEdit.setText("入库");
        } else if(TextUtils.equals(type,"")) {
            holder.tvEdit.setVisibility(View.INVISIBLE);
        }

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kufangCheckCallBack != null) {
                    // Code 0 marks the action label, as opposed to 1 for the check box.
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });

        // Lock overlay: shown when the outbound order changed or the change was not handled
        if (!contentBean.isHasChanged() && contentBean.isIsHandledChanged()) {
            holder.llSuo.setVisibility(View.GONE);
            // Rows are recycled, so the listener is cleared here in case an earlier bind left the
            // toast listener attached.
            holder.llSuo.setOnClickListener(null);
        } else {
            holder.llSuo.setVisibility(View.VISIBLE);
            // While visible, the overlay takes the click and shows a toast instead of letting the
            // row act.
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list on each call.
        return data.size();
    }
}
