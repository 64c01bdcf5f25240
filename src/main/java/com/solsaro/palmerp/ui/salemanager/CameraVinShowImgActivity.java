/*
 * Shows a photo whose path arrives in the intent, sends it as a Base64 JPEG to an OCR endpoint,
 * and puts the recognised code into the search box, where the user can also type or edit it. A
 * search chains requests in order: the manufacturer for the code, the grouped key rows for that
 * manufacturer, the manufacturer's mapping list, and a model-id lookup when the chosen group has
 * no keyId 4 row. The chosen group goes into the shared CommonConstants fields. A DetailInfo event
 * is then posted on the bus and the screen finishes. The lists filled by convertModel share one
 * index per group, which onSelectCarModel reads by position, and each selection also moves the
 * code to the top of the locally stored history.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DetailInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinHistoryVO;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinOcrBean;
import com.solsaro.palmerp.widget.VinListShowDialog;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import top.zibin.luban.CompressionPredicate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CameraVinShowImgActivity extends BaseActivity {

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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_image_show)
    ImageView ivImageShow;

    /**
     * In-memory copy of the stored history, loaded in initUI; saveHistory checks for duplicates
     * against it and writes the whole list back, so it must stay in the stored order.
     */
    private List<VinHistoryVO.ContentBean> contentBeans = new ArrayList<>();

    private VinApi vinSearchApi;
    /**
     * Handles of the latest requests; each new search overwrites them.
     */
    Call<VinListVO> vinListVOCall;
    Call<FacByVinVO> facByVin;
    Call<VinFacMapListVO> vinFacMapListVOCall;
    /**
     * modelList, modelListShow, chexiListShow, saveListShow, resultVinList and isAccurates are
     * parallel lists: convertModel appends one entry per key group in ascending group order, so
     * index i in each refers to the same group.
     */
    private List<String> modelList = new ArrayList<>();
    private List<String> modelListShow = new ArrayList<>();
    private List<String> chexiListShow = new ArrayList<>();
    private List<String> saveListShow = new ArrayList<>();
    /**
     * Each entry maps keyId to row for one group; the selected entry becomes the search model's
     * rows, which getFacMapList and getVinModelId read and extend by keyId.
     */
    private List<Map<Integer, VinListVO.ContentBean>> resultVinList = new ArrayList<>();
    private List<Boolean> isAccurates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_vin_show_img);
        // Registration is paired with the unregister in onDestroy.
        BusProvider.getBus().register(this);
        initBackBtn();
        ButterKnife.bind(this);
        // initUI uses the bound views, so it has to run after ButterKnife.bind.
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在每次显示本页面的时候都清空条件
        CommonConstants.carSearchModelW = null;
        CommonConstants.carSearchModelT = null;
        // The mapping list is reset as well, so getVinModelId only sees the list stored by the
        // latest getFacMapList response.
        CommonConstants.vinFacContentBeans = null;
    }

    private void initUI() {
        titleNameText.setText("识别结果");
        // The API has to exist before the image branches below, because the camera branch calls
        // initData, and so starts a request, right away.
        vinSearchApi = initApiEpc(VinApi.class);
        //调用从相机或者相册回来的方法
        String imgPath = getIntent().getStringExtra("path");
        String cameraOrXiangce = getIntent().getStringExtra("from");
        // With no path, or a "from" value other than the two handled, no image is shown and only
        // manual entry works.
        if (!TextUtils.isEmpty(imgPath)) {
            if (TextUtils.equals("camera", cameraOrXiangce)) {//传来的是拍照的图片，不需要压缩
                // Camera images are decoded at full size and submitted as they are.
                Bitmap bm = getLoacalBitmap(imgPath); //从本地取图片(在cdcard中获取)
                ivImageShow.setImageBitmap(bm);
                initData(bm);
            } else if (TextUtils.equals("xiangce", cameraOrXiangce)) {//传来的是相册里的图片，需要压缩
                Luban.Builder compressBuilder = Luban.with(this);
                compressBuilder.load(imgPath);
                // Luban leaves files at or under 100 KB uncompressed and writes its output into
                // the folder returned by getPath.
                compressBuilder.ignoreBy(100);
                compressBuilder.setTargetDir(getPath());
                compressBuilder.setFocusAlpha(false);
                // GIF files (by lower-cased extension) and empty paths are excluded from
                // compression.
                compressBuilder.filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String s) {
                        if (!TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif")) {
                            return true;
                        }
                        return false;
                    }
                });
                compressBuilder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        // The shared progress dialog is shown in onStart and dismissed on both
                        // outcomes.
                        dialog.dismiss();
                        showToast("图片获取失败");
                    }

                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dialog.dismiss();
                        //压缩成功后调用，返回压缩后的图片文件
                        HttpLogger.log("lubanLog--" + file.getAbsolutePath());
                        // Integer division, so 153,600 bytes logs as 150KB and anything under 1 KB
                        // logs as 0KB.
                        HttpLogger.log("lubanLognew/图片的大小为：" + file.length() / 1024 + "KB");
                        Bitmap bm = getLoacalBitmap(file.getAbsolutePath()); //从本地取图片(在cdcard中获取)
                        ivImageShow.setImageBitmap(bm);
                        initData(bm);
                    }
                });
                compressBuilder.launch();
            }
        }
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {//设置搜索监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Accepts lengths 4 to 17: 17 passes, while 3 or 18 show the error. The same
                    // rule is applied by the search icon in onViewClicked.
                    if (searchEdit.length() > 17 || searchEdit.length() <= 3) {
                        showToast("车架号不正确");
                    } else {
                        searchFacByVin(searchEdit.getText().toString());
                    }
                }
                // Returning false lets the default editor action still run.
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The caret is saved before the text is rewritten, because setText moves it.
                int position = searchEdit.getSelectionStart();
                // Detaching first stops the setText below from calling this method again without
                // end.
                searchEdit.removeTextChangedListener(this);
                // Spaces are removed and letters upper-cased, so "lsv a12" becomes "LSVA12".
                String mVin = s.toString().replace(" ", "").toUpperCase();
                searchEdit.setText(mVin);
                if (mVin.length() != 0) {
                    // Removing spaces can shorten the text past the caret: "ab c" with the caret
                    // at 4 becomes "ABC", so the caret is clamped to 3.
                    if (position >= mVin.length()) {//保证光标在正确位置
                        searchEdit.setSelection(mVin.length());
                    } else {
                        searchEdit.setSelection(position);
                    }
                }
                // Reattached so the next keystroke is normalised too.
                searchEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        contentBeans.clear();
        // Loaded once per screen; later changes are made on this copy and saved back as a whole.
        contentBeans.addAll(LoginUtil.getVinHistory(this));
    }

    /**
     * 获取车型信息的方法,根据facId去获取车型信息
     *
     * @param facId
     */
    private void getVinList(final String vin, final String facId) {
        // Every parallel list is cleared before the request, so groups from an earlier search
        // cannot mix with the new ones.
        modelList.clear();
        modelListShow.clear();
        chexiListShow.clear();
        resultVinList.clear();
        saveListShow.clear();
        isAccurates.clear();
        vinListVOCall = vinSearchApi.getVinListByVinCode(vin, facId);
        requestEnqueue(true, vinListVOCall, new ApiCallback<VinListVO>() {
            @Override
            public void onFailure(Call<VinListVO> call, Throwable t) {
                showToast("该车架号无法解析，请仔细检查", false);
            }

            @Override
            public void onResponse(Call<VinListVO> call, Response<VinListVO> response) {
                // Status "1" is treated as success here and in the other callbacks.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() == 0) {
                            showToast("该车架号无法解析，请仔细检查", false);
                            return;
                        }
                        // Only the first inner list of the content is used.
                        updateVinList(response.body().getContent().get(0), facId, vin);
                    } else {
                        showToast("该车架号无法解析，请仔细检查", false);
                    }
                } else if (response.body() != null) {
                    // Also runs for an unsuccessful HTTP response that has a body, and reads the
                    // message from it.
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Returns null if the file is missing. decodeStream can also return null for an undecodable
     * file. The stream is closed before returning.
     */
    public static Bitmap getLoacalBitmap(String url) {
        // Starts as null so the finally block can tell whether the file was opened.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //图片转base64
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Base64.DEFAULT below inserts line breaks into the output, and the JSON body carries them
        // as they are.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    private void initData(Bitmap bm) {
        String trany = Bitmap2StrByBase64(bm);
        final Map<String, String> params = new HashMap<>();
        // Sent as JSON under the key "VinImage".
        params.put("VinImage", trany);
        requestEnqueue(true, vinSearchApi.ocrVin(RequestBodies.toJsonBody(params)), new ApiCallback<VinOcrBean>() {
            @Override
            public void onFailure(Call<VinOcrBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinOcrBean> call, Response<VinOcrBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && !TextUtils.isEmpty(response.body().getContent())) {
                    // The result goes through the TextWatcher, so it is normalised too; no search
                    // starts until the user triggers one.
                    searchEdit.setText(response.body().getContent());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });

    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        if (searchEdit.length() > 17 || searchEdit.length() <= 3) {
            showToast("车架号不正确");
        } else {
            searchFacByVin(searchEdit.getText().toString());
        }
    }

    /**
     * First step of a search: the returned content is the manufacturer id, passed on as facId.
     */
    private void searchFacByVin(final String vin) {
        facByVin = vinSearchApi.getManufacturerByVin(vin);
        requestEnqueue(true, facByVin, new ApiCallback<FacByVinVO>() {
            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (!TextUtils.isEmpty(response.body().getContent())) {
                        getVinList(vin, response.body().getContent());
                    } else {
                        showToast("未获取到Vin码信息", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void updateVinList(List<VinListVO.ContentBean> content, String facId, String vin) {
        // Rows are grouped by keyGroup, then keyed by keyId. Rows (group 1, key 10), (group 1, key
        // 24), (group 2, key 10) give {1: {10, 24}, 2: {10}}, and a repeated keyId within a group
        // keeps the later row.
        Map<Integer, Map<Integer, VinListVO.ContentBean>> maps = new HashMap<>();
        Set<Integer> keyGroups = new HashSet<>();//存放keyGroup
        for (int i = 0; i < content.size(); i++) {
            if (maps.get(content.get(i).getKeyGroup()) != null) {
                maps.get(content.get(i).getKeyGroup()).put(content.get(i).getKeyId(), content.get(i));
            } else {
                Map<Integer, VinListVO.ContentBean> map = new HashMap<>();
                map.put(content.get(i).getKeyId(), content.get(i));
                maps.put(content.get(i).getKeyGroup(), map);
            }
            // A group whose rows all have keyId 601 stays in maps but is never offered for
            // selection.
            if (content.get(i).getKeyId() != 601) {
                keyGroups.add(content.get(i).getKeyGroup());
            }
            // A keyId 100 row ends processing at once: its value is shown and nothing is listed or
            // selected.
            if (content.get(i).getKeyId() == 100) {
                showToast(content.get(i).getKeyValue(), false);
                return;
            }
        }
        // Has to run before the branch, because onSelectCarModel reads the lists it fills.
        convertModel(keyGroups, maps);
        if (keyGroups.size() == 0) {//没有解析出车型
            showToast("该车架号无法解析，请仔细检查", false);
        } else if (keyGroups.size() == 1) {//只有1种车型的时候，直接选中
            onSelectCarModel(0, facId, vin);
            getFacMapList(facId);
        } else {//多种车型并存
            // The dialog lists modelList, so the clicked position indexes every parallel list.
            new VinListShowDialog(this, modelList, new VinListShowDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    onSelectCarModel(position, facId, vin);
                    getFacMapList(facId);//当点击这个车型组的时候才去请求vinfac的值
                }
            }).show();
        }
    }

    private void onSelectCarModel(int position, final String facId, final String vin) {
        // The same object goes into both shared fields, and getVinModelId later puts the keyId 4
        // row through each of them.
        SearchGetCarModel carSearchModel = new SearchGetCarModel();//选中的车型搜索条件，即VinList中过来的
        carSearchModel.setAccurate(isAccurates.get(position));
        carSearchModel.setCarModelName(modelListShow.get(position));
        carSearchModel.setChexi(chexiListShow.get(position));
        carSearchModel.setContentBeans(resultVinList.get(position));
        carSearchModel.setFacPinyin(facId);
        carSearchModel.setVin(vin);
        CommonConstants.carSearchModelW = carSearchModel;
        CommonConstants.carSearchModelT = carSearchModel;
        // The saved label is the group's saveListShow text.
        saveHistory(vin, saveListShow.get(position));
    }

    /**
     * 前端保存历史记录到本地
     *
     * @param pVinCode
     * @param pCarInfo
     */
    private void saveHistory(String pVinCode, String pCarInfo) {
        final Map<String, String> params = new HashMap<>();
        params.put("VinCode", pVinCode);
        params.put("CarInfo", pCarInfo);
        boolean isSame = false;
        int mCurrentPosition = -1;
        // An exact VinCode match; the first one found wins.
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getVinCode().equals(pVinCode)) {
                isSame = true;
                mCurrentPosition = i;
                break;
            }
        }
        // A new entry is prepended and stamped with the "yyyy.MM.dd HH:mm" pattern: [A, B] plus C
        // gives [C, A, B].
        if (!isSame) {//历史记录里没有，即首次查询
            List<VinHistoryVO.ContentBean> imList = new ArrayList<>();
            VinHistoryVO.ContentBean contentBean = new VinHistoryVO.ContentBean();
            contentBean.setCarInfo(pCarInfo);
            contentBean.setVinCode(pVinCode);
            contentBean.setQueryTime(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(System.currentTimeMillis())));
            imList.add(contentBean);
            imList.addAll(contentBeans);
            contentBeans.clear();
            contentBeans.addAll(imList);
            Gson gson = new Gson();
            String toJson = gson.toJson(imList);
            LoginUtil.setVinHistory(toJson);
        } else {//有过记录，原来的基础上交换位置，排列到首位
            // A swap, not a move: with [A, B, C], searching C gives [C, B, A]. An entry already at
            // index 0 leaves the order unchanged.
            Collections.swap(contentBeans, 0, mCurrentPosition);
            Gson gson = new Gson();
            String toJson = gson.toJson(contentBeans);
            LoginUtil.setVinHistory(toJson);
        }
    }

    private void getFacMapList(final String facId) {
        vinFacMapListVOCall = vinSearchApi.getFacMapList(facId);
        requestEnqueue(true, vinFacMapListVOCall, new ApiCallback<VinFacMapListVO>() {
            @Override
            public void onFailure(Call<VinFacMapListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinFacMapListVO> call, Response<VinFacMapListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<VinFacMapListVO.ContentBean> content = response.body().getContent();
                    // With no mapping rows, the callback returns silently and the screen stays
                    // open.
                    if (content == null || content.size() == 0) {//没有映射信息
                        return;
                    }
                    CommonConstants.vinFacContentBeans = content;
                    //已有车型id则直接返回，否则去获取车型
                    if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
                        // When the selected group already has a keyId 4 row, no lookup is needed;
                        // the event is posted before finish so subscribers see the stored
                        // selection.
                        BusProvider.getBus().post(new DetailInfo());
                        finish();
                    } else {
                        getVinModelId();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    //获取车型的方法
    private void getVinModelId() {
        final Map<String, String> params = new HashMap<>();
        // pfac_number is the facId stored by onSelectCarModel.
        params.put("pfac_number", CommonConstants.carSearchModelW.getFacPinyin());
        // An empty series is sent when the selected group has no keyId 24.
        params.put("pseries_number", CommonConstants.carSearchModelW.getContentBeans().get(24) != null ? CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode() : "");
        String modelCondition = "";//车型条件
        // For each mapping, the filter code is followed by the key code of the group row whose
        // keyId equals vin_id, if there is one, and the parts are joined with "@". Mappings
        // (filter A, vin_id 10) and (filter B, vin_id 5) with only key 10 present (code X) give
        // "AX@B". A non-numeric vin_id makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean vinContentBean = CommonConstants.vinFacContentBeans.get(i);//返回的字段
            modelCondition = modelCondition + vinContentBean.getFilter_code();//筛选关键字
            //车型条件+对应的值
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(vinContentBean.getVin_id())) != null) {
                modelCondition = modelCondition + CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(vinContentBean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                modelCondition = modelCondition + "@";
            }
        }
        params.put("pModelCondition", modelCondition);
        requestEnqueue(true, vinSearchApi.getModelIdConcat(RequestBodies.toJsonBody(params)), new ApiCallback<FacByVinVO>() {
            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The returned id is stored as a new keyId 4 row, the same key getFacMapList
                    // checks. Without a success status nothing happens and the screen stays open.
                    VinListVO.ContentBean contentBean1 = new VinListVO.ContentBean();
                    contentBean1.setKeyId(4);
                    contentBean1.setKeyCode(response.body().getContent());
                    CommonConstants.carSearchModelW.getContentBeans().put(4, contentBean1);
                    CommonConstants.carSearchModelT.getContentBeans().put(4, contentBean1);//放进去车型Id
                    BusProvider.getBus().post(new DetailInfo());
                    finish();
                }
            }
        });
    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/shichedao/image/";
        File file = new File(path);
        // mkdirs returns false when the folder already exists, so the path is returned either way.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    private void convertModel(Set<Integer> keyGroups, Map<Integer, Map<Integer, VinListVO.ContentBean>> maps) {
        List<Integer> mGroupKeys = new ArrayList<>();
        // The set's order is not fixed, so the groups are copied and sorted; the dialog lists them
        // in ascending group number.
        for (int groupKey : keyGroups) {
            mGroupKeys.add(groupKey);
        }
        Collections.sort(mGroupKeys);
        isAccurates.clear();
        for (int i = 0; i < mGroupKeys.size(); i++) {
            Map<Integer, VinListVO.ContentBean> groupMap = maps.get(mGroupKeys.get(i));
            resultVinList.add(groupMap);
            // Missing keys become empty strings while the separators stay, so a group with only
            // key 10 "M" gives the modelListShow entry "  M   ".
            String vehicleModel = "";
            String vehicleDate = "";
            String vehicleVer = "";
            String displacement = "";
            String fuelType = "";
            String ver = "";
            String releaseTime = "";
            if (groupMap.get(10) != null) {
                vehicleModel = groupMap.get(10).getKeyValue();
            }
            if (groupMap.get(24) != null) {
                vehicleDate = groupMap.get(24).getKeyValue();
            }
            if (groupMap.get(1) != null) {
                vehicleVer = groupMap.get(1).getKeyValue();
            }
            if (groupMap.get(5) != null) {
                displacement = groupMap.get(5).getKeyValue();
            }
            if (groupMap.get(16) != null) {
                fuelType = groupMap.get(16).getKeyValue();
            }
            if (groupMap.get(8) != null) {
                ver = groupMap.get(8).getKeyValue();
            }
            if (groupMap.get(17) != null) {
                releaseTime = groupMap.get(17).getKeyValue();
            }
            // A group is marked accurate only when it has a keyId 200 row with key code "1".
            if (groupMap.get(200) != null && TextUtils.equals("1", groupMap.get(200).getKeyCode())) {
                isAccurates.add(true);
            } else {
                isAccurates.add(false);
            }
            modelList.add(vehicleModel + " " + vehicleDate);
            modelListShow.add(vehicleVer + " " + displacement + " " + vehicleModel + " " + fuelType + " " + ver + " " + releaseTime);
            chexiListShow.add(displacement);
            // Same as the modelListShow entry but without the keyId 8 value.
            saveListShow.add(vehicleVer + " " + displacement + " " + vehicleModel + " " + fuelType + " " + releaseTime);
        }
    }

}
