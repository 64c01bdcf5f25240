/*
 * Screen where the user picks at most one option in each of two grids, "part" and "position",
 * loads the saved choice from the server and saves every change back. onCreate binds the views and
 * runs initUI, which creates the API and both adapters over the shared lists authListPart and
 * authListPosition. It then calls getAuth, which fetches the user's functions and fills those
 * lists by function code. Only after getAuth has a response does initData run, reading the saved
 * config of type 101 and marking the matching entries as selected. Tapping an unselected item
 * makes it the only one selected in its grid, and submitDataSet then posts the selections of both
 * grids as one JSON config through submitData.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.MySettingScanAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.DescriptionHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.ScanSettingVO;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码设置
 */

public class MyScanSettingActivity extends BaseActivity {

    /**
     * The grid of part options; its adapter reads authListPart.
     */
    @BindView(R.id.recycleViewPart)
    RecyclerView recycleViewPart;
    @BindView(R.id.recycleViewPosition)
    RecyclerView recycleViewPosition;
    /**
     * Both adapters are built in initUI over the list objects below, so the lists are changed in
     * place and then the adapter is notified, never replaced.
     */
    private MySettingScanAdapter mySettingScanAdapterPart;
    private MySettingScanAdapter mySettingScanAdapterPosition;
    /**
     * Created in initUI and used by getAuth and initData; submitData builds its own UserApi
     * through initApiPc instead.
     */
    private UserApi loginApi;
    @BindView(R.id.tv_part)
    TextView tvPart;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * The options in the part grid, filled only by getAuth, with copies of authMap entries so that
     * their select flags stay separate from the map and from the other list.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> authListPart = new ArrayList<>();
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> authListPosition = new ArrayList<>();
    /**
     * Every function from the auth response, keyed by function code; if the same code appears
     * again, the later entry replaces the earlier one.
     */
    private Map<String, MainUserModelVO.ContentBean.FunctionListBeanX> authMap = new HashMap<>();

