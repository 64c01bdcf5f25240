/*
 * Lets the user pick up to eight common functions from a grid and save that choice to the server.
 * onCreate binds the views, initUI builds the grid, drag handling and click handling, and initData
 * then splits the stored functions into a selected list and a remaining list using the server's
 * saved choices. Both lists are handed to the adapter, and submitData sends the selected list in
 * its current order, closing the screen once the save succeeds.
 */
package com.solsaro.palmerp.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.HomeApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.ExpenseInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.ItemTouchCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainFunctionListVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFunctionEditActivity extends BaseActivity{
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * Holds the chosen functions in the order they will be saved; data holds every other function
     * available to the user.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> dataSelect = new ArrayList<>();
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> data = new ArrayList<>();

    private UserApi loginApi;
    private HomeApi mainApi;

    private MainFunctionEditAdapter mainFunctionEditAdapter;

    /**
     * Must run after ButterKnife.bind because it uses the bound views, and before initData because
     * it creates the adapter that initData refreshes.
     */
    private void initUI(){
        loginApi = initApi(UserApi.class);
        mainApi = initApi(HomeApi.class);
        // Four columns, matching the span of 4 that the lookup below returns for full-row items.
        GridLayoutManager manager = new GridLayoutManager(this,4);
        recycleView.setLayoutManager(manager);

        // The same helper is passed to the adapter so items can be dragged to reorder them.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());

        itemTouchHelper.attachToRecyclerView(recycleView);

        // Both lists are still empty here; initData fills them later and then calls
        // notifyDataSetChanged.
        mainFunctionEditAdapter = new MainFunctionEditAdapter(this,itemTouchHelper,dataSelect,data);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 1 and 3 take a single cell, all others span the full row
                int type = mainFunctionEditAdapter.getItemViewType(position);
                return (type == 1 || type == 3) ? 1 : 4;
            }
        });
        recycleView.setAdapter(mainFunctionEditAdapter);
        mainFunctionEditAdapter.setOnMyChannelItemClickListener(new MainFunctionEditAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // The third argument carries an action code rather than a grid index: 0 shows the
                // eight-item limit message, 1 saves, and any other value is ignored.
                if(position==0){
                    showToast("最多只能选8个",false);
                }else if(position == 1){
                    submitData();
                }
            }
        });

        // A tap on the root area outside the content closes the screen.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Passing null still marks the view clickable, so taps inside the content are consumed
        // there instead of reaching the root listener, which would close the screen.
        llContentView.setOnClickListener(null);
    }

    /**
     * Builds one map per selected function with its code, name and position, checks the count,
     * then posts the list as JSON.
     */
    private void submitData() {
        List<Map<String, Object>> requestList = new ArrayList<>();
        for (int i = 0; i < dataSelect.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("FunctionCode", dataSelect.get(i).getFunctionCode());
            map.put("FunctionName", dataSelect.get(i).getFunctionName());
            // The size is read before the add, so positions are 1-based; the third selected
            // function gets Sort 3.
            map.put("Sort", requestList.size() + 1);
            requestList.add(map);
        }

        // The count is checked only after the list is built, so an empty selection or one over
        // eight is rejected without any request.
        if (requestList.size() == 0) {
            showToast("请选择常用功能", false);
            return;
        }

        if (requestList.size() > 8) {
            showToast("最多只能选8个", false);
            return;
        }

        Call<BaseVO> addCustomFuncSortListCall = mainApi.updateAppUserCommonFunction(RequestBodies.toJsonBody(requestList));
        requestEnqueue(true, addCustomFuncSortListCall, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Only a successful response with status "1" posts ExpenseInfo on the bus and
                // closes the screen; anything else leaves it open.
                if (response.isSuccessful() && TextUtils
                        .equals(response.body().getStatus(), "1")) {
                    BusProvider.getBus().post(new ExpenseInfo());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Reads the cached authorization JSON, collects the functions the user may pick, and moves the
     * ones already saved on the server into dataSelect.
     */
    private void initData(){
        String authDataStr = LoginUtil.getAuthData(this);
        if(!TextUtils.isEmpty(authDataStr)){
            List<MainUserModelVO.ContentBean> authList = new Gson().fromJson(authDataStr, new TypeToken<List<MainUserModelVO.ContentBean>>() {
            }.getType());
            if (authList != null && authList.size() != 0) {
                for (int i = 0; i < authList.size(); i++) {
                    // Only entries whose function code is "2100" contribute, and the function
                    // lists of every such entry are appended to data.
                    if (authList.get(i).getFunctionCode().equals("2100")) {
                        List<MainUserModelVO.ContentBean.FunctionListBeanX> list = authList.get(i).getFunctionList();
                        data.addAll(list);
                    }
                }
            }
        }
        // With no functions available the server is not queried, but the adapter is still
        // refreshed.
        if(data.size()!=0){
            Call<MainFunctionListVO> queryCustomFuncSortCall = mainApi.getAppUserCommonFunction(RequestBodies.toJsonBody(new HashMap()));
            requestEnqueue(true, queryCustomFuncSortCall, new ApiCallback<MainFunctionListVO>() {
                @Override
                public void onResponse(Call<MainFunctionListVO> call, Response<MainFunctionListVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                            // The outer loop follows the server's order, so dataSelect keeps the
                            // saved order, and each match moves from data to dataSelect; for a
                            // server list B, A and data A, B, C the result is dataSelect B, A and
                            // data C. Codes not found in data are skipped.
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                for (int j = 0; j < data.size(); j++) {
                                    if (TextUtils.equals(response.body().getContent().get(i).getFunctionCode(), data.get(j).getFunctionCode())) {
                                        dataSelect.add(data.get(j));
                                        data.remove(j);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Runs even when the response is unsuccessful, in which case every function is
                    // shown as unselected.
                    mainFunctionEditAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<MainFunctionListVO> call, Throwable throwable) {

                }
            });
        }else{
            mainFunctionEditAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_function_edit);
        ButterKnife.bind(this);
        initUI();
        initData();
    }
}
