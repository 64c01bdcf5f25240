/*
 * Shows a business daily report for one branch and a date range, in two blocks: order counts and
 * totals, and current payable, receivable, bank and stock balances. The filter state lives in
 * shared fields (branchShopId, startDate, endDate, orderType, orderDateType) and every report
 * request reads it. The popups and the search button change that state. onCreate binds views, then
 * initUI sets the defaults and the API, then getBranchList loads the merchant list. Only after
 * that list arrives are the first two report requests sent. A settings icon reads and saves a
 * chart configuration of type 103, and "more" opens a detail screen that receives the same
 * filters.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.NoticeInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.FormStatisticsBean;
import com.solsaro.palmerp.vo.MainChartSettingSaveVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.widget.WareHouseMainChartSettingDialog;
import com.google.gson.Gson;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that keeps the report filters in fields and repaints the bound TextViews from each report
 * response; the textviewN fields are bound but not read here.
 */
public class FormStatisticsActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_branch_shop)
    TextView tvBranchShop;
    @BindView(R.id.tv_form_start_date)
    TextView tvFormStartDate;
    @BindView(R.id.tv_form_end_date)
    TextView tvFormEndDate;
    @BindView(R.id.tv_form_search)
    TextView tvFormSearch;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.tv_caigou_danshu)
    TextView tvCaigouDanshu;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.tv_caigou_zonge)
    TextView tvCaigouZonge;
    @BindView(R.id.textview6)
    TextView textview6;
    @BindView(R.id.textview7)
    TextView textview7;
    @BindView(R.id.textview8)
    TextView textview8;
    @BindView(R.id.tv_caigou_chengben)
    TextView tvCaigouChengben;
    @BindView(R.id.textview9)
    TextView textview9;
    @BindView(R.id.textview10)
    TextView textview10;
    @BindView(R.id.textview11)
    TextView textview11;
    @BindView(R.id.tv_xiaoshou_danshu)
    TextView tvXiaoshouDanshu;
    @BindView(R.id.textview12)
    TextView textview12;
    @BindView(R.id.textview13)
    TextView textview13;
    @BindView(R.id.textview14)
    TextView textview14;
    @BindView(R.id.tv_xiaoshou_zonge)
    TextView tvXiaoshouZonge;
    @BindView(R.id.textview15)
    TextView textview15;
    @BindView(R.id.textview16)
    TextView textview16;
    @BindView(R.id.textview17)
    TextView textview17;
    @BindView(R.id.tv_xiaoshou_maoli)
    TextView tvXiaoshouMaoli;
    @BindView(R.id.textview18)
    TextView textview18;
    @BindView(R.id.tv_yingfu_zonge)
    TextView tvYingfuZonge;
    @BindView(R.id.tv_yufu_yue)
    TextView tvYufuYue;
    @BindView(R.id.tv_yingfu_chae)
    TextView tvYingfuChae;
    @BindView(R.id.tv_yingshou_zonge)
    TextView tvYingshouZonge;
    @BindView(R.id.tv_yushou_yue)
    TextView tvYushouYue;
    @BindView(R.id.tv_yingshou_chae)
    TextView tvYingshouChae;
    @BindView(R.id.tv_fukuan_zonge)
    TextView tvFukuanZonge;
    @BindView(R.id.tv_shoukuan_zonge)
    TextView tvShoukuanZonge;
    @BindView(R.id.tv_yings_yingf_chae)
    TextView tvYingsYingfChae;
    @BindView(R.id.tv_feiyong_zonge)
    TextView tvFeiyongZonge;
    @BindView(R.id.tv_yinhang_yue)
    TextView tvYinhangYue;
    @BindView(R.id.tv_kucunjine)
    TextView tvKucunjine;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rll_start_date)
    RelativeLayout rllStartDate;
    @BindView(R.id.rll_end_date)
    RelativeLayout rllEndDate;
    @BindView(R.id.tv_search_date)
    TextView tvSearchDate;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Assigned in initUI. Every report request dereferences it, so initUI must run before
     * getBranchList.
     */
    private ErpApi warehouseApi;
    /**
     * Full-day range strings: a yyyy-MM-dd day text with " 00:00:00" or " 23:59:59" appended. They
     * change only in initUI and on search, not when a date is picked.
     */
    private String startDate, endDate;
    /**
     * Shared by the three popup methods; each call overwrites it with a new window, and the item
     * listeners dismiss whichever window was built last.
     */
    private PopupWindow popupWindow;
    /**
     * Read once when the activity is created, so both date pickers always open on that day, not on
     * the last date picked.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Branch names in the same order as branchShopList, so a popup position is also an index into
     * branchShopList.
     */
    private List<String> list = new ArrayList<>();
    private List<BussinssTypeListBean.ContentBean> branchShopList = new ArrayList<>();
    /**
     * Stays 0 until a listed merchant id matches the logged-in merchant id or the user picks a
     * branch.
     */
    private int branchShopId;
    /**
     * Order-type labels. The clicked index becomes orderType (0 or 1).
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Date-type labels for order type 0: two entries, indexes 0 and 1.
     */
    private List<String> listDate1 = new ArrayList<>();
    /**
     * Date-type labels for order type 1: three entries, indexes 0 to 2.
     */
    private List<String> listDate2 = new ArrayList<>();
    /**
     * Index into listType. Sent to the server as a string ("0" or "1") in the OrderType field.
     */
    private int orderType = 0;
    /**
     * Index into listDate1 or listDate2, chosen by orderType. Sent as a string in the DateType
     * field.
     */
    private int orderDateType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_form_statistics);
        // Views must be bound before initUI, because initUI writes to titleNameText, the date
        // fields and shdzAdd.
        ButterKnife.bind(this);
        initBackBtn();
        // initUI sets warehouseApi and the default date range, and getBranchList needs both before
        // any request goes out.
        initUI();
        getBranchList();
    }

    private void getBranchList() {
        Map<String, Object> bodyMap = new HashMap<>();
        // Sends an empty JSON body. The response drives both report loads, so no report is
        // requested until this call succeeds.
        requestEnqueue(false, warehouseApi.getmerchantlistbyparent(RequestBodies.toJsonBody(bodyMap)), new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onFailure(retrofit2.Call<BussinssTypeListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BussinssTypeListBean> call,
                                   Response<BussinssTypeListBean> response) {
                // Like the other callbacks this checks response.isSuccessful() first, so
                // response.body() is read only when that check passes.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Clears and then refills the list, so calling this again replaces the
                    // branches instead of adding duplicates.
                    branchShopList.clear();
                    branchShopList.addAll(response.body().getContent());
                    int mchId = LoginUtil.getMchId(FormStatisticsActivity.this);
                    // The names list is rebuilt in the same loop order, which keeps names and
                    // beans at the same index.
                    list.clear();
                    for (int i = 0; i < branchShopList.size(); i++) {
                        list.add(branchShopList.get(i).getName());
                        // If no entry matches the login merchant id, branchShopId keeps its old
                        // value (0 at first) and the label keeps its layout text. If several
                        // match, the last one wins.
                        if (mchId == branchShopList.get(i).getId()) {
                            branchShopId = branchShopList.get(i).getId();
                            tvBranchShop.setText(branchShopList.get(i).getName());
                        }
                    }
                    // Both report blocks load only here on start, so the first requests use the
                    // matched branch and today's range from initUI.
                    initData();
                    initBottomData();
                }
            }
        });
    }

    private void initBottomData() {
        Map<String, Object> bodyMap = new HashMap<>();
        // Same filter keys as initData. MchId goes as an int, while OrderType and DateType go as
        // strings.
        bodyMap.put("MchId", branchShopId);
        bodyMap.put("StartDate", startDate);
        bodyMap.put("EndDate", endDate);
        bodyMap.put("OrderType", String.valueOf(orderType));
        bodyMap.put("DateType", String.valueOf(orderDateType));
        // Fetches the balance block. It is reloaded on start and on a branch change, but not by
        // search or by the type and date popups.
        requestEnqueue(false, warehouseApi.getReportStatisticsCurrent(RequestBodies.toJsonBody(bodyMap)), new ApiCallback<FormStatisticsBean>() {
            @Override
            public void onFailure(retrofit2.Call<FormStatisticsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<FormStatisticsBean> call,
                                   Response<FormStatisticsBean> response) {
                if (response.isSuccessful()) {
                    // TextUtils.equals tolerates a null status, which then simply does not match
                    // "1".
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Each amount is shown through DisplayUtils.formatTwoDecimals. A status
                        // other than "1" leaves the previous values on screen.
                        tvYingfuZonge.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getPayAllMoney()));
                        tvYufuYue.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getPayPreAllMoney()));
                        tvYingfuChae.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getPayDifAllMoney()));
                        tvYingshouZonge.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getReceiptAllMoney()));
                        tvYushouYue.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getReceiptPreAllMoney()));
                        tvYingshouChae.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getReceiptDifAllMoney()));
                        tvYingsYingfChae.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getReceiptPayDifAllMoney()));
                        tvYinhangYue.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getBankCardMoney()));
                        tvKucunjine.setText(DisplayUtils.formatTwoDecimals(response.body().getContent().getStorageMoney()));
                    }
                }
            }
        });
    }

    /**
     * Fetches the count and total block with the current filters. Search, a branch change and both
     * type and date popups call this.
     */
    private void initData() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("MchId", branchShopId);
        bodyMap.put("StartDate", startDate);
        bodyMap.put("EndDate", endDate);
        bodyMap.put("OrderType", String.valueOf(orderType));
        bodyMap.put("DateType", String.valueOf(orderDateType));
        // Passes true as the first requestEnqueue argument, where the balance request and the
        // branch request pass false.
        requestEnqueue(true, warehouseApi.getreportstatisticsallinfo(RequestBodies.toJsonBody(bodyMap)), new ApiCallback<FormStatisticsBean>() {
            @Override
            public void onFailure(retrofit2.Call<FormStatisticsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<FormStatisticsBean> call,
                                   Response<FormStatisticsBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Hands only the content bean to updateUI. A failed call or a non-"1"
                        // status leaves the old figures shown.
                        updateUI(response.body().getContent());
                    }
                }
            }
        });
    }

    /**
     * Loads the saved chart settings (config type 103, the same type submitData writes), then
     * opens the settings dialog with them.
     */
    private void initMainChartSetData() {
        requestEnqueue(true, initApi(UserApi.class).getUserConfigByType(103), new ApiCallback<MyConfigScanSettingVO>() {

            @Override
            public void onFailure(retrofit2.Call<MyConfigScanSettingVO> call, Throwable t) {
            }

            @Override
            public void onResponse(retrofit2.Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Starts from an empty string, so the dialog gets "" when there is no content
                    // or no config value.
                    String mainChartConfig = "";
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        mainChartConfig = response.body().getContent().getConfigValue();
                    }
                    (new WareHouseMainChartSettingDialog(FormStatisticsActivity.this, mainChartConfig, new WareHouseMainChartSettingDialog.KufangCheckCallMoreBack() {
                        @Override
                        public void onitemclick(boolean isSale, boolean isBuy, boolean isStock, boolean isCollect, boolean isPay, boolean isOverdue) {

                            MainChartSettingSaveVO vo = new MainChartSettingSaveVO();

                            vo.setSaleChart(isSale);

                            vo.setBuyChart(isBuy);

                            vo.setStockChart(isStock);

                            vo.setCollectChart(isCollect);

                            vo.setPayChart(isPay);

                            vo.setOverdueChart(isOverdue);

                            submitData(new Gson().toJson(vo));
                        }
                    })).show();
                } else if (response.body() != null) {
                    // Reached when the call fails or the status is not "1" while a body is
                    // present; the server message is then shown as a toast.
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void initUI() {
        // The label lists are filled in index order because their positions are the OrderType and
        // DateType codes.
        listType.add("业务单");
        listType.add("出入库单");
        listDate1.add("制单日期");
        listDate1.add("业务日期");
        listDate2.add("制单日期");
        listDate2.add("业务日期");
        listDate2.add("出入库日期");
        // The defaults show index 0 of each list, matching the initial orderType and orderDateType
        // of 0.
        tvSearchType.setText(listType.get(0));
        tvSearchDate.setText(listDate1.get(0));
        // Uses the default locale. The same pattern yields the date text that the range strings
        // are built from.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        titleNameText.setText("营业日报");
        // Must be set before getBranchList and any report request, since those calls dereference
        // warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        String date = sDateFormat.format(new Date(System.currentTimeMillis()));
        tvFormStartDate.setText(date);
        tvFormEndDate.setText(date);
        // Example: if today formats as D, startDate is "D 00:00:00" and endDate is "D 23:59:59",
        // covering the whole day.
        startDate = date + " 00:00:00";
        endDate = date + " 23:59:59";
        // Shows the header icon as a settings button; tapping it runs initMainChartSetData.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.mipmap.icon_shezi_bai);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMainChartSetData();
            }
        });
    }

    /**
     * One handler for the seven clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_branch_shop, R.id.tv_form_search, R.id.tv_more, R.id.tv_search_type, R.id.tv_search_date, R.id.rll_start_date, R.id.rll_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_branch_shop:
                showPopuWindow(tvBranchShop);
                break;
            case R.id.rll_start_date:
                DatePickerDialog d1 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // The month index from the picker is zero-based, hence + 1. Only the day
                        // is padded: month index 2 and day 5 give "<year>-3-05".
                        String date = year + "-" + (month + 1) + "-" + (day < 10 ? "0" + day : day);
                        // Only changes the label. The new date reaches startDate when search is
                        // pressed.
                        tvFormStartDate.setText(date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                d1.show();
                break;
            case R.id.rll_end_date:
                DatePickerDialog d2 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        String date = year + "-" + (month + 1) + "-" + (day < 10 ? "0" + day : day);
                        tvFormEndDate.setText(date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                d2.show();
                break;
            case R.id.tv_form_search:
                // Reads the visible date labels and appends the day-boundary times. A picked date
                // takes effect only at this point.
                startDate = tvFormStartDate.getText().toString().trim() + " 00:00:00";
                endDate = tvFormEndDate.getText().toString().trim() + " 23:59:59";
                if (TextUtils.isEmpty(startDate)) {
                    showToast("请选择开始日期", false);
                } else if (TextUtils.isEmpty(endDate)) {
                    showToast("请选择结束日期", false);
                } else {
                    // Search reloads only the count and total block. The balance block keeps its
                    // earlier values.
                    initData();
                }
                break;
            case R.id.tv_more:
                // The detail screen gets the last searched range and the current branch, order
                // type and date type. Dates that were picked but not searched are not included.
                Intent intent = new Intent();
                intent.putExtra("start", startDate);
                intent.putExtra("end", endDate);
                intent.putExtra("branchShopId", branchShopId);
                // Sends the branch name as it is displayed, which is layout text if no branch was
                // ever matched or picked.
                intent.putExtra("branchShopName", tvBranchShop.getText().toString());
                intent.putExtra("OrderType", String.valueOf(orderType));
                intent.putExtra("DateType", String.valueOf(orderDateType));
                intent.setClass(this, FormStatisticsDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_search_type:
                showPopuWindowType(tvSearchType);
                break;
            case R.id.tv_search_date:
                showPopuWindowDate(tvSearchDate);
                break;
        }
    }

    /**
     * Shows the branch names in a drop-down under the anchor, as wide as the anchor. Picking one
     * changes the branch and reloads both report blocks.
     */
    private void showPopuWindow(final TextView view) {
        View v = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) v.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // The true flag makes the popup focusable, so it takes touches while it is open.
        popupWindow = new PopupWindow(v, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //动态计算popupWindow高度
        if (adapter.getCount() > 5) {
            // Measures one row built by the adapter; every row uses the same layout, so the first
            // row's height stands for all.
            View listItem = adapter.getView(0, null, listView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            int itemHeight = listItem.getMeasuredHeight();
            popupWindow.setHeight(itemHeight * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // Shows the expanded arrow while the popup is open; the dismiss listener below puts back
        // the collapsed arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes branchShopList directly, which is valid because list was
                // built from it in the same order.
                branchShopId = branchShopList.get(position).getId();
                tvBranchShop.setText(branchShopList.get(position).getName());
                // A branch change reloads both blocks, unlike search and the type and date popups,
                // which reload only initData.
                initData();
                initBottomData();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Shows the order-type choices. Picking one also resets the date type, because the two date
     * lists have different lengths.
     */
    private void showPopuWindowType(final TextView view) {
        View v = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) v.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, listType);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(v, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //动态计算popupWindow高度
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            int itemHeight = listItem.getMeasuredHeight();
            popupWindow.setHeight(itemHeight * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position becomes the order type directly: 0 or 1, in listType order.
                orderType = position;
                tvSearchType.setText(listType.get(position));
                // Resets to index 0 because a date index of 2 is valid only in listDate2. Keeping
                // it after switching to type 0 would point past the end of listDate1.
                orderDateType = 0;
                if (orderType == 0) {
                    tvSearchDate.setText(listDate1.get(0));
                } else if (orderType == 1) {
                    tvSearchDate.setText(listDate2.get(0));
                }
                // Reloads only the count and total block with the new type and the reset date
                // type.
                initData();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    //0单据日期，1业务日期，2出入库日期
    private void showPopuWindowDate(TextView view) {
        // Shows the date-type list that belongs to the current order type: two entries for type 0,
        // three for any other type.
        View v = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) v.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter;
        // The list chosen here must match the one used by the item listener below, so that the
        // clicked position names the same label.
        if (orderType == 0) {
            adapter = new LitviewAdapter(this, listDate1);
        } else {
            adapter = new LitviewAdapter(this, listDate2);
        }
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(v, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //动态计算popupWindow高度
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            int itemHeight = listItem.getMeasuredHeight();
            popupWindow.setHeight(itemHeight * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is stored as the date-type code, and the label is read from
                // the list for the current order type.
                orderDateType = position;
                if (orderType == 0) {
                    tvSearchDate.setText(listDate1.get(position));
                } else if (orderType == 1) {
                    tvSearchDate.setText(listDate2.get(position));
                }
                // Reloads only the count and total block; the balance block keeps its values.
                initData();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }


    /**
     * 设置参数
     *
     * @param configValue 需要设置的参数
     */
    private void submitData(String configValue) {
        // Saves the chart settings JSON under config type 103, the same type that
        // initMainChartSetData reads.
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("ConfigType", 103);
        bodyMap.put("ConfigValue", configValue);
        // Sends a fixed Flg of 0 with every save.
        bodyMap.put("Flg", 0);
        requestEnqueue(true, userApi.insertUserConfig(RequestBodies.toJsonBody(bodyMap)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        showToast("设置成功", true);
                        // Posts a NoticeInfo on the event bus after a successful save, so
                        // subscribers elsewhere can react to the new setting.
                        BusProvider.getBus().post(new NoticeInfo());
                    }
                }
            }
        });
    }

    /**
     * Fills the count and total block. Counts go through String.valueOf, and money goes through
     * formatTwoDecimals.
     */
    private void updateUI(FormStatisticsBean.ContentBean content) {
        tvCaigouDanshu.setText(String.valueOf(content.getBuyCount()));
        tvCaigouZonge.setText(DisplayUtils.formatTwoDecimals(content.getBuyMoney()));
        tvCaigouChengben.setText(DisplayUtils.formatTwoDecimals(content.getBuyCostMoney()));
        tvXiaoshouDanshu.setText(String.valueOf(content.getSaleCount()));
        tvXiaoshouZonge.setText(DisplayUtils.formatTwoDecimals(content.getSaleMoney()));
        tvXiaoshouMaoli.setText(DisplayUtils.formatTwoDecimals(content.getSaleGrossProfitMoney()));
        tvFukuanZonge.setText(DisplayUtils.formatTwoDecimals(content.getPayMoney()));
        tvShoukuanZonge.setText(DisplayUtils.formatTwoDecimals(content.getReceiptMoney()));
        tvFeiyongZonge.setText(DisplayUtils.formatTwoDecimals(content.getOtherMoney()));
    }

    /**
     * Row adapter for the three popups. It keeps the list it is given, so it reflects later
     * changes to that same list.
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
        public Object getItem(int i) {
            // Returns the position, not the label; the item listeners read labels from their own
            // lists instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row for every call and does not reuse the passed view. Each row shows
            // the label at the same index.
            View view1 = LayoutInflater.from(context).inflate(R.layout
                    .item_kufang_check_search_ware, null);
            ((TextView) view1.findViewById(R.id.tv_ware_house_name)).setText
                    (list.get(i));
            return view1;
        }
    }
}
