package com.solsaro.palmerp.adapter;

import android.content.Context;

import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.List;

/**
 * MchForWarehouseAdapter for quick delivery, whose lists start with a blank entry (id 0, no
 * warehouse name) that stands for all warehouses. That entry's row is shown only while
 * setIsShowEmpty(true) (the delivery history tab); otherwise it takes no room.
 */
public class MchForWarehouseDeliveryAdapter extends MchForWarehouseAdapter {
    private boolean isShowEmpty = false;

    public MchForWarehouseDeliveryAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
        super(context, list);
    }

    public void setIsShowEmpty(boolean isShowEmpty) {
        this.isShowEmpty = isShowEmpty;
        notifyDataSetChanged();
    }

    @Override
    protected boolean isShown(MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseBean) {
        return isShowEmpty || warehouseBean.getId() != 0;
    }
}
