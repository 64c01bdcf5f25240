/*
 * Shows the unpaid amount for one or more supplier orders, loads the available payment services,
 * and hands payment off to an external app (Alipay or a WeChat mini program) or to an in-app web
 * page. onCreate starts the amount request and the payment-method request together, and both
 * callbacks write the pay button label, so each checks what the other has already written.
 * Pressing pay records the time and calls getPay, which sets isClickPay. When the activity
 * resumes, onResume polls getOrderPayStatus through handlerPayCheck about once a second until
 * status data arrives or the retry count runs out. Otto bus events can also open the success
 * screen or close the activity.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.OrderPayCenterAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.InventoryInfo;
import com.solsaro.palmerp.bus.event.TaskInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.login.HtmlActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OrderPayDetailsBean;
import com.solsaro.palmerp.vo.OrderPayMethodBean;
import com.solsaro.palmerp.vo.OrderRquestParamBean;
import com.solsaro.palmerp.vo.PayCenterCheckVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of one payment session: the selected service (payerType, paymentConfigId,
 * pluginId), the loaded amounts in data, the serials in orderSns, and the polling flags
 * isClickPay, isContinueGetStatus and checkNum.
 */
public class PayCenterActivity extends BaseActivity implements com.ipaynow.plugin.manager.route.impl.ReceivePayResult {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Order id string from the "ids" extra, read only when the "type" extra is not "1" and sent
     * unchanged to getOrderPayDetailsByGoIds.
     */
    private String ids;
    private OrderApi orderGoodsApi;
    private String parameterString;
    private com.ipaynow.plugin.api.IpaynowPlugin mIpaynowplugin;
    private com.ipaynow.plugin.view.IpaynowLoading mLoadingDialog;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place and
     * never reassigned, followed by notifyDataSetChanged.
     */
    private List<OrderPayMethodBean.DataBean.ServicesBean> list = new ArrayList<>();
    private OrderPayCenterAdapter adapter;
    /**
     * Null until a details response arrives; getPay and the item-click handler read its unpaid
     * total from here.
     */
    private OrderPayDetailsBean.DataBean data;
    /**
     * Fields of the selected payment service, defaulted from the first service when the list loads
     * and replaced on each item click; pluginId chooses the branch in getPay.
     */
    private String payerType;
    /**
     * Supplier id taken from the details response and sent as payerId in the pay request.
     */
    private int payerId;
    private int paymentConfigId;
    private String pluginId;
    /**
     * Unpaid order serials from the details response, sent in extraParam of the pay request and
     * used as the key for status polling.
     */
    private String orderSns;
    private String orderNo;
    /**
     * Time of the last pay click, formatted in onViewClicked and forwarded to PaySuccessActivity.
     */
    private String createTime;
    /**
     * Reads result maps posted with what equal to SDK_PAY_FLAG that carry "result", "resultStatus"
     * and "memo" entries; a matching status opens PaySuccessActivity with type 2, and any other
     * status toasts memo.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> map = (Map<String, String>) msg.obj;

                String result = map.get("result");
                String resultStatus = map.get("resultStatus");
                String memo = map.get("memo");
                // resultStatus "9000" means the payment succeeded
                if (TextUtils.equals(resultStatus, "9000")) {
                    Intent intent = new Intent(PayCenterActivity.this, PaySuccessActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("money", tvPayMoney.getText().toString());
                    intent.putExtra("time", createTime);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);

                } else {
                    showToast(memo, false);
                }
            }
        }
    };
    /**
     * The what value that handler checks; handlerPayCheck uses its own what of 1, separately from
     * this one.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * Raw "type" extra: "1" means the "ids" extra is an int order id, and any other value means it
     * is an id string.
     */
    private String type;
    private int soId;
    private IWXAPI api;

