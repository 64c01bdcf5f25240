package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.VinQueryImgGroupGridAdapter;
import com.solsaro.palmerp.adapter.VinQueryImgGroupListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.FilterInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.bus.event.PartAddedEvent;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.PartImageListBean;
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

public class VinQueryByQuickFragment extends BaseFragment {

    @BindView(R.id.ed_search_text)
    TextView edSearchText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.vin_query_img)
    GridView vinQueryImg;
    @BindView(R.id.vin_query_list)
    ListView vinQueryList;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;
    @BindView(R.id.tv_by_part_num_or_name)
    TextView tvByPartNumOrName;
    @BindView(R.id.tv_by_tongyong)
    TextView tvByTongyong;

    private boolean processManager;
    private VinApi vinApi;
    private VinApi vinSearchApiNormal;
    private VinMainActivity vinMainActivity;
    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;
    private ErpApi warehouseApi;
    private int asscompanyId;
    private String executivePriceType;
    private int creatPartIndex;
    private String partGoroupId="0";
    private int selectTag=1;//1：按配件名称/编码   2：按通用名称
    private VinImageGroupPartListBean.ContentBean selectBean;
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();
    public static boolean isContainChinese(String s) {
        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(s);
        return m.find();
    }
    public VinQueryByQuickFragment() {
        creatPartIndex = -1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.fragment_vin_query_by_quick, container, false);
        ButterKnife.bind(this, inflate);
        initUI();
        BusProvider.getBus().register(this);

        return inflate;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initUI() {
        processManager = getArguments().getBoolean("processManager");
        vinApi = this.initApiEpc(VinApi.class);
        vinSearchApiNormal = this.initApi(VinApi.class);
        warehouseApi = this.initApi(ErpApi.class);

        asscompanyId = vinMainActivity.assCompanyId;
        executivePriceType = vinMainActivity.executivePriceType;
        ivImgGroupListSwitch.setSelected(true);
        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);

        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);
        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel bean = vinQueryImgGroupGridAdapter.getItem(position);
                if (!bean.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    bean.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }

            ImageGroupEvent event=    new ImageGroupEvent(vinQueryImgGroupGridAdapter.getData(), bean.getImage_id(), 1);
                event.setSource("0");
                BusProvider.getBus().
                        post(event);
            }
        });
        vinQueryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel bean = vinQueryImgGroupListAdapter.getItem(position);
                if (!bean.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    bean.setCheck(true);
                    vinQueryImgGroupListAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent event=    new ImageGroupEvent(vinQueryImgGroupListAdapter.getData(), bean.getImage_id(), 1);
                event.setSource("0");
                BusProvider.getBus().
                        post(event);
            }
        });
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnImgGroupFilter.setText(isChecked ? "" : "");
                editImgGroup();
            }
        });
        ivImgGroupListSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
            }
        });

    }

    private void editImgGroup() {
        boolean isAxleCheck = btnImgGroupFilter.isChecked();
        boolean isListCheck = !ivImgGroupListSwitch.isSelected();
        List<VinImageGroupModel> listT = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel child = vinQueryByGroupParentVOSImg.get(i);
                if (isAxleCheck && child.getFlag() == 1) {
                    listT.add(child);
                } else if (!isAxleCheck) {
                    listT.add(child);
                }
            }
        }
        if (isListCheck) {
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(listT);
        } else {
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImg.setVisibility(View.GONE);
            vinQueryImgGroupListAdapter.addAllData(listT);
        }
    }
    @Subscribe
    public void initView(final FilterInfo filterInfo) {
        if (filterInfo != null) {
            if (vinQueryImgGroupGridAdapter != null) {
                vinQueryImgGroupGridAdapter.addAllData(new ArrayList<VinImageGroupModel>());
            }
            if (vinQueryImgGroupListAdapter != null) {
                vinQueryImgGroupListAdapter.addAllData(new ArrayList<VinImageGroupModel>());
            }
            if (edSearchText != null) {
                edSearchText.setText("");
            }
            partGoroupId="";
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                partGoroupId = data.getStringExtra("");
                edSearchText.setText(data.getStringExtra("name"));
                String content = edSearchText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    initData(content, "3");
                }

            } else if (requestCode == 900) {
                int partAmount = data.getIntExtra("partAmount", 0);
                String salePrice = data.getStringExtra("salePrice");
                boolean urgentTag = data.getBooleanExtra("urgent", false);
                boolean flawTag = data.getBooleanExtra("flaw", false);
                boolean backoutTag = data.getBooleanExtra("backout", false);
                int urgentAmount = data.getIntExtra("urgentAmount", 0);
                int deliverType = data.getIntExtra("", 0);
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
                BusProvider.getBus().post(new PartAddedEvent(partAmount, salePrice, urgentTag, flawTag, backoutTag, urgentAmount, deliverType,
                        assCompanyName, offer, warehouseName, warehouseId, Discount, ReimbursementPrice, ReimbursementFee,PrintBrandId
                ,PrintBrandName,PrintSpec,Remark,aswarehouseName,aswarehouseId,selectBean));
            }
        }
    }

    private void initData(String name, String type) {
        Map<String, Object> map4 = new HashMap<>();
        map4.put("fac_number", CommonConstants.carSearchModelW.getFacPinyin());
        map4.put("PartGroupId", partGoroupId.equals("0")?"":partGoroupId);
        if (partGoroupId.equals("0")) {
            map4.put("PartGroupName", name);
        } else {
            map4.put("PartGroupName", "");
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(1) != null) {
            map4.put("pbrand", CommonConstants.carSearchModelW.getContentBeans().get(1).getKeyCode());
        }
        map4.put("pcount",30);
        String facValue4 = "";
        for (int i = 0; i < CommonConstants.vinFacContentBeans.size(); i++) {
            VinFacMapListVO.ContentBean facBean = CommonConstants.vinFacContentBeans.get(i);
            facValue4 += facBean.getFilter_code();
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.valueOf(facBean.getVin_id())) != null) {
                facValue4 += CommonConstants.carSearchModelW.getContentBeans().get(Integer.valueOf(facBean.getVin_id())).getKeyCode();
            }
            if (i != CommonConstants.vinFacContentBeans.size() - 1) {
                facValue4 += "@";
            }
        }
        map4.put("pModelCondition", facValue4);
        //车型
        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
            map4.put("pmodels", CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode());
        }
        //年份
        if (CommonConstants.carSearchModelW.getContentBeans().get(10) != null) {
            map4.put("pmyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode());
        }
        map4.put("", partGoroupId.equals("0") ? name : partGoroupId);
        //车系
        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            map4.put("pseries", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }
        map4.put("pvincode", CommonConstants.carSearchModelW.getVin());
        map4.put("type", partGoroupId.equals("0") ? LabelSoundHelper.containsChinese(name) ? "1" : "2" : "3");
        requestEnqueue(true, vinApi.getApcCondVinList(RequestBodies.toJsonBody(map4)), new ApiCallback<VinImageGroupVO>() {
            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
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
    private void updatePartNumNormal(List<VinImageGroupModel> beans) {
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        if (beans != null && beans.size() != 0) {
            vinQueryByGroupParentVOSImg.addAll(beans);
        } else {
            showToast("");
        }
        editImgGroup();
    }
    private void getImageGroupDataNormal(final String mainNumber, final String subNumber, final String imageId) {
        requestEnqueue(true, vinApi.getApcImageGroupVinList(RequestBodies.toJsonBody(getImageGroupListJson(mainNumber, subNumber))), new
                ApiCallback<VinImageGroupVO>() {
                    @Override
                    public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                List<VinImageGroupModel> data = response.body().getContent();
                                if (data.size() > 0) {
                                    String imageIdIs = "";
                                    for (int i = data.size() - 1; i >= 0; i--) {
                                        if (data.get(i).getImage_id().equals(imageId)) {
                                            imageIdIs = imageId;
                                        } else {
                                            data.remove(i);
                                        }
                                    }
                                    if (data.size() > 0) {
                                        if (TextUtils.isEmpty(imageIdIs)) {
                                            BusProvider.getBus().post(new ImageGroupEvent(data, data.get(0).getImage_id(), 1));
                                        } else {
                                            BusProvider.getBus().post(new ImageGroupEvent(data, imageIdIs, 1));
                                        }
                                    }
                                }
                            }
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                });
    }
    private HashMap<String, Object> getImageGroupListJson(String PMain, String PSub) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("psub", PSub);
        hashMap.put("pmain", PMain);
        if (CommonConstants.carSearchModelW.getContentBeans().get(24) != null) {
            hashMap.put("pseries", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        }
        if (CommonConstants.carSearchModelW.getContentBeans().get(10) != null) {
            hashMap.put("pmyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode());
        }
        hashMap.put("pvincode", CommonConstants.carSearchModelW.getVin());
        if (CommonConstants.carSearchModelW.getContentBeans().get(4) != null) {
            hashMap.put("pmodels", CommonConstants.carSearchModelW.getContentBeans().get(4).getKeyCode());
        }
        hashMap.put("", CommonConstants.carSearchModelW.getFacPinyin());
        String facValue1 = "";
        for (int j = 0; j < CommonConstants.vinFacContentBeans.size(); j++) {
            VinFacMapListVO.ContentBean facBean = CommonConstants.vinFacContentBeans.get(j);
            if (CommonConstants.carSearchModelW.getContentBeans().get(Integer.valueOf(facBean.getVin_id())) != null) {
                facValue1 += facBean.getFilter_code() + CommonConstants.carSearchModelW.getContentBeans().get(Integer.valueOf(facBean.getVin_id())).getKeyCode();
            } else {
                facValue1 += facBean.getFilter_code();
            }
            if (j != CommonConstants.vinFacContentBeans.size() - 1) {
                facValue1 += "@";
            }
        }
        hashMap.put("pModelCondition", facValue1);
        return hashMap;
    }
    private void getVindetails(VinQuickSearchPartListBean.ContentBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("vincode", CommonConstants.carSearchModelW.getVin());

        params.put("","4");
        params.put("partNumber", bean.getPart_number());
        params.put("fac_number", CommonConstants.carSearchModelW.getFacPinyin());
        params.put("series_number", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
        params.put("models", CommonConstants.carSearchModelW.getContentBeans().get(5).getKeyCode());
        params.put("modelyear", CommonConstants.carSearchModelW.getContentBeans().get(10).getKeyCode());
        params.put("PartGroupId", bean.getPartgroup_id());
        params.put("",CommonConstants.carSearchModelW.getContentBeans().get(5).getKeyCode());
        params.put("brand_number", CommonConstants.carSearchModelW.getContentBeans().get(1).getKeyCode());
        params.put("horflag", "1");
        params.put("","");
        params.put("subsys_id","");
        requestEnqueue(false, vinApi.getApcBaseInfoForVinList(RequestBodies.toJsonBody(params)), new ApiCallback<VinPartDetailsListBean>() {
            @Override
            public void onFailure(Call<VinPartDetailsListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinPartDetailsListBean> call, Response<VinPartDetailsListBean> response) {

                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    VinPartDetailsListBean.ContentBean partNumbersBean = response.body().getContent().get(0);
                    getImageGroupDataNormal(partNumbersBean.getMain_number(), partNumbersBean.getSub_number(),partNumbersBean.getImage_id());
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }
    private void getImageList(int imageId, int partIndex) {
        PalmErpApi palmErpApi = this.initApiPc(PalmErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", imageId);
        params.put("BrandId", partIndex);
        params.put("ImageType", 1);

        requestEnqueue(true, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> imageList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            imageList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        try {
                            if (imageList.size() > 0) {
                                cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                                preview.setContext(getActivity());
                                preview.setIndex(0);
                                preview.setImageList(imageList);
                                preview.setShowDownButton(false);
                                preview.setEnableClickClose(true);
                                preview.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
    @OnClick({R.id.iv_del_search_text, R.id.tv_search,R.id.ed_search_text,R.id.tv_by_part_num_or_name,R.id.tv_by_tongyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_search_text:
                ivDelSearchText.setVisibility(View.GONE);
                edSearchText.setText("");
                break;

            case R.id.tv_by_part_num_or_name://按配件名称/编码
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.color999));
                edSearchText.setHint("");
                selectTag=1;
                break;
            case R.id.tv_by_tongyong://通用
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.color999));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                edSearchText.setHint("请输入通用名称");
                selectTag=2;
                break;
            case R.id.tv_search:

                String  content = edSearchText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("", false);
                } else {
                    initData(content, "3");
                }
                break;

            case R.id.ed_search_text:
                            Intent intent = new Intent(getActivity(), VinPartGroupNameListActivity.class);
                intent.putExtra("", CommonConstants.carSearchModelW.getFacPinyin());

                intent.putExtra("hintText", "编码/名称/通用名称");
                intent.putExtra("showText", edSearchText.getText().toString());
                intent.putExtra("seriesNum", CommonConstants.carSearchModelW.getContentBeans().get(24).getKeyCode());
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        vinMainActivity = (VinMainActivity) getActivity();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }
}
