/*
 * Collects filter criteria for searching sales return records and hands them to a result screen.
 * Each criterion is kept twice: as the text in a bound view and as a private field. Click
 * handlers, picker callbacks, the text watcher and returned activity results keep the two in step,
 * and each filled field shows a clear icon that undoes it. Three dropdown filters share one popup
 * builder, one label list and popuTag, which tells the popup's callbacks which filter they serve.
 * Client and staff are picked in other screens through request codes 101 to 103 and dates through
 * dialogs; only the search button reads the fields, packing them all into the launch intent.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * ButterKnife injects the layout views in onCreate, so no bound field may be touched before bind
 * runs; every tap on the listed views arrives at onViewClicked.
 */
public class SaleContractBackOutSearchActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_contract_num)
    EditText tvContractNum;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_jiesuan_type)
    TextView tvJiesuanType;
    @BindView(R.id.tv_back_out_type)
    TextView tvBackOutType;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_bill_man)
    TextView tvBillMan;
    @BindView(R.id.tv_back_out_start_date)
    TextView tvBackOutStartDate;
    @BindView(R.id.tv_back_out_end_date)
    TextView tvBackOutEndDate;
    @BindView(R.id.tv_bill_start_date)
    TextView tvBillStartDate;
    @BindView(R.id.tv_bill_end_date)
    TextView tvBillEndDate;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_contract_num)
    ImageView ivDelContractNum;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.iv_del_bill_man)
    ImageView ivDelBillMan;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.iv_del_back_out_start_date)
    ImageView ivDelBackOutStartDate;
    @BindView(R.id.iv_del_back_out_end_date)
    ImageView ivDelBackOutEndDate;
    @BindView(R.id.iv_del_bill_start_date)
    ImageView ivDelBillStartDate;
    @BindView(R.id.iv_del_bill_end_date)
    ImageView ivDelBillEndDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    /**
     * Selects which dropdown is open: 1 for contract status, 2 for settlement type, 3 for return
     * type, and 0 until one is first opened. It is read when the popup opens and again when an
     * item is clicked or the popup closes, so it must be set before showPopuWindow is called.
     */
    private int popuTag = 0;
    /**
     * Captured once when the activity instance is created, so every date dialog opens on that day
     * rather than on the last picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Each dropdown click sets this to null, so showPopuWindow always builds a fresh window around
     * the new content view.
     */
    private PopupWindow popupWindow;
    /**
     * Labels for the open dropdown. The adapter holds this same list object, and the item-click
     * handler looks up the clicked label here by position, so its contents must not change while a
     * popup is showing.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * The clear icon and reset both write 0, so 0 also stands for no client chosen.
     */
    private int assCompanyId = 0;
    private String assCompanyName = "";//客户名称
    private String contractNo = "";//合同编号
    private String contractStatus = "";//合同状态
    private String settlementType = "";//结算方式
    /**
     * Staff id from the user picker. It is 0 after clear or reset, and also when the picker's
     * result carries no id.
     */
    private int salesMan = 0;//销售人
    /**
     * Date filters hold text built by the date dialogs as a date plus a time. Begin values end in
     * 00:00:00 and end values in 23:59:59, so both boundary days are included. They are an empty
     * string when unset.
     */
    private String beginBackOutTime = "";//退货开始时间
    private String endBackOutTime = "";//退货结束时间
    private String beginCheckTime = "";//退货审核开始时间
    private String endCheckTime = "";//退货审核结束时间
    private int createUser = 0;//单据员
    private String beginCreateTime = "";//创建开始时间
    private String endCreateTime = "";//创建结束时间
    private String backOutType = "";//退货类型
    /**
     * Read from the launching intent in initUI and passed unchanged to the result screen; here it
     * only changes the title.
     */
    private boolean isSpeedBackOut = false;//是否是快捷销售退货

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_backout_search);
        // initUI reads the bound title and contract-number views, so binding must come before it.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        // A missing extra defaults to false, giving the ordinary return-search title.
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut", false);
        if (isSpeedBackOut) {
            titleNameText.setText("快捷销售退货查询");
        } else {
            titleNameText.setText("销售退货查询");
        }
        // The contract number is the only free-text filter. Instead of reading the EditText at
        // search time, its value is copied into contractNo on every change, and the clear icon
        // follows whether the text is empty.
        tvContractNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text maps back to "", the same unset value that reset and the clear icon
                // write. Their setText("") also fires this callback, so both paths end in the same
                // state.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    contractNo = charSequence.toString();
                    ivDelContractNum.setVisibility(View.VISIBLE);
                } else {
                    contractNo = "";
                    ivDelContractNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    // The client picker returns its choice as a serialized
                    // ClientListBean.ContentBean under "client", inside a nested bundle named
                    // "bundle". Both the id and the name are kept, so the result screen also
                    // receives the name.
                    Bundle bundSup = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean outBeanSup = (ClientListBean.ContentBean) bundSup.getSerializable("client");
                    tvClientName.setText(outBeanSup.getAssCompanyName());
                    assCompanyId = outBeanSup.getAssCompanyId();
                    assCompanyName = outBeanSup.getAssCompanyName();
                    ivDelClientName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String userName = data.getStringExtra("name");
                    tvSaleMan.setText(userName);
                    // Both staff pickers answer with "name" and "id" extras. An absent id becomes
                    // 0, the same value as no filter.
                    salesMan = data.getIntExtra("id", 0);
                    ivDelSaleMan.setVisibility(View.VISIBLE);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String userName = data.getStringExtra("name");
                    tvBillMan.setText(userName);
                    createUser = data.getIntExtra("id", 0);
                    ivDelBillMan.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows a dropdown under the view v listing the labels in list, and wires item clicks to write
     * the label into the matching text view and a code into the matching filter field. Callers set
     * popuTag, refill list and null popupWindow first. With popupWindow null the first branch
     * always runs, so size, touch rules and background are applied to every new window.
     */
    private void showPopuWindow(View v) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        // A new adapter is wrapped around the shared list on every opening.
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // The width matches the anchor view, so the dropdown lines up under its field. The
            // true argument makes the window focusable, so it takes touches and Back dismisses it.
            popupWindow = new PopupWindow(contentView,
                    v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five labels the window is sized to five rows, measured from the first
            // item. The settlement list has seven labels, so its popup shows five rows and
            // scrolls. The status list has exactly five, so 5 > 5 fails and the popup wraps its
            // content.
            if (adapter.getCount() > 5) {
                View itemView = adapter.getView(0, null, listView);
                // Measure specs of 0 are MeasureSpec.UNSPECIFIED, which gives the row its natural
                // height.
                itemView.measure(0, 0);
                int Height = itemView.getMeasuredHeight();
                popupWindow.setHeight(Height * 5);
            }
            // A fully transparent background. PopupWindow needs a background for outside touches
            // to dismiss it on older Android versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its own minimum size here and in the dismiss listener. This icon stays on the tapped
        // field while the popup is up.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        switch (popuTag) {
            case 1:
                tvContractStatus.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvJiesuanType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvBackOutType.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        // The clicked label is shown on the field and mapped to a code string for the filter
        // field, then the popup closes, which fires the dismiss listener below. The first label of
        // each list maps to "", the unset value. A label with no case here updates the text but
        // keeps the previous code, so the label lists in onViewClicked and these cases must stay
        // in step.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setText(list.get(position));
                        switch (list.get(position)) {
                            case "新建":
                                contractStatus = "D062001";
                                break;
                            case "审核中":
                                contractStatus = "D062005";
                                break;
                            case "完成":
                                contractStatus = "D062010";
                                break;
                            case "撤销":
                                contractStatus = "D062100";
                                break;
                            case "全部":
                                contractStatus = "";
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuanType.setText(list.get(position));
                        switch (list.get(position)) {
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
                            case "全部":
                                settlementType = "";
                                break;
                        }
                        break;
                    case 3:
                        tvBackOutType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                backOutType = "";
                                break;
                            case "有单退货":
                                backOutType = "D043001";//D043001 退货类型
                                break;
                            case "无单退货":
                                backOutType = "D043005";//D043005 退货类型
                                break;
                        }
                        break;
                }
                popupWindow.dismiss();
            }
        });
        // Puts the other arrow icon back on whichever field popuTag names when the popup closes,
        // whether by an item click or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvJiesuanType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvBackOutType.setCompoundDrawables(null, null, drawable, null);
                        break;
                }

            }
        });
    }

    /**
     * Adapter for the one-line dropdown rows. It holds the list passed in rather than a copy, so
     * it always shows the activity's current labels. getItem and getItemId both return the
     * position.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a fresh row on every call and ignores convertView. showPopuWindow also calls it
         * with a null convertView to measure the row height.
         */
        public View getView(int position, View convertView, ViewGroup arg2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView txt = (TextView) view.findViewById(R.id.tv_ware_house_name);
            String name = list.get(position);
            txt.setText(name);
            return view;
        }
    }

    /**
     * The single click handler for every picker field, clear icon, reset and search. Field taps
     * launch pickers or dialogs. Clear icons empty both the view text and its filter field, then
     * hide themselves.
     */
    @OnClick({R.id.tv_client_name, R.id.tv_contract_status, R.id.tv_jiesuan_type, R.id.tv_sale_man, R.id.tv_bill_man,
            R.id.tv_back_out_start_date, R.id.tv_back_out_end_date, R.id.tv_bill_start_date, R.id.tv_bill_end_date,
            R.id.tv_check_start_date, R.id.tv_check_end_date,
            R.id.iv_del_contract_num, R.id.iv_del_sale_man, R.id.iv_del_bill_man, R.id.iv_del_client_name,
            R.id.iv_del_back_out_start_date, R.id.iv_del_back_out_end_date, R.id.iv_del_bill_start_date,
            R.id.iv_del_bill_end_date, R.id.iv_del_check_start_date, R.id.iv_del_check_end_date,
            R.id.tv_reset, R.id.tv_search, R.id.tv_back_out_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                // The "SearchType" extra and request code 101 pair with the case in
                // onActivityResult that reads the chosen client.
                Intent clientIntent = new Intent(SaleContractBackOutSearchActivity.this, ClientListActivity.class);
                clientIntent.putExtra("SearchType", "1");
                startActivityForResult(clientIntent, 101);
                break;
            case R.id.tv_sale_man:
                // The same user list screen serves both staff filters. Only the "type" extra
                // differs, and request codes 102 and 103 route the answer to salesMan or
                // createUser.
                Intent intent = new Intent(SaleContractBackOutSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "5");
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_bill_man:
                Intent inten = new Intent(SaleContractBackOutSearchActivity.this, DelivergoodsUserListActivity.class);
                inten.putExtra("type", "3");
                startActivityForResult(inten, 103);
                break;
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                assCompanyId = 0;
                assCompanyName = "";
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_contract_num:
                tvContractNum.setText("");
                contractNo = "";
                ivDelContractNum.setVisibility(View.GONE);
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
            case R.id.iv_del_back_out_start_date:
                tvBackOutStartDate.setText("");
                beginBackOutTime = "";
                ivDelBackOutStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_back_out_end_date:
                tvBackOutEndDate.setText("");
                endBackOutTime = "";
                ivDelBackOutEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bill_start_date:
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bill_end_date:
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_check_start_date:
                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_check_end_date:
                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);
                break;
            // Each dropdown sets popuTag, drops the old window and refills the shared list, all
            // before showPopuWindow, which reads all three. The first label added always maps to
            // "" in showPopuWindow.
            case R.id.tv_contract_status:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("审核中");
                list.add("完成");
                list.add("撤销");
                showPopuWindow(tvContractStatus);
                break;
            case R.id.tv_jiesuan_type:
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
            case R.id.tv_back_out_type:
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("有单退货");
                list.add("无单退货");
                showPopuWindow(tvBackOutType);
                break;
            // DatePicker reports months from 0, so one is added, and a month or day under 10 gets
            // a leading zero: month index 2 and day 5 give "-03-05". The view shows only the date;
            // the field adds 00:00:00 so the range starts at the beginning of that day.
            case R.id.tv_back_out_start_date:
                //弹出日期选择的对话框
                DatePickerDialog pickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1))
                                + "-" + (day < 10 ? "0" + day : day);
                        tvBackOutStartDate.setText(timeStr);
                        beginBackOutTime = timeStr + " 00:00:00";
                        ivDelBackOutStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                pickerDialog.show();
                break;
            case R.id.tv_back_out_end_date:
                //弹出日期选择的对话框
                DatePickerDialog pickerDialog2 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
                        tvBackOutEndDate.setText(timeStr);
                        // The end time gets 23:59:59, so the chosen end day is included in full.
                        endBackOutTime = timeStr + " 23:59:59";
                        ivDelBackOutEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                pickerDialog2.show();
                break;
            // The bill date fields feed beginCreateTime and endCreateTime, and the check date
            // fields below feed beginCheckTime and endCheckTime.
            case R.id.tv_bill_start_date:
                //弹出日期选择的对话框
                DatePickerDialog pickerDialog3 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1))
                                + "-" + (day < 10 ? "0" + day : day);
                        tvBillStartDate.setText(timeStr);
                        beginCreateTime = timeStr + " 00:00:00";
                        ivDelBillStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                pickerDialog3.show();
                break;
            case R.id.tv_bill_end_date:
                //弹出日期选择的对话框
                DatePickerDialog pickerDialog4 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
                        tvBillEndDate.setText(timeStr);
                        endCreateTime = timeStr + " 23:59:59";
                        ivDelBillEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                pickerDialog4.show();
                break;
            case R.id.tv_check_start_date:
                //弹出日期选择的对话框
                DatePickerDialog pickerDialog5 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1))
                                + "-" + (day < 10 ? "0" + day : day);
                        tvCheckStartDate.setText(timeStr);
                        beginCheckTime = timeStr + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                pickerDialog5.show();
                break;
            case R.id.tv_check_end_date:
                //弹出日期选择的对话框
                DatePickerDialog pickerDialog6 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String timeStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
                        tvCheckEndDate.setText(timeStr);
                        endCheckTime = timeStr + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                pickerDialog6.show();
                break;
            // Returns every filter to its unset value: ids to 0 and strings to "", and hides every
            // clear icon. The three dropdown fields show their first label instead of blank text,
            // matching the "" code that label maps to. popupWindow and list are left as they are.
            case R.id.tv_reset:
                assCompanyId = 0;
                assCompanyName = "";
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                tvContractNum.setText("");
                contractNo = "";
                ivDelContractNum.setVisibility(View.GONE);
                tvContractStatus.setText("全部");
                contractStatus = "";
                tvJiesuanType.setText("全部");
                settlementType = "";
                tvBackOutType.setText("全部");
                backOutType = "";
                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                tvBackOutStartDate.setText("");
                beginBackOutTime = "";
                ivDelBackOutStartDate.setVisibility(View.GONE);
                tvBackOutEndDate.setText("");
                endBackOutTime = "";
                ivDelBackOutEndDate.setVisibility(View.GONE);
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);
                break;
            // Reads only the fields, never the views, so each filter reaches the search only
            // through the handlers above. The return type travels under the key "returnType",
            // although the field is backOutType. This activity stays on the stack, so going back
            // shows the filters as they were.
            case R.id.tv_search:
                Intent intents = new Intent(this, SaleContractBackOutResultActivity.class);
                intents.putExtra("assCompanyId", assCompanyId);
                intents.putExtra("assCompanyName", assCompanyName);
                intents.putExtra("contractNo", contractNo);
                intents.putExtra("contractStatus", contractStatus);
                intents.putExtra("settlementType", settlementType);
                intents.putExtra("salesMan", salesMan);
                intents.putExtra("createUser", createUser);
                intents.putExtra("beginCreateTime", beginCreateTime);
                intents.putExtra("endCreateTime", endCreateTime);
                intents.putExtra("beginBackOutTime", beginBackOutTime);
                intents.putExtra("endBackOutTime", endBackOutTime);
                intents.putExtra("beginCheckTime", beginCheckTime);
                intents.putExtra("endCheckTime", endCheckTime);
                intents.putExtra("returnType", backOutType);
                intents.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(intents);
                break;
        }
    }

}
