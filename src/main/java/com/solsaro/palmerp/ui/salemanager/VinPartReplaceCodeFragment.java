/*
 * Shows the list returned by getApcReplaceList for a part number and facNum, both taken from the
 * arguments set by newInstance. The first onCreateView inflates the layout, binds recycle and runs
 * initUI. Loading then starts from there or from setUserVisibleHint: whichever one sees the page
 * visible, the setup done, the list empty and no request pending. Replies with status "1" are
 * appended to the list the adapter shares. A failure leaves the list empty, so the next visibility
 * change retries.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.VinPartReplaceCodeAdapter;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPartReplaceCodeListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class VinPartReplaceCodeFragment extends BaseFragment {
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private VinApi vinApi;
    private String partNum;
    private String facNum;
    /**
     * The root view is cached after the first onCreateView, so the layout is inflated and bound
     * only once.
     */
    private View view;
    private VinPartReplaceCodeAdapter adapter;
    private List<VinPartReplaceCodeListBean.ContentBean> list = new ArrayList<>();
    /**
     * Set at the start of initData and cleared in both callbacks before any other check, so a
     * reply of any kind allows the next attempt.
     */
    private boolean loading;

    private void initData() {
        loading = true;
        requestEnqueue(true, vinApi.getApcReplaceList(partNum, facNum), new ApiCallback<VinPartReplaceCodeListBean>() {
            @Override
            public void onResponse(Call<VinPartReplaceCodeListBean> call, Response<VinPartReplaceCodeListBean> response) {
                loading = false;
                // This is the only fragment here that also checks response.isSuccessful() before reading the
                // body; rows are added only when status is "1" and content is non-null.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    List<VinPartReplaceCodeListBean.ContentBean> contentBeanList = response.body().getContent();
                    // Appends into the list that the adapter shares, which is safe because loading
                    // starts only while the list is empty and no request is pending.
                    list.addAll(contentBeanList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VinPartReplaceCodeListBean> call, Throwable t) {
                // The list stays empty here, so when setUserVisibleHint(true) comes again the
                // request is repeated.
                loading = false;

            }
        });
    }

    private void initUI() {
        // vinApi is created here, so setUserVisibleHint uses vinApi != null to tell that initUI
        // has run and the adapter exists.
        vinApi = this.initApiEpc(VinApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new VinPartReplaceCodeAdapter(getActivity(), list);
        recycle.setAdapter(adapter);
        recycle.setPullRefreshEnabled(false);
        // Refresh and load-more are off, so initData is the only source of rows.
        recycle.setLoadingMoreEnabled(false);
    }

    public static VinPartReplaceCodeFragment newInstance(String param1, String param2) {
        VinPartReplaceCodeFragment fragment = new VinPartReplaceCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave both codes null, and they are sent as null in the request.
            partNum = getArguments().getString(ARG_PARAM1);
            facNum = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vin_part_replace_code, container, false);
            ButterKnife.bind(this, view);
            initUI();
            // Handles a page that is visible before its view is built, since setUserVisibleHint
            // cannot load until vinApi exists.
            if (getUserVisibleHint() && list.size() == 0 && !loading) {
                initData();
            }
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // load the list lazily the first time the page becomes visible
        if (isVisibleToUser && list.size() == 0 && vinApi != null && !loading) {
            initData();
        }
    }
}
