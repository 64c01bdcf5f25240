/*
 * Shows the parts packed in one box of a package and lets the user unpack that package. The
 * package id, merchant id, box number and package number come from the intent. Each
 * pull-to-refresh sends the first three to listPackageBoxDetails and hands the returned rows to
 * the adapter, and an empty box closes the screen. The unpack button asks for confirmation, then
 * calls unpackage with the package id. On success it posts an AlreadyPackageEventBean on the bus
 * and finishes.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.AlreadyBoxDetialAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AlreadyPackageEventBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlreadyBoxDetialActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.dctv_chai_xiang)
    DrawableCenterTextView dctvChaiXiang;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    private ErpApi warehouseApi;
    private AlreadyBoxDetialAdapter adapter;
    private Intent intent;
    /**
     * These values are read once in initUI, and missing int extras fall back to 0.
     */
    private int packageId;
    private int boxNum;
    private String type;
    private int mchId;
    private String packageNo;
    /**
     * Stays null until the first successful reply; after that the same list object is reused and
     * refilled.
     */
    private List<BoxPartDataVO.ContentBean> data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_box_detial);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        packageId = intent.getIntExtra("PackageId", 0);
        mchId = intent.getIntExtra("mchId", 0);
        boxNum = intent.getIntExtra("BoxNum", 0);
        packageNo = intent.getStringExtra("PackageNo");

        // For example, box 3 of package "P01" gets the title "P01-3", and with no package number
        // the title is just "3".
        if (TextUtils.isEmpty(packageNo)) {
            titleNameText.setText(String.valueOf(boxNum));
        }else {
            titleNameText.setText(packageNo + "-" + String.valueOf(boxNum));
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(llm);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new AlreadyBoxDetialAdapter(this);
        recyclerview.setAdapter(adapter);
        // Rows load only in onRefresh; load more fetches nothing.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load more only makes the two calls that close every request, because this screen
                // has no further pages.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
        recyclerview.refresh();
    }

    private void initData() {
        Map requestMap = new HashMap();
        requestMap.put("PackageId", packageId);
        requestMap.put("MerchantId", mchId);
        requestMap.put("BoxNumber", boxNum);
        Call<BoxPartDataVO> call = warehouseApi.queryAppPackageBoxDetailList(RequestBodies.toJsonBody(requestMap));
        requestEnqueue(true, call, new ApiCallback<BoxPartDataVO>() {
            @Override
            public void onFailure(Call<BoxPartDataVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxPartDataVO> call, Response<BoxPartDataVO> response) {
                // Rows are taken only when isSuccessful() holds and the status is "1"; otherwise the current
                // rows stay.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The first reply's list becomes data itself. Later replies clear and refill
                    // that list, so the adapter keeps the same list object.
                    if (data == null) {
                        data = response.body().getContent();
                    } else {
                        data.clear();
                        data.addAll(response.body().getContent());
                    }
                    adapter.setList(data);
                    // An empty or missing box leaves nothing to show, so the screen closes.
                    if (data == null || data.size() == 0){
                        finish();
                    }

                }
                // These calls run whether or not the status was "1".
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Serves both as the View.OnClickListener callback and as the click target for the unpack
     * button. It always opens the confirmation for the current packageId.
     */
    @Override
    @OnClick(R.id.dctv_chai_xiang)
    public void onClick(View view) {
        showFinishDialog(packageId);
    }


    /**
     * id is final because the dialog's button listener captures it.
     */
    private void showFinishDialog(final int id) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认拆箱");
        // Leaves the dialog's second message line empty.
        builder.setMessage1("");
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // The unpack request is sent only after the "确认" button is pressed; the "取消"
                // button just dismisses the dialog.
                Call<BaseVO> orderFinish = warehouseApi.unpackage(id);
                requestEnqueue(true, orderFinish, new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("拆箱失败", false);
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("拆箱成功", true);
                            // The event is posted before finishing, so bus subscribers receive it
                            // as this screen closes.
                            BusProvider.getBus().post(new AlreadyPackageEventBean());
                            finish();
                            // The dialog is dismissed after finish, as part of the same success
                            // path.
                            dialog.dismiss();
                        } else {
                            // When the status is not "1", message() is shown as the toast only if body() is
                            // not null; otherwise nothing is shown.
                            if (response.body() != null) {
                                showToast(response.message(), false);
                            }
                        }
                    }
                });
            }
        });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        BinningDialog binningDialog = builder.create();
        binningDialog.show();
    }
}
