/*
 * Shows a list of detail records in a RecyclerView, one row per ContentBean in a list shared with
 * the caller. onCreateViewHolder inflates the row layout and binds its views through the holder,
 * and onBindViewHolder copies the bean's fields into those views and sets click handlers. The
 * handlers flip flags on the bean itself and then redraw the whole list with notifyDataSetChanged,
 * so the rows show only what the list and those flags hold. Checkbox taps are also reported to the
 * callback passed in.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;

import java.util.List;

public class SpotgoodsEdDetailListAdapter extends RecyclerView.Adapter<SpotgoodsEdDetailListAdapter.MyViewHolder> {

    /**
     * Backing list, stored as given rather than copied. It must be non-null, since getItemCount
     * reads its size, and changes made elsewhere appear only after a notify call.
     */
    List<SpotgoodsUnDetailListVO.ContentBean> data;
    private Context context;
    /**
     * May be null; the checkbox handler checks it before calling.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    /**
     * Format templates passed through Html.fromHtml: %1$s becomes the count text, drawn in colour
     * #222222 after the label.
     */
    private String benhuoStr = "备货:<font color='#222222'>%1$s</font>";
    private String dianhuoStr = "点货:<font color='#222222'>%1$s</font>";


    public SpotgoodsEdDetailListAdapter(Context context,List<SpotgoodsUnDetailListVO.ContentBean> data,OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public SpotgoodsEdDetailListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row XML's layout params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spotgoods_detail_ed_list, parent, false);
        SpotgoodsEdDetailListAdapter.MyViewHolder holder = new SpotgoodsEdDetailListAdapter.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(SpotgoodsEdDetailListAdapter.MyViewHolder holder, final int position) {


        // Each view is set on every bind, in both branches of each condition, because holders are
        // reused and would otherwise keep values from an earlier row.
        final SpotgoodsUnDetailListVO.ContentBean contentBean = data.get(position);

        holder.tvWareHouseName.setText(contentBean.getQzcPackagePointName());
        holder.tvPartName.setText(contentBean.getPartAliase());

        // A null or empty brand clears the text instead of leaving a reused row's old brand.
        if (!TextUtils.isEmpty(contentBean.getBrandName())){
            holder.tvPartBrand.setText(contentBean.getBrandName());
        }else {
            holder.tvPartBrand.setText("");
        }
        holder.tvPartQuality.setText(TextUtils.isEmpty(contentBean.getPartQualityName()) ? "":contentBean.getPartQualityName());
        holder.tvBussinessId.setText(contentBean.getBusinessNo());
        holder.tvPartNum.setText(contentBean.getPartNumber());
        // Urgent rows show no icon. Other rows show one of two icons, chosen by the defective
        // flag.
        if (contentBean.isIsUrgent()){
            holder.tvPartNum.setCompoundDrawables(null,null,null,null);
        }else{
            Drawable drawable = contentBean.isIsDefective()?context.getResources().getDrawable(R.mipmap.icon_can):context.getResources().getDrawable(R.mipmap.icon_zheng);
            // setCompoundDrawables draws nothing unless bounds are set, so the minimum size is
            // applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null,null,drawable,null);
        }

        // Always cleared; no path in this adapter puts a drawable on the business id.
        holder.tvBussinessId.setCompoundDrawables(null,null,null,null);

        holder.tvDate.setTextColor(context.getResources().getColor(R.color.color999));
        holder.tvDate.setText(contentBean.getDispatchTime());

        // The number is appended directly, e.g. an assigned amount of 5 gives the label followed
        // by 5.
        holder.tvFenpei.setText("分配:"+contentBean.getAssignedAmount());

        // Two formatted spans joined by three spaces. For example, prepared 3, checked 2 and
        // assigned 5 give the first label with 3/5 and the second with 2/5, each count coloured by
        // its font tag.
        holder.tvBeihuo.setText(Html.fromHtml(String.format(benhuoStr,contentBean.getPreparedAmount()+"/"+contentBean.getAssignedAmount()) + "   " +  String.format(dianhuoStr,contentBean.getCheckedAmount()+"/"+contentBean.getAssignedAmount())));

        holder.selectCheckBox.setChecked(contentBean.isChecked());

        // Removes any checked-change listener left on the reused CheckBox, so a tap runs only the
        // click handler below.
        holder.selectCheckBox.setOnCheckedChangeListener(null);
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean flag, not the CheckBox state, holds the selection. It is flipped, every
                // row is rebound from the list, and the callback gets the captured position with 1
                // as the second argument.
                contentBean.setChecked(!contentBean.isChecked());
                notifyDataSetChanged();
                if (kufangCheckCallBack != null){
                    kufangCheckCallBack.onitemclick(position,1);
                }
            }
        });


        // Shown only for urgent rows that are still short of their assigned amount. For example,
        // prepared 2 of 5 assigned shows it, while 5 of 5 hides it.
        if (contentBean.isIsUrgent() && (contentBean.getPreparedAmount() < contentBean.getAssignedAmount())){
            holder.ivUrgentCheck.setVisibility(View.VISIBLE);
        }else{
            holder.ivUrgentCheck.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the checkbox's space so the row layout does not shift. The edit button
        // always gets the grey style and fixed text.
        holder.selectCheckBox.setVisibility(View.INVISIBLE);
        holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn_4dp));
        holder.tvEdit.setText("已点");
        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });



        if (contentBean.isIsUrgent()){
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        }else{
            holder.ivIsUrgent.setVisibility(View.GONE);
        }

        // The change icon shows only while a change exists and has not yet been marked handled.
        if (contentBean.isHasChanged() && !contentBean.isIsHandledChanged()){
            holder.ivEditContain.setVisibility(View.VISIBLE);
        }else{
            holder.ivEditContain.setVisibility(View.GONE);
        }

        // isExpandArrow drives the detail block. True shows the divider and the preparer/checker
        // block with one arrow image; false hides both and shows the other image.
        if (contentBean.isExpandArrow()){
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llBeihuoInfo.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
        }else{
            holder.viewLine.setVisibility(View.GONE);
            holder.llBeihuoInfo.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
        }

        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and rebinding every row is what opens or closes the block; the
                // views are never toggled directly.
                contentBean.setExpandArrow(!contentBean.isExpandArrow());
                notifyDataSetChanged();
            }
        });

        // Filled even while the block is hidden, so the values are already in place when it
        // expands.
        holder.tvPrepareMan.setText(contentBean.getPrepareUserName());
        holder.tvPrepareDate.setText(contentBean.getPrepareTime());

        holder.tvCheckMan.setText(contentBean.getCheckUserName());
        holder.tvCheckDate.setText(contentBean.getCheckTime());

        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Holds one row's views. The fields are package-private so the binding can assign them, and
     * they are set in the constructor before any bind reads them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_date)
        RelativeLayout llDate;
        @BindView(R.id.ll_arrow_view)
        RelativeLayout llArrowView;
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
        @BindView(R.id.tv_fenpei)
        TextView tvFenpei;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view. A missing or wrongly typed view
            // throws here, when the holder is created.
            ButterKnife.bind(this, view);
        }

    }
}
