/*
 * Shows the items of a sale-contract back-out as RecyclerView rows built from ContentBean objects,
 * which callers append with addList or replace with refreshList. Each row is inflated from one
 * layout and wrapped in a ViewHolder whose fields ButterKnife binds. onBindViewHolder chooses one
 * of two displays by the item's contract type: part rows with number, brand, prices, amounts and
 * warehouse or direct-supplier details, or other rows with only a name and price. The
 * isSpeedBackOut flag, fixed in the constructor, swaps in a second type icon and a logistics
 * block. The contract status from setContractStatus decides whether the row's swipe menu is
 * enabled, and clicks go to the OnItemClick listener.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.util.TradeCodeLabels;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SaleContractBackOutDetailsAdapter extends RecyclerView.Adapter<SaleContractBackOutDetailsAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to load the type-icon drawables during binding.
     */
    private Context context;

    /**
     * Created here and never reassigned, so it is never null; both update methods mutate this same
     * instance.
     */
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();

    /**
     * Starts as an empty string so the status check in onBindViewHolder works before
     * setContractStatus is called; that check then leaves swiping disabled.
     */
    private String contractStatus = "";
    private boolean isSpeedBackOut;

    public SaleContractBackOutDetailsAdapter(Context context, boolean isSpeedBackOut) {
        this.context = context;
        this.isSpeedBackOut = isSpeedBackOut;
    }

    /**
     * Appends to the current rows, and a null argument is ignored. Every append triggers a full
     * redraw through notifyDataSetChanged.
     */
    public void addList(List<SaleBackOutPartListBean.ContentBean> list) {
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
     * Returns the adapter's own list, not a copy. Changes a caller makes through it are not
     * signalled to the RecyclerView until a later notify.
     */
    public List<SaleBackOutPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row's item type must be non-null, because equals is called on it directly.
        final SaleBackOutPartListBean.ContentBean contentBean = list.get(position);
        if (contentBean.getContractItemType().equals("D069001")) {//零件
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            // The brand text gets merged names in brackets when they exist. For example, brand "A"
            // with merge names "B,C" shows "A[B,C]", and with no merge names it shows "A".
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
            holder.tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
            holder.tvTotlalMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
            holder.tvZheng.setText(String.valueOf(contentBean.getContractAmount()));
            holder.tvCan.setText(String.valueOf(contentBean.getDefectiveAmount()));
            holder.tvFei.setText(String.valueOf(contentBean.getScrapAmount()));
            // Direct-supplier rows reuse the warehouse text for the supplier's name and show the
            // supplier price. The logistics texts are filled here but become visible only in
            // speedy mode below.
            if (contentBean.isIsDirectSupplier()) {
                holder.tvWearhouse.setText(contentBean.getDirectSupplierName());
                holder.tvBackoutPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getDirectSupplierPrice()));
                holder.tvBackoutPrice.setVisibility(View.VISIBLE);
                holder.ivInType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhitui));
                //直推 物流信息
                holder.tvSendType.setText(TradeCodeLabels.getDeliveryModeName(contentBean.getDirectDistributionType()));
                holder.tvSettlementType.setText(TradeCodeLabels.getSettlementTypeName(contentBean.getDirectSettlementType()));
                holder.tvLogisticsName.setText(contentBean.getDirectLogisticsName());

            } else {
                // Joins warehouse and position with one space. "W1" and "P3" give "W1 P3", "W1"
                // alone gives "W1 " with a trailing space, and neither gives "".
                String wearHouse = "";
                if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
                    wearHouse = contentBean.getWarehouseName() + " ";
                }
                if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                    wearHouse += contentBean.getPositionName();
                }
                holder.tvWearhouse.setText(wearHouse);
                // Both visibility and text are reset because holders are recycled. A row that last
                // showed a direct-supplier price would otherwise keep it.
                holder.tvBackoutPrice.setVisibility(View.GONE);
                holder.tvBackoutPrice.setText("");
                holder.ivInType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ruku));
            }
            holder.tvBackoutCause.setText(contentBean.getReturnReasonName());
            // A sale contract id of 0 means no linked sale contract, so the contract number and
            // salesman block is hidden.
            if (contentBean.getSaleContractId() == 0) {
                holder.llySaleContractNum.setVisibility(View.GONE);
            } else {
                holder.llySaleContractNum.setVisibility(View.VISIBLE);
                holder.tvSaleContractNum.setText(contentBean.getSaleContractNo());
                holder.tvSaleMan.setText(contentBean.getSaleSalesmanName());
            }
            if (contentBean.isHasUrgent()) {
                holder.ivUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.ivUrgent.setVisibility(View.GONE);
            }
            // Each part row sets every section's visibility, since a recycled holder may last have
            // shown an other-type row that hid these sections.
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyPartPrice.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);
            holder.ivInType.setVisibility(View.VISIBLE);
            //急件 图片
            if (isSpeedBackOut) {
                holder.ivInType.setVisibility(View.GONE);
                holder.ivInTypeSpeedy.setVisibility(View.VISIBLE);
                holder.ivUrgent.setImageResource(R.mipmap.icon_pic_jijian);
                if (contentBean.isIsDirectSupplier()) {
                    holder.llyLogisticsInfo.setVisibility(View.VISIBLE);
                    holder.ivInTypeSpeedy.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhitui));
                } else {
                    holder.llyLogisticsInfo.setVisibility(View.GONE);
                    holder.ivInTypeSpeedy.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ruku));
                }
            } else {
                holder.llyLogisticsInfo.setVisibility(View.GONE);
                holder.ivInType.setVisibility(View.VISIBLE);
                holder.ivInTypeSpeedy.setVisibility(View.GONE);
                holder.ivUrgent.setImageResource(R.mipmap.icon_pic_jijian);
            }
        } else {
            //其他
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyPartPrice.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.llySaleContractNum.setVisibility(View.GONE);
            holder.ivUrgent.setVisibility(View.GONE);
            holder.ivInType.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            holder.tvMuMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
            holder.tvMuName.setText(contentBean.getContractItemName());
            //物流相关
            holder.llyLogisticsInfo.setVisibility(View.GONE);
            holder.ivInTypeSpeedy.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so a click reports the bean of the row currently
        // shown rather than the one the holder first held. The listener field must be set before
        // any click, or the click throws NullPointerException.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.delItem(contentBean.getId());
            }
        });
        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });

        // Swipe is set explicitly in both branches because recycled holders keep their last state.
        // A null status passed to setContractStatus would make this call throw.
        if (contractStatus.equals("D062001")) {//可操作
            holder.swipmenulayout.setSwipeEnable(true);
        } else {
            holder.swipmenulayout.setSwipeEnable(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout params resolve against the
        // RecyclerView while leaving attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_contract_backout_details, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces all rows with the given ones. A null argument keeps the old rows and does not
     * notify.
     */
    public void refreshList(List<SaleBackOutPartListBean.ContentBean> contentBeans) {
        if (contentBeans != null) {
            this.list.clear();
            this.list.addAll(contentBeans);
            notifyDataSetChanged();
        }
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_in_type)
        ImageView ivInType;
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_zheng)
        TextView tvZheng;
        @BindView(R.id.tv_can)
        TextView tvCan;
        @BindView(R.id.tv_fei)
        TextView tvFei;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.lly_part_price)
        LinearLayout llyPartPrice;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.tv_backout_price)
        TextView tvBackoutPrice;
        @BindView(R.id.tv_backout_cause)
        TextView tvBackoutCause;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.tv_sale_contract_num)
        TextView tvSaleContractNum;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.lly_sale_contract_num)
        LinearLayout llySaleContractNum;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_in_type_speedy)
        ImageView ivInTypeSpeedy;

        @BindView(R.id.lly_logistics_info)
        LinearLayout llyLogisticsInfo;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClick is called; the listeners set on each bind call it without a check.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * delItem receives only the row's id from getId, while onItemClick receives the whole bean.
     */
    public interface OnItemClick {
        void onItemClick(SaleBackOutPartListBean.ContentBean contentBean);

        void delItem(int id);
    }
}
