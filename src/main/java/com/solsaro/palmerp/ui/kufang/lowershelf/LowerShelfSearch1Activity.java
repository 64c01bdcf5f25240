/*
 * Collects search filters (order number, part number, part name, position, start and end date,
 * shop) and opens LowerShelfResultActivity with them as intent extras. The warehouse id and a JSON
 * list of shops come in through the launching intent. Choosing a shop from the drop-down enables
 * the position and part fields. Choosing the blank first row disables them again, and any shop
 * change clears them. A position comes back from CangWeiListActivity under request code 100.
 * onCreate must bind views with ButterKnife before initUI runs, because initUI and every helper
 * work on the bound fields.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LowerShelfSearch1Activity extends BaseActivity {

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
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
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.ll_part_name)
    LinearLayout llPartName;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_position_show)
    TextView tvPositionShow;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.tv_part_num_show)
    TextView tvPartNumShow;
    @BindView(R.id.ll_part_num)
    LinearLayout llPartNum;


    /**
     * Read from the "WarehouseId" extra, default 0. It goes to the result screen as a long and to
     * the position picker cast to int.
     */
    private long warehouseId;
    /**
     * 0 means no position is chosen. It is set from the picker result and reset to 0 by the delete
     * icon, by reset, and by every shop change through initShopRelation.
     */
    private int positionId;

    /**
     * Captured once when the activity is created. Both date dialogs therefore open on that day,
     * not on the last date picked.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Holds the query form "yyyy-MM-dd 00:00:00". It stays null until a date is picked and becomes
     * "" when cleared; the search passes either value through unchanged.
     */
    private String startTime;
    /**
     * Same form as startTime but ending in " 23:59:59", so the whole chosen end day is included.
     */
    private String endTime;
    /**
     * Entry i matches row i + 1 of listSingle, because the drop-down puts a blank row at index 0.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    /**
     * 0 means no single shop is chosen; the search then sends every shop id in merchantListBeans.
     */
    private long merchantId = 0;
    private long parentMerchantId = 0;


    /**
     * Resets every filter and puts the shop label back to "全部". It then disables the
     * shop-dependent fields, which also clears them a second time through initShopRelation.
     */
    private void clearView() {
        ivDelOrderNum.setVisibility(View.GONE);
        edOrderNum.setText("");
        positionId = 0;
        ivDelPosition.setVisibility(View.GONE);
        tvPosition.setText("");
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        tvSelectShop.setText("全部");
        merchantId = 0;
        parentMerchantId = 0;
        setViewEnableFalse();
    }

    /**
     * Clears the fields that depend on the chosen shop, so a position or part entered under one
     * shop is never kept after the shop changes. The part delete icons are hidden by the text
     * watchers, since setText("") fires onTextChanged.
     */
    private void initShopRelation() {
        tvPosition.setText("");
        positionId = 0;
        ivDelPosition.setVisibility(View.GONE);
        edPartName.setText("");
        edPartNum.setText("");
    }

    /**
     * Reads the launch extras and builds the shop list. It attaches watchers that show each delete
     * icon only while its field has text, and wires the shop drop-down.
     */
    private void initUI() {
        warehouseId = getIntent().getLongExtra("WarehouseId", 0);
        String temp = getIntent().getStringExtra("Merchants");
        // With a null or empty extra the list stays empty, and the drop-down shows only the blank
        // row.
        if (!TextUtils.isEmpty(temp)) {
            // Gson needs the TypeToken to rebuild a List of MerchantListBean rather than a list of
            // generic maps.
            merchantListBeans.addAll((List<WarehouseShopListVO.ContentBean.MerchantListBean>) new Gson().fromJson(temp, new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType()));
        }
        titleNameText.setText("备货下架查询");

        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while the field has text. The same callback hides it
                // when code clears the field.
                ivDelOrderNum.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelPartNum.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelPartName.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Rebuilds the drop-down rows on every tap: a blank row 0 for all shops, then each shop
        // name in list order.
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 4;
                // Nulling the popup makes showPopuWindowSingle build a new one, sized to the
                // anchor's current width and holding the new rows.
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });
        // The form starts with no shop chosen, so the position and part fields start disabled.
        setViewEnableFalse();
    }

    /**
     * Disables the position and part rows and their inputs and greys their labels. A disabled
     * tvPosition takes no clicks, so the position picker can only open after a shop is chosen.
     */
    private void setViewEnableFalse(){
        llPosition.setEnabled(false);
        llPartName.setEnabled(false);
        llPartNum.setEnabled(false);
        tvPosition.setEnabled(false);
        edPartName.setEnabled(false);
        edPartNum.setEnabled(false);
        tvPositionShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNumShow.setTextColor(getResources().getColor(R.color.color909090));
        initShopRelation();
    }

    /**
     * Enables the position and part rows and inputs and darkens their labels. Like the disable
     * path, it clears them through initShopRelation.
     */
    private void setViewEnableTrue(){
        llPosition.setEnabled(true);
        llPartName.setEnabled(true);
        llPartNum.setEnabled(true);
        tvPosition.setEnabled(true);
        edPartName.setEnabled(true);
        edPartNum.setEnabled(true);
        tvPositionShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNumShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();
    }

    /**
     * Marks which drop-down is open. The item-click and icon code act only when it is 4, the value
     * set by the shop selector.
     */
    private int popuTagSingle = 0;


    /**
     * Rows shown in the drop-down, rebuilt before each show and shared with adapterSingle by
     * reference.
     */
    private List<String> listSingle = new ArrayList<>();

    private PopupWindow popupWindowSingle;

    private LitviewAdapterSingle adapterSingle;

    /**
     * Inflates a new list and adapter on every call. It creates the popup only when
     * popupWindowSingle is null, using the anchor's width, focusable, and dismissed by an outside
     * touch with a transparent background.
     */
    private void showPopuWindowSingle(final View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(LowerShelfSearch1Activity.this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView,
                    view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0));
            // 设置好参数之后再show
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }

        // Swaps the shop selector icon while the list is open. The dismiss listener below swaps it
        // back.
        if (popuTagSingle == 4)
            ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);

        // The selected row decides the shop state. The list is already showing, but taps are only
        // delivered after this listener is set.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                if (popuTagSingle == 4) {
                    // Row 0 is the blank entry and means all shops. It clears both ids and
                    // disables the shop-dependent fields.
                    if (position == 0) {
                        tvSelectShop.setText("全部");
                        merchantId = 0;
                        parentMerchantId = 0;
                        setViewEnableFalse();
                    }else{
                        // Row indexes are offset by the blank row. With shops [A, B], listSingle
                        // is ["", A, B], and tapping row 2 reads merchantListBeans.get(1), which
                        // is B.
                        tvSelectShop.setText(listSingle.get(position));
                        merchantId = merchantListBeans.get(position - 1).getMerchantId();
                        parentMerchantId = merchantListBeans.get(position - 1).getParentMerchantId();
                        setViewEnableTrue();
                    }
                    popupWindowSingle.dismiss();
                }
            }
        });
        // Runs on every dismiss, whether from a selection or an outside touch, so the icon always
        // returns to its closed state.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 4)
                    ivDelSelectShop.setImageResource(R.mipmap.bt_icon_xiala);
            }
        });
    }

    /**
     * Shows each string in the list through the shared row layout. It inflates a new row view on
     * every getView call.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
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

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView name = (TextView) convertView
                    .findViewById(R.id.tv_ware_house_name);
            ImageView iv = (ImageView) convertView.findViewById(R.id.iv_select);

            name.setText(list.get(position));

            return convertView;
        }

    }

    /**
     * Handles only request 100 with RESULT_OK, which is the position picker. A result without a
     * positionId leaves it at 0 and keeps the delete icon hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        positionId = data.getIntExtra("positionId", 0);
                        tvPosition.setText(data.getStringExtra("positionName"));
                        if (positionId != 0)
                            ivDelPosition.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Content and view binding must come before initBackBtn and initUI, which both use bound
     * views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_search1);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    /**
     * Handles every click in the form except the shop selector, which initUI wires separately.
     */
    @OnClick({R.id.iv_del_order_num, R.id.iv_del_part_num, R.id.iv_del_part_name, R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date, R.id.iv_del_end_date, R.id.tv_position, R.id.iv_del_position, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;
            case R.id.iv_del_part_num:
                ivDelPartNum.setVisibility(View.GONE);
                edPartNum.setText("");
                break;
            case R.id.iv_del_part_name:
                ivDelPartName.setVisibility(View.GONE);
                edPartName.setText("");
                break;
            case R.id.tv_position:
                // Sends the current shop, parent shop, warehouse and position to the picker. The
                // result comes back in onActivityResult under request 100.
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("MerchantId", merchantId);
                intent.putExtra("wareHouseId", (int) warehouseId);
                intent.putExtra("positionId", positionId);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_position:
                positionId = 0;
                ivDelPosition.setVisibility(View.GONE);
                tvPosition.setText("");
                break;
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.tv_search:
                // Packs every filter into extras. The text fields are trimmed, and positionId is
                // sent as 0 when no position is chosen.
                Intent intent1 = new Intent(this, LowerShelfResultActivity.class);
                intent1.putExtra("WarehouseId", warehouseId);
                intent1.putExtra("startDate", startTime);
                intent1.putExtra("endDate", endTime);
                intent1.putExtra("PositionId", positionId);
                intent1.putExtra("Danhao", edOrderNum.getText().toString().trim());
                intent1.putExtra("partNum", edPartNum.getText().toString().trim());
                intent1.putExtra("partName", edPartName.getText().toString().trim());
                // Sends one shop id if a shop is chosen, otherwise all ids joined by commas. For
                // ids 5 and 7 the loop builds "5,7," and the substring drops the trailing comma to
                // give "5,7". An empty list stays "".
                String merchantIds = "";
                if (merchantId != 0) {
                    merchantIds = String.valueOf(merchantId);
                } else {
                    for (int m = 0; m < merchantListBeans.size(); m++) {
                        merchantIds += merchantListBeans.get(m).getMerchantId() + ",";
                    }
                    if (merchantIds.length() != 0) {
                        merchantIds = merchantIds.substring(0, merchantIds.length() - 1);
                    }
                }
                intent1.putExtra("MerchantIds", merchantIds);
                startActivity(intent1);
                break;
            case R.id.tv_start_date:
                DatePickerDialog dialog = new DatePickerDialog(LowerShelfSearch1Activity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so 1 is added. Single digits are
                        // zero-padded: month index 2 and day 7 give "03" and "07".
                        String mm = ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "";
                        String dd = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                        tvStartDate.setText(year + "-" + mm + "-" + dd);
                        // The start time is set to the start of the chosen day.
                        startTime = year + "-" + mm + "-" + dd + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                DatePicker picker = dialog.getDatePicker();
                // The picker allows no date after the moment the dialog opens. Start and end are
                // not checked against each other.
                picker.setMaxDate(new Date().getTime());
                dialog.show();
                break;
            case R.id.iv_del_start_date:
                // Clears both the shown date and the query string, so the search sends "" for the
                // start.
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_end_date:
                DatePickerDialog dialog2 = new DatePickerDialog(LowerShelfSearch1Activity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        String mm = ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "";
                        String dd = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                        tvEndDate.setText(year + "-" + mm + "-" + dd);
                        // 23:59:59 makes the range include the whole end day.
                        endTime = year + "-" + mm + "-" + dd + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                DatePicker picker2 = dialog2.getDatePicker();
                picker2.setMaxDate(new Date().getTime());
                dialog2.show();
                break;
            case R.id.iv_del_end_date:
                // Clears both the shown end date and the query string, so the search sends "" for
                // the end.
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
        }
    }


}
