package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.SpacedTextBuilder;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImageUrlListBean;
import com.solsaro.palmerp.vo.SharePartSavePartInfoBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartShareActivity extends BaseActivity {

    @BindView(R.id.tv_name_show)
    TextView tvNameShow;
    @BindView(R.id.et_part_name)
    EditText etPartName;
    @BindView(R.id.iv_clear_part_name)
    ImageView ivClearPartName;
    @BindView(R.id.tv_number_show)
    TextView tvNumberShow;
    @BindView(R.id.et_part_number)
    EditText etPartNumber;
    @BindView(R.id.iv_clear_part_number)
    ImageView ivClearPartNumber;
    @BindView(R.id.tv_vehicle_show)
    TextView tvVehicleShow;
    @BindView(R.id.et_part_vehicle)
    EditText etPartVehicle;
    @BindView(R.id.iv_clear_part_vechile)
    ImageView ivClearPartVechile;
    @BindView(R.id.tv_brand_show)
    TextView tvBrandShow;
    @BindView(R.id.et_part_brand)
    EditText etPartBrand;
    @BindView(R.id.iv_clear_part_brand)
    ImageView ivClearPartBrand;
    @BindView(R.id.tv_price_show)
    TextView tvPriceShow;
    @BindView(R.id.et_part_price)
    EditText etPartPrice;
    @BindView(R.id.iv_clear_part_price)
    ImageView ivClearPartPrice;
    @BindView(R.id.tv_price_refer_show)
    TextView tvPriceReferShow;
    @BindView(R.id.tv_price_refer)
    TextView tvPriceRefer;
    @BindView(R.id.et_link_title)
    EditText etLinkTitle;
    @BindView(R.id.et_link_content)
    EditText etLinkContent;
    @BindView(R.id.et_content_title)
    EditText etContentTitle;
    @BindView(R.id.et_content_content)
    EditText etContentContent;

    @BindView(R.id.image_recycleview)
    RecyclerView     imageRecycleview;
    @BindView(R.id.tv_share_preview)
    TextView         tvSharePreview;
    @BindView(R.id.tv_share_submit)
    TextView         tvShareSubmit;
    @BindView(R.id.statusBarView)
    View             statusBarView;
    @BindView(R.id.backBtn)
    ImageView        backBtn;
    @BindView(R.id.titleNameText)
    TextView         titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView         titleNameVtText;
    @BindView(R.id.btnText)
    TextView         btnText;
    @BindView(R.id.shdz_add)
    ImageView        shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout     llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout     titleLayout;
    private MediaAdapter mediaAdapter;
    private ErpApi warehouseApi;
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();//图片数据
    private int partId;
    private int brandId;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    List<String> base64List = new ArrayList<>();
    private List<Uri> imageUris;
    private int type = -1;//1、预览 2、分享

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String mediaAdapterPath = mediaAdapter.getList().get(i).toString();
                        for (int m = 0; m < BrandPartImageList.size(); m++) {
                            if (BrandPartImageList.get(m).getImageUrl().equals(mediaAdapterPath)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", BrandPartImageList.get(m).getImageName());
                                imageMap.put("ImageUrl", mediaAdapterPath);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }

                    for (int j = 0; j < base64List.size(); j++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(j));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    map.put("UploadBrandPartImageList", images);
                    commitMap();
                    break;
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < lubanList.size(); i++) {
                                String encode = EncodeUtils.encodeFileToBase64(lubanList.get(i));
                                if (encode != null) {
                                    base64List.add(encode);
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

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK) {
            if (data != null) {
                imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
                mediaAdapter.addList(imageUris);
                mediaAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_share);
        initBackBtn();
        ButterKnife.bind(this);
        initUI();
    }

    private int luBanAccount = 0;
    List<File> lubanList = new ArrayList<>();

    private void setImages() {
        images.clear();
        map.clear();
        lubanList.clear();
        base64List.clear();
        luBanAccount = 0;
        dialog.show();
        final int size = mediaAdapter.getList().size();
        int tempSize = mediaAdapter.getList().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                String uriPath = mediaAdapter.getList().get(i).toString();
                if (!uriPath.startsWith("http")) {
                    String filePath = "";
                    if (uriPath.contains("com.solsaro.frontpalmerp.fileprovider")) {
                        filePath = EncodeUtils.getMediaPathFromUri(this, mediaAdapter.getList().get(i));
                    } else {
                        filePath = EncodeUtils.getPathFromUri(this, mediaAdapter.getList().get(i));
                    }
                    me.shouheng.compress.Compress compress = me.shouheng.compress.Compress.with(this, new File(filePath));
                    final int finalTempSize = tempSize;
                    compress.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            luBanAccount++;
                            lubanList.add(file);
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
                    compress.setQuality(80);
                    me.shouheng.compress.strategy.compress.Compressor compressor = me.shouheng.compress.strategy.Strategies.compressor();
                    compress.strategy(compressor);
                    compressor.setMaxHeight(640.0F);
                    compressor.setMaxWidth(640.0F);
                    compressor.setScaleMode(1);
                    compressor.launch();
                } else {
                    tempSize--;
                }
            }
            if (tempSize != 0) {
                return;
            }
            for (int j = 0; j < mediaAdapter.getList().size(); j++) {
                String mediaAdapterPath = mediaAdapter.getList().get(j).toString();
                for (int m = 0; m < BrandPartImageList.size(); m++) {
                    if (BrandPartImageList.get(m).getImageUrl().equals(mediaAdapterPath)) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", BrandPartImageList.get(m).getImageName());
                        imageMap.put("ImageUrl", mediaAdapterPath);
                        imageMap.put("ImageContent", "");
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                }
            }
        }
        map.put("UploadBrandPartImageList", images);
        commitMap();
    }

    List<Map<String, Object>> images = new ArrayList<>();
    Map<String, Object> imageMap;
    Map<String, Object> map = new HashMap<>();

    private void commitMap() {
        requestEnqueue(false, warehouseApi.uploadimagelistgeturl(RequestBodies.toJsonBody(images)), new ApiCallback<PartImageUrlListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageUrlListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<PartImageUrlListBean> call, Response<PartImageUrlListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<String> content = response.body().getContent();
                        //保存分享的零件信息
                        savePartInfo(content);
                    }
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("");
        partId = getIntent().getIntExtra("partId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 2);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                if (mediaAdapter.getList().size() < 6) {
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(PartShareActivity.this, android.Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        android.support.v4.app.ActivityCompat.requestPermissions(PartShareActivity.this,
                                new String[]{android.Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else {
                        com.zhihu.matisse.Matisse.from(PartShareActivity.this)
                                .choose(com.zhihu.matisse.MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .originalEnable(false)
                                .spanCount(3)
                                .maxSelectable(6 - mediaAdapter.getList().size())
                                .autoHideToolbarOnSingleTap(false)
                                .maxOriginalSize(10)
                                .capture(true)
                                .imageEngine(new MyGlideEngine())
                                .captureStrategy(new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"))
                                .forResult(400);
                    }
                } else {
                    showToast("", false);
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> allPhotoPaths = mediaAdapter.getList();
                    List<String> photoPaths = new ArrayList<>();
                    for (int i = 0; i < allPhotoPaths.size(); i++) {
                        String imageUrl = "";
                        if (allPhotoPaths.get(i).toString().startsWith("http")) {
                            imageUrl = allPhotoPaths.get(i).toString();
                        } else {
                            imageUrl = EncodeUtils.getMediaPathFromUri(PartShareActivity.this, allPhotoPaths.get(i));
                        }
                        photoPaths.add(imageUrl);
                    }
                    try {
                        if (photoPaths.size() > 0) {
                            cc.shinichi.library.ImagePreview.getInstance().setContext(PartShareActivity.this).setIndex(position).setImageList(photoPaths).setShowDownButton(false).setEnableClickClose(true).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        tvNameShow.setText(SpacedTextBuilder.buildSpacedText("", 5));
        tvNumberShow.setText(SpacedTextBuilder.buildSpacedText("", 5));
        tvVehicleShow.setText(SpacedTextBuilder.buildSpacedText("", 5));
        tvBrandShow.setText(SpacedTextBuilder.buildSpacedText("", 5));
        tvPriceShow.setText(SpacedTextBuilder.buildSpacedText("", 5));
        tvPriceReferShow.setText(SpacedTextBuilder.buildSpacedText("", 5));

        etPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartName.length() == 0) {
                    ivClearPartName.setVisibility(View.GONE);
                } else {
                    ivClearPartName.setVisibility(View.VISIBLE);
                }
            }
        });

        etPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartNumber.length() == 0) {
                    ivClearPartNumber.setVisibility(View.GONE);
                } else {
                    ivClearPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        etPartVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartVehicle.length() == 0) {
                    ivClearPartVechile.setVisibility(View.GONE);
                } else {
                    ivClearPartVechile.setVisibility(View.VISIBLE);
                }
            }
        });

        etPartBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartBrand.length() == 0) {
                    ivClearPartBrand.setVisibility(View.GONE);
                } else {
                    ivClearPartBrand.setVisibility(View.VISIBLE);
                }
            }
        });

        etPartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartPrice.length() == 0) {
                    ivClearPartPrice.setVisibility(View.GONE);
                } else {
                    ivClearPartPrice.setVisibility(View.VISIBLE);
                }
            }
        });

        //零件名称
        ivClearPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartName.setText("");
                ivClearPartName.setVisibility(View.GONE);
            }
        });

        //零件编号
        ivClearPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartNumber.setText("");
                ivClearPartNumber.setVisibility(View.GONE);
            }
        });

        //车辆规格
        ivClearPartVechile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartVehicle.setText("");
                ivClearPartVechile.setVisibility(View.GONE);
            }
        });

        //品牌
        ivClearPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartBrand.setText("");
                ivClearPartBrand.setVisibility(View.GONE);
            }
        });

        //价格
        ivClearPartPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartPrice.setText("");
                ivClearPartPrice.setVisibility(View.GONE);
            }
        });

        String partAliase = getIntent().getStringExtra("partAliase");
        etPartName.setText(partAliase);

        String partNumber = getIntent().getStringExtra("partNumber");
        etPartNumber.setText(partNumber);

        String brandName = getIntent().getStringExtra("brandName");
        etPartBrand.setText(brandName);

        String spec = getIntent().getStringExtra("spec");
        etPartVehicle.setText(spec);

        double defaultRetailPrice = getIntent().getDoubleExtra("defaultRetailPrice", 0);
        etPartPrice.setText(DisplayUtils.formatTwoDecimals(defaultRetailPrice));
        tvPriceRefer.setText(DisplayUtils.formatTwoDecimals(defaultRetailPrice));

        Bundle bundleExtra = getIntent().getBundleExtra("imageList");
        if (bundleExtra != null) {
            List<PartImageListBean.ContentBean> brandPartImageList = (List<PartImageListBean.ContentBean>) bundleExtra.getSerializable("bundle");
            if (brandPartImageList != null) {
                BrandPartImageList.addAll(brandPartImageList);
                if (BrandPartImageList.size() > 0) {
                    for (int i = 0; i < BrandPartImageList.size(); i++) {
                        String mediaPath = BrandPartImageList.get(i).getImageUrl();
                        mediaAdapter.getList().add(Uri.parse(mediaPath));
                    }
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick({R.id.tv_share_preview, R.id.tv_share_submit})
    public void onViewClicked(View view) {
        String title = etLinkTitle.getText().toString();
        String content = etLinkContent.getText().toString();
        int viewId = view.getId();
        if (TextUtils.isEmpty(title)) {
            showToast("", false);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("", false);
            return;
        }
        switch (viewId) {
            case R.id.tv_share_preview:
                type = 1;
                if (mediaAdapter.getList().size() == 0) {
                    List<String> list = new ArrayList<>();
                    savePartInfo(list);
                    return;
                }
                setImages();
                break;
            case R.id.tv_share_submit:
                type = 2;
                if (mediaAdapter.getList().size() == 0) {
                    List<String> list = new ArrayList<>();
                    savePartInfo(list);
                    return;
                }
                setImages();
                break;
        }
    }

    private void savePartInfo(List<String> images) {
        String atomName = etPartName.getText().toString().trim();
        String atomNumber = etPartNumber.getText().toString().trim();
        String atomVehicle = etPartVehicle.getText().toString().trim();
        String atomBrand = etPartBrand.getText().toString().trim();
        String atomPrice = etPartPrice.getText().toString().trim();
        String atomTitle = etContentTitle.getText().toString().trim();
        String atomContent = etContentContent.getText().toString().trim();
        Map<String, Object> shareContentMap = new HashMap<>();
        //用户姓名
        shareContentMap.put("UserName", LoginUtil.getUserName(this));
        //用户电话
        shareContentMap.put("UserPhone", LoginUtil.getPhone(this));
        shareContentMap.put("", UserSession.getLoginMchName());
        //零件编号
        shareContentMap.put("PartNumber", atomNumber);
        //零件名称
        shareContentMap.put("PartAliase", atomName);
        //品牌
        shareContentMap.put("BrandName", atomBrand);
        //车辆规格
        shareContentMap.put("Spec", atomVehicle);
        //销售价
        shareContentMap.put("SalePrice", atomPrice);
        //详情标题
        shareContentMap.put("ShareTitle", atomTitle);
        //详情描述
        shareContentMap.put("ShareContent", atomContent);
        // 零件图片地址
        shareContentMap.put("ImageURL", images);

        Map<String, String> map = new HashMap<>();
        map.put("ShareBusinessType", "");
        map.put("ShareContent", new Gson().toJson(shareContentMap));

        requestEnqueue(true, warehouseApi.addbusinessshareinfo(RequestBodies.toJsonBody(map)), new ApiCallback<SharePartSavePartInfoBean>() {
            @Override
            public void onFailure(retrofit2.Call<SharePartSavePartInfoBean> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<SharePartSavePartInfoBean> call, Response<SharePartSavePartInfoBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (!TextUtils.isEmpty(response.body().getContent())) {
                        //            type   1 是预览 2 是分享
                        if (type == 1) {
                            Intent intent = new Intent(PartShareActivity.this, PartSharePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            //零件图片
                            bundle.putSerializable("imageList", (Serializable) mediaAdapter.getList());
                            intent.putExtra("bundle", bundle);
                            //零件编号
                            intent.putExtra("partNumber", etPartNumber.getText().toString());
                            //零件名称
                            intent.putExtra("partAliase", etPartName.getText().toString());
                            //品牌
                            intent.putExtra("brandName", etPartBrand.getText().toString());
                            //车辆规格
                            intent.putExtra("spec", etPartVehicle.getText().toString());
                            //销售价
                            intent.putExtra("defaultRetailPrice", etPartPrice.getText().toString());
                            //链接标题
                            intent.putExtra("linkTitle", etLinkTitle.getText().toString());
                            //链接内容
                            intent.putExtra("linkContent", etLinkContent.getText().toString());
                            //描述标题
                            intent.putExtra("descTitle", etContentTitle.getText().toString());
                            //描述内容
                            intent.putExtra("descContent", etContentContent.getText().toString());
                            //分享编号
                            intent.putExtra("shareNo", response.body().getContent());
                            startActivity(intent);
                        } else if (type == 2) {
                            shareWX(response.body().getContent());
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void shareWX(String shareNo) {
        if (!isWxAppInstalled()) {
            showToast("", false);
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://share.example/mobileapi/Share/PromotionPartShare.html?share_no=" + shareNo;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = etLinkTitle.getText().toString();
        msg.description = etLinkContent.getText().toString();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.pic_cu);
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = 0;

        PalmErpApplication.wxApi.sendReq(req);
    }
}
