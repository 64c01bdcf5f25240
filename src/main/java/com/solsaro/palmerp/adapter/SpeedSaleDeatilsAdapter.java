/*
 * Shows the lines of a sale in a swipeable RecyclerView and forwards edit, delete and row taps to
 * an OnItemClick listener. The adapter owns its list: addList appends and refreshList replaces,
 * both ignore null and call notifyDataSetChanged. onBindViewHolder picks one of two row shapes
 * from each item's contract item type and formats money with smaller decimals. It shows the delete
 * button from the contract and check status strings and toggles a discount panel whose open state
 * is stored on the bean. setOnItemClick must be called before any button is tapped, and the status
 * setters only take effect on the next bind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SpeedSaleDeatilsAdapter extends RecyclerView.Adapter<SpeedSaleDeatilsAdapter.ViewHolder> {
    /**
     * Rows are copied in by reference into this adapter-owned list, so later changes to the
     * caller's list do not appear here.
     */
    private List<SpeedySalePartListBean.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;
    /**
     * Both statuses start as empty strings so the equals checks in onBindViewHolder work before
     * any setter runs. Keep them non-null.
     */
    private String contractStatus = "";
    private String checkStatus = "";
    public SpeedSaleDeatilsAdapter(Context context) {
        this.context = context;
    }

    public void addList(List<SpeedySalePartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it show only after a notify
     * call.
     */
    public List<SpeedySalePartListBean.ContentBean> getList() {
        return (null == list ? new ArrayList<SpeedySalePartListBean.ContentBean>() : list);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SpeedySalePartListBean.ContentBean contentBean = list.get(position);
        // Items whose type equals D069001 get the full part layout with number, brand, warehouse,
        // price and total. Any other type gets only the name-and-money line.
        if (contentBean.getContractItemType().equals("D069001")) {
            if (contentBean.isDefective()) {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
            } else {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
            }
            holder.tvUnit.setText(contentBean.getUnitName());
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            String printBrandName;
            // A null brand becomes empty, so the text reads "/Quality" rather than "null/Quality".
            if (contentBean.getPrintBrandName() != null) {
                printBrandName = contentBean.getPrintBrandName();
            } else {
                printBrandName = "";
            }
            holder.tvBrand.setText(printBrandName + "/" + contentBean.getPartQualityName());
            holder.tvSpec.setText(contentBean.getPrintSpec());
            String unitPrice = DisplayUtils.formatTwoDecimals(contentBean.getOrgContractPrice());
            SpannableString ssb = new SpannableString(unitPrice);
            // The span runs from the first '.' through the next two characters. For "12.50",
            // indexOf gives 2 and the span covers ".50", drawn at 9dp.
            ssb.setSpan(new AbsoluteSizeSpan(9, true), ssb.toString().indexOf("."), ssb.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvPrice.setText(ssb);
            holder.tvNum.setText(String.valueOf(contentBean.getContractAmount()));
            // Total is amount times unit price. For example, 3 × 12.5 = 37.5 before formatting.
            String totlalMoney = DisplayUtils.formatTwoDecimals(contentBean.getContractAmount() * contentBean.getOrgContractPrice());
            SpannableString totlalMoneyStr = new SpannableString(totlalMoney);
            totlalMoneyStr.setSpan(new AbsoluteSizeSpan(9, true), totlalMoneyStr.toString().indexOf("."), totlalMoneyStr.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvTotlalMoney.setText(totlalMoneyStr);
            // Urgent items show only the warehouse. Other items show warehouse/position when a
            // position name exists.
            if (contentBean.isHasUrgent()) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
                holder.tvWearhouse.setText(contentBean.getWarehouseName());
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                    holder.tvWearhouse.setText(contentBean.getWarehouseName() + "/" + contentBean.getPositionName());
                } else {
                    holder.tvWearhouse.setText(contentBean.getWarehouseName());
                }
            }
            // Visibility is set on every bind because holders are recycled between both row
            // shapes.
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);
            // Selected part rows get the red background. Others are reset to white so a recycled
            // holder does not keep red_bg.
            if (contentBean.isSelect()) {
                holder.itemRlly.setBackground(context.getResources().getDrawable(R.drawable.red_bg));
            } else {
                holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            String partMuMoney = DisplayUtils.formatTwoDecimals(contentBean.getOrgContractPrice());
            SpannableString partMuMoneyStr = new SpannableString(partMuMoney);
            partMuMoneyStr.setSpan(new AbsoluteSizeSpan(9, true), partMuMoneyStr.toString().indexOf("."), partMuMoneyStr.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvMuMoney.setText(partMuMoneyStr);
            holder.tvMuName.setText(contentBean.getContractItemName());
            // Non-part rows are always white, overriding any selection background left on a
            // recycled holder.
            holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
        // Swiping stays enabled in both branches. Only the delete button's visibility depends on
        // contract status D057001 or check status D027010 or D027015.
        if (contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015")) {
            holder.swipmenulayout.setSwipeEnable(true);
            holder.tvDel.setVisibility(View.VISIBLE);
        } else {
            holder.swipmenulayout.setSwipeEnable(true);
            holder.tvDel.setVisibility(View.GONE);
        }

        // The listeners capture this bind's bean and position. Delete passes the bean id, and the
        // swipe menu closes after the callback returns.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.delItem(contentBean.getId(), position);
                holder.swipmenulayout.smoothClose();
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.editPart(contentBean, position);
                holder.swipmenulayout.smoothClose();
            }
        });
        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean, position);
            }
        });
        // The open state lives on the bean, so it survives recycling and scrolling. The arrow icon
        // follows it.
        if (contentBean.isExpand()) {
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llExpand.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llExpand.setVisibility(View.GONE);
        }
        // Discount price is unit price × discount / 100. With 20.00 and 85 this gives 17.00.
        // Multiplying by 1.0 first keeps the division in floating point.
        holder.tvDiscountJia.setText(DisplayUtils.formatTwoDecimals(1.0 * contentBean.getOrgContractPrice() * contentBean.getDiscount() / 100.0));
        // Discount amount is quantity × unit price × discount / 100. With 2, 20.00 and 85 this
        // gives 34.00.
        holder.tvDiscountE.setText(DisplayUtils.formatTwoDecimals(1.0 * contentBean.getContractAmount() * contentBean.getOrgContractPrice() * contentBean.getDiscount() / 100.0));
        holder.tvFinalJia.setText(DisplayUtils.formatTwoDecimals(contentBean.getReimbursementPrice()));
        holder.tvFinalE.setText(DisplayUtils.formatTwoDecimals(contentBean.getReimbursementFee()));
        holder.tvRemark.setText(contentBean.getRemark());
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the bean's flag and redraws the whole list. The rebind then updates the
                // arrow and the panel for this row.
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_speed_sale_details, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the contents in place rather than swapping the list object, so the list returned by
     * getList stays the same object.
     */
    public void refreshList(List<SpeedySalePartListBean.ContentBean> updateList) {
        if (null != updateList) {
            this.list.clear();
            list.addAll(updateList);
            notifyDataSetChanged();
        }
    }
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through
     * SpeedSaleDeatilsAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.iv_is_defective)
        ImageView ivIsDefective;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.tv_discount_jia)
        TextView tvDiscountJia;
        @BindView(R.id.tv_discount_e)
        TextView tvDiscountE;
        @BindView(R.id.tv_final_jia)
        TextView tvFinalJia;
        @BindView(R.id.tv_final_e)
        TextView tvFinalE;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.ll_expand)
        LinearLayout llExpand;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * delItem receives the bean's id as tag, together with the bound position.
     */
    public interface OnItemClick {
        void editPart(SpeedySalePartListBean.ContentBean contentBean, int position);

        void delItem(int tag, int position);

        void onItemClick(SpeedySalePartListBean.ContentBean contentBean, int position);

    }
}
