/*
 * Shows a list of order records in a RecyclerView, one card per
 * DiapatchWaitWarehousChildVO.ContentBean. onCreateViewHolder inflates a row and MyViewHolder
 * binds its views. onBindViewHolder fills a recycled holder from the record at that position,
 * setting texts, colors, visibility and click handlers. Clicks are passed to the
 * OnItemTripleClickListener as the position plus two integer codes. A record that has changed, or
 * is not yet handled, shows a lock overlay that only raises a toast.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class SpotgoodsEdOrderListAdapter extends RecyclerView.Adapter<SpotgoodsEdOrderListAdapter.MyViewHolder> {
    /**
     * The caller's list itself is kept, so getItemCount and binding always read its current
     * contents.
     */
    List<DiapatchWaitWarehousChildVO.ContentBean> data;
    private Context context;

    private LayoutInflater inflater;

    /**
     * HTML templates: %1$s is a plain label and %2$s is a value wrapped in a colored font tag; the
     * second template is used when a rate reaches 100.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#3dc550'>%2$s</font>";

    /**
     * 库房待确认接口
     */
    private OnItemTripleClickListener kufangCheckCallBack;


    /**
     * The callback is stored and called directly from the click handlers, so clicks depend on it
     * being supplied here.
     */
    public SpotgoodsEdOrderListAdapter(Context context, List<DiapatchWaitWarehousChildVO.ContentBean> data,
                                       OnItemTripleClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A holder may be recycled from another row, so every view state set below is set on both
        // branches; otherwise an old row's visibility, text or listener would remain.
        final DiapatchWaitWarehousChildVO.ContentBean listBean = data.get(position);

        holder.tvShopName.setText(listBean.getMerchantName());

        if (listBean.isIsOweMoney())
            holder.ivQian.setVisibility(View.VISIBLE);
        else
            holder.ivQian.setVisibility(View.GONE);

        holder.tvBussinessId.setText(listBean.getBusinessNo());
        holder.tvCustomerName.setText(listBean.getAssCompanyName());
        holder.tvComeDate.setText(listBean.getCreateTime());

        // String.valueOf is needed because an int passed to setText would be read as a string
        // resource id.
        holder.tvTiaoNum.setText(String.valueOf(listBean.getNeedCheckedItemCount()));

        holder.tvJianNum.setText(String.valueOf(listBean.getNeedCheckedAmount()));


        // Example: a rate of 40 formats to "备货:<font color='#333333'>40%</font>", which
        // Html.fromHtml turns into styled text; only a rate exactly equal to 100 takes the green
        // template.
        if (listBean.getPrepareProgressRate() == 100)
            holder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStrGreen, "备货:", listBean.getPrepareProgressRate() + "%")));
        else
            holder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr, "备货:", listBean.getPrepareProgressRate() + "%")));


        // Unlike tvBeihuo, this view is colored as a whole with setTextColor instead of HTML,
        // using colorselect at 100 and color333 otherwise.
        if (listBean.getDeliveryProgressRate() == 100)
            holder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.colorselect));
        else
            holder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
        holder.tvDianhuo.setText(listBean.getDeliveryProgressRate() + "%");


        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between records.
        if (TextUtils.equals("D056005", listBean.getDistributionLevel()))
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        else
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);


        // For distribution type "D009002" the button is hidden and its listener is left unchanged.
        if (TextUtils.equals(listBean.getDistributionType(), "D009002"))
            holder.tvEdit.setVisibility(View.INVISIBLE);
        else {
            holder.tvEdit.setVisibility(View.VISIBLE);


            // A record already sent shows "已转" with the grey background and has its listener
            // removed, so a recycled listener cannot fire.
            if (listBean.isIsToSend()) {
                holder.tvEdit.setText("已转");
                holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                holder.tvEdit.setOnClickListener(null);
            } else {
                holder.tvEdit.setText("转发货");
                holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured when the row is bound; code 0,0 marks this
                        // button as the click source.
                        kufangCheckCallBack.onitemclick(position, 0, 0);
                    }
                });
            }


        }


        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0,1 tells the callback the whole card was clicked rather than the button.
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });


        // The overlay is shown if either flag calls for it, and it stays hidden only when there is
        // no change and the change has been handled.
        if (listBean.isHasChanged() || !listBean.isIsHandledChanged()) {  //有变更或未处理 即上锁
            holder.llSuo.setVisibility(View.VISIBLE);
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作",false);

                }
            });
        } else {
            // Clearing the listener keeps a recycled holder from keeping the toast handler of a
            // locked row.
            holder.llSuo.setVisibility(View.GONE);
            holder.llSuo.setOnClickListener(null);
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View holder = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_spotgoods_ed_item_order, parent, false);
        return new MyViewHolder(holder);

    }


    /**
     * Holds one row's views; the annotated fields are filled by ButterKnife.bind in the
     * constructor, which needs each id to exist in layout_spotgoods_ed_item_order.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_tiao_num)
        TextView tvTiaoNum;
        @BindView(R.id.tv_jian_num)
        TextView tvJianNum;
        @BindView(R.id.ll_right_num)
        LinearLayout llRightNum;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
