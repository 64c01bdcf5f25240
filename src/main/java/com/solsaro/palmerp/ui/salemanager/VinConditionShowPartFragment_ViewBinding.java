/*
 * Wires a VinConditionShowPartFragment to its inflated view: it stores the views of the
 * part-location screen, including a zoomable image and a sliding panel, in the fragment's fields,
 * and sends taps on the previous and next buttons to the fragment's onViewClicked. unbind clears
 * every field and both listeners and may run only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class VinConditionShowPartFragment_ViewBinding implements Unbinder {
    private VinConditionShowPartFragment target;

    /**
     * Kept only so unbind can detach the click listeners set on these views.
     */
    private View previousClickView;
    private View nextClickView;

    @UiThread
    public VinConditionShowPartFragment_ViewBinding(final VinConditionShowPartFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type raises an exception naming the field, so the
        // layout must contain every view below with these types.
        target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
        target.tvTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'tvTitleShow'", TextView.class);
        // PhotoView is a zoomable image view, so this id must be declared with that class in the
        // layout.
        target.ivPartLocation = Utils.findRequiredViewAsType(source, R.id.iv_part_location, "field 'ivPartLocation'", PhotoView.class);
        View view;
        // Looked up untyped because the same view is cast for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClicked'");
        target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", TextView.class);
        previousClickView = view;
        // Both buttons call the same onViewClicked, which tells them apart by view id; the
        // debouncing listener drops a repeat tap made before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvIamgeSize = Utils.findRequiredViewAsType(source, R.id.tv_iamge_size, "field 'tvIamgeSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llImageSwitch = Utils.findRequiredViewAsType(source, R.id.ll_image_switch, "field 'llImageSwitch'", LinearLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        target.ivTopArraw = Utils.findRequiredViewAsType(source, R.id.iv_top_arraw, "field 'ivTopArraw'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    }

    @CallSuper
    public void unbind() {
        VinConditionShowPartFragment target = this.target;
        // Calling unbind twice throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnImgGroupFilter = null;
        target.tvTitleShow = null;
        target.ivPartLocation = null;
        target.btnPrevious = null;
        target.tvIamgeSize = null;
        target.btnNext = null;
        target.llImageSwitch = null;
        target.rlParent = null;
        target.ivTopArraw = null;
        target.list = null;
        target.dragView = null;
        target.slidingLayout = null;

        // Detaching the listeners breaks the views' reference back to the fragment held by the
        // anonymous handlers.
        previousClickView.setOnClickListener(null);
        previousClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
    }
}
