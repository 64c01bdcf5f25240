/*
 * Shows sales and return documents for one client in a RecyclerView, one card per
 * SaleSupplierListVO.ContentBean. Items arrive through addList, which appends, or refreshList,
 * which replaces everything; both ignore null and redraw the whole list. onBindViewHolder picks a
 * status label from the contract status code and an icon and caption from the contract type, then
 * fills the number, date, counts and formatted money fields. A tap on a card hands its bean to the
 * OnItemClick given to setOnItemClick, which has to be set before rows are tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.SaleSupplierListVO;

import java.util.ArrayList;
import java.util.List;

public class SaleFormClientDetailsAdapter extends RecyclerView.Adapter<SaleFormClientDetailsAdapter.ViewHolder> {
    /**
     * Grows with each addList and is reset only by refreshList.
     */
    private List<SaleSupplierListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;

    public SaleFormClientDetailsAdapter(Context context){
        this.context = context;
    }

    /**
     * Appends without clearing, so passing the same items twice shows them twice. A null argument
     * changes nothing.
     */
    public void addList(List<SaleSupplierListVO.ContentBean> addItems){
        if (addItems!=null){
            list.addAll(addItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the backing list itself, not a copy, so the caller sees rows added later.
     */
    public List<SaleSupplierListVO.ContentBean> getList(){
        if (list == null){
            return new ArrayList<>();
        }else {
            return list;
        }
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SaleSupplierListVO.ContentBean contentBean = list.get(position);
        contentBean.getQueryType();
        // Every row hides llyChuku, shows a fixed label in tvKaidanName and keeps llyOutNum
        // INVISIBLE, which hides it but keeps its space. Setting these on every bind also resets
        // recycled views.
        holder.llyChuku.setVisibility(View.GONE);
        holder.tvKaidanName.setText("开单额");
        holder.llyOutNum.setVisibility(View.INVISIBLE);
        // String.valueOf matters: TextView.setText with a bare int treats it as a string resource
        // id.
        holder.tvOutOrder.setText(String.valueOf(contentBean.getOutOrderCount()));
        holder.llyChuku.setVisibility(View.GONE);

        String contractStatus = contentBean.getContractStatus();
        // Each listed code maps to a label drawable. D057001 and D062001 share label_xinjian,
        // D057003 and D062005 share label_shenhezhong, and D057015 and D062010 share
        // label_wancheng. An unlisted code sets no image, so ivOrderStatus keeps what it showed
        // before.
        switch (contractStatus){
            case "D057003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
                break;
            case "D057001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D057005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_diaoduzhong));
                break;
            case "D057006":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_beihuozhong));
                break;
            case "D057007":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zijianzhong));
                break;
            case "D057008":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_bufenfahuo));
                break;
            case "D057010":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_dabaozhong));
                break;
            case "D057011":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_fahuozhong));
                break;
            case "D057015":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D062001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D062005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
                break;
            case "D062010":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
        }
        String contractType = contentBean.getContractType();
        // D039010 rows get icon_xiao_form with one caption and D039015 rows get icon_tui_form with
        // the other. Any other type leaves both views as they were.
        if (contractType.equals("D039010")){
            holder.ivCustomerLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiao_form));
            holder.tvInOrOut.setText("出库单:");
        }else if (contractType.equals("D039015")){
            holder.ivCustomerLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tui_form));
            holder.tvInOrOut.setText("入库单:");
        }
        holder.tvCustomerName.setText(contentBean.getContractNo());
        // Shows only the text before the first space and drops everything after it. A value with
        // no space is shown whole.
        holder.tvSaleDate.setText(contentBean.getContractTime().split(" ")[0]);
        holder.tvXiangshu.setText(String.valueOf(contentBean.getItemCount()));
        holder.tvKaidanMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
        holder.tvCost.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractCostFee()));
        holder.tvProfit.setText(DisplayUtils.formatTwoDecimals(contentBean.getGrossProfitMoney()));
        // The rate is formatted like the money fields, then given a trailing % sign; no scaling by
        // 100 happens here.
        holder.tvProfitLv.setText(DisplayUtils.formatTwoDecimals(contentBean.getGrossProfitRate())+"%");
        holder.tvOrderStatus.setText(contentBean.getSettlementStatus());
        holder.tvOrderMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getSettlementMoney()));

        // Each bind sets a new listener that replaces the one from the holder's previous position.
        // It captures this position's bean, so a tap reports the row currently shown.
        holder.rllyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_form_client_details,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * Unlike addList, this clears first, so an empty list empties the adapter, while null keeps
     * what is shown.
     */
    public void refreshList(List<SaleSupplierListVO.ContentBean> refreshItems){
        if (refreshItems!=null){
            list.clear();
            list.addAll(refreshItems);
            notifyDataSetChanged();
        }
    }


    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_in_or_out)
        TextView tvInOrOut;
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.iv_customer_left)
        ImageView ivCustomerLeft;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_sale_date)
        TextView tvSaleDate;
        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;
        @BindView(R.id.tv_out_order)
        TextView tvOutOrder;
        @BindView(R.id.tv_kaidan_money)
        TextView tvKaidanMoney;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_profit_lv)
        TextView tvProfitLv;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_out_num)
        TextView tvOutNum;
        @BindView(R.id.tv_out_date)
        TextView tvOutDate;
        @BindView(R.id.tv_kaidan_name)
        TextView tvKaidanName;
        @BindView(R.id.lly_chuku)
        LinearLayout llyChuku;
        @BindView(R.id.lly_out_num)
        LinearLayout llyOutNum;
        @BindView(R.id.rlly_item)
        RelativeLayout rllyItem;

        public ViewHolder(View view) {
            super(view);
            // Binds all nineteen @BindView fields at construction, so onBindViewHolder uses them
            // without further lookups.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the bean of the tapped card rather than its position.
     */
    public interface OnItemClick{
        void onItemClick(SaleSupplierListVO.ContentBean bean);
    }

}
