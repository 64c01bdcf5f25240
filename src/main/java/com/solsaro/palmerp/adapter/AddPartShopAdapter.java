/*
 * Feeds a RecyclerView with rows for parts that can be added, each row drawn from a
 * ContractCanAddPartListBean.ContentBean in an in-memory list. Callers fill the list with addList
 * or refreshList, and both trigger a full redraw; getShopList reads the list back.
 * onCreateViewHolder inflates item_add_part_shop, and the ViewHolder binds its widgets through
 * ButterKnife. onBindViewHolder fills those widgets only for items whose contract item type is
 * "D069001", and it switches the supplier and quote rows on for urgent items. A tap on a row's
 * delete icon goes to the registered OnItemClick together with that row's position.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;

import java.util.ArrayList;
import java.util.List;

public class AddPartShopAdapter extends RecyclerView.Adapter<AddPartShopAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list. addList and refreshList copy elements into it, so later changes to
     * the caller's list do not reach it.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();

    public AddPartShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the new items after the existing ones. A null argument is ignored, and no redraw
     * happens.
     */
    public void addList(List<ContractCanAddPartListBean.ContentBean> stockConfirmVOList) {
        if (stockConfirmVOList != null) {
            shopList.addAll(stockConfirmVOList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the current contents. A null argument leaves the current rows untouched rather than
     * clearing them: refreshList(null) after three rows still shows three rows.
     */
    public void refreshList(List<ContractCanAddPartListBean.ContentBean> stockConfirmVOList) {
        if (stockConfirmVOList != null) {
            shopList.clear();
            shopList.addAll(stockConfirmVOList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list object itself. A caller who edits it changes what the adapter shows,
     * but the RecyclerView only redraws after a notify call.
     */
    public List<ContractCanAddPartListBean.ContentBean> getShopList() {
        return shopList == null ? new ArrayList<ContractCanAddPartListBean.ContentBean>() : shopList;
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface OnItemClick {
        void delete(int position);
    }

    /**
     * Set this through setOnItemClick before any delete icon can be tapped. The click handler
     * calls it without checking it first.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ContractCanAddPartListBean.ContentBean data = shopList.get(position);
        // Only items of this type get their views filled. For any other item, a recycled holder
        // keeps whatever an earlier bind put into its widgets.
        if (data.getContractItemType().equals("D069001")) {
            holder.tvPartNum.setText(data.getPartNumber());
            holder.tvPartName.setText(data.getPartAliase());
            // With merged brand names the brand line reads "Brand[Merged]/Quality". Without them
            // it reads "Brand/Quality".
            if (TextUtils.isEmpty(data.getMergeBrandNames()))
                holder.tvBrand.setText(data.getBrandName() + "/" + data.getPartQualityName());
            else
                holder.tvBrand.setText(data.getBrandName() + "[" + data.getMergeBrandNames() + "]" + "/" + data.getPartQualityName());
            holder.tvPartPrice.setText(DisplayUtils.formatTwoDecimals(data.getSalePrice()));
            holder.tvPartAmount.setText("x" + data.getSaleAmount());
            // The line total is sale price times sale amount, passed to formatTwoDecimals. For
            // example, a price of 12.5 and an amount of 3 give 37.5.
            holder.tvPartMoney.setText(DisplayUtils.formatTwoDecimals(data.getSalePrice() * data.getSaleAmount()));
            // The location text takes the form "warehouse/position", and both parts are skipped
            // for urgent items, so urgent rows show an empty location. With only a position, the
            // slash is left out; with only a warehouse, the text ends in "/".
            String wareHouseName = "";
            if (!TextUtils.isEmpty(data.getWarehouseName()) && !data.isUrgent()) {
                wareHouseName = data.getWarehouseName() + "/";
            }
            if (!TextUtils.isEmpty(data.getPositionName()) && !data.isUrgent()) {
                wareHouseName = wareHouseName + data.getPositionName();
            }
            holder.tvWareHouseName.setText(wareHouseName);
            // Urgent items always get icon_zheng, whatever their defective flag says.
            if (data.isDefective() && !data.isUrgent()) {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
            } else {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
            }
            // Both branches set all three visibilities, so a recycled holder does not carry urgent
            // rows over from the item it showed before.
            if (data.isUrgent()) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
                holder.llySupplier.setVisibility(View.VISIBLE);
                holder.llyUrgentAmount.setVisibility(View.VISIBLE);
                holder.tvPartSupplier.setText(data.getSupplierName());
                holder.tvReceivePosition.setText(data.getReceiverWarehouseName());
                holder.tvUrgentPartAmount.setText("x" + data.getSaleAmount());
                holder.tvUrgentPartPrice.setText(DisplayUtils.formatTwoDecimals(data.getOffer()));
                // The urgent total uses the offer instead of the sale price. An offer of 8 with an
                // amount of 5 gives 40.
                holder.tvUrgentMoney.setText(DisplayUtils.formatTwoDecimals(data.getOffer() * data.getSaleAmount()));
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
                holder.llySupplier.setVisibility(View.GONE);
                holder.llyUrgentAmount.setVisibility(View.GONE);
            }
            // Each bind installs a new listener that replaces the previous one. The listener
            // captures position at bind time, and that captured value is what delete receives.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.delete(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * The fields are package-private and non-final so that the binding class can assign them and
     * later clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_is_defective)
        ImageView ivIsDefective;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_part_money)
        TextView tvPartMoney;
        @BindView(R.id.tv_part_supplier)
        TextView tvPartSupplier;
        @BindView(R.id.tv_receive_position)
        TextView tvReceivePosition;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.tv_urgent_part_amount)
        TextView tvUrgentPartAmount;
        @BindView(R.id.tv_urgent_part_price)
        TextView tvUrgentPartPrice;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.tv_urgent_money)
        TextView tvUrgentMoney;
        @BindView(R.id.lly_urgent_amount)
        LinearLayout llyUrgentAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
