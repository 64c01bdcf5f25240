/*
 * Shows warehouse positions as rows of a RecyclerView and routes row actions back to a listener
 * supplied by the caller. The adapter reads a shared list of ContentBean items and fills each row
 * from one item. When an item's checkbox image is tapped, the adapter toggles that item's select
 * flag in place. Detail, enable/disable and row taps are forwarded as onitemclick(position, code),
 * with codes 0, 1 and 2. Which actions appear depends on the item's position type and on
 * permission checks made during every bind.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.content.Context;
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
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.WarehouseManagePositionListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class WarehouseManageListAdapter extends RecyclerView.Adapter<WarehouseManageListAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's edits and the select flags set here are
     * shared. The caller must notify the adapter after changing the list.
     */
    private List<WarehouseManagePositionListVO.ContentBean> list;
    private Context context;
    /**
     * Receives every row action. It must be non-null, because the click handlers call it without a
     * check.
     */
    OnItemIndexClickListener kufangCheckCallBack;

    public WarehouseManageListAdapter(Context context, List<WarehouseManagePositionListVO.ContentBean> list, OnItemIndexClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listeners below capture this item and this bind-time position. When a row is rebound
        // for another item, it gets fresh listeners.
        final WarehouseManagePositionListVO.ContentBean contentBean = list.get(position);
        holder.tvAuthorShopName.setText(contentBean.getApplyMerchantName());
        holder.tvWarehouseName.setText(contentBean.getPositionName());
        holder.tvWarehouseUsed.setText(contentBean.getPurposeName());
        holder.tvQu.setText(contentBean.getPositionHead());
        holder.tvJia.setText(contentBean.getShelfName());
        // Numbers go through String.valueOf because setText with an int would be taken as a string
        // resource id.
        holder.tvRong.setText(String.valueOf(contentBean.getShelfCapacity()));
        // The stock shown is the good quantity plus the defective quantity; for example, amount 8
        // and defectiveAmount 2 display 10.
        holder.tvKu.setText(String.valueOf(contentBean.getAmount() + contentBean.getDefectiveAmount()));

        //停用标志
        if (contentBean.isIsUsed()) {
            // The used-state icon and the swipe action label flip together. With isUsed true the
            // icon is hidden and the label is 停用; otherwise the icon shows and the label is 启用.
            holder.ivUsed.setVisibility(View.GONE);
            holder.tvStopPosition.setText(" 停用 ");
        } else {
            holder.ivUsed.setVisibility(View.VISIBLE);
            holder.tvStopPosition.setText(" 启用 ");
        }
        //打印标签
        if (contentBean.isIsPrintPosition()) {
            holder.ivPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivPrint.setVisibility(View.GONE);
        }
        //选中状态
        if (contentBean.isSelect()) {
            // The checkbox image is redrawn from the item's flag on every bind, so a recycled row
            // never keeps another item's checked state.
            holder.ivPrintBarcode.setImageResource(R.mipmap.icon_duoxuan_xz);
        } else {
            holder.ivPrintBarcode.setImageResource(R.mipmap.icon_duoxuan_wxz);
        }
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the data item rather than the view, so it survives scrolling
                // and recycling.
                contentBean.setSelect(!contentBean.isSelect());
                // A full refresh rebinds every visible row, which redraws the changed image.
                WarehouseManageListAdapter.this.notifyDataSetChanged();
            }
        });

        //操作
        holder.tvInfoPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 reports the detail action. The swipe menu is closed after the callback so
                // that the row slides back.
                kufangCheckCallBack.onitemclick(position, 0);
                holder.swipmenulayout.smoothClose();
            }
        });
        holder.tvStopPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 reports the stop/enable action for the same position.
                kufangCheckCallBack.onitemclick(position, 1);
                holder.swipmenulayout.smoothClose();
            }

        });
        //有权限才显示编辑按钮
        if (PermissionUtil.hasFunctionUnder2100Leaf(context, PermissionUtil.moduleCode210010705)) {
            // The detail action is visible only when the check for moduleCode210010705 passes at
            // bind time.
            holder.tvInfoPosition.setVisibility(View.VISIBLE);
        } else {
            holder.tvInfoPosition.setVisibility(View.GONE);
        }

        //D060005、D060006 类型不能停用，有权限才能停用
        if (TextUtils.equals("D060005", contentBean.getPositionType()) || TextUtils.equals("D060006", contentBean.getPositionType())) {
            // These two position types get no stop action and no row click. Clearing the listener
            // matters because a recycled row may still carry one from an earlier item.
            holder.tvStopPosition.setVisibility(View.GONE);
            holder.rlRootView.setOnClickListener(null);
        } else if (PermissionUtil.hasFunctionUnder2100Leaf(context, PermissionUtil.moduleCode210010704)) {
            // With the permission for moduleCode210010704, the stop action shows and a tap on the
            // row body reports code 2.
            holder.tvStopPosition.setVisibility(View.VISIBLE);
            holder.rlRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position, 2);
                }
            });
        } else {
            // Without that permission only the stop action is hidden; a tap on the row still
            // reports code 2.
            holder.tvStopPosition.setVisibility(View.GONE);
            holder.rlRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position, 2);
                }
            });
        }

        //部品标记
        if (contentBean.isIsPrintPart()) {
            holder.ivPrintPart.setVisibility(View.VISIBLE);
        } else {
            holder.ivPrintPart.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false applies the parent's layout params
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_manage_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are package-visible so that the generated binding class can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_qu)
        TextView tvQu;
        @BindView(R.id.tv_jia)
        TextView tvJia;
        @BindView(R.id.tv_warehouse_used)
        TextView tvWarehouseUsed;
        @BindView(R.id.tv_rong)
        TextView tvRong;
        @BindView(R.id.tv_ku)
        TextView tvKu;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;
        @BindView(R.id.tv_info_position)
        TextView tvInfoPosition;
        @BindView(R.id.tv_stop_position)
        TextView tvStopPosition;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_used)
        ImageView ivUsed;
        @BindView(R.id.iv_print)
        ImageView ivPrint;
        @BindView(R.id.iv_print_part)
        ImageView ivPrintPart;
        @BindView(R.id.tv_author_shop_name)
        TextView tvAuthorShopName;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields once per holder, so binding a position does no id
            // lookups.
            ButterKnife.bind(this, view);
        }
    }
}
