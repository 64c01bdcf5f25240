/*
 * Looks up the supplier-list activity's views by id and stores them in its annotated fields,
 * attaching no listeners. The one-argument constructor uses the window's decor view as the search
 * root, so the content view must already be set. unbind nulls every field and throws if called a
 * second time.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderSupplierListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null to mark the fields as released.
     */
    private OrderSupplierListActivity target;

    @UiThread
    public OrderSupplierListActivity_ViewBinding(OrderSupplierListActivity target) {
        // Delegates with the decor view, which contains the layout set by setContentView. Calling
        // this before setContentView makes every required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSupplierListActivity_ViewBinding(OrderSupplierListActivity target, View source) {
        this.target = target;

        // The field is declared as a plain View, so it is found without a type check.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    /**
     * Releases the view references so the activity no longer holds them after teardown.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSupplierListActivity target = this.target;
        // Guards against a double unbind, which throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.ivScan = null;
        target.searchEdit = null;
        target.ivClean = null;
        target.tvInputSize = null;
        target.titleLayout = null;
        target.recyclerview = null;
    }
}
