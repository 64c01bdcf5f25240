/*
 * Shows and edits up to three voucher images for one business record. onCreate sets up the grid
 * and listeners in initUI, then initData loads the record's stored images (type 5) and adds their
 * URLs to the MediaAdapter. The user can add more images, tap one to preview it, and press the
 * confirm button to submit. submitJoinData keeps remote http images by name and URL and compresses
 * each local one. The Handler base64-encodes the compressed files on a worker thread and builds
 * the upload list. submitdata posts the shared map and closes the page on success.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhihu.matisse.SelectionCreator;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;

import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库凭证页面
 */

public class DispatchHistoryImagesActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;

    /**
     * Replaced by initData's result. On submit, an adapter entry whose string equals an item's
     * ImageUrl is sent back by name and URL rather than as new content.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Request code sent with the camera permission request.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Request code for adding images; onActivityResult accepts only results carrying this value.
     */
    private int REQUEST_CODE = 0x111;
    private MediaAdapter mediaAdapter;
    private List<Uri> imageUris;
    Map<String, Object> imageMap;
    private int PackageId;
    private int mchId;
    /**
     * images, base64List, map and lubanList are shared by submitJoinData, the compression
     * callbacks, the Handler and its worker thread. They are fields so each stage can read what
     * the one before it filled.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    List<String> base64List = new ArrayList<>();
    Map<String, Object> map = new HashMap<>();
    List<File> lubanList = new ArrayList<>();
    /**
     * Counts successful compressions.
     */
    private int luBanAccount = 0;
    private long BusinessId;

    /**
     * Created during field setup, so it is tied to the main thread's Looper. It drives the second
     * half of a submit: message 2 starts encoding, and message 1 assembles the request and sends
     * it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Entries that match a loaded image by URL go in with an empty ImageContent. Every
                // encoded local image goes in with an empty name and URL and its base64 text as
                // ImageContent.
                case 1:
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String imagePath = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            // If imageList holds the same URL twice, each copy adds its own map
                            // entry.
                            if (imageList.get(j).getImageUrl().equals(imagePath)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", imagePath);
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
                    // Same keys as the path at the end of submitJoinData, so the server receives
                    // one request shape either way.
                    map.put("UploadImageList", images);
                    map.put("ImageType", 5);
                    map.put("BusinessId", BusinessId);
                    submitdata();
                    break;
                case 2:
                    // Encoding runs off the main thread. The result is posted back as message 1,
                    // so the map and the network call are built on the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String base64 = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                // A null encoding is skipped and that file is left out.
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                                // Checked after every file, so message 1 goes out once, after the
                                // last file has been tried. For example, with 2 compressed files
                                // it fires after the second one.
                                if (i == lubanList.size() - 1) {
                                    Message msg = handler.obtainMessage();
                                    msg.what = 1;
                                    handler.sendMessage(msg);
                                }
                            }
                        }
                    }).start();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Asks the server for the images already stored for BusinessId with ImageType 5. A failed call
     * does nothing and leaves the grid as it was.
     */
    private void initData() {
        PalmErpApi apiPc = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", BusinessId);
        map.put("ImageType", 5);
        requestEnqueue(false, apiPc.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // Kept so that submit can match URLs back to server image names. Each
                            // URL is parsed into a Uri and appended to the adapter's list before
                            // one refresh.
                            imageList = response.body().getContent();
                            if (imageList.size() > 0) {
                                for (int i = 0; i < imageList.size(); i++) {
                                    String imageUrl = imageList.get(i).getImageUrl();
                                    mediaAdapter.getList().add(Uri.parse(imageUrl));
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
     * 初始化界面
     */
    private void initUI() {
        // Read before initData runs, because initData sends it; a missing extra gives 0.
        BusinessId = getIntent().getIntExtra("BusinessId",0);
        // Three-column vertical grid of thumbnails.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The cap of 3 counts loaded and newly added images together.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                    return;
                }
                //判断是否有相机权限
                int rc = ContextCompat.checkSelfPermission(DispatchHistoryImagesActivity.this, Manifest.permission.CAMERA);
                // Without camera permission, only the request is made, and this tap opens nothing
                // else.
                if (rc != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DispatchHistoryImagesActivity.this, new String[]{
                            Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    // One creator setting receives 3 minus the number already shown (1 shown gives
                    // 2). REQUEST_CODE is handed over last, matching the check in
                    // onActivityResult.
                    SelectionCreator creator = com.zhihu.matisse.Matisse.from(DispatchHistoryImagesActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
                    creator.theme(R.style.Matisse_Dracula);
                    creator.countable(true);
                    creator.originalEnable(false);
                    creator.spanCount(3);
                    creator.maxSelectable(3 - mediaAdapter.getList().size());
                    creator.autoHideToolbarOnSingleTap(false);
                    creator.maxOriginalSize(10);
                    creator.capture(true);
                    creator.imageEngine(new MyGlideEngine());
                    // This authority string also appears in submitJoinData, where it selects how a
                    // captured image's path is resolved.
                    creator.captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                    creator.forResult(REQUEST_CODE);
                }
            }
        });

        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // http URIs are passed as their string, other URIs with a scheme are resolved to a
                // file path, and entries without a scheme are dropped.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> imageUris = mediaAdapter.getList();
                    ArrayList<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < imageUris.size(); i++) {
                        if (imageUris.get(i).getScheme() != null) {
                            imageUrl.add(!TextUtils.equals("http", imageUris.get(i).getScheme()) ? EncodeUtils.getPathFromUri(DispatchHistoryImagesActivity.this, imageUris.get(i)) : imageUris.get(i).toString());
                        }
                    }
                    // Any exception from the calls below is printed and swallowed, so a tap cannot
                    // crash the page.
                    try {
                        if (imageUrl.size() > 0) {
                            cc.shinichi.library.ImagePreview instance = cc.shinichi.library.ImagePreview.getInstance();
                            instance.setContext(DispatchHistoryImagesActivity.this);
                            instance.setIndex(position);
                            instance.setImageList(imageUrl);
                            instance.setShowDownButton(false);
                            instance.setEnableClickClose(true);
                            instance.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The title bar's text button serves as the confirm action and starts the submit.
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        titleNameText.setText("入库凭证");

        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitJoinData();
            }
        });
    }


    /**
     * 提交凭证数据
     */
    private void submitJoinData() {
        images.clear();
        lubanList.clear();
        luBanAccount = 0;
        map.put("PackageId", PackageId);
        //原始图片数量
        int imageCount = mediaAdapter.getList().size();
        //获取图片视频数量
        int k = mediaAdapter.getList().size();
        // The progress dialog opened here is closed by submitdata's callbacks or a failed
        // compression.
        dialog.show();
        if (imageCount > 0) {
            for (int i = 0; i < imageCount; i++) {
                if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                    k--;
                }
            }
            for (int i = 0; i < imageCount; i++) {
                String imagePaths = mediaAdapter.getList().get(i).toString();
                if (!imagePaths.startsWith("http")) {
                    String imagePath ;
                    // URIs that contain the file provider authority take a different path resolver
                    // than other local URIs.
                    if (imagePaths.contains("com.solsaro.frontpalmerp.fileprovider")){
                        imagePath = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    }else {
                        imagePath = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }
                    //Luban压缩图片
                    me.shouheng.compress.Compress luban = me.shouheng.compress.Compress.with(this, new File(imagePath));
                    // Copied to an effectively final local for use inside the callback. onSuccess
                    // sends message 2 once lubanList holds that many files.
                    int finalK = k;
                    luban.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Counted on every success so the worker thread knows how many
                            // encodings to wait for.
                            luBanAccount++;
                            lubanList.add(file);
                            if (lubanList.size() == finalK) {
                                Message msg = handler.obtainMessage();
                                msg.what = 2;
                                handler.sendMessage(msg);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            showToast("图片压缩失败", false);
                        }
                    });
                    luban.setQuality(80);//图片压缩质量
                    me.shouheng.compress.strategy.compress.Compressor strategy = me.shouheng.compress.strategy.Strategies.compressor();
                    luban.strategy(strategy);
                    strategy.setMaxHeight(640f);
                    strategy.setMaxWidth(640f);
                    strategy.setScaleMode(1);
                    strategy.launch();
                }
            }
            // When any local image exists, the submit continues later through the Handler. Only a
            // list of http entries alone goes on to submit at once.
            if (k != 0) return;
            //获取图片视频链接
            for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                String imagePath = mediaAdapter.getList().get(i).toString();
                for (int j = 0; j < imageList.size(); j++) {
                    // Only loaded images still in the grid are kept; a server image removed from
                    // the grid is left out of the list.
                    if (imageList.get(j).getImageUrl().equals(imagePath)) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", imageList.get(j).getImageName());
                        imageMap.put("ImageUrl", imagePath);
                        imageMap.put("ImageContent", "");
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                }
            }
        }
        // Reached directly when the grid is empty or every entry is remote.
        map.put("UploadImageList", images);
        map.put("ImageType", 5);
        map.put("BusinessId", BusinessId);
        submitdata();
    }

    /**
     * 提交凭证数据
     */
    private void submitdata() {
        // Posts the shared map. Status "1" shows a toast and finishes the activity; any other
        // result shows the server's message.
        PalmErpApi api = this.initApiPc(PalmErpApi.class);
        this.requestEnqueue(true, api.uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                // If the check fails and no response object is present, the else branch returns
                // after the dialog is dismissed and shows nothing.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("修改成功", true);
                    finish();
                } else {
                    if (response.body() == null) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked URIs are appended to the adapter's list after any loaded images, then the grid is
        // refreshed.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_history_images);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must come first: it reads BusinessId and creates mediaAdapter, and initData uses
        // both.
        initUI();
        initData();
    }
}
