/*
 * Lets the user search part specifications by typing, then pick one to return to the calling
 * screen. Each non-empty edit of the search box posts the text, the two merchant ids from the
 * intent and a MaxCount of 100 to getPartSpecByCondition. The reply replaces contentBeans, which
 * the adapter displays. Tapping a row makes it the only selected entry. The affirm button returns
 * that row's name, or the typed text if no row was picked, under the extra "name". While the
 * screen is alive it is registered on the bus, and any ApprovalInfo event closes it.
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
import com.solsaro.palmerp.adapter.PartMaintainEditNameAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ApprovalInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartSpecListActivity extends BaseActivity  {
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
     * The adapter shares this list by reference, so it is always changed in place and then
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Only a row tap sets this, and every change of the search text clears it, so affirm returns
     * the typed text unless a row of the current results has been picked.
     */
    private PartMaintainNameVO.ContentBean contentBean = null;

    private int pageNum = 1;

    private long ParentMerchantId;
    private long MerchantId;

    /**
     * Receives ApprovalInfo posts only between the register call in onCreate and the unregister
     * call in onDestroy.
     */
    @Subscribe
    public void closeActivity(ApprovalInfo approvalInfo) {
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_brand_list);
        // Registering before initUI makes the closing subscriber live as soon as the screen
        // exists. onDestroy undoes it so the bus holds no reference to a finished activity.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        // initUI needs the views that the bind call just above has filled in.
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void initUI() {
        // Missing extras fall back to 0, and that 0 is then sent as ParentMchId and MchId.
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);

        warehouseApi = initApi(ErpApi.class);

        editSearchContent.setHint("请输入适用车型");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int i) {
                // Clearing every flag first keeps at most one row selected. For example, tapping
                // row 2 after row 0 leaves only row 2 marked.
                for (int a = 0; a < contentBeans.size(); a++){
                    contentBeans.get(a).setSelect(false);
                }
                contentBean = contentBeans.get(i);
                contentBean.setSelect(true);
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(partMaintainEditNameAdapter);
        // Paging and pull-to-refresh are both off, so typing is the only thing that loads rows.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The old rows are removed on every keystroke, before afterTextChanged decides
                // whether to query again.
                contentBeans.clear();
                contentBean = null;
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchContent = editSearchContent.getText().toString();
                if (!TextUtils.isEmpty(searchContent)) {
                    // A fresh search always restarts at page 1, so its reply replaces the list
                    // instead of extending it.
                    pageNum = 1;
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData(searchContent);
                } else {
                    // Empty text shows no results and sends no request.
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    partMaintainEditNameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 名称
     */
    private void initData(final String SearchText) {
        // A raw map is used because the values mix long, String and int. wrapBody and then
        // toJsonBody turn it into the request body.
        Map requestMap = new HashMap();
        requestMap.put("ParentMchId", ParentMerchantId);
        requestMap.put("MchId", MerchantId);
        requestMap.put("SearchText", SearchText);
        requestMap.put("MaxCount", 100);

        Call<PartMaintainNameVO> partMainEditNameVOHttpCall = initApiPc(ErpApi.class).getPartSpecByCondition(RequestBodies.toJsonBody(RequestBodies.wrapBody(requestMap)));

        requestEnqueue(false, partMainEditNameVOHttpCall, new ApiCallback<PartMaintainNameVO>() {
            @Override
            public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartMaintainNameVO> call, Response<PartMaintainNameVO> response) {
                // Rows are taken only when isSuccessful() holds, the status is "1" and the reply is for the
                // text now in the box. Any other reply leaves the list as it is.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")
                        && SearchText.equals(editSearchContent.getText().toString())) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    // The text is checked again because the box may have been emptied while the
                    // request was in flight. Without this check a late reply would refill a
                    // cleared search.
                    if (!TextUtils.isEmpty(editSearchContent.getText().toString())){
                        // A null content list is swapped for an empty one so that addAll never
                        // receives null.
                        if (response.body().getContent() == null){
                            response.body().setContent(new ArrayList<PartMaintainNameVO.ContentBean>());
                        }
                        contentBeans.addAll(response.body().getContent());
                        partMaintainEditNameAdapter.notifyDataSetChanged();
                    }
                }
                // The same two calls end both the failure path and the response path, whatever the
                // status was.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @OnClick({R.id.iv_del_rate,R.id.tv_cancel,R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                DisplayUtils.hideKeyboard();
                // Cancel still reports RESULT_OK but carries no data, so the caller finds no
                // "name" extra.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_affirm:
                DisplayUtils.hideKeyboard();
                Intent intent = new Intent();
                // For example, with no row picked and "A4" typed, "A4" is returned; with a row
                // picked, that row's name is returned instead.
                intent.putExtra("name",contentBean == null ? editSearchContent.getText().toString() : contentBean.getName());
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                // Setting empty text fires the watcher, which also clears the rows and hides this
                // icon.
                editSearchContent.setText("");
                break;
        }
    }
}
