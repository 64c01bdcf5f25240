/*
 * Lets the user build a filter for sale approval orders and hand it back to the calling screen.
 * The client and the salesperson are picked on other screens, started with request codes 101 and
 * 102, and arrive in onActivityResult. The status is picked from a drop-down popup, and the two
 * dates come from date-picker dialogs. Each choice writes both a label view and a matching field,
 * and each delete icon, or the reset button, clears both. Tapping search packs the fields into the
 * result Intent and finishes.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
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
import java.util.Date;
import java.util.List;

public class SaleCheckSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Read only for the day both date pickers open on, so they start on the day this activity was
     * created, which is not necessarily today.
     */
    private Calendar c = Calendar.getInstance();
    private PopupWindow popupWindow;
    /**
     * Status labels shown by the popup. LitviewAdapter gets this same list object, so
     * onViewClicked refills it before each show and the item listener reads labels back from it by
     * position.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * 0 means no client is selected. It is set from the client screen result and reset to 0 by the
     * delete icon and by reset.
     */
    private int assCompanyId;
    /**
     * Status code sent back with the search. It is null until a status is picked or reset runs,
     * and an empty string for the "全部" choice.
     */
    private String contractStatus;
    /**
     * Id of the chosen salesperson, 0 when none is chosen.
     */
    private int checkMan;
    /**
     * Start and end of the sale range as text, with a time of day appended. They are null until
     * set and empty after clearing.
     */
    private String beginSaleTime;
    private String endSaleTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_search);
        ButterKnife.bind(this);
        initBackBtn();
        titleNameText.setText("销售审批单查询");
    }

    /**
     * Shows the status list as a drop-down under the given view, as wide as that view. The
     * PopupWindow is built on the first call with that call's content view and reused afterwards,
     * though each call still inflates a list and adapter. While the popup is open the icon on the
     * status field is swapped, and the dismiss listener swaps it back.
     */
    private void showPopuWindow(View view) {
        View conentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = ((ListView) conentView.findViewById(R.id.listview_popuwindow));

        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // The last argument makes the popup focusable, so it takes touches and the back key
            // while shown.
            popupWindow = new PopupWindow(conentView, view.getWidth(), ActionBar.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background together with outside-touchable lets a tap outside the
            // window dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            /**
             * 弹出窗口可视,点击主布局其他部分，窗口消失
             */
            popupWindow.showAsDropDown(view);
        }
        Drawable nav_up1 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set first
        // or the icon would not appear.
        nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
        tvContractStatus.setCompoundDrawables(null, null, nav_up1, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the picked label to the status code sent on search. For example, picking
                // the first entry, "全部", sets an empty code, which the search sends as no status
                // filter.
                tvContractStatus.setText(list.get(position));
                switch (list.get(position)) {
                    case "全部":
                        contractStatus = "";
                        break;
                    case "未审":
                        contractStatus = "D027001";
                        break;
                    case "部分审":
                        contractStatus = "D027005";
                        break;
                    case "拒绝":
                        contractStatus = "D027015";
                        break;
                    case "同意":
                        contractStatus = "D027010";
                        break;
                }
                // Dismissing fires the dismiss listener below, which restores the other icon.
                popupWindow.dismiss();
            }
        });
        /**
         * 弹出窗口消失监听
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable mDrawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                tvContractStatus.setCompoundDrawables(null, null, mDrawable, null);
            }
        });
    }

    /**
     * Adapter over a list of strings for the status popup; each row shows one string.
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
            // Returns the position, not the string, so the click listener reads labels from the
            // list instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and fills its text view with the label at that
            // position.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView itemText = (TextView) view.findViewById(R.id.tv_ware_house_name);
            itemText.setText(list.get(position));
            return view;
        }

    }

    /**
     * Single click handler for every clickable filter view, chosen by view id. Picker fields open
     * another screen or a dialog, delete icons clear one filter's label, field and icon, reset
     * clears all of them, and search returns the filter.
     */
    @OnClick({R.id.tv_client_name, R.id.iv_del_client_name, R.id.tv_contract_status,
            R.id.tv_sale_man, R.id.iv_del_sale_man, R.id.tv_sale_start_date, R.id.iv_del_sale_start_date,
            R.id.tv_sale_end_date, R.id.iv_del_sale_end_date, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                Intent intent = new Intent(this, ClientListActivity.class);
                // These extras are read by ClientListActivity; the chosen client comes back under
                // request code 101.
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.tv_contract_status:
                // Clearing first keeps repeated taps from appending the five labels again.
                list.clear();
                list.add("全部");
                list.add("未审");
                list.add("部分审");
                list.add("拒绝");
                list.add("同意");
                showPopuWindow(tvContractStatus);
                break;
            case R.id.tv_sale_man:
                Intent personListIntent = new Intent(this, DelivergoodsUserListActivity.class);
                // The picked person comes back under request code 102 with "name" and "id" extras.
                personListIntent.putExtra("type", "9");
                startActivityForResult(personListIntent, 102);
                break;
            case R.id.iv_del_sale_man:
                tvSaleMan.setText("");
                checkMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_start_date:
                DatePickerDialog dialog = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added, and month and day are padded
                        // to two digits: month index 2 and day 5 give "03" and "05". The start
                        // time is fixed at the first second of that day.
                        String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                        String dayStr = (dayOfMonth) < 10 ? "0" + (dayOfMonth) : dayOfMonth + "";
                        String date = year + "-" + monthStr + "-" + dayStr;
                        tvSaleStartDate.setText(date);
                        beginSaleTime = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                DatePicker startdatePicker = dialog.getDatePicker();
                Date date = new Date();
                // Caps the picker at the current moment so no future day can be chosen.
                startdatePicker.setMaxDate(date.getTime());
                dialog.show();
                break;
            case R.id.iv_del_sale_start_date:
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_end_date:
                DatePickerDialog dialog1 = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                        String dayStr = (dayOfMonth) < 10 ? "0" + (dayOfMonth) : dayOfMonth + "";
                        String date = year + "-" + monthStr + "-" + dayStr;
                        tvSaleEndDate.setText(date);
                        // The end time uses the last second of the chosen day so the whole day
                        // falls inside the range.
                        endSaleTime = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                DatePicker startdatePicker1 = dialog1.getDatePicker();
                Date date1 = new Date();
                startdatePicker1.setMaxDate(date1.getTime());
                dialog1.show();
                break;
            case R.id.iv_del_sale_end_date:
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_reset:
                tvSaleMan.setText("");
                // Restores the same state as choosing "全部": that label is shown and the status
                // code is empty.
                tvContractStatus.setText("全部");
                tvClientName.setText("");
                tvSaleEndDate.setText("");
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                endSaleTime = "";
                checkMan = 0;
                assCompanyId = 0;
                contractStatus = "";
                ivDelSaleMan.setVisibility(View.GONE);
                ivDelClientName.setVisibility(View.GONE);
                ivDelSaleStartDate.setVisibility(View.GONE);
                ivDelSaleEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // The sale start and end times travel under the keys checkStartTime and
                // checkEndTime. Fields never set are sent as null strings or 0.
                Intent passIntent = new Intent();
                passIntent.putExtra("assCompanyId", assCompanyId);
                passIntent.putExtra("contractStatus", contractStatus);
                passIntent.putExtra("checkMan", checkMan);
                passIntent.putExtra("checkStartTime", beginSaleTime);
                passIntent.putExtra("checkEndTime", endSaleTime);
                setResult(Activity.RESULT_OK, passIntent);
                // Finishing delivers the result to the caller's onActivityResult.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless they are RESULT_OK with data, so backing out of a picker
        // leaves the current filter unchanged.
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The client arrives as a Serializable inside a Bundle stored under
                        // "bundle".
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) data.getBundleExtra("bundle").getSerializable("client");
                        tvClientName.setText(client.getAssCompanyName());
                        assCompanyId = client.getAssCompanyId();
                        // The delete icon appears only when a name came back, so an empty name
                        // leaves the row looking unset even though an id was stored.
                        if (!TextUtils.isEmpty(client.getAssCompanyName())) {
                            ivDelClientName.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleMan.setText(name);
                        // A missing "id" falls back to 0, the same value that means no
                        // salesperson.
                        checkMan = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(name)) {
                            ivDelSaleMan.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }
}
