/*
 * Edits one part's number, name, brand and spec, and its image set of up to six pictures, then
 * saves the changes to the server. onCreate reads the starting values from the launching intent
 * and loads the part's existing server images into a three-column grid. Name, brand and spec are
 * picked in child screens that report back through onActivityResult. On submit, each local image
 * is compressed in the background, and the handler gets message 2 once all have finished. Message
 * 2 Base64-encodes the files on a worker thread, then message 1 builds the image list and calls
 * tijiao, which returns the saved values to the caller and fires a follow-up sync request.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartEditResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import retrofit2.Call;
import retrofit2.Response;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartMaintainEditActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.tv_part_name)
    TextView tvPartName;

    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;

    @BindView(R.id.tv_part_vehicle)
    TextView tvPartVehicle;

    @BindView(R.id.et_part_number)
    EditText etPartNumber;

    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    private MediaAdapter mediaAdapter;
    /**
     * Request code passed with the camera permission request. When permission is missing, that tap
     * only asks for it and returns without opening the picker, so the user has to tap add again.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * Identity values come from intent extras in initUI, and int extras default to 0 when absent.
     * brandId is overwritten when a brand is picked (request 200), so the saved BrandId follows
     * the last choice.
     */
    private int partId;
    private int brandId;
    private int brandPartId;
    private String partNumber;
    private String partAliase;
    private String brandName;
    private String spec;
    private boolean IsAssociated;
    private boolean isSamePart;
    private boolean isSubPart;   //是否是子配件

    private PalmErpApi currencyEditPartApi;
    /**
     * Holds the Uris from the latest picker result before they are appended to the adapter list.
     */
    private List<Uri> imageUris;
    /**
     * Base64 strings of the compressed local images, filled on the worker thread started by
     * message 2 and read by message 1.
     */
    private List<String> base64List = new ArrayList<>();
    private ErpApi warehouseApi;
    private PalmErpApi currencyPCApi;

    /**
     * Server images for this part, replaced by getImageList. Submission uses it to map a grid URL
     * back to its ImageName. A grid URL with no match here is left out of the upload list.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. Both messages are therefore handled there, and tijiao is always called from the main
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Kept server images go first: each grid URL is compared with every
                    // BrandPartImageList entry, and each match adds one entry with an empty
                    // ImageContent.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String imagePath = mediaAdapter.getList().get(i).toString();
                        for (int m = 0; m < BrandPartImageList.size(); m++) {
                            if (BrandPartImageList.get(m).getImageUrl().equals(imagePath)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", BrandPartImageList.get(m).getImageName());
                                imageMap.put("ImageUrl", imagePath);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Each newly added image is sent as content only, with empty name and URL, so
                    // the server can tell new uploads from kept images.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    // images is the same list object cleared in submitData, so this re-puts the
                    // list that now holds both kinds of entry.
                    map.put("UploadBrandPartImageList", images);
                    tijiao();
                    break;
                case 2:
                    // Base64 encoding runs off the main thread, and only the finishing message 1
                    // goes back to the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < lubanList.size(); i++) {
                                String base64 = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                            }
                            // The finishing message is sent once every compressed file has been
                            // tried. A file that encodeFileToBase64 returns null for is left out.
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }).start();
                    break;
            }
        }
    };
    /**
     * Shared submit state. map is the request body filled by submitData and completed by message
     * 1. lubanList collects compressed files. images collects upload entries. luBanAccount counts
     * finished compressions. All four are reset at the start of each submitData.
     */
    Map<String, Object> imageMap;
    Map<String, Object> map = new HashMap<>();
    List<File> lubanList = new ArrayList<>();
    List<Map<String, Object>> images = new ArrayList<>();
    private int luBanAccount = 0;


    /**
     * Sends a sync request for one part after a successful save. PartIds is sent as a one-element
     * string array. Both callbacks are empty, so its result changes nothing on screen.
     */
    private void editPart(int localPartId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", UserSession.getParentMchId2());
        map.put("syncTypeEM", 0);
        map.put("PartIds", new String[]{String.valueOf(localPartId)});
        requestEnqueue(true, currencyEditPartApi.getparts(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the part's images (ImageType 1) for partId and brandId. Nothing is shown unless the
     * HTTP call succeeds, the body status is "1" and the content is non-null.
     */
    private void getImageList() {
        PalmErpApi currencyApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, currencyApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // BrandPartImageList stays empty until this response succeeds, so
                            // submitting before it arrives matches no kept server image.
                            BrandPartImageList = response.body().getContent();
                            if (BrandPartImageList.size() > 0) {
                                for (int i = 0; i < BrandPartImageList.size(); i++) {
                                    String imageUrl = BrandPartImageList.get(i).getImageUrl();
                                    // Server images sit in the same adapter list as local picks,
                                    // as http Uris, and the rest of the code tells them apart by
                                    // the "http" prefix.
                                    Uri file = Uri.parse(imageUrl);
                                    mediaAdapter.getList().add(file);
                                }
                                mediaAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sets up the image grid. The add button opens the picker, and tapping an item opens a
     * full-screen preview of all images.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 2);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The six-image cap covers server and local images together.
                if (mediaAdapter.getList().size() >= 6) {
                    showToast("最多上传6张", false);
                    return;
                }
                if (android.support.v4.content.ContextCompat.checkSelfPermission(PartMaintainEditActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 申请CAMERA权限
                    ActivityCompat.requestPermissions(PartMaintainEditActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    SelectionCreator creator = com.zhihu.matisse.Matisse.from(PartMaintainEditActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
                    creator.theme(R.style.Matisse_Dracula);
                    creator.countable(true);
                    creator.originalEnable(false);
                    creator.spanCount(3);
                    // The picker allows only the remaining slots. For example, with 4 images
                    // shown, maxSelectable is 6 - 4 = 2.
                    creator.maxSelectable(6 - mediaAdapter.getList().size());
                    creator.autoHideToolbarOnSingleTap(false);
                    creator.maxOriginalSize(10);
                    creator.capture(true);
                    creator.imageEngine(new MyGlideEngine());
                    // Camera captures are saved through this FileProvider authority. submitData
                    // checks for the same authority string to choose how to resolve the file path.
                    creator.captureStrategy(new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                    // Request code 400 is handled in onActivityResult, which appends the chosen
                    // Uris to the grid.
                    creator.forResult(400);
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> listImg = new ArrayList<String>();
                    for (int m = 0; m < list.size(); m++) {
                        // The preview takes strings. Server images are passed as their http URL,
                        // and local Uris are turned into file paths first.
                        listImg.add(list.get(m).toString().startsWith("http") ? list.get(m).toString() : EncodeUtils.getPathFromUri(PartMaintainEditActivity.this, list.get(m)));
                    }
                    try {
                        if (listImg.size() > 0) {
                            cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                            preview.setContext(PartMaintainEditActivity.this); // 传入Activity
                            // Index i is the tapped position, so the preview opens on that image.
                            preview.setIndex(i); // 第几个开始。
                            preview.setImageList(listImg); // 全部照片。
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
     * 初始化UI
     */
    private void initUI() {
        // Three API clients are created here. currencyPCApi is used by tijiao, and
        // currencyEditPartApi by editPart.
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        currencyEditPartApi = initApiEditPart(PalmErpApi.class);
        titleNameText.setText("修改配件信息");
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        partId = getIntent().getIntExtra("partId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        brandPartId = getIntent().getIntExtra("brandPartId", 0);
        partNumber = getIntent().getStringExtra("partNumber");
        partAliase = getIntent().getStringExtra("partAliase");
        brandName = getIntent().getStringExtra("brandName");
        spec = getIntent().getStringExtra("spec");
        IsAssociated = getIntent().getBooleanExtra("IsAssociated", false);
        isSamePart = getIntent().getBooleanExtra("isSamePart", false);
        isSubPart = getIntent().getBooleanExtra("isSubPart", false);
        // Expects the partNumber extra to be present, since its length places the cursor at the
        // end of the text.
        etPartNumber.setText(partNumber);
        ivDelPartNumber.setVisibility(View.VISIBLE);
        etPartNumber.setSelection(partNumber.length());
        tvPartName.setText(partAliase);
        tvPartBrand.setText(brandName);
        tvPartVehicle.setText(spec);
        // A sub-part of the same part cannot have its number edited. TYPE_NULL blocks keyboard
        // input and the grey colour marks it read-only. onViewClicked also blocks brand changes in
        // this case.
        if (isSamePart && isSubPart) {
            etPartNumber.setInputType(InputType.TYPE_NULL);
            etPartNumber.setTextColor(getResources().getColor(R.color.color999));
        }
        initMediaRececle();
        etPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the number field has text.
                if (s.toString().length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 提交数据
     */
    private void submitData() {
        //配置请求先置空，再重新添加
        images.clear();
        lubanList.clear();
        base64List.clear();
        luBanAccount = 0;
        // The number is checked first, so with both fields empty only the number message appears.
        // No dialog is shown and no request is made on a validation failure.
        if (TextUtils.isEmpty(etPartNumber.getText().toString())) {
            showToast("配件编码不能为空", false);
            return;
        } else if (TextUtils.isEmpty(tvPartName.getText().toString())) {
            showToast("配件名称不能为空", false);
            return;
        }
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("BrandName", tvPartBrand.getText().toString());
        map.put("BrandPartId", brandPartId);
        map.put("PartAliase", tvPartName.getText().toString());
        map.put("PartNumber", etPartNumber.getText().toString());
        map.put("Spec", tvPartVehicle.getText().toString());
        // tempSize is the loop bound. tempSize1 starts at the same count and is decremented for
        // each server image, so it reaches 0 only when there are no local images.
        int tempSize = mediaAdapter.getList().size();
        int tempSize1 = mediaAdapter.getList().size();
        // localCount is the number of completions the compression callbacks wait for. Example: 2
        // server and 3 local images give tempSize 5, tempSize1 3 and localCount 3. No direct
        // submit happens, and the third finished compression sends message 2.
        int localCount = 0;
        for (Uri uri : mediaAdapter.getList()) {
            if (!uri.toString().startsWith("http")) {
                localCount++;
            }
        }
        // The dialog stays up through compression and encoding, and tijiao's callbacks dismiss it.
        dialog.show();
        if (mediaAdapter.getList().size() > 0) {
            for (int m = 0; m < tempSize; m++) {
                String imagePath = mediaAdapter.getList().get(m).toString();
                if (!imagePath.startsWith("http")) {
                    // FileProvider Uris from camera capture and other content Uris need different
                    // path lookups before a File can be made.
                    String path = imagePath.contains("com.solsaro.frontpalmerp.fileprovider") ? EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(m)) : EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(m));
                    File file = new File(path);
                    // The count is copied into a final local so the anonymous listener can capture
                    // it.
                    final int finalTempSize = localCount;
                    me.shouheng.compress.Compress compress = me.shouheng.compress.Compress.with(PartMaintainEditActivity.this, file);
                    compress.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // luBanAccount counts finished compressions, successful or not, and
                            // lubanList holds only the successful ones.
                            luBanAccount++;
                            lubanList.add(file);
                            // finalTempSize is the number of local images, counted before the
                            // loop, so the message fires once every compression has finished.
                            if (luBanAccount == finalTempSize) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }

                        // A failed compression still counts toward the total, so one bad file
                        // cannot stall the submit. It adds nothing to lubanList, so that image is
                        // not uploaded.
                        @Override
                        public void onError(Throwable e) {
                            luBanAccount++;
                            if (luBanAccount == finalTempSize) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }
                    });
                    // Each local image is re-encoded at quality 80 and scaled to fit within 640 by
                    // 640 before encoding.
                    compress.setQuality(80);
                    me.shouheng.compress.strategy.compress.Compressor strategy = me.shouheng.compress.strategy.Strategies.compressor();
                    compress.strategy(strategy);
                    strategy.setMaxHeight(640.0F);
                    strategy.setMaxWidth(640.0F);
                    strategy.setScaleMode(1);
                    strategy.launch();
                } else {
                    tempSize1--;
                }
            }
            // This direct path covers grids made only of server images. It builds the same
            // kept-image entries as message 1 and submits at once, with no compression step.
            if (tempSize1 == 0) {
                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                    String imagePath = mediaAdapter.getList().get(i).toString();
                    for (int k = 0; k < BrandPartImageList.size(); k++) {
                        if (BrandPartImageList.get(k).getImageUrl().equals(imagePath)) {
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName", BrandPartImageList.get(k).getImageName());
                            imageMap.put("ImageUrl", imagePath);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }
                map.put("UploadBrandPartImageList", images);
                tijiao();
            }

        } else {
            // An empty grid submits an empty image list.
            map.put("UploadBrandPartImageList", images);
            tijiao();
        }
    }

    /**
     * Posts the wrapped map built by submitData or message 1. Success needs the HTTP call to
     * succeed, body status "1" and content StatusX 1. The server message is shown for either
     * status failure, and a fixed failure text for HTTP or network errors.
     */
    private void tijiao() {
        requestEnqueue(false, currencyPCApi.updateBrandPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartEditResultVO>() {
            @Override
            public void onResponse(Call<PartEditResultVO> call, Response<PartEditResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().getStatusX() == 1) {
                            showToast("修改成功", true);
                            // The bus event lets list screens refresh, and the result intent hands
                            // back the saved values directly.
                            BusProvider.getBus().post(new PartMaintainListEventBean());
                            Intent intent = new Intent();
                            intent.putExtra("result", "success");
                            intent.putExtra("partIdSelect", partId);
                            intent.putExtra("partNum", etPartNumber.getText().toString());
                            intent.putExtra("partId", partId);
                            intent.putExtra("partName", tvPartName.getText().toString());
                            intent.putExtra("brandId", brandId);
                            intent.putExtra("brandName", tvPartBrand.getText().toString());
                            intent.putExtra("spec", tvPartVehicle.getText().toString());
                            // imageSize counts every image in the grid, server and local. The
                            // saved image list comes from the server response and is passed as a
                            // serializable Bundle entry.
                            intent.putExtra("imageSize", mediaAdapter.getList().size());
                            List<PartImagesVO.ContentBean.ImageListBean> imageList = response.body().getContent().getImageList();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bundle", (Serializable) imageList);
                            intent.putExtra("images", bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                            // finish() only schedules the close, so the sync request below is
                            // still sent after the result is set.
                            editPart(partId);
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    showToast("提交失败", false);
                }
            }

            @Override
            public void onFailure(Call<PartEditResultVO> call, Throwable t) {
                dialog.dismiss();
                showToast("提交失败", false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen or missing data leaves every field as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                String content = data.getStringExtra("name");
                if (!TextUtils.isEmpty(content)) {
                    tvPartName.setText(content);
                }
                break;
            case 200:
                String content1 = data.getStringExtra("name");
                int selectId = data.getIntExtra("id", 0);
                // A brand is applied only with a non-empty name and a non-zero id. An id of 0 is
                // the extra's default, meaning none was returned.
                if (!TextUtils.isEmpty(content1) && selectId != 0) {
                    tvPartBrand.setText(content1);
                    brandId = selectId;
                }
                break;
            case 300:
                String content2 = data.getStringExtra("name");
                // Only a null spec is ignored, so an empty string from the spec screen clears the
                // shown spec.
                if (content2 == null) {
                    return;
                }
                tvPartVehicle.setText(content2);
                break;
            case 400:
                // Uris returned by the picker are appended after the current ones, so grid order
                // is the add order.
                imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
                mediaAdapter.addList(imageUris);
                mediaAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_edit);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // The image request runs after initUI has created mediaAdapter, which its callback fills.
        getImageList();
    }

    @OnClick({R.id.btnText, R.id.tv_part_name, R.id.tv_part_brand, R.id.tv_part_vehicle, R.id.iv_del_part_number})
    public void onViewClicked(View view) {
        // intent stays null for the clear button, for submit and for a blocked brand change, so
        // nothing is started in those cases.
        Intent intent = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.tv_part_name:
                intent = new Intent(this, PartNameListActivity.class);
                requestCode = 100;
                break;
            case R.id.tv_part_brand:
                if (isSamePart && isSubPart) {
                    showToast("子配件不允许修改品牌", false);
                } else {
                    intent = new Intent(this, PartBrandListActivity.class);
                    requestCode = 200;
                }

                break;
            case R.id.iv_del_part_number:
                etPartNumber.setText("");
                ivDelPartNumber.setVisibility(View.GONE);
                break;
            case R.id.tv_part_vehicle:
                intent = new Intent(this, PartSpecListActivity.class);
                requestCode = 300;
                break;
            case R.id.btnText:
                submitData();
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }
}
