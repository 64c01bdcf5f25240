/*
 * Connects the activity's annotated fields to the views found under a given root view and sends
 * clicks from four of those views to onViewClicked. The views that get listeners are also kept in
 * fields so that unbind can detach them later. unbind then clears every field and listener, and
 * the null checks in the activity's callbacks rely on that. The constructor that takes only the
 * target searches the window's decor view, so the layout must already be set when it runs.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SalesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call to unbind is detected.
     */
    private SalesDetailsActivity target;

    /**
     * These four fields hold, in order, the back button, the start-date row, the end-date row and
     * the search button, as assigned in the constructor.
     */
    private View view2131230788;

    private View view2131232256;

    private View view2131232245;

    private View view2131232737;

    @UiThread
    public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesDetailsActivity_ViewBinding(final SalesDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // A clickable view is found once, then cast into the target's field, remembered for unbind
        // and given its listener.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131230788 = view;
        // Passes the clicked view on to onViewClicked, which picks its branch from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining fields are only looked up and cast; they get no listeners.
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
        target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
        view2131232256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
        target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
        view2131232245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
        target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
        view2131232737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvSalesTotal = Utils.findRequiredViewAsType(source, R.id.tv_sales_total, "field 'tvSalesTotal'", TextView.class);
        target.tvCostTotal = Utils.findRequiredViewAsType(source, R.id.tv_cost_total, "field 'tvCostTotal'", TextView.class);
        target.tvProfitTotal = Utils.findRequiredViewAsType(source, R.id.tv_profit_total, "field 'tvProfitTotal'", TextView.class);
        target.tvProfitTateTotal = Utils.findRequiredViewAsType(source, R.id.tv_profit_tate_total, "field 'tvProfitTateTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesDetailsActivity target = this.target;
        // unbind may run only once; a second call throws instead of clearing fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's views read as null, which its network callbacks test for
        // before touching the list.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvFormStartDate = null;
        target.rllStartDate = null;
        target.tvFormEndDate = null;
        target.rllEndDate = null;
        target.tvFormSearch = null;
        target.llyTopDate = null;
        target.recyclerview = null;
        target.tvSalesTotal = null;
        target.tvCostTotal = null;
        target.tvProfitTotal = null;
        target.tvProfitTateTotal = null;

        // Removing the listeners stops these views from holding the anonymous listeners that refer
        // back to the activity.
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
        view2131232256.setOnClickListener(null);
        view2131232256 = null;
        view2131232245.setOnClickListener(null);
        view2131232245 = null;
        view2131232737.setOnClickListener(null);
        view2131232737 = null;
    }
}
