/*
 * Drives a three-level drill-down for the vehicle found by a VIN search: main groups, then the
 * sub-groups of a chosen main group, then a grid or list of image groups. Picking a main group
 * sends two requests, one for its sub-groups and one for its image groups. Their responses refill
 * the backing lists, and editImgGroup filters the image groups by the chosen sub-group code and
 * the filter checkbox before filling whichever image adapter is visible. Request bodies are built
 * from the static search state in CommonConstants, so loading happens only when carSearchModelW
 * exists and isCond() is false. Picking an image group posts an ImageGroupEvent on the shared bus.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.graphics.Typeface;
import android.os.Bundle;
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

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VinQueryByGroupFragment extends BaseFragment {

    @BindView(R.id.cs_root_view)
    CommonScrollView csRootView;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.iv_parent_arrow)
    ImageView ivParentArrow;
    @BindView(R.id.rl_parent_group)
    RelativeLayout rlParentGroup;
    @BindView(R.id.ll_parent_group)
    LinearLayout llParentGroup;
    @BindView(R.id.vin_query_parent_group)
    NoScrollListView vinQueryParentGroup;
    @BindView(R.id.tv_child_group)
    TextView tvChildGroup;
    @BindView(R.id.iv_child_group)
    ImageView ivChildGroup;
    @BindView(R.id.rl_child_group)
    RelativeLayout rlChildGroup;
    @BindView(R.id.ll_child_group)
    LinearLayout llChildGroup;
    @BindView(R.id.vin_query_child)
    NoScrollListView vinQueryChild;
    @BindView(R.id.vin_query_img)
    NoScrollGridView vinQueryImg;
    @BindView(R.id.vin_query_list)
    NoScrollListView vinQueryList;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.tv_img_group_title)
    TextView tvImgGroupTitle;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;

    private VinApi vinSearchApi;

    /**
     * Backing lists handed to the parent and child adapters in initUI. The code refills them in
     * place and then calls notifyDataSetChanged on the matching adapter.
     */
    private List<VinGroupMainModel> vinQueryByGroupParentVOSParent = new ArrayList<>();
    private List<VinGroupMainModel> vinQueryByGroupParentVOSChild = new ArrayList<>();
    /**
     * Full, unfiltered image groups of the current main group. The image adapters receive only the
     * filtered subset that editImgGroup builds from this list.
     */
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();

    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterParent;
    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterChild;
    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;

    /**
     * Sub-group code that image groups must match; "0" means no sub-group filter.
     * getChildGropuData resets it to "0" whenever a new main group is picked, before either
     * request is sent.
     */
    private String customCode = "0";
    /**
     * Position of the checked main group in the parent list, or -1 when none is checked. It is
     * used to uncheck the previous pick and to scroll to the pick when the parent list is
     * reopened.
     */
    private int selectMainGroupIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_group, container, false);
        ButterKnife.bind(this, view);

        initUI();

        // onResume runs the same check, so each return to the fragment reloads the main groups and
        // resets the selection.
        if (CommonConstants.carSearchModelW != null && !CommonConstants.carSearchModelW.isCond()) {
            initData();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (CommonConstants.carSearchModelW != null && !CommonConstants.carSearchModelW.isCond()) {
            initData();
        }
    }

    private void initUI() {
        // The API must exist before initData runs, which is why onCreateView calls initUI first.
        vinSearchApi = initApiEpc(VinApi.class);
        tvParentTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvChildGroup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvImgGroupTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        vinQueryByGroupListAdapterParent = new VinQueryByGroupListAdapter(getActivity(), vinQueryByGroupParentVOSParent);
        vinQueryParentGroup.setAdapter(vinQueryByGroupListAdapterParent);

        vinQueryByGroupListAdapterChild = new VinQueryByGroupListAdapter(getActivity(), vinQueryByGroupParentVOSChild);
        vinQueryChild.setAdapter(vinQueryByGroupListAdapterChild);

        // Both image adapters start empty. editImgGroup fills only the one whose view is visible.
        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);

        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);

        // A click on an already checked main group does nothing. Otherwise the previous pick is
        // unchecked by its stored index; for example, clicking position 3 while 1 is checked
        // unchecks item 1 and stores 3. The sub-group title is cleared, both requests are sent,
        // the page scrolls to the top and the sub-group list is expanded.
        vinQueryParentGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinGroupMainModel vinGroupMainModel = vinQueryByGroupListAdapterParent.getItem(position);
                if (!vinGroupMainModel.isCheck()) {
                    if (selectMainGroupIndex != -1) {
                        vinQueryByGroupParentVOSParent.get(selectMainGroupIndex).setCheck(false);
                    }
                    selectMainGroupIndex = position;
                    vinGroupMainModel.setCheck(true);
                    vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                    tvParentTitle.setText("" + vinGroupMainModel.getCusName());
                    tvChildGroup.setText("");
                    getChildGropuData(vinGroupMainModel.getCusCode());
                    getImageGropuData(vinGroupMainModel.getCusCode());

                    csRootView.scrollTo(0, 0);
                    editChildHead(true);
                }
            }
        });

        // Only one sub-group stays checked. Picking one collapses the sub-group list and refilters
        // the images by its code. Picking the leading entry with code "0" restores the unfiltered
        // image set.
        vinQueryChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinGroupMainModel vinGroupMainModel = vinQueryByGroupListAdapterChild.getItem(position);
                if (!vinGroupMainModel.isCheck()) {

                    for (int i = 0; i < vinQueryByGroupParentVOSChild.size(); i++) {
                        if (vinQueryByGroupParentVOSChild.get(i).isCheck()) {
                            vinQueryByGroupParentVOSChild.get(i).setCheck(false);
                        }
                    }

                    vinGroupMainModel.setCheck(true);
                    vinQueryByGroupListAdapterChild.notifyDataSetChanged();
                    tvChildGroup.setText("" + vinGroupMainModel.getCusName());
                    editChildHead(false);
                    customCode = vinGroupMainModel.getCusCode();
                    editImgGroup();
                }
            }
        });

        // The event is posted even when the tapped item was already checked. It carries the grid
        // adapter's whole current list plus the tapped image id, so the receiver can page through
        // the same filtered set.
        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel vinImageGroupModel = vinQueryImgGroupGridAdapter.getItem(position);
                if (!vinImageGroupModel.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    vinImageGroupModel.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(
                        vinQueryImgGroupGridAdapter.getData(),
                        vinImageGroupModel.getImage_id(), 1);
                imageGroupEvent.setSource("0");
                BusProvider.getBus().post(imageGroupEvent);
            }
        });

        // Same as the grid handler, but reads from the list adapter, which holds the data while
        // list mode is active.
        vinQueryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel vinImageGroupModel = vinQueryImgGroupListAdapter.getItem(position);
                if (!vinImageGroupModel.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    vinImageGroupModel.setCheck(true);
                    vinQueryImgGroupListAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(
                        vinQueryImgGroupListAdapter.getData(),
                        vinImageGroupModel.getImage_id(), 1);
                imageGroupEvent.setSource("0");
                BusProvider.getBus().post(imageGroupEvent);
            }
        });

        // Every toggle refilters the images. While the box is checked, only image groups with a
        // flag greater than zero are kept.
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

        // In editImgGroup a selected switch means list mode (isGrid = !isSelected()), so the image
        // groups first appear as a list.
        ivImgGroupListSwitch.setSelected(true);
    }

    private void initData() {
        // Main groups are requested with an empty main-group code. On success with content, the
        // parent list is replaced and the index reset, and the sub-group and image sections are
        // hidden until a main group is picked. Failures are silent; a non-success status shows the
        // server message, or the HTTP message when there is no body.
        Map<String, Object> map = getGroupListJson("", "10101");
        Call<VinGroupListVO> call = vinSearchApi.getApcMainSubGroupList(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<VinGroupListVO>() {
            @Override
            public void onFailure(Call<VinGroupListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        vinQueryByGroupParentVOSParent.clear();
                        selectMainGroupIndex = -1;
                        vinQueryByGroupParentVOSParent.addAll(response.body().getContent());
                        vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                        vinQueryParentGroup.setVisibility(View.VISIBLE);
                        llChildGroup.setVisibility(View.GONE);
                        // This expands the sub-group list inside its container, which stays hidden
                        // until the next sub-group response makes it visible.
                        editChildHead(true);
                        llImgGroup.setVisibility(View.GONE);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });

    }

    /**
     * Shows or hides the main-group list. The top arrow marks the expanded state and the bottom
     * arrow the collapsed one.
     */
    private void editParentHead(boolean isShow) {
        if (isShow) {
            vinQueryParentGroup.setVisibility(View.VISIBLE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryParentGroup.setVisibility(View.GONE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }

    private void editChildHead(boolean isShow) {
        if (isShow) {
            vinQueryChild.setVisibility(View.VISIBLE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryChild.setVisibility(View.GONE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }

    /**
     * An item is kept when (the filter is off or its flag > 0) and (customCode is "0" or its
     * sub_number equals customCode). For example, with customCode "12" and the filter on, sub
     * "12"/flag 2 is kept, while sub "12"/flag 0 and sub "7"/flag 3 are dropped. TextUtils.equals
     * also treats two nulls as equal.
     */
    private void editImgGroup() {
        boolean isEnabled = btnImgGroupFilter.isChecked();
        boolean isGrid = !ivImgGroupListSwitch.isSelected();

        List<VinImageGroupModel> temp = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel vinImageGroupModel = vinQueryByGroupParentVOSImg.get(i);
                if ((isEnabled && vinImageGroupModel.getFlag() > 0) || !isEnabled) {
                    if (TextUtils.equals(customCode, vinImageGroupModel.getSub_number()) || TextUtils.equals(customCode, "0")) {
                        temp.add(vinImageGroupModel);
                    }
                }
            }
        }

        // Only the visible adapter is refreshed. Switching modes calls this method again, so the
        // other adapter gets current data at that point.
        if (isGrid) {
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(temp);
        } else {
            vinQueryImg.setVisibility(View.GONE);
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImgGroupListAdapter.addAllData(temp);
        }

    }

    @OnClick({R.id.rl_child_group, R.id.rl_parent_group, R.id.iv_img_group_list_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_parent_group:
                // When reopening the list with the pick beyond position 6, the scroll target
                // multiplies llParentGroup's height by (index + 1) and subtracts 300. For example,
                // a height of 120 and index 9 give 120 × 10 − 300 = 900. The scroll is posted so
                // it runs after the list has become visible.
                if (vinQueryParentGroup.getVisibility() == View.VISIBLE) {
                    editParentHead(false);
                } else {
                    editParentHead(true);
                    if (selectMainGroupIndex > 6) {
                        int y = (llParentGroup.getHeight() * (selectMainGroupIndex + 1)) - 300;
                        if (y >= 0) {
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
                // Flipping the selected state switches between grid and list, and editImgGroup
                // then shows the matching view.
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
                break;
            default:

        }
    }

    private void getChildGropuData(String mainGroup) {
        // Resetting the code before the requests go out means the image response for the new main
        // group is filtered against "all", whichever response arrives first.
        customCode = "0";
        if (llChildGroup.getVisibility() == View.VISIBLE) {
            llChildGroup.setVisibility(View.GONE);
        }
        getChildGroupNormal(mainGroup);
    }

    private void getChildGroupNormal(String mainGroup) {
        // The sub-group request reuses the main-group body builder, this time with the chosen
        // main-group code and a different filter code.
        Map<String, Object> map = getGroupListJson(mainGroup, "10102");
        Call<VinGroupListVO> call = vinSearchApi.getApcMainSubGroupList(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<VinGroupListVO>() {
            @Override
            public void onFailure(Call<VinGroupListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataChildGroup(response.body().getContent());
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Builds the request body entirely from static search state, so carSearchModelW must be
     * non-null before this is called. getContentBeans entries are read by fixed keys and may be
     * null, in which case the matching field is left out of the map.
     */
    public static Map<String, Object> getGroupListJson(String mainGroup, String puserType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pfiltercode", puserType);

        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            map.put("pseries_number", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }

        map.put("pmain_number", mainGroup);
        map.put("psub_number", "");
        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
            map.put("pModelId", CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode());
        }
        map.put("", "");
        map.put("", CommonConstants.carSearchModelW.getVin());
        map.put("", CommonConstants.carSearchModelW.getFacPinyin());

        // Each filter code followed by its selected key code, entries joined by "@"
        String cdkey = "";
        // For example, two beans with filter codes "A" and "B", where only the first has a
        // selected key code "x", give "Ax@B". An empty bean list gives "". A vin_id that is not
        // numeric makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean contentBean = CommonConstants.vinFacContentBeans.get(i);
            cdkey += contentBean.getFilter_code();
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                cdkey += CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                cdkey += "@";
            }
        }
        map.put("pModelCondition", cdkey);
        return map;
    }

    private void updataChildGroup(List<VinGroupMainModel> list) {
        // Leading entry with code "0" shows the image groups of all sub-groups
        VinGroupMainModel vinQueryByGroupParentVO = new VinGroupMainModel();
        vinQueryByGroupParentVO.setCheck(true);
        vinQueryByGroupParentVO.setCusName("");
        vinQueryByGroupParentVO.setCusCode("0");
        // The inserted entry is placed first and already checked, which matches customCode being
        // "0" when the sub-groups arrive. This mutates the list taken from the response.
        list.add(0, vinQueryByGroupParentVO);
        updateOnChildLoad(list);
    }

    private void getImageGropuData(String mainGroup) {
        // The image section stays hidden from the moment a main group is picked until
        // updataImageGroupData makes it visible again.
        if (llImgGroup.getVisibility() == View.VISIBLE) {
            llImgGroup.setVisibility(View.GONE);
        }
        getImageGroupDataNormal(mainGroup);
    }

    private void getImageGroupDataNormal(String mainGroup) {
        Map<String, Object> map = getImageGroupListJson(mainGroup);
        Call<VinImageGroupVO> call = vinSearchApi.getApcImageGroupVinList(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<VinImageGroupVO>() {
            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataImageGroupData(response.body().getContent());
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * The image-group body uses its own key names (pmain, psub, pvincode and others) and adds a
     * model-year value that the group body does not send. The condition string is built the same
     * way as in getGroupListJson.
     */
    private static Map<String, Object> getImageGroupListJson(String mainGroup) {
        Map<String, Object> map = new HashMap<>();
        map.put("psub", "");
        map.put("pmain", mainGroup);
        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            map.put("pseries", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(10) != null) {
            map.put("pmyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode());
        }
        map.put("pvincode", CommonConstants.carSearchModelW.getVin());
        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
            map.put("pmodels", CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode());
        }
        map.put("", CommonConstants.carSearchModelW.getFacPinyin());

        // Each filter code followed by its selected key code, entries joined by "@"
        String cdkey = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean contentBean = CommonConstants.vinFacContentBeans.get(i);
            cdkey += contentBean.getFilter_code();
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                cdkey += CommonConstants.carSearchModelW.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                cdkey += "@";
            }
        }
        map.put("pModelCondition", cdkey);
        return map;
    }

    private void updataImageGroupData(List<VinImageGroupModel> list) {
        // The full list is replaced rather than appended, then refiltered with the current
        // customCode and checkbox state. This sends the new main group's images straight to the
        // visible adapter.
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSImg.addAll(list);
        editImgGroup();
    }

    /**
     * Once sub-groups arrive, their container is shown and refilled, and the main-group list is
     * collapsed with its arrow flipped, so the user moves from main groups to sub-groups.
     */
    private void updateOnChildLoad(List<VinGroupMainModel> list) {
        if (llChildGroup.getVisibility() == View.GONE) {
            llChildGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSChild.clear();
        vinQueryByGroupParentVOSChild.addAll(list);
        vinQueryByGroupListAdapterChild.notifyDataSetChanged();
        vinQueryParentGroup.setVisibility(View.GONE);
        editParentHead(false);
    }
}
