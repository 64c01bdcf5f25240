/*
 * Shows a warehouse's already-packaged orders as a three-level expandable list: groups are loaded
 * page by page, a group's package headers are fetched when it is tapped, and a package's boxes are
 * fetched when that package is tapped. The selected tab index in position picks a status filter,
 * which both initData and the second-level query send. pageNum and maxNum drive refresh and
 * load-more paging into contentBeans, the list the adapter renders. Toolbar clicks read the select
 * and expand flags on those beans to print labels or unpack a package, while bus events and
 * becoming visible reload through recyclerview.refresh(). analysisScanData parses a scanned box
 * code and, through two chained requests, opens the package detail for a matching box whose
 * package is not yet send-confirmed.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.AlreadyPackageAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TimedNote;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.AlreadyPackageEventBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlreadyPackageFragment extends BaseFragment{

    @BindView(R.id.tv_tab_all)
    DrawableCenterTextView tvTabAll;
    @BindView(R.id.tv_tab_new)
    DrawableCenterTextView tvTabNew;
    @BindView(R.id.tv_tab_finish)
    DrawableCenterTextView tvTabFinish;
    @BindView(R.id.iv_scan_deliver)
    ImageView ivScanDeliver;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.dctv_chai_xiang)
    DrawableCenterTextView dctvChaiXiang;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Bundle keys for newInstance. Param3 is read into mchId and param4 into shopListStr, not into
     * fields named after them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Sent as the first argument of the group list query and as the "WarehouseId" extra for
     * search. onWareHouseChange replaces it at runtime.
     */
    private long param1;
    private String param2;
    private String mchId;
    private String shopListStr;
    private List<TextView> btnTitles = new ArrayList<>();

    /**
     * Total count reported by the server (getOrderCount) on each successful page. Load-more stops
     * once contentBeans holds at least this many groups.
     */
    int maxNum;
    private AlreadyPackageAdapter adapter;
    /**
     * Index into btnTitles of the selected tab, or -1 when none is selected. Index 0 sends an
     * empty status, 1 sends "0" and 2 sends "1".
     */
    private int position = -1;
    private ErpApi warehouseApi;
    /**
     * 1-based page number of the next group request. It is incremented before a load-more and
     * rolled back if that request fails.
     */
    private int pageNum = 1;
    /**
     * First-level groups, passed to the adapter's constructor. Each nested level is read back from
     * these beans by index, so after any change to them the code calls
     * adapter.notifyDataSetChanged().
     */
    private List<BoxFirstVO.ContentBean> contentBeans = new ArrayList<>();

    public AlreadyPackageFragment() {
        // Required empty public constructor
    }

    /**
     * Stores all four values in the arguments Bundle so onCreate can restore them, including when
     * Android recreates the fragment through the empty constructor.
     */
    public static AlreadyPackageFragment newInstance(long param1, String param2, String param3, String param4) {
        AlreadyPackageFragment fragment = new AlreadyPackageFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so bus events can arrive while no
        // view is bound; the subscribers therefore null-check recyclerview before refreshing.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            param1 = getArguments().getLong(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getString(ARG_PARAM3);
            shopListStr = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_already_package, container, false);
        // Binding must happen before initUI, because initUI configures the bound recyclerview and
        // tab views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        // Used for the box-list and unpackage calls; the list queries and header lookup go through
        // initApiPc instead.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Group-row callback. itemPos 0 loads the group's package headers into its secondContent,
        // and itemPos 2 opens PackageBoxUnPutShowActivity with the group's merchant, packing point
        // and company.
        adapter = new AlreadyPackageAdapter(getActivity(),contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int itemPos) {
                //只查询二级节点
                if (itemPos == 0) {
                    String status = "";
                    // Qualified with the fragment because the callback's own position parameter
                    // (the row index) shadows the tab field.
                    if (AlreadyPackageFragment.this.position == 1) {
                        status = "0";
                    } else if (AlreadyPackageFragment.this.position == 2) {
                        status = "1";
                    }
                    // Queries page 1 of the headers for this group's company, shelf and merchant
                    // ids, filtered by the same tab status as the group list.
                    Call<BoxSecondVO> categoryListCall = initApiPc(ErpApi.class).queryAppPackageHeaderList(RequestBodies.buildDeliveryShelfQuery(param1,contentBeans.get(position).getAssCompanyId(),contentBeans.get(position).getDeliveryShelfId(),"","","","Client",status,1,"","",0,contentBeans.get(position).getMerchantId(),contentBeans.get(position).getParentMerchantId()));
                    requestEnqueue(true, categoryListCall, new ApiCallback<BoxSecondVO>() {
                        @Override
                        public void onFailure(Call<BoxSecondVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                List<BoxSecondVO.ContentBean> firstContent = response.body().getContent();
                                if (firstContent != null) {
                                    BoxFirstVO.ContentBean leftData = contentBeans.get(position);
                                    // The request runs on every tap, but its result is stored only
                                    // while the group has no packages yet, so a filled group keeps
                                    // its existing list and selection flags.
                                    if (leftData.getSecondContent().size() <= 0) {
                                        leftData.setSecondContent(firstContent);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });

                } else if (itemPos == 2){
                    Intent intent = new Intent(getActivity(), PackageBoxUnPutShowActivity.class);
                    intent.putExtra("ParentMerchantId",contentBeans.get(position).getParentMerchantId());
                    intent.putExtra("MerchantId",contentBeans.get(position).getMerchantId());
                    intent.putExtra("packagePointId",contentBeans.get(position).getPackagePointId());
                    intent.putExtra("assCompanyId",(long) contentBeans.get(position).getAssCompanyId());
                    intent.putExtra("assName",contentBeans.get(position).getAssCompanyName());
                    startActivity(intent);
                }

            }
        },new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int position, int secondPos, int thirdPos) {
                // Package-row callback. thirdPos 0 loads that package's boxes, and thirdPos 1
                // opens PackageDetailActivity with the package id and the parent group's merchant
                // details.
                if (thirdPos == 0){
                    Call<BoxThirdVO> call = warehouseApi.getAppPackageBoxListByPackageId(contentBeans.get(position).getSecondContent().get(secondPos).getPackageId());
                    requestEnqueue(true, call, new ApiCallback<BoxThirdVO>() {
                        @Override
                        public void onFailure(Call<BoxThirdVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    BoxSecondVO.ContentBean leftData = contentBeans.get(position).getSecondContent().get(secondPos);
                                    List<BoxThirdVO.ContentBean> secondContent = response.body().getContent();
                                    // As with the groups, boxes are stored only when the package
                                    // has none yet, and each box is marked swipe-enabled before it
                                    // is attached.
                                    if (secondContent != null && leftData.getThirdContent().size() <= 0) {
                                        for (int i = 0; i <secondContent.size() ; i++) {
                                            secondContent.get(i).setSwipeEnable(true);
                                        }
                                        leftData.setThirdContent(secondContent);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }else if (thirdPos == 1){
                    Intent intent = new Intent(getActivity(), PackageDetailActivity.class);
                    intent.putExtra("packageId", (long) contentBeans.get(position).getSecondContent().get(secondPos).getPackageId());
                    intent.putExtra("MerchantId", contentBeans.get(position).getMerchantId());
                    intent.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                    intent.putExtra("MerchantName", contentBeans.get(position).getMerchantName());

                    startActivity(intent);
                }
            }
        });
        // Box-row click. leftpos, mid and rightpos index the group, package and box, and the
        // chosen box's number and package are passed to AlreadyBoxDetialActivity.
        adapter.itemOnclistener(new AlreadyPackageAdapter.ThirdClick() {
            @Override
            public void onThirdClick(int leftpos,int mid, int rightpos, int id) {
                Intent intent = new Intent(getActivity(),AlreadyBoxDetialActivity.class);
                intent.putExtra("mchId",mchId);
                intent.putExtra("PackageId",contentBeans.get(leftpos).getSecondContent().get(mid).getPackageId());
                intent.putExtra("BoxNum",contentBeans.get(leftpos).getSecondContent().get(mid).getThirdContent().get(rightpos).getBoxNumber());
                intent.putExtra("PackageNo",contentBeans.get(leftpos).getSecondContent().get(mid).getPackageNo());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        //查询数据
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response handler clear contentBeans before adding,
                // so a refresh replaces the list instead of appending to it.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // For example, with maxNum 45 and 45 groups loaded, the spinners are just stopped;
                // with 40 loaded, pageNum goes from 2 to 3 and the next page is requested.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });

        // initUI runs on every view creation, so btnTitles may still hold the previous view's
        // tabs. Clearing it and resetting position to -1 lets editBtn(0) select the new "all" tab
        // without touching a stale view.
        btnTitles.clear();
        position = -1;
        btnTitles.add(tvTabAll);
        btnTitles.add(tvTabNew);
        btnTitles.add(tvTabFinish);

        //默认选中第一个标签
        editBtn(0);



    }
    @Subscribe
    public void pushList(AlreadyPackageEventBean alreadyPackageEventBean) {
        // Another screen posting this event makes the list reload from page 1 through the refresh
        // listener.
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView, when recyclerview is still null.
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }
    private void initData() {
        // Maps the tab to the status filter. Tab 0 ("all") leaves the status empty, tab 1 sends
        // "0" and tab 2 sends "1".
        String status = "";
        if (position == 1) {
            status = "0";
        } else if (position == 2) {
            status = "1";
        }
        // Requests one page of groups for the current warehouse, merchant and status, using
        // pageNum as the page.
        Call<BoxFirstVO> packageCall = initApiPc(ErpApi.class).queryAppPackageClientGroupList(RequestBodies.buildDeliveryShelfMerchantsQuery(param1,0,0,"","","","Client",status,pageNum,mchId,"","",0));
        requestEnqueue(true, packageCall, new ApiCallback<BoxFirstVO>() {
            @Override
            public void onFailure(Call<BoxFirstVO> call, Throwable t) {
                // Rolls back the load-more increment so the next attempt asks for the same page.
                // For example, if page 3 fails, pageNum returns to 2 and the following load-more
                // requests 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // maxNum is refreshed from every successful page. The list is cleared only
                        // for page 1, so later pages append.
                        maxNum = response.body().getOrderCount();
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }

                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                }
                // Toggles between the list and the empty image based on what contentBeans holds
                // after this response.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // Both spinners are stopped whether the response succeeded or not, since this
                    // callback may end either a refresh or a load-more.
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }
    /**
     * A tab click acts only when that tab is not already selected. It moves the selection, resets
     * to page 1 and scrolls to the top, and refresh() then reloads through onRefresh with the new
     * status.
     */
    @OnClick({R.id.tv_tab_all, R.id.tv_tab_new, R.id.tv_tab_finish, R.id.iv_scan_deliver, R.id.iv_search_pandian,R.id.iv_empty,R.id.dctv_chai_xiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_all:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }

                break;
            case R.id.tv_tab_new:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }

                break;
            case R.id.tv_tab_finish:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }

                break;
            case R.id.iv_search_pandian:
                // Search gets the current warehouse id and merchant list string.
                Intent intent = new Intent(getActivity(), BoxOrAlreadyPackageSearchNewActivity.class);
                intent.putExtra("WarehouseId",param1);
                intent.putExtra("Merchants",shopListStr);
                startActivity(intent);
                break;
            case R.id.iv_scan_deliver:
                String bussionessName1 = "",  packaggeNum = "",  positionName ="";
                String logisticsName2 = "",sourceType = "";
                int packageId1 = 0;
                int boxAmount = 0;
                int check = 0;
                boolean isOnlineOrder = false;
                // Scans every group for selected packages. check counts them, and when several are
                // selected the extras come from the last one in list order.
                for (int i = 0; i < contentBeans.size() ; i++) {
                    BoxFirstVO.ContentBean leftData = contentBeans.get(i);
                    for (int i1 = 0; i1 < leftData.getSecondContent().size(); i1++) {
                        BoxSecondVO.ContentBean option = leftData.getSecondContent().get(i1);
                        if (option.isSelect()){
                            bussionessName1 = leftData.getAssCompanyName();
                            packaggeNum = option.getPackageNo();
                            positionName = option.getPackagePointName();
                            logisticsName2 = option.getLogisticsName();
                            packageId1 = option.getPackageId();
                            boxAmount = option.getPackageAmount();
                            isOnlineOrder = option.isOnlineOrder();
                            sourceType = option.getPackageSourceType();
                            check++;
                        }
                    }
                }
                // With no selection the label screen is not opened; a toast asks the user to
                // choose a package.
                if (check > 0) {
                    Intent intent1 = new Intent(getActivity(), PackagePrintLabelActivity.class);
                    intent1.putExtra("packageId",packageId1);
                    intent1.putExtra("boxAmount",boxAmount);
                    intent1.putExtra("assCompanyName",bussionessName1);
                    intent1.putExtra("packageNum",packaggeNum);
                    intent1.putExtra("positionName",positionName);
                    intent1.putExtra("logisticsName",logisticsName2);
                    intent1.putExtra("onlineOrder",isOnlineOrder);
                    intent1.putExtra("SourceType",sourceType);
                    startActivity(intent1);
                } else {
                    showToast("请选择打包单",false);
                }


                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.dctv_chai_xiang:
                int checkNum = 0;
                int packageId = 0;
                for (int i = 0; i < contentBeans.size() ; i++) {
                    BoxFirstVO.ContentBean leftData = contentBeans.get(i);
                    // Unpacking looks only at packages inside expanded groups, so a selection in a
                    // collapsed group is not counted here.
                    if (leftData.isExpand()) {
                        for (int i1 = 0; i1 < leftData.getSecondContent().size(); i1++) {
                            BoxSecondVO.ContentBean option = leftData.getSecondContent().get(i1);
                            if (option.isSelect()){
                                packageId = option.getPackageId();
                                checkNum++;
                            }
                        }
                    }
                }
                // Zero selections show the same prompt as label printing. Otherwise the last
                // selected package id goes to the confirmation dialog.
                if (checkNum == 0) {
                    showToast("请选择打包单",false);
                } else {
                    showFinishDialog(packageId);
                }
                break;
        }
    }
    /**
     * Builds a confirmation dialog. The button labelled to confirm is set through
     * setNegativeButton and calls the unpackage API, while the cancel label only dismisses the
     * dialog.
     */
    private void showFinishDialog(final int packageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认拆箱");
        builder.setMessage1("");
        builder.setNegativeButton("确认",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        Call<BaseVO> orderCompleteCall = warehouseApi.unpackage(packageId);
                        requestEnqueue(true, orderCompleteCall, new ApiCallback<BaseVO>() {
                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable t) {

                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                // On success the list reloads and a success toast shows.
                                // Otherwise, if a body exists, its server message is shown
                                // instead.
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    recyclerview.refresh();
                                    showToast("拆箱成功",true);
                                } else if (response.body() != null) {
                                    showToast(response.body().getMessage(),false);
                                }
                                dialog.dismiss();
                                // Posting AlreadyPackageEventBean notifies other subscribers. This
                                // fragment also receives it in pushList, which triggers another
                                // refresh.
                                BusProvider.getBus().post(new AlreadyPackageEventBean());
                            }
                        });
                    }
                });
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }
    /**
     * Reuses TimedNote's fields as carriers: timestamp becomes the warehouse id, title becomes
     * mchId and content becomes the merchant list string. A reload then follows with the new
     * values.
     */
    @Subscribe
    public void onWareHouseChange(TimedNote note) {
        param1 = note.timestamp;
        mchId = note.title;
        shopListStr = note.content;
        if (recyclerview !=null) {
            recyclerview.refresh();
        }
    }
    /**
     * Selects the tab at pos and deselects the previous one, unless position is -1. For example,
     * going from tab 0 to tab 2 selects index 2, deselects index 0 and stores 2.
     */
    private void editBtn(int pos) {
        btnTitles.get(pos).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = pos;
    }
    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean eventBean) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Scan lookup, distinct from the paging initData by its parameters. It first fetches the
     * package header, then the box list, and both responses are needed to build the detail intent.
     */
    private void initData(final String packageId, final String boxNumber) {
        Map<String,Object> map = new HashMap<>();
        map.put("PackageId",packageId);
        Call<PackageHeadInfoVO> systemCrmCall = initApiPc(ErpApi.class).GetAppPackageHeaderById(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true, systemCrmCall, new ApiCallback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                // TextUtils.equals also tolerates a null status, which then counts as not "1".
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    if (response.body().getContent() != null) {
                        // Only packages not yet send-confirmed are searched for the box; a
                        // confirmed package gets a fail sound and a toast saying it has shipped.
                        if (!response.body().getContent().isSendConfirmed()) {
                            //查看当前组下面的箱子信息查看是否有相同条码的箱子
                            Map<String,Object> map = new HashMap<>();
                            // The box list request needs the merchant ids taken from the header
                            // response, so it can only be sent after the first call returns.
                            map.put("PackageId",packageId);
                            map.put("MerchantId",response.body().getContent().getMerchantId());
                            map.put("ParentMerchantId",response.body().getContent().getParentMerchantId());

                            Call<PackageBoxDetailFullVO> call1 = initApiPc(ErpApi.class).getAppPackageBoxListByPackageId2(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
                            requestEnqueue(true, call1, new ApiCallback<PackageBoxDetailFullVO>() {
                                @Override
                                public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {

                                }

                                @Override
                                public void onResponse(Call<PackageBoxDetailFullVO> call, Response<PackageBoxDetailFullVO> response1) {
                                    if (response1.isSuccessful()) {
                                        if (response1.body().getStatus().equals("1")) {
                                            if (response1.body().getContent() != null) {
                                                HttpLogger.log("boxNumber---"+boxNumber);
                                                for (int i = 0; i < response1.body().getContent().size(); i++) {
                                                    // Compares the box number as text, so box 7 matches
                                                    // a scanned "7" but not "07".
                                                    if (TextUtils.equals(String.valueOf(response1.body().getContent().get(i).getBoxNumber()),boxNumber)){
                                                        LabelSoundHelper.playScanSucSound(getActivity());
                                                        showToast("箱子扫码成功", true);
                                                        Intent intent = new Intent(getActivity(), PackageDetailActivity.class);
                                                        // The package id was kept as scanned text and is
                                                        // parsed here. A non-numeric pi value would throw
                                                        // NumberFormatException.
                                                        intent.putExtra("packageId", Long.parseLong(packageId));
                                                        intent.putExtra("MerchantId", response.body().getContent().getMerchantId());
                                                        intent.putExtra("MerchantName", response.body().getContent().getMerchantName());
                                                        intent.putExtra("ParentMerchantId", response.body().getContent().getParentMerchantId());
                                                        intent.putExtra("boxNumber",boxNumber);
                                                        startActivity(intent);
                                                        // Stops at the first matching box, so the failure
                                                        // sound and toast below run only when no box
                                                        // matched.
                                                        return ;
                                                    }
                                                }
                                                LabelSoundHelper.playScanFailSound(getActivity());
                                                showToast("箱子不存在", false);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            LabelSoundHelper.playScanFailSound(getActivity());
                            showToast("箱子所属打包单已发货", false);
                        }
                    } else {
                        // A successful response with no header content is reported the same way as
                        // a missing box.
                        LabelSoundHelper.playScanFailSound(getActivity());
                        showToast("箱子不存在", false);
                    }
                }
            }
        });
    }
    /**
     * Accepts only codes starting with "SCD2" and split on '&'. Segments starting with "pi" or
     * "bn" keep their text after the first three characters. For example, "SCD2&pi:42&bn:3" yields
     * pi "42" and bn "3".
     */
    public void analysisScanData(String contents) {
        if (contents.startsWith("SCD2")) {
            KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO = new KufangPackageBoxScanResultVO();
            String[] values = contents.split("&");
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                if (value.startsWith("pi")) {
                    kufangPackageBoxScanResultVO.setPi(value.substring(3));
                }
                if (value.startsWith("bn")) {
                    kufangPackageBoxScanResultVO.setBn(value.substring(3));
                }
            }
            // Only the package id is required to continue; a missing bn still starts the lookup,
            // which then finds no matching box.
            if (!TextUtils.isEmpty(kufangPackageBoxScanResultVO.getPi())) {
                initData(kufangPackageBoxScanResultVO.getPi(),kufangPackageBoxScanResultVO.getBn());
            } else {
                LabelSoundHelper.playScanFailSound(getActivity());
                showToast("请扫描正确的箱子二维码", false);
            }

        } else {
            // Codes without the "SCD2" prefix get the same fail sound and prompt as a code with no
            // package id.
            LabelSoundHelper.playScanFailSound(getActivity());
            showToast("请扫描正确的箱子二维码", false);
        }

    }
}
