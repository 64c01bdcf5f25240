/*
 * Shows the paged results of an off-shelf query whose filters arrive as Intent extras, as groups
 * that each hold their own item list. initUI reads the extras and wires an XRecyclerView whose
 * refresh and load-more callbacks set pageNum and call initData. initData posts the filters and
 * fills the shared contentBeans list that the group adapter renders. A group's items are fetched
 * on demand by a second query, and tapping an item opens one of two detail screens, chosen by
 * QueryType. Changing a group's delivery shelf takes two calls in order: getDeliveryList fetches
 * the allowed shelves and opens a dialog, and the dialog's confirm calls editDeliveryId, which
 * updates the group locally once the server accepts.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewAdapter;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewVOneAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfResultNewEdActivity extends BaseActivity {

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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * Created in initUI and used for the group list and item queries; the shelf calls build their
     * own API through initApiPc instead.
     */
    private ErpApi warehouseApi;
    /**
     * The list call currently in flight, if any; at most one is kept, and initData replaces it.
     */
    private Call<OffShelfDaiBeiHuoListGroupVO> lowerShelfUnList;
    private LowerShelfUnListNewAdapter lowerShelfUnListNewAdapter;
    private LowerShelfUnListNewVOneAdapter lowerShelfUnListNewVOneAdapter;
    /**
     * This same list object is handed to the group adapter's constructor, so the code here changes
     * it in place and then calls notifyDataSetChanged.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * The filter fields below are copied once from Intent extras in initUI, and initData sends
     * them unchanged with every page.
     */
    private String BusinessNo;
    private long WarehouseId;
    private String MerchantIds;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String QueryType;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    private int mchId;
    /**
     * Page index starting at 1: refresh resets it to 1, load-more adds 1, and a failed request
     * takes the step back.
     */
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;


    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);//切换选中的按钮高亮
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);//将之前的按钮给还原
        }
        this.position = position;
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }

    }

    /**
     * Kept in a field so that editDeliveryId can dismiss the dialog once the server accepts the
     * new shelf.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_result_new_ed);
        // Must come after setContentView, because the bindings look up their views inside the
        // content that was just set.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    private void initUI() {
        titleNameText.setText("备货下架查询结果");

        // Missing numeric extras default to 0 and missing string extras come back null, and both
        // are sent as they are.
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        // The extras "startDate" and "sendDate" become the start and end of the off-shelf time
        // range.
        OffShelfStartTime = getIntent().getStringExtra("startDate");
        OffShelfEndTime = getIntent().getStringExtra("sendDate");
        QueryType = getIntent().getStringExtra("QueryType");
        MerchantIds = getIntent().getStringExtra("MerchantIds");


        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);


        // The first listener handles taps inside a group; the second loads a group's items when
        // the adapter asks for them.
        lowerShelfUnListNewAdapter = new LowerShelfUnListNewAdapter(contentBeans, this, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int groupposition, int po, int type) {
                // Type 1 opens an item's detail, type 4 edits the group's delivery shelf, and any
                // other type does nothing.
                if (type == 1) {
                    Intent it = new Intent();
                    // Only QueryType "0" opens LowerShelfUnDetailActivity; any other value, null
                    // included, opens LowerShelfEdDetailActivity.
                    if ("0".equals(QueryType)) {
                        it.setClass(LowerShelfResultNewEdActivity.this, LowerShelfUnDetailActivity.class);
                    } else
                        it.setClass(LowerShelfResultNewEdActivity.this, LowerShelfEdDetailActivity.class);
                    // groupposition indexes contentBeans, and po indexes that group's own item
                    // list.
                    it.putExtra("PrepareId", contentBeans.get(groupposition).getList().get(po).getPrepareId());
                    it.putExtra("mchId", mchId);
                    it.putExtra("ParentMerchantId", contentBeans.get(groupposition).getList().get(po).getParentMerchantId());
                    it.putExtra("MerchantId", contentBeans.get(groupposition).getList().get(po).getMerchantId());
                    LowerShelfResultNewEdActivity.this.startActivity(it);
                } else if (type == 4) {//编辑送货位
                    // A group whose DeliveryShelfId is 0 has no shelf to change, so no request is
                    // made and no dialog opens.
                    if (contentBeans.get(groupposition).getDeliveryShelfId() != 0) {
                        getDeliveryList(String.valueOf(contentBeans.get(groupposition).getAssCompanyId())
                                , String.valueOf(contentBeans.get(groupposition).getDeliveryShelfId())
                                , groupposition);
                    }
                }

            }
        }, new LowerShelfUnListNewAdapter.CallBackData() {
            @Override
            public void callBackData(int p) {
                //找更多数据

                Map<String, Object> params = new HashMap<>();
                params.put("QueryType", QueryType);
                params.put("WarehouseId", WarehouseId);
                params.put("AssCompanyId", contentBeans.get(p).getAssCompanyId());
                params.put("ParentMerchantId", contentBeans.get(p).getParentMerchantId());
                params.put("MerchantId", contentBeans.get(p).getMerchantId());
                // Uses the same claim filter as the page query: "0" while the all button is
                // checked, "1" otherwise.
                params.put("ClaimType", rbAll.isChecked() ? "0" : "1");
                // The group object is captured now, so the reply is written into it even if
                // contentBeans is cleared and refilled before the reply arrives.
                final OffShelfDaiBeiHuoListGroupVO.ContentBean group = contentBeans.get(p);

                Call<OffShelfDaibeihuoListNewVO> htpp5 = warehouseApi.queryAppOffShelfBusinessList(RequestBodies.toJsonBody(params));
                requestEnqueue(false, htpp5, new ApiCallback<OffShelfDaibeihuoListNewVO>() {
                    @Override
                    public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {

                                // Only an empty item list is filled. If two requests for the same
                                // group both return, the second finds the list already set and is
                                // dropped.
                                if (group.getList().size() <= 0) {
                                    group.setList(response.body().getContent());
                                    lowerShelfUnListNewAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }
                });
            }
        });
        recyclerview.setAdapter(lowerShelfUnListNewAdapter);
        lowerShelfUnListNewAdapter.setWarehouseId(WarehouseId);

        // Both callbacks reuse initData; only pageNum tells it whether to replace the list or
        // append a page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData();
            }
        });
        // Starts the first load through onRefresh, so the screen opens on page 1.
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty image retries from page 1.
                recyclerview.refresh();
            }
        });

        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Changing the claim filter reloads from page 1, because the old pages were
                // fetched under the other filter.
                recyclerview.refresh();
            }
        });


    }


    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("BusinessNo", BusinessNo);
        params.put("WarehouseId", WarehouseId);
        params.put("MerchantIds", MerchantIds);
        params.put("AssCompanyId", AssCompanyId);
        params.put("DeliveryShelfId", DeliveryShelfId);
        params.put("QueryType", QueryType);
        params.put("OffShelfStartTime", OffShelfStartTime);
        params.put("OffShelfEndTime", OffShelfEndTime);
        params.put("PageIndex", pageNum);
        // The page size is fixed at 20, so after two load-mores pageNum is 3 and the request asks
        // for the third block of 20.
        params.put("PageSize", 20);
        params.put("ClaimType", 0);
        // A HashMap keeps only the last value put for a key, so the ClaimType that is sent is the
        // string "0" or "1" from the radio group.
        params.put("ClaimType", rbAll.isChecked() ? "0" : "1");

        // The call is kept so it can be cancelled before another query starts.
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
        lowerShelfUnList = warehouseApi.queryAppOffShelfClientList(RequestBodies.toJsonBody(params));
        requestEnqueue(false, lowerShelfUnList, new ApiCallback<OffShelfDaiBeiHuoListGroupVO>() {
            @Override
            public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable t) {
                // Steps back so the next load-more asks for the same page again. For example, a
                // load-more moves pageNum from 2 to 3, and a failure restores it to 2. Page 1 is
                // never lowered.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call, Response<OffShelfDaiBeiHuoListGroupVO> response) {
                // The old rows are cleared only when the reply arrives, so they stay visible
                // during a refresh. A page-1 reply that is not successful still clears them, and
                // the empty image then shows.
                if (pageNum == 1) {
                    contentBeans.clear();
                }
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        // Any QueryType notifies the adapter that is attached to the list.
                        if (TextUtils.equals("0", QueryType)) {
                            lowerShelfUnListNewAdapter.notifyDataSetChanged();
                        } else {
                            lowerShelfUnListNewAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Visibility follows the whole accumulated list, not just the page that was
                // returned.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // Both indicators are finished whatever started the request, since either a
                    // refresh or a load-more may be pending.
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }
        });
    }

    //获取送货位
    private void getDeliveryList(String AssCompanyId, String ShelfNumber, int pos) {
        // ShelfNumber carries the group's DeliveryShelfId as text, and pos is the group index used
        // to read its merchant ids.
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", AssCompanyId);
        // The warehouse id is sent under the key PackagePointId.
        params.put("PackagePointId", WarehouseId);
        params.put("ShelfNumber", ShelfNumber);
        params.put("MerchantId", contentBeans.get(pos).getMerchantId());
        params.put("ParentMerchantId", contentBeans.get(pos).getParentMerchantId());

        requestEnqueue(true, initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(RequestBodies.wrapBody
                (params))), new ApiCallback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The dialog lists the shelves returned by the server, together with the
                    // current shelf number and the group's company name. Confirming passes the
                    // chosen shelf id on to editDeliveryId.
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(LowerShelfResultNewEdActivity.this,
                            new OnScanConfirmListener() {
                                @Override
                                public void onScan() {

                                }

                                @Override
                                public void onBtnConfire(int shelfid, int id, int type, String sc, String adress) {
                                    // The shelf currently shown for the group becomes the old
                                    // shelf, and the id chosen in the dialog becomes the new one.
                                    editDeliveryId(AssCompanyId, ShelfNumber, String.valueOf(shelfid), pos);
                                }
                            }, response.body().getContent(), ShelfNumber, contentBeans.get(pos).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }

    //修改送货位
    private void editDeliveryId(String AssCompanyId, String oldShelfNumber, String ShelfNumber, int pos) {
        // The server receives both the old shelf and the new shelf, together with the group's
        // company and merchant ids.
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", AssCompanyId);
        params.put("PackagePointId", WarehouseId);
        params.put("ShelfNumber", oldShelfNumber);
        params.put("NewShelfNumber", ShelfNumber);
        params.put("MerchantId", contentBeans.get(pos).getMerchantId());
        params.put("ParentMerchantId", contentBeans.get(pos).getParentMerchantId());
        requestEnqueue(true, initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(RequestBodies
                .wrapBody(params))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The group is updated and the toast is shown only while the dialog is still
                    // open. If the dialog was closed before the reply, the list keeps the old
                    // shelf until the next refresh.
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        // The new shelf number came from String.valueOf of an int in
                        // getDeliveryList, so parsing it back gives the same id that was chosen.
                        contentBeans.get(pos).setDeliveryShelfId(Integer.parseInt(ShelfNumber));
                        lowerShelfUnListNewAdapter.notifyDataSetChanged();
                    }

                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

}
