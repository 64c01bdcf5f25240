/*
 * Lists off-shelf detail entries in a RecyclerView, one row per ContentBean from a caller-owned
 * list. Each bind builds display strings from the bean: a shelf label, brand and quality text, and
 * an HTML count of prepared over assigned. It also rebuilds a nested list of stock lines inside
 * the row. Each bean's expand flag decides whether that nested list is visible, but nothing in
 * this adapter changes the flag. Taps on the arrow area reach the OnItemIndexClickListener as the
 * row position with index 2.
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
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;

import java.util.List;

public class LowerShelfEdDetailListAdapter extends RecyclerView.Adapter<LowerShelfEdDetailListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Shared with the caller and read by position on every bind and count, so it must be non-null.
     */
    List<OffShelfDaibeihuoListEdVO.ContentBean> data;
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * A format with two slots. The first stays plain text and the second is wrapped in a font tag,
     * so only the value is coloured once Html.fromHtml parses it. For example, prepared 3 and
     * assigned 5 put the label first, then '<font color='#333333'>3/5</font>'.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";

    public LowerShelfEdDetailListAdapter(List<OffShelfDaibeihuoListEdVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack, Context context) {
        this.data = data;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the stored context rather than the parent's. attachToRoot is false so that
        // RecyclerView adds the row.
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_lowershelf_detail_ed_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        OffShelfDaibeihuoListEdVO.ContentBean contentBean = this.data.get(position);
        myViewHolder.tvPartName.setText(contentBean.getPartAliase());
        myViewHolder.tvCarName.setText(contentBean.getSpec());
        // A deliveryShelfId of 0 shows the package point name followed by '-'. Any other id is
        // appended directly, so point 'P' with id 12 shows 'P12'.
        if (contentBean.getDeliveryShelfId() == 0) {
            myViewHolder.tvBussinessId.setText(contentBean.getQzcPackagePointName() + "-");
        } else {
            myViewHolder.tvBussinessId.setText(contentBean.getQzcPackagePointName() + contentBean.getDeliveryShelfId());
        }
        // Brand 'A', merge names 'B' and quality 'Q' give 'A[B]/Q'. Brand alone gives 'A', quality
        // alone gives 'Q' with no slash, and neither gives an empty string.
        String str = "";
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                str = contentBean.getBrandName();
            } else {
                str = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
            }
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            if (!TextUtils.isEmpty(str)) {
                str = str + "/" + contentBean.getPartQualityName();
            } else {
                str = contentBean.getPartQualityName();
            }
        }
        myViewHolder.tvPartBrand.setText(str);
        // tvPartQuality shows the merchant name, while the quality name goes into tvPartBrand
        // above.
        myViewHolder.tvPartQuality.setText(contentBean.getMerchantName());
        // The icon follows isIsDefective. Its bounds are set to its minimum size because
        // setCompoundDrawables uses the drawable's existing bounds, and it draws nothing when they
        // are empty.
        Drawable drawable = contentBean.isIsDefective() ? this.context.getResources().getDrawable(R.mipmap.icon_can) : this.context.getResources().getDrawable(R.mipmap.icon_zheng);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        myViewHolder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        myViewHolder.tvPartNum.setText(contentBean.getPartNumber());
        myViewHolder.tvDate.setText(Html.fromHtml(String.format(this.takeGoodStr, "备货:", String.valueOf(contentBean.getPreparedAmount()) + "/" + String.valueOf(contentBean.getAssignedAmount()))));
        // Cleared explicitly so a reused holder shows no text left from another row.
        myViewHolder.tvDate1.setText("");
        // A missing prepare-user name hides the tag instead of showing it empty.
        if (!TextUtils.isEmpty(contentBean.getPrepareUserName())) {
            myViewHolder.tvBei.setVisibility(View.VISIBLE);
            myViewHolder.tvBei.setText(contentBean.getPrepareUserName());
        } else {
            myViewHolder.tvBei.setVisibility(View.GONE);
        }
        // Index 2 marks an arrow tap. The position is the one fixed at this bind.
        myViewHolder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LowerShelfEdDetailListAdapter.this.kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        // Visibility and icon are set in both branches so a reused holder follows this row's flag.
        if (contentBean.isExpand()) {
            myViewHolder.llBeihuoInfo.setVisibility(View.VISIBLE);
            myViewHolder.ivExpand.setImageResource(R.mipmap.icon_zhankaii_balck);
        } else {
            myViewHolder.llBeihuoInfo.setVisibility(View.GONE);
            myViewHolder.ivExpand.setImageResource(R.mipmap.icon_shouqi_balck);
        }
        // Old child views are removed first because the holder may be reused; without this, stock
        // lines from earlier binds would pile up. Each entry adds one line with its position name,
        // prepare amount and prepare user.
        if (contentBean.getStockInfoList() != null) {
            myViewHolder.llBeihuoInfo.removeAllViews();
            for (int index = 0; index < contentBean.getStockInfoList().size(); index++) {
                // Inflated with a null parent, so the layout root's own layout params are dropped
                // and addView gives it the container's defaults.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_lower_shefl_ed_detail_stock, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_stock_warehouse);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tv_stock_num);
                TextView textView3 = (TextView) inflate.findViewById(R.id.tv_stock_man);
                textView.setText(contentBean.getStockInfoList().get(index).getPositionName());
                textView2.setText(String.valueOf(contentBean.getStockInfoList().get(index).getPrepareAmount()));
                textView3.setText(contentBean.getStockInfoList().get(index).getPrepareUserName());
                myViewHolder.llBeihuoInfo.addView(inflate);
            }
            // Returning here skips the clear below, which applies only to a null stock list.
            return;
        }
        // A null stock list still clears any lines left by the row this holder showed before.
        myViewHolder.llBeihuoInfo.removeAllViews();
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * ButterKnife fills these package-private fields from the annotation ids when the constructor
     * binds.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_bei)
        TextView tvBei;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field or throws if an id is missing, so onBindViewHolder uses
            // the fields without null checks.
            ButterKnife.bind(this, view);
        }
    }
}
