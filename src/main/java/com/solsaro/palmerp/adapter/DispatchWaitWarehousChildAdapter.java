/*
 * Shows dispatch content items as expandable cards in a RecyclerView. The caller passes in the
 * list, a context, a click callback and a type string. onBindViewHolder fills each card from its
 * item. The item itself carries the expand and select state, and the click handlers flip those
 * flags directly on the item. Expanding calls notifyDataSetChanged, so every row rebinds from its
 * item's flags. The type string chooses the action label and quantity line and decides whether the
 * lock overlay is evaluated. The callback receives the bound position when the action label is
 * tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class DispatchWaitWarehousChildAdapter extends
    RecyclerView.Adapter<DispatchWaitWarehousChildAdapter.MyViewHolder> {

    private Context context;
    private OnItemClickListener kufangCheckCallBack;
    /**
     * Kept as the caller's own list reference, so the caller's later changes appear after a
     * notify. The field is package-private.
     */
    List<DispatchListVO.ContentBean> data;
    /**
     * onBindViewHolder compares this with "in", "out" and the empty string.
     */
    private String type;
    private String priceStr;

    public DispatchWaitWarehousChildAdapter(List<DispatchListVO.ContentBean> mList, Context context, OnItemClickListener kufangCheckCallBack, String type){
        this.data = mList;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.type = type;
        // Currency prefix, read once from resources and placed before each formatted contract
        // price.
        priceStr = context.getResources().getString(R.string.price_str);
    }
    /**
     * HTML templates that each take one positional argument. Html.fromHtml renders the font color
     * around the value: the price template uses one color, and the other two share a different
     * one.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    @Override
    public DispatchWaitWarehousChildAdapter.MyViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so layout params from the item root are
        // kept.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_dispatch_child_list, parent, false);
        return new DispatchWaitWarehousChildAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DispatchWaitWarehousChildAdapter.MyViewHolder holder,final int position) {
        // The anonymous listeners below capture this item and the position as finals.
        final DispatchListVO.ContentBean contentBean = data.get(position);
        holder.tvSupplierName.setText(contentBean.getSupplierName());
        holder.tvCustomerName.setText(contentBean.getClientName());
        holder.tvDate.setText(contentBean.getSaleContractNo());
        holder.tvSalesName.setText(contentBean.getSalesman());
        holder.tvPartNum.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvSendAddress.setText(contentBean.getPackagePointName());
        // The price text is the resource prefix plus the contract price formatted by
        // CommonConstants.priceFormat. That string is substituted into the price template and
        // parsed as HTML.
        holder.tvPartPrice.setText(Html.fromHtml(String.format(priceProductStr,priceStr + CommonConstants.priceFormat.format(contentBean.getContractPrice()))));
        holder.tvCarName.setText(contentBean.getSpec());
        // A null or empty status hides the label with GONE, so it takes no space in the card.
        String extraStatus = contentBean.getExtraStatus();
        if(!TextUtils.isEmpty(extraStatus)){
            holder.tvBeihuoStatus.setVisibility(View.VISIBLE);
            // Only "多备" shows a count, urgent offset amount minus urgent amount, e.g. 5 - 3 shows
            // "多备: 2"; other statuses show the status text itself.
            if ("多备".equals(extraStatus)) {
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.colore5));
                holder.tvBeihuoStatus.setText("多备: " + String.valueOf(contentBean.getUrgentOffsetAmount() - contentBean.getUrgentAmount()));
            } else {
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.color333));
                holder.tvBeihuoStatus.setText(extraStatus);
            }
        }else{
            holder.tvBeihuoStatus.setVisibility(View.GONE);
        }

        // Null or empty brand, quality and standard values are set to "" explicitly, so a recycled
        // holder does not keep the previous row's text.
        if(!TextUtils.isEmpty(contentBean.getBrandName())){
            holder.tvPartBrand.setText(contentBean.getBrandName());
        }else{
            holder.tvPartBrand.setText("");
        }
        if(!TextUtils.isEmpty(contentBean.getPartQualityName())){
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
        }else{
            holder.tvPartQuality.setText("");
        }
        if(!TextUtils.isEmpty(contentBean.getPartStandard())){
            holder.tvPartGuige.setText(contentBean.getPartStandard());
        }else{
            holder.tvPartGuige.setText("");
        }
        // Expanded shows the date row, the divider, the brand row and the customer name, with dark
        // part text. Collapsed hides those rows and greys the part text. The divider becomes
        // INVISIBLE rather than GONE, so it keeps its space.
        if(contentBean.isExpand()){
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.llDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llBrand.setVisibility(View.VISIBLE);
            holder.tvCustomerName.setVisibility(View.VISIBLE);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color333));
        }else{
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.llDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.INVISIBLE);
            holder.llBrand.setVisibility(View.GONE);
            holder.tvCustomerName.setVisibility(View.GONE);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color999));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color999));
        }

        // Each bind installs a new listener, so the toggle always acts on the item currently in
        // this holder.
        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setExpand(!contentBean.isExpand());
                // Rebinds every row, not just this one, which re-runs the expanded and collapsed
                // branch above.
                notifyDataSetChanged();
            }
        });

        // type "in" shows take amount over contract amount; for example, 2 taken of 5 renders
        // "2/5". "out" and the empty string show only the contract amount, using the other
        // template. The empty string also hides the action label.
        if(TextUtils.equals(type, "in")){
            holder.tvEdit.setText("取货");
            String formatStr = String.format(takeGoodStr, contentBean.getTakeAmount() + "/" + contentBean.getContractAmount());
            holder.tvNumber.setText(Html.fromHtml(formatStr));
        }else if(TextUtils.equals(type, "out")){
            holder.tvEdit.setText("入库");
            String formatStr = String.format(takeInGoodStr, contentBean.getContractAmount());
            holder.tvNumber.setText(Html.fromHtml(formatStr));
        }else if(TextUtils.equals(type, "")){
            holder.tvEdit.setVisibility(View.INVISIBLE);
            String formatStr = String.format(takeInGoodStr, contentBean.getContractAmount());
            holder.tvNumber.setText(Html.fromHtml(formatStr));
        }

        // Tapping the action label reports the bound position to the callback. Nothing happens
        // when the callback is null.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position);
                }
            }
        });
        // colorType "0" and "1" choose between two card backgrounds. Any other value leaves the
        // background unchanged.
        if(TextUtils.equals("0",contentBean.getColorType())){
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }else if(TextUtils.equals("1",contentBean.getColorType())){
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        }

        // The lock overlay is updated only when type is not empty.
        if(!TextUtils.equals(type, "")){
            boolean hasChanged = contentBean.isHasChanged();
            boolean handledChanged = contentBean.isHandledChanged();
            // The row is locked when the item has changed or its change is not yet handled. It is
            // unlocked only when it is unchanged and handled. Tapping the visible overlay shows a
            // toast.
            if(hasChanged || !handledChanged){
                holder.llSuo.setVisibility(View.VISIBLE);
                holder.llSuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                    }
                });
            }else{
                holder.llSuo.setVisibility(View.GONE);
                holder.llSuo.setOnClickListener(null);
            }
        }

        // The checkbox starts from the item's select flag, and the click listener flips that same
        // flag. The item therefore stays the source of truth when the row is rebound.
        boolean select = contentBean.isSelect();
        holder.itemChildCheckbox.setChecked(select);
        holder.itemChildCheckbox.setOnCheckedChangeListener(null);
        holder.itemChildCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setSelect(!contentBean.isSelect());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so the caller must notify the adapter after
        // changing that list.
        return data.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, and each id must exist in
     * item_dispatch_child_list.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sales_name)
        TextView tvSalesName;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_guige)
        TextView tvPartGuige;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.item_child_checkbox)
        CheckBox itemChildCheckbox;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
