/*
 * Shows a list of contract item beans in a RecyclerView and forwards every row action to one
 * OnItemClick listener. addList appends and refreshList replaces the backing list; both ignore
 * null and redraw all rows with notifyDataSetChanged. onBindViewHolder reads one bean and fills
 * either the part sections or the other-item section depending on its contract item type. It
 * enables the swipe menu only for two status codes set through setContractStatus, and wires clicks
 * that pass the bean, or only its id for deletion, to the listener. The print-count widget writes
 * its value straight back into the bean, so getList also returns the user's edits.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SpeedyPurchaseDetailsAdapter extends RecyclerView.Adapter<SpeedyPurchaseDetailsAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts empty and is never reassigned; the beans in it are the caller's objects, so changes
     * made here are visible to whoever supplied them.
     */
    private List<SpeedySalePartListBean.ContentBean> list = new ArrayList<>();

    /**
     * Starts as an empty string so the status comparison in onBindViewHolder works before
     * setContractStatus is called; an empty status leaves swiping disabled.
     */
    private String contractStatus="";

    public SpeedyPurchaseDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the existing rows; a null argument changes nothing and triggers no redraw.
     */
    public void addList(List<SpeedySalePartListBean.ContentBean> mlist) {
        if (mlist != null) {
            this.list.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live backing list rather than a copy, so a caller's changes show only after the
     * next notify.
     */
    public List<SpeedySalePartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Rows are recycled, so each branch sets visibility in both directions for every view it
     * touches; otherwise a row could keep state left over from an earlier bean.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final  SpeedySalePartListBean.ContentBean contentBean= list.get(position);
        // Only this exact type code gets the part layout; every other value, including an
        // unexpected one, falls into the simpler branch below.
        if(contentBean.getContractItemType().equals("D069001")){
            //配件
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            // With brand "A" and merged names "B,C" the text becomes "A[B,C]"; with empty merged
            // names it is just "A".
            if(TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvBrand.setText(contentBean.getBrandName());
            }else{
                holder.tvBrand.setText(contentBean.getBrandName()+"["+contentBean.getMergeBrandNames()+"]");
            }
            holder.tvPartQuality.setText(contentBean.getSpec());
            holder.tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
            holder.tvNum.setText(String.valueOf(contentBean.getContractAmount()));
            holder.tvCanNum.setText(String.valueOf(contentBean.getDefectiveAmount()));
            holder.tvTotlalMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
            // Warehouse and position are joined by one space, e.g. "W1 P3".
            holder.tvWearhouse.setText(contentBean.getWarehouseName()+" "+contentBean.getPositionName());

            if (contentBean.isHasUrgent()) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }

            holder.tvUpdate.setVisibility(View.VISIBLE);
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyPartPrice.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);

            // Hides the section that the non-part branch uses.
            holder.llyPartMu.setVisibility(View.GONE);

            // The highlight applies only to part rows; the other branch always resets to white.
            if(contentBean.isSelect()){
                holder.itemRlly.setBackground(context.getResources().getDrawable(R.drawable.red_bg));
            }else{
                holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }

            // The indicator shows only for same-part lines; isSubPart then picks which of its two
            // icons is drawn.
            if(contentBean.isSamePart()){
                holder.ivIsHost.setVisibility(View.VISIBLE);
                if(contentBean.isSubPart()){
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                }else{
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                }
            }else{
                holder.ivIsHost.setVisibility(View.GONE);
            }

        }else{
            // Non-part rows hide every part section and the urgent icon, then show only the item
            // name and price.
            holder.tvUpdate.setVisibility(View.GONE);
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyPartPrice.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);

            holder.llyPartMu.setVisibility(View.VISIBLE);

            holder.tvMuMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
            holder.tvMuName.setText(contentBean.getContractItemName());

            holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));

        }

        // Swiping, and so the update, delete and print menu, is allowed only for these two status
        // codes; any other value turns it off on rebind.
        if(contractStatus.equals("D025001") || contractStatus.equals("D025005")) {
            holder.swipmenulayout.setSwipeEnable(true);
        }else{
            holder.swipmenulayout.setSwipeEnable(false);
        }

        //是否图片输入
        if (contentBean.isHasImage()) {
            // Clicking the thumbnail opens the image only when the bean has one; otherwise a grey
            // icon is shown.
            holder.ivPartImage.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
            holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.imageClick(contentBean);
                }
            });
        } else {
            holder.ivPartImage.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
            // Clears the listener so a recycled row does not keep forwarding an earlier bean.
            holder.ivPartImage.setOnClickListener(null);
        }

        // Each menu action notifies the listener first and then closes the swipe menu.
        holder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.updatePart(contentBean);
                holder.swipmenulayout.smoothClose();
            }
        });

        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion passes only the bean's id, not the bean itself.
                onItemClick.delItem(contentBean.getId());
                holder.swipmenulayout.smoothClose();
            }
        });

        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean);
            }
        });

        //打印条码
        if (contentBean.isSelectPrint()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }

        // The callback is replaced on every bind, so it always writes into the bean currently
        // shown; the operation argument is not used.
        holder.cclPrinterNum.setMinValue(1);
        holder.cclPrinterNum.setCountValue(contentBean.getPrintAmount());
        holder.cclPrinterNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int value, int operation) {
                contentBean.setPrintAmount(value);
            }
        });

        // Forced visible on every bind, whatever an earlier bind did to this row.
        holder.tvPrintBarcode.setVisibility(View.VISIBLE);

        holder.tvPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.printPart(contentBean);
                holder.swipmenulayout.smoothClose();
            }
        });

        // The tick toggles only through the listener; this adapter does not change isSelectPrint
        // itself.
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.printPartSelect(contentBean);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed for layout parameters while attachToRoot is false, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_speedy_purchase_datails, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces all rows; a null argument keeps the current rows and skips the redraw.
     */
    public void refreshList(List<SpeedySalePartListBean.ContentBean> contentList) {
        if (contentList != null) {
            list.clear();
            list.addAll(contentList);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify, so rows already on screen keep their swipe state until they are bound
     * again.
     */
    public void setContractStatus(String status){
        this.contractStatus=status;
    }

    /**
     * ButterKnife.bind fills these annotated fields through the binding class that matches this
     * holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.lly_part_price)
        LinearLayout llyPartPrice;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.ccl_printer_num)
        PackagePartCountLayouy cclPrinterNum;
        @BindView(R.id.ll_print_barcode)
        LinearLayout llPrintBarcode;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_print_barcode)
        TextView tvPrintBarcode;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read only when a click happens, not during binding, so it must be set before the user taps a
     * row.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * One callback per row action, each called from a click handler in onBindViewHolder.
     */
    public interface OnItemClick {

        void onItemClick(SpeedySalePartListBean.ContentBean contentBean);

        void imageClick(SpeedySalePartListBean.ContentBean contentBean);

        void updatePart(SpeedySalePartListBean.ContentBean contentBean);

        /**
         * Receives only the bean's id, taken at the moment of the click.
         */
        void delItem(int id);

        void printPart(SpeedySalePartListBean.ContentBean contentBean);

        void printPartSelect(SpeedySalePartListBean.ContentBean contentBean);
    }

}
