/*
 * Shows dispatch list rows in a RecyclerView, binding each DispatchListVO.ContentBean in the
 * caller's list to one card inflated from item_dispatch_list. The type string given at
 * construction selects the row mode: "in", "out" and the empty string each change the action
 * label, the quantity line and which buttons show. A click either flips a flag on the bean and
 * calls notifyDataSetChanged, so every visible row is rebound from the list, or is passed to the
 * OnItemIndexClickListener as a row position plus an action code. Flag changes land on the
 * caller's beans, so the caller sees them too.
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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class DispatchListAdapter extends RecyclerView.Adapter<DispatchListAdapter.MyViewHolder> {
    List<DispatchListVO.ContentBean> data;
    private Context context;
    /**
     * Templates for String.format followed by Html.fromHtml: %1$s becomes the value inside a font
     * tag, so only the value is colored, for example the price value is drawn in #e5390b after its
     * label.
     */
    private String priceProductStr = "单价:" + "<font color='#e5390b'>%1$s</font>";
    private String moneyProductStr = "金额:" + "<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:" + "<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:" + "<font color='#333333'>%1$s</font>";
    /**
     * Row mode, compared with "in", "out" and "" in onBindViewHolder; a null or empty value also
     * hides the selection icon.
     */
    private String type;

    private OnItemIndexClickListener kufangCheckCallMoreBack;// 查看回调接口

    private String priceStr;

    /**
     * The list is kept by reference, so the caller must call a notify method after changing it.
     * The listener may be null; every click handler checks it before calling.
     */
    public DispatchListAdapter(Context context, String type, List<DispatchListVO.ContentBean> data, OnItemIndexClickListener
            kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the caller must pass a list, even if it is empty.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The click handlers below capture this same position and bean as they were at bind time.
        DispatchListVO.ContentBean contentBean = data.get(position);
        holder.tvSupplierName.setText(contentBean.getSupplierName());
        holder.tvCustomerName.setText(contentBean.getClientName());
        holder.tvDate.setText(contentBean.getSaleContractNo());
        holder.tvSalesName.setText(contentBean.getSalesman());
        holder.tvPartNum.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvJine.setText(Html.fromHtml(String.format(moneyProductStr, CommonConstants.priceFormat
                .format(contentBean.getContractFee()))));

        // Builds "pointName/shelf", with "-" when the shelf id is 0; for example point "A1" with
        // shelf 12 gives "A1/12", and with shelf 0 gives "A1/-".
        String fromStr = contentBean.getPackagePointName() +
                "/" + (contentBean.getDeliveryShelfId() == 0 ? "-" : contentBean.getDeliveryShelfId());
        SpannableString fromSpan = new SpannableString(fromStr);
        // Colors only the separator: in "A1/12" the slash is at index 2, so the span covers [2,3)
        // in #e5390b.
        fromSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#e5390b")), fromStr.indexOf("/"),
                fromStr.indexOf("/")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvWarehouseShou.setText(contentBean.getWarehouseName());
        holder.tvWarehouseFa.setText(fromSpan);
        holder.tvPartPrice.setText(Html.fromHtml(String.format(priceProductStr, CommonConstants.priceFormat.format
                (contentBean.getContractPrice()))));
        holder.tvCarName.setText(contentBean.getSpec());

        String exterStatus = contentBean.getExtraStatus();
        // When the status is empty the view is cleared, because holders are reused.
        if (!TextUtils.isEmpty(exterStatus)) {
            if ("多备".equals(exterStatus)) {
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.colore5));
                // Shows the surplus as urgentOffsetAmount minus urgentAmount, for example 5 and 3
                // give "多备: 2". The text color is set in both branches because a reused view may
                // carry the other color.
                holder.tvBeihuoStatus.setText("多备: " + String.valueOf(contentBean.getUrgentOffsetAmount() - contentBean
                    .getUrgentAmount()));
            } else {
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.color333));
                holder.tvBeihuoStatus.setText(exterStatus);
            }
        } else {
            holder.tvBeihuoStatus.setText("");
        }
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                // With merged brands the text is the brand followed by the merged names in
                // brackets, for example "X" and "Y,Z" give "X[Y,Z]".
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }

        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the expand flag on the caller's bean and asks RecyclerView to rebind all
                // rows.
                contentBean.setExpand(contentBean.isExpand() ? false : true);
                notifyDataSetChanged();
            }
        });

        // "in" labels the action 取货 and shows taken over contract amount, for example 3 taken of
        // 10 gives "3/10"; the voucher button stays hidden.
        if (TextUtils.equals(type, "in")) {
            holder.tvEdit.setText("取货");
            holder.tvNumber.setText(Html.fromHtml(String.format(takeGoodStr, contentBean.getTakeAmount() + "/" +
                    contentBean.getContractAmount())));
            // "D041002" shows the allot icon, and any other or null process type hides it.
            if (TextUtils.equals(contentBean.getProcessType(), "D041002")) {
                holder.ivAllot.setVisibility(View.VISIBLE);
            } else {
                holder.ivAllot.setVisibility(View.GONE);
            }
            holder.tvStockVoucher.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "out")) {
            holder.ivAllot.setVisibility(View.GONE);
            holder.tvEdit.setText("入库");
            holder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contentBean.getContractAmount())));
            holder.tvStockVoucher.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "")) {
            holder.ivAllot.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.INVISIBLE);
            holder.tvStockVoucher.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contentBean.getContractAmount())));
        }
        // Action codes sent to the listener are 0 for the action label, 2 for the voucher button
        // and 1 for the selection icon; the position is the one this row was bound with.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 0);
                }
            }
        });
        holder.tvStockVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 2);
                }
            }
        });

        // Only "0" and "1" set a background; any other color type leaves the card color unchanged.
        if (TextUtils.equals("0", contentBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else if (TextUtils.equals("1", contentBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        }

        // The lock overlay is handled only when the type is not empty. It hides only when the bean
        // has no change and its change is marked handled; otherwise it shows, and a tap on it only
        // raises a toast.
        if (!TextUtils.equals(type, "")) {
            if (!contentBean.isHasChanged() && contentBean.isHandledChanged()) {
                holder.llSuo.setVisibility(View.GONE);
                // Clearing the listener stops a reused view from keeping the toast handler of an
                // earlier row.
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

        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped and a rebind requested before the listener is called, so the
                // listener already sees the new selection state.
                contentBean.setSelect(contentBean.isSelect() ? false : true);
                notifyDataSetChanged();
                if (kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 1);
                }
            }
        });

        // isEmpty also treats a null type as empty, so the selection icon is hidden in both cases.
        if (TextUtils.isEmpty(type)) {
            holder.selectCheckBox.setVisibility(View.GONE);
        } else {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        }

        if (contentBean.isSupplierSend()) {
            holder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            holder.ivSupplierSend.setVisibility(View.GONE);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the row root are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_list, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * The fields are package-private so DispatchListAdapter$MyViewHolder_ViewBinding can assign
     * them directly.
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
        CardView cvRootView;
        @BindView(R.id.ll_arrow_view)
        RelativeLayout llArrowView;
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
        @BindView(R.id.tv_stock_voucher)
        TextView tvStockVoucher;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public MyViewHolder(View view) {
            super(view);
            // Looks up every @BindView field in the inflated row, and fails at once if the layout
            // lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
