/*
 * Collects filter criteria for a sales order query and passes them to SpeedySaleResultActivity
 * when the search button is pressed. Each filter is kept in two places: as text on a view, and as
 * a field holding the value to send. A small delete icon appears once a value is chosen and is
 * hidden again when that value is cleared. Client, logistics, sales person and bill creator are
 * picked in other activities started for a result and written back in onActivityResult by request
 * code. Dates come from DatePickerDialog callbacks, and three fixed-choice filters use a drop-down
 * PopupWindow filled from the shared list. The popuTag field tells the drop-down's click and
 * dismiss handlers which view and field to update, so it must be set before showPopuWindow runs.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate, which also wires
 * onViewClicked, so none of them can be used before binding.
 */
public class SpeedySaleSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_contract_num)
    EditText tvContractNum;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_jiesuan_type)
    TextView tvJiesuanType;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_bill_man)
    TextView tvBillMan;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.tv_bill_start_date)
    TextView tvBillStartDate;
    @BindView(R.id.tv_bill_end_date)
    TextView tvBillEndDate;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.iv_del_contract_num)
    ImageView ivDelContractNum;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.iv_del_bill_man)
    ImageView ivDelBillMan;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.iv_del_bill_start_date)
    ImageView ivDelBillStartDate;
    @BindView(R.id.iv_del_bill_end_date)
    ImageView ivDelBillEndDate;

    /**
     * Rebuilt on every showPopuWindow call around the shared list, so it always shows the options
     * most recently loaded into that list.
     */
    private LitviewAdapter adapter;
    /**
     * Set to null by each drop-down click before showPopuWindow, so a new window is built with the
     * width of the view it drops from.
     */
    private PopupWindow popupWindow;

    /**
     * Filter values sent to the result screen; 0 for the ids and an empty string for the others is
     * the cleared state that the delete icons and reset restore.
     */
    private int assCompanyId = 0;
    /**
     * Never assigned from a click; the text watcher on tvContractNum keeps it equal to whatever
     * the field holds.
     */
    private String contractNo = "";
    /**
     * This field, settlementType and distributionType hold the code strings chosen in the
     * drop-down; the first option of each list sets an empty string.
     */
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    /**
     * The four time strings are built by the date callbacks as the picked day plus a fixed time of
     * day, so a start and end pair spans whole days.
     */
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    private int logisticsId = 0;

    /**
     * This same list object is handed to LitviewAdapter and read by the item click handler, so
     * index i in a click points into whichever option set was loaded last.
     */
    private List<String> list = new ArrayList<>();
    /**
     * 1 means contract status, 2 settlement type and 3 send type; it stays set after the popup
     * closes, and the dismiss listener reads it to know which arrow to restore.
     */
    private int popuTag = 0;
    /**
     * Created once with the activity, so every date picker opens on that day rather than on the
     * last date chosen.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * setContentView must come before ButterKnife.bind, which looks views up in the inflated
     * layout, and initUI must come after, because it uses the bound tvContractNum.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void init() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date(System.currentTimeMillis());

        String nowdate = simpleDateFormat.format(date);

        beginCreateTime = nowdate + " 00:00:00";
        endCreateTime = nowdate + " 23:59:59";
        beginSaleTime = nowdate + " 00:00:00";
        endSaleTime = nowdate + " 23:59:59";
        tvSaleStartDate.setText(nowdate);
        tvSaleEndDate.setText(nowdate);
        tvBillStartDate.setText(nowdate);
        tvBillEndDate.setText(nowdate);

    }

    /**
     * Sets the title and attaches the watcher that ties the contract number field to contractNo.
     */
    private void initUI() {
        titleNameText.setText("销售单查询");
        tvContractNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText("") from the delete icon and from reset,
                // which is how those paths clear contractNo. The icon is only ever shown here;
                // hiding it is left to the click cases.
                contractNo = s.toString();
                if (!TextUtils.isEmpty(contractNo)) {
                    ivDelContractNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * One handler serves every clickable filter view. Each case either clears one filter, opens a
     * picker or drop-down, or runs reset or search. The local variables are declared once above
     * the switch because all cases share one scope.
     */
    @OnClick({R.id.iv_del_client_name, R.id.iv_del_contract_num, R.id.iv_del_logistics, R.id.iv_del_sale_man,
            R.id.iv_del_bill_man, R.id.iv_del_sale_start_date, R.id.iv_del_sale_end_date, R.id.iv_del_bill_start_date,
            R.id.tv_client_name, R.id.tv_reset, R.id.tv_bill_man, R.id.tv_bill_start_date, R.id.tv_bill_end_date,
            R.id.tv_contract_status, R.id.tv_jiesuan_type, R.id.tv_logistics, R.id.tv_sale_man, R.id.tv_sale_start_date, R.id.tv_sale_end_date, R.id.tv_search, R.id.tv_send_type, R.id.iv_del_bill_end_date})
    public void onViewClicked(View view) {
        DatePickerDialog datePickerDialog;
        DatePicker datePicker;
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_bill_end_date:
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                break;
            // Only the text is cleared here; the watcher then sets contractNo to the empty string.
            case R.id.iv_del_contract_num:
                tvContractNum.setText("");
                ivDelContractNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics:
                logisticsId = 0;
                tvLogistics.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case R.id.iv_del_sale_man:
                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bill_man:
                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_sale_start_date://开票开始时间
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_sale_end_date://开票结束时间
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bill_start_date://制单开始时间
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                break;
            // Opens a picker starting at the calendar day; the chosen day becomes the sale start,
            // beginning at midnight.
            case R.id.tv_sale_start_date://开票开始时间
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // Year i, zero-based month i1 and day i2 are joined as yyyy-MM-dd with
                        // zero padding, so a month index of 2 becomes "03" and a day of 7 becomes
                        // "07".
                        String date = i + "-" + ((i1 + 1) < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvSaleStartDate.setText(date);
                        beginSaleTime = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker = datePickerDialog.getDatePicker();
                Date now = new Date();
                // Capping at the current time keeps future days out of the picker; the same cap is
                // applied to the other three date pickers.
                datePicker.setMaxDate(now.getTime());
                datePickerDialog.show();
                break;
            case R.id.tv_sale_end_date://开票结束时间
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvSaleEndDate.setText(date);
                        // End dates get the last second of the day so orders made late on that day
                        // still fall inside the range.
                        endSaleTime = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker = datePickerDialog.getDatePicker();
                Date now1 = new Date();
                datePicker.setMaxDate(now1.getTime());
                datePickerDialog.show();
                break;
            // Same flow as the sale date pickers, but the result goes to the bill creation range
            // in beginCreateTime and endCreateTime.
            case R.id.tv_bill_start_date://制单开始时间
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvBillStartDate.setText(date);
                        beginCreateTime = date + " 00:00:00";
                        ivDelBillStartDate.setVisibility(View.VISIBLE);
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker = datePickerDialog.getDatePicker();
                Date now2 = new Date();
                datePicker.setMaxDate(now2.getTime());
                datePickerDialog.show();
                break;
            case R.id.tv_bill_end_date://制单结束时间
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvBillEndDate.setText(date);
                        endCreateTime = date + " 23:59:59";
                        ivDelBillEndDate.setVisibility(View.VISIBLE);
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker = datePickerDialog.getDatePicker();
                Date now3 = new Date();
                datePicker.setMaxDate(now3.getTime());
                datePickerDialog.show();
                break;
            // The client is returned under request code 101 and handled in onActivityResult.
            case R.id.tv_client_name:
                intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_contract_status:
                // popuTag is set and the old window is dropped before the list is refilled and
                // shown, because the click and dismiss handlers inside showPopuWindow rely on
                // both.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("未完成");
                list.add("完成");
                list.add("撤销");
                showPopuWindow(tvContractStatus);
                break;
            case R.id.tv_jiesuan_type:
                // The same sequence as the contract status case, using tag 2 and the settlement
                // options.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现收");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvJiesuanType);
                break;
            // The logistics choice comes back under request code 100 with a name and an id.
            case R.id.tv_logistics:
                intent = new Intent(this, DelivergoodsLogicListActivity.class);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("isChangeSettlementType", false);
                startActivityForResult(intent, 100);
                break;
            // The same user list activity serves both person filters; the type extra is "2" here
            // with request code 102, and "3" with 103 for the bill creator below.
            case R.id.tv_sale_man:
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_bill_man:
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_send_type:
                // The same sequence as the other drop-downs, using tag 3 and the send type
                // options.
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("对方自理");
                list.add("第三方物流");
                list.add("员工配送");
                showPopuWindow(tvSendType);
                break;
            // Reset puts the three drop-down filters back on their first option text with empty
            // codes and clears every other filter and its delete icon. Clearing tvContractNum
            // empties contractNo through the watcher. The drop-down arrows are left as they are.
            case R.id.tv_reset:
                logisticsId = 0;
                tvLogistics.setText("");
                contractStatus = "";
                tvContractStatus.setText("全部");
                settlementType = "";
                tvJiesuanType.setText("全部");
                distributionType = "";
                tvSendType.setText("全部");
                tvClientName.setText("");
                tvContractNum.setText("");
                tvSaleMan.setText("");
                tvBillMan.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                ivDelLogistics.setVisibility(View.GONE);
                ivDelContractNum.setVisibility(View.GONE);
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                break;
            // Every filter field is sent, cleared ones included as 0 or an empty string, under
            // extra keys that match the field names.
            case R.id.tv_search:
                intent = new Intent(this, SpeedySaleResultActivity.class);
                intent.putExtra("assCompanyId", assCompanyId);
                intent.putExtra("contractNo", contractNo);
                intent.putExtra("contractStatus", contractStatus);
                intent.putExtra("settlementType", settlementType);
                intent.putExtra("salesMan", salesMan);
                intent.putExtra("createUser", createUser);
                intent.putExtra("distributionType", distributionType);
                intent.putExtra("logisticsId", logisticsId);
                intent.putExtra("beginSaleTime", beginSaleTime);
                intent.putExtra("endSaleTime", endSaleTime);
                intent.putExtra("beginCreateTime", beginCreateTime);
                intent.putExtra("endCreateTime", endCreateTime);
                startActivity(intent);
                break;
        }
    }

    /**
     * The content view is inflated anew on each call, and the window is as wide as the anchor
     * view. Passing true as focusable, together with outside touch and a background drawable, lets
     * a tap outside the window close it.
     */
    private void showPopuWindow(View textView) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // Every caller here nulls popupWindow first, so the first branch is the one taken; the
        // else branch would show the old window, whose content view is not the one just inflated.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(textView);
        } else {
            popupWindow.showAsDropDown(textView);
        }
        //改变PopupWindow弹出时三角符号的方向
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // popuTag picks which drop-down view gets the expanded arrow while the list is open.
        switch (popuTag) {
            case 1:
                tvContractStatus.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvJiesuanType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        // The row text is copied to the matching view and turned into its code. A label that no
        // inner case matches leaves the previous code unchanged, so labels added to the lists
        // above also need a case here.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setText(list.get(i));
                        // For example, row 0 on the contract status list sets the empty string, so
                        // no status code is sent; each other row sets its own code string.
                        switch (list.get(i)) {
                            case "全部":
                                contractStatus = "";
                                break;
                            case "新建":
                                contractStatus = "D057001";
                                break;
                            case "未完成":
                                contractStatus = "D057000";
                                break;
                            case "完成":
                                contractStatus = "D057015";
                                break;
                            case "撤销":
                                contractStatus = "D057100";
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuanType.setText(list.get(i));
                        switch (list.get(i)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "挂账":
                                settlementType = "D019001";
                                break;
                            case "财务现收":
                                settlementType = "D019002";
                                break;
                            case "物流托收":
                                settlementType = "D019003";
                                break;
                            case "送货取款":
                                settlementType = "D019004";
                                break;
                            case "平台托收":
                                settlementType = "D019005";
                                break;
                            case "业务代收":
                                settlementType = "D019006";
                                break;
                        }
                        break;
                    case 3:
                        tvSendType.setText(list.get(i));
                        switch (list.get(i)) {
                            case "全部":
                                distributionType = "";
                                break;
                            case "对方自理":
                                distributionType = "D009001";
                                break;
                            case "第三方物流":
                                distributionType = "D009002";
                                break;
                            case "员工配送":
                                distributionType = "D009003";
                                break;
                        }
                        break;
                }
                // Dismissing also fires the dismiss listener below, which restores the collapsed
                // arrow, so a pick and a tap outside end the same way.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the window closes, and swaps in the collapsed arrow on the view
                // chosen by the current popuTag.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvJiesuanType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Results are used only when resultCode is RESULT_OK; a cancelled picker leaves the earlier
     * value and icon unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://选择物流
                    // The id falls back to 0, the cleared value, when the extra is absent; the
                    // delete icon is shown only for a non-empty name.
                    String name = data.getStringExtra("name");
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(name);
                    if (!TextUtils.isEmpty(name)) {
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    }
                    break;
                case 101:// 选择客户
                    if (data != null) {
                        // The client arrives as a Serializable under the key "client" inside a
                        // Bundle stored under "bundle", and both its name and its company id are
                        // copied.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvClientName.setText(client.getAssCompanyName());
                        assCompanyId = client.getAssCompanyId();
                        if (!TextUtils.isEmpty(client.getAssCompanyName())) {
                            ivDelClientName.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 102:
                    if (data != null) {
                        // Sales person and bill creator results share the same keys, "name" and
                        // "id", and differ only in which view and field they fill.
                        String roleName = data.getStringExtra("name");
                        tvSaleMan.setText(roleName);
                        salesMan = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(roleName)) {
                            ivDelSaleMan.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 103:
                    if (data != null) {
                        String roleName3 = data.getStringExtra("name");
                        tvBillMan.setText(roleName3);
                        createUser = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(roleName3)) {
                            ivDelBillMan.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Plain list adapter for the drop-down. It keeps a reference to the list it is given, not a
     * copy, so changes to the activity's list show up here.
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
            // Returns the position instead of the string; the click handler reads the label from
            // list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the passed-in view, so row state never
            // carries over between positions.
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView group_name = (TextView) v.findViewById(R.id.tv_ware_house_name);
            group_name.setText(list.get(position));
            return v;
        }
    }

}
