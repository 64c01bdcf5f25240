/*
 * Shows a payment result screen filled from Intent extras. onCreate inflates the layout and binds
 * the views, then initUI copies the extras into fields and writes them into the text views. A type
 * extra of 2 switches the icon, the title colour and the finish button's styling. Any other value,
 * including the default 0 when the extra is absent, keeps the layout's own look. Tapping the
 * finish button posts a TaskInfo event on the shared bus and then closes the screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.ui.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.tv_pay_success)
    TextView tvPaySuccess;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * Set once from the launching Intent. The three strings are null when their extra is missing,
     * and setText(null) then shows empty text.
     */
    private int type;
    private String money;
    private String createTime;
    private String orderNo;

    private void initUI() {
        type = getIntent().getIntExtra("type",0);
        money = getIntent().getStringExtra("money");
        createTime = getIntent().getStringExtra("time");
        orderNo = getIntent().getStringExtra("orderNo");

        // Only type 2 restyles the screen. For example, type 1 or a missing extra (0) skips this
        // block entirely.
        if (type==2) {//支付宝
            ivTips.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhifuchengou_zfb));
            tvPaySuccess.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvFinish.setBackground(getResources().getDrawable(R.drawable.bg_blue_radius_5dp));
            tvFinish.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        tvPayMoney.setText(money);
        tvOrderNum.setText(orderNo);
        tvPayTime.setText(createTime);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initUI writes to the bound view fields, which
        // are null before binding.
        initUI();
    }


    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        // An empty TaskInfo is posted before finish so that any subscriber on the bus is notified
        // while this screen closes.
        BusProvider.getBus().post(new TaskInfo());
        finish();

    }
}