    /**
     * Checks whether an installed app can handle the Alipay URL scheme.
     */
    public static boolean checkAliPayInstalled(Context context) {

        // resolveActivity returns null when no installed activity handles ACTION_VIEW for this
        // scheme, and null maps to false.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private void disLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Runs one status poll for orderSns. Non-null data ends polling and opens the success screen
     * with type 1 and the returned paymentSn as orderNo; otherwise another poll is queued until
     * checkNum reaches 20. onFailure queues nothing, so a failed request ends the loop.
     */
    private void getOrderPayStatus() {
        requestEnqueue(false, orderGoodsApi.getPaymentStatus(orderSns), new ApiCallback<PayCenterCheckVO>() {

                @Override
                public void onFailure(retrofit2.Call<PayCenterCheckVO> httpCall, Throwable t) {

                }

                @Override
                public void onResponse(retrofit2.Call<PayCenterCheckVO> call, Response<PayCenterCheckVO> response) {
                    if (response.isSuccessful() && response.body().getData() != null) {
                        // Clearing both flags keeps onResume and handlerPayCheck from starting or
                        // continuing another poll when the user comes back from the success
                        // screen.
                        isClickPay = false;
                        isContinueGetStatus = false;
                        Intent intent = new Intent(PayCenterActivity.this, PaySuccessActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("money", tvPayMoney.getText().toString());
                        intent.putExtra("time", createTime);
                        intent.putExtra("orderNo", response.body().getData().getPaymentSn());
                        startActivity(intent);
                    } else if (checkNum == 20) {
                        isClickPay = false;
                        isContinueGetStatus = false;
                    } else {
                        // poll again in one second
                        checkNum++;
                        // isClickPay stays true, so a later onResume restarts the count from zero.
                        isClickPay = true;
                        Message msg = handlerPayCheck.obtainMessage(1);
                        handlerPayCheck.sendMessageDelayed(msg, 1000);
                    }
                }
            });
    }

    /**
     * Builds the request for the selected service and branches on pluginId; a pluginId that
     * matches no branch does nothing. Each branch that launches sets isClickPay and clears
     * isContinueGetStatus, so polling starts only when the activity resumes after the external app
     * or page.
     */
    private void getPay() {
        if (data == null) {
            return;
        }
        Map<String, Object> orderInfo = new HashMap<>();
        orderInfo.put("payerType", payerType);
        orderInfo.put("payerId", payerId);
        orderInfo.put("paymentConfigId", paymentConfigId);
        orderInfo.put("orderType", "SupplierOrder");
        orderInfo.put("orderSn","");
        // amount and totalAmount are both the unpaid total, so data must already be loaded when
        // this runs.
        orderInfo.put("amount", data.getTotalUnpayAmount());

        Map<String, Object> extraParam = new HashMap<>();
        extraParam.put("sourceType", "fuxing");
        extraParam.put("orderSns", orderSns);
        extraParam.put("totalAmount", data.getTotalUnpayAmount());
        extraParam.put("balanceDiscount", 0);

        orderInfo.put("extraParam", extraParam);

        Map<String, Object> params = new HashMap<>();
        params.put("orderInfo", orderInfo);
        params.put("clienttype", "android");
        params.put("token", LoginUtil.getToken());

        // Serialized once here for the Alipay branch; the WeChat branch serializes params again.
        String requestBody = new Gson().toJson(params);

        if (TextUtils.equals(pluginId, "alipayMobilePlugin")) {

            try {
                boolean checkAliPayInstalled = checkAliPayInstalled(this);
                // Stops with a toast, before anything is launched, when no app resolves the
                // alipays scheme.
                if (!checkAliPayInstalled) {
                    showToast("\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d", false);
                    return;
                }
                // Everything after "pages/pay/index?" is URL-encoded as one piece, so the JSON
                // body and its separators stay inside the page parameter and are not split into
                // outer query parameters.
                String url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/pay/index?" + URLEncoder.encode("canBack=1&key=" + requestBody, "UTF-8");
                HttpLogger.logInfo(url.substring(0, url.indexOf("&page=")));
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                isClickPay = true;
                isContinueGetStatus = false;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else if (TextUtils.equals(pluginId, "weixinpayMobilePlugin")) {
            // When LabelSoundHelper reports WeChat missing, the flow stops with a toast before
            // building the request.
            boolean checkWeixinIsInstalled = LabelSoundHelper.isWxAppInstalled();
            if (!checkWeixinIsInstalled) {
                showToast("\u8bf7\u5b89\u88c5\u5fae\u4fe1", false);
                return;
            }
            // Newlines are stripped from the compressed Base64 text so the key fits as one value
            // in the mini-program path.
            String encrypt = EncodeUtils.compressToBase64(new Gson().toJson(params)).replaceAll("\n", "");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
            req.path = "pages/pay/index?canBack=1&key=" + encrypt;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
            api.sendReq(req);
            isClickPay = true;
            isContinueGetStatus = false;
        } else if (TextUtils.equals(pluginId, "chinaUnionPayPlugin")) {
            // This is the only branch that calls the server first. It posts orderInfo alone,
            // without the clienttype and token wrapper, to initWebPaymentOrder and opens the
            // returned redirect_url in HtmlActivity.
            requestEnqueue(true, orderGoodsApi.initWebPaymentOrder(RequestBodies.toJsonBody(orderInfo)), new ApiCallback<OrderRquestParamBean>() {
                    @Override
                    public void onFailure(retrofit2.Call<OrderRquestParamBean> httpCall, Throwable t) {

                    }

                    @Override
                    public void onResponse(retrofit2.Call<OrderRquestParamBean> call, Response<OrderRquestParamBean> response) {

                        if (response.isSuccessful()) {
                            if (response.body().isSuccess()) {

                                OrderRquestParamBean.DataBean data1 = response.body().getData();
                                // parameterString holds JSON object text, and only its
                                // redirect_url member is used; an empty string skips the launch
                                // and leaves the polling flags unchanged.
                                if (!TextUtils.isEmpty(data1.getParameterString())) {
                                    String url = new JsonParser().parse(data1.getParameterString())
                                        .getAsJsonObject().get("redirect_url").getAsString();

                                    Intent intent = new Intent(PayCenterActivity.this, HtmlActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("type", "3");
                                    startActivity(intent);
                                    isClickPay = true;
                                    isContinueGetStatus = false;
                                }

                            }
                        }
                    }
                });
        }
    }

    /**
     * Loads the payment services and preselects the first one, copying its payerType, paymentId
     * and pluginId, so paying without touching the list uses that service.
     */
    private void getPayMethodList() {
        requestEnqueue(false, orderGoodsApi.getPaymentServices("payment","supplier"), new ApiCallback<OrderPayMethodBean>() {
                @Override
                public void onFailure(retrofit2.Call<OrderPayMethodBean> httpCall, Throwable t) {

                }

                @Override
                public void onResponse(retrofit2.Call<OrderPayMethodBean> call, Response<OrderPayMethodBean> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            List<OrderPayMethodBean.DataBean.ServicesBean> list2 = response.body().getData().getServices();
                            list.clear();
                            list.addAll(list2);
                            if (list.size()>0){
                                list.get(0).setSelect(true);
                                payerType=list.get(0).getPayerType();
                                paymentConfigId=list.get(0).getPaymentId();
                                pluginId=list.get(0).getPluginId();
                                adapter.notifyDataSetChanged();
                                // If the amount callback ran first, the button already holds the
                                // currency sign and amount, so the service name and suffix are put
                                // in front of it. If not, the full label is built here when data
                                // exists; otherwise the amount callback builds it later.
                                if (!TextUtils.isEmpty(tvPayBtn.getText().toString())) {
                                    String text = tvPayBtn.getText().toString();
                                    tvPayBtn.setText(list.get(0).getPaymentName() + "\u652f\u4ed8 " + text);
                                } else {
                                    if (data != null) {
                                        tvPayBtn.setText(list.get(0).getPaymentName() + "\u652f\u4ed8 \uffe5" + DisplayUtils.formatTwoDecimals(data.getTotalUnpayAmount()));
                                    }
                                }
                            }

                        }

                    } else {
                        showToast("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", false);
                    }

                }
            });
    }

    /**
     * Loads amount details for the ids string, then fills both totals, payerId and orderSns before
     * touching the button label.
     */
    private void getPayMoney() {
        requestEnqueue(false, orderGoodsApi.getOrderPayDetailsByGoIds(ids), new ApiCallback<OrderPayDetailsBean>() {

                @Override
                public void onFailure(retrofit2.Call<OrderPayDetailsBean> httpCall, Throwable t) {

                }

                @Override
                public void onResponse(retrofit2.Call<OrderPayDetailsBean> call, Response<OrderPayDetailsBean> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            data = response.body().getData();
                            orderSns=data.getUnpayGoOrderSns();
                            tvPayMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getTotalUnpayAmount()));
                            tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getTotalAmount()));
                            payerId=data.getOrderSupplierId();
                            // Counterpart of the label merge in getPayMethodList: a non-empty
                            // button means the services arrived first and the name is already
                            // there, so only the currency sign and the two-decimal amount are
                            // appended.
                            if (!TextUtils.isEmpty(tvPayBtn.getText().toString())) {
                                String text = tvPayBtn.getText().toString();
                                tvPayBtn.setText(text + "\uffe5" + DisplayUtils.formatTwoDecimals(data.getTotalUnpayAmount()));
                            } else {
                                if (list.size()>0){
                                    tvPayBtn.setText(list.get(0).getPaymentName() + "\u652f\u4ed8 \uffe5" + DisplayUtils.formatTwoDecimals(data.getTotalUnpayAmount()));
                                }
                            }
                        }
                    }

                }
            });
    }

    /**
     * Same flow as getPayMoney, but it looks up a single order by the int soId and shows a toast
     * when the response check fails.
     */
    private void getPayMoneySo() {
        requestEnqueue(false, orderGoodsApi.getOrderPayDetailsById(soId), new ApiCallback<OrderPayDetailsBean>() {

                @Override
                public void onFailure(retrofit2.Call<OrderPayDetailsBean> httpCall, Throwable t) {

                }

                @Override
                public void onResponse(retrofit2.Call<OrderPayDetailsBean> call, Response<OrderPayDetailsBean> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            data = response.body().getData();
                            orderSns=data.getUnpayGoOrderSns();
                            tvPayMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getTotalUnpayAmount()));
                            tvTotalMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(data.getTotalAmount()));
                            payerId=data.getOrderSupplierId();
                            if (!TextUtils.isEmpty(tvPayBtn.getText().toString())) {
                                String text = tvPayBtn.getText().toString();
                                tvPayBtn.setText(text + "\uffe5" + DisplayUtils.formatTwoDecimals(data.getTotalUnpayAmount()));
                            } else {
                                if (list.size()>0){
                                    tvPayBtn.setText(list.get(0).getPaymentName() + "\u652f\u4ed8 \uffe5" + DisplayUtils.formatTwoDecimals(data.getTotalUnpayAmount()));
                                }
                            }
                        }

                    } else {
                        showToast("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", false);
                    }
                }
            });
    }

    /**
     * orderGoodsApi is created before the amount request that uses it. The adapter is built on the
     * shared list field so the services callback can refill it.
     */
    private void initUI() {
        titleNameText.setText("\u652f\u4ed8\u4e2d\u5fc3");

        api= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");

        // mIpaynowplugin and mLoadingDialog both come from this instance; showLoading, disLoading
        // and GetMessage use that dialog.
        com.ipaynow.plugin.api.IpaynowPlugin pluginManager = com.ipaynow.plugin.api.IpaynowPlugin.getInstance();
        pluginManager.init((Context) this);
        mIpaynowplugin = pluginManager;
        mLoadingDialog = mIpaynowplugin.getDefaultLoading();
        orderGoodsApi = initApi1(OrderApi.class);
        type = getIntent().getStringExtra("type");
        // "1" reads "ids" as an int, defaulting to 0, for getPayMoneySo; any other value reads it
        // as a string for getPayMoney.
        if (type.equals("1")) {
            soId = getIntent().getIntExtra("ids", 0);
            getPayMoneySo();
        } else {
            ids = getIntent().getStringExtra("ids");
            getPayMoney();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderPayCenterAdapter(PayCenterActivity.this, list);
        recyclerview.setAdapter(adapter);
        // Load-more and pull-to-refresh are both off, so getPayMethodList is the only thing that
        // fills the list.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // Single choice: entries whose paymentId equals the clicked one are selected and copied
        // into the payment fields and the button label, and all others are cleared. If two entries
        // share a paymentId, both are marked and the later one's fields win.
        adapter.setOnItemClick(new OrderPayCenterAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderPayMethodBean.DataBean.ServicesBean serviceBean) {
                for (int i = 0; i < list.size(); i++) {
                    OrderPayMethodBean.DataBean.ServicesBean bean= list.get(i);
                    if (serviceBean.getPaymentId()==bean.getPaymentId()) {
                        bean.setSelect(true);
                        payerType=bean.getPayerType();
                        paymentConfigId=bean.getPaymentId();
                        pluginId=bean.getPluginId();
                        tvPayBtn.setText(bean.getPaymentName() + "\u652f\u4ed8 " + (data != null ? "\uffe5" + DisplayUtils.formatTwoDecimals(data.getTotalUnpayAmount()) : ""));
                    } else {
                        bean.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The title back button asks for confirmation instead of closing at once.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog();
            }
        });

    }

    /**
     * Set once a payment has been handed off; onResume reads it to decide whether to start
     * polling.
     */
    private boolean isClickPay = false;
    /**
     * Checked before every poll; cleared when polling ends or a new payment is launched.
     */
    private boolean isContinueGetStatus = false;
    /**
     * Number of missed polls since the last onResume; polling stops when it reaches 20.
     */
    private int checkNum = 0;
    // Polls the payment status while the user returns from the payment app
    Handler handlerPayCheck = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, and it polls only while isContinueGetStatus is set, so a
            // delayed message queued before polling stopped does nothing.
            switch (msg.what) {
                case 1:
                    if (isContinueGetStatus) {
                        getOrderPayStatus();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Confirmation dialog: the negative button finishes the activity, and the positive button only
     * dismisses the dialog.
     */
    private void showDialog() {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("\u63d0\u793a");
        builder.setMessage("\u662f\u5426\u653e\u5f03\u652f\u4ed8\uff1f");
        builder.setMessage1("");
        builder.setNegativeButton("\u662f", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("\u5426", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * ButterKnife.bind must run before initUI, which touches the bound views. Registering on the
     * bus here is paired with unregistering in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_center);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        initUI();
        // Runs after initUI so that adapter and orderGoodsApi exist when the response arrives.
        getPayMethodList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        isContinueGetStatus = false;
        handlerPayCheck.removeCallbacksAndMessages(null);
    }

    /**
     * Returns parameterString from the background thread, then on the main thread dismisses
     * mLoadingDialog and passes the dialog, this activity and the result string to
     * mIpaynowplugin's a overloads in that order.
     */
    public class GetMessage extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... arg0) {
            String mMerToken = parameterString;
            return mMerToken;
        }

        @Override
        protected void onPostExecute(String result) {
            mLoadingDialog.dismiss();
            com.ipaynow.plugin.api.IpaynowPlugin plugin = mIpaynowplugin;
            com.ipaynow.plugin.view.IpaynowLoading loadingDialog = mLoadingDialog;
            plugin.setCustomLoading(loadingDialog);
            com.ipaynow.plugin.manager.route.impl.ReceivePayResult callback = PayCenterActivity.this;
            plugin.setCallResultReceiver(callback);

            plugin.pay(result);
        }
    }

    /**
     * Builds one message from respCode: "00", "02", "01" and "03" each get their own text. For
     * "01" respMsg and extraMsg are appended, for "03" only extraMsg, and for any other code the
     * raw respCode and extraMsg are shown. The text is both toasted and logged.
     */
    @Override
    public void onIpaynowTransResult(com.ipaynow.plugin.manager.route.dto.ResponseParams result) {
        String msg = "";
        String respCode = result.respCode;
        String respMsg = result.errorCode;
        String extraMsg = result.respMsg;

        StringBuilder sb = new StringBuilder();
        if (respCode.equals("00")) {
            msg = "\u4ea4\u6613\u72b6\u6001:\u6210\u529f";
            sb.append(msg);
        } else if (respCode.equals("02")) {
            msg = "\u4ea4\u6613\u72b6\u6001:\u53d6\u6d88";
            sb.append(msg);
        } else if (respCode.equals("01")) {
            sb.append("\u4ea4\u6613\u72b6\u6001:\u5931\u8d25");
            sb.append("\n");
            sb.append("\u9519\u8bef\u7801:");
            sb.append(respMsg);
            msg = "\u539f\u56e0:" + extraMsg;
            sb.append(msg);
        } else if (respCode.equals("03")) {
            sb.append("\u4ea4\u6613\u72b6\u6001:\u672a\u77e5");
            sb.append("\n");
            msg = "\u539f\u56e0:" + extraMsg;
            sb.append(msg);
        } else {
            sb.append("respCode=");
            sb.append(respCode);
            sb.append("\n");
            sb.append("respMsg=");
            sb.append(extraMsg);
        }
        String ret = sb.toString();
        Toast.makeText(PayCenterActivity.this, "onIpaynowTransResult:" + ret, Toast.LENGTH_LONG).show();
        Log.i("onIpaynowTransResult:", ret);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same confirmation dialog as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
        }

        return false;
    }

    /**
     * After returning from the payment app or page, restarts polling from a count of zero with an
     * immediate first request instead of a one-second delay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isClickPay) {
            isContinueGetStatus = true;
            checkNum = 0;
            handlerPayCheck.removeMessages(1);
            Message msg = handlerPayCheck.obtainMessage(1);
            handlerPayCheck.sendMessage(msg);
        }
    }

    @OnClick(R.id.tv_pay_btn)
    public void onViewClicked() {
        // Counts selected services. With none selected it shows a toast and returns; otherwise it
        // stamps createTime with the current local time and calls getPay, so the success screen
        // shows the click time.
        int num=0;
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).isSelect()){
                num++;
            }
        }
        if (num==0){
            showToast("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f",false);
            return;
        }
        long l = System.currentTimeMillis();
        Date date = new Date(l);

        SimpleDateFormat format = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 HH:mm");

        createTime = format.format(date);
        getPay();
    }

    private void showLoading() {
        mLoadingDialog.setLoadingMsg("\u6b63\u5728\u751f\u6210\u8ba2\u5355");
        mLoadingDialog.show();
    }

    /**
     * Any non-null InventoryInfo posted on the bus opens the success screen with type 1, using the
     * shown pay amount, createTime and orderNo.
     */
    @Subscribe
    public void payStatus(InventoryInfo addressInfo) {
        if (addressInfo != null) {
            Intent intent = new Intent(PayCenterActivity.this, PaySuccessActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("money", tvPayMoney.getText().toString());
            intent.putExtra("time", createTime);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        }
    }

    /**
     * Any non-null TaskInfo posted on the bus closes this activity.
     */
    @Subscribe
    public void updateView(TaskInfo taskInfo) {

        if (taskInfo != null) {
            finish();
        }
    }

}
