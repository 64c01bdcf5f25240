/*
 * Connects VinMainActivity to its inflated layout. The constructor finds 39 required views by id,
 * casts each one to its declared type and stores it in the matching activity field. Twenty of
 * those views also get a debouncing click listener, and every one of these listeners forwards to
 * the activity's single onViewClicked(View). The twenty click-target fields keep their own
 * references to those views, because unbind nulls the activity fields first and still needs the
 * views afterwards to detach their listeners. Binding must happen after the layout exists, and
 * unbind works only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinMainActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind and also used as the "still bound" flag: unbind sets it to null and
     * refuses to run again when it is already null.
     */
    private VinMainActivity target;

    /**
     * Each of these twenty fields holds the exact view that received a listener. unbind calls
     * setOnClickListener(null) on every one of them, so all of them must be set by the time the
     * constructor returns.
     */
    private View backBtnClickTarget;
    private View llRightBtnClickTarget;
    private View relVinClickTarget;
    private View relConditionClickTarget;
    private View llySelectVinConditionClickTarget;
    private View ivCameraClickTarget;
    private View relVinTextClickTarget;
    private View llyVinViewClickTarget;
    private View tvCarFactoryClickTarget;
    private View tvCarBrandClickTarget;
    private View tvCarSeriesClickTarget;
    private View tvPartNumOrNameClickTarget;
    private View ivDelNumOrNameClickTarget;
    private View tvResetClickTarget;
    private View tvSearchClickTarget;
    private View llyConditionViewClickTarget;
    private View rllShopCarClickTarget;
    private View dctvAffirmClickTarget;
    private View viewShopCarClickTarget;
    private View llyShopCarClickTarget;

    /**
     * Binds against the window's decor view, so the activity must already have set its content
     * view. If it has not, the first required lookup fails with an exception that names backBtn.
     */
    @UiThread
    public VinMainActivity_ViewBinding(VinMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist under source. A missing id, or a view of the wrong class, stops
     * binding at that point with an exception whose message includes the description string passed
     * in. Fields bound before that point stay set and later ones stay unset.
     */
    @UiThread
    public VinMainActivity_ViewBinding(final VinMainActivity target, View source) {
        this.target = target;

        // Scratch variable for clickable views: each one is fetched once as a plain View, then
        // cast for the activity field and also kept for its click-target field, so the field and
        // the listener always refer to the same object.
        View view;
        // The description names both the field and the method because this view feeds both. The
        // text is used only in the error message if the lookup fails.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnClickTarget = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // finished the current one, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final constructor parameter, not this.target. It
                // therefore keeps calling the activity, and keeps it reachable, until unbind
                // detaches it.
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // step and gets no click-target field.
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
        // The layout must declare a RelativeLayout, or a subclass of it, under this id, or the
        // cast throws.
        target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
        llRightBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.relTitilelayout = Utils.findRequiredViewAsType(source, R.id.rel_titilelayout, "field 'relTitilelayout'", RelativeLayout.class);
        target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.ivVin = Utils.findRequiredViewAsType(source, R.id.iv_vin, "field 'ivVin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_vin, "field 'relVin' and method 'onViewClicked'");
        target.relVin = Utils.castView(view, R.id.rel_vin, "field 'relVin'", RelativeLayout.class);
        relVinClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_condition, "field 'relCondition' and method 'onViewClicked'");
        target.relCondition = Utils.castView(view, R.id.rel_condition, "field 'relCondition'", RelativeLayout.class);
        relConditionClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_select_vin_condition, "field 'llySelectVinCondition' and method 'onViewClicked'");
        target.llySelectVinCondition = Utils.castView(view, R.id.lly_select_vin_condition, "field 'llySelectVinCondition'", LinearLayout.class);
        llySelectVinConditionClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view1 is stored without a cast, so a view of any class with this id is accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        // searchEdit is checked only as a TextView, so any TextView subclass in the layout passes
        // the cast, including an EditText.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", TextView.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        ivCameraClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_vin_text, "field 'relVinText' and method 'onViewClicked'");
        target.relVinText = Utils.castView(view, R.id.rel_vin_text, "field 'relVinText'", RelativeLayout.class);
        relVinTextClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_vin_view, "field 'llyVinView' and method 'onViewClicked'");
        target.llyVinView = Utils.castView(view, R.id.lly_vin_view, "field 'llyVinView'", LinearLayout.class);
        llyVinViewClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three car selectors and the part field below all share the same handler;
        // onViewClicked can tell which was tapped only from the View it receives.
        view = Utils.findRequiredView(source, R.id.tv_car_factory, "field 'tvCarFactory' and method 'onViewClicked'");
        target.tvCarFactory = Utils.castView(view, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
        tvCarFactoryClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand' and method 'onViewClicked'");
        target.tvCarBrand = Utils.castView(view, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
        tvCarBrandClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_series, "field 'tvCarSeries' and method 'onViewClicked'");
        target.tvCarSeries = Utils.castView(view, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
        tvCarSeriesClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_part_num_or_name, "field 'tvPartNumOrName' and method 'onViewClicked'");
        target.tvPartNumOrName = Utils.castView(view, R.id.tv_part_num_or_name, "field 'tvPartNumOrName'", TextView.class);
        tvPartNumOrNameClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_num_or_name, "field 'ivDelNumOrName' and method 'onViewClicked'");
        target.ivDelNumOrName = Utils.castView(view, R.id.iv_del_num_or_name, "field 'ivDelNumOrName'", ImageView.class);
        ivDelNumOrNameClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_condition_view, "field 'llyConditionView' and method 'onViewClicked'");
        target.llyConditionView = Utils.castView(view, R.id.lly_condition_view, "field 'llyConditionView'", LinearLayout.class);
        llyConditionViewClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shop-car icon and the count text are display-only; only the surrounding rllShopCar
        // container receives clicks.
        target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
        target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_shop_car, "field 'rllShopCar' and method 'onViewClicked'");
        target.rllShopCar = Utils.castView(view, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
        rllShopCarClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
        // The cast requires the project's DrawableCenterTextView or a subclass of it; a plain
        // TextView under this id fails binding.
        target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
        dctvAffirmClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyBottomAdd = Utils.findRequiredViewAsType(source, R.id.lly_bottom_add, "field 'llyBottomAdd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar' and method 'onViewClicked'");
        // Like view1, viewShopCar is stored as a plain View with no cast, yet it still receives a
        // click listener.
        target.viewShopCar = view;
        viewShopCarClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Must be the XRecyclerView from the imported library; a plain RecyclerView under this id
        // fails the cast.
        target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
        target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lly_shop_car, "field 'llyShopCar' and method 'onViewClicked'");
        target.llyShopCar = Utils.castView(view, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
        llyShopCarClickTarget = view;
        // This is the last listener. Once the constructor returns, all twenty click targets are
        // non-null, which unbind depends on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before this.target is cleared, so the rest of the method
        // can still reach the activity.
        VinMainActivity target = this.target;
        // On a second call, this.target is already null from the first call, so the method throws
        // here instead of calling setOnClickListener on click-target fields that are now null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The flag is cleared before any other step, so any later call reports "already cleared"
        // rather than repeating the teardown.
        this.target = null;

        // After this block, any activity code that reads these view fields gets null, so it must
        // not touch them once unbind has run.
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.relTitilelayout = null;
        target.tvVin = null;
        target.ivVin = null;
        target.relVin = null;
        target.tvCondition = null;
        target.ivCondition = null;
        target.relCondition = null;
        target.llySelectVinCondition = null;
        target.view1 = null;
        target.ivEmpty = null;
        target.fragmentContainer = null;
        target.searchEdit = null;
        target.ivClean = null;
        target.ivCamera = null;
        target.tvInputSize = null;
        target.relVinText = null;
        target.llyVinView = null;
        target.tvCarFactory = null;
        target.tvCarBrand = null;
        target.tvCarSeries = null;
        target.tvPartNumOrName = null;
        target.ivDelNumOrName = null;
        target.tvReset = null;
        target.tvSearch = null;
        target.llyConditionView = null;
        target.ivShopCar = null;
        target.tvBugNum = null;
        target.rllShopCar = null;
        target.dctvAffirm = null;
        target.llyBottomAdd = null;
        target.viewShopCar = null;
        target.recyclerviewShop = null;
        target.ivEmptyShopCar = null;
        target.llyShopCar = null;

        // Removing each listener cuts the path from the view back to the activity through the
        // captured target. Without this, a view that outlives the activity could still call
        // onViewClicked on it.
        backBtnClickTarget.setOnClickListener(null);
        backBtnClickTarget = null;
        llRightBtnClickTarget.setOnClickListener(null);
        llRightBtnClickTarget = null;
        relVinClickTarget.setOnClickListener(null);
        relVinClickTarget = null;
        relConditionClickTarget.setOnClickListener(null);
        relConditionClickTarget = null;
        llySelectVinConditionClickTarget.setOnClickListener(null);
        llySelectVinConditionClickTarget = null;
        ivCameraClickTarget.setOnClickListener(null);
        ivCameraClickTarget = null;
        relVinTextClickTarget.setOnClickListener(null);
        relVinTextClickTarget = null;
        llyVinViewClickTarget.setOnClickListener(null);
        llyVinViewClickTarget = null;
        tvCarFactoryClickTarget.setOnClickListener(null);
        tvCarFactoryClickTarget = null;
        tvCarBrandClickTarget.setOnClickListener(null);
        tvCarBrandClickTarget = null;
        tvCarSeriesClickTarget.setOnClickListener(null);
        tvCarSeriesClickTarget = null;
        tvPartNumOrNameClickTarget.setOnClickListener(null);
        tvPartNumOrNameClickTarget = null;
        ivDelNumOrNameClickTarget.setOnClickListener(null);
        ivDelNumOrNameClickTarget = null;
        tvResetClickTarget.setOnClickListener(null);
        tvResetClickTarget = null;
        tvSearchClickTarget.setOnClickListener(null);
        tvSearchClickTarget = null;
        llyConditionViewClickTarget.setOnClickListener(null);
        llyConditionViewClickTarget = null;
        rllShopCarClickTarget.setOnClickListener(null);
        rllShopCarClickTarget = null;
        dctvAffirmClickTarget.setOnClickListener(null);
        dctvAffirmClickTarget = null;
        viewShopCarClickTarget.setOnClickListener(null);
        viewShopCarClickTarget = null;
        // After this last pair, the binding holds no references to the activity or to its views.
        llyShopCarClickTarget.setOnClickListener(null);
        llyShopCarClickTarget = null;
    }
}
