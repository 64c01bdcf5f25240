// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.presenter;

import android.app.Activity;
import android.os.Bundle;

/**
 * The plug-in's payment screen (extras REQUEST_PARAMS and PRE_SIGN_STR). No payment channel is
 * reached here, so it closes at once with the order unpaid.
 */
public class PayMethodActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
