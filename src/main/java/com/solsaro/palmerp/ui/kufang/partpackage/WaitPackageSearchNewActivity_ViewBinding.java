/*
 * Copies the views of the wait-package search layout onto the activity's fields and wires their
 * clicks. Each view is looked up by id under a root view and cast to the field's type. Ten of the
 * views also get a debounced click listener, and every one of those listeners forwards to the
 * single target.onViewClicked(View) method. Those ten views are also kept in this object's own
 * fields. unbind() can then detach their listeners after it has nulled the activity's fields. A
 * binding can be unbound only once, because unbind() nulls target and a second call fails on that
 * check.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class WaitPackageSearchNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind(), and unbind() uses
     * it being null as the sign that the bindings were already cleared.
     */
    private WaitPackageSearchNewActivity target;

    /**
     * The ten clickable views are held here, apart from the activity's fields. unbind() nulls the
     * activity's fields first, and it still needs these references afterwards to remove each
     * view's listener.
     */
    private View viewTvClientName;
    private View viewIvDelClient;
    private View viewIvDelFu;
    private View viewIvDelOrderNum;
    private View viewTvStartDate;
    private View viewIvDelStartDate;
    private View viewTvEndDate;
    private View viewIvDelEndDate;
    private View viewTvReset;
    private View viewTvSearch;

    /**
     * Uses the activity window's decor view as the search root. The layout therefore has to be set
     * on the activity before this runs, or every required lookup fails.
     */
    @UiThread
    public WaitPackageSearchNewActivity_ViewBinding(WaitPackageSearchNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitPackageSearchNewActivity_ViewBinding(final WaitPackageSearchNewActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in four steps: find it as a plain View, cast it into the
        // activity's field, remember it in the matching field here, then attach the listener.
        View view;
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
        target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
        target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
        target.rlClientName = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rlClientName'", LinearLayout.class);
        target.tvFuShow = Utils.findRequiredViewAsType(source, R.id.tv_fu_show, "field 'tvFuShow'", TextView.class);
        target.rlFu = Utils.findRequiredViewAsType(source, R.id.rl_fu, "field 'rlFu'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget class with this id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The description names both the field and the method because this view feeds both. A
        // failed lookup then points at the click handler too.
        view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
        target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        viewTvClientName = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. onViewClicked receives the
        // clicked view itself, and that view is the only thing that tells the ten sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
        target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
        viewIvDelClient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edFu and edOrderNum are bound as fields only and get no listener. Only the delete icon
        // next to each of them reacts to clicks.
        target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
        target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
        viewIvDelFu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
        target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
        viewIvDelOrderNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The start and end date texts are clickable in the same way as their delete icons, and
        // all of them feed the one shared handler.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        viewTvStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
        target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        viewIvDelStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        viewTvEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
        target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        viewIvDelEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Search is the last clickable view bound. The reset and search texts share onViewClicked
        // with the field-level icons.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the activity's view references and click listeners. A second call throws
     * IllegalStateException instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        WaitPackageSearchNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before anything else is what makes a repeated call hit the check
        // above.
        this.target = null;

        // All 28 bound fields on the activity are nulled. Activity code that touches any of them
        // after this point gets a NullPointerException.
        target.shdzAddThree = null;
        target.shdzAddTwo = null;
        target.ivDelSelectShop = null;
        target.tvSelectShop = null;
        target.tvClientNameShow = null;
        target.rlClientName = null;
        target.tvFuShow = null;
        target.rlFu = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvClientName = null;
        target.ivDelClient = null;
        target.edFu = null;
        target.ivDelFu = null;
        target.edOrderNum = null;
        target.ivDelOrderNum = null;
        target.tvStartDate = null;
        target.ivDelStartDate = null;
        target.tvEndDate = null;
        target.ivDelEndDate = null;
        target.tvReset = null;
        target.tvSearch = null;

        // Each listener is removed through the saved view, not through the activity's field, which
        // is already null by now. Each saved reference is dropped right after its listener is
        // removed.
        viewTvClientName.setOnClickListener(null);
        viewTvClientName = null;
        viewIvDelClient.setOnClickListener(null);
        viewIvDelClient = null;
        viewIvDelFu.setOnClickListener(null);
        viewIvDelFu = null;
        viewIvDelOrderNum.setOnClickListener(null);
        viewIvDelOrderNum = null;
        viewTvStartDate.setOnClickListener(null);
        viewTvStartDate = null;
        viewIvDelStartDate.setOnClickListener(null);
        viewIvDelStartDate = null;
        viewTvEndDate.setOnClickListener(null);
        viewTvEndDate = null;
        viewIvDelEndDate.setOnClickListener(null);
        viewIvDelEndDate = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }
}
