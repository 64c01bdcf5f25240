/*
 * Shows a preview of a part's share card and, when asked, sends it to WeChat as a web-page link.
 * onCreate binds the views first, then initUI fills each text from intent extras and the logged-in
 * user's details, loads up to six images, and stores shareNo. A later tap on tv_share passes that
 * shareNo to shareWX. shareWX reads the title and description back out of the TextViews that
 * initUI filled, so what is sent matches what the preview shows.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class PartSharePreviewActivity extends BaseActivity {

    /**
     * initUI fills the six image slots in list order. A slot with no matching URI keeps whatever
     * the layout gives it.
     */
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.iv_image3)
    ImageView ivImage3;
    @BindView(R.id.iv_image4)
    ImageView ivImage4;
    @BindView(R.id.iv_image5)
    ImageView ivImage5;
    @BindView(R.id.iv_image6)
    ImageView ivImage6;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_share_link_title)
    TextView tvShareLinkTitle;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_supplier_phone)
    TextView tvSupplierPhone;
    @BindView(R.id.tv_supplier_company)
    TextView tvSupplierCompany;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_desc_content)
    TextView tvDescContent;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_link_content)
    TextView tvLinkContent;
    /**
     * Set from the shareNo extra in initUI and read only when the share button is tapped, where it
     * becomes the link's share_no query parameter.
     */
    private String shareNo;

    /**
     * Encodes the bitmap as PNG into memory and returns the bytes. PNG is lossless, so the quality
     * argument of 100 does not change the output. When needRecycle is true the bitmap is recycled
     * after encoding, so the caller must not draw or reuse it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before closing. Closing a ByteArrayOutputStream does not affect
        // data already written, so a failure here is only logged.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Must run after ButterKnife.bind, because every line writes to a bound view. A missing string
     * extra comes back null, and its TextView then shows nothing.
     */
    private void initUI() {
        titleNameText.setText("预览");
        shareNo = getIntent().getStringExtra("shareNo");
        String partAliase = getIntent().getStringExtra("partAliase");
        tvPartName.setText(partAliase);
        String partNumber = getIntent().getStringExtra("partNumber");
        tvPartNum.setText(partNumber);
        String brandName = getIntent().getStringExtra("brandName");
        tvPartBrand.setText(brandName);
        String spec = getIntent().getStringExtra("spec");
        tvSpec.setText(spec);
        String defaultRetailPrice = getIntent().getStringExtra("defaultRetailPrice");
        // The price extra is shown as received, with only the currency sign in front: "35.00"
        // becomes ￥35.00. No number formatting is applied.
        tvPartPrice.setText("￥" + defaultRetailPrice);
        String linkTitle = getIntent().getStringExtra("linkTitle");
        tvShareLinkTitle.setText(linkTitle);
        String linkContent = getIntent().getStringExtra("linkContent");
        tvLinkContent.setText(linkContent);
        String descTitle = getIntent().getStringExtra("descTitle");
        tvDescTitle.setText(descTitle);
        String descContent = getIntent().getStringExtra("descContent");
        tvDescContent.setText(descContent);
        // The supplier block shows the current user rather than data from the intent, so the
        // preview names whoever is logged in.
        tvSupplierName.setText(LoginUtil.getUserName(this));
        tvSupplierPhone.setText(LoginUtil.getPhone(this));
        tvSupplierCompany.setText(UserSession.getLoginMchName());

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The list travels as a Serializable inside a nested bundle stored under "bundle". If
            // the bundle or the list is absent, every image slot is left untouched.
            List<Uri> imageList = (List<Uri>) bundle.getSerializable("imageList");
            if (imageList != null) {
                // Index i picks slot i+1. A list of three URIs fills slots 1 to 3, and entries
                // past the sixth are skipped.
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == 0) {
                        Glide.with(this).load(imageList.get(i)).into(ivImage1);
                    }
                    if (i == 1) {
                        Glide.with(this).load(imageList.get(i)).into(ivImage2);
                    }
                    if (i == 2) {
                        Glide.with(this).load(imageList.get(i)).into(ivImage3);
                    }
                    if (i == 3) {
                        Glide.with(this).load(imageList.get(i)).into(ivImage4);
                    }
                    if (i == 4) {
                        Glide.with(this).load(imageList.get(i)).into(ivImage5);
                    }
                    if (i == 5) {
                        Glide.with(this).load(imageList.get(i)).into(ivImage6);
                    }
                }
            }
        }
    }

    /**
     * Relies on the application's static wxApi having been created before this is called.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * If WeChat is missing, shows a toast and returns, so no message is built or sent.
     */
    private void shareWX(String shareNo) {
        if (!isWxAppInstalled()) {
            showToast("请安装微信", false);
            return;
        }
        String url;
        url = "https://share.example/mobileapi/Share/PromotionPartShare.html?share_no=" + shareNo;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = tvShareLinkTitle.getText().toString();
        msg.description = tvLinkContent.getText().toString();
        // The thumbnail is decoded fresh on each share and recycled inside bmpToByteArray, so
        // repeated shares do not hold onto it.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.pic_cu);//缩略图
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is the request's transaction id, giving each send a
        // distinct tag that WeChat returns in its response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = 0;//会话
        PalmErpApplication.wxApi.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids resolve. bind must come
        // before initBackBtn and initUI, which use the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_share_preview);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    /**
     * tv_back closes the screen. tv_share shares using the shareNo captured in initUI.
     */
    @OnClick({R.id.tv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_share:
                shareWX(shareNo);
                break;
        }
    }
}
