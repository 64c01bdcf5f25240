/*
 * A RecyclerView adapter that shows a list of ContentBean rows, each inflated from
 * item_lower_shelf_ed_list. onCreateViewHolder inflates a row, and MyViewHolder fills its view
 * fields at construction. onBindViewHolder then writes the bean at that position into the views
 * and sets up three click targets. The arrow flips the bean's expand flag and redraws the list,
 * the edit text reports the position to the callback, and the llSuo block shows a toast. Expand
 * state is kept on the beans, not on the views, so it survives view recycling.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class LowerShelfEdListAdapter extends RecyclerView.Adapter<LowerShelfEdListAdapter.MyViewHolder> {
    /**
     * The caller's list, stored without a copy. getItemCount reads its size on each call, so
     * changes the caller makes appear after a notify call.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> data;
    private Context context;
    /**
     * May be null; it is checked at click time, so a null callback makes the edit text do nothing.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    private String type;

    private String priceStr;
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    /**
     * The first slot gets "prepared/assigned" and the second gets the difference. For example,
     * prepared 5 and assigned 3 give 5/3 and 2, both in grey once Html.fromHtml parses the font
     * tags.
     */
    private String kebeiStr = "备货: <font color='#333333'>%1$s</font>    退仓: <font color='#333333'>%2$s</font>";
    /**
     * Used when prepared does not exceed assigned, and shows only the ratio.
     */
    private String kebeiStrShouqi = "备货: <font color='#333333'>%1$s</font>";

    public LowerShelfEdListAdapter(Context context, String type, List<OffShelfDaibeihuoListVO.ContentBean> data, OnItemIndexClickListener kuFangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kuFangCheckCallBack;
        this.type = type;

        // Read from resources once at construction, so the context must have resources at that
        // point.
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OffShelfDaibeihuoListVO.ContentBean contentBean = data.get(position);
        holder.tvCarName.setText(contentBean.getSpec());

        holder.tvSalesName.setText(contentBean.getSalesman());
        holder.tvPartNum.setText(contentBean.getPartNumber());

        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size first.
        Drawable drawableRight = contentBean.isIsDefective() ? context.getResources().getDrawable(R.mipmap.icon_can) : context.getResources().getDrawable(R.mipmap.icon_zheng);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());//设置边界
        holder.tvPartNum.setCompoundDrawables(null, null, drawableRight, null);//画在右边
        holder.tvPartName.setText(contentBean.getPartAliase());
        // The brand text is the brand name, then merge names in brackets, then the quality name
        // after a space. For example, "A", "B,C" and "Q" give "A[B,C] Q". An empty brand name with
        // quality "Q" gives " Q".
        String brand = "";
        if (!TextUtils.isEmpty(contentBean.getSalesman())) {
            holder.tvSendAddress.setText(contentBean.getSalesman());
        } else {
            holder.tvSendAddress.setText("无");
        }
        holder.tvPartBrand.setText(contentBean.getMerchantName());
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                brand = contentBean.getBrandName();
            } else {
                brand = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
            }

        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            brand = brand + " " + contentBean.getPartQualityName();
            holder.tvPartQuality.setText(brand);
        } else {
            holder.tvPartQuality.setText(brand);
        }
        holder.tvPositionName.setText(contentBean.getBusinessNo());
        holder.tvKebei.setText(contentBean.getDispatchTime());
        // A positive difference adds the second figure, as in the example at kebeiStr. Otherwise
        // only the ratio is shown.
        if (contentBean.getPreparedAmount() - contentBean.getAssignedAmount() > 0) {
            holder.tvBeihuo.setText(Html.fromHtml(String.format(kebeiStr, contentBean.getPreparedAmount() + "/" + contentBean.getAssignedAmount(),
                    contentBean.getPreparedAmount() - contentBean.getAssignedAmount())));
        } else {
            holder.tvBeihuo.setText(Html.fromHtml(String.format(kebeiStrShouqi,
                    contentBean.getPreparedAmount() + "/" + contentBean.getAssignedAmount())));
        }

        // Only an exact match with this code shows the icon. INVISIBLE keeps the icon's space in
        // the layout.
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);

        }

        // A shelf id of 0 is shown as "-". For example, warehouse "W1" gives "W1 12" or "W1 -".
        holder.tvDate.setText(contentBean.getQzcWarehouseName() + " " + (contentBean.getDeliveryShelfId() == 0 ? "-" : contentBean.getDeliveryShelfId()));
        if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
            // This replaces the salesman text set earlier on the same view. It keeps the text
            // before the first space, so "2020-01-01 10:00" gives "2020-01-01". With no space,
            // the whole text is kept.
            String distributionTime = contentBean.getDistributionTime();
            int spaceIndex = distributionTime.indexOf(" ");
            holder.tvSalesName.setText("到货日期:" + (spaceIndex < 0 ? distributionTime : distributionTime.substring(0, spaceIndex)));
        } else {
            holder.tvSalesName.setText("");
        }
        // Collapsed rows hide the brand and date lines.
        if (contentBean.isExpand()) {
            holder.llBrand.setVisibility(View.VISIBLE);
            holder.llDate.setVisibility(View.VISIBLE);
        } else {
            holder.llBrand.setVisibility(View.GONE);
            holder.llDate.setVisibility(View.GONE);
        }

        // The listener captures this bind's bean, so it is replaced on every bind.
        // notifyDataSetChanged rebinds all rows, and the brand and date visibility above then
        // follows the new flag.
        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });


        // Mirrors the test that picks kebeiStr, so the edit text appears exactly when a second
        // figure is shown.
        if (contentBean.getPreparedAmount() > contentBean.getAssignedAmount()) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.INVISIBLE);
        }
        holder.tvEdit.setText("退仓");
        // Passes the position captured at bind time and a fixed 0 as the second argument.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });

        // The block is hidden only when the bean has not changed and its handled flag is set. The
        // listener is set or removed in both branches, so a recycled holder never keeps the
        // previous row's listener.
        if (!contentBean.isHasChanged() && contentBean.isIsHandledChanged()) {
            holder.llSuo.setVisibility(View.GONE);
            holder.llSuo.setOnClickListener(null);
        } else {
            holder.llSuo.setVisibility(View.VISIBLE);
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the row's layout params from XML apply. attachToRoot is false
        // because RecyclerView adds the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lower_shelf_ed_list, parent, false);
        return new MyViewHolder(root);
    }

    /**
     * The fields are package-private because the generated binding assigns them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_kebei)
        TextView tvKebei;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sales_name)
        TextView tvSalesName;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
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
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView and throws if the layout lacks one of the
            // ids. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
