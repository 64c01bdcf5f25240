/*
 * Collects the shipping details for one transfer-out package and saves them, then uploads the
 * package's photos. The form holds the logistics company, route and schedule, fee payment and
 * settlement type, sender, send time, tracking number, remark, and up to three photos. initUI
 * seeds the form from intent extras, and the picker screens report back through onActivityResult.
 * Submitting runs initPackageInfo, then submitData, then tijiao, then submitdataImage. When local
 * photos exist, submitData hands off to the handler: compression sends message 2, Base64 encoding
 * runs on a worker thread, and message 1 finally calls tijiao. A single popup, driven by the
 * shared list, contentBeans and popuTag fields, serves both the route picker and the payment-type
 * picker.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.AddLogisticsActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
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

public class TransferOutThridDialogActivity extends BaseActivity {
    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.iv_xlu)
    ImageView ivXlu;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.textview1)
    TextView textview1;
    /**
     * Sender name and id start as the logged-in user in initUI and are replaced by the pick
     * returned for request code 101; both go into the send-info body.
     */
    private String sendUserName;
    private int sendUser;
    /**
     * Holds the creation time formatted as "yyyy-MM-dd HH:mm:ss", which also seeds the send-time
     * text.
     */
    private String currentTime;
    /**
     * Route line id; together with logisticsScheduleId, 0 means no route chosen, and both 0 values
     * are sent as they are on submit.
     */
    private int logisticsLineId = 0;
    private int logisticsScheduleId;
    /**
     * Selected logistics company id; 0 means none, which blocks the route picker and submission
     * and switches the add button into create mode.
     */
    private int LogisticsId;
    private String LogisticsName;
    /**
     * Holds one of the D144 payment codes or an empty string, and is sent unchanged as
     * LogisticsFeePaymentType.
     */
    private String LogisticsFeePaymentType;
    private String banCiName;
    /**
     * Shared by the route and payment-type pickers; callers set it to null before showPopuWindow
     * so a new window is built around the new list.
     */
    private PopupWindow popupWindow;
    /**
     * Labels for whichever popup is open; index 0 is always a blank entry, so for routes entry i
     * maps to contentBeans.get(i - 1).
     */
    private List<String> list = new ArrayList<>();
    /**
     * Route and schedule records behind the route popup, kept in the same order as list minus its
     * leading blank.
     */
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * True makes the next route query only resolve the current route's name; false makes it open
     * the route picker.
     */
    private boolean isInit = true;
    /**
     * 1 means the popup is the route picker and 2 means the payment-type picker; both the item
     * click and the dismiss handling branch on it.
     */
    private int popuTag;
    /**
     * Captured once when the activity is created, so the time and date dialogs always open at that
     * moment rather than at the time currently shown.
     */
    private Calendar calendar = Calendar.getInstance();
    private String priceStr;
    /**
     * Read from the intent and used only to fetch the package head that supplies the package id.
     */
    private int ContractId;
    /**
     * Built with initApi; serves the route query and the package-head lookup.
     */
    private ErpApi warehouseApi;
    /**
     * Built with initApiPc; serves the send-info update in tijiao.
     */
    private ErpApi warehouseApiPc;
    private MediaAdapter mediaAdapter;
    /**
     * Request code for the image chooser result, kept apart from the picker codes 100, 101 and
     * 103.
     */
    private int REQUEST_CODE = 273;
    /**
     * Request code passed with the camera permission request.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Send-info request body; submitData clears and refills it on every submit.
     */
    Map<String, Object> map = new HashMap<String, Object>();
    /**
     * Scratch entry for one image; a new map is created for each image before it is added to
     * images.
     */
    Map<String, Object> imageMap;
    /**
     * Image-upload request body, holding UploadImageList, ImageType and BusinessId.
     */
    Map<String, Object> mapImage = new HashMap<String, Object>();
    /**
     * Compressed files gathered by the compression callbacks; once its size reaches the
     * local-image count, message 2 is sent.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Entries for UploadImageList; existing images carry a URL, and new ones carry Base64 content.
     */
    List<Map<String, Object>> images = new ArrayList<Map<String, Object>>();
    /**
     * Base64 strings for the compressed files, filled on the worker thread started by message 2.
     */
    List<String> base64List = new ArrayList<>();
    /**
     * Merchant id from the intent, forwarded to the sender, company and add-company screens.
     */
    private int mchId;
    /**
     * Known server images; an adapter entry whose URL equals an item's ImageUrl is uploaded by
     * name and URL instead of by content.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * Kept as a field so the handler, which runs after compression finishes, can still use it as
     * BusinessId.
     */
    private int packageId;
    /**
     * Optional filter for the route query; 0 leaves ReceiveUserId out of the request.
     */
    private int receiveUserId;
    private int packagePointId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view must be bound before initUI, because initUI writes into the bound views at
        // once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_thrid_dialog);
        ButterKnife.bind(this);
        initUI();
        initConfig();
    }

    /**
     * Asks for merchant config D080034; a value of "1" shows ivAddClient, and any other value
     * hides it. A failed call, a non-"1" status or null content leaves the layout's own visibility
     * in place.
     */
    public void initConfig() {
        UserApi settingApi = this.initApi(UserApi.class);
        Map map = new HashMap();
        map.put("MerchantId", UserSession.getCompanyId());
        map.put("ConfigCode", "D080034");
        this.requestEnqueue(false, settingApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                       ivAddClient.setVisibility(View.VISIBLE);
                    } else {
                        ivAddClient.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * 查询班次车次
     */
    private void initByPartData() {
        // Fetches route and schedule options for the current company and package point, then acts
        // according to isInit: it either labels the route already chosen or opens the route
        // picker.
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsId", LogisticsId);

        // An id of 0 counts as no receiver, so the key is left out of the request instead of being
        // sent as 0.
        if (receiveUserId != 0) {
            map.put("ReceiveUserId", receiveUserId);
        }

        map.put("PackagePointId", packagePointId);

        requestEnqueue(true, warehouseApi.GetLogisticsLineInfoListByReceiveUser(RequestBodies.toJsonBody(map)), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(retrofit2.Call<BanCiVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Null content ends here, so no label is set and no picker opens.
                    if (response.body().getContent() == null) return;
                    List<BanCiVO.ContentBean> content = response.body().getContent();

                    if (isInit) {
                        // The lookup runs only when both ids are set; the first record matching
                        // both supplies the name. If nothing matches, banCiName keeps its previous
                        // value, and that value is what gets shown.
                        if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                            for (int i = 0; i < content.size(); i++) {
                                BanCiVO.ContentBean bean = content.get(i);
                                int lineId = bean.getLogisticsLineId();
                                int scheduleId = bean.getLogisticsScheduleId();
                                if (logisticsLineId == lineId && logisticsScheduleId == scheduleId) {
                                    banCiName = bean.getLogisticsLineScheduleName();
                                    break;
                                }
                            }
                            tvLuxian.setText(banCiName);
                        }
                    } else {
                        // Rebuilds the picker list with a blank first row that lets the user clear
                        // the route. For example, two schedules A and B give [" ", A, B], and
                        // tapping row 2 selects contentBeans.get(1).
                        popuTag = 1;
                        list.clear();
                        list.add(" ");
                        contentBeans.clear();
                        contentBeans.addAll(content);
                        for (int i = 0; i < content.size(); i++) {
                            BanCiVO.ContentBean bean = content.get(i);
                            list.add(bean.getLogisticsLineScheduleName());
                        }
                        // With no schedules only the blank row remains; clearing it makes
                        // showPopuWindow return without showing anything.
                        if (list.size() == 1 && list.get(0).equals(" ")) {
                            list.clear();
                        }

                        // Drops any earlier window so a new one is built for the refreshed list.
                        popupWindow = null;
                        showPopuWindow(llyLuxian);
                    }
                }
            }
        });

    }

    /**
     * 初始化recycleview
     */
    private void initMediaRececle() {
        // Shows the picked photos in a grid three columns wide.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        //添加按钮点击事件
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Counts every photo already in the adapter, so adding stops once three are
                // present.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                } else {
                    //申请相机权限
                    if (ContextCompat.checkSelfPermission(TransferOutThridDialogActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Only asks for camera permission and returns; the chooser opens on a
                        // later tap, once the permission check passes.
                        ActivityCompat.requestPermissions(TransferOutThridDialogActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        // Configures the chooser and passes 3 minus the current photo count, so
                        // one photo already added gives 2. Results come back in onActivityResult
                        // under REQUEST_CODE.
                        SelectionCreator creator = com.zhihu.matisse.Matisse.from(TransferOutThridDialogActivity.this)
                                .choose(com.zhihu.matisse.MimeType.ofImage());
                        creator.theme(R.style.Matisse_Dracula);
                        creator.countable(true);
                        creator.originalEnable(false);
                        creator.spanCount(3);
                        creator.maxSelectable(3 - mediaAdapter.getList().size());
                        creator.autoHideToolbarOnSingleTap(false);
                        creator.maxOriginalSize(10);
                        creator.capture(true);
                        creator.imageEngine(new MyGlideEngine());
                        // This authority string is the same one submitData looks for in a URI to
                        // decide which path resolver to use.
                        CaptureStrategy provider = new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider");
                        creator.captureStrategy(provider);
                        creator.forResult(REQUEST_CODE);
                    }

                }
            }
        });
        // Tapping a photo turns every adapter URI into a file path and opens a preview at the
        // tapped position.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> imagePathList = new ArrayList<>(); // 图片路径list
                    for (int i = 0; i < list.size(); i++) {
                        String imagePath = EncodeUtils.getPathFromUri(TransferOutThridDialogActivity.this, list.get(i));
                        imagePathList.add(imagePath);
                    }
                    // Any exception while opening the preview is only printed, and the screen
                    // stays as it was.
                    try {
                        if (imagePathList.size() > 0) {
                            cc.shinichi.library.ImagePreview builder = cc.shinichi.library.ImagePreview.getInstance();
                            builder.setContext(TransferOutThridDialogActivity.this);
                            builder.setIndex(position);
                            builder.setImageList(imagePathList);
                            builder.setShowDownButton(false);
                            builder.setEnableClickClose(true);
                            builder.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initUI() {
        // Defaults the sender to the logged-in user until another person is picked.
        sendUserName = LoginUtil.getUserName(this);
        sendUser = LoginUtil.getUserId(this);
        tvSendUser.setText(sendUserName);
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);
        // Missing int extras read as 0, which this class treats as none for the company, receiver,
        // point and schedule ids.
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        ContractId = getIntent().getIntExtra("ContractId", 0);

        receiveUserId = getIntent().getIntExtra("receiveUserId", 0);
        packagePointId = getIntent().getIntExtra("packagePointId", 0);
        logisticsScheduleId = getIntent().getIntExtra("logisticsScheduleId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);

        rlLogicCompany.setText(LogisticsName);
        // The delete icon shows only when a company name came in; a later pick from requests 100
        // or 103 shows it as well.
        if (!TextUtils.isEmpty(LogisticsName)) {
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }

        // Sets up the fee controls for the incoming payment code. These branches must stay in step
        // with the payment popup's item handling further down. D144004 can only arrive through the
        // intent, because the popup offers just the blank row and three types. A non-empty code
        // that matches none of the four branches leaves the controls as they are.
        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                //寄方付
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
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                //收方付
                tvLogisticPayType.setText("收方付");
                // When the receiver pays, the fee is fixed at 0.00 and both settlement radios are
                // unchecked and disabled, so submit sends an empty settlement type.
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
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                //寄方垫付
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
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                //平台付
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
            // An empty or missing code is normalised to "" so it is sent as an empty string rather
            // than null.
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

        // Runs after every branch, so even an editable fee field starts at 0.00.
        etWuliufei.setText("0.00");


        // Date and time are joined by a single space; the time and date dialogs split the text on
        // that space.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        currentTime = sdf.format(curDate);
        tvSendTime.setText(currentTime);


        initMediaRececle();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is a pick from the company list. The old route and schedule belonged to the
        // previous company, so both ids are reset to 0 and the route query runs again in label
        // mode.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            //发货物流公司
            String logicName = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);

            LogisticsName = logicName;

            rlLogicCompany.setText(logicName);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
            isInit = true;
            logisticsLineId = 0;
            logisticsScheduleId = 0;
            initByPartData();

        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {

            // Chosen images are appended after the existing ones, so the adapter list can grow
            // past three only if the chooser returns more items than the slots left.
            imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();


        } else if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            //发货人员
            String name = data.getStringExtra("name");
            sendUser = data.getIntExtra("id", 0);
            sendUserName = name;
            tvSendUser.setText(name);
        } else if (requestCode == 103 && resultCode == RESULT_OK && null != data) {
            //发货物流公司
            String logicName = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);

            LogisticsName = logicName;

            rlLogicCompany.setText(logicName);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }
    }

    private List<Uri> imageUris;

    @OnClick({2131232195, 2131231332, 2131231205, 2131232875, 2131232861, 2131233225, 2131232611, 2131232418,
            2131231491, 2131231829, 2131231828, 2131232226})
    public void onViewClicked(View view) {
        // Only cases that set intent reach startActivityForResult at the end, and they carry the
        // requestCode set alongside it.
        Intent intent = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.iv_add_client:
                //新建物流公司
                intent = new Intent(TransferOutThridDialogActivity.this, AddLogisticsActivity.class);
                intent.putExtra("IsOnlineOrder", false);
                // With no company selected, the add screen opens in create mode with the merchant
                // id; otherwise it opens in edit mode for the current company.
                if (LogisticsId == 0) {
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("isModify", 0);
                } else {
                    intent.putExtra("LogisticsId", LogisticsId);
                    intent.putExtra("isModify", 1);
                }
                requestCode = 103;
                break;
            case R.id.iv_logistics_pay_explain:
                //寄方垫付说明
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
            // The route picker needs a company, and ClickThrottle drops taps that come too fast.
            // Any open popup is closed first, and isInit is set to false so the query's response
            // opens the picker.
            case R.id.tv_luxian:
                //选择路线班次
                if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                if (ClickThrottle.isClickAllowed()) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    isInit = false;
                    initByPartData();
                }
                break;
            case R.id.tv_logistic_pay_type:
                //物流费付款方式
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("寄方付");
                list.add("收方付");
                list.add("寄方垫付");
                showPopuWindow(tvLogisticPayType);
                break;
            // The two radios sit inside clickable rows, so their exclusion is kept by hand here.
            case R.id.ll_yunfei_xiankuan:
                //运费现款
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                break;
            case R.id.ll_yunfei_guazhang:
                //运费挂账
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                break;
            case R.id.rl_send_user:
                intent = new Intent(TransferOutThridDialogActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "7");
                requestCode = 101;
                break;
            case R.id.rl_logic_company:
                intent = new Intent(TransferOutThridDialogActivity.this, DelivergoodsLogicListActivity.class);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("mchId", mchId);
                requestCode = 100;
                break;
            // Opens a time dialog and a date dialog one after the other; each rewrites only its
            // own half of the send-time text.
            case R.id.tv_send_time:
                new TimePickerDialog(this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        // Pads to two digits, so hour 9 and minute 5 become "09:05:00".
                        String hourS = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
                        String minuteS = minute < 10 ? "0" + minute : String.valueOf(minute);
                        String timeValue = hourS + ":" + minuteS + ":" + "00";

                        String dateValue = tvSendTime.getText().toString().trim();
                        // Keeps the date part before the first space; this relies on the text
                        // always holding a space, which the format set in initUI provides.
                        String timeDate = dateValue.substring(0, dateValue.indexOf(" "));

                        tvSendTime.setText(timeDate + " " + timeValue);

                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();


                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month from the dialog counts from 0, so month 2 becomes "03", and
                        // day 7 becomes "07".
                        String dateValue = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        String timeValue = tvSendTime.getText().toString().trim();
                        String timeDate = timeValue.substring(timeValue.indexOf(" ") + 1);
                        tvSendTime.setText(dateValue + " " + timeDate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            // The return skips the shared intent launch; an exception is only printed and the
            // screen stays open.
            case R.id.tv_add:
                try {
                    initPackageInfo();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Closes without setting a result.
            case R.id.tv_clear:
                finish();
                break;
        }
        if (null != intent) {
            startActivityForResult(intent, requestCode);
        }

    }

    /**
     * Needs a company, then looks up the package head for ContractId to get the package id to save
     * against. A failed call, a non-"1" status or null content stops quietly.
     */
    private void initPackageInfo() {
        if (LogisticsId == 0) {
            showToast("物流公司不能为空", false);
            return;
        }

        requestEnqueue(true, warehouseApi.getquicksalepackagehead(ContractId), new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onFailure(retrofit2.Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful() && response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        submitData(response.body().getContent().getPackageId());
                    }
                }
            }
        });
    }

    /**
     * Clears the bodies from any earlier submit, then builds the send-info body from the form.
     * Photos are split by URL prefix: entries starting with "http" count as already uploaded, and
     * every other entry is compressed and sent as Base64 through the handler chain.
     */
    private void submitData(int packageId) {
        mapImage.clear();
        map.clear();
        images.clear();
        lubanList.clear();
        luBanAccount = 0;
        this.packageId = packageId;

        // An empty or unparsable fee is sent as 0, so "12.5" gives 12.5 and "abc" gives 0.
        double logiWuliu = 0;
        if (!TextUtils.isEmpty(etWuliufei.getText().toString().trim())) {
            try {
                logiWuliu = Double.parseDouble(etWuliufei.getText().toString());
            } catch (Exception e) {
                // 无法解析的物流费按0提交
            }
        }

        // Stays empty when neither radio is checked, which is the case for receiver-pays,
        // platform-pays and no payment type.
        String LogisticsFeeSettlementType = "";
        if (rbYunfeiXiankuan.isChecked()) {
            LogisticsFeeSettlementType = "D072001";
        } else if (rbYunfeiGuazhang.isChecked()) {
            LogisticsFeeSettlementType = "D072002";
        }
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("Id", packageId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsName", LogisticsName);
        map.put("LogisticsCostFee", logiWuliu);
        map.put("LogisticsFeeSettlementType", LogisticsFeeSettlementType);
        map.put("LogisticsLineId", logisticsLineId);
        map.put("LogisticsScheduleId", logisticsScheduleId);
        map.put("IsAdvanced", false);
        map.put("IsPayByCustomer", false);
        map.put("SendUser", sendUser);
        map.put("SendUserName", sendUserName);
        map.put("SendTime", tvSendTime.getText().toString().trim());
        map.put("TrackingNumber", etHuizhidan.getText().toString().trim());
        map.put("Remark", etBeizhu.getText().toString());
        // tempSize ends up as the count of local photos; for example, three photos with one
        // starting with "http" give 2.
        int size = mediaAdapter.getList().size();
        int tempSize = mediaAdapter.getList().size();
        // The progress dialog is dismissed in the tijiao and submitdataImage callbacks, or when a
        // compression fails.
        dialog.show();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                String url = mediaAdapter.getList().get(i).toString();
                boolean iv = url.startsWith("http");
                if (iv) {
                    tempSize = tempSize - 1;
                }
            }
            for (int i = 0; i < size; i++) {
                String url = mediaAdapter.getList().get(i).toString();
                boolean iv = url.startsWith("http");
                if (!iv) {
                    //压缩图片
                    String path = null;
                    // URIs from the camera capture contain this authority and need the
                    // file-provider resolver; gallery URIs go through getPathFromUri.
                    if (url.contains("com.solsaro.frontpalmerp.fileprovider")) {
                        path = EncodeUtils.getMediaPathFromUri(TransferOutThridDialogActivity.this, mediaAdapter.getList().get(i));
                    } else {
                        path = EncodeUtils.getPathFromUri(TransferOutThridDialogActivity.this, mediaAdapter.getList().get(i));
                    }
                    me.shouheng.compress.Compress bLuban = me.shouheng.compress.Compress.with(TransferOutThridDialogActivity.this, new File(path));
                    // Copied into a final local so the callback can compare lubanList against the
                    // number of local photos.
                    final int finalTempSize = tempSize;
                    bLuban.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // luBanAccount counts successful compressions.
                            luBanAccount++;
                            lubanList.add(file);
                            // 所有本地图片压缩完成后再转换为base64
                            if (lubanList.size() == finalTempSize) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            dialog.dismiss();
                            showToast("图片压缩失败", false);
                        }
                    });
                    bLuban.setQuality(80);
                    me.shouheng.compress.strategy.compress.Compressor build = me.shouheng.compress.strategy.Strategies.compressor();
                    bLuban.strategy(build);
                    me.shouheng.compress.strategy.compress.Compressor mStrategy = build;
                    mStrategy.setMaxHeight(640.0F);
                    mStrategy.setMaxWidth(640.0F);
                    mStrategy.setScaleMode(1);
                    mStrategy.launch();
                }
            }
            // When local photos exist, the handler finishes the submission after compression, so
            // the code stops here.
            if (tempSize != 0) {
                return;
            }
            // Reached only when every photo starts with "http"; each one is matched by URL against
            // imageList and uploaded by name and URL.
            for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                String url = mediaAdapter.getList().get(i).toString();
                for (int j = 0; j < imageList.size(); j++) {
                    String imageUrl = imageList.get(j).getImageUrl();
                    if (imageUrl.equals(url)) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", imageList.get(j).getImageName());
                        imageMap.put("ImageUrl", url);
                        imageMap.put("ImageContent", "");
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                }
            }
        }
        // When no photos exist, UploadImageList is sent empty.
        mapImage.put("UploadImageList", images);
        mapImage.put("ImageType", 2);
        mapImage.put("BusinessId", packageId);
        // The send info is saved first; photos are uploaded only after that save succeeds.
        tijiao();
    }

    /**
     * Created as a field of the activity, so it handles messages on the main thread. Message 2
     * starts Base64 encoding off that thread, and message 1 builds the image body and submits.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //拼组图片上传数据
                    //添加已有图片的对象（UploadImageList）
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String url = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            String imageUrl = imageList.get(j).getImageUrl();
                            if (imageUrl.equals(url)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", url);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    break;
            }
            switch (msg.what) {
                case 1:
                    //添加对新添加图片的对象
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }

                    // Fills the same keys as the path with no local photos, so tijiao and
                    // submitdataImage read the same body in both cases.
                    mapImage.put("UploadImageList", images);
                    mapImage.put("ImageType", 2);
                    mapImage.put("BusinessId", packageId);
                    tijiao();
                    break;
                case 2:
                    // Encoding files is kept off the main thread; the result goes back through the
                    // handler so tijiao runs on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                // Null results are skipped. Message 1 is sent once, after the
                                // last file has been tried, which is checked after each file.
                                String base64File = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                if (base64File != null) {
                                    base64List.add(base64File);
                                }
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
    private int luBanAccount = 0;

    /**
     * Uploads the package photos. On success it shows a toast, sets RESULT_OK, finishes and posts
     * a DeliveryInfo event; any other answer shows the server's message. The progress dialog is
     * dismissed in every case.
     */
    private void submitdataImage() {
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        requestEnqueue(true, palmErpApi.uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImage))), new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("已发货成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    BusProvider.getBus().post(new DeliveryInfo());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Saves the send-info body. Image upload starts only when status is "1" and the result is 1;
     * otherwise the server's message is shown if it has one.
     */
    private void tijiao() {
        requestEnqueue(false, warehouseApiPc.businessPackageSendConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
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

    /**
     * Shows the list for the current popuTag under the anchor, at the anchor's width. An empty
     * list shows nothing.
     */
    private void showPopuWindow(View v) {
        if (list.size() == 0) return;
        View view = LayoutInflater.from(TransferOutThridDialogActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(TransferOutThridDialogActivity.this, list);
        listView.setAdapter(adapter);
        // Every caller clears popupWindow first, so a new window is built with the new content
        // view each time.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        // Swaps the arrow to its expanded icon, and the dismiss listener swaps it back.
        if (popuTag == 1) {
            ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        } else if (popuTag == 2) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, final int i, long l) {
                // Row 0 clears both route ids, and row i takes its ids from contentBeans.get(i -
                // 1); the blank row also sets the label to " ".
                if (popuTag == 1) {
                    if (i > 0) {
                        logisticsScheduleId = contentBeans.get(i - 1).getLogisticsScheduleId();
                        logisticsLineId = contentBeans.get(i - 1).getLogisticsLineId();
                    } else {
                        logisticsScheduleId = 0;
                        logisticsLineId = 0;
                    }
                    banCiName = list.get(i);
                    tvLuxian.setText(banCiName);
                } else if (popuTag == 2) {
                    // Each type reconfigures the controls only when the code actually changes, so
                    // picking the current type again keeps the fee already typed in.
                    tvLogisticPayType.setText(list.get(i));
                    if (i == 0) {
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
                    } else if (i == 1) {
                        //寄方付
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
                    } else if (i == 2) {
                        //收方付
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
                    } else if (i == 3) {
                        //寄方垫付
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
                    }
                }

                // Dismissing here also fires the dismiss listener, which resets the arrow icon.
                popupWindow.dismiss();
            }


        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                } else if (popuTag == 2) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }


    /**
     * Shows plain strings in one row layout and reads the same list instance the activity fills.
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
        public Object getItem(int i) {
            // Returns the position, not the string; click handling reads list by index instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row for every call and ignores the recycled view.
            view = View.inflate(context, R.layout.item_kufang_check_search_ware, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tv_name.setText(list.get(i));
            return view;
        }

    }
}
