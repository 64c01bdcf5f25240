/*
 * Builds the filter screen for searching shipments and opens a result screen for delivery orders
 * or self-pickup orders. The set of warehouses is loaded once at start into houseList, and the
 * popup list edits its selection flags in place. When the popup closes, those flags become the
 * warehouse-id and merchant-id lists. Dates, client, order number and those lists are kept in
 * fields and then packed into the Intent on search. Reset clears the fields and the selection
 * flags together.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.DatePicker;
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
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DelivergoodsSendOrSelfSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_select_send_point)
    TextView tvSelectSendPoint;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.iv_del_select_send_point)
    ImageView ivDelSelectSendPoint;

    private UserApi loginApi;
    /**
     * Single warehouse and merchant ids received from the caller; they are only forwarded to the
     * client picker, not used in the search.
     */
    private int WarehouseId;
    private int mchId;
    /**
     * Chooses the result screen on search: 1 opens the delivery result, 2 the self-pickup result.
     */
    private int type;
    private String DistributionType;
    /**
     * Captured once when the activity is created and never refreshed, so both date pickers always
     * open on that day.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty string means no lower bound; once a date is picked it holds "yyyy-MM-dd 00:00:00".
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Client id returned by the client picker; 0 means no client filter and is restored by the
     * clear icon and by reset.
     */
    private int assCompanyId=0;
    private int logisticsId=0;
    private int popuTag = 0;
    /**
     * Set to null before each opening so a new window is built around a freshly inflated list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Ids of the selected warehouses, rebuilt each time the popup closes and sent as the
     * "WarehouseId" extra on search.
     */
    private ArrayList<Integer> listWarehouse = new ArrayList<>();
    /**
     * Distinct merchant ids of the selected warehouses, rebuilt with listWarehouse and sent as the
     * "mchId" extra.
     */
    private ArrayList<Integer> mchList = new ArrayList<>();
    /**
     * Shared by the popup adapter and the dismiss handler; each bean's select flag is the only
     * record of which warehouses are ticked.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();


    @OnClick({R.id.tv_search,R.id.tv_reset,R.id.tv_client_name, R.id.tv_select_send_point, R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date, R.id.iv_del_end_date, R.id.iv_del_client, R.id.iv_del_order_num})
    public void onViewClicked(View view) {
        // Only the two date cases assign this, and the single show() call after the switch
        // displays it.
        DatePickerDialog datePickerDialog = null;
        Intent intent = null;
        switch (view.getId()) {

            case R.id.tv_client_name:
                intent = new Intent(this, DelivergoodsClientListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("DistributionType", DistributionType);
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // client's name and id.
                startActivityForResult(intent, 100);
                break;

            case R.id.tv_select_send_point:
                popupWindow = null;
                showPopuWindow(tvSelectSendPoint);
                break;

            case R.id.tv_start_date:
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String dateStrDayTemp = "";
                        String dateStrMonthTemp = "";
                        // DatePicker months start at 0, so 1 is added and values below 10 get a
                        // leading zero, e.g. month 2 and day 5 become "03" and "05".
                        dateStrMonthTemp = (month + 1) < 10 ? ("0" + (month + 1)) : (month + 1) + "";
                        dateStrDayTemp = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                        String endTimeStr = year + "-" + dateStrMonthTemp + "-" + dateStrDayTemp;
                        tvStartDate.setText(endTimeStr);
                        // Midnight is appended so the start date includes the whole chosen day.
                        startTime = endTimeStr + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePickerStart = datePickerDialog.getDatePicker();
                // Days after today are disabled in the picker.
                datePickerStart.setMaxDate(new Date().getTime());
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_end_date:
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String dateStrDayTemp = "";
                        String dateStrMonthTemp = "";
                        dateStrMonthTemp = (month + 1) < 10 ? ("0" + (month + 1)) : (month + 1) + "";
                        dateStrDayTemp = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                        String endTimeStr = year + "-" + dateStrMonthTemp + "-" + dateStrDayTemp;
                        tvEndDate.setText(endTimeStr);
                        // 23:59:59 is appended so the end date covers the whole chosen day.
                        endTime = endTimeStr + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePickerEnd = datePickerDialog.getDatePicker();
                datePickerEnd.setMaxDate(new Date().getTime());
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;

            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId=0;
                break;
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.tv_search:
                intent = new Intent();
                // The class is picked here, and the same extras go to either result screen.
                if(type==1){
                    intent.setClass(this,DelivergoodsSendResultActivity.class);
                }else if(type==2){
                    intent.setClass(this,DelivergoodsSelfResultActivity.class);
                }
                // Lists are sent, not the single ids received in onCreate. Both are
                // ArrayList<Integer>, so they travel as Serializable extras.
                intent.putExtra("WarehouseId",listWarehouse);
                intent.putExtra("mchId",mchList);
                intent.putExtra("DistributionType",DistributionType);
                intent.putExtra("SendStartTime",startTime);
                intent.putExtra("SendEndTime",endTime);
                intent.putExtra("AssCompanyId",assCompanyId);
                // Trimmed, so an order number of only spaces is sent as an empty string.
                intent.putExtra("BusinessNo", edOrderNum.getText().toString().trim());
                startActivity(intent);
                break;
        }

        if (datePickerDialog != null) {
            datePickerDialog.show();
        }
    }

    /**
     * Clears every filter shown on the screen. It also unticks each warehouse in houseList,
     * because the popup draws its ticks from those flags and would otherwise show the old
     * selection.
     */
    private void clearView() {
        ivDelOrderNum.setVisibility(View.GONE);
        edOrderNum.setText("");
        ivDelClient.setVisibility(View.GONE);
        tvClientName.setText("");
        assCompanyId=0;
        logisticsId=0;
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        tvSelectSendPoint.setText("");
        listWarehouse.clear();
        mchList.clear();
        for (int i = 0; i < houseList.size(); i++) {
            houseList.get(i).setSelect(false);
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initUI touches them, and initUI must create loginApi before
        // initData uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_send_or_self_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * Asks for warehouse type "1" across all merchants (MerchantId 0) and flattens each merchant's
     * warehouse list into houseList. On failure nothing is added, so the popup opens empty.
     */
    private void initData() {
        Map<String,Object> map=new HashMap<>();
        map.put("MerchantId",0);
        map.put("WarehouseType","1");
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodies.toJsonBody(map)), new ApiCallback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                showToast("仓库获取失败",false);
            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Warehouses are only added when the status string is exactly "1". Any other
                // status shows the server message, or a fixed text if the message is empty.
                if(response.body()!=null&&response.body().getStatus().equals("1")){
                    List<MchAndWarehouseListBean.ContentBean> list = response.body().getContent();
                    for (int i = 0; i < list.size(); i++) {
                        houseList.addAll(list.get(i).getWarehouseList());
                    }

                }else{
                    showToast(response.body()==null||TextUtils.isEmpty(response.body().getMessage())?"仓库获取失败":response.body().getMessage(),false);
                }

            }
        });
    }

    private void initUI() {

        // The extras are read before any click can happen, because the search and client-picker
        // cases rely on them.
        loginApi = initApi(UserApi.class);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        type = getIntent().getIntExtra("type", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        titleNameText.setText("发货查询");
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible exactly while the field holds text, so clearing the
                // text by any means also hides it.
                if (TextUtils.isEmpty(charSequence.toString()))
                    ivDelOrderNum.setVisibility(View.GONE);
                else
                    ivDelOrderNum.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * The adapter wraps houseList itself rather than a copy, so ticks made in the list change the
     * shared beans and are kept across openings.
     */
    private void showPopuWindow(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = inflate.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, houseList);
        listview.setAdapter(adapter);
        if (popupWindow == null) {
            // Width matches the anchor view. The true focusable flag, together with outside touch,
            // makes a tap outside dismiss the window, which runs the handler below.
            popupWindow = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Switches the arrow icon to its open state; the dismiss handler switches it back.
        ivDelSelectSendPoint.setImageResource(R.mipmap.icon_pandian_zhankai);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap flips one warehouse's flag; redrawing the list updates its tick image.
                houseList.get(i).setSelect(!houseList.get(i).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectSendPoint.setImageResource(R.mipmap.icon_pandian_shouqi);
                // A HashSet drops repeated merchant ids, so three ticked warehouses from two
                // merchants give listWarehouse size 3 and mchList size 2.
                Set<Integer> set=new HashSet<>();
                // Remembers the index of the last ticked warehouse, which is only read when
                // exactly one is ticked.
                int j = -1;
                listWarehouse.clear();
                for (int i = 0; i < houseList.size(); i++) {
                    if (houseList.get(i).isSelect()) {
                        set.add(houseList.get(i).getMerchantId());
                        listWarehouse.add(houseList.get(i).getId());
                        j = i;
                    }
                }
                if (listWarehouse.size() == 0) {
                    tvSelectSendPoint.setText("");
                } else if (listWarehouse.size() == 1) {
                    // One pick shows "merchant/warehouse"; two or more show only the count.
                    tvSelectSendPoint.setText(houseList.get(j).getMerchantName() + "/" + houseList.get(j).getWarehouseName());
                } else {
                    tvSelectSendPoint.setText("多选(" + listWarehouse.size() + ")个");
                }
                mchList.clear();
                // HashSet iteration order is not defined, so the order of mchList may differ from
                // the list order.
                for(Integer id:set){
                    mchList.add(id);
                }
            }
        });


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the client picker's result with RESULT_OK is handled. A cancelled pick leaves the
        // previous client untouched.
        if (resultCode == RESULT_OK && requestCode == 100) {

            if (data != null) {
                String name = data.getStringExtra("name");
                tvClientName.setText(name);
                assCompanyId = data.getIntExtra("id", 0);
                // The clear icon appears only for a non-empty name, even though the id is stored
                // either way.
                if (!TextUtils.isEmpty(name))
                    ivDelClient.setVisibility(View.VISIBLE);
            }

        }
    }

    //内部类进行PopuWindow的布局重写
    class LitviewAdapter extends BaseAdapter {
        /**
         * Rows are drawn from the same list object the activity edits, so notifyDataSetChanged
         * reflects tick changes without a new adapter.
         */
        private Context context;
        private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list;

        public LitviewAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position rather than the bean; the click handler reads houseList directly
         * and does not use this value.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Each call inflates a new row and ignores the recycled view, so every row shows the
         * current name and tick image from its bean.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more,  null);
            TextView textView =inflate.findViewById(R.id.tv_ware_house_name);
            ImageView imageView =  inflate.findViewById(R.id.iv_select);
            textView.setText(list.get(i).getMerchantName()+"/"+list.get(i).getWarehouseName());
            imageView.setImageResource(list.get(i).isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);

            return inflate;
        }
    }
}
