/*
 * Lists the parts in the purchase cart, one row per ContentBean, showing part number, name, brand,
 * spec, last supplier, VIN, time, registered amount and a selection checkbox. Rows are filled
 * through refreshList or addList and bound in onBindViewHolder. The checkbox flips the bean's
 * select flag in place and then calls OnItemClick.select, while a tap on the row calls
 * oncItemClick with the bean. The listener from setOnItemClick is shared by all rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCarListAdapter extends RecyclerView.Adapter<PurchaseCarListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list owned by the adapter. refreshList and addList copy elements into it rather than
     * replacing it.
     */
    private List<PurchaseCarPartListBean.ContentBean> list = new ArrayList<>();

    public PurchaseCarListAdapter(Context context) {
        this.context = context;
    }

    public List<PurchaseCarPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Clears the list, refills it from the given list and redraws all rows. Null leaves the rows
     * as they were.
     */
    public void refreshList(List<PurchaseCarPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the end and redraws all rows. Null is ignored.
     */
    public void addList(List<PurchaseCarPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * This is a non-static inner class, so each holder also refers to its adapter.
     * ButterKnife.bind fills the annotated fields from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_select)
        CheckBox cboxSelect;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_vin_code)
        TextView tvVinCode;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lly_parent)
        LinearLayout llyParent;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching means the layout parameters of the item
        // root are applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_purchase_car, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PurchaseCarPartListBean.ContentBean bean = list.get(i);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvBrand.setText(bean.getBrandName());
        holder.tvSpec.setText(bean.getSpec());
        holder.tvSupplier.setText(bean.getLastSupplierName());
        holder.tvVinCode.setText(bean.getCarVinNo());
        holder.tvTime.setText(bean.getLastPurchaseDate().replace("-", "."));
        holder.tvNum.setText(String.valueOf(bean.getRegisterAmount()));
        // The checkbox shows the bean's stored flag, so a recycled holder does not keep the
        // previous row's check state.
        holder.cboxSelect.setChecked(bean.isSelect());
        // On click the flag is toggled on the bean itself, so it survives rebinding. The
        // listener's select() is called afterwards, and the adapter does not redraw.
        holder.cboxSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelect(!bean.isSelect());
                onItemClick.select();
            }
        });
        // A tap anywhere on the row hands the bound bean to oncItemClick.
        holder.llyParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.oncItemClick(bean);
            }
        });
        holder.tvTime.setText(bean.getLastRegisterTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private PurchaseCarListAdapter.OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void select();

        void oncItemClick(PurchaseCarPartListBean.ContentBean bean);
    }


}
