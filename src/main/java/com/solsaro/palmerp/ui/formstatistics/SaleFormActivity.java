/*
 * Shows a sales summary screen with two parts: a totals header loaded by initTopData and a paged
 * list of per-company rows loaded by initData. Both build the same request map: dateTag picks a
 * preset range, which setDate computes into startDate/endDate, or the custom range held in
 * startDateMore/endDateMore. queryType decides whether the dates go under the Create* keys or the
 * Contract* keys. The advanced search screen returns filters through onActivityResult, which
 * switches the screen to custom mode. Tapping a row opens SaleFormClientDetailsActivity with the
 * same range and filters.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SaleChildAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.SaleAmountListVO;
import com.solsaro.palmerp.vo.SaleAmountVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleFormActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.horizontal)
    HorizontalScrollView horizontal;
    @BindView(R.id.tv_month_name)
    TextView tvMonthName;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.rll_week)
    RelativeLayout rllWeek;
    @BindView(R.id.rll_date)
    RelativeLayout rllDate;
    @BindView(R.id.rlly_today)
    RelativeLayout rllyToday;
    @BindView(R.id.rlly_yesterday)
    RelativeLayout rllyYesterday;
    @BindView(R.id.rll_month)
    RelativeLayout rllMonth;
    @BindView(R.id.tv_today_name)
    TextView tvTodayName;
    @BindView(R.id.tv_yesterday_name)
    TextView tvYesterdayName;
    @BindView(R.id.tv_week_name)
    TextView tvWeekName;
    @BindView(R.id.tv_date_name)
    TextView tvDateName;
    @BindView(R.id.view_today)
    View viewToday;
    @BindView(R.id.view_yesterday)
    View viewYesterday;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.view_date)
    View viewDate;
    @BindView(R.id.tv_form_start_date)
    TextView tvFormStartDate;
    @BindView(R.id.rll_start_date)
    RelativeLayout rllStartDate;
    @BindView(R.id.tv_form_end_date)
    TextView tvFormEndDate;
    @BindView(R.id.rll_end_date)
    RelativeLayout rllEndDate;
    @BindView(R.id.tv_form_search)
    TextView tvFormSearch;
    @BindView(R.id.lly_top_date)
    LinearLayout llyTopDate;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.view_chuku)
    View viewChuku;
    @BindView(R.id.view_order)
    View viewOrder;
    @BindView(R.id.tv_jiesuan_money)
    TextView tvJiesuanMoney;
    @BindView(R.id.lly_yijie)
    LinearLayout llyYijie;
    @BindView(R.id.tv_kaidan_name)
    TextView tvKaidanName;
    @BindView(R.id.tv_kai_order_money)
    TextView tvKaiOrderMoney;
    @BindView(R.id.lly_kaidan)
    LinearLayout llyKaidan;
    @BindView(R.id.tv_out_money)
    TextView tvOutMoney;
    @BindView(R.id.lly_chuku)
    LinearLayout llyChuku;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_maoli)
    TextView tvMaoli;
    @BindView(R.id.tv_maolilv)
    TextView tvMaolilv;
    @BindView(R.id.lly_maoli)
    LinearLayout llyMaoli;
    @BindView(R.id.lly_maolilv)
    LinearLayout llyMaolilv;
    @BindView(R.id.lly_order)
    LinearLayout llyOrder;
    @BindView(R.id.rlly_total)
    RelativeLayout rllyTotal;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    // "0" today, "1" yesterday, "2" this week, "3" this month, "4" custom range
    private String dateTag = "0";
    /**
     * Created once with the activity, so both date pickers open on the date the activity was
     * created, not on the current moment.
     */
    private Calendar calendar = Calendar.getInstance();
    private ErpApi warehouseApi;
    /**
     * 1-based page index sent as PageIndex; page 1 replaces the adapter's list and any higher page
     * appends to it.
     */
    private int pageNum = 1;
    /**
     * "0" sends the dates as CreateBeginDate/CreateEndDate and "1" as
     * ContractBeginDate/ContractEndDate; any other value sends no date keys at all. It starts at
     * "1" and is also copied onto every row and passed to the detail screen.
     */
    private String queryType = "1";
    private SaleChildAdapter adapter;
    /**
     * Built on the first showPopuwindow call and reused after that, so its size and touch settings
     * are applied only once.
     */
    PopupWindow popupWindow;
    /**
     * Preset range strings written by setDate, each a date and a time joined by a space; the
     * split(" ")[0] calls elsewhere rely on that space to get the date part.
     */
    private String startDate;
    private String endDate;

    /**
     * Kept only to read the display width when the sales-date mode resizes the totals row.
     */
    private WindowManager windowManager ;
    private int windowWidth;



    /**
     * Order matters: views must be bound before initUI touches them, and initUI must create
     * warehouseApi before initRecycle and initTopData start requests; initRecycle also creates the
     * adapter that initData's callback writes into.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        initTopData();
        initBackBtn();
    }

    private void initUI() {
        // Both request methods use this api instance, so it has to exist before any load starts.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售查询");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));
        // Hidden at start because dateTag begins at "0" (today), and only the custom mode shows
        // the start/end date bar.
        llyTopDate.setVisibility(View.GONE);

        windowManager = this.getWindowManager();
    }

    /**
     * Builds the per-company list request for the current page and writes the result into the
     * adapter; called on refresh, on load-more and indirectly after every filter change.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Custom mode sends the stored custom range plus every advanced filter. The int filters
        // are 0 until a search result sets them, and the string filters stay null until then.
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0",queryType)){
                map.put("CreateBeginDate", startDateMore);
                map.put("CreateEndDate", endDateMore);
            }else if (TextUtils.equals("1",queryType)){
                map.put("ContractBeginDate", startDateMore);
                map.put("ContractEndDate", endDateMore);
            }
            map.put("AssCompanyId",AssCompanyId);
            map.put("CreateUser",CreateUser);
            map.put("Salesman",Salesman);
            map.put("BelongerId",BelongerId);
            map.put("BusinessType",BusinessType);
            map.put("SettlementType",SettlementType);
            map.put("DistributionType",DistributionType);
            map.put("OrderStatus",OrderStatus);
            map.put("ContractNo",ContractNo);
        }else {
            // Preset modes recompute the range on every call, so a screen left open past midnight
            // still asks for the current "today".
            setDate();
            if (TextUtils.equals("0",queryType)){
                map.put("CreateBeginDate", startDate);
                map.put("CreateEndDate", endDate);
            }else if (TextUtils.equals("1",queryType)){
                map.put("ContractBeginDate", startDate);
                map.put("ContractEndDate", endDate);
            }
        }

        // PageSize is fixed at 20, so page 3 asks for rows 41–60. The body's QueryType is always
        // 0, whatever the queryType field holds.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("QueryType",0);
        requestEnqueue(true, warehouseApi.querysaleorderasssummarybycondition(
                RequestBodies.toJsonBody(map)), new ApiCallback<SaleAmountListVO>() {
            @Override
            public void onFailure(Call<SaleAmountListVO> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                // The same pair of calls also runs at the end of onResponse, so a failed request
                // and a finished one leave the list in the same state.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleAmountListVO> call, Response<SaleAmountListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    // Each row is stamped with the queryType in force at this moment, so the
                    // adapter can tell which date kind the row belongs to.
                    List<SaleAmountListVO.ContentBean> contentBeans = response.body().getContent();
                    for (int i = 0; i < contentBeans.size(); i++) {
                        contentBeans.get(i).setQueryType(queryType);
                    }

                    // Example: the first load shows 20 rows; onLoadMore sets pageNum to 2 and the
                    // next 20 are appended, giving 40.
                    if (pageNum == 1) {
                        adapter.refreshList(contentBeans);
                    } else {
                        adapter.addList(contentBeans);
                    }
                    // The check uses the adapter's whole list, not just this page, so an empty
                    // later page keeps the rows already shown.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed HTTP call or a status other than "1" shows the server's message,
                    // and the list is left unchanged.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Sets up the list view, the row-click navigation and the pull and load-more listeners, then
     * starts the first load.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new SaleChildAdapter(this);
        adapter.setOnItemClick(new SaleChildAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleAmountListVO.ContentBean contentBean) {
                Intent intent = new Intent(SaleFormActivity.this,SaleFormClientDetailsActivity.class);

                // In custom mode the detail screen gets the custom range and filters. The company
                // id always comes from the tapped row, set below, not from the search filter.
                if (TextUtils.equals("4", dateTag)) {
                    intent.putExtra("startDate", startDateMore);
                    intent.putExtra("endDate", endDateMore);
                    intent.putExtra("CreateUser",CreateUser);
                    intent.putExtra("Salesman",Salesman);
                    intent.putExtra("BelongerId",BelongerId);
                    intent.putExtra("BusinessType",BusinessType);
                    intent.putExtra("SettlementType",SettlementType);
                    intent.putExtra("DistributionType",DistributionType);
                    intent.putExtra("OrderStatus",OrderStatus);
                    intent.putExtra("ContractNo",ContractNo);
                }else {
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                }
                intent.putExtra("AssCompanyId",contentBean.getAssCompanyId());
                intent.putExtra("AsscompanyName",contentBean.getAssCompanyName());
                intent.putExtra("queryType",queryType);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh resets to page 1 and reloads both the totals and the list, while
        // load-more only fetches the next list page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initTopData();
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData();
            }
        });

        recyclerview.refresh();
    }

    /**
     * Builds the same date and filter keys as initData but without paging, and fills the six
     * header totals.
     */
    private void initTopData() {
        Map<String, Object> map = new HashMap<>();
        setDate();
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0",queryType)){
                map.put("CreateBeginDate", startDateMore);
                map.put("CreateEndDate", endDateMore);
            }else if (TextUtils.equals("1",queryType)){
                map.put("ContractBeginDate", startDateMore);
                map.put("ContractEndDate", endDateMore);
            }
            map.put("AssCompanyId",AssCompanyId);
            map.put("CreateUser",CreateUser);
            map.put("Salesman",Salesman);
            map.put("BelongerId",BelongerId);
            map.put("BusinessType",BusinessType);
            map.put("SettlementType",SettlementType);
            map.put("DistributionType",DistributionType);
            map.put("OrderStatus",OrderStatus);
            map.put("ContractNo",ContractNo);
        }else {
            setDate();
            if (TextUtils.equals("0",queryType)){
                map.put("CreateBeginDate", startDate);
                map.put("CreateEndDate", endDate);
            }else if (TextUtils.equals("1",queryType)){
                map.put("ContractBeginDate", startDate);
                map.put("ContractEndDate", endDate);
            }
        }
        map.put("QueryType",0);

        // Failures are ignored here, so the header keeps its last values when the totals request
        // fails.
        requestEnqueue(false, warehouseApi.querysaleorderallsummarybycondition(
                RequestBodies.toJsonBody(map)), new ApiCallback<SaleAmountVO>() {
            @Override
            public void onFailure(Call<SaleAmountVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SaleAmountVO> call, Response<SaleAmountVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    SaleAmountVO.ContentBean content = response.body().getContent();

                    // Money values go through formatTwoDecimals; the order count is shown as a
                    // plain integer, and the margin rate gets a "%" suffix.
                    tvKaiOrderMoney.setText(DisplayUtils.formatTwoDecimals(content.getContractMoney()));
                    tvOutMoney.setText(DisplayUtils.formatTwoDecimals(content.getOutStorageMoney()));
                    tvJiesuanMoney.setText(DisplayUtils.formatTwoDecimals(content.getSettlementMoney()));
                    tvOrderNum.setText(String.valueOf(content.getOrderCount()));
                    tvMaoli.setText(DisplayUtils.formatTwoDecimals(content.getGrossProfitMoney()));
                    tvMaolilv.setText(DisplayUtils.formatTwoDecimals(content.getGrossProfitRate()) + "%");
                }
            }
        });

    }

    /**
     * One handler for the tab strip, the date bar, the search button, the advanced-search icon and
     * the empty image.
     */
    @OnClick({R.id.lly_select, R.id.rlly_today, R.id.rlly_yesterday, R.id.rll_week, R.id.rll_date, R.id.rll_month
            , R.id.rll_start_date, R.id.rll_end_date, R.id.tv_form_search, R.id.shdz_add,R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                Intent intent = new Intent(this,SaleFormSearchSeniorActivity.class);
                // Request code 100 is the only one onActivityResult acts on.
                startActivityForResult(intent, 100);
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
            // Every preset tab follows the same order: clear all tab highlights, hide the custom
            // bar, highlight itself, then set dateTag before reloading, because setDate reads
            // dateTag when the request is built.
            case R.id.rlly_today:
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvTodayName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewToday.setVisibility(View.VISIBLE);

                dateTag = "0";
                recyclerview.refresh();
                initTopData();
                break;
            case R.id.rlly_yesterday:
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvYesterdayName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewYesterday.setVisibility(View.VISIBLE);
                dateTag = "1";
                recyclerview.refresh();
                initTopData();
                break;
            case R.id.rll_week:
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvWeekName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewWeek.setVisibility(View.VISIBLE);
                dateTag = "2";
                recyclerview.refresh();
                initTopData();
                break;
            case R.id.rll_month:
                initTopView();
                llyTopDate.setVisibility(View.GONE);
                tvMonthName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewMonth.setVisibility(View.VISIBLE);
                dateTag = "3";
                recyclerview.refresh();
                initTopData();
                break;
            // Entering custom mode seeds both the preset and the custom range with today, so a
            // search tapped without picking dates queries today.
            case R.id.rll_date:
                initTopView();
                llyTopDate.setVisibility(View.VISIBLE);
                tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewDate.setVisibility(View.VISIBLE);
                dateTag = "4";

                startDate = LabelSoundHelper.getTodayStartTime();
                endDate = LabelSoundHelper.getTodayEndTime();
                startDateMore = startDate;
                endDateMore = endDate;
                // Only the date part before the space is shown in the picker fields; the time part
                // is added back when searching.
                tvFormStartDate.setText(startDate.split(" ")[0]);
                tvFormEndDate.setText(endDate.split(" ")[0]);
                recyclerview.refresh();
                initTopData();
                break;
            case R.id.rll_start_date:
                // DatePicker months are zero-based, so the month is incremented and both month and
                // day are zero-padded: month index 2 and day 5 give "-03-05".
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // This local string hides the startDate field, so picking a date changes
                        // only the shown text and startDateMore; nothing reloads until search is
                        // tapped.
                        String startDate = year + "-" + ((month + 1 < 10) ? "0" + (month + 1) : ( month + 1)) + "-" +
                                ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvFormStartDate.setText(startDate);
                        // The start bound covers the picked day from its first second.
                        startDateMore = startDate + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rll_end_date:
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String endDate = year + "-" + ((month + 1 < 10) ? "0" + (month + 1) : ( month + 1)) + "-" +
                                ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvFormEndDate.setText(endDate);
                        // The end bound runs to the last second of the picked day, so picking the
                        // same day for both bounds covers that whole day.
                        endDateMore = endDate + " 23:59:59";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            // The range is rebuilt from the shown text, not from the picker callbacks, so it
            // matches what the user sees. An empty field sends an empty string for that bound.
            case R.id.tv_form_search:
                if (!TextUtils.isEmpty(tvFormStartDate.getText().toString())) {
                    startDateMore = tvFormStartDate.getText().toString() + " 00:00:00";
                } else {
                    startDateMore = "";
                }
                if (!TextUtils.isEmpty(tvFormEndDate.getText().toString())) {
                    endDateMore = tvFormEndDate.getText().toString() + " 23:59:59";

                } else {
                    endDateMore = "";
                }
                initTopData();
                recyclerview.refresh();
                break;
            // The empty placeholder doubles as a retry button that reloads both the totals and the
            // list.
            case R.id.iv_empty:
                initTopData();
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Resets all five tabs to the unselected color and hides their underlines; callers then
     * highlight the single chosen tab.
     */
    private void initTopView() {
        tvTodayName.setTextColor(getResources().getColor(R.color.color666));
        tvYesterdayName.setTextColor(getResources().getColor(R.color.color666));
        tvWeekName.setTextColor(getResources().getColor(R.color.color666));
        tvMonthName.setTextColor(getResources().getColor(R.color.color666));
        tvDateName.setTextColor(getResources().getColor(R.color.color666));

        viewToday.setVisibility(View.GONE);
        viewYesterday.setVisibility(View.GONE);
        viewWeek.setVisibility(View.GONE);
        viewMonth.setVisibility(View.GONE);
        viewDate.setVisibility(View.GONE);
        horizontal.fullScroll(View.FOCUS_UP);
    }

    /**
     * Maps dateTag to a preset range. "4" and any unknown tag fall to default and leave
     * startDate/endDate untouched, so values set for custom mode survive.
     */
    private void setDate() {
        switch (dateTag) {
            case "0":
                startDate = LabelSoundHelper.getTodayStartTime();
                endDate = LabelSoundHelper.getTodayEndTime();
                break;
            case "1":
                // Yesterday's date is padded with the first and last second of the day to form a
                // full-day range.
                startDate = LabelSoundHelper.getYesterday() + " 00:00:00";
                endDate = LabelSoundHelper.getYesterday() + " 23:59:59";
                break;
            case "2":
                // The week range comes back as a map read by the keys "startTime" and "stopTime",
                // each padded with day bounds.
                Map<String, String> map = LabelSoundHelper.getWeekDateRange();
                startDate = map.get("startTime") + " 00:00:00";
                endDate = map.get("stopTime") + " 23:59:59";
                break;
            case "3":
                Date dates = new Date();
                startDate = LabelSoundHelper.getMonthStartTime(dates);
                endDate = LabelSoundHelper.getMonthEndTime(dates);
                break;
            default:
                break;
        }
    }


    /**
     * Opens the menu for choosing the date kind, flips the arrow icon to its open state and wires
     * the two choices; dismissing the menu flips the arrow back.
     */
    private void showPopuwindow() {
        ivSelectImg.setImageResource(R.mipmap.icon_check_zhankai);
        View contentView = LayoutInflater.from(this).inflate(R.layout.form_popuwindow, null, false);
        TextView tvXiaoshoudan = (TextView) contentView.findViewById(R.id.tv_xiaoshoudan);
        TextView tvChukudan = (TextView) contentView.findViewById(R.id.tv_chukudan);

        tvChukudan.setText("销售日期");
        tvXiaoshoudan.setText("制单日期");

        // The window is built once and then only shown again below llySelect.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(llySelect);
        }

        tvXiaoshoudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // queryType must change before initTopData so the new request uses the Create*
                // date keys.
                queryType = "0";
                tvSelectName.setText("制单日期");
                initTopData();
                recyclerview.refresh();

                // In this mode the order section is shown and the header row is given a fixed
                // pixel width.
                llyChuku.setVisibility(View.GONE);
                viewChuku.setVisibility(View.VISIBLE);
                llyOrder.setVisibility(View.VISIBLE);
                viewOrder.setVisibility(View.VISIBLE);

                tvKaidanName.setText("开单金额");
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)rllyTotal.getLayoutParams();
                linearParams.width = 1138;
                rllyTotal.setLayoutParams(linearParams);

                popupWindow.dismiss();

            }
        });

        tvChukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // queryType must change before initTopData so the new request uses the Contract*
                // date keys.
                queryType = "1";
                tvSelectName.setText("销售日期");
                initTopData();
                recyclerview.refresh();

                // Sales-date mode hides the order section, so the header row is stretched to the
                // display width minus 30 pixels instead.
                llyChuku.setVisibility(View.GONE);
                viewChuku.setVisibility(View.GONE);
                llyOrder.setVisibility(View.GONE);
                viewOrder.setVisibility(View.GONE);

                tvKaidanName.setText("销售金额");

                windowWidth=windowManager.getDefaultDisplay().getWidth();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)rllyTotal.getLayoutParams();
                linearParams.width = windowWidth-30;
                rllyTotal.setLayoutParams(linearParams);

                popupWindow.dismiss();
            }
        });
        // Runs for both outside touches and the explicit dismiss calls in the two choices, so the
        // arrow is always restored.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSelectImg.setImageResource(R.mipmap.icon_check_shouqi);
            }
        });

    }

    /**
     * Advanced-search filters set only by onActivityResult and sent only in custom mode; the ints
     * default to 0 and the strings to null until the first search result arrives.
     */
    private int AssCompanyId;
    private int CreateUser;
    private int Salesman;
    private int BelongerId;
    private String CreateBeginDate;
    private String CreateEndDate;
    private String ContractBeginDate;
    private String ContractEndDate;
    private String BusinessType;
    private String SettlementType;
    private String DistributionType;
    private String OrderStatus;
    private String ContractNo;

    /**
     * Custom range, used in place of startDate/endDate whenever dateTag is "4"; each is a date
     * plus a time part, or empty for an open bound.
     */
    private String startDateMore;
    private  String endDateMore;
    /**
     * Accepts results only for request 100 with resultCode -1 (RESULT_OK) and non-null data, then
     * switches the screen to custom mode with the returned filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {

            AssCompanyId = data.getIntExtra("AssCompanyId",0);
            CreateUser = data.getIntExtra("CreateUser",0);
            Salesman = data.getIntExtra("Salesman",0);
            BelongerId = data.getIntExtra("BelongerId",0);

            CreateBeginDate = data.getStringExtra("CreateBeginDate");
            CreateEndDate = data.getStringExtra("CreateEndDate");
            ContractBeginDate = data.getStringExtra("ContractBeginDate");
            ContractEndDate = data.getStringExtra("ContractEndDate");

            BusinessType = data.getStringExtra("BusinessType");
            SettlementType = data.getStringExtra("SettlementType");
            DistributionType = data.getStringExtra("DistributionType");
            OrderStatus = data.getStringExtra("OrderStatus");
            ContractNo = data.getStringExtra("ContractNo");


            // Creation dates win: if either is present, their range is used with queryType "0".
            // Otherwise either contract date selects queryType "1". If neither kind is present,
            // the previous custom range and queryType are kept.
            if(TextUtils.isEmpty(CreateBeginDate)&&TextUtils.isEmpty(CreateEndDate)){
                if(!TextUtils.isEmpty(ContractBeginDate)||!TextUtils.isEmpty(ContractEndDate)){
                    startDateMore = ContractBeginDate;
                    endDateMore = ContractEndDate;
                    queryType = "1";
                    tvSelectName.setText("销售日期");
                }
            }else {
                startDateMore = CreateBeginDate;
                endDateMore = CreateEndDate;
                queryType = "0";
                tvSelectName.setText("制单日期");
            }

            // A search result always selects the custom tab and shows the date bar, whatever tab
            // was active before.
            initTopView();
            llyTopDate.setVisibility(View.VISIBLE);
            tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
            viewDate.setVisibility(View.VISIBLE);
            dateTag = "4";

            // Shows only the date part of each bound, and an empty bound clears its field, so a
            // later tap on search rebuilds the same range.
            if (!TextUtils.isEmpty(startDateMore)){
                tvFormStartDate.setText(startDateMore.split(" ")[0]);
            }else {
                tvFormStartDate.setText("");
            }

            if (!TextUtils.isEmpty(endDateMore)){
                tvFormEndDate.setText(endDateMore.split(" ")[0]);
            }else {
                tvFormEndDate.setText("");
            }
            recyclerview.refresh();
            initTopData();
        }
    }
}
