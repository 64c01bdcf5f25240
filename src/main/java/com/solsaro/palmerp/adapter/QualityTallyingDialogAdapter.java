/*
 * Shows the entries of a given list in a RecyclerView, each with a location text, an amount, an
 * editable count and a checkbox. It writes the user's input back into the beans. The list is
 * shared with whoever passed it in: the count callback sets a bean's inAmount and the checkbox
 * sets its select flag, so the caller reads the results from its own list. Each bean's stockSource
 * decides whether the supplier details are shown.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

public class QualityTallyingDialogAdapter extends RecyclerView.Adapter<QualityTallyingDialogAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored as given, not copied. A null list is allowed and shows no rows.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list;
    private String warehouseName;

    public QualityTallyingDialogAdapter(Context context, List<BrandPartListForPrepareItemBean.ContentBean> list, String warehouseName) {
        this.context = context;
        this.list = list;
        this.warehouseName = warehouseName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quality_tallying_dialog, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
        // A positive stockSource shows position/business type plus the supplier and time. Zero or
        // a negative value hides the supplier block and shows warehouseName/position instead; for
        // example, warehouseName 'A' with position 'B' gives 'A/B'.
        if (contentBean.getStockSource() > 0) {
            viewHolder.tvWarehouse.setText(contentBean.getPositionName() + "/" + contentBean.getBusinessTypeName());
            viewHolder.tvJianSupplier.setText(contentBean.getAssociatecompanyName());
            viewHolder.tvJianTime.setText(contentBean.getBusinessTime());
            viewHolder.llySupplier.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llySupplier.setVisibility(View.GONE);
            viewHolder.tvWarehouse.setText(warehouseName + "/" + contentBean.getPositionName());
        }
        // Defective beans show defectiveAmount, and all others show amount.
        viewHolder.tvAmount.setText(String.valueOf(contentBean.isIsDefective() ? contentBean.getDefectiveAmount() : contentBean.getAmount()));
        // The counter is reset on every bind, so a reused row starts from this bean's inAmount
        // with a floor of 0.
        viewHolder.cclJian.setMinValue(0);
        viewHolder.cclJian.setCountValue(contentBean.getInAmount());
        // A new callback is set on each bind, capturing this row's bean.
        viewHolder.cclJian.setCallback(new OnChangeListener() {
            @Override
            public void change(int oldValue, int newValue) {
                contentBean.setInAmount(oldValue);
            }
        });
        // The listener from the holder's previous row is detached before the check state is set,
        // so this change is not written into that earlier bean.
        viewHolder.cboxJianhuo.setOnCheckedChangeListener(null);
        viewHolder.cboxJianhuo.setChecked(contentBean.isSelect());
        // Checks are written into the bean, and each bind reads isSelect back, so the state
        // survives scrolling and the caller can collect the selected beans from its list.
        viewHolder.cboxJianhuo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                contentBean.setSelect(checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_jianhuo)
        CheckBox cboxJianhuo;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.ccl_jian)
        PackagePartCountLayouy cclJian;
        @BindView(R.id.tv_jian_supplier)
        TextView tvJianSupplier;
        @BindView(R.id.tv_jian_time)
        TextView tvJianTime;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.tv_amount)
        TextView tvAmount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
