/*
 * Lets the user create or edit a logistics company record for a merchant. initUI reads the launch
 * extras. When isModify is nonzero, it fetches the existing record through searchLogistics and
 * copies it into the form via updateUI. Clear icons and text watchers keep the per-field state and
 * icons in step. The region picker returns Province and City through onActivityResult, and the
 * settlement popup sets DefaultSettlementType. On confirm, setData validates the form, fills the
 * shared map and calls add or modify, which on success return the record id and name with
 * RESULT_OK and finish.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.vo.AddLogisticsTipsBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LogisticsDetailsBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLogisticsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.edit_unit_name_short)
    EditText editUnitNameShort;
    @BindView(R.id.iv_del_unit_name_short)
    ImageView ivDelUnitNameShort;
    @BindView(R.id.edit_link_man)
    EditText editLinkMan;
    @BindView(R.id.iv_del_link_man)
    ImageView ivDelLinkMan;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.iv_del_mobile)
    ImageView ivDelMobile;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.iv_del_phone)
    ImageView ivDelPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.edit_address_name)
    EditText editAddressName;
    @BindView(R.id.iv_del_address_name)
    ImageView ivDelAddressName;
    @BindView(R.id.cbox_is_get)
    CheckBox cboxIsGet;
    @BindView(R.id.cbox_is_dan)
    CheckBox cboxIsDan;
    @BindView(R.id.tv_tuo_tips)
    TextView tvTuoTips;
    @BindView(R.id.iv_is_can_tuo)
    ImageView ivIsCanTuo;
    @BindView(R.id.edit_gua_amount_supplier)
    EditText editGuaAmountSupplier;
    @BindView(R.id.iv_del_gua_amount_supplier)
    ImageView ivDelGuaAmountSupplier;
    @BindView(R.id.tv_jie)
    TextView tvJie;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_xiane)
    TextView tvXiane;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;


    /**
     * Created in initUI. Every request on this screen goes through it, so it must exist before
     * searchLogistics, add or modify run.
     */
    private ErpApi warehouseApi;

    //    接收参数
    private boolean IsOnlineOrder;//是否在线购买
    /**
     * Only 0 opens the add form; any other value shows the edit title and loads the record.
     * setData sends modify only when this is exactly 1, so any other nonzero value submits through
     * add.
     */
    private int isModify=0;//是否修改
    /**
     * Sent as Id both to load the record and in the modify request, and handed back as the result
     * id after a modify. It is 0 when the extra is absent.
     */
    private int LogisticsId;//物流公司id
    /**
     * Sent as MerchantId with every add or modify request.
     */
    private int mchId;//商户id
    /**
     * Province and City stay 0 until a region is picked or a record is loaded, and setData refuses
     * to submit while either is 0.
     */
    private int Province;
    private int City;
    /**
     * Whole-number limit. It is updated from the amount field in setData, reset to 0 by the
     * amount's clear icon, and must be above 0 whenever IsAllowCollection is set.
     */
    private long CollectionLimit;
    /**
     * Holds the code sent to the server, not the label shown: "D072001" for 现款 and "D072002" for
     * 挂账. A new record starts at D072001.
     */
    private String DefaultSettlementType;//结算方式
    /**
     * These strings mirror the edit fields. setData rereads them all from the views before
     * validating, so values set here by the clear icons or updateUI are replaced at submit time.
     */
    private String Remark;
    private String LogisticsName;//物流公司名称
    private String Contact;//联系人
    private String Phone;//手机号码
    private String Tel;//固定电话
    private String Address; //详细地址
    /**
     * IsMilkRun and IsReceipt are written only by updateUI. The request reads the two check boxes
     * directly.
     */
    private boolean IsMilkRun;//是否物流上门收货
    /**
     * Follows the selected state of ivIsCanTuo, which its click handler and updateUI both set. It
     * decides whether setData enforces a positive limit.
     */
    private boolean IsAllowCollection;//是否允许托收
    private boolean IsReceipt;//是否索还回单

    /**
     * Reset to null before each show, so showPopuWindow builds a new window around the freshly
     * inflated list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Shared with the adapter and the item click handler. It is refilled with the two settlement
     * labels before each popup, so position 0 is 现款 and position 1 is 挂账.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Request body for add and modify. It is cleared at the start of setData, so keys from an
     * earlier attempt, such as Id, never carry over.
     */
    private Map<String, Object> map = new HashMap<>();

    private int popuTag;

    @OnClick({R.id.backBtn, R.id.tv_area_name, R.id.tv_jiesuan, R.id.tv_clear, R.id.iv_is_can_tuo, R.id.tv_affirm,
            R.id.iv_del_unit_name_short, R.id.iv_del_link_man, R.id.iv_del_mobile, R.id.iv_del_phone,
            R.id.iv_del_address_name, R.id.iv_del_remark, R.id.iv_del_gua_amount_supplier})
    public void onViewClicked(View view) {
        // Each clear icon empties both the view and the matching state field, then hides itself.
        // The text watchers would also hide it once the text is empty.
        switch (view.getId()) {
            case R.id.iv_del_unit_name_short:
//                物流公司
                editUnitNameShort.setText("");
                LogisticsName = "";
                ivDelUnitNameShort.setVisibility(View.GONE);
                break;
            case R.id.iv_del_link_man:
                ivDelLinkMan.setVisibility(View.GONE);
                Contact = "";
                editLinkMan.setText("");
                break;
            case R.id.iv_del_mobile:
                ivDelMobile.setVisibility(View.GONE);
                editMobile.setText("");
                Phone = "";
                break;
            case R.id.iv_del_phone:
                ivDelPhone.setVisibility(View.GONE);
                Tel = "";
                editPhone.setText("");
                break;
            case R.id.iv_del_address_name:
                ivDelAddressName.setVisibility(View.GONE);
                editAddressName.setText("");
                Address = "";
                break;
            case R.id.iv_del_remark:
                Remark = "";

                ivDelRemark.setVisibility(View.GONE);
                editRemark.setText("");
                break;
            case R.id.iv_del_gua_amount_supplier:
                ivDelGuaAmountSupplier.setVisibility(View.GONE);
                editGuaAmountSupplier.setText("");
                CollectionLimit = 0;
                break;
            // Toggles collection. Turning it off shows a read-only "—", which setData treats as
            // keeping the current limit. Turning it on resets the amount to "0", so submit fails
            // until the user types a positive amount.
            case R.id.iv_is_can_tuo:
                if (ivIsCanTuo.isSelected()) {
                    ivIsCanTuo.setSelected(false);
                    editGuaAmountSupplier.setBackground(null);
                    editGuaAmountSupplier.setText("—");
                    ivDelGuaAmountSupplier.setVisibility(View.GONE);
                    // TYPE_NULL stops the keyboard from editing the amount while collection is
                    // off.
                    editGuaAmountSupplier.setInputType(InputType.TYPE_NULL);
                    IsAllowCollection = false;
                    tvTuoTips.setVisibility(View.GONE);
                } else {
                    ivIsCanTuo.setSelected(true);
                    // Only the last of these two calls takes effect, leaving a number-only field.
                    editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_TEXT);
                    editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editGuaAmountSupplier.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                    editGuaAmountSupplier.setText("0");
                    ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);
                    IsAllowCollection = true;
                    tvTuoTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_affirm:
//                提交
                setData();
                break;
            case R.id.tv_area_name:
//                选择城市
                Intent intent = new Intent(AddLogisticsActivity.this, RegionListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_jiesuan:
//                结算方式选择
                popupWindow = null;
                list.clear();
                list.add("现款");
                list.add("挂账");
                showPopuWindow(tvJiesuan);
                break;
            case R.id.tv_clear:
                // Leaves without setting a result, so the caller sees the default cancelled
                // result.
                finish();
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and non-null data is handled. areaId becomes Province
        // and cityId becomes City, each 0 if missing, which setData then rejects. A cancelled pick
        // leaves the earlier choice intact.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Province = data.getIntExtra("areaId", 0);

                    City = data.getIntExtra("cityId", 0);
                    String areaName = data.getStringExtra("areaName");
                    String cityName = data.getStringExtra("cityName");
                    tvAreaName.setText(areaName + " " + cityName);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_add);
        // Views must be bound before initUI, which reads and changes them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        // Missing extras default to false or 0, so a plain launch opens an empty add form.
        IsOnlineOrder = getIntent().getBooleanExtra("IsOnlineOrder", false);
        isModify = getIntent().getIntExtra("isModify", 0);
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);

        if (isModify == 0) {
            titleNameText.setText("新增物流公司");
            tvAffirm.setText("新增");

            DefaultSettlementType = "D072001";//默认是现款

            // New records start with collection off, so the amount field shows the read-only "—"
            // placeholder while IsAllowCollection keeps its default false.
            editGuaAmountSupplier.setBackground(null);
            editGuaAmountSupplier.setText("—");
            ivDelGuaAmountSupplier.setVisibility(View.GONE);
            editGuaAmountSupplier.setInputType(InputType.TYPE_NULL);
        } else {
            tvAffirm.setText("修改");
            titleNameText.setText("修改物流公司");
            // The details arrive asynchronously and updateUI fills the form then, so the fields
            // stay empty until the reply.
            searchLogistics();
        }

        // Watchers are attached after the setup above. Text set later, by updateUI or the clear
        // icons, still triggers them and updates the icons.
        setTextListener();


    }



    /**
     * 新增物流公司
     */
    private void add() {
        // Sends the map built by setData, so setData must fill it before this runs.
        Call<AddLogisticsTipsBean> stringCall = warehouseApi.addlogistics(RequestBodies.toJsonBody(map));
        requestEnqueue(true, stringCall, new ApiCallback<AddLogisticsTipsBean>() {
            @Override
            public void onResponse(Call<AddLogisticsTipsBean> call, Response<AddLogisticsTipsBean> response) {
                // On status "1", the new id from the response content and the submitted name go
                // back to the caller and the screen closes. Any other status only shows the server
                // message and keeps the form open for another try.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    AddLogisticsTipsBean.ContentBean content = response.body().getContent();
                    Intent intent = new Intent();
                    intent.putExtra("id", content.getId());
                    intent.putExtra("name", LogisticsName);
                    setResult(RESULT_OK, intent);

                    showToast(response.body().getMessage(), true);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddLogisticsTipsBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * 修改物流公司
     */
    private void modify() {
        Call<BaseVO> stringCall = warehouseApi.updatelogistics(RequestBodies.toJsonBody(map));
        requestEnqueue(true, stringCall, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    Intent intent = new Intent();
                    // The caller gets back the same LogisticsId it passed in, with the name as it
                    // was submitted.
                    intent.putExtra("id", LogisticsId);
                    intent.putExtra("name", LogisticsName);
                    setResult(RESULT_OK, intent);
                    showToast(response.body().getMessage(), true);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * 查询物流公司详情
     */
    private void searchLogistics() {
        Map<String, Object> searchMap = new HashMap<>();
        // Only the Id is sent. A successful reply with no content is reported as a missing record
        // and leaves the form empty.
        searchMap.put("Id", LogisticsId);
        Call<LogisticsDetailsBean> stringCall = warehouseApi.getlogisticsbyid(RequestBodies.toJsonBody(searchMap));
        requestEnqueue(true, stringCall, new ApiCallback<LogisticsDetailsBean>() {
            @Override
            public void onResponse(Call<LogisticsDetailsBean> call, Response<LogisticsDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    LogisticsDetailsBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        updateUI(content);
                    } else {
                        showToast("物流公司不存在", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<LogisticsDetailsBean> call, Throwable throwable) {

            }
        });

    }


    /**
     * 提交按钮
     */
    private void setData() {
        // Submit path: clear the map, reread every text field, then check name, city, contact and
        // mobile in that order. The first failure shows a message and returns before any request
        // is made.
        map.clear();
        LogisticsName = editUnitNameShort.getText().toString().trim();
        Contact = editLinkMan.getText().toString().trim();
        Phone = editMobile.getText().toString().trim();
        Tel = editPhone.getText().toString().trim();
        Remark = editRemark.getText().toString().trim();
        Address = editAddressName.getText().toString().trim();
        if (TextUtils.isEmpty(LogisticsName)) {
            showToast("请输入物流名称", false);
            return;
        }
        if (Province == 0 || City == 0) {
            showToast("请选择所在城市", false);
            return;
        }

        if(TextUtils.isEmpty(Contact)){
            showToast("请输入联系人", false);
            return;

        }
        if (TextUtils.isEmpty(Phone)) {
            showToast("请输入手机号码", false);
            return;
        }
        // "—" means collection is disabled; the previous limit is kept then
        String _altGuaAmountType = editGuaAmountSupplier.getText().toString().trim();
        // Worked cases: empty text gives 0, "—" leaves CollectionLimit unchanged, and "1500"
        // parses to 1500.
        if (TextUtils.isEmpty(_altGuaAmountType)) {
            CollectionLimit = 0;
        } else {
            if (!_altGuaAmountType.equals("—")) {
                CollectionLimit = Long.parseLong(_altGuaAmountType);
            }
        }
        // With collection on, a limit of 0 stops the submit. With it off, the limit is not checked
        // but is still sent as it stands.
        if (IsAllowCollection) {//可托收状态，托收限额必须大于0

            if (CollectionLimit<=0){
                showToast("托收限额必须大于0", false);
                return;
            }
        }
        map.put("MerchantId", mchId);
        map.put("LogisticsName", LogisticsName);
        map.put("Contact", Contact);
        map.put("Phone", Phone);
        map.put("Tel", Tel);
        map.put("Province", Province);
        map.put("City", City);
        map.put("Address", Address);
        // The two check boxes are read at submit time rather than from IsMilkRun or IsReceipt.
        map.put("IsMilkRun", cboxIsGet.isChecked());
        map.put("IsAllowCollection", IsAllowCollection);
        map.put("CollectionLimit", CollectionLimit);
        map.put("IsReceipt", cboxIsDan.isChecked());
        map.put("Remark", Remark);
        map.put("DefaultSettlementType", DefaultSettlementType);
        // This screen always sends the string "0" for IsPlatform.
        map.put("IsPlatform", "0");
        // Only isModify == 1 adds Id and updates. Every other value creates a new record.
        if (isModify == 1) {
            map.put("Id", LogisticsId);
            modify();
        } else {

            add();
        }


    }


    /**
     * Each watcher shows its field's clear icon while the field has text and hides it when empty.
     * The amount watcher also caps the input length.
     */
    private void setTextListener() {
//        物流公司名称
        editUnitNameShort.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelUnitNameShort.setVisibility(View.GONE);
                } else {
                    ivDelUnitNameShort.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

//        详细地址
        editAddressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAddressName.setVisibility(View.GONE);
                } else {
                    ivDelAddressName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

//        联系人
        editLinkMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {

                    ivDelLinkMan.setVisibility(View.GONE);
                } else {

                    ivDelLinkMan.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//        手机号码
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelMobile.setVisibility(View.GONE);
                } else {
                    ivDelMobile.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//        固定电话
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPhone.setVisibility(View.GONE);
                } else {
                    ivDelPhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//        备注
        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//        托收额
        editGuaAmountSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editStr = s.toString();
                int length = editStr.length();
                // Caps the amount at 9 characters. For example, typing a tenth digit after
                // "123456789" cuts the text back to "123456789" and moves the cursor to the end.
                // The setText call fires this watcher again with the shortened text, which then
                // passes the check. Nine digits keep the value far inside the long range used by
                // setData.
                if (length > 9) {
                    editStr = editStr.substring(0, 9);
                    editGuaAmountSupplier.setText(editStr);
                    editGuaAmountSupplier.requestFocus();
                    editGuaAmountSupplier.setSelection(editGuaAmountSupplier.getText().length());
                }
                if (TextUtils.isEmpty(editStr)) {
                    ivDelGuaAmountSupplier.setVisibility(View.GONE);
                } else {
                    ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * List adapter for the settlement popup. getView inflates a new row on every call and shows
     * the string at that position. It holds the same list instance as the activity, so the
     * activity's list contents decide what is shown.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string. The click handler reads the label from
            // the list itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));

            return view;
        }
    }


    /**
     * 显示popupwindow
     */
    private void showPopuWindow(View view) {
        // The list and adapter are rebuilt on every call. A new PopupWindow is made only when
        // popupWindow is null, which the tv_jiesuan click ensures, so the window always shows this
        // call's list.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
//            新建对象
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
//            设置外部背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // While the popup is open, the settlement label shows the icon_pandian_zhankai arrow. The
        // dismiss listener below swaps it back to icon_pandian_shouqi.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvJiesuan.setCompoundDrawables(null, null, drawable, null);
//        条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                tvJiesuan.setText(list.get(position));
                // Each label maps to its settlement code. Any other label would change the text
                // but leave DefaultSettlementType unchanged.
                switch (list.get(position)) {
                    case "现款":
                        DefaultSettlementType = "D072001";
                        break;
                    case "挂账":
                        DefaultSettlementType = "D072002";
                        break;
                }

                // Dismissing here also runs the dismiss listener, which restores the closed arrow.
                popupWindow.dismiss();

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvJiesuan.setCompoundDrawables(null, null, drawable, null);

            }
        });
    }

    /**
     * Copies a loaded record into both the state fields and the views. Each clear icon is shown
     * only when its value is non-empty. The limit's icon is shown unconditionally, then hidden
     * again below if collection is off.
     */
    private void updateUI(LogisticsDetailsBean.ContentBean content) {
        //物流公司
        LogisticsName = content.getLogisticsName() ;
        editUnitNameShort.setText(LogisticsName);
        editUnitNameShort.setSelection(editUnitNameShort.getText().toString().length());
        if (!TextUtils.isEmpty(LogisticsName)) {
            ivDelUnitNameShort.setVisibility(View.VISIBLE);
        }
        //所在地
        Province = content.getProvince();
        City = content.getCity();
        // If both names are empty, the text is a single space, which the trim check turns into an
        // empty label.
        tvAreaName.setText(content.getProvinceName() + " " + content.getCityName());
        if (TextUtils.isEmpty(tvAreaName.getText().toString().trim())) {
            tvAreaName.setText("");
        }
//        详细地址
        Address = content.getAddress();
        editAddressName.setText(Address);
        if (!TextUtils.isEmpty(Address)) {
            ivDelAddressName.setVisibility(View.VISIBLE);
        }
//联系人

        Contact = content.getContact();
        editLinkMan.setText(Contact);
        if (!TextUtils.isEmpty(Contact)) {
            ivDelLinkMan.setVisibility(View.VISIBLE);
        }
//手机号码
        Phone = content.getPhone();
        editMobile.setText(Phone);
        if (!TextUtils.isEmpty(Phone)) {
            ivDelMobile.setVisibility(View.VISIBLE);
        }
//固定电话
        Tel = content.getTel();
        editPhone.setText(Tel);
        if (!TextUtils.isEmpty(Tel)) {
            ivDelPhone.setVisibility(View.VISIBLE);
        }
//备注
        Remark = content.getRemark();
        editRemark.setText(Remark);
        if (!TextUtils.isEmpty(Remark)) {
            ivDelRemark.setVisibility(View.VISIBLE);
        }
//托收限额
        CollectionLimit = content.getCollectionLimit();
        // The limit is written before the collection branch. When collection is off, the text is
        // then replaced by "—" while CollectionLimit keeps the loaded number, which setData will
        // send unchanged.
        editGuaAmountSupplier.setText(String.valueOf(CollectionLimit));
        editGuaAmountSupplier.setSelection(editGuaAmountSupplier.getText().toString().length());
        ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);

//        物流上门收货
        IsMilkRun = content.isMilkRun();
        cboxIsGet.setChecked(IsMilkRun);
//        是否索取回单
        IsReceipt = content.isReceipt();
        cboxIsDan.setChecked(IsReceipt);

//是否允许托收
        IsAllowCollection = content.isAllowCollection();
        ivIsCanTuo.setSelected(IsAllowCollection);
        if (ivIsCanTuo.isSelected()) {
//            可托收
            editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_TEXT);
            editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_NUMBER);
            editGuaAmountSupplier.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
            ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);
            tvTuoTips.setVisibility(View.VISIBLE);
        } else {
//            不允许托收
            editGuaAmountSupplier.setBackground(null);
            editGuaAmountSupplier.setText("—");
            ivDelGuaAmountSupplier.setVisibility(View.GONE);
            editGuaAmountSupplier.setInputType(InputType.TYPE_NULL);
            tvTuoTips.setVisibility(View.GONE);
        }
//结算方式
        DefaultSettlementType = content.getDefaultSettlementType() ;
        // Codes other than the two known ones leave the settlement label as it was.
        switch (DefaultSettlementType) {
            case "D072001":
                tvJiesuan.setText("现款");
                break;
            case "D072002":
                tvJiesuan.setText("挂账");
                break;
        }


    }
}
