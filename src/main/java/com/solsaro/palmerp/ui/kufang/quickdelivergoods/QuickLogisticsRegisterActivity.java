/*
 * Shows a form for registering, or in edit mode changing, the logistics details of one outbound
 * package, seeded from the starting Intent's extras. The user can pick a logistics company, a line
 * schedule, a sender, a send time, a fee payment type and settlement options, and attach up to
 * three images. Submitting builds a request map, compresses and base64-encodes any local images
 * through the Handler, and then calls tijiao. tijiao posts the register or modify request, and on
 * success submitdataImage uploads the image list and finishes with RESULT_OK. The two popups share
 * list, contentBeans, popupWindow and popuTag, and the schedule lookups read isInit to decide
 * whether to fill the field quietly or open a list.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.solsaro.epcmobile.http.HttpLogger;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.AddLogisticsActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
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

/**
 * 快捷物流
 */
public class QuickLogisticsRegisterActivity extends BaseActivity {
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.view_remark)
    View viewRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.rb_shouhuofang)
    RadioButton rbShouhuofang;
    @BindView(R.id.rb_wuliu)
    RadioButton rbWuliu;
    @BindView(R.id.ll_shouhuofang)
    LinearLayout llShouhuofang;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.tv_tuoshou_price_show)
    TextView tvTuoshouPriceShow;
    @BindView(R.id.tv_tuoshou_tips)
    TextView tvTuoshouTips;
    @BindView(R.id.iv_xlu)
    ImageView ivXlu;
    @BindView(R.id.tv_customer_name_show)
    TextView tvCustomerNameShow;
    @BindView(R.id.tv_part_price_show)
    TextView tvPartPriceShow;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.iv_del_huizhidan)
    ImageView ivDelHuizhidan;
    @BindView(R.id.iv_del_wuliufei)
    ImageView ivDelWuliufei;
    @BindView(R.id.tv_shouhuofang)
    TextView tvShouhuofang;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    @BindView(R.id.ll_xiankuan)
    LinearLayout llXiankuan;
    @BindView(R.id.rb_xiankuan)
    RadioButton rbXiankuan;
    @BindView(R.id.ll_guazhang)
    LinearLayout llGuazhang;
    @BindView(R.id.rb_guazhang)
    RadioButton rbGuazhang;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    /**
     * Request code for the Matisse picker; onActivityResult matches it to append the picked image
     * Uris to the grid.
     */
    private int REQUEST_CODE = 0x111;
    /**
     * Request code passed when the image-add listener asks for the CAMERA permission.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 0x1;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    /**
     * Holds every image Uri in the grid: remote images appended by getImages and local ones
     * appended from Matisse results. submitData and the Handler tell them apart by whether the
     * text starts with "http".
     */
    private MediaAdapter mediaAdapter;
    /**
     * Created with initApi in initUI and used only for the two schedule lookups; the submit and
     * image calls build their own clients with initApiPc.
     */
    private ErpApi warehouseApi;
    private String priceStr;
    /**
     * Compared with "D019003" in initUI to decide whether the tuoshou price shows PackageTotalFee
     * or zero.
     */
    private String SettlementType;
    private int LogisticsId;//物流Id
    private String LogisticsName;//物流名称
    /**
     * Sent as "Id" in the register or modify body and as "BusinessId" when images are listed or
     * uploaded.
     */
    private int PackageId;//出货单Id
    private int BusinessId;
    private String PackageNo;//出货单号
    private int PackageAmount;
    private String PackageTime;
    private int AssCompanyId;//客户Id
    private String AssCompanyName;//客户名称
    private String DistributionTime;//配送时间
    /**
     * When greater than zero on a new registration, the goods settlement radios become selectable;
     * the two settlement row clicks also do nothing unless it is positive.
     */
    private double ConfirmCollectionFee;//付款金额
    private double AgentCollectionFee;//代收货款
    private double PackageTotalFee;//销售金额
    private int PartAmount;//配件数量
    /**
     * Chooses which lookup the schedule row calls and whether the schedule popup has a leading
     * blank row. It is also passed to the company picker as 0 when true and 1 when false.
     */
    private boolean IsOnlineOrder = false;
    private boolean isChangeSettlementType = false;
    private int receiveUserId;
    private int mchId; //商家id
    private int packagePointId;
    private int sendUser;
    private String sendUserName;
    private String banCiName;
    /**
     * Rebuilt on every showPopuWindow call around the shared list field.
     */
    private LitviewAdapter adapter;
    /**
     * Callers set this to null before each show, so showPopuWindow builds a new window sized to
     * the current anchor.
     */
    private PopupWindow popupWindow;
    /**
     * Schedules from the last lookup that opened a popup. Row i of list maps to index i for online
     * orders and to i - 1 for others, because those lists start with a blank row.
     */
    private List<BanCiVO.ContentBean> contentBeans;
    /**
     * True makes a lookup's response fill tvLuxian quietly; false makes it open the schedule
     * popup. The schedule row sets it false, and choosing a company sets it back to true.
     */
    private boolean isInit = true;
    /**
     * Captured once at creation and read only for the pickers' starting values, so the pickers do
     * not start from the text already in tvSendTime.
     */
    private Calendar calendar = Calendar.getInstance();
    private String currentTime;//当前时间
    private List<Uri> imageUris;
    /**
     * Body of the register or modify request; rebuilt on each submit.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Body of the image upload request, holding UploadImageList, ImageType and BusinessId.
     */
    Map<String, Object> mapImage = new HashMap<>();
    /**
     * Compressed files gathered by the compression callbacks, in the order onSuccess is called.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Entries for UploadImageList; each map has ImageName, ImageUrl, ImageContent and ImageHandle.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Base64 text of each compressed file, filled on the worker thread started by message 2.
     */
    List<String> base64List = new ArrayList<>();
    /**
     * Counts successful compressions for the current submit and is reset in submitData.
     */
    private int luBanAccount = 0;
    /**
     * Scratch reference; a new map is assigned before each entry is added to images.
     */
    Map<String, Object> imageMap;
    /**
     * Images the server already holds for this package, loaded by getImages. Entries are matched
     * to grid items by exact URL to recover each ImageName.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * created the activity. Message 2 arrives when all local images are compressed and starts
     * encoding; message 1 arrives when encoding ends and sends the request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Remote grid images come first, each matched to imageList by URL and sent
                    // with its name and empty content; then one entry per base64 string with empty
                    // name and URL. For example, one remote and two local images give three
                    // entries.
                    for (int j = 0; j < mediaAdapter.getList().size(); j++) {
                        String url = mediaAdapter.getList().get(j).toString();
                        for (int i = 0; i < imageList.size(); i++) {
                            if (imageList.get(i).getImageUrl().equals(url)) {

                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(i).getImageName());
                                imageMap.put("ImageUrl", url);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }

                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    mapImage.put("UploadImageList", images);
                    // ImageType 2 is the same value getImages queries with, so uploaded and listed
                    // images share one category.
                    mapImage.put("ImageType", 2);
                    mapImage.put("BusinessId", PackageId);
                    tijiao();
                    break;
                case 2:  //压缩完成，转成 base64 后再提交
                    // Encoding runs off the handler thread so reading the files does not block it;
                    // the finished list is handed back through message 1, so the map is built and
                    // tijiao is called on the handler's thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared at the start of each encoding pass, so strings from an
                            // earlier submit are not sent again.
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String base64 = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                                // Message 1 is posted once, after the last file has been tried.
                                // A file whose encoding returns null is left out.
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
     * Zero means no line or schedule is chosen; both values go into the request body as they are.
     */
    private int logisticsScheduleId = 0;
    private int logisticsLineId = 0;
    /**
     * Row texts for whichever popup is open next. The schedule lookups and the payment-type click
     * both rebuild it before calling showPopuWindow.
     */
    private List<String> list = new ArrayList<>();
    /**
     * initUI calls equals on this value, so the starting Intent must supply it. "D085002" selects
     * the online schedule lookup and hides the add-company button.
     */
    private String SourceType;//出货单来源
    /**
     * True switches the form to modify mode: images are loaded, the remark shows, and the company,
     * sender and schedule choices are locked.
     */
    private boolean isEdit;//是否编辑
    private String TrackingNumber;//物流号 传过来

    private String LogisticsSettlementType;//物流结算方式 传过来
    private String LogisticsFeeSettlementType;//物流费结算方式 传过来
    private String Remark;//备注 传过来
    private double LogisticsCostFee;//物流费 传过来

    private boolean isfromQuick = false;
    private boolean IsAdvanced = false;
    private boolean IsAdvancedFromAss = false;
    /**
     * 1 while the schedule popup is in use and 2 for the payment-type popup. It chooses which
     * arrow icon to toggle and how a row tap is handled.
     */
    private int popuTag;
    /**
     * Either empty or one of D144001 to D144004, and sent as LogisticsFeePaymentType. initUI turns
     * null into an empty string.
     */
    private String logisticsFeePaymentType; //物流费支付方式 传过来

    /**
     * ButterKnife binding must come before initUI, which reads and writes the views right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_logistics_register);
        ButterKnife.bind(this);
        initUI();
        //请求接口，控制自建物流公司之外的新增入口
        initConfig();
    }

    /**
     * Called only in edit mode. Lists the images already stored for PackageId with ImageType 2,
     * keeps them in imageList for later name matching, and appends each URL as a Uri to the grid.
     * A failed call, a status other than "1" or a null content list leaves the grid unchanged.
     */
    private void getImages() {
        PalmErpApi api = initApiPc(PalmErpApi.class);
        Map<String, Object> images = new HashMap<>();
        images.put("BusinessId", PackageId);
        images.put("ImageType", 2);
        requestEnqueue(false, api.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(images))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            imageList = response.body().getContent();
                            if (imageList.size() > 0) {
                                for (int i = 0; i < imageList.size(); i++) {
                                    String url = imageList.get(i).getImageUrl();
                                    mediaAdapter.getList().add(Uri.parse(url));
                                }
                                mediaAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Schedule lookup for orders that are not online, filtered by company, receiving user and
     * package point. With isInit true it only finds the display name for the preset line and
     * schedule pair. With isInit false it fills list and contentBeans and opens the popup.
     */
    private void initByPartData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("LogisticsId", LogisticsId);
        maps.put("ReceiveUserId", receiveUserId);
        maps.put("PackagePointId", packagePointId);
        requestEnqueue(true, warehouseApi.GetLogisticsLineInfoListByReceiveUser(RequestBodies.toJsonBody(maps)), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(retrofit2.Call<BanCiVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(retrofit2.Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<BanCiVO.ContentBean> list2 = response.body().getContent();
                            if (isInit) {
                                // With either id at zero nothing is looked up; otherwise the first
                                // schedule matching both ids supplies the name.
                                if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                    for (int i = 0; i < list2.size(); i++) {
                                        BanCiVO.ContentBean contentBean = list2.get(i);
                                        if (logisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                            banCiName = contentBean.getLogisticsLineScheduleName();
                                            break;
                                        }
                                    }
                                    // If no entry matched, banCiName keeps whatever it held before
                                    // and that text is shown.
                                    tvLuxian.setText(banCiName);
                                }
                            } else {
                                list.clear();
                                // A blank first row lets the user choose "no schedule"; the click
                                // handler maps row 0 to ids of zero.
                                list.add(" ");
                                contentBeans.clear();
                                contentBeans.addAll(list2);
                                for (int i = 0; i < list2.size(); i++) {
                                    BanCiVO.ContentBean contentBean = list2.get(i);
                                    list.add(contentBean.getLogisticsLineScheduleName());
                                }
                                // An empty answer leaves only the blank row, so the list is
                                // cleared and showPopuWindow returns without showing anything.
                                if (list.size() == 1 && list.get(0).equals(" ")) {
                                    list.clear();
                                }
                                popupWindow = null;
                                popuTag = 1;
                                showPopuWindow(llyLuxian);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Schedule lookup for online orders, filtered only by company, and with no blank row. With
     * isInit true and no preset pair, it picks a schedule by the current hour; with a preset pair,
     * it only finds its name. With isInit false it fills list and contentBeans and opens the
     * popup.
     */
    private void initByPartDataOnline() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("LogisticsId", LogisticsId);
        requestEnqueue(true, warehouseApi.getOnlineLogisticsLineInfoList(RequestBodies.toJsonBody(maps)), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(retrofit2.Call<BanCiVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(retrofit2.Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<BanCiVO.ContentBean> list2 = response.body().getContent();
                            if (isInit) {
                                // A pair with either id at zero counts as unset and triggers the
                                // automatic choice; an empty answer ends here with nothing chosen.
                                if (logisticsLineId == 0 || logisticsScheduleId == 0) {
                                    if (list2.size() <= 0) {
                                        return;
                                    } else {
                                        long timeStamp = System.currentTimeMillis();
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTimeInMillis(timeStamp);
                                        // This local int holds the hour of day and hides the
                                        // String field of the same name.
                                        int currentTime = cal.get(Calendar.HOUR_OF_DAY);
                                        for (int i = 0; i < list2.size(); i++) {
                                            // Each time is expected as text with a date part, one
                                            // space and "H:MM..." after it. For example,
                                            // "yyyy-MM-dd 16:30:00" splits to "16:30:00", and the
                                            // text before the colon gives 16. Other shapes throw
                                            // while splitting or parsing.
                                            String arrivalTime = list2.get(i).getArrivalTime().split(" ")[1];
                                            int arrivalH = Integer.parseInt(arrivalTime.substring(0, arrivalTime.indexOf(":")));
                                            // First pass: take the first schedule whose arrival
                                            // hour is strictly later than now. At 14:xx, a list
                                            // arriving at 09 and 16 picks the second. A schedule
                                            // arriving within the current hour is not taken.
                                            if (currentTime < arrivalH) {
                                                logisticsLineId = list2.get(i).getLogisticsLineId();
                                                logisticsScheduleId = list2.get(i).getLogisticsScheduleId();
                                                banCiName = list2.get(i).getLogisticsLineScheduleName();
                                                tvLuxian.setText(banCiName);
                                                break;
                                            }
                                        }
                                        // Second pass, only if the first found nothing: take the
                                        // first schedule whose departure hour is strictly earlier
                                        // than the current hour.
                                        if (logisticsLineId == 0) {
                                            for (int i = 0; i < list2.size(); i++) {
                                                String departureTime = list2.get(i).getDepartureTime().split(" ")[1];
                                                int departureH = Integer.parseInt(departureTime.substring(0, departureTime.indexOf(":")));
                                                if (currentTime > departureH) {
                                                    logisticsLineId = list2.get(i).getLogisticsLineId();
                                                    logisticsScheduleId = list2.get(i).getLogisticsScheduleId();
                                                    banCiName = list2.get(i).getLogisticsLineScheduleName();
                                                    tvLuxian.setText(banCiName);
                                                    break;
                                                }
                                            }
                                        }
                                        // Either pass has already set tvLuxian, so returning skips
                                        // the shared setText below.
                                        if (logisticsLineId != 0) {
                                            return;
                                        }
                                        // Last fallback when neither pass matched: the first
                                        // schedule, shown by the setText after this block.
                                        logisticsLineId = list2.get(0).getLogisticsLineId();
                                        logisticsScheduleId = list2.get(0).getLogisticsScheduleId();
                                        banCiName = list2.get(0).getLogisticsLineScheduleName();
                                    }
                                } else {
                                    for (int i = 0; i < list2.size(); i++) {
                                        BanCiVO.ContentBean contentBean = list2.get(i);
                                        if (logisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                            banCiName = contentBean.getLogisticsLineScheduleName();
                                            break;
                                        }
                                    }
                                }
                                tvLuxian.setText(banCiName);

                            } else {
                                // Online lists have no blank row, so row i and contentBeans index
                                // i refer to the same schedule.
                                list.clear();
                                contentBeans.clear();
                                contentBeans.addAll(list2);
                                for (int i = 0; i < list2.size(); i++) {
                                    BanCiVO.ContentBean contentBean = list2.get(i);
                                    list.add(contentBean.getLogisticsLineScheduleName());
                                }
                                popupWindow = null;
                                popuTag = 1;
                                showPopuWindow(llyLuxian);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Sets up the three-column image grid. The add button opens Matisse once the camera permission
     * is held, and tapping a thumbnail opens a full-screen preview of every image.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The grid holds at most three images; the picker limit below allows only the
                // slots left, so with one image present up to two more can be picked.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                    return;
                }
                // Without the permission this branch only asks for it; the picker is not opened,
                // so the user taps add again after granting.
                if (ContextCompat.checkSelfPermission(QuickLogisticsRegisterActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QuickLogisticsRegisterActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    SelectionCreator matisse = com.zhihu.matisse.Matisse.from(QuickLogisticsRegisterActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
                    matisse.theme(R.style.Matisse_Dracula);
                    matisse.countable(true);
                    matisse.originalEnable(false);
                    matisse.spanCount(3);
                    matisse.maxSelectable(3 - mediaAdapter.getList().size());
                    matisse.autoHideToolbarOnSingleTap(false);
                    matisse.maxOriginalSize(10);
                    matisse.capture(true);
                    matisse.imageEngine(new MyGlideEngine());
                    // Photos taken in the picker come back as URIs under this file-provider
                    // authority, and submitData checks for the same text to choose the path
                    // resolver.
                    matisse.captureStrategy(new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                    matisse.forResult(REQUEST_CODE);
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> listpath = mediaAdapter.getList();
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < listpath.size(); i++) {
                        // Items with no scheme are left out. "http" items are previewed by URL,
                        // and any other item is turned into a file path first.
                        if (listpath.get(i).getScheme() != null) {
                            String path;
                            if (TextUtils.equals("http", listpath.get(i).getScheme())) {
                                path = listpath.get(i).toString();
                            } else {
                                path = EncodeUtils.getPathFromUri(QuickLogisticsRegisterActivity.this, listpath.get(i));
                            }
                            strings.add(path);
                        }
                    }
                    // Preview failures are caught and printed so a tap on a thumbnail cannot close
                    // the screen.
                    try {
                        if (strings.size() > 0) {
                            cc.shinichi.library.ImagePreview picker = cc.shinichi.library.ImagePreview.getInstance();
                            picker.setContext(QuickLogisticsRegisterActivity.this);
                            picker.setIndex(position);
                            picker.setImageList(strings);
                            picker.setShowDownButton(false);
                            picker.setEnableClickClose(true);
                            picker.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reads every Intent extra into fields, wires the text-clear buttons and the checkbox, then
     * sets each control from those extras. The payment-type block must run before the settlement
     * block, because the settlement block reads the enabled state that the payment-type block
     * sets.
     */
    private void initUI() {
        // The sender defaults to the logged-in user until the user picker returns a result under
        // request 101.
        sendUserName = LoginUtil.getUserName(this);
        sendUser = LoginUtil.getUserId(this);
        tvSendUser.setText(sendUserName);
        warehouseApi = initApi(ErpApi.class);
        contentBeans = new ArrayList<>();
        priceStr = getResources().getString(R.string.price_str);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        Intent intent = getIntent();
        SettlementType = intent.getStringExtra("SettlementType");
        PackageId = intent.getIntExtra("PackageId", 0);
        mchId = intent.getIntExtra("mchId", 0);
        PackageNo = intent.getStringExtra("PackageNo");
        AssCompanyId = intent.getIntExtra("AssCompanyId", 0);
        AssCompanyName = intent.getStringExtra("AssCompanyName");
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        LogisticsName = intent.getStringExtra("LogisticsName");
        DistributionTime = intent.getStringExtra("DistributionTime");
        ConfirmCollectionFee = intent.getDoubleExtra("ConfirmCollectionFee", 0.00);
        AgentCollectionFee = intent.getDoubleExtra("AgentCollectionFee", 0.00);
        PackageTotalFee = intent.getDoubleExtra("PackageTotalFee", 0.00);
        PartAmount = intent.getIntExtra("PartAmount", 0);
        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        receiveUserId = intent.getIntExtra("receiveUserId", 0);
        packagePointId = intent.getIntExtra("packagePointId", 0);

        logisticsScheduleId = intent.getIntExtra("logisticsScheduleId", 0);
        logisticsLineId = intent.getIntExtra("logisticsLineId", 0);
        BusinessId = intent.getIntExtra("BusinessId", 0);
        SourceType = intent.getStringExtra("SourceType");
        isEdit = intent.getBooleanExtra("isEdit", false);

        TrackingNumber = intent.getStringExtra("TrackingNumber");
        LogisticsFeeSettlementType = intent.getStringExtra("LogisticsFeeSettlementType");
        LogisticsSettlementType = intent.getStringExtra("LogisticsSettlementType");
        Remark = intent.getStringExtra("Remark");
        LogisticsCostFee = intent.getDoubleExtra("LogisticsCostFee", 0.00);

        isfromQuick = intent.getBooleanExtra("isfromQuick", false);
        IsAdvanced = intent.getBooleanExtra("IsAdvanced", false);
        IsAdvancedFromAss = intent.getBooleanExtra("IsAdvancedFromAss", false);
        logisticsFeePaymentType = intent.getStringExtra("LogisticsFeePaymentType");
        ivDelHuizhidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etHuizhidan.setText("");
            }
        });
        etHuizhidan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text, and the watcher keeps it in
                // step after every edit.
                if (etHuizhidan.length() > 0) {
                    ivDelHuizhidan.setVisibility(View.VISIBLE);
                } else {
                    ivDelHuizhidan.setVisibility(View.GONE);
                }
            }
        });
        ivDelWuliufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWuliufei.setText("");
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
                if (etWuliufei.length() > 0) {
                    ivDelWuliufei.setVisibility(View.VISIBLE);
                } else {
                    ivDelWuliufei.setVisibility(View.GONE);
                }
            }
        });
        // Set after the watcher is attached, so a TrackingNumber passed in also shows the clear
        // icon.
        etHuizhidan.setText(TrackingNumber);
        etWuliufei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows the passed fee with two decimals; the payment-type block below overwrites it with
        // "0.00" when the fee cannot be edited.
        etWuliufei.setText(DisplayUtils.formatTwoDecimals(LogisticsCostFee));

        tvCustomerName.setText("【" + AssCompanyName + "】");
        tvPartPrice.setText(CommonConstants.priceFormat.format(PackageTotalFee));
        // Only a SettlementType of "D019003" shows the package total as the tuoshou amount; any
        // other value, null included, shows zero in the same format.
        if (TextUtils.equals("D019003", SettlementType)) {
            tvTuoshouPrice.setText(CommonConstants.priceFormat.format(PackageTotalFee));
        } else {
            tvTuoshouPrice.setText(CommonConstants.priceFormat.format(0L));
        }
        rlLogicCompany.setText(LogisticsName);
        // The company delete icon shows only when a company name was passed in; edit mode hides it
        // again further down.
        if (!TextUtils.isEmpty(LogisticsName)) {
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }
        //默认勾选运费挂账
        rbYunfeiGuazhang.setChecked(true);

        // The remark field shows only in edit mode; the passed Remark is put into it and is sent
        // back on submit.
        if (!isEdit) {
            viewRemark.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
        } else {
            viewRemark.setVisibility(View.VISIBLE);
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(Remark);
            tvFahuorenShow.setText("发  货  人");
            tvSendTimeName.setText("发货时间");
        }
        // Both rows start disabled and are enabled only by ticking the checkbox.
        llShouhuofang.setEnabled(false);
        llWuliu.setEnabled(false);

        //checkbox复选框点击事件
        selectCheckBox.setOnCheckedChangeListener(null);
        //添加点击事件,免得陷入死循环
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking selects the receiver option by default and enables both rows; unticking
                // clears both options and disables the rows again.
                if (selectCheckBox.isChecked()) {
                    //把复选框选中
                    rbShouhuofang.setChecked(true);
                    rbWuliu.setChecked(false);
                    llShouhuofang.setEnabled(true);
                    llWuliu.setEnabled(true);
                } else {
                    //把复选框取消
                    rbShouhuofang.setChecked(false);
                    rbWuliu.setChecked(false);
                    llShouhuofang.setEnabled(false);
                    llWuliu.setEnabled(false);
                }
            }
        });
        boolean isSimpleLogistics = isfromQuick;
        initMediaRececle();
        // The schedule lookup runs only when a company is already known; SourceType decides which
        // of the two lookups runs, with isInit still true so it only fills the field.
        if (SourceType.equals("D085002")) {
            ivAddClient.setVisibility(View.GONE);
        }
        if (SourceType.equals("D085002") && LogisticsId != 0) {
            initByPartDataOnline();
        } else if (!SourceType.equals("D085002") && LogisticsId != 0) {
            initByPartData();
        }
        // The "yyyy-MM-dd HH:mm:ss" form matters: the date and time pickers split this text at its
        // single space.
        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        tvSendTime.setText(currentTime);// 获取当前时间
        // Edit mode loads the stored images and greys out the company, schedule and sender, whose
        // click handlers also refuse in edit mode.
        if (isEdit) {
            getImages();
            titleNameText.setText("修改物流");
            ivDelLogicCompany.setVisibility(View.GONE);
            rlLogicCompany.setTextColor(getResources().getColor(R.color.color999));
            tvLuxian.setTextColor(getResources().getColor(R.color.color999));
            tvSendUser.setTextColor(getResources().getColor(R.color.color999));
        } else {
            titleNameText.setText("物流登记");
        }

        //回显物流方式
        HttpLogger.log("LogisticsFeePaymentType----" + logisticsFeePaymentType);
        // Each known payment code shows its label. D144001 and D144003 leave the fee editable and
        // the fee settlement rows enabled; D144002 and D144004 force "0.00" and disable them. Only
        // D144003 shows the explanation icon. A non-empty code that matches none of these changes
        // no view here.
        if (!TextUtils.isEmpty(logisticsFeePaymentType)) {
            if (TextUtils.equals(logisticsFeePaymentType, "D144001")) {
                tvLogisticPayType.setText("寄方付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(logisticsFeePaymentType, "D144002")) {
                tvLogisticPayType.setText("收方付");

                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("0.00");
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                llYunfeiXiankuan.setEnabled(false);
                llYunfeiGuazhang.setEnabled(false);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.GONE);
            } else if (TextUtils.equals(logisticsFeePaymentType, "D144003")) {
                tvLogisticPayType.setText("寄方垫付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                tvYunfeiTips.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(logisticsFeePaymentType, "D144004")) {
                tvLogisticPayType.setText("平台付");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("0.00");
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                llYunfeiXiankuan.setEnabled(false);
                llYunfeiGuazhang.setEnabled(false);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.GONE);
            }
        } else {
            // No payment type: stored as "" so the request never carries null, and the fee is
            // fixed at "0.00" with its settlement rows disabled.
            tvLogisticPayType.setText("");
            logisticsFeePaymentType = "";
            etWuliufei.setEnabled(false);
            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
            etWuliufei.setText("0.00");
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            ivLogisticsPayExplain.setVisibility(View.GONE);
            tvYunfeiTips.setVisibility(View.GONE);
        }

        //回显结算方式
        if (llYunfeiXiankuan.isEnabled()) {
            if (TextUtils.equals(LogisticsFeeSettlementType, "D072001")) {
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
            } else if (TextUtils.equals(LogisticsFeeSettlementType, "D072002") || TextUtils.isEmpty(LogisticsFeeSettlementType)) {

                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);

            }
        } else {
            rbYunfeiXiankuan.setChecked(false);
            rbYunfeiGuazhang.setChecked(false);
        }

        // Only a new registration with a positive collection fee lets the user choose, with the
        // second option as default. Otherwise the options are disabled and only show the passed
        // LogisticsSettlementType: "D072001", "D072002", or neither.
        if (ConfirmCollectionFee > 0 && !isEdit) {
            tvTuoshouTips.setVisibility(View.VISIBLE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setEnabled(true);
            rbGuazhang.setEnabled(true);
            rbXiankuan.setChecked(false);
            rbGuazhang.setChecked(true);
        } else {
            tvTuoshouTips.setVisibility(View.GONE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setEnabled(false);
            rbGuazhang.setEnabled(false);
            if (TextUtils.equals("D072001", LogisticsSettlementType)) {
                rbXiankuan.setChecked(true);
                rbGuazhang.setChecked(false);
            } else if (TextUtils.equals("D072002", LogisticsSettlementType)) {
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(true);
            } else {
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(false);
            }
        }


    }


    /**
     * Shows the shared list as a drop-down under the anchor view. An empty list returns at once,
     * with no window and no arrow change. Row taps are handled according to popuTag, and the
     * dismiss listener turns the arrow back.
     */
    private void showPopuWindow(View view) {
        if (list.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null,false);
        ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview_popuwindow.setAdapter(adapter);
        // Callers set popupWindow to null first, so normally a new focusable window is built at
        // the anchor's width. The empty ColorDrawable background lets outside touches dismiss it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        switch (popuTag) {
            case 1:
                ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));//展开
                break;
            case 2:
                // setCompoundDrawables draws a drawable by its bounds, so they are set to its own
                // minimum size first.
                Drawable drawable = getResources().getDrawable(com.solsaro.frontpalmerp.R.mipmap.icon_pandian_zhankai);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);//展开
                break;
        }

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Online lists map a row to the same index in contentBeans. Other lists
                        // start with a blank row: row 0 clears both ids, and row 2 reads
                        // contentBeans[1].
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
                        // The row's own text is shown, so picking the blank row shows a single
                        // space.
                        banCiName = list.get(position);
                        tvLuxian.setText(banCiName);
                        break;
                    case 2:
                        // Row 0 is the empty label and clears the type; rows 1 to 4 map to D144001
                        // to D144004 in order. Picking the type already set skips the rest of its
                        // case, so for example a fee of 12.5 stays when the same row is picked
                        // again.
                        tvLogisticPayType.setText(list.get(position));
                        switch (position) {
                            case 0:
                                // The blank choice fixes the fee at "0.00" but leaves the fee
                                // settlement radios as they were; their rows are disabled just
                                // below.
                                logisticsFeePaymentType = "";

                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");

                                break;
                            case 1:
                                if (TextUtils.equals(logisticsFeePaymentType, "D144001")) {
                                    break;
                                }
                                logisticsFeePaymentType = "D144001";

                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiXiankuan.setChecked(true);
                                rbYunfeiGuazhang.setChecked(false);
                                break;
                            case 2:
                                if (TextUtils.equals(logisticsFeePaymentType, "D144002")) {
                                    break;
                                }
                                logisticsFeePaymentType = "D144002";

                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");

                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(false);
                                break;
                            case 3:
                                if (TextUtils.equals(logisticsFeePaymentType, "D144003")) {
                                    break;
                                }
                                logisticsFeePaymentType = "D144003";

                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiXiankuan.setChecked(true);
                                rbYunfeiGuazhang.setChecked(false);
                                break;
                            case 4:
                                if (TextUtils.equals(logisticsFeePaymentType, "D144004")) {
                                    break;
                                }
                                logisticsFeePaymentType = "D144004";

                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");
                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(false);
                                break;
                        }

                        // Both fee settlement rows are reset to grey and disabled first, then
                        // re-enabled only for D144001 and D144003. The empty type, D144002 and
                        // D144004 leave them disabled.
                        rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                        rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                        llYunfeiXiankuan.setEnabled(false);
                        llYunfeiGuazhang.setEnabled(false);

                        ivLogisticsPayExplain.setVisibility(View.GONE);
                        tvYunfeiTips.setVisibility(View.GONE);
                        switch (logisticsFeePaymentType) {
                            case "D144001": //寄方付
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                llYunfeiXiankuan.setEnabled(true);
                                llYunfeiGuazhang.setEnabled(true);
                                tvYunfeiTips.setVisibility(View.VISIBLE);
                                break;
                            case "D144002": //收方付
                                break;
                            case "D144003": //寄方垫付
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                llYunfeiXiankuan.setEnabled(true);
                                llYunfeiGuazhang.setEnabled(true);
                                ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                                tvYunfeiTips.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                }
                // Dismissing here also runs the dismiss listener, which puts back the collapsed
                // arrow.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (popuTag) {
                    case 1:
                        ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                    case 2:
                        Drawable drawable = getResources().getDrawable(com.solsaro.frontpalmerp.R.mipmap.icon_pandian_shouqi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);//收起
                        break;
                }
            }
        });


    }


    /**
     * Checks that a company is chosen and builds the request map from the form. It then either
     * returns and lets the Handler finish once local images are compressed and encoded, or, when
     * there are no local images, builds the image list and calls tijiao at once.
     */
    private void submitData() {
        // Clears what an earlier attempt left; base64List is cleared later, by the encoding
        // thread.
        map.clear();
        mapImage.clear();
        images.clear();
        lubanList.clear();
        luBanAccount = 0;
        // Stops before the dialog is shown, so nothing needs dismissing.
        if (LogisticsId == 0) {
            showToast("物流公司不能为空", false);
            return;
        }
        // An empty or unreadable fee is sent as 0.0; for example "12.5" gives 12.5 and "abc" gives
        // 0.0.
        double LogisticsCostFee2 = 0.00;
        if (!TextUtils.isEmpty(etWuliufei.getText().toString().trim())) {
            try {
                LogisticsCostFee2 = Double.parseDouble(etWuliufei.getText().toString());
            } catch (Exception ignored) {
            }
        }
        // These locals hide the fields of the same name. Each radio pair maps to "D072001" for its
        // first option and "D072002" for its second, and to "" when neither is checked.
        String LogisticsSettlementType = "";
        String LogisticsFeeSettlementType = "";
        if (rbXiankuan.isChecked()) {
            LogisticsSettlementType = "D072001";
        } else if (rbGuazhang.isChecked()) {
            LogisticsSettlementType = "D072002";
        }
        if (rbYunfeiXiankuan.isChecked()) {
            LogisticsFeeSettlementType = "D072001";
        } else if (rbYunfeiGuazhang.isChecked()) {
            LogisticsFeeSettlementType = "D072002";
        }
        //物流费支付方式
        map.put("LogisticsFeePaymentType", logisticsFeePaymentType);
        map.put("Id", PackageId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsName", LogisticsName);
        map.put("LogisticsCostFee", LogisticsCostFee2);
        map.put("LogisticsSettlementType", LogisticsSettlementType);
        map.put("LogisticsFeeSettlementType", LogisticsFeeSettlementType);
        map.put("LogisticsLineId", logisticsLineId);
        map.put("LogisticsScheduleId", logisticsScheduleId);
        // Both flags are always sent as false from this screen.
        map.put("IsAdvanced", false);
        map.put("IsPayByCustomer", false);

        map.put("SendUser", sendUser);
        map.put("SendUserName", sendUserName);
        // The send time goes as shown, in the "yyyy-MM-dd HH:mm:ss" form the pickers keep.
        map.put("SendTime", tvSendTime.getText().toString().trim());
        map.put("TrackingNumber", etHuizhidan.getText().toString().trim());
        map.put("BusinessId", BusinessId);

        // The remark goes only in edit mode, where its field is visible.
        if (isEdit) {
            map.put("Remark", tvRemark.getText().toString());
        }

        // newImageCount starts at the grid size and loses one for each "http" item; for example
        // three items with one remote leave two to compress.
        int imageSize = mediaAdapter.getList().size();
        // 需要压缩上传的本地图片数量
        int newImageCount = mediaAdapter.getList().size();
        // The dialog stays up until a request callback or a compression error dismisses it.
        dialog.show();

        if (imageSize > 0) {
            for (int i = 0; i < imageSize; i++) {
                if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                    newImageCount--;
                }
            }
            // Each local image is compressed on its own. Every onSuccess adds its file, and when
            // the list reaches the captured count, message 2 starts encoding.
            for (int i = 0; i < imageSize; i++) {
                String url = mediaAdapter.getList().get(i).toString();
                if (!url.startsWith("http")) {
                    String filePath;
                    // Photos taken in the picker carry the file-provider authority and are
                    // resolved with getMediaPathFromUri; other URIs use getPathFromUri.
                    if (url.contains("com.solsaro.frontpalmerp.fileprovider")) {
                        filePath = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    } else {
                        filePath = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }
                    me.shouheng.compress.Compress luBan = me.shouheng.compress.Compress.with(this, new File(filePath));
                    int finalNewImageCount = newImageCount;
                    luBan.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onError(Throwable throwable) {
                            // A failed image only dismisses the dialog and shows a toast; the
                            // success count then cannot reach the target in this attempt, so
                            // nothing is sent.
                            dialog.dismiss();
                            showToast("图片压缩失败", false);
                        }

                        @Override
                        public void onSuccess(File file) {
                            luBanAccount++;
                            lubanList.add(file);
                            if (lubanList.size() == finalNewImageCount) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    // Output is limited to 640 by 640 pixels at quality 80 before encoding.
                    luBan.setQuality(80); //设置压缩质量
                    me.shouheng.compress.strategy.compress.Compressor compressor = me.shouheng.compress.strategy.Strategies.compressor();
                    luBan.strategy(compressor);
                    compressor.setMaxHeight(640.0F);
                    compressor.setMaxWidth(640.0F);
                    compressor.setScaleMode(1);
                    compressor.launch();
                }
            }

            // Any local image hands the rest of the submit to the Handler, so this method returns
            // here.
            if (newImageCount != 0) {
                return;
            }
            // Only remote images remain, so their entries are built here the same way Handler
            // message 1 builds them.
            for (int j = 0; j < mediaAdapter.getList().size(); j++) {
                String url = mediaAdapter.getList().get(j).toString();
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getImageUrl().equals(url)) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", imageList.get(i).getImageName());
                        imageMap.put("ImageUrl", url);
                        imageMap.put("ImageContent", "");
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                }
            }
        }

        // With an empty grid, UploadImageList is sent as an empty list.
        mapImage.put("UploadImageList", images);
        mapImage.put("ImageType", 2);
        mapImage.put("BusinessId", PackageId);
        tijiao();
    }

    /**
     * Runs only after the register or modify call has succeeded and uploads mapImage. Type 1
     * follows a registration: it shows a toast, returns RESULT_OK, finishes and posts a
     * DeliveryInfo event on the bus. Type 2 follows a modification and does the same without the
     * bus event. On failure it shows the server's message when there is a body.
     */
    private void submitdataImage(int type) {
        PalmErpApi erpApi = initApiPc(PalmErpApi.class);
        requestEnqueue(true, erpApi.uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImage))), new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable throwable) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (type == 1) {
                        showToast("登记成功", true);
                        Intent i_n = new Intent();
                        setResult(RESULT_OK, i_n);
                        finish();
                        BusProvider.getBus().post(new DeliveryInfo());//收发货发送刷新信息

                    } else if (type == 2) {
                        showToast("修改物流成功", true);
                        Intent i_n = new Intent();
                        setResult(RESULT_OK, i_n);
                        finish();
                    }
                } else {
                    if (response.body() != null) {
                        QuickLogisticsRegisterActivity.this.showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * isEdit picks the endpoint: a new registration or a change to the package's logistics fee.
     * Both send the same wrapped map, and on status "1" they hand over to submitdataImage with 1
     * or 2 to match.
     */
    private void tijiao() {
        retrofit2.Call<BaseVO> call;
        if (!isEdit) { //登记物流
            call = initApiPc(ErpApi.class).logisticsRegister(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
            requestEnqueue(false, call, new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(retrofit2.Call<BaseVO> call, Throwable throwable) {
                    dialog.dismiss();
                }

                @Override
                public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                    dialog.dismiss();
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        submitdataImage(1);
                    } else {
                        // With no body, the HTTP status message is shown; with a body, its message
                        // is shown only when not empty. For example, a body with message "" shows
                        // no toast.
                        if (response.body() == null || !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                }

            });
        } else { //修改物流
            call = initApiPc(ErpApi.class).ModifyPackageSendLogisticsFee(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
            requestEnqueue(false, call, new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(retrofit2.Call<BaseVO> call, Throwable throwable) {
                    dialog.dismiss();
                }

                @Override
                public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                    dialog.dismiss();
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        submitdataImage(2);
                    } else {
                        if (response.body() == null || !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                }
            });
        }
    }

    /**
     * One handler for every bound click, chosen by view id. Each picker opened here reports back
     * to onActivityResult under its own request code.
     */
    @OnClick({R.id.backBtn, R.id.iv_add_client, R.id.iv_del_logic_company, R.id.ll_shouhuofang, R.id.ll_wuliu, R.id.tv_send_time, R.id.rl_logic_select, R.id.rl_send_user, R.id.lly_luxian, R.id.ll_xiankuan, R.id.ll_guazhang, R.id.btnText, R.id.ll_yunfei_xiankuan, R.id.ll_yunfei_guazhang,R.id.tv_logistic_pay_type,R.id.iv_logistics_pay_explain})
    public void onViewClicked(View view) {
        Intent i_n;
        switch (view.getId()) {
            case R.id.iv_add_client: //新增物流公司
                // Adding a company is blocked in edit mode. With no company chosen, the merchant
                // id goes with isModify 0; otherwise the current LogisticsId goes with isModify 1.
                // The result comes back as request 103.
                if (isEdit) {
                    return;
                }
                i_n = new Intent(this, AddLogisticsActivity.class);
                i_n.putExtra("IsOnlineOrder", IsOnlineOrder);
                if (LogisticsId == 0) {
                    i_n.putExtra("mchId", mchId);
                    i_n.putExtra("isModify", 0);
                } else {
                    i_n.putExtra("LogisticsId", LogisticsId);
                    i_n.putExtra("isModify", 1);
                }
                startActivityForResult(i_n, 103);
                break;

            case R.id.backBtn:
                // Back also returns RESULT_OK, even when nothing was saved.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_del_logic_company: //删除物流公司
                // The schedule belongs to the company, so removing the company also clears both
                // schedule ids and the shown schedule name.
                ivDelLogicCompany.setVisibility(View.GONE);
                LogisticsId = 0;
                LogisticsName = "";
                rlLogicCompany.setText("");
                banCiName = "";
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                tvLuxian.setText(banCiName);
                break;
            case R.id.btnText:
                // Exceptions thrown while building the submit are caught and printed, so a tap on
                // confirm cannot close the screen.
                try {
                    submitData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_shouhuofang: //收货方
                rbShouhuofang.setChecked(true);
                rbWuliu.setChecked(false);
                break;
            case R.id.ll_wuliu: //物流
                rbShouhuofang.setChecked(false);
                rbWuliu.setChecked(true);
                break;
            case R.id.ll_xiankuan://先款
                // The goods settlement rows act only for a positive collection fee, and each radio
                // changes only while enabled, which initUI turns off in edit mode.
                if (ConfirmCollectionFee > 0) {
                    if (rbXiankuan.isEnabled()) {
                        rbXiankuan.setChecked(true);
                    }
                    if (rbGuazhang.isEnabled()) {
                        rbGuazhang.setChecked(false);
                    }

                }
                break;
            case R.id.ll_guazhang: //挂账
                if (ConfirmCollectionFee > 0) {
                    if (rbXiankuan.isEnabled()) {
                        rbXiankuan.setChecked(false);
                    }
                    if (rbGuazhang.isEnabled()) {
                        rbGuazhang.setChecked(true);
                    }

                }
                break;
            case R.id.rl_logic_select: //选择物流公司
                // The company picker opens only outside edit mode; its result comes back as
                // request 100.
                if (!isEdit && !isEdit) {
                    i_n = new Intent(this, DelivergoodsLogicListActivity.class);
                    if (IsOnlineOrder) {
                        i_n.putExtra("IsOnlineOrder", 0);
                    } else {
                        i_n.putExtra("IsOnlineOrder", 1);
                    }
                    i_n.putExtra("isChangeSettlementType", isChangeSettlementType);
                    i_n.putExtra("mchId", mchId);
                    startActivityForResult(i_n, 100);
                }
                break;
            case R.id.rl_send_user://选择用户
                if (!isEdit) {
                    i_n = new Intent(this, DelivergoodsUserListActivity.class);
                    i_n.putExtra("mchId", mchId);
                    // The user picker gets type "7" and the merchant id; its result comes back as
                    // request 101.
                    i_n.putExtra("type", "7");
                    startActivityForResult(i_n, 101);
                }
                break;
            case R.id.lly_luxian: //班次
                if (isEdit) {
                    return;
                }
                // Rapid taps are dropped by ClickThrottle. An open popup is dismissed, and isInit
                // is set to false so the lookup's response opens the schedule list rather than
                // filling it quietly. IsOnlineOrder picks the lookup here, whereas initUI picks it
                // by SourceType.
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
                break;
            case R.id.tv_send_time:  //选择时间
                // Both dialogs are shown together and each replaces only its half of the text at
                // the first space. For example, picking 9:05 gives "<date> 09:05:00". Their
                // starting values come from the calendar taken at creation.
                new TimePickerDialog(this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String hour = "", min = "";
                        hour = hourOfDay < 10 ? 0 + "" + hourOfDay : hourOfDay + "";
                        min = minute < 10 ? 0 + "" + minute : minute + "";
                        String timeH = (hour + ":" + min + ":00");
                        String singleTime = tvSendTime.getText().toString().trim();
                        int star1 = singleTime.indexOf(" ");//日期与时间之间的空格
                        String riQi = singleTime.substring(0, star1);
                        tvSendTime.setText(riQi + " " + timeH);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String mon = "", day = "";
                        // The picker's month is zero-based, so one is added and the result padded;
                        // monthOfYear 0 gives "01".
                        mon = monthOfYear + 1 < 10 ? 0 + "" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                        day = dayOfMonth < 10 ? 0 + "" + (dayOfMonth) : (dayOfMonth) + "";
                        String date = year + "-" + mon + "-" + day;
                        String singleTime = tvSendTime.getText().toString().trim();
                        int star1 = singleTime.indexOf(" ");//日期与时间之间的空格
                        String riQi = singleTime.substring(star1);
                        tvSendTime.setText(date + "" + riQi);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_yunfei_xiankuan:  //先款
                // A disabled row does not fire its click, so these two cases act only while the
                // payment type has enabled the fee settlement rows.
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                break;

            case R.id.ll_yunfei_guazhang:  //挂账
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                break;
            case R.id.iv_logistics_pay_explain:  //点击提示语 弹出的提示
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(this);
                builder.setTitleStr("寄方垫付说明");
                builder.setMessage("寄方垫付物流费转客户挂账应收");
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_logistic_pay_type://物流费支付方式
                // The first row is the empty label, so rows 1 to 4 line up with payment codes
                // D144001 to D144004 in the item handler. popupWindow is set to null so a new
                // window is built under tvLogisticPayType.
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

    /**
     * Handles four results: a chosen company (100), picked images (REQUEST_CODE), a chosen sender
     * (101) and an added or changed company (103). Each is ignored without RESULT_OK or data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                // A new company makes any earlier schedule invalid, so both ids go to zero and a
                // quiet lookup runs. The online lookup then picks a schedule by the hour; the
                // other lookup sets nothing while the ids are zero.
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
            }
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
                // Picked Uris are appended after the images already in the grid.
                mediaAdapter.addList(imageUris);
                mediaAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                sendUser = data.getIntExtra("id", 0);
                sendUserName = name;
                tvSendUser.setText(name);
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                // A company coming back from the add screen is applied without any schedule
                // lookup, and the schedule ids are left as they were.
                LogisticsId = data.getIntExtra("id", 0);
                LogisticsName = name;
                rlLogicCompany.setText(name);
                ivDelLogicCompany.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the merchant's "D080034" setting for the session's company. A ConfigValue of "1" shows
     * the add-company button, and any other value hides it. A failed call, a null body or a status
     * other than "1" leaves the button as it is.
     */
    public void initConfig() {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", UserSession.getCompanyId());
        maps.put("ConfigCode", "D080034");
        requestEnqueue(false, userApi.getMerchantConfigByCode(RequestBodies.toJsonBody(maps)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(retrofit2.Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                        ivAddClient.setVisibility(View.VISIBLE);
                    } else {
                        ivAddClient.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });
    }

    /**
     * Row adapter for both popups. It keeps a reference to the list it was given, which is the
     * shared list field, and inflates a fresh row for each position showing that row's text.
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
            // Returns the position itself; the popup's item handler reads list directly and does
            // not use this.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }

}
