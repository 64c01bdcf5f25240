/*
 * Shows catalogue groups for the vehicle held in CommonConstants.carSearchModelT at three levels:
 * main groups, the subgroups of the chosen main group, and that main group's image groups.
 * initData fetches the main groups. Tapping a main group fires two requests, one for subgroups and
 * one for image groups. After that, the subgroup choice, the flag checkbox and the grid/list
 * switch filter the cached image groups locally through editImgGroup, and tapping an image group
 * posts an ImageGroupEvent on the bus. customCode, selectMainGroupIndex and three backing lists
 * are shared across callbacks, and initUI must run before any request because it creates
 * vinSearchApi and the adapters.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.VinQueryByGroupListAdapter;
import com.solsaro.palmerp.adapter.VinQueryImgGroupGridAdapter;
import com.solsaro.palmerp.adapter.VinQueryImgGroupListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.FilterInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinGroupListVO;
import com.solsaro.palmerp.vo.VinGroupMainModel;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.widget.CommonScrollView;
import com.solsaro.palmerp.widget.NoScrollGridView;
import com.solsaro.palmerp.widget.NoScrollListView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Network calls go through BaseFragment's requestEnqueue and initApiEpc, and messages through
 * showToast. ButterKnife binds the fields below in onCreateView, so they are null before that.
 */
