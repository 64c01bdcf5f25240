/*
 * Shows a list of ContentBean rows in a RecyclerView, one card per item, and turns each bean's
 * amounts and flags into visible text, icons and controls. onBindViewHolder fills text fields from
 * the bean, builds the brand line, picks an icon for the part number, formats the count labels
 * from HTML templates, and decides whether the checkbox and action button appear from the amounts,
 * the urgency flag and two permission checks. Taps on the checkbox, the arrow area and the arrow
 * icon flip flags on the bean itself and then call notifyDataSetChanged, so every row is rebound
 * from that stored state. The action button reports the row position to the listener given to the
 * constructor.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.db.entity.QualityCheckPartEntity;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;

import java.util.List;

public class SpotgoodsUnDetailListAdapter extends RecyclerView.Adapter<SpotgoodsUnDetailListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference exactly as passed in, so the caller and the adapter share the same beans;
     * getItemCount reads its size, so it must not be null.
     */
    List<SpotgoodsUnDetailListVO.ContentBean> data;
    private OnItemIndexClickListener kufangCheckCallBack;

    /**
     * Each template wraps its argument in a font tag coloured #333333 and is parsed with
     * Html.fromHtml when bound; kebeiStr takes two arguments, the others take one.
     */
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String scanStr = "扫码:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    private String kebeiStr = "可备: <font color='#333333'>%1$s</font>    应备: <font color='#333333'>%2$s</font>";
    private String benhuoStr = "备货:<font color='#333333'>%1$s</font>";
    private String dianhuoStr = "点货:<font color='#333333'>%1$s</font>";
    private String fenpeiStr = "分配:<font color='#333333'>%1$s</font>";

    /**
     * Must be set with setOnItemClick before the user taps a row checkbox, because the checkbox
     * listener calls it without a null check.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Called with no arguments after a row's checked flag flips; the receiver has to read the
     * checked flags from the data list itself.
     */
    public interface OnItemClick {
        void onItemClick();
    }

    /**
     * The listener receives taps on a row's action button; the data list is kept as given, not
     * copied.
     */
    public SpotgoodsUnDetailListAdapter(Context context, List<SpotgoodsUnDetailListVO.ContentBean> data,
                                        OnItemIndexClickListener onItemClickListener) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spotgoods_detail_un_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final SpotgoodsUnDetailListVO.ContentBean dataBean = data.get(position);
        holder.tvWareHouseName.setText(dataBean.getQzcPackagePointName());
        holder.tvPartName.setText(dataBean.getPartAliase());
        holder.tvCarName.setText(dataBean.getSpec());

        // Brand text is the brand name, followed by the merged brand names in brackets when
        // present, then "/" and the quality name. Example: brand "A", merged "B,C", quality "Q"
        // gives "A[B,C]/Q"; with no brand but quality "Q" it is just "Q"; with neither it stays
        // "".
        String brand = "";
        if (!TextUtils.isEmpty(dataBean.getBrandName())) {
            if (TextUtils.isEmpty(dataBean.getMergeBrandNames())) {
                brand = dataBean.getBrandName();
            } else {
                brand = dataBean.getBrandName() + "[" + dataBean.getMergeBrandNames() + "]";
            }
        }
        if (!TextUtils.isEmpty(dataBean.getPartQualityName())) {
            if (!TextUtils.isEmpty(brand)) {
                brand = brand + "/" + dataBean.getPartQualityName();
            } else {
                brand = dataBean.getPartQualityName();
            }
        }
        holder.tvPartBrand.setText(brand);
        holder.tvBussinessId.setText(dataBean.getBusinessNo());
        holder.tvPartNum.setText(dataBean.getPartNumber());
        // Urgent rows get no icon; others get a right-side icon chosen by the defective flag.
        // Clearing the drawables matters because holders are reused, so a recycled row could
        // otherwise keep the previous item's icon.
        if (dataBean.isIsUrgent()) {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = null;
            if (dataBean.isIsDefective()) {
                drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            } else {
                drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            }
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first or the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        }
        holder.tvDate.setTextColor(context.getResources().getColor(R.color.color999));
        holder.tvDate.setText(dataBean.getDispatchTime());

        // Without a QualityCheckPartEntity the scan label shows 0.
        if (dataBean.getQualityCheckPartEntity() != null) {
            holder.tvScanNum.setText(Html.fromHtml(String.format(scanStr, dataBean.getQualityCheckPartEntity().getCheckNum())));
        } else {
            holder.tvScanNum.setText(Html.fromHtml(String.format(scanStr, 0)));
        }
        holder.tvFenpei.setText(Html.fromHtml(String.format(fenpeiStr, dataBean.getAssignedAmount())));
        // Both labels show progress against the assigned amount, e.g. prepared 3 and assigned 5
        // give "3/5".
        holder.tvBeihuo.setText(Html.fromHtml(String.format(benhuoStr, dataBean.getPreparedAmount() + "/" + dataBean.getAssignedAmount())));
        holder.tvDianhuo.setText(Html.fromHtml(String.format(dianhuoStr, dataBean.getCheckedAmount() + "/" + dataBean.getAssignedAmount())));

        // Selection is driven by the click listener below rather than a checked-change listener,
        // so setChecked here only reflects the bean's stored state.
        holder.selectCheckBox.setChecked(dataBean.isChecked());
        holder.selectCheckBox.setOnCheckedChangeListener(null);
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean flag is flipped first, then every row is rebound so the checkbox shows
                // the new state, then the host is told.
                dataBean.setChecked(!dataBean.isChecked());
                notifyDataSetChanged();
                onItemClick.onItemClick();
            }
        });

        boolean isCheckState = false;
        String btncontent = "";
        // A row counts as done once the checked amount reaches the assigned amount: checkbox
        // hidden, grey button with no listener, fixed label. Example: checked 5, assigned 5,
        // prepared 2, urgent gives a visible urgent-check icon; with prepared 5 it is hidden.
        if (dataBean.getCheckedAmount() >= dataBean.getAssignedAmount()) {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
            holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
            holder.tvEdit.setOnClickListener(null);
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvScanNum.setVisibility(View.VISIBLE);
            if (dataBean.isIsUrgent() && dataBean.getPreparedAmount() < dataBean.getAssignedAmount()) {
                holder.ivUrgentCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivUrgentCheck.setVisibility(View.GONE);
            }
            holder.tvEdit.setText("已点");
        } else {
            // Not yet done: an urgent row is actionable only when prepared is below assigned and
            // permission 210010403 holds; a non-urgent row needs permission 210010402. Example:
            // urgent with prepared 5 and assigned 5 is not actionable.
            holder.ivUrgentCheck.setVisibility(View.GONE);
            if (dataBean.isIsUrgent()) {
                if (dataBean.getPreparedAmount() >= dataBean.getAssignedAmount() || !PermissionUtil.hasPermission210010403(context)) {
                    isCheckState = false;
                } else {
                    isCheckState = true;
                    btncontent = "未备点货";
                }
            } else {
                if (!PermissionUtil.hasPermission210010402(context)) {
                    isCheckState = false;
                } else {
                    isCheckState = true;
                    btncontent = "点货";
                }
            }
            // Actionable rows show the checkbox and a button labelled by btncontent.
            if (isCheckState) {
                holder.selectCheckBox.setVisibility(View.VISIBLE);
                holder.tvEdit.setText(btncontent);
                holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            // Passes the position captured at bind time and 0 as the second
                            // argument.
                            kufangCheckCallBack.onitemclick(position, 0);
                        }
                    }
                });
                holder.tvEdit.setVisibility(View.VISIBLE);
            } else {
                holder.selectCheckBox.setVisibility(View.INVISIBLE);
                holder.tvEdit.setText(btncontent);
                holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            kufangCheckCallBack.onitemclick(position, 0);
                        }
                    }
                });
                holder.tvEdit.setVisibility(View.INVISIBLE);
            }
            holder.tvScanNum.setVisibility(View.VISIBLE);
        }

        // Flips the bean's expand flag and rebinds all rows.
        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBean.setExpand(!dataBean.isExpand());
                notifyDataSetChanged();
            }
        });

        // The edit marker shows only for beans that changed and whose change is not yet handled.
        if (dataBean.isHasChanged() && !dataBean.isIsHandledChanged()) {
            holder.ivEditContain.setVisibility(View.VISIBLE);
        } else {
            holder.ivEditContain.setVisibility(View.GONE);
        }
        if (dataBean.isIsUrgent()) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between urgent and normal items.
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        // expandArrow controls the detail panel, its divider and the arrow image; the arrow click
        // below toggles it and rebinds.
        if (dataBean.isExpandArrow()) {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llBeihuoInfo.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
        } else {
            holder.viewLine.setVisibility(View.GONE);
            holder.llBeihuoInfo.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
        }
        holder.ivArrow.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBean.setExpandArrow(!dataBean.isExpandArrow());
                notifyDataSetChanged();
            }
        });

        holder.tvPrepareMan.setText(dataBean.getPrepareUserName());
        holder.tvPrepareDate.setText(dataBean.getPrepareTime());
        holder.tvCheckMan.setText(dataBean.getCheckUserName());
        holder.tvCheckDate.setText(dataBean.getCheckTime());

        // GONE removes the supplier-send icon's space when the flag is false.
        if (dataBean.isSupplierSend()) {
            holder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            holder.ivSupplierSend.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // One row per bean in the shared list.
        return data.size();
    }

    /**
     * Each field is filled from the annotated id when the holder is constructed; the names must
     * match those the binding class assigns.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.ll_arrow_view)
        RelativeLayout llArrowView;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_fenpei)
        TextView tvFenpei;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;
        @BindView(R.id.tv_scan_num)
        TextView tvScanNum;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public MyViewHolder(View view) {
            super(view);
            // Creates the binding for this holder; it throws if any required view is missing from
            // the inflated row.
            ButterKnife.bind(this, view);
        }
    }

}
