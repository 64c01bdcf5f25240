/*
 * Hosts three fragment pages in a swipeable pager under a tab strip. onCreate binds the views,
 * wires the back button and calls initUI. initUI builds a TabAdapter with one fragment per title
 * and links the TabLayout to the ViewPager, so each tab takes its label from the adapter.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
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
import com.solsaro.palmerp.util.DensityUtil;

/**
 * 发货AT
 */

public class DispatchActivity extends BaseActivity {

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
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab labels, in the same order the fragments are added in initUI. The adapter pairs each
     * fragment with titles[i], so reordering one list without the other mislabels the tabs.
     */
    private String[] titles = {"待取货", "待入库", "入库历史"};

    private TabAdapter adapter;

    private void initUI() {

        titleNameText.setText("急件");

        // With three pages, a limit of 2 keeps every fragment alive while any one is shown, so
        // switching tabs does not rebuild the other two.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(DispatchWaitTakeFragment.newInstance("", ""), titles[0]);
        adapter.addFragment(DispatchWaitWarehousFragment.newInstance("", ""), titles[1]);
        adapter.addFragment(DispatchInHistoryFragment.newInstance("", ""), titles[2]);
        viewpager.setAdapter(adapter);
        // Must come after setAdapter, because the TabLayout builds its tabs from the adapter's
        // page titles at this call.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Child 0 of the TabLayout is the strip holding the tab views. Casting it to LinearLayout
        // lets dividers be drawn between tabs, inset by 15dp top and bottom.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 15.0F));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch);
        // Must follow setContentView so the @BindView fields are found in the inflated layout;
        // initUI relies on them being non-null.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
