/*
 * Shows quick-sale content beans in a RecyclerView, one card per bean. Callers fill the backing
 * list through addList, which appends, or refreshList, which replaces it. Both ignore a null list
 * and redraw every row. onCreateViewHolder inflates a card whose views ViewHolder binds by id, and
 * onBindViewHolder turns each bean's codes into labels, a text colour and a status badge. A tap on
 * a card hands its bean to the listener given to setOnItemClick, which is read only at tap time.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.res.Resources;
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

public class SpeedySaleAdapter extends RecyclerView.Adapter<SpeedySaleAdapter.ViewHolder> {
    /**
     * Set here and never reassigned, so addList and refreshList change this one list in place.
     */
    private List<SpeedySaleQuickSaleListBean.ContentBean> list = new ArrayList<>();
    private OnItemClick onItemClick;
    /**
     * Used to inflate rows and to load the colours and drawables that onBindViewHolder applies.
     */
    private Context context;

    public SpeedySaleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the rows already shown, so two calls with 10 beans each leave 20 rows.
     */
    public void addList(List<SpeedySaleQuickSaleListBean.ContentBean> list) {
        if (list == null) return;
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it alter the rows that
     * onBindViewHolder reads.
     */
    public List<SpeedySaleQuickSaleListBean.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpeedySaleQuickSaleListBean.ContentBean contentBean = list.get(position);
        holder.tvSaleNum.setText(contentBean.getContractNo());
        holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        // The total fee is formatted by DisplayUtils and shown after the ￥ sign.
        holder.tvMoney.setText("￥" + DisplayUtils.formatTwoDecimals(contentBean.getTotalFee()));
        // Starts empty, so an unlisted invoice code leaves only the settlement label followed by a
        // slash.
        String invoiceType = "";
        switch (contentBean.getInvoiceType()) {
            case "D021001":
                invoiceType = "普票";
                break;
            case "D021002":
                invoiceType = "专票";
                break;
            case "D021003":
                invoiceType = "无票";
                break;
            case "":
                invoiceType = "";
                break;
        }
        // An unlisted settlement code clears tvGuazhang, so a recycled holder does not keep the
        // text of the row it showed before.
        switch (contentBean.getSettlementType()) {
            case "D019001":
                // The text joins the settlement label and the invoice label with a slash, so
                // D019001 with D021002 shows 挂账/专票.
                holder.tvGuazhang.setText("挂账/" + invoiceType);
                break;
            case "D019002":
                holder.tvGuazhang.setText("财务现收/" + invoiceType);
                break;
            case "D019003":
                holder.tvGuazhang.setText("物流托收/" + invoiceType);
                break;
            case "D019004":
                holder.tvGuazhang.setText("送货取款/" + invoiceType);
                break;
            case "D019005":
                holder.tvGuazhang.setText("平台托收/" + invoiceType);
                break;
            case "D019006":
                holder.tvGuazhang.setText("业务代收/" + invoiceType);
                break;
            case "":
            default:
                holder.tvGuazhang.setText("");
                break;
        }
        holder.tvDeliveryLocation.setText(contentBean.getPackagePointName());
        // Only the known codes set a colour; the empty code and unlisted codes clear the text but
        // keep the old colour.
        switch (contentBean.getDistributionType()) {
            case "D009001":
                holder.tvThirdLogistics.setText("对方自理");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_87d068));
                break;
            case "D009002":
                holder.tvThirdLogistics.setText("第三方物流");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case "D009003":
                holder.tvThirdLogistics.setText("员工配送");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                break;
            case "":
            default:
                holder.tvThirdLogistics.setText("");
                break;
        }
        holder.tvLogisticsCompany.setText(contentBean.getLogisticsName());
        holder.tvCreatMan.setText(contentBean.getCreateUserName());
        // Keeps the part before the first space and turns each hyphen into a dot, so a value
        // shaped yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd. A value without a space is kept whole
        // apart from the dots.
        holder.tvOutDate.setText(contentBean.getContractTime().split(" ")[0].replace("-", "."));
        // The empty status hides the badge, and every bind first makes it visible again. Unlisted
        // codes clear the drawable.
        holder.ivOrderStatus.setVisibility(View.VISIBLE);
        switch (contentBean.getContractStatus()) {
            case "D057000"://未完成
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weiwancheng));
                break;
            case "D057001"://新建
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D057003"://审核中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
                // Within this status, the two check codes replace the badge just set with
                // label_shenhe. Any other check code keeps label_shenhezhong.
                if (contentBean.getCheckStatus().equals("D027010") || contentBean.getCheckStatus().equals("D027015")) {
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhe));
                }
                break;
            case "D057005"://调度中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_diaoduzhong));
                break;
            case "D057006"://备货中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_beihuozhong));
                break;
            case "D057007"://自检中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zijianzhong));
                break;
            case "D057008"://部分发货
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_bufenfahuo));
                break;
            case "D057010"://打包中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_dabaozhong));
                break;
            case "D057011"://发货中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_fahuozhong));
                break;
            case "D057015"://完成
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D057100"://订单撤销
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_chexiao));
                break;
            case ""://空
                holder.ivOrderStatus.setVisibility(View.GONE);
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
        // Each bind sets a new listener, which replaces the one from the holder's previous row.
        // The listener captures this row's bean, so a recycled card reports the bean it now shows.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick is read when the card is tapped, so a listener set after binding
                // still receives the tap.
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that the RecyclerView adds the card itself. viewGroup still
        // supplies the layout parameters for the card's root.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_speedy_sale, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * 用新数据替换 list 并刷新
     */
    public void refreshList(List<SpeedySaleQuickSaleListBean.ContentBean> list) {
        // A null list leaves the current rows in place, while an empty list clears every row.
        if (list == null) return;
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the bean behind the card that was tapped.
     */
    public interface OnItemClick {
        void onItemClick(SpeedySaleQuickSaleListBean.ContentBean contentBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_third_logistics)
        TextView tvThirdLogistics;
        @BindView(R.id.tv_delivery_location)
        TextView tvDeliveryLocation;
        @BindView(R.id.tv_logistics_company)
        TextView tvLogisticsCompany;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_out_date)
        TextView tvOutDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
