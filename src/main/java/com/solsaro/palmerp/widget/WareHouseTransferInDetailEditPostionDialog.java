/*
 * Shows a dialog that assigns one storage position to a given count of chosen items in a
 * warehouse. It fills its views through a ButterKnife ViewHolder. A position can be set in two
 * ways: the hosting Activity calls setPosition after the list screen returns, or it calls
 * scanPosition after a scan it started through the onScan callback. Either way selectPositionId is
 * updated, and confirm passes that id to the listener.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;

public class WareHouseTransferInDetailEditPostionDialog extends Dialog {
    private ViewHolder viewHolder;
    /**
     * Zero means no position has been chosen, and confirm refuses to proceed while it is zero.
     */
    private int selectPositionId;
    /**
     * Kept as an Activity rather than a Context because the position picker is started with
     * startActivityForResult.
     */
    private Activity mContext;

    static
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_select_num)
        TextView tvSelectNum;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public WareHouseTransferInDetailEditPostionDialog(Activity context, int chooseNum, int warehouseId, OnScanConfirmListener kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, chooseNum, warehouseId, kufangCheckDialogCallBack);
    }

    private void init(Activity context, int chooseNum, int warehouseId, OnScanConfirmListener kufangCheckDialogCallBack) {
        mContext = context;
        // Inflated with a null parent, and setContentView at the end of init attaches the view to
        // the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_edit_postion_detail_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("批量设置仓位");
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only displays the count. The dialog keeps no other use of chooseNum.
        viewHolder.tvSelectNum.setText(String.valueOf(chooseNum));
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, before any setPosition call the id is still 0, so a toast is shown
                // and the listener is not called.
                if (selectPositionId == 0) {
                    CustomToast.showCustomToast(mContext, "请选择入库仓位", false);
                    return;
                }
                // Only the position id is passed; the other arguments are fixed as 0, 0, null and
                // null. The dialog is not dismissed here.
                kufangCheckDialogCallBack.onBtnConfire(selectPositionId, 0, 0, null, null);
            }
        });
        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current id is sent along as positionId, so it is 0 when nothing is chosen
                // yet. The result goes to the Activity's onActivityResult with request code 150,
                // not to this dialog.
                Intent intent = new Intent(mContext, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseId);
                intent.putExtra("positionId", selectPositionId);
                mContext.startActivityForResult(intent, 150);
            }
        });
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scanning is delegated to the listener; the dialog learns the outcome only
                // through a later scanPosition call.
                kufangCheckDialogCallBack.onScan();
            }
        });
        setContentView(view);
    }

    /**
     * Same as setPosition but first plays the scan-success sound, so scans and list picks differ
     * only in that feedback.
     */
    public void scanPosition(int cangweiId, String cangweiName) {
        //扫描入库仓位
        LabelSoundHelper.playScanSucSound(mContext);
        setPosition(cangweiId, cangweiName);
    }

    /**
     * Overwrites any earlier choice. An id of 0 makes confirm reject again, and the name is shown
     * as given.
     */
    public void setPosition(int cangweiId, String cangweiName) {
        selectPositionId = cangweiId;
        viewHolder.tvNewCangwei.setText(cangweiName);
    }

    @Override
    public void show() {
        super.show();
    }
}
