/*
 * Runs the screen that confirms a contract transfer-out, or turns it into a stock-preparation
 * order, before sending it to the server. onCreate binds the views, reads the contract id, item
 * list, preset package point and mode from the launching Intent, and then loads the warehouse list
 * and merchant config. The user's choices of send type, logistics company, fee payment type and
 * package point go into shared fields. They are changed through one reusable dropdown popup and
 * through results from two logistics screens. submitData sends those fields, and the outcome goes
 * back to the caller through setResult.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.AddLogisticsActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.TransferOutDetailSubmitVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A dialog-like activity: a tap on the outer root view closes it, while the inner content view
 * keeps its taps. It holds the form state in its fields until submitData sends it.
 */
public class TransferOutSubmitActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.tv_send_point)
    TextView tvSendPoint;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.ll_logistic_pay)
    LinearLayout llLogisticPay;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.tv_name)
    TextView tvName;

    private UserApi loginApi;
    /**
     * Holds only warehouses whose WarehouseType is "1", in server order. Dropdown positions for
     * the package point index straight into this list.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * The one backing list shared by all three dropdowns; each click handler clears and refills it
     * before calling showPopuWindow.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Reused when it is non-null; the send-type and fee-type handlers null it first so a new popup
     * is built around the freshly inflated list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;

    /**
     * Distribution code sent as DistributionType: "D009001" for the first send-type entry and
     * "D009002" for the second.
     */
    private String distributionType;
    /**
     * Stays null until the fee-type dropdown is used, so an untouched form sends a null
     * LogisticsFeePaymentType.
     */
    private String LogisticsFeePaymentType; // D144003 D144002 D144001
    /**
     * 0 means no package point is chosen; submitData refuses to send while it is 0.
     */
    private int packagePointId;
    /**
     * 0 means no logistics company; this also decides whether ivAddClient opens
     * AddLogisticsActivity in add or modify mode.
     */
    private int logisticsId;
    private String packagePointName;
    /**
     * Tells showPopuWindow and its callbacks which field the open dropdown edits: 1 is send type,
     * 2 is package point and 3 is fee payment type.
     */
    private int popuTag = 0;
    private ErpApi warehouseApi;
    /**
     * Taken from the Intent; it picks the title, the success toast text and the IsToPrepare flag
     * sent to the server.
     */
    private boolean IsToPrepare; /** 是否转为备货单 **/
    private String ContractId;
    /**
     * The item list as a JSON string from the Intent; it is only parsed when the form is
     * submitted.
     */
    private String submitItemList;
    private ErpApi warehouseApiPc; //网络请求接口（PC）

    /**
     * Hides the add-logistics button, then shows it only if the merchant config has an entry with
     * code "D080034" whose value is "1". If the request fails or no entry matches, the button
     * stays hidden.
     */
    private void getDefaultConfig() {
        ivAddClient.setVisibility(View.GONE);
        requestEnqueue(true, initApi(UserApi.class).getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body() != null && "1".equals(response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> configList = response.body().getContent();
                        for (int i = 0; i < configList.size(); i++) {
                            UserConfigListVO.ContentBean config = configList.get(i);
                            // The loop does not stop at the first match, but the outcome is the
                            // same, because this can only move the button from GONE to VISIBLE.
                            if (config.getConfigCode().equals("D080034") &&
                                    TextUtils.equals("1", config.getConfigValue())) {
                                ivAddClient.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the merchant's warehouses, keeps the ones of type "1" and fills wareHouseList. It then
     * calls setPackagePoint to pick the initial package point.
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getMerchantWarehouseList(), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        List<UserWareHouseVO.ContentBean> wareHouses = response.body().getContent();
                        // Walks backwards so a removal does not shift the entries still to be
                        // checked. For example, with types [1, 2, 2], index 2 and then index 1 are
                        // removed without skipping anything.
                        for (int i = wareHouses.size() - 1; i >= 0; i--) {
                            /**发货点只保留仓库类型WarehouseType为1的仓库*/
                            if (!TextUtils.equals(wareHouses.get(i).getWarehouseType(),"1")) {
                                wareHouses.remove(i);
                            }
                        }
                        // wareHouseList is replaced only when something is left, because
                        // setPackagePoint reads index 0 and needs at least one entry.
                        if (wareHouses.size() > 0) {
                            wareHouseList.clear();
                            wareHouseList.addAll(wareHouses);
                            setPackagePoint();
                        } else {
                            showToast("\u60a8\u6ca1\u6709\u53d1\u8d27\u70b9\u6743\u9650",false);
                        }

                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
        // These lines do not depend on the response. They put the form in the first send-type
        // state with the logistics rows hidden, the same state that initUI sets up.
        llLogistics.setVisibility(View.GONE);
        llLogisticPay.setVisibility(View.GONE);
        distributionType = "D009001";
    }

    /**
     * Creates the API clients, reads the Intent extras and attaches every click handler. It must
     * run before getWareHouseList, which uses loginApi and the preset packagePointId.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        // A missing extra gives 0, which setPackagePoint treats as no preset point.
        packagePointId = getIntent().getIntExtra("PackagePointId", 0);
        ContractId = getIntent().getStringExtra("ContractId");
        submitItemList = getIntent().getStringExtra("ItemList");
        IsToPrepare = getIntent().getBooleanExtra("IsToPrepare", false);
        if (IsToPrepare) {
            tvName.setText("\u8f6c\u5907\u8d27");
        } else {
            tvName.setText("\u8c03\u51fa\u786e\u8ba4");
        }
        loginApi = initApi(UserApi.class);
        tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting popuTag before showPopuWindow matters, because that method picks the
                // icon to change and the item handler from this value.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                // The order matters: in the item handler, position 0 maps to "D009001" and
                // position 1 maps to "D009002".
                list.add("\u5bf9\u65b9\u81ea\u7406");
                list.add("\u7b2c\u4e09\u65b9\u7269\u6d41");
                showPopuWindow(tvSendType);
            }
        });
        rlLogicCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100; onActivityResult reads the "name" and "id" extras back into
                // the company field and logisticsId.
                Intent WorkServiceIntent = new Intent(TransferOutSubmitActivity.this,
                        DelivergoodsLogicListActivity.class);
                WorkServiceIntent.putExtra("IsOnlineOrder", 1);
                WorkServiceIntent.putExtra("isChangeSettlementType", false);
                startActivityForResult(WorkServiceIntent, 100);
            }
        });
        ivDelLogicCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also resets logisticsId to 0, so the next submit sends no
                // company and ivAddClient goes back to add mode.
                rlLogicCompany.setText("");
                logisticsId = 0;
                ivDelLogicCompany.setVisibility(View.GONE);
            }
        });
        ivAddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(TransferOutSubmitActivity.this, AddLogisticsActivity.class);
                newIntent.putExtra("IsOnlineOrder", false);
                int isModify = 0;
                // With no company chosen, the screen opens in add mode (isModify 0) with the
                // caller's mchId. Otherwise it opens in modify mode (isModify 1) for the current
                // logisticsId. The result comes back under request code 103.
                if (logisticsId == 0) {
                    newIntent.putExtra("mchId", getIntent().getIntExtra("mchId", 0));
                } else {
                    isModify = 1;
                    newIntent.putExtra("LogisticsId", logisticsId);
                }
                newIntent.putExtra("isModify", isModify);
                startActivityForResult(newIntent, 103);
            }
        });
        tvLogisticPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                // The blank first entry lets the user clear the choice. Positions 0 to 3 map in
                // order to "", "D144001", "D144002" and "D144003".
                list.add("");
                list.add("\u5bc4\u65b9\u4ed8");
                list.add("\u6536\u65b9\u4ed8");
                list.add("\u5bc4\u65b9\u57ab\u4ed8");
                showPopuWindow(tvLogisticPayType);
            }
        });
        tvSendPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                popuTag = 2;
                popupWindow = null;
                // The names are added in wareHouseList order, so a clicked position indexes both
                // lists the same way.
                for (int i = 0; i < wareHouseList.size(); i++) {
                    UserWareHouseVO.ContentBean vo = wareHouseList.get(i);
                    list.add(vo.getWarehouseName());
                }

                showPopuWindow(tvSendPoint);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Matches the first send-type entry, so the label and the code agree before the user picks
        // anything.
        distributionType = "D009001";
        tvSendType.setText("\u5bf9\u65b9\u81ea\u7406");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On Android, setting a click listener, even a null one, makes the view clickable. Taps on
        // the content are then taken here and do not reach llRootView, whose handler closes the
        // screen.
        llContentView.setOnClickListener(null);
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Picks the starting package point. A preset id from the Intent wins if it is still in the
     * filtered list. Otherwise a single warehouse is used, then the one flagged as default sender,
     * and then the first entry. For example, a preset id of 7 that was filtered out falls back to
     * index 0.
     */
    private void setPackagePoint() {
        int index = -1;
        if (packagePointId != 0) {
            for (int i = 0; i < wareHouseList.size(); i++) {
                if (wareHouseList.get(i).getId() == packagePointId) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                tvSendPoint.setText(wareHouseList.get(index).getWarehouseName());
                packagePointId = wareHouseList.get(index).getId();
                packagePointName = wareHouseList.get(index).getWarehouseName();
            } else {
                // Reached when the preset id is not among the type-"1" warehouses; packagePointId
                // is overwritten with the first entry's id.
                tvSendPoint.setText(wareHouseList.get(0).getWarehouseName());
                packagePointId = wareHouseList.get(0).getId();
                packagePointName = wareHouseList.get(0).getWarehouseName();
            }
        } else {
            if (wareHouseList.size() == 1) {
                tvSendPoint.setText(wareHouseList.get(0).getWarehouseName());
                packagePointId = wareHouseList.get(0).getId();
                packagePointName = wareHouseList.get(0).getWarehouseName();
            } else {
                for (int i = 0; i < wareHouseList.size(); i++) {
                    if (wareHouseList.get(i).isDefaultSendWarehouse()) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    tvSendPoint.setText(wareHouseList.get(index).getWarehouseName());
                    packagePointId = wareHouseList.get(index).getId();
                    packagePointName = wareHouseList.get(index).getWarehouseName();
                } else {
                    tvSendPoint.setText(wareHouseList.get(0).getWarehouseName());
                    packagePointId = wareHouseList.get(0).getId();
                    packagePointName = wareHouseList.get(0).getWarehouseName();
                }
            }
        }
    }

    /**
     * Inflates a fresh list and adapter over the shared list and shows them as a dropdown under
     * the anchor. When a row is tapped, popuTag decides which field and code are updated, and then
     * the popup is closed.
     */
    private void showPopuWindow(View anchor) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listView = (ListView) view.findViewById(R.id.listview_popuwindow);

        adapter = new LitviewAdapter(this, list);

        listView.setAdapter(adapter);

        // 创建一个PopuWidow对象

        if (popupWindow == null) {
            // The popup is as wide as the anchor, and the true argument makes it focusable, so it
            // takes touches until it is dismissed.
            popupWindow = new PopupWindow(view, anchor.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background together with setOutsideTouchable lets a tap outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        // Shows the expanded arrow on the anchor while the popup is open; the dismiss listener
        // below puts the collapsed arrow back.
        Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());//设置图片大小
        switch (popuTag) {
            case 1:
                tvSendType.setCompoundDrawables(null, null, drawableRight, null);
                break;
            case 2:
                tvSendPoint.setCompoundDrawables(null, null, drawableRight, null);
                break;
            case 3:
                tvLogisticPayType.setCompoundDrawables(null, null, drawableRight, null);
                break;
        }
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
                        switch (popuTag) {
                            case 1:
                                tvSendType.setText(list.get(position));
                                switch (position) {
                                    // Going back to the first send type also clears any chosen
                                    // logistics company, so a stale LogisticsId is not submitted.
                                    case 0:
                                        distributionType = "D009001";
                                        logisticsId = 0;
                                        rlLogicCompany.setText("");
                                        ivDelLogicCompany.setVisibility(View.GONE);
                                        llLogistics.setVisibility(View.GONE);
                                        llLogisticPay.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        distributionType = "D009002";
                                        llLogistics.setVisibility(View.VISIBLE);
                                        llLogisticPay.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                            case 2:
                                tvSendPoint.setText(list.get(position));
                                // This depends on list having been built from wareHouseList in the
                                // same order; position 2 means wareHouseList.get(2).
                                packagePointId = wareHouseList.get(position).getId();
                                packagePointName = wareHouseList.get(position).getWarehouseName();
                                break;
                            case 3:
                                tvLogisticPayType.setText(list.get(position));
                                switch (position) {

                                    case 0:
                                        LogisticsFeePaymentType = "";
                                        break;
                                    case 1:
                                        LogisticsFeePaymentType = "D144001";
                                        break;
                                    case 2:
                                        LogisticsFeePaymentType = "D144002";
                                        break;
                                    case 3:
                                        LogisticsFeePaymentType = "D144003";
                                        break;
                                }
                                break;
                        }
                        // Closing the popup here also fires the dismiss listener, which resets the
                        // arrow icon.
                        popupWindow.dismiss();
                    }
                }
        );
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());//设置图片大小
                switch (popuTag) {
                    case 1:
                        tvSendType.setCompoundDrawables(null, null, drawableRight, null);
                        break;
                    case 2:
                        tvSendPoint.setCompoundDrawables(null, null, drawableRight, null);
                        break;
                    case 3:
                        tvLogisticPayType.setCompoundDrawables(null, null, drawableRight, null);
                        break;
                }
            }
        });
    }

    /**
     * 调用合同调出确认
     */
    private void submitData() {
        // Calls the contract transfer-out confirm API with the form fields and the item list taken
        // from the Intent. The only local check is that a package point has been chosen.
        if (packagePointId == 0) {
            showToast("\u8bf7\u9009\u62e9\u53d1\u8d27\u70b9", false);
            return;
        }
        // LogisticsId is 0 when no company is chosen, and ConfirmRemark is the raw text of the
        // remark field, which may be empty.
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", ContractId);
        params.put("DistributionType", distributionType);
        params.put("LogisticsId", logisticsId);
        params.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        params.put("PackagePointId", packagePointId);
        params.put("ConfirmRemark", tvRemark.getText().toString());
        params.put("IsToPrepare", IsToPrepare);
        Gson gson = new Gson();
        // The JSON item list is read into generic maps and passed on as it is. Each item's field
        // names come from whoever built the Intent.
        List<Map<String, Object>> itemList = gson.fromJson(submitItemList, new TypeToken<List<Map<String, Object>>>(){}.getType());
        params.put("ItemList", itemList);
        // The parameter map is wrapped and turned into a JSON body, then sent through the PC API
        // client, not warehouseApi.
        requestEnqueue(true, warehouseApiPc.allotOutConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new ApiCallback<TransferOutDetailSubmitVO>() {
            @Override
            public void onFailure(retrofit2.Call<TransferOutDetailSubmitVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<TransferOutDetailSubmitVO> call, Response<TransferOutDetailSubmitVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Result 1 closes the screen with isSuccess true. Result -2 with a
                        // non-zero ContractItemId closes it with that id and isSuccess false, so
                        // the caller can point to the item. Any other case only shows the server
                        // message, if there is one.
                        if (response.body().getContent().getResult() == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("isSuccess", true);
                            setResult(RESULT_OK, intent);
                            finish();
                            // The toast is shown after finish(), and its text follows the
                            // IsToPrepare mode.
                            if (IsToPrepare) {
                                showToast("\u8f6c\u5907\u8d27\u6210\u529f", true);
                            } else {
                                showToast("\u8c03\u51fa\u786e\u8ba4\u6210\u529f", true);
                            }
                        } else if (response.body().getContent().getResult() == -2) {
                            if (response.body().getContent() != null && response.body().getContent().getContractItemId() != 0) {
                                Intent intent = new Intent();
                                intent.putExtra("ContractItemId", response.body().getContent().getContractItemId());
                                intent.putExtra("isSuccess", false);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Wraps a list of strings for the dropdown, one text row per entry.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView mTvWareName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            mTvWareName.setText(list.get(position));
            return view;
        }
    }

    /**
     * Request 100 comes from the logistics company list, and request 103 comes from the add/modify
     * logistics screen. Both write the returned name and id into the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The returned id is stored before the name is checked. If the name is
                        // empty, logisticsId is still updated but the delete icon is not shown.
                        DisplayUtils.hideKeyboard();
                        String clientName = data.getStringExtra("name");
                        logisticsId = data.getIntExtra("id", 0);
                        rlLogicCompany.setText(clientName);
                        if (TextUtils.isEmpty(clientName)) {
                            return;
                        }
                        ivDelLogicCompany.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Unlike request 100, this shows the delete icon even when the returned name is empty.
            case 103:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String clientName = data.getStringExtra("name");
                        logisticsId = data.getIntExtra("id", 0);
                        rlLogicCompany.setText(clientName);
                        ivDelLogicCompany.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * The views must be bound before initUI uses them. initUI must come before getWareHouseList,
     * which needs loginApi and the preset packagePointId. getDefaultConfig runs last and may
     * reveal ivAddClient.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_submit);
        ButterKnife.bind(this);
        initUI();
        getWareHouseList();
        // 获取默认配置项
        getDefaultConfig();
    }
}
