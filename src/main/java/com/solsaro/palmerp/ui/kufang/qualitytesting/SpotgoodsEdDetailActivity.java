/*
 * Shows the item lines of one delivery, fetched through ErpApi, in an XRecyclerView, and filters
 * them on the device by the text typed in a search field. initUI reads the merchant and delivery
 * ids from the launching Intent, builds the adapter over contentBeans and calls
 * recyclerview.refresh(), whose onRefresh listener runs initData to send the request. A successful
 * response replaces tempcontentBeans with the full result and copies the rows matching the current
 * search text into contentBeans, which is what the adapter shows. Typing rebuilds contentBeans
 * from tempcontentBeans without a new request, and tapping the empty-state image starts another
 * refresh.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import com.solsaro.palmerp.adapter.SpotgoodsEdDetailListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpotgoodsEdDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * The adapter is built over contentBeans, so that list is changed in place (clear and add) and
     * then notifyDataSetChanged is called, rather than being replaced.
     */
    private SpotgoodsEdDetailListAdapter spotgoodsUnDetailListAdapter;
    /**
     * Rows currently shown: tempcontentBeans filtered by the search text, in the same order.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Full result of the last successful request; filtering always reads from here, so clearing
     * the search text brings back every row.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> tempcontentBeans=new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Both come from Intent extras and are 0 when the extra is absent; they are sent unchanged as
     * request parameters.
     */
    private long MerchantId,ParentMerchantId;
    /**
     * Sent to the server under the key "DeliveryId".
     */
    private int DeliveryItemId;
    private String DeliveryTime;
    /**
     * Holds the call made by the latest initData; each refresh overwrites it.
     */
    private Call<SpotgoodsUnDetailListVO> kufangCheckListVOCall;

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
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_ed_detail);
        // Binding must come before initUI, which uses the bound views straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Posts the three ids as a JSON body and, on response, rebuilds both lists, toggles the empty
     * state and stops the pull indicators; a failure only stops the indicators and leaves the old
     * rows on screen.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", MerchantId);
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("DeliveryId", DeliveryItemId);
        kufangCheckListVOCall = warehouseApi.getdeliveryitemlistbyid(RequestBodies.toJsonBody(params));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<SpotgoodsUnDetailListVO>() {

            @Override
            public void onFailure(Call<SpotgoodsUnDetailListVO> call, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnDetailListVO> call, Response<SpotgoodsUnDetailListVO> response) {
                // Only a successful HTTP response with status "1" replaces the lists; any other
                // answer keeps the previous rows.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBeans.clear();
                    tempcontentBeans.clear();
                    if (response.body().getContent() != null) {
                        tempcontentBeans.addAll(response.body().getContent());
                        // The current search text is applied to fresh data so that a refresh keeps
                        // the user's filter: with "A1" typed, only rows whose part number or alias
                        // contains "A1" are added.
                        String searchContent = editSearchContent.getText().toString();
                        for (SpotgoodsUnDetailListVO.ContentBean bean : tempcontentBeans) {
                            if (TextUtils.isEmpty(searchContent) || bean.getPartNumber().contains(searchContent) || bean.getPartAliase().contains(searchContent)) {
                                contentBeans.add(bean);
                            }
                        }
                    }
                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                }
                // The empty image depends on the full list, not the filtered one, so a search that
                // matches nothing leaves the list visible with no rows.
                if (tempcontentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }else{
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

        });
    }

    private void initUI() {
        titleNameText.setText("已点货销售单详情");
        // The extras are read before refresh() below, since that call leads to initData, which
        // sends these ids.
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        DeliveryItemId = getIntent().getIntExtra("DeliveryItemId", 0);
        DeliveryTime = getIntent().getStringExtra("DeliveryTime");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        spotgoodsUnDetailListAdapter = new SpotgoodsEdDetailListAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int type) {

            }
        });
        recyclerview.setAdapter(spotgoodsUnDetailListAdapter);
        // Pull-down reloads the whole delivery; the server list is not paged, so load-more does
        // nothing but end its indicator.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                // No paging: just stop the loading indicators
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
        // Starts the first load by running the same path as a pull-down, which calls onRefresh and
        // thus initData.
        recyclerview.refresh();
        // Lets the user retry from the empty state.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The match is a case-sensitive substring test on part number or alias; empty text
                // restores every row from tempcontentBeans.
                String changeContent = charSequence.toString();
                if (!TextUtils.isEmpty(changeContent)) {
                    contentBeans.clear();
                    for (int j =0; j<tempcontentBeans.size(); j++) {
                        if (tempcontentBeans.get(j).getPartNumber().contains(changeContent) || tempcontentBeans.get(j).getPartAliase().contains(changeContent)) {
                            contentBeans.add(tempcontentBeans.get(j));
                        }
                    }
                } else {
                    contentBeans.clear();
                    contentBeans.addAll(tempcontentBeans);
                }
                spotgoodsUnDetailListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
