/*
 * Lists printers in a RecyclerView. Each row shows the printer name, an optional address, the tags
 * for the print jobs it has enabled (bills, bar codes, goods tags and the XCR goods tag), and a
 * checked or unchecked icon taken from the bean's select flag. The adapter owns its ArrayList:
 * refreshList replaces the contents, and getList hands out that same list, so a caller can flip
 * select on a bean and then notify the adapter to redraw. Taps on a row go to the OnItemClick set
 * through setOnItemClick, together with the row's bound position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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
import com.solsaro.palmerp.vo.OrderPrinterListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderPrinterSetAdapter extends RecyclerView.Adapter<OrderPrinterSetAdapter.ViewHolder> {

    private Context context;
    /**
     * Created once, then only cleared and refilled and never reassigned in this class, so
     * getList's null branch is not reached by this code.
     */
    private List<OrderPrinterListBean.ContentBean.PrinterListBean> list = new ArrayList<>();

    public OrderPrinterSetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it appear after the next notify.
     */
    public List<OrderPrinterListBean.ContentBean.PrinterListBean> getList(){
        if (list == null){
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderPrinterListBean.ContentBean.PrinterListBean contentBean = list.get(position);
        holder.tvServiceStationName.setText(contentBean.getPrinterName());
        // An empty address hides both the address view and the text1 label beside it. Otherwise
        // both are made visible again, which a recycled row needs if it last showed a printer
        // without an address.
        if (contentBean.getAddress().equals("")){//没地址
            holder.text1.setVisibility(View.GONE);
            holder.tvServiceStationAddress.setVisibility(View.GONE);
        }else {
            holder.text1.setVisibility(View.VISIBLE);
            holder.tvServiceStationAddress.setVisibility(View.VISIBLE);
            // The text is "[" followed by the address, so "Main St" shows as "[Main St".
            holder.tvServiceStationAddress.setText("["+contentBean.getAddress());
        }
        // Each flag sets both branches so a recycled row never keeps a tag's visibility from the
        // item it showed before.
        if (contentBean.isIsBusiness()){
            holder.tvBills.setVisibility(View.VISIBLE);
        }else {
            holder.tvBills.setVisibility(View.GONE);
        }
        if (contentBean.isIsBarcode()){
            holder.tvBarCode.setVisibility(View.VISIBLE);
        }else {
            holder.tvBarCode.setVisibility(View.GONE);
        }
        if (contentBean.isIsLogisticsTag()){
            holder.tvGoodsTags.setVisibility(View.VISIBLE);
        }else {
            holder.tvGoodsTags.setVisibility(View.GONE);
        }
        if (contentBean.isIsLogisticsXCRTag()) {
            holder.tvGoodsTagsXcr.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoodsTagsXcr.setVisibility(View.GONE);
        }
        // Picks the checked or unchecked icon from the select flag. Changing that flag is left to
        // the caller.
        if (contentBean.isSelect()){
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_duoxuan_xz));
        }else {
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_duoxuan_wxz));
        }
        // Passes the bean and the position captured at bind time. refreshList rebinds every row
        // through notifyDataSetChanged, which keeps the position current after a refresh.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_printer_set, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_service_station_name)
        TextView tvServiceStationName;
        @BindView(R.id.tv_service_station_address)
        TextView tvServiceStationAddress;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.tv_bills)
        TextView tvBills;
        @BindView(R.id.tv_bar_code)
        TextView tvBarCode;
        @BindView(R.id.tv_goods_tags)
        TextView tvGoodsTags;
        @BindView(R.id.tv_goods_tags_xcr)
        TextView tvGoodsTagsXcr;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null argument is ignored and the current rows stay, while an empty list clears every row.
     * Clearing and refilling the same list keeps the reference returned by getList valid.
     */
    public void refreshList(List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList) {
        if (printerList != null){
            this.list.clear();
            this.list.addAll(printerList);
            notifyDataSetChanged();
        }
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean contentBean, int position);
    }

}
