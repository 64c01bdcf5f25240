/*
 * Shows groups of outbound orders as expandable RecyclerView rows. Each group row shows merchant,
 * company and shelf details, and when expanded it shows a stack of child order rows built inline
 * in a LinearLayout. Tapping the group header flips the group's expand flag, then either redraws
 * the whole list or asks CallBackData to load the children. Taps on the shelf number and on child
 * rows go to OnItemTripleClickListener with the group position, a child index and a code that
 * tells the two apart. MyViewHolder holds a group row's views; ViewHolder holds one child row's
 * views and is recreated on every bind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

import java.util.List;

/**
 * 下架待备货列表适配器
 */

public class LowerShelfUnListNewAdapter extends RecyclerView.Adapter<LowerShelfUnListNewAdapter.MyViewHolder>{

    /**
     * Format with two arguments, where only the second is wrapped in a font tag. For example,
     * "备货：" and "75%" give "备货：<font color='#333333'>75%</font>", which Html.fromHtml renders with
     * only the percentage coloured.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private long warehouseId;
    private OnItemTripleClickListener kufangCheckCallBack;
    /**
     * Stored as given rather than copied, so changes the caller makes to this list appear after
     * the next notify; a null list makes getItemCount throw.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> data;
    private Context context;
    private LayoutInflater inflater;
    CallBackData callBackData;
    /**
     * Called with a group's position when that group is tapped and has no child list yet, so the
     * owner can load the children.
     */
    public interface CallBackData{
        void callBackData(int pos);
    }

