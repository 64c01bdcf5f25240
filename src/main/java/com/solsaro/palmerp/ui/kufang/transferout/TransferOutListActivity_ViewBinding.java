/*
 * Binds the views of the transfer-out list screen's layout to the matching fields of
 * TransferOutListActivity, and later clears those fields. Binding runs once, in the constructor:
 * each id is looked up under a root view and assigned to its field. unbind() sets every one of the
 * same fields back to null, so the activity stops holding the view objects. The binder can be
 * unbound only once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferOutListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set to null by unbind(), and that null is how
     * a repeated unbind is detected.
     */
    private TransferOutListActivity target;

    @UiThread
    public TransferOutListActivity_ViewBinding(TransferOutListActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found; the layout must already be set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOutListActivity_ViewBinding(TransferOutListActivity target, View source) {
        // Each lookup below throws if the id is missing under source or the view has another type,
        // and the quoted field name goes into that error message.
        this.target = target;

        // Bound as a plain View with no type check, unlike the rest, so any view type under this
        // id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.ivSearchDel = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutListActivity target = this.target;
        // Makes a second unbind fail loudly instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binder no longer keeps
        // the activity reachable.
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.ivPrinter = null;
        target.ivScan = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.ivSearch = null;
        target.tvSearch = null;
        target.recyclerview = null;
        target.tvCancle = null;
        target.submit = null;
        target.ivEmpty = null;
        target.ivSearchDel = null;
    }
}
