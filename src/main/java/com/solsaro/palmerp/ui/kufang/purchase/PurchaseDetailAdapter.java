/*
 * Fills a scrolling list of purchase detail lines, one row per content bean, showing part data,
 * ordered/pending/received/defective/scrapped amounts and a check-state badge worked out from
 * those amounts. Rows also carry a select toggle, barcode print controls and swipe-menu edit
 * actions, and each touch is passed to one index-click callback as the row position plus an action
 * code (0 row, 1 select, 2 edit code, 3 print text, 4 print button, 5 edit fac). The select flag
 * and print amount are written straight into the beans of the list given to the constructor, so
 * the caller sees those changes through its own list.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class PurchaseDetailAdapter extends RecyclerView.Adapter<PurchaseDetailAdapter.MyViewHolder> {
    /**
     * Receives every row action as (position, code); it is called without a null check, so it must
     * be non-null.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    /**
     * Kept as the same list the caller passed, not a copy, so edits on either side are shared.
     */
    List<PurchaseDetailVO.ContentBean> data;
    private Context context;

    public PurchaseDetailAdapter(Context context, List<PurchaseDetailVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list directly, so data must not be null.
        return data.size();
    }

    @Override
    public void onBindViewHolder(final PurchaseDetailAdapter.MyViewHolder holder, final int position) {
        final PurchaseDetailVO.ContentBean contentBean = data.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());

        // The brand line hides only when both names are null; if one is null it becomes empty,
        // e.g. brand "X" with no quality shows "X/".
        if (contentBean.getBrandName() == null && contentBean.getPartQualityName() == null) {
            holder.tvPartBrand.setVisibility(View.GONE);
        } else {
            holder.tvPartBrand.setVisibility(View.VISIBLE);
            String brand = "";
            String quality = "";
            if (contentBean.getBrandName() != null) {
                brand = contentBean.getBrandName();
            }
            if (contentBean.getPartQualityName() != null) {
                quality = contentBean.getPartQualityName();
            }
            holder.tvPartBrand.setText(brand + "/" + quality);

        }

        // Spec is shown only when it is neither null nor empty.
        if (!TextUtils.isEmpty(contentBean.getSpec())) {
            holder.tvPartSpec.setVisibility(View.VISIBLE);
            holder.tvPartSpec.setText(contentBean.getSpec());
        } else {
            holder.tvPartSpec.setVisibility(View.GONE);
        }
        holder.tvCaiNum.setText(String.valueOf(contentBean.getPurchaseAmount()));
        // Pending is the to-be amount minus everything received. For example, to-be 10, checked 4,
        // defective 1 and scrapped 2 give pending 3 and received 7.
        holder.tvDaiNum.setText(String.valueOf(contentBean.getTobeAmount() - contentBean.getCheckAmount() - contentBean.getDefectiverCheckAmount() - contentBean.getScrapCheckAmount()));
        holder.tvShouNum.setText(String.valueOf(contentBean.getCheckAmount() + contentBean.getDefectiverCheckAmount() + contentBean.getScrapCheckAmount()));
        holder.tvCanNum.setText(String.valueOf(contentBean.getDefectiverCheckAmount()));
        holder.tvFeiNum.setText(String.valueOf(contentBean.getScrapCheckAmount()));
        // received = checked + defective + scrapped; decides the checked-state badge
        int shouNum = contentBean.getCheckAmount() + contentBean.getDefectiverCheckAmount() + contentBean.getScrapCheckAmount();
        // Equal amounts show the fully checked badge and hide the select box. Any other positive
        // received total shows the partial badge, so received 12 against to-be 10 also lands here.
        // A zero total shows the unchecked badge. With to-be 0 and nothing received, the first
        // branch wins.
        if (contentBean.getTobeAmount() == shouNum) {
            holder.ivWeidianhuo.setVisibility(View.GONE);
            holder.ivBufendianhuo.setVisibility(View.GONE);
            holder.ivYidianhuo.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the select box's space, so fully checked rows stay aligned with the
            // others.
            holder.ivSelect.setVisibility(View.INVISIBLE);
        } else if (shouNum > 0 && contentBean.getTobeAmount() != shouNum) {
            holder.ivWeidianhuo.setVisibility(View.GONE);
            holder.ivBufendianhuo.setVisibility(View.VISIBLE);
            holder.ivYidianhuo.setVisibility(View.GONE);
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else if (shouNum == 0) {
            holder.ivWeidianhuo.setVisibility(View.VISIBLE);
            holder.ivBufendianhuo.setVisibility(View.GONE);
            holder.ivYidianhuo.setVisibility(View.GONE);
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
        // The check-state text is always hidden; only the badge images show that state.
        holder.tvDianhuo.setVisibility(View.GONE);
        if (contentBean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.icon_duoxuan_xz);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.icon_duoxuan_wxz);
        }
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's flag, then redraws every row so the icon refreshes, then
                // reports code 1 with the position captured at bind time.
                contentBean.setSelect(!contentBean.isSelect());
                notifyDataSetChanged();
                kufangCheckCallBack.onitemclick(position, 1);

            }
        });
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvPartWarehouse.setText(contentBean.getSpec());
        holder.tvEditCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 2);
                // The swipe menu closes after the callback so the row returns to its normal
                // position.
                holder.swipmenulayout.smoothClose();
            }
        });
        holder.tvEditFac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5);
                holder.swipmenulayout.smoothClose();
            }
        });

        // Clears any click listener left on the barcode area by an earlier bind of this recycled
        // row.
        holder.llPrintBarcode.setOnClickListener(null);
        // True when anything has been received or when the received total equals to-be. Only those
        // rows get the print controls.
        if (contentBean.getTobeAmount() == shouNum || (shouNum > 0 && contentBean.getTobeAmount() != shouNum)) {
            // The print area shows only for contract item type D069001; other types hide it.
            if (TextUtils.equals(contentBean.getContractItemType(), "D069001")) {
                holder.llPrintBarcode.setVisibility(View.VISIBLE);
                holder.tvPrintBarcode.setVisibility(View.VISIBLE);
            } else {
                holder.llPrintBarcode.setVisibility(View.GONE);
                holder.tvPrintBarcode.setVisibility(View.GONE);
            }
            // The already-printed mark shows once the bean's print count is above zero. INVISIBLE
            // keeps its space.
            if (contentBean.getBarcodePrintCount() > 0) {
                holder.ivHasPrint.setVisibility(View.VISIBLE);
            } else {
                holder.ivHasPrint.setVisibility(View.INVISIBLE);
            }
            if (contentBean.isSelectPrint()) {
                holder.ivPrintBarcode.setImageResource(R.mipmap.icon_duoxuan_xz);
            } else {
                holder.ivPrintBarcode.setImageResource(R.mipmap.icon_duoxuan_wxz);
            }

            // The counter does not go below 1 and starts at the bean's stored print amount.
            holder.cclPrinterNum.setMinValue(1);
            holder.cclPrinterNum.setCountValue(contentBean.getPrintAmount());
            holder.cclPrinterNum.setCallback(new OnChangeListener() {
                @Override
                public void change(int currentvalue, int value) {

                    // Each counter change is written back to the bean, so the chosen amount
                    // survives scrolling and rebinding.
                    contentBean.setPrintAmount(currentvalue);
                }
            });
            holder.tvPrintBarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 3);

                }
            });

            holder.llPrintBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 4);
                }
            });
        } else {
            // Rows with nothing received and a to-be amount that is not zero never show the print
            // controls.
            holder.llPrintBarcode.setVisibility(View.GONE);
            holder.tvPrintBarcode.setVisibility(View.GONE);
        }
        // Runs after the print block, so for types other than D069001 the print text stays hidden
        // even if it was made visible above.
        if (TextUtils.equals(contentBean.getContractItemType(), "D069001")) {
            holder.tvEditCode.setVisibility(View.VISIBLE);
            holder.tvEditFac.setVisibility(View.VISIBLE);
        } else {
            holder.tvEditCode.setVisibility(View.GONE);
            holder.tvEditFac.setVisibility(View.GONE);
            holder.tvPrintBarcode.setVisibility(View.GONE);
        }
        // Business types other than these three show no icon.
        if (TextUtils.equals(contentBean.getBusinessType(), "D039001")) {
            holder.ivCai.setImageResource(R.drawable.icon_cai);
        } else if (TextUtils.equals(contentBean.getBusinessType(), "D039015")) {
            holder.ivCai.setImageResource(R.mipmap.icon_tui);
        } else if (TextUtils.equals(contentBean.getBusinessType(), "D039051")) {
            holder.ivCai.setImageResource(R.mipmap.icon_tiao);
        } else {
            // Clearing the image keeps a recycled row from showing the previous item's icon.
            holder.ivCai.setImageDrawable(null);
        }
    }

    @Override
    public PurchaseDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, since the list adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_detail_normal, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Fields are package-private because the binding class assigns them directly. They are filled
     * once per holder, when it is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_cai_num)
        TextView tvCaiNum;
        @BindView(R.id.tv_dai_num)
        TextView tvDaiNum;
        @BindView(R.id.tv_shou_num)
        TextView tvShouNum;
        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.tv_fei_num)
        TextView tvFeiNum;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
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
        @BindView(R.id.iv_weidianhuo)
        ImageView ivWeidianhuo;
        @BindView(R.id.iv_bufendianhuo)
        ImageView ivBufendianhuo;
        @BindView(R.id.iv_yidianhuo)
        ImageView ivYidianhuo;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.tv_edit_code)
        TextView tvEditCode;
        @BindView(R.id.tv_print_barcode)
        TextView tvPrintBarcode;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_edit_fac)
        TextView tvEditFac;
        @BindView(R.id.iv_cai)
        ImageView ivCai;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from the row; a missing or mistyped id fails here, when
            // the holder is created rather than when a row is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
