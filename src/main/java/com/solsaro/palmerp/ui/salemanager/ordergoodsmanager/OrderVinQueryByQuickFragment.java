/*
 * Runs a quick part search against the vehicle already decoded from its VIN and shows the matching
 * image groups in a grid or a list. The search field opens VinPartGroupNameListActivity (request
 * 100); its result triggers initData, and the response fills a master list that editImgGroup
 * filters into whichever view is visible. Tapping a group posts an ImageGroupEvent on the Otto
 * bus, and a request 900 result is republished as a PartAddedEvent. Vehicle data comes from static
 * CommonConstants fields: carSearchModelT for display and image-group lookups, carSearchModelW for
 * the search request, and vinFacContentBeans for the model condition. Views must be bound before
 * initUI runs, and bus registration spans onCreateView to onDestroyView.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.VinQueryImgGroupGridAdapter;
import com.solsaro.palmerp.adapter.VinQueryImgGroupListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.PartAddedEvent;
import com.solsaro.palmerp.bus.event.FilterInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.VinPartGroupNameListActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinPartDetailsListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrderVinQueryByQuickFragment extends BaseFragment {

    @BindView(R.id.tv_by_part_num_or_name)
    TextView tvByPartNumOrName;
    @BindView(R.id.tv_by_tongyong)
    TextView tvByTongyong;
    @BindView(R.id.ed_search_text)
    TextView edSearchText;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.vin_query_img)
    GridView vinQueryImg;
    @BindView(R.id.vin_query_list)
    ListView vinQueryList;
    /**
     * Search tab state, written by the two tab clicks in onViewClicked: 1 for the part number or
     * name tab, 2 for the other tab.
     */
    private int selectTag = 1;
    /**
     * Retrofit service created by initApiEpc; each request sent by the methods of this class goes
     * through it.
     */
    private VinApi vinApi;
    private VinApi vinApi2;
    /**
     * Master list of image groups from the last search. Both adapters receive filtered lists built
     * from these same objects, so the check flags set here are the ones the grid and list display.
     */
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();
    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;
    /**
     * Group id returned by the picker activity; "0" makes initData send the typed text as the
     * group name instead of an id. It is set in onActivityResult and reset to "" when a FilterInfo
     * event arrives, and onViewClicked and initData call equals on it, so it must be non-null
     * before a search.
     */
    private String partGoroupId;
    private NewOrderDetailsActivity vinMainActivity;
    private String executivePriceType;
    private int asscompanyId;
    private int creatPartIndex = -1;
    /**
     * Part sent along with the quantities and prices in the PartAddedEvent built from a request
     * 900 result.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;

    /**
     * Returns true as soon as the pattern finds a match anywhere in str, because it uses find()
     * rather than a whole-string match; str must be non-null for the matcher.
     */
    public static boolean isContainChinese(String str) {

        boolean isTrue = false;
        String regEx = "";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find()) {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * Creates the API services and both adapters, each starting with an empty list, then wires the
     * click and toggle listeners. It reads bound views, so it must run after ButterKnife.bind.
     */
    private void initUI() {
        vinApi = initApiEpc(VinApi.class);
        vinApi2 = initApi2(VinApi.class);
        // A selected switch means list mode, because editImgGroup treats isSelected() == false as
        // grid, so the fragment starts in list mode.
        ivImgGroupListSwitch.setSelected(true);
        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);
        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);
        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: when the tapped group is not yet checked, every checked group
                // in the master list is unchecked first. The adapter holds the same objects, so
                // one notifyDataSetChanged redraws both changes.
                VinImageGroupModel item = vinQueryImgGroupGridAdapter.getItem(position);
                if (!item.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    item.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }
                // The event is posted even when the tapped group was already checked. It carries
                // the adapter's current filtered list, not the master list, so listeners only see
                // the groups that pass the filter.
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(vinQueryImgGroupGridAdapter.getData(), item.getImage_id(), 1);
                imageGroupEvent.setSource("0");
                BusProvider.getBus().post(imageGroupEvent);
            }
        });
        vinQueryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same single-selection and event logic as the grid listener, but driven by the
                // list adapter.
                VinImageGroupModel item = vinQueryImgGroupListAdapter.getItem(position);
                if (!item.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    item.setCheck(true);
                    vinQueryImgGroupListAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(vinQueryImgGroupListAdapter.getData(), item.getImage_id(), 1);
                imageGroupEvent.setSource("0");
                BusProvider.getBus().post(imageGroupEvent);
            }
        });
        // Both checked states rebuild the visible list; only the checked state decides whether the
        // flag filter in editImgGroup applies.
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
        ivImgGroupListSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between grid and list, then rebuilds so the newly shown view gets current
                // data.
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
            }
        });
    }

    /**
     * Builds the visible list from the master list. With the filter box checked only groups whose
     * flag is 1 are kept; otherwise every group is kept, in order. Example: five groups flagged
     * 1,0,1,1,0 give three entries when checked and five when not. Only the adapter of the visible
     * view receives tempList, so the hidden view is filled again when the mode switches back. An
     * empty master list gives an empty tempList.
     */
    private void editImgGroup() {
        boolean isSimple = btnImgGroupFilter.isChecked();
        boolean isGrid = !ivImgGroupListSwitch.isSelected();
        List<VinImageGroupModel> tempList = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel bean = vinQueryByGroupParentVOSImg.get(i);
                if (isSimple) {
                    if (bean.getFlag() == 1) {
                        tempList.add(bean);
                    }
                } else if (!isSimple) {
                    tempList.add(bean);
                }
            }
        }
        if (isGrid) {
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(tempList);
        } else {
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImg.setVisibility(View.GONE);
            vinQueryImgGroupListAdapter.addAllData(tempList);
        }
    }

    @OnClick({R.id.iv_del_search_text, R.id.tv_by_part_num_or_name, R.id.tv_by_tongyong, R.id.ed_search_text, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the typed text and hides the delete icon that goes with it.
            case R.id.iv_del_search_text:
                ivDelSearchText.setVisibility(View.GONE);
                edSearchText.setText("");
                break;
            // Styles this tab as selected and the other as unselected, changes the hint and
            // records mode 1.
            case R.id.tv_by_part_num_or_name:
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.color999));
                edSearchText.setHint("");
                selectTag = 1;
                break;
            // Mirror of the previous case, recording mode 2.
            case R.id.tv_by_tongyong:
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.color999));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                edSearchText.setHint("请输入通用名称");
                selectTag = 2;
                break;
            // The search field is not edited in place: a tap opens the group-name picker and
            // passes the make pinyin, the series key code from contentBeans entry 24 and the
            // current text. The result comes back as request 100 in onActivityResult.
            case R.id.ed_search_text:
                Intent it_partname = new Intent(getActivity(), VinPartGroupNameListActivity.class);
                it_partname.putExtra("", CommonConstants.carSearchModelT.getFacPinyin());
                it_partname.putExtra("seriesNum", CommonConstants.carSearchModelT.
                        getContentBeans().get(Integer.valueOf(24)).getKeyCode());
                it_partname.putExtra("hintText", ("编码/名称/通用名称"));
                it_partname.putExtra("showText", edSearchText.getText().toString());
                startActivityForResult(it_partname, 100);
                break;
            // A blank trimmed text shows a toast and stops. Otherwise the search runs with type
            // "3", and initData then derives the request's own type from partGoroupId.
            case R.id.tv_search:
                String key = edSearchText.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    showToast("", false);
                    return;
                }
                if (partGoroupId.equals("0")) {
                    initData(key, "3");
                    return;
                } else {
                    initData(key, "3");
                    return;
                }
        }
    }

    /**
     * Only RESULT_OK with a non-null Intent is handled; cancelled or empty results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                // The picker returns a group id and a display name. The name goes into the field,
                // and a non-blank name starts the search at once, so the user does not need to
                // press search.
                case 100:
                    partGoroupId = data.getStringExtra("");
                    edSearchText.setText(data.getStringExtra("name"));
                    String key = edSearchText.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        if (partGoroupId.equals("0")) {
                            initData(key, "3");
                        } else {
                            initData(key, "3");
                        }
                    }
                    break;
                // Result from the part-entry screen. Each extra falls back to 0, false or null
                // when it is missing, and the values are bundled with selectBean into one
                // PartAddedEvent for subscribers on the bus.
                case 900:
                    int partAmount = data.getIntExtra("partAmount", 0);
                    String salePrice = data.getStringExtra("salePrice");
                    boolean urgent = data.getBooleanExtra("urgent", false);
                    boolean flaw = data.getBooleanExtra("flaw", false);
                    boolean backout = data.getBooleanExtra("backout", false);
                    int urgentAmount = data.getIntExtra("urgentAmount", 0);
                    int depleteAmount = data.getIntExtra("", 0);
                    String assCompanyName = data.getStringExtra("assCompanyName");
                    String offer = data.getStringExtra("offer");
                    String warehouseName = data.getStringExtra("warehouseName");
                    int warehouseId = data.getIntExtra("warehouseId", 0);
                    int Discount = data.getIntExtra("Discount", 0);
                    double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0);
                    double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0);
                    int PrintBrandId = data.getIntExtra("PrintBrandId", 0);
                    String PrintBrandName = data.getStringExtra("PrintBrandName");
                    String PrintSpec = data.getStringExtra("PrintSpec");
                    String Remark = data.getStringExtra("Remark");
                    String aswarehouseName = data.getStringExtra("aswarehouseName");
                    int aswarehouseId = data.getIntExtra("aswarehouseId", 0);
                    BusProvider.getBus().post(new PartAddedEvent(partAmount, salePrice, urgent, flaw, backout,
                            urgentAmount, depleteAmount, assCompanyName, offer, warehouseName, warehouseId,
                            Discount, ReimbursementPrice, ReimbursementFee, PrintBrandId, PrintBrandName,
                            PrintSpec, Remark, aswarehouseName, aswarehouseId, selectBean));
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a NewOrderDetailsActivity, or this cast throws a ClassCastException on
        // attach.
        vinMainActivity = (NewOrderDetailsActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates and binds the layout, sets up the views, then registers on the bus. The search UI
     * and vehicle header are shown only when a vehicle is already loaded in carSearchModelT.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_quick_order, container, false);
        ButterKnife.bind(this, view);
        initUI();
        BusProvider.getBus().register(this);
        if (CommonConstants.carSearchModelT != null) {
            tvCarDetails.setVisibility(View.VISIBLE);
            llySearch.setVisibility(View.VISIBLE);
            llImgGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so bus events stop reaching views that no
        // longer exist.
        BusProvider.getBus().unregister(this);
    }

    /**
     * When the fragment is shown again after being hidden, the vehicle header is refreshed from
     * carSearchModelT, which may have changed in the meantime.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && CommonConstants.carSearchModelT != null) {
            tvCarDetails.setVisibility(View.VISIBLE);
            llySearch.setVisibility(View.VISIBLE);
            llImgGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
        }
    }

    /**
     * Builds the search request from carSearchModelW. With partGoroupId "0", PartGroupId is sent
     * empty and PartGroupName carries the typed text; otherwise the id is sent and the name is
     * empty. Optional keys come from contentBeans entries: pbrand from 1, pmodels from 4, pmyear
     * from 10 and pseries from 24, each added only when that entry is non-null. pcount is fixed at
     * 30.
     */
    private void initData(String partGroupName, final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("fac_number", CommonConstants.carSearchModelW.getFacPinyin());
        map.put("PartGroupId", partGoroupId.equals("0") ? "" : partGoroupId);
        if (partGoroupId.equals("0")) {
            map.put("PartGroupName", partGroupName);
        } else {
            map.put("PartGroupName", "");
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(1) != null) {
            map.put("pbrand", CommonConstants.carSearchModelW.getContentBeans().get(1).getKeyCode());
        }
        map.put("pcount", 30);
        // Joins one segment per vinFacContentBeans entry: its filter_code followed by the key code
        // of the vehicle attribute at index vin_id, with "@" between segments and none at the end.
        // Example: filter codes A and B with vin_ids 4 and 10 whose key codes are X and Y give
        // "AX@BY"; if attribute 10 is null the result is "AX@B". vin_id must parse as an integer,
        // or parseInt throws.
        String modelCondition = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean bean = CommonConstants.vinFacContentBeans.get(i);
            modelCondition += bean.getFilter_code();
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(bean.getVin_id())) != null) {
                modelCondition += CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(bean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                modelCondition += "@";
            }
        }
        map.put("pModelCondition", modelCondition);
        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
            map.put("pmodels", CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode());
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(10) != null) {
            map.put("pmyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode());
        }
        map.put("", partGoroupId.equals("0") ? partGroupName : partGoroupId);
        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            map.put("pseries", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }
        map.put("pvincode", CommonConstants.carSearchModelW.getVin());
        // The request type is "3" when a group id was picked. For free text it is "1" when
        // LabelSoundHelper.containsChinese accepts the term and "2" otherwise.
        map.put("type", partGoroupId.equals("0") ? (!LabelSoundHelper.containsChinese(partGroupName) ? "2" : "1") : "3");
        requestEnqueue(true, vinApi.getApcCondVinList(RequestBodies.toJsonBody(map)), new ApiCallback<VinImageGroupVO>() {
            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                // Only an HTTP success with status "1" and non-null content reaches
                // updatePartNumNormal. Any other response shows the body's message, or the HTTP
                // message when there is no body.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        updatePartNumNormal(response.body().getContent());
                    }
                } else {
                    endDissmiss(response.body() != null ? response.body().getMessage() : response.message());
                }
            }
        });
    }

    /**
     * Replaces the master list with the new results, makes sure the group panel is visible and
     * re-runs the filter. An empty or null result shows a toast and leaves the master list empty,
     * so both views show nothing.
     */
    private void updatePartNumNormal(List<VinImageGroupModel> vinListContent) {
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        if (vinListContent == null || vinListContent.size() == 0) {
            showToast("");
        } else {
            vinQueryByGroupParentVOSImg.addAll(vinListContent);
        }
        editImgGroup();
    }

    /**
     * Bus handler for FilterInfo. It resets the search state, emptying both adapters and the
     * search text and clearing partGoroupId, and shows the vehicle header for the current
     * carSearchModelT. The isAdded check skips events that arrive while the fragment is detached.
     */
    @Subscribe
    public void initView(FilterInfo addAdapterEvent) {
        if (addAdapterEvent != null) {
            if (isAdded()) {
                vinQueryImgGroupGridAdapter.addAllData(new ArrayList<>());
                vinQueryImgGroupListAdapter.addAllData(new ArrayList<>());
                edSearchText.setText("");
                partGoroupId = "";
                tvCarDetails.setVisibility(View.VISIBLE);
                llySearch.setVisibility(View.VISIBLE);

                llImgGroup.setVisibility(View.VISIBLE);
                tvCarDetails.setText(CommonConstants.carSearchModelT.getVin() + " | " + CommonConstants.carSearchModelT.getCarModelName());
            }
        }
    }

    /**
     * Fetches the image groups for a main and sub number, then posts an ImageGroupEvent that
     * selects groupId when the response contains it and the first group otherwise. Unlike the
     * click handlers, this event has no source set.
     */
    private void getImageGroupDataNormal(String partImgUrl, String urlImgIndex, final String groupId) {

        requestEnqueue(true, vinApi.getApcImageGroupVinList(RequestBodies.toJsonBody(getImageGroupListJson
                (partImgUrl, urlImgIndex))), new ApiCallback<VinImageGroupVO>() {
            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        List<VinImageGroupModel> content = response.body().getContent();
                        String checkImgId = "";
                        // Checks every group without breaking early; any match sets checkImgId to
                        // groupId.
                        for (int i = 0; i < content.size(); i++) {
                            if (content.get(i).getImage_id().equals(groupId)) {
                                checkImgId = groupId;
                            }
                        }
                        // fall back to the first image group when the requested one is not in the list
                        if (TextUtils.isEmpty(checkImgId)) {
                            BusProvider.getBus().post(new ImageGroupEvent(content, content.get(0).getImage_id(), 1));
                        } else {
                            BusProvider.getBus().post(new ImageGroupEvent(content, checkImgId, 1));
                        }
                    }
                } else {
                    // A failure shows the body's message, or the HTTP message when there is no
                    // body.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });

    }

    /**
     * Builds the image-group request from carSearchModelT. psub and pmain carry the sub and main
     * numbers, and pseries, pmyear and pmodels come from entries 24, 10 and 4 when those are
     * non-null.
     */
    private static Map<String, Object> getImageGroupListJson(String partImgUrl, String urlImgIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("psub", urlImgIndex);
        map.put("pmain", partImgUrl);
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

        // Same filter_code plus key code join as in initData, but read from carSearchModelT.
        String modelCondition = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean bean = CommonConstants.vinFacContentBeans.get(i);
            modelCondition += bean.getFilter_code();
            if (CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(bean.getVin_id())) != null) {
                modelCondition += CommonConstants.carSearchModelT.getContentBeans().get(Integer.parseInt(bean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                modelCondition += "@";
            }
        }
        map.put("pModelCondition", modelCondition);

        return map;
    }

    /**
     * Looks up a part's base information and passes the first result's main number, sub number and
     * image id to getImageGroupDataNormal, which opens that part's image group. Entries 24, 5, 10
     * and 1 of carSearchModelT are read without null checks, so they must exist.
     */
    private void getVindetails(final VinQuickSearchPartListBean.ContentBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("vincode", CommonConstants.carSearchModelT.getVin());
        map.put("", "4");
        map.put("partNumber", bean.getPart_number());
        map.put("fac_number", CommonConstants.carSearchModelT.getFacPinyin());
        map.put("series_number", CommonConstants.carSearchModelT.getContentBeans().get(24).getKeyCode());
        map.put("models", CommonConstants.carSearchModelT.getContentBeans().get(5).getKeyCode());
        map.put("modelyear", CommonConstants.carSearchModelT.getContentBeans().get(10).getKeyCode());
        map.put("PartGroupId", bean.getPartgroup_id());
        map.put("", CommonConstants.carSearchModelT.getContentBeans().get(5).getKeyCode());
        map.put("brand_number", CommonConstants.carSearchModelT.getContentBeans().get(1).getKeyCode());
        map.put("horflag", "1");
        map.put("", "");
        map.put("subsys_id", "");
        requestEnqueue(false, vinApi.getApcBaseInfoForVinList(RequestBodies.toJsonBody(map)), new ApiCallback<VinPartDetailsListBean>() {
            @Override
            public void onFailure(Call<VinPartDetailsListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinPartDetailsListBean> call, Response<VinPartDetailsListBean> response) {
                // An empty content list does nothing; only a failed or non-"1" response shows a
                // toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        VinPartDetailsListBean.ContentBean bean1 = response.body().getContent().get(0);
                        getImageGroupDataNormal(bean1.getMain_number(), bean1.getSub_number(), bean1.getImage_id());
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }
}
