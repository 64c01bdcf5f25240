/*
 * Collects the second page of shop registration: contact details, a region chosen in another
 * screen, a salesman picked from a server list, and three card photos. Credentials and the shop
 * name arrive as intent extras from the previous page. Each photo is picked with Matisse,
 * previewed with Glide and compressed by setZip into a Base64 string, and each card has its own
 * Uri-list and Base64 field. commitData validates everything, builds one JSON map and posts it
 * through UserApi.register. On success it replaces stored session data with the new merchant and
 * returns to LoginActivity.
 */
package com.solsaro.palmerp.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.SelectionCreator;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.VoucherInfo;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.EncodeUtils;
import com.solsaro.palmerp.util.Md5Util;
import com.solsaro.palmerp.util.SharedPrefsUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BussinessManBean;
import com.solsaro.palmerp.vo.LoginBindShopVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterShopTwoActivity extends BaseActivity {
    /**
     * Passed to startActivityForResult for RegionListActivity; onActivityResult matches the
     * literal 100, so the two values must stay equal.
     */
    private final int PROVINCE_REQUEST_CODE = 100;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_client_name)
    EditText etClientName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_address_details)
    EditText edAddressDetails;
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;
    @BindView(R.id.tv_bussiness_man)
    TextView tvBussinessMan;
    @BindView(R.id.et_client_request)
    EditText etClientRequest;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Created in initUI from initApiPc, so it is null until onCreate has run; both network calls
     * depend on it.
     */
    private UserApi loginApi;
    /**
     * macName, phone, passward and VerificationCode are copied from the launching intent in initUI
     * and sent unchanged, except that the password is MD5-hashed in commitData.
     */
    private String macName;
    private String phone;
    private String passward;
    private String VerificationCode;
    /**
     * Region ids returned by RegionListActivity; 0 is both the field default and the getIntExtra
     * fallback, so commitData treats Province == 0 as "no region chosen".
     */
    private int Province;
    private int City;
    private int District;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;
    /**
     * Base64 of the compressed business-card photo; null or empty means not yet encoded, which
     * blocks submission. base64Identity and base64Bank follow the same rule for their cards.
     */
    private String base64fa;
    @BindView(R.id.iv_bussinee_card)
    ImageView ivBussineeCard;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_bussiness_card)
    ImageView ivDelBussinessCard;
    @BindView(R.id.iv_identity_card)
    ImageView ivIdentityCard;
    @BindView(R.id.iv_del_identity_card)
    ImageView ivDelIdentityCard;
    @BindView(R.id.iv_bank_card)
    ImageView ivBankCard;
    @BindView(R.id.iv_del_bank_card)
    ImageView ivDelBankCard;
    private String base64Bank;
    private String base64Identity;

    /**
     * Builds and sends the registration request, stopping at the first failed check with a toast
     * and sending nothing. The tv_register handler has already rejected null Uri lists, so the
     * size checks here see non-null lists.
     */
    private void commitData() {
        // The account fields go into the map before validation; an early return simply discards
        // the map.
        Map<String, Object> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("Password", Md5Util.md5(passward));
        map.put("VerificationCode", VerificationCode);
        map.put("MerchantName", macName);
        // Only the province id is checked; City and District are sent as they are, possibly 0.
        if (Province == 0) {
            showToast("请选择所在区域", false);
            return;
        }
        if (TextUtils.isEmpty(salesMan)) {
            showToast("请选择业务员", false);
            return;
        }
        if (imageUris.size()==0) {
            showToast("请选择商户证件正面照片", false);
            return;
        }
        if (imageUrisIdentity.size()==0) {
            showToast("请选择法人身份证正面照片", false);
            return;
        }
        if (imageUrisBank.size()==0) {
            showToast("请选择银行卡正面照片", false);
            return;
        }
        map.put("Contact", etClientName.getText().toString());
        map.put("ContactPhone", etPhone.getText().toString());
        map.put("ContactQQ", etQq.getText().toString());
        map.put("ContactWeixin", etWx.getText().toString());
        map.put("Address", edAddressDetails.getText().toString());
        map.put("BusinessScope", etBusinessScope.getText().toString());
        map.put("SalesMan", salesMan);
        map.put("Remark", etClientRequest.getText().toString());
        // Areas is a list of three maps, each pairing an id with LevelType 1, 2 or 3 for province,
        // city and district.
        List<Map<String, Object>> listArea = new ArrayList<>();
        Map<String, Object> mapArea1 = new HashMap<>();
        mapArea1.put("id", Province);
        mapArea1.put("LevelType", 1);
        listArea.add(mapArea1);
        Map<String, Object> mapArea2 = new HashMap<>();
        mapArea2.put("id", City);
        mapArea2.put("LevelType", 2);
        listArea.add(mapArea2);
        Map<String, Object> mapArea3 = new HashMap<>();
        mapArea3.put("id", District);
        mapArea3.put("LevelType", 3);
        listArea.add(mapArea3);
        map.put("Areas", listArea);
        // Each photo becomes an ImageType code plus its Base64 data, in the order business card,
        // identity card, bank card. A missing encoding, for example when compression has not yet
        // reported success, aborts with a please-wait toast so the user can tap register again.
        List<Map<String, Object>> listImage = new ArrayList<>();
        if (!TextUtils.isEmpty(base64fa)) {
            Map<String, Object> mapImage = new HashMap<>();
            mapImage.put("ImageType", "DIC018001");
            mapImage.put("ImageFile", base64fa);
            listImage.add(mapImage);
        } else {
            showToast("商户证件正面照片正在压缩中，请稍等", false);
            return;
        }
        if (!TextUtils.isEmpty(base64Identity)) {
            Map<String, Object> mapImage = new HashMap<>();
            mapImage.put("ImageType", "DIC018005");
            mapImage.put("ImageFile", base64Identity);
            listImage.add(mapImage);
        } else {
            showToast("法人身份证正面照片正在压缩中，请稍等", false);
            return;
        }
        if (!TextUtils.isEmpty(base64Bank)) {
            Map<String, Object> mapImage = new HashMap<>();
            mapImage.put("ImageType", "DIC018010");
            mapImage.put("ImageFile", base64Bank);
            listImage.add(mapImage);
        } else {
            showToast("银行卡正面照片正在压缩中，请稍等", false);
            return;
        }
        map.put("Images", listImage);
        // The map is wrapped by RequestBodies and serialized to JSON; the Retrofit callback
        // handles the result.
        loginApi.register(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)))
                .enqueue(new Callback<RegistSuccessBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<RegistSuccessBean> call, Response<RegistSuccessBean> response) {
                        // Success needs both an HTTP 2xx and a body status of "1"; anything else
                        // drops to the error toast.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("注册成功", true);
                            // Stored prefs and the IM login are cleared before the new merchant is
                            // saved, so the next login starts from the freshly registered shop.
                            SharedPrefsUtil.clearAllPrefs(PalmErpApplication.getInstance().getCurrentActivity());
                            PalmErpApplication.getInstance().logoutIm(null);
                            LoginBindShopVO loginBindShopVO = new LoginBindShopVO();
                            LoginBindShopVO.ContentBean contentBean = new LoginBindShopVO.ContentBean();
                            // The response content is stored as the parent merchant id, and the
                            // shop name fills both the short and the full name.
                            contentBean.setParentMchId(response.body().getContent());
                            contentBean.setMchName(macName);
                            contentBean.setMchFullName(macName);
                            loginBindShopVO.setContent(contentBean);
                            UserSession.saveLoginInfo(RegisterShopTwoActivity.this, loginBindShopVO);
                            startActivity(LoginActivity.class);
                            BusProvider.getBus().post(new VoucherInfo());
                            finish();
                        } else {
                            // Uses the server's message when a body exists, otherwise the HTTP
                            // status message.
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<RegistSuccessBean> call, Throwable t) {
                        showToast("网络异常，注册失败，请稍后重试", false);
                    }
                });
    }

    /**
     * UserID of the chosen salesman, set only by the popup's item click; commitData rejects an
     * empty value.
     */
    private String salesMan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_shop_two);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // The salesman list is fetched as soon as the screen opens, so the popup has entries by
        // the time the user taps the field.
        getSaleMan();
    }

    /**
     * Server salesman records; their order defines the popup positions, because list is rebuilt
     * from them in the same order.
     */
    private List<BussinessManBean.ContentBean> listBeans = new ArrayList<>();

    /**
     * Posts an empty wrapped body and appends the returned salesmen to listBeans. A failure only
     * shows a toast, leaving the popup empty.
     */
    private void getSaleMan() {
        loginApi.getSaleMan(RequestBodies.toJsonBody(RequestBodies.wrapBody("")))
                .enqueue(new Callback<BussinessManBean>() {
                    @Override
                    public void onFailure(retrofit2.Call<BussinessManBean> call, Throwable t) {
                        showToast("业务员列表获取失败，请稍后重试", false);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<BussinessManBean> call, Response<BussinessManBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            List<BussinessManBean.ContentBean> content = response.body().getContent();
                            if (content != null) {
                                // addAll, not replace; this runs once per onCreate, so entries are
                                // not duplicated.
                                listBeans.addAll(content);
                            }
                        }
                    }
                });
    }

    /**
     * Sets the title, builds the API client and reads the first page's extras, then asks for
     * camera and storage permission up front.
     */
    private void initUI() {
        titleNameText.setText("注册店铺");
        loginApi = initApiPc(UserApi.class);
        // getStringExtra returns null for any key the caller did not put.
        macName = getIntent().getStringExtra("macName");
        phone = getIntent().getStringExtra("phone");
        passward = getIntent().getStringExtra("passward");
        VerificationCode = getIntent().getStringExtra("VerificationCode");
        // 申请相机和存储权限
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
    }

    /**
     * Dispatches every tap for the photo slots, the delete icons, the region and salesman fields
     * and the register button.
     */
    @OnClick({R.id.iv_bussinee_card, R.id.iv_identity_card, R.id.iv_bank_card, R.id.tv_address, R.id.shdz_add, R.id
            .iv_del_bussiness_card, R.id.iv_del_identity_card, R.id.iv_del_bank_card, R.id.tv_bussiness_man, R.id
            .tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bussinee_card:
                // Only CAMERA is checked, but both CAMERA and READ_EXTERNAL_STORAGE are requested
                // again when it is missing; the picker opens only when CAMERA is granted.
                if (ContextCompat.checkSelfPermission(RegisterShopTwoActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // 重新申请权限
                    ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    // imageTag records which slot the picker result belongs to, since all three
                    // slots share request code 400. Here 1 is the business card, 2 the identity
                    // card and 3 the bank card.
                    imageTag = 1;
                    selectImage();
                }
                break;
            case R.id.iv_identity_card:
                if (ContextCompat.checkSelfPermission(RegisterShopTwoActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // 重新申请权限
                    ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    imageTag = 2;
                    selectImage();
                }
                break;
            case R.id.iv_bank_card:
                if (ContextCompat.checkSelfPermission(RegisterShopTwoActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // 重新申请权限
                    ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    imageTag = 3;
                    selectImage();
                }
                break;
            case R.id.iv_del_bussiness_card:
                // Deleting nulls both the Uri list and the Base64 data and restores the
                // placeholder, so the register handler reports this photo as missing.
                imageUris = null;
                ivDelBussinessCard.setVisibility(View.GONE);
                ivBussineeCard.setImageDrawable(getResources().getDrawable(R.drawable.pic_shangchuan));
                base64fa = null;
                break;
            case R.id.iv_del_identity_card:
                imageUrisIdentity = null;
                ivDelIdentityCard.setVisibility(View.GONE);
                ivIdentityCard.setImageDrawable(getResources().getDrawable(R.drawable.pic_shangchuan));
                base64Identity = null;
                break;
            case R.id.iv_del_bank_card:
                imageUrisBank = null;
                ivDelBankCard.setVisibility(View.GONE);
                ivBankCard.setImageDrawable(getResources().getDrawable(R.drawable.pic_shangchuan));
                base64Bank = null;
                break;
            case R.id.tv_address:
                Intent intent = new Intent(this, RegionListActivity.class);
                startActivityForResult(intent, PROVINCE_REQUEST_CODE);
                break;
            case R.id.tv_bussiness_man:
                // Rebuilds the display names from listBeans on each tap so popup position i
                // matches listBeans index i.
                list.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    list.add(listBeans.get(i).getUserName());
                }
                showPopuWindow(tvBussinessMan);
                break;
            case R.id.tv_register:
                // Null Uri lists mean a slot was never picked or was deleted; these checks run
                // before commitData calls size() on them.
                if (imageUris == null) {
                    showToast("请选择商户证件正面照片", false);
                    return;
                } else if (imageUrisIdentity == null) {
                    showToast("请选择法人身份证正面照片", false);
                    return;
                } else if (imageUrisBank==null){
                    showToast("请选择银行卡正面照片", false);
                    return;
                } else {
                    // Retries compression for any slot whose encoding is still empty, for example
                    // after a failed compression, before attempting to submit.
                    if (TextUtils.isEmpty(base64fa)) setZip(imageUris.get(0),1);
                    if (TextUtils.isEmpty(base64Identity)) setZip(imageUrisIdentity.get(0),2);
                    if (TextUtils.isEmpty(base64Bank)) setZip(imageUrisBank.get(0),3);
                    // commitData runs only when ClickThrottle allows the tap; when it runs
                    // straight after a retry above, an empty encoding still sends it down the
                    // please-wait path.
                    if (ClickThrottle.isClickAllowed()) {
                        commitData();
                    }
                }
                break;
        }
    }

    /**
     * 0 until a photo slot is tapped; onActivityResult ignores picker results while it is 0.
     */
    private int imageTag = 0;
    /**
     * Each list holds at most one Uri, because the picker allows one selection.
     */
    private List<Uri> imageUris;
    private List<Uri> imageUrisIdentity;
    private List<Uri> imageUrisBank;
    private PopupWindow popupWindow;
    private List<File> lubanList = new ArrayList<File>();
    private int luBanAccount = 0;

    /**
     * Opens Matisse for one image with camera capture enabled; the result returns to
     * onActivityResult with request code 400.
     */
    private void selectImage() {
        SelectionCreator picker = com.zhihu.matisse.Matisse.from(RegisterShopTwoActivity.this).choose(com.zhihu.matisse.MimeType.ofImage());
        picker.theme(R.style.Matisse_Dracula);
        picker.countable(true);
        picker.originalEnable(false);
        picker.spanCount(3);
        // With one selectable item, obtainResult(data).get(0) is the chosen photo.
        picker.maxSelectable(1);
        picker.autoHideToolbarOnSingleTap(false);
        picker.maxOriginalSize(10);
        picker.capture(true);
        picker.imageEngine(new MyGlideEngine());
        // Captured photos are saved through this FileProvider authority; setZip tests for the same
        // string to choose how to resolve a file path.
        picker.captureStrategy(new CaptureStrategy(true, "com.solsaro.frontpalmerp.fileprovider"));
        picker.forResult(400);//请求码，在onActivityResult中处理
    }

    //压缩图片，并在回调中保存Base64结果
    private void setZip(Uri uri, int i) {
        // The dialog is shown before compression and dismissed in both onError and onSuccess.
        dialog.show();
        String PathurL = "";
        // A Uri under the app's FileProvider authority, such as a camera capture, is resolved with
        // getMediaPathFromUri; gallery picks go through getPathFromUri.
        if (uri.toString().contains("com.solsaro.frontpalmerp.fileprovider"))
            PathurL = EncodeUtils.getMediaPathFromUri(RegisterShopTwoActivity.this, uri);
        else
            PathurL = EncodeUtils.getPathFromUri(RegisterShopTwoActivity.this, uri);
        // The compressor works on the resolved file path, so the path has to point to a readable
        // file.
        me.shouheng.compress.Compress compressor = me.shouheng.compress.Compress.with(RegisterShopTwoActivity.this, new File(PathurL));
        compressor.setCompressListener(new me.shouheng.compress.listener.CompressListener() {
            @Override
            public void onError(Throwable throwable) {
                dialog.dismiss();
                showToast("图片压缩失败，请重新选择图片", false);
            }

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(File file) {
                dialog.dismiss();
                String fileToBase64 = EncodeUtils.encodeFileToBase64(file);
                // For example, an identity photo picked with imageTag 2 reaches setZip(uri, 2) and
                // lands in base64Identity.
                switch (i) {
                    case 1:
                        base64fa = fileToBase64;
                        break;
                    case 2:
                        base64Identity = fileToBase64;
                        break;
                    case 3:
                        base64Bank = fileToBase64;
                        break;
                }
            }
        });
        // Quality 80 with a 640 by 640 bound keeps each Base64 payload small before it is embedded
        // in the JSON request.
        compressor.setQuality(80);
        me.shouheng.compress.strategy.compress.Compressor strategy = me.shouheng.compress.strategy.Strategies.compressor();
        compressor.strategy(strategy);
        strategy.setMaxHeight(640.0F);
        strategy.setMaxWidth(640.0F);
        strategy.setScaleMode(1);
        strategy.launch();
    }

    private LitviewAdapter adapter;
    private List<String> list = new ArrayList<>();

    /**
     * Shows the salesman names as a dropdown anchored under the given view; tapping a row fills
     * the field and sets salesMan.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv_popuwind = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        // A new adapter and content view are built on every call, so the popup shows the current
        // contents of list.
        adapter = new LitviewAdapter(this, list);
        //绑定下列表
        lv_popuwind.setAdapter(adapter);
        // The PopupWindow is created once, taking its width from the anchor at that moment; later
        // calls only swap its content view.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //true表示获取焦点，默认false，不获取
            //点击外部popueWindow消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);

        } else {
            // Reuses the existing window, keeping the settings from its first creation.
            popupWindow.setContentView(contentView);
            popupWindow.showAsDropDown(view);
        }
        lv_popuwind.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes both list and listBeans; this holds because list was
                // filled from listBeans in order just before the popup opened.
                tvBussinessMan.setText(list.get(position));
                salesMan = listBeans.get(position).getUserID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Minimal adapter that shows one string per row in the warehouse-name TextView of the item
     * layout.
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
            // getItem returns the position rather than the string; the click listener reads list
            // directly and never calls it.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is not reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Handles the region result (100) and the picker result (400); cancelled results and null data
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks guard the getIntExtra and obtainResult calls below.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                //所在区域选择结果
                case 100:
                    // The ids go to the Areas list in commitData, and the names only feed the
                    // address label.
                    Province = data.getIntExtra("areaId", 0);
                    City = data.getIntExtra("cityId", 0);
                    District = data.getIntExtra("regionId", 0);
                    ProvinceCH = data.getStringExtra("areaName");
                    CityCH = data.getStringExtra("cityName");
                    DistrictCH = data.getStringExtra("regionName");
                    tvAddress.setText(ProvinceCH + " " + CityCH + " " + DistrictCH);
                    break;
                case 400:
                    // imageTag selects the slot, so a result is assigned to whichever card was
                    // tapped last before the picker opened.
                    switch (imageTag) {
                        case 1:
                            imageUris = com.zhihu.matisse.Matisse.obtainResult(data);
                            // The old encoding is cleared before compression starts, so a stale
                            // photo cannot be submitted if the new compression fails.
                            base64fa = null;
                            // Compression is started here, right after picking, so the encoding is
                            // usually ready before register is tapped.
                            setZip(imageUris.get(0),1);
                            Glide.with(this)
                                    .load(imageUris.get(0))
                                    .into(ivBussineeCard);
                            ivDelBussinessCard.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            imageUrisIdentity = com.zhihu.matisse.Matisse.obtainResult(data);
                            base64Identity = null;
                            setZip(imageUrisIdentity.get(0),2);
                            Glide.with(this)
                                    .load(imageUrisIdentity.get(0))
                                    .into(ivIdentityCard);
                            ivDelIdentityCard.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            imageUrisBank = com.zhihu.matisse.Matisse.obtainResult(data);
                            base64Bank = null;
                            setZip(imageUrisBank.get(0),3);
                            Glide.with(this)
                                    .load(imageUrisBank.get(0))
                                    .into(ivBankCard);
                            ivDelBankCard.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Request code used for every camera and storage permission request on this screen.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
}
