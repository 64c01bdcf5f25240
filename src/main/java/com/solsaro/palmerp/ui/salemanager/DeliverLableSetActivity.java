/*
 * The screen edits a packing record's box count, logistics company, receiver and remark, then
 * queues remote tag printing for it. initUI reads the caller's intent extras and a serialized
 * package bean and fills the form. initByPartData then fetches the full receiver record that
 * matches receiverUserId. The confirm button runs modifyPackage, which checks the input and posts
 * the package update; only when the status is "1" does it call printerOrder, which builds one tag
 * per box, submits the print task and closes. The receiver and logistics pickers return through
 * onActivityResult with request codes 101 and 102, overwriting the shared receiver fields and
 * logisticsId that the later update sends.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliverLableSetActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_tuo_money)
    TextView tvTuoMoney;
    @BindView(R.id.edit_box_num)
    EditText editBoxNum;
    @BindView(R.id.iv_del_box_num)
    ImageView ivDelBoxNum;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_shou_man)
    TextView tvShouMan;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;

    /**
     * Cached receiver details. They are filled from the server lookup or from a picker result,
     * passed to the edit screen as extras, and joined into the tvShouMan label.
     */
    private String address;
    private String phoneNum;
    private String telphone;
    private String name;
    private int Province;
    private int City;
    private int District;
    private String CityCH;
    private String DistrictCH;
    private String ProvinceCH;
    private boolean IsDefault;
    private String Remark;

    /**
     * Created in initUI and used by every request on this screen, so initUI must run before any
     * request is made.
     */
    private ErpApi warehouseApi;
    /**
     * Package bean taken from the intent bundle. It stays null when no bundle was passed.
     */
    private SpeedySalePackageDetailsBean.ContentBean contentBean;
    private String assCompanyName, settlementName, distributionName, salePrice;
    private int assCompanyId, reportHeaderId;
    /**
     * Zero means no logistics company is chosen. modifyPackage also accepts a non-empty displayed
     * name in place of an id.
     */
    private int logisticsId;
    private int receiverUserId;//收货人
    private int packageId;//装箱ID

    /**
     * Fetches every receive-info record, passing an empty body, and copies the first one
     * whose receive user id equals receiverUserId into the cached fields and the label. If nothing
     * matches, the fields keep their earlier values and the label stays empty. It is called only
     * after receiverUserId has been set from the bean.
     */
    private void initByPartData(){
        requestEnqueue(true, warehouseApi.GetAssCompanyReceiveInfoList(RequestBodies.toJsonBody(new HashMap<>())), new ApiCallback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                // The response is used only when response.isSuccessful() is true and the status is "1";
                // otherwise the server message is shown. A null content list leaves everything
                // unchanged.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if(response.body().getContent()!=null){
                        List<MasterPorterVO.ContentBean> list = response.body().getContent();
                        for (int i = 0; i < list.size(); i++) {
                            MasterPorterVO.ContentBean contentBean = list.get(i);
                            if(receiverUserId==contentBean.getReceiveUserId()){
                                phoneNum = contentBean.getHandPhone();
                                name = contentBean.getReceivingPerson();
                                address = contentBean.getAddress();
                                telphone = contentBean.getTelePhone();
                                ProvinceCH = contentBean.getProvinceCH();
                                CityCH = contentBean.getCityCH();
                                DistrictCH = contentBean.getDistrictCH();
                                Province = contentBean.getProvince();
                                City = contentBean.getCity();
                                District = contentBean.getDistrict();
                                Remark = contentBean.getRemark();
                                IsDefault = contentBean.isDefault();
                                receiverUserId = contentBean.getReceiveUserId();
                                // The label is person, hand phone, then province, city, district
                                // and address run together. For example, P, 1, A, B, C and D give
                                // "P 1 ABCD".
                                tvShouMan.setText(contentBean.getReceivingPerson() + " " + contentBean.getHandPhone() + " " + contentBean.getProvinceCH() + contentBean.getCityCH() + contentBean.getDistrictCH() + contentBean.getAddress());
                                // Stopping at the first match means that when ids repeat, the
                                // earliest entry in the list is kept.
                                break;
                            }
                        }
                    }

                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("打印发货贴");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji));

        warehouseApi = initApi(ErpApi.class);

        // The extras carry display text and ids for the header fields. A missing int extra
        // defaults to 0, and reportHeaderId is later sent as ReportId as it stands.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        assCompanyName = getIntent().getStringExtra("assCompanyName");
        settlementName = getIntent().getStringExtra("settlementName");
        distributionName = getIntent().getStringExtra("distributionName");
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        reportHeaderId = getIntent().getIntExtra("reportHeaderId", 0);
        salePrice = getIntent().getStringExtra("salePrice");

        // The clear icon is visible only while the field holds text. The setText calls at the
        // prefill step fire this watcher, so the icons match the prefilled values.
        editBoxNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelBoxNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelBoxNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Without a bundle, the form stays blank and packageId, logisticsId and receiverUserId
        // stay 0. modifyPackage then stops at the receiver check until a receiver is picked.
        if (bundle != null) {
            contentBean = (SpeedySalePackageDetailsBean.ContentBean) bundle.getSerializable("bean");

            tvClientName.setText(assCompanyName); //客户名称
            tvJiesuan.setText(settlementName); //结算方式
            tvSend.setText(distributionName); //配送方式
            tvSaleMoney.setText(salePrice); //销售总金额
            tvTuoMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getConfirmCollectionFee())); //托收总金额
            editBoxNum.setText(String.valueOf(contentBean.getPackageAmount())); //货箱数
            // Moves the cursor to the end of the prefilled count so that typing appends to it.
            editBoxNum.setSelection(editBoxNum.getText().toString().length());
            tvLogistics.setText(contentBean.getLogisticsName()); //物流公司名称
            logisticsId = contentBean.getLogisticsId(); //物流Id
            receiverUserId = contentBean.getReceiveUser();
            editRemark.setText(contentBean.getRemark());
            packageId = contentBean.getPackageId();

            initByPartData();
        }

        // With a known receiver, the edit screen receives every cached field so it opens
        // prefilled. With 0 it receives only the company id. Both cases use request code 101, so
        // the result lands in the same branch as the receiver list picker.
        ivAddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (receiverUserId != 0) {
                    intent = new Intent(DeliverLableSetActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("id", receiverUserId);
                    intent.putExtra("name", name);
                    intent.putExtra("phoneNum", phoneNum);
                    intent.putExtra("address", address);
                    intent.putExtra("telphone", telphone);
                    intent.putExtra("ProvinceCH", ProvinceCH);
                    intent.putExtra("CityCH", CityCH);
                    intent.putExtra("DistrictCH", DistrictCH);
                    intent.putExtra("Province", Province);
                    intent.putExtra("City", City);
                    intent.putExtra("District", District);
                    intent.putExtra("AssCompanyId", assCompanyId);
                    intent.putExtra("Remark", Remark);
                    intent.putExtra("IsDefault", IsDefault);
                } else {
                    intent = new Intent(DeliverLableSetActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("AssCompanyId", assCompanyId);
                }
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure: empty count, zero count, no logistics
     * company, no receiver. For example, a count of "3" with logisticsId 5 and receiverUserId 7
     * passes and sends PackageAmount 3 with the trimmed remark.
     */
    private void modifyPackage(){
        String boxNum = editBoxNum.getText().toString().trim();
        if(TextUtils.isEmpty(boxNum)){
            showToast("请输入货箱数", false);
            return;
        }

        // Only zero is rejected here. The text is parsed again when the request body is built.
        if (Integer.parseInt(boxNum) == 0) {
            showToast("货箱数必须大于0", false);
            return;
        }

        String logistics = tvLogistics.getText().toString().trim();
        // The check passes when either the logistics id or the displayed name is set.
        if (logisticsId==0 && TextUtils.isEmpty(logistics)) {
            showToast("请选择物流公司", false);
            return;
        }

        if(receiverUserId==0){
            showToast("请选择收货人", false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("PackageId", packageId);
        params.put("LogisticsId", logisticsId);
        params.put("PackageAmount", Integer.parseInt(boxNum));
        params.put("ReceiveUser", receiverUserId);
        params.put("Remark", editRemark.getText().toString().trim());

        // The callback captures boxNum, so the print step uses the same trimmed count that was
        // just saved.
        requestEnqueue(true, warehouseApi.updatepackagehead(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Printing starts only after the update returns status "1", so tags are queued
                // only for a count the server accepted.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1")) {
                    printerOrder(boxNum);
                }else{
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Collects the ids of the tag printers marked as selected in LoginUtil's stored list. When
     * there is no list, or no printer is selected, it shows a toast and stops before any request
     * is sent.
     */
    private void printerOrder(String strBoxNum) {
        List<Integer> printServerIds = new ArrayList<>();
        List<String> tagNumbers = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(DeliverLableSetActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
            if (printServerIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            params.put("PrintServerIds", printServerIds);
            Integer num = Integer.parseInt(strBoxNum);
            // Builds one tag number per box in the form "count-index". For example, "3" gives
            // "3-1", "3-2" and "3-3", and "0" would give none.
            for(int i=0;i<num;i++){
                tagNumbers.add(strBoxNum+"-"+(i+1));
            }
            params.put("TagNumber", tagNumbers);
            // The type codes are fixed values, sent as they stand together with the merchant id,
            // the department looked up by the login phone, and the package and report ids.
            params.put("PrintType", "D108002");
            params.put("MchId", LoginUtil.getMchId(DeliverLableSetActivity.this));
            params.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(DeliverLableSetActivity.this)));
            params.put("BusinessType", "D076009");
            params.put("BusinessId", packageId);
            params.put("ReportId", reportHeaderId);

            requestEnqueue(true, warehouseApi.addRemotePrintTagTaskApp(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                        // On success, the screen reports OK and closes. The overridden finish sets
                        // the same result again.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                    }
                }
            });
        }else{
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Every call to finish reports RESULT_OK, so the caller sees OK after cancel, after a
     * successful print and on any other path that calls finish.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Only OK results are handled. Code 101 comes from either the receiver list or the edit screen
     * and replaces all receiver fields, including receiverUserId, which becomes 0 when the "id"
     * extra is absent. Code 102 replaces logisticsId and the displayed logistics name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    // The data check matters because a picker may return OK without an intent; in
                    // that case the cached values are kept.
                    if (resultCode == RESULT_OK&&data!=null) {
                        phoneNum = data.getStringExtra("phoneNum");
                        name = data.getStringExtra("name");
                        address = data.getStringExtra("address");
                        telphone = data.getStringExtra("telphone");
                        ProvinceCH = data.getStringExtra("ProvinceCH");
                        CityCH = data.getStringExtra("CityCH");
                        DistrictCH = data.getStringExtra("DistrictCH");
                        Province = data.getIntExtra("Province", 0);
                        City = data.getIntExtra("City", 0);
                        District = data.getIntExtra("District", 0);
                        Remark = data.getStringExtra("Remark");
                        IsDefault = data.getBooleanExtra("IsDefault", false);
                        receiverUserId = data.getIntExtra("id", 0);
                        // Rebuilds the label in the same format as the server lookup, so the
                        // result looks the same whichever source supplied it.
                        tvShouMan.setText(name + " " + phoneNum + " " + ProvinceCH + CityCH + DistrictCH + address);
                    }
                }
                break;
                case 102: {
                    if (resultCode == RESULT_OK&&data!=null) {
                        logisticsId = data.getIntExtra("id", 0);
                        tvLogistics.setText(data.getStringExtra("name"));
                    }
                }
                break;
            }
        }
    }

    /**
     * ButterKnife.bind must run before initUI, because initUI reads and sets the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_lable_set);

        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @OnClick({R.id.shdz_add, R.id.tv_clear, R.id.tv_affirm, R.id.tv_logistics, R.id.tv_shou_man, R.id.iv_del_box_num, R.id.iv_del_remark})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the Bluetooth device list with type 2. It is started without a request code,
            // so nothing returns to onActivityResult.
            case R.id.shdz_add: //打印
                intent = new Intent(this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            // Cancel closes the screen and still reports OK to the caller.
            case R.id.tv_clear: //取消
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_affirm: //确认
                modifyPackage();
                break;
            // Hides the icon directly. Emptying the text would also hide it through the watcher.
            case R.id.iv_del_box_num: //清空货箱数
                ivDelBoxNum.setVisibility(View.GONE);
                editBoxNum.setText("");
                break;
            case R.id.iv_del_remark: //清空备注
                editRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            // Opens the logistics list with fixed flags. The chosen id and name come back under
            // request code 102.
            case R.id.tv_logistics: //物流公司
                intent = new Intent(this, DelivergoodsLogicListActivity.class);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("isChangeSettlementType", false);
                startActivityForResult(intent, 102);
                break;
            // Opens the receiver list for the current company. The choice comes back under request
            // code 101 and replaces the cached receiver.
            case R.id.tv_shou_man: //收货人
                intent = new Intent(this, MasterPorterListActivity.class);
                intent.putExtra("AssCompanyId", assCompanyId);
                startActivityForResult(intent, 101);
                break;
        }
    }
}
