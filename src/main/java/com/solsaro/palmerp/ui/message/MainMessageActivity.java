/*
 * Hosts the message screen as a two-page ViewPager, with the ERP message list on the first page
 * and the order message list on the second. onCreate sets the layout, binds the views and the back
 * button, then builds both fragments into a TabAdapter. It sets up a TabLayout with vertical
 * dividers between tabs, then hides it and opens the ERP page.
 */
package com.solsaro.palmerp.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DensityUtil;
import com.solsaro.palmerp.widget.MyViewPage;

public class MainMessageActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.viewpager)
    MyViewPage viewpager;
    private String[] titles = new String[]{"ERP", "订货"};
    private ERPMessageListFragment erpMessageListFragment;
    private OrderMessageListFragment orderMessageListFragment;
    private TabAdapter adapter;
    private boolean hasMessage;

    private void initTabLayout() {
        hasMessage = getIntent().getBooleanExtra("hasMsg", false);
        titleNameText.setText("消息");
        viewpager.setNoScroll(false);
        // The limit equals the page count, two, so both fragments stay loaded and neither reloads
        // its data when the user moves between pages.
        viewpager.setOffscreenPageLimit(titles.length);
        adapter = new TabAdapter(getSupportFragmentManager());
        erpMessageListFragment = new ERPMessageListFragment();
        orderMessageListFragment = new OrderMessageListFragment();

        adapter.addFragment(erpMessageListFragment, titles[0]);
        adapter.addFragment(orderMessageListFragment, titles[1]);

        viewpager.setAdapter(adapter);

        tablayout.setupWithViewPager(viewpager);
        // 分隔线
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Casts the TabLayout's first child to LinearLayout; the divider settings below are
        // applied to that child.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 15.0F));
        // The tab bar is configured but hidden, so the dividers and titles are not visible, and
        // page 0, the ERP list, is shown.
        tablayout.setVisibility(View.GONE);
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_message);
        ButterKnife.bind(this);
        initBackBtn();
        // Runs after ButterKnife.bind, because it uses the bound title, tab and pager views.
        initTabLayout();
    }
}
