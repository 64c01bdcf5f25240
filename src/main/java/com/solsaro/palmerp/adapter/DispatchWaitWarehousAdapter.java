/*
 * Shows a RecyclerView of dispatch groups. Each group is a card whose child rows are inflated into
 * a LinearLayout from scratch on every bind. Expand and select state live on the group and child
 * beans in the shared list, so every click flips a flag on a bean and then calls
 * notifyDataSetChanged, and the whole list redraws from those flags. Selection is kept to one
 * group: selecting a group, or any child in it, clears every other group and all of that group's
 * children. When a group with an empty child list is expanded or its checkbox is clicked, the
 * group index goes to kufangCheckCallBack. A child's action text reports the child and its
 * positions through OnItemClickListener.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class DispatchWaitWarehousAdapter extends RecyclerView.Adapter<DispatchWaitWarehousAdapter.GroupViewHolder> {

    private Context context;
    /**
     * The adapter writes the expand and select flags straight into these beans, so the caller's
     * list holds the UI state. A caller that replaces the beans resets that state.
     */
    private List<DiapatchWaitWarehousGroupVO.ContentBean> list;
    private LayoutInflater inflater;
    /**
     * Gets only the group position, and only when a group with no children has its arrow,
     * warehouse name or checkbox clicked.
     */
    private com.solsaro.palmerp.callback.OnItemClickListener kufangCheckCallBack;
    private OnItemClickListener onItemClickListener;
    private ErpApi warehouseApi;
    private String priceStr;
    /**
     * Chooses the child-row action: "in", "out" or "" (the empty value hides the action). It
     * starts as "out", so the rows show the 入库 action and the contract amount.
     */
    private String type = "out";

    /**
     * contenBean is the child bean, position is its group index and po is its index within that
     * group.
     */
    public interface OnItemClickListener {
        void OnItemClick(DispatchListVO.ContentBean contenBean, int position, int po);
    }

    public DispatchWaitWarehousAdapter(Context context, List<DiapatchWaitWarehousGroupVO.ContentBean> list, com.solsaro.palmerp.callback.OnItemClickListener kufangCheckCallBack, OnItemClickListener onItemClickListener, ErpApi warehouseApi) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.warehouseApi = warehouseApi;
        this.onItemClickListener = onItemClickListener;
        this.inflater = LayoutInflater.from(context);
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is a group card. A context is passed along, but the
        // holder does not keep it.
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.item_dispatch_group_list, parent, false);
        return new GroupViewHolder(view, context);
    }


    /**
     * Each template is filled by String.format through %1$s and rendered with Html.fromHtml, so
     * only the inserted value takes the font color. For example, takeGoodStr with "3/5" shows 取货:
     * followed by 3/5 in dark grey.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String moneyProductStr = "金额:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, final int groupPosition) {
        // Rebuilds the whole card on each bind: header text and listeners first, then every child
        // row, then the expanded look and the group checkbox.
        final DiapatchWaitWarehousGroupVO.ContentBean group = list.get(groupPosition);
        //填充group的数据
        holder.tvSupplierName.setText(group.getAssCompanyName());
        // The expand flag flips in both branches. With children present the list is redrawn. With
        // none, nothing is redrawn here and the group index goes to kufangCheckCallBack instead.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.setExpand(!group.isExpand());
                if (group.getList().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(groupPosition);
                    }
                }
            }
        });
        // Repeats the arrow's toggle, so tapping the warehouse name also expands or collapses the
        // group.
        holder.tvFahuoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.setExpand(!group.isExpand());
                if (group.getList().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(groupPosition);
                    }
                }
            }
        });
        holder.tvFahuoName.setText(group.getReceiveWarehouseName());
        // Holders are recycled, so without this clear the child rows from an earlier bind or
        // another group would stack up in the container.
        holder.itemDispatchGroupLly.removeAllViews();
        for (int i = 0; i < list.get(groupPosition).getList().size(); i++) {
            final DispatchListVO.ContentBean item = list.get(groupPosition).getList().get(i);
            final int childPosition = i;
            // The row is inflated with a null parent, so the root layout parameters of
            // item_dispatch_child_list are not applied and the LinearLayout's defaults are used.
            View view = inflater.inflate(R.layout.item_dispatch_child_list, null);
            // A fresh ViewHolder is made for every child on every bind; child rows are never
            // recycled.
            DispatchWaitWarehousAdapter.ViewHolder viewHolder = new DispatchWaitWarehousAdapter.ViewHolder(view);
            bindView(item, groupPosition, childPosition, viewHolder);
            holder.itemDispatchGroupLly.addView(view);
        }
        //是否需要显示子选项
        if (group.isExpand()) {
            holder.itemDispatchGroupLly.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.itemDispatchGroupLly.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        // Only a click listener is attached, so this setChecked starts no handler.
        holder.ivItemGroupSelect.setChecked(group.isSelect());
        // An empty group hands its index to kufangCheckCallBack before its select flag changes.
        // Selecting a group clears every other group and their children, then selects all of this
        // group's children. For example, clicking group 1 of 3 clears groups 0 and 2. Deselecting
        // clears only this group's children, since the other groups are already clear under the
        // same rule.
        holder.ivItemGroupSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group.getList().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(groupPosition);
                    }
                }
                group.setSelect(!group.isSelect());
                if (group.isSelect()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (groupPosition != i) {
                            list.get(i).setSelect(false);
                            for (int j = 0; j < list.get(i).getList().size(); j++) {
                                list.get(i).getList().get(j).setSelect(false);
                            }
                        } else {
                            for (int j = 0; j < list.get(groupPosition).getList().size(); j++) {
                                group.getList().get(j).setSelect(true);
                            }
                        }

                    }
                } else {
                    for (int j = 0; j < group.getList().size(); j++) {
                        group.getList().get(j).setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds one child row's views. It is bound by ButterKnife in its constructor and used only
     * during bindView.
     */
    static class ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        /**
         * bindView fills this view with the sale contract number.
         */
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
        @BindView(R.id.ll_part_code)
        LinearLayout llPartCode;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.item_child_checkbox)
        CheckBox itemChildCheckbox;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_warehouse_shou)
        TextView tvWarehouseShou;
        @BindView(R.id.tv_warehouse_fa)
        TextView tvWarehouseFa;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills one child row from its bean and wires the action text, lock overlay and checkbox. The
     * listeners capture groupPosition and childPosition, which stay correct only because every
     * child row is rebuilt on each group bind.
     */
    private void bindView(DispatchListVO.ContentBean item, int groupPosition, int childPosition, DispatchWaitWarehousAdapter.ViewHolder holder) {
        DispatchListVO.ContentBean contenBean = item;
        holder.tvDate.setText(contenBean.getSaleContractNo());
        holder.tvSalesName.setText(contenBean.getSalesman());
        holder.tvPartNum.setText(contenBean.getPartNumber());
        holder.tvPartName.setText(contenBean.getPartAliase());
        // A shelf id of 0 is shown as "-". For example, package point P with shelf 0 gives "P/-",
        // and with shelf 12 gives "P/12".
        String wareHouseText = contenBean.getPackagePointName() + "/" + (contenBean.getDeliveryShelfId() == 0 ? "-" : contenBean.getDeliveryShelfId());
        SpannableString spannableString = new SpannableString(wareHouseText);
        // Colors only the slash, from its index to one past it. If the package point name itself
        // contains "/", the first slash, inside the name, is the one that gets colored.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colore5)), wareHouseText.indexOf("/"), wareHouseText.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // tvWarehouseShou gets the warehouse name, while tvWarehouseFa gets the package point and
        // shelf text built above.
        holder.tvWarehouseShou.setText(contenBean.getWarehouseName());
        holder.tvWarehouseFa.setText(spannableString);
        // Both amounts go through CommonConstants.priceFormat before being inserted into their
        // colored templates.
        holder.tvPartPrice.setText(Html.fromHtml(String.format(priceProductStr, CommonConstants.priceFormat.format(contenBean.getContractPrice()))));
        holder.tvJine.setText(Html.fromHtml(String.format(moneyProductStr, CommonConstants.priceFormat.format(contenBean.getContractFee()))));
        holder.tvCarName.setText(contenBean.getSpec());
        String extraStatus = contenBean.getExtraStatus();
        // A non-empty extraStatus shows the status line. For "多备" it shows urgentOffsetAmount
        // minus urgentAmount in colore5, so 10 and 7 give "多备: 3". Any other value changes only
        // the color and keeps the layout's text.
        if (!TextUtils.isEmpty(extraStatus)) {
            holder.tvBeihuoStatus.setVisibility(View.VISIBLE);
            if ("多备".equals(extraStatus)) {
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.colore5));
                holder.tvBeihuoStatus.setText("多备: " + String.valueOf(contenBean.getUrgentOffsetAmount() - contenBean.getUrgentAmount()));
            } else {
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.color333));
            }
        } else {
            holder.tvBeihuoStatus.setVisibility(View.GONE);
        }

        // Merged brand names are appended in brackets, so brand B with merged names M shows
        // "B[M]". An empty brand name clears the text even when merged names exist.
        if (!TextUtils.isEmpty(contenBean.getBrandName())) {
            if (TextUtils.isEmpty(contenBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contenBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contenBean.getBrandName() + "[" + contenBean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        holder.tvSupplierName.setText(contenBean.getClientName());
        // With "in" the row shows taken/contract amounts, such as 3/5. With "out" it shows the
        // contract amount alone. With "" the action is hidden but the amount is still shown. Any
        // other value leaves the layout's defaults in place.
        if (TextUtils.equals(type, "in")) {
            holder.tvEdit.setText("取货");
            holder.tvNumber.setText(Html.fromHtml(String.format(takeGoodStr, contenBean.getTakeAmount() + "/" + contenBean.getContractAmount())));
        } else if (TextUtils.equals(type, "out")) {
            holder.tvEdit.setText("入库");
            holder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contenBean.getContractAmount())));
        } else if (TextUtils.equals(type, "")) {
            holder.tvEdit.setVisibility(View.INVISIBLE);
            holder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contenBean.getContractAmount())));
        }
        // The tag holds the child index, but the listener below uses the captured positions, not
        // the tag.
        holder.tvEdit.setTag(childPosition);
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(contenBean, groupPosition, childPosition);
                }
            }
        });
        // colorType "0" gives a white card and "1" gives colorf0. Any other value keeps the
        // layout's card color.
        if (TextUtils.equals("0", contenBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else if (TextUtils.equals("1", contenBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        }
        // When type is not empty, the lock overlay is shown if the bean has changed or its change
        // is not yet handled, and tapping it only shows a toast. When type is "", llSuo keeps the
        // visibility set in the layout.
        if (!TextUtils.equals(type, "")) {
            if (contenBean.isHasChanged() || !contenBean.isHandledChanged()) {
                holder.llSuo.setVisibility(View.VISIBLE);
                holder.llSuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                    }
                });
            } else {
                holder.llSuo.setVisibility(View.GONE);
                holder.llSuo.setOnClickListener(null);
            }
        }

        if (contenBean.isSupplierSend()) {
            holder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            holder.ivSupplierSend.setVisibility(View.GONE);
        }

        holder.itemChildCheckbox.setChecked(contenBean.isSelect());
        holder.itemChildCheckbox.setOnCheckedChangeListener(null);
        // Flips the child, then sets the group flag from its children: all selected sets it, none
        // or some clears it. childIsSelectSize starts at the child count and drops once for each
        // unselected child, so it ends equal to childSelectSize. With 3 children and 2 selected,
        // both counts are 2, so the group is cleared. Every other group and all of its children
        // are cleared too.
        holder.itemChildCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contenBean.setSelect(!contenBean.isSelect());
                List<DispatchListVO.ContentBean> childList = list.get(groupPosition).getList();
                int childIsSelectSize = childList.size();
                int childSelectSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (i == groupPosition) {
                        for (int j = 0; j < childList.size(); j++) {
                            if (childList.get(j).isSelect()) {
                                childSelectSize++;
                            } else {
                                childIsSelectSize--;
                            }
                        }
                        if (childSelectSize == childList.size()) {
                            list.get(i).setSelect(true);
                        }
                        if (childIsSelectSize == 0) {
                            list.get(i).setSelect(false);
                        }
                        if (childSelectSize > 0 && childSelectSize < childList.size() && childIsSelectSize > 0 && childIsSelectSize < childList.size()) {
                            list.get(i).setSelect(false);
                        }
                    } else {
                        list.get(i).setSelect(false);
                        for (int j = 0; j < list.get(i).getList().size(); j++) {
                            list.get(i).getList().get(j).setSelect(false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Header views of one group card, bound by ButterKnife in the constructor.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_fahuo_name)
        TextView tvFahuoName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.item_dispatch_group_lly)
        LinearLayout itemDispatchGroupLly;
        @BindView(R.id.iv_item_group_select)
        CheckBox ivItemGroupSelect;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_item_group_select)
        LinearLayout llItemGroupSelect;

        GroupViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
