/*
 * Binds CreateOrderAddressActivity's annotated fields to views in its layout and sends clicks on
 * seven views to onViewClicked. The constructor looks up each view by id and fails if one is
 * absent or of the wrong type. It keeps the clickable views in the numbered view fields so that
 * unbind can detach their listeners later. unbind can run only once: it clears the activity's view
 * fields and listeners, and a second call throws.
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

public class CreateOrderAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which marks the bindings as cleared.
     */
    private CreateOrderAddressActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View view2131231331;
    private View view2131231363;
    private View view2131230978;
    private View view2131231257;
    private View view2131231258;
    private View view2131231573;
    private View view2131233186;

    /**
     * Binds against the activity window's decor view, so the layout must already be set, as
     * onCreate does with setContentView before binding.
     */
    @UiThread
    public CreateOrderAddressActivity_ViewBinding(CreateOrderAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateOrderAddressActivity_ViewBinding(final CreateOrderAddressActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.edLinkMan = Utils.findRequiredViewAsType(source, R.id.ed_link_man, "field 'edLinkMan'", EditText.class);
        // Each clickable view is looked up once, cast to the field type, stored for unbind, and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_del_link_man, "field 'ivDelLinkMan' and method 'onViewClicked'");
        target.ivDelLinkMan = Utils.castView(view, R.id.iv_del_link_man, "field 'ivDelLinkMan'", ImageView.class);
        view2131231331 = view;
        // The debouncing listener merges rapid repeated taps, so a double tap on save does not run
        // onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'ivDelPhone' and method 'onViewClicked'");
        target.ivDelPhone = Utils.castView(view, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
        view2131231363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // edAddress is bound as a plain TextView, so tapping it opens the region picker through
        // onViewClicked instead of editing text.
        view = Utils.findRequiredView(source, R.id.ed_address, "field 'edAddress' and method 'onViewClicked'");
        target.edAddress = Utils.castView(view, R.id.ed_address, "field 'edAddress'", TextView.class);
        view2131230978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_address, "field 'ivDelAddress' and method 'onViewClicked'");
        target.ivDelAddress = Utils.castView(view, R.id.iv_del_address, "field 'ivDelAddress'", ImageView.class);
        view2131231257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edAddressDetails = Utils.findRequiredViewAsType(source, R.id.ed_address_details, "field 'edAddressDetails'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_address_details, "field 'ivDelAddressDetails' and method 'onViewClicked'");
        target.ivDelAddressDetails = Utils.castView(view, R.id.iv_del_address_details, "field 'ivDelAddressDetails'", ImageView.class);
        view2131231258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Clicks on the default icon reach onViewClicked, which flips its selected state.
        view = Utils.findRequiredView(source, R.id.iv_set_default, "field 'ivSetDefault' and method 'onViewClicked'");
        target.ivSetDefault = Utils.castView(view, R.id.iv_set_default, "field 'ivSetDefault'", ImageView.class);
        view2131231573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The save view goes through the same handler, which validates the fields before any
        // request is made.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view2131233186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second call finds
        // null and throws.
        CreateOrderAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops it from holding the view tree after unbinding.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.edLinkMan = null;
        target.ivDelLinkMan = null;
        target.edPhone = null;
        target.ivDelPhone = null;
        target.edAddress = null;
        target.ivDelAddress = null;
        target.edAddressDetails = null;
        target.ivDelAddressDetails = null;
        target.ivSetDefault = null;
        target.tvSave = null;

        // Removing each listener drops that listener's reference to the activity, and the view
        // field is then cleared.
        view2131231331.setOnClickListener(null);
        view2131231331 = null;
        view2131231363.setOnClickListener(null);
        view2131231363 = null;
        view2131230978.setOnClickListener(null);
        view2131230978 = null;
        view2131231257.setOnClickListener(null);
        view2131231257 = null;
        view2131231258.setOnClickListener(null);
        view2131231258 = null;
        view2131231573.setOnClickListener(null);
        view2131231573 = null;
        view2131233186.setOnClickListener(null);
        view2131233186 = null;
    }
}
