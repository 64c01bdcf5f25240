/*
 * Collects filters for a search and passes them to LowerShelfEdResultActivity: a date range, one
 * shop or all shops, a numeric value from the "附" field, and a part number and part name. The
 * launching intent supplies the shop list as JSON, and the activity parses it into
 * merchantListBeans in initUI. Tapping the shop selector fills listSingle and opens a drop-down
 * PopupWindow backed by LitviewAdapterSingle. Picking a real shop enables the three text filters;
 * picking the blank first row disables them, and both choices clear their text. The search button
 * sends warehouseId, the dates and the filters as intent extras. The merchant id is either the
 * chosen shop's id or every shop's id joined by commas.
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
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LowerShelfEdSearch1Activity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.ll_fu_name)
    LinearLayout llFuName;
    @BindView(R.id.ll_part_name)
    LinearLayout llPartName;
    @BindView(R.id.ll_part_num)
    LinearLayout llPartNum;
    @BindView(R.id.tv_fu_name_show)
    TextView tvFuNameShow;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.tv_part_num_show)
    TextView tvPartNumShow;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;

    /**
     * Created once with the activity and never refreshed, so both date pickers open on the date
     * this screen was created.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Null until a date is picked, "yyyy-MM-dd 00:00:00" after picking, and "" after clearing or
     * reset. It is forwarded as-is, so the result screen may receive any of these three forms.
     */
    private String startTime;
    private String endTime;

    /**
     * Read once from the launching intent, defaulting to 0, and forwarded unchanged on search.
     */
    private long warehouseId;

    /**
     * Filled only once in initUI. Its order defines the popup rows: row i (from 1) is element i -
     * 1, because row 0 is the blank "all shops" entry.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    /**
     * 0 means all shops. A non-zero value replaces the comma-joined list of every shop id in the
     * search extras.
     */
    private long merchantId = 0;
    /**
     * Set together with merchantId from the same bean, and set back to 0 whenever the selection
     * returns to all shops.
     */
    private long parentMerchantId = 0;

    // 选择门店的PopuWindow
    private PopupWindow popupWindowSingle;

    private LitviewAdapterSingle adapterSingle;

    private int popuTagSingle = 0;

    /**
     * Rows shown in the shop popup. It is rebuilt on each selector tap as an empty string followed
     * by every merchant name in merchantListBeans order.
     */
    private List<String> listSingle = new ArrayList<>();

    /**
     * 功能描述：初始化UI
     */
    private void initUI() {
        // A missing "WarehouseId" extra gives 0.
        warehouseId =  getIntent().getLongExtra("WarehouseId",0);
        String merchants = getIntent().getStringExtra("Merchants");
        if (!TextUtils.isEmpty(merchants)) {

            Gson gson = new Gson();
            // A TypeToken is needed because Gson cannot recover a generic List element type from a
            // plain class. The result is appended, so if "Merchants" is absent or empty, the list
            // stays empty and the popup shows only the blank row.
            merchantListBeans.addAll(gson.<List<WarehouseShopListVO.ContentBean.MerchantListBean>>fromJson(merchants, new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType()));
        }
        titleNameText.setText("已备货查询");
        // 附
        edFu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This also runs on programmatic setText(""), so the clear icon hides whenever a
                // reset empties the field.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelFu.setVisibility(View.GONE);
                } else {
                    ivDelFu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 件号
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 名称
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // popupWindowSingle is nulled first so that showPopuWindowSingle builds a new window
        // around the new list view, instead of reshowing a window whose content view holds the
        // previous list.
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
        // The form starts in the all-shops state, with the three text filters disabled, greyed and
        // empty.
        setViewEnableFalse();
    }

    /**
     * 功能描述：设置View不可点击状态
     */
    private void setViewEnableFalse() {
        // The layouts and the EditTexts are disabled together, so neither the row nor the field
        // accepts touches until a specific shop is chosen.
        llFuName.setEnabled(false);
        llPartName.setEnabled(false);
        llPartNum.setEnabled(false);
        edFu.setEnabled(false);
        edPartName.setEnabled(false);
        edPartNum.setEnabled(false);
        tvFuNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNumShow.setTextColor(getResources().getColor(R.color.color909090));
        // Both enable and disable end here, so every change of shop clears any filter text typed
        // for the previous shop.
        initShopRelation();
    }

    /**
     * 功能描述：设置View可点击状态
     */
    private void setViewEnableTrue() {
        llFuName.setEnabled(true);
        llPartName.setEnabled(true);
        llPartNum.setEnabled(true);
        edFu.setEnabled(true);
        edPartName.setEnabled(true);
        edPartNum.setEnabled(true);
        tvFuNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNumShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();
    }

    /**
     * 功能描述：重置采购店相关设置
     */
    private void initShopRelation() {
        // setText("") already makes the watchers hide the icons. The explicit GONE calls keep the
        // icons correct even without that callback.
        edFu.setText("");
        ivDelFu.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
    }

    /**
     * 功能描述：显示下拉框选择
     *
     * @param view
     */
    private void showPopuWindowSingle(View view) {

        // A new content view and adapter are built on every call, so the popup always reflects the
        // current listSingle.
        View viewPopWindow = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView lv = viewPopWindow.findViewById(R.id.listview_popuwindow);

        adapterSingle = new LitviewAdapterSingle(this, listSingle);

        lv.setAdapter(adapterSingle);
        // The selector click always nulls popupWindowSingle first, so from that path this branch
        // always creates a new window.
        if (popupWindowSingle == null) {
            // The width matches the anchor so the list lines up under the selector. Passing true
            // makes the window focusable, so the back key dismisses it.
            popupWindowSingle = new PopupWindow(viewPopWindow, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            // A transparent background is set because PopupWindow needs a background drawable for
            // outside touches to dismiss it on older Android versions.
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // The arrow shows the expanded state while the popup is open. The dismiss listener below
        // restores it.
        ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is the blank entry and means all shops. For any other row the bean index
                // is i - 1. For example, with merchants [A, B] the rows are ["", A, B], and
                // tapping row 2 selects B at index 1.
                if (i == 0) {
                    tvSelectShop.setText("全部");
                    merchantId = 0;
                    parentMerchantId = 0;
                    setViewEnableFalse();
                } else {
                    tvSelectShop.setText(listSingle.get(i));
                    merchantId = merchantListBeans.get(i - 1).getMerchantId();
                    parentMerchantId = merchantListBeans.get(i - 1).getParentMerchantId();
                    setViewEnableTrue();
                }
                // Dismissing fires the OnDismissListener, which resets the arrow icon.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_ed_search1);
        // Binding must happen before initUI, which uses every @BindView field.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.iv_del_start_date, R.id.iv_del_end_date, R.id.iv_del_fu, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                // The picker opens at the date held in c. setMaxDate(now) below blocks choosing a
                // future day.
                DatePickerDialog dpStart = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence the + 1. Month and day are
                        // zero-padded, so month 0 and day 5 become "-01-05".
                        String dateStr = year + "-" + (((month + 1) < 10) ? "0" + (month + 1) : (month + 1)) + "-" + ((day < 10) ? "0" + day : day);
                        tvStartDate.setText(dateStr);
                        // The start date is stretched to midnight and the end date to 23:59:59, so
                        // both chosen days fall inside the range. Nothing checks that the start
                        // date is not after the end date.
                        startTime = dateStr + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker dpStartPicker = dpStart.getDatePicker();
                dpStartPicker.setMaxDate(new Date().getTime());
                dpStart.show();
                break;
            case R.id.tv_end_date:
                DatePickerDialog dpEnd = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String dateStr = year + "-" + (((month + 1) < 10) ? "0" + (month + 1) : (month + 1)) + "-" + ((day < 10) ? "0" + day : day);
                        tvEndDate.setText(dateStr);
                        endTime = dateStr + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker dpEndPicker = dpEnd.getDatePicker();
                dpEndPicker.setMaxDate(new Date().getTime());
                dpEnd.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Clearing stores "" rather than null, so after a clear the result screen receives
                // an empty string.
                startTime = "";
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            case R.id.iv_del_fu:
                edFu.setText("");
                ivDelFu.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.tv_reset:
                clearView();
                break;
            // Each search sends a new Intent built from the current field values. This screen
            // stays on the back stack, so the filters remain for another search.
            case R.id.tv_search:
                Intent searchIntent = new Intent(LowerShelfEdSearch1Activity.this, LowerShelfEdResultActivity.class);
                searchIntent.putExtra("WarehouseId", warehouseId);
                searchIntent.putExtra("startDate", startTime);
                searchIntent.putExtra("endDate", endTime);
                searchIntent.putExtra("partNum", edPartNum.getText().toString().trim());
                searchIntent.putExtra("partName", edPartName.getText().toString().trim());
                // The text is not trimmed. Empty text sends 0; otherwise the whole text must parse
                // as an int.
                String fuStr = edFu.getText().toString();
                if (TextUtils.isEmpty(fuStr)) {
                    searchIntent.putExtra("DeliveryShelfId", 0);
                } else {
                    try {
                        searchIntent.putExtra("DeliveryShelfId", Integer.parseInt(fuStr));
                    } catch (NumberFormatException e) {
                        edFu.setError("请输入有效数字");
                        return;
                    }
                }
                // With one shop chosen, only its id is sent. With all shops, every id is joined,
                // so ids 3 and 7 first give "3,7," and the trailing comma is then removed to give
                // "3,7".
                String merchantIdStr = "";
                if (merchantId != 0) {
                    merchantIdStr = String.valueOf(merchantId);
                } else {
                    for (int i = 0; i < merchantListBeans.size(); i++) {
                        merchantIdStr = merchantIdStr + merchantListBeans.get(i).getMerchantId()+",";
                    }
                    // This guard keeps substring from running on an empty string when there are no
                    // merchants, so "" is sent in that case.
                    if(merchantIdStr.length()!=0){
                        merchantIdStr = merchantIdStr.substring(0,merchantIdStr.length()-1);
                    }
                }
                searchIntent.putExtra("MerchantIds", merchantIdStr);
                startActivity(searchIntent);
                break;
        }
    }
    /**
     * 功能描述：清空数据
     */
    private void clearView() {
        ivDelFu.setVisibility(View.GONE);
        edFu.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edPartNum.setText("");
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
     * 功能描述：下拉选择器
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
            // A new row is inflated for every position and any recycled view is ignored, which is
            // acceptable for a short list of shops.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);

            // Row 0 holds the empty string, so the "all shops" entry shows as a blank row.
            tvWareHouseName.setText(list.get(i));
            return view;
        }
    }


}
