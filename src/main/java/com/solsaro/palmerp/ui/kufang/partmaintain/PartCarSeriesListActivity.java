/*
 * Loads the car series tree in one request into data and hands that list to
 * PartCarSeriesListAdapter. Which node is chosen is read from each node's isSelect flag; this
 * class never sets it. Tapping the title bar's text button searches the tree depth first for a
 * selected node and returns its id with the names on the path down to it.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.CarSeriesListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the car series a part fits from the three-level series tree. 确定 returns the selected
 * node's "seriesId" and a "displayName" made of the names on its path.
 */
public class PartCarSeriesListActivity extends BaseActivity {

    /**
     * Tree roots shared with the adapter by reference, so a reply refills it in place instead of
     * replacing it.
     */
    private final List<CarSeriesListVO.ContentBean> data = new ArrayList<>();
    private PartCarSeriesListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_car_series_list);
        initBackBtn();
        ((TextView) findViewById(R.id.titleNameText)).setText("适用车系");
        TextView btnText = findViewById(R.id.btnText);
        // The title bar's text button serves as the confirm action.
        btnText.setVisibility(View.VISIBLE);
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelected();
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PartCarSeriesListAdapter(this, data, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int otherPosition) {
            }
        });
        recyclerview.setAdapter(adapter);
        initData();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // The body is an empty JSON object; no filter is sent.
        requestEnqueue(true, initApiPc(PalmErpApi.class).getSercents(RequestBodies.toJsonBody(map)),
                new ApiCallback<CarSeriesListVO>() {
                    @Override
                    public void onResponse(Call<CarSeriesListVO> call, Response<CarSeriesListVO> response) {
                        // On a status other than "1" the previous tree stays and only a message is
                        // shown.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            data.clear();
                            if (response.body().getContent() != null) {
                                data.addAll(response.body().getContent());
                            }
                            adapter.notifyDataSetChanged();
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<CarSeriesListVO> call, Throwable t) {
                        showToast("获取车系失败", false);
                    }
                });
    }

    /**
     * Walks the tree for the selected node, keeping the names on the way down.
     */
    private boolean findSelected(List<CarSeriesListVO.ContentBean> level, List<CarSeriesListVO.ContentBean> path) {
        // A node without a child list ends that branch.
        if (level == null) {
            return false;
        }
        for (CarSeriesListVO.ContentBean bean : level) {
            // path works as a stack: a node is pushed before its subtree is searched and popped if
            // nothing there is selected, so on true it runs from root to hit. E.g. A > B > C with
            // C selected gives [A, B, C]; with B selected the search stops at [A, B].
            path.add(bean);
            // A selected node wins over its selected descendants, and later siblings are not
            // visited, so with several selections only the first in depth-first order is returned.
            if (bean.isSelect() || findSelected(bean.getChildLevelList(), path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    private void returnSelected() {
        List<CarSeriesListVO.ContentBean> path = new ArrayList<>();
        if (!findSelected(data, path)) {
            showToast("请选择车系", false);
            return;
        }
        StringBuilder displayName = new StringBuilder();
        for (CarSeriesListVO.ContentBean bean : path) {
            // Names are joined with single spaces, e.g. [A, B, C] gives "A B C".
            if (displayName.length() > 0) {
                displayName.append(" ");
            }
            displayName.append(bean.getSeriesName());
        }
        Intent intent = new Intent();
        // The last path entry is the selected node; path is non-empty because findSelected
        // returned true.
        intent.putExtra("seriesId", path.get(path.size() - 1).getSeriesId());
        intent.putExtra("displayName", displayName.toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
