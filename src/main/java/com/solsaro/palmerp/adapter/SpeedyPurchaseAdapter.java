/*
 * Shows a scrolling list of purchase contract cards in a RecyclerView, one card per ContentBean
 * held in an in-memory list. Callers fill the list with addList for further pages or refreshList
 * to replace it, and both redraw every row. onCreateViewHolder inflates a card layout whose
 * widgets the ViewHolder binds. onBindViewHolder copies one bean's fields into those widgets,
 * mapping settlement, distribution and status codes to text, colours and a badge. Tapping a card
 * passes its bean to the listener given to setOnItemClick, which must be set before any tap
 * because the click handler calls it directly.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;

import java.util.ArrayList;
import java.util.List;

public class SpeedyPurchaseAdapter extends RecyclerView.Adapter<SpeedyPurchaseAdapter.ViewHolder> {

    /**
     * Used for inflating rows and for reading colours and drawables.
     */
    private Context context;
    /**
     * Created once and never null; only its contents change, so getItemCount can always read its
     * size.
     */
    private List<SpeedySaleQuickSaleListBean.ContentBean> list;
    private OnItemClick onItemClick;

    public SpeedyPurchaseAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
    }

    /**
     * A null argument is ignored and leaves the list and display untouched. Otherwise the items
     * are appended, e.g. 10 shown plus 10 given gives 20, and the whole list is redrawn rather
     * than just the new range.
     */
    public void addList(List<SpeedySaleQuickSaleListBean.ContentBean> data) {
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents in place. An empty list clears all rows, while null keeps the old
     * ones.
     */
    public void refreshList(List<SpeedySaleQuickSaleListBean.ContentBean> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout parameters from the
        // RecyclerView without adding it, since the RecyclerView adds the row itself.
        View telView = LayoutInflater.from(context).inflate(R.layout.item_speedy_purchase, parent, false);
        ViewHolder viewHolder = new ViewHolder(telView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every widget is written on each bind because holders are reused for other positions, so
        // a skipped field would show a previous row's value.
        final SpeedySaleQuickSaleListBean.ContentBean o = list.get(position);
        holder.tvBuyNum.setText(o.getContractNo());
        holder.tvSupplierName.setText(o.getAssCompanyName());
        // Total fee shown after a yuan sign, with two decimals as formatted by DisplayUtils.
        holder.tvMoney.setText("￥" + DisplayUtils.formatTwoDecimals(o.getTotalFee()));
        // Switching on a null settlement type throws NullPointerException; an unlisted code clears
        // the text, so nothing left from a recycled row stays shown.
        switch (o.getSettlementType()) {
            case "D020001":
                //挂账
                holder.tvGuazhang.setText("挂账");
                break;
            case "D020002":
                //财务现款
                holder.tvGuazhang.setText("财务现款");
                break;
            case "D020003":
                //物流托收
                holder.tvGuazhang.setText("物流托收");

                break;
            case "D020004":
                //取货付款
                holder.tvGuazhang.setText("取货付款");
                break;
            default:
                holder.tvGuazhang.setText("");
                break;
        }
        // Joins the invoice type name and cost rate into one label. A null from either getter
        // appears as the text null.
        holder.tvPiao.setText(o.getInvoiceTypeName() + "(加价率" + o.getInvoiceCostRate() + "%)");
        // Same rule as the settlement switch: null throws, and an unknown code clears the label
        // and logistics text.
        switch (o.getDistributionType()) {
            case "D009001":
                //对方自理
                holder.tvThirdLogistics.setText("对方自理");
                // Each known distribution case also sets the text colour, because a reused holder
                // keeps the colour of its last row. The default case changes only the text.
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_87d068));
                holder.tvLogisticsCompany.setText("");
                break;
            case "D009002":
                //第三方物流
                holder.tvThirdLogistics.setText("第三方物流");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                // The second logistics field shows the logistics name for this code and the
                // consignee name for the next one, and is blanked for the others.
                holder.tvLogisticsCompany.setText(o.getLogisticsName());
                break;
            case "D009003":
                //员工配送
                holder.tvThirdLogistics.setText("员工配送");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                holder.tvLogisticsCompany.setText(o.getConsigneeUserName());
                break;
            default:
                holder.tvThirdLogistics.setText("");
                holder.tvLogisticsCompany.setText("");
                break;
        }
        // An unknown status code clears the badge image so a recycled holder shows none; null
        // throws.
        switch (o.getContractStatus()) {
            case "D025001":
                //新建
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D025005":
                //在途
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zaitu));
                break;
            case "D025015":
                //完成
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D025020":
                //撤销
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_chexiao));
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
        holder.tvBuyMan.setText(o.getSalesManName());
        // Keeps only the text before the first space, e.g. "a b" becomes "a". A value with no
        // space is shown whole, and null throws.
        holder.tvBuyDate.setText(o.getContractTime().split(" ")[0]);
        // A new listener is attached on every bind, so a tap reports the bean now shown in this
        // holder, not one bound to it earlier.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(o);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Binds the card widgets by id through ButterKnife at construction. The fields are
     * package-private so the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_piao)
        TextView tvPiao;
        @BindView(R.id.tv_third_logistics)
        TextView tvThirdLogistics;
        @BindView(R.id.tv_logistics_company)
        TextView tvLogisticsCompany;
        @BindView(R.id.tv_buy_man)
        TextView tvBuyMan;
        @BindView(R.id.tv_buy_date)
        TextView tvBuyDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the bean of the tapped card.
     */
    public interface OnItemClick {
        void onItemClick(SpeedySaleQuickSaleListBean.ContentBean bean);

    }
}
