/*
 * Hosts MyFragment, built from two boolean intent extras, in the main container. The activity
 * stays registered on the app's event bus from onCreate to onDestroy, and any JsonPayload event
 * posted in that time closes it.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.JsonPayload;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.main.MyFragment;
import com.squareup.otto.Subscribe;

/**
 * 个人中心
 */

public class MyActivity extends BaseActivity {

    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    private MyFragment myFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        // Registration here is paired with the unregister in onDestroy; leaving out either one
        // unbalances the bus.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        boolean isHasKufangManager = getIntent().getBooleanExtra("isHasKufangManager", false);
        boolean hasMessage = getIntent().getBooleanExtra("hasMessage", false);
        // Both flags default to false when the extras are absent.
        myFragment = MyFragment.newInstance(isHasKufangManager, hasMessage);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_container, myFragment);
        ft.commit();
        getSupportFragmentManager().beginTransaction().show(myFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Otto dispatches by parameter type, so every JsonPayload posted, whatever its content,
     * finishes this activity.
     */
    @Subscribe
    public void onLoginOutSuccess(JsonPayload jsonPayload) {
        finish();
    }

}
