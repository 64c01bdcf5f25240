/*
 * Lets the user spread a required amount across the stock entries for one part and brand, then
 * returns the chosen split to the caller. Entries come either from a list passed in through the
 * "bundle" extra or, when that is absent, from a request. The request's result is auto-filled in
 * list order until the required amount is covered. Each selection change recomputes the shown
 * total as the sum of select amounts over the selected entries. Submitting puts that total, the
 * row position and the whole list into the result, using the same bundle layout this screen reads
 * on entry.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssembleDetailDialogActivity extends BaseActivity {

    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.tv_yingbei_num)
    TextView tvYingbeiNum;
    @BindView(R.id.tv_fenpei_num)
    TextView tvFenpeiNum;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    /**
     * The required amount read from the intent. It is both the auto-fill target and the limit
     * checked before submit.
     */
    private int yingbeiNum;
    /**
     * The initial total shown until entries are loaded. The computed sum replaces it afterwards.
     */
    private int yibeiNum;
    /**
     * The caller's row index, passed back unchanged so the caller can match the result to its row.
     */
    private int position;
    private long partId;
    private long brandId;
    private ErpApi warehouseApi;
    /**
     * Shared with the adapter. Every path changes this list in place and then notifies the
     * adapter, rather than replacing the list.
     */
    private List<AssembleDetailStockListVO.ContentBean> contentBeans = new ArrayList<>();
    private AssembleDetailDialogAdapter assembleDetailDialogAdapter;

    /**
     * PartId and BrandId are sent as a JSON body to fetch the stock entries for this part and
     * brand.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        requestEnqueue(true,warehouseApi.getbrandpartcomboinventory(RequestBodies.toJsonBody(map)), new ApiCallback<AssembleDetailStockListVO>() {
            @Override
            public void onResponse(Call<AssembleDetailStockListVO> call, Response<AssembleDetailStockListVO> response) {
                // "1" is the success status. Any other status leaves the list as it was.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Cleared before adding, so a repeated response does not duplicate entries.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    // Allocate the required amount over the stock entries in order until it is covered
                    int subBeis = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // Trace with required 10 and stock 4, 3, 8: take 4 (total 4), take 3
                        // (total 7), then 8 covers the remaining 3, so select 3 and stop. Entries
                        // after the break keep the values the response gave them. If stock runs
                        // out first, every entry is selected at its full stock and the total stays
                        // below the required amount.
                        if (contentBeans.get(i).getStockAmount() >= yingbeiNum - subBeis) {
                            contentBeans.get(i).setSelectAmount(yingbeiNum - subBeis);
                            subBeis = yingbeiNum;
                            contentBeans.get(i).setSelect(true);
                            break;
                        } else {
                            contentBeans.get(i).setSelectAmount(contentBeans.get(i).getStockAmount());
                            subBeis = subBeis + contentBeans.get(i).getStockAmount();
                            contentBeans.get(i).setSelect(true);
                        }
                    }
                    assembleDetailDialogAdapter.notifyDataSetChanged();
                    tvFenpeiNum.setText(String.valueOf(subTotalNum()));
                }
            }

            @Override
            public void onFailure(Call<AssembleDetailStockListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the intent, builds the adapter, then loads the entries. The adapter must exist before
     * either loading path notifies it.
     */
    private void initUI() {
        yingbeiNum = getIntent().getIntExtra("yingbeiNum", 0);
        yibeiNum = getIntent().getIntExtra("yibeiNum", 0);
        position = getIntent().getIntExtra("position", 0);
        partId = getIntent().getLongExtra("partId", 0l);
        brandId = getIntent().getLongExtra("brandId", 0l);
        warehouseApi = initApi(ErpApi.class);
        tvYingbeiNum.setText(String.valueOf(yingbeiNum));
        tvFenpeiNum.setText(String.valueOf(yibeiNum));
        assembleDetailDialogAdapter = new AssembleDetailDialogAdapter(AssembleDetailDialogActivity.this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int index, int op) {
                // op 0 only selects, and only for an entry with a positive select amount. op 1
                // toggles the selection. Every op refreshes the total afterwards.
                if (op == 0) {
                    if (contentBeans.get(index).getSelectAmount() > 0) {
                        contentBeans.get(index).setSelect(true);
                        assembleDetailDialogAdapter.notifyDataSetChanged();
                    }
                } else if (op == 1) {
                    contentBeans.get(index).setSelect(!contentBeans.get(index).isSelect());
                    assembleDetailDialogAdapter.notifyDataSetChanged();
                }
                tvFenpeiNum.setText(String.valueOf(subTotalNum()));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(assembleDetailDialogAdapter);
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A total above the required amount asks for confirmation first. The first
                // callback submits, and the second does nothing, leaving the screen open. A total
                // at or below the required amount submits directly.
                if (subTotalNum() > yingbeiNum) {
                    SpannableStringBuilder record = new SpannableStringBuilder("备货数之和大于应备数，是否确认备货？");
                    new NormalShowDialog(AssembleDetailDialogActivity.this, record, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int index, int op) {
                            submitData();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int index, int op) {

                        }
                    }).show();
                } else {
                    submitData();
                }
            }
        });
        // A bundle in the format that submitData produces restores that split as it is and skips
        // the request.
        Bundle bd = getIntent().getBundleExtra("bundle");
        if (bd != null) {
            List<AssembleDetailStockListVO.ContentBean> beans = (List<AssembleDetailStockListVO.ContentBean>) bd.getSerializable("bean");
            contentBeans.addAll(beans);
            assembleDetailDialogAdapter.notifyDataSetChanged();
            tvFenpeiNum.setText(String.valueOf(subTotalNum()));
        } else {
            initData();
        }
        // Tapping outside the content closes the screen without setting a result.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting even a null listener makes the content view clickable, so taps inside it are
        // consumed and never reach the close handler on llRootView.
        llContentView.setOnClickListener(null);
    }

    /**
     * Sums the select amounts of selected entries only. For example, entries 4 (selected), 3 (not
     * selected) and 3 (selected) give 7, and an empty list gives 0.
     */
    private int subTotalNum() {
        int num = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                num += contentBeans.get(i).getSelectAmount();
            }
        }
        return num;
    }

    private void submitData() {
        Intent intent = new Intent();
        intent.putExtra("yibeiNum", subTotalNum());
        intent.putExtra("position", position);
        Bundle bd = new Bundle();
        // The list is sent as it is, with each entry's select flag and amount, matching what
        // initUI reads back under "bundle" and "bean".
        bd.putSerializable("bean", (Serializable) contentBeans);
        intent.putExtra("bundle", bd);
        // Returns RESULT_OK with the total and the position. Closing by tapping outside sets no
        // result here.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and the views bound before initUI, which uses them at once.
        setContentView(R.layout.activity_assemble_detail_dialog);
        ButterKnife.bind(this);
        initUI();
    }
}
