/*
 * Shows transfer-in groups in a RecyclerView, each with a collapsible block of item rows, and
 * forwards taps to one callback. onBindViewHolder reads a ContentBean from the shared list and
 * sets the group's texts and its expanded or collapsed look. It then rebuilds the child rows in
 * llOrderList from the bean's item list, using a fresh ViewHolderChild for each row. Every tap
 * reports a group position, a child position and an action code through OnItemTripleClickListener,
 * and the caller reacts to it. Expand and select state live in the beans, so the caller changes a
 * bean and then asks for a rebind to update the screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class TransferInListApplySubmitAdapter extends RecyclerView.Adapter<TransferInListApplySubmitAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list object itself is stored, so the next bind reads whatever changes the
     * caller has made to it.
     */
    private List<TransferInListVO.ContentBean> list;

    /**
     * Receives (group position, child position, action). The actions are 0 for a group card tap, 1
     * for the group select icon, and 2, 3 and 4 for a child row's select icon, delete text and row
     * body.
     */
    OnItemTripleClickListener kufangCheckCallBack;
    private LayoutInflater inflater;

    public TransferInListApplySubmitAdapter(Context context, List<TransferInListVO.ContentBean> list, OnItemTripleClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TransferInListVO.ContentBean bean = list.get(position);
        // Each branch sets all three of visibility, icon and card colour. A recycled holder
        // therefore never keeps the look of the previous group.
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        // The icon is hidden, but its image still follows isSelect.
        holder.ivSelect.setVisibility(View.GONE);
        holder.ivSelect.setImageResource(bean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
        holder.tvMchName.setText(bean.getOutMerchantName());
        holder.tvWarehouseName.setText(bean.getOutWarehouseName());
        // The kind count is followed by a literal suffix: 5 kinds shows as "5种".
        holder.tvItemNum.setText(bean.getPartKinds() + "种");

        // Group-level taps pass 0 as the child position, because no child is involved.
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
        // Holders are reused, so the old group's child rows must be removed first. Without this
        // step, rows from every earlier bind would pile up.
        holder.llOrderList.removeAllViews();
        for (int i = 0; i < bean.getItemList().size(); i++) {
            final int childPosition = i;
            final TransferInListVO.ContentBean.ItemListBean itemBean = bean.getItemList().get(childPosition);
            // The row is inflated without a parent. It is attached only by the addView at the end
            // of this loop pass.
            View itemViewChild = inflater.inflate(R.layout.layout_transfer_in_list_apply_child, null);
            // Builds a new plain holder for every child row on every bind; these rows are never
            // recycled.
            ViewHolderChild viewHolderChild = new ViewHolderChild(itemViewChild);
            viewHolderChild.tvPartNumber.setText(itemBean.getPartNumber());
            viewHolderChild.tvPartName.setText(itemBean.getPartAliase());
            viewHolderChild.tvBrandName.setText(itemBean.getBrandName());
            viewHolderChild.tvSpecName.setText(itemBean.getSpec());
            // Shows the amount and the formatted unit price joined by "*". An amount of 3 and a
            // price of 12.5 show as 3, then "*", then the formatter's output for 12.5.
            viewHolderChild.tvShenNum.setText(itemBean.getContractAmount() + "*" + PriceFormatter.twoDecimalFormat.format(itemBean.getContractPrice()));
            // The total is computed here rather than read from the bean. With amount 3 and price
            // 12.5, the value 37.5 goes to the formatter.
            viewHolderChild.tvTotalPrice.setText(PriceFormatter.twoDecimalFormat.format(itemBean.getContractAmount() * itemBean.getContractPrice()));
            viewHolderChild.ivSelect.setImageResource(itemBean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
            viewHolderChild.ivSelect.setVisibility(View.GONE);
            viewHolderChild.ivSelect1.setVisibility(View.GONE);
            viewHolderChild.ivSelect2.setVisibility(View.GONE);
            // childPosition is a fresh final copy for each pass, so every listener reports its own
            // row index.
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
            // Swiping is turned off for every child row in this list.
            viewHolderChild.swipmenulayout.setSwipeEnable(false);
            holder.llOrderList.addView(itemViewChild);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the parent's layout params; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_list_apply_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through
     * TransferInListApplySubmitAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A plain inner class, not a RecyclerView holder. It exists only while one child row is being
     * filled in onBindViewHolder.
     */
    class ViewHolderChild {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_select_1)
        ImageView ivSelect1;
        @BindView(R.id.iv_select_2)
        ImageView ivSelect2;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
