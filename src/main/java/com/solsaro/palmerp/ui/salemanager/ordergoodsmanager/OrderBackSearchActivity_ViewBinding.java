/*
 * Binds OrderBackSearchActivity's view fields to views found under one root view, and routes
 * clicks on ten of them to the activity's single onViewClicked method. The clickable views are the
 * supplier name, the creator, the clear icon beside each filter, reset and search. The constructor
 * must run after the activity's content is in place, because every lookup searches the given root.
 * unbind undoes the work in two passes: first it nulls the activity's fields, then it detaches the
 * listeners held through this class's own private references. It may be called only once.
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

public class OrderBackSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private OrderBackSearchActivity target;

    /**
     * Each of these holds the same object whose click listener was set. It is kept apart from the
     * activity's typed field so that unbind can still reach the view after those fields are
     * nulled.
     */
    private View supplierNameClickView;
    private View ivDelSupplierNameClickView;
    private View createManClickView;
    private View ivDelCreateManClickView;
    private View ivDelPartNumClickView;
    private View ivDelPartNameClickView;
    private View ivDelPartBrandClickView;
    private View ivDelSpecClickView;
    private View resetClickView;
    private View searchClickView;

    /**
     * Uses the window's decor view as the search root, so every bound id must sit inside the
     * activity's content, and this constructor must be called after that content is set.
     */
    @UiThread
    public OrderBackSearchActivity_ViewBinding(OrderBackSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderBackSearchActivity_ViewBinding(final OrderBackSearchActivity target, View source) {
        this.target = target;

        View view;
        // statusBarView is looked up as a plain View with no class argument, unlike the typed
        // lookups that follow.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // For a clickable field the view is looked up once into the local variable. That same
        // object then fills the typed field, gets the listener and is saved for unbind, so all
        // three refer to one view. The description names both the field and the method so a lookup
        // problem can be traced to either.
        view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
        target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        supplierNameClickView = view;
        // Every listener forwards to the same onViewClicked with the clicked view, so the activity
        // must tell the ten sources apart from that argument. Each anonymous listener also
        // captures the final target, which ties the activity to the view until unbind clears the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
        target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
        ivDelSupplierNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_man, "field 'tvCreateMan' and method 'onViewClicked'");
        target.tvCreateMan = Utils.castView(view, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
        createManClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_create_man, "field 'ivDelCreateMan' and method 'onViewClicked'");
        target.ivDelCreateMan = Utils.castView(view, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
        ivDelCreateManClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The edit fields get no listener and no saved click view; only the clear icon next to
        // each one is clickable.
        target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
        target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        ivDelPartNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
        target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        ivDelPartNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edPartBrand = Utils.findRequiredViewAsType(source, R.id.ed_part_brand, "field 'edPartBrand'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
        target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
        ivDelPartBrandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
        target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
        ivDelSpecClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reset and search follow the same four-step pattern as the others. Adding a clickable
        // view means adding a private field, this lookup-and-listener block, and a matching pair
        // of lines in unbind.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        resetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must call this version to get the
     * fields and listeners released.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderBackSearchActivity target = this.target;
        // A repeated call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so even a failure later in this method leaves
        // the binding marked as released.
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvSupplierName = null;
        target.ivDelSupplierName = null;
        target.tvCreateMan = null;
        target.ivDelCreateMan = null;
        target.edPartNum = null;
        target.ivDelPartNum = null;
        target.edPartName = null;
        target.ivDelPartName = null;
        target.edPartBrand = null;
        target.ivDelPartBrand = null;
        target.edSpec = null;
        target.ivDelSpec = null;
        target.tvReset = null;
        target.tvSearch = null;

        // Removing each listener breaks the reference from the view to the anonymous listener, and
        // through it to the captured activity. Nulling the saved view then drops this class's own
        // hold on the view.
        supplierNameClickView.setOnClickListener(null);
        supplierNameClickView = null;
        ivDelSupplierNameClickView.setOnClickListener(null);
        ivDelSupplierNameClickView = null;
        createManClickView.setOnClickListener(null);
        createManClickView = null;
        ivDelCreateManClickView.setOnClickListener(null);
        ivDelCreateManClickView = null;
        ivDelPartNumClickView.setOnClickListener(null);
        ivDelPartNumClickView = null;
        ivDelPartNameClickView.setOnClickListener(null);
        ivDelPartNameClickView = null;
        ivDelPartBrandClickView.setOnClickListener(null);
        ivDelPartBrandClickView = null;
        ivDelSpecClickView.setOnClickListener(null);
        ivDelSpecClickView = null;
        resetClickView.setOnClickListener(null);
        resetClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
