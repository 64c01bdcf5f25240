/*
 * Lets a user create a new receiver address or edit an existing one, with the mode taken from the
 * "type" intent extra read in initUI. In edit mode, the id of the passed-in bean drives a details
 * request that fills the form. The region comes back from RegionListActivity through
 * onActivityResult, which stores the district id that is later sent as areaId. Text watchers show
 * each clear icon only while its field has text, and onViewClicked handles the clear icons, the
 * default toggle and save. Save checks four fields in order, then calls addAddress or
 * updateAddress; on a successful response with body status 200 it returns RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.vo.OrderAddressDetailsBean;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class CreateOrderAddressActivity extends BaseActivity {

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
    @BindView(R.id.ed_link_man)
    EditText edLinkMan;
    @BindView(R.id.iv_del_link_man)
    ImageView ivDelLinkMan;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.iv_del_phone)
    ImageView ivDelPhone;
    @BindView(R.id.ed_address)
    TextView edAddress;
    @BindView(R.id.iv_del_address)
    ImageView ivDelAddress;
    @BindView(R.id.ed_address_details)
    EditText edAddressDetails;
    @BindView(R.id.iv_del_address_details)
    ImageView ivDelAddressDetails;
    @BindView(R.id.iv_set_default)
    ImageView ivSetDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * API client created in initUI; it must be set before any request method runs.
     */
    private OrderApi orderGoodsApi;

    /**
     * 0 means create and any other value means edit; it is fixed once in initUI and read on save
     * to choose between add and update.
     */
    private int type = 0;
    /**
     * Address passed in by the caller in edit mode. Its id is used for the details request and as
     * receiverId on update, and its default flag sets the toggle; it stays null in create mode.
     */
    private OrderAddressListBean.DataBean dataBean;

    /**
     * Region ids from the picker. Only District is sent to the server, as areaId; in edit mode it
     * is also filled from the details response, so saving without a new pick keeps the stored
     * area.
     */
    private int Province, City, District;
    /**
     * Region names from the picker, used only to build the displayed address text.
     */
    private String ProvinceCH, CityCH, DistrictCH;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_address);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI touches bound views, so it must run after ButterKnife.bind.
        initUI();
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        // The watchers are attached before the details request can fill the fields, so that fill
        // also shows the clear icons for name, phone and detail address.
        initEdit();

        // A missing extra defaults to 0, so the screen then opens in create mode.
        type = getIntent().getIntExtra("type",0);
        if (type == 0){
            titleNameText.setText("添加新地址");
        }else {
            titleNameText.setText("编辑收货地址");
            Bundle bundle = getIntent().getBundleExtra("bundle");
            // Without the bundle, edit mode shows an empty form and fetches no details.
            if (bundle != null){
                dataBean = (OrderAddressListBean.DataBean) bundle.getSerializable("bean");
                getAddressDetails(dataBean.getId());
            }
        }
    }

    private void getAddressDetails(int receiverId) {
        // The form is filled only when the HTTP call succeeds and the body status is 200; any
        // other result leaves the fields as they are.
        requestEnqueue(true, orderGoodsApi.getReceiverAddressDetails(receiverId), new ApiCallback<OrderAddressDetailsBean>() {
            @Override
            public void onFailure(Call<OrderAddressDetailsBean> call, Throwable error) {
            }

            @Override
            public void onResponse(Call<OrderAddressDetailsBean> call, Response<OrderAddressDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus() == 200) {
                    OrderAddressDetailsBean.DataBean resultBean = response.body().getData();
                    edLinkMan.setText(resultBean.getReceiverName());
                    edPhone.setText(resultBean.getMobile());
                    // The area text here is the merger name from the area info, not the three
                    // names joined after a pick.
                    edAddress.setText(resultBean.getErpAreaInfo().getMerger_name());
                    edAddressDetails.setText(resultBean.getAddress());
                    ivDelAddress.setVisibility(TextUtils.isEmpty(edAddress.getText().toString()) ? View.GONE:View.VISIBLE);
                    // Keeps the stored area id so that a save without a new pick still sends it as
                    // areaId.
                    District = resultBean.getErpAreaInfo().getId();
                    // The default flag comes from the bean passed in by the caller, not from the
                    // details response.
                    ivSetDefault.setSelected(dataBean.isIsDefault());
                }
            }
        });
    }

    /**
     * Each watcher sets its field's clear icon to GONE when the text is empty and VISIBLE
     * otherwise; typing one character shows the icon and deleting it hides it again. edAddress is
     * a TextView with no watcher, so its icon is set wherever its text is set.
     */
    private void initEdit() {
        edLinkMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelLinkMan.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelPhone.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE:View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edAddressDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelAddressDetails.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // region picked in RegionListActivity
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null){
            // Any missing id extra falls back to 0.
            Province = data.getIntExtra("areaId", 0);
            City = data.getIntExtra("cityId", 0);
            District = data.getIntExtra("regionId", 0);

            ProvinceCH = data.getStringExtra("areaName");
            CityCH = data.getStringExtra("cityName");
            DistrictCH = data.getStringExtra("regionName");

            // Three names joined by two spaces always give at least two characters, so the clear
            // icon on the next line always becomes visible after a pick.
            edAddress.setText(ProvinceCH + " " + CityCH + " " + DistrictCH);
            ivDelAddress.setVisibility(TextUtils.isEmpty(edAddress.getText().toString()) ? View.GONE:View.VISIBLE);
        }
    }

    @OnClick({R.id.ed_address, R.id.iv_del_address, R.id.iv_del_address_details, R.id.iv_del_link_man, R.id.iv_del_phone, R.id.iv_set_default, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_link_man:
                // Setting empty text also fires the watcher, which hides the icon too.
                edLinkMan.setText("");
                ivDelLinkMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_phone:
                edPhone.setText("");
                ivDelPhone.setVisibility(View.GONE);
                break;
            case R.id.ed_address:
                // Opens the picker with code 100, which is the code onActivityResult checks.
                startActivityForResult(new Intent(this, RegionListActivity.class), 100);
                break;
            case R.id.iv_del_address:
                // Only the shown text is cleared and District keeps its last value, but the
                // empty-text check on save blocks saving until a region is picked again.
                edAddress.setText("");
                ivDelAddress.setVisibility(View.GONE);
                break;
            case R.id.iv_del_address_details:
                edAddressDetails.setText("");
                ivDelAddressDetails.setVisibility(View.GONE);
                break;
            case R.id.iv_set_default:
                // The selected state of the image is the only place the default flag is kept until
                // save.
                if (ivSetDefault.isSelected()){
                    ivSetDefault.setSelected(false);
                }else {
                    ivSetDefault.setSelected(true);
                }
                break;
            case R.id.tv_save:
                String name = edLinkMan.getText().toString();
                String phone = edPhone.getText().toString();
                String address = edAddress.getText().toString();
                String addressDetails = edAddressDetails.getText().toString();
                // Checks run in this order and stop at the first empty field with its own toast.
                // Nothing is trimmed, so a field holding only spaces passes.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入收货人", false);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号或固话", false);
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请选择所在地区", false);
                    return;
                }
                if (TextUtils.isEmpty(addressDetails)) {
                    showToast("请输入详细地址", false);
                    return;
                }
                // The type set in initUI decides whether a new address is created or the existing
                // one is updated.
                if (type == 0){
                    addAddress(phone,name);
                }else {
                    updateAddress(phone,name);
                }
                break;
        }
    }

    /**
     * Builds the JSON body from the stored district id, the detail text read again from its field,
     * phone, name, and isDefault as 1 or 0. For example, a selected toggle with District 5 sends
     * areaId 5 and isDefault 1; the raw map holds both Integer and String values.
     */
    private void addAddress(String phone, String name) {
        Map map = new HashMap();
        map.put("areaId", District);
        map.put("address", edAddressDetails.getText().toString());
        map.put("mobile", phone);
        map.put("consignee", name);
        map.put("isDefault",ivSetDefault.isSelected() ? 1:0);
        requestEnqueue(true, orderGoodsApi.addReceiverAddress(RequestBodies.toJsonBody(map)), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable error) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                // Both HTTP success and body status 200 are checked; the caller then receives
                // RESULT_OK with an empty intent.
                if (response.isSuccessful() && response.body().getStatus() == 200){
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                }else {
                    showToast("添加失败", false);
                }
            }
        });
    }

    /**
     * Same body as addAddress plus receiverId taken from dataBean, so this path relies on the bean
     * passed in edit mode.
     */
    private void updateAddress(String phone, String name) {
        Map map = new HashMap();
        map.put("receiverId", dataBean.getId());
        map.put("areaId", District);
        map.put("address", edAddressDetails.getText().toString());
        map.put("mobile", phone);
        map.put("consignee", name);
        map.put("isDefault",ivSetDefault.isSelected() ? 1:0);
        requestEnqueue(true, orderGoodsApi.updateReceiverAddress(RequestBodies.toJsonBody(map)), new ApiCallback<OrderDetailsDelPartBean>() {
            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable error) {

            }

            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                // As in addAddress, success means HTTP success with body status 200; a toast is
                // shown before returning RESULT_OK and closing.
                if (response.isSuccessful() && response.body().getStatus() == 200){
                    showToast("修改成功", true);
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                }else
                    showToast("修改失败", false);
            }
        });
    }
}
