/*
 * Builds the filter form for the delivery-history search and hands the chosen filters back to the
 * screen that opened it. The user types an order number, picks a customer, logistics company,
 * creator and sender from other list screens, picks a settlement type and a distribution type from
 * a dropdown popup, and sets two date ranges (creation and send). Picker screens report back
 * through onActivityResult by request code, and popup taps write codes into fields. Each field has
 * a delete icon, and reset clears everything. The search button packs the fields into a result
 * Intent, sets RESULT_OK and finishes. onCreate must bind views before initUI, because every
 * listener there uses the bound fields.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.solsaro.epcmobile.http.HttpLogger;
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

public class QuickByHistorySearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.tv_logic_name)
    TextView tvLogicName;
    @BindView(R.id.iv_del_logic_name)
    ImageView ivDelLogicName;
    @BindView(R.id.ll_logistics_select)
    LinearLayout llLogisticsSelect;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.iv_del_send_user_name)
    ImageView ivDelSendUserName;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_del_send_type)
    ImageView ivDelSendType;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_start_date_send)
    TextView tvStartDateSend;
    @BindView(R.id.iv_del_start_date_send)
    ImageView ivDelStartDateSend;
    @BindView(R.id.tv_end_date_send)
    TextView tvEndDateSend;
    @BindView(R.id.iv_del_end_date_send)
    ImageView ivDelEndDateSend;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Read once when the activity is created, so every date picker opens on that day, even if the
     * screen stays open past midnight.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty means no bound. A date pick sets "yyyy-MM-dd 00:00:00" for the start and "yyyy-MM-dd
     * 23:59:59" for the end, so both boundary days are covered. They are returned as
     * CreateBeginDate and CreateEndDate.
     */
    private String startTime="",endTime="";//创建时间

    /**
     * Set from the user list result (request 103). It is 0 before any pick and after delete or
     * reset, and is returned as CreateUser.
     */
    private int createUserId;//创建人id
    /**
     * Null until the settlement popup or reset touches it. After that it is "" for the "全部" entry
     * or one of the codes in the popup's item-click switch. It is returned as SettlementType.
     */
    private String settlementType;//结算方式
    /**
     * Set from the client list result (request 100), and back to 0 on delete or reset.
     */
    private int assCompanyId=0;//往来单位id
    /**
     * Set from the logistics list result (request 101), and back to 0 on delete or reset.
     */
    private int logisticsId=0;//物流id
    /**
     * Same format as the creation range, filled by the send-date pickers and returned as
     * SendBeginDate and SendEndDate.
     */
    private String startTimeSend="",endTimeSend="";//发货时间
    /**
     * Set from the user list result (request 104) and returned as SendUser.
     */
    private int sendUserId;//发货人id
    /**
     * The code picked in the distribution popup. It differs from DistributionType below, which
     * holds the launching Intent's value; only this field goes into the search result.
     */
    private String distributionType;

    /**
     * Each dropdown click nulls this first, so showPopuWindow builds a fresh window sized to the
     * tapped view.
     */
    private PopupWindow popupWindow;
    /**
     * 2 means the settlement popup and 3 the distribution popup. The item-click and dismiss
     * handlers read it to know which label, code and arrow icon to update.
     */
    private int popuTag=0;
    /**
     * The adapter holds this same list object, so the clear-and-refill in each dropdown click sets
     * the rows the popup shows.
     */
    private List<String> list=new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * Filled from the launching Intent's extras in initUI; 0 when the extra is absent.
     */
    private int WarehouseId;
    /**
     * Passed on to the user list screen for both the creator and the sender pick.
     */
    private int mchId;
    private String DistributionType;

    /**
     * Reads the launch extras and attaches every listener. It runs once, from onCreate after
     * ButterKnife.bind, so no view field is null here.
     */
    private void initUI() {
        titleNameText.setText("发货历史查询");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        tvOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while there is text. This also covers setText("") from
                // the clear icon and reset, which fire this watcher too.
                if(TextUtils.isEmpty(s.toString())){
                    ivDelOrderNum.setVisibility(View.GONE);
                }else{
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
                // Request code 100 is matched in onActivityResult, which reads a
                // ClientListBean.ContentBean from the returned bundle. "SearchType" "1" is passed
                // through to the client list as is.
                startActivityForResult(new Intent(QuickByHistorySearchActivity.this, ClientListActivity.class).putExtra("SearchType", "1"), 100);
            }
        });
        ivDelCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the label and the id are cleared, so a later search sends 0 rather than the
                // old customer.
                tvCustomerName.setText("");
                assCompanyId=0;
                ivDelCustomerName.setVisibility(View.GONE);
            }
        });
        tvLogicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101; the result carries "name" and "id" extras.
                startActivityForResult(new Intent(QuickByHistorySearchActivity.this, DelivergoodsLogicListActivity.class), 101);
            }
        });
        ivDelLogicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLogicName.setText("");
                logisticsId=0;
                ivDelLogicName.setVisibility(View.GONE);
            }
        });
        tvClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same user list screen as the sender pick, told apart by type "3" and request
                // code 103, whose result fills the creator.
                startActivityForResult(new Intent(QuickByHistorySearchActivity.this, DelivergoodsUserListActivity.class)
                        .putExtra("mchId", mchId)
                        .putExtra("type", "3"), 103);
            }
        });
        ivDelClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClientName.setText("");
                createUserId=0;
                ivDelClientName.setVisibility(View.GONE);
            }
        });
        tvSendUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "12" with request code 104; the result fills the sender, not the creator.
                startActivityForResult(new Intent(QuickByHistorySearchActivity.this, DelivergoodsUserListActivity.class)
                        .putExtra("mchId", mchId)
                        .putExtra("type", "12"), 104);
            }
        });
        ivDelSendUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSendUserName.setText("");
                sendUserId=0;
                ivDelSendUserName.setVisibility(View.GONE);
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four date pickers share this pattern and differ only in the label, field,
                // clear icon and time suffix they write.
                final DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence month+1, and values below 10 get a
                        // leading zero. For example, month 2 and day 5 give "-03-05", while month
                        // 10 and day 12 give "-11-12".
                        String date=year+"-"+(month+1<10?("0"+(month+1)):(month+1))+"-"+(dayOfMonth<10?("0"+dayOfMonth):dayOfMonth);
                        tvStartDate.setText(date);
                        // Start of day, so records from the whole chosen day fall inside the
                        // range.
                        startTime=date+" 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),//获取Calendar对象中的年
                        c.get(Calendar.MONTH),//获取Calendar对象中的月
                        c.get(Calendar.DAY_OF_MONTH));//获取这个月的第几天
                // Days after today cannot be picked.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime="";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date=year+"-"+(month+1<10?("0"+(month+1)):(month+1))+"-"+(dayOfMonth<10?("0"+dayOfMonth):dayOfMonth);
                        tvEndDate.setText(date);
                        // End of day, so the chosen end day is included in full.
                        endTime=date+" 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),//获取Calendar对象中的年
                        c.get(Calendar.MONTH),//获取Calendar对象中的月
                        c.get(Calendar.DAY_OF_MONTH));//获取这个月的第几天
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime="";
            }
        });

        tvStartDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date=year+"-"+(month+1<10?("0"+(month+1)):(month+1))+"-"+(dayOfMonth<10?("0"+dayOfMonth):dayOfMonth);
                        tvStartDateSend.setText(date);
                        // Send-range start, built the same way as the creation start.
                        startTimeSend=date+" 00:00:00";
                        ivDelStartDateSend.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),//获取Calendar对象中的年
                        c.get(Calendar.MONTH),//获取Calendar对象中的月
                        c.get(Calendar.DAY_OF_MONTH));//获取这个月的第几天
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        ivDelStartDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDateSend.setText("");
                ivDelStartDateSend.setVisibility(View.GONE);
                startTimeSend="";
            }
        });

        tvEndDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date=year+"-"+(month+1<10?("0"+(month+1)):(month+1))+"-"+(dayOfMonth<10?("0"+dayOfMonth):dayOfMonth);
                        tvEndDateSend.setText(date);
                        // Send-range end, built the same way as the creation end.
                        endTimeSend=date+" 23:59:59";
                        ivDelEndDateSend.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR),//获取Calendar对象中的年
                        c.get(Calendar.MONTH),//获取Calendar对象中的月
                        c.get(Calendar.DAY_OF_MONTH));//获取这个月的第几天
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        ivDelEndDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDateSend.setText("");
                ivDelEndDateSend.setVisibility(View.GONE);
                endTimeSend="";
            }
        });

        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be set before showPopuWindow, because that method and its listeners
                // pick icons and fields by it.
                popuTag = 2;
                popupWindow = null;
                // Rows are rebuilt on each open. Their order is only the display order, since the
                // item click maps by label text, not by position.
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现收");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvSelectStatus);
            }
        });
        tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the settlement dropdown, but with tag 3 and the distribution
                // labels.
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("对方自理");
                list.add("第三方物流");
                list.add("员工配送");
                showPopuWindow(tvSendType);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores every field to its empty state. The two dropdown labels go back to "全部"
                // with their codes set to "" (not null), and ids go back to 0.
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
                assCompanyId=0;
                logisticsId=0;
                createUserId=0;
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime="";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime="";
                tvSendType.setText("全部");
                distributionType = "";
                tvSendUserName.setText("");
                sendUserId=0;
                ivDelSendUserName.setVisibility(View.GONE);
                tvStartDateSend.setText("");
                ivDelStartDateSend.setVisibility(View.GONE);
                startTimeSend="";
                tvEndDateSend.setText("");
                ivDelEndDateSend.setVisibility(View.GONE);
                endTimeSend="";
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the distribution code about to be returned.
                HttpLogger.log("DistributionType----"+distributionType);
                // Result keys the caller reads. The order number is taken from the edit text now,
                // not stored in a field. Empty dates and 0 ids are sent as they are.
                Intent intent = new Intent();
                intent.putExtra("AssCompanyId", assCompanyId);
                intent.putExtra("ContractNo", tvOrderNum.getText().toString());
                intent.putExtra("SettlementType", settlementType);
                intent.putExtra("LogisticsId", logisticsId);
                intent.putExtra("CreateUser", createUserId);
                intent.putExtra("CreateBeginDate", startTime);
                intent.putExtra("CreateEndDate", endTime);
                intent.putExtra("DistributionType", distributionType);
                intent.putExtra("SendUser", sendUserId);
                intent.putExtra("SendBeginDate", startTimeSend);
                intent.putExtra("SendEndDate", endTimeSend);
                // The result must be set before finish so the opening screen receives these extras
                // in its own onActivityResult.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }


    /**
     * Inflates a popup holding a ListView over the shared list and shows it as a dropdown under
     * the given view. It then wires item taps to set the label and code for the current popuTag,
     * and wires dismissal to restore the arrow icon.
     */
    private void showPopuWindow(View view) {
        //1.加载popuwindow布局
        View popuview = LayoutInflater.from(this)
                .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        //2.操作popu上的控件
        ListView listview_popu = (ListView) popuview.findViewById(R.id.listview_popuwindow);
        //3.graylistview设置adapter
        adapter = new LitviewAdapter(QuickByHistorySearchActivity.this, list);
        // A new adapter is made on each call, over the list the caller just refilled.
        listview_popu.setAdapter(adapter);

        if (popupWindow == null) {
            // The width matches the anchor, so the dropdown lines up with the field. The last
            // argument makes the window focusable, so back or an outside touch dismisses it.
            popupWindow = new PopupWindow(popuview, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //5.设置orderPopuwindow外部可以点击
            popupWindow.setOutsideTouchable(true);
            //6.设置orderPopuwindow可点击
            popupWindow.setTouchable(true);
            //8.设置orderPopuwindow的背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //9.设置orderPopuwindow 出来的位置
            popupWindow.showAsDropDown(view);

        } else {
            popupWindow.showAsDropDown(view);
        }
        // While the popup is open, the matching field's icon switches to the expanded arrow; the
        // dismiss listener below switches it back.
        switch (popuTag) {
            case 2:
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 3:
                ivDelSendType.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;

        }
        // Tapping a row updates the label, maps the label text to a code, then closes the popup.
        listview_popu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 2:
                        tvSelectStatus.setText(list.get(position));
                        // Matching is by label text, so labels here must match those added in the
                        // dropdown click handler. A label with no case keeps the previous code.
                        // For example, tapping "财务现收" sets the label to it and settlementType to
                        // "D019002".
                        switch (list.get(position)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "挂账":
                                settlementType = "D019001";
                                break;
                            case "财务现收":
                                settlementType = "D019002";
                                break;
                            case "送货取款":
                                settlementType = "D019004";
                                break;
                            case "业务代收":
                                settlementType = "D019006";
                                break;
                            case "平台托收":
                                settlementType = "D019005";
                                break;
                            case "物流托收":
                                settlementType = "D019003";
                                break;
                        }
                        break;
                    case 3:
                        tvSendType.setText(list.get(position));
                        // Same mapping for distribution. Tapping "第三方物流" sets distributionType to
                        // "D009002", and "全部" sets it to "".
                        switch (list.get(position)) {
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
                // Dismissing fires the dismiss listener, which restores the collapsed arrow.
                popupWindow.dismiss();
            }
        });
        // Set after showing the window; that works because dismissal only happens later, from a
        // tap or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                // popuTag still holds the value set by the click that opened this popup, so the
                // right icon is restored.
                switch(popuTag){
                    case 2:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 3:
                        ivDelSendType.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                }
            }
        });
    }

    /**
     * Shows each string of the given list as one row using the item layout's single text view.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            // Keeps the reference, not a copy, so later changes to the activity's list show up
            // here.
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string. The item-click handler reads the label
            // straight from the list, so nothing relies on this value.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A new row view is inflated on every call, and convertView is not reused.
            convertView = inflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wuliu = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            wuliu.setText(list.get(position));
            return convertView;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        // Expects the picker to return a Bundle under "bundle" that holds the
                        // serializable client under "client".
                        ClientListBean.ContentBean value = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvCustomerName.setText(value.getAssCompanyName());
                        assCompanyId = value.getAssCompanyId();
                        ivDelCustomerName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 101:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvLogicName.setText(name);
                        // The id falls back to 0 if the picker sent no "id" extra, which is the
                        // same as the cleared state.
                        logisticsId=data.getIntExtra("id",0);
                        ivDelLogicName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvClientName.setText(name);
                        createUserId=data.getIntExtra("id",0);
                        ivDelClientName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 104:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSendUserName.setText(name);
                        sendUserId=data.getIntExtra("id",0);
                        ivDelSendUserName.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_by_history_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
