/*
 * Lists stock-return lines in a RecyclerView, one row per ContentBean, using rows inflated from
 * item_stock_return_list and bound by MyViewHolder. onBindViewHolder writes the part number with a
 * badge chosen by the defective flag, the brand with any merged brand names, the quality, the
 * business number, dispatch time, position name and the amount to return. It also makes the edit
 * label report its row position to an OnItemIndexClickListener.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.StockReturnListVO;

import java.util.List;

public class StockReturnListAdapter extends RecyclerView.Adapter<StockReturnListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Kept by reference; getItemCount calls size on it, so it must not be null.
     */
    List<StockReturnListVO.ContentBean> data;

    /**
     * May be null, in which case taps on the edit label do nothing.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    public StockReturnListAdapter(Context context, List<StockReturnListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * HTML template that keeps the label in the default colour and puts the amount in a font tag;
     * %1$s formats any object through its string value.
     */
    private String tuicangStr = "退仓: <font color='#333333'>%1$s</font>";

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        StockReturnListVO.ContentBean contentBean = data.get(position);

        holder.tvPartNum.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvCarName.setText(contentBean.getSpec());
        // Defective parts get icon_can and all others get icon_zheng.
        Drawable drawableLeft;
        if (contentBean.isDefective()) {
            drawableLeft = context.getResources().getDrawable(R.mipmap.icon_can);
        } else {
            drawableLeft = context.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        // setCompoundDrawables draws nothing useful without bounds, so the bounds are set to the
        // drawable's minimum width and height first.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        // Only the right-hand slot gets the badge; the other three slots are cleared.
        holder.tvPartNum.setCompoundDrawables(null, null, drawableLeft, null);

        // An empty brand gives ""; brand "A" with merged names "B,C" gives "A[B,C]"; brand "A"
        // with no merged names gives "A".
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            // Writing "" explicitly clears text left over from a recycled holder.
            holder.tvPartBrand.setText("");
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
        } else {
            holder.tvPartQuality.setText("");
        }

        // tvPositionName shows the business number, tvKebei the dispatch time and tvDate the
        // position name.
        holder.tvPositionName.setText(contentBean.getBusinessNo());
        holder.tvKebei.setText(contentBean.getDispatchTime());
        holder.tvDate.setText(contentBean.getPositionName());

        // The label is set to the same fixed text on every bind.
        holder.tvEdit.setText("退仓");
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    // Reports the position captured at bind time, with a fixed second argument of
                    // 0.
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });

        // Html.fromHtml turns the font tag into a coloured span on the amount.
        holder.tvTuicang.setText(Html.fromHtml(String.format(tuicangStr, contentBean.getNeedReturnAmount())));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_return_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_kebei)
        TextView tvKebei;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_tuicang)
        TextView tvTuicang;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
