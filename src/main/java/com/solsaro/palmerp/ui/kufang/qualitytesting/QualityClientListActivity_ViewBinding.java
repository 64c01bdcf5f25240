/*
 * Looks up each view field of QualityClientListActivity by its id within a root view and assigns
 * it, and unbind nulls them again. The one-argument constructor uses the window's decor view as
 * the root, so it only works once the content view has been set. Every lookup is required: a
 * missing id, or a view of the wrong type, fails at bind time, and the error message carries the
 * quoted field description.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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

public class QualityClientListActivity_ViewBinding implements Unbinder {
    private QualityClientListActivity target;

    @UiThread
    public QualityClientListActivity_ViewBinding(QualityClientListActivity target) {
        // The decor view is the top of the window's hierarchy, so it contains every id in the
        // layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityClientListActivity_ViewBinding(QualityClientListActivity target, View source) {
        this.target = target;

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
        QualityClientListActivity target = this.target;
        // unbind may run only once. target is nulled on the first call, so a second call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected even while this binding object is
        // still held.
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
