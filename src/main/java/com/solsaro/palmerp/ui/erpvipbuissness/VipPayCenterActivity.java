/*
 * Shows the details of a sale order whose number comes from the launching intent under "orderNo",
 * lets the user pick Alipay or WeChat Pay, and starts the payment. getPayOrderDetails usually runs
 * twice: on creation it only fills the views and price, and after the buy button it repeats the
 * lookup and then calls createOrder with the chosen channel. createOrder's response goes to aliPay
 * or wxPay, which ask the server for payment data and hand it to the matching SDK. Completion
 * arrives either as an Alipay result through handler or as bus events, and each of these paths
 * finishes the activity.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.api.CarBeanApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.InventoryInfo;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.WXOrderBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.vo.YearpackagePayOrderDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class VipPayCenterActivity extends BaseActivity {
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
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.iv_wxpay_select)
    ImageView ivWxpaySelect;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Built in initUI; every request below goes through it.
     */
    private CarBeanApi vipApi;
    /**
     * Read from the intent in initUI and sent as sale_no and SaleNo.
     */
    private String orderNo;
    private IWXAPI api;
    /**
     * Set from the order details and read by the buy label, wxPay and aliPay, so no payment can be
     * started before the first lookup has returned.
     */
    private double price;
    private String subject;
    /**
     * Makes only the first lookup write the buy label, so a later lookup does not overwrite a
     * label the user changed by picking WeChat.
     */
    private boolean init = true;
    /**
     * Tags the message the payment thread sends, so handleMessage can tell Alipay results apart.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is constructed, so handleMessage runs on the main thread and can
     * show a toast and finish after payV2 returns on the worker thread.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> map = (Map<String, String>) msg.obj;
                String result = map.get("result");
                String resultStatus = map.get("resultStatus");
                String memo = map.get("memo");
                // Only resultStatus "9000" takes the success path; any other status is dropped
                // without a message and the activity stays open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // While this activity is registered, this post also reaches its own
                    // updateView.
                    BusProvider.getBus().post(new TaskInfo());
                    Toast.makeText(VipPayCenterActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }

    };
    private boolean isInit = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_pay_center);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the bus stops delivering events to a
        // destroyed activity.
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
        getPayOrderDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @OnClick({R.id.iv_alipay_select, R.id.iv_wxpay_select, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_alipay_select:
                ivAlipaySelect.setSelected(true);
                ivWxpaySelect.setSelected(false);
                tvBuy.setText("支付宝支付￥" + PriceFormatter.formatPriceWithSmallDecimal(price));
                break;
            case R.id.iv_wxpay_select:
                ivAlipaySelect.setSelected(false);
                ivWxpaySelect.setSelected(true);
                tvBuy.setText("微信支付￥" + PriceFormatter.formatPriceWithSmallDecimal(price));
                break;
            case R.id.tv_buy:
                if (ClickThrottle.isClickAllowed()) {//防止快速点击
                    isInit = false;
                    // Fetches the order again instead of reusing the fields; with isInit now
                    // false, the response goes on to createOrder.
                    getPayOrderDetails();

                }
                break;
        }
    }

    private void getPayOrderDetails() {
        Map<String, Object> data = new HashMap<>();
        data.put("sale_no", orderNo);
        requestEnqueue(true, vipApi.querySaleOrderInfo(RequestBodies.toJsonBody(data)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> Rp) {
                if (Rp.isSuccessful()) {
                    if (Rp.body().getResultContent() != null) {
                        // The content comes compressed and is unzipped into JSON before parsing.
                        String result = EncodeUtils.decompressFromBase64(Rp.body().getResultContent());
                        YearpackagePayOrderDetailsBean yearpackagePayOrderDetailsBean = new Gson().fromJson(result, new TypeToken<YearpackagePayOrderDetailsBean>() {
                        }.getType());
                        subject = yearpackagePayOrderDetailsBean.getFac_brand_name();
                        tvSpec.setText(subject);
                        tvOrderType.setText(yearpackagePayOrderDetailsBean.getPackage_name());
                        tvGoodsNum.setText(yearpackagePayOrderDetailsBean.getAmount());
                        // Every slash in the creation time is shown as a dot, so "a/b/c" becomes
                        // "a.b.c".
                        tvCreateTime.setText(yearpackagePayOrderDetailsBean.getCreate_times().replace("/", "."));
                        // The price arrives as a string; for example "199.00" becomes 199.0 and is
                        // then shown formatted.
                        price = Double.parseDouble(yearpackagePayOrderDetailsBean.getPrices());
                        tvMoney.setText("￥" + PriceFormatter.formatPriceWithSmallDecimal(price));
                        if (init) {
                            init = false;
                            tvBuy.setText("支付宝支付￥" + PriceFormatter.formatPriceWithSmallDecimal(price));
                        }
                        // Alipay selected gives tag 2, WeChat gives tag 1; if neither is selected
                        // the method returns before isInit is set.
                        if (!isInit) {
                            if (ivAlipaySelect.isSelected()) {
                                createOrder(orderNo, 2);
                            } else if (ivWxpaySelect.isSelected()) {
                                createOrder(orderNo, 1);
                            } else {
                                return;
                            }
                        }
                        isInit = false;

                    }
                } else {
                    showToast("网络请求失败");
                }
            }
        });
    }

    private void createOrder(String saleNo, int tag) {
        Map<String, Object> data = new HashMap<>();
        data.put("SaleNo", saleNo);
        data.put("Remark", "");
        String paymentType = "";
        // Maps the tag to a PaymentType code; a tag other than 1 or 2 leaves PaymentType out of
        // the request.
        if (tag == 1) {
            paymentType = "PIC00020002";
            data.put("PaymentType", paymentType);
        } else if (tag == 2) {
            paymentType = "PIC00020003";
            data.put("PaymentType", paymentType);
        }
        requestEnqueue(true, vipApi.createPurchaseOrder(RequestBodies.toJsonBody(data)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> Rp) {
                if (Rp.isSuccessful() && Rp.body().getResultCode().equals("10001")) {
                    String result = Rp.body().getResultContent();
                    // Tag 1 expects a JSON object, and its PayNo is passed on as the product id.
                    if (tag == 1) {
                        WXOrderBean wxOrderBean = new Gson().fromJson(result, new TypeToken<WXOrderBean>() {
                        }.getType());
                        wxPay(wxOrderBean.getPayNo(), wxOrderBean.getPayQRcodeUrl());
                    } else if (tag == 2) {
                        // Strips the first and last character, for example "\"S123\"" becomes
                        // S123, so the content must be at least two characters long.
                        aliPay(result.substring(1, result.length() - 1));
                    }
                }
            }
        });
    }

    /**
     * Another component can report a finished payment by posting InventoryInfo; this notifies
     * TaskInfo subscribers, then closes the screen.
     */
    @Subscribe
    public void payStatus(InventoryInfo event) {
        BusProvider.getBus().post(new TaskInfo());
        showToast("支付成功");
        finish();
    }

    @Subscribe
    public void updateView(TaskInfo taskInfo) {
        if (taskInfo != null) {
            finish();
        }
    }


    private void initUI() {
        vipApi = initApi1(CarBeanApi.class);
        titleNameText.setText("按次消费套餐年包购买");
        // The instance made here is the one wxPay later uses to send the payment request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");//微信 APP_ID
        orderNo = getIntent().getStringExtra("orderNo");
        tvOrderNo.setText(orderNo);
        // Alipay starts selected, which matches the "支付宝支付" label that the first lookup writes.
        ivAlipaySelect.setSelected(true);
        ivWxpaySelect.setSelected(false);
    }

    private void wxPay(String productID, String imageUrl) {
        Map<String, Object> data = new HashMap<>();
        data.put("product_id", productID);
        data.put("body", subject);
        data.put("detail", "");
        data.put("attach", "");
        // Sends price times 100 rounded to the nearest whole cent; for example 12.5 becomes
        // 1250.
        data.put("total_fee", (int) Math.round(price * 100));
        data.put("notify_url", "");
        requestEnqueue(true, vipApi.wechatAppPayment(RequestBodies.toJsonBody(data)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> Rp) {
                if (Rp.isSuccessful() && Rp.body().getResultCode().equals("10001")) {
                    String resultContent = Rp.body().getResultContent();
                    // The content is a flat JSON object whose keys are copied one by one into
                    // PayReq.
                    Map<String, String> result = new Gson().fromJson(resultContent, new TypeToken<Map<String, String>>() {
                    }.getType());
                    PayReq request = new PayReq();
                    request.appId = result.get("appid");
                    request.partnerId = result.get("partnerid");
                    request.prepayId = result.get("prepayid");
                    request.nonceStr = result.get("noncestr");
                    request.timeStamp = result.get("timestamp");
                    request.packageValue = result.get("package");
                    request.sign = result.get("sign");
                    request.extData = "app data";

                    // Checked after the server has prepared the payment, so a missing WeChat app
                    // is reported only at this step.
                    if (!LabelSoundHelper.isWxAppInstalled()) {
                        showToast("请安装微信", false);
                        return;
                    }
                    api.sendReq(request);
                }
            }
        });
    }

    private void aliPay(String orderInfo) {
        Map<String, Object> data = new HashMap<>();
        data.put("out_trade_no", orderInfo);
        data.put("subject", subject);
        // Unlike wxPay, the price is sent as the double itself, without scaling.
        data.put("total_amout", price);
        data.put("body", "");
        data.put("ReturnUrl", "");
        data.put("NotifyUrl", "");
        requestEnqueue(true, vipApi.alipayAppPayment(RequestBodies.toJsonBody(data)), new ApiCallback<YearPackageBean>() {
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> Rp) {
                if (Rp.isSuccessful() && Rp.body().getResultCode().equals("10001")) {
                    // payV2 waits until the user leaves Alipay and then returns a result map,
                    // which is passed back to the main thread through handler.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(VipPayCenterActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(Rp.body().getResultContent(), true);

                            Message msg = handler.obtainMessage();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };

                    // 在子线程中发起支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });

    }
}
