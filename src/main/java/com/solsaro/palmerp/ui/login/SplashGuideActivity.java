/*
 * Shows full-screen guide pages in a ViewPager, one for each image in splashImgs, and routes the
 * user when any page is tapped. initUI builds every page up front and hands the list to
 * SplashPagerAdapter, which adds and removes those same views by position.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;

import java.util.ArrayList;
import java.util.List;

public class SplashGuideActivity extends BaseActivity {

  @BindView(R.id.view_pager_guide) ViewPager viewPagerGuide;

  /**
   * The array order is the page order, and its length sets the number of pages.
   */
  private int[] splashImgs = { R.mipmap.splash_guide_1, R.mipmap.splash_guide_2, R.mipmap.splash_guide_3 };
  private List<View> views;

  private void initUI(){
    views = new ArrayList<>();

    LayoutInflater inflater = LayoutInflater.from(this);
    for (int i = 0; i < splashImgs.length; i++) {
      View view = inflater.inflate(R.layout.item_splash_guide, null);
      ImageView imageView = (ImageView) view.findViewById(R.id.splashImage);
      imageView.setImageResource(splashImgs[i]);

      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Not logged in goes to shop binding, and logged in with checkIsLogin false goes to
          // login. When both checks pass, the tap does nothing.
          if (!UserSession.isLoggedIn(SplashGuideActivity.this)) {
            startActivity(LoginShopBindActivity.class);
            finish();
          } else {
            // already logged in: stay on the guide
            if (!LoginUtil.checkIsLogin(SplashGuideActivity.this)) {
              startActivity(LoginActivity.class);
              finish();
            }
          }
        }
      });
      views.add(view);
    }

    SplashPagerAdapter adapter = new SplashPagerAdapter(this, views);
    viewPagerGuide.setAdapter(adapter);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_guide);
    ButterKnife.bind(this);
    fullScreen(this);
    initUI();
  }

  /**
   * Serves prebuilt pages. instantiateItem adds the stored view and returns it as the page key, so
   * isViewFromObject compares by identity. destroyItem removes that same view, and pages are never
   * inflated again.
   */
  public class SplashPagerAdapter extends PagerAdapter {

    private List<View> views;
    private Context context;

    public SplashPagerAdapter(Context context, List<View> views) {
      this.context = context;
      this.views = views;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
      return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      container.addView(views.get(position));
      return views.get(position);
    }
  }
}
