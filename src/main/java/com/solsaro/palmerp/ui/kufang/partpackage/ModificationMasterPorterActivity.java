/*
 * Lets the user create a receiver (接货人) record or edit an existing one, depending on whether the
 * launching intent carries a nonzero "id". initUI copies the intent extras into fields and fills
 * the form with them. Tapping the region row opens RegionListActivity with request code 100, and
 * its result overwrites the region ids and names. The confirm button validates the input, builds a
 * request map from the fields and form, and sends an update call or an add call. On a successful
 * reply the saved values are written back onto the same launching intent, which is returned as the
 * result before the screen finishes, so extras that are not overwritten (such as MerchantId) go
 * back to the caller unchanged.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ModificationMasterAddVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 新建/修改接货人
 */

public class ModificationMasterPorterActivity extends BaseActivity {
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
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.edit_lianxiren)
    EditText editLianxiren;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.edit_phone_num)
    EditText editPhoneNum;
    @BindView(R.id.edit_telphone_num)
    EditText editTelphoneNum;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.rlly_region)
    RelativeLayout rllyRegion;
    @BindView(R.id.edit_location_data)
    EditText editLocationData;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.imageview1)
    ImageView imageview1;
    @BindView(R.id.cbox_is_default)
    CheckBox cboxIsDefault;
    /**
     * Created in initUI and used only when the confirm button submits.
     */
    private ErpApi warehouseApi;
    private String name;
    private String phoneNum;
    private String address;
    private String telphone;
    /**
     * Zero means create mode, and any other value is the id of the record being edited. It picks
     * the title, whether "Id" is sent, and which API call is made.
     */
    private int id;
    /**
     * These ids default to 0 when the intent lacks them, and they are sent to the server without
     * change.
     */
    private long ParentMerchantId;
    private long MerchantId;    //商户Id
    private int AssCompanyId;
    private String ProvinceCH, CityCH, DistrictCH;    //省市区名称
    /**
     * Numeric region ids, taken from the intent in edit mode or from the region picker. They stay
     * 0 if neither supplies them.
     */
    private int Province, City, District;
    private String remark;
    /**
     * The launching intent is kept so the success callbacks can put the saved values on it and
     * hand it back through setResult.
     */
    private Intent intent;
    /**
     * Read from the intent only in edit mode. In create mode it stays false, so the checkbox
     * starts unchecked.
     */
    private boolean IsDefault; //是否默认

    /**
     * Must run after ButterKnife.bind, because it writes into the bound views.
     */
    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);
        intent = getIntent();
        id = intent.getIntExtra("id", 0);
        ParentMerchantId = intent.getLongExtra("ParentMerchantId",0);
        MerchantId = intent.getLongExtra("MerchantId",0);
        AssCompanyId = intent.getIntExtra("AssCompanyId", 0);
        if (id != 0) {
            titleNameText.setText("修改接货人");
            name = intent.getStringExtra("name");
            phoneNum = intent.getStringExtra("phoneNum");
            telphone = intent.getStringExtra("telphone");
            ProvinceCH = intent.getStringExtra("ProvinceCH");
            CityCH = intent.getStringExtra("CityCH");
            DistrictCH = intent.getStringExtra("DistrictCH");
            Province = intent.getIntExtra("Province", 0);
            City = intent.getIntExtra("City", 0);
            District = intent.getIntExtra("District", 0);
            address = intent.getStringExtra("address");
            remark = intent.getStringExtra("Remark");
            IsDefault = intent.getBooleanExtra("IsDefault", false);
            editLianxiren.setText(name);
            editPhoneNum.setText(phoneNum);
            editTelphoneNum.setText(telphone);
            // Joins the three names with spaces. A missing name extra is null, and string
            // concatenation turns null into the text "null", so province "A", city missing and
            // district "C" shows "A null C".
            tvRegion.setText(ProvinceCH + " " + CityCH + " " + DistrictCH);
            editLocationData.setText(address);
            editBeizhu.setText(remark);
        } else {
            titleNameText.setText("新建接货人");
        }
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        // Runs in both modes, so the checkbox reflects the edited record or stays unchecked for a
        // new one.
        cboxIsDefault.setChecked(IsDefault);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the request code used when the region row starts the picker. A cancelled
        // picker or null data leaves the current region unchanged. Missing extras set the ids to 0
        // and the names to null.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Province = data.getIntExtra("areaId", 0);
                City = data.getIntExtra("cityId", 0);
                District = data.getIntExtra("regionId", 0);
                ProvinceCH = data.getStringExtra("areaName");
                CityCH = data.getStringExtra("cityName");
                DistrictCH = data.getStringExtra("regionName");
                tvRegion.setText(ProvinceCH + " " + CityCH + " " + DistrictCH);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_master);
        // Binding has to come before initUI, which reads and writes the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @OnClick({R.id.edit_lianxiren, R.id.ll_right_btn, R.id.rlly_region})
    public void onViewClicked(View view) {
        // All three views share this handler, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.edit_lianxiren:
                editLianxiren.setCursorVisible(true);
                break;
            case R.id.ll_right_btn:
                // The inputs are trimmed here and written to fields, because the success callbacks
                // later read these fields back into the result intent.
                name = editLianxiren.getText().toString().trim();
                phoneNum = editPhoneNum.getText().toString().trim();
                telphone = editTelphoneNum.getText().toString().trim();
                // The region check uses the text shown in tvRegion, not the numeric ids.
                String location = tvRegion.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入接货人姓名", false);
                } else if ((!phoneNum.startsWith("1")) || phoneNum.length() != 11) {
                    showToast("请输入正确的手机号码", false);
                } else if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入接货人手机号码", false);
                } else if (TextUtils.isEmpty(location)) {
                    showToast("请选择行政区域", false);
                } else {
                    // The keys are the server's field names. "Id" is added only when editing, so
                    // the add request carries no Id.
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    if (id != 0) {
                        stringObjectMap.put("Id", id);
                    }
                    stringObjectMap.put("AssId", AssCompanyId);
                    stringObjectMap.put("RecPerson", name);
                    stringObjectMap.put("TelePhone", telphone);
                    stringObjectMap.put("HandPhone", phoneNum);
                    stringObjectMap.put("Province", Province);
                    stringObjectMap.put("ProvinceCH", ProvinceCH);
                    stringObjectMap.put("City", City);
                    stringObjectMap.put("CityCH", CityCH);
                    stringObjectMap.put("District", District);
                    stringObjectMap.put("DistrictCH", DistrictCH);
                    stringObjectMap.put("Address", editLocationData.getText().toString().trim());
                    stringObjectMap.put("Remark", editBeizhu.getText().toString().trim());
                    // The default flag is taken from the checkbox at submit time, not from the
                    // IsDefault field.
                    stringObjectMap.put("IsDefault", cboxIsDefault.isChecked());
                    stringObjectMap.put("ParentMerchantId", ParentMerchantId);
                    stringObjectMap.put("MerchantId", MerchantId);
                    Call call;
                    ApiCallback callback;
                    if (id != 0) {
                        // The map goes through RequestBodies.wrapBody and then toJsonBody to form
                        // the update request body.
                        call = warehouseApi.updateAssReceiv(RequestBodies.toJsonBody(RequestBodies.wrapBody(stringObjectMap)));
                        callback = new ApiCallback<BaseVO>() {
                            // Failures are reported with a toast; the form stays open for
                            // another attempt.
                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable t) {
                                showToast("网络异常，保存失败，请稍后重试", false);
                            }

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                // Success requires response.isSuccessful() to be true and the body status to
                                // equal "1".
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    // In edit mode the returned id is the unchanged record id.
                                    intent.putExtra("id", id);
                                    intent.putExtra("name", name);
                                    intent.putExtra("phoneNum", phoneNum);
                                    intent.putExtra("address", editLocationData.getText().toString().trim());
                                    intent.putExtra("telphone", telphone);
                                    intent.putExtra("ProvinceCH", ProvinceCH);
                                    intent.putExtra("CityCH", CityCH);
                                    intent.putExtra("DistrictCH", DistrictCH);
                                    intent.putExtra("Province", Province);
                                    intent.putExtra("City", City);
                                    intent.putExtra("District", District);
                                    intent.putExtra("IsDefault", cboxIsDefault.isChecked());
                                    intent.putExtra("Remark", editBeizhu.getText().toString().trim());
                                    // The caller receives the saved values as extras with
                                    // RESULT_OK, on the same intent it launched this screen with.
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    // When the reply fails and has no body, no message is shown
                                    // and the form stays open.
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }
                        };
                    } else {
                        // Create path: the reply type is ModificationMasterAddVO, whose content
                        // carries the new record's id.
                        call = warehouseApi.addassReceiv(RequestBodies.toJsonBody(RequestBodies.wrapBody(stringObjectMap)));
                        callback = new ApiCallback<ModificationMasterAddVO>() {
                            @Override
                            public void onFailure(Call<ModificationMasterAddVO> call, Throwable t) {
                                showToast("网络异常，保存失败，请稍后重试", false);
                            }

                            @Override
                            public void onResponse(Call<ModificationMasterAddVO> call, Response<ModificationMasterAddVO> response) {
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    // The new id comes from the reply content, so the caller can
                                    // find the record it just created.
                                    intent.putExtra("id", response.body().getContent());
                                    intent.putExtra("name", name);
                                    intent.putExtra("phoneNum", phoneNum);
                                    intent.putExtra("address", editLocationData.getText().toString().trim());
                                    intent.putExtra("telphone", telphone);
                                    intent.putExtra("ProvinceCH", ProvinceCH);
                                    intent.putExtra("CityCH", CityCH);
                                    intent.putExtra("DistrictCH", DistrictCH);
                                    intent.putExtra("Province", Province);
                                    intent.putExtra("City", City);
                                    intent.putExtra("IsDefault", cboxIsDefault.isChecked());
                                    intent.putExtra("District", District);
                                    intent.putExtra("Remark", editBeizhu.getText().toString().trim());
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }
                        };
                    }
                    // Reached only after every check passes, so invalid input never sends a
                    // request. Both paths share this one enqueue.
                    requestEnqueue(true, call, callback);
                }
                break;
            case R.id.rlly_region:
                // Request code 100 must match the check in onActivityResult, or the picked region
                // is ignored.
                Intent regionIntent = new Intent(ModificationMasterPorterActivity.this, RegionListActivity.class);
                startActivityForResult(regionIntent, 100);
                break;
        }
    }
}
