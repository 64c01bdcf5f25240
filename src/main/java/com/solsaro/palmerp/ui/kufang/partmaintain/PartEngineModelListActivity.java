/*
 * Lets the user search engine models by text and return one name to the caller. Each text change
 * empties the shown list and the current pick. Non-empty text then requests the first page from
 * the server, and a reply is shown only if its text still matches the box. Tapping a row makes it
 * the single pick, and confirming returns either that pick's name or the typed text in the result
 * extra "name". Any ApprovalInfo event posted on the Otto bus while this screen is registered
 * closes it.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.PartMaintainEditNameAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ApprovalInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartEngineModelListActivity extends BaseActivity {

    private PartMaintainEditNameAdapter partMaintainEditNameAdapter;
    private ErpApi warehouseApi;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;

    /**
     * The adapter holds this same list; it is changed in place and followed by
     * notifyDataSetChanged, so swapping in a new list would leave the adapter showing the old one.
     */
    private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Set back to 1 on every new search; while it is 1, a successful reply replaces the list
     * instead of adding to it.
     */
    private int pageNum = 1;
    /**
     * Holds the picked list entry. It is cleared whenever the search text changes.
     */
    private PartMaintainNameVO.ContentBean contentBean = null;

    /**
     * Posts SearchText, PageIndex and a page size of 100 as a JSON body; searchName is kept so the
     * reply can be checked against the box when it arrives.
     */
    private void initData(final String searchName) {
        Map<String, Object> warehouseListJsonMap = new HashMap<>();
        warehouseListJsonMap.put("SearchText", searchName);
        warehouseListJsonMap.put("PageIndex", pageNum);
        warehouseListJsonMap.put("PageSize", 100);
        requestEnqueue(false, warehouseApi.getpartenginebycondition(RequestBodies.toJsonBody(warehouseListJsonMap)),
                new ApiCallback<PartMaintainNameVO>() {
                    @Override
                    public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
                        // Both refresh and load-more indicators are ended on failure too, so
                        // neither keeps running.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<PartMaintainNameVO> call, Response<PartMaintainNameVO> response) {
                        if (response.isSuccessful()) {
                            // Example: typing "A" then "AB" sends two requests; if the "A" reply
                            // comes last, "A" differs from the box text "AB" and that reply is
                            // skipped.
                            if (TextUtils.equals(response.body().getStatus(), "1")
                                    && TextUtils.equals(searchName, editSearchContent.getText().toString())) {
                                if (pageNum == 1) {
                                    contentBeans.clear();
                                }
                                // A reply that arrives after the box was cleared is dropped, so an
                                // empty search never shows stale results. Replies for older
                                // text than the current search are ignored.
                                if (!TextUtils.isEmpty(editSearchContent.getText().toString())) {
                                    contentBeans.addAll(response.body().getContent());
                                    partMaintainEditNameAdapter.notifyDataSetChanged();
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
        warehouseApi = initApi(ErpApi.class);
        editSearchContent.setHint("请输入发动机型号");
        LinearLayoutManager mapLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mapLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Clears every select flag, then marks position i and remembers its bean, so exactly one
        // row is highlighted and confirm can return its name.
        partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int i) {
                for (int i1 = 0; i1 < contentBeans.size(); i1++) {
                    contentBeans.get(i1).setSelect(false);
                }
                contentBean = contentBeans.get(i);
                contentBean.setSelect(true);
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(partMaintainEditNameAdapter);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs before afterTextChanged, so a pick made against the old text is
                // dropped even when the new text starts another search.
                contentBeans.clear();
                contentBean = null;
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchContent = editSearchContent.getText().toString();
                // Non-empty text starts a fresh first-page search and shows the clear icon; empty
                // text hides the icon and leaves the list empty.
                if (!TextUtils.isEmpty(searchContent)) {
                    pageNum = 1;
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData(searchContent);
                } else {
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    partMaintainEditNameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Subscribe
    public void closeActivity(ApprovalInfo approvalInfo) {
        PartEngineModelListActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_brand_list);
        // Paired with the unregister in onDestroy, so the bus stops delivering to this activity
        // once it is destroyed.
        BusProvider.getBus().register(PartEngineModelListActivity.this);
        // Binding must follow setContentView, because the views are looked up in the content, and
        // must come before initUI, which uses them.
        ButterKnife.bind(this);
        //初始化UI
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(PartEngineModelListActivity.this);
    }

    @OnClick({R.id.iv_del_rate, R.id.tv_cancel, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                // Setting empty text fires the watcher, whose empty branch clears the list and the
                // pick.
                editSearchContent.setText("");
                break;
            case R.id.tv_cancel:
                DisplayUtils.hideKeyboard();
                // Cancel still reports RESULT_OK, but with no intent, so the caller gets no "name"
                // extra.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_affirm:
                DisplayUtils.hideKeyboard();
                Intent intent = new Intent();
                // With no pick, the typed text is returned as it is, for example "4G" when nothing
                // was tapped, or an empty string when the box is empty.
                intent.putExtra("name", contentBean == null ? editSearchContent.getText().toString() : contentBean.getName());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
