/*
 * Shows part search results as rows in a RecyclerView list. onCreateViewHolder inflates the row
 * layout, MyViewHolder binds its views through ButterKnife, and onBindViewHolder fills one row
 * from the matching ContentBean by list position. Each row shows a part's code, name, spec, brand,
 * stock counts and shop name. Flags on the bean switch icons and the background on and off. A tap
 * on a row reports its position to the OnItemIndexClickListener given at construction.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.PartSearchListVO;

import java.util.List;

/**
 * 配件维修 配件搜索 适配器
 */
public class PartSearchResultAdapter extends RecyclerView.Adapter<PartSearchResultAdapter.MyViewHolder> {

    /**
     * Receives row taps as (position, 0) from the listener set in onBindViewHolder.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    private Context context;
    private OnItemClick onItemClick;

    /**
     * List reference stored as given, so the caller's list is what rows read. It must be non-null,
     * since getItemCount calls size on it.
     */
    private List<PartSearchListVO.ContentBean> list;
    private boolean isShowSalePrice;
    private boolean isShowBuyPrice;


    public PartSearchResultAdapter(Context context,
                                       OnItemIndexClickListener kufangCheckCallBack,
                                       List<PartSearchListVO.ContentBean> list,
                                       boolean isShowSalePrice,
                                       boolean isShowBuyPrice) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.list = list;
        this.isShowSalePrice = isShowSalePrice;
        this.isShowBuyPrice = isShowBuyPrice;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every branch below sets both states of its view, because holders are recycled. A row
        // bound earlier for another part would otherwise keep that part's icon, visibility or
        // background.
        PartSearchListVO.ContentBean contentBean=list.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber()); //  配件码
        holder.tvPartName.setText(contentBean.getPartAliase()); //配件名称
        holder.tvSpec.setText(contentBean.getSpec());  //配件规格

        int g = contentBean.getAmount(); // 自带库存
        // The (int) cast narrows the defective count before display, so the text never shows a
        // fractional part.
        int c = (int) contentBean.getDefectiveAmount(); // 残件数

        holder.tvZamount.setText(String.valueOf(g));
        holder.tvCamount.setText(String.valueOf(c));
        holder.tvShopName.setText(contentBean.getMerchantName());

        if (contentBean.isAssociated()){
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first. Without them the icon would have no size and would not
            // show.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }else {
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }

        // The sub or main badge is chosen only for parts flagged as same part. isSubPart picks
        // icon_zi, otherwise icon_zhu. For other parts the badge is removed from the layout with
        // GONE.
        if (contentBean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (contentBean.isSubPart())
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            else
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }


        // The brand shows only when a brand name exists. Merged names are appended in brackets, so
        // brand "A" with merged "B,C" reads "A[B,C]". Without a brand the text is blanked, even if
        // merged names exist.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            }else{
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]"); // 配件品牌
            }
        } else {
            holder.tvPartBrand.setText("");
        }

        // A new listener is attached on each bind and replaces the old one. The position it
        // reports is the one captured at bind time.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,0);
            }
        });


        // Selected rows get the bg_main_bg_e9eafe_12dp background and all others get the grey one.
        // Changing isSelect shows only after the row is rebound.
        if (contentBean.isSelect()) {
            holder.llRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        } else {
            holder.llRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_grey_12dp));
        }

        if (contentBean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params from the row XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_search, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Callback that hands over a whole ContentBean rather than a position. It is stored through
     * setOnItemClick.
     */
    public interface OnItemClick {
        void addPurchaseCar(PartSearchListVO.ContentBean contentBean);
    }

    /**
     * The fields are package-private so the ViewBinding class in the same package can assign them
     * directly. ButterKnife.bind in the constructor fills them from itemView.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_zamount)
        TextView tvZamount;
        @BindView(R.id.tv_camount)
        TextView tvCamount;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
