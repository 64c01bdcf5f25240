/*
 * Hosts the transfer-in screen: two tabs, a request list and an order list, each a fragment paged
 * by a ViewPager that the TabLayout drives. An "allotNo" extra from the launching intent is handed
 * to the order fragment, and when that extra is non-empty the order tab opens first. The add icon
 * in the title bar starts the add screen for a result under request code 100. An OK result that
 * carries data makes the request fragment reload.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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

public class TransferInListActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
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
     * Titles in tab order; index 0 labels the request fragment and index 1 the order fragment,
     * matching the addFragment calls.
     */
    private String[] titles = {"调拨申请", "调拨单"};
    private TabAdapter adapter;


    private TransferInListApplyFragment transferInListApplyFragment;
    private TransferInListOrderFragment transferInListOrderFragment;


    /**
     * Null when the launching intent has no "allotNo" extra.
     */
    private String allotNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list);
        // Must follow setContentView, since the fields are looked up in the window's view tree.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    private void initUI() {
        titleNameText.setText("连锁调入");


        // getStringExtra returns null when the extra is absent; the isEmpty check below treats
        // null and "" alike.
        allotNo = this.getIntent().getStringExtra("allotNo");

        // With only two pages, a limit of 2 keeps both fragments alive, so swiping never destroys
        // either one.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());

        transferInListApplyFragment = TransferInListApplyFragment.newInstance("", "");
        adapter.addFragment(transferInListApplyFragment, titles[0]);
        transferInListOrderFragment = TransferInListOrderFragment.newInstance("", allotNo);
        adapter.addFragment(transferInListOrderFragment, titles[1]);
        viewpager.setAdapter(adapter);

        // Builds one tab per adapter page from its title, so it must come after setAdapter.
        tablayout.setupWithViewPager(viewpager);

        tablayout.setTabMode(TabLayout.MODE_FIXED); // 设置tab模式
        // Child 0 of the TabLayout is taken to be the strip holding the tab views; the divider
        // settings apply to that strip.
        LinearLayout mTabStrip = (LinearLayout) tablayout.getChildAt(0);
        mTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线的显示样式，这里设置在中间显示
        mTabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));//分割线
        mTabStrip.setDividerPadding(DensityUtil.dip2px(this, 15.0F));//分割线padding


        if (!TextUtils.isEmpty(allotNo)) {
            // Index 1 exists because two fragments were added; selecting it also switches the
            // pager to the order page.
            tablayout.getTabAt(1).select();
        }

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_add_part);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferInListActivity.this, TransferInAddListActivity.class);
                // Request code 100 must match the check in onActivityResult, or the reload never
                // happens.
                startActivityForResult(intent, 100);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a code-100 result that is RESULT_OK and carries an intent reloads the list; a
        // cancelled add leaves it unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            transferInListApplyFragment.refreshData();
        }
    }
}
