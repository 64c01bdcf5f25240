/*
 * Shows car bean recharge packages in a three-column grid, lets the user pick one package and one
 * payment method, then pays through WeChat or Alipay. onCreate binds the views, initUI builds the
 * API client and adapter, and getData loads the packages and preselects the first. The pay button
 * hands the selected package to createOrder, which asks the server for an order and then calls
 * wxPay or aliPay; each of these fetches signed payment data and passes it to that service's SDK.
 * Alipay's blocking result comes back to the main thread through handler, and any TaskInfo posted
 * on the event bus closes the screen.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.CarBeanRechargeAdapter;
import com.solsaro.palmerp.api.CarBeanApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.CarBeanComboBean;
import com.solsaro.palmerp.vo.WXOrderBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车豆充值
 */

public class CarBeanRechargeActivity extends BaseActivity {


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
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_car_bean)
    TextView tvCarBean;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.iv_wxpay_select)
    ImageView ivWxpaySelect;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;

    /**
     * Created in initUI; every request method uses it, so none of them may run before initUI.
     */
    private CarBeanApi vipApi;
    /**
     * The adapter holds this same list instance, so getData refills it in place with clear and
     * addAll rather than replacing it. The screen keeps at most one item marked selected.
     */
    private List<CarBeanComboBean> list = new ArrayList<>();
    private CarBeanRechargeAdapter adapter;
    /**
     * WeChat API handle created in initUI and used by wxPay to send the payment request.
     */
    private IWXAPI api;
    /**
     * Built while the activity is constructed on the main thread, so messages sent from the Alipay
     * worker thread are handled on the main thread, where toasts and finish are allowed.
     */
    private Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String result = map.get("result");
                    String resultStatus = map.get("resultStatus");
                    String memo = map.get("memo");
                    // Only this status shows the success toast and closes the screen; any other
                    // status leaves the screen open without a message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(CarBeanRechargeActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    break;
                }
            }
        }
    };
    /**
     * Tag the pay thread puts on its result message; it equals the case 1 that handleMessage
     * checks.
     */
    private int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_bean_recharge_combo);
        // Views must be bound before initUI and getData touch them.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; updateView can only be called between the two.
        BusProvider.getBus().register(this);
        initBackBtn();
        // initUI must come before getData, because the request uses vipApi and the response
        // refreshes adapter.
        initUI();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }


    @Subscribe
    public void updateView(TaskInfo taskInfo) {
        if (taskInfo != null) {
            finish();
        }
    }

    /**
     * 获取车豆套餐列表
     */
    private void getData() {
        // The package list request sends an empty JSON object as its body.
        Map map = new HashMap();
        Call<YearPackageBean> call = vipApi.saleCarBeanCombo(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<YearPackageBean>() {

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    // The reply is used only when the result code equals this value; other codes
                    // and failed responses leave the list unchanged.
                    if (response.body().getResultCode().equals("10001")) {
                        String resultContent = response.body().getResultContent();
                        // An empty array or an empty string keeps the previous list instead of
                        // clearing it.
                        if (!TextUtils.isEmpty(resultContent) && !resultContent.equals("[]")) {
                            Gson h = new Gson();
                            List<CarBeanComboBean> list1 = h.fromJson(resultContent, new TypeToken<List<CarBeanComboBean>>() {
                            }.getType());

                            list.clear();
                            list.addAll(list1);
                            if (list.size() > 0) {
                                // Preselecting the first package keeps the price and bean labels
                                // matched to a selection, so the pay button finds a package even
                                // if the user never taps one.
                                list.get(0).setSelect(true);

                                tvMoney.setText(DisplayUtils.formatTwoDecimals(list.get(0).getSalePrice()));
                                tvCarBean.setText(String.valueOf(list.get(0).getCarBeanAmount()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void initUI() {
        vipApi = initApi1(CarBeanApi.class);
        titleNameText.setText("车豆充值");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // Three packages per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        recyclerview.setLoadingMoreEnabled(false);

        adapter = new CarBeanRechargeAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        // Alipay starts as the chosen method. The two click cases below always select one icon and
        // deselect the other, so exactly one method is selected.
        ivAlipaySelect.setSelected(true);
        ivWxpaySelect.setSelected(false);


        adapter.setOnItemClick(new CarBeanRechargeAdapter.OnItemClick() {
            @Override
            public void onItemClick(CarBeanComboBean bean) {
                // Clearing every flag first leaves a single selection, and the pay loop relies on
                // that when it takes the first selected package.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                bean.setSelect(true);

                tvMoney.setText(DisplayUtils.formatTwoDecimals(bean.getSalePrice()));
                tvCarBean.setText(String.valueOf(bean.getCarBeanAmount()));
                adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.iv_alipay_select, R.id.iv_wxpay_select, R.id.tv_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_alipay_select:
                ivAlipaySelect.setSelected(true);
                ivWxpaySelect.setSelected(false);
                break;
            case R.id.iv_wxpay_select:
                ivAlipaySelect.setSelected(false);
                ivWxpaySelect.setSelected(true);
                break;
            case R.id.tv_pay_btn:

                // Takes the first selected package and returns at once; when none is selected the
                // click does nothing. Tag 1 means WeChat and 2 means Alipay, matching
                // createOrder's parameter.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {

                        if (ivWxpaySelect.isSelected()) {
                            createOrder(list.get(i), 1);
                        } else if (ivAlipaySelect.isSelected()) {
                            createOrder(list.get(i), 2);
                        }
                        return;
                    }

                }

                break;
        }
    }

    /**
     * 创建订单
     *
     * @param tag //1微信 2支付宝
     */
    private void createOrder(CarBeanComboBean bean, int tag) {
        // SaleNo and Remark go out empty; GoodsCode carries the package's combo id.
        Map map = new HashMap();
        map.put("SaleNo", "");
        map.put("GoodsCode", bean.getComboId());
        map.put("Remark", "");
        // A tag other than 1 or 2 sends the order without a PaymentType.
        if (tag == 1) {
            map.put("PaymentType", "PIC00020002");
        } else if (tag == 2) {
            map.put("PaymentType", "PIC00020003");
        }


        Call<YearPackageBean> call = vipApi.createCarBeanComboOrder(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<YearPackageBean>() {

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {

                        String resultContent = response.body().getResultContent();
                        // For WeChat the content is parsed as a WXOrderBean, and its pay number
                        // becomes wxPay's order id. For Alipay the first and last characters are
                        // stripped, so a four-character content such as "A1" in quotes becomes A1;
                        // content shorter than two characters would throw.
                        if (tag == 1) {
                            Gson h = new Gson();
                            WXOrderBean orderBean = h.fromJson(resultContent, new TypeToken<WXOrderBean>() {
                            }.getType());
                            wxPay(bean, orderBean.getPayNo(), orderBean.getPayQRcodeUrl());
                        } else if (tag == 2) {
                            aliPay(bean, resultContent.substring(1, resultContent.length() - 1));
                        }
                    }
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void wxPay(CarBeanComboBean bean, String out_trade_no, String PayQRcodeUrl) {
        Map map = new HashMap();
        // The order number from createOrder goes out as product_id.
        map.put("product_id", out_trade_no);
        map.put("body", bean.getComboName());
        map.put("detail", "");
        map.put("attach", "");
        // Turns the price into whole hundredths by multiplying by 100 and rounding to the nearest
        // whole cent, so 12.5 becomes 1250.
        map.put("total_fee", (int) Math.round(bean.getSalePrice() * 100));
        map.put("notify_url", "");

        Call<YearPackageBean> call = vipApi.wechatAppPayment(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<YearPackageBean>() {

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        String resultContent = response.body().getResultContent();
                        Gson h = new Gson();
                        // The reply is a JSON object of strings whose keys are copied into the
                        // PayReq fields; a missing key leaves its field null.
                        Map<String, String> map = h.fromJson(resultContent, new TypeToken<Map<String, String>>() {
                        }.getType());


                        PayReq request = new PayReq();
                        request.appId = map.get("appid");
                        request.partnerId = map.get("partnerid");
                        request.prepayId = map.get("prepayid");
                        request.nonceStr = map.get("noncestr");
                        request.timeStamp = map.get("timestamp");
                        request.packageValue = map.get("package");
                        request.sign = map.get("sign");
                        request.extData = "app data";
                        // If WeChat is not installed, only a toast appears and no request is sent.
                        if (!LabelSoundHelper.isWxAppInstalled()) {
                            showToast("请安装微信", false);
                        } else {
                            api.sendReq(request);
                        }

                    }
                }

            }
        });
    }


    /**
     * 支付宝支付
     *
     * @param out_trade_no 订单号
     */
    private void aliPay(CarBeanComboBean bean, final String out_trade_no) {


        Map<String, Object> map = new HashMap<>();
        map.put("out_trade_no", out_trade_no);
        map.put("subject", bean.getComboName());
        // WeChat gets integer hundredths, but Alipay gets the amount as text formatted by
        // formatTwoDecimals.
        map.put("total_amout", DisplayUtils.formatTwoDecimals(bean.getSalePrice()));
        map.put("body", "");
        map.put("ReturnUrl", "");
        map.put("NotifyUrl", "");


        Call<YearPackageBean> call = vipApi.alipayAppPayment(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<YearPackageBean>() {

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, final Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                        // posts its result map to handler instead of touching views here.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(CarBeanRechargeActivity.this);
                                // The server's result content is used as the order string; passing
                                // true lets the SDK show its own loading indicator while it works.
                                Map<String, String> result = alipay.payV2(response.body().getResultContent(), true);
                                Message msg = handler.obtainMessage();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }

            }
        });


    }
}
