/*
 * Lets the user search for parts to add to a sale-return contract, or add one fee line to that
 * contract, using context the calling screen passes in the launching Intent. initUI reads that
 * context, and returnType then picks one of two search calls. The list's refresh and load-more
 * callbacks share pageNum and the filter strings that tv_search captures. Tapping a result is
 * refused if it duplicates a line in the passed-in list; otherwise it opens one of two
 * part-setting screens and forwards the same context. The fee panel checks the amounts, posts one
 * fee item and keeps the returned updateTime, and an XmlPayload on the bus closes this screen.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SaleContractBackOutAddPartAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.XmlPayload;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleContractBackOutAddPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    /**
     * Created in initUI before initRecycle runs, so the list callbacks and addExtra can both use
     * it.
     */
    private ErpApi warehouseApi;

    private SaleContractBackOutAddPartAdapter adapter;

    /**
     * Overwritten from the Intent in initUI. It picks the search method, the title and the
     * duplicate rule in onItemClick, and it is handed to the adapter; a value matching neither
     * code leaves the list with no loader.
     */
    private String returnType = "";
    private int contractId;
    private int assCompanyId;
    private Intent intent;
    /**
     * PackagePointId and ReturnOriginalWarehouse are only read from the Intent and forwarded
     * unchanged to the part-setting screen.
     */
    private int PackagePointId;
    /**
     * The launching bundle. Its "list" entry, when present, replaces list, and the whole bundle is
     * forwarded to the part-setting screen so that screen sees the same contract lines.
     */
    private Bundle bundle;
    private boolean isSpeedBackOut;
    private boolean ReturnOriginalWarehouse;

    /**
     * Lines already on the contract, used only by the duplicate checks in onItemClick and
     * tv_confire. It is never changed here, so a fee added by addExtra is not added to it.
     */
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.edit_sale_num)
    EditText editSaleNum;
    @BindView(R.id.iv_del_sale_num)
    ImageView ivDelSaleNum;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    /**
     * Page index sent with PageSize 20. At 1 the response replaces the adapter rows and updates
     * tvCost, and any larger value appends; after two load-more calls it is 3, so the third page
     * of 20 is requested.
     */
    private int pageNum = 1;

    /**
     * Filters sent by both search calls. They are copied from the inputs only by tv_search and
     * blanked by the clear buttons, so typing alone does not change what the next refresh or
     * load-more sends; before either happens they are null.
     */
    private String partName;
    private String partCarType;
    private String partNumber;
    private String saleNum;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;

    /**
     * Selected fee type code and its label, always changed as a pair by the popup; the defaults
     * match the popup's first option. addExtra sends both, and the tv_confire duplicate check
     * compares the code.
     */
    private String contractItemType = "D069002";
    private String contractItemName = "木箱费";

    @BindView(R.id.tv_append_type)
    TextView tvAppendType;

    @BindView(R.id.tv_append_money)
    EditText tvAppendMoney;
    @BindView(R.id.iv_del_append_money)
    ImageView ivDelAppendMoney;
    /**
     * Set by tv_confire from the amount input just before addExtra reads it.
     */
    private double contractPrice = 0.0;

    @BindView(R.id.tv_append_cost)
    EditText tvAppendCost;
    @BindView(R.id.iv_del_append_cost)
    ImageView ivDelAppendCost;
    /**
     * Set by tv_confire; a blank cost input gives 0.
     */
    private double costPrice = 0.0;
    /**
     * Starts from the Intent, is forwarded to the part-setting screen and is sent with each fee
     * item. A successful addExtra response replaces it, so later item clicks and fee submissions
     * carry the newest value.
     */
    private String updateTime = "";

    @BindView(R.id.tv_append_btn)
    TextView tvAppendBtn;
    @BindView(R.id.rll_append)
    RelativeLayout rllAppend;

    /**
     * Created by the first showPopuwindow call and reused after that.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backout_add_part);
        // Views must be bound before initUI touches them; registering on the bus here pairs with
        // unregister in onDestroy.
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        initUI();
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter is built with returnType and isSpeedBackOut, so initRecycle must run after
        // initUI has read them from the Intent.
        adapter = new SaleContractBackOutAddPartAdapter(this, returnType, isSpeedBackOut);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1. Load-more raises pageNum before sending the same
                // request, and the response handler reads pageNum to choose replace or append.
                pageNum = 1;
                if (returnType.equals("D043001")) {//有单
                    getPartListHasOrder();
                } else if (returnType.equals("D043005")) {//无单
                    getPartListNoOrder();
                }
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                if (returnType.equals("D043001")) {//有单
                    getPartListHasOrder();
                } else if (returnType.equals("D043005")) {//无单
                    getPartListNoOrder();
                }
            }
        });
        adapter.setOnItemClick(new SaleContractBackOutAddPartAdapter.OnItemClick() {

            @Override
            public void lookImg(SaleContractBackOutAddPartPartBean.ContentBean contentBean) {
                // Images are looked up by the row's part and brand ids, not by contract line.
                getImageList(contentBean.getPartId(), contentBean.getBrandId());
            }

            @Override
            public void onItemClick(SaleContractBackOutAddPartPartBean.ContentBean contentBean, int i) {
                // In the branch marked 有单, a row is a duplicate when its ContractItemId equals a
                // listed line's SaleContractItemId, so the same contract line cannot be picked
                // twice.
                if (returnType.equals("D043001")) {
                    boolean isTrue = false;
                    for (int j = 0; j < list.size(); j++) {
                        SaleBackOutPartListBean.ContentBean contentBean1 = list.get(j);
                        if (contentBean1.getSaleContractItemId() == contentBean.getContractItemId()) {
                            isTrue = true;
                            showToast("该配件已经在合同列表中", false);
                            break;
                        }
                    }
                    if (isTrue) {
                        return;
                    }
                } else if (returnType.equals("D043005")) {
                    // In the branch marked 无单, a row flagged both isSamePart and isSubPart is
                    // refused outright. Otherwise a duplicate is a listed line with the same
                    // partId and brandId pair; for example, partId 10 with brandId 3 matches only
                    // a line that has both 10 and 3.
                    if (contentBean.isSamePart() && contentBean.isSubPart()) {
                        showToast("该配件为同类配件的子配件，请选择其主配件退货", false);
                        return;
                    }
                    for (int k = 0; k < list.size(); k++) {
                        SaleBackOutPartListBean.ContentBean contentBean2 = list.get(k);
                        if (contentBean2.getPartId() == contentBean.getPartId() && contentBean2.getBrandId() == contentBean.getBrandId()) {
                            showToast("该配件已经在合同列表中", false);
                            return;
                        }
                    }
                }
                Intent intent;
                // isSpeedBackOut chooses the quick or the normal part-setting screen, and both
                // receive the same extras.
                if (isSpeedBackOut) {
                    intent = new Intent(SaleContractBackOutAddPartActivity.this, SaleContractBackOutPartSetQuickActivity.class);
                } else {
                    intent = new Intent(SaleContractBackOutAddPartActivity.this, SaleContractBackOutPartSetActivity.class);
                }
                Bundle bundle1 = new Bundle();
                // The chosen row travels in its own bundle under "bundle1", apart from the
                // incoming "bundle" that carries the existing lines.
                bundle1.putSerializable("saleBean", contentBean);
                intent.putExtra("bundle1", bundle1);

                intent.putExtra("bundle", bundle);
                intent.putExtra("returnType", returnType);
                intent.putExtra("assCompanyId", assCompanyId);
                intent.putExtra("contractId", contractId);
                intent.putExtra("updateTime", updateTime);
                // urgentContractId and ContractItemId come from the tapped row, and the other
                // extras come from this screen's context; "type" is always "0" from here.
                intent.putExtra("urgentContractId", contentBean.getContractId());
                intent.putExtra("ContractItemId", contentBean.getContractItemId());
                intent.putExtra("type", "0");
                intent.putExtra("PackagePointId", PackagePointId);
                intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                startActivity(intent);
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        intent = getIntent();
        // All context comes from the Intent; missing ints default to 0 and missing booleans to
        // false.
        returnType = intent.getStringExtra("returnType");
        contractId = intent.getIntExtra("contractId", 0);
        assCompanyId = intent.getIntExtra("assCompanyId", 0);
        updateTime = intent.getStringExtra("updateTime");
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        bundle = intent.getBundleExtra("bundle");
        isSpeedBackOut = intent.getBooleanExtra("isSpeedBackOut", false);
        ReturnOriginalWarehouse = intent.getBooleanExtra("ReturnOriginalWarehouse", false);
        // Without a bundle, list stays the empty ArrayList from its declaration, so no tap is
        // treated as a duplicate.
        if (bundle != null) {
            list = (List<SaleBackOutPartListBean.ContentBean>) bundle.getSerializable("list");
        }

        if (returnType.equals("D043001")) {//有单
            titleNameText.setText("添加配件(有单)");
        } else if (returnType.equals("D043005")) {//无单
            titleNameText.setText("添加配件(无单)");
            // The sale-number filter is hidden in this case because getPartListNoOrder does not
            // send ContractNo.
            llySaleNum.setVisibility(View.GONE);
        }

        initRecycle();

        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // These watchers only show the clear icon. Hiding it is left to the clear buttons
                // in onViewClicked, so deleting the text with the keyboard leaves the icon
                // visible.
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editSaleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelSaleNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //添加费用相关价格输入
        tvAppendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the search fields, the fee inputs show or hide their clear icon after
                // every edit, so clearing a field through its icon also hides the icon.
                if (tvAppendMoney.length() > 0) {
                    ivDelAppendMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelAppendMoney.setVisibility(View.GONE);
                }
            }
        });
        ivDelAppendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendMoney.setText("");
            }
        });

        tvAppendCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvAppendCost.length() > 0) {
                    ivDelAppendCost.setVisibility(View.VISIBLE);
                } else {
                    ivDelAppendCost.setVisibility(View.GONE);
                }
            }
        });
        ivDelAppendCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendCost.setText("");
            }
        });
    }

    /**
     * Search used when the contract has an order. It sends the company, the contract-number
     * filter, the department found from the logged-in phone, paging and the quick-return flag to
     * listSaleReturnBrandParts.
     */
    private void getPartListHasOrder() {
        Map<String, Object> map = new HashMap<>();
        int departmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        map.put("AssCompanyId", assCompanyId);
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partName);
        map.put("Spec", partCarType);
        map.put("ContractNo", saleNum);
        map.put("DepartmentId", departmentId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsQuickSaleReturn", isSpeedBackOut);
        requestEnqueue(true, warehouseApi.getsalereturnnobrandpartlistbycondition2(RequestBodies.toJsonBody(map)), new ApiCallback<SaleContractBackOutAddPartPartBean>() {
            @Override
            public void onFailure(retrofit2.Call<SaleContractBackOutAddPartPartBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                // On failure the rows are left as they are, and only the empty image is switched
                // by whether the adapter holds rows; a failed load-more rolls pageNum back.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (adapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(retrofit2.Call<SaleContractBackOutAddPartPartBean> call, Response<SaleContractBackOutAddPartPartBean> response) {
                // Status "1" is success. Only page 1 sets tvCost to the returned order count and
                // replaces the rows, and later pages append; on any other status the server
                // message is shown and the rows stay.
                if (response.body() != null && response.body().getStatus().equals("1")) {//调用成功
                    if (pageNum == 1) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }

                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Called after every response, whether or not the status is "1".
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Search used when the contract has no order. It sends only the department, the three part
     * filters and paging to listSaleReturnNoBrandParts, and handles the response the same way as
     * getPartListHasOrder.
     */
    private void getPartListNoOrder() {
        Map<String, Object> map = new HashMap<>();
        int departmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        map.put("DepartmentId", departmentId);
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partName);
        map.put("Spec", partCarType);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getsalereturnnobrandpartlistbycondition(RequestBodies.toJsonBody(map)), new ApiCallback<SaleContractBackOutAddPartPartBean>() {
            @Override
            public void onFailure(retrofit2.Call<SaleContractBackOutAddPartPartBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                if (adapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(retrofit2.Call<SaleContractBackOutAddPartPartBean> call, Response<SaleContractBackOutAddPartPartBean> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {//调用成功
                    if (pageNum == 1) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }

                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 300 is the spec picker started from edit_spec. A returned "name" fills editSpec
        // and shows its clear icon by hand, since editSpec has no text watcher; the value reaches
        // partCarType only on the next tv_search.
        if (requestCode == 300) {
            if (data != null) {
                String value = data.getStringExtra("name");
                if (value != null) {
                    editSpec.setText(value);
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }
            // The keyboard is hidden for every result of request 300, even when the picker returns
            // no data.
            DisplayUtils.hideKeyboard();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a finished screen no longer receives bus
        // events.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts XmlPayload before finishing. This activity is subscribed too, so refreshActivity
        // also calls finish on it, and the key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BusProvider.getBus().post(new XmlPayload());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void refreshActivity(XmlPayload item) {
        finish();
    }

    @OnClick({R.id.backBtn, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.edit_spec, R.id.iv_del_spec, R.id.iv_del_sale_num, R.id.rll_append, R.id.tv_append_type, R.id.tv_cancel, R.id.tv_confire, R.id.tv_append_btn, R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                BusProvider.getBus().post(new XmlPayload());
                finish();
                break;
            case R.id.iv_del_part_name:
                editPartName.setText("");
                // Clearing one field also blanks its captured filter, so the next refresh or
                // load-more drops it without needing tv_search.
                partName = "";
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                partNumber = "";
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.edit_spec:
                Intent intent = new Intent(SaleContractBackOutAddPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                partCarType = "";
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.iv_del_sale_num:
                editSaleNum.setText("");
                saleNum = "";
                ivDelSaleNum.setVisibility(View.GONE);
                break;
            // Clears every input and filter but sends no request, so the list keeps its rows until
            // the next refresh or search.
            case R.id.tv_clear:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                editSaleNum.setText("");
                ivDelSaleNum.setVisibility(View.GONE);
                partName = "";
                partNumber = "";
                partCarType = "";
                saleNum = "";
                break;
            case R.id.tv_search:
                // Filters are captured trimmed and pageNum is reset to 1 before recyclerview.refresh()
                // is called.
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                saleNum = editSaleNum.getText().toString().trim();
                pageNum = 1;
                recyclerview.refresh();
                break;
            case R.id.rll_append:
            case R.id.tv_cancel:
                rllAppend.setVisibility(View.GONE);
                break;
            case R.id.tv_append_type:
                showPopuwindow();
                break;
            case R.id.tv_confire:
                // Refuses the fee when a listed line already has the selected type code, for each
                // of the three codes the popup offers. For example, with contractItemType
                // "D069003" and a listed line of that type, the matching message is shown and
                // nothing is sent.
                String content = "";
                for (int i = 0; i < list.size(); i++) {
                    SaleBackOutPartListBean.ContentBean contentBean = list.get(i);
                    if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069002")) {
                        content = "合同列表中已存在木箱费";
                        break;
                    } else if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069003")) {
                        content = "合同列表中已存在物流费";
                        break;
                    } else if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069100")) {
                        content = "合同列表中已存在其他费";
                        break;
                    }
                }
                if (!TextUtils.isEmpty(content)) {
                    showToast(content, false);
                    return;
                }

                // A lone "." is refused before parsing, then a blank or zero amount is refused;
                // "12.5" becomes contractPrice 12.5.
                String appendContent = tvAppendMoney.getText().toString().trim();
                if (appendContent.equals(".")) {
                    showToast("费用金额请输入小数或整数", false);
                    return;
                } else if (TextUtils.isEmpty(appendContent) || Double.parseDouble(appendContent) == 0) {
                    showToast("费用金额不能为0", false);
                    return;
                }
                contractPrice = Double.parseDouble(appendContent);
                String cost = tvAppendCost.getText().toString().trim();
                // The cost may be blank, which means 0, but a lone "." is refused here as well.
                if (cost.equals(".")) {
                    showToast("成本金额请输入小数或整数", false);
                    return;
                } else {
                    if (TextUtils.isEmpty(cost)) {
                        costPrice = 0;
                    } else {
                        costPrice = Double.parseDouble(cost);
                    }
                }
                // addExtra reads contractPrice, costPrice and the selected type from fields, so
                // all three must be set before this call.
                addExtra();

                break;
            case R.id.tv_append_btn:
                // Opening the panel shows the last chosen fee label again.
                tvAppendType.setText(contractItemName);
                rllAppend.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showPopuwindow() {
        // The popup is created on the first call with tvAppendType's width at that moment and is
        // reused after that. While it is open the label shows the expand icon, and the dismiss
        // listener puts the collapse icon back.
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popuwindow_append_money_type, null, false);
        TextView tvMuCost = (TextView) popupWindow_view.findViewById(R.id.tv_mu_cost);
        TextView tvLogiticsCost = (TextView) popupWindow_view.findViewById(R.id.tv_logitics_cost);
        TextView tvOtherCost = (TextView) popupWindow_view.findViewById(R.id.tv_other_cost);
        if (popupWindow != null) {
            popupWindow.showAsDropDown(tvAppendType);
        } else {
            // Focusable and dismissed by an outside touch, with a transparent background.
            popupWindow = new PopupWindow(popupWindow_view, tvAppendType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(tvAppendType);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAppendType.setCompoundDrawables(null, null, drawable, null);

        tvMuCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sets the code and the label together, updates the shown label and
                // closes the popup.
                contractItemType = "D069002";
                contractItemName = "木箱费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });

        tvLogiticsCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contractItemType = "D069003";
                contractItemName = "物流费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });

        tvOtherCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contractItemType = "D069100";
                contractItemName = "其他费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAppendType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * 退货单添加额外已费用
     */
    private void addExtra() {
        // This local list shadows the field list and holds a single fee line. Part, brand,
        // quality, warehouse and position ids are 0 because no part is involved, and the quantity
        // is 1, so the fee equals the price and the cost fee equals the cost; a price of 12.5 with
        // a cost of 8 sends ContractFee 12.5 and CostFee 8.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PartId", 0);
        map.put("BrandId", 0);
        map.put("PartQualityId", 0);
        map.put("ContractItemType", contractItemType);
        map.put("ContractItemName", contractItemName);
        map.put("ContractAmount", 1);
        map.put("DefectiveAmount", 0);
        map.put("ScrapAmount", 0);
        map.put("ContractPrice", contractPrice);
        map.put("ContractFee", contractPrice);
        map.put("CostPrice", costPrice);
        map.put("CostFee", costPrice);
        map.put("HasUrgent", false);
        map.put("IsDefective", false);
        map.put("WarehouseId", 0);
        map.put("PositionId", 0);
        map.put("ReturnReason", "");
        map.put("SaleContractId", "");
        map.put("SaleContractNo", "");
        map.put("SaleContractItemId", 0);
        map.put("SaleSalesman", 0);
        map.put("IsDirectSupplier", false);
        map.put("DirectSupplierId", 0);
        map.put("DirectSupplierPrice", 0);
        map.put("Remark", "");
        // Sends the newest updateTime held here; a successful response replaces it.
        map.put("UpdateTime", updateTime);
        list.add(map);
        requestEnqueue(true, warehouseApi.addsalereturnitems(RequestBodies.toJsonBody(list)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(retrofit2.Call<AddSaleContractBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                // On success the panel closes and both amounts are cleared, but the chosen type
                // stays for the next fee. On failure only the message is shown, and the panel and
                // its inputs stay as they are.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    updateTime = response.body().getContent().getUpdateTime();
                    rllAppend.setVisibility(View.GONE);
                    tvAppendMoney.setText("");
                    tvAppendCost.setText("");
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * 获取配件图片
     */
    private void getImageList(int partId, int brandId) {
        // Image lookup uses a different API built by initApiPc, sends ImageType 1 and wraps the
        // request body.
        PalmErpApi palmErpApi = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, palmErpApi.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PartImageListBean>() {
            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // A preview is built only when response.isSuccessful() holds, the status is "1" and the
                // content is non-null, with one URL taken from each entry.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> photos = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            photos.add(response.body().getContent().get(i).getImageUrl());
                        }
                        try {
                            // The cc.shinichi.library.ImagePreview builder runs only when at least one URL was collected;
                            // any exception from it is printed and ignored.
                            if (photos.size() > 0) {
                                cc.shinichi.library.ImagePreview previewBuilder = cc.shinichi.library.ImagePreview.getInstance();
                                previewBuilder.setContext(SaleContractBackOutAddPartActivity.this);
                                previewBuilder.setIndex(0);
                                previewBuilder.setImageList(photos);
                                previewBuilder.setShowDownButton(false);
                                previewBuilder.setEnableClickClose(true);
                                previewBuilder.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
