/*
 * Lets the user pick boxes, one by one or all at once, and hands the picked ones to a callback for
 * claim cancelling. The adapter draws each box with a selection icon; tapping the icon flips that
 * box's select flag, redraws the list and re-syncs the select-all checkbox through checkAllSelect.
 * Clicking select-all writes its checked state into every box. Confirm gathers the selected boxes
 * in list order and either passes them on and dismisses, or shows a toast and stays open. All of
 * these steps read and write the same boxs list, which is the caller's own list.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxListVO;

import java.util.ArrayList;
import java.util.List;

public class WareHouseDeliverClaimCancelDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * The empty starting list is replaced in init; from then on the adapter, the click handlers
     * and checkAllSelect all share the caller's list.
     */
    List<DeliverGoodsClaimBoxListVO.ContentBean> boxs = new ArrayList<>();
    CommonAdapter commonAdapterWarehouse;

    public WareHouseDeliverClaimCancelDialog(Context mContext, List<DeliverGoodsClaimBoxListVO.ContentBean> boxs, KufangCheckCallMoreBack mkufangCheckCallMoreBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, boxs, mkufangCheckCallMoreBack);
    }

    private void init(final Context mContext, final List<DeliverGoodsClaimBoxListVO.ContentBean> boxs, final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        this.mContext = mContext;
        // This keeps a reference, not a copy, so the setSelect calls change the caller's own
        // objects, and those flags remain if the same list is shown again.
        this.boxs = boxs;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_package_box_print_dialog, null);
        viewHolder = new ViewHolder(contentView);

        // Sets the title in code, overriding whatever text the inflated layout carries.
        viewHolder.tvTitle.setText("取消认领箱子");
        commonAdapterWarehouse = new CommonAdapter<DeliverGoodsClaimBoxListVO.ContentBean>(mContext, boxs, R.layout.item_package_box_print) {
            @Override
            public void convert(Viewholder holder, final DeliverGoodsClaimBoxListVO.ContentBean item) {
                // The icon reflects the item's current flag on every redraw, so
                // notifyDataSetChanged is enough to update it after a toggle.
                if (item.isSelect()) {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_duoxuan_xz);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_duoxuan_wxz);
                }
                holder.setText(R.id.tv_box_num, String.valueOf(item.getBoxNumber()));
                holder.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flip, redraw, then re-sync select-all. For example, with three boxes all
                        // selected, unselecting one leaves the checkbox unchecked; selecting it
                        // again checks the box again.
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        checkAllSelect();
                    }
                });
            }
        };
        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);
        // Select-all reacts only to clicks. A programmatic setChecked in checkAllSelect does not
        // fire an OnClickListener, so re-syncing the checkbox never rewrites every item.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, isChecked already holds the new state, and every box
                // is set to that same value.
                for (int i = 0; i < boxs.size(); i++) {
                    boxs.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list, so the callback receives only the selected boxes, in their display
                // order.
                List<DeliverGoodsClaimBoxListVO.ContentBean> selectlist = new ArrayList<>();
                for (int i = 0; i < boxs.size(); i++) {
                    if (boxs.get(i).isSelect()) {
                        selectlist.add(boxs.get(i));
                    }
                }
                // The callback runs before dismiss. With nothing selected, the dialog stays open
                // and shows a toast instead.
                if (selectlist.size() > 0) {
                    kufangCheckCallMoreBack.onitemclick(selectlist);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请选择箱号", false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(contentView);
    }

    /**
     * Checks select-all only when every box is selected. The loop does not stop early, and an
     * empty list leaves the flag true, so the checkbox ends up checked.
     */
    private void checkAllSelect() {
        boolean flag = true;
        for (int i = 0; i < boxs.size(); i++) {
            if (!boxs.get(i).isSelect()) {
                flag = false;
            }
        }
        viewHolder.selectCheckBox.setChecked(flag);
    }

    /**
     * Only delegates to Dialog.show.
     */
    @Override
    public void show() {
        super.show();
    }


    /**
     * Filled by ButterKnife when constructed. The Unbinder is discarded, so the fields stay set
     * while the dialog exists.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_box_number)
        MaxHeightListView lvBoxNumber;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives only the boxes that were selected at confirm time; it is never called with an empty
     * list.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(List<DeliverGoodsClaimBoxListVO.ContentBean> outboundRecordDetailEntities);
    }
}
