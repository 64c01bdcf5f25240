/*
 * Shows a list of check entries in a RecyclerView, one row per ContentBean, each with an
 * expandable detail section and two tap targets. The caller owns the data list. The adapter reads
 * it by position and writes back only the expand flag, which it flips on a tap before redrawing
 * the list. The isChecked flag, fixed at construction, picks the label and background of the edit
 * button on every row. Taps on the row body and on the stock-info text reach the
 * OnItemIndexClickListener as the row position with index 0 or 1.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.KufangCheckListVO;

import java.util.List;

public class KufangCheckAdapter extends RecyclerView.Adapter<KufangCheckAdapter.MyViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied. getItemCount and onBindViewHolder read it directly, so
     * the caller's changes show only after a notify call.
     */
    List<KufangCheckListVO.ContentBean> data;
    /**
     * Set once per adapter. It changes only the edit button's text and background, not the row
     * data.
     */
    private boolean isChecked;
    /**
     * Receives (position, 0) for a tap on the row body and (position, 1) for a tap on the
     * stock-info text.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    public KufangCheckAdapter(Context context, List<KufangCheckListVO.ContentBean> data, boolean isChecked, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.isChecked = isChecked;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params but attachToRoot is false, because RecyclerView
        // attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kufang_check, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final KufangCheckListVO.ContentBean contentBean = this.data.get(position);
        myViewHolder.tvWareHouseName.setText(contentBean.getWarehouseName());
        myViewHolder.tvPositionName.setText(contentBean.getPositionName());
        myViewHolder.tvDate.setText(contentBean.getCreateTime());
        // Mind the mapping: tvStockAmount shows checkedAmount, and tvCheckAmount shows
        // defectiveCheckedAmount.
        myViewHolder.tvStockAmount.setText(String.valueOf(contentBean.getCheckedAmount()));
        myViewHolder.tvCheckAmount.setText(String.valueOf(contentBean.getDefectiveCheckedAmount()));
        myViewHolder.tvStockAmountLock.setText(String.valueOf(contentBean.getInventoryAmountLock()));
        myViewHolder.tvStockDefectiveAmountLock.setText(String.valueOf(contentBean.getInventoryDefAmountLock()));
        myViewHolder.tvPartNum.setText(contentBean.getPartNumber());
        myViewHolder.tvPartName.setText(contentBean.getPartAliase());
        // Visibility is set in both branches because holders are reused, so a spec line hidden for
        // one row must not stay hidden for the next.
        if (TextUtils.isEmpty(contentBean.getSpec())) {
            myViewHolder.llySpec.setVisibility(View.GONE);
        } else {
            myViewHolder.llySpec.setVisibility(View.VISIBLE);
        }
        myViewHolder.tvSpcName.setText(contentBean.getSpec());
        // Brand 'A' with merge names 'B,C' and quality 'Q' gives 'A[B,C]/Q'. Brand 'A' with no
        // merge names gives 'A/Q'. No brand gives just 'Q', and a brand with no quality keeps the
        // slash, as in 'A/'.
        String str = "";
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            str = TextUtils.isEmpty(contentBean.getMergeBrandNames()) ? contentBean.getBrandName() + "/" : contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]/";
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            str = str + contentBean.getPartQualityName();
        }
        myViewHolder.tvPartBrand.setText(str);
        // Collapsed rows hide the brand and date lines.
        if (contentBean.isExpand()) {
            myViewHolder.ivExpand.setImageResource(R.mipmap.icon_pandian_zhankai);
            myViewHolder.llBrand.setVisibility(View.VISIBLE);
            myViewHolder.llDate.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ivExpand.setImageResource(R.mipmap.icon_pandian_shouqi);
            myViewHolder.llBrand.setVisibility(View.GONE);
            myViewHolder.llDate.setVisibility(View.GONE);
        }
        // The listener holds this row's bean, flips its expand flag and redraws every row, so the
        // next bind shows the new state through the branch above. The flag lives in the bean, so
        // it survives scrolling and holder reuse.
        myViewHolder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setExpand(!contentBean.isExpand());
                KufangCheckAdapter.this.notifyDataSetChanged();
            }
        });
        // Every row gets the same text and background, chosen by the constructor flag rather than
        // by the bean.
        if (this.isChecked) {
            myViewHolder.tvEdit.setText("修改");
            myViewHolder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_yellow_btn);
        } else {
            myViewHolder.tvEdit.setText("盘点");
            myViewHolder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
        }
        // isIsSecondCheck picks one of two badge icons for the isChuOrFu image.
        if (contentBean.isIsSecondCheck()) {
            myViewHolder.isChuOrFu.setImageResource(R.drawable.icon_fupan);
        } else {
            myViewHolder.isChuOrFu.setImageResource(R.drawable.icon_chupan);
        }
        // The position captured here is the one passed to this bind call, and index 0 tells the
        // listener the row body was tapped.
        myViewHolder.rllyItemPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KufangCheckAdapter.this.kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        myViewHolder.tvShowStockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KufangCheckAdapter.this.kufangCheckCallBack.onitemclick(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list on each call, so the list must be non-null from construction on.
        return this.data.size();
    }

    /**
     * ButterKnife fills these fields from the ids in the annotations. They are package-private so
     * the binding class in the same package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.is_chu_or_fu)
        ImageView isChuOrFu;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.ll_click)
        LinearLayout llClick;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.lly_spec)
        LinearLayout llySpec;
        @BindView(R.id.rlly_item_pandian)
        RelativeLayout rllyItemPandian;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_show_stock_info)
        TextView tvShowStockInfo;
        @BindView(R.id.tv_spc_name)
        TextView tvSpcName;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.view_line)
        View viewLine;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field from this row view, or throws if a required id is
            // absent, so onBindViewHolder can use the fields without null checks.
            ButterKnife.bind(this, view);
        }
    }
}
