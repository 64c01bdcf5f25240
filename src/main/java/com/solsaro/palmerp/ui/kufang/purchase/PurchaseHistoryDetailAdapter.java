/*
 * Renders purchase history detail lines as a RecyclerView list, one row per
 * PurchaseHistoryDetailVO.ContentBean in the list it is given. onCreateViewHolder inflates
 * item_purchase_history_detail, MyViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills those views for a position. Rows whose contract item type is "D069001"
 * show the part alias, a brand/quality text and the barcode-print controls; other types show a
 * fixed fee label and hide the print controls. Edits to the print count are written straight back
 * into the bean, and taps on the print views go to the OnItemIndexClickListener with the row
 * position and an action code.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.PurchaseHistoryDetailVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

public class PurchaseHistoryDetailAdapter extends RecyclerView.Adapter<PurchaseHistoryDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * Stored by reference and read on every bind, so changes the caller makes to this list appear
     * in the rows once the adapter is notified.
     */
    List<PurchaseHistoryDetailVO.ContentBean> data;
    private OnItemIndexClickListener kufangCheckCallBack;

    public PurchaseHistoryDetailAdapter(Context context, List<PurchaseHistoryDetailVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; a null list fails here.
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The position and bean are final so that the listeners set below can capture the values
        // from this bind.
        final PurchaseHistoryDetailVO.ContentBean listBean = this.data.get(position);

        myViewHolder.tvPartNumber.setText(listBean.getPartNumber());
        myViewHolder.tvRuNum.setText(String.valueOf(listBean.getContractAmount()));
        myViewHolder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(listBean.getContractFee()));

        // Location text joins warehouse and position with two spaces, e.g. "A" and "B" give "A
        // B"; with only a position it starts with the two spaces, and with neither it is empty.
        String allStock = "";
        if (!TextUtils.isEmpty(listBean.getWarehouseName())) {
            allStock += listBean.getWarehouseName();
        }
        if (!TextUtils.isEmpty(listBean.getPositionName())) {
            allStock += "  "+listBean.getPositionName();
        }
        myViewHolder.tvPartWarehouse.setText(allStock);
        // TextUtils.equals accepts a null type, which simply fails every comparison.
        if (TextUtils.equals(listBean.getContractItemType(),"D069001")) {
            myViewHolder.tvPartName.setText(listBean.getPartAliase());
            // Brand text is brand plus "/" plus quality, e.g. "X" and "Y" give "X/Y"; with only a
            // brand it is "X/", and with only a quality it is "Y".
            String brand = "";
            if (!TextUtils.isEmpty(listBean.getBrandName())) {
                brand = brand + listBean.getBrandName()+"/";
            }
            if (!TextUtils.isEmpty(listBean.getPartQualityName())) {
                brand = brand + listBean.getPartQualityName();
            }
            myViewHolder.tvPartBrand.setText(brand);
            myViewHolder.llPrintBarcode.setVisibility(View.VISIBLE);
            // The already-printed marker shows when the print count is above zero; INVISIBLE keeps
            // its space so the row layout does not shift.
            if (listBean.getBarcodePrintCount() > 0 ){
                myViewHolder.ivHasPrint.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.ivHasPrint.setVisibility(View.INVISIBLE);
            }
            // The checkbox image mirrors the bean's selected-for-print flag.
            if (listBean.isSelectPrint()) {
                myViewHolder.ivPrintBarcode.setImageResource(R.mipmap.icon_duoxuan_xz);
            }else {
                myViewHolder.ivPrintBarcode.setImageResource(R.mipmap.icon_duoxuan_wxz);
            }
            // The minimum is set before the count so the widget holds a value of at least 1.
            myViewHolder.cclPrinterNum.setMinValue(1);
            myViewHolder.cclPrinterNum.setCountValue(listBean.getPrintAmount());
            myViewHolder.cclPrinterNum.setCallback(new OnChangeListener() {
                @Override
                public void change(int count, int position) {
                    // The new count is stored in the bean captured at bind time, and the
                    // callback's own position argument is ignored.
                    listBean.setPrintAmount(count);
                }
            });
            myViewHolder.tvPrintBarcode.setVisibility(View.VISIBLE);
            myViewHolder.tvPrintBarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the print text reports this row with action code 3.
                    kufangCheckCallBack.onitemclick(position,3);
                }
            });
            myViewHolder.llPrintBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the print button area reports this row with action code 4.
                    kufangCheckCallBack.onitemclick(position,4);
                }
            });
        }else {
            // The other item types map to fixed labels: wooden crate fee, logistics fee and other
            // fee.
            if (TextUtils.equals(listBean.getContractItemType(),"D069002")) {
                myViewHolder.tvPartName.setText("木箱费");
            }else if (TextUtils.equals(listBean.getContractItemType(),"D069003")) {
                myViewHolder.tvPartName.setText("物流费");
            }else if (TextUtils.equals(listBean.getContractItemType(),"D069100")) {
                myViewHolder.tvPartName.setText("其它费");
            }
            // Brand and print views are cleared or hidden here because a recycled holder may still
            // show them from a "D069001" row.
            myViewHolder.tvPartBrand.setText("");
            myViewHolder.llPrintBarcode.setVisibility(View.GONE);
            myViewHolder.tvPrintBarcode.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so that the parent supplies layout params and
        // RecyclerView adds the view itself.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_history_detail, viewGroup, false));
    }

    /**
     * Fields are package-private so the generated MyViewHolder_ViewBinding can assign them
     * directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_ru_num)
        TextView tvRuNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.ccl_printer_num)
        PackagePartCountLayouy cclPrinterNum;
        @BindView(R.id.ll_print_barcode)
        LinearLayout llPrintBarcode;
        @BindView(R.id.tv_print_barcode)
        TextView tvPrintBarcode;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the generated binding class for this holder and fills the
            // annotated fields from the row view.
            ButterKnife.bind(this, view);
        }
    }

}
