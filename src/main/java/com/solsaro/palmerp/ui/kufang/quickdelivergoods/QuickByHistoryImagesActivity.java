/*
 * Lets the user view, add and re-submit delivery-proof images for one package. initData loads the
 * stored image URLs into a three-column grid, and the user can add local images through a picker
 * with camera capture, up to three in total. Tapping an item opens a full-screen preview. On
 * confirm, submitJoinData sends the list at once if every entry is an http URL; otherwise it
 * compresses each local image, a worker thread Base64-encodes the results, and Handler messages
 * carry the flow on to submitdata. The fields map, images, lubanList and base64List hold the
 * request between these stages, and a successful upload returns RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhihu.matisse.SelectionCreator;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickByHistoryImagesActivity extends BaseActivity {

    /**
     * Reassigned for every entry built, so each map added to images is a new instance and this
     * field holds only the last one.
     */
    Map<String, Object> imageMap;
    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    private ErpApi warehouseApi;
    private MediaAdapter mediaAdapter;
    private List<Uri> imageUris;
    /**
     * Server records from initData, empty until that response arrives; submission matches grid
     * URLs against them to get back each stored ImageName.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    private int mchId;
    /**
     * Request code sent only with the camera permission request in onaddMedia.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Matched in onActivityResult to recognise results coming back from the picker.
     */
    private int REQUEST_CODE = 0X111;
    /**
     * Read from the launching Intent in initUI, defaulting to 0 when absent; sent as BusinessId
     * with both the list query and the upload.
     */
    private int PackageId;
    private long ParentMerchantId;
    private long MerchantId;


    /**
     * Asks for stored images of type 2 for this package. A failure or a status other than "1"
     * leaves the grid as it is.
     */
    private void initData() {
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("BusinessId", PackageId);
        map.put("ImageType", 2);
        requestEnqueue(true, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // Kept so that submission can find the stored names of the URLs still
                            // shown.
                            imageList = response.body().getContent();
                            if (imageList.size() > 0) {
                                for (int i = 0; i < imageList.size(); i++) {
                                    String imageUrl = imageList.get(i).getImageUrl();
                                    // Uri.parse keeps the URL text, so toString() later still
                                    // starts with "http" and marks this entry as already uploaded.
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

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        // mchId is read here, but the requests shown send MerchantId and ParentMerchantId instead.
        mchId = getIntent().getIntExtra("mchId", 0);
        PackageId = getIntent().getIntExtra("PackageId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The three-image cap counts server and local entries together.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                    return;
                } else {
                    // Without camera permission this tap only asks for it; the picker is not
                    // opened.
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(QuickByHistoryImagesActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(QuickByHistoryImagesActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        // open the image picker, with camera capture, for the remaining slots
                        SelectionCreator creator = com.zhihu.matisse.Matisse.from(QuickByHistoryImagesActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
                        creator.theme(R.style.Matisse_Dracula);
                        creator.countable(true);
                        creator.originalEnable(false);
                        creator.spanCount(3);
                        // Only the free slots can be chosen, e.g. two images already shown leaves
                        // 3 - 2 = 1.
                        creator.maxSelectable(3 - mediaAdapter.getList().size());
                        creator.autoHideToolbarOnSingleTap(false);
                        creator.maxOriginalSize(10);
                        creator.capture(true);
                        creator.imageEngine(new MyGlideEngine());
                        // This authority string is also what submitJoinData looks for in a URI to
                        // pick EncodeUtils.getMediaPathFromUri.
                        creator.captureStrategy(new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
                        creator.forResult(REQUEST_CODE);
                    }
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> uris = mediaAdapter.getList();
                    List<String> listPhotoPath = new ArrayList<>();
                    for (int i = 0; i < uris.size(); i++) {
                        // Entries with no scheme are left out of the preview list.
                        if (uris.get(i).getScheme() != null) {
                            // Only a scheme exactly equal to "http" is passed on as a URL; every
                            // other scheme is turned into a file path by
                            // EncodeUtils.getPathFromUri.
                            listPhotoPath.add(!TextUtils.equals("http", uris.get(i).getScheme()) ? EncodeUtils.getPathFromUri(QuickByHistoryImagesActivity.this, uris.get(i)) : uris.get(i).toString());
                        }
                    }
                    // Any exception from setting up the preview is printed and swallowed, so a tap
                    // can do nothing.
                    try {
                        if (listPhotoPath.size() > 0) {
                            cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                            preview.setContext(QuickByHistoryImagesActivity.this);
                            preview.setIndex(position);
                            preview.setImageList(listPhotoPath);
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
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        titleNameText.setText("发货凭证");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitJoinData();
            }
        });
    }

    /**
     * Resets the per-submission lists and counter, then either submits the server URLs directly or
     * starts compressing the local images, whose completion continues through the handler.
     */
    private void submitJoinData() {
        images.clear();
        lubanList.clear();
        luBanAccount = 0;
        map.put("PackageId", PackageId);
        int mediaSize = mediaAdapter.getList().size();
        //记录非http开头图片个数
        int initTotalSize = mediaAdapter.getList().size();
        // The dialog stays open until submitdata's callback or a compression error closes it.
        dialog.show();
        if (mediaSize > 0) {
            // A separate first pass fixes the target count before any compression callback can
            // compare against it.
            for (int i = 0; i < mediaSize; i++) {
                if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                    initTotalSize -= 1;
                }
            }
            for (int i = 0; i < mediaSize; i++) {
                String path = mediaAdapter.getList().get(i).toString();
                if (!path.startsWith("http")) {
                    String result = "";
                    if (path.contains("com.solsaro.frontpalmerp.fileprovider")) {
                        result = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    } else {
                        result = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }
                    // Copied into a final local so the listener can read it.
                    final int finalTempSize = initTotalSize;
                    me.shouheng.compress.Compress luban = me.shouheng.compress.Compress.with(this, new File(result));
                    luban.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only lubanList's size decides when compression is complete; this
                            // counter is not read in the code shown.
                            luBanAccount++;
                            lubanList.add(file);
                            // If any compression fails, onError adds nothing, this count is never
                            // reached, and onError closes the dialog.
                            if (lubanList.size() == finalTempSize) {
                                // Message 2 moves on to encoding the compressed files.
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
                    // Output is quality 80, limited to 640 by 640; the listener is set before
                    // launch starts the work.
                    luban.setQuality(80);
                    me.shouheng.compress.strategy.compress.Compressor strategy = me.shouheng.compress.strategy.Strategies.compressor();
                    luban.strategy(strategy);
                    strategy.setMaxHeight(640.0f);
                    strategy.setMaxWidth(640.0f);
                    strategy.setScaleMode(1);
                    strategy.launch();
                }
            }
            // Zero means every entry is a server URL, so nothing needs compressing.
            if (initTotalSize == 0) {
                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                    String media = mediaAdapter.getList().get(i).toString();
                    for (int i1 = 0; i1 < imageList.size(); i1++) {
                        // An entry is sent only if its URL matches a server record, carrying that
                        // record's name and an empty ImageContent.
                        if (imageList.get(i1).getImageUrl().equals(media)) {
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName", imageList.get(i1).getImageName());
                            imageMap.put("ImageUrl", media);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }
            } else {
                // local images are submitted from the handler once compressed and encoded
                return;
            }
        }
        // Reached with an empty images list when the grid is empty, so an empty list is uploaded.
        map.put("UploadImageList", images);
        map.put("ImageType", 2);
        map.put("BusinessId", PackageId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        submitdata();
    }

    /**
     * Posts the shared map. Status "1" shows "修改成功" (changed successfully), sets RESULT_OK and
     * finishes; other answers show the body's message, or the HTTP message when there is no body.
     */
    private void submitdata() {
        requestEnqueue(false, initApiPc(ErpApi.class).uploadBusinessImages(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("修改成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A body with an empty message shows no toast.
                    if (response.body() == null || !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                    }
                }
            }
        });
    }

    /**
     * Request body shared by submitJoinData, the handler and submitdata; it is never cleared, so
     * each submission overwrites the same keys.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Compressed output files; when their count reaches the local image count, encoding starts.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Counts compression successes.
     */
    private int luBanAccount = 0;
    // 2: compression finished, encode the files; 1: encoding finished, submit
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // Base64 encoding runs on a new thread so that the UI thread is not blocked.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String s = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                // A file that fails to encode is skipped and left out.
                                if (s != null)
                                    base64List.add(s);
                                // Message 1 is sent after the last file, even if that file failed
                                // to encode.
                                if (i == lubanList.size() - 1) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }).start();
                    break;
                case 1:
                    int k = 0;
                    // Server entries go first, followed by one entry for each newly encoded image.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String media = mediaAdapter.getList().get(i).toString();
                        for (int i1 = 0; i1 < imageList.size(); i1++) {
                            if (imageList.get(i1).getImageUrl().equals(media)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(i1).getImageName());
                                imageMap.put("ImageUrl", media);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    for (k = 0; k < base64List.size(); k++) {
                        imageMap = new HashMap<>();
                        // New images carry an empty name and URL; the data travels in
                        // ImageContent.
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(k));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    map.put("UploadImageList", images);
                    map.put("ImageType", 2);
                    map.put("BusinessId", PackageId);
                    map.put("MerchantId", MerchantId);
                    map.put("ParentMerchantId", ParentMerchantId);
                    submitdata();
                    break;
            }
        }
    };
    /**
     * Cleared at the start of each submission, so a second tap after a failed request sends only
     * the current entries.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Filled on the worker thread and read in case 1 after message 1 arrives.
     */
    List<String> base64List = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker or getting back no data leaves the grid unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_by_history_images);
        // Views must be bound before initUI uses them, and initUI creates mediaAdapter, which
        // initData's response appends to.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }
}
