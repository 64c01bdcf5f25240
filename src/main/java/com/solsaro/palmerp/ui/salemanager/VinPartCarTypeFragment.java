/*
 * Shows a list of car models for one part in an XRecyclerView with pull-to-refresh and load-more
 * turned off. partId and facNum travel through the argument bundle written by newInstance. The
 * view is inflated once and cached, and initUI creates the API and the adapter over a list that
 * the fragment shares with that adapter. Data loads when the page is visible and the list is
 * empty, started either by initUI or by setUserVisibleHint, depending on which runs when both
 * conditions hold.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.VinPartCarTypeAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPartCarTypeListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class VinPartCarTypeFragment extends BaseFragment {


    /**
     * Bundle keys. newInstance writes the two values under these keys, and onCreate reads them
     * back in the same order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Both values come only from the arguments and stay null if the fragment was created without
     * them.
     */
    private String partId;
    private String facNum;

    @BindView(R.id.recycle)
    XRecyclerView recycle;

    private VinApi vinApi;
    private int pageNum = 1;
    private VinPartCarTypeAdapter adapter;
    /**
     * The adapter is handed this same list object. Changing it in place and then calling
     * notifyDataSetChanged is how new rows reach the screen, so the reference must not be
     * replaced.
     */
    private List<VinPartCarTypeListBean.ContentBean> list = new ArrayList<>();
    /**
     * Caches the inflated layout so that a repeated onCreateView returns the same view, and
     * binding and initUI run once per fragment instance.
     */
    private View view;

    public VinPartCarTypeFragment() {
        // Required empty public constructor
    }


    /**
     * The second argument is stored under ARG_PARAM2 and read back in onCreate as facNum.
     */
    public static VinPartCarTypeFragment newInstance(String partId, String param2) {
        VinPartCarTypeFragment fragment = new VinPartCarTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, partId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partId = getArguments().getString(ARG_PARAM1);
            facNum = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_vin_part_car_type, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI() {
        // vinApi becomes non-null only here. setUserVisibleHint uses that as its sign that the
        // list and adapter are ready.
        vinApi = initApiEpc(VinApi.class);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(llm);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new VinPartCarTypeAdapter(getActivity(), list);
        recycle.setAdapter(adapter);
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
        // Example: the fragment is visible when its view is first created and the list is empty,
        // so the load starts here. If it is hidden at that point, the load waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint() && list.size() == 0) {
            initData();
        }
    }

    private void initData() {
        Call<VinPartCarTypeListBean> call = vinApi.getOriCarModelList(facNum, String.valueOf(partId));
        requestEnqueue(true, call, new ApiCallback<VinPartCarTypeListBean>() {
            @Override
            public void onFailure(Call<VinPartCarTypeListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinPartCarTypeListBean> call, Response<VinPartCarTypeListBean> response) {
                // Only status "1" with non-null content changes the list; any other response
                // leaves the previous rows in place.
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<VinPartCarTypeListBean.ContentBean> contentBeanList = response.body().getContent();
                        // Clearing before addAll makes each load replace the rows instead of
                        // appending duplicates.
                        list.clear();
                        list.addAll(contentBeanList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * This fires as a pager page becomes visible, which may come before onCreateView. If vinApi
     * has not been set up by then, initUI starts the load instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: the fragment becomes visible before onCreateView, so vinApi is null and nothing
        // happens here. If a load returned zero rows, the list stays empty, and each later return
        // to visibility fetches again.
        if (isVisibleToUser && vinApi != null) {
            if (list.size() == 0) {
                initData();
            }
        }
    }
}
