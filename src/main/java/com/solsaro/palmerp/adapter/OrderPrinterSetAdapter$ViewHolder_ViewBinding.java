/*
 * Binds the nine views of a printer row into OrderPrinterSetAdapter.ViewHolder's fields by id and
 * releases them in unbind. A lookup throws an exception naming the field when the id is missing
 * from the inflated layout or its view is not of the given class, so the layout and the holder
 * must change together. unbind may run only once, and afterwards every view field of the holder is
 * null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderPrinterSetAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderPrinterSetAdapter.ViewHolder target;

    @UiThread
    public OrderPrinterSetAdapter$ViewHolder_ViewBinding(OrderPrinterSetAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each holder field needs both a lookup here and a matching reset in unbind below.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvServiceStationName = Utils.findRequiredViewAsType(source, R.id.tv_service_station_name, "field 'tvServiceStationName'", TextView.class);
        target.tvServiceStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_station_address, "field 'tvServiceStationAddress'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.tvBills = Utils.findRequiredViewAsType(source, R.id.tv_bills, "field 'tvBills'", TextView.class);
        target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
        target.tvGoodsTags = Utils.findRequiredViewAsType(source, R.id.tv_goods_tags, "field 'tvGoodsTags'", TextView.class);
        target.tvGoodsTagsXcr = Utils.findRequiredViewAsType(source, R.id.tv_goods_tags_xcr, "field 'tvGoodsTagsXcr'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPrinterSetAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvServiceStationName = null;
        target.tvServiceStationAddress = null;
        target.text1 = null;
        target.tvBills = null;
        target.tvBarCode = null;
        target.tvGoodsTags = null;
        target.tvGoodsTagsXcr = null;
        target.llRootView = null;
    }
}
