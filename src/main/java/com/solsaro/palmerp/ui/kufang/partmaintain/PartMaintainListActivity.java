/*
 * Shows a paged, sortable list of parts fetched from ErpApi, with two tabs that choose the sort
 * order and a search icon that opens a separate search screen. editBtn records the selected tab in
 * position. initData requests the page in pageNum, sorted by that tab. The XRecyclerView refresh
 * and load-more callbacks reset or advance pageNum before calling initData again. A reply's rows
 * are applied only if pageNum still equals the page it asked for. Tapping a row opens
 * PartMaintainEditActivity for that part, and an OK result from it reloads the list.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.PartMaintainListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class PartMaintainListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_tab_name)
    DrawableCenterTextView tvTabName;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private ErpApi warehouseApi;
    /**
     * Holds the most recent list request so that editBtn can cancel it when the sort tab changes.
     */
    private retrofit2.Call<PartMaintainListVO> kufangCheckListVOCall;
    /**
     * 1-based page index: onRefresh resets it to 1, onLoadMore increments it, and a failed later
     * page steps it back.
     */
    private int pageNum = 1;

    /**
     * Indexed by tab number: 0 is tvTabName (sort key "Name") and 1 is tvTabDate (sort key
     * "Code"), matching the cases in initData.
     */
    private List<TextView> btnTitles = new ArrayList<>();

    private PartMaintainListAdapter partMaintainListAdapter;
    /**
     * Backing list shared by reference with the adapter; it is changed in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<PartMaintainListVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Index into btnTitles of the selected tab; it is -1 only until the first editBtn call in
     * initUI.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initUI() {
        titleNameText.setText("配件维护");

        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        partMaintainListAdapter = new PartMaintainListAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int type) {
                // index is the tapped row's adapter position, looked up in the same contentBeans
                // list; the type argument is ignored here.
                PartMaintainListVO.ContentBean contentBean = contentBeans.get(index);
                Intent intent = new Intent(PartMaintainListActivity.this, PartMaintainEditActivity.class);
                intent.putExtra("partId",contentBean.getPartId());
                intent.putExtra("brandId",contentBean.getBrandId());
                intent.putExtra("brandPartId",contentBean.getBrandPartId());
                intent.putExtra("partNumber", contentBean.getPartNumber());
                intent.putExtra("partAliase", contentBean.getPartAliase());
                intent.putExtra("brandName", contentBean.getBrandName());
                intent.putExtra("spec", contentBean.getSpec());
                intent.putExtra("IsAssociated",contentBean.isAssociated());
                // Request code 100 is checked in onActivityResult, which reloads the list after an
                // edit.
                startActivityForResult(intent,100);
            }
        });

        recyclerview.setAdapter(partMaintainListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1, and onResponse treats page 1 as
                // replacing the list.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before initData reads it into the request.
                pageNum++;
                initData();
            }
        });

        btnTitles.add(tvTabName);
        btnTitles.add(tvTabDate);
        // Selects the Name tab before any load so initData has a sort key; position moves from -1
        // to 0 here.
        editBtn(0);
        recyclerview.refresh();

        // Tapping the empty-state image starts a new refresh, because the list itself is hidden
        // while it shows.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    @OnClick({R.id.tv_tab_name, R.id.tv_tab_date, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        // Tapping the tab that is already selected returns early, so no reload happens; the search
        // icon also returns before the reload below.
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                startActivity(new Intent(PartMaintainListActivity.this, PartMaintainSearchActivity.class));
                return;
            case R.id.tv_tab_date:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                break;
            case R.id.tv_tab_name:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                break;
            default:
                return;
        }

        // A tab change restarts paging at 1 and scrolls to the top before refreshing, so rows in
        // the new order replace the old ones.
        pageNum = 1;
        recyclerview.scrollToPosition(0);
        recyclerview.refresh();
    }

    /**
     * Marks tab type as selected and deselects the previous one, then cancels any in-flight list
     * request, whose reply would carry rows in the old sort order.
     */
    private void editBtn(int type) {
        btnTitles.get(type).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }

        position = type;

        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    private void initData() {
        // position picks the sort key: 0 gives "Name", 1 gives "Code", and any other value leaves
        // the initial value unchanged.
        String orderBy = "";
        switch (position) {
            case 0:
                orderBy = "Name";
                break;
            case 1:
                orderBy = "Code";
                break;
        }
        // Captured so the callbacks can tell whether pageNum has moved on since this request was
        // sent. For example, page 3 is requested and the user then refreshes, setting pageNum to
        // 1; the page 3 reply is then not applied.
        final int requestPage = pageNum;
        // Only the sort key and the page number vary between requests; the first two arguments are
        // fixed.
        kufangCheckListVOCall = warehouseApi.getbrandpartlistbycondition(RequestBodies.buildPartNumberQuery("", "", orderBy, pageNum));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<PartMaintainListVO>() {
            @Override
            public void onFailure(retrofit2.Call<PartMaintainListVO> call, Throwable t) {
                // step back so the same page is requested again on the next load-more
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
                // stop the pull-to-refresh and load-more indicators
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<PartMaintainListVO> call, Response<PartMaintainListVO> response) {
                // Rows change only on a successful body with status "1" for the current page;
                // page 1 replaces the list, later pages append.
                if (requestPage == pageNum) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());
                        partMaintainListAdapter.notifyDataSetChanged();
                    } else if (requestPage > 1) {
                        // A failed or non-"1" reply for a later page steps pageNum back, e.g. 4
                        // becomes 3, so the next load-more asks for page 4 again.
                        pageNum--;
                    }
                }

                // Visibility follows the whole accumulated list, not this reply. An empty later
                // page keeps the rows shown, and the empty image appears only when nothing is
                // loaded.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Sends a take-amount update built from the three arguments and reloads the list on status
     * "1". On any other reply it shows the server's message, but only when a body is present.
     */
    private void updateNumber(int position, int type, String amount) {

        requestEnqueue(false, warehouseApi.updateurgenttakeamount(RequestBodies.buildUrgentTakeBody(position, type, amount)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor opened from a row (request code 100) finishes with
        // RESULT_OK and returns an Intent.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            recyclerview.refresh();
        }

    }
}
