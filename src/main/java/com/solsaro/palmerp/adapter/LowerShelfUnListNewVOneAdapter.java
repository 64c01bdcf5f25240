/*
 * Feeds a RecyclerView with one expandable card per group of off-shelf orders, each card holding a
 * list of order rows that the adapter builds itself. onBindViewHolder fills the card header from a
 * ContentBean, then clears llOrderList and inflates one child layout per order through the
 * non-recycled ViewHolder; a collapsed card just hides that list. The expand state lives on each
 * ContentBean. Toggling a card either rebinds everything when its orders are present, or asks
 * CallBackData to supply them. Row, warehouse, edit and cancel taps all go to one
 * OnItemTripleClickListener as group position, order index and an action code.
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

import java.util.List;

public class LowerShelfUnListNewVOneAdapter extends RecyclerView.Adapter<LowerShelfUnListNewVOneAdapter.MyViewHolder> {

    /**
     * Indexed by adapter position. The adapter flips isExpand on its elements but never adds or
     * removes entries, so a caller that changes the list must notify the adapter itself.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> data;
    /**
     * Receives (groupPosition, childIndex, action): 1 for an order row, 2 for tvEdit, 3 for
     * tvCancel, and 4 for the warehouse label, which always passes child index 0.
     */
    private OnItemTripleClickListener kufangCheckCallBack;
    private Context context;
    /**
     * Called with the group position when a card is toggled while its order list is null or empty.
     */
    CallBackData callBackData;
    private long warehouseId;
    /**
     * Used for child order rows only; card views are inflated from the parent's context in
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;
    /**
     * Two-argument HTML template: the label is printed as is and the value is wrapped in a #222222
     * font tag. For example, ("备货：", "40%") renders the label followed by 40% in dark grey once
     * passed through Html.fromHtml.
     */
    private String takeGoodStr = "%1$s<font color='#222222'>%2$s</font>";

    /**
     * The list and both callbacks are kept as given. The context supplies the child-row inflater,
     * drawables and colours, and the logged-in user id that is compared against claim owners.
     */
    public LowerShelfUnListNewVOneAdapter(List<OffShelfDaiBeiHuoListGroupVO.ContentBean> data, Context context, OnItemTripleClickListener kufangCheckCallBack, CallBackData callBackData) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.callBackData = callBackData;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The false flag inflates with the parent's layout params but does not attach the view,
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lower_shelf_un_new_list, parent, false);

        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Captured as final together with position, so the listeners below act on the group that
        // was bound at this moment.
        final OffShelfDaiBeiHuoListGroupVO.ContentBean contentBean = data.get(position);
        // Flips the flag before choosing a path. When orders are already loaded, a full redraw
        // shows the new state at once. Otherwise only callBackData is told, and the card keeps its
        // old look until some later notify rebinds it with the flipped flag.
        holder.rlContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getList() != null && contentBean.getList().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    callBackData.callBackData(position);
                }
            }
        });
        // The expanded state controls three things together: order-list visibility, the arrow icon
        // and the card background. Collapsing hides the list with GONE so it takes no space.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_zhankai));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_xiala));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
        }
        // INVISIBLE rather than GONE keeps the marker's space, so the header layout does not shift
        // between groups.
        if (contentBean.isHasPressing()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.INVISIBLE);
        }
        // The ring is hidden only at exactly 0, while the percentage text is always shown. For
        // example, rate 0 shows just "0%", and rate 35 shows the ring plus "35%".
        holder.rcvJindu.setProgress(contentBean.getPrepareProgressRate());
        if (contentBean.getPrepareProgressRate() == 0) {
            holder.rcvJindu.setVisibility(View.GONE);
        } else {
            holder.rcvJindu.setVisibility(View.VISIBLE);
        }
        holder.ivJindu.setVisibility(View.VISIBLE);
        holder.ivJindu.setText(String.valueOf(contentBean.getPrepareProgressRate()) + "%");

        holder.tvShopName.setText(contentBean.getMerchantName());
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        // A shelf id of 0 is shown as "-"; any other value is shown as the id itself through
        // String.valueOf.
        holder.tvWareHouseName.setText(String.valueOf(contentBean.getDeliveryShelfId() == 0 ? "-" : contentBean.getDeliveryShelfId()));
        // setFlags replaces every paint flag with the underline alone, which is why antialiasing
        // has to be switched back on in the next line.
        holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);    //下划线
        holder.tvWareHouseName.getPaint().setAntiAlias(true);//抗锯齿
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });

        // A recycled card may still hold rows from an earlier group, so the rows are rebuilt from
        // scratch on every bind; without this call, rows would pile up.
        holder.llOrderList.removeAllViews();
        if (contentBean.getList() != null) {
            int size = contentBean.getList().size();
            for (int i = 0; i < size; i++) {
                final OffShelfDaibeihuoListNewVO.ContentBean bean = contentBean.getList().get(i);
                // Inflated with a null parent, so any layout_ attributes on the child layout's
                // root are ignored when the row is added to llOrderList.
                View view = inflater.inflate(R.layout.layout_lower_shelf_item_child, null);
                // A new plain holder per row per bind; it is not cached, and once the row view is
                // added nothing refers to it.
                ViewHolder holder1 = new ViewHolder(view);
                holder1.tvBussinessId.setText(bean.getBusinessNo());
                holder1.tvBussinessDate.setText(bean.getDispatchTime());
                holder1.tvCustomerName.setText(bean.getSalesman());
                // The arrival line gets its prefix only when a time is present; otherwise it is
                // blanked, so a reused view cannot show stale text.
                if (!TextUtils.isEmpty(bean.getDistributionTime())) {
                    holder1.tvComeDate.setText("到货：" + bean.getDistributionTime());
                } else {
                    holder1.tvComeDate.setText("");
                }
                holder1.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr, "备货：", bean.getPrepareProgressRate() + "%")));
                holder1.tvDianhuo.setVisibility(View.VISIBLE);
                holder1.tvDianhuo.setText(bean.getQzcPackagePointName());
                holder1.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color222));
                // ivIsUrgent is shown only for that exact distribution-level code, including on a
                // null level where TextUtils.equals is false; INVISIBLE keeps its space.
                if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
                    holder1.ivIsUrgent.setVisibility(View.VISIBLE);
                } else {
                    holder1.ivIsUrgent.setVisibility(View.INVISIBLE);
                }
                holder1.ivIsTui.setVisibility(bean.isIsReturn() ? View.VISIBLE : View.GONE);
                holder1.tvEdit.setVisibility(View.INVISIBLE);
                // The order index is stored on the view and read back in onClick, while the group
                // position comes from the enclosing bind.
                holder1.rlRootView.setTag(i);
                holder1.rlRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 1);
                    }
                });

                // The lock overlay is hidden, and its listener removed, only when the order has
                // not changed and isIsHandledChanged is true. Any other combination shows llSuo,
                // which covers the row and answers taps with a toast instead.
                if (!bean.isHasChanged() && bean.isIsHandledChanged()) {
                    //可以操作
                    holder1.llSuo.setVisibility(View.GONE);
                    holder1.llSuo.setOnClickListener(null);
                } else {
                    //不可操作
                    holder1.llSuo.setVisibility(View.VISIBLE);
                    holder1.llSuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                        }
                    });
                }
                // A non-zero claimUser means the order is claimed: the owner's name and the
                // claimed icon are shown and tvEdit is hidden. tvCancel appears only when the
                // owner matches the logged-in user id. An unclaimed order shows the unclaimed icon
                // and tvEdit, and hides tvCancel.
                if (bean.getClaimUser() != 0) {//已认领
                    holder1.tvLingName.setVisibility(View.VISIBLE);
                    holder1.tvLingName.setText(bean.getClaimUserName());
                    holder1.ivYirenling.setVisibility(View.VISIBLE);
                    holder1.ivWeirenling.setVisibility(View.GONE);
                    holder1.tvEdit.setVisibility(View.GONE);
                    if (bean.getClaimUser() == LoginUtil.getUserId(context)) {
                        holder1.tvCancel.setVisibility(View.VISIBLE);
                    } else {
                        holder1.tvCancel.setVisibility(View.GONE);
                    }
                } else {
                    holder1.tvLingName.setVisibility(View.GONE);
                    holder1.ivYirenling.setVisibility(View.GONE);
                    holder1.ivWeirenling.setVisibility(View.VISIBLE);
                    holder1.tvEdit.setVisibility(View.VISIBLE);
                    holder1.tvCancel.setVisibility(View.GONE);
                }
                // Each tag is reset on every bind, so action 2 or 3 reports the index of the row
                // that was tapped.
                holder1.tvEdit.setTag(i);
                holder1.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 2);
                    }
                });
                holder1.tvCancel.setTag(i);
                holder1.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 3);
                    }
                });

                holder.llOrderList.addView(view);
            }
        }
    }

    /**
     * Holder for one order row inside a card. It binds through ButterKnife when created and is not
     * managed by RecyclerView.
     */
    static class ViewHolder {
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
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_tui)
        ImageView ivIsTui;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_ling_name)
        TextView tvLingName;
        @BindView(R.id.iv_yirenling)
        ImageView ivYirenling;
        @BindView(R.id.iv_weirenling)
        ImageView ivWeirenling;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for one group card; RecyclerView recycles it, and it is rebound through
     * onBindViewHolder.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Stores the id and redraws every card.
     */
    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to react when a card with no loaded orders is toggled. The adapter
     * itself does not redraw on that path.
     */
    public interface CallBackData {
        void callBackData(int position);
    }
}
