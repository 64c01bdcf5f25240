/*
 * Shows a part's purchase and sales history as up to two swipeable tabs, keyed by the part and
 * brand ids from the launching intent. After the views are bound, initUI builds both fragments but
 * adds each one to the tab adapter only if the user holds the matching permission. It then links
 * the tabs to the pager. With neither permission, the pager has no pages.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.BuyHistoryFragment;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.SalesHistoryFragment;
import com.solsaro.palmerp.util.PermissionUtil;

public class PartHistoryListActivity extends BaseActivity {

  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.tablayout)
  TabLayout tablayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.statusBarView)
  View statusBarView;
  private TabAdapter adapter;
  /**
   * The tab titles are purchase history and sales history. Index 0 matches the purchase fragment
   * and index 1 the sales fragment in initUI.
   */
  private String[] titles = {"采购历史", "销售历史"};
  int partId;
  int brandId;
  BuyHistoryFragment buyHistoryFragment;
  SalesHistoryFragment salesHistoryFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_part_history_list);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    titleNameText.setText("采购销售历史");
    // Missing extras default to 0, and that value is passed to both fragments unchanged.
    partId = getIntent().getIntExtra("partId", 0);
    brandId = getIntent().getIntExtra("brandId", 0);
    buyHistoryFragment = BuyHistoryFragment.newInstance(partId, brandId);
    salesHistoryFragment = SalesHistoryFragment.newInstance(partId, brandId);
    // A limit of 2 keeps both possible pages alive, so a fragment is not rebuilt when the user
    // swipes away from it.
    viewpager.setOffscreenPageLimit(2);
    adapter = new TabAdapter(getSupportFragmentManager());
    // The loop order keeps purchase before sales. If only the sales permission is held, sales
    // becomes the only tab, at position 0.
    for (int i = 0; i < titles.length; i++) {
      if (i == 0 && PermissionUtil.hasPermission10010809(this)) {
        adapter.addFragment(buyHistoryFragment, titles[0]);
      }
      if (i == 1 && PermissionUtil.hasPermission10010810(this)) {
        adapter.addFragment(salesHistoryFragment, titles[1]);
      }
    }
    viewpager.setAdapter(adapter);
    // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
    // setAdapter.
    tablayout.setupWithViewPager(viewpager);
    tablayout.setTabMode(TabLayout.MODE_FIXED);
  }
}
