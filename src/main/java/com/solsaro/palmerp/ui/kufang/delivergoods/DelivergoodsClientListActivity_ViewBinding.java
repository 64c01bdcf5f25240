/*
 * Assigns DelivergoodsClientListActivity's nine view fields from the views found by id under a
 * root, and clears them again on unbind. No click listeners are attached here: the activity sets
 * up its own, and unbind only has to null the fields.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DelivergoodsClientListActivity_ViewBinding implements Unbinder {
    private DelivergoodsClientListActivity target;

    @UiThread
    public DelivergoodsClientListActivity_ViewBinding(DelivergoodsClientListActivity target) {
        // Searches from the window's decor view so that the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelivergoodsClientListActivity_ViewBinding(DelivergoodsClientListActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view of another class for a typed field,
        // throws with the quoted field name in the message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelivergoodsClientListActivity target = this.target;
        // Clearing target here makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity's view fields are null, so any code that touches them
        // after unbind meets null.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.ivScan = null;
        target.searchEdit = null;
        target.ivClean = null;
        target.tvInputSize = null;
        target.titleLayout = null;
        target.lvLogic = null;
    }
}
