/*
 * Collects search filters for a quick-delivery order list and hands them back to the screen that
 * opened it. initUI wires each filter row: a text field for the order number, child pickers
 * started for a result for customer, logistics company and user, date dialogs for a start and end
 * day, and popup lists for settlement status and send availability. Picked ids and strings live in
 * fields that onActivityResult, the popup listeners and the clear icons update. The search button
 * copies those fields into a result intent and finishes. onCreate must bind the views before
 * initUI runs, since every listener touches bound fields.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QuickByLogisticsSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.tv_logic_name)
    TextView tvLogicName;
    @BindView(R.id.iv_del_logic_name)
    ImageView ivDelLogicName;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.ll_logistics_select)
    LinearLayout llLogisticsSelect;
    @BindView(R.id.tv_select_cansend)
    TextView tvSelectCansend;
    @BindView(R.id.iv_del_select_cansend)
    ImageView ivDelSelectCansend;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent.
     */
    private int WarehouseId;
    /**
     * Merchant id from the launching intent, passed on to the user picker as its mchId extra.
     */
    private int mchId;
    /**
     * Distribution type code from the intent; initUI compares it with three fixed codes to choose
     * the title and whether the logistics row shows, and changes neither when it matches none of
     * them, null included.
     */
    private String DistributionType;
    /**
     * Captured once when the activity is built, so both date dialogs open on that day rather than
     * on a day picked earlier.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Start and end of the range as full timestamps, empty when no day is set; the date dialogs
     * append a time of day to the picked date.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Ids chosen in the child pickers; 0 is the value the clear icons and reset restore, and it is
     * what the result carries for an unset filter.
     */
    private int assCompanyId = 0;
    private int logisticsId = 0;
    private int createUserId;
    /**
     * Index picked in the send-availability popup, 0 to 2 in the order that list is filled.
     */
    private int selectPosition;
    /**
     * Tells the shared popup handlers which list is open: 1 for send availability, 2 for
     * settlement status; the item-click and dismiss listeners read it when they fire, not when
     * they are attached.
     */
    private int popuTag = 0;
    private PopupWindow popupWindow;
    /**
     * Backing list shared by both popups, the adapter and the item-click handler; each opener
     * clears and refills this one instance before showing it.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * Settlement status code sent with the result; it stays null until the status popup or reset
     * assigns it, and is empty for the all option.
     */
    private String settlementType;

    /**
     * Reads the launch extras and attaches every listener; it depends on the ButterKnife bindings
     * already being in place.
     */
    private void initUI() {
        DistributionType = getIntent().getStringExtra("DistributionType");
        if (TextUtils.equals(DistributionType, "D009002")) {
            llLogisticsSelect.setVisibility(View.VISIBLE);
            titleNameText.setText("物流-查询条件");
        } else if (TextUtils.equals(DistributionType, "D009003")) {
            llLogisticsSelect.setVisibility(View.GONE);
            titleNameText.setText("送货-查询条件");
        } else if (TextUtils.equals(DistributionType, "D009001")) {
            llLogisticsSelect.setVisibility(View.GONE);
            titleNameText.setText("自提-查询条件");
        }
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");

        tvOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the order number field has text, so typing and
                // deleting keep it in step with the content.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelOrderNum.setVisibility(View.GONE);
                tvOrderNum.setText("");
            }
        });

        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickByLogisticsSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                // Request code 100 routes the picked customer back through onActivityResult.
                startActivityForResult(intent, 100);
            }
        });

        ivDelCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCustomerName.setText("");
                // Resetting the id along with the text keeps a cleared customer out of the search
                // result.
                assCompanyId = 0;
                ivDelCustomerName.setVisibility(View.GONE);
            }
        });

        tvLogicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickByLogisticsSearchActivity.this, DelivergoodsLogicListActivity.class);
                // Request code 101 brings back the logistics name and id.
                startActivityForResult(intent, 101);
            }
        });

        ivDelLogicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLogicName.setText("");
                logisticsId = 0;
                ivDelLogicName.setVisibility(View.GONE);
            }
        });

        tvClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickByLogisticsSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "3");
                // Request code 103; the user picker receives the merchant id and type 3, and its
                // answer fills createUserId.
                startActivityForResult(intent, 103);
            }
        });

        ivDelClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClientName.setText("");
                createUserId = 0;
                ivDelClientName.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog date = new DatePickerDialog(QuickByLogisticsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePickerDialog counts months from 0, so 1 is added before padding to
                        // two digits: month 2 and day 5 from the picker become 03 and 05.
                        String mouthString = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);
                        String dayString = day < 10 ? "0" + day : "" + day;
                        String data = year + "-" + mouthString + "-" + dayString;
                        tvStartDate.setText(data);
                        // A midnight start makes the range begin at the first second of the chosen
                        // day.
                        startTime = data + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment so no future day can be chosen.
                date.getDatePicker().setMaxDate(new Date().getTime());
                date.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog date = new DatePickerDialog(QuickByLogisticsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String mouthString = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);
                        String dayString = day < 10 ? "0" + day : "" + day;
                        String data = year + "-" + mouthString + "-" + dayString;
                        tvEndDate.setText(data);
                        // End of day, so an order created at any time on the chosen day still
                        // falls inside the range.
                        endTime = data + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                date.getDatePicker().setMaxDate(new Date().getTime());
                date.show();
            }
        });

        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });

        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the status list as open and drops the old window so showPopuWindow builds
                // a new one anchored to this row.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                // The item handler maps these exact labels to settlement codes, so a new label
                // here needs a matching case there.
                list.add("全部");
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvSelectStatus);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns every filter to its empty state, ids included, without finishing; the
                // status and availability rows go back to the all label.
                ivDelOrderNum.setVisibility(View.GONE);
                tvOrderNum.setText("");

                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);

                tvCustomerName.setText("");
                ivDelCustomerName.setVisibility(View.GONE);

                tvLogicName.setText("");
                ivDelLogicName.setVisibility(View.GONE);

                tvSelectStatus.setText("全部");
                settlementType = "";

                assCompanyId = 0;
                logisticsId = 0;
                createUserId = 0;

                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";

                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";

                tvSelectCansend.setText("全部");
                selectPosition = 0;

            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Packs the current filters into the result; cleared fields go out as 0 or empty
                // strings, and the launcher receives them with RESULT_OK once this activity
                // finishes.
                Intent intent = new Intent();
                intent.putExtra("AssCompanyId",assCompanyId);
                intent.putExtra("ContractNo",tvOrderNum.getText().toString());
                intent.putExtra("SettlementType",settlementType);
                intent.putExtra("LogisticsId",logisticsId);
                intent.putExtra("CreateUser",createUserId);
                intent.putExtra("CreateBeginDate",startTime);
                intent.putExtra("CreateEndDate",endTime);
                intent.putExtra("SelectPosition",selectPosition);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        tvSelectCansend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the status row, with tag 1 and the three availability labels.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("可发");
                list.add("不可发");
                showPopuWindow(tvSelectCansend);
            }
        });
    }

    /**
     * Builds a dropdown under the given anchor listing the current contents of list and swaps the
     * matching arrow icon while it is open; callers set popuTag and list first.
     */
    private void showPopuWindow(View view) {
        //填充布局
        View popview = LayoutInflater.from(QuickByLogisticsSearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        //获取控件
        ListView lv = (ListView) popview.findViewById(R.id.listview_popuwindow);
        //填充适配器
        adapter = new LitviewAdapter(QuickByLogisticsSearchActivity.this, list);
        lv.setAdapter(adapter);
        //下拉框
        if (popupWindow == null) {
            // Width follows the anchor, height wraps the rows, and focusable true lets the window
            // take touches and close on an outside tap.
            popupWindow = new PopupWindow(popview, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //点击空白，隐藏窗口
            popupWindow.setOutsideTouchable(true);
            //可触摸
            popupWindow.setTouchable(true);
            //透明背景
            ColorDrawable dw = new ColorDrawable(0x00000000);
            //设置背景
            popupWindow.setBackgroundDrawable(dw);
            //显示位置
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // Shows the expanded arrow on the row whose list is open; the dismiss listener puts the
        // collapsed arrow back.
        if (popuTag == 1) {
            ivDelSelectCansend.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 2) {
            ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Availability stores only the index, while status maps its label to a settlement
                // code.
                if (popuTag == 1) {
                    tvSelectCansend.setText(list.get(position));
                    selectPosition = position;
                } else if (popuTag == 2) {
                    tvSelectStatus.setText(list.get(position));
                    // Matches on the label text, not the position: picking 物流托收 at position 3
                    // stores D019003.
                    switch (list.get(position)) {
                        case "全部":
                            settlementType = "";
                            break;
                        case "挂账":
                            settlementType = "D019001";
                            break;
                        case "财务现款":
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
                        // A label with no case leaves settlementType as it was, even though the
                        // row text changes.
                        default:
                            break;
                    }
                }
                // Dismissing here fires the dismiss listener, which restores the collapsed arrow.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivDelSelectCansend.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 2) {
                    ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Row adapter for the popup lists; it keeps the list reference it is given, so refilling that
     * list changes what the next redraw shows.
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
            // Returns the position itself; the item handler reads labels from list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a fresh row on each call without using convertView, then puts the label at
            // this position into its text view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(position));
            return view;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are applied; a cancelled picker leaves the current filter as it
        // was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data == null) {
                    return;
                }
                // The customer picker returns a serializable client object inside a bundle extra
                // named bundle under the key client; its name and id fill the customer row.
                ClientListBean.ContentBean bundle = (ClientListBean.ContentBean)
                        data.getBundleExtra("bundle").getSerializable("client");
                tvCustomerName.setText(bundle.getAssCompanyName());
                assCompanyId = bundle.getAssCompanyId();
                ivDelCustomerName.setVisibility(View.VISIBLE);

            } else if (requestCode == 101) {
                if (data == null) {
                    return;
                }
                String name = data.getStringExtra("name");
                tvLogicName.setText(name);
                // The id defaults to 0 when the extra is missing, which is also the cleared value.
                logisticsId = data.getIntExtra("id", 0);
                ivDelLogicName.setVisibility(View.VISIBLE);
            } else if (requestCode == 103) {
                if (data == null) {
                    return;
                }
                String name = data.getStringExtra("name");
                tvClientName.setText(name);
                createUserId = data.getIntExtra("id", 0);
                ivDelClientName.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the views, and bind must run
        // before initUI uses them.
        setContentView(R.layout.activity_quick_by_logistics_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
