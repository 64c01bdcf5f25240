/*
 * Runs the paged off-shelf preparation query from the filters passed in the Intent and shows the
 * results as groups, each with a child list that is fetched on demand. Pull-to-refresh, the empty
 * image and the two filter checkboxes all reload from page 1 through the list's loading listener.
 * Load-more asks for the next page of 20. Each call to initData replaces the tracked call, so only
 * the newest request may change contentBeans. For QueryType "0", child rows can also be claimed,
 * unclaimed or moved to another delivery shelf; each of these server calls is followed by a reload
 * or by a local update.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewAdapter;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewVOneAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 备货下架查询结果 界面
 */
public class LowerShelfResultNewActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.cb_jinji)
    CheckBox cbJinji;
    @BindView(R.id.cb_bei)
    CheckBox cbBei;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * Only one of the two adapters is created in initUI: this one when QueryType is "0", the other
     * when it is "1"; for any other value neither is created and no adapter is set.
     */
    private LowerShelfUnListNewVOneAdapter lowerShelfUnListNewVOneAdapter;
    private LowerShelfUnListNewAdapter lowerShelfUnListNewAdapter;
    /**
     * Group rows shared by the active adapter and every callback here; it is passed to the adapter
     * once, changed in place, and each change is followed by notifyDataSetChanged.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Most recent page request; callbacks compare their own call to it by identity to drop results
     * from requests that have since been replaced.
     */
    private Call<OffShelfDaiBeiHuoListGroupVO> lowerShelfUnList;
    private ErpApi warehouseApi;
    /**
     * One-based page index; onLoadMore raises it before requesting, and onRefresh sets it back to
     * 1.
     */
    private int pageNum = 1;
    private long WarehouseId;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String OffShelfStartTime;
    //    0：待拣货  1：已拣货
    private String QueryType;
    private String OffShelfEndTime;
    private int mchId;
    private String MerchantIds;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;//默认为-1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_un_result);
        // Views must be bound before initUI, which configures the list and registers listeners on
        // the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Builds the query from the filter fields set in initUI plus the current checkbox states, so
     * toggling a box and reloading sends the new flags.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessNo", BusinessNo);
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantIds", MerchantIds);
        map.put("AssCompanyId", AssCompanyId);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("QueryType", QueryType);
        map.put("OffShelfStartTime", OffShelfStartTime);
        map.put("OffShelfEndTime", OffShelfEndTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("ClaimType", 0);
        map.put("IsPressing", cbJinji.isChecked());
        map.put("IsPartPrepare", cbBei.isChecked());
        lowerShelfUnList = warehouseApi.queryAppOffShelfClientList(RequestBodies.toJsonBody(map));
        // Captured so the callbacks can tell whether this request is still the latest one.
        final Call<OffShelfDaiBeiHuoListGroupVO> thisCall = lowerShelfUnList;
        requestEnqueue(false, lowerShelfUnList, new ApiCallback<OffShelfDaiBeiHuoListGroupVO>() {
            @Override
            public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable throwable) {
                // Ignores a stale failure; for example, a refresh started while a load-more is
                // pending replaces the field, so the load-more result must not roll back pageNum.
                if (thisCall != lowerShelfUnList) {
                    return;
                }
                // Undoes the increment from onLoadMore so the next attempt asks for the same page
                // again; for example, a failure on page 3 sets pageNum back to 2, and the next
                // load-more requests page 3 once more. Page 1 is left unchanged.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call, Response<OffShelfDaiBeiHuoListGroupVO> response) {
                if (thisCall != lowerShelfUnList) {
                    return;
                }
                // A page-1 response clears the old rows before the success check, so a refresh
                // that gets a non-success status leaves the list empty and the empty image shown.
                if (pageNum == 1) {
                    contentBeans.clear();
                }
                // Later pages are appended after the rows already loaded, never merged with them.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    contentBeans.addAll(response.body().getContent());
                    // Notifies whichever adapter matches the QueryType chosen in initUI.
                    if (TextUtils.equals("0", QueryType)) {
                        lowerShelfUnListNewVOneAdapter.notifyDataSetChanged();
                    } else {
                        lowerShelfUnListNewAdapter.notifyDataSetChanged();
                    }
                }
                // Chooses between the list and the empty image from the total row count, not from
                // the size of this page.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Stops both the refresh and load-more indicators, since the same method serves
                // both gestures.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("备货下架查询结果");
        // All filter fields are read from the Intent before any request is made, because initData
        // depends on them; missing numeric extras default to 0. The extras "startDate" and
        // "sendDate" become the start and end times of the query.
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0L);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        OffShelfStartTime = getIntent().getStringExtra("startDate");
        OffShelfEndTime = getIntent().getStringExtra("sendDate");
        QueryType = getIntent().getStringExtra("QueryType");
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        // The API must exist before recyclerview.refresh() at the end of this method triggers the
        // first load.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        if(TextUtils.equals("0", QueryType))
        {
            // In the row callback, i indexes a group in contentBeans, j indexes a child in that
            // group's list, and t selects the action: 1 opens the detail screen, 2 claims, 3
            // cancels a claim, and 4 changes the delivery shelf.
            lowerShelfUnListNewVOneAdapter = new LowerShelfUnListNewVOneAdapter(contentBeans, LowerShelfResultNewActivity.this, new OnItemTripleClickListener() {
                @Override
                public void onitemclick(int i, int j, int t) {
                    if (t == 1) {
                        Intent intent = new Intent(LowerShelfResultNewActivity.this, LowerShelfUnDetailActivity.class);
                        intent.putExtra("PrepareId", contentBeans.get(i).getList().get(j).getPrepareId());
                        intent.putExtra("warehouseId", WarehouseId);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("BusinessNo", contentBeans.get(i).getList().get(j).getBusinessNo());
                        intent.putExtra("ParentMerchantId", contentBeans.get(i).getList().get(j).getParentMerchantId());
                        intent.putExtra("MerchantId", contentBeans.get(i).getList().get(j).getMerchantId());
                        startActivity(intent);
                    }else if (t == 2) {
                        // The id and parent merchant are copied before the dialog opens, so
                        // confirming uses the row that was tapped even if contentBeans is reloaded
                        // while the dialog is open.
                        final String claimPrepareId = String.valueOf(contentBeans.get(i).getList().get(j).getPrepareId());
                        final long claimParentMerchantId = contentBeans.get(i).getList().get(j).getParentMerchantId();
                        SpannableStringBuilder builder = new SpannableStringBuilder("确定要认领吗？");
                        NormalShowDialog.DialogCallBack dialogCallBack = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int first, int second) {
                                // Runs only from the confirm button callback; the cancel callback
                                // below leaves the row unchanged.
                                confirmClaim(claimPrepareId,claimParentMerchantId);
                            }
                        };
                        NormalShowDialog.DialogCallBack dialogCallBackCancel = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int first, int second) {
                            }
                        };
                        NormalShowDialog dialog = new NormalShowDialog(LowerShelfResultNewActivity.this, builder, "提示", "确定", "取消", false, dialogCallBack, dialogCallBackCancel);
                        dialog.show();
                    } else if (t == 3) {
                        // Same pattern as the claim branch, but the confirm button calls
                        // cancelClaim.
                        final String cancelPrepareId = String.valueOf(contentBeans.get(i).getList().get(j).getPrepareId());
                        final long cancelParentMerchantId = contentBeans.get(i).getList().get(j).getParentMerchantId();
                        SpannableStringBuilder builder = new SpannableStringBuilder("确定要取消认领吗？");
                        NormalShowDialog.DialogCallBack dialogCallBack = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int first, int second) {
                                cancelClaim(cancelPrepareId,cancelParentMerchantId);
                            }
                        };
                        NormalShowDialog.DialogCallBack dialogCallBackCancel = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int first, int second) {
                            }
                        };
                        NormalShowDialog dialog = new NormalShowDialog(LowerShelfResultNewActivity.this, builder, "提示", "确定", "取消", false, dialogCallBack, dialogCallBackCancel);
                        dialog.show();
                    }else if(t==4)
                    {
                        // Only groups that already have a delivery shelf id other than 0 offer a
                        // shelf change; for groups with 0, the tap does nothing.
                        if(contentBeans.get(i).getDeliveryShelfId()!=0)
                        {
                            //获取可修改的库位列表
                            getDeliveryList(String.valueOf(contentBeans.get(i).getAssCompanyId()),String.valueOf(contentBeans.get(i).getDeliveryShelfId()),i);
                        }
                    }
                }
            }, new LowerShelfUnListNewVOneAdapter.CallBackData() {
                // Fetches the child rows of one group when the adapter asks for them.
                @Override
                public void callBackData(int groupPosition) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("QueryType", QueryType);
                    map.put("WarehouseId", WarehouseId);
                    // This MerchantId is replaced a few lines down by the group's own MerchantId,
                    // because HashMap.put overwrites the key, so the group's value is the one
                    // sent.
                    map.put("MerchantId", mchId);
                    map.put("AssCompanyId", contentBeans.get(groupPosition).getAssCompanyId());
                    map.put("IsPressing", cbJinji.isChecked());
                    map.put("IsPartPrepare", cbBei.isChecked());
                    map.put("ParentMerchantId", contentBeans.get(groupPosition).getParentMerchantId());
                    map.put("MerchantId", contentBeans.get(groupPosition).getMerchantId());
                    // Keeping the group object itself means the response fills the group that was
                    // asked for, even if contentBeans is refilled before the response arrives.
                    final OffShelfDaiBeiHuoListGroupVO.ContentBean group = contentBeans.get(groupPosition);
                    Call<OffShelfDaibeihuoListNewVO> lowerShelfUnList = warehouseApi.queryAppOffShelfBusinessList(RequestBodies.toJsonBody(map));
                    requestEnqueue(false, lowerShelfUnList, new ApiCallback<OffShelfDaibeihuoListNewVO>() {
                        @Override
                        public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable throwable) {

                        }

                        @Override
                        public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {

                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                List<OffShelfDaibeihuoListNewVO.ContentBean> contentBeanX = group.getList();
                                List<OffShelfDaibeihuoListNewVO.ContentBean> childBeans = response.body().getContent();
                                // Children are set only when the group has none yet, so a second
                                // request for the same group does not replace rows already shown.
                                if (contentBeanX.size() <= 0) {
                                    group.setList(childBeans);
                                    lowerShelfUnListNewVOneAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            });
            recyclerview.setAdapter(lowerShelfUnListNewVOneAdapter);
            // The adapter is given the warehouse id after being set on the list; its use of the id
            // lies in the adapter.
            lowerShelfUnListNewVOneAdapter.setWarehouseId(WarehouseId);
        }  else if(TextUtils.equals("1", QueryType))
        {
            lowerShelfUnListNewAdapter = new LowerShelfUnListNewAdapter(contentBeans, LowerShelfResultNewActivity.this, new OnItemTripleClickListener() {
                @Override
                public void onitemclick(int i, int j, int t) {
                    Intent intent = new Intent();
                    intent.setClass(LowerShelfResultNewActivity.this,"0".equals(QueryType)? LowerShelfUnDetailActivity.class : LowerShelfEdDetailActivity.class);
                    intent.putExtra("PrepareId", contentBeans.get(i).getList().get(j).getPrepareId());
                    intent.putExtra("mchId", mchId);
                    startActivity(intent);
                }
            }, new LowerShelfUnListNewAdapter.CallBackData() {
                // Same lazy child fetch as the "0" branch, but without the parent merchant, and
                // MerchantId stays the logged-in mchId.
                @Override
                public void callBackData(int groupPosition) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("QueryType", QueryType);
                    map.put("WarehouseId", WarehouseId);
                    map.put("MerchantId", mchId);
                    map.put("AssCompanyId", contentBeans.get(groupPosition).getAssCompanyId());
                    map.put("IsPressing", cbJinji.isChecked());
                    map.put("IsPartPrepare", cbBei.isChecked());
                    Call<OffShelfDaibeihuoListNewVO> lowerShelfUnList = warehouseApi.queryAppOffShelfBusinessList(RequestBodies.toJsonBody(map));
                    requestEnqueue(false, lowerShelfUnList, new ApiCallback<OffShelfDaibeihuoListNewVO>() {
                        @Override
                        public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable throwable) {

                        }

                        @Override
                        public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {

                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                // Here the group is looked up by position when the response
                                // arrives, not when the request starts.
                                List<OffShelfDaibeihuoListNewVO.ContentBean> contentBeanX = contentBeans.get(groupPosition).getList();
                                List<OffShelfDaibeihuoListNewVO.ContentBean> childBeans = response.body().getContent();
                                if (contentBeanX.size() <= 0) {
                                    contentBeans.get(groupPosition).setList(childBeans);
                                    lowerShelfUnListNewAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            });
            recyclerview.setAdapter(lowerShelfUnListNewAdapter);
            lowerShelfUnListNewAdapter.setWarehouseId(WarehouseId);
        }
        // Every reload path ends here: refresh sets the page back to 1 and load-more moves to the
        // next page before calling initData.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // Triggers the first load through the listener above.
        recyclerview.refresh();
        // Tapping the empty image retries from page 1.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Either checkbox changing reloads from page 1, since both flags are part of every query.
        cbBei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                recyclerview.refresh();
            }
        });
        cbJinji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                recyclerview.refresh();
            }
        });
    }

    //取消认领
    private void cancelClaim(String PrepareId,long parentMchId)
    {
        // Server call to cancel a claim. The body is wrapped through RequestBodies.wrapBody and
        // sent through initApiPc, not through warehouseApi.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", parentMchId);
        map.put("PrepareId",PrepareId);
        requestEnqueue(true, initApiPc(ErpApi.class).offshelfcancelclaim(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the whole list reloads from page 1 so the row's claim state comes
                // from the server; otherwise the server message is shown if it is not empty.
                if(response.isSuccessful() && response.body().getStatus().equals("1"))
                {
                    recyclerview.refresh();
                }else{
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }
        });
    }

    //认领
    private void confirmClaim(String PrepareId,long parentMchId)
    {
        // Mirrors cancelClaim but calls the confirm-claim endpoint; the handling of success and
        // failure is the same.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", parentMchId);
        map.put("PrepareId",PrepareId);
        requestEnqueue(true, initApiPc(ErpApi.class).offshelfconfirmclaim(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Reloading after success replaces every loaded page with page 1.
                if(response.isSuccessful() && response.body().getStatus().equals("1"))
                {
                    recyclerview.refresh();
                }else{
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }
        });
    }

    /**
     * Kept as a field so editDeliveryId can close the dialog once the server accepts the change.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    //获取对应公司库位信息
    private void getDeliveryList(String  AssCompanyId,String ShelfNumber,int position)
    {
        // ShelfNumber holds the group's current DeliveryShelfId as a string; position indexes
        // contentBeans to supply the merchant ids and the company name.
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", WarehouseId);
        map.put("ShelfNumber", ShelfNumber);
        map.put("MerchantId", contentBeans.get(position).getMerchantId());
        map.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        // If the request fails or the status is not "1", no dialog is opened and nothing is shown.
        requestEnqueue(true, initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if(response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1"))
                {
                    // The dialog gets the selectable shelves, the current shelf and the company
                    // name; on confirm only the chosen Id is used, and the count, status, remarks
                    // and Ids arguments are ignored.
                    wareHouseEditFuhuoweiDialog=new WareHouseEditFuhuoweiDialog(LowerShelfResultNewActivity.this, new OnScanConfirmListener() {
                        @Override
                        public void onScan() {
                        }
                        @Override
                        public void onBtnConfire(int Id, int num, int status, String remarks,String Ids) {
                            //公司id,旧的库位id,要修改的库位id
                            editDeliveryId(AssCompanyId,ShelfNumber,String.valueOf(Id),position);
                        }
                    },response.body().getContent(), ShelfNumber,contentBeans.get(position).getAssCompanyName());
                    // Each successful lookup builds a new dialog and replaces the field, so
                    // editDeliveryId only sees the most recent one.
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }

    //修改库位
    private void editDeliveryId(String AssCompanyId,String ShelfNumber,String NewShelfNumber,int position)
    {
        // Sends the old and new shelf for the group at position; NewShelfNumber always comes from
        // String.valueOf of an int, so parsing it back below cannot fail.
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", WarehouseId);
        map.put("ShelfNumber", ShelfNumber);
        map.put("NewShelfNumber", NewShelfNumber);
        map.put("MerchantId", contentBeans.get(position).getMerchantId());
        map.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        // Uses the same wrapped body and initApiPc path as the claim calls.
        requestEnqueue(true, initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if(response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1"))
                {
                    // The local update happens only while the dialog is still showing; if it was
                    // closed before the response arrived, nothing changes on screen.
                    if(wareHouseEditFuhuoweiDialog!=null && wareHouseEditFuhuoweiDialog.isShowing())
                    {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功",true);
                        // Updates the group in place instead of reloading; for example, choosing
                        // shelf Id 57 sends "57", and here the group's DeliveryShelfId becomes 57.
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(NewShelfNumber));
                        // This path starts only from t == 4 in the "0" adapter callback, which is
                        // the adapter notified here.
                        lowerShelfUnListNewVOneAdapter.notifyDataSetChanged();
                    }
                }else{
                    // On failure the dialog stays open and the server message, if any, is shown as
                    // a toast.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }
        });
    }
}
