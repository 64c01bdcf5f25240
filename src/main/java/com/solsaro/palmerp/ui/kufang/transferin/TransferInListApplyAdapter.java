/*
 * Shows transfer-in request groups as cards and rebuilds each card's part rows on every bind.
 * onBindViewHolder sets the card's expanded or collapsed look from the group bean and fills the
 * header. It then inflates one child row per entry of the group's item list into the card's
 * LinearLayout. The adapter only reads the beans. The owner of the listener must change the expand
 * and select flags or the item lists, then notify the adapter so the cards are redrawn.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

/**
 * The transfer-in application list: one card per source warehouse with its part lines, in the
 * layouts of TransferInListApplySubmitAdapter, but with the group and part ticks shown and the
 * part rows swiping open to 删除. All clicks go to one callback as (group position, child position,
 * action code): 0 expand, 1 tick the group, 2 tick a part, 3 delete a part, 4 edit a part.
 */
public class TransferInListApplyAdapter extends RecyclerView.Adapter<TransferInListApplyAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference as passed in, so changes made through the caller's list show up after the
     * next notify call.
     */
    private List<TransferInListVO.ContentBean> list;
    /**
     * Clicks call this listener without a null check, so it must be non-null whenever a card or
     * row can be tapped.
     */
    private OnItemTripleClickListener kufangCheckCallBack;
    private LayoutInflater inflater;

    public TransferInListApplyAdapter(Context context, List<TransferInListVO.ContentBean> list, OnItemTripleClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        // This inflater is reused for every child row inflated in onBindViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder never runs and never dereferences it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TransferInListVO.ContentBean bean = list.get(position);
        // An expanded group shows its rows with the zhankai icon on a white card. A collapsed
        // group hides them with the shouqi icon on the colore4 background.
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        // The group tick is always visible in this adapter, and its image follows bean.isSelect().
        holder.ivSelect.setVisibility(View.VISIBLE);
        holder.ivSelect.setImageResource(bean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
        holder.tvMchName.setText(bean.getOutMerchantName());
        holder.tvWarehouseName.setText(bean.getOutWarehouseName());
        // The kind count is shown with a 种 suffix, so 4 becomes "4种".
        holder.tvItemNum.setText(bean.getPartKinds() + "种");

        // The position is captured at bind time. After any change that shifts groups, the adapter
        // must be notified so that rebinding refreshes the positions these listeners report.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });
        // Holders are recycled, so the old rows must be removed first. Without this, a reused card
        // would keep another group's rows and append new ones below them.
        holder.llOrderList.removeAllViews();
        // getItemList() must be non-null. An empty list adds no rows, so the card shows only its
        // header.
        for (int i = 0; i < bean.getItemList().size(); i++) {
            // A final copy of i is needed for the listeners to capture, and it gives each row's
            // listeners that row's own index.
            final int childPosition = i;
            TransferInListVO.ContentBean.ItemListBean itemBean = bean.getItemList().get(childPosition);
            // Inflating with a null parent means the row root's layout_ attributes are not
            // applied, and the LinearLayout's default layout params are used instead.
            View itemViewChild = inflater.inflate(R.layout.layout_transfer_in_list_apply_child, null);
            ViewHolderChild viewHolderChild = new ViewHolderChild(itemViewChild);
            viewHolderChild.tvPartNumber.setText(itemBean.getPartNumber());
            viewHolderChild.tvPartName.setText(itemBean.getPartAliase());
            viewHolderChild.tvBrandName.setText(itemBean.getBrandName());
            viewHolderChild.tvSpecName.setText(itemBean.getSpec());
            // Shows the amount, then "*", then the price formatted by
            // PriceFormatter.twoDecimalFormat; an amount of 3 and a price of 12.5 start as "3*".
            viewHolderChild.tvShenNum.setText(itemBean.getContractAmount() + "*" + PriceFormatter.twoDecimalFormat.format(itemBean.getContractPrice()));
            // The line total is amount times price before formatting, for example 3 × 12.5 = 37.5.
            viewHolderChild.tvTotalPrice.setText(PriceFormatter.twoDecimalFormat.format(itemBean.getContractAmount() * itemBean.getContractPrice()));
            viewHolderChild.ivSelect.setVisibility(View.VISIBLE);
            viewHolderChild.ivSelect.setImageResource(itemBean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
            // The child layout has three tick images, and only the first one is used in this list.
            viewHolderChild.ivSelect1.setVisibility(View.GONE);
            viewHolderChild.ivSelect2.setVisibility(View.GONE);
            viewHolderChild.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, childPosition, 2);
                }
            });
            viewHolderChild.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, childPosition, 3);
                }
            });
            viewHolderChild.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, childPosition, 4);
                }
            });
            // Enabling the swipe lets the row slide open to reveal tvDelete, whose click reports
            // code 3.
            viewHolderChild.swipmenulayout.setSwipeEnable(true);
            holder.llOrderList.addView(itemViewChild);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_list_apply_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Header views are looked up once per holder and reused each time the holder is bound to
     * another group.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        TextView tvMchName;
        TextView tvWarehouseName;
        TextView tvItemNum;
        ImageView ivExpand;
        CardView cvRootView;
        LinearLayout llOrderList;

        ViewHolder(View view) {
            super(view);
            ivSelect = view.findViewById(R.id.iv_select);
            tvMchName = view.findViewById(R.id.tv_mch_name);
            tvWarehouseName = view.findViewById(R.id.tv_warehouse_name);
            tvItemNum = view.findViewById(R.id.tv_item_num);
            ivExpand = view.findViewById(R.id.iv_expand);
            cvRootView = view.findViewById(R.id.cv_root_view);
            llOrderList = view.findViewById(R.id.ll_order_list);
        }
    }

    /**
     * Holds the views of one inflated part row, made fresh for each row.
     */
    static class ViewHolderChild {
        ImageView ivSelect;
        ImageView ivSelect1;
        ImageView ivSelect2;
        TextView tvPartNumber;
        TextView tvPartName;
        TextView tvBrandName;
        TextView tvSpecName;
        TextView tvShenNum;
        TextView tvTotalPrice;
        TextView tvDelete;
        SwipeMenuLayout swipmenulayout;
        LinearLayout llRootView;

        ViewHolderChild(View view) {
            // Each id must exist in layout_transfer_in_list_apply_child. Otherwise the field is
            // null and onBindViewHolder throws NullPointerException when it uses it.
            ivSelect = view.findViewById(R.id.iv_select);
            ivSelect1 = view.findViewById(R.id.iv_select_1);
            ivSelect2 = view.findViewById(R.id.iv_select_2);
            tvPartNumber = view.findViewById(R.id.tv_part_number);
            tvPartName = view.findViewById(R.id.tv_part_name);
            tvBrandName = view.findViewById(R.id.tv_brand_name);
            tvSpecName = view.findViewById(R.id.tv_spec_name);
            tvShenNum = view.findViewById(R.id.tv_shen_num);
            tvTotalPrice = view.findViewById(R.id.tv_total_price);
            tvDelete = view.findViewById(R.id.tv_delete);
            swipmenulayout = view.findViewById(R.id.swipmenulayout);
            llRootView = view.findViewById(R.id.ll_root_view);
        }
    }
}
