/*
 * Wires the part-search fragment's form widgets to its fields and sends clicks from ten of them to
 * the fragment's single onViewClicked method. The constructor looks each widget up by id under the
 * given root, checks its type and stores it on the fragment. For every clickable widget it also
 * keeps its own reference and attaches a listener. unbind reverses this, nulling the fragment's
 * fields and detaching every listener. It may run only once per binding, and a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderSearchPartFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, which sets it to null and so marks the binding as
     * released.
     */
    private OrderSearchPartFragment target;

    /**
     * Private copies of the clickable views. unbind uses them to remove listeners, because by then
     * the fragment's own fields have already been nulled.
     */
    private View delPartNameView;
    private View partNamePreciseView;
    private View delPartNumView;
    private View delPartBrandView;
    private View partBrandView;
    private View delSpecView;
    private View gjSupplierView;
    private View clearView;
    private View searchView;
    private View emptyView;

    /**
     * The source must be a root that contains every id used below. A missing id or a wrong widget
     * type makes the Utils lookup throw, naming the field in the message.
     */
    @UiThread
    public OrderSearchPartFragment_ViewBinding(final OrderSearchPartFragment target, View source) {
        this.target = target;

        target.edPartBrand = Utils.findRequiredViewAsType(source, R.id.ed_part_brand, "field 'edPartBrand'",
                EditText.class);
        target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'",
                EditText.class);
        // One local is reused for each clickable view: it is found once, cast into the fragment
        // field, saved in a private field, and given a listener.
        View view;
        // The description names both the field and the handler method, so a lookup failure points
        // at both.
        view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
        target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        delPartNameView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still pending. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method with itself as the argument, so the
                // fragment must tell them apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_part_name_precise, "field 'ivPartNamePrecise' and method 'onViewClicked'");
        target.ivPartNamePrecise = Utils.castView(view, R.id.iv_part_name_precise, "field 'ivPartNamePrecise'", ImageView.class);
        partNamePreciseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The part number field is bound as a field only, with no click handler.
        target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
        target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        delPartNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
        target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
        delPartBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_part_brand, "field 'ivPartBrand' and method 'onViewClicked'");
        target.ivPartBrand = Utils.castView(view, R.id.iv_part_brand, "field 'ivPartBrand'", ImageView.class);
        partBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
        target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
        delSpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The supplier text view is clickable like the image buttons and is routed to the same
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_gj_supplier, "field 'tvGjSupplier' and method 'onViewClicked'");
        target.tvGjSupplier = Utils.castView(view, R.id.tv_gj_supplier, "field 'tvGjSupplier'", TextView.class);
        gjSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The precise-match layout and the list are plain field bindings with no listeners.
        target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // The empty-state image is clickable too, so a tap on it reaches onViewClicked like the
        // search controls.
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called once the fragment's view is gone. Otherwise the fragment keeps references to
     * the destroyed views.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSearchPartFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these lets the old view tree be collected, and any later use of these fields by
        // the fragment fails with a NullPointerException rather than touching stale views.
        target.edPartBrand = null;
        target.edPartName = null;
        target.ivDelPartName = null;
        target.ivPartNamePrecise = null;
        target.edPartNum = null;
        target.ivDelPartNum = null;
        target.ivDelPartBrand = null;
        target.ivPartBrand = null;
        target.edSpec = null;
        target.ivDelSpec = null;
        target.tvGjSupplier = null;
        target.tvClear = null;
        target.tvSearch = null;
        target.llyPrecise = null;
        target.recyclerview = null;
        target.ivEmpty = null;

        // Each anonymous listener captures the fragment. Removing the listeners stops late clicks
        // from reaching it and breaks the view-to-fragment reference.
        delPartNameView.setOnClickListener(null);
        delPartNameView = null;
        partNamePreciseView.setOnClickListener(null);
        partNamePreciseView = null;
        delPartNumView.setOnClickListener(null);
        delPartNumView = null;
        delPartBrandView.setOnClickListener(null);
        delPartBrandView = null;
        partBrandView.setOnClickListener(null);
        partBrandView = null;
        delSpecView.setOnClickListener(null);
        delSpecView = null;
        gjSupplierView.setOnClickListener(null);
        gjSupplierView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
