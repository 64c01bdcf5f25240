/*
 * Runs the delivery registration screen for one package. It fills the form from the launching
 * intent, lets the user pick a logistics company, route schedule, fee payment type, settlement
 * options, sender, send time, tracking number and up to three photos, and then submits. Submission
 * is a chain: submitData validates and fills map and mapImage, local photos are compressed and
 * then base64-encoded through handler messages 2 and 1, and tijiao posts the send confirmation.
 * Only after that succeeds does submitdataImage upload the photo list and finish with RESULT_OK.
 * Route choices and payment types share one popup whose meaning popuTag selects. Tracking numbers
 * come from the camera scan activity or from handheld-scanner broadcasts, which are accepted only
 * while the activity is resumed.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhihu.matisse.SelectionCreator;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DeliveryInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.BinningCloseDialog;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import retrofit2.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsThirdDetailActivity extends BaseActivity {
    /**
     * Broadcast action that initScanPda always registers, whatever the device. Broadcasts with
     * this action carry the code in the "value" extra, and the receiver stops the ScannerInterface
     * when one arrives.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.rb_wuliu)
    RadioButton rbWuliu;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.rb_guazhang)
    RadioButton rbGuazhang;
    @BindView(R.id.ll_guazhang)
    LinearLayout llGuazhang;
    @BindView(R.id.tv_shouhuofang)
    TextView tvShouhuofang;
    @BindView(R.id.rb_shouhuofang)
    RadioButton rbShouhuofang;
    @BindView(R.id.ll_shouhuofang)
    LinearLayout llShouhuofang;
    @BindView(R.id.rb_xiankuan)
    RadioButton rbXiankuan;
    @BindView(R.id.ll_xiankuan)
    LinearLayout llXiankuan;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.iv_xlu)
    ImageView ivXlu;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_tuoshou_tips)
    TextView tvTuoshouTips;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_part_price_show)
    TextView tvPartPriceShow;
    @BindView(R.id.tv_tuoshou_price_show)
    TextView tvTuoshouPriceShow;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;

    /**
     * Request code for the Matisse picker. onActivityResult compares against it to append the
     * picked URIs, so it must stay different from 100, 101, 103 and 400, which the other results
     * use.
     */
    private int REQUEST_CODE = 273;
    private ErpApi warehouseApi;
    /**
     * Both ErpApi instances are built in initUI; tijiao sends the confirmation through this one,
     * built with initApiPc.
     */
    private ErpApi warehouseApiPc;
    /**
     * Starts as the logged-in user's id in initUI and is replaced by the id returned with request
     * code 101; submitData sends it as SendUser.
     */
    private int sendUser;
    private String sendUserName;
    private String priceStr;
    private String banCiName;
    private IntentFilter intentFilter;
    private PopupWindow popupWindow;
    /**
     * Selects what the shared popup holds: 1 means route schedules from the route callbacks, 2
     * means the five payment-type rows. showPopuWindow, its item click handler and its dismiss
     * listener all branch on it, so callers must set it before opening the popup.
     */
    private int popuTag;
    private List<Uri> imageUris;
    private MediaAdapter mediaAdapter;
    /**
     * Body of the send-confirmation request. submitData clears it at the start of each attempt, so
     * values from an earlier failed attempt are not carried over.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Body of the image upload. It is filled either at the end of submitData, when no local photo
     * needs compressing, or in handler message 1 after encoding.
     */
    Map<String, Object> mapImage = new HashMap<>();
    /**
     * Compressed files for the current submit. Its size is compared with the count of local photos
     * to know when every compression has reported success.
     */
    List<File> lubanList = new ArrayList<>();
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Written by the worker thread started in message 2 and read on the main thread in message 1.
     * The read is safe to order because message 1 is only sent after the loop has added every
     * string.
     */
    List<String> base64List = new ArrayList<>();
    Map<String, Object> imageMap;
    private ScanManager mScanManager;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    /**
     * Created while the activity is constructed, so its messages run on the main thread. Message 2
     * moves the base64 encoding onto a worker thread, and message 1 brings the result back to
     * build the image list and submit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Rebuilds the entries for remote photos by matching each adapter URI against
                    // imageList by URL to recover its ImageName. For example, an adapter URI equal
                    // to a stored ImageUrl gives an entry with that name and an empty
                    // ImageContent; local URIs match nothing here.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String imageUrl = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            if (imageList.get(j).getImageUrl().equals(imageUrl)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", imageUrl);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Each encoded local photo becomes an entry with empty name and URL and its
                    // base64 text in ImageContent. The order follows lubanList, which is the order
                    // in which compressions finished, not the order shown in the grid.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    // ImageType 2 and BusinessId PackageId are the same values getImages uses to
                    // load this package's stored images.
                    mapImage.put("UploadImageList", images);
                    mapImage.put("ImageType", 2);
                    mapImage.put("BusinessId", PackageId);
                    mapImage.put("MerchantId", MerchantId);
                    mapImage.put("ParentMerchantId", ParentMerchantId);
                    tijiao();
                    break;
                case 2:
                    // Encoding every compressed file may be slow, so it runs off the main thread.
                    // base64List is cleared first so a repeated submit does not send the previous
                    // batch again.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String base64 = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                                // Posts message 1 once, after the last file has been tried.
                                // Files whose encoding returns null are left out.
                                if (i == lubanList.size() - 1) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }).start();
                    break;
            }
        }
    };

    /**
     * Read from the intent and sent only in the offline route query of initByPartData.
     */
    private long packagePointId;
    private boolean IsOnlineOrder = false;
    private boolean isChangeSettlementType = false;
    /**
     * Route selection, both 0 when none is set. submitData sends them as LogisticsLineId and
     * LogisticsScheduleId, and the route callbacks treat 0 as "nothing chosen yet".
     */
    private int logisticsScheduleId = 0;
    private int logisticsLineId = 0;
    /**
     * Text rows of the shared popup. LitviewAdapter holds this same list object, so callers clear
     * and refill it before calling showPopuWindow.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Route entries behind the popup rows. In the offline path, row i maps to entry i - 1 because
     * of the leading blank row; in the online path, row i maps to entry i.
     */
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * When true, the route callbacks only resolve or auto-pick the current route and show its
     * name. When false, they open the popup. The route tap sets it to false, and a company picked
     * with request code 100 sets it back to true.
     */
    private boolean isInit = true;

    /**
     * Loads the route schedules for the chosen company and receiving user in the offline case. It
     * either shows the name of the already-set route or opens a picker with a leading blank row.
     */
    private void initByPartData() {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsId", LogisticsId);
        map.put("ReceiveUserId", receiveUserId);
        map.put("PackagePointId", packagePointId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);

        ErpApi skuApi = initApiPc(ErpApi.class);
        // The onFailure and unsuccessful-response paths do nothing, so the route text and ids stay
        // as they were.
        requestEnqueue(true, skuApi.GetLogisticsLineInfoListByReceiveUser(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<BanCiVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<BanCiVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(retrofit2.Call<BanCiVO> call, Response<BanCiVO> response) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        String status = response.body().getStatus();
                        if (status.equals("1")) {
                            if (response.body().getContent() != null) {
                                List<BanCiVO.ContentBean> content = response.body().getContent();
                                if (isInit) {
                                    // Only both ids being nonzero counts as a set route. Otherwise
                                    // the callback returns without touching tvLuxian or the ids.
                                    if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                        for (int i = 0; i < content.size(); i++) {
                                            BanCiVO.ContentBean contentBean = content.get(i);
                                            // A route is identified by the pair of line id and
                                            // schedule id. If no entry matches, banCiName keeps
                                            // whatever value it had before, and that value is
                                            // shown.
                                            if (logisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                                banCiName = contentBean.getLogisticsLineScheduleName();
                                                break;
                                            }
                                        }
                                        tvLuxian.setText(banCiName);
                                    } else {
                                        return;
                                    }
                                } else {
                                    popuTag = 1;
                                    list.clear();
                                    // The blank first row lets the user clear the route: in the
                                    // click handler, offline position 0 resets both ids to 0, and
                                    // position n picks contentBeans[n - 1].
                                    list.add(" ");
                                    contentBeans.clear();
                                    contentBeans.addAll(content);
                                    for (int i = 0; i < content.size(); i++) {
                                        BanCiVO.ContentBean contentBean = content.get(i);
                                        list.add(contentBean.getLogisticsLineScheduleName());
                                    }
                                    // With no routes returned, only the blank row is left.
                                    // Clearing it makes showPopuWindow return without showing
                                    // anything.
                                    if (list.size() == 1 && list.get(0).equals(" ")) {
                                        list.clear();
                                    }
                                    // Dropping the old window makes showPopuWindow build a new one
                                    // sized to the anchor's current width.
                                    popupWindow = null;
                                    showPopuWindow(llyLuxian);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Online-order counterpart of initByPartData. The query has no receiving user or pickup point.
     * When no route is set yet, it picks one automatically from the current hour instead of
     * leaving the field empty.
     */
    private void initByPartDataOnline() {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsId", LogisticsId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);

        ErpApi skuApi = initApiPc(ErpApi.class);
        requestEnqueue(true, skuApi.getOnlineLogisticsLineInfoList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<BanCiVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<BanCiVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(retrofit2.Call<BanCiVO> call, Response<BanCiVO> response) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        String status = response.body().getStatus();
                        if (status.equals("1")) {
                            if (response.body().getContent() != null) {
                                List<BanCiVO.ContentBean> content = response.body().getContent();
                                if (isInit) {
                                    if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                        for (int i = 0; i < content.size(); i++) {
                                            BanCiVO.ContentBean contentBean = content.get(i);
                                            if (logisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                                banCiName = contentBean.getLogisticsLineScheduleName();
                                                break;
                                            }
                                        }
                                    } else {
                                        // Auto-pick, first pass: the first route whose arrival
                                        // hour is later than now. For example, at 9:40 the hour is
                                        // 9, so an arrival time part "10:30:00" gives 10, 9 < 10
                                        // holds, and that route is taken.
                                        if (content.size() > 0) {
                                            long time = System.currentTimeMillis();
                                            Calendar mCalendar = Calendar.getInstance();
                                            mCalendar.setTimeInMillis(time);
                                            int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);

                                            for (int i = 0; i < content.size(); i++) {
                                                // The time is assumed to be "date time" separated by
                                                // a space. The hour is the text before the first
                                                // colon of the time part, so "08:15:00" parses to 8.
                                                String timeStr = content.get(i).getArrivalTime().split(" ")[1];
                                                int minBit = Integer.parseInt(timeStr.substring(0, timeStr.indexOf(":")));
                                                if (mHour < minBit) {
                                                    logisticsLineId = content.get(i).getLogisticsLineId();
                                                    logisticsScheduleId = content.get(i).getLogisticsScheduleId();
                                                    banCiName = content.get(i).getLogisticsLineScheduleName();
                                                    tvLuxian.setText(banCiName);
                                                    break;
                                                }
                                            }
                                            // Second pass, used when no arrival hour is later than
                                            // now: the first route whose departure hour is earlier
                                            // than now. At hour 21, a departure part "18:00:00"
                                            // gives 18 and is taken.
                                            if (logisticsLineId == 0) {
                                                for (int i = 0; i < content.size(); i++) {
                                                    String timeStr = content.get(i).getDepartureTime().split(" ")[1];
                                                    int minBit = Integer.parseInt(timeStr.substring(0, timeStr.indexOf(":")));
                                                    if (mHour > minBit) {
                                                        logisticsLineId = content.get(i).getLogisticsLineId();
                                                        logisticsScheduleId = content.get(i).getLogisticsScheduleId();
                                                        banCiName = content.get(i).getLogisticsLineScheduleName();
                                                        tvLuxian.setText(banCiName);
                                                        break;
                                                    }
                                                }
                                            }
                                            // Either pass has already shown the name inside its
                                            // loop, so the method ends here.
                                            if (logisticsLineId != 0) {
                                                return;
                                            }
                                            // Neither pass matched (for example, every departure
                                            // hour equals or is later than the current hour), so
                                            // the first route is used and shown by the setText
                                            // below.
                                            logisticsLineId = content.get(0).getLogisticsLineId();
                                            logisticsScheduleId = content.get(0).getLogisticsScheduleId();
                                            banCiName = content.get(0).getLogisticsLineScheduleName();
                                        } else {
                                            return;
                                        }
                                    }
                                    tvLuxian.setText(banCiName);
                                } else {
                                    // No blank row here, so positions map straight onto
                                    // contentBeans. The click handler relies on IsOnlineOrder to
                                    // know which of the two layouts it is reading.
                                    popuTag = 1;
                                    list.clear();
                                    contentBeans.clear();
                                    contentBeans.addAll(content);
                                    for (int i = 0; i < content.size(); i++) {
                                        BanCiVO.ContentBean contentBean = content.get(i);
                                        list.add(contentBean.getLogisticsLineScheduleName());
                                    }
                                    popupWindow = null;
                                    showPopuWindow(llyLuxian);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Request code passed with both camera permission requests, for adding photos and for the scan
     * button.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    private long MerchantId;
    private long ParentMerchantId;

    /**
     * Package id from the intent. It is sent as Id in the confirmation and as BusinessId in the
     * image calls.
     */
    private int PackageId;
    private String PackageNo;
    private String SettlementType;
    private int AssCompanyId;
    private String AssCompanyName;
    private int LogisticsId;
    private String LogisticsName;
    private String DistributionTime;
    private String PackageTime;
    private int PackageAmount;
    /**
     * Drives the two settlement radios: only a value above 0 enables them and lets the ll_xiankuan
     * and ll_guazhang taps change them.
     */
    private double ConfirmCollectionFee;
    private double AgentCollectionFee;
    private double PackageTotalFee;
    private int PartAmount;
    private String SourceType;
    private String Remark;
    private String TrackingNumber;
    private double LogisticsCostFee;
    /**
     * Set from the intent. When true, the stored images are loaded into the grid, and submitData
     * requires a company only when checkIsNeedLogistics says so.
     */
    private boolean isfromQuick;
    private String LogisticsSettlementType;
    private String LogisticsFeePaymentType;
    private String LogisticsFeeSettlementType;

    private String currentTime;
    /**
     * Captured once when the activity is created. The send-time pickers open at this moment, not
     * at the time currently shown.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * HTML format whose %1$s receives the package count; initUI passes the String.valueOf of
     * PackageAmount through Html.fromHtml.
     */
    private String boxShowStr = "箱数:<font color='#333333'>%1$s</font>";

    private boolean IsAdvanced;
    private boolean IsAdvancedFromAss;

    /**
     * Fetches the merchant's configuration list. It hides the add-company button and sets the two
     * flags checkIsNeedLogistics reads. Call it after initUI, because it reads MerchantId,
     * isfromQuick and SettlementType.
     */
    public void initConfig() {
        UserApi skuApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        requestEnqueue(true, skuApi.getMerchantConfigListAppWithBody(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<UserConfigListVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<UserConfigListVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(retrofit2.Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getStatus();
                            if (status.equals("1")) {
                                if (response.body().getContent() != null) {
                                    List<UserConfigListVO.ContentBean> userConfigBeans = response.body().getContent();
                                    // Each code is compared separately, so the order of the list
                                    // does not matter. A code that is missing leaves its flag
                                    // false and its button visible.
                                    for (int i = 0; i < userConfigBeans.size(); i++) {
                                        UserConfigListVO.ContentBean userConfigBean = userConfigBeans.get(i);
                                        // The add button is hidden when config D080034 has a
                                        // value other than 1.
                                        if (userConfigBean.getConfigCode().equals("D080034")) {
                                            if (!TextUtils.equals("1", userConfigBean.getConfigValue())) {
                                                //隐藏新建
                                                ivAddClient.setVisibility(View.GONE);
                                            }
                                        }
                                        if (userConfigBean.getConfigCode().equals("D080050")) {
                                            if (TextUtils.equals("1", userConfigBean.getConfigValue())) {
                                                configSaleUnLogistics = true;
                                            }
                                        }
                                        if (userConfigBean.getConfigCode().equals("D080114")) {
                                            if (TextUtils.equals("1", userConfigBean.getConfigValue())) {
                                                configSaleLogistics = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for any response, even an unsuccessful one or one whose status is
                        // not "1", in which case both flags are still false and the tip is hidden.
                        // A network failure goes to onFailure and skips this.
                        if (isfromQuick) {
                            if (checkIsNeedLogistics()) {
                                tvLogisticsTip.setVisibility(View.VISIBLE);
                            } else {
                                tvLogisticsTip.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }

    //配置D080114、D080050值为1时，必须选择物流公司
    private boolean configSaleUnLogistics = false;
    /**
     * Both flags start false and are only set to true by initConfig. submitData reads them through
     * checkIsNeedLogistics.
     */
    private boolean configSaleLogistics = false;

    /**
     * Chooses the flag by settlement type. For example, SettlementType "D019003" with D080114 =
     * "1" gives true, while any other type reads the D080050 flag instead.
     */
    private boolean checkIsNeedLogistics() {
        boolean needLogistics = false;
        if (TextUtils.equals(SettlementType, "D019003")) {
            if (configSaleLogistics) {
                needLogistics = true;
            }
        } else {
            if (configSaleUnLogistics) {
                needLogistics = true;
            }
        }
        return needLogistics;
    }

    /**
     * Images already stored for this package. It is replaced by getImages and read on submit to
     * recover each remote image's ImageName from its URL.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();

    /**
     * 加载已上传的图片
     */
    private void getImages() {
        // Called only from initMediaRececle when isfromQuick is true. A load failure disables the
        // submit button, so the package cannot be submitted from this screen without its stored
        // images.
        PalmErpApi managerSystem = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", PackageId);
        map.put("ImageType", 2);
        requestEnqueue(false, managerSystem.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PartImageListBean>() {
                    @Override
                    public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {
                        showToast("图片加载失败", false);
                        btnText.setEnabled(false);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        String status = response.body().getStatus();
                        if (status.equals("1")) {
                            if (response.body().getContent() != null) {
                                imageList = response.body().getContent();
                                if (imageList.size() > 0) {
                                    for (int i = 0; i < imageList.size(); i++) {
                                        String url = imageList.get(i).getImageUrl();
                                        // Stored images enter the grid as URIs parsed from their
                                        // URLs. submitData recognises them by the "http" prefix
                                        // and does not compress them.
                                        mediaAdapter.getList().add(Uri.parse(url));
                                    }
                                    mediaAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sets up the three-column photo grid with its add and preview callbacks. Because getImages
     * appends to mediaAdapter, it must run after the adapter is created, which is why it is called
     * last here.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The grid holds at most three photos, stored and new together.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                } else {
                    // Without camera permission, this tap only requests it; the picker opens on a
                    // later tap once permission has been granted.
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(DelivergoodsThirdDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DelivergoodsThirdDetailActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        SelectionCreator selector = com.zhihu.matisse.Matisse.from(DelivergoodsThirdDetailActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
                        selector.theme(R.style.Matisse_Dracula);
                        selector.countable(true);
                        selector.originalEnable(false);
                        selector.spanCount(3);
                        // The picker limit is what is left of the three. For example, with one
                        // stored image the user may pick two more.
                        selector.maxSelectable(3 - mediaAdapter.getList().size());
                        selector.autoHideToolbarOnSingleTap(false);
                        selector.maxOriginalSize(10);

                        selector.capture(true);
                        selector.imageEngine(new MyGlideEngine());
                        // The provider authority given here is the same string submitData looks
                        // for in a URI to choose getMediaPathFromUri over getPathFromUri.
                        selector.captureStrategy(new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                        //选择的请求码
                        selector.forResult(REQUEST_CODE);
                    }
                }

            }
        });

        //点击条目回调
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Every URI, stored or local, is turned into a path with getPathFromUri, and the
                // preview opens at the tapped position. Exceptions from the preview are only
                // printed.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> list_path = new ArrayList<>();
                    String pathItem;
                    for (int i = 0; i < list.size(); i++) {
                        pathItem = EncodeUtils.getPathFromUri(DelivergoodsThirdDetailActivity.this, list.get(i));
                        list_path.add(pathItem);
                    }
                    try {
                        if (list_path.size() > 0) {
                            cc.shinichi.library.ImagePreview gPhotoUtil = cc.shinichi.library.ImagePreview.getInstance();
                            gPhotoUtil.setContext(DelivergoodsThirdDetailActivity.this);
                            gPhotoUtil.setIndex(position);
                            gPhotoUtil.setImageList(list_path);
                            gPhotoUtil.setShowDownButton(false);
                            gPhotoUtil.setEnableClickClose(true);
                            gPhotoUtil.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (isfromQuick) {
            getImages();
        }
    }

    /**
     * Fills the form from the intent and the logged-in user, sets the initial state of the fee and
     * settlement controls, and starts the route lookup. onCreate calls it right after
     * ButterKnife.bind, because every bound view is used here.
     */
    private void initUI() {

        sendUserName = LoginUtil.getUserName(this);
        sendUser = LoginUtil.getUserId(this);
        tvSendUser.setText(sendUserName);
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);

        titleNameText.setText("发货登记");
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");

        Intent intent = getIntent();
        // Missing extras fall back to 0, false or null. SourceType is dereferenced below, so the
        // caller must supply it.
        MerchantId = intent.getLongExtra("MerchantId", 0);
        ParentMerchantId = intent.getLongExtra("ParentMerchantId", 0);

        PackageId = intent.getIntExtra("PackageId", 0);
        PackageNo = intent.getStringExtra("PackageNo");
        SettlementType = intent.getStringExtra("SettlementType");
        AssCompanyId = intent.getIntExtra("AssCompanyId", 0);
        AssCompanyName = intent.getStringExtra("AssCompanyName");
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        LogisticsName = intent.getStringExtra("LogisticsName");
        //到货日期
        DistributionTime = intent.getStringExtra("DistributionTime");
        PackageTime = intent.getStringExtra("PackageTime");
        PackageAmount = intent.getIntExtra("PackageAmount", 0);
        //托收金额
        ConfirmCollectionFee = intent.getDoubleExtra("ConfirmCollectionFee", 0);
        //代收款
        AgentCollectionFee = intent.getDoubleExtra("AgentCollectionFee", 0);
        PackageTotalFee = intent.getDoubleExtra("PackageTotalFee", 0);
        PartAmount = intent.getIntExtra("PartAmount", 0);
        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        receiveUserId = intent.getIntExtra("receiveUserId", 0);
        packagePointId = intent.getLongExtra("packagePointId", 0);

        logisticsScheduleId = intent.getIntExtra("logisticsScheduleId", 0);
        logisticsLineId = intent.getIntExtra("logisticsLineId", 0);
        SourceType = intent.getStringExtra("SourceType");
        Remark = intent.getStringExtra("Remark");
        TrackingNumber = intent.getStringExtra("TrackingNumber");
        LogisticsCostFee = intent.getDoubleExtra("LogisticsCostFee", 0);
        isfromQuick = intent.getBooleanExtra("isfromQuick", false);
        IsAdvanced = intent.getBooleanExtra("IsAdvanced", false);
        IsAdvancedFromAss = intent.getBooleanExtra("IsAdvancedFromAss", false);
        LogisticsSettlementType = intent.getStringExtra("LogisticsSettlementType");
        LogisticsFeeSettlementType = intent.getStringExtra("LogisticsFeeSettlementType");
        LogisticsFeePaymentType = intent.getStringExtra("LogisticsFeePaymentType");

        tvBussinessId.setText(PackageNo);
        tvBussinessDate.setText(PackageTime);
        //赋值
        if (!TextUtils.isEmpty(DistributionTime)) {
            tvSendDate.setText("到货日期:" + DistributionTime.split(" ")[0]);
        } else {
            tvSendDate.setText("");
        }
        tvCustomerName.setText(AssCompanyName);
        tvBoxNum.setText(Html.fromHtml(String.format(boxShowStr, String.valueOf(PackageAmount))));
        tvPartPrice.setText(CommonConstants.priceFormat.format(PackageTotalFee));
        //托收金额
        tvTuoshouPrice.setText(CommonConstants.priceFormat.format(ConfirmCollectionFee));
        rlLogicCompany.setText(LogisticsName);
        if (!TextUtils.isEmpty(LogisticsName)) {
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }
        // The four payment-type codes set the same control states as popup rows 1 to 4. D144001
        // and D144003 enable the fee field and both fee settlement rows, D144002 and D144004
        // disable them and zero the fee, and only D144003 shows the explanation icon.
        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {//寄方付
                tvLogisticPayType.setText("寄方付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.VISIBLE);
                // The saved fee settlement code then overrides the default cash choice; any other
                // value keeps cash checked.
                if (TextUtils.equals(LogisticsFeeSettlementType, "D072001")) {//现款
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                } else if (TextUtils.equals(LogisticsFeeSettlementType, "D072002")) {//挂账
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(true);
                }
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {//收方付
                tvLogisticPayType.setText("收方付");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("0.00");
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(false);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                llYunfeiXiankuan.setEnabled(false);
                llYunfeiGuazhang.setEnabled(false);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {//寄方垫付
                tvLogisticPayType.setText("寄方垫付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                tvYunfeiTips.setVisibility(View.VISIBLE);
                if (TextUtils.equals(LogisticsFeeSettlementType, "D072001")) {//现款
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                } else if (TextUtils.equals(LogisticsFeeSettlementType, "D072002")) {//挂账
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(true);
                }
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {//平台付
                tvLogisticPayType.setText("平台付");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("0.00");
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(false);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                llYunfeiXiankuan.setEnabled(false);
                llYunfeiGuazhang.setEnabled(false);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.GONE);
            }
        } else {
            // No payment type: the field is normalised to "" so submitData sends an empty string
            // instead of null, and the fee controls are disabled.
            tvLogisticPayType.setText("");
            LogisticsFeePaymentType = "";
            etWuliufei.setEnabled(false);
            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
            etWuliufei.setText("0.00");
            rbYunfeiXiankuan.setChecked(false);
            rbYunfeiGuazhang.setChecked(false);
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            ivLogisticsPayExplain.setVisibility(View.GONE);
            tvYunfeiTips.setVisibility(View.GONE);
        }
        //托收金额大于0时才可选挂账现款
        if (ConfirmCollectionFee > 0) {
            tvTuoshouTips.setVisibility(View.VISIBLE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setEnabled(true);
            rbGuazhang.setEnabled(true);
            if (TextUtils.equals("D072002", LogisticsSettlementType)) {
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(true);
            } else {
                rbXiankuan.setChecked(true);
                rbGuazhang.setChecked(false);
            }
        } else {
            tvTuoshouTips.setVisibility(View.GONE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setEnabled(false);
            rbGuazhang.setEnabled(false);
            rbXiankuan.setChecked(false);
            rbGuazhang.setChecked(false);
        }
        // The receiver and logistics rows stay disabled until the checkbox is ticked.
        llShouhuofang.setEnabled(false);
        llWuliu.setEnabled(false);

        // Only the click listener drives the two radios, so setChecked calls made in code do not
        // toggle them.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCheckBox.isChecked()) {
                    rbShouhuofang.setChecked(true);
                    rbWuliu.setChecked(false);
                    llShouhuofang.setEnabled(true);
                    llWuliu.setEnabled(true);
                } else {
                    rbShouhuofang.setChecked(false);
                    rbWuliu.setChecked(false);
                    llShouhuofang.setEnabled(false);
                    llWuliu.setEnabled(false);
                }
            }
        });

        etWuliufei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etWuliufei.length();
            }
        });
        etWuliufei.setText("0.00");
        etHuizhidan.setText(TrackingNumber);
        initMediaRececle();

        //在线下单时不允许新增物流公司
        if (SourceType.equals("D085002")) {
            ivAddClient.setVisibility(View.GONE);
        }
        // No route lookup runs when no company came with the intent. With a company, isInit is
        // still true here, so the callback only shows or auto-picks the route.
        if (SourceType.equals("D085002") && LogisticsId != 0) {
            initByPartDataOnline();
        } else {
            if (!SourceType.equals("D085002") && LogisticsId != 0) {
                initByPartData();
            }
        }

        // The default send time is now, in the "yyyy-MM-dd HH:mm:ss" layout. The time-picker and
        // date-picker handlers split this text at its first space, so they depend on that layout.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        currentTime = formatter.format(curDate);
        tvSendTime.setText(currentTime);
        etBeizhu.setText(Remark);
        // The fee field ends up showing the intent's LogisticsCostFee with two decimals, replacing
        // the "0.00" set just above.
        etWuliufei.setText(PriceFormatter.twoDecimalFormat.format(LogisticsCostFee));
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(DelivergoodsThirdDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdDetailActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    // The camera scan result returns under request code 400 and is applied only
                    // when its result_type is 1.
                    Intent intent = new Intent(DelivergoodsThirdDetailActivity.this, CaptureActivity.class);
                    DelivergoodsThirdDetailActivity.this.startActivityForResult(intent, 400);
                }
            }
        });
    }

    /**
     * Plain text-row adapter for the shared popup; each row shows one string from the list it was
     * given.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position instead of the row text, so callers read list.get(position)
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textview = (TextView) view.findViewById(R.id.tv_ware_house_name);
            textview.setText(list.get(position));
            return view;
        }

    }

    private LitviewAdapter adapter;

    /**
     * Shows the shared list popup under the given anchor and applies the tap to route or payment
     * type according to popuTag. An empty list means nothing is shown and no listeners are set.
     */
    private void showPopuWindow(View parent) {

        if (list.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = (ListView) view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview.setAdapter(adapter);
        // Callers null the field first, so in practice a new window sized to the anchor's width is
        // built each time. The window is focusable and closes on an outside touch.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, parent.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(parent);
        } else {
            popupWindow.showAsDropDown(parent);
        }
        // Swaps the arrow on the anchor being opened; the dismiss listener below swaps it back.
        if (popuTag == 1) {
            Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
            ivXlu.setImageDrawable(drawableRight);
        } else if (popuTag == 2) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                if (popuTag == 1) {
                    // Online lists have no blank row, so the position indexes contentBeans
                    // directly.
                    if (IsOnlineOrder) {
                        logisticsScheduleId = contentBeans.get(position).getLogisticsScheduleId();
                        logisticsLineId = contentBeans.get(position).getLogisticsLineId();
                    } else {
                        if (position <= 0) {
                            logisticsScheduleId = 0;
                            logisticsLineId = 0;
                        } else {
                            logisticsScheduleId = contentBeans.get(position - 1).getLogisticsScheduleId();
                            logisticsLineId = contentBeans.get(position - 1).getLogisticsLineId();
                        }
                    }
                    // The route text comes from the tapped row, so the offline blank row shows " "
                    // with both ids at 0.
                    banCiName = list.get(position);
                    tvLuxian.setText(banCiName);
                } else if (popuTag == 2) {
                    tvLogisticPayType.setText(list.get(position));
                    // Row 0 is the empty entry: it always clears the payment type, zeroes and
                    // locks the fee, and unchecks both fee settlement radios.
                    if (position == 0) {
                        LogisticsFeePaymentType = "";
                        etWuliufei.setEnabled(false);
                        etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                        etWuliufei.setText("0.00");

                        rbYunfeiXiankuan.setChecked(false);
                        rbYunfeiGuazhang.setChecked(false);

                        rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                        rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));

                        llYunfeiXiankuan.setEnabled(false);
                        llYunfeiGuazhang.setEnabled(false);
                        ivLogisticsPayExplain.setVisibility(View.GONE);
                        tvYunfeiTips.setVisibility(View.GONE);
                    } else if (position == 1) {
                        // Rows 1 to 4 apply their code only when it differs from the current one.
                        // Picking the type already set keeps the fee and radios the user has
                        // entered.
                        if (!TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                            LogisticsFeePaymentType = "D144001";
                            etWuliufei.setEnabled(true);
                            etWuliufei.setTextColor(getResources().getColor(R.color.color333));

                            rbYunfeiXiankuan.setChecked(true);
                            rbYunfeiGuazhang.setChecked(false);

                            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));

                            llYunfeiXiankuan.setEnabled(true);
                            llYunfeiGuazhang.setEnabled(true);
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                            tvYunfeiTips.setVisibility(View.VISIBLE);
                        }
                    } else if (position == 2) {
                        if (!TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                            LogisticsFeePaymentType = "D144002";
                            etWuliufei.setEnabled(false);
                            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                            etWuliufei.setText("0.00");

                            rbYunfeiXiankuan.setChecked(false);
                            rbYunfeiGuazhang.setChecked(false);

                            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));

                            llYunfeiXiankuan.setEnabled(false);
                            llYunfeiGuazhang.setEnabled(false);
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                            tvYunfeiTips.setVisibility(View.GONE);
                        }
                    } else if (position == 3) {
                        if (!TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                            LogisticsFeePaymentType = "D144003";
                            etWuliufei.setEnabled(true);
                            etWuliufei.setTextColor(getResources().getColor(R.color.color333));

                            rbYunfeiXiankuan.setChecked(true);
                            rbYunfeiGuazhang.setChecked(false);

                            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));

                            llYunfeiXiankuan.setEnabled(true);
                            llYunfeiGuazhang.setEnabled(true);
                            ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                            tvYunfeiTips.setVisibility(View.VISIBLE);
                        }
                    } else if (position == 4) {
                        if (!TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                            LogisticsFeePaymentType = "D144004";
                            etWuliufei.setEnabled(false);
                            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                            etWuliufei.setText("0.00");

                            rbYunfeiXiankuan.setChecked(false);
                            rbYunfeiGuazhang.setChecked(false);

                            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));

                            llYunfeiXiankuan.setEnabled(false);
                            llYunfeiGuazhang.setEnabled(false);
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                            tvYunfeiTips.setVisibility(View.GONE);
                        }
                    }
                }
                // Any tap closes the popup, which triggers the dismiss listener.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                    ivXlu.setImageDrawable(drawableRight);
                } else if (popuTag == 2) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * True between onResume and onPause. Scanner broadcasts and scan keys are ignored while it is
     * false.
     */
    private boolean onResume = false;
    /**
     * Parameter ids passed to getParameterString. The two strings returned replace
     * action_value_buf.
     */
    int[] idactionbuf = new int[]{200000, 200002};
    /**
     * Index 0 is the broadcast action added to the filter, and index 1 is the extra key the
     * receiver reads the code from. These defaults stay in place only if the query below is not
     * reached.
     */
    String[] action_value_buf = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};

    /**
     * Registers one receiver for both scanner interfaces. Registration happens in onCreate and is
     * undone in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        // 动态注册接收广播
        intentFilter.addAction(RES_ACTION);
        // Any exception from the device scanner leaves only RES_ACTION in the filter, so the
        // receiver still works with the ScannerInterface broadcasts.
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // The action is added only after the query succeeds, so the filter always uses the
            // device's own action string.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Accepts a scanned code from either scanner and writes it into the tracking number field.
     * Empty codes are dropped.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String stringCode = intent.getStringExtra("value");
                String stringCode2 = intent.getStringExtra(action_value_buf[1]);
                //接收扫描广播
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (!TextUtils.isEmpty(stringCode)) {
                        setScanData(stringCode);
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(stringCode2)) {
                        setScanData(stringCode2);
                    }
                }
            }
        }
    }

    /**
     * Common sink for both broadcast scanners and the camera scan: it plays the success sound and
     * overwrites the tracking number.
     */
    private void setScanData(String result) {
        LabelSoundHelper.playScanSucSound(this);
        etHuizhidan.setText(result);
    }

    /**
     * The order matters: views must be bound before initUI reads them, initUI must set MerchantId,
     * SettlementType and isfromQuick before initConfig uses them, and initScanPda registers the
     * receiver that onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_detail);
        ButterKnife.bind(this);
        initUI();
        initConfig();
        initScanPda();
    }

    /**
     * The listed hardware key codes start both scanners while the activity is resumed. Every key,
     * listed or not, is still passed to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //扫描按键
        if (keyCode == 131 || keyCode == 132
                || keyCode == 133 || keyCode == 188
                || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521
                || keyCode == 522) {
            if (onResume) {
                scanner.scan_start();
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Validates the form, builds the confirmation and image bodies, and starts submission. With no
     * local photos it calls tijiao directly; otherwise it starts the compressions and returns, and
     * the handler finishes the job.
     */
    private void submitData() {
        mapImage.clear();
        map.clear();
        images.clear();
        lubanList.clear();
        luBanAccount = 0;

        // A company is required on every non-quick submit, and on a quick submit only when the
        // merchant's configuration demands it. A quick submit without that configuration may go
        // out with LogisticsId 0.
        if (isfromQuick && checkIsNeedLogistics()) {
            if (LogisticsId == 0) {
                showToast("物流公司不能为空", false);
                return;
            }
        } else {
            if (!isfromQuick && LogisticsId == 0) {
                showToast("物流公司不能为空", false);
                return;
            }
        }

        //物流结算方式
        String logisticsSettlementType = "";
        // With neither radio checked, which is always the case when ConfirmCollectionFee is 0 or
        // less, the field is sent as "".
        if (rbXiankuan.isChecked()) {
            logisticsSettlementType = "D072001";
        } else if (rbGuazhang.isChecked()) {
            logisticsSettlementType = "D072002";
        }
        map.put("Id", PackageId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsName", LogisticsName);

        map.put("LogisticsSettlementType", logisticsSettlementType);
        // The fee, who pays it and how it is settled, as the form shows them (the transfer-out send form sends the same)
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("LogisticsCostFee", etWuliufei.getText().toString().trim());
        map.put("LogisticsFeeSettlementType", rbYunfeiXiankuan.isChecked() ? "D072001" : rbYunfeiGuazhang.isChecked() ? "D072002" : "");

        map.put("LogisticsLineId", logisticsLineId);
        map.put("LogisticsScheduleId", logisticsScheduleId);
        // Both flags are always sent as false from this screen, whatever the IsAdvanced extras
        // held.
        map.put("IsAdvanced", false);
        map.put("IsPayByCustomer", false);

        map.put("SendUser", sendUser);
        map.put("SendUserName", sendUserName);
        // SendTime is the text as the pickers left it, in the "yyyy-MM-dd HH:mm:ss" layout.
        map.put("SendTime", tvSendTime.getText().toString().trim());
        map.put("TrackingNumber", etHuizhidan.getText().toString().trim());
        //备注
        map.put("Remark", etBeizhu.getText().toString());
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        // imageCount ends as the number of local photos. For example, with 3 photos of which 1 has
        // an "http" URI, it is 2, two compressions start, and message 2 fires when the second one
        // succeeds.
        int total = mediaAdapter.getList().size();
        int imageCount = mediaAdapter.getList().size();
        // The loading dialog is shown before any asynchronous step. Every failure path below, and
        // the final responses, dismiss it.
        dialog.show();
        if (total > 0) {
            for (int i = 0; i < total; i++) {
                // The "http" prefix also covers "https" URLs; those photos are already stored and
                // are sent by URL, not by content.
                if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                    imageCount--;
                }
            }
            for (int i = 0; i < total; i++) {
                String imageUrl = mediaAdapter.getList().get(i).toString();
                if (!imageUrl.startsWith("http")) {
                    String path;
                    String str = "com.solsaro.frontpalmerp.fileprovider";
                    // URIs from the camera capture carry the provider authority set in
                    // initMediaRececle and need the media path lookup; picked gallery images use
                    // getPathFromUri.
                    if (imageUrl.contains(str)) {
                        path = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    } else {
                        path = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }
                    // Each local photo is compressed to quality 80 within 640 by 640 using scale
                    // mode 1. Results arrive asynchronously and in any order.
                    me.shouheng.compress.Compress files = me.shouheng.compress.Compress.with(this, new File(path));
                    final int finalTempSize = imageCount;
                    files.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // luBanAccount and lubanList are reset at the start of each submit
                            // attempt, so they count only the current batch.
                            luBanAccount++;
                            lubanList.add(file);
                            // finalTempSize is the number of local images. Message 2 fires only
                            // when every compression has succeeded; a failed compression (onError)
                            // closes the loading dialog instead.
                            if (lubanList.size() == finalTempSize) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            showToast("图片压缩失败", false);
                        }
                    });
                    files.setQuality(80);
                    me.shouheng.compress.strategy.compress.Compressor strategy = me.shouheng.compress.strategy.Strategies.compressor();
                    files.strategy(strategy);
                    strategy.setMaxHeight((float) 640);
                    strategy.setMaxWidth((float) 640);
                    strategy.setScaleMode(1);
                    strategy.launch();
                }
            }
            //有待压缩的图片时，压缩完成后由handler提交
            if (imageCount != 0) {
                return;
            }
            // Only stored images remain, so their entries are built directly, matching URLs
            // against imageList as message 1 does.
            for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                String imageUrl = mediaAdapter.getList().get(i).toString();
                for (int j = 0; j < imageList.size(); j++) {
                    if (imageList.get(j).getImageUrl().equals(imageUrl)) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", imageList.get(j).getImageName());
                        imageMap.put("ImageUrl", imageUrl);
                        imageMap.put("ImageContent", "");
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                }
            }
        }
        // Reached when the grid is empty or holds only stored images; an empty grid sends an empty
        // UploadImageList.
        mapImage.put("UploadImageList", images);
        mapImage.put("ImageType", 2);
        mapImage.put("BusinessId", PackageId);
        mapImage.put("MerchantId", MerchantId);
        mapImage.put("ParentMerchantId", ParentMerchantId);
        tijiao();
    }

    /**
     * Second step of submission, called only after the confirmation succeeds. It uploads the image
     * list even when it is empty, and only its success closes the screen.
     */
    private void submitdataImage() {
        PalmErpApi managerSystem = initApiPc(PalmErpApi.class);
        requestEnqueue(true,
                managerSystem.uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImage))),
                new ApiCallback<PartEditImageResultVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {
                        dialog.dismiss();
                        showToast("网络请求失败", false);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                        dialog.dismiss();
                        // On success, RESULT_OK is set, the activity finishes, and a DeliveryInfo
                        // event is posted so other screens can refresh. Any other response with a
                        // body shows the server's message.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast("已发货成功", true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            DelivergoodsThirdDetailActivity.this.finish();
                            BusProvider.getBus().post(new DeliveryInfo());
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
    }

    /**
     * First network step of submission. Only status "1" with a content result of 1 moves on to the
     * image upload; any other answer shows the server's message, if there is one, and keeps the
     * screen open.
     */
    private void tijiao() {
        requestEnqueue(false, warehouseApiPc.businessPackageSendConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
                        dialog.dismiss();
                        showToast("网络请求失败", false);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        // The dialog is dismissed before the image upload starts, so each request
                        // shows its own loading.
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            String status = response.body().getStatus();
                            if (status.equals("1") && response.body().getContent().getResult() == 1) {
                                submitdataImage();
                            } else {
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Company picked from the list: the route ids are reset to 0 and looked up again with
        // isInit true. For online orders, that auto-picks a route for the new company.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = name;
            rlLogicCompany.setText(name);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
            if (IsOnlineOrder) {
                isInit = true;
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                initByPartDataOnline();
            } else {
                isInit = true;
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                initByPartData();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            //返回的是图片的Uri
            imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            sendUser = data.getIntExtra("id", 0);
            sendUserName = name;
            tvSendUser.setText(name);
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = name;
            rlLogicCompany.setText(name);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                //扫码条形码
                String result = data.getStringExtra("result_string");
                setScanData(result);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Makes the receiver and the scan keys ignore input while another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    private int receiveUserId;

    /**
     * Counts successful compressions in the current submit; submitData resets it to 0.
     */
    private int luBanAccount = 0;

    /**
     * Single click entry point for the bound views. Each case changes only the fields or screens
     * named in it.
     */
    @OnClick({R.id.backBtn, R.id.btnText, R.id.rl_logic_select, R.id.tv_send_time, R.id.rl_send_user, R.id.iv_del_logic_company, R.id.ll_wuliu, R.id.ll_guazhang, R.id.ll_shouhuofang, R.id.ll_xiankuan, R.id.lly_luxian, R.id.ll_yunfei_guazhang, R.id.iv_add_client, R.id.iv_logistics_pay_explain, R.id.ll_yunfei_xiankuan, R.id.tv_logistic_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Leaving with the back button also reports RESULT_OK, the same result as a
                // successful submit.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btnText:
                // Any exception thrown synchronously by submitData closes the loading dialog and
                // shows a failure toast; errors in the later asynchronous steps are handled in
                // their own callbacks.
                try {
                    submitData();
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    showToast("提交失败", false);
                }
                break;
            case R.id.rl_logic_select:
                Intent intent = new Intent(this, DelivergoodsLogicListActivity.class);
                if (IsOnlineOrder) {
                    // The extra is an int: 0 for online orders and 1 otherwise.
                    intent.putExtra("IsOnlineOrder", 0);
                } else {
                    intent.putExtra("IsOnlineOrder", 1);
                }
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                intent.putExtra("isChangeSettlementType", isChangeSettlementType);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_send_time:
                // Both pickers are shown on one tap, the date dialog over the time dialog. The
                // time handler keeps the text before the first space and replaces what follows;
                // for example, 9 and 5 become "09:05:00".
                new TimePickerDialog(this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String hourStr = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
                        String minStr = minute < 10 ? "0" + minute : String.valueOf(minute);
                        String secStr = "00";
                        String timeStr = new StringBuilder().append(hourStr).append(":").append(minStr).append(":").append(secStr).toString();
                        String currentTime = tvSendTime.getText().toString().trim();
                        String dateStr = currentTime.substring(0, currentTime.indexOf(" "));
                        tvSendTime.setText(dateStr + " " + timeStr);
                    }
                },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), true).show();

                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String yearStr = String.valueOf(year);
                        // monthOfYear is zero-based, so January, passed as 0, becomes "01". Only
                        // the part before the first space is replaced; the time part is kept.
                        String monthStr = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                        String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        String date = new StringBuilder().append(yearStr).append("-").append(monthStr).append("-").append(dayStr).toString();
                        String currentTime = tvSendTime.getText().toString().trim();
                        String timeStr = currentTime.substring(currentTime.indexOf(" ") + 1);
                        tvSendTime.setText(date + " " + timeStr);
                    }
                },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))
                        .show();
                break;
            case R.id.rl_send_user:
                Intent intent2 = new Intent(this, DelivergoodsUserListActivity.class);
                // Request code 101 returns the chosen sender's id and name.
                intent2.putExtra("type", "7");
                intent2.putExtra("ParentMerchantId", ParentMerchantId);
                intent2.putExtra("MerchantId", MerchantId);
                startActivityForResult(intent2, 101);
                break;
            case R.id.iv_del_logic_company:
                // Clears the company and its route together, because a route only belongs to the
                // company it was loaded for.
                ivDelLogicCompany.setVisibility(View.GONE);
                LogisticsId = 0;
                LogisticsName = "";
                rlLogicCompany.setText("");
                banCiName = "";
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                tvLuxian.setText(banCiName);
                break;
            case R.id.ll_wuliu:
                rbShouhuofang.setChecked(false);
                rbWuliu.setChecked(true);
                break;
            case R.id.ll_guazhang:
                // Without a collection fee, these taps do nothing and both radios stay unchecked.
                if (ConfirmCollectionFee > 0) {
                    rbXiankuan.setChecked(false);
                    rbGuazhang.setChecked(true);
                }
                break;
            case R.id.ll_xiankuan:
                if (ConfirmCollectionFee > 0) {
                    rbXiankuan.setChecked(true);
                    rbGuazhang.setChecked(false);
                }
                break;
            case R.id.ll_shouhuofang:
                rbShouhuofang.setChecked(true);
                rbWuliu.setChecked(false);
                break;
            case R.id.ll_yunfei_guazhang:
                // These rows are only enabled by the payment types that allow a fee, so the taps
                // can only switch between the two settlement choices there.
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                break;
            case R.id.ll_yunfei_xiankuan:
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                break;
            case R.id.lly_luxian:
                // The route list needs a company. Taps are throttled, any open popup is closed,
                // and isInit is set to false so the callback opens the list instead of only
                // showing the name.
                if (LogisticsId != 0) {
                    if (ClickThrottle.isClickAllowed()) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (IsOnlineOrder) {
                            isInit = false;
                            initByPartDataOnline();
                        } else {
                            isInit = false;
                            initByPartData();
                        }
                    }
                } else {
                    showToast("请选择物流公司", false);
                }
                break;
            case R.id.iv_add_client:
                intent = new Intent(this, AddLogisticsActivity.class);
                intent.putExtra("IsOnlineOrder", IsOnlineOrder);
                // With no company it opens the add form (isModify 0); otherwise it edits the
                // current company (isModify 1). The result returns with request code 103.
                if (LogisticsId == 0) {
                    intent.putExtra("isModify", 0);
                } else {
                    intent.putExtra("LogisticsId", LogisticsId);
                    intent.putExtra("isModify", 1);
                }
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                startActivityForResult(intent, 103);
                break;
            case R.id.iv_logistics_pay_explain:
                BinningCloseDialog.Builder closebuilder = new BinningCloseDialog.Builder(this);
                closebuilder.setTitleStr("寄方垫付说明");
                closebuilder.setMessage("寄方垫付物流费转客户挂账应收");
                closebuilder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                );
                closebuilder.create().show();
                break;
            case R.id.tv_logistic_pay_type:
                // Five rows in a fixed order; the click handler maps positions 0 to 4 to "",
                // D144001, D144002, D144003 and D144004, so the order must match those branches.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("寄方付");
                list.add("收方付");
                list.add("寄方垫付");
                list.add("平台付");
                showPopuWindow(tvLogisticPayType);
                break;
        }
    }
}
