/*
 * Collects optional filters (client, supplier, delivery person, start and end day) for one of
 * three dispatch queries, then starts the matching result screen with those filters as extras. The
 * query kind comes from the "type" extra read in initUI, which must run before any click because
 * the search branch reads it again. Client, supplier and person are chosen in other activities
 * started for a result; onActivityResult writes the returned id into a field and the name into the
 * matching view. Unset filters are always sent as 0 for ids and "" for times. Each filter's delete
 * icon clears that filter, and reset clears them all.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.Calendar;
import java.util.Date;

public class DispatchSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * 0 means no client filter; it is set only by request 101 in onActivityResult and is cleared
     * by the delete icon and reset.
     */
    private int clientId; //客户
    private int supplierId; //供应商
    /**
     * Filled from the "id" extra returned for request 103; 0 means no filter.
     */
    private int saleManId; //送货人
    /**
     * Taken once when the activity is built, so both date dialogs open on that day rather than
     * re-reading the clock on each click.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * "" means no start bound; a chosen day is stored as "yyyy-MM-dd 00:00:00".
     */
    private String startTime = "";
    /**
     * "" means no end bound; a chosen day is stored as "yyyy-MM-dd 23:59:59".
     */
    private String endTime = "";
    /**
     * Expected to be "1", "2" or "3"; it picks both the title and the result activity the search
     * opens.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        // Any other value leaves the title as the layout sets it, and the search button then opens
        // nothing.
        type = getIntent().getStringExtra("type");
        if(type.equals("1")){
            titleNameText.setText("待取货查询");
        }else if(type.equals("2")){
            titleNameText.setText("待入库查询");
        }else if(type.equals("3")){
            titleNameText.setText("入库历史查询");
        }
    }

    /**
     * One handler serves every clickable view. The request codes 101, 102 and 103 used here are
     * what onActivityResult switches on to know which filter a result fills.
     */
    @OnClick({R.id.tv_client_name, R.id.iv_del_client_name, R.id.tv_supplier_name,
            R.id.iv_del_supplier_name, R.id.tv_sale_man_name, R.id.iv_del_sale_man,
            R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date, R.id.iv_del_end_date,
            R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                Intent clintIntent = new Intent(DispatchSearchActivity.this, ClientListActivity.class);
                // The client and supplier pickers are the same activity; "SearchType" tells it
                // which list to show, and the request code tells onActivityResult which field to
                // fill.
                clintIntent.putExtra("SearchType", "1");
                startActivityForResult(clintIntent, 101);
                break;
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                // Resetting to 0 drops this filter from the next search.
                clientId = 0;
                break;
            case R.id.tv_supplier_name:
                Intent supplierIntent = new Intent(DispatchSearchActivity.this, ClientListActivity.class);
                supplierIntent.putExtra("SearchType", "2");
                startActivityForResult(supplierIntent, 102);
                break;
            case R.id.iv_del_supplier_name:
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                supplierId = 0;
                break;
            case R.id.tv_sale_man_name:
                Intent intent = new Intent(DispatchSearchActivity.this, DelivergoodsUserListActivity.class);
                // The person list is opened with "type" "2"; its reply carries "name" and "id".
                intent.putExtra("type","2");
                startActivityForResult(intent, 103);
                break;
            case R.id.iv_del_sale_man:
                tvSaleManName.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
                saleManId = 0;
                break;
            case R.id.tv_start_date:
                DatePickerDialog startDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so 1 is added; a picked month index of
                        // 2 and day 7 become "03" and "07".
                        month = month + 1;
                        String mon = month < 10 ? "0" + month : "" + month;
                        String d = day < 10 ? "0" + day : "" + day;
                        // Zero padding keeps the text at a fixed yyyy-MM-dd width for the query
                        // string.
                        String time = year + "-" + mon + "-" + d;
                        tvStartDate.setText(time);
                        // Midnight makes the whole first day fall inside the range.
                        startTime = time + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker startDatePicker = startDialog.getDatePicker();
                Date startMaxDate = new Date();
                // Capping at the current moment stops a future day from being chosen as the start.
                startDatePicker.setMaxDate(startMaxDate.getTime());
                startDialog.show();
                break;
            case R.id.iv_del_start_date:
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvStartDate.setText("");
                break;
            case R.id.tv_end_date:
                DatePickerDialog endDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        month = month + 1;
                        String mon = month < 10 ? "0" + month : "" + month;
                        String d = day < 10 ? "0" + day : "" + day;
                        String time = year + "-" + mon + "-" + d;
                        tvEndDate.setText(time);
                        // 23:59:59 makes the whole last day fall inside the range.
                        endTime = time + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker endDatePicker = endDialog.getDatePicker();
                Date endMaxDate = new Date();
                // The end day is capped at the current moment just like the start.
                endDatePicker.setMaxDate(endMaxDate.getTime());
                endDialog.show();
                break;
            case R.id.iv_del_end_date:
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvEndDate.setText("");
                break;
            // Restores every filter to the same unset value its own delete icon would give.
            case R.id.tv_reset:
                tvClientName.setText("");
                tvSupplierName.setText("");
                tvSaleManName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                ivDelSupplierName.setVisibility(View.GONE);
                ivDelSaleMan.setVisibility(View.GONE);
                clientId = 0;
                supplierId = 0;
                saleManId = 0;
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvStartDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvEndDate.setText("");
                break;
            case R.id.tv_search:
                // The result screen receives ids (0 when unset) and time strings ("" when unset)
                // under these keys.
                Intent intent2 = new Intent();
               intent2.putExtra("clientId",clientId);
               intent2.putExtra("supplierId",supplierId);
               intent2.putExtra("saleManId",saleManId);
               intent2.putExtra("startTime",startTime);
               intent2.putExtra("endTime",endTime);
               if(type.equals("1")){
                   intent2.setClass(this,DispatchWaitTakeResultActivity.class);
               }else if(type.equals("2")){
                   intent2.setClass(this,DispatchWaitWarehousResultActivity.class);
               }else if(type.equals("3")){
                   intent2.setClass(this,DispatchInHistoryResultActivity.class);
               }else{
                   // An unrecognised type returns without starting anything.
                   return;
               }
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK, so the filter already chosen
        // stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        // The client and supplier pickers both return a serialized
                        // ClientListBean.ContentBean under "client" inside the "bundle" extra. Its
                        // company id and name fill whichever filter the request code picked.
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        clientId = contentBean.getAssCompanyId();
                        tvClientName.setText(contentBean.getAssCompanyName());
                        ivDelClientName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 102:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        supplierId = contentBean.getAssCompanyId();
                        tvSupplierName.setText(contentBean.getAssCompanyName());
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleManName.setText(name);
                        // When the "id" extra is missing it falls back to 0, which the search
                        // treats as no filter.
                        saleManId = data.getIntExtra("id",0);
                        ivDelSaleMan.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }


}