    /**
     * Sends the platform and the app version name, and asks which functions this user may use.
     */
    private void getAuth() {
        Map<String, String> map = new HashMap<>();
        map.put("Platform", "ANDROID");
        map.put("VersionName", AppVersionUtil.getVersionName(this));
        requestEnqueue(true, loginApi.getAppUserUseFunction(RequestBodies.toJsonBody(map)), new ApiCallback<MainUserModelVO>() {
            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {

                // A reply counts as a success only if it is HTTP-successful, has a body and has
                // status "1"; otherwise the lists stay as they were.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1")) {
                    List<MainUserModelVO.ContentBean> list = response.body().getContent();
                    if (list != null) {
                        // Flattens the function list of every content group into authMap so that
                        // single codes can be looked up below.
                        for (int i = 0; i < list.size(); i++) {
                            List<MainUserModelVO.ContentBean.FunctionListBeanX> listBean = list.get(i).getFunctionList();
                            for (int j = 0; j < listBean.size(); j++) {
                                authMap.put(list.get(i).getFunctionList().get(j).getFunctionCode(), list.get(i).getFunctionList().get(j));
                            }
                        }
                    }

                    // The part grid gets code 2100104 and then 2100108, each only if present; the
                    // position grid gets 2100108 only. For example, a reply holding just 2100108
                    // gives each grid one entry.
                    if (authMap.get("2100104") != null) {
                        // The Gson round trip makes a new object, so the entry for 2100108 in the
                        // part list and the one in the position list can be selected on their own.
                        authListPart.add(new Gson().fromJson(new Gson().toJson(authMap.get("2100104")), MainUserModelVO.ContentBean.FunctionListBeanX.class));
                    }

                    if (authMap.get("2100108") != null) {
                        authListPart.add(new Gson().fromJson(new Gson().toJson(authMap.get("2100108")), MainUserModelVO.ContentBean.FunctionListBeanX.class));

                    }

                    if (authMap.get("2100108") != null) {
                        authListPosition.add(new Gson().fromJson(new Gson().toJson(authMap.get("2100108")), MainUserModelVO.ContentBean.FunctionListBeanX.class));

                    }
                    mySettingScanAdapterPart.notifyDataSetChanged();
                    mySettingScanAdapterPosition.notifyDataSetChanged();
                    // Only the section labels are hidden when a list is empty; the RecyclerView
                    // stays, with no items.
                    if (authListPart.size() == 0) {
                        tvPart.setVisibility(View.GONE);
                    }
                    if (authListPosition.size() == 0) {
                        tvPosition.setVisibility(View.GONE);
                    }
                }
                // The saved selection is loaded only from here, so that the lists are already
                // filled when initData matches codes against them. This also runs when the status
                // check failed; in that case it matches against whatever the lists hold.
                initData();
            }
        });
    }

    /**
     * Reads saved config type 101, whose value is a JSON string parsed as ScanSettingVO with a
     * part code and a position code.
     */
    private void initData() {
        requestEnqueue(true, loginApi.getUserConfigByType(101), new ApiCallback<MyConfigScanSettingVO>() {
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    // If the content is missing or its value is empty, nothing is marked and both
                    // grids show no selection.
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        String scanSetting = response.body().getContent().getConfigValue();
                        ScanSettingVO settingVO = new Gson().fromJson(scanSetting, ScanSettingVO.class);
                        // An empty code is skipped. Otherwise the first entry with an equal
                        // function code is selected, and the break stops after that one match.
                        if (!TextUtils.isEmpty(settingVO.getPartCode())) {
                            for (int i = 0; i < authListPart.size(); i++) {
                                if (TextUtils.equals(settingVO.getPartCode(), authListPart.get(i).getFunctionCode())) {
                                    authListPart.get(i).setSelect(true);
                                    break;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(settingVO.getPositionCode())) {
                            for (int i = 0; i < authListPosition.size(); i++) {
                                if (TextUtils.equals(settingVO.getPositionCode(), authListPosition.get(i).getFunctionCode())) {
                                    authListPosition.get(i).setSelect(true);
                                    break;
                                }
                            }
                        }
                        mySettingScanAdapterPart.notifyDataSetChanged();
                        mySettingScanAdapterPosition.notifyDataSetChanged();

                    }
                }
            }
        });
    }

    /**
     * Must run before getAuth, because the callbacks of getAuth and initData use loginApi and both
     * adapters.
     */
    private void initUI() {
        loginApi = initApi(UserApi.class);
        titleNameText.setText("二维码设置");
        // The grid has three columns, so for example four options fill one full row and one item
        // on the next.
        recycleViewPart.setLayoutManager(new GridLayoutManager(this, 3));
        mySettingScanAdapterPart = new MySettingScanAdapter(this, authListPart, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int posion, int position) {
                // The first argument is the index into authListPart, and the second is not used
                // here. Tapping an item that is already selected does nothing and sends no
                // request. Otherwise every flag is cleared before the tapped one is set, so at
                // most one item is selected.
                if (!authListPart.get(posion).isSelect()) {
                    for (int i = 0; i < authListPart.size(); i++) {

                        authListPart.get(i).setSelect(false);
                    }
                    authListPart.get(posion).setSelect(true);
                    mySettingScanAdapterPart.notifyDataSetChanged();
                    // Every change saves the state of both grids together, not just this one.
                    submitDataSet();
                }
            }
        });
        recycleViewPart.setAdapter(mySettingScanAdapterPart);
        recycleViewPosition.setLayoutManager(new GridLayoutManager(this, 3));
        mySettingScanAdapterPosition = new MySettingScanAdapter(this, authListPosition, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int posion, int position) {
                // Does the same for the position grid: a tap on an already selected item is
                // ignored, and any other tap makes the tapped item the only one selected and
                // saves.
                if (!authListPosition.get(posion).isSelect()) {
                    for (int i = 0; i < authListPosition.size(); i++) {

                        authListPosition.get(i).setSelect(false);
                    }
                    authListPosition.get(posion).setSelect(true);
                    mySettingScanAdapterPosition.notifyDataSetChanged();
                    submitDataSet();
                }
            }
        });
        recycleViewPosition.setAdapter(mySettingScanAdapterPosition);

    }

    /**
     * Posts config type 101 with Flg 0 and the given JSON string as its value. The map is passed
     * through RequestBodies.wrapBody before it is turned into a JSON body.
     */
    private void submitData(final String ConfigValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 101);
        map.put("ConfigValue", ConfigValue);
        map.put("Flg", 0);
        UserApi loginApi = initApiPc(UserApi.class);
        requestEnqueue(true, loginApi.insertUserConfig(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    // Only status "1" counts as saved. Then the new value is sent to other
                    // listeners on the event bus and also stored locally through LoginUtil.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        showToast("设置成功", true);
                        BusProvider.getBus().post(new DescriptionHolder(ConfigValue));
                        LoginUtil.saveScanSettingData(MyScanSettingActivity.this, ConfigValue);
                    }
                }
            }
        });
    }

    /**
     * Builds the config from the current flags; if more than one entry were selected, the last one
     * would win, and an empty string means none is selected. For example, with 2100108 selected
     * for part and nothing selected for position, this sends PartCode "2100108" and PositionCode
     * "".
     */
    private void submitDataSet() {
        String partCode = "";
        String positionCode = "";
        for (int i = 0; i < authListPart.size(); i++) {
            if (authListPart.get(i).isSelect()) {
                partCode = authListPart.get(i).getFunctionCode();
            }
        }
        for (int i = 0; i < authListPosition.size(); i++) {
            if (authListPosition.get(i).isSelect()) {
                positionCode = authListPosition.get(i).getFunctionCode();
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("PartCode", partCode);
        map.put("PositionCode", positionCode);

        String string = new Gson().toJson(map);
        submitData(string);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before initUI,
        // which uses the bound views. initUI must come before getAuth, which relies on the
        // adapters it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_scan_setting);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getAuth();
    }
}
