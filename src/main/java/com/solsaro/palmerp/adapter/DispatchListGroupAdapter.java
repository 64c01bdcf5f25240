/*
 * Shows a list of collapsible group cards. Each card has a name, an item count and a selection
 * mark, and when expanded it holds one inflated order row per entry in the group's content list.
 * RecyclerView creates only the group holders. onBindViewHolder rebuilds every row of a group on
 * each bind, so the expand and select flags on the beans in the shared list are the state that
 * drives the display. Card taps, group selection, row selection and row edit taps all go to one
 * listener as (group position, row index, action code), and the caller updates the beans and
 * refreshes. The type string chooses how rows label quantities and whether selection controls
 * appear.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.util.DeliveryTypeUtil;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class DispatchListGroupAdapter extends RecyclerView.Adapter<DispatchListGroupAdapter.MyGroupViewHolder> {

    /**
     * Shared with the caller, not copied: the constructor stores the caller's list, and each bind
     * reads beans from it. Changes from the caller appear after it notifies the adapter.
     */
    List<DispatchWaitTakeGroupVO.ContentBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Templates filled by String.format and rendered with Html.fromHtml. The %1$s slot gets the
     * value inside a coloured font tag, and the label before it keeps the view's default colour.
     * For example, a formatted price "12.50" appears after the label in the tag's colour.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String moneyProductStr = "金额:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    private String itemNumberStr = "项数:<font color='#333333'>%1$s</font>";
    private String priceStr;
    /**
     * Receives (group position, row index, action). Action 0 is a row edit tap, 1 a row checkbox,
     * 2 the group checkbox and 3 a group card tap. Both group actions pass 0 as the row index.
     */
    private OnItemTripleClickListener kufangCheckCallMoreBack;
    /**
     * Compared as exact text. "in" shows pickup quantities and the allot icon, "out" shows the
     * inbound label, and "" hides the edit label and the checkboxes. Any other value sets neither
     * label nor quantity text.
     */
    private String type;

    /**
     * The inflater stored here uses the caller's context and serves only the rows. Group cards are
     * inflated from the parent's context in onCreateViewHolder.
     */
    public DispatchListGroupAdapter(Context context, String type, List<DispatchWaitTakeGroupVO.ContentBean> list,
                                    OnItemTripleClickListener kufangCheckCallMoreBack) {
        this.data = list;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts groups only. Rows are child views inside each group card, not adapter items.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyGroupViewHolder holder, int position) {
        // The group's expand flag sets the card first. Expanded shows the row container, the
        // expanded icon and a white card. Collapsed hides the container and uses the other icon
        // and background.
        DispatchWaitTakeGroupVO.ContentBean bean = data.get(position);
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports action 3 with row index 0. Nothing here changes isExpand, so the
                // card changes appearance only after the caller updates the bean and rebinds.
                kufangCheckCallMoreBack.onitemclick(position, 0, 3);
            }
        });
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0, 2);
            }
        });

        holder.tvGarageName.setText(bean.getGroupName());
        // The count comes from the bean's getItemCount, not from the size of getContentBeans, so
        // it is shown whether or not the rows are expanded.
        holder.tvStatus.setText(Html.fromHtml(String.format(itemNumberStr, String.valueOf(bean.getItemCount()))));
        // Rows from the previous bind are removed first. The holder may have been recycled from
        // another group, and rows are added again on every bind.
        holder.llOrderList.removeAllViews();
        if (bean.isExpand()) {
            if (bean.getContentBeans() != null && bean.getContentBeans().size() != 0) {
                // Each row gets a new view and holder on every bind, and neither is kept. Any
                // state a row needs across binds must live on its bean.
                for (int i = 0; i < bean.getContentBeans().size(); i++) {
                    final DispatchListVO.ContentBean contentBean = bean.getContentBeans().get(i);
                    // Inflated without a parent, so the root layout params from the XML are
                    // dropped. addView later gives the view the container's default params.
                    View view = inflater.inflate(R.layout.item_dispatch_list, null);
                    MyViewHolder myViewHolder = new MyViewHolder(view);
                    myViewHolder.tvSupplierName.setText(contentBean.getSupplierName());
                    myViewHolder.tvCustomerName.setText(contentBean.getClientName());
                    myViewHolder.tvDate.setText(contentBean.getSaleContractNo());
                    myViewHolder.tvSalesName.setText(contentBean.getSalesman());
                    myViewHolder.tvPartNum.setText(contentBean.getPartNumber());
                    myViewHolder.tvPartName.setText(contentBean.getPartAliase());
                    myViewHolder.tvJine.setText(Html.fromHtml(String.format(moneyProductStr, CommonConstants.priceFormat.format(contentBean.getContractFee()))));
                    // A shelf id of 0 is shown as "-". For example, point name "A" with shelf 12
                    // gives "A/12", and with shelf 0 gives "A/-".
                    String text = contentBean.getPackagePointName() + "/" +
                            (contentBean.getDeliveryShelfId() == 0 ? "-" : contentBean.getDeliveryShelfId());
                    SpannableString spannableString = new SpannableString(text);
                    // Colours only the first slash. For "A/12" that is the character at index 1,
                    // and the span covers [1, 2). If the point name itself contains a slash, that
                    // earlier slash gets the colour instead.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e5390b")), text.indexOf("/"),
                            text.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    myViewHolder.tvWarehouseShou.setText(contentBean.getWarehouseName());
                    myViewHolder.tvWarehouseFa.setText(spannableString);
                    myViewHolder.tvPartPrice.setText(Html.fromHtml(String.format(priceProductStr, CommonConstants.priceFormat.format(contentBean.getContractPrice()))));
                    myViewHolder.tvSendType.setText(DeliveryTypeUtil.getDeliveryTypeName(contentBean.getDistributionType()));
                    // Three delivery codes pick the label colour. Any other code leaves the colour
                    // of the freshly inflated view, so no colour carries over from an earlier
                    // bind.
                    if (TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                        myViewHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    } else if (TextUtils.equals(contentBean.getDistributionType(), "D009001")) {
                        myViewHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_44d507));
                    } else if (TextUtils.equals(contentBean.getDistributionType(), "D009003")) {
                        myViewHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                    }
                    myViewHolder.tvCarName.setText(contentBean.getSpec());
                    // A null or empty status leaves the label as inflated. For "多备" the number
                    // shown is the urgent offset amount minus the urgent amount: offset 7 and
                    // urgent 5 show "多备: 2". Any other status is shown as is.
                    String extraStatus = contentBean.getExtraStatus();
                    if (!TextUtils.isEmpty(extraStatus)) {
                        if ("多备".equals(extraStatus)) {
                            myViewHolder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.colore5));
                            myViewHolder.tvBeihuoStatus.setText("多备: " + String.valueOf(contentBean.getUrgentOffsetAmount() - contentBean.getUrgentAmount()));
                        } else {
                            myViewHolder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.color333));
                            myViewHolder.tvBeihuoStatus.setText(extraStatus);
                        }
                    }
                    // Merged brand names are added in brackets after the brand, giving for example
                    // "X[Y,Z]". If there is no brand name, the merged names are not shown either,
                    // and the label is cleared.
                    if (!TextUtils.isEmpty(contentBean.getBrandName())) {
                        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                            myViewHolder.tvPartBrand.setText(contentBean.getBrandName());
                        } else {
                            myViewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
                        }
                    } else {
                        myViewHolder.tvPartBrand.setText("");
                    }
                    myViewHolder.llArrowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the row bean's own flag and then redraws the whole list. Every
                            // group's rows are rebuilt, not just this row.
                            contentBean.setExpand(!contentBean.isExpand());
                            notifyDataSetChanged();
                        }
                    });
                    // Pickup mode shows taken/contracted, for example "取货:2/5". A process type of
                    // "D041002" shows the allot icon, and any other or null process type hides it.
                    if (TextUtils.equals(type, "in")) {//取货
                        myViewHolder.tvEdit.setText("取货");
                        myViewHolder.tvNumber.setText(Html.fromHtml(String.format(takeGoodStr, contentBean.getTakeAmount() + "/" + contentBean.getContractAmount())));
                        if (TextUtils.equals(contentBean.getProcessType(), "D041002")) {
                            myViewHolder.ivAllot.setVisibility(View.VISIBLE);
                        } else {
                            myViewHolder.ivAllot.setVisibility(View.GONE);
                        }
                    } else if (TextUtils.equals(type, "out")) {//入库
                        // Inbound mode always hides the allot icon and shows only the contracted
                        // amount. A contract amount of 5 shows the inbound label followed by 5.
                        myViewHolder.ivAllot.setVisibility(View.GONE);
                        myViewHolder.tvEdit.setText("入库");
                        myViewHolder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contentBean.getContractAmount())));
                    } else if (TextUtils.equals(type, "")) {
                        // INVISIBLE keeps the edit label's space in the row. The quantity line
                        // shows the contracted amount, as in inbound mode.
                        myViewHolder.ivAllot.setVisibility(View.GONE);
                        myViewHolder.tvEdit.setVisibility(View.INVISIBLE);
                        myViewHolder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contentBean.getContractAmount())));
                    }
                    // Copied on each pass so that every row's listeners report their own row
                    // index. The anonymous classes cannot capture the changing loop variable i.
                    final int index = i;
                    myViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (kufangCheckCallMoreBack != null) {
                                // Reports action 0 for this row index in this group position.
                                // Nothing is sent when no listener was given.
                                kufangCheckCallMoreBack.onitemclick(position, index, 0);
                            }
                        }
                    });
                    //行颜色
                    if (TextUtils.equals("0", contentBean.getColorType())) {
                        // Colour codes other than "0" and "1" keep the card background from the
                        // row layout.
                        myViewHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    } else if (TextUtils.equals("1", contentBean.getColorType())) {
                        myViewHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
                    }
                    //是否能选中
                    if (!TextUtils.equals(type, "")) {
                        // A row stays unlocked only when the bean reports no pending change and a
                        // handled change. Every other combination shows the lock overlay. When
                        // type is empty, this check is skipped and the overlay stays as inflated.
                        if (!contentBean.isHasChanged() && contentBean.isHandledChanged()) {//未有变更&&已变更
                            myViewHolder.llSuo.setVisibility(View.GONE);
                            myViewHolder.llSuo.setOnClickListener(null);
                        } else { //有版本变更
                            // The overlay's click listener only shows a toast. The row data and
                            // the listener callbacks are not involved.
                            myViewHolder.llSuo.setVisibility(View.VISIBLE);
                            myViewHolder.llSuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                                }
                            });
                        }
                    }
                    //选中状态
                    if (contentBean.isSelect()) {
                        myViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        myViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                    }
                    //选中的回调
                    myViewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports action 1 for this row. The checkbox image changes only after
                            // the caller flips the bean's isSelect and the group is bound again.
                            kufangCheckCallMoreBack.onitemclick(position, index, 1);
                        }
                    });
                    //是否展示选中框
                    if (TextUtils.isEmpty(type)) {
                        // An empty or null type hides the row checkbox. The click listener set
                        // above stays attached to it.
                        myViewHolder.selectCheckBox.setVisibility(View.GONE);
                    } else {
                        myViewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    }
                    // Rows are appended in list order, so row index i is also the i-th child of
                    // llOrderList.
                    holder.llOrderList.addView(view);
                    holder.llOrderList.setVisibility(View.VISIBLE);
                }
            } else {
                // An expanded group whose content list is null or empty hides the container. The
                // expanded icon and white card set earlier remain.
                holder.llOrderList.setVisibility(View.GONE);
            }
        } else {
            holder.llOrderList.setVisibility(View.GONE);
        }
    }

    @Override
    public MyGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached to it, so RecyclerView receives the card with
        // its XML layout params and attaches it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_group_list, parent, false);
        return new MyGroupViewHolder(inflate);
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class. The fields
     * must not be private, because that class assigns them directly.
     */
    static class MyGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.cv_root_view)
        public CardView cvRootView;
        @BindView(R.id.ll_order_list)
        public LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        public LinearLayout llRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created by hand for each row in onBindViewHolder, never by RecyclerView. It is used only to
     * bind the row layout's views by id.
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
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        public CardView cvRootView;
        @BindView(R.id.ll_arrow_view)
        public RelativeLayout llArrowView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.iv_allot)
        ImageView ivAllot;
        @BindView(R.id.tv_warehouse_shou)
        TextView tvWarehouseShou;
        @BindView(R.id.tv_warehouse_fa)
        TextView tvWarehouseFa;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
