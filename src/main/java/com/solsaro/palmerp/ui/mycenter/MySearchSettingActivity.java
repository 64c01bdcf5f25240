/*
 * Shows and toggles the merchant setting that hides data before a chosen day. On creation the
 * screen binds its views, wires the switch image and loads the merchant record, whose hide flag
 * goes through editUI to set the label, tip and switch image. Tapping the switch either asks to
 * turn hiding off or opens a date picker to turn it on. Both paths call submitData, which posts
 * the merchant fields plus a one-item task list and flips the shown state when the server answers
 * status "1". The isHidden field is the shared state that picks which branch a tap takes.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.McnInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseMySearchSettingDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySearchSettingActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.iv_search_setting)
    ImageView ivSearchSetting;
    @BindView(R.id.tv_tip_show)
    TextView tvTipShow;
    /**
     * Mirrors the last state passed to editUI; the click handler reads it to choose between the
     * cancel dialog and the date picker, and the submit callback negates it.
     */
    private boolean isHidden;
    /**
     * Hide time copied from the merchant record on a successful load.
     */
    private String isHideMchDataTime;
    /**
     * Created in initUI and used by both requests, so it is null until initUI has run.
     */
    private PalmErpApi currencyPCApi;

    /**
     * Label and tip texts for the not-hidden ("Un") and hidden ("Ed") states, applied by editUI.
     */
    private String titleShowUn = "无查询设置";
    private String titleShowTipUn = "设置某个时间点前的数据不显示, 设置成功后可取消";
    private String titleShowEd = "无查询设置";
    private String titleShowTipEd = "点击开关可取消无查询设置";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_search_setting);
        // Binding must come before initUI, which touches the bound views, and initUI creates
        // currencyPCApi, which initData needs, so these three calls cannot be reordered.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * This is the one place that keeps the field and the three views in step: true shows the "Ed"
     * texts and the shezhi_no image, false the "Un" texts and shezhi_off.
     */
    private void editUI(boolean isHidden) {
        this.isHidden = isHidden;
        if (isHidden) {
            tvShow.setText(titleShowEd);
            tvTipShow.setText(titleShowTipEd);
        } else {
            tvShow.setText(titleShowUn);
            tvTipShow.setText(titleShowTipUn);
        }
        ivSearchSetting.setImageResource(isHidden ? R.drawable.shezhi_no : R.drawable.shezhi_off);
    }

    private void initData() {
        // Fetches the merchant by the logged-in merchant id to learn the current hide flag and
        // time.
        requestEnqueue(true, currencyPCApi.getMerchantById(RequestBodies.toJsonBody(
                RequestBodies.wrapBody(LoginUtil.getMchId(MySearchSettingActivity.this))
                )),
                new ApiCallback<McnInfoVO>() {
                    @Override
                    public void onResponse(Call<McnInfoVO> call, Response<McnInfoVO> response) {
                        if (response.isSuccessful()) {
                            // Only status "1" with non-null content updates the screen; any other
                            // answer leaves the views and the field as they were.
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null) {
                                    editUI(response.body().getContent().isIsHideMchData());
                                    isHideMchDataTime = response.body().getContent().getHideMchDataTime();
                                }
                            }
                        }
                    }

                    // A failed load leaves the field at its default of false, so a tap opens the
                    // date picker.
                    @Override
                    public void onFailure(Call<McnInfoVO> call, Throwable t) {

                    }
                });
    }

    private void initUI() {
        titleNameText.setText("查询设置");
        currencyPCApi = initApiPc(PalmErpApi.class);

        ivSearchSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When hiding is on, a tap only offers to turn it off: confirm sends a null date
                // with false, and cancel does nothing.
                if (isHidden) {
                    SpannableStringBuilder styledText = new SpannableStringBuilder();
                    styledText.append("确认取消无查询设置?");
                    new NormalShowDialog(MySearchSettingActivity.this, styledText, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int groupPosition, int childPosition) {
                            submitData(null, false);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int groupPosition, int childPosition) {

                        }
                    }).show();
                    // Returning here keeps the date picker from opening as well.
                    return;
                }
                WareHouseMySearchSettingDialog dialog = new WareHouseMySearchSettingDialog(MySearchSettingActivity.this, new OnScanConfirmListener() {
                    @Override
                    public void onBtnConfire(int year, int monthOfYear, int dayOfMonth, String date, String beforeDate) {
                        // The picked date gets a midnight time of day appended, so hiding starts
                        // at the start of that day; the other date arguments are ignored.
                        submitData(date + " 00:00:00", true);
                    }

                    @Override
                    public void onScan() {

                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Sends the same time twice: as HideMchDataTime in the Mch map and as DataFileUrl in the
     * single task map, which also repeats both merchant ids. When turning hiding off, both carry
     * null. The isHidden parameter shadows the field, so the callback below reaches the field
     * through MySearchSettingActivity.this.
     */
    private void submitData(String date, boolean isHidden) {
        Map<String, Object> MchBean = new HashMap<>();
        MchBean.put("Id", LoginUtil.getMchId(MySearchSettingActivity.this));
        MchBean.put("ParentMchId", UserSession.getParentMchId2());
        MchBean.put("IsHideMchData", isHidden);
        MchBean.put("HideMchDataTime", date);
        List<Map<String, Object>> hideList = new ArrayList<>();
        Map<String, Object> hideSubBean = new HashMap<>();
        hideSubBean.put("MerchantId", LoginUtil.getMchId(MySearchSettingActivity.this));
        hideSubBean.put("ParentMerchantId", UserSession.getParentMchId2());
        hideSubBean.put("TaskDesc", isHidden ? "无查询设置" : "可查询设置");
        // Hiding sends task type 27 with its label, recovering sends 28.
        hideSubBean.put("TaskType", isHidden ? 27 : 28);
        hideSubBean.put("IsClearTask", true);
        hideSubBean.put("DataFileUrl", date);
        hideList.add(hideSubBean);
        Map<String, Object> hideBean = new HashMap<>();
        hideBean.put("Mch", MchBean);
        hideBean.put("TaskList", hideList);
        requestEnqueue(true, currencyPCApi.hideOrRecoverMchData(
                RequestBodies.toJsonBody(RequestBodies.wrapBody(hideBean))
                ),
                new ApiCallback<PcResultNormalVO>() {

                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            // The field is negated rather than set to the requested value; since a
                            // tap always requests the opposite of the field, the two agree. Any
                            // status other than "1" shows the server message instead.
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                // The server accepted the change, so flip the current state
                                editUI(!MySearchSettingActivity.this.isHidden);
                            } else {
                                showToast(response.body().getMessage(),false);
                            }
                        }
                    }

                    // A network failure changes nothing on screen.
                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

}
