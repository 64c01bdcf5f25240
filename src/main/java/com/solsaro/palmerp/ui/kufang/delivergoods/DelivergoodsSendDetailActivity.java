/*
 * Records the shipment of one package. It shows the package details passed in through the
 * launching intent and lets the user choose the sender, the send date and time, a remark and up to
 * three images. On confirm, local images are compressed through listener callbacks and then
 * encoded to base64 on a worker thread; handler messages 2 and then 1 gather the encodings into
 * the image request. The send-confirmation request goes out first, and the images are uploaded
 * only if it reports success. The maps and lists map, mapImage, images, lubanList and base64List
 * carry data between these steps and are reset at the start of each submit.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.BillInfo;
import com.solsaro.palmerp.bus.event.CustomerInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.MyGlideEngine;

import retrofit2.Call;
import retrofit2.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsSendDetailActivity extends BaseActivity {
    /**
     * Captured when the activity is constructed and read only for the pickers' starting values, so
     * both pickers open at that moment rather than at the time currently shown.
     */
    private Calendar calendar = Calendar.getInstance();
    private ErpApi warehouseApi;
    /**
     * Client built by initApiPc and used by tijiao for the send-confirmation request.
     */
    private ErpApi warehouseApiPc;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    /**
     * Request code for the Matisse image picker, matched in onActivityResult. The sender list uses
     * the literal 100, so the two codes must stay different.
     */
    private int REQUEST_CODE = 273;
    /**
     * Request code passed with the camera permission request in onaddMedia.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Holds the URIs from the latest picker result, which are appended to the adapter's list.
     */
    private List<Uri> imageUris;
    private MediaAdapter mediaAdapter;
    /**
     * Sent as "Id" in the confirmation body and as "BusinessId" in the image body, so both
     * requests refer to the same package.
     */
    private int PackageId;
    private String PackageNo;
    private int AssCompanyId;
    private String AssCompanyName;
    private int LogisticsId;
    private String LogisticsName;
    private String DistributionTime;
    private String PackageTime;
    private int PackageAmount;
    private double ConfirmCollectionFee;
    private double AgentCollectionFee;
    private double PackageTotalFee;
    private int PartAmount;
    private int mchId;
    private String SettlementType;
    private int fahuorenId;
    /**
     * Starts as the logged-in user in initUI and is replaced by the name returned from the user
     * list.
     */
    private String fahuorenStr;
    private String currentTime;
    private String DistributionType;
    private String priceStr;
    /**
     * Reassigned to a new map for each image entry, so every entry added to images is a separate
     * object.
     */
    Map<String, Object> imageMap = new HashMap<>();
    /**
     * Body of the send-confirmation request. submitData fills it and tijiao sends it.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Body of the image upload request, sent by submitdataImage after the confirmation succeeds.
     */
    Map<String, Object> mapImage = new HashMap<>();
    /**
     * Known remote images. An adapter URI whose string equals one of these URLs is sent by name
     * and URL instead of by content.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Compressed files, appended in the order their compressions finish. When its size reaches the
     * number of local images, message 2 is sent.
     */
    List<File> lubanList = new ArrayList<>();
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Written by the worker thread in case 2 and read in case 1 after message 1 arrives, so the
     * send of that message orders the two.
     */
    List<String> base64List = new ArrayList<>();
    /**
     * Created without a Looper argument while the activity is being constructed, so it runs on the
     * main thread. Case 1 therefore touches the adapter and starts the request from the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // all compressed files are ready: encode them to base64 off the main thread
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first so that encodings from an earlier submit are not sent
                            // again.
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String base64 = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                                // Posts message 1 once, after the last file has been tried. A
                                // file whose encoding returns null is left out.
                                if (i == lubanList.size() - 1) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }).start();
                    break;
                // images are encoded: build the image upload request and submit
                case 1:
                    // The copy loop below starts at this index. At 0 every encoded image is
                    // appended.
                    int type_ll = 0;
                    // Remote images are listed first. Each adapter URI that matches an imageList
                    // URL adds one entry with an empty content. If a URL appears twice in
                    // imageList, two entries are added.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String imgUrl = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            if (imageList.get(j).getImageUrl().equals(imgUrl)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", imgUrl);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Local images follow, one entry per base64 string with an empty name and URL,
                    // in the order the compressions finished rather than adapter order.
                    for (int i = type_ll; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    // ImageType 2 and the package id complete the image body. tijiao then sends
                    // the confirmation, and the upload waits for it.
                    mapImage.put("UploadImageList", images);
                    mapImage.put("ImageType", 2);
                    mapImage.put("BusinessId", PackageId);
                    tijiao();
                    break;
            }
        }
    };
    /**
     * Counts compression successes and is reset in submitData. The completion check uses
     * lubanList's size.
     */
    private int luBanAccount = 0;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_part_price_show)
    TextView tvPartPriceShow;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.tv_tuoshou_price_show)
    TextView tvTuoshouPriceShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    /**
     * Dispatches on request code: 100 is the sender list and REQUEST_CODE is the image picker. A
     * cancelled result or null data leaves every field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String name = data.getStringExtra("name");
                    // A missing "id" extra gives 0, and that 0 is then sent as SendUser.
                    int id = data.getIntExtra("id", 0);
                    fahuorenId = id;
                    fahuorenStr = name;
                    // Overwrites the logged-in user's name that initUI placed in the same view.
                    rlLogicCompany.setText(name);
                }
            }
        } else if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
                    // Appends to the current images. The picker was limited to 3 minus the current
                    // count, so the total stays at most 3.
                    mediaAdapter.addList(imageUris);
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_send_detail);
        // Binding must happen before initUI, which writes to the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initMediaRececle() {
        // Images are laid out in a three-column vertical grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecycleview.setLayoutManager(manager);
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Refuses a fourth image with a toast and does not open the picker.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                } else {
                    // The picker offers camera capture, so camera permission is checked first. If
                    // it is missing, the code only requests it, and the user has to tap add again
                    // after granting.
                    if (ContextCompat.checkSelfPermission(DelivergoodsSendDetailActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DelivergoodsSendDetailActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        SelectionCreator matisse = com.zhihu.matisse.Matisse.from(DelivergoodsSendDetailActivity.this)
                                .choose(com.zhihu.matisse.MimeType.ofImage());
                        matisse.theme(R.style.Matisse_Dracula);
                        matisse.countable(true);
                        matisse.originalEnable(false);
                        matisse.spanCount(3);
                        // Limits this pick to the free slots. For example, with 1 image already
                        // present, at most 2 can be selected.
                        matisse.maxSelectable(3 - mediaAdapter.getList().size());
                        matisse.autoHideToolbarOnSingleTap(false);
                        matisse.maxOriginalSize(10);
                        matisse.capture(true);
                        matisse.imageEngine(new MyGlideEngine());
                        // Captured photos are exposed through this FileProvider authority.
                        // submitData looks for the same string to choose getMediaPathFromUri, so
                        // the two must match.
                        matisse.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                        matisse.forResult(REQUEST_CODE);
                    }
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The preview takes file paths, so each URI is converted, and the tapped position
                // becomes the starting index.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> cachedList = mediaAdapter.getList();
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < cachedList.size(); i++) {
                        imgList.add(EncodeUtils.getPathFromUri(DelivergoodsSendDetailActivity.this, cachedList.get(i)));
                    }
                    // Any exception from the preview library is printed and the tap is otherwise
                    // ignored.
                    try {
                        if (imgList.size() > 0) {
                            cc.shinichi.library.ImagePreview mPhotos = cc.shinichi.library.ImagePreview.getInstance();
                            mPhotos.setContext(DelivergoodsSendDetailActivity.this);
                            mPhotos.setIndex(position);
                            mPhotos.setImageList(imgList);
                            mPhotos.setShowDownButton(false);
                            mPhotos.setEnableClickClose(true);
                            mPhotos.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initUI() {
        // The default sender is the logged-in user until one is picked from the list.
        fahuorenStr = LoginUtil.getUserName(this);
        fahuorenId = LoginUtil.getUserId(this);
        mchId = getIntent().getIntExtra("mchId", 0);
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);
        titleNameText.setText("发货登记");
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        Intent intent = getIntent();
        // Missing extras fall back to 0, 0.0 or null. A null PackageNo or PackageTime leaves the
        // corresponding view empty.
        PackageId = intent.getIntExtra("PackageId", 0);
        PackageNo = intent.getStringExtra("PackageNo");
        AssCompanyId = intent.getIntExtra("AssCompanyId", 0);
        AssCompanyName = intent.getStringExtra("AssCompanyName");
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        LogisticsName = intent.getStringExtra("LogisticsName");
        DistributionTime = intent.getStringExtra("DistributionTime");
        PackageTime = intent.getStringExtra("PackageTime");
        PackageAmount = intent.getIntExtra("PackageAmount", 0);
        ConfirmCollectionFee = intent.getDoubleExtra("ConfirmCollectionFee", 0.0);
        AgentCollectionFee = intent.getDoubleExtra("AgentCollectionFee", 0.0);
        PackageTotalFee = intent.getDoubleExtra("PackageTotalFee", 0.0);
        PartAmount = intent.getIntExtra("PartAmount", 0);
        SettlementType = intent.getStringExtra("SettlementType");
        DistributionType = intent.getStringExtra("DistributionType");
        tvBussinessId.setText(PackageNo);
        tvBussinessDate.setText(PackageTime);
        if (!TextUtils.isEmpty(DistributionTime)) {
            // Only the text before the first space is shown. A value of the form "date time"
            // displays just its date part.
            tvSendDate.setText("到货日期:" + DistributionTime.split(" ")[0]);
        } else {
            tvSendDate.setText("");
        }
        tvCustomerName.setText(AssCompanyName);
        tvPartPrice.setText(SettlementType);
        // The total fee is formatted by the shared priceFormat before display.
        tvTuoshouPrice.setText(CommonConstants.priceFormat.format(PackageTotalFee));
        rlLogicCompany.setText(fahuorenStr);
        // A DistributionType of "D009001" selects one set of labels, and the user list later gets
        // type "6". Any other value, null included, selects the other labels and type "4".
        if (TextUtils.equals(DistributionType, "D009001")) {
            tvOrderType.setText("对方自理");
            tvSendTimeName.setText("交货时间:");
            tvFahuorenShow.setText("交接员");
        } else {
            tvOrderType.setText("员工配送");
            tvSendTimeName.setText("送货时间:");
            tvFahuorenShow.setText("送货员");
        }
        //获取当前时间 格式：yyyy-MM-dd HH:mm:ss
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        currentTime = sDateFormat.format(new Date(System.currentTimeMillis()));
        tvSendTime.setText(currentTime);
        initMediaRececle();
    }

    @OnClick({R.id.backBtn, R.id.btnText, R.id.rl_logic_select, R.id.tv_send_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Back also returns RESULT_OK, even when nothing was submitted.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.rl_logic_select:
                Intent intent = new Intent(DelivergoodsSendDetailActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", TextUtils.equals(DistributionType, "D009001") ? "6" : "4");
                intent.putExtra("mchId", mchId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_send_time:
                // One tap shows both dialogs. The date dialog is shown second, so it opens above
                // the time dialog. Each callback replaces only its own half of the displayed text.
                new TimePickerDialog(DelivergoodsSendDetailActivity.this, R.style.MyDatePickerDialogTheme,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Both parts are padded to two digits and seconds are fixed at 00.
                                // For example, 9:05 becomes "09:05:00".
                                String time = (hourOfDay < 10 ? ("0" + hourOfDay) : String.valueOf(hourOfDay)) + ":" + (minute < 10 ? ("0" + minute) : String.valueOf(minute)) + ":" + "00" + "";
                                String trim = tvSendTime.getText().toString().trim();
                                // Keeps the date part, which is everything before the first space.
                                // The initial text always contains a space.
                                String date = trim.substring(0, trim.indexOf(" "));
                                tvSendTime.setText(date + " " + time);
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                new DatePickerDialog(DelivergoodsSendDetailActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months start at 0, hence the +1. Month index 0 with
                                // day 7 gives "-01-07".
                                String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth) + "";
                                String time2 = tvSendTime.getText().toString().trim();
                                // Keeps the time part, which is everything after the first space.
                                String time = time2.substring(time2.indexOf(" ") + 1);
                                tvSendTime.setText(date + " " + time);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btnText:
                // An exception thrown while building or starting the submit is printed, and the
                // click ends there.
                try {
                    submitData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void submitData() {
        // Shared request state is emptied so that a repeated tap on confirm does not carry over
        // entries from the previous attempt.
        mapImage.clear();
        map.clear();
        images.clear();
        lubanList.clear();
        luBanAccount = 0;
        map.put("Id", PackageId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsName", LogisticsName);
        map.put("LogisticsCostFee", 0);
        map.put("LogisticsSettlementType", "");
        // Only the two settlement labels "现款" and "挂账" map to fee codes. Any other value, or null,
        // sends an empty string.
        String feeType = "";
        if (TextUtils.equals(SettlementType, "现款")) {
            feeType = "D072001";
        } else if (TextUtils.equals(SettlementType, "挂账")) {
            feeType = "D072002";
        }
        map.put("LogisticsFeeSettlementType", feeType);
        map.put("LogisticsLineId", 0);
        map.put("LogisticsScheduleId", 0);
        map.put("IsAdvanced", false);
        map.put("IsPayByCustomer", false);
        map.put("SendUser", fahuorenId);
        map.put("SendUserName", fahuorenStr);
        // The send time is taken from the displayed text as the pickers left it.
        map.put("SendTime", tvSendTime.getText().toString().trim());
        map.put("TrackingNumber", "");
        map.put("Remark", etBeizhu.getText().toString());
        // size counts all images. tempSize is reduced to the number of local images that need
        // compressing.
        int size = mediaAdapter.getList().size();
        int tempSize = mediaAdapter.getList().size();
        // The progress dialog is dismissed in the image-upload callbacks, when a compression fails,
        // and by requestEnqueue when tijiao's request is answered or fails.
        dialog.show();
        // With no images, the code skips straight to an empty image list and the confirmation
        // request.
        if (size > 0) {
            // images that are already remote urls need no compression
            for (int i = 0; i < size; i++) {
                String type = mediaAdapter.getList().get(i).toString();
                if (type.startsWith("http")) {
                    tempSize--;
                }
            }
            for (int i = 0; i < size; i++) {
                String type = mediaAdapter.getList().get(i).toString();
                String path;
                if (!type.startsWith("http")) {
                    // URIs from the camera capture provider resolve through getMediaPathFromUri,
                    // and all others through getPathFromUri.
                    if (type.contains("com.solsaro.frontpalmerp.fileprovider")) {
                        path = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    } else {
                        path = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }
                    me.shouheng.compress.Compress build = me.shouheng.compress.Compress.with(this, new File(path));
                    // The count is copied for the listener. It is fixed after the counting loop,
                    // so every listener compares against the same total.
                    int finalTempSize = tempSize;
                    build.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            luBanAccount += 1;
                            lubanList.add(file);
                            // Each success appends a compressed file. Only when every local image
                            // has succeeded is message 2 posted. If any compression fails, the
                            // count is never reached; onError closes the dialog instead.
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
                    // Each image is re-encoded at quality 80 and scaled to fit within 640 by 640.
                    // launch starts the work, and its result arrives in the listener above.
                    build.setQuality(80);
                    me.shouheng.compress.strategy.compress.Compressor strategyConfig = me.shouheng.compress.strategy.Strategies.compressor();
                    build.strategy(strategyConfig);
                    strategyConfig.setMaxHeight(640.0F);
                    strategyConfig.setMaxWidth(640.0F);
                    strategyConfig.setScaleMode(1);
                    strategyConfig.launch();
                }
            }
            // If any image is local, the submit continues from the handler. For example, with 3
            // images of which 1 is remote, tempSize is 2, this returns, and message 2 follows the
            // second success.
            if (tempSize != 0) {
                return;
            }
            // Reached only when every image is remote, so their entries are built here directly
            // without the handler.
            for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                String imgUrl = mediaAdapter.getList().get(i).toString();
                for (int j = 0; j < imageList.size(); j++) {
                    if (imageList.get(j).getImageUrl().equals(imgUrl)) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", imageList.get(j).getImageName());
                        imageMap.put("ImageUrl", imgUrl);
                        imageMap.put("ImageContent", "");
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                }
            }
        }
        // When there are no images, the list is empty. The upload is still sent after a successful
        // confirmation, and it is what closes the screen.
        mapImage.put("UploadImageList", images);
        mapImage.put("ImageType", 2);
        mapImage.put("BusinessId", PackageId);
        tijiao();
    }

    /**
     * Runs only after the confirmation succeeds. Its success response is the point at which the
     * activity finishes.
     */
    private void submitdataImage() {
        // A PalmErpApi client is built on each call through initApiPc.
        PalmErpApi request = initApiPc(PalmErpApi.class);
        requestEnqueue(true, request.uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapImage))),
                new ApiCallback<PartEditImageResultVO>() {
                    @Override
                    public void onResponse(Call<PartEditImageResultVO> call,
                                           Response<PartEditImageResultVO> response) {
                        dialog.dismiss();
                        // Success needs both an HTTP success and a body status of "1".
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast("已发货成功", true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            // After the screen finishes, one bus event is posted, chosen by the
                            // same DistributionType test used in initUI.
                            finish();
                            if (TextUtils.equals(DistributionType, "D009001")) {
                                BusProvider.getBus().post(new BillInfo());
                            } else {
                                BusProvider.getBus().post(new CustomerInfo());
                            }
                        } else if (response.body() != null) {
                            // On a non-success status, the server's message is shown and the
                            // screen stays open for another try.
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Sends the confirmation body built in submitData. It is called only after mapImage is
     * complete, because a success goes straight on to the image upload.
     */
    private void tijiao() {
        requestEnqueue(true, warehouseApiPc.businessPackageSendConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            // Both the body status "1" and a content result of 1 are required
                            // before the images are uploaded.
                            if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                                submitdataImage();
                            } else {
                                // An empty server message shows no toast.
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        // A network failure shows a toast, and the image upload is not attempted.
                        showToast("发货失败", false);
                    }
                });
    }
}
