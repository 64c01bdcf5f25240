/*
 * Shows a part's price change history as rows in a RecyclerView list. onCreateViewHolder inflates
 * item_price_history_list, MyViewHolder binds its views through ButterKnife, and onBindViewHolder
 * fills one row from the ContentBean at that position. Each row shows who changed the prices,
 * when, from which source, and with which remark, then eleven price pairs in old/new form. The
 * captions of five price kinds come from names passed to setPriceName, which fall back to fixed
 * Chinese defaults while unset or empty.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.PriceHistoryListVO;

import java.util.List;

public class PriceHistoryListAdapter extends RecyclerView.Adapter<PriceHistoryListAdapter.MyViewHolder> {

     /**
      * Rows are read from this list by position; it must be non-null, since getItemCount calls
      * size on it.
      */
     List<PriceHistoryListVO.ContentBean> data;
    private Context context;
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * The five caption overrides start as null, so the default labels show until setPriceName
     * supplies names.
     */
    private String priceSale;
    private String priceWholesale;
    private String priceSale1;
    private String priceSale2;
    private String priceSSSS;

    public PriceHistoryListAdapter(Context context,
                                   List<PriceHistoryListVO.ContentBean> data,
                                   OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The ContentBean at position supplies all text. Each price cell below is the old value, a
        // slash, then the new value, both formatted with the shared
        // PriceFormatter.twoDecimalFormat.
        PriceHistoryListVO.ContentBean contentBean=data.get(position);

        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvEditMan.setText(contentBean.getUpdateUserName());
        holder.tvEditDate.setText(contentBean.getUpdateTime());
        holder.tvEditSource.setText(contentBean.getUpdateTypeName());
        // The pairs map as follows: tvSalePrice is the retail price, tvBuyPrice is wholesale,
        // tvPriceGao and tvPriceDi are the max and min sale prices, tvPriceTiao is the allocation
        // price, and tvPriceTuo is the entrusted price.
        holder.tvSalePrice.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldRetailPrice()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewRetailPrice()));
        holder.tvBuyPrice.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldWholesalePrice()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewWholesalePrice()));
        holder.tvSalePrice1.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldSalePrice1()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewSalePrice1()));
        holder.tvSalePrice2.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldSalePrice2()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewSalePrice2()));
        holder.tvPriceGao.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldMaxSalePrice()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewMaxSalePrice()));
        holder.tvPriceDi.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldMinSalePrice()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewMinSalePrice()));
        holder.tvPriceTiao.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldAllocationPrice()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewAllocationPrice()));
        holder.tvPriceTuo.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldEntrustedPrice()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewEntrustedPrice()));
        // The two Ssss cells carry the 4s sale price and the 4s price, and tvPriceBuy carries the
        // buy price.
        holder.tvSalePriceSsss.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldSalePrice4s()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewSalePrice4s()));
        holder.tvBuyPriceSsss.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldPrice4s()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewPrice4s()));
        holder.tvPriceBuy.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getOldBuyPrice()) + "/"
                + PriceFormatter.twoDecimalFormat.format(contentBean.getNewBuyPrice()));
        holder.tvNote.setText(contentBean.getUpdateRemark());

        // A null or empty remark hides the note with GONE, so no blank line is left. Any other
        // remark shows it again, which matters when a holder is recycled.
        if (!TextUtils.isEmpty(contentBean.getUpdateRemark())) {
            holder.tvNote.setVisibility(View.VISIBLE);
        } else {
            holder.tvNote.setVisibility(View.GONE);
        }

        // Each caption uses its configured name plus a full-width colon. If setPriceName gave
        // "零售价", the label reads "零售价：". A null or empty name falls back to the default, such as
        // "销售价：".
        if (!TextUtils.isEmpty(priceSale)) {
            holder.tvSalePriceShow.setText(priceSale + "：");
        } else {
            holder.tvSalePriceShow.setText("销售价" + "：");
        }

        if (!TextUtils.isEmpty(priceWholesale)) {
            holder.tvWholesalePriceShow.setText(priceWholesale + "：");
        } else {
            holder.tvWholesalePriceShow.setText("批发价" + "：");
        }

        if (!TextUtils.isEmpty(priceSale1)) {
            holder.tvSalePriceShow1.setText(priceSale1 + "：");
        } else {
            holder.tvSalePriceShow1.setText("销售价1" + "：");
        }

        if (!TextUtils.isEmpty(priceSale2)) {
            holder.tvSalePriceShow2.setText(priceSale2 + "：");
        } else {
            holder.tvSalePriceShow2.setText("销售价2" + "：");
        }

        if (!TextUtils.isEmpty(priceSSSS)) {
            holder.tvSsssPriceShow.setText(priceSSSS + "：");
        } else {
            holder.tvSsssPriceShow.setText("4S售价" + "：");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_history_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Only stores the five names and does not refresh any rows. Call it before the list binds, or
     * notify the adapter afterwards, or rows already on screen keep their old captions.
     */
    public void setPriceName(String priceSale, String priceWholesale,String priceSale1,String priceSale2,String priceSSSS) {
        this.priceSale = priceSale;
        this.priceWholesale = priceWholesale;
        this.priceSale1 = priceSale1;
        this.priceSale2 = priceSale2;
        this.priceSSSS = priceSSSS;
    }

    /**
     * The fields are package-private so the ViewBinding class in this package can assign them
     * directly. ButterKnife.bind in the constructor fills them from itemView.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_edit_man)
        TextView tvEditMan;
        @BindView(R.id.tv_edit_source)
        TextView tvEditSource;
        @BindView(R.id.tv_edit_date)
        TextView tvEditDate;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_buy_price)
        TextView tvBuyPrice;
        @BindView(R.id.tv_sale_price_1)
        TextView tvSalePrice1;
        @BindView(R.id.tv_sale_price_2)
        TextView tvSalePrice2;
        @BindView(R.id.tv_price_gao)
        TextView tvPriceGao;
        @BindView(R.id.tv_price_di)
        TextView tvPriceDi;
        @BindView(R.id.tv_price_tiao)
        TextView tvPriceTiao;
        @BindView(R.id.tv_price_tuo)
        TextView tvPriceTuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_sale_price_ssss)
        TextView tvSalePriceSsss;
        @BindView(R.id.tv_buy_price_ssss)
        TextView tvBuyPriceSsss;
        @BindView(R.id.tv_price_buy)
        TextView tvPriceBuy;
        @BindView(R.id.tv_sale_price_show)
        TextView tvSalePriceShow;
        @BindView(R.id.tv_wholesale_price_show)
        TextView tvWholesalePriceShow;
        @BindView(R.id.tv_sale_price_show_1)
        TextView tvSalePriceShow1;
        @BindView(R.id.tv_sale_price_show_2)
        TextView tvSalePriceShow2;
        @BindView(R.id.tv_ssss_price_show)
        TextView tvSsssPriceShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
