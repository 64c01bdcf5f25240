/*
 * Shows the purchase cart as a RecyclerView whose rows are edited in place. Each ContentBean in
 * the backing list renders either as a part row, with price, whole and partial quantity fields, or
 * as a cost row, with an amount and a remark, depending on its contract item type. Text watchers
 * write every edit straight back into the bean at the bound position, so the list returned by
 * getList() always holds the user's current values. addList and refreshList feed data in. The
 * delete button only reports the position to the OnItemClick listener, which must be set before
 * any delete tap.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SpeedyPurchaseShopCarAdapter extends RecyclerView.Adapter<SpeedyPurchaseShopCarAdapter.ViewHolder> {

    /**
     * The one backing list. It is mutated in place by addList and refreshList, and each bean in it
     * is mutated by the row watchers.
     */
    private List<SpeedySalePartListBean.ContentBean> list = new ArrayList<>();
    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Receives delete taps; assigned through setOnItemClick.
     */
    private OnItemClick onItemClick;

    public SpeedyPurchaseShopCarAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the items after the existing ones and redraws every row. A null argument changes
     * nothing.
     */
    public void addList(List<SpeedySalePartListBean.ContentBean> contents) {
        if (contents != null) {
            list.addAll(contents);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<SpeedySalePartListBean.ContentBean> getList() {
        // Returns the live list, not a copy, so callers read the values typed into the rows and
        // any changes they make reach the adapter.
        return list == null ? new ArrayList<SpeedySalePartListBean.ContentBean>() : list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SpeedySalePartListBean.ContentBean contentBean = list.get(position);
        //D069001配件

        if (contentBean.getContractItemType().equals("D069001")) {
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            // The merged brand names are appended in brackets only when present: brand "A" with
            // merged names "B,C" shows "A[B,C]", and with no merged names it shows just "A".
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }

            // The price is shown in two-decimal form, and the same salePrice field is also what
            // editCost shows in the cost layout.
            holder.editPurchasePrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getSalePrice()));
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
            holder.tvWareHouseName.setText(contentBean.getWarehouseName());
            holder.tvPartPosition.setText(contentBean.getPositionName());
            // Both quantities are written as plain integer text, which the watchers below parse
            // back with Integer.parseInt.
            holder.edZhengNum.setText(String.valueOf(contentBean.getTotalAmount()));
            holder.edCanNum.setText(String.valueOf(contentBean.getTotalDefAmount()));

            // The texts are set above, before this bind attaches its watchers, so filling the row
            // does not trigger these new watchers.
            holder.editPurchasePrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Skips the write-back when the captured position is now past the end of the
                    // list, for example after refreshList replaced it with fewer items.
                    if (position < getItemCount()) {
                        SpeedySalePartListBean.ContentBean contentBean = list.get(position);
                        String priceStr = s.toString();
                        if (!TextUtils.isEmpty(priceStr)) {
                            // A lone "." cannot be parsed as a double. The box is reset to "0",
                            // which re-enters this watcher; "0" then parses to 0.0, and the price
                            // is stored as 0.
                            if (!priceStr.equals(".")) {
                                contentBean.setSalePrice(Double.parseDouble(priceStr));
                            } else {
                                holder.editPurchasePrice.setText("0");
                                contentBean.setSalePrice(0);
                            }
                        } else {
                            contentBean.setSalePrice(0);
                        }
                    }
                }
            });

            // Whole-unit quantity: clearing the box stores 0 rather than keeping the previous
            // number.
            holder.edZhengNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (position < getItemCount()) {
                        SpeedySalePartListBean.ContentBean contentBean = list.get(position);
                        String numStr = s.toString();
                        int num = TextUtils.isEmpty(numStr) ? 0 : Integer.parseInt(numStr);
                        contentBean.setTotalAmount(num);
                    }
                }
            });

            // Partial quantity, handled exactly like the whole quantity but stored through
            // setTotalDefAmount.
            holder.edCanNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (position < getItemCount()) {
                        SpeedySalePartListBean.ContentBean contentBean = list.get(position);
                        String numStr = s.toString();
                        int num = TextUtils.isEmpty(numStr) ? 0 : Integer.parseInt(numStr);
                        contentBean.setTotalDefAmount(num);
                    }
                }
            });

            // Both branches set all three containers, because a recycled holder may have shown the
            // other layout last time.
            holder.llyPartDetails.setVisibility(View.VISIBLE);
            holder.llyCost.setVisibility(View.GONE);
            holder.llyCostDesc.setVisibility(View.GONE);
        } else {
            holder.llyPartDetails.setVisibility(View.GONE);
            holder.llyCost.setVisibility(View.VISIBLE);
            holder.llyCostDesc.setVisibility(View.VISIBLE);
            // Cost layout: it shows the item name, its amount from salePrice, and its remark.
            holder.tvFuName.setText(contentBean.getContractItemName());
            holder.editCost.setText(DisplayUtils.formatTwoDecimals(contentBean.getSalePrice()));
            holder.editCostDesc.setText(contentBean.getRemark());

            // The clear-remark icon appears only when there is a remark to clear.
            if (TextUtils.isEmpty(contentBean.getRemark())) {
                holder.ivDelCostDesc.setVisibility(View.GONE);
            } else {
                holder.ivDelCostDesc.setVisibility(View.VISIBLE);
            }

            // Clears the remark on screen and in the bean, and hides the icon. setText("") also
            // fires the remark watcher below, which stores the same empty string.
            holder.ivDelCostDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position < getItemCount()) {
                        SpeedySalePartListBean.ContentBean contentBean = list.get(position);
                        holder.ivDelCostDesc.setVisibility(View.GONE);
                        holder.editCostDesc.setText("");
                        contentBean.setRemark("");
                    }
                }
            });

            // Same parsing rules as the part price watcher: empty text gives 0, and "." is reset
            // to "0" and stored as 0.
            holder.editCost.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (position < getItemCount()) {
                        SpeedySalePartListBean.ContentBean contentBean = list.get(position);
                        String priceStr = s.toString();
                        if (!TextUtils.isEmpty(priceStr)) {
                            if (!priceStr.equals(".")) {
                                contentBean.setSalePrice(Double.parseDouble(priceStr));
                            } else {
                                holder.editCost.setText("0");
                                contentBean.setSalePrice(0);
                            }
                        } else {
                            contentBean.setSalePrice(0);
                        }
                    }
                }
            });

            holder.editCostDesc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The icon is toggled on every keystroke, so it hides as soon as the user
                    // deletes the last character.
                    if (TextUtils.isEmpty(s.toString())) {
                        holder.ivDelCostDesc.setVisibility(View.GONE);
                    } else {
                        holder.ivDelCostDesc.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies the remark text verbatim, including an empty string, into the bean at
                    // the captured position.
                    if (position < getItemCount()) {
                        SpeedySalePartListBean.ContentBean contentBean = list.get(position);
                        contentBean.setRemark(s.toString());
                    }
                }
            });
        }

        // Deleting only notifies the listener with the captured position; the adapter does not
        // change its own list here. The listener must remove the item and refresh the list. The
        // swipe menu is then closed so the recycled row does not stay open.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.delete(position);
                holder.swipmenulayout.smoothClose();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params of the row's root apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_purchase_app_item_shop, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Replaces the whole contents and redraws. A null argument keeps the current items.
     */
    public void refreshList(List<SpeedySalePartListBean.ContentBean> contents) {
        if (contents != null) {
            list.clear();
            list.addAll(contents);
            notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife fills each annotated field from the row view by the id in its annotation. The
     * fields must be non-private so the generated binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.lly_brand)
        LinearLayout llyBrand;
        @BindView(R.id.ed_zheng_num)
        EditText edZhengNum;
        @BindView(R.id.ed_can_num)
        EditText edCanNum;
        @BindView(R.id.edit_purchase_price)
        EditText editPurchasePrice;
        @BindView(R.id.lly_sale_num)
        LinearLayout llySaleNum;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.lly_warehouse)
        LinearLayout llyWarehouse;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.tv_fu_name)
        TextView tvFuName;
        @BindView(R.id.edit_cost)
        EditText editCost;
        @BindView(R.id.lly_cost)
        LinearLayout llyCost;
        @BindView(R.id.edit_cost_desc)
        EditText editCostDesc;
        @BindView(R.id.iv_del_cost_desc)
        ImageView ivDelCostDesc;
        @BindView(R.id.lly_cost_desc)
        LinearLayout llyCostDesc;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Creates the generated binding for this holder; its returned Unbinder is not kept, so
            // these views stay bound for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The one callback this adapter makes, carrying the adapter position whose delete button was
     * tapped.
     */
    public interface OnItemClick {
        void delete(int position);
    }
}
