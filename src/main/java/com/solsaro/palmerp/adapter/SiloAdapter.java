/*
 * Shows one row per SiloPartSearchListVO.ContentBean and writes the user's choices straight back
 * into that bean. The user can select a part, mark it for printing and set three counts.
 * onCreateViewHolder inflates item_silo, and onBindViewHolder copies bean fields into the views
 * before attaching listeners that close over the bean. The list is held by reference, so the
 * caller can read every edit from its own list. Toggles call notifyDataSetChanged, which rebinds
 * all visible rows so that icons and enabled states follow the new flags.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

public class SiloAdapter extends RecyclerView.Adapter<SiloAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller. Beans are read by index in onBindViewHolder and edited in place by
     * the listeners.
     */
    private List<SiloPartSearchListVO.ContentBean> contentBeans;
    /**
     * Gate for the two lower counters. Only a value above 1 enables them, and the field starts at
     * 0.
     */
    private int maxPositionNum;

    public SiloAdapter(Context context, List<SiloPartSearchListVO.ContentBean> contentBeans) {
        this.context = context;
        this.contentBeans = contentBeans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of failing.
        return contentBeans != null ? contentBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        SiloPartSearchListVO.ContentBean contentBean = contentBeans.get(i);
        viewHolder.tvPartNum.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // The brand line is empty when the brand name is empty. It is the brand alone when there
        // are no merged names. Otherwise it is the brand plus the merged names in brackets, e.g.
        // "A" with "B,C" gives "A[B,C]".
        viewHolder.tvPartBrand.setText(TextUtils.isEmpty(contentBean.getBrandName()) ? "" :
                (TextUtils.isEmpty(contentBean.getMergeBrandNames()) ? contentBean
                        .getBrandName() : contentBean.getBrandName() + "[" + contentBean
                        .getMergeBrandNames() + "]"));
        viewHolder.tvStockAmount.setText(String.valueOf(contentBean.getAmount()));
        viewHolder.tvCheckAmount.setText(String.valueOf(contentBean.getDefectiveAmount()));

        // Every branch sets an image, because a recycled holder still shows whatever the previous
        // row set.
        if (contentBean.isSilo()) {
            viewHolder.cboxSelectPart.setImageResource(R.mipmap.pic_yixuan);
        } else {
            viewHolder.cboxSelectPart.setImageResource(R.mipmap.pic_weixuan);
        }

        // A disabled view still takes touches but does not fire its click listener. Printing can
        // therefore be toggled only while the part is selected.
        if (contentBean.isSilo()) {
            viewHolder.tvPrintName.setTextColor(context.getResources().getColor(R.color.color333));
            viewHolder.cboxPrinter.setEnabled(true);
        } else {
            viewHolder.tvPrintName.setTextColor(context.getResources().getColor(R.color.color999));
            viewHolder.cboxPrinter.setEnabled(false);
        }

        if (contentBean.isPrint()) {
            viewHolder.cboxPrinter.setImageResource(R.mipmap.pic_yixuan);
        } else {
            viewHolder.cboxPrinter.setImageResource(R.mipmap.pic_weixuan);
        }


        // Listeners are replaced on every bind because holders are recycled. Each one closes over
        // this row's bean rather than a position.
        viewHolder.cboxSelectPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setSilo(!contentBean.isSilo());
                notifyDataSetChanged();
                // Deselecting also clears the print flag, so a part that is no longer selected is
                // not left marked for printing.
                if (!contentBean.isSilo()) {
                    contentBean.setPrint(false);
                }
            }
        });

        // The icon is shown only for beans flagged as the same part. The sub-part flag picks which
        // of two drawables appears.
        if (contentBean.isSamePart()) {
            viewHolder.ivIsHost.setVisibility(View.VISIBLE);
            if (contentBean.isSubPart()) {
                viewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                viewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            viewHolder.ivIsHost.setVisibility(View.GONE);
        }

        viewHolder.cboxPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setPrint(!contentBean.isPrint());
                notifyDataSetChanged();
            }
        });

        // Every rebind puts the print amount and the counter back to stock plus
        // defective, e.g. 5 + 2 = 7, so scrolling loses any count the user entered.
        viewHolder.cclPrinterNum.setMinValue(1);
        viewHolder.cclPrinterNum.setCountValue(contentBean.getAmount() + contentBean.getDefectiveAmount());
        contentBean.setPrintAmount(contentBean.getAmount() + contentBean.getDefectiveAmount());
        // Counter changes are written to the bean at once.
        viewHolder.cclPrinterNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int num, int position) {
                contentBean.setPrintAmount(num);
            }
        });

        // The value is read from the bean, so it survives rebinds. It is bounded by 0 and the
        // stock amount, e.g. 0..5 with 5 in stock.
        viewHolder.cclZheng.setMinValue(0);
        viewHolder.cclZheng.setCountValue(contentBean.getZhengNum());
        viewHolder.cclZheng.setMaxValue(contentBean.getAmount());
        viewHolder.cclZheng.setCallback(new OnChangeListener() {
            @Override
            public void change(int num, int position) {
                contentBean.setZhengNum(num);
            }
        });

        viewHolder.cclCan.setMinValue(0);
        viewHolder.cclCan.setCountValue(contentBean.getCanNum());
        // This counter is capped by the defective amount instead, e.g. 2 defective allows 0..2.
        viewHolder.cclCan.setMaxValue(contentBean.getDefectiveAmount());
        viewHolder.cclCan.setCallback(new OnChangeListener() {
            @Override
            public void change(int num, int position) {
                contentBean.setCanNum(num);
            }
        });

        // With the default of 0, or with 1, both lower counters stay disabled.
        if (maxPositionNum > 1) {
            viewHolder.cclZheng.setEnabled(true);
            viewHolder.cclCan.setEnabled(true);
        } else {
            viewHolder.cclZheng.setEnabled(false);
            viewHolder.cclCan.setEnabled(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_silo, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * There is no notify call here, so rows already on screen keep their enabled state until they
     * are bound again.
     */
    public void setMaxPositionNum(int maxPositionNum) {
        this.maxPositionNum = maxPositionNum;
    }

    /**
     * Fields are not private because the binding class in this package assigns them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.cbox_select_part)
        ImageView cboxSelectPart;
        @BindView(R.id.cbox_printer)
        ImageView cboxPrinter;
        @BindView(R.id.ccl_printer_num)
        PackagePartCountLayouy cclPrinterNum;
        @BindView(R.id.tv_print_name)
        TextView tvPrintName;
        @BindView(R.id.ccl_zheng)
        PackagePartCountLayouy cclZheng;
        @BindView(R.id.ccl_can)
        PackagePartCountLayouy cclCan;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
