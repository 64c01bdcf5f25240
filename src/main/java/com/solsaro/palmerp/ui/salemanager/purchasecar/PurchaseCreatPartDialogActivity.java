/*
 * Lets the user define a new part and put it straight into the purchase cart, shown as a
 * dialog-styled screen. On start it prefills name, number and VIN from the intent, reads one
 * merchant setting that shows or hides the add-brand icon, and loads the unit list, preselecting
 * the first unit. Tapping add first fetches the user's business categories, then uses the first
 * one to validate the form and create the part. With the returned part id it submits the cart
 * entry and sends a sync request side by side, and only the cart call's success closes the screen.
 * Brand and supplier are picked in other screens and come back through onActivityResult, which
 * fills brandId and supplierId.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.PurchaseCartApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.OrderInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartAddBrandActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.AddPartCallBackBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建配件并加入待采车
 */
public class PurchaseCreatPartDialogActivity extends BaseActivity {

    /**
     * Used only by submitData to add the created part to the cart.
     */
    private PurchaseCartApi purchaseCarApi; //待采车
    /**
     * Used by getMchUnitList for the unit dictionary.
     */
    private UserApi loginApi;
    /**
     * Used only to list the user's business categories before a part is created.
     */
    private ErpApi warehouseApi;
    /**
     * Built with initApiPc and used to create the part.
     */
    private PalmErpApi currencyPCApi;
    /**
     * Same interface type as currencyPCApi but built with initApiEditPart, and used only for the
     * sync call in editPart.
     */
    private PalmErpApi currencyEditPartApi;

    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_num_show)
    TextView tvPartNumShow;
    @BindView(R.id.ed_oe_code)
    EditText edOeCode;
    @BindView(R.id.iv_del_oe_code)
    ImageView ivDelOeCode;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.tv_unit_show)
    TextView tvUnitShow;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    @BindView(R.id.ed_vin_code)
    EditText edVinCode;
    @BindView(R.id.iv_del_vin_code)
    ImageView ivDelVinCode;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;


    /**
     * Intent extra used only to prefill the name field; what is sent later is the field's current
     * text.
     */
    private String partName; //配件名称
    private String partNumber; //配件编码
    /**
     * Taken from the intent and passed unchanged into the cart request.
     */
    private String RegisterType;
    private String vinStr;

    /**
     * Zero means no brand is chosen: createPart refuses zero, and the brand clear icon resets it
     * to zero.
     */
    private int brandId;
    /**
     * Stays 0 until a client is picked through request code 102, and is sent as is either way.
     */
    private int supplierId;
    /**
     * Holds the DictCode, not the display name, of the chosen unit; it stays null until the unit
     * list loads, and createPart refuses to go on while it is empty.
     */
    private String unitId;
    /**
     * Set to null before each open and after each pick, so every tap on the unit field builds a
     * new window.
     */
    private PopupWindow popupWindow;
    /**
     * Server unit entries, appended on load; index i here matches index i in list.
     */
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    /**
     * Display names for the popup, rebuilt from unitList on every tap so positions line up.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, then posts the
     * part definition. Its only caller is getBussinessTypeList, which passes the first category
     * id.
     */
    private void createPart(int businessCategoryId) {
        if (TextUtils.isEmpty(unitId)) {
            showToast("请选择单位", false);
            return;
        }
        if (TextUtils.isEmpty(edPartName.getText().toString())) {
            showToast("请输入配件名称", false);
            return;
        }
        if (TextUtils.isEmpty(edPartNum.getText().toString())) {
            showToast("请输入配件编码", false);
            return;
        }
        if (brandId == 0) {
            showToast("请选择品牌", false);
            return;
        }
        // Quantity and price are not part of this request, but they are checked here because
        // submitData parses them once the part exists; for example "0" stops here and "3" passes.
        String s = edNum.getText().toString();
        if (TextUtils.isEmpty(s)) {
            showToast("请输入数量", false);
            return;
        }
        if (Integer.parseInt(s) == 0) {
            showToast("数量不能为0", false);
            return;
        }
        String pri = edPrice.getText().toString();
        if (TextUtils.isEmpty(pri)) {
            showToast("请输入价格", false);
            return;
        }
        // Compared as a double, so "0.00" is rejected just like "0".
        if (Double.parseDouble(pri) == 0) {
            showToast("价格不能为0", false);
            return;
        }
        // Only the part definition goes here; quantity, price, VIN, supplier and remark are sent
        // by submitData.
        Map<String, Object> body = new HashMap<>();
        body.put("BusinessCategoryId", businessCategoryId);
        body.put("PartNumber", edPartNum.getText().toString());
        // The name field is sent under PartAliase.
        body.put("PartAliase", edPartName.getText().toString());
        body.put("Spec", edSpec.getText().toString());
        body.put("BrandId", brandId);
        body.put("BrandName", tvBrand.getText().toString());
        body.put("OENumber", edOeCode.getText().toString());
        // Sends the unit's DictCode, not the name shown in tvPartUnit.
        body.put("Unit", unitId);
        // Unlike the other requests here, the map goes through RequestBodies.wrapBody before being
        // turned into JSON.
        Call<AddPartCallBackBean> call = currencyPCApi.addBrandPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(body)));
        requestEnqueue(true, call, new ApiCallback<AddPartCallBackBean>() {
            @Override
            public void onResponse(Call<AddPartCallBackBean> call, Response<AddPartCallBackBean> response) {
                // Both the outer status "1" and an inner content status of 1 are required;
                // otherwise the server message is shown and no part id is used.
                if (response.body().getStatus().equals("1") && response.body().getContent() != null
                        && response.body().getContent().getStatus() == 1) {
                    AddPartCallBackBean.ContentBean content = response.body().getContent();
                    // Both calls start with the same part id without waiting on each other; only
                    // submitData's success finishes the activity, and editPart's result is
                    // ignored.
                    submitData(content.getPartId()); //加入待采车
                    editPart(content.getPartId()); //同步
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddPartCallBackBean> call, Throwable t) {

            }
        });

    }

    /**
     * Asks the edit-part service to sync the single new part; both response and failure are
     * ignored, so this call never changes what the user sees.
     */
    private void editPart(int partId) {
        Map<String, Object> body = new HashMap<>();
        body.put("ParentMerchantId", UserSession.getParentMchId2());
        body.put("syncTypeEM", 0);
        // The id goes in as a one-element string array, e.g. part 123 becomes ["123"].
        body.put("PartIds", new String[]{String.valueOf(partId)});
        Call<BaseVO> call = currencyEditPartApi.getparts(RequestBodies.toJsonBody(body));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }

    /**
     * Sends an empty body to list the user's business categories; on status "1" the first
     * category's id is handed to createPart. Form checks therefore run only after this round trip
     * returns.
     */
    private void getBussinessTypeList() {
        HashMap<String, Object> jsonMap = new HashMap<>();
        Call<BussinssTypeListBean> call = warehouseApi.getmybusinesscategorylist(RequestBodies.toJsonBody(jsonMap));
        requestEnqueue(true, call, new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body() != null && response.body().getContent() != null
                            && !response.body().getContent().isEmpty()) {
                        // Only index 0 is used; any other categories are ignored.
                        createPart(response.body().getContent().get(0).getId());
                    }
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }
        });

    }


    /**
     * Loads the merchant's unit dictionary once, from onCreate. On success the entries are
     * appended to unitList and the first one becomes the default unit, setting both unitId and the
     * shown name; on a non-"1" status the server message is shown.
     */
    private void getMchUnitList() {
        Map<String, Object> body = new HashMap<>();
        body.put("DictCode", "");
        Call<BackOutCauseBean> call = loginApi.getMerchantDictUnitList(RequestBodies.toJsonBody(body));
        requestEnqueue(true, call, new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    // Appends rather than replaces; since this runs once per onCreate, unitList
                    // holds one load.
                    unitList.addAll(content);
                    if (unitList.size() > 0) {
                        unitId = unitList.get(0).getDictCode();
                        tvPartUnit.setText(unitList.get(0).getDictName());
                    }

                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }
        });

    }

    /**
     * Wires the clear icons. Each TextWatcher shows its icon when the field has text and hides it
     * when empty, so the icons follow the text even after setText calls in code.
     */
    private void initEdit() {
        // The brand is a TextView filled from another screen, so its clear icon is a plain click
        // handler; resetting brandId to 0 makes createPart ask for a brand again.
        ivDelBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelBrand.setVisibility(View.GONE);
                brandId = 0;
                tvBrand.setText("");
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edOeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOeCode.setVisibility(View.GONE);
                } else {
                    ivDelOeCode.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSpec.setVisibility(View.GONE);
                } else {
                    ivDelSpec.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelVinCode.setVisibility(View.GONE);
                } else {
                    ivDelVinCode.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Reads the intent extras, builds the API clients, installs the watchers, then prefills the
     * fields and sets the tap handlers for the unit picker and the background.
     */
    private void initUI() {
        partName = getIntent().getStringExtra("partName");
        RegisterType = getIntent().getStringExtra("RegisterType");
        partNumber = getIntent().getStringExtra("partNumber");
        vinStr = getIntent().getStringExtra("vinStr");

        purchaseCarApi = initApi(PurchaseCartApi.class);
        loginApi = initApi(UserApi.class);
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        currencyEditPartApi = initApiEditPart(PalmErpApi.class);
        // Installed before the prefill below, so fields that arrive with text show their clear
        // icons right away.
        initEdit();

        //设置默认值
        edPartName.setText(partName);
        // Moves the cursor after a prefilled name; skipped when the extra is missing or empty.
        if (partName != null && partName.length() > 0) {
            edPartName.setSelection(partName.length());
        }
        edPartNum.setText(partNumber);

        edVinCode.setText(vinStr);

        // Rebuilds the name list from unitList and clears popupWindow, so showPopuWindowUnit
        // always takes its build branch; before the unit list has loaded, the popup opens empty.
        tvPartUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = null;
                list.clear();
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindowUnit(tvPartUnit);

            }
        });

        // Taps on the root layout around the card close the screen.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting any click listener, even null, makes the bottom panel clickable, so taps on it
        // are consumed there and do not reach the root handler that closes the screen.
        llBottomView.setOnClickListener(null);


    }

    /**
     * Minimal string adapter for the unit popup. getItem returns the position rather than the
     * string, and the item click handler looks the entry up in unitList by that position.
     */
    class LitviewAdapter extends BaseAdapter {
        /**
         * Holds the activity's own list object, so rebuilding that list in place changes what this
         * adapter shows.
         */
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            // A new row is inflated on every getView call and convertView is not used.
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_ware_house_name);

            tv.setText(list.get(position));
            return view;
        }
    }

    /*
    展示单位弹窗
     */
    private void showPopuWindowUnit(View view) {
        // Builds a new content view and adapter on each call. The popup takes the width of the
        // anchor view and drops down below it, and its arrow icon switches to the expanded one
        // while it is open.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        lv.setAdapter(adapter);
        // Because the unit tap nulls popupWindow first, this branch is the one normally taken; the
        // else branch just shows the window that already exists.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A transparent background drawable is set, which PopupWindow needs on older platform
            // versions for outside touches to dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        /**
         * 设置监听
         */
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes unitList directly, since list was built from it in the same
                // order; the code goes into unitId and the name into the field.
                unitId = unitList.get(position).getDictCode();
                tvPartUnit.setText(unitList.get(position).getDictName());
                popupWindow.dismiss();
                // Cleared so that the next tap builds a new popup.
                popupWindow = null;
            }
        });
        // Shows the expanded arrow while the list is open; the dismiss listener below swaps it
        // back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPartUnit.setCompoundDrawables(null, null, drawable, null);
        // Runs on every dismissal, whether after a pick or after an outside tap, so the arrow
        // always returns to the collapsed icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPartUnit.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }


    /**
     * Adds the newly created part to the purchase cart. Quantity and price are parsed from the
     * same fields createPart already checked, e.g. "3" and "12.5" become 3 and 12.5.
     */
    private void submitData(int partId) {

        String s = edNum.getText().toString();
        String pri = edPrice.getText().toString();
        Map<String, Object> body = new HashMap<>();
        body.put("ParentMerchantId", UserSession.getParentMchId2());
        body.put("MerchantId", LoginUtil.getMchId(this));
        body.put("PartId", partId);
        body.put("BrandId", brandId);
        // VIN is sent only when entered, while Remark is always sent, even as an empty string.
        if (!TextUtils.isEmpty(edVinCode.getText().toString())) {
            body.put("CarVinNo", edVinCode.getText().toString());
        }
        body.put("RegisterType", RegisterType);
        body.put("RegisterAmount", Integer.parseInt(s));
        body.put("RegisterPrice", Double.parseDouble(pri));
        // Sent as 0 when no supplier was picked.
        body.put("RegisterSuppierId", supplierId);
        body.put("Remark", edRemark.getText().toString());
        Call<BaseVO> call = purchaseCarApi.addBrandPartToBuyShoppingCart(RequestBodies.toJsonBody(body));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success it shows a toast, posts an empty OrderInfo event on the shared bus
                // and closes; on failure it shows the server message and keeps the form open for
                // another try.
                if (response.body().getStatus().equals("1")) {
                    showToast("添加成功", true);
                    BusProvider.getBus().post(new OrderInfo());
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });

    }

    /**
     * Reads one merchant config by its code. A value of "1" shows the add-brand icon and any other
     * value hides it; a failed request leaves the icon as the layout set it. It builds its own
     * UserApi instead of using the field.
     */
    public void initConfig() {
        UserApi loginApi = initApi(UserApi.class);
        Map<String, Object> body = new HashMap<>();
        body.put("MerchantId", UserSession.getCompanyId());
        body.put("ConfigCode", "D080033");
        Call<UserConfigByCodeVO> api = loginApi.getMerchantConfigByCode(RequestBodies.toJsonBody(body));
        requestEnqueue(false, api, new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                        ivAddBrand.setVisibility(View.VISIBLE);
                    } else {
                        ivAddBrand.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });
    }

    /**
     * Only RESULT_OK results are handled; the request code tells which picker answered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // From the brand list, the result is taken only when the name is non-empty and the
                // id is non-zero; otherwise brand and clear icon stay as they were.
                case 100:
                    if (data == null) {
                        return;
                    }
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvBrand.setText(name);
                        brandId = id;
                    } else {
                        return;
                    }
                    ivDelBrand.setVisibility(View.VISIBLE);
                    break;
                // From the add-brand screen, the id and name are taken without checks, so a
                // missing id leaves brandId at 0 and createPart will ask for a brand.
                case 200:
                    if (resultCode == RESULT_OK && data != null) {
                        brandId = data.getIntExtra("brandId", 0);
                        String brandName = data.getStringExtra("brandName");
                        tvBrand.setText(brandName);
                        ivDelBrand.setVisibility(View.VISIBLE);
                    }
                    break;
                // From the client list, the chosen client comes as a serialized bean in the
                // "bundle" extra, and its company id and name become the supplier.
                case 102:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean City = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        supplierId = City.getAssCompanyId();
                        tvSupplierName.setText(City.getAssCompanyName());
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Views must be bound before initUI, which uses them; the config and unit requests are started
     * after the UI is set up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_creat_part_dialog);
        ButterKnife.bind(this);
        initUI();
        //获取开关控制
        initConfig();
        getMchUnitList();
    }


    /**
     * Clear icons hide themselves and empty their field; brand, add-brand and supplier open picker
     * screens with request codes 100, 200 and 102, which onActivityResult uses to route the
     * results.
     */
    @OnClick({R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_spec,
            R.id.iv_del_vin_code, R.id.iv_del_remark, R.id.iv_add_brand, R.id.iv_del_oe_code,
            R.id.tv_supplier_name, R.id.tv_add, R.id.tv_brand, R.id.tv_clear})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_part_name:
                ivDelPartName.setVisibility(View.GONE);
                edPartName.setText("");
                break;

            case R.id.iv_del_part_num:
                ivDelPartNum.setVisibility(View.GONE);
                edPartNum.setText("");
                break;
            case R.id.iv_del_oe_code:
                ivDelOeCode.setVisibility(View.GONE);
                edOeCode.setText("");
                break;
            case R.id.iv_del_spec:
                ivDelSpec.setVisibility(View.GONE);
                edSpec.setText("");
                break;
            case R.id.iv_del_vin_code:
                ivDelVinCode.setVisibility(View.GONE);
                edVinCode.setText("");
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                edRemark.setText("");
                break;
            case R.id.tv_brand:
                intent = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intent, 100);

                break;
            case R.id.iv_add_brand:
                intent = new Intent(this, PartAddBrandActivity.class);
                startActivityForResult(intent, 200);

                break;
            case R.id.tv_supplier_name:
                intent = new Intent(this, ClientListActivity.class);
                // Passes SearchType "2" to the client list, and request code 102 sends its result
                // to the supplier branch.
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 102);

                break;
            // Starts the whole chain: business categories, then form checks and part creation,
            // then the cart entry.
            case R.id.tv_add:
                getBussinessTypeList();
                break;
            // Closes the screen without submitting anything, despite the view's name.
            case R.id.tv_clear:
                finish();
                break;
            default:
                break;
        }
    }
}
