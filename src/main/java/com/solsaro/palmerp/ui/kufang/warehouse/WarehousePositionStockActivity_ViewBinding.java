/*
 * Links each view field of WarehousePositionStockActivity to the view with the matching id, and
 * releases those links again. The one-argument constructor searches the activity window's decor
 * view, and the two-argument constructor looks up each id under the given root and stores it on
 * the target. unbind nulls the same fields and may be called only once.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WarehousePositionStockActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; a null value marks the bindings as already cleared.
     */
    private WarehousePositionStockActivity target;

    @UiThread
    public WarehousePositionStockActivity_ViewBinding(WarehousePositionStockActivity target) {
        // Searches from the window's decor view, so the content view must already be set, which
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarehousePositionStockActivity_ViewBinding(WarehousePositionStockActivity target, View source) {
        this.target = target;

        // statusBarView is a plain View, so it needs no type check.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Each lookup throws if the id is absent under source or the view has a different type;
        // the text names the field in that error.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvPositionStock = Utils.findRequiredViewAsType(source, R.id.tv_position_stock, "field 'tvPositionStock'", TextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarehousePositionStockActivity target = this.target;
        // A second unbind call fails here instead of quietly clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call hits the guard above.
        this.target = null;

        // After this the activity's view fields are null, which is what the null checks on
        // recyclerview in its request callbacks guard against.
        target.statusBarView = null;
        target.backBtn = null;
        target.shdzAddThree = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.selectCheckBox = null;
        target.tvTotal = null;
        target.tvPositionStock = null;
        target.llBottomView = null;
        target.recyclerview = null;
        target.ivPrint = null;
        target.ivEmpty = null;
    }
}
