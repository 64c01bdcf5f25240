/*
 * Lets the user enter or pick a VIN, resolves it to one car model through a chain of VinApi calls,
 * publishes that model in CommonConstants, and finishes with RESULT_OK and the extra "result" =
 * "1". Each step starts from the previous step's callback: searchFacByVin, getVinList,
 * updateVinList and convertModel, onSelectCarModel, getFacMapList and, when needed, getVinModelId.
 * convertModel fills parallel lists that share one index per candidate model, so a position chosen
 * in the dialog reads all of them. The Call fields keep the in-flight requests so that cancelling
 * the loading dialog can abort them. Search history lives in contentBeans, loaded at start and
 * written back by saveHistory.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.PartSearchHistoryVTwoAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnPositionClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.SharedPrefsUtil;
import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.RefreshEpcVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinHistoryVO;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.widget.VinListShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VinSearchListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.lv_history)
    XRecyclerView lvHistory;

    /**
     * Wraps contentBeans itself, so clearing that list and then notifying the adapter empties the
     * history view.
     */
    private PartSearchHistoryVTwoAdapter partSearchHistoryVTwoAdapter;
    /**
     * History rows shown in lvHistory, most recent first. They are loaded once in initUI and
     * updated by saveHistory.
     */
    private List<VinHistoryVO.ContentBean> contentBeans = new ArrayList<>();
    private VinApi vinSearchApi;

    /**
     * modelList, modelListShow, chexiListShow, saveListShow, resultVinList and isAccurates are
     * parallel lists filled by convertModel. Index i in each of them describes the same candidate
     * model, in ascending key-group order.
     */
    private List<String> modelList = new ArrayList<>();
    private List<String> modelListShow = new ArrayList<>();

    private List<String> chexiListShow = new ArrayList<>();
    private List<String> saveListShow = new ArrayList<>();
    /**
     * Each entry maps keyId to bean for one key group of the VIN result.
     */
    private List<Map<Integer, VinListVO.ContentBean>> resultVinList = new ArrayList<>();
    /**
     * True when that group's key 200 bean has key code "1".
     */
    private List<Boolean> isAccurates = new ArrayList<>();

    /**
     * The latest request of each kind, kept so the dialog's cancel listener can abort it.
     */
    Call<FacByVinVO> facByVin;
    Call<RefreshEpcVO> refreshEpc;
    Call<VinListVO> vinListVOCall;
    Call<VinFacMapListVO> vinFacMapListVOCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vin_list);
        initBackBtn();
        // Views must be bound before initUI, which reads them right away.
        ButterKnife.bind(this);
        initUI();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initUI() {
        vinSearchApi = initApiEpc(VinApi.class);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("查询");
        // Limits the field to 17 characters, the length of a VIN.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(17);
        searchEdit.setFilters(filters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lvHistory.setLayoutManager(linearLayoutManager);
        lvHistory.setLoadingMoreProgressStyle(9);
        lvHistory.setPullRefreshEnabled(false);
        // The header holds the clear-history button. It is inflated without a parent and then
        // added as the list header.
        View listHeadView = getLayoutInflater().inflate(R.layout.layout_search_history_header, null);
        listHeadView.findViewById(R.id.iv_history_clear).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears both the persisted history and the in-memory list, so the two stay in
                // step.
                SharedPrefsUtil.removePref(VinSearchListActivity.this, "vinHistory");
                contentBeans.clear();
                partSearchHistoryVTwoAdapter.notifyDataSetChanged();
            }
        });
        lvHistory.addHeaderView(listHeadView);
        contentBeans.clear();
        contentBeans.addAll(LoginUtil.getVinHistory(VinSearchListActivity.this));
        partSearchHistoryVTwoAdapter = new PartSearchHistoryVTwoAdapter(this, contentBeans, new OnPositionClickListener() {
            @Override
            public void onitemclick(int position) {
                VinHistoryVO.ContentBean contentBean = contentBeans.get(position);

                searchEdit.setText(contentBean.getVinCode());
                searchFacByVin(contentBean.getVinCode());

            }
        });
        lvHistory.setAdapter(partSearchHistoryVTwoAdapter);
        lvHistory.setPullRefreshEnabled(false);
        lvHistory.setLoadingMoreEnabled(false);
        partSearchHistoryVTwoAdapter.setOnItemClick(new PartSearchHistoryVTwoAdapter.OnItemClick() {
            @Override
            public void onItemClick(String content) {
                // A copy click on a history row puts that row's content on the clipboard.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
                showToast("已复制", true);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips spaces and uppercases the input. The watcher removes itself before
                // setText, because setText would otherwise call onTextChanged again without end.
                // The cursor is read first because setText moves it, and it is clamped to the new
                // length. For example, "ab c" with the cursor at 4 becomes "ABC", and since 4 >= 3
                // the cursor goes to 3.
                int selectionStart = searchEdit.getSelectionStart();
                searchEdit.removeTextChangedListener(this);
                String string = s.toString();
                String toUpperCase = string.replace(" ", "").toUpperCase();
                searchEdit.setText(toUpperCase);
                if (toUpperCase.length() != 0) {
                    if (selectionStart >= toUpperCase.length()) {
                        searchEdit.setSelection(toUpperCase.length());
                    } else {
                        searchEdit.setSelection(selectionStart);
                    }
                    ivClean.setVisibility(View.VISIBLE);
                    tvInputSize.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                    tvInputSize.setVisibility(View.GONE);
                }
                // The counter always shows the length after normalising, not the raw input length.
                tvInputSize.setText(String.valueOf(toUpperCase.length()));
                searchEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both branches return false, so the keyboard's own handling of the action still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    if (searchEdit.length() > 17 || searchEdit.length() == 0) {
                        showToast("请输入正确VIN车架号", false);
                    } else {
                        searchFacByVin(searchEdit.getText().toString());
                    }
                    return false;

                }
                return false;
            }
        });
        // When the loading dialog is cancelled, each tracked request that has already started is
        // cancelled, so its callback no longer drives the chain.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpLogger.logInfo("取消加载了");
                if (facByVin != null && facByVin.isExecuted())
                    facByVin.cancel();

                if (refreshEpc != null && refreshEpc.isExecuted())
                    refreshEpc.cancel();

                if (vinListVOCall != null && vinListVOCall.isExecuted())
                    vinListVOCall.cancel();

                if (vinFacMapListVOCall != null && vinFacMapListVOCall.isExecuted())
                    vinFacMapListVOCall.cancel();
            }
        });
        // A caller can pass a "vin" extra to prefill the field and search at once.
        String vin = getIntent().getStringExtra("vin");
        if (!TextUtils.isEmpty(vin)) {
            searchEdit.setText(vin);
            searchFacByVin(vin);
        }


    }

    @OnClick({R.id.btnText, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnText:
                if (searchEdit.length() > 17 || searchEdit.length() == 0) {
                    showToast("请输入17位VIN码", false);
                } else {
                    searchFacByVin(searchEdit.getText().toString());
                }

                break;
            case R.id.iv_clean:
                searchEdit.setText("");
                break;
        }
    }

    /**
     * Clears the shared model results first, so no model from an earlier search stays in
     * CommonConstants while this one runs. On status "1" with non-empty content, that content
     * string is the facPinyin passed on to getVinList together with the VIN. A failed request does
     * nothing.
     */
    private void searchFacByVin(String str) {
        CommonConstants.carSearchModelW = null;
        CommonConstants.carSearchModelT = null;
        CommonConstants.vinFacContentBeans = null;
        facByVin = vinSearchApi.getManufacturerByVin(str);
        requestEnqueue(true, facByVin, new ApiCallback<FacByVinVO>() {
            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (!TextUtils.isEmpty(response.body().getContent())) {

                        String facPinyin = response.body().getContent();
                        getVinList(str, facPinyin);
                    } else {
                        showToast("未获取到Vin码信息", false);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Empties the parallel lists so a new result never mixes with indexes from an earlier search.
     */
    private void getVinList(String vin, String facPinyin) {
        modelList.clear();
        modelListShow.clear();
        chexiListShow.clear();
        resultVinList.clear();
        saveListShow.clear();
        isAccurates.clear();
        vinListVOCall = vinSearchApi.getVinListByVinCode(vin, facPinyin);
        requestEnqueue(true, vinListVOCall, new ApiCallback<VinListVO>() {
            @Override
            public void onFailure(Call<VinListVO> call, Throwable throwable) {
                showToast("该车架号无法解析，请仔细检查", false);
            }

            @Override
            public void onResponse(Call<VinListVO> call, Response<VinListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {

                        // Content is a list of lists, and only the first inner list is used.
                        List<VinListVO.ContentBean> content = response.body().getContent().get(0);
                        updateVinList(content, facPinyin, vin);
                    } else {
                        showToast("该车架号无法解析，请仔细检查", false);
                    }
                }
            }
        });
    }

    /**
     * Groups the beans as group -> (keyId -> bean). A later bean with the same group and keyId
     * replaces the earlier one. A group counts as a candidate only if it has a bean whose keyId is
     * not 601. A bean with keyId 100 stops everything: its value is shown as a toast and
     * convertModel is never reached. For example, beans (group 1, key 10), (group 1, key 24) and
     * (group 2, key 601) give mode {1:{10,24}, 2:{601}} and sets {1}, so the single candidate is
     * selected without a dialog.
     */
    private void updateVinList(List<VinListVO.ContentBean> content, String facPinyin, String vin) {
        Map<Integer, Map<Integer, VinListVO.ContentBean>> mode = new HashMap<>();
        Set<Integer> sets = new HashSet<>();
        for (int i = 0; i < content.size(); i++) {
            if (mode.get(content.get(i).getKeyGroup()) != null) {
                mode.get(content.get(i).getKeyGroup()).put(content.get(i).getKeyId(), content.get(i));
            } else {
                Map<Integer, VinListVO.ContentBean> map = new HashMap<>();
                map.put(content.get(i).getKeyId(), content.get(i));
                mode.put(content.get(i).getKeyGroup(), map);
            }
            if (content.get(i).getKeyId() != 601) {
                sets.add(content.get(i).getKeyGroup());
            }
            if (content.get(i).getKeyId() == 100) {
                showToast(content.get(i).getKeyValue(), false);
                return;
            }

        }
        convertModel(sets, mode);
        // With no candidates a toast is shown. With one candidate it is taken at position 0. With
        // several, a dialog lists modelList labels, and the tapped position indexes all the
        // parallel lists.
        if (sets.size() == 0) {
            showToast("该车架号无法解析，请仔细检查", false);
        } else if (sets.size() == 1) {
            // onSelectCarModel must run before getFacMapList, because the map-list callback reads
            // CommonConstants.carSearchModelW.
            onSelectCarModel(0, facPinyin, vin);
            getFacMapList(facPinyin);
        } else {
            new VinListShowDialog(VinSearchListActivity.this, modelList, new VinListShowDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    onSelectCarModel(position, facPinyin, vin);
                    getFacMapList(facPinyin);
                }
            }).show();
        }
    }

    /**
     * Sorts the group numbers so candidate positions follow ascending group order, whatever order
     * the HashSet iterated in. A missing key yields an empty string, so the labels may hold extra
     * spaces. For example, a group without key 24 gets the label carName + " ".
     */
    private void convertModel(Set<Integer> sets, Map<Integer, Map<Integer, VinListVO.ContentBean>> mode) {
        List<Integer> list = new ArrayList<>();
        for (Integer a : sets) {
            list.add(a);
        }
        Collections.sort(list);
        isAccurates.clear();
        for (int i = 0; i < list.size(); i++) {
            Map<Integer, VinListVO.ContentBean> modelMap = mode.get(list.get(i));
            resultVinList.add(modelMap);
            String carName;
            String modelGroup;
            String type;
            String oemModel;
            String carModelYear;
            String keyValue;
            if (modelMap.get(10) != null) {
                carName = modelMap.get(10).getKeyValue();
            } else {
                carName = "";
            }
            if (modelMap.get(24) != null) {
                modelGroup = modelMap.get(24).getKeyValue();
            } else {
                modelGroup = "";
            }
            if (modelMap.get(1) != null) {
                type = modelMap.get(1).getKeyValue();
            } else {
                type = "";
            }
            if (modelMap.get(5) != null) {
                oemModel = modelMap.get(5).getKeyValue();
            } else {
                oemModel = "";
            }
            if (modelMap.get(16) != null) {
                carModelYear = modelMap.get(16).getKeyValue();
            } else {
                carModelYear = "";
            }
            if (modelMap.get(8) != null) {
                keyValue = modelMap.get(8).getKeyValue();
            } else {
                keyValue = "";
            }
            String keyValue1 = "";
            if (modelMap.get(17) != null) {
                keyValue1 = modelMap.get(17).getKeyValue();
            }
            // Keys 1, 5, 10, 16, 8 and 17 feed modelListShow. saveListShow is the same string
            // without key 8, and chexiListShow holds key 5 alone.
            isAccurates.add(modelMap.get(200) != null && TextUtils.equals("1", modelMap.get(200).getKeyCode()));
            modelList.add(carName + " " + modelGroup);
            modelListShow.add(type + " " + oemModel + " " + carName + " " + carModelYear + " " + keyValue + " " + keyValue1);
            chexiListShow.add(oemModel);
            saveListShow.add(type + " " + oemModel + " " + carName + " " + carModelYear + " " + keyValue1);
        }
    }

    /**
     * On success the mapping list is stored in CommonConstants. If the selected model already has
     * a key 4 bean, the activity finishes at once. Otherwise getVinModelId derives key 4 first. An
     * empty list leaves the activity open with nothing shown.
     */
    private void getFacMapList(String facPinyin) {
        vinFacMapListVOCall = vinSearchApi.getFacMapList(facPinyin);
        requestEnqueue(true, vinFacMapListVOCall, new ApiCallback<VinFacMapListVO>() {
            @Override
            public void onFailure(Call<VinFacMapListVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<VinFacMapListVO> call, Response<VinFacMapListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<VinFacMapListVO.ContentBean> content = response.body().getContent();
                    if (content != null && content.size() != 0) {
                        //获取成功取车型
                        CommonConstants.vinFacContentBeans = content;
                        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
                            Intent intent = new Intent();
                            intent.putExtra("result", "1");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            getVinModelId();
                        }

                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Sends the factory pinyin, key 24's code as the series number, and a condition string. For
     * each mapping entry the string holds its filter_code, then the key code of the model bean
     * whose keyId equals that entry's vin_id when such a bean exists. Entries are joined with "@".
     * For example, entries (filter "A", vin_id "5") and (filter "B", vin_id "9"), for a model
     * whose key 5 code is "X" and which has no key 9, give "AX@B". vin_id must parse as an
     * integer, or parseInt throws.
     */
    private void getVinModelId() {
        Map<String, String> map = new HashMap<>();
        map.put("pfac_number", CommonConstants.carSearchModelW.getFacPinyin());
        map.put("pseries_number", CommonConstants.carSearchModelW.getContentBeans().get(24) != null ? CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode() : "");
        String vinModelId = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean contentBean = CommonConstants.vinFacContentBeans.get(i);
            vinModelId = vinModelId + contentBean.getFilter_code();
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                vinModelId = vinModelId + CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                vinModelId = vinModelId + "@";
            }
        }
        map.put("pModelCondition", vinModelId);
        facByVin = vinSearchApi.getModelIdConcat(RequestBodies.toJsonBody(map));
        requestEnqueue(true, facByVin, new ApiCallback<FacByVinVO>() {
            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The returned content becomes a key 4 bean in the selected model, and the
                    // activity then finishes exactly as the direct path in getFacMapList does.
                    VinListVO.ContentBean contentBean = new VinListVO.ContentBean();
                    contentBean.setKeyId(4);
                    contentBean.setKeyCode(response.body().getContent());
                    CommonConstants.carSearchModelW.getContentBeans().put(4, contentBean);
                    CommonConstants.carSearchModelT.getContentBeans().put(4, contentBean);
                    Intent intent = new Intent();
                    intent.putExtra("result", "1");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Builds the model from one index across the parallel lists. Both shared slots get the same
     * instance, so a later change through either slot shows in both. Also records the VIN in
     * history with its saveListShow label.
     */
    private void onSelectCarModel(int position, String facPinyin, String vin) {
        SearchGetCarModel searchGetCarModel = new SearchGetCarModel();
        searchGetCarModel.setAccurate(isAccurates.get(position));
        searchGetCarModel.setCarModelName(modelListShow.get(position));
        searchGetCarModel.setChexi(chexiListShow.get(position));
        searchGetCarModel.setContentBeans(resultVinList.get(position));
        searchGetCarModel.setFacPinyin(facPinyin);
        searchGetCarModel.setVin(vin);
        CommonConstants.carSearchModelW = searchGetCarModel;
        CommonConstants.carSearchModelT = searchGetCarModel;
        saveHistory(vin, saveListShow.get(position));
    }

    /**
     * Matches history entries by exact VIN. A new VIN is persisted as a fresh entry with the
     * current time, followed by the old entries, and contentBeans is updated to match. A
     * repeat VIN keeps its old car info and time and is swapped with the first entry, not shifted.
     * For example, [A, B, C] searched again with C becomes [C, B, A].
     */
    private void saveHistory(String code, String name) {
        boolean isRepeat = false;
        int repeatIndex = -1;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getVinCode().equals(code)) {
                isRepeat = true;
                repeatIndex = i;
                break;
            }
        }
        String vinHistory;
        if (!isRepeat) {
            List<VinHistoryVO.ContentBean> contentBeanList = new ArrayList<>();
            VinHistoryVO.ContentBean contentBean = new VinHistoryVO.ContentBean();
            contentBean.setCarInfo(name);
            contentBean.setVinCode(code);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            contentBean.setQueryTime(sdf.format(new Date(System.currentTimeMillis())));
            contentBeanList.add(contentBean);
            contentBeanList.addAll(contentBeans);
            contentBeans.clear();
            contentBeans.addAll(contentBeanList);
            partSearchHistoryVTwoAdapter.notifyDataSetChanged();
            vinHistory = new Gson().toJson(contentBeanList);
        } else {
            // This swap changes the in-memory list as well as the saved JSON.
            Collections.swap(contentBeans, 0, repeatIndex);
            vinHistory = new Gson().toJson(contentBeans);
        }
        LoginUtil.setVinHistory(vinHistory);
    }
}
