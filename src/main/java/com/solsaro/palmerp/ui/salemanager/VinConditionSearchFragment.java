/*
 * Hosts a two-tab screen for the VIN lookup activity: tab 0 shows a part-details child fragment
 * and tab 1 a part-location child fragment, swapped in one container by hiding and showing them.
 * The header shows the car's factory, brand and series, read from the host activity and replaced
 * when a car-info event arrives on the event bus. An image-group event with images enables tab 1,
 * switches to it and forwards the event. Every tab switch calls clickTab while currentTabIndex
 * still names the old tab, then moves the selection marks, and only then stores the new index.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.CarInfoChangedEvent;
import com.solsaro.palmerp.bus.event.GoodsInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.squareup.otto.Subscribe;

import java.util.List;

public class VinConditionSearchFragment extends BaseFragment {
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.tv_part_details)
    TextView tvPartDetails;
    @BindView(R.id.v_query_by_quick)
    View vQueryByQuick;
    @BindView(R.id.rl_query_by_quick)
    RelativeLayout rlQueryByQuick;
    @BindView(R.id.tv_show_part)
    TextView tvShowPart;
    @BindView(R.id.v_show_part)
    View vShowPart;
    @BindView(R.id.rl_show_part)
    RelativeLayout rlShowPart;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    public static final int TAB_PART = 0;
    public static final int TAB_IMG = 1;

    private RelativeLayout[] layouts;
    private TextView[] buts;
    private View[] viewLines;
    /**
     * index is the requested tab and currentTabIndex the one on screen; they are equal again once
     * each switch finishes.
     */
    private int index;
    private int currentTabIndex;

    private boolean processManager;

    private Fragment[] fragments;


    /**
     * Set in onResume; both bus handlers ignore events until it is true.
     */
    private boolean isResume;

    private VinConditionPartDetailsFragment vinConditionPartDetailsFragment;
    private VinConditionShowPartFragment vinShowPartFragment;

    private VinMainActivity vinMainActivity;

    private void initUI() {

        // Arguments must be set before the view is created, or this throws; a missing key reads as
        // false. The flag is passed on to both child fragments.
        processManager = getArguments().getBoolean("processManager");

        tvCarDetails.setText(vinMainActivity.carFactoryName + " " + vinMainActivity.carBrandName + " " + vinMainActivity.carSeriesName);

        //零件展示界面
        vinConditionPartDetailsFragment = new VinConditionPartDetailsFragment();
        Bundle b = new Bundle();
        b.putBoolean("processManager", processManager);
        vinConditionPartDetailsFragment.setArguments(b);

        //零件位置界面
        vinShowPartFragment = new VinConditionShowPartFragment();
        Bundle b1 = new Bundle();
        b1.putBoolean("processManager", processManager);
        vinShowPartFragment.setArguments(b1);

        fragments = new Fragment[]{vinConditionPartDetailsFragment, vinShowPartFragment};
        //添加到ChildFragmentManager
        FragmentTransaction trx = getChildFragmentManager().beginTransaction();
        // Only the details fragment is added now; the location fragment is added on first use by
        // clickTab, which checks isAdded.
        trx.replace(R.id.fragment_container, vinConditionPartDetailsFragment);
        trx.hide(vinShowPartFragment);
        // Allows the commit even after the host's state is saved; the change may then be lost if
        // that state is restored.
        trx.commitAllowingStateLoss();

    }

    private void initBtn() {
        viewLines = new View[2];
        viewLines[0] = vQueryByQuick;
        viewLines[1] = vShowPart;
        layouts = new RelativeLayout[2];
        layouts[0] = rlQueryByQuick;
        layouts[1] = rlShowPart;
        buts = new TextView[2];
        buts[0] = tvPartDetails;
        buts[1] = tvShowPart;

        // currentTabIndex is reset to 0 here, so clickTab(0) does nothing; the details fragment is
        // already shown by initUI.
        index = 0;
        currentTabIndex = 0;

        clickTab(index);
        buts[0].setSelected(true);
        viewLines[0].setVisibility(View.VISIBLE);

    }

    /**
     * Hides the fragment at currentTabIndex and shows the one at countType, adding it first if
     * needed, and does nothing when the two are equal. Callers must change currentTabIndex only
     * after this call, or the old fragment stays visible.
     */
    private void clickTab(int countType) {
        try {
            if (currentTabIndex != countType) {
                FragmentTransaction trx = getChildFragmentManager().beginTransaction();
                trx.hide(fragments[currentTabIndex]);
                if (!fragments[countType].isAdded()) {
                    trx.add(R.id.fragment_container, fragments[countType]);
                }
                trx.show(fragments[countType]);
                trx.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a VinMainActivity; initUI and
        // setUserVisibleHint read car names from it.
        vinMainActivity = (VinMainActivity) getActivity();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered from creation to destruction; the isResume checks keep handlers from
        // running before the first resume, when the views and arrays are ready.
        BusProvider.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_condition_search, container, false);
        // Views must be bound before initUI writes the header, and initUI must fill fragments
        // before initBtn calls clickTab.
        ButterKnife.bind(this, view);

        initUI();
        initBtn();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before the view is bound or the fragment attached, so both are
        // checked for null.
        if (isVisibleToUser && tvCarDetails != null && vinMainActivity != null) {

            tvCarDetails.setText(vinMainActivity.carFactoryName + " " + vinMainActivity.carBrandName + " " + vinMainActivity.carSeriesName);

        }

    }

    @Subscribe
    public void updateTextView(CarInfoChangedEvent event) {
        if (event != null && isResume) {
            tvCarDetails.setText(event.carFactoryName + " " + event.carBrandName + " " + event.carSeriesName);
            buts[0].setEnabled(true);

            index = 0;

            clickTab(index);
            // Clears the old tab's marks before currentTabIndex is overwritten; if the new tab
            // equals the old one, it is cleared and set again and ends selected.
            buts[currentTabIndex].setSelected(false);
            buts[index].setSelected(true);
            viewLines[currentTabIndex].setVisibility(View.GONE);
            viewLines[index].setVisibility(View.VISIBLE);
            currentTabIndex = index;
        }

    }


    @Subscribe
    public void onInquiryCreate(ImageGroupEvent event) {
        // Events of other types, and ones with a null or empty image list, leave the tabs as they
        // are.
        if (event.type == 2 && isResume) {
            List<VinImageGroupModel> vinImageGroupModels = event.imageList;
            if (vinImageGroupModels != null && vinImageGroupModels.size() != 0) {
                // The only place in this class that enables the location tab, which onViewClicked
                // requires before switching to it.
                buts[1].setEnabled(true);
                index = 1;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                viewLines[currentTabIndex].setVisibility(View.GONE);
                viewLines[index].setVisibility(View.VISIBLE);
                currentTabIndex = index;
                // Stored before posting GoodsInfo so a subscriber that reads the shared field
                // during that post sees this event.
                CommonConstants.modelZ = event;
                BusProvider.getBus().post(new GoodsInfo());
            }
        }
    }


    @OnClick({R.id.rl_query_by_quick, R.id.rl_show_part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_query_by_quick:
                index = 0;
                break;
            case R.id.rl_show_part:
                // Taps on the location tab are ignored until an image-group event has enabled it.
                if (!buts[1].isEnabled()) {
                    return;
                }
                index = 1;
                break;


        }
        // Example: on tab 0 with the location tab enabled, a tap on it sets index 1, hides the
        // details fragment and shows the location one, moves the selection and line to tab 1, and
        // sets currentTabIndex to 1.
        clickTab(index);
        buts[currentTabIndex].setSelected(false);
        buts[index].setSelected(true);
        viewLines[currentTabIndex].setVisibility(View.GONE);
        viewLines[index].setVisibility(View.VISIBLE);
        currentTabIndex = index;
    }
}
