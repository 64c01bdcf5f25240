/*
 * Binds the views of one part row to the ViewHolder fields of PurchaseAddPartToCarAdapter and
 * releases them again. The constructor looks up each view by id in the given root view and stores
 * it in the matching holder field, and unbind sets every one of those fields back to null. Each
 * instance serves one holder and can be unbound only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseAddPartToCarAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private PurchaseAddPartToCarAdapter.ViewHolder target;

    /**
     * Each lookup is required. If the layout lacks the id, or the view is not of the given class,
     * it fails with an exception whose message names the field string passed here. viewBottomLine
     * is fetched as a plain View because its holder field is typed View.
     */
    @UiThread
    public PurchaseAddPartToCarAdapter$ViewHolder_ViewBinding(PurchaseAddPartToCarAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
        target.tvOeCode = Utils.findRequiredViewAsType(source, R.id.tv_oe_code, "field 'tvOeCode'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvZamount = Utils.findRequiredViewAsType(source, R.id.tv_zamount, "field 'tvZamount'", TextView.class);
        target.tvCamount = Utils.findRequiredViewAsType(source, R.id.tv_camount, "field 'tvCamount'", TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        target.ivAddPcar = Utils.findRequiredViewAsType(source, R.id.iv_add_pcar, "field 'ivAddPcar'", ImageView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing the field first makes a repeated call throw
        // IllegalStateException without touching the holder again. Nulling the fields then drops
        // the holder's references to the row views.
        PurchaseAddPartToCarAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartNumber = null;
        target.tvPartName = null;
        target.ivIsHost = null;
        target.tvOeCode = null;
        target.tvPartBrand = null;
        target.tvSpec = null;
        target.tvZamount = null;
        target.tvCamount = null;
        target.tvSalePrice = null;
        target.tv1 = null;
        target.tvAvgPrice = null;
        target.tv2 = null;
        target.viewBottomLine = null;
        target.ivAddPcar = null;
        target.llRootView = null;
    }
}
