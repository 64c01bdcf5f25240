/*
 * RecyclerView adapter that draws one row per ContentBean: part name, spec, position name, brand
 * and quality text, contract price, defect icon, several amounts, package point, preparer, and
 * urgent and check markers. Per-row UI state (checked and expanded) is kept on the beans
 * themselves; click handlers flip it and call notifyDataSetChanged, which rebinds every row from
 * the beans. Taps are passed to an OnItemIndexClickListener with the row position and an action
 * code: 0 for the row, 1 for the checkbox, 2 for the info text. The isFromPostion flag hides the
 * selection checkbox and shows the info text.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

import java.util.List;

public class LowerShelfUnDetailListAdapter extends RecyclerView.Adapter<LowerShelfUnDetailListAdapter.MyViewHolder> {

    /**
     * Held by reference as given, so getItemCount and binding see later changes to this list only
     * after a notify call; a null list makes getItemCount throw.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> data;
    /**
     * May be null; every click handler checks it before calling, so clicks still update bean state
     * without a listener.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    private Context context;
    /**
     * First argument is a plain label and the second is wrapped in a dark-grey font tag for
     * Html.fromHtml; for example ("应备:", 5) gives 应备:<font color='#333333'>5</font>.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private boolean isFromPostion = false;


    /**
     * Leaves isFromPostion false, so the selection checkbox can appear and the info text stays
     * hidden.
     */
    public LowerShelfUnDetailListAdapter(List<OffShelfDaibeihuoListVO.ContentBean> data,OnItemIndexClickListener kufangCheckCallBack
    ,Context context){
        this.data = data;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;

    }

    public LowerShelfUnDetailListAdapter(List<OffShelfDaibeihuoListVO.ContentBean> data,OnItemIndexClickListener kufangCheckCallBack
            ,Context context ,boolean isFromPostion){
        this.data = data;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;
        this.isFromPostion = isFromPostion;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OffShelfDaibeihuoListVO.ContentBean contentBean = data.get(position);
        holder.tvPartName.setText(contentBean.getPartAliase());

        // INVISIBLE rather than GONE keeps the spec line's space, so rows line up whether or not a
        // spec exists.
        if(!TextUtils.isEmpty(contentBean.getSpec())){
            holder.tvCarName.setText(contentBean.getSpec());
            holder.tvCarName.setVisibility(View.VISIBLE);
        }else{
            holder.tvCarName.setVisibility(View.INVISIBLE);
        }

        holder.tvCarName.setText(contentBean.getSpec());
        holder.tvBussinessId.setText(contentBean.getPositionName());

        // Builds brand, then merged brands in brackets, then quality after a slash; e.g. brand A,
        // merged B,C and quality Q give "A[B,C]/Q", with no brand only "Q" is shown, and with
        // neither the text is empty.
        String brandName = "";
        if(!TextUtils.isEmpty(contentBean.getBrandName())){
            if(TextUtils.isEmpty(contentBean.getMergeBrandNames())){
                brandName =contentBean.getBrandName();
            }else{
                brandName =contentBean.getBrandName() +"[" +contentBean.getMergeBrandNames()+"]" ;
            }

        }

        if(!TextUtils.isEmpty(contentBean.getPartQualityName())){
            if(!TextUtils.isEmpty(brandName)){
                brandName = brandName+"/"+contentBean.getPartQualityName();
            }else {
                brandName = contentBean.getPartQualityName();
            }
        }
        holder.tvPartBrand.setText(brandName);
        // Collapsed rows hide the brand line.
        if (contentBean.isExpand()) {
            holder.llBrand.setVisibility(View.VISIBLE);
        } else {
            holder.llBrand.setVisibility(View.GONE);
        }
        // This view shows the contract price as formatted by PriceFormatter.twoDecimalFormat, not
        // a quality value.
        holder.tvPartQuality.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));

        // Chooses icon_can for defective parts and icon_zheng otherwise, drawn at the right of the
        // part number.
        Drawable drawable;
        if(contentBean.isIsDefective()){
            drawable = context.getResources().getDrawable(R.mipmap.icon_can);
        }else{
            drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without setting them to its
        // minimum size nothing would be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvPartNum.setCompoundDrawables(null,null,drawable,null);
        holder.tvPartNum.setText(contentBean.getPartNumber());
        // Shows the stock amount, the same value tvHuoNum shows further down.
        holder.tvDate.setText( String.valueOf(contentBean.getStockAmount()));
        holder.tvDate1.setText(Html.fromHtml(String.format(takeGoodStr, "应备:",String.valueOf(contentBean.getAssignedAmount()))));
        holder.selectCheckBox.setChecked(contentBean.isChecked());


        holder.selectCheckBox.setOnCheckedChangeListener(null);

        // Selection is driven by clicks rather than check-change events: the click flips the
        // bean's checked flag, rebinds all rows so the box matches the bean, then reports action
        // 1.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setChecked(!contentBean.isChecked());
                notifyDataSetChanged();
                if(kufangCheckCallBack != null){
                    kufangCheckCallBack.onitemclick(position,1);
                }
            }
        });

        // A row counts as fully prepared once prepared meets assigned; e.g. prepared 5 and
        // assigned 5 hides the checkbox and shows bq_yibei, while prepared 3 and assigned 5 shows
        // bq_weibei with the checkbox visible unless isFromPostion is set.
        if(contentBean.getPreparedAmount() >= contentBean.getAssignedAmount()){
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
            holder.ivIsBeihuo.setImageResource(R.mipmap.bq_yibei);
        }else{
            holder.ivIsBeihuo.setImageResource(R.mipmap.bq_weibei);
            if(isFromPostion){
                holder.selectCheckBox.setVisibility(View.INVISIBLE);
            }else{
                holder.selectCheckBox.setVisibility(View.VISIBLE);
            }

        }

        // A tap anywhere on the row reports action 0 and changes no bean state.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(kufangCheckCallBack != null){
                    kufangCheckCallBack.onitemclick(position,0);
                }
            }
        });

        // Toggling expand and rebinding makes the brand line show or hide through the isExpand
        // check above.
        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();

            }
        });


        // INVISIBLE keeps the urgent icon's space reserved on non-urgent rows.
        if (contentBean.isIsUrgent()) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }

        holder.tvShouNum.setText(String.valueOf(contentBean.getUnputonAmount()));
        holder.tvHuoNum.setText(String.valueOf(contentBean.getStockAmount()));
        // getPrepareAmount is a different getter from the getPreparedAmount compared above.
        holder.tvJianNum.setText(String.valueOf(contentBean.getPrepareAmount()));

        holder.tvFa.setText(contentBean.getQzcPackagePointName());
        // TextUtils.equals also counts two nulls as equal; matching names get color333, any
        // difference gets color61.
        if(TextUtils.equals(contentBean.getQzcPackagePointName(),contentBean.getWarehouseName())){
            holder.tvFa.setTextColor(context.getResources().getColor(R.color.color333));
        }else{
            holder.tvFa.setTextColor(context.getResources().getColor(R.color.color61));
        }

        // The preparer's name is shown only when present; otherwise the view keeps its space but
        // is hidden.
        if(!TextUtils.isEmpty(contentBean.getPrepareUserName())){
            holder.tvBei.setVisibility(View.VISIBLE);
            holder.tvBei.setText(contentBean.getPrepareUserName());
        }else{
            holder.tvBei.setVisibility(View.INVISIBLE);
        }

        // GONE removes the info text's space entirely when this flag is off; its click reports
        // action 2.
        if(isFromPostion){
            holder.tvShowInfo.setVisibility(View.VISIBLE);
        }else{
            holder.tvShowInfo.setVisibility(View.GONE);

        }
        holder.tvShowInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(kufangCheckCallBack != null){
                    kufangCheckCallBack.onitemclick(position,2);
                }
            }
        });

        //点货标识 默认不显示
        if(contentBean.getLowerCheckPartEntity() != null){
            // Shown whenever a lower check entity is attached to the bean; GONE frees its space
            // otherwise.
            holder.ivIsDianhuo.setVisibility(View.VISIBLE);
        }else{
            holder.ivIsDianhuo.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, with attachToRoot false because
        // RecyclerView attaches the view itself; the view type i is not used, so every row uses
        // this one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lowershelf_detail_un_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Holds the views of one row, bound by ButterKnife from the layout ids. Some bound views, such
     * as selectCheckBox1 and tvEdit, are not set by this adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.selectCheckBox1)
        CheckBox selectCheckBox1;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_shou_num)
        TextView tvShouNum;
        @BindView(R.id.tv_huo_num)
        TextView tvHuoNum;
        @BindView(R.id.tv_jian_num)
        TextView tvJianNum;
        @BindView(R.id.tv_fa)
        TextView tvFa;
        @BindView(R.id.tv_bei)
        TextView tvBei;
        @BindView(R.id.iv_is_dianhuo)
        ImageView ivIsDianhuo;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.tv_show_info)
        TextView tvShowInfo;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View inflate) {
            super(inflate);
            // ButterKnife.bind fills the annotated fields from this row view and throws if any
            // required id is missing or of the wrong type.
            ButterKnife.bind(this,inflate);
        }
    }
}
