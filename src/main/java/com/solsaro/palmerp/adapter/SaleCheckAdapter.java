/*
 * Renders each sale awaiting check as a card in a RecyclerView. The constructor keeps the caller's
 * list by reference, so whoever changes that list must notify the adapter. onCreateViewHolder
 * inflates item_sale_check. onBindViewHolder maps the bean's check, invoice and settlement codes
 * and its business and finance flags onto badges, labels, icons and row visibility. Taps on a card
 * go to the single OnItemClick listener set through setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;

import java.util.List;

public class SaleCheckAdapter extends RecyclerView.Adapter<SaleCheckAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is shared with the caller, not copied. It must be non-null, since getItemCount
     * calls size on it with no check.
     */
    private List<SpeedySaleCheckListBean.ContentBean> list;
    private OnItemClick onItemClick;

    public SaleCheckAdapter(Context context, List<SpeedySaleCheckListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final SpeedySaleCheckListBean.ContentBean bean = list.get(i);
        viewHolder.tvSaleNum.setText(bean.getBusinessNo());
        viewHolder.tvSupplierName.setText(bean.getAssCompanyName());
        viewHolder.tvCreatMan.setText(bean.getCreateUserName());

        // Four codes each pick a status badge, and any other code leaves the badge as the layout
        // or an earlier bind set it. A null code throws NullPointerException, because a switch on
        // a String calls its hashCode; the invoice and settlement switches below behave the same
        // way.
        String checkStatus = bean.getCheckStatus();
        switch (checkStatus) {
            //未审
            case "D027001":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            //已审
            case "D027010":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            //拒绝
            case "D027015":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
            //部分审
            case "D027005":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                break;

        }

        // The empty default means a code outside the three known ones adds nothing after the
        // slash. This label must be worked out before the settlement switch, which appends it.
        String invoiceText = "";
        String invoiceType = bean.getInvoiceType();
        switch (invoiceType) {
            case "D021001":
                invoiceText = "普票";
                break;
            case "D021002":
                invoiceText = "专票";
                break;
            case "D021003":
                invoiceText = "无票";
                break;
            case "":
                invoiceText = "";
                break;
        }
        // The label is built as the settlement kind, a slash, then the invoice label; for example,
        // D019002 with D021001 gives 财务现收/普票.
        String settlementType = bean.getSettlementType();
        switch (settlementType) {
            //挂账
            case "D019001":
                // For this settlement a temporary hangup adds (临挂) before the slash; for example,
                // isTempHangup true with D021002 gives 挂账(临挂)/专票, and false with D021003 gives
                // 挂账/无票.
                viewHolder.tvGuazhang.setText("挂账" + (bean.isTempHangup() ?
                        "(临挂)/" : "/") + invoiceText);
                break;
            //业务代收
            case "D019006":
                // The account object name goes inside the brackets. Java string concatenation
                // writes a null name as the text null.
                viewHolder.tvGuazhang.setText("业务代收(" + bean.getAccountObjectName() + ")/" + invoiceText);
                break;
            //财务现收
            case "D019002":
                viewHolder.tvGuazhang.setText("财务现收/" + invoiceText);
                break;
            //物流托收
            case "D019003":
                viewHolder.tvGuazhang.setText("物流托收/" + invoiceText);
                break;
            //送货取款
            case "D019004":
                viewHolder.tvGuazhang.setText("送货取款/" + invoiceText);
                break;
            //平台托收
            case "D019005":
                viewHolder.tvGuazhang.setText("平台托收/" + invoiceText);
                break;
            // An empty settlement code clears the label even when an invoice label was found.
            case "":
                viewHolder.tvGuazhang.setText("");
                break;
        }
        viewHolder.tvMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getTotalFee()));


        // The business row only ever carries the low-price text. The code below sets only its icon
        // and text colour.
        if (bean.isLowPrice()) {
            viewHolder.tvBusinessLayout.setText("业务: 低价");
            viewHolder.llBusinessLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llBusinessLayout.setVisibility(View.GONE);
        }

        // 业务审核状态
        if (bean.isBusinessCheckStatusR() || bean.isBusinessCheckStatusS()) {
            //业务
            if (!bean.isBusinessCheckStatusR() && bean.isBusinessCheckStatusS()) {
                // Only S set shows icon_lvgou and only R set shows icon_hongcha, both with
                // color333 text.
                viewHolder.ivBusinessLayout.setVisibility(View.VISIBLE);
                viewHolder.ivBusinessLayout.setImageResource(R.mipmap.icon_lvgou);
                viewHolder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.color333));
            } else if (bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()) {
                viewHolder.ivBusinessLayout.setVisibility(View.VISIBLE);
                viewHolder.ivBusinessLayout.setImageResource(R.mipmap.icon_hongcha);
                viewHolder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.color333));
            }
        } else {
            // With neither flag the icon is hidden but keeps its space, because INVISIBLE is used
            // rather than GONE, and the text turns corff7200.
            viewHolder.ivBusinessLayout.setVisibility(View.INVISIBLE);
            viewHolder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.corff7200));
        }


        // 财务布局
        String financeStr = "";
        // Each true flag appends its label and the separator " | ", always in this fixed order.
        if (bean.isSettlement()) {
            financeStr = financeStr + "结算方式 | ";
        }
        if (bean.isCredit()) {
            financeStr = financeStr + "挂账超额 | ";
        }
        if (bean.isCreditTmp()) {
            financeStr = financeStr + "临挂超额 | ";
        }
        if (bean.isOverdue()) {
            financeStr = financeStr + "逾期 | ";
        }
        if (bean.isCollectionTmp()) {
            financeStr = financeStr + "代收超额 | ";
        }

        if (!TextUtils.isEmpty(financeStr)) {
            // Cutting the last two characters drops the final "| ". For example, only the overdue
            // flag gives "逾期 | ", which becomes "逾期 " and is shown as "财务: 逾期 " with the trailing
            // space.
            financeStr = financeStr.substring(0, financeStr.length() - 2);
            viewHolder.tvFinanceLayout.setText("财务: " + financeStr);
            viewHolder.llFinanceLayout.setVisibility(View.VISIBLE);
        } else {
            // With no finance flag set, the row is removed from the layout entirely, unlike the
            // status icon, which is only made invisible.
            viewHolder.llFinanceLayout.setVisibility(View.GONE);
        }

        // 财务审核状态
        if (bean.isFinanceCheckStatusR() || bean.isFinanceCheckStatusS()) {
            // The same rule as the business status: only S set shows icon_lvgou, only R set shows
            // icon_hongcha, and neither flag hides the icon and uses corff7200.
            if (!bean.isFinanceCheckStatusR() && bean.isFinanceCheckStatusS()) {
                viewHolder.ivFinanceLayout.setVisibility(View.VISIBLE);
                viewHolder.ivFinanceLayout.setImageResource(R.mipmap.icon_lvgou);
                viewHolder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.color333));
            } else if (bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()) {
                viewHolder.ivFinanceLayout.setVisibility(View.VISIBLE);
                viewHolder.ivFinanceLayout.setImageResource(R.mipmap.icon_hongcha);
                viewHolder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.color333));
            }
        } else {
            viewHolder.ivFinanceLayout.setVisibility(View.INVISIBLE);
            viewHolder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.corff7200));
        }

        // A new listener is set on every bind and captures the final bean, so a tap reports the
        // item this card was last bound to. setOnItemClick must be called before any tap, since
        // onItemClick is used without a null check.
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(bean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The parent is passed so the item root's layout params resolve, and attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_check, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * This replaces any earlier listener. One listener serves every card in the adapter.
     */
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {

        void onItemClick(SpeedySaleCheckListBean.ContentBean bean);

    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. ButterKnife fills
     * the annotated fields during construction through SaleCheckAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_gua_money)
        TextView tvGuaMoney;
        @BindView(R.id.tv_delivery_location)
        TextView tvDeliveryLocation;
        @BindView(R.id.tv_lingua_money)
        TextView tvLinguaMoney;
        @BindView(R.id.iv_business_layout)
        ImageView ivBusinessLayout;
        @BindView(R.id.tv_business_layout)
        TextView tvBusinessLayout;
        @BindView(R.id.ll_business_layout)
        LinearLayout llBusinessLayout;
        @BindView(R.id.iv_finance_layout)
        ImageView ivFinanceLayout;
        @BindView(R.id.tv_finance_layout)
        TextView tvFinanceLayout;
        @BindView(R.id.ll_finance_layout)
        LinearLayout llFinanceLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
