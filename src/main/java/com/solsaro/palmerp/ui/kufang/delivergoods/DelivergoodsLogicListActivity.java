/*
 * Shows a paged, searchable list of logistics entries loaded from the server, and returns the name
 * and id of the tapped entry to the calling screen as its result. onCreate binds the views and
 * calls initUI. initUI reads the merchant ids, IsOnlineOrder, SourceType and
 * isChangeSettlementType extras, builds the adapter over the shared logicList, and wires
 * pull-to-refresh, load-more and the search box to initByPartData. initByPartData sends the
 * current pageNum and searchText with a page size of 20. Its callback replaces logicList when
 * pageNum is 1 and appends to it otherwise.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.WuLiuListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DelivergoodsLogicListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private ErpApi warehouseApi;
    private WuLiuListAdapter wuLiuListAdapter;
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * The one list the adapter reads. It is changed in place and the adapter notified, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    /**
     * One-based page index. Refresh and typing reset it to 1, onLoadMore raises it before the
     * request, and an empty response lowers it again.
     */
    private int pageNum = 1;
    private String SourceType;
    private int mchId;
    /**
     * Sent as SearchText. It starts empty, so the first request is unfiltered.
     */
    private String searchText = "";
    /**
     * Defaults to 2 when the extra is absent. 2 matches neither branch in initByPartData, so
     * without a SourceType extra no SourceType key is sent.
     */
    private int IsOnlineOrder = 2;
    private boolean isChangeSettlementType = false;
    /**
     * Raised by every initByPartData call. Only the callback of the latest request applies.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_logic_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    /**
     * Builds the query from the current field values and requests one page. Both callbacks check
     * recyclerview for null before calling refreshComplete() and loadMoreComplete(), because unbind sets that field to null and
     * the response can arrive afterwards.
     */
    private void initByPartData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("SearchText", searchText);
        // A SourceType extra takes precedence over IsOnlineOrder. Any non-empty value is sent
        // unchanged except "D085006", which is sent as "D085001".
        if (!TextUtils.isEmpty(SourceType)){
            if (!TextUtils.equals(SourceType,"D085006")){
                map.put("SourceType", SourceType);
            }else {
                map.put("SourceType", "D085001");
            }
        }else {
            // With no SourceType extra, IsOnlineOrder decides. 0 sends "D085002" plus
            // IsSelfSupport, which is "0" when isChangeSettlementType is true and an empty string
            // otherwise. 1 sends "D085001". Any other value, such as the default 2, sends neither
            // key.
            if (IsOnlineOrder == 0){
                map.put("SourceType", "D085002");
                map.put("IsSelfSupport", isChangeSettlementType ? "0" : "");
            }else if (IsOnlineOrder == 1){
                map.put("SourceType", "D085001");
            }
        }
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        final int seq = ++requestSeq;
        requestEnqueue(false, warehouseApi.getsendregisterlogisticslist(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<SpotgoodsCustomListVO>() {
            @Override
            public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable throwable) {
                if (seq != requestSeq) {
                    return;
                }
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                if (seq != requestSeq) {
                    return;
                }
                // logicList changes only when response.isSuccessful() holds and the body status is "1". In
                // every other case only the refreshComplete() and loadMoreComplete() calls below run.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // The first page replaces the list; later pages are appended.
                        if (pageNum == 1) {
                            logicList.clear();
                        }
                        if (response.body().getContent()!=null) {
                            logicList.addAll(response.body().getContent());
                        }
                        wuLiuListAdapter.notifyDataSetChanged();

                        // An empty or missing page cancels the increment made by onLoadMore, so
                        // the next load-more asks for the same index again. For example, pageNum 3
                        // returning nothing drops back to 2, and the next onLoadMore requests 3
                        // again. An empty page 1 leaves pageNum at 0 until the next refresh or
                        // load-more.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            pageNum -= 1;
                        }
                    }
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    private void initUI() {
        // Absent extras fall back to defaults: the ids to 0, IsOnlineOrder to 2, SourceType to
        // null and isChangeSettlementType to false.
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        IsOnlineOrder = getIntent().getIntExtra("IsOnlineOrder", 2);
        SourceType = getIntent().getStringExtra("SourceType");
        mchId = getIntent().getIntExtra("mchId", 0);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType",false);

        // warehouseApi must be set before any listener below can call initByPartData.
        warehouseApi = initApiPc(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入物流公司名称");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // position indexes logicList directly. The tapped entry's name and id are returned with
        // RESULT_OK, and the keyboard is hidden before the screen closes.
        wuLiuListAdapter = new WuLiuListAdapter(logicList, this, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                intent.putExtra("name", logicList.get(position).getName());
                intent.putExtra("id", logicList.get(position).getId());
                setResult(RESULT_OK, intent);
                //关闭键盘输入
                DisplayUtils.hideKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(wuLiuListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the callback clear the list instead of appending to it.
                pageNum = 1;
                initByPartData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. The callback lowers it again if the page comes
                // back empty or the request fails.
                pageNum++;
                initByPartData();
            }
        });
        recyclerview.refresh();//第一次执行刷新
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every change resets to page 1 and empties the list at once, so rows from the old
                // text never stay on screen. Each keystroke sends its own request, so typing "abc"
                // sends three.
                searchText = s.toString();
                pageNum = 1;
                logicList.clear();
                wuLiuListAdapter.notifyDataSetChanged();
                initByPartData();
                // The clear button is shown only while there is text.
                ivClean.setVisibility(!TextUtils.isEmpty(s) ?View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which reloads the unfiltered first page.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });


    }
}
