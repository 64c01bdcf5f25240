/*
 * Shows part search results as rows in a RecyclerView. Each row has number, name, OE code, brand,
 * spec, stock and defective counts, retail price and average cost, and a button that adds the part
 * to the purchase cart. Callers fill the adapter through refreshList or addList, and
 * onBindViewHolder reads each ContentBean and sets text, icons and a selected or unselected colour
 * scheme on its row. Taps on the cart button are handed, with the part and its position, to the
 * OnItemClick listener stored by setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;

import java.util.ArrayList;
import java.util.List;

public class PurchaseAddPartToCarAdapter extends RecyclerView.Adapter<PurchaseAddPartToCarAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter owns this backing list. It is created here and never replaced, so the public
     * methods below change it in place.
     */
    private List<PartSearchListVO.ContentBean> list = new ArrayList<>();

    public PurchaseAddPartToCarAdapter(Context context) {
        this.context = context;
    }

    public List<PartSearchListVO.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Replaces the contents by copying the given elements into the adapter's own list, then
     * redraws every row. A null argument is ignored and keeps the old rows, while an empty list
     * clears them.
     */
    public void refreshList(List<PartSearchListVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows, so 20 rows plus 10 gives 30. Null is ignored.
     * notifyDataSetChanged rebinds all rows, not only the new ones.
     */
    public void addList(List<PartSearchListVO.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so the item root's layout
        // parameters are applied while RecyclerView does the attaching.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_purchase_add_part_to_car, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so each branch below sets the view state it touches in both cases.
        // Otherwise a row would keep the icon, visibility or colours of the part it showed before.
        // contentBean is final so the click listener can capture it.
        final PartSearchListVO.ContentBean contentBean = list.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvSpec.setText(contentBean.getSpec());
        // The int cast displays the stock and defective counts as whole numbers.
        holder.tvZamount.setText(String.valueOf(((int) contentBean.getStockAmount())));
        holder.tvCamount.setText(String.valueOf(((int) contentBean.getDefectiveAmount())));
        holder.tvSalePrice.setText((PriceFormatter.formatPriceWithSmallDecimal(contentBean.getDefaultRetailPrice())));
        holder.tvAvgPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(contentBean.getAverageCostPrice()));
        if (TextUtils.isEmpty(contentBean.getOENumber())) {
            holder.tvOeCode.setVisibility(View.GONE);
        } else {
            holder.tvOeCode.setVisibility(View.VISIBLE);
            holder.tvOeCode.setText(contentBean.getOENumber());
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first. Associated parts get the icon to the right of the part
        // number.
        if (contentBean.isAssociated()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }
        // The host badge shows only for parts flagged as same part, with one image for sub parts
        // and another otherwise. The selected branch below swaps in the white variants.
        if (contentBean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (contentBean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }

        // Brand text is the brand name alone, or the brand name with the merged brand names in
        // brackets: brand A with merged names B,C gives A[B,C]. An empty brand name clears the
        // text even when merged names exist.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Forwards a cart-button tap with the bound part and position. The adapter does not change
        // the list itself.
        holder.ivAddPcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.addPurchaseCar(contentBean, position);
            }
        });
        // A selected row is drawn on the primary colour with white text, a white cart button and a
        // bottom line matching the background. An unselected row goes back to a white background,
        // grey text, a primary-coloured average price and labels, and the divider colour for the
        // line.
        if (contentBean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvZamount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvCamount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvSalePrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvAvgPrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvOeCode.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tv1.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivAddPcar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_bai));
            holder.viewBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            if (contentBean.isSamePart()) {
                holder.ivIsHost.setVisibility(View.VISIBLE);
                if (contentBean.isSubPart()) {
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi_bai));
                } else {
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu_bai));
                }
            } else {
                holder.ivIsHost.setVisibility(View.GONE);
            }
        } else {
            holder.ivAddPcar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_blue));
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color666));
            holder.viewBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colordivision));
            holder.tvZamount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvCamount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvSalePrice.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvAvgPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvOeCode.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tv1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_oe_code)
        TextView tvOeCode;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_zamount)
        TextView tvZamount;
        @BindView(R.id.tv_camount)
        TextView tvCamount;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_avg_price)
        TextView tvAvgPrice;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.iv_add_pcar)
        ImageView ivAddPcar;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Listener called from the cart button. It is null until setOnItemClick is called.
     */
    private PurchaseAddPartToCarAdapter.OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback for row actions. addPurchaseCar receives the part and its adapter position.
     */
    public interface OnItemClick {
        void addPurchaseCar(PartSearchListVO.ContentBean contentBean, int position);

        void onItemClick(ContractCanAddPartListBean.ContentBean contentBean, int position);
    }

}
