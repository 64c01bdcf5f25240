/*
 * Shows a list of group rows. Each row has a merchant name, a company name and a shelf name, plus
 * a list of child orders underneath that can be expanded. Each time a row is bound, its child
 * views are rebuilt from scratch: one child layout is inflated for each child entry. The expand
 * flag lives on the data item, so it survives view recycling. Taps go out through two callbacks:
 * CallBackData gets the group position when a group with no children is tapped, and
 * OnItemTripleClickListener gets the group position, a child index and an action code. The static
 * CommonConstants.tabIndexF decides whether the child edit buttons are shown.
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
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

import java.util.List;

public class SpotgoodsUnListAdapter extends RecyclerView.Adapter<SpotgoodsUnListAdapter.MyViewHolder> {
    /**
     * The list is kept by reference and getItemCount reads its size, so changes the caller makes
     * appear after a notify call.
     */
    List<SpotgoodsUnListGroupVO.ContentBean> data;
    private Context context;
    private LayoutInflater inflater;
    CallBackData callBackData;
    private OnItemTripleClickListener kufangCheckCallBack;
    /**
     * The first format argument is a plain label. The second is wrapped in a font tag, so
     * Html.fromHtml colors only the value. takeGoodStrGreen uses a different color and is used
     * only when the stocking rate is exactly 100.
     */
    private String takeGoodStr = "%1$s<font color='#222222'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#2928ff'>%2$s</font>";
    public SpotgoodsUnListAdapter(Context context, List<SpotgoodsUnListGroupVO.ContentBean> data,
                                  OnItemTripleClickListener kufangCheckCallBack,CallBackData callBackData) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack=kufangCheckCallBack;
        this.callBackData=callBackData;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SpotgoodsUnListGroupVO.ContentBean contentBean = data.get(position);

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before the branch. If the group has children, a full redraw
                // shows or hides them. If it has none, the position is passed to callBackData with
                // the flag already toggled.
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getChildVOList().size()>0) {
                    notifyDataSetChanged();
                }else {
                    callBackData.callBackData(position);
                }

            }
        });

        // The expand flag sets three things together: the visibility of the order list, the arrow
        // icon and the row background.
        if (contentBean.isExpand()){
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_zhankai));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        }else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_xiala));
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
        }
        // Both progress widgets are always hidden in this adapter.
        holder.rcvJindu.setVisibility(View.GONE);
        holder.ivJindu.setVisibility(View.GONE);
        holder.tvShopName.setText(contentBean.getMerchantName());
        holder.tvGarageName.setText(contentBean.getAssCompanyName());

        // A shelf name of "0" is shown as "-".
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0")?"-":contentBean.getDeliveryShelfName());
        // setFlags replaces every paint flag with the underline flag alone. Antialiasing is then
        // added back on the next line.
        holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.tvWareHouseName.getPaint().setAntiAlias(true);//抗锯齿
        holder.tvWareHouseName.setTextColor(context.getResources().getColor(R.color.colorPrimaryApp));
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 4 with child index 0 means the shelf name was tapped, not a child
                // row.
                kufangCheckCallBack.onitemclick(position,0,4);
            }
        });
        if (contentBean.isExigence()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        }else {
            holder.ivJi.setVisibility(View.GONE);
        }
        if (contentBean.isHasChanged()) {
            holder.ivEditContain.setVisibility(View.VISIBLE);
        }else {
            holder.ivEditContain.setVisibility(View.GONE);
        }
        // Child views are removed before new ones are added. Without this, a recycled or redrawn
        // row would append a second copy of its children.
        holder.llOrderList.removeAllViews();
        // A null child list leaves the order list empty.
        if (contentBean.getChildVOList()!=null) {
            int takeGoodsSize = contentBean.getChildVOList().size();
            for (int i = 0; i < takeGoodsSize; i++) {
                final DiapatchWaitWarehousChildVO.ContentBean contentItemBean = contentBean.getChildVOList().get(i);
                // The view is inflated with no parent, so layout attributes on the child layout's
                // root are not applied.
                View itemView = inflater.inflate(R.layout.layout_spotgoods_un_item_child_zhijian, null);
                final ViewHolder itemHolder = new ViewHolder(itemView);
                itemHolder.tvBussinessId.setText(contentItemBean.getBusinessNo());
                itemHolder.tvBussinessDate.setText(contentItemBean.getDispatchTime());
                itemHolder.tvCustomerName.setText(contentItemBean.getSalesman());
                itemHolder.tvComeDate.setText(!TextUtils.isEmpty(contentItemBean.getDistributionTime())?"到货："+contentItemBean.getDistributionTime():"");
                // The rate is compared as a number. A rate of 100 shows the label followed by
                // "100%" in the takeGoodStrGreen color. A rate of 99 shows "99%" through
                // takeGoodStr.
                if (contentItemBean.getPrepareProgressRate()==100){
                    itemHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStrGreen,"备货：", contentItemBean.getPrepareProgressRate()+"%")));
                }else {
                    itemHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr,"备货：", contentItemBean.getPrepareProgressRate()+"%")));
                }
                itemHolder.tvDianhuo.setText(Html.fromHtml(String.format(takeGoodStr,"点货：", contentItemBean.getDeliveryProgressRate()+"%")));
                // The urgent icon is shown only when the distribution level equals this exact code
                // string. A null level counts as not equal.
                if (TextUtils.equals("D056005",contentItemBean.getDistributionLevel()))
                {
                    itemHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.ivIsUrgent.setVisibility(View.GONE);
                }
                // tabIndexF is static, shared state read on every bind. The edit button shows only
                // when it is 1. Otherwise it is INVISIBLE, so it still takes up space.
                if (CommonConstants.tabIndexF==1){
                    itemHolder.tvEdit.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.tvEdit.setVisibility(View.INVISIBLE);
                }


                // The child index is stored as a tag and read back as an Integer on click. A row
                // tap sends action 1, and an edit tap below sends action 0.
                itemHolder.cvRootView.setTag(i);
                itemHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position,(Integer)v.getTag(),1);
                    }
                });
                itemHolder.tvEdit.setTag(i);
                itemHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position,(Integer)v.getTag(),0);
                    }
                });
                if (contentItemBean.isHasChanged()) {
                    itemHolder.ivEditContain.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.ivEditContain.setVisibility(View.GONE);
                }
                // Children are appended in list order, so child index i matches the i-th view in
                // llOrderList.
                holder.llOrderList.addView(itemView);
            }
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false. The parent's layout
        // params apply, and RecyclerView adds the view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lower_shelf_un_new_list,parent,false);
        return new MyViewHolder(view);
    }
    /**
     * Views of one group row. Binding fills every field, and a missing id throws when the holder
     * is built.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this, view);
        }

    }

    /**
     * This is a plain field container, not a RecyclerView holder. A new one is created for each
     * child view on every bind and is not kept.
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
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
        @BindView(R.id.ll_right_status)
        LinearLayout llRightStatus;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the group position when a group without children is tapped. By then its expand flag
     * has already been toggled.
     */
    public interface CallBackData {
        void callBackData(int position);
    }

}
