/*
 * Shows a purchase statistics screen: a paged list of purchase rows with totals above it, filtered
 * by a date range and by whether that range applies to the creation date or the purchase date. The
 * date range is either a preset (today, yesterday, this week, this month), recomputed by setDate
 * on every request, or a custom range held in startDateMore/endDateMore together with extra
 * filters returned by PurchaseSearchSeniorActivity. initData loads one list page and initTopData
 * loads the totals. Both build the same filter map from dateTag and queryType. Every filter change
 * sets the shared fields first, then calls recyclerview.refresh() (page 1) and initTopData, so the
 * list and the totals always use the same filters.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.solsaro.palmerp.adapter.PurchaseChildAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PurchaseAmountListVO;
import com.solsaro.palmerp.vo.PurchaseAmountVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseFormActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Holds every row loaded so far; page 1 replaces its contents and later pages append to them.
     */
    private PurchaseChildAdapter adapter;
    private ErpApi warehouseApi;
    /**
     * Set back to 1 on each pull-to-refresh and raised by one on each load-more, so the next
     * initData call fetches that page.
     */
    private int pageNum = 1;
    /**
     * Only "4" makes both requests read startDateMore/endDateMore and the extra filters; any other
     * value sends the dates that setDate computes.
     */
    private String dateTag = "0"; //0今日 1昨日 2本周 3本月 4按时间段
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_kai_order_money)
    TextView tvKaiOrderMoney;
    @BindView(R.id.tv_in_money)
    TextView tvInMoney;
    @BindView(R.id.tv_jiesuan_money)
    TextView tvJiesuanMoney;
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
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.tv_today_name)
    TextView tvTodayName;
    @BindView(R.id.view_today)
    View viewToday;
    @BindView(R.id.rlly_today)
    RelativeLayout rllyToday;
    @BindView(R.id.tv_yesterday_name)
    TextView tvYesterdayName;
    @BindView(R.id.view_yesterday)
    View viewYesterday;
    @BindView(R.id.rlly_yesterday)
    RelativeLayout rllyYesterday;
    @BindView(R.id.tv_week_name)
    TextView tvWeekName;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.rll_week)
    RelativeLayout rllWeek;
    @BindView(R.id.tv_month_name)
    TextView tvMonthName;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.rll_month)
    RelativeLayout rllMonth;
    @BindView(R.id.tv_date_name)
    TextView tvDateName;
    @BindView(R.id.view_date)
    View viewDate;
    @BindView(R.id.rll_date)
    RelativeLayout rllDate;
    @BindView(R.id.tv_xiangshu)
    TextView tvXiangshu;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.horizontalscroll)
    HorizontalScrollView horizontalscroll;
    @BindView(R.id.lly_top_date)
    LinearLayout llyTopDate;

    /**
     * Captured once when the activity is created; both date pickers open on this day.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Filled by setDate for the preset tabs; the custom-range tab also seeds them with today's
     * bounds.
     */
    private String startDate;
    private String endDate;
    /**
     * Decides which pair of date keys goes into the request map; any value other than "0" or "1"
     * sends no date keys at all.
     */
    private String queryType = "1"; //0制单日期 1采购日期

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_form_1);
        ButterKnife.bind(this);
        // initUI must run before initRecycle, because initRecycle ends with a refresh that calls
        // initData, and initData uses warehouseApi created in initUI.
        initBackBtn();
        initUI();
        initRecycle();
    }

    /**
     * 获取采购数据
     */
    private void initData() {
        // Request map for one list page; the keys match those built in initTopData except for the
        // paging values.
        Map<String, Object> map = new HashMap<>();
        // Custom-range mode sends whatever the user picked; either bound may be an empty string
        // when that field was cleared before searching.
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDateMore);
                map.put("CreateEndDate", endDateMore);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDateMore);
                map.put("ContractEndDate", endDateMore);
            }
            // The int filters stay 0 until onActivityResult fills them, so a custom range picked
            // only with the date tab sends zeros for these keys.
            map.put("AssCompanyId", AssCompanyId);
            map.put("CreateUser", CreateUser);
            map.put("Salesman", Salesman);
            map.put("BusinessType", BusinessType);
            map.put("SettlementType", SettlementType);
            map.put("DistributionType", DistributionType);
            map.put("OrderStatus", OrderStatus);
            map.put("ContractNo", ContractNo);
        } else {
            // Recomputed on every request, so a screen left open past midnight still asks for the
            // current today, week or month.
            setDate();
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDate);
                map.put("CreateEndDate", endDate);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDate);
                map.put("ContractEndDate", endDate);
            }
        }
        // Fixed page size of 20; for example pageNum 3 asks for rows 41 to 60.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);

        requestEnqueue(true,
                warehouseApi.querypurchaseasssummarybycondition(RequestBodies.toJsonBody(map)), new ApiCallback<PurchaseAmountListVO>() {
                    @Override
                    public void onFailure(Call<PurchaseAmountListVO> call, Throwable t) {
                        if (pageNum > 1) pageNum--;
                        // The view may be gone if the callback arrives after the activity's views
                        // are released, hence the null check before stopping the indicators.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onResponse(Call<PurchaseAmountListVO> call, Response<PurchaseAmountListVO> response) {
                        // A reply counts as good only when HTTP succeeded and the body status is
                        // the string "1"; otherwise the server message is shown as a toast.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<PurchaseAmountListVO.ContentBean> content = response.body().getContent();
                            // Page 1 comes from a refresh and replaces the list; any higher page
                            // comes from load-more and is appended.
                            if (pageNum == 1) {
                                adapter.refreshList(content);
                            } else {
                                adapter.addList(content);
                            }
                            // Empty state is judged on the whole accumulated list, so an empty
                            // later page keeps the rows already shown.
                            if (adapter.getContents().size() != 0) {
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
                        // Both indicators are stopped whichever action started the request, so
                        // neither spinner is left running.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycle() {
        // Sets up the list, its item click and its paging listener, then starts the first load.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new PurchaseChildAdapter(this);
        // Opening a row carries the current filter range into PurchaseSupplierListActivity, so the
        // detail screen matches the list.
        adapter.setOnItemClick(new PurchaseChildAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchaseAmountListVO.ContentBean content) {
                Intent intent = new Intent(PurchaseFormActivity.this, PurchaseSupplierListActivity.class);
                // In custom-range mode the extra filters are forwarded too; the company always
                // comes from the clicked row, never from the AssCompanyId filter.
                if (TextUtils.equals("4", dateTag)) {
                    intent.putExtra("startDate", startDateMore);
                    intent.putExtra("endDate", endDateMore);
                    intent.putExtra("CreateUser", CreateUser);
                    intent.putExtra("Salesman", Salesman);
                    intent.putExtra("BusinessType", BusinessType);
                    intent.putExtra("SettlementType", SettlementType);
                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("OrderStatus", OrderStatus);
                    intent.putExtra("ContractNo", ContractNo);
                } else {
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                }
                intent.putExtra("AssCompanyId", content.getAssCompanyId());
                intent.putExtra("AsscompanyName", content.getAssCompanyName());
                // queryType is passed so the detail screen knows whether the dates refer to
                // creation or purchase.
                intent.putExtra("queryType", queryType);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh reloads both the first page and the totals; load-more fetches only the
        // next list page, because the totals do not depend on paging.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initTopData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        // Called after the listener is set, so onRefresh fires and the first page and the totals
        // load as soon as the screen opens.
        recyclerview.refresh();
    }

    /**
     * 初始化页面
     */
    private void initUI() {
        // warehouseApi is shared by both request methods.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("采购查询");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_sousuo);
        // The custom date bar stays hidden until the custom-range tab or the advanced search puts
        // the screen into mode "4".
        llyTopDate.setVisibility(View.GONE);
    }

    /**
     * 数据统计(采购)
     */
    private void initTopData() {
        // Builds the same filters as initData so the totals always describe the rows being listed.
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.equals("4", dateTag)) {
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDateMore);
                map.put("CreateEndDate", endDateMore);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDateMore);
                map.put("ContractEndDate", endDateMore);
            }
            map.put("AssCompanyId", AssCompanyId);
            map.put("CreateUser", CreateUser);
            map.put("Salesman", Salesman);
            map.put("BusinessType", BusinessType);
            map.put("SettlementType", SettlementType);
            map.put("DistributionType", DistributionType);
            map.put("OrderStatus", OrderStatus);
            map.put("ContractNo", ContractNo);
        } else {
            setDate();
            if (TextUtils.equals("0", queryType)) {
                map.put("CreateBeginDate", startDate);
                map.put("CreateEndDate", endDate);
            } else if (TextUtils.equals("1", queryType)) {
                map.put("ContractBeginDate", startDate);
                map.put("ContractEndDate", endDate);
            }
        }
        // The summary does not depend on paging, so page 1 is always sent whatever pageNum is.
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        requestEnqueue(false,
                warehouseApi.querypurchasealldetailbycondition2(RequestBodies.toJsonBody(map)), new ApiCallback<PurchaseAmountVO>() {
                    // Failures are ignored, so the totals keep their previous values.
                    @Override
                    public void onFailure(Call<PurchaseAmountVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PurchaseAmountVO> call, Response<PurchaseAmountVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            PurchaseAmountVO.ContentBean content = response.body().getContent();
                            // Money values are shown with two decimals; counts are shown as plain
                            // integers.
                            tvKaiOrderMoney.setText(DisplayUtils.formatTwoDecimals(content.getContractMoney()));
                            tvInMoney.setText(DisplayUtils.formatTwoDecimals(content.getInStorageMoney()));
                            tvJiesuanMoney.setText(DisplayUtils.formatTwoDecimals(content.getSettlementMoney()));
                            tvOrderNum.setText(String.valueOf(content.getOrderCount()));
                            tvXiangshu.setText(String.valueOf(content.getItemCount()));
                            tvPartNum.setText(String.valueOf(content.getContractAmount()));
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }
                });
    }

    /**
     * 计算选择时间(日期查询)
     */
    private void setDate() {
        // Turns a preset dateTag into full-day bounds in startDate/endDate.
        switch (dateTag) {
            case "0":
                startDate = LabelSoundHelper.getTodayStartTime();
                endDate = LabelSoundHelper.getTodayEndTime();
                break;
            case "1":
                // Yesterday's date string gets the first and last second of the day, so the range
                // covers the whole day.
                startDate = LabelSoundHelper.getYesterday() + " 00:00:00";
                endDate = LabelSoundHelper.getYesterday() + " 23:59:59";
                break;
            case "2":
                // getWeekDateRange returns day strings under "startTime" and "stopTime", which get
                // the same day-bound times appended.
                Map<String, String> map = LabelSoundHelper.getWeekDateRange();
                startDate = map.get("startTime") + " 00:00:00";
                endDate = map.get("stopTime") + " 23:59:59";
                break;
            case "3":
                Date date = new Date();
                startDate = LabelSoundHelper.getMonthStartTime(date);
                endDate = LabelSoundHelper.getMonthEndTime(date);
                break;
            // For "4" nothing changes, because custom mode reads startDateMore/endDateMore
            // instead.
            default:
                break;
        }
    }

    /**
     * 初始化头部布局信息
     */
    private void initTopView() {
        // Resets all five tabs to the unselected colour and hides their underlines; each caller
        // then highlights only its own tab.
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
        // Scrolls the tab strip back to its start after a reset.
        horizontalscroll.fullScroll(View.FOCUS_UP);
    }

    /**
     * Created on the first showPopuwindow call and reused on later ones.
     */
    PopupWindow popupWindow;

    /**
     * 选择制单日期、采购日期 弹出框
     */
    private void showPopuwindow() {

        // The arrow shows the expanded state while the popup is open; the dismiss listener below
        // sets it back.
        ivSelectImg.setImageResource(R.mipmap.icon_check_zhankai);
        // The same layout serves both date kinds; its two labels are relabelled for creation date
        // and purchase date.
        View contentView = LayoutInflater.from(this).inflate(R.layout.form_popuwindow, null, false);
        TextView tvXiaoshou = contentView.findViewById(R.id.tv_xiaoshoudan);
        TextView tvChukudan = contentView.findViewById(R.id.tv_chukudan);
        tvChukudan.setText("采购日期");
        tvXiaoshou.setText("制单日期");

        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Giving the popup a transparent background lets touches outside it dismiss it,
            // together with setOutsideTouchable.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(llySelect);
        }
        tvXiaoshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the date kind keeps the current range but moves it to the other pair of
                // request keys, then reloads the totals and the first page.
                queryType = "0";
                tvSelectName.setText("制单日期");
                initTopData();
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        tvChukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryType = "1";
                tvSelectName.setText("采购日期");
                initTopData();
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        // Runs on every dismissal, whether from a choice or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSelectImg.setImageResource(R.mipmap.icon_check_shouqi);
            }
        });
    }

    /**
     * The custom range used only when dateTag is "4"; values have the form "yyyy-MM-dd HH:mm:ss",
     * or are empty or null.
     */
    private String startDateMore;
    private String endDateMore;
    /**
     * Advanced filters returned by PurchaseSearchSeniorActivity; each int is 0 when the result has
     * no value for it.
     */
    private int AssCompanyId;
    private int CreateUser;
    private int Salesman;
    /**
     * Only used inside onActivityResult to choose startDateMore/endDateMore and queryType.
     */
    private String CreateBeginDate;
    private String CreateEndDate;
    private String ContractBeginDate;
    private String ContractEndDate;
    private String BusinessType;
    private String SettlementType;
    private String DistributionType;
    private String OrderStatus;
    private String ContractNo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the advanced search launched from shdz_add.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                CreateUser = data.getIntExtra("CreateUser", 0);
                Salesman = data.getIntExtra("Salesman", 0);
                CreateBeginDate = data.getStringExtra("CreateBeginDate");
                CreateEndDate = data.getStringExtra("CreateEndDate");
                ContractBeginDate = data.getStringExtra("ContractBeginDate");
                ContractEndDate = data.getStringExtra("ContractEndDate");
                BusinessType = data.getStringExtra("BusinessType");
                SettlementType = data.getStringExtra("SettlementType");
                DistributionType = data.getStringExtra("DistributionType");
                OrderStatus = data.getStringExtra("OrderStatus");
                ContractNo = data.getStringExtra("ContractNo");

                // Creation dates win when either bound is filled; purchase dates are used only
                // when both creation bounds are empty. If neither is filled, the previous custom
                // range and queryType stay.
                if (!TextUtils.isEmpty(CreateBeginDate) || !TextUtils.isEmpty(CreateEndDate)) {
                    startDateMore = CreateBeginDate;
                    endDateMore = CreateEndDate;
                    queryType = "0";
                    tvSelectName.setText("制单日期");
                } else if (!TextUtils.isEmpty(ContractBeginDate) || !TextUtils.isEmpty(ContractEndDate)) {
                    startDateMore = ContractBeginDate;
                    endDateMore = ContractEndDate;
                    queryType = "1";
                    tvSelectName.setText("采购日期");
                }
                // Any advanced search puts the screen into custom-range mode and highlights the
                // custom tab.
                initTopView();
                llyTopDate.setVisibility(View.VISIBLE);
                tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewDate.setVisibility(View.VISIBLE);
                dateTag = "4";
                if (!TextUtils.isEmpty(startDateMore)) {
                    // Only the date part before the space is shown, for example "yyyy-MM-dd
                    // HH:mm:ss" becomes "yyyy-MM-dd".
                    tvFormStartDate.setText(startDateMore.split(" ")[0]);
                } else {
                    tvFormStartDate.setText("");
                }
                if (!TextUtils.isEmpty(endDateMore)) {
                    tvFormEndDate.setText(endDateMore.split(" ")[0]);
                } else {
                    tvFormEndDate.setText("");
                }
                // All filters are set before both requests start, so the list and the totals use
                // the same filters.
                recyclerview.refresh();
                initTopData();
            }
        }
    }

    @OnClick({R.id.shdz_add, R.id.iv_empty, R.id.rlly_today, R.id.rlly_yesterday, R.id.rll_week,
            R.id.rll_month, R.id.rll_date, R.id.rll_start_date, R.id.rll_end_date, R.id.tv_form_search,
            R.id.lly_select})
    public void onViewClicked(View view) {
        // Dispatches the tab, date, search, popup and advanced-search clicks bound by ButterKnife.
        switch (view.getId()) {
            // Tapping the empty-state image retries both requests.
            case R.id.iv_empty:
                initTopData();
                recyclerview.refresh();
                break;
            // Picking a date only stores it; nothing reloads until the search button is pressed.
            case R.id.rll_start_date:
                new DatePickerDialog(PurchaseFormActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so 1 is added; month and day are padded to
                        // two digits, for example month 2 and day 5 become "-03-05".
                        String time = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvFormStartDate.setText(time);
                        // The start bound gets the first second of the day.
                        startDateMore = time + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rll_end_date:
                new DatePickerDialog(PurchaseFormActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String time = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvFormEndDate.setText(time);
                        // The end bound gets the last second of the day, so the whole chosen day
                        // is included.
                        endDateMore = time + " 23:59:59";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_form_search:
                // The range is rebuilt from the visible text, so a cleared field sends an empty
                // string for that bound.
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
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.rlly_today:
                initTopView();
                // Preset tabs hide the custom date bar; setDate fills the range on the next
                // request.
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
            case R.id.rll_date:
                initTopView();
                llyTopDate.setVisibility(View.VISIBLE);
                tvDateName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewDate.setVisibility(View.VISIBLE);
                dateTag = "4";
                // The custom range starts as today; startDate/endDate are also set here, so
                // opening a row still has today's bounds available.
                startDate = LabelSoundHelper.getTodayStartTime();
                endDate = LabelSoundHelper.getTodayEndTime();

                tvFormStartDate.setText(startDate.split(" ")[0]);
                tvFormEndDate.setText(endDate.split(" ")[0]);
                startDateMore = startDate;
                endDateMore = endDate;
                recyclerview.refresh();
                initTopData();
                break;
            case R.id.shdz_add:
                // The reply arrives in onActivityResult with request code 100.
                startActivityForResult(new Intent(PurchaseFormActivity.this, PurchaseSearchSeniorActivity.class), 100);
                break;
            default:
                break;
        }
    }
}
