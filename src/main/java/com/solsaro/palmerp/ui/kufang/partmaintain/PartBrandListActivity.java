/*
 * Searches brands as the user types and lets them pick one to return to the caller. Each text
 * change clears the current results. After a 300 ms pause in typing, the search text is sent with
 * the merchant ids to the server, and results are shown only if the box is still non-empty.
 * Tapping a row makes it the only selected entry. Confirm returns its name and id as extras, while
 * cancel returns with no extras. An event-bus subscription closes the screen whenever an
 * ApprovalInfo event is posted.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solsaro.palmerp.adapter.PartMaintainEditBrandAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ApprovalInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartBrandListActivity extends BaseActivity {

    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;

    private ErpApi warehouseApi;
    /**
     * Both merchant ids come from the launching intent and default to 0 when absent.
     * PartAddBrandActivity starts this screen without them.
     */
    private long ParentMerchantId;
    private long MerchantId;
    private PartMaintainEditBrandAdapter partMaintainEditBrandAdapter;
    private List<PartMaintainBrandVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * The last tapped brand. It stays null until a row is tapped, and confirm will not return a
     * result without it.
     */
    private PartMaintainBrandVO.ContentBean contentBean;
    private int pageNum = 1;
    private Handler handler = new Handler();
    private String editString = "";
    /**
     * Reads editString when it runs, so the search uses the text from the latest change, not the
     * text present when the run was first posted.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            initData(editString);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_brand_list);
        // Registered here and unregistered in onDestroy, so closeActivity receives events only
        // while the screen exists.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        partMaintainEditBrandAdapter = new PartMaintainEditBrandAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                contentBean = contentBeans.get(position);
                // Every flag is cleared first so exactly one row shows as selected.
                for (int i=0;i<contentBeans.size();i++){
                    contentBeans.get(i).setSelect(false);
                }
                contentBean.setSelect(true);
                partMaintainEditBrandAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(partMaintainEditBrandAdapter);
        // Paging and pull-to-refresh are off; each search replaces the whole list.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        //搜索功能
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is emptied on every keystroke, so stale results vanish while the next
                // search waits out its delay.
                contentBeans.clear();
                contentBean = null;
                partMaintainEditBrandAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = editSearchContent.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    ivDelRate.setVisibility(View.VISIBLE);
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    // Example: typing "ab" quickly. "a" posts a run; "b" removes it and posts
                    // again. Only one request, with "ab", goes out 300 ms after the last key.
                    editString = s.toString();
                    //延迟300ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 300);
                } else {
                    // Emptying the box does not remove an already posted run, which still fires,
                    // but initData drops its result through the empty-text check.
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    partMaintainEditBrandAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initData(final String SearchText) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", MerchantId);
        map.put("SearchText", SearchText);
        // At most 100 matches are requested, and the response replaces the list wholesale.
        map.put("MaxCount", 100);
        // This request is built with initApiPc, and the map is wrapped by RequestBodies.wrapBody
        // before JSON conversion.
        requestEnqueue(false, initApiPc(ErpApi.class).getBrandListByFilter(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartMaintainBrandVO>() {
            @Override
            public void onFailure(Call<PartMaintainBrandVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartMaintainBrandVO> call, Response<PartMaintainBrandVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Skips the results if the box was emptied while the request was in flight, so
                    // a cleared search stays empty.
                    if (!TextUtils.isEmpty(editSearchContent.getText().toString()) && SearchText.equals(editString)) {
                        contentBeans.clear();
                        contentBeans.addAll(response.body().getContent());
                        partMaintainEditBrandAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Any ApprovalInfo posted on the bus finishes this screen, whatever it contains.
     */
    @Subscribe
    public void closeActivity(ApprovalInfo approvalInfo) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @OnClick({R.id.iv_del_rate, R.id.tv_affirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_rate:
                editSearchContent.setText("");
                ivDelRate.setVisibility(View.GONE);
                break;
            case R.id.tv_affirm:
                // Confirm needs a tapped row; otherwise a toast asks the user to pick a brand
                // first.
                if (contentBean!=null){
                    DisplayUtils.hideKeyboard();
                    resultData(contentBean);
                }else {
                    showToast("请先选择品牌",false);
                }
                break;
            case R.id.tv_cancel:
                DisplayUtils.hideKeyboard();
                // Cancel reports RESULT_OK with no data. PartAddBrandActivity treats that as no
                // choice because the name extra is missing.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * The extra keys name and id are the ones PartAddBrandActivity reads in onActivityResult.
     */
    private void resultData(PartMaintainBrandVO.ContentBean bean){
        Intent intent = new Intent();
        intent.putExtra("name",bean.getBrandName());
        intent.putExtra("id",bean.getId());
        setResult(RESULT_OK,intent);
        finish();
    }
}
