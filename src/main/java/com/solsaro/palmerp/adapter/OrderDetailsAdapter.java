/*
 * Shows a cart grouped by supplier, where each RecyclerView row is one supplier and that
 * supplier's parts are inflated as child rows into a LinearLayout inside it. Data enters through
 * addList, which appends, or refreshList, which replaces; both ignore null and redraw the whole
 * list. Clicks only flip selection flags or set quantities on the beans. Everything else is handed
 * to an OnItemClick, which must be set through setOnItemClick before the user touches a row, since
 * the handlers call it without a null check. A nonzero isPurchaseCar hides the checkboxes on both
 * suppliers and parts.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    /**
     * The adapter owns this list; addList and refreshList copy elements into it rather than
     * keeping the caller's list.
     */
    private List<OrderDetailsListBean.DataBean.CartBean> list;
    private Context context;
    private OnItemClick onItemClick;
    /**
     * Zero, the default from the one-argument constructor, shows the checkboxes; any other value
     * hides them.
     */
    private int isPurchaseCar;

    public OrderDetailsAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
    }

    public OrderDetailsAdapter(Context context,int isPurchaseCar) {
        list = new ArrayList<>();
        this.context = context;
        this.isPurchaseCar = isPurchaseCar;
    }

    /**
     * Appends after the current rows, e.g. 3 rows plus 2 new gives 5.
     */
    public void addList(List<OrderDetailsListBean.DataBean.CartBean> data) {
        if (data != null) {
            list.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it appear after the next
     * notify.
     */
    public List<OrderDetailsListBean.DataBean.CartBean> getList() {
        return list == null ? new ArrayList<OrderDetailsListBean.DataBean.CartBean>() : list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The handlers below capture this final bean, so a click acts on the supplier bound here
        // rather than on the holder's current position.
        final OrderDetailsListBean.DataBean.CartBean cartBean = list.get(position);
        holder.tvSupplierName.setText(cartBean.getSupplierName());
        holder.cboxSelectAll.setChecked(cartBean.isSelect());
        holder.cboxSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean's flag is toggled before the listener is told; the views are
                // redrawn from beans only when the adapter is notified.
                cartBean.setSelect(!cartBean.isSelect());
                onItemClick.selectChild();
            }
        });

        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the whole supplier bean, with type 1 for the phone icon and 2
                // for the chat icon.
                onItemClick.getLinkMan(cartBean,1);
            }
        });

        holder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.getLinkMan(cartBean,2);
            }
        });

        //我的采购车不能点击
        if (isPurchaseCar == 0) {
            holder.cboxSelectAll.setVisibility(View.VISIBLE);
        }else{
            holder.cboxSelectAll.setVisibility(View.GONE);
        }
        // Every bind rebuilds this supplier's part rows from scratch, so a recycled holder never
        // keeps rows from another supplier, also when the part list is empty.
        holder.llyPart.removeAllViews();
        // getPartList must not return null; an empty list skips the loop and leaves the supplier
        // row with no part rows.
        if (cartBean.getPartList().size() > 0) {
            for (int i = 0; i < cartBean.getPartList().size(); i++) {
                final OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(i);
                // A new part view and PartViewHolder are made for every part on every bind,
                // because part rows are not recycled. With a null parent, the child root's layout
                // params are not applied.
                View view = LayoutInflater.from(context).inflate(R.layout.item_order_details_child, null);
                final PartViewHolder partViewHolder = new PartViewHolder(view);

                partViewHolder.cboxSelectAll.setChecked(partListBean.isSelect());
                partViewHolder.tvPartNum.setText(partListBean.getProductSn());
                partViewHolder.tvPartName.setText(partListBean.getProdName());
                //我的采购车不能点击
                if (isPurchaseCar == 0) {
                    partViewHolder.cboxSelectAll.setVisibility(View.VISIBLE);
                }else{
                    partViewHolder.cboxSelectAll.setVisibility(View.GONE);
                }
                // For example, brand X with quality Y shows "X/Y". A null or empty quality shows
                // the brand alone.
                if (TextUtils.isEmpty(partListBean.getPartQuality())) {
                    partViewHolder.tvBrand.setText(partListBean.getBrandName());
                } else {
                    partViewHolder.tvBrand.setText(partListBean.getBrandName() + "/" + partListBean.getPartQuality());
                }
                partViewHolder.tvSpec.setText(partListBean.getVehicleName());
                // This label is set once per bind, so it keeps the old quantity after the counter
                // changes until the row is rebound.
                partViewHolder.tvPartKuAmount.setText(String.valueOf(partListBean.getQuantity()));
                // The cursor is shown only on finger lift, and returning false still lets the
                // field handle the touch itself.
                partViewHolder.cclPartNum.getEtCount().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            partViewHolder.cclPartNum.getEtCount().setCursorVisible(true);
                        }
                        return false;
                    }
                });

                //禁止触摸焦点时光标跟随触摸时间移动
                partViewHolder.cclPartNum.getEtCount().setCursorVisible(false);

                // The counter starts at the bean's quantity, and its minimum is then set to 1.
                partViewHolder.cclPartNum.setCountValue(partListBean.getQuantity());
                partViewHolder.cclPartNum.setMinValue(1);
                partViewHolder.cclPartNum.setCallback(new OnChangeListener() {
                    @Override
                    public void change(int num, int style) {
                        // The bean takes the new quantity before the listener runs, so the
                        // listener sees it in both num and the part. The style argument is not
                        // used here.
                        partListBean.setQuantity(num);
                        onItemClick.updatePartAmount(partListBean,num,partViewHolder.cclPartNum.getEtCount());
                    }
                });
                // The subtotal is read from the bean rather than computed as price times quantity,
                // so the label changes only when the bean's subtotal is updated and the row is
                // rebound.
                partViewHolder.tvPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(partListBean.getPrice()));
                partViewHolder.tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(partListBean.getSubtotal()));
                partViewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick.delPart(partListBean);
                    }
                });
                partViewHolder.cboxSelectAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern as the supplier checkbox: the part's flag is toggled on the
                        // bean, then updateViewSelect is called.
                        partListBean.setSelect(!partListBean.isSelect());
                        onItemClick.updateViewSelect();
                    }
                });
                // The part rows are added in list order, so they appear top to bottom as in
                // getPartList.
                holder.llyPart.addView(view);
            }
        }
    }

    @Override
    public OrderDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without attaching it here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_details, parent, false);
        OrderDetailsAdapter.ViewHolder viewHolder = new OrderDetailsAdapter.ViewHolder(view);

        return viewHolder;
    }

    public void refreshList(List<OrderDetailsListBean.DataBean.CartBean> list) {
        // Null leaves the current rows and skips the refresh; otherwise the old content is cleared
        // before the new elements are copied in.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_select_all)
        CheckBox cboxSelectAll;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        @BindView(R.id.lly_part)
        LinearLayout llyPart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * This holder is not a RecyclerView.ViewHolder. It only groups one part row's views while that
     * row is built, and the listeners created during the bind capture it.
     */
    class PartViewHolder {
        @BindView(R.id.cbox_select_all)
        CheckBox cboxSelectAll;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.ccl_part_num)
        PackagePartCountLayouy cclPartNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_part_ku_amount)
        TextView tvPartKuAmount;

        PartViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Every method is called from a click, touch or counter handler set up in onBindViewHolder.
     */
    public interface OnItemClick {
        void delPart(OrderDetailsListBean.DataBean.CartBean.PartListBean part);
        void selectChild();
        void getLinkMan(OrderDetailsListBean.DataBean.CartBean id,int type);
        void updatePartAmount(OrderDetailsListBean.DataBean.CartBean.PartListBean part,int amount,EditText editText);
        void updateViewSelect();
    }
}