    public LowerShelfUnListNewAdapter(List<OffShelfDaiBeiHuoListGroupVO.ContentBean> dataList, Context context, OnItemTripleClickListener kufangCheckCallBack, CallBackData callBackData) {
        this.data = dataList;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.callBackData=callBackData;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One row per group. Child orders are not counted, because they are drawn inside their
        // group's row.
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners below capture this bean and this position at bind time, so they act on
        // whichever group the row showed when it was last bound.
        final OffShelfDaiBeiHuoListGroupVO.ContentBean contentBean = data.get(position);
        holder.rlContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the child list is checked. A group with no children
                // therefore reaches the callback on every tap, whether it is opening or closing.
                contentBean.setExpand(!contentBean.isExpand());
                List<OffShelfDaibeihuoListNewVO.ContentBean> content=contentBean.getList();
                // With children present, a full redraw is enough, because onBindViewHolder reads
                // the new flag and shows or hides llOrderList.
                if(null!=content&&content.size()>0){
                    notifyDataSetChanged();
                }else{
                    // 子列表未加载时交给外部加载
                    callBackData.callBackData(position);
                }
            }
        });

        // The expand state sets three things together: child list visibility, arrow icon and
        // header background. All are set in both branches so that a recycled row never keeps
        // another group's look.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_zhankai));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_xiala));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
        }

        holder.tvShopName.setText(contentBean.getMerchantName());
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        // The ternary mixes a String and a number, so String.valueOf receives an Object. For
        // example, a shelf id of 12 shows as "12", and 0 shows as "-".
        holder.tvWareHouseName.setText(String.valueOf(contentBean.getDeliveryShelfId() == 0?"-":contentBean.getDeliveryShelfId()));
        holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.tvWareHouseName.getPaint().setAntiAlias(true);//抗锯齿
        holder.tvWareHouseName.setTextColor(context.getResources().getColor(R.color.colorPrimaryApp));
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child index 0 and the code 4 separate a shelf tap from a child-row tap,
                // which sends code 1 with the real child index.
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });

        // A recycled row may still hold child views from another group. Without this clear, rows
        // would pile up on every bind.
        holder.llOrderList.removeAllViews();
        if (contentBean.isHasPressing()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the header text does not shift
            // between groups.
            holder.ivJi.setVisibility(View.INVISIBLE);
        }

        // Both progress views are hidden on every bind, and nothing in this adapter shows them.
        holder.rcvJindu.setVisibility(View.GONE);
        holder.ivJindu.setVisibility(View.GONE);

        if (contentBean.getList() != null) {

            for (int i = 0, max = contentBean.getList().size(); i < max; i++) {
                final OffShelfDaibeihuoListNewVO.ContentBean dataBean = contentBean.getList().get(i);

                // Each child row gets a freshly inflated view and holder on every bind; nothing is
                // reused between binds.
                View view1 = inflater.inflate(R.layout.layout_lower_shelf_item_child, null);
                final ViewHolder viewHolder = new ViewHolder(view1);
                viewHolder.tvBussinessId.setText(dataBean.getBusinessNo());
                viewHolder.tvBussinessDate.setText(dataBean.getDispatchTime());
                viewHolder.tvCustomerName.setText(dataBean.getSalesman());
                if (!TextUtils.isEmpty(dataBean.getDistributionTime())) {
                    viewHolder.tvComeDate.setText("到货：" + dataBean.getDistributionTime());
                } else {
                    viewHolder.tvComeDate.setText("");
                }

                // For example, a rate of 40 gives "备货：40%", with the "40%" shown in the format's
                // colour.
                viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr, "备货：",dataBean.getPrepareProgressRate()+"%")));

                viewHolder.tvDianhuo.setVisibility(View.VISIBLE);
                viewHolder.tvDianhuo.setText(dataBean.getQzcPackagePointName());
                viewHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color222));

                // Only this exact distribution level code shows the urgent icon. Any other value,
                // including null, hides it while keeping its space.
                if (TextUtils.equals("D056005", dataBean.getDistributionLevel())) {
                    viewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivIsUrgent.setVisibility(View.INVISIBLE);
                }

                if ((dataBean.isIsReturn())) {
                    viewHolder.ivIsTui.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivIsTui.setVisibility(View.GONE);
                }


                viewHolder.tvEdit.setVisibility(View.INVISIBLE);

                // The loop index is stored as a tag and read back in the click below, giving the
                // listener the child's index within this group.
                viewHolder.rlRootView.setTag(i);
                viewHolder.rlRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 1);
                    }
                });

                // The condition reduces to hasChanged || !isHandledChanged. For example,
                // hasChanged false with handledChanged true hides the overlay, and every other
                // combination shows it. Taps on the overlay only show a toast.
                if (dataBean.isHasChanged() ||
                        (!dataBean.isHasChanged() && !dataBean.isIsHandledChanged())) {
                    viewHolder.llSuo.setVisibility(View.VISIBLE);
                    viewHolder.llSuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                        }
                    });
                } else {
                    viewHolder.llSuo.setVisibility(View.GONE);
                    viewHolder.llSuo.setOnClickListener(null);
                }

                // A claim user id of 0 means no claim name is shown.
                if (dataBean.getClaimUser()!=0) {
                    viewHolder.tvLingName.setVisibility(View.VISIBLE);
                    viewHolder.tvLingName.setText(dataBean.getClaimUserName());
                } else {
                    viewHolder.tvLingName.setVisibility(View.GONE);
                }

                holder.llOrderList.addView(view1);
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so the parent's layout
        // parameters apply while RecyclerView itself attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lower_shelf_un_new_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Stores the id and redraws every row.
     */
    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
        notifyDataSetChanged();
    }

    /**
     * Holder for one group row. ButterKnife.bind fills the annotated fields from the row view in
     * the constructor, so they are set before onBindViewHolder runs.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;

        @BindView(R.id.iv_ji)
        ImageView ivJi;

        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;

        @BindView(R.id.ll_top_layout)
        LinearLayout llTopLayout;

        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;

        @BindView(R.id.rcv_jindu)
        RoundCompletedProgressView rcvJindu;

        @BindView(R.id.iv_jindu)
        TextView ivJindu;

        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;

        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;

        @BindView(R.id.view_empty)
        View viewEmpty;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Not a RecyclerView holder: it just gathers the views of one inflated child row so
     * onBindViewHolder can fill them before adding the row to llOrderList.
     */
    static class ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;

        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;

        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        @BindView(R.id.ll_suo)
        LinearLayout llSuo;

        @BindView(R.id.iv_is_tui)
        ImageView ivIsTui;

        @BindView(R.id.tv_ling_name)
        TextView tvLingName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
