/*
 * Displays a screen with a title bar and an image view. onCreate inflates the layout, binds every
 * view, wires the back button through the base class, and sets a fixed title. The image and the
 * other title-bar views are bound but never changed here, so the layout alone decides what they
 * show.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

public class SupplierImageShowActivity extends BaseActivity {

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
    @BindView(R.id.iv_supplier_show)
    ImageView ivSupplierShow;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_image_show);
        ButterKnife.bind(this);
        initBackBtn();
        // Set only after ButterKnife.bind, because titleNameText is null until binding has run.
        titleNameText.setText("供应商简介");
    }
}
