/*
 * Search screen for choosing a part group name. Typing in the search box requests group names from
 * the EPC API, keeps the rows whose name or pinyin contains the typed text, and shows them as a
 * single-select list. Confirm returns the chosen name and id, or the typed text with id "0", as
 * the activity result. The TextWatcher clears the list on every change and posts delayRun, which
 * reads the shared editString field, so the newest text is what gets queried. contentBeans is the
 * list instance the adapter shows, and the click listener and the response handler both change it
 * in place, each followed by notifyDataSetChanged.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.adapter.VinPartGroupNameAdapter;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.VinPartGroupNameBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class VinPartGroupNameListActivity extends BaseActivity {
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
    private VinApi vinApi;
    private VinPartGroupNameAdapter adapter;
    /**
     * The same instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private List<VinPartGroupNameBean.ContentBean> contentBeans = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Last non-empty search text; read by delayRun and used as the fallback name in resultData.
     */
    private String editString = "";
    private String showText;
    private String seriesNum;
    private String facId;
    /**
     * Current selection, null until a row is tapped; resultData falls back to the typed text when
     * it is null.
     */
    private VinPartGroupNameBean.ContentBean contentBean;
    /**
     * Posted with zero delay, so it runs on the next main-loop pass; removing the pending copy
     * first means several edits in one pass trigger a single request.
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
        setContentView(R.layout.activity_vin_part_group_name_list);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        vinApi = initApiEpc(VinApi.class);
        String hintText = getIntent().getStringExtra("hintText");
        showText = getIntent().getStringExtra("showText");
        if (!TextUtils.isEmpty(hintText)) {
            editSearchContent.setHint(hintText);
        } else {
            editSearchContent.setHint("编码/名称/通用名称");
        }
        // The text is set before the watcher is added further down, so prefilling does not start a
        // search by itself.
        editSearchContent.setText(showText);
        if (!TextUtils.isEmpty(showText)) {
            // Places the cursor after the prefilled text.
            editSearchContent.setSelection(showText.length());
            editString = showText;
        }
        seriesNum = getIntent().getStringExtra("seriesNum");
        facId = getIntent().getStringExtra("facId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new VinPartGroupNameAdapter(this, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Single selection: every flag is cleared before the tapped row is set, so at most
                // one row is marked.
                contentBean = contentBeans.get(position);
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(false);
                }
                contentBean.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        }, contentBeans);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing on every change removes stale results at once, before afterTextChanged
                // posts the new search.
                contentBeans.clear();
                contentBean = null;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editStr = editSearchContent.getText().toString();
                if (!TextUtils.isEmpty(editStr)) {
                    ivDelRate.setVisibility(View.VISIBLE);
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    editString = editStr;
                    handler.postDelayed(delayRun, 0);
                } else {
                    // Empty text hides the clear icon and empties the list without a request;
                    // editString keeps the previous non-empty value.
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        if (!TextUtils.isEmpty(showText)) {
            // Prefilled text is searched at start only when it contains Chinese characters.
            if (LabelSoundHelper.containsChinese(showText)) {
                initData(showText);
            }
        }
    }

    private void initData(String pinyin) {
        // Only the search text is sent; the two other arguments are empty strings.
        Call<VinPartGroupNameBean> vinPartGroupName = vinApi.getPartGroupList(pinyin,
                "",
                "");
        requestEnqueue(false, vinPartGroupName, new ApiCallback<VinPartGroupNameBean>() {
            @Override
            public void onResponse(Call<VinPartGroupNameBean> call, Response<VinPartGroupNameBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && pinyin.equals(editSearchContent.getText().toString())) {
                        // Cleared again when the reply arrives, so results from overlapping
                        // requests replace each other instead of piling up.
                        contentBeans.clear();
                        List<VinPartGroupNameBean.ContentBean> beans = response.body().getContent();
                        for (int i = 0; i < beans.size(); i++) {
                            VinPartGroupNameBean.ContentBean contentBean = beans.get(i);
                            // A row is kept if its name contains the text exactly as typed, or its
                            // pinyin contains it ignoring case: "ab" matches pinyin "ABC" but not
                            // name "ABC".
                            if (contentBean.getPartgroup_name().contains(pinyin) || (contentBean.getPartgroup_pinyin() != null && contentBean.getPartgroup_pinyin().toLowerCase().contains(pinyin.toLowerCase()))) {
                                contentBeans.add(contentBean);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Any status other than "1" shows the server message as a toast.
                    showToast(response.body().getMessage(), false);
                }
            }

            // Failures are ignored; the list stays as the watcher left it.
            @Override
            public void onFailure(Call<VinPartGroupNameBean> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.iv_del_rate, R.id.tv_cancel, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_rate:
                // Setting empty text also fires the watcher, which clears the list.
                editSearchContent.setText("");
                ivDelRate.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_affirm:
                DisplayUtils.hideKeyboard();
                // Passes the current selection, which is still null if no row was tapped.
                resultData(contentBean);
                break;
        }
    }

    private void resultData(VinPartGroupNameBean.ContentBean contentBean) {
        Intent intent = new Intent();
        String partGroupName;
        String partGroupId;
        // With no selection the typed text is returned with id "0".
        if (contentBean != null) {
            partGroupName = contentBean.getPartgroup_name();
            partGroupId = contentBean.getPartgroup_id();
        } else {
            partGroupName = editString;
            partGroupId = "0";
        }
        intent.putExtra("name", partGroupName);
        intent.putExtra("id", partGroupId);
        // The caller reads the "name" and "id" extras after RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
