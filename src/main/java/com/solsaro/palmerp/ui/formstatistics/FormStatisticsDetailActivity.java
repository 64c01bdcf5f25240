/*
 * Shows form statistics for one branch shop and date range as five tab fragments, and lets the
 * user change the shop and the dates. onCreate binds the views, then initUI reads the order type,
 * date type, start and end datetimes and shop from the starting intent and builds each fragment
 * from them. getBranchList then fetches the shop list that fills the picker. startDate, endDate
 * and branchShopId are shared state: the date dialogs and the shop popup rewrite them, and the
 * search button or a shop pick passes them in an EventBuyFormBean to b on the default EventBus.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DensityUtil;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.EventBuyFormBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FormStatisticsDetailActivity extends BaseActivity {
    /**
     * Tab titles in the same order as the fragments added in initUI; titles[i] labels the i-th
     * fragment.
     */
    private String[] titles = new String[]{"采购", "销售", "收款", "付款", "费用"};

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    @BindView(R.id.peidata_tablayout)
    TabLayout peidataTablayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_branch_shop)
    TextView tvBranchShop;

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

    private ErpApi warehouseApi;

    /**
     * Read only for the starting year, month and day of both date dialogs and never advanced, so
     * each dialog opens on the date this field was created, not on the last date picked.
     */
    private Calendar c = Calendar.getInstance();

    private LitviewAdapter listAdapter;
    /**
     * Created on the first showPopuWindow call and reused after that, so its width and height are
     * settled when it is first created.
     */
    private PopupWindow popupWindow;

    private TabAdapter adapter;
    /**
     * Shop names in the same order as branchShopList, so a row position in the popup indexes both
     * lists.
     */
    private List<String> list = new ArrayList<>();
    private List<BussinssTypeListBean.ContentBean> branchShopList = new ArrayList<>();

    private String OrderType;
    private String DateType;
    /**
     * Datetime strings: the part before the first space is shown as the date, and the date dialogs
     * rewrite them with a 00:00:00 or 23:59:59 time so the range covers whole days.
     */
    private String startDate;
    private String endDate;
    private String branchShopName;
    /**
     * 0 when the intent has no branchShopId extra, which is the getIntExtra default used below.
     */
    private int branchShopId;

    /**
     * Posts an empty JSON body. On a status of "1" both lists are replaced together, so names and
     * beans stay aligned; a failure or any other status leaves the previous lists unchanged.
     */
    private void getBranchList() {
        HashMap map = new HashMap<>();

        requestEnqueue(false, warehouseApi.getmerchantlistbyparent(RequestBodies.toJsonBody(map)), new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    branchShopList.clear();
                    list.clear();
                    branchShopList.addAll(response.body().getContent());
                    for (int i = 0; i < branchShopList.size(); i++) {
                        list.add(branchShopList.get(i).getName());
                    }
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("报表统计");

        //获取上个Activity传来的值
        OrderType = getIntent().getStringExtra("OrderType");
        DateType = getIntent().getStringExtra("DateType");
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");

        branchShopName = getIntent().getStringExtra("branchShopName");
        branchShopId = getIntent().getIntExtra("branchShopId", 0);
        tvBranchShop.setText(branchShopName);

        adapter = new TabAdapter(getSupportFragmentManager());
        // Each fragment gets the values as they are at creation; later changes reach the fragments
        // only through the EventBuyFormBean handed to b.
        adapter.addFragment(BuyFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType), titles[0]);
        adapter.addFragment(SaleFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType), titles[1]);
        adapter.addFragment(GatheringFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType), titles[2]);
        adapter.addFragment(PayFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType), titles[3]);
        adapter.addFragment(CostFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType), titles[4]);
        viewpager.setAdapter(adapter);
        peidataTablayout.setupWithViewPager(viewpager);
        peidataTablayout.setTabMode(TabLayout.MODE_FIXED);


        // Treats the TabLayout's first child as the LinearLayout of tabs. Middle dividers put a
        // vertical divider between adjacent tabs, inset by 15dp converted to pixels.
        LinearLayout linearLayout = (LinearLayout) peidataTablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 15.0F));

        // Shows only the text before the first space, so "D 00:00:00" displays as "D"; this relies
        // on the start and end extras being present.
        tvFormStartDate.setText(startDate.split(" ")[0]);
        tvFormEndDate.setText(endDate.split(" ")[0]);
    }


    /**
     * Adapter for the shop popup, with one inflated row per name; getItem returns the position
     * itself, not the name.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //获取view
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView name = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            name.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Shows the shop picker below the given TextView at that view's width, switches its right icon
     * to the expanded icon while the picker is open, and switches it back on dismiss.
     */
    private void showPopuWindow(final TextView view) {

        //加载popu布局
        View contentView = LayoutInflater.from(FormStatisticsDetailActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        listAdapter = new LitviewAdapter(FormStatisticsDetailActivity.this, list);
        listView.setAdapter(listAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            //如果数量多余5条，设置固定高度
            if (listAdapter.getCount() > 5) {
//                    设置popu窗体固定高度为5条目的高度
                View temp = listAdapter.getView(0, null, listView);
//                    推算内容视图的高度
                temp.measure(0, 0);
                // Caps the popup at five rows. With more than five shops, the first row is
                // measured with no size limit and the height is set to five rows; for example,
                // 40px rows and 12 shops give 200px, and the rest scroll. This runs only when the
                // popup is first created, so a list that grows later keeps that height.
                int height = temp.getMeasuredHeight();
                popupWindow.setHeight(5 * height);
            }

            // A transparent background is set together with outside touch, so a tap outside the
            // popup dismisses it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }


        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes branchShopList directly; this holds because list was built from
                // it in the same order.
                branchShopId = branchShopList.get(position).getId();
                tvBranchShop.setText(branchShopList.get(position).getName());
                // Hands the new shop with the current dates to b right away, without waiting for
                // the search button.
                EventBus.getDefault().post(new EventBuyFormBean(startDate, endDate, branchShopId));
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_detaile_detail);
        // Binding must come before initUI, which writes to the bound views; getBranchList runs
        // last because it needs warehouseApi from initUI.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getBranchList();
    }

    @OnClick({R.id.tv_branch_shop, R.id.rll_start_date, R.id.rll_end_date, R.id.tv_form_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_branch_shop:
                showPopuWindow(tvBranchShop);
                break;
            case R.id.rll_start_date:
                new DatePickerDialog(FormStatisticsDetailActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // The month is shifted up from its zero-based value and left unpadded,
                        // while the day is padded to two digits, so monthOfYear 2 and dayOfMonth 7
                        // give year-3-07. The new start is passed on only when search or a shop
                        // pick hands it to b.
                        String mStartDate = year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);

                        startDate = mStartDate + " " + "00:00:00";

                        tvFormStartDate.setText(mStartDate);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
                ).show();
                break;
            case R.id.rll_end_date:
                new DatePickerDialog(FormStatisticsDetailActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        String mEndDate = year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);

                        // An end-of-day time keeps the whole chosen end date inside the range.
                        endDate = mEndDate + " " + "23:59:59";

                        tvFormEndDate.setText(mEndDate);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
                ).show();
                break;
            case R.id.tv_form_search:
                viewpager.getCurrentItem();

                // Sends the current range and shop in the same bean whichever tab is showing.
                EventBus.getDefault().post(new EventBuyFormBean(startDate, endDate, branchShopId));
                break;
        }
    }

}
