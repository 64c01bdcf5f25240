/*
 * Lets the user find a stock part for a position-change flow and returns the chosen part to the
 * calling screen as the activity result. The user can fill in name, number, spec, brand and
 * position and page through results, or scan a code with the camera or the device's built-in
 * scanner. Searches go through ErpApi in pages of 20. pageNum and searchSeq are shared by the
 * search button, load-more and the request callbacks: late responses from an older search are
 * dropped, and a failed page is rolled back. Every scanned code reaches getPartData, which returns
 * a single match at once or shows a picker for several. Brand, position and camera results come
 * back through onActivityResult with request codes 200, 300 and 100.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SiloPartAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses requestEnqueue, initApi, showToast, initBackBtn and the dialog field from BaseActivity,
 * none of which are declared in this class.
 */
public class SiloPartSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.edit_spec)
    EditText editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lly_part_brand)
    RelativeLayout llyPartBrand;
    /**
     * Replaced with a new adapter each time showListDialog runs, so it holds only the latest
     * dialog's rows.
     */
    private CommonAdapter commonAdapter;  //对话框list

    /**
     * Draws contentBeans, so it must be notified after every change to that list.
     */
    private SiloPartAdapter siloPartAdapter;
    /**
     * Backs the result list: a new search or a page-1 response clears it, and later pages append
     * to it.
     */
    private List<SiloPartSearchListVO.ContentBean> contentBeans = new ArrayList<>();  //库存页表
    private Call<SiloPartSearchListVO> kufangCheckListVOCall;  //库存数据
    private ErpApi warehouseApi;  //api
    /**
     * One-based page index sent as PageIndex. Load-more raises it before the request and a failed
     * page lowers it again: if page 3 fails it drops back to 2, so the next load-more asks for
     * page 3 again.
     */
    private int pageNum = 1;
    /**
     * Search generation counter, raised by each search press. Callbacks compare it with the value
     * captured at request time and ignore responses that belong to an older search.
     */
    private int searchSeq = 0;
    /**
     * Zero means no brand filter. The brand picker sets it, and the brand delete button and clear
     * reset it.
     */
    private int brandId = 0;
    /**
     * These four criteria are copied from the screen only when search is pressed. Load-more keeps
     * using the values from the last search even if the fields have changed since.
     */
    private String partName;
    private String partNum;
    private String spec;
    private String positionName;

    /**
     * Broadcast action for the ScannerInterface path; the receiver reads the code text from the
     * "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Stays null if constructing ScanManager throws in initScanPda, so every use checks for null.
     */
    private ScanManager mScanManager;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Starts from the "WarehouseId" intent extra and is replaced by the warehouse returned from
     * the position picker.
     */
    private int wareHouseId = 0;  //配件所属仓库Id
    /**
     * Read from the "positionId" intent extra; it is only used to build the selectware extra for
     * the position picker.
     */
    private int inPositionId = 0;
    /**
     * Zero means no position filter.
     */
    private int positionId = 0;   //仓位id

    /**
     * Index 0 is the broadcast action registered for ScanManager, and index 1 is the extra key
     * that holds the code text. Both are overwritten with values read from the scanner when that
     * succeeds; otherwise these defaults remain.
     */
    String action_value_buf[] = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};  //广播接收
    /**
     * Parameter ids passed to getParameterString; their order matches action_value_buf.
     */
    int idactionbuf[] = new int[]{200000, 200002};

    /**
     * Request code sent with the camera permission prompt.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * True only between onResume and onPause; it gates both hardware scan keys and scan
     * broadcasts.
     */
    private boolean onResume = false;  //是否在界面内



    /**
     * 初始化列表
     * @param partId
     * @param brandId
     */
    private void initData(int partId,int brandId) {
        // The department is looked up from the logged-in user's phone and sent with every page
        // request.
        int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        Map<String,Object> map = new HashMap<>();
        map.put("DepartmentId", userDepartment);   //部门编号
        map.put("PartNumber", partNum);
        map.put("PartAliase", partName);
        map.put("Spec", spec);
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        // Both callers in this class pass 0 for partId and the brandId field for brandId.
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("PageIndex", pageNum);
        // Page size is fixed at 20, so each load-more asks for the next 20 rows.
        map.put("PageSize", 20);

        // Captures the current generation before enqueueing so the callbacks can tell whether this
        // request is still current.
        final int seq = searchSeq;
        kufangCheckListVOCall = warehouseApi.getchangepositionpartlistbycondition(RequestBodies.toJsonBody(map));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<SiloPartSearchListVO>() {
            @Override
            public void onFailure(Call<SiloPartSearchListVO> call, Throwable throwable) {
                    // Drops stale results. For example, search is pressed twice: the first request
                    // captured 1 while searchSeq is now 2, so its callback returns without
                    // touching the list or pageNum.
                    if (seq != searchSeq) {
                        return;
                    }
                    // Rolls the page back so the next load-more retries the same page; page 1 is
                    // never lowered below 1.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    if (recyclerview != null) {
                        // Both indicators are stopped, whichever gesture started the request.
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
            }

            @Override
            public void onResponse(Call<SiloPartSearchListVO> call, Response<SiloPartSearchListVO> response) {
                if (seq != searchSeq) {
                    return;
                }
                // Success needs both an HTTP success and a status of "1" in the body.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list, and later pages add to it.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent().size() > 0) {
                        contentBeans.addAll(response.body().getContent());
                        siloPartAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page tells the user nothing matched. An empty later page
                        // leaves the list as it is, without a message.
                        if (pageNum == 1) {
                            showToast("未查询到相关配件，请修改查询条件后重试", false);
                        }
                    }

                } else {
                    // Shows the server's message when there is a body, otherwise the HTTP status
                    // message, and then rolls back the page as in onFailure.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                }

                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });


    }


    /**
     * 扫码查录单
     * @param barcode
     */
    private void getPartData(String barcode) {
        // Any exception thrown while starting the lookup ends in the same wrong-code toast and
        // failure sound as an empty code.
        try{
            if (TextUtils.isEmpty(barcode) == false) {
                // Looks the code up within the current warehouse using the inherited dialog. Only
                // the successTiaoCan callback does anything here; successPanDian and fail are
                // empty.
                PartRequests.loadTiaoCanList(barcode, wareHouseId, "", "D091003", 0, dialog, new PartRequests.PanDianTiaoCanCallback() {
                    @Override
                    public void successPanDian(Response<KufangCheckListVO> baseVO) {

                    }

                    @Override
                    public void successTiaoCan(Response<SiloPartSearchListVO> baseVO) {
                        // One match is returned at once, and several open a picker; both branches
                        // return before the failure sound. An empty list or an error status falls
                        // through to the failure sound below.
                        if (baseVO.isSuccessful() && baseVO.body().getStatus().equals("1")) {
                            if (baseVO.body().getContent().size() > 0) {
                                LabelSoundHelper.playScanSucSound(SiloPartSearchActivity.this);
                                List<SiloPartSearchListVO.ContentBean> content = baseVO.body().getContent();
                                if (content.size() == 1) {  //直接赋值
                                    SiloPartSearchListVO.ContentBean contentBean = content.get(0);
                                    resultData(contentBean);
                                    return;
                                } else {  //弹框提示选择配件
                                    showListDialog(content);
                                    return;
                                }
                            } else {
                                showToast("请扫描正确的二维码", false);
                            }
                        } else {
                            showToast(baseVO.body() != null ? baseVO.body().getMessage() : baseVO.message(), false);
                        }
                        // Reached only for an empty result or an unsuccessful response.
                        LabelSoundHelper.playScanFailSound(SiloPartSearchActivity.this);
                    }

                    @Override
                    public void fail() {

                    }
                });

            }else {
                showToast("请扫描正确的二维码", false);
                LabelSoundHelper.playScanFailSound(SiloPartSearchActivity.this);
            }

        }catch (Exception e){
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelSoundHelper.playScanFailSound(SiloPartSearchActivity.this);
        }
    }


    /**
     * Builds the query with empty name, number and spec plus the current warehouse, partId,
     * brandId and pageNum, and uses only the first row of the result.
     */
    private void initScanData( int partId,int brandId) {
        int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        requestEnqueue(true, warehouseApi.getchangepositionpartlistbycondition(RequestBodies.buildPartSearchQuery(userDepartment, "", "", "",
                wareHouseId, partId, brandId, pageNum)), new ApiCallback<SiloPartSearchListVO>() {
            @Override
            public void onFailure(Call call, Throwable throwable) {


            }

            @Override
            public void onResponse(Call<SiloPartSearchListVO> call, Response<SiloPartSearchListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A row is accepted only when the list is non-empty and both ids are nonzero.
                    // For example, partId 5 with brandId 0 gives the wrong-code toast even when
                    // rows come back.
                    if (response.body().getContent().size()!=0&&partId!=0&&brandId!=0){
                        LabelSoundHelper.playScanSucSound(SiloPartSearchActivity.this);
                        resultData(response.body().getContent().get(0));
                    }else {
                        showToast("请扫描正确的二维码", false);
                        LabelSoundHelper.playScanFailSound(SiloPartSearchActivity.this);
                    }

                } else {
                    showToast("请扫描正确的二维码", false);
                    LabelSoundHelper.playScanFailSound(SiloPartSearchActivity.this);
                }


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silo_part_search);
        // Binding must come before initUI, which uses the @BindView fields.
        ButterKnife.bind(this);
        initBackBtn();
        initBackBtn();
        initUI();
        // Registers the scan receiver, which onDestroy unregisters.
        initScanPda();
    }


    /**
     * Sets up two scan sources: ScannerInterface, which broadcasts RES_ACTION, and ScanManager,
     * whose broadcast action is read from the device.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        //内部扫码
        LabelSoundHelper.configureScanner(scanner);  //内置扫码配置!!!
        // RES_ACTION is always registered. If the ScanManager block throws, only this action is
        // listened for and action_value_buf keeps its defaults.
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);
            // With host triggering, this code starts decoding itself in onKeyDown and stops it in
            // the receiver.
            mScanManager.setTriggerMode(Triggering.HOST);
            // Index 0 of the device values becomes the second registered action, and index 1 is
            // later used as the extra key in the receiver.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerReceiver(scanReceiver, intentFilter);
    }


    private void initUI() {
        titleNameText.setText("调仓/查配件");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_saoma));
        //获取参数
        wareHouseId = getIntent().getIntExtra("WarehouseId", 0);
        inPositionId = getIntent().getIntExtra("positionId", 0);
        // initData depends on this api, so it works only after initUI has run.
        warehouseApi = initApi(ErpApi.class);

        //initXReclcyerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Tapping a row returns that row's bean at once; the position indexes into contentBeans.
        siloPartAdapter = new SiloPartAdapter(SiloPartSearchActivity.this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                SiloPartSearchListVO.ContentBean contentBean = contentBeans.get(position);
                resultData(contentBean);
            }
        });
        recyclerview.setAdapter(siloPartAdapter);
        // Pull-to-refresh only ends the indicators and does not reload. Load-more raises the page
        // and fetches it with the saved criteria.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData( 0,brandId);
            }
        });



        //监听
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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


        editSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clears both the position id and name, so the search check (which reads positionName) and
        // the request both stop using the position.
        ivDelPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positionId=0;
                positionName="";
                tvPosition.setText("");
                ivDelPosition.setVisibility(View.GONE);
            }
        });

    }




    /**
     * The bean goes into a Bundle under "bean", and the Bundle goes under the "bundle" extra, so
     * the caller must read both keys. finish then closes this screen.
     */
    private void resultData(SiloPartSearchListVO.ContentBean contentBean) {
        Intent intent=new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", contentBean);
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK,intent);
        finish();
    }



    //弹框提示选择配件(每次清空上一次数据)
    private void showListDialog(List<SiloPartSearchListVO.ContentBean> contentList) {
        // The inflated view is set as the window content after show, as the inline note says.
        final Dialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater factory = LayoutInflater.from(this);
        View view = factory.inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // A fresh adapter over the given list is built for every dialog, so rows from an earlier
        // scan never carry over.
        commonAdapter = new CommonAdapter<SiloPartSearchListVO.ContentBean>(this, contentList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final SiloPartSearchListVO.ContentBean item) {   //处理表格事件
                holder.setText(R.id.tv_part_number, item.getPartNumber());   //编号
                holder.setText(R.id.tv_part_name, item.getPartAliase());  //名称
                holder.setText(R.id.tv_part_position, item.getPositionName());  //仓位
                holder.setText(R.id.tv_part_warehouse, item.getWarehouseName());  //所属仓库
                //item点击事件
                View view = holder.getView(R.id.ll_root_view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ClickThrottle rejects rapid repeated taps, so the result is not
                        // delivered twice.
                        if (ClickThrottle.isClickAllowed()){
                            // resultData finishes the activity first; the dialog is then
                            // dismissed.
                            resultData(item);  //传递bean
                            dialog.dismiss();
                        }

                    }
                });

            }
        };
        listView.setAdapter(commonAdapter);
        dialog.show();
        //在show之后设置内容视图
        dialog.getWindow().setContentView(view);
        dialog.show();
        dialog.getWindow().setContentView(view);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Camera scan: the code is looked up only when the result is OK, data is present and
            // result_type is 1. The result_string is then passed to getPartData.
            case 100: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int resultType = data.getIntExtra("result_type", 0);
                        if (resultType == 1) {
                            String result = data.getStringExtra("result_string");
                            getPartData(result);
                        }
                    }
                }
                break;
            }

            // Brand picker: a result is taken whenever data carries a non-empty name and a nonzero
            // id; otherwise the previous brand stays.
            case 200: {
                if (data != null) {
                    String part_brand_name = data.getStringExtra("name");
                    int part_brand_id = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(part_brand_name) && part_brand_id != 0) {
                        tvPartBrand.setText(part_brand_name);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        brandId = part_brand_id;
                    }
                }
                break;
            }
            // Position picker: this also replaces the warehouse id, so later searches and the next
            // picker use the chosen warehouse. Missing extras give 0.
            case 300: {
                if (resultCode == RESULT_OK && data != null) {
                    wareHouseId = data.getIntExtra("WarehouseId", 0);
                    positionId = data.getIntExtra("PositionId",0);
                    positionName=data.getStringExtra("PositionName");
                    tvPosition.setText(positionName);
                    ivDelPosition.setVisibility(View.VISIBLE);
                }
                break;
            }


        }
    }


    /**
     * One ButterKnife handler serves all the listed views, dispatching on the view id.
     */
    @OnClick({R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.shdz_add, R.id.tv_clear, R.id.tv_search,R.id.tv_position, R.id.lly_part_brand,R.id.iv_del_spec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //配件名称删除
            case R.id.iv_del_part_name: {
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            }
            //规格删除
            case R.id.iv_del_spec:{
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            }
            //配件编号删除
            case R.id.iv_del_part_num: {
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            }
            //品牌删除
            case R.id.iv_del_part_brand: {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                // Resetting the id removes the brand filter from the next request.
                brandId = 0;
                break;
            }
            //选择品牌
            case R.id.lly_part_brand: {
                Intent intentBrand = new Intent(SiloPartSearchActivity.this, PartBrandListActivity.class);
                startActivityForResult(intentBrand, 200);
                break;
            }
            //相机扫码
            case R.id.shdz_add: {  //CAMERA权限6.0适配
                // Without camera permission, this tap only asks for it and does not open the
                // scanner, so the user taps again once permission is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    android.support.v4.app.ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {  //通过
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            }
            //选择仓位
            case R.id.tv_position: {  //tv_position
                Intent intent = new Intent(this, SiloPositionSearchActivity.class);
                // Sends the current warehouse plus "warehouse-position"; for example, warehouse 3
                // and incoming position 15 give "3-15".
                intent.putExtra("wareHouseId",wareHouseId);
                intent.putExtra("from","in");
                intent.putExtra("selectware", wareHouseId + "-" +inPositionId);
                startActivityForResult(intent, 300);
                break;
            }
            //清空
            case R.id.tv_clear: {
                // Resets the fields and the saved criteria, but the result list, pageNum and
                // wareHouseId stay as they are.
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                brandId = 0;
                partName="";
                partNum="";
                spec="";
                positionId=0;
                positionName="";
                tvPosition.setText("");
                break;
            }
            //查询
            case R.id.tv_search: {
                partName = editPartName.getText().toString().trim();
                partNum = editPartNum.getText().toString().trim();
                spec=editSpec.getText().toString().trim();
                String partBrand = tvPartBrand.getText().toString().trim();
                // At least one criterion is required. The brand is checked through its label text
                // and the position through positionName, so a position alone is enough.
                if (TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNum) && TextUtils.isEmpty(partBrand) && TextUtils.isEmpty(spec)&&TextUtils.isEmpty(positionName)) {
                    showToast("请输入配件信息或仓位", false);
                } else {
                    // A new search empties the list, goes back to page 1 and raises searchSeq to
                    // void any request still in flight before fetching.
                    contentBeans.clear();
                    siloPartAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    searchSeq += 1;
                    DisplayUtils.hideKeyboard();
                    initData( 0,brandId);

                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listed key codes start a scan while the screen is resumed. Every key, including
        // these, is still passed on to super.
        if (keyCode == 131 || keyCode == 132 || keyCode == 133
                || keyCode == 188 || keyCode == 189
                || keyCode == 190 || keyCode == 138 || keyCode == 120
                || keyCode == 520 || keyCode == 521 || keyCode == 522) {

            if (onResume) {
                // ScannerInterface is always started. ScanManager decoding starts only when the
                // scanner reports an open state.
                scanner.scan_start();
                try {
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();  //开启扫码
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
        return super.onKeyDown(keyCode, event);
    }



    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while paused are ignored.
            if (onResume) { //处于当前 界面相应
                // Both extras are read before the action is known; only the one that matches the
                // action is used.
                String had = intent.getStringExtra("value");
                String bottle = intent.getStringExtra(action_value_buf[1]);
                // On the ScannerInterface path, its scan is stopped and the "value" text is looked
                // up.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (had.length() > 0) {
                        if(!TextUtils.isEmpty(had)){
                            getPartData(had);
                        }else {
                            showToast("请扫描正确的二维码", false);
                        }
                    }
                } else {
                    // On the ScanManager path, decoding is stopped first, then the text under the
                    // device-provided key is looked up. Empty text is ignored without a message.
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();  //结束扫码
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bottle.length() > 0) {
                        getPartData(bottle);
                    }
                }
            }

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The receiver stays registered while paused; only this flag stops it from acting.
        onResume = false;//不在界面内
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns scan key and broadcast handling back on.
        onResume = true;//在界面内
    }
}
