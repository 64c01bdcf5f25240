/*
 * Shows a list of purchase and return contracts in a RecyclerView, one row per ContentBean.
 * Callers fill the list with refreshList, which replaces the rows, or addList, which appends to
 * them; both redraw the whole list. onCreateViewHolder inflates a row, and onBindViewHolder copies
 * a bean's number, date, counts and money into it. It also picks the icons from the bean's
 * contract type and status codes. A tap on a row calls the listener set through setOnItemClick
 * with that row's bean.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;

import java.util.ArrayList;
import java.util.List;

public class PurchaseSupplierAdapter extends RecyclerView.Adapter<PurchaseSupplierAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    /**
     * Backing list owned by the adapter. The caller's elements are copied into it, so later
     * changes to the caller's list are not seen until the next refresh or add.
     */
    private List<PurchaseSupplierListVO.ContentBean> contents = new ArrayList<>();

    public PurchaseSupplierAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows with the given list. A null list is ignored and leaves the current rows in
     * place, while an empty list clears them.
     */
    public void refreshList(List<PurchaseSupplierListVO.ContentBean> list) {
        if (list != null) {
            contents.clear();
            contents.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page of rows and redraws everything. Null is ignored, and duplicate beans are kept
     * as extra rows.
     */
    public void addList(List<PurchaseSupplierListVO.ContentBean> list) {
        if (list != null) {
            contents.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it change what the adapter
     * shows without notifying it.
     */
    public List<PurchaseSupplierListVO.ContentBean> getContents() {
        if (contents == null) {
            return new ArrayList<>();
        }
        return contents;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final PurchaseSupplierListVO.ContentBean contentBean = contents.get(i);
        // Contract type selects the left icon and the in/out label, and only the two codes below
        // are handled.
        if (contentBean.getContractType().equals("D039001")) {
            viewHolder.ivStatusLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_cai_form));
            viewHolder.tvInOrOut.setText("入库");
        } else if (contentBean.getContractType().equals("D039005")) {
            viewHolder.ivStatusLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tui_form));
            viewHolder.tvInOrOut.setText("出库");
        }
        viewHolder.tvPurchaseNum.setText(contentBean.getContractNo());
        // Keeps only the text before the first space of the creation time, so a value such as 'DAY
        // TIME' shows as 'DAY'. A value with no space is shown whole.
        viewHolder.tvPurchaseDate.setText((contentBean.getCreateTime().split(" "))[0]);
        viewHolder.tvXiangshu.setText(String.valueOf(contentBean.getItemCount()));
        viewHolder.tvInNum.setText(String.valueOf(contentBean.getContractAmount()));
        viewHolder.tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
        viewHolder.tvPurchaseName.setText(contentBean.getSalesman());
        viewHolder.tvIn.setText(DisplayUtils.formatTwoDecimals(contentBean.getInStorageMoney()));
        viewHolder.tvYijieMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getSettlementMoney()));
        String contractStatus = contentBean.getContractStatus();
        int index = -1;
        // Status codes are first reduced to an index from 0 to 6, and the index then picks the
        // badge. A code not listed leaves index at -1, which matches no case in the second switch.
        // For example, D025010 gives index 2 and the label_dianhuo badge.
        switch (contractStatus) {
            case "D025001":
                index = 0;
                break;
            case "D025005":
                index = 1;
                break;
            case "D025010":
                index = 2;
                break;
            case "D025015":
                index = 3;
                break;
            case "D044001":
                index = 4;
                break;
            case "D044003":
                index = 5;
                break;
            case "D044005":
                index = 6;
                break;
        }
        // Several indexes share a badge: 0 and 4 both use label_xinjian, and 3 and 6 both use
        // label_wancheng.
        switch (index) {
            case 0:
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case 1:
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zaitu));
                break;
            case 2:
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_dianhuo));
                break;
            case 3:
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case 4:
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case 5:
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_fahuozhong));
                break;
            case 6:
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
        }
        // A new listener is set on every bind and captures this position's bean through the final
        // local, so a reused row reports the bean it was last bound to.
        viewHolder.itemRll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_perchase_supplier, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(PurchaseSupplierListVO.ContentBean contentBean);
    }

    /**
     * Holds the views of one row; ButterKnife.bind fills the annotated fields from the inflated
     * view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.iv_status_left)
        ImageView ivStatusLeft;
        @BindView(R.id.tv_purchase_num)
        TextView tvPurchaseNum;
        @BindView(R.id.tv_purchase_date)
        TextView tvPurchaseDate;
        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;
        @BindView(R.id.tv_in_num)
        TextView tvInNum;
        @BindView(R.id.tv_purchase_money)
        TextView tvPurchaseMoney;
        @BindView(R.id.tv_purchase_name)
        TextView tvPurchaseName;
        @BindView(R.id.tv_in)
        TextView tvIn;
        @BindView(R.id.tv_yijie_money)
        TextView tvYijieMoney;
        @BindView(R.id.item_rll)
        RelativeLayout itemRll;
        @BindView(R.id.tv_in_or_out)
        TextView tvInOrOut;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
