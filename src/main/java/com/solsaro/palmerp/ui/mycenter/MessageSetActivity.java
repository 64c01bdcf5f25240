/*
 * Settings screen with two on/off switches kept in shared preferences as strings under the keys
 * held in msgTip and msgShow. Each switch's icon selection mirrors its stored value: "1" is on,
 * while "0", null or the default "2" for an unset key are off. A tap on a row reads the stored
 * value again and writes the opposite one, so the preference store, not the fields, holds the real
 * state.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.SharedPrefsUtil;

public class MessageSetActivity extends BaseActivity {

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
    @BindView(R.id.rl_msgtip_layout)
    RelativeLayout rlMsgtipLayout;
    @BindView(R.id.rl_shopbind_layout)
    RelativeLayout rlShopbindLayout;
    @BindView(R.id.iv_msgtip)
    ImageView ivMsgtip;
    @BindView(R.id.iv_msgshowdata)
    ImageView ivMsgshowdata;
    /**
     * Preference keys; the two fields below hold the last values read for them.
     */
    private String msgTip = "msgTip";
    private String msgShow = "msgShow";
    private String msgKaiguan;
    private String msgDataKaiguan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messageset);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        titleNameText.setText("消息设置");
        // The default "2" is returned for a key that was never written, so a fresh install shows
        // both switches off.
        msgKaiguan = (String) SharedPrefsUtil.getPref(MessageSetActivity.this, msgTip, "2");
        msgDataKaiguan = (String) SharedPrefsUtil.getPref(MessageSetActivity.this, msgShow, "2");
        // A stored value other than null, "0", "1" or "2" matches neither branch and leaves the
        // icon in its layout state.
        if (msgKaiguan == null || "0".equals(msgKaiguan) || "2".equals(msgKaiguan)) {
            ivMsgtip.setSelected(false);
        } else if ("1".equals(msgKaiguan)) {
            ivMsgtip.setSelected(true);
        }
        if (msgDataKaiguan == null || "0".equals(msgDataKaiguan) || "2".equals(msgDataKaiguan)) {
            ivMsgshowdata.setSelected(false);
        } else if ("1".equals(msgDataKaiguan)) {
            ivMsgshowdata.setSelected(true);
        }
    }


    @OnClick({R.id.rl_msgtip_layout, R.id.rl_shopbind_layout, R.id.backBtn})
    public void onViewClicked(View view) {
        // Re-reading before each tap means the toggle always starts from the stored value rather
        // than from what onCreate saw.
        msgKaiguan = (String) SharedPrefsUtil.getPref(MessageSetActivity.this, msgTip, "2");
        msgDataKaiguan = (String) SharedPrefsUtil.getPref(MessageSetActivity.this, msgShow, "2");
        switch (view.getId()) {
            case R.id.rl_msgtip_layout:
                // Example: stored "2" selects the icon and writes "1"; the next tap reads "1",
                // clears the icon and writes "0". An unrecognised value is neither toggled nor
                // overwritten.
                if (msgKaiguan == null || "0".equals(msgKaiguan) || "2".equals(msgKaiguan)) {
                    ivMsgtip.setSelected(true);
                    SharedPrefsUtil.putPref(MessageSetActivity.this, msgTip, "1");
                } else if ("1".equals(msgKaiguan)) {
                    ivMsgtip.setSelected(false);
                    SharedPrefsUtil.putPref(MessageSetActivity.this, msgTip, "0");
                }
                break;
            case R.id.rl_shopbind_layout:
                if (msgDataKaiguan == null || "0".equals(msgDataKaiguan) || "2".equals(msgDataKaiguan)) {
                    ivMsgshowdata.setSelected(true);
                    SharedPrefsUtil.putPref(MessageSetActivity.this, msgShow, "1");
                } else if ("1".equals(msgDataKaiguan)) {
                    ivMsgshowdata.setSelected(false);
                    SharedPrefsUtil.putPref(MessageSetActivity.this, msgShow, "0");
                }
                break;
            // The back button is routed through the same click handler and only closes the screen.
            case R.id.backBtn:
                finish();
                break;
        }
    }
}
