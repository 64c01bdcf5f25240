/*
 * Searches brand parts by the typed part number and lists the hits as plain text rows, skipping
 * parts whose ids the caller passed in as already added. Two parallel lists back the screen: parts
 * keeps the beans and rows keeps the strings the ArrayAdapter shows, filled in the same order so a
 * tapped position indexes both. A tap copies the chosen bean's fields into result extras and
 * finishes.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.vo.PartSearchListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks a part to add as a sub part of the part being disassembled: a search by part number or
 * name lists the matching brand parts, leaving out those already in the list handed in under
 * "bundle"/"bean", and the tapped one goes back as the result.
 */
public class DisassembleSearchPartActivity extends BaseActivity {

    private EditText etSearch;
    /**
     * Same length and order as rows; onItemClick maps a list position to a bean through it.
     */
    private final List<PartSearchListVO.ContentBean> parts = new ArrayList<>();
    /**
     * Backs the ArrayAdapter; it is changed only together with parts and followed by
     * notifyDataSetChanged.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Ids of parts already on the caller's list; contains scans it once per search hit.
     */
    private final List<Long> addedPartIds = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disassemble_search_part);
        initBackBtn();
        ((TextView) findViewById(R.id.titleNameText)).setText("添加配件");
        // With no bundle or no "bean" entry, nothing is filtered out.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Unchecked cast: anything other than a list of AssembleListVO.ContentBean throws
            // ClassCastException here or in the loop.
            @SuppressWarnings("unchecked")
            List<AssembleListVO.ContentBean> added = (List<AssembleListVO.ContentBean>) bundle.getSerializable("bean");
            if (added != null) {
                for (AssembleListVO.ContentBean item : added) {
                    addedPartIds.add(item.getPartId());
                }
            }
        }
        etSearch = findViewById(R.id.et_search);
        ListView listPart = findViewById(R.id.list_part);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listPart.setAdapter(adapter);
        listPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PartSearchListVO.ContentBean bean = parts.get(position);
                Intent intent = new Intent();
                intent.putExtra("AverageCostPrice", bean.getAverageCostPrice());
                // Ids are widened to long, so the caller must read them with getLongExtra;
                // getIntExtra would find no int and return its default.
                intent.putExtra("BrandId", (long) bean.getBrandId());
                intent.putExtra("BrandName", bean.getBrandName());
                intent.putExtra("OENumber", bean.getOENumber());
                intent.putExtra("PartAliase", bean.getPartAliase());
                intent.putExtra("PartNumber", bean.getPartNumber());
                intent.putExtra("Spec", bean.getSpec());
                intent.putExtra("PartId", (long) bean.getPartId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false lets other
                // actions take their usual course.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        String word = etSearch.getText().toString().trim();
        // An empty or all-space entry sends no request and only shows a toast.
        if (TextUtils.isEmpty(word)) {
            showToast("请输入配件编码或名称", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The word goes only into PartNumber, with the other filters empty and BrandId 0, and only
        // page 1 of 20 is asked for, so further matches never appear.
        map.put("PartNumber", word);
        map.put("PartAliase", "");
        map.put("Spec", "");
        map.put("BrandId", 0);
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartViewList(RequestBodies.toJsonBody(map)),
                new ApiCallback<PartSearchListVO>() {
                    @Override
                    public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                        // Cleared before the status check, so a reply with a status other than "1"
                        // blanks the list; onFailure leaves the old results.
                        parts.clear();
                        rows.clear();
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                && response.body().getContent() != null) {
                            for (PartSearchListVO.ContentBean bean : response.body().getContent()) {
                                // The cast boxes the id as a Long, matching the stored elements
                                // for contains; e.g. added ids [12] and hits 12 and 15 leave one
                                // row, for 15.
                                if (addedPartIds.contains((long) bean.getPartId())) {
                                    continue;
                                }
                                parts.add(bean);
                                rows.add(bean.getPartNumber() + "  " + bean.getPartAliase() + "  " + bean.getBrandName());
                            }
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        // Runs on every reply, so an emptied list is also shown.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<PartSearchListVO> call, Throwable t) {
                        showToast("查询失败", false);
                    }
                });
    }
}
