/*
 * Lets a user edit a shipped package record. It fills the form from a ContentBean passed in the
 * launching intent's bundle, loads the pictures already stored for the package, and lets the user
 * change the send time, tracking number, remark, logistics fee payment type and fee settlement
 * radio, and attach up to three pictures. The tracking number can come from the keyboard, a camera
 * scan activity or a hardware scanner broadcast. On submit, a modification request built in map is
 * sent first, and only if it returns status "1" is the image request built in mapImage sent. When
 * local pictures are attached, they are first compressed and Base64-encoded, with handler messages
 * 2 and then 1 moving that work off and back onto the main thread before updateImages runs.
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
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.BinningCloseDialog;
import com.solsaro.palmerp.widget.MyGlideEngine;

import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Editing screen whose state lives mostly in fields, because the form, the popup, the scanner
 * receiver and the multi-step asynchronous submit all read and write the same maps and lists.
 */
public class DelivergoodsThirdDetailsModificationActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_part_money)
    TextView tvPartMoney;
    @BindView(R.id.tv_tuo_money)
    TextView tvTuoMoney;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.tv_tuoshou_tips)
    TextView tvTuoshouTips;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.rb_xiankuan)
    RadioButton rbXiankuan;
    @BindView(R.id.rb_guazhang)
    RadioButton rbGuazhang;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.tv_send_man)
    TextView tvSendMan;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.ll_xiankuan)
    LinearLayout llXiankuan;
    @BindView(R.id.ll_guazhang)
    LinearLayout llGuazhang;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.tv_xianlu)
    TextView tvXianlu;
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Copied from contentBean in inintUI. The line and schedule name is only looked up and shown
     * when both ids are nonzero and an entry in the server list matches both of them.
     */
    private int logisticsLineId, logisticsScheduleId;
    /**
     * Name of the matching line and schedule entry. It stays null when no entry matches, and
     * tvXianlu is then given that null value.
     */
    private String banCiName;
    /**
     * Reset to null on every payment type click, so showPopuWindow always builds a new window
     * sized to the anchor view.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Selects which popup behaviour applies. The shown code only ever assigns 2, which means the
     * logistics fee payment type list.
     */
    private int popuTag;
    /**
     * Current payment type code. It starts from the bean and is updated by popup selections, which
     * compare against it to skip reapplying the type that is already chosen.
     */
    private String LogisticsFeePaymentType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /**
     * Built in two steps: the date picker writes the date part, then the time picker appends the
     * time before the text is shown.
     */
    private String dateStr;

    /**
     * Created once with the activity, so both pickers open at the date and time the screen was
     * created rather than when the picker is opened.
     */
    private Calendar calendar = Calendar.getInstance();


    /**
     * Request code for the picture picker, matched in onActivityResult. The value 0x111 is 273 in
     * decimal.
     */
    private int REQUEST_CODE = 0x111;
    /**
     * Request code used for the camera permission request from both the scan icon and the
     * add-picture button.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private MediaAdapter mediaAdapter;
    /**
     * Broadcast action whose barcode arrives in the "value" extra. It is always registered,
     * whether or not ScanManager opens.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private BroadcastReceiver scanReceiver;

    /**
     * Defaults that initScanPda replaces with values read from ScanManager. Entry 0 becomes an
     * extra broadcast action to listen for, and entry 1 becomes the extra key that holds the
     * barcode.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * The two ids are read in order into entries 0 and 1 of action_value_buf.
     */
    int[] idactionbuf = {200000, 200002};// ID of intent string value to obtain.
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    private ScanManager mScanManager;
    /**
     * Server images from getImages. It is used when submitting to match each remaining http URL in
     * the adapter back to its ImageName.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Request body for the package modification. It is cleared at the start of each submit, and
     * cleared again when the server rejects the modification.
     */
    Map<String,Object> map=new HashMap<>();
    /**
     * Request body for the image upload. It is filled either directly in submitData or later by
     * handler message 1.
     */
    Map<String,Object> mapImage=new HashMap<>();
    /**
     * A single reference that is reassigned to a new HashMap for each image entry, so entries
     * already added to images are not shared.
     */
    Map<String, Object> imageMap;
    /**
     * Grows by one file per successful compression. Handler message 2 encodes every file in it.
     */
    List<File> lubanList = new ArrayList<>();  //鲁班压缩完成的
    /**
     * Entries for UploadImageList. Server images carry a name and URL with empty content, and new
     * images carry Base64 content with an empty name and URL.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Count of successful compressions.
     */
    private int luBanAccount=0;
    private List<String> base64List = new ArrayList<>();
    /**
     * Created during construction on the main thread, so handleMessage runs there. Message 2
     * starts a background encoding thread, and message 1, sent from that thread, builds mapImage
     * and starts the submit requests.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Keeps the server images that are still in the adapter by matching URL
                    // strings against imageList. Server images the user removed are left out, and
                    // local URIs match nothing here.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String url = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            if(imageList.get(j).getImageUrl().equals(url)){
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName",imageList.get(j).getImageName());
                                imageMap.put("ImageUrl",url);
                                imageMap.put("ImageContent","");
                                imageMap.put("ImageHandle","ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Appends each newly picked picture as Base64 content after the retained
                    // server images.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName","");
                        imageMap.put("ImageUrl","");
                        imageMap.put("ImageContent",base64List.get(i));
                        imageMap.put("ImageHandle","ANDROID");
                        images.add(imageMap);
                    }
                    mapImage.put("UploadImageList",images);
                    mapImage.put("ImageType",2);
                    mapImage.put("BusinessId",contentBean.getPackageId());
                    mapImage.put("MerchantId", contentBean.getMerchantId());
                    mapImage.put("ParentMerchantId",contentBean.getParentMerchantId());
                    // Sends the modification first; the image upload follows only if that request
                    // succeeds.
                    updateImages();
                    break;
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs off the main thread because encoding files can be slow. Handing
                            // the result back through the handler returns control to the main
                            // thread.
                            for (int i = 0; i < lubanList.size(); i++) {
                                String imageCode = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                System.out.println("图片： " + imageCode);
                                // A null encoding result is not added; that file is left out.
                                if(imageCode != null){
                                    base64List.add(imageCode);
                                }
                                // Checked after every file. For example, with two compressed files
                                // message 1 is sent right after the second file has been tried.
                                if(i == lubanList.size() - 1){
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
     * Package record taken from the intent bundle. Its package, merchant and parent merchant ids
     * go into every request this screen sends.
     */
    private DelivergoodsThirdListVO.ContentBean contentBean;
    /**
     * Backing list for the popup. The payment type click clears and refills it each time, with a
     * blank first entry.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Read from the launching intent, with 0 when the extra is absent.
     */
    private int mchId;
    /**
     * Built with initApi, unlike the initApiPc instances used for the other requests. It serves
     * the offline line and schedule lookup.
     */
    private ErpApi warehouseApi;


    /**
     * True between onResume and onPause. Both scan key presses and scan broadcasts are ignored
     * while it is false.
     */
    private boolean onResume = false;

    /**
     * Loads the pictures already stored for this package (BusinessId is the package id, ImageType
     * 2). It needs mediaAdapter, which is why onCreate calls it after initMediaRececle. A failure
     * or a non-"1" status leaves the adapter unchanged.
     */
    private void getImages() {
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> mapImage = new HashMap<>();
        mapImage.put("BusinessId", contentBean.getPackageId());
        mapImage.put("ImageType", 2);
        mapImage.put("ParentMerchantId", contentBean.getParentMerchantId());
        mapImage.put("MerchantId", contentBean.getMerchantId());
        requestEnqueue(false, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImage))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {
                showToast("图片加载失败", false);
                btnText.setEnabled(false);
            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Replacing imageList here is what lets the later submit recover image
                        // names for URLs kept in the adapter.
                        imageList = response.body().getContent();
                        if (imageList.size() > 0) {
                            for (int i = 0; i < imageList.size(); i++) {
                                String url = imageList.get(i).getImageUrl();
                                // The URLs are appended after anything already in the adapter
                                // list. Each one counts toward the three-picture limit.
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
     * Reads the intent extras and fills every form field from contentBean, then wires the
     * listeners for remark, payment type, send time, the explanation icon, the settlement rows and
     * scanning. The rest of the screen uses the contentBean set here, so this must run before
     * initMediaRececle and getImages.
     */
    private void inintUI() {
        titleNameText.setText("发货单修改");
        warehouseApi = initApi(ErpApi.class);
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        mchId = getIntent().getIntExtra("mchId", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (DelivergoodsThirdListVO.ContentBean) bundle.getSerializable("bean");
            tvCustomerName.setText(contentBean.getAssCompanyName());
            tvBoxNum.setText(String.valueOf(contentBean.getPackageAmount()));
            tvBussinessDate.setText(contentBean.getPackageTime());
            tvBussinessId.setText(contentBean.getPackageNo());
            if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
                // Keeps only the text before the first space, so a value such as "day time" shows
                // as "到货日期:day".
                tvSendDate.setText("到货日期:" + contentBean.getDistributionTime().split(" ")[0]);
            }else{
                tvSendDate.setText("");
            }
            tvLogistics.setText(contentBean.getLogisticsName());
            tvPartMoney.setText(CommonConstants.priceFormat.format(contentBean.getPackageTotalFee()));
            tvTuoshouPrice.setText(CommonConstants.priceFormat.format(contentBean.getConfirmCollectionFee()));
            //设置物流费用结算类型
            String logisticsSettlementType = contentBean.getLogisticsSettlementType();
            int index = -1;
            // Maps the logistics settlement type to the rbXiankuan and rbGuazhang pair: D072001
            // gives index 1 and checks rbXiankuan, D072002 gives index 0 and checks rbGuazhang,
            // and any other code leaves both as the layout set them. As with any Java string
            // switch, a null value throws NullPointerException.
            switch (logisticsSettlementType) {
                case "D072001":
                    index = 1;
                    break;
                case "D072002":
                    index = 0;
                    break;
            }
            switch (index) {
                case 0:
                    rbXiankuan.setChecked(false);
                    rbGuazhang.setChecked(true);
                    break;
                case 1:
                    rbXiankuan.setChecked(true);
                    rbGuazhang.setChecked(false);
                    break;
            }
            etWuliufei.setText(DisplayUtils.formatTwoDecimals(contentBean.getLogisticsCostFee()));
            tvSendMan.setText(contentBean.getQzcSendUserName());
            tvSendTime.setText(contentBean.getSendTime());
            etBeizhu.setText(contentBean.getRemark());
            etBeizhu.setSelection(contentBean.getRemark().length());
            etHuizhidan.setText(contentBean.getTrackingNumber());
            etHuizhidan.setSelection(contentBean.getTrackingNumber().length());
            if (!TextUtils.isEmpty(contentBean.getRemark())) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            logisticsLineId = contentBean.getLogisticsLineId();
            logisticsScheduleId = contentBean.getLogisticsScheduleId();
            
            // The name lookup only runs when at least one id is set and the bean has a logistics
            // id. Online orders use a different endpoint. Either callback also requires both ids
            // to be nonzero before it updates tvXianlu.
            if (logisticsLineId != 0 || logisticsScheduleId != 0) {
                if(contentBean.isOnlineOrder()){
                    if (contentBean.getLogisticsId() != 0) {
                        initByPartDataOnline();
                    }
                }else {
                    if (contentBean.getLogisticsId() != 0) {
                        initByPartData();
                    }
                }

            }
            //设置物流费用支付类型
            LogisticsFeePaymentType = contentBean.getLogisticsFeePaymentType();

            // Applies the stored payment type. D144001 and D144003 leave the fee and its
            // settlement rows editable, and only D144003 shows the explanation icon. D144002 and
            // D144004 disable them and force the fee to "0.00". An empty type is treated like the
            // disabled case and also unchecks both settlement radios.
            if (!TextUtils.isEmpty(contentBean.getLogisticsFeePaymentType())) {
                if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144001")) {
                    tvLogisticPayType.setText("寄方付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                    llYunfeiXiankuan.setEnabled(true);
                    llYunfeiGuazhang.setEnabled(true);
                    ivLogisticsPayExplain.setVisibility(View.GONE);
                    tvYunfeiTips.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144002")) {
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
                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144003")) {
                    tvLogisticPayType.setText("寄方垫付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                    llYunfeiXiankuan.setEnabled(true);
                    llYunfeiGuazhang.setEnabled(true);
                    ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                    tvYunfeiTips.setVisibility(View.VISIBLE);

                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144004")) {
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
                tvLogisticPayType.setText("");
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
            tvSendTime.setText(contentBean.getSendTime());
        }

        // Reads the separate fee settlement type for the rbYunfei pair: D072001 checks
        // rbYunfeiXiankuan and D072002 checks rbYunfeiGuazhang. This must follow the payment type
        // block, because when no type is stored, rbYunfeiGuazhang is only defaulted if that block
        // left its row enabled.
        String feePaymentType = "";
        if (!TextUtils.isEmpty(contentBean.getLogisticsFeeSettlementType())) {
            feePaymentType = contentBean.getLogisticsFeeSettlementType();
            int index = -1;
            switch (feePaymentType) {
                case "D072001":
                    index = 0;
                    break;
                case "D072002":
                    index = 1;
                    break;
            }
            switch (index) {
                case 0:
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                    break;
                case 1:
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(true);
                    break;
                default:
                    break;
            }
        } else {
            if (llYunfeiGuazhang.isEnabled()) {
                rbYunfeiGuazhang.setChecked(true);
            }
        }


        // Shows the clear-remark icon whenever the remark has text and hides it when the remark is
        // empty.
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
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
            }
        });
        // Offers a blank first entry, which clears the payment type, followed by the four type
        // labels. Their positions 1 to 4 map to codes D144001 to D144004 in showPopuWindow.
        tvLogisticPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("寄方付");
                list.add("收方付");
                list.add("寄方垫付");
                list.add("平台付");
                showPopuWindow(tvLogisticPayType);
            }
        });

        tvSendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so a date choice from an earlier attempt cannot carry over.
                dateStr = null;
                DatePickerDialog datePickerDialog = new DatePickerDialog(DelivergoodsThirdDetailsModificationActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                        // DatePicker months start at 0, so 1 is added; months and days are
                        // zero-padded. For example, month 2 and day 5 give year + "-03-05".
                        dateStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);


                        // The time picker opens only after a date has been chosen and uses the
                        // 24-hour format. For example, hour 9 and minute 7 append " 09:07:00".
                        // Cancelling it leaves tvSendTime unchanged.
                        final TimePickerDialog timePickerDialog = new TimePickerDialog(DelivergoodsThirdDetailsModificationActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                dateStr += " " + (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay)) + ":"
                                        + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":00";
                                tvSendTime.setText(dateStr);
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                        timePickerDialog.show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });

        // Shows a dialog explaining the sender-advanced payment type. The icon is only visible
        // while D144003 is selected.
        ivLogisticsPayExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(DelivergoodsThirdDetailsModificationActivity.this);
                builder.setTitleStr("寄方垫付说明");
                builder.setMessage("寄方垫付物流费转客户挂账应收");
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });


        // The two settlement rows keep their radio buttons mutually exclusive in code. A row
        // disabled by the payment type does not deliver this click.
        llYunfeiGuazhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
            }
        });

        llYunfeiXiankuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
            }
        });


        // Opens the camera scan screen with request code 400, whose result onActivityResult
        // applies. Without the camera permission it requests it and returns without opening
        // anything, so the user must tap again after granting.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(DelivergoodsThirdDetailsModificationActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    android.support.v4.app.ActivityCompat.requestPermissions(DelivergoodsThirdDetailsModificationActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    return;
                } else {
                    Intent intent = new Intent(DelivergoodsThirdDetailsModificationActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
    }


    /**
     * Line and schedule lookup for non-online orders, keyed by logistics id, receiving user and
     * package point. The first entry matching both the line id and the schedule id supplies the
     * name shown in tvXianlu.
     */
    private void initByPartData() {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsId", contentBean.getLogisticsId());
        map.put("ReceiveUserId", contentBean.getReceiveUserId());
        map.put("PackagePointId", contentBean.getPackagePointId());
        requestEnqueue(true, warehouseApi.GetLogisticsLineInfoListByReceiveUser(RequestBodies.toJsonBody(map)), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(retrofit2.Call<BanCiVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> banCiBeans = response.body().getContent();
                        // For example, a line id of 5 with a schedule id of 0 still sends the
                        // request but leaves tvXianlu untouched.
                        if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                            for (int i = 0; i < banCiBeans.size(); i++) {
                                BanCiVO.ContentBean banCiBean = banCiBeans.get(i);
                                if (logisticsLineId == banCiBean.getLogisticsLineId() && logisticsScheduleId == banCiBean.getLogisticsScheduleId()) {
                                    banCiName = banCiBean.getLogisticsLineScheduleName();
                                    break;
                                }
                            }
                            // Set after the loop whether or not an entry matched.
                            tvXianlu.setText(banCiName);
                        }
                    }
                }
            }
        });
    }


    /**
     * Online-order version of the lookup. It sends only the logistics id, wrapped by
     * RequestBodies.wrapBody, through an initApiPc endpoint, and applies the same match on both
     * ids.
     */
    private void initByPartDataOnline() {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsId", contentBean.getLogisticsId());
        Map<String,Object> relMap = RequestBodies.wrapBody(map);
        ErpApi listOnlineLogisticsLineInfoApi = initApiPc(ErpApi.class);
        requestEnqueue(true, listOnlineLogisticsLineInfoApi.getOnlineLogisticsLineInfoList(RequestBodies.toJsonBody(relMap)), new ApiCallback<BanCiVO>() {
            @Override
            public void onFailure(retrofit2.Call<BanCiVO> call, Throwable t) {

            }
            @Override
            public void onResponse(retrofit2.Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> banCiBeans = response.body().getContent();
                        if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                            for (int i = 0; i < banCiBeans.size(); i++) {
                                BanCiVO.ContentBean banCiBean = banCiBeans.get(i);
                                if (logisticsLineId == banCiBean.getLogisticsLineId() && logisticsScheduleId == banCiBean.getLogisticsScheduleId()) {
                                    banCiName = banCiBean.getLogisticsLineScheduleName();
                                    break;
                                }
                            }
                            tvXianlu.setText(banCiName);
                        }
                    }
                    Log.e("线路班次Id",logisticsLineId+","+logisticsScheduleId);
                }
            }
        });
    }
    /**
     * Sets up the three-column picture grid. The add button enforces the limit of three pictures
     * and the camera permission, then launches the picker with REQUEST_CODE, and tapping a picture
     * opens a preview of all of them.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The limit counts server pictures and newly picked ones together, because both
                // live in the adapter list.
                int number = mediaAdapter.getList().size();
                if (number >= 3) {
                    showToast("最多上传3张", false);
                    return;
                }

                if (android.support.v4.content.ContextCompat.checkSelfPermission(DelivergoodsThirdDetailsModificationActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    android.support.v4.app.ActivityCompat.requestPermissions(DelivergoodsThirdDetailsModificationActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    return;
                }
                SelectionCreator creator = com.zhihu.matisse.Matisse.from(DelivergoodsThirdDetailsModificationActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
                creator.theme(R.style.Matisse_Dracula);
                creator.countable(true);
                creator.originalEnable(false);
                creator.spanCount(3);
                // Passes the number of free slots, which is 3 minus the current count; for
                // example, one existing picture gives 2.
                creator.maxSelectable(3 - mediaAdapter.getList().size());
                creator.autoHideToolbarOnSingleTap(false);
                creator.maxOriginalSize(10);
                creator.capture(true);
                creator.imageEngine(new MyGlideEngine());
                // This authority string is the same one submitData checks when deciding how to
                // resolve a local URI into a file path.
                creator.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                creator.forResult(REQUEST_CODE);
            }
        });

        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Builds preview paths from the adapter list. URIs with the scheme "http" are
                // passed as strings, other URIs are converted to file paths, and URIs without a
                // scheme are skipped. Preview errors are caught and only printed.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> uris = mediaAdapter.getList();
                    List<String> paths = new ArrayList<>();

                    for (int i = 0; i < uris.size(); i++) {
                        if (uris.get(i).getScheme() != null) {
                            paths.add(TextUtils.equals("http", uris.get(i).getScheme()) ? uris.get(i).toString() : EncodeUtils.getPathFromUri(DelivergoodsThirdDetailsModificationActivity.this, uris.get(i)));
                        }
                    }
                    try {
                        if (paths.size() > 0) {
                            cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                            preview.setContext(DelivergoodsThirdDetailsModificationActivity.this);
                            preview.setIndex(position);
                            preview.setImageList(paths);
                            preview.setShowDownButton(false);
                            preview.setEnableClickClose(true);
                            preview.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * List adapter for the popup entries. getItem returns the position itself, and getView
     * inflates a new row on every call instead of reusing convertView.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            wareName.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Picker results are appended to the adapter list. A result from the camera scan screen is
     * applied only when its result_type is 1, and its result_string becomes the tracking number.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            mediaAdapter.addList(com.zhihu.matisse.Matisse.obtainResult(data));
            mediaAdapter.notifyDataSetChanged();
        } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            int codeType = data.getIntExtra("result_type", 0);
            if (codeType == 1) {
                String resultString = data.getStringExtra("result_string");
                setScanData(resultString);
            }
        }
    }


    /**
     * The order matters: views are bound first, inintUI sets contentBean, the adapter must exist
     * before getImages fills it, and the scanner receiver is registered last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_modification);
        ButterKnife.bind(this);
        initBackBtn();
        inintUI();
        initMediaRececle();
        getImages();
        initScanPda();
    }

    /**
     * Prepares two scanner sources that report through the same receiver. RES_ACTION is always
     * registered, while the ScanManager action is only added if opening and configuring
     * ScanManager succeeds. Any exception from that setup is caught, so registration still happens
     * on devices where it fails.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        /* Register related broadcasts */
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelSoundHelper.configureScanner(scanner);

        intentFilter.addAction(RES_ACTION);
        try {
            //  Pda需要添加的代码
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the defaults with the action name and the barcode extra key reported by the
            // scanner.
            action_value_buf = mScanManager
                    .getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here and unregistered in onDestroy, so each registration has a matching
        // unregister.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Every scan result, whether from a broadcast or the camera screen, plays the success sound
     * and overwrites the tracking number field.
     */
    private void setScanData(String resultString) {
        LabelSoundHelper.playScanSucSound(DelivergoodsThirdDetailsModificationActivity.this);
        etHuizhidan.setText(resultString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initScanPda.
        this.unregisterReceiver(scanReceiver);
    }

    /**
     * ScannerResultReceiver
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        /**
         * Ignored while the activity is paused. For RES_ACTION it stops the scanner and reads the
         * "value" extra. For the ScanManager action it stops decoding if the scanner is active and
         * reads the extra named by action_value_buf entry 1. Empty results are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String BARCODE = action_value_buf[1];
                String value = intent.getStringExtra("value");
                String value2 = intent.getStringExtra(BARCODE);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();

                    if (!TextUtils.isEmpty(value)) {
                        setScanData(value);
                    }
                } else {
                    try {
                        if (mScanManager != null
                                && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(value2)) {
                        setScanData(value2);
                    }
                }
            }
        }

    }


    /**
     * Shows the current list as a dropdown with the same width as the anchor. It returns early
     * when the list is empty. The arrow icon on tvLogisticPayType switches to the expanded image
     * while the popup is open and back to the collapsed image when it is dismissed.
     */
    private void showPopuWindow(View view) {
        if (list.size() == 0) {
            return;
        }
        View view1 = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) view1.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // The payment type click nulls popupWindow first, so a new window is always built; the
        // reuse branch only applies if a caller keeps the old one.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view1, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);

            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        if (popuTag == 2) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
        }

        // The label is set before the switch, so it always updates. Positions 1 to 4 stop early
        // when their code is already selected, so the user's settlement choice is not reset.
        // Otherwise they store the code and set the fee field and settlement rows; D144001 and
        // D144003 also default to rbYunfeiXiankuan. Position 0 clears the code and disables
        // everything.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 2) {
                    tvLogisticPayType.setText(list.get(position));
                    switch (position) {
                        case 1:
                            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                                break;
                            }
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
                            break;
                        case 2:
                            if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                                break;
                            }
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
                            break;
                        case 3:
                            if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                                break;
                            }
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
                            break;
                        case 4:
                            if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                                break;
                            }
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
                            break;
                        case 0:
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
                            break;
                    }
                }
                // Dismissing triggers the listener below, which restores the collapsed arrow icon.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 2) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Clearing the remark also empties the bean's remark as well as the field and hides the clear
     * icon. The confirm button starts the submit.
     */
    @OnClick({R.id.iv_del_remark, R.id.btnText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_remark:
                contentBean.setRemark("");
                etBeizhu.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.btnText:
                submitData();
                break;
        }
    }

    /**
     * Builds the modification body and then either finishes the submit directly or leaves it to
     * the handler chain. tempSize ends up as the number of local pictures; for example, three
     * pictures with one http URL give 2. Each local picture is compressed, and the success
     * callback that brings lubanList to that count sends handler message 2. When every picture is
     * already on the server, or there are no pictures, images is built here and updateImages runs
     * at once.
     */
    private void submitData() {
        map.clear();
        mapImage.clear();
        lubanList.clear();
        base64List.clear();
        images.clear();
        luBanAccount = 0;
        map.put("Id",contentBean.getPackageId());
        String LogisticsFeeSettlementType = "";
        if (rbYunfeiXiankuan.isChecked()) {
            LogisticsFeeSettlementType = "D072001";
        } else if (rbYunfeiGuazhang.isChecked()) {
            LogisticsFeeSettlementType = "D072002";
        }
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("LogisticsFeeSettlementType", LogisticsFeeSettlementType);
        map.put("LogisticsCostFee", etWuliufei.getText().toString().trim());
        map.put("SendTime",tvSendTime.getText().toString().trim());
        map.put("TrackingNumber",etHuizhidan.getText().toString().trim());
        map.put("Remark",etBeizhu.getText().toString().trim());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("ParentMerchantId",contentBean.getParentMerchantId());
        int mediaRecycleSp = mediaAdapter.getList().size();
        int tempSize = mediaRecycleSp;
        dialog.show();
        if (tempSize > 0) {
            for (int i = 0; i < mediaRecycleSp; i++) {
                String url = mediaAdapter.getList().get(i).toString();
                // Server pictures need no upload work, so they are only counted out here; they are
                // listed again below by URL and name.
                if (url.startsWith("http")) {
                    tempSize -= 1;
                }
            }
            for (int i = 0; i < mediaRecycleSp; i++) {
                String uri = mediaAdapter.getList().get(i).toString();
                if (uri.startsWith("http")) {

                } else {
                    String path;
                    // URIs issued under the picker's file provider authority are resolved with
                    // getMediaPathFromUri, and all other URIs with getPathFromUri.
                    if (uri.contains("com.solsaro.frontpalmerp.fileprovider")) {
                        path = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    } else {
                        path = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }
                    me.shouheng.compress.Compress build = me.shouheng.compress.Compress.with(this, new File(path));
                    // An effectively final copy for the callback. It already holds the final local
                    // picture count, because the counting loop has completed.
                    int finalTempSize = tempSize;
                    build.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            luBanAccount = luBanAccount+1;
                            lubanList.add(file);
                            // Compressions may finish in any order. Only the success that makes
                            // lubanList reach the local count hands over to the handler.
                            if (lubanList.size() == finalTempSize) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            dialog.dismiss();
                            showToast("图片压缩失败", false);
                        }
                    });
                    build.setQuality(80);
                    // 鲁班 压缩第三方库
                    me.shouheng.compress.strategy.compress.Compressor strategy = me.shouheng.compress.strategy.Strategies.compressor();
                    build.strategy(strategy);
                    strategy.setMaxHeight(640F);
                    strategy.setMaxWidth(640F);
                    strategy.setScaleMode(1);
                    strategy.launch();
                }
            }

            // Pending compressions finish the submit through the handler, so this path must stop
            // here to avoid sending the requests twice.
            if(tempSize != 0){
                return;
            }

            // The same URL-to-name matching as handler message 1, used when there are no local
            // pictures.
            for (int i = 0; i < mediaRecycleSp; i++) {
                String url = mediaAdapter.getList().get(i).toString();
                for (int j = 0; j <imageList.size(); j++) {
                    if(imageList.get(j).getImageUrl().equals(url)){
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName",imageList.get(j).getImageName());
                        imageMap.put("ImageUrl",url);
                        imageMap.put("ImageContent","");
                        imageMap.put("ImageHandle","ANDROID");
                        images.add(imageMap);
                    }

                }
            }
        }
        mapImage.put("UploadImageList",images);
        mapImage.put("ImageType",2);
        mapImage.put("BusinessId",contentBean.getPackageId());
        mapImage.put("MerchantId", contentBean.getMerchantId());
        mapImage.put("ParentMerchantId",contentBean.getParentMerchantId());
        updateImages();
    }

    /**
     * Second request of the submit. On status "1" it returns the trimmed remark ("remark") and
     * tracking number ("huiDan") to the caller with RESULT_OK and closes the screen. Otherwise it
     * shows the server message when a body is present.
     */
    private void submitdataImage(){
        requestEnqueue(true, initApiPc(PalmErpApi.class).uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImage))), new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("修改成功", true);
                    Intent intent = new Intent();
                    intent.putExtra("remark",etBeizhu.getText().toString().trim());
                    intent.putExtra("huiDan",etHuizhidan.getText().toString().trim());
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }
        });
    }

    /**
     * Sends the package modification built in map. Only a "1" status continues to the image
     * request; any other status shows the server message and clears map.
     */
    private void updateImages() {

        requestEnqueue(true, initApiPc(ErpApi.class).ModifyPackageSendLogisticsFee(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body() != null && TextUtils.equals("1", response.body().getStatus())) {
                    submitdataImage();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    map.clear();
                }
            }
        });
    }

    /**
     * When a scan key is pressed while the screen is resumed, both scanner sources are started,
     * and their results arrive through ScannerResultReceiver. The key event is still passed on to
     * the superclass in every case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // hardware scan keys start the scanner
        if ((keyCode == KeyEvent.KEYCODE_F1
                || keyCode == KeyEvent.KEYCODE_F2 || keyCode == KeyEvent.KEYCODE_F3
                || keyCode == KeyEvent.KEYCODE_BUTTON_1
                || keyCode == KeyEvent.KEYCODE_BUTTON_2
                || keyCode == KeyEvent.KEYCODE_BUTTON_3
                || keyCode == KeyEvent.KEYCODE_F8
                || keyCode == KeyEvent.KEYCODE_SYSRQ
                || keyCode == 520
                || keyCode == 521 || keyCode == 522)
                && onResume) {
            scanner.scan_start();
            try {
                if (mScanManager != null
                        && mScanManager.getScannerState()) {
                    mScanManager.startDecode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scan keys and scan broadcasts from affecting this screen while it is not in the
        // foreground.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns scan handling back on each time the screen returns to the foreground.
        onResume = true;
    }
}
