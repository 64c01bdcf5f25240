/*
 * Binds the guide activity's ViewPager to its field and clears it again in unbind. The library's
 * required-view lookup throws if the pager is missing or has the wrong type.
 */
package com.solsaro.palmerp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SplashGuideActivity_ViewBinding implements Unbinder {
  private SplashGuideActivity target;

  @UiThread
  public SplashGuideActivity_ViewBinding(SplashGuideActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashGuideActivity_ViewBinding(SplashGuideActivity target, View source) {
    this.target = target;

    target.viewPagerGuide = Utils.findRequiredViewAsType(source, R.id.view_pager_guide, "field 'viewPagerGuide'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashGuideActivity target = this.target;
    // A repeated unbind throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerGuide = null;
  }
}