public class OrderVinQueryByGroupFragment extends BaseFragment {
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_parent_arrow)
    ImageView ivParentArrow;
    @BindView(R.id.vin_query_parent_group)
    NoScrollListView vinQueryParentGroup;
    @BindView(R.id.rl_parent_group)
    RelativeLayout rlParentGroup;
    @BindView(R.id.ll_parent_group)
    LinearLayout llParentGroup;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.iv_child_group)
    ImageView ivChildGroup;
    @BindView(R.id.vin_query_child)
    NoScrollListView vinQueryChild;
    @BindView(R.id.rl_child_group)
    RelativeLayout rlChildGroup;
    @BindView(R.id.ll_child_group)
    LinearLayout llChildGroup;
    @BindView(R.id.tv_child_group)
    TextView tvChildGroup;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.tv_img_group_title)
    TextView tvImgGroupTitle;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;
    @BindView(R.id.vin_query_img)
    NoScrollGridView vinQueryImg;
    @BindView(R.id.vin_query_list)
    NoScrollListView vinQueryList;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.cs_root_view)
    CommonScrollView csRootView;
    /**
     * Created in initUI, and every request method dereferences it, so no request may run before
     * initUI.
     */
    private VinApi vinSearchApi;
    /**
     * Backing list of the main-group adapter. It is changed in place and then notifyDataSetChanged
     * is called, because the adapter was built on this same instance.
     */
    private List<VinGroupMainModel> vinQueryByGroupParentVOSParent = new ArrayList<>();
    /**
     * Backing list of the subgroup adapter. After a load it starts with the synthetic entry added
     * by updataChildGroup.
     */
    private List<VinGroupMainModel> vinQueryByGroupParentVOSChild = new ArrayList<>();
    /**
     * Unfiltered image groups from the last response. The grid and list adapters only receive
     * filtered lists built from it by editImgGroup.
     */
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();
    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterParent;
    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterChild;
    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;
    /**
     * Sub_number filter for image groups, where "0" matches every entry. It is reset to "0"
     * whenever a main group is chosen and set to a subgroup's code when that subgroup is tapped.
     */
    private String customCode = "0";
    /**
     * Position of the checked main group, or -1 for none. It is used to uncheck the previous item
     * and to compute the scroll offset when the list is reopened.
     */
    private int selectMainGroupIndex = -1;

    /**
     * Expands or collapses the subgroup list and sets the arrow to match: the top arrow means
     * expanded, the bottom arrow collapsed.
     */
    private void editChildHead(boolean visibilityFlag) {
        if (visibilityFlag) {
            vinQueryChild.setVisibility(View.VISIBLE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryChild.setVisibility(View.GONE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }


    /**
     * Rebuilds the shown image groups from the master list using both filters. For example, with
     * the checkbox checked and customCode "12": flag 2 with sub "12" is kept, flag 0 with sub "12"
     * is dropped, and flag 3 with sub "7" is dropped. With the checkbox unchecked and customCode
     * "0", every entry passes.
     */
    private void editImgGroup() {
        boolean btnIsCheck = btnImgGroupFilter.isChecked();
        //切换按钮未选中时为网格模式，选中时为列表模式
        boolean ivIsSelect = !ivImgGroupListSwitch.isSelected();
        List<VinImageGroupModel> temp = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel vinImageGroupModel = vinQueryByGroupParentVOSImg.get(i);
                //按标记筛选
                if ((btnIsCheck && vinImageGroupModel.getFlag() > 0) || !btnIsCheck) {
                    //按所选子分组筛选，"0" 表示全部
                    if (TextUtils.equals(customCode, vinImageGroupModel.getSub_number()) || TextUtils.equals(customCode, "0")) {
                        temp.add(vinImageGroupModel);
                    }
                }
            }
        }
        // Only the adapter for the current mode gets the filtered list. Switching modes runs this
        // method again, so the other adapter is filled at that point.
        if (ivIsSelect) {
            //网格模式
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(temp);
        } else {
            //列表模式
            vinQueryImg.setVisibility(View.GONE);
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImgGroupListAdapter.addAllData(temp);
        }
    }

    /**
     * Same as editChildHead, but for the main-group list and its arrow.
     */
    private void editParentHead(boolean visibilityFlag) {
        if (visibilityFlag) {
            vinQueryParentGroup.setVisibility(View.VISIBLE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryParentGroup.setVisibility(View.GONE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }

    /**
     * Sets the filter back to "0" before the request, so image groups for the new main group show
     * unfiltered even if their response lands before the subgroup response. The subgroup panel
     * stays hidden until updateOnChildLoad reshows it.
     */
    private void getChildGropuData(String mCusCode) {
        customCode = "0";
        if (llChildGroup.getVisibility() == View.VISIBLE) {
            llChildGroup.setVisibility(View.GONE);
        }
        getChildGroupNormal(mCusCode);
    }


    /**
     * Requests the subgroups of one main group with filter code "10102", where initData uses
     * "10101" and an empty main code. A status of "1" with content goes to updataChildGroup. Any
     * other response shows the body's message, or the HTTP message when there is no body.
     * onFailure does nothing, so the panel stays hidden.
     */
    private void getChildGroupNormal(String mCusCode) {
        requestEnqueue(true, vinSearchApi.getApcMainSubGroupList(RequestBodies.toJsonBody(getGroupListJson(mCusCode, "10102"))),
                new ApiCallback<VinGroupListVO>() {
                    @Override
                    public void onFailure(Call<VinGroupListVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            //加载子分组
                            if (response.body().getContent() != null) {
                                updataChildGroup(response.body().getContent());
                            }
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                }
        );
    }

    /**
     * Builds the request body from global vehicle state. The entries at 24 and 4 are added only
     * when present. pModelCondition joins each mapping's filter code, plus the keyCode of the
     * entry its vin_id selects, with "@". For example, mappings ("A", "3") and ("B", "5"), with
     * entry 3 keyCode "x" and entry 5 absent, give "Ax@B". An empty mapping list gives "", and a
     * non-numeric vin_id makes parseInt throw NumberFormatException.
     */
    public static Map<String, Object> getGroupListJson(String mCusCode, String pfiltercode) {
        Map<String, Object> map = new HashMap<>();
        map.put("pfiltercode", pfiltercode);
        if (CommonConstants.carSearchModelT.getContentBeans().get(24) != null) {
            map.put("pseries_number", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
        }
        map.put("pmain_number", mCusCode);
        map.put("psub_number", "");
        if (CommonConstants.carSearchModelT.getContentBeans().get(4) != null) {
            map.put("pModelId", CommonConstants.carSearchModelT.getContentBeans().get(4).getKeyCode());
        }
        map.put("", "");
        map.put("", CommonConstants.carSearchModelT.getVin());
        map.put("", CommonConstants.carSearchModelT.getFacPinyin());
        String pModelCondition = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean item = CommonConstants.vinFacContentBeans.get(i);
            pModelCondition += item.getFilter_code();
            if (CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(item.getVin_id())) != null) {
                pModelCondition += CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(item.getVin_id())).getKeyCode();
            }
            // The separator goes only between items, never after the last one.
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                pModelCondition += "@";
            }
        }
        map.put("pModelCondition", pModelCondition);
        return map;
    }

    //加载图片分组
    private void getImageGropuData(String mCusCode) {
        // Hides the image panel while the new request runs. updataImageGroupData shows it again
        // when data arrives.
        if (llImgGroup.getVisibility() == View.VISIBLE) {
            llImgGroup.setVisibility(View.GONE);
        }
        getImageGroupDataNormal(mCusCode);
    }

    /**
     * Requests the image groups of one main group. On success, updataImageGroupData replaces the
     * master list, and error handling matches getChildGroupNormal.
     */
    private void getImageGroupDataNormal(String mCusCode) {
        requestEnqueue(true, vinSearchApi.getApcImageGroupVinList(RequestBodies.toJsonBody(getImageGroupListJson(mCusCode))),
                new ApiCallback<VinImageGroupVO>() {
                    @Override
                    public void onFailure(Call<VinImageGroupVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            //加载图片分组
                            if (response.body().getContent() != null) {
                                updataImageGroupData(response.body().getContent());
                            }
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                }
        );
    }

    /**
     * Builds the image-group request body. It uses different keys from getGroupListJson, adds
     * entry 10 when present, and takes no filter-code argument. pModelCondition is built the same
     * way, so the earlier example holds here too.
     */
    private static Map<String, Object> getImageGroupListJson(String mCusCode) {
        Map<String, Object> map = new HashMap<>();
        //子分类
        map.put("psub", "");
        //主分类
        map.put("pmain", mCusCode);
        if (CommonConstants.carSearchModelT.getContentBeans().get(24) != null) {
            map.put("pseries", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
        }
        if (CommonConstants.carSearchModelT.getContentBeans().get(10) != null) {
            map.put("pmyear", CommonConstants.carSearchModelT.getContentBeans().get(10).getKeyCode());
        }
        map.put("pvincode", CommonConstants.carSearchModelT.getVin());
        if (CommonConstants.carSearchModelT.getContentBeans().get(4) != null) {
            map.put("pmodels", CommonConstants.carSearchModelT.getContentBeans().get(4).getKeyCode());
        }
        map.put("", CommonConstants.carSearchModelT.getFacPinyin());
        String pModelCondition = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean item = CommonConstants.vinFacContentBeans.get(i);
            pModelCondition += item.getFilter_code();
            if (CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(item.getVin_id())) != null) {
                pModelCondition += CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(item.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                pModelCondition += "@";
            }
        }
        map.put("pModelCondition", pModelCondition);
        return map;
    }

    /**
     * Loads the main groups. On success it replaces the list, clears the selection, shows the list
     * expanded and hides the subgroup and image panels. editChildHead(true) resets the subgroup
     * arrow so that panel appears expanded the next time it is shown.
     */
    private void initData() {
        Map<String, Object> map = getGroupListJson("", "10101");
        requestEnqueue(true, vinSearchApi.getApcMainSubGroupList(RequestBodies.toJsonBody(map)),
                new ApiCallback<VinGroupListVO>() {
                    @Override
                    public void onFailure(Call<VinGroupListVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            //加载父分组
                            if (response.body().getContent() != null) {
                                vinQueryByGroupParentVOSParent.clear();
                                // Cleared together with the list, because an old index could point
                                // at a different item of the new list or past its end.
                                selectMainGroupIndex = -1;
                                vinQueryByGroupParentVOSParent.addAll(response.body().getContent());
                                vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                                //显示父分组列表
                                vinQueryParentGroup.setVisibility(View.VISIBLE);
                                //隐藏子分组
                                llChildGroup.setVisibility(View.GONE);
                                editChildHead(true);
                                //隐藏图片分组
                                llImgGroup.setVisibility(View.GONE);
                                rlParentGroup.setVisibility(View.VISIBLE);

                            }
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                }
        );
    }


    /**
     * Each group adapter shares its field list, so in-place changes plus notifyDataSetChanged
     * refresh it. The image adapters start with empty lists of their own.
     */
    private void initUI() {
        vinSearchApi = initApiEpc(VinApi.class);
        tvParentTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvChildGroup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvImgGroupTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        vinQueryByGroupListAdapterParent = new VinQueryByGroupListAdapter(getActivity(), vinQueryByGroupParentVOSParent);
        vinQueryParentGroup.setAdapter(vinQueryByGroupListAdapterParent);
        vinQueryByGroupListAdapterChild = new VinQueryByGroupListAdapter(getActivity(), vinQueryByGroupParentVOSChild);
        vinQueryChild.setAdapter(vinQueryByGroupListAdapterChild);
        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);
        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);
        vinQueryParentGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the main group that is already checked does nothing, so repeating the
                // tap never refires the two requests.
                VinGroupMainModel tempvo = vinQueryByGroupListAdapterParent.getItem(position);
                if (!tempvo.isCheck()) {
                    // Uses the stored index to uncheck the previous main group, keeping only one
                    // item checked without scanning the list.
                    if (selectMainGroupIndex != -1) {
                        vinQueryByGroupParentVOSParent.get(selectMainGroupIndex).setCheck(false);
                    }
                    selectMainGroupIndex = position;
                    tempvo.setCheck(true);
                    vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                    tvParentTitle.setText(tempvo.getCusName() + "");
                    // The subgroup label is cleared because the subgroup choice resets to the
                    // synthetic first entry.
                    tvChildGroup.setText("");
                    //请求子分组列表
                    getChildGropuData(tempvo.getCusCode());
                    //请求图片分组
                    getImageGropuData(tempvo.getCusCode());
                    //回到顶部
                    csRootView.scrollTo(0, 0);
                }
            }
        });
        vinQueryChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A subgroup tap makes no request. It keeps a single checked item, collapses the
                // list, stores the code as the filter and refilters the cached image groups.
                VinGroupMainModel tempvo = vinQueryByGroupListAdapterChild.getItem(position);
                if (!tempvo.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSChild.size(); i++) {
                        if (vinQueryByGroupParentVOSChild.get(i).isCheck()) {
                            vinQueryByGroupParentVOSChild.get(i).setCheck(false);
                        }
                    }
                    tempvo.setCheck(true);
                    vinQueryByGroupListAdapterChild.notifyDataSetChanged();
                    tvChildGroup.setText(tempvo.getCusName() + "");
                    editChildHead(false);
                    customCode = tempvo.getCusCode();
                    //刷新图片组列表
                    editImgGroup();
                }
            }
        });
        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The checked flag changes only for an unchecked item, but the event is posted on
                // every tap, including repeat taps. It carries the adapter's current list, the
                // tapped image id and 1.
                VinImageGroupModel tempvo = vinQueryImgGroupGridAdapter.getItem(position);
                if (!tempvo.isCheck()) {
                    // The lists built by editImgGroup hold the master list's own model objects, so
                    // clearing flags here reaches the entries that were passed to the adapters.
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    tempvo.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }
                BusProvider.getBus().post(new ImageGroupEvent(vinQueryImgGroupGridAdapter.getData(), tempvo.getImage_id(), 1));
            }
        });
        vinQueryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List-mode twin of the grid handler, with the same checking and the same event
                // built from the list adapter's data.
                VinImageGroupModel tempvo = vinQueryImgGroupListAdapter.getItem(position);
                if (!tempvo.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    tempvo.setCheck(true);
                    vinQueryImgGroupListAdapter.notifyDataSetChanged();
                }
                BusProvider.getBus().post(new ImageGroupEvent(vinQueryImgGroupListAdapter.getData(), tempvo.getImage_id(), 1));
            }
        });
        // Any change of the flag checkbox refilters the image groups through editImgGroup.
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnImgGroupFilter.setText("");
                } else {
                    btnImgGroupFilter.setText("");
                }
                editImgGroup();
            }
        });
        // Starting in the selected state puts image groups in list mode before any data arrives.
        ivImgGroupListSwitch.setSelected(true);
    }

    /**
     * Prepends a checked entry with code "0", which matches the customCode reset in
     * getChildGropuData, so the "all" choice starts out selected. The response list itself is
     * modified.
     */
    private void updataChildGroup(List<VinGroupMainModel> firstImageGroupModels) {
        // 加定义第一个数据
        VinGroupMainModel all = new VinGroupMainModel();
        all.setCheck(true);
        all.setCusName("");
        all.setCusCode("0");
        firstImageGroupModels.add(0, all);
        updateOnChildLoad(firstImageGroupModels);
    }

    /**
     * Replaces the master list and refilters with the current customCode, checkbox and mode, then
     * shows the panel.
     */
    private void updataImageGroupData(List<VinImageGroupModel> temp) {
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSImg.addAll(temp);
        editImgGroup();
    }

    /**
     * Shows the subgroups and collapses the main-group list, leaving the subgroups in view after a
     * main group is chosen.
     */
    private void updateOnChildLoad(List<VinGroupMainModel> temp) {
        if (llChildGroup.getVisibility() == View.GONE) {
            llChildGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSChild.clear();
        vinQueryByGroupParentVOSChild.addAll(temp);
        vinQueryByGroupListAdapterChild.notifyDataSetChanged();
        vinQueryParentGroup.setVisibility(View.GONE);
        editParentHead(false);
    }

    /**
     * Bus handler for FilterInfo. Only null is checked on the event, and its fields are not read:
     * the header and reload come from CommonConstants. The isAdded guard skips view work while the
     * fragment is detached.
     */
    @Subscribe
    public void initView(FilterInfo event) {
        if (event == null) {
            return;
        }
        if (isAdded()) {
            ivEmpty.setVisibility(View.GONE);
            csRootView.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            llParentGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
            csRootView.scrollTo(0, 0);
            initData();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which spans the fragment's lifetime
        // rather than its view's.
        BusProvider.getBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_group_order, container, false);
        ButterKnife.bind(this, view);
        //UI
        initUI();
        //data
        if (CommonConstants.carSearchModelT != null) {
            ivEmpty.setVisibility(View.GONE);
            csRootView.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            llParentGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
            initData();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the main groups on each resume while isCond() returns false. The reload clears
        // any main-group selection made before.
        if (CommonConstants.carSearchModelT != null) {
            if (!CommonConstants.carSearchModelT.isCond()) {
                initData();
            }
        }
    }

    /**
     * Header taps toggle the main or subgroup list, and the switch icon flips the image-group view
     * mode.
     */
    @OnClick({R.id.rl_parent_group, R.id.iv_img_group_list_switch, R.id.rl_child_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_parent_group:
                if (vinQueryParentGroup.getVisibility() == View.VISIBLE) {
                    editParentHead(false);
                } else {
                    editParentHead(true);
                    // A scroll is computed only for selections past index 6. y = header height ×
                    // (index + 1) − 300; for example, a height of 120 and index 9 give 120 × 10 −
                    // 300 = 900. A negative y skips the scroll.
                    if (selectMainGroupIndex > 6) {
                        final int y = llParentGroup.getHeight() * (selectMainGroupIndex + 1) - 300;
                        if (y >= 0) {
                            // Posting defers the scroll until the current click has been handled,
                            // after the list made visible above can be laid out.
                            csRootView.post(new Runnable() {
                                @Override
                                public void run() {
                                    csRootView.scrollTo(0, y);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.rl_child_group:
                if (vinQueryChild.getVisibility() == View.VISIBLE) {
                    editChildHead(false);
                } else {
                    editChildHead(true);
                }
                break;

            case R.id.iv_img_group_list_switch:
                // Selected means list mode and unselected means grid mode, so flipping the state
                // and rebuilding moves the filtered data to the other view.
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (CommonConstants.carSearchModelT != null) {
                tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
                ivEmpty.setVisibility(View.GONE);
                tvCarDetails.setVisibility(View.VISIBLE);
                csRootView.setVisibility(View.VISIBLE);
                llParentGroup.setVisibility(View.VISIBLE);
            }
        }
    }
}
