/*
 * Shows a part's details and up to six images, then shares a sale link for it to a WeChat chat.
 * onCreate inflates the layout and binds the views, then initUI reads the part fields and an
 * optional serialized image list from the launching Intent and fills the screen. onViewClicked
 * handles the buttons. On share it reads the edited price and remark, builds a web-page message
 * that carries brandPartId, price, remark and the session pid, and sends it through the shared
 * PalmErpApplication.wxApi. The static helpers check that WeChat is installed and turn a Bitmap
 * into the thumbnail bytes.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SharePartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.share_part_number)
    TextView sharePartNumber;
    @BindView(R.id.share_part_name)
    TextView sharePartName;
    @BindView(R.id.share_part_brand)
    TextView sharePartBrand;
    @BindView(R.id.share_spec)
    TextView shareSpec;
    @BindView(R.id.share_price)
    EditText sharePrice;
    @BindView(R.id.share_beizhu)
    EditText shareBeizhu;
    @BindView(R.id.iv_share_iv1)
    ImageView ivShareIv1;
    @BindView(R.id.iv_share_iv2)
    ImageView ivShareIv2;
    @BindView(R.id.iv_share_iv3)
    ImageView ivShareIv3;
    @BindView(R.id.iv_share_iv4)
    ImageView ivShareIv4;
    @BindView(R.id.iv_share_iv5)
    ImageView ivShareIv5;
    @BindView(R.id.iv_share_iv6)
    ImageView ivShareIv6;
    @BindView(R.id.tv_share_clear)
    TextView tvShareClear;
    @BindView(R.id.tv_share_share)
    TextView tvShareShare;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.share_default_price)
    TextView shareDefaultPrice;
    /**
     * Kept from the Intent only so its "bundle" entry can be read; it is null when the caller
     * passed no images.
     */
    Bundle bundleimageList;

    /**
     * Starts empty and is filled once in initUI by addAll, so it holds exactly the images the
     * caller passed.
     */
    private List<PartImageListBean.ContentBean> list = new ArrayList<>();
    private String PartNumber;
    private String PartAliase;
    private String BrandName;
    private String Spec;
    /**
     * Falls back to 0 when the extra is absent, so the screen then shows a price of zero.
     */
    private double DefaultRetailPrice;
    /**
     * Defaults to 0 when missing; it is sent as the id query parameter of the shared link.
     */
    private int brandPartId;
    private Intent intent;

    /**
     * setContentView must run before ButterKnife.bind, and bind before initUI, because initUI
     * writes straight into the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_part);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    /**
     * Copies the Intent extras into fields and views, pre-fills the editable price with the
     * default price, and loads the image slots.
     */
    private void initUI() {
        titleNameText.setText("分享配件");

        intent = getIntent();
        PartNumber = intent.getStringExtra("partNumber");
        PartAliase = intent.getStringExtra("partAliase");
        BrandName = intent.getStringExtra("brandName");
        Spec = intent.getStringExtra("spec");
        DefaultRetailPrice = intent.getDoubleExtra("defaultRetailPrice", 0);
        brandPartId = intent.getIntExtra("brandPartId", 0);

        sharePartNumber.setText(PartNumber);
        sharePartName.setText(PartAliase);
        sharePartBrand.setText(BrandName);
        shareSpec.setText(Spec);
        // The same two-decimal string is shown read-only here and copied into the editable price
        // below, so a user who never edits shares the default price.
        shareDefaultPrice.setText("￥" + DisplayUtils.formatTwoDecimals(DefaultRetailPrice));
        sharePrice.setText(DisplayUtils.formatTwoDecimals(DefaultRetailPrice));
        // Moves the cursor to the end of the pre-filled price so typing appends to it instead of
        // inserting at the start.
        sharePrice.setSelection(sharePrice.getText().length());
        bundleimageList = intent.getBundleExtra("imageList");
        if (bundleimageList != null) {
            // The cast is unchecked, so the caller must store a List of
            // PartImageListBean.ContentBean under the key "bundle".
            list.addAll((List<PartImageListBean.ContentBean>) bundleimageList.getSerializable("bundle"));

            // Fill the preview slots with up to six part images
            if (list.size() == 1) {
                // Each branch passes the activity, the image URL and a slot view in turn, covering
                // the first n entries into the first n slots. With 3 images, slots 1 to 3 are set
                // and slots 4 to 6 are left untouched. An empty list matches no branch, and one
                // with more than six entries fills all six slots from its first six.
                Glide.with(SharePartActivity.this).load(list.get(0).getImageUrl()).into(ivShareIv1);
            } else if (list.size() == 2) {
                Glide.with(SharePartActivity.this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(SharePartActivity.this).load(list.get(1).getImageUrl()).into(ivShareIv2);
            } else if (list.size() == 3) {
                Glide.with(SharePartActivity.this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(SharePartActivity.this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(SharePartActivity.this).load(list.get(2).getImageUrl()).into(ivShareIv3);
            } else if (list.size() == 4) {
                Glide.with(SharePartActivity.this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(SharePartActivity.this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(SharePartActivity.this).load(list.get(2).getImageUrl()).into(ivShareIv3);
                Glide.with(SharePartActivity.this).load(list.get(3).getImageUrl()).into(ivShareIv4);
            } else if (list.size() == 5) {
                Glide.with(SharePartActivity.this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(SharePartActivity.this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(SharePartActivity.this).load(list.get(2).getImageUrl()).into(ivShareIv3);
                Glide.with(SharePartActivity.this).load(list.get(3).getImageUrl()).into(ivShareIv4);
                Glide.with(SharePartActivity.this).load(list.get(4).getImageUrl()).into(ivShareIv5);
            } else if (list.size() >= 6) {
                Glide.with(SharePartActivity.this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(SharePartActivity.this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(SharePartActivity.this).load(list.get(2).getImageUrl()).into(ivShareIv3);
                Glide.with(SharePartActivity.this).load(list.get(3).getImageUrl()).into(ivShareIv4);
                Glide.with(SharePartActivity.this).load(list.get(4).getImageUrl()).into(ivShareIv5);
                Glide.with(SharePartActivity.this).load(list.get(5).getImageUrl()).into(ivShareIv6);
            }
        }
    }

    /**
     * All three bound buttons share this handler and it branches on the view id. The binding class
     * attaches it through debounced listeners.
     */
    @OnClick({R.id.shdz_add, R.id.tv_share_clear, R.id.tv_share_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                break;
            case R.id.tv_share_clear:
                finish();
                break;
            case R.id.tv_share_share:
                // Trimming means a price of only spaces counts as empty and is refused by the
                // check below.
                String price = sharePrice.getText().toString().trim();
                String beizhu = shareBeizhu.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    showToast("请输入价格", false);
                } else {
                    if (TextUtils.isEmpty(beizhu)) {
                        beizhu = "";
                    }
                    // Replaced with "" so the string concatenation in the description shows
                    // nothing, instead of the text "null", for a part without spec.
                    if (Spec == null) {
                        Spec = "";
                    }
                    // Both the link building and the send happen only when WeChat is present.
                    // Otherwise the user only gets a toast.
                    if(isWxAppInstalled()){
                        WXWebpageObject webpage = new WXWebpageObject();
                        // Only the remark is URL-encoded before it goes into the query string. For
                        // example, a remark "a b" becomes "a+b".
                        String remark = URLEncoder.encode(beizhu);
                        // The link encodes the part id, the entered price, the remark and the
                        // current session's pid as query parameters.
                        webpage.webpageUrl = "https://erp.example/mobileapi/Share/PartShare.html?id=" + brandPartId
                                + "&saleprice=" + price + "&remark=" + remark
                                + "&pid=" + UserSession.getParentMchId2();
                        final WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = PartAliase + "配件销售信息";
                        // For example, alias "Filter", price "12.50" and an empty Spec give three
                        // lines: the name, the price and an empty model line.
                        msg.description = "配件名称: " + PartAliase + "\n" + "价格: " + price + "\n" + "适用车型: " + Spec;
                        // The launcher icon is decoded fresh and recycled right after it is
                        // encoded, because only its PNG bytes are needed.
                        msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the request's transaction id.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        // WXSceneSession targets a single chat, not the moments timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        PalmErpApplication.wxApi.sendReq(req);
                    }else{
                        showToast("请安装微信",false);
                    }
                }
                break;
        }
    }

    /**
     * Reads the static PalmErpApplication.wxApi, so that API object must be set up before any
     * share click.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * Encodes the bitmap to PNG bytes, optionally recycling it. The caller gives up the bitmap
     * when needRecycle is true.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compression must come before recycle, because a recycled Bitmap can no longer be drawn
        // or encoded.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before the stream is closed. A close failure is only logged and
        // does not affect the result.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
