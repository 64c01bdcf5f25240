/*
 * Fills OrderCreatUserListActivity's annotated view fields from views under a root view, and
 * clears them again in unbind. No listeners are attached here; the activity sets its own on
 * searchEdit and ivClean.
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

public class OrderCreatUserListActivity_ViewBinding implements Unbinder {
    private OrderCreatUserListActivity target;

    @UiThread
    public OrderCreatUserListActivity_ViewBinding(OrderCreatUserListActivity target) {
        // Searches the decor view, so this must run after setContentView, which is the order the
        // activity's onCreate follows.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCreatUserListActivity_ViewBinding(OrderCreatUserListActivity target, View source) {
        this.target = target;

        // statusBarView is fetched as a plain View, while the other lookups pass the field's
        // class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // Looked up as XRecyclerView, the type the activity's adapter and refresh settings rely
        // on.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCreatUserListActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields need nulling, since this binding attached no listeners that could keep
        // the activity reachable.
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
