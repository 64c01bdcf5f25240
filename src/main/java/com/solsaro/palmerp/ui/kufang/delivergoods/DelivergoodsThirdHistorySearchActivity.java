/*
 * Collects filter criteria for a delivery-history search and starts a result screen with them as
 * Intent extras. The starting Intent supplies the warehouse id, a few flags and a JSON list of
 * merchants. Choosing a shop from that list turns the client and logistics pickers on or off and
 * clears any earlier choice in them. Client, logistics company and sender come back from picker
 * activities through onActivityResult, keyed by request codes 100, 101 and 104. Two popup lists
 * handle the rest: a multi-select for distribution type, whose codes are written when it closes,
 * and a single-select for the shop.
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
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DelivergoodsThirdHistorySearchActivity extends BaseActivity {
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
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.ll_client_name)
    LinearLayout llClientName;
    @BindView(R.id.ed_goods_num)
    EditText edGoodsNum;
    @BindView(R.id.iv_del_goods_num)
    ImageView ivDelGoodsNum;
    @BindView(R.id.tv_logistics_company_show)
    TextView tvLogisticsCompanyShow;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.ll_logistics_company)
    LinearLayout llLogisticsCompany;
    @BindView(R.id.tv_goods_start_date)
    TextView tvGoodsStartDate;
    @BindView(R.id.iv_del_goods_start_date)
    ImageView ivDelGoodsStartDate;
    @BindView(R.id.tv_goods_end_date)
    TextView tvGoodsEndDate;
    @BindView(R.id.iv_goods_end_date)
    ImageView ivGoodsEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ed_send_num)
    EditText edSendNum;
    @BindView(R.id.iv_del_send_num)
    ImageView ivDelSendNum;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.iv_del_send_user_name)
    ImageView ivDelSendUserName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    /**
     * Read from the starting Intent in initUI and sent on unchanged when the search starts.
     */
    private long WarehouseId;
    /**
     * Zero means no client is chosen; it is reset to zero on delete, on reset and on every shop
     * change.
     */
    private int clientId = 0;
    private String clientName = "";
    private int logisticsId = 0;
    private String logisticsName = "";
    /**
     * Set only by an OK result for request 104; reset clears it to zero.
     */
    private int sendUserId;
    /**
     * Holds the picked date plus a time-of-day suffix, while the TextView shows only the date; an
     * empty string means no start bound.
     */
    private String goodsStartDate = "";
    private String goodsEndDate = "";
    /**
     * Captured once when the activity is built, so both date pickers open on the day the screen
     * was created, not on the current day.
     */
    private Calendar c = Calendar.getInstance();
    private UserApi loginApi;
    private boolean IsOnlineOrder = false;

    private boolean isChangeSettlementType = false;
    /**
     * Filled from the Merchants extra. Position k here matches row k+1 of listSingle, because row
     * 0 of the shop popup is a blank "all" entry.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    /**
     * Zero means all shops. In that case the search sends every merchant id in merchantListBeans
     * instead of one.
     */
    private long merchantId = 0;
    private long parentMerchantId = 0;
    private int popuTag = 0;
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Stays null until the status popup is dismissed or reset is pressed, so a search made before
     * either one sends a null DistributionType extra.
     */
    private String DistributionType;

    private int popuTagSingle = 0;
    private PopupWindow popupWindowSingle;
    /**
     * Rebuilt on every click of tvSelectShop: a leading empty string, then each merchant name in
     * list order.
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;

    /**
     * setContentView must run before binding, and binding must run before initUI, because initUI
     * sets listeners and text on the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_his_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * One row of the distribution-type multi-select: the shown label, the code sent to the search,
     * and a flag that a row tap flips.
     */
    private class ListVO {
        private boolean isSelect;
        private String name;

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {

            return isSelect;
        }

        private String type;

        public ListVO(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The three fixed options are added in initUI and never rebuilt, so their selection flags
     * survive closing and reopening the popup, and also a reset.
     */
    private List<ListVO> list = new ArrayList<>();

    /**
     * Reads the launch extras, fills the option list, adds show/hide logic for the clear icons,
     * and ends in the no-shop state.
     */
    private void initUI() {
        loginApi = initApi(UserApi.class);
        list.add(new ListVO("第三方物流", "D009002"));
        list.add(new ListVO("对方自理", "D009001"));
        list.add(new ListVO("员工配送", "D009003"));
        titleNameText.setText("发货历史查询");
        IsOnlineOrder = getIntent().getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType", false);
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        // A missing or empty extra leaves merchantListBeans empty. The shop popup then has only
        // its blank row, and the search sends an empty MerchantIds string.
        String merchantIdsData = getIntent().getStringExtra("Merchants");
        if (!TextUtils.isEmpty(merchantIdsData)) {
            merchantListBeans.addAll(new Gson().fromJson(merchantIdsData, new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType()));
        }

        // Shows the clear icon only while the field has text; the same pattern is repeated for
        // edSendNum below.
        edGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelGoodsNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelGoodsNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edSendNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelSendNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelSendNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Nulling popupWindowSingle makes showPopuWindowSingle build a new window around the
        // freshly inflated list, so the popup always shows the current merchant names.
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });

        // Starts with no shop chosen, so the client and logistics pickers are disabled and empty.
        setViewEnableFalse();
    }

    /**
     * Disables the client and logistics pickers and greys their labels. Called when "all" shops is
     * picked, at start and on reset. It also clears any earlier client or logistics choice.
     */
    private void setViewEnableFalse() {
        llClientName.setEnabled(false);
        llLogisticsCompany.setEnabled(false);
        tvClientName.setEnabled(false);
        tvLogisticsCompany.setEnabled(false);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvLogisticsCompanyShow.setTextColor(getResources().getColor(R.color.color909090));

        initShopRelation();
    }

    /**
     * Enables the client and logistics pickers for a specific shop. Like the disable path, it
     * clears earlier choices, so a client picked under one shop is never carried over to another.
     */
    private void setViewEnableTrue() {
        llClientName.setEnabled(true);
        llLogisticsCompany.setEnabled(true);
        tvClientName.setEnabled(true);
        tvLogisticsCompany.setEnabled(true);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvLogisticsCompanyShow.setTextColor(getResources().getColor(R.color.color222));

        initShopRelation();
    }

    /**
     * Resets client and logistics selection, state and display together; both enable paths depend
     * on this so the fields never keep stale ids.
     */
    private void initShopRelation() {
        clientName = "";
        clientId = 0;
        tvClientName.setText("");
        ivDelClientName.setVisibility(View.GONE);
        logisticsName = "";
        ivDelLogistics.setVisibility(View.GONE);
        tvLogisticsCompany.setText("");
        logisticsId = 0;
    }

    /**
     * Builds a new adapter over the shared list each time, so ticks set in an earlier opening show
     * up again.
     */
    private void showPopuWindow(final View v) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) popuView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        // The only caller nulls popupWindow first, so in practice a new focusable window as wide
        // as the anchor view is built each time. The transparent background lets a touch outside
        // close it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popuView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Swaps the arrow icon to the expanded state; the dismiss listener swaps it back.
        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the row's flag and redraws, leaving the popup open so several types can be
                // ticked before closing.
                list.get(i).setSelect(!list.get(i).isSelect);
                adapter.notifyDataSetChanged();
            }
        });
        // Selections are turned into filter values only when the popup closes, whichever way it
        // closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DistributionType = "";
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                String status = "";
                // Builds the label and the code list in the same list order, each ending in a
                // comma. For example, ticking rows 0 and 2 gives the label "第三方物流,员工配送" and the
                // codes "D009002,D009003" once the trailing comma is cut off.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        status += list.get(i).getName() + ",";
                        DistributionType += list.get(i).getType() + ",";
                    }
                }
                // Only a non-empty result is trimmed. With nothing ticked, the label becomes "全部"
                // and DistributionType gets the fixed code list, the same value reset assigns.
                if (!TextUtils.isEmpty(status)) {
                    status = status.substring(0, status.length() - 1);
                    DistributionType = DistributionType.substring(0, DistributionType.length() - 1);
                } else {
                    status = "全部";
                    DistributionType = "D124001,D124002,D124003,D124004";
                }
                tvSelectStatus.setText(status);
            }
        });
    }

    /**
     * Single-choice shop list shown under tvSelectShop; picking a row closes it at once.
     */
    private void showPopuWindowSingle(final View v) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) popuView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        // The click handler nulls popupWindowSingle before calling, so a new window is built for
        // each opening.
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(popuView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }
        ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is the blank entry added first to listSingle and stands for all shops.
                // Both merchant ids go back to zero, and the client and logistics pickers are
                // disabled and cleared.
                if (i == 0) {
                    tvSelectShop.setText("全部");
                    merchantId = 0;
                    parentMerchantId = 0;
                    setViewEnableFalse();
                } else {
                    tvSelectShop.setText(listSingle.get(i));
                    // Subtract one to skip the blank row. For example, tapping row 2 reads
                    // merchantListBeans.get(1) and enables the pickers for that shop.
                    merchantId = merchantListBeans.get(i - 1).getMerchantId();
                    parentMerchantId = merchantListBeans.get(i - 1).getParentMerchantId();
                    setViewEnableTrue();
                }
                // Closing here triggers the dismiss listener below, which restores the collapsed
                // arrow icon.
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectShop.setImageResource(R.mipmap.bt_icon_xiala);
            }
        });
    }

    /**
     * Adapter for the multi-select list. It inflates a new row for every position without reusing
     * convertView, and getItem returns the position rather than the ListVO.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<ListVO> list;
        private Context context;

        public LitviewAdapter(Context context, List<ListVO> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflateView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvWareHouseName = (TextView) inflateView.findViewById(R.id.tv_ware_house_name);
            ImageView imageView = (ImageView) inflateView.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(i).getName());
            // The checkbox image follows each ListVO's flag, so notifyDataSetChanged after a tap
            // redraws the tick.
            imageView.setImageResource(list.get(i).isSelect ? R.mipmap.icon_duoxuan_xz : R.mipmap.icon_duoxuan_wxz);
            return inflateView;
        }
    }

    /**
     * Adapter for the shop list. It shows only the text of each string, so row 0 shows as an empty
     * line; getItem returns the position.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflateView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = (TextView) inflateView.findViewById(R.id.tv_ware_house_name);
            ImageView imageView = (ImageView) inflateView.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(i));
            return inflateView;
        }
    }

    /**
     * Handles results from the three pickers started in onViewClicked. The request codes here must
     * match those used in startActivityForResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://第三方物流
                // For logistics, any result other than OK leaves the current choice unchanged. An
                // OK result reads the name and id, and the id defaults to 0 when absent.
                if (resultCode != RESULT_OK) {
                    return;
                }
                logisticsName = data.getStringExtra("name");
                logisticsId = data.getIntExtra("id", 0);
                tvLogisticsCompany.setText(logisticsName);
                // The clear icon appears only for a non-empty name. It is not hidden here when the
                // name is empty, so an earlier icon can stay visible.
                if (!TextUtils.isEmpty(logisticsName))
                    ivDelLogistics.setVisibility(View.VISIBLE);
                break;
            case 101://客户列表
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The client arrives as a Serializable inside a bundle extra named "bundle",
                    // under the key "client".
                    ClientListBean.ContentBean mName1 = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    clientName = mName1.getAssCompanyName();
                    tvClientName.setText(clientName);
                    clientId = mName1.getAssCompanyId();
                    if (!TextUtils.isEmpty(mName1.getAssCompanyName()))
                        ivDelClientName.setVisibility(View.VISIBLE);
                }
                break;
            case 104://发货人列表
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvSendUserName.setText(name);
                    sendUserId = data.getIntExtra("id", 0);
                    // Unlike the other two cases, the sender's clear icon is shown even when the
                    // returned name is empty.
                    ivDelSendUserName.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * One handler for every clickable field. Pick actions start activities or dialogs, clear
     * actions reset one field and its state, and reset and search act on all of them.
     */
    @OnClick({R.id.iv_del_client_name, R.id.tv_client_name, R.id.tv_logistics_company, R.id.iv_del_logistics, R.id.tv_goods_start_date,
            R.id.iv_goods_end_date, R.id.iv_del_goods_start_date, R.id.tv_reset, R.id.tv_search, R.id.iv_del_goods_num, R.id.iv_del_send_num, R.id.tv_select_status
            , R.id.iv_del_send_user_name, R.id.tv_send_user_name, R.id.tv_goods_end_date})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_client_name:
                clientName = "";
                clientId = 0;
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.tv_client_name:
                intent = new Intent(this, ClientListActivity.class);
                // Passes the current shop's ids, so the client list is scoped to the chosen shop;
                // these are only reachable while the picker is enabled.
                intent.putExtra("SearchType", "1");
                intent.putExtra("ChainFuncType", 1);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("MerchantId", merchantId);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_logistics_company:
                intent = new Intent(this, DelivergoodsLogicListActivity.class);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("MerchantId", merchantId);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_logistics:
                logisticsName = "";
                logisticsId = 0;
                tvLogisticsCompany.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_start_date: {
                // The picker opens on the date stored in c, not on any date picked earlier.
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = "";
                        date += year + "-";
                        // monthOfYear counts from zero, so one is added before padding. For
                        // example, monthOfYear 2 and dayOfMonth 5 append "03" and "-05".
                        if (monthOfYear + 1 < 10) {
                            date += "0" + (monthOfYear + 1);
                        } else {
                            date += (monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            date += "-0" + dayOfMonth;
                        } else {
                            date += "-" + dayOfMonth;
                        }
                        tvGoodsStartDate.setText(date);
                        // The start of day is appended so the start bound covers the whole chosen
                        // day.
                        goodsStartDate = date + " 00:00:00";
                        ivDelGoodsStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                dialog.show();
            }
            break;
            case R.id.iv_del_goods_start_date:
                goodsStartDate = "";
                tvGoodsStartDate.setText("");
                ivDelGoodsStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_goods_num:
                edGoodsNum.setText("");
                ivDelGoodsNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_send_num:
                edSendNum.setText("");
                ivDelSendNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_send_user_name:
                sendUserId = 0;
                tvSendUserName.setText("");
                ivDelSendUserName.setVisibility(View.GONE);
                break;
            // This icon clears the end date. The end date has its own text view as its picker
            // trigger, separate from this icon.
            case R.id.iv_goods_end_date:
                goodsEndDate = "";
                tvGoodsEndDate.setText("");
                ivGoodsEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_end_date: {
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String date = "";
                        date += year + "-";
                        if (monthOfYear + 1 < 10) {
                            date += "0" + (monthOfYear + 1);
                        } else {
                            date += (monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            date += "-0" + dayOfMonth;
                        } else {
                            date += "-" + dayOfMonth;
                        }
                        tvGoodsEndDate.setText(date);
                        // The last second of the day is appended, so a search ending on a given
                        // day includes everything sent that day.
                        goodsEndDate = date + " 23:59:59";
                        ivGoodsEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                dialog.show();
            }
            break;
            // Restores every filter to its default, including the fixed DistributionType code list
            // and the "all" shop. The ticks on the distribution-type rows are left as they were,
            // so reopening and closing that popup turns them back into codes.
            case R.id.tv_reset:
                clientId = 0;
                clientName = "";
                logisticsId = 0;
                logisticsName = "";
                goodsStartDate = "";
                goodsEndDate = "";
                tvClientName.setText("");
                edGoodsNum.setText("");
                tvLogisticsCompany.setText("");
                tvGoodsStartDate.setText("");
                tvGoodsEndDate.setText("");
                ivDelGoodsNum.setVisibility(View.GONE);
                ivDelGoodsStartDate.setVisibility(View.GONE);
                ivGoodsEndDate.setVisibility(View.GONE);
                ivDelLogistics.setVisibility(View.GONE);
                ivDelClientName.setVisibility(View.GONE);
                edSendNum.setText("");
                DistributionType = "D124001,D124002,D124003,D124004";
                tvSelectStatus.setText("全部");
                tvSendUserName.setText("");
                sendUserId = 0;
                ivDelSendUserName.setVisibility(View.GONE);
                tvSelectShop.setText("全部");
                merchantId = 0;
                parentMerchantId = 0;
                // Runs after the shop ids are zeroed, so the client and logistics pickers end up
                // disabled and empty again.
                setViewEnableFalse();
                break;
            // Text fields are trimmed, and unset choices go out as 0 or an empty string.
            case R.id.tv_search:
                intent = new Intent(this, DelivergoodsHistoryResultActivity.class);
                intent.putExtra("clientId", clientId);
                intent.putExtra("logisticsId", logisticsId);
                intent.putExtra("goodsNum", edGoodsNum.getText().toString().trim());
                intent.putExtra("goodsStartDate", goodsStartDate);
                intent.putExtra("goodsEndDate", goodsEndDate);
                intent.putExtra("PackageNo", edSendNum.getText().toString().trim());
                intent.putExtra("SendUserId", sendUserId);
                intent.putExtra("DistributionType", DistributionType);
                // A chosen shop sends its own id. Otherwise every loaded merchant id is joined
                // with commas; for example, ids 3 and 7 give "3,7", and an empty list gives "".
                String mucid = "";
                if (merchantId != 0) {
                    mucid = String.valueOf(merchantId);
                } else {
                    for (int i = 0; i < merchantListBeans.size(); i++) {
                        mucid += merchantListBeans.get(i).getMerchantId() + ",";
                    }
                    if (mucid.length() != 0) {
                        mucid = mucid.substring(0, mucid.length() - 1);
                    }
                }
                intent.putExtra("MerchantIds", mucid);
                intent.putExtra("WarehouseId", WarehouseId);
                startActivity(intent);
                break;
            // Nulling the window makes showPopuWindow build a new one around the newly inflated
            // list.
            case R.id.tv_select_status:
                popupWindow = null;
                showPopuWindow(tvSelectStatus);
                break;
            // The label and clear icon are blanked as soon as the picker starts. sendUserId is
            // replaced only when an OK result arrives, so a cancelled pick keeps the old id behind
            // a blank label.
            case R.id.tv_send_user_name:
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "12");
                startActivityForResult(intent, 104);
                tvSendUserName.setText("");
                ivDelSendUserName.setVisibility(View.GONE);
                break;
        }
    }
}
