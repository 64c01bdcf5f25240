/*
 * Links PackagePrintLabelActivity's annotated fields to views in its layout and sends clicks on
 * tv_clear and tv_add to onViewClicked. The constructor fills the fields and attaches the
 * listeners, and unbind undoes both and leaves the binding unusable.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PackagePrintLabelActivity_ViewBinding implements Unbinder {
    private PackagePrintLabelActivity target;

    /**
     * Holds the tv_clear view so that unbind can detach its listener; the field after it does the
     * same for tv_add.
     */
    private View view2131232611;
    private View view2131232418;

    @UiThread
    public PackagePrintLabelActivity_ViewBinding(PackagePrintLabelActivity target) {
        // Uses the window's decor view as the root for the lookups, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackagePrintLabelActivity_ViewBinding(final PackagePrintLabelActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong type,
        // so the layout and these fields must stay in step.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.llyListview = Utils.findRequiredViewAsType(source, R.id.lly_listview, "field 'llyListview'", LinearLayout.class);
        target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
        view2131232611 = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view2131232611, R.id.tv_clear, "field 'tvClear'", TextView.class);
        // DebouncingOnClickListener lets only one click through per frame, which keeps a double
        // tap from starting two prints.
        view2131232611.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131232418 = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view2131232418, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view2131232418.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PackagePrintLabelActivity target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.llyListview = null;
        target.ivPrint = null;
        target.tvTitle = null;
        target.tvClientName = null;
        target.tvPackageNum = null;
        target.tvPositionName = null;
        target.tvLogistics = null;
        target.cboxPrinter = null;
        target.tvClear = null;
        target.tvAdd = null;

        // Removing the listeners stops the views from keeping the finished activity reachable
        // through these anonymous classes.
        view2131232611.setOnClickListener(null);
        view2131232611 = null;
        view2131232418.setOnClickListener(null);
        view2131232418 = null;
    }
}
