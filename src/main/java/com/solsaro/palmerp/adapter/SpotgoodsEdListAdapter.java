/*
 * Shows one card per group bean, each with a collapsible list of child order cards that is rebuilt
 * inside llOrderList on every bind. Tapping a card flips the bean's expand flag. If the bean
 * already has children, every row is redrawn; otherwise CallBackData is told the position so
 * children can be supplied. Child cards use a separate holder that is never recycled. Taps report
 * to OnItemTripleClickListener as (group position, child index, action code): 4 for the shelf
 * name, 0 for the forward button, 1 for the child card. Expand state lives in the beans, not in
 * the adapter.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

import java.util.List;

public class SpotgoodsEdListAdapter extends RecyclerView.Adapter<SpotgoodsEdListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied. getItemCount and binding read it directly, so a caller's
     * edits show once it notifies the adapter.
     */
    List<SpotgoodsUnListGroupVO.ContentBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Two positional slots wrapped in font tags, so Html.fromHtml colours only the values. For
     * example, rates 40 and 75 fill the slots with "40%" and "75%".
     */
    private String takeGoodStr = "备货:<font color='#333333'>%1$s</font>  点货:<font color='#333333'>%2$s</font>";
    /**
     * Receives (group position, child index, action code) for the shelf name, forward button and
     * child card taps.
     */
    private OnItemTripleClickListener kufangCheckCallBack;
    /**
     * Called with the group position when a card is tapped and has no children yet.
     */
    CallBackData callBackData;

    public interface CallBackData {
        void callBackData(int position);
    }

    public SpotgoodsEdListAdapter(Context context, List<SpotgoodsUnListGroupVO.ContentBean> data,
                                  OnItemTripleClickListener kufangCheckCallBack,CallBackData callBackData) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.callBackData = callBackData;
        // Used only to inflate child cards; the group row is inflated from the parent's context
        // instead.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lower_shelf_un_new_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SpotgoodsUnListGroupVO.ContentBean contentBean = data.get(position);
        // Listeners are set again on every bind, replacing those of whatever group this recycled
        // holder showed before.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips before the children check. On the callback path this adapter does
                // not redraw, so the new state appears only after a later refresh.
                contentBean.setExpand(!contentBean.isExpand());
                if(contentBean.getChildVOList() != null && contentBean.getChildVOList().size()>0){
                    // Rebinds every row, which also rebuilds every child list, not just this
                    // card's.
                    notifyDataSetChanged();
                }else{
                    callBackData.callBackData(position);
                }

            }
        });
        // The expand flag drives list visibility, arrow icon and card background together, so a
        // recycled holder never keeps another group's look.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_zhankai));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_xiala));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
        }
        // Both progress views are hidden on every bind, whatever the bean holds.
        holder.rcvJindu.setVisibility(View.GONE);
        holder.ivJindu.setVisibility(View.GONE);
        holder.tvShopName.setText(contentBean.getMerchantName());
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        // A shelf name of "0" is shown as "-".
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0") ? "-" : contentBean.getDeliveryShelfName());
        // setFlags replaces all paint flags with underline alone, dropping anti-aliasing, which is
        // why the next line turns it back on.
        holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvWareHouseName.getPaint().setAntiAlias(true);//抗锯齿
        holder.tvWareHouseName.setTextColor(context.getResources().getColor(R.color.colorPrimaryApp));
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 4 with child index 0 marks a tap on the shelf name.
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });
        // Urgent marker on the group card follows the bean's flag.
        if (contentBean.isExigence()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.GONE);
        }
        if (contentBean.isHasChanged()) {
            holder.ivEditContain.setVisibility(View.VISIBLE);
        } else {
            holder.ivEditContain.setVisibility(View.GONE);
        }
        // A recycled holder still holds the previous group's child cards; without this, cards
        // would pile up on each bind.
        holder.llOrderList.removeAllViews();
        // A null child list leaves llOrderList empty.
        if (null != contentBean.getChildVOList()) {
            for (int i = 0; i < contentBean.getChildVOList().size(); i++) {
                DiapatchWaitWarehousChildVO.ContentBean childVO = contentBean.getChildVOList().get(i);
                // Inflated with no parent; addView below attaches it.
                View childView = inflater.inflate(R.layout.layout_spotgoods_ed_item_child, null);
                // A new holder per child on every bind; nothing is reused between binds.
                ViewHolder childViewHolder = new ViewHolder(childView);
                if (childVO.isIsOweMoney()) {
                    childViewHolder.ivQian.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.ivQian.setVisibility(View.GONE);
                }
                childViewHolder.tvBussinessId.setText(childVO.getBusinessNo());
                childViewHolder.tvBussinessDate.setText(childVO.getDispatchTime());
                childViewHolder.tvCustomerName.setText(childVO.getDistributionTypeName());
                // A null or empty arrival time shows blank text instead of the label with nothing
                // after it.
                childViewHolder.tvComeDate.setText(TextUtils.isEmpty(childVO.getDistributionTime()) ? "" : "到货：" + childVO.getDistributionTime());
                childViewHolder.tvBeihuo.setText(childVO.getSalesman());
                // Each rate gets a "%" appended before formatting, so a delivery rate of 75 reads
                // "75%".
                childViewHolder.tvDianhuo.setText(Html.fromHtml(String.format(takeGoodStr, childVO.getPrepareProgressRate() + "%", childVO.getDeliveryProgressRate() + "%")));
                // TextUtils.equals accepts null, so a null level simply hides the icon.
                if (TextUtils.equals("D056005", childVO.getDistributionLevel())) {
                    childViewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.ivIsUrgent.setVisibility(View.GONE);
                }
                // D009002 类型不显示转发货按钮
                if (!TextUtils.equals(childVO.getDistributionType(), "D009002")) {
                    childViewHolder.tvEdit.setVisibility(View.VISIBLE);
                    // A forwarded order gets the grey button and loses its listener, so tapping it
                    // reports nothing.
                    if (childVO.isIsToSend()) {
                        childViewHolder.tvEdit.setText("已转");
                        childViewHolder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        childViewHolder.tvEdit.setOnClickListener(null);
                    } else {
                        // The child index is stored as a tag, because the loop variable i changes
                        // and cannot be captured by the anonymous listener.
                        childViewHolder.tvEdit.setTag(i);
                        childViewHolder.tvEdit.setText("转发货");
                        childViewHolder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                        childViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Action code 0 carries the child index read back from the tag.
                                kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 0);
                            }
                        });
                    }
                } else {
                    // INVISIBLE keeps the button's space, so these cards line up with the others.
                    childViewHolder.tvEdit.setVisibility(View.INVISIBLE);
                }
                // Same tag approach as the button; code 1 reports a tap on the whole child card.
                childViewHolder.cvRootView.setTag(i);
                childViewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 1);
                    }
                });

                if (childVO.isHasChanged()) {
                    childViewHolder.ivEditContain.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.ivEditContain.setVisibility(View.GONE);
                }
                // Children are added in list order, so index i matches the tag stored on its
                // views.
                holder.llOrderList.addView(childView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // data must not be null; an empty list shows no rows.
        return data.size();
    }

    /**
     * Plain holder for one child card, not a RecyclerView holder; it is discarded after the card
     * is filled.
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
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Group row holder, recycled by the RecyclerView; each bind resets every view it touches.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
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
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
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
            // Fills the annotated fields from views in the inflated row; any missing id throws
            // here.
            ButterKnife.bind(this, view);
        }
    }
}
