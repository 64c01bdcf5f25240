/*
 * Collects filter criteria for a shelving search and hands them to OnshelfSearchResultActivity as
 * intent extras. The warehouse id and a JSON list of merchants arrive as extras. A multi-select
 * popup picks the task sources, and a shared single-select popup picks either the company type or
 * the shop. Picking a shop enables the shop-dependent rows (company type, company, position, part
 * name and number), and picking "全部" disables and clears them again. Company and position come
 * back from child activities through onActivityResult. All choices live in activity fields that
 * the search button reads at the moment it is pressed.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen that gathers every criterion before starting the result screen; it runs no query of its
 * own.
 */
public class OnShelfSearchNewActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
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
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.ll_ass_type)
    LinearLayout llAssType;
    @BindView(R.id.tv_asscompany_type)
    TextView tvAsscompanyType;
    @BindView(R.id.tv_ass_type_show)
    TextView tvAssTypeShow;
    @BindView(R.id.iv_del_select_asscompany_type)
    ImageView ivDelSelectAsscompanyType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_ass_name_show)
    TextView tvAssNameShow;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.ll_ass_name)
    LinearLayout llAssName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_position_show)
    TextView tvPositionShow;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ll_part_name)
    LinearLayout llPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.tv_part_num_show)
    TextView tvPartNumShow;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ll_part_num)
    LinearLayout llPartNum;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.ed_business_no)
    EditText edBusinessNo;
    @BindView(R.id.iv_del_business_no)
    ImageView ivDelBusinessNo;
    @BindView(R.id.cb_none_warehouse)
    CheckBox cbNoneWarehouse;
    @BindView(R.id.cb_has_warehouse)
    CheckBox cbHasWarehouse;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Taken once when the activity is created, so both date pickers always open on that day rather
     * than on a date picked earlier.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Holds "yyyy-MM-dd 00:00:00" after a start date is picked, "" after clearing, and null before
     * any pick, so the search can send null.
     */
    private String startTime;
    /**
     * Same as startTime but with a 23:59:59 suffix, so the end day is included in the range.
     */
    private String endTime;
    /**
     * Read from the "WarehouseId" extra, defaulting to 0; the search passes it as a long and the
     * position picker gets it as an int.
     */
    private long warehouseId;
    private String settlementType;
    /**
     * Id returned by the position picker under request code 100; 0 means no position filter.
     */
    private long positionId;
    /**
     * Company id returned under request code 101; 0 means none. It is reset whenever the company
     * type or the shop changes.
     */
    private int supplierId;
    /**
     * Comma-separated source codes sent as the "PutonTaskSource" extra; this literal is the value
     * used when nothing is selected, and clearView and an empty popup selection restore it.
     */
    private String PutonTaskSource = "D124001,D124006,D124002,D124003,D124004";
    /**
     * Merchants parsed from the "Merchants" extra; entry i appears as row i + 1 in the shop popup,
     * because row 0 is blank.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    /**
     * Row position chosen in the company-type popup: 0 is the blank row (no type), and 1 and 2 are
     * the two types, which map directly to SearchType and ChainFuncType.
     */
    private int asscompanyType = 0;
    /**
     * 0 means every merchant in merchantListBeans; otherwise it holds the single shop picked, and
     * parentMerchantId holds that shop's parent.
     */
    private long merchantId = 0;
    private long parentMerchantId = 0;
    /**
     * Tells the shared single-select popup what it is showing: 3 for company type, 4 for shop. The
     * item-click and dismiss handlers branch on it.
     */
    private int popuTagSingle = 0;

    /**
     * Reset button: clears dates, business number, warehouse checkboxes, the source filter and the
     * shop. It then calls setViewEnableFalse, which also clears the shop-dependent fields through
     * initShopRelation.
     */
    private void clearView() {
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        edBusinessNo.setText("");
        ivDelBusinessNo.setVisibility(View.GONE);
        cbNoneWarehouse.setChecked(false);
        cbHasWarehouse.setChecked(false);
        PutonTaskSource = "D124001,D124006,D124002,D124003,D124004";
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        tvSelectStatus.setText("全部");
        tvSelectShop.setText("全部");
        merchantId = 0L;
        parentMerchantId = 0L;
        setViewEnableFalse();
    }

    /**
     * Clears every value that depends on the chosen shop; the part name and number delete icons
     * hide themselves through their text watchers once the text becomes empty.
     */
    private void initShopRelation() {
        tvAsscompanyType.setText("");
        asscompanyType = 0;
        tvSupplier.setText("");
        ivDelSupplier.setVisibility(View.GONE);
        supplierId = 0;
        tvPosition.setText("");
        positionId = 0;
        ivDelPosition.setVisibility(View.GONE);
        edPartName.setText("");
        edPartNum.setText("");
    }

    /**
     * Builds the source options, reads the extras, wires the listeners, and leaves the
     * shop-dependent rows disabled until a shop is chosen.
     */
    private void initUI() {
        // The name is shown in the popup and the code is what goes into PutonTaskSource when the
        // entry is checked.
        ListVO listVO1 = new ListVO("采购入库", "D124001");
        ListVO listVO2 = new ListVO("调库入库", CommonConstants.CODE_D124006);
        ListVO listVO3 = new ListVO("销售退货", "D124002");
        ListVO listVO4 = new ListVO("库存多备", "D124004");
        list.add(listVO1);
        list.add(listVO2);
        list.add(listVO3);
        list.add(listVO4);
        warehouseId = getIntent().getLongExtra("WarehouseId", 0);
        String Merchants = getIntent().getStringExtra("Merchants");
        // The extra is a JSON array of merchant beans; TypeToken supplies the generic list type
        // that Gson needs to build typed elements.
        List<WarehouseShopListVO.ContentBean.MerchantListBean> mListBeans = new Gson().fromJson(Merchants,
                new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
                }.getType());
        merchantListBeans.addAll(mListBeans);
        titleNameText.setText("上架查询");

        // The delete icon for the part number is visible only while the field holds text.
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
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
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Checking one warehouse box unchecks the other, so at most one is ever checked; both may
        // still be unchecked, which means no position filter.
        cbHasWarehouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (cbNoneWarehouse.isChecked()) {
                        cbNoneWarehouse.setChecked(false);
                    }
                }
            }
        });
        cbNoneWarehouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (cbHasWarehouse.isChecked()) {
                        cbHasWarehouse.setChecked(false);
                    }
                }
            }
        });
        // Nulling popupWindow makes showPopuWindow build a new window around freshly inflated
        // content every time, while the ListVO selections carry over.
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 2;
                popupWindow = null;
                showPopuWindow(tvSelectStatus);
            }
        });
        // The blank first row lets the clicked position be stored directly as asscompanyType: 0
        // none, 1 and 2 the two types.
        tvAsscompanyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 3;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("客户");
                listSingle.add("供应商");
                showPopuWindowSingle(tvAsscompanyType);
            }
        });
        // The icon check runs in afterTextChanged, so it also fires when the text is cleared from
        // code.
        edBusinessNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBusinessNo.length() > 0) {
                    ivDelBusinessNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelBusinessNo.setVisibility(View.GONE);
                }
            }
        });
        // Clearing the text makes the watcher above hide this icon.
        ivDelBusinessNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBusinessNo.setText("");
            }
        });
        // Row 0 is the blank entry for all shops, so merchant rows are shifted down by one; the
        // click handler subtracts one again.
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 4;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });
        // Starts in the disabled state, so company, position and part filters can't be used until
        // a shop is chosen.
        setViewEnableFalse();
    }

    /**
     * Greys out and disables the shop-dependent rows, and through initShopRelation also drops any
     * values they held, so nothing picked under a previous shop reaches the search.
     */
    private void setViewEnableFalse() {
        llAssType.setEnabled(false);
        llAssName.setEnabled(false);
        llPosition.setEnabled(false);
        llPartName.setEnabled(false);
        llPartNum.setEnabled(false);
        tvAsscompanyType.setEnabled(false);
        tvSupplier.setEnabled(false);
        tvPosition.setEnabled(false);
        edPartName.setEnabled(false);
        edPartNum.setEnabled(false);
        tvAssTypeShow.setTextColor(getResources().getColor(R.color.color909090));
        tvAssNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPositionShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNumShow.setTextColor(getResources().getColor(R.color.color909090));
        ivDelSelectAsscompanyType.setImageResource(R.mipmap.icon_xiala_bujedianji);
        initShopRelation();
    }

    /**
     * Enables the shop-dependent rows; it also calls initShopRelation, so switching from one shop
     * to another clears the company and position picked for the old shop.
     */
    private void setViewEnableTrue() {
        llAssType.setEnabled(true);
        llAssName.setEnabled(true);
        llPosition.setEnabled(true);
        llPartName.setEnabled(true);
        llPartNum.setEnabled(true);
        tvAsscompanyType.setEnabled(true);
        tvSupplier.setEnabled(true);
        tvPosition.setEnabled(true);
        edPartName.setEnabled(true);
        edPartNum.setEnabled(true);
        tvAssTypeShow.setTextColor(getResources().getColor(R.color.color222));
        tvAssNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvPositionShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNumShow.setTextColor(getResources().getColor(R.color.color222));
        ivDelSelectAsscompanyType.setImageResource(R.mipmap.bt_icon_xiala);
        initShopRelation();
    }

    private PopupWindow popupWindow;

    /**
     * Source options shared with LitviewAdapter; the isSelect flags persist across popup openings
     * because the same objects are reused.
     */
    private List<ListVO> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Shows the multi-select source list below the anchor and recomputes PutonTaskSource and the
     * label text when the window is dismissed.
     */
    private void showPopuWindow(View view) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(OnShelfSearchNewActivity.this, list);
        lv.setAdapter(adapter);
        // The only caller nulls popupWindow first, so the window is always rebuilt here around the
        // new content view.
        if (popupWindow == null) {
            // Width matches the anchor view; the last argument makes the window focusable, so
            // touches outside it close it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置点击窗口外边窗口消失
            popupWindow.setOutsideTouchable(true);
            // 设置弹出窗口是否可点击
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The arrow switches to its expanded icon while the list is open and goes back in the
        // dismiss listener.
        ivDelSelectStatus.setImageResource(R.mipmap.bt_icon_zhankai);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the clicked entry and redraws the checkmarks; the window stays open, so
                // several sources can be checked in one visit.
                list.get(position).setSelect(!list.get(position).isSelect);
                adapter.notifyDataSetChanged();
            }
        });
        // The selection is applied only on dismiss; the checked codes are joined in list order
        // with commas.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String str = "";
                PutonTaskSource = "";
                String names = "";
                ivDelSelectStatus.setImageResource(R.mipmap.bt_icon_xiala);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        names = names + list.get(i).getName() + ",";
                        PutonTaskSource = PutonTaskSource + list.get(i).getType() + ",";
                    }
                }
                // Trims the trailing comma. For example, if only the first and third entries are
                // checked, the codes become "D124001,D124002". With nothing checked, the label
                // shows "全部" and the default code string is restored.
                if (!TextUtils.isEmpty(names)) {
                    str = names.substring(0, names.length() - 1);
                    PutonTaskSource = PutonTaskSource.substring(0, PutonTaskSource.length() - 1);
                } else {
                    str = "全部";
                    PutonTaskSource = "D124001,D124006,D124002,D124003,D124004";
                }
                tvSelectStatus.setText(str);
            }
        });
    }

    private PopupWindow popupWindowSingle;
    private int popuTag = 0;
    private List<String> listSingle = new ArrayList<>();

    /**
     * Single-choice dropdown shared by the company-type and shop selectors. listSingle and
     * popuTagSingle must be filled before the call, because the handlers read them when rows are
     * clicked.
     */
    private void showPopuWindowSingle(View view) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(OnShelfSearchNewActivity.this, listSingle);
        lv.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置点击窗口外边窗口消失
            popupWindowSingle.setOutsideTouchable(true);
            // 设置弹出窗口是否可点击
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // Only the arrow of the selector that opened the popup changes to its expanded icon.
        if (popuTagSingle == 3) {
            ivDelSelectAsscompanyType.setImageResource(R.mipmap.bt_icon_zhankai);
        } else if (popuTagSingle == 4) {
            ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new company type drops the company picked under the old one, because the
                // company list differs by type.
                if (popuTagSingle == 3) {
                    tvAsscompanyType.setText(listSingle.get(position));
                    asscompanyType = position;
                    tvSupplier.setText("");
                    ivDelSupplier.setVisibility(View.GONE);
                    supplierId = 0;
                } else if (popuTagSingle == 4) {
                    // Row 0 is the blank entry: it selects all shops, resets both merchant ids to
                    // 0, and disables the shop-dependent rows.
                    if (position == 0) {
                        tvSelectShop.setText("全部");
                        merchantId = 0;
                        parentMerchantId = 0;
                        setViewEnableFalse();
                    } else {
                        tvSelectShop.setText(listSingle.get(position));
                        // Undoes the one-row shift from the blank entry; for example, clicking row
                        // 2 reads merchantListBeans.get(1).
                        merchantId = merchantListBeans.get(position - 1).getMerchantId();
                        parentMerchantId = merchantListBeans.get(position - 1).getParentMerchantId();
                        setViewEnableTrue();
                    }
                } else {
                    // With any other tag the click is ignored and the window stays open.
                    return;
                }
                // Dismissing here triggers the dismiss listener below, which restores the arrow
                // icon.
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 3) {
                    ivDelSelectAsscompanyType.setImageResource(R.mipmap.bt_icon_xiala);
                } else if (popuTagSingle == 4) {
                    ivDelSelectShop.setImageResource(R.mipmap.bt_icon_xiala);
                }
            }
        });
    }

    /**
     * 列表适配器
     */
    class LitviewAdapter extends BaseAdapter {

        /**
         * Holds the same list object as the activity, so toggles made by the click handler show on
         * notifyDataSetChanged.
         */
        private Context context;
        private List<ListVO> list;


        public LitviewAdapter(Context context1, List<ListVO> list) {
            this.context = context1;
            this.list = list;


        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the row position rather than the ListVO, so callers read list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each row is inflated again on every call, with a checkmark icon that reflects
            // isSelect.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tv_supplier_name = (TextView) view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = (ImageView) view.findViewById(R.id.iv_select);

            tv_supplier_name.setText(list.get(position).getName());
            // The icon is picked from the entry's isSelect flag, so toggling the flag and calling
            // notifyDataSetChanged updates the checkmark.
            iv_select.setImageResource(list.get(position).isSelect ? R.mipmap.icon_duoxuan_xz : R.mipmap.icon_duoxuan_wxz);
            return view;
        }
    }

    /**
     * Adapter for the single-select popup; each row shows only the string from listSingle.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private Context context;
        private List<String> list;


        public LitviewAdapterSingle(Context context1, List<String> list) {
            this.context = context1;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Uses the single-choice row layout; the selection icon is looked up but never set.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_supplier_name = (TextView) view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = (ImageView) view.findViewById(R.id.iv_select);

            tv_supplier_name.setText(list.get(position));
            return view;
        }
    }

    private LitviewAdapterSingle adapterSingle;

    /**
     * One selectable source: a display name, the code sent to the search, and a checked flag,
     * which the outer class also reads directly as a field.
     */
    private class ListVO {
        private String name;
        private String type;
        private boolean isSelect;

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

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Takes results from the position picker (100) and the company picker (101); cancelled or
     * failed results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // Defaults to 0 when the extra is missing; the name is shown either way,
                        // but the delete icon appears only for a nonzero id.
                        positionId = data.getLongExtra("QzcPositionId", 0);
                        tvPosition.setText(data.getStringExtra("positionName"));
                        if (positionId != 0) {
                            ivDelPosition.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        // The company picker returns its bean as a Serializable under "client"
                        // inside a bundle stored in the "bundle" extra.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean assCompany = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvSupplier.setText(assCompany.getAssCompanyName());
                        ivDelSupplier.setVisibility(View.VISIBLE);
                        supplierId = assCompany.getAssCompanyId();
                    }
                    break;
            }
        }
    }

    /**
     * The layout must be set and the views bound before initUI, because initUI reads and
     * configures the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onshelf_search_new);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Handles the fixed-button clicks; the status, company-type, shop and business-number controls
     * get their listeners in initUI instead.
     */
    @OnClick({R.id.tv_supplier, R.id.tv_start_date,
            R.id.tv_end_date, R.id.tv_reset, R.id.tv_search, R.id.iv_del_start_date, R.id.iv_del_part_num,
            R.id.iv_del_part_name, R.id.iv_del_supplier, R.id.iv_del_position, R.id.tv_position, R.id.iv_del_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_supplier:
                // A company type must be chosen first; types 1 and 2 pass the matching SearchType
                // string and ChainFuncType int, along with the current shop ids.
                if (asscompanyType == 0) {
                    showToast("请先选择单位类型", false);
                } else {
                    Intent intent = new Intent(this, ClientListActivity.class);
                    if (asscompanyType == 1) {
                        intent.putExtra("SearchType", "1");
                        intent.putExtra("ChainFuncType", 1);
                    } else if (asscompanyType == 2) {
                        intent.putExtra("SearchType", "2");
                        intent.putExtra("ChainFuncType", 2);
                    }
                    intent.putExtra("ParentMerchantId", parentMerchantId);
                    intent.putExtra("MerchantId", merchantId);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.tv_start_date:
                // The picker opens on the date stored in c; the month it reports is zero-based, so
                // one is added before formatting.
                final DatePickerDialog dialog = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month,
                                          int day) {
                        // Pads month and day to two digits; for example, month index 2 and day 7
                        // give "-03-07".
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                                + ((day < 10) ? "0" + day : day);
                        tvStartDate.setText(date);
                        // Start of day, so records from the whole start day match.
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                // The maximum is the current time, so no future start date can be picked.
                datePicker.setMaxDate(new Date().getTime());
                dialog.show();
                break;
            case R.id.tv_end_date:
                final DatePickerDialog dialog2 = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month,
                                          int day) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                                + ((day < 10) ? "0" + day : day);
                        tvEndDate.setText(date);
                        // End of day, so the end date is inclusive.
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker2 = dialog2.getDatePicker();
                // The end date is capped at the current time as well; the two dates are not
                // checked against each other.
                datePicker2.setMaxDate(new Date().getTime());
                dialog2.show();
                break;
            case R.id.tv_position:
                // Opens the position picker for the current shop and warehouse, passing the
                // current positionId so the picker knows the present choice.
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("MerchantId", merchantId);
                intent.putExtra("wareHouseId", (int) warehouseId);
                intent.putExtra("positionId", positionId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_reset:
                clearView();
                break;
            case R.id.tv_search:
                // 0 means no position filter, 1 means items with a position, 2 means items without
                // one; the checkbox listeners keep at most one box checked.
                int positionQueryType = 0;
                if (cbHasWarehouse.isChecked()) {
                    positionQueryType = 1;
                }
                if (cbNoneWarehouse.isChecked()) {
                    positionQueryType = 2;
                }
                Intent searchIntent = new Intent(this, OnshelfSearchResultActivity.class);
                searchIntent.putExtra("WarehouseId", warehouseId);
                searchIntent.putExtra("startDate", startTime);
                searchIntent.putExtra("endDate", endTime);
                // positionId is narrowed to int for this extra.
                searchIntent.putExtra("PositionId", (int) positionId);
                searchIntent.putExtra("supplierId", supplierId);
                searchIntent.putExtra("PutonTaskSource", PutonTaskSource);
                searchIntent.putExtra("PositionQueryType", positionQueryType);
                searchIntent.putExtra("partNum", edPartNum.getText().toString().trim());
                searchIntent.putExtra("partName", edPartName.getText().toString().trim());
                searchIntent.putExtra("BusinessNo", edBusinessNo.getText().toString().trim());
                // A single chosen shop sends its own id; otherwise every merchant id is joined
                // with commas. For example, ids 7 and 9 give "7,9" after the trailing comma is
                // trimmed. An empty merchant list sends "".
                String merchantIds = "";
                if (merchantId != 0) {
                    merchantIds = String.valueOf(merchantId);
                } else {
                    for (int i = 0; i < merchantListBeans.size(); i++) {
                        merchantIds = merchantIds + merchantListBeans.get(i).getMerchantId() + ",";
                    }
                    if (merchantIds.length() != 0) {
                        merchantIds = merchantIds.substring(0, merchantIds.length() - 1);
                    }
                }
                searchIntent.putExtra("MerchantIds", merchantIds);
                startActivity(searchIntent);
                break;
            // The clear icons below reset both the display and the matching field, so the search
            // no longer sends the old value.
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            case R.id.iv_del_part_num:
                // The text watcher also hides this icon once the text is cleared; hiding it first
                // keeps the order of the two steps unimportant.
                ivDelPartNum.setVisibility(View.GONE);
                edPartNum.setText("");
                break;
            case R.id.iv_del_part_name:
                ivDelPartName.setVisibility(View.GONE);
                edPartName.setText("");
                break;
            case R.id.iv_del_supplier:
                // supplierId goes back to 0, so the search sends no company filter.
                ivDelSupplier.setVisibility(View.GONE);
                tvSupplier.setText("");
                supplierId = 0;
                break;
            case R.id.iv_del_position:
                // Resetting positionId to 0 also means the next position picker opens with no
                // current choice.
                ivDelPosition.setVisibility(View.GONE);
                positionId = 0;
                tvPosition.setText("");
                break;
        }
    }
}
