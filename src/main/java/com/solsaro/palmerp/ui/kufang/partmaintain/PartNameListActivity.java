/*
 * Lets the user search part aliases by text, pick one result and return a name to the calling
 * screen. Each edit of the search box empties the list. If text remains, it then requests the
 * first page of matches, and the response fills contentBeans, the list shared with the adapter.
 * Tapping a row makes it the single selection held in contentBean. Confirm returns that row's
 * name, or the raw typed text if nothing was picked, under the extra "name" with RESULT_OK, while
 * cancel simply finishes.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.adapter.PartMaintainEditNameAdapter;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartNameListActivity extends BaseActivity {
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;

    private ErpApi warehouseApi;
    private Call<PartMaintainBrandVO> kufangCheckListVOCall;

    private PartMaintainEditNameAdapter partMaintainEditNameAdapter;
    /**
     * The adapter was given this list, so the activity updates it in place and then calls
     * notifyDataSetChanged rather than assigning a new list.
     */
    private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Only ever set to 1, with load-more disabled below, so each search shows at most the first
     * 100 matches asked for by PageSize.
     */
    private int pageNum = 1;
    /**
     * The row last tapped, or null if none. The confirm button reads it.
     */
    private PartMaintainNameVO.ContentBean contentBean = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_brand_list);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        editSearchContent.setHint("请输入配件名称");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(this,contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Clears every row's flag before flagging the tapped one, so at most one row is
                // ever shown as selected.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(false);
                }
                contentBean = contentBeans.get(position);
                contentBean.setSelect(true);
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(partMaintainEditNameAdapter);
        // With load-more and pull-to-refresh both off, the list changes only through the search
        // box.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptied on every keystroke before afterTextChanged decides whether to search
                // again, so rows for the old text never stay on screen.
                contentBeans.clear();
                contentBean = null;
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchText = editSearchContent.getText().toString();
                // Example: typing "pump" fires this four times, each sending a page-1 request for
                // the current prefix. Every page-1 response clears the list before adding, so
                // whichever response arrives last decides what is shown.
                if (!TextUtils.isEmpty(searchText)) {
                    pageNum = 1;
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData(searchText);
                } else {
                    // An empty box hides the clear icon and leaves the list empty without sending
                    // a request.
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    partMaintainEditNameAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void initData(String searchText) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartAliaseSearchText",searchText);
        map.put("PageIndex",pageNum);
        map.put("PageSize",100);
        requestEnqueue(false, warehouseApi.getpartaliaselistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<PartMaintainNameVO>() {
            @Override
            public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
                // The null check covers a callback that runs after recyclerview has been cleared.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartMaintainNameVO> call, Response<PartMaintainNameVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(),"1")) {
                        // pageNum is always 1 here, so each successful response replaces the list
                        // rather than appending to it.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        // If the user emptied the box while the request was in flight, the results
                        // are dropped so the list stays empty to match the blank box.
                        if (!TextUtils.isEmpty(editSearchContent.getText().toString())
                                && response.body().getContent() != null) {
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

    @OnClick({R.id.iv_del_rate, R.id.tv_cancel, R.id.tv_affirm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_rate:
                break;
            case R.id.tv_cancel:
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED
                // and no data.
                finish();
                break;
            case R.id.tv_affirm:
                DisplayUtils.hideKeyboard();
                intent = new Intent();
                // With no row chosen, the typed text is returned as is, so the user can confirm a
                // name that is not among the results.
                if (contentBean == null) {
                    intent.putExtra("name", editSearchContent.getText().toString());
                } else {
                    intent.putExtra("name", contentBean.getName());
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
