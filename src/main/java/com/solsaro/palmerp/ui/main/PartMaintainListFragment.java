/*
 * Shows a paged, searchable list of brand parts from the warehouse API and lets the user edit a
 * part, preview its images, change its relation code, add a part, search, or scan a QR code. The
 * filter fields (partNum, partName, spec, brandId) and pageNum feed initData, which replaces the
 * list on page 1 and appends on later pages; pull-to-refresh and load-more move pageNum. A scan
 * goes through getScanData, which replaces the whole list and turns paging off until a search or
 * add result turns it back on. Child screens are started for a result, and onActivityResult
 * dispatches on the request code. Bus events re-run either the last camera scan or a refresh.
 */
package com.solsaro.palmerp.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.PartMaintainListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartRelationCodeEditActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainSearchActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.app.Activity.RESULT_OK;

public class PartMaintainListFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the initial scan code that onCreate reads back.
     */
    private static String ARG_PARAM1 = "ARG_PARAM1";
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_tab_name)
    DrawableCenterTextView tvTabName;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.shdz_search)
    ImageView shdzSearch;
    @BindView(R.id.shdz_scan)
    ImageView shdzScan;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * One-based page index sent as PageIndex. Load-more raises it before fetching, and initData
     * lowers it again when that fetch fails, so the next load-more retries the same page.
     */
    private int pageNum = 1;
    /**
     * Holds the two tab views in the order added by initUI: index 0 is the name tab, index 1 the
     * date tab.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab; -1 until the first editBtn call, which tells
     * editBtn there is nothing to deselect.
     */
    private int position = -1;
    /**
     * The adapter is built over this same list object, so rows are changed by mutating it and
     * calling notifyDataSetChanged; reassigning the field would detach it from the adapter.
     */
    private List<PartMaintainListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Latest list request, kept so editBtn can cancel it when the tab changes.
     */
    private Call<PartMaintainListVO> kufangCheckListVOCall;
    private ErpApi warehouseApi;
    /**
     * partNum, partName, spec and brandId are the current search filter. They stay null and 0
     * until a search or add result sets them, and every refresh or load-more re-sends them.
     */
    private String partNum;
    private String partName;
    private String spec;
    private int brandId;
    /**
     * Code passed through newInstance; initScanData looks it up once each time the view is
     * created.
     */
    private String positionScanCode;
    private PalmErpApi currencyPCApi;
    /**
     * Last code from the camera scan screen. While it is non-empty, updateData re-runs the scan
     * instead of refreshing the paged list. Search and add results set it back to null.
     */
    private String scanString;
    /**
     * Request code handed to requestPermissions when asking for the camera.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * When this dialog is showing, scanned codes go into it instead of triggering a part lookup
     * (see getScanData and request 402).
     */
    WareHouseEditRelationCodeDialog wareHouseEditRelationCodeDialog;

    /**
     * Selects the new tab before deselecting the old one, so callers must not pass the index
     * already selected: select then deselect would leave no tab selected. onViewClicked guards
     * this with isSelected. Example: position 0, editBtn(1) selects the date tab, clears the name
     * tab and stores 1.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;

        // Cancelling makes initData's onFailure see isCanceled, so it skips the page rollback; the
        // tab handler resets pageNum itself.
        if (kufangCheckListVOCall != null)
            kufangCheckListVOCall.cancel();
    }

    /**
     * Asks for the images of one part and brand with ImageType 1. If the response has status "1"
     * and at least one URL, it opens the full-screen preview at the first image. Failures and
     * empty results show nothing.
     */
    private void getImageList(int partId, int brandId) {
        PalmErpApi mPanErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        Call<PartImageListBean> cancelStoreListVOCall = mPanErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, cancelStoreListVOCall, new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // Success needs both an HTTP success and a body status of "1". The body is read
                // here without a null check.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> pathList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            pathList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        // With zero URLs the preview is not opened.
                        if (pathList.size() > 0) {
                            // Any exception from the preview library is printed and swallowed, so
                            // a bad image list cannot crash the list screen.
                            try {
                                cc.shinichi.library.ImagePreview mPicture = cc.shinichi.library.ImagePreview.getInstance();
                                mPicture.setContext(getActivity());
                                mPicture.setIndex(0);
                                mPicture.setImageList(pathList);
                                mPicture.setShowDownButton(false);
                                mPicture.setEnableClickClose(true);
                                mPicture.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                }
            }
        });
    }

    /**
     * Reads pageNum from the field, not from a parameter, so callers set the page first. The page
     * size is fixed at 20. The Call is stored before enqueue so that editBtn can cancel it.
     */
    private void initData(String partNum, String partName, String spec, int brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartNumber", partNum);
        map.put("PartAliase", partName);
        map.put("BrandId", brandId);
        map.put("Spec", spec);
        // OrderbyType is always sent as an empty string, whichever tab is selected.
        map.put("OrderbyType", "");
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // Unlike getImageList and editRelationCode, this map goes to toJsonBody as-is, without
        // wrapBody.
        this.kufangCheckListVOCall = this.warehouseApi.getbrandpartlistbycondition(RequestBodies.toJsonBody(map));
        this.kufangCheckListVOCall.enqueue(new Callback<PartMaintainListVO>() {
            @Override
            public void onFailure(Call<PartMaintainListVO> call, Throwable e) {
                // Rolls the page back only after a real failure past page 1. Example: load-more
                // moves 2 to 3, the network fails, and pageNum returns to 2. A cancel leaves it
                // alone, and page 1 never drops to 0.
                if (!call.isCanceled() && pageNum > 1) {
                    pageNum--;
                }
                // Ends both spinners, because the same callback serves refresh and load-more and
                // this code does not track which one started.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartMaintainListVO> call, Response<PartMaintainListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the list and later pages append to it, so a refresh never
                    // keeps stale rows.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null)
                        contentBeans.addAll(response.body().getContent());
                    partMaintainListAdapter.notifyDataSetChanged();
                    if (response.body().getContent() != null) {
                        int pageSizeSum = response.body().getContent().size();
                    }

                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image and the list swap visibility on every reply, so a page-1 result
                // with no rows shows only the empty image.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }

                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * The argument becomes positionScanCode in onCreate and is scanned in onCreateView.
     */
    public static PartMaintainListFragment newInstance(String param1) {
        PartMaintainListFragment fragment = new PartMaintainListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private PartMaintainListAdapter partMaintainListAdapter;

    /**
     * Must run after ButterKnife.bind, because every view it touches is a bound field. It creates
     * both API instances and the adapter that initData and getScanData rely on, but starts no list
     * request itself.
     */
    private void initUI() {

        titleNameText.setText("配件维护");

        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // warehouseApi must exist before any initData or getScanData call, or they would fail.
        warehouseApi = this.initApi(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_add_part));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Item callbacks by type: 0 opens the edit screen for result 100, 1 previews images, 2
        // opens relation-code editing. index is assumed to be a position in contentBeans.
        partMaintainListAdapter = new PartMaintainListAdapter(getActivity(), contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int type) {
                if (type == 0) {
                    PartMaintainListVO.ContentBean contentBean = contentBeans.get(index);
                    Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                    intent.putExtra("PriceSetSource", CommonConstants.CODE_D132005);
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("brandId", contentBean.getBrandId());
                    intent.putExtra("brandPartId", contentBean.getBrandPartId());
                    intent.putExtra("partNumber", contentBean.getPartNumber());
                    intent.putExtra("partAliase", contentBean.getPartAliase());
                    intent.putExtra("brandName", contentBean.getBrandName());
                    intent.putExtra("spec", contentBean.getSpec());
                    intent.putExtra("IsAssociated", contentBean.isAssociated());
                    intent.putExtra("isSamePart", contentBean.isSamePart());
                    intent.putExtra("isSubPart", contentBean.isSubPart());
                    intent.putExtra("customClass", contentBean.getCustomClass());
                    intent.putExtra("remark", contentBean.getRemark());
                    intent.putExtra("relationCode", contentBean.getRelationCode());
                    intent.putExtra("goodsClass", contentBean.getGoodsClass());
                    intent.putExtra("unit", contentBean.getUnit());
                    intent.putExtra("oeNum", contentBean.getOENumber());
                    intent.putExtra("bussinessId", contentBean.getBusinessCategoryId());
                    intent.putExtra("packageNum", contentBean.getBoxQuantity());

                    intent.putExtra("engine", contentBean.getEngine());
                    intent.putExtra("manufacturerNumber", contentBean.getManufacturerNumber());

                    // The add button starts the same activity with type 0; this path passes 1.
                    intent.putExtra("type", 1);

                    // Request 100 comes back to onActivityResult, which patches the matching rows
                    // in place instead of reloading.
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    getImageList(contentBeans.get(index).getPartId(), contentBeans.get(index).getBrandId());

                } else if (type == 2) {
                    showEditRelationDialog(index);
                }
            }
        });
        recyclerview.setAdapter(partMaintainListAdapter);

        // Refresh always restarts at page 1. Load-more bumps the page first and relies on initData
        // to undo the bump if the fetch fails.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(partNum, partName, spec, brandId);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(partNum, partName, spec, brandId);
            }
        });
        // The order of addition sets the indices that editBtn(0) and editBtn(1) refer to.
        btnTitles.add(tvTabName);
        btnTitles.add(tvTabDate);
        // Selects the name tab on first display. No request has been made yet, so the cancel
        // inside editBtn does nothing.
        editBtn(0);


        // The empty image is visible until the first list or scan reply decides between it and the
        // list.
        ivEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Stores the scan code argument. Bus registration happens in onCreateView so that updateData
     * receives events, and it is undone in onDestroyView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.positionScanCode = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Order matters: bind before initUI so the views exist, and initUI before initScanData so the
     * API and adapter that getScanData uses are ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_part_maintain_list, container, false);
        ButterKnife.bind(this, view);
        initUI();
        initScanData();
        BusProvider.getBus().register(this);
        return view;
    }

    /**
     * Reloads through the refresh path when the fragment becomes hidden (hidden is true), not when
     * it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * The tab cases return early. Every other handled case sets both intent and request code and
     * then breaks to startActivityForResult, and default returns, so intent is never null at the
     * start call.
     */
    @OnClick({R.id.tv_tab_name, R.id.tv_tab_date, R.id.shdz_search, R.id.shdz_scan, R.id.shdz_add})
    public void onViewClicked(View view) {
        Intent intent = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.tv_tab_name:
                // Clicks on the tab that is already selected are ignored, which also keeps editBtn
                // from unselecting it.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    // refresh() fires onRefresh, which sets page 1 again and calls initData with
                    // the current filters.
                    recyclerview.refresh();
                }
                return;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                return;
            case R.id.shdz_add:
                // 新增配件
                intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", CommonConstants.CODE_D132005);
                intent.putExtra("type", 0);
                requestCode = 200;

                break;
            case R.id.shdz_scan:
                // Without camera permission it only asks and returns, so the scan screen opens
                // only on a tap made while permission is already granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    return;
                }
                intent = new Intent(getActivity(), CaptureActivity.class);
                requestCode = 400;
                break;
            case R.id.shdz_search:
                intent = new Intent(getActivity(), PartMaintainSearchActivity.class);
                requestCode = 500;
                break;
            default:
                return;
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Dispatches on the request code chosen by the starting call: 100 edit, 200 add, 400 camera
     * scan, 402 relation-code scan, 500 search. Each branch needs RESULT_OK and a non-null Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:

                //新增后刷新界面
                if (resultCode == RESULT_OK && data != null) {
                    spec = data.getStringExtra("spec");
                    partNum = data.getStringExtra("partNum");
                    partName = data.getStringExtra("partName");
                    brandId = data.getIntExtra("brandId", 0);
                    scanString = null;
                    pageNum = 1;
                    recyclerview.setPullRefreshEnabled(true);
                    recyclerview.setLoadingMoreEnabled(true);
                    initData(partNum, partName, spec, brandId);
                }
                break;
            case 100:

                if (resultCode == RESULT_OK && data != null) {
                    // A row with the same brandPartId gets the full update. A different row with
                    // the same partId gets only the shared fields: brand name, number, spec, unit
                    // and custom class. Example: edited row brandPartId 7 / partId 3, another row
                    // 8 / 3; the second row gets those five fields. Missing extras read as 0, so
                    // rows whose id is 0 would also match.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        PartMaintainListVO.ContentBean contentBean = contentBeans.get(i);
                        if (contentBean.getBrandPartId() == data.getIntExtra("brandPartId", 0)) {

                            contentBean.setBrandName(data.getStringExtra("brandName"));
                            contentBean.setBrandId(data.getIntExtra("brandId", 0));
                            contentBean.setPartId(data.getIntExtra("partId", 0));
                            contentBean.setPartNumber(data.getStringExtra("partNumber"));
                            contentBean.setPartAliase(data.getStringExtra("partAliase"));
                            contentBean.setPartQualityId(data.getIntExtra("quelityId", 0));
                            contentBean.setPartQualityName(data.getStringExtra("quelityName"));
                            contentBean.setSpec(data.getStringExtra("spec"));
                            contentBean.setRemark(data.getStringExtra("remark"));
                            contentBean.setRelationCode(data.getStringExtra("relationCode"));
                            contentBean.setCustomClass(data.getStringExtra("customClass"));
                            contentBean.setGoodsClass(data.getStringExtra("goodsClass"));
                            contentBean.setUnit(data.getStringExtra("unit"));
                            contentBean.setRelationCode(data.getStringExtra("relationCode"));
                            contentBean.setBusinessCategoryId(data.getIntExtra("businessCategoryId", 0));


                            // Joins the returned image URLs with commas and then cuts the trailing
                            // comma. Example: "a" and "b" give "a,b," and then "a,b". A missing
                            // bundle or an empty list leaves the row's images untouched.
                            Bundle bundle = data.getBundleExtra("images");
                            if (bundle != null) {
                                StringBuffer imgUrl = new StringBuffer();
                                // The list is stored under the key "bundle" and read back through
                                // an unchecked cast.
                                List<PartImagesVO.ContentBean.ImageListBean> imageBeans = (List<PartImagesVO.ContentBean.ImageListBean>) bundle.get("bundle");
                                if (imageBeans != null) {
                                    for (int j = 0; j < imageBeans.size(); j++) {
                                        imgUrl.append(imageBeans.get(j).getImageUrl() + ",");
                                    }
                                    if (!TextUtils.isEmpty(imgUrl))
                                        contentBean.setBrandPartImages(imgUrl.substring(0, imgUrl.length() - 1));
                                }
                            }
                        } else if (contentBean.getPartId() == data.getIntExtra("partId", 0)) {

                            contentBean.setBrandName(data.getStringExtra("brandName"));
                            contentBean.setPartNumber(data.getStringExtra("partNumber"));
                            contentBean.setSpec(data.getStringExtra("spec"));
                            contentBean.setUnit(data.getStringExtra("unit"));
                            contentBean.setCustomClass(data.getStringExtra("customClass"));

                        }

                    }

                    // One notify after the loop redraws every row that was patched.
                    partMaintainListAdapter.notifyDataSetChanged();

                }

                break;
            case 400:

                if (resultCode == RESULT_OK && data != null) {

                    // Only result_type 1 is acted on; any other type is ignored without feedback.
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        scanString = data.getStringExtra("result_string");
                        // The code is stored first, so later bus events replay this same scan
                        // silently.
                        getScanData(scanString, true);
                    }

                }
                break;
            case 402:
                // A scanned relation code goes straight into the edit dialog, with the success
                // sound, only while the dialog is showing. An empty code plays the fail sound.
                if (resultCode == RESULT_OK && data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        String relationCode = data.getStringExtra("result_string");
                        if (!TextUtils.isEmpty(relationCode)) {
                            if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                                wareHouseEditRelationCodeDialog.onscanRelationCode(relationCode);
                                LabelSoundHelper.playScanSucSound(getActivity());
                            }
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                        }
                    }
                }
                break;
            case 500:

                // 按条件查询结果
                if (resultCode == RESULT_OK && data != null) {
                    spec = data.getStringExtra("spec");
                    partNum = data.getStringExtra("partNumber");
                    partName = data.getStringExtra("partName");
                    brandId = data.getIntExtra("brandId", 0);
                    scanString = null;
                    pageNum = 1;
                    recyclerview.setPullRefreshEnabled(true);
                    recyclerview.setLoadingMoreEnabled(true);
                    initData(partNum, partName, spec, brandId);
                }
                break;
        }
    }

    //关联码修改
    private void showEditRelationDialog(int position) {
        PartMaintainListVO.ContentBean contentBean = contentBeans.get(position);

        Intent intent = new Intent(getActivity(), PartRelationCodeEditActivity.class);
        intent.putExtra("partId", contentBean.getPartId());
        intent.putExtra("brandId", contentBean.getBrandId());
        intent.putExtra("partNumber", contentBean.getPartNumber());
        intent.putExtra("partName", contentBean.getPartAliase());
        intent.putExtra("partBrand", contentBean.getBrandName());
        intent.putExtra("partSpe", contentBean.getSpec());
        startActivity(intent);
    }

    /**
     * Posts a body built from the position, number and remark. Success reloads the list from page
     * 1. A failure reply with no message shows nothing.
     */
    private void updateNumber(int mPosition, int number, String remark) {
        this.warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(mPosition, number, remark)).enqueue(new Callback<BaseVO>() {
            public void onFailure(Call<BaseVO> call, Throwable e) {
                showToast("取货失败", false);
            }

            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * A non-empty code goes into the edit dialog when it is showing; otherwise it is looked up as
     * a brand-part QR code for the current company. Matches replace the whole list. When
     * isPlayVoice is false (bus replay), sounds and the generic error toast are skipped, but a
     * server error message is still shown.
     */
    public void getScanData(String ScanCode, final boolean isPlayVoice) {
        try {
            if (!TextUtils.isEmpty(ScanCode)) {
                if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                    wareHouseEditRelationCodeDialog.onscanRelationCode(ScanCode);
                    LabelSoundHelper.playScanSucSound(getActivity());

                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("MchId", UserSession.getCompanyId());
                    map.put("BrandPartInfo", ScanCode);
                    // BusinessType is a fixed code sent with every lookup.
                    map.put("BusinessType", "D091009");

                    requestEnqueue(true, warehouseApi.getBrandPartDetailByQRCodeForMaintain(RequestBodies.toJsonBody(map)), new ApiCallback<PartMaintainListVO>() {
                        @Override
                        public void onFailure(Call<PartMaintainListVO> call, Throwable e) {
                            if (isPlayVoice) {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(getActivity());
                            }
                        }

                        @Override
                        public void onResponse(Call<PartMaintainListVO> call, Response<PartMaintainListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                if (isPlayVoice)
                                    LabelSoundHelper.playScanSucSound(getActivity());

                                // The list is cleared on every successful reply, whatever pageNum
                                // is, because scan results are not paged.
                                contentBeans.clear();

                                if (response.body().getContent() != null) {
                                    List<PartMaintainListVO.ContentBean> partMaintainListBeanList = response.body().getContent();
                                    contentBeans.addAll(partMaintainListBeanList);
                                }
                                partMaintainListAdapter.notifyDataSetChanged();

                            } else {
                                if (response.body() != null)
                                    showToast(response.body().getMessage(), false);
                                if (isPlayVoice)
                                    LabelSoundHelper.playScanFailSound(getActivity());
                            }
                            // Paging is switched off only when rows were found, so a pull or
                            // load-more cannot mix filter pages into the scan result.
                            if (contentBeans.size() == 0) {
                                ivEmpty.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                ivEmpty.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                recyclerview.setPullRefreshEnabled(false);
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        }
                    });
                }
            } else {
                if (isPlayVoice) {
                    showToast("请扫描正确的二维码", false);
                    LabelSoundHelper.playScanFailSound(getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isPlayVoice) {
                showToast("请扫描正确的二维码", false);
                LabelSoundHelper.playScanFailSound(getActivity());
            }
        }
    }

    //关联码修改接口
    private void editRelationCode(final int position, final String relationCode, final WareHouseEditRelationCodeDialog wareHouseEditRelationCodeDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("BrandPartId", contentBeans.get(position).getBrandPartId());// 	配件品牌Id
        map.put("RelationCode", relationCode);// 	关联码

        requestEnqueue(true, currencyPCApi.updateRelationCode(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBeans.get(position).setRelationCode(relationCode);
                    wareHouseEditRelationCodeDialog.dismiss();
                    showToast("关联码修改成功", true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * The event's fields are not read. With an active camera scan the lookup is replayed silently;
     * otherwise the list reloads from page 1 with the current filters.
     */
    @Subscribe
    public void updateData(PartMaintainListEventBean eventBean) {
        if (!TextUtils.isEmpty(scanString)) {
            getScanData(scanString, false);
        } else {
            recyclerview.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Scans the argument code with sounds. It does not set scanString, so a later bus event
     * refreshes the list rather than repeating this lookup, and a recreated view scans the code
     * again.
     */
    private void initScanData() {
        if (!TextUtils.isEmpty(positionScanCode)) {
            getScanData(positionScanCode, true);
        }
    }
}
