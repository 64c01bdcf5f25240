/*
 * A form screen for creating or editing one trading partner, which can be a customer, a supplier
 * or both, and for returning the saved result to the screen that opened it. onCreate binds the
 * views and calls initUI. initUI reads the intent extras: in create mode it fills in defaults and
 * loads the invoice-type dictionary, and in edit mode it fetches the stored record through
 * getClientList, then updateUI, then getInvoiceList. The private fields mirror the form, and the
 * text watchers and dropdown clicks keep them in step with what is on screen. Tapping tv_affirm
 * runs setData, which validates the form and builds the request map, then optionally
 * checkAssIdentificationNum, then submitData, which calls addData or modifyData; on success these
 * set the activity result and finish.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.RegexUtil;
import com.solsaro.palmerp.vo.AddCompanyBean;
import com.solsaro.palmerp.vo.AssCheckIdentificationVO;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 新增客户/修改客户
 */
public class CreatClientActivity extends BaseActivity {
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
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.edit_internal_code)
    TextView editInternalCode;
    @BindView(R.id.iv_del_internal_code)
    ImageView ivDelInternalCode;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.edit_unit_name_short)
    EditText editUnitNameShort;
    @BindView(R.id.iv_del_unit_name_short)
    ImageView ivDelUnitNameShort;
    @BindView(R.id.edit_unit_name)
    EditText editUnitName;
    @BindView(R.id.iv_del_unit_name)
    ImageView ivDelUnitName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_address_name)
    EditText editAddressName;
    @BindView(R.id.iv_del_address_name)
    ImageView ivDelAddressName;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.edit_link_man)
    EditText editLinkMan;
    @BindView(R.id.iv_del_link_man)
    ImageView ivDelLinkMan;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.iv_del_mobile)
    ImageView ivDelMobile;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.iv_del_phone)
    ImageView ivDelPhone;
    @BindView(R.id.rel_1)
    RelativeLayout rel1;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.rel_basic)
    RelativeLayout relBasic;
    @BindView(R.id.tv_basic)
    TextView tvBasic;
    @BindView(R.id.iv_basic)
    ImageView ivBasic;
    @BindView(R.id.rel_caiwu)
    RelativeLayout relCaiwu;
    @BindView(R.id.tv_caiwu)
    TextView tvCaiwu;
    @BindView(R.id.iv_caiwu)
    ImageView ivCaiwu;
    @BindView(R.id.rel_internal_code)
    RelativeLayout relInternalCode;
    @BindView(R.id.rel_heading_code)
    RelativeLayout relHeadingCode;
    @BindView(R.id.tv_internal_code)
    TextView tvInternalCode;
    @BindView(R.id.edit_heading_code)
    EditText editHeadingCode;
    @BindView(R.id.iv_del_heading_code)
    ImageView ivDelHeadingCode;
    @BindView(R.id.tv_heading_code)
    TextView tvHeadingCode;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edit_tax)
    EditText editTax;
    @BindView(R.id.iv_del_tax)
    ImageView ivDelTax;
    @BindView(R.id.tv_set_price)
    TextView tvSetPrice;
    @BindView(R.id.edit_gua_amount)
    EditText editGuaAmount;
    @BindView(R.id.iv_del_gua_amount)
    ImageView ivDelGuaAmount;
    @BindView(R.id.tv_jiesuan_supplier)
    TextView tvJiesuanSupplier;
    @BindView(R.id.edit_tax_supplier)
    EditText editTaxSupplier;
    @BindView(R.id.iv_del_tax_supplier)
    ImageView ivDelTaxSupplier;
    @BindView(R.id.edit_gua_amount_supplier)
    EditText editGuaAmountSupplier;
    @BindView(R.id.iv_del_gua_amount_supplier)
    ImageView ivDelGuaAmountSupplier;
    @BindView(R.id.tv_piao)
    TextView tvPiao;
    @BindView(R.id.tv_piao_supplier)
    TextView tvPiaoSupplier;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_unit3)
    TextView tvUnit3;
    @BindView(R.id.lly_basic_detail)
    LinearLayout llyBasicDetail;
    @BindView(R.id.lly_caiwu_top)
    LinearLayout llyCaiwuTop;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    /**
     * Read from the intent in initUI; the AddType value that submitData sends is taken from
     * clientType.
     */
    private int AddType;
    /**
     * 1 means create mode; any other value means edit mode. initUI defaults it to 1 when the extra
     * is missing.
     */
    private int isModify;
    /**
     * The one dropdown shared by every selector. Most selectors set it to null first, so that
     * showPopuWindow builds a new window sized to the width of the view it drops from.
     */
    private PopupWindow popupWindow;
    /**
     * Labels shown in the currently open dropdown. Every selector refills this same list, and the
     * item-click listener reads it by position, so it must not change while a dropdown is showing.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Invoice-type dictionary entries loaded by getInvoiceList. They supply the labels for both
     * invoice dropdowns and the codes stored when one is picked; the list stays empty until that
     * request succeeds.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * Selects the open dropdown: 1 unit type, 2 customer settlement, 3 supplier settlement, 4
     * customer invoice type, 5 price, 6 supplier invoice type. It decides which view gets the
     * arrow icon and which field an item click writes.
     */
    private int popuTag;
    /**
     * Request body for add or update. setData clears and refills it on every submit attempt, and
     * submitData then adds the keys that differ between create and edit.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Stays 0 in create mode; edit mode reads it from the intent. It is sent with the contact
     * check and the record search, and is used to leave the record itself out of
     * identification-code conflicts.
     */
    private int assCompanyId;
    private String assCompanyName;
    private String assCompanyFullName;
    /**
     * Read from the intent only in edit mode and sent only by the update branch of submitData.
     */
    private int parentMchId;
    private int mchId;
    /**
     * Code of the chosen unit type. setData refuses to submit while it is empty.
     */
    private String assCompanyType;
    private String address;
    /**
     * Region ids come from the region picker or from the stored record. They stay 0 if neither has
     * set them, and 0 is what setData then sends.
     */
    private int province;
    private int city;
    private int district;
    private String contractor;
    private String telephone;
    private String handphone;
    private String remark;
    private String identificationNum;
    /**
     * Results of the edit-mode search; only the first entry is used to fill the form.
     */
    private List<ClientListBean.ContentBean> clientList = new ArrayList<>();

    /**
     * 1 makes this a customer-side form and any other value a supplier-side form. It picks the
     * default unit type, the dropdown options and which group of values the result intent carries.
     */
    private int clientType;
    //客户
    private String customerSettlementType;
    /**
     * The customer credit limit and invoice rate are kept current by the text watchers. setData
     * requires the rate to be at least 0 and below 1, and the credit to be no more than
     * 9999999999.99.
     */
    private double customerCredit;
    private String customerInvoiceType;
    private double customerInvoiceRate;
    private String customerPricePro;

    //供应商
    private String supplierSettlementType;
    /**
     * The supplier values follow the same rules as the customer ones and are checked by setData in
     * the same way.
     */
    private double supplierCredit;
    private String supplierInvoiceType;
    private double supplierInvoiceRate;
    /**
     * initUI builds warehouseApi before any request that uses it, because getClientList,
     * chcekUserInfo and the submit calls all go through it.
     */
    private ErpApi warehouseApi;
    /**
     * getInvoiceList builds loginApi just before it loads the invoice dictionary.
     */
    private UserApi loginApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from request 100, the region picker started by tv_area_name, is
        // handled here. Its three ids are stored and its three names are shown joined by single
        // spaces, so "A", "B" and "C" display as "A B C".
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                province = data.getIntExtra("areaId", 0);
                city = data.getIntExtra("cityId", 0);
                district = data.getIntExtra("regionId", 0);
                String provinceStr = data.getStringExtra("areaName");
                String cityStr = data.getStringExtra("cityName");
                String districtStr = data.getStringExtra("regionName");
                tvAreaName.setText(provinceStr + " " + cityStr + " " + districtStr);
            }
        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_unit_type, R.id.tv_area_name, R.id.tv_set_price, R.id.tv_piao, R.id.rel_basic, R.id.rel_caiwu, R.id.tv_affirm, R.id.tv_jiesuan, R.id.tv_jiesuan_supplier, R.id.iv_del_unit_name_short, R.id.iv_del_unit_name, R.id.iv_del_address_name, R.id.iv_del_link_man, R.id.iv_del_mobile, R.id.iv_del_phone, R.id.iv_del_remark, R.id.iv_del_heading_code, R.id.iv_del_tax, R.id.iv_del_gua_amount, R.id.iv_del_tax_supplier, R.id.iv_del_gua_amount_supplier, R.id.tv_piao_supplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                finish();
                break;
            // The two tab headers switch between the basic-info and financial panes. Each branch
            // swaps visibility, the background and text colours and the icon, so exactly one tab
            // looks selected.
            case R.id.rel_basic:
                llyCaiwuTop.setVisibility(View.GONE);
                llyBasicDetail.setVisibility(View.VISIBLE);
                relBasic.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvBasic.setTextColor(getResources().getColor(R.color.colorwhite));
                ivBasic.setImageDrawable(getResources().getDrawable(R.drawable.icon_jbxx_bai));
                relCaiwu.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                tvCaiwu.setTextColor(getResources().getColor(R.color.color666));
                ivCaiwu.setImageDrawable(getResources().getDrawable(R.drawable.icon_cwxx_hui));
                break;
            case R.id.rel_caiwu:
                llyCaiwuTop.setVisibility(View.VISIBLE);
                llyBasicDetail.setVisibility(View.GONE);
                relBasic.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                tvBasic.setTextColor(getResources().getColor(R.color.color666));
                ivBasic.setImageDrawable(getResources().getDrawable(R.drawable.icon_jbxx_hui));
                relCaiwu.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvCaiwu.setTextColor(getResources().getColor(R.color.colorwhite));
                ivCaiwu.setImageDrawable(getResources().getDrawable(R.drawable.icon_cwxx_bai));
                break;
            case R.id.tv_affirm:
                setData();
                break;
            // Each clear button empties its field, hides itself and resets the matching mirror
            // field. setData re-reads the text fields anyway; for the numeric fields, the text
            // watcher also sets the value to 0 when the text becomes empty.
            case R.id.iv_del_unit_name_short:
                ivDelUnitNameShort.setVisibility(View.GONE);
                editUnitNameShort.setText("");
                assCompanyName = "";
                break;
            case R.id.iv_del_unit_name:
                ivDelUnitName.setVisibility(View.GONE);
                editUnitName.setText("");
                assCompanyFullName = "";
                break;
            case R.id.iv_del_address_name:
                ivDelAddressName.setVisibility(View.GONE);
                editAddressName.setText("");
                address = "";
                break;
            case R.id.iv_del_link_man:
                ivDelLinkMan.setVisibility(View.GONE);
                editLinkMan.setText("");
                contractor = "";
                break;
            case R.id.iv_del_mobile:
                ivDelMobile.setVisibility(View.GONE);
                editMobile.setText("");
                handphone = "";
                break;
            case R.id.iv_del_phone:
                ivDelPhone.setVisibility(View.GONE);
                editPhone.setText("");
                telephone = "";
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                remark = "";
                editRemark.setText(remark);
                break;
            case R.id.iv_del_heading_code:
                ivDelHeadingCode.setVisibility(View.GONE);
                editHeadingCode.setText("");
                identificationNum = "";
                break;
            case R.id.iv_del_tax:
                ivDelTax.setVisibility(View.GONE);
                editTax.setText("");
                customerInvoiceRate = 0;
                break;

            case R.id.iv_del_tax_supplier:
                ivDelTaxSupplier.setVisibility(View.GONE);
                editTaxSupplier.setText("");
                supplierInvoiceRate = 0;
                break;
            case R.id.iv_del_gua_amount:
                ivDelGuaAmount.setVisibility(View.GONE);
                editGuaAmount.setText("");
                customerCredit = 0;
                break;
            case R.id.iv_del_gua_amount_supplier:
                ivDelGuaAmountSupplier.setVisibility(View.GONE);
                editGuaAmountSupplier.setText("");
                supplierCredit = 0;
                break;
            // The unit-type list always holds two options: the single type that matches
            // clientType, followed by the combined customer-and-supplier option.
            case R.id.tv_unit_type:
                DisplayUtils.hideKeyboard();
                popuTag = 1;
                popupWindow = null;
                list.clear();
                if (clientType == 1) {
                    list.add("客户");
                } else {
                    list.add("供应商");
                }
                list.add("客户|供应商");
                showPopuWindow(tvUnitType);
                break;
            // These labels must match the cases in the item-click switch exactly, because the code
            // is chosen by comparing label strings.
            case R.id.tv_jiesuan:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvJiesuan);
                break;
            case R.id.tv_jiesuan_supplier:
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindow(tvJiesuanSupplier);
                break;
            // The result comes back through onActivityResult with request code 100.
            case R.id.tv_area_name:
                startActivityForResult(new Intent(CreatClientActivity.this, RegionListActivity.class), 100);
                break;
            case R.id.tv_set_price:
                popuTag = 5;
                popupWindow = null;
                list.clear();
                list.add("零售价");
                list.add("批发价");
                list.add("销售价一");
                list.add("调拨价");
                showPopuWindow(tvSetPrice);
                break;
            // The options come from causeList, so the list is empty if the dictionary has not
            // loaded yet.
            case R.id.tv_piao:
                popuTag = 4;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    list.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvPiao);
                break;
            case R.id.tv_piao_supplier:
                popuTag = 6;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    list.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvPiaoSupplier);
                break;
        }
    }

    /**
     * 选择弹框
     *
     * @param view
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // The expanded-arrow icon is set when the dropdown opens. setBounds is needed because
        // setCompoundDrawables draws using the drawable's own bounds, which would otherwise be
        // empty.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvUnitType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvJiesuan.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvJiesuanSupplier.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvPiao.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                tvSetPrice.setCompoundDrawables(null, null, drawable, null);
                break;
            case 6:
                tvPiaoSupplier.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Shows the picked label in the field and stores the matching code. A label that
                // matches no case updates the text but leaves the code unchanged.
                switch (popuTag) {
                    case 1:
                        tvUnitType.setText(list.get(pos));
                        switch (list.get(pos)) {
                            // Only the customer choice also clears the identification code, both
                            // on screen and in the mirror field.
                            case "客户":
                                assCompanyType = "D014001";
                                relHeadingCode.setVisibility(View.VISIBLE);
                                editHeadingCode.setText("");
                                identificationNum = "";
                                break;
                            case "供应商":
                                assCompanyType = "D014002";
                                relHeadingCode.setVisibility(View.VISIBLE);
                                break;
                            case "客户|供应商":
                                assCompanyType = "D014003";
                                relHeadingCode.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuan.setText(list.get(pos));
                        switch (list.get(pos)) {
                            case "挂账":
                                customerSettlementType = "D019001";
                                break;
                            case "财务现款":
                                customerSettlementType = "D019002";
                                break;
                            case "物流托收":
                                customerSettlementType = "D019003";
                                break;
                            case "送货取款":
                                customerSettlementType = "D019004";
                                break;
                            case "平台托收":
                                customerSettlementType = "D019005";
                                break;
                            case "业务代收":
                                customerSettlementType = "D019006";
                                break;
                        }
                        break;
                    case 3:
                        tvJiesuanSupplier.setText(list.get(pos));
                        switch (list.get(pos)) {
                            case "挂账":
                                supplierSettlementType = "D020001";
                                break;
                            case "财务现款":
                                supplierSettlementType = "D020002";
                                break;
                            case "物流托收":
                                supplierSettlementType = "D020003";
                                break;
                            case "取货付款":
                                supplierSettlementType = "D020004";
                                break;
                        }

                        break;
                    case 4:
                        // The invoice-type code is found by matching the label against the
                        // dictionary names. If two entries shared a name, the later one's code
                        // would win.
                        for (int i = 0; i < causeList.size(); i++) {
                            BackOutCauseBean.ContentBean contentBean = causeList.get(i);
                            if (list.get(pos).equals(contentBean.getDictName())) {
                                tvPiao.setText(list.get(pos));
                                customerInvoiceType = contentBean.getDictCode();
                            }
                        }

                        break;
                    case 5:
                        tvSetPrice.setText(list.get(pos));
                        switch (list.get(pos)) {
                            case "零售价":
                                customerPricePro = "D022001";
                                break;
                            case "批发价":
                                customerPricePro = "D022005";
                                break;
                            case "销售价一":
                                customerPricePro = "D022010";
                                break;
                            case "调拨价":
                                customerPricePro = "D022015";
                                break;
                        }
                        break;
                    case 6:
                        for (int i = 0; i < causeList.size(); i++) {
                            BackOutCauseBean.ContentBean contentBean = causeList.get(i);
                            if (list.get(pos).equals(contentBean.getDictName())) {
                                tvPiaoSupplier.setText(list.get(pos));
                                supplierInvoiceType = contentBean.getDictCode();
                            }
                        }
                        break;
                }

                // Dismissing here triggers the dismiss listener below, which restores the
                // collapsed arrow.
                popupWindow.dismiss();
            }
        });
        //监听popupwindow窗口关闭事件，当我们的窗口关闭时，把右边的向上的箭头设置为向下的箭头
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvUnitType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvJiesuan.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvJiesuanSupplier.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvPiao.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        tvSetPrice.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6:
                        tvPiaoSupplier.setCompoundDrawables(null, null, drawable, null);
                        break;
                }

            }

        });
    }

    /**
     * 数据填充listview的adapter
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
        public Object getItem(int i) {
            // Returns the position rather than the label; the item-click listener reads labels
            // from the list directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and shows the label at that position.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return view;
        }
    }

    /**
     * 设置填写监听
     */
    private void setTextListener() {
        editUnitNameShort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelUnitNameShort.setVisibility(View.GONE);
                } else {
                    ivDelUnitNameShort.setVisibility(View.VISIBLE);
                }
                // Every change to the short name is copied into the full-name field, replacing
                // whatever was typed there.
                editUnitName.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editUnitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelUnitName.setVisibility(View.GONE);
                } else {
                    ivDelUnitName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editAddressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAddressName.setVisibility(View.GONE);
                } else {
                    ivDelAddressName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editLinkMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelLinkMan.setVisibility(View.GONE);
                } else {
                    ivDelLinkMan.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // When the contact field loses focus with text in it, the name is checked on the server;
        // the phone argument is passed as null.
        editLinkMan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // 此处为失去焦点时的处理内容
                    if (editLinkMan.length() > 0) {
                        chcekUserInfo(editLinkMan.getText().toString(), null);
                    }
                }
            }
        });

        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelMobile.setVisibility(View.GONE);
                } else {
                    ivDelMobile.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same check on losing focus, but only the mobile number is sent and the contact argument
        // is null.
        editMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // 此处为失去焦点时的处理内容
                    if (editMobile.length() > 0) {
                        chcekUserInfo(null, editMobile.getText().toString());
                    }
                }
            }
        });

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPhone.setVisibility(View.GONE);
                } else {
                    ivDelPhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editHeadingCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelHeadingCode.setVisibility(View.GONE);
                } else {
                    ivDelHeadingCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps the customer tax text a decimal with at most two places, then parses it into
        // customerInvoiceRate. Each setText call fires this watcher again on the corrected text.
        editTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // For example, "12.345" has its dot at index 2, and 6 - 1 - 2 = 3 is more than
                    // 2, so the text is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editTax.setText(s);
                        editTax.setSelection(s.length());
                    }
                }
                //小数点后只能有一个点
                if (editTax.getText().toString().indexOf(".") >= 0 && editTax.getText().toString().indexOf(".", editTax.getText().toString().indexOf(".") + 1) > 0) {
                    editTax.setText(editTax.getText().toString().substring(0, editTax.getText().toString().length() - 1));
                    editTax.setSelection(editTax.getText().toString().length());
                }

                // A lone "." becomes "0.", which Double.parseDouble reads as 0.0, and the cursor
                // is placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editTax.setText(s);
                    editTax.setSelection(2);
                }
                //第一个字符如果是"0"
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editTax.setText(s.subSequence(0, 1));
                        editTax.setSelection(1);
                        return;
                    }
                }
                // Empty text means a rate of 0 and hides the clear button.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelTax.setVisibility(View.GONE);
                    customerInvoiceRate = 0;
                } else {
                    ivDelTax.setVisibility(View.VISIBLE);
                    customerInvoiceRate = Double.parseDouble(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same input rules as the tax field. The parsed value becomes customerCredit, which
        // setData caps at 9999999999.99.
        editGuaAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editGuaAmount.setText(s);
                        editGuaAmount.setSelection(s.length());
                    }
                }
                //小数点后只能有一个点
                if (editGuaAmount.getText().toString().indexOf(".") >= 0 && editGuaAmount.getText().toString().indexOf(".", editGuaAmount.getText().toString().indexOf(".") + 1) > 0) {
                    editGuaAmount.setText(editGuaAmount.getText().toString().substring(0, editGuaAmount.getText().toString().length() - 1));
                    editGuaAmount.setSelection(editGuaAmount.getText().toString().length());
                }

                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editGuaAmount.setText(s);
                    editGuaAmount.setSelection(2);
                }
                //第一个字符如果是"0"
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editGuaAmount.setText(s.subSequence(0, 1));
                        editGuaAmount.setSelection(1);
                        return;
                    }
                }
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelGuaAmount.setVisibility(View.GONE);
                    customerCredit = 0;
                } else {
                    ivDelGuaAmount.setVisibility(View.VISIBLE);
                    customerCredit = Double.parseDouble(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same input rules, applied to the supplier invoice rate that setData limits to at least 0
        // and below 1.
        editTaxSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editTaxSupplier.setText(s);
                        editTaxSupplier.setSelection(s.length());
                    }
                }
                //小数点后只能有一个点
                if (editTaxSupplier.getText().toString().indexOf(".") >= 0 && editTaxSupplier.getText().toString().indexOf(".", editTaxSupplier.getText().toString().indexOf(".") + 1) > 0) {
                    editTaxSupplier.setText(editTaxSupplier.getText().toString().substring(0, editTaxSupplier.getText().toString().length() - 1));
                    editTaxSupplier.setSelection(editTaxSupplier.getText().toString().length());
                }

                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editTaxSupplier.setText(s);
                    editTaxSupplier.setSelection(2);
                }
                //第一个字符如果是"0"
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editTaxSupplier.setText(s.subSequence(0, 1));
                        editTaxSupplier.setSelection(1);
                        return;
                    }
                }
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelTaxSupplier.setVisibility(View.GONE);
                    supplierInvoiceRate = 0;
                } else {
                    ivDelTaxSupplier.setVisibility(View.VISIBLE);
                    supplierInvoiceRate = Double.parseDouble(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same input rules, applied to the supplier credit that setData caps at 9999999999.99.
        editGuaAmountSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editGuaAmountSupplier.setText(s);
                        editGuaAmountSupplier.setSelection(s.length());
                    }
                }
                //小数点后只能有一个点
                if (editGuaAmountSupplier.getText().toString().indexOf(".") >= 0 && editGuaAmountSupplier.getText().toString().indexOf(".", editGuaAmountSupplier.getText().toString().indexOf(".") + 1) > 0) {
                    editGuaAmountSupplier.setText(editGuaAmountSupplier.getText().toString().substring(0, editGuaAmountSupplier.getText().toString().length() - 1));
                    editGuaAmountSupplier.setSelection(editGuaAmountSupplier.getText().toString().length());
                }

                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editGuaAmountSupplier.setText(s);
                    editGuaAmountSupplier.setSelection(2);
                }
                //第一个字符如果是"0"
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editGuaAmountSupplier.setText(s.subSequence(0, 1));
                        editGuaAmountSupplier.setSelection(1);
                        return;
                    }
                }
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelGuaAmountSupplier.setVisibility(View.GONE);
                    supplierCredit = 0;
                } else {
                    ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);
                    supplierCredit = Double.parseDouble(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Clearing the map first ensures a failed earlier attempt leaves no stale keys behind.
        map.clear();
        // Text fields are read again, trimmed, on every submit. The numeric fields come from the
        // watchers, and the dropdown codes come from the item clicks.
        assCompanyName = editUnitNameShort.getText().toString().trim();
        assCompanyFullName = editUnitName.getText().toString().trim();
        address = editAddressName.getText().toString().trim();
        contractor = editLinkMan.getText().toString().trim();
        telephone = editPhone.getText().toString().trim();
        handphone = editMobile.getText().toString().trim();
        remark = editRemark.getText().toString().trim();
        identificationNum = editHeadingCode.getText().toString().trim();
        String mes = "";
        // Rules are checked in this order, and only the message of the first one that fails is
        // shown. For example, a rate of 0.13 passes and a rate of 1 fails.
        if (TextUtils.isEmpty(assCompanyName)) {
            mes = "请输入单位简称";
        } else if (TextUtils.isEmpty(assCompanyFullName)) {
            mes = "请输入单位名称";
        } else if (TextUtils.isEmpty(assCompanyType)) {
            mes = "请选择单位类型";
        } else if (TextUtils.isEmpty(contractor)) {
            mes = "请输入联系人";
        } else if (TextUtils.isEmpty(handphone)) {
            mes = "请输入手机号码";
        } else if (customerInvoiceRate < 0 || customerInvoiceRate >= 1) {
            mes = "客户税点必须是0-1之间的小数";
        } else if (supplierInvoiceRate < 0 || supplierInvoiceRate >= 1) {
            mes = "供应商税点必须是0-1之间的小数";
        } else if (identificationNum.length() > 16) {
            mes = "识别码长度不能大于16位";
        } else if (!TextUtils.isEmpty(identificationNum) && !RegexUtil.matchesRegex(identificationNum, "^[0-9a-zA-Z]*$")) {
            mes = "识别码不能为特殊字符";
        } else if (customerCredit > 9999999999.99) {
            mes = "客户挂账额度过大";
        } else if (supplierCredit > 9999999999.99) {
            mes = "供应商挂账额度过大";
        } else {
            // The map keys are the request field names. Province, City and District are sent as 0
            // if no region was chosen.
            map.put("AssCompanyName", assCompanyName);
            map.put("AssCompanyFullName", assCompanyFullName);
            map.put("AssCompanyType", assCompanyType);
            map.put("Contractor", contractor);
            map.put("Telephone", telephone);
            map.put("Handphone", handphone);
            map.put("Remark", remark);
            map.put("IdentificationNum", identificationNum);
            map.put("Province", province);
            map.put("City", city);
            map.put("District", district);
            map.put("Address", address);
            map.put("CustomerSettlementType", customerSettlementType);
            map.put("CustomerCredit", customerCredit);
            map.put("CustomerInvoiceType", customerInvoiceType);
            map.put("CustomerInvoiceRate", customerInvoiceRate);
            map.put("CustomerPricePro", customerPricePro);
            map.put("SupplierSettlementType", supplierSettlementType);
            map.put("SupplierCredit", supplierCredit);
            map.put("SupplierInvoiceType", supplierInvoiceType);
            map.put("SupplierInvoiceRate", supplierInvoiceRate);
            // A non-empty identification code is first checked for duplicates, and that check
            // calls submitData itself; an empty code submits straight away.
            if (!TextUtils.isEmpty(identificationNum)) {
                checkAssIdentificationNum();
            } else {
                submitData();
            }
            // Returning here skips the toast, which is shown only when a validation message was
            // set.
            return;
        }
        showToast(mes, false);
    }

    /**
     * Loads the invoice-type dictionary for group 21 and sets the two invoice labels from it.
     */
    private void getInvoiceList() {
        loginApi = initApi(UserApi.class);
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(21), new ApiCallback<BackOutCauseBean>() {

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> contents = response.body().getContent();
                    causeList.clear();
                    causeList.addAll(contents);
                    // In edit mode the stored codes are turned into names. customerInvoiceType and
                    // supplierInvoiceType must already be non-null here, which updateUI ensures by
                    // giving them defaults before it calls this method.
                    if (isModify == 2) {
                        for (int i = 0; i < causeList.size(); i++) {
                            if (customerInvoiceType.equals(causeList.get(i).getDictCode())) {
                                tvPiao.setText(causeList.get(i).getDictName());
                            }
                            if (supplierInvoiceType.equals(causeList.get(i).getDictCode())) {
                                tvPiaoSupplier.setText(causeList.get(i).getDictName());
                            }
                        }
                    } else {
                        // In create mode the entry whose code is D021003 becomes the default for
                        // both the customer and the supplier invoice type.
                        for (int i = 0; i < causeList.size(); i++) {
                            if ("D021003".equals(causeList.get(i).getDictCode())) {
                                tvPiao.setText(causeList.get(i).getDictName());
                                tvPiaoSupplier.setText(causeList.get(i).getDictName());
                                customerInvoiceType = causeList.get(i).getDictCode();
                                supplierInvoiceType = causeList.get(i).getDictCode();
                            }
                        }
                    }


                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts the map to the add endpoint. On status "1" it returns the new id and name, together
     * with the customer values when clientType is 1 and the supplier values otherwise, then
     * finishes.
     */
    private void addData() {
        requestEnqueue(true, warehouseApi.addasscompany(RequestBodies.toJsonBody(map)), new ApiCallback<AddCompanyBean>() {
            @Override
            public void onResponse(Call<AddCompanyBean> call, Response<AddCompanyBean> response) {
                if (response.body().getStatus().equals("1")) {
                    AddCompanyBean.ContentBean contentBean = response.body().getContent();
                    Intent intent = new Intent();
                    intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                    intent.putExtra("assCompanyName", assCompanyName);
                    // The customer branch also returns the price type, and the supplier branch
                    // also returns the invoice rate; the two branches therefore carry different
                    // extras.
                    if (clientType == 1) {
                        intent.putExtra("gzed", customerCredit);
                        intent.putExtra("invoiceType", customerInvoiceType);
                        intent.putExtra("executivePriceType", customerPricePro);
                        intent.putExtra("invoiceName", tvPiao.getText().toString());
                        intent.putExtra("settlementType", customerSettlementType);
                        intent.putExtra("settlementTypeName", tvJiesuan.getText().toString());
                    } else {
                        intent.putExtra("gzed", supplierCredit);
                        intent.putExtra("invoiceType", supplierInvoiceType);
                        intent.putExtra("invoiceName", tvPiaoSupplier.getText().toString());
                        intent.putExtra("settlementType", supplierSettlementType);
                        intent.putExtra("settlementTypeName", tvJiesuanSupplier.getText().toString());
                        intent.putExtra("invoiceRate", supplierInvoiceRate);
                    }
                    setResult(RESULT_OK, intent);
                    showToast(response.body().getMessage(), true);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddCompanyBean> call, Throwable t) {

            }
        });

    }

    /**
     * Same result handling as addData, but the map is posted to the update endpoint, and the id
     * comes from the server's reply.
     */
    private void modifyData() {
        requestEnqueue(true, warehouseApi.updateasscompany(RequestBodies.toJsonBody(map)), new ApiCallback<AddCompanyBean>() {
            @Override
            public void onResponse(Call<AddCompanyBean> call, Response<AddCompanyBean> response) {
                if (response.body().getStatus().equals("1")) {
                    AddCompanyBean.ContentBean contentBean = response.body().getContent();
                    Intent intent = new Intent();
                    intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                    intent.putExtra("assCompanyName", assCompanyName);
                    if (clientType == 1) {
                        intent.putExtra("gzed", customerCredit);
                        intent.putExtra("invoiceType", customerInvoiceType);
                        intent.putExtra("executivePriceType", customerPricePro);
                        intent.putExtra("invoiceName", tvPiao.getText().toString());
                        intent.putExtra("settlementType", customerSettlementType);
                        intent.putExtra("settlementTypeName", tvJiesuan.getText().toString());
                    } else {
                        intent.putExtra("gzed", supplierCredit);
                        intent.putExtra("invoiceType", supplierInvoiceType);
                        intent.putExtra("invoiceName", tvPiaoSupplier.getText().toString());
                        intent.putExtra("settlementType", supplierSettlementType);
                        intent.putExtra("settlementTypeName", tvJiesuanSupplier.getText().toString());
                        intent.putExtra("invoiceRate", supplierInvoiceRate);
                    }
                    setResult(RESULT_OK, intent);
                    showToast(response.body().getMessage(), true);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddCompanyBean> call, Throwable t) {

            }
        });

    }

    /**
     * 校验识别码
     */
    private void checkAssIdentificationNum() {
        // Uses its own local map, so the request map that the field holds for the later submit is
        // left untouched.
        PalmErpApi api = initApiPc(PalmErpApi.class);
        Map<String, Object> map = new HashMap<>();
        // Id is sent only in edit mode; in create mode assCompanyId is 0 and is left out.
        if (assCompanyId != 0) {
            map.put("Id", assCompanyId);
        }
        map.put("IdentificationNum", identificationNum);
        requestEnqueue(true, api.checkAssIdentificationNum(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<AssCheckIdentificationVO>() {
                    @Override
                    public void onResponse(Call<AssCheckIdentificationVO> call, Response<AssCheckIdentificationVO> response) {
                        // The reply lists the companies that already use this code. The record
                        // being edited is skipped by comparing ids, and each other short name is
                        // added with a trailing comma.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                && response.body().getContent() != null && response.body().getContent().size() != 0) {
                            String assName = "";
                            for (int ii = 0; ii < response.body().getContent().size(); ii++) {
                                if (response.body().getContent().get(ii).getId() != assCompanyId) {
                                    assName = assName + response.body().getContent().get(ii).getAssShortName() + ",";
                                }
                            }
                            if (assName.length() > 0) {
                                // The trailing comma is dropped, so "A,B," becomes "A,B", which is
                                // shown in brackets in the confirmation dialog.
                                String str = assName.substring(0, assName.length() - 1);
                                SpannableStringBuilder builder = new SpannableStringBuilder("【" + str + "】已存在该识别码，是否继续？");
                                new NormalShowDialog(CreatClientActivity.this, builder, "提示", "确认", "取消", false,
                                        new NormalShowDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(int postion, int tag) {
                                                // Confirming submits anyway. Cancelling does
                                                // nothing, and the form stays open for editing.
                                                submitData();
                                            }
                                        }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int postion, int tag) {

                                    }
                                }).show();
                                return;
                            }
                        }
                        // When there is no conflict, or the reply does not pass the check above,
                        // the form is submitted directly.
                        submitData();
                    }

                    @Override
                    public void onFailure(Call<AssCheckIdentificationVO> call, Throwable t) {

                    }
                });
    }

    /**
     * 检测用户信息
     */
    private void chcekUserInfo(String Contract, String HandPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("Contract", Contract);
        map.put("HandPhone", HandPhone);

        requestEnqueue(false, warehouseApi.checkasscompanycontract(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Only status 9993 shows the server's message in a dialog; status "1" and other
                // statuses show nothing.
                if (response.isSuccessful() && !TextUtils.equals("1", response.body().getStatus())) {
                    if (TextUtils.equals("9993", response.body().getStatus())) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(response.body().getMessage());
                        new NormalShowDialog(CreatClientActivity.this, builder, "提示", "是", "否", false,
                                new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int postion, int tag) {

                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int postion, int tag) {
                                // The second button acts on whichever field was checked, based on
                                // which argument is non-empty.
                                if (!TextUtils.isEmpty(Contract)) {
                                    editLinkMan.setFocusable(true);
                                } else if (!TextUtils.isEmpty(HandPhone)) {
                                    editMobile.setFocusable(true);
                                }
                            }
                        }).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // In create mode the request adds AddType taken from clientType. In edit mode it adds the
        // merchant ids and the record id instead.
        if (isModify == 1) {
            map.put("AddType", clientType);
            addData();
        } else {
            map.put("ParentMerchantId", parentMchId);
            map.put("MerchantId", mchId);
            map.put("AssCompanyId", assCompanyId);
            modifyData();
        }
    }

    /**
     * 获取客户列表信息
     */
    private void getClientList() {
        // Searches with empty text for the record with this id, using clientType as the search
        // type; only the first result is applied.
        Map<String, Object> map = new HashMap<>();
        map.put("SearchText", "");
        map.put("SearchType", clientType);
        map.put("AssCompanyId", assCompanyId);

        requestEnqueue(false, warehouseApi.getasscompanybysearchtext(RequestBodies.toJsonBody(map)), new ApiCallback<ClientListBean>() {

            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    clientList.clear();
                    ClientListBean.ContentBean content;
                    clientList.addAll(response.body().getContent());
                    if (clientList.size() > 0) {
                        content = clientList.get(0);
                        if (content != null) {
                            updateUI(content);
                        }
                    } else {
                        showToast("未查询到往来单位信息", false);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {

            }
        });
    }


    /**
     * 初始化填入数据
     */

    private void initUI() {
        // Built first, because the edit-mode search below uses it right away.
        warehouseApi = initApi(ErpApi.class);

        isModify = getIntent().getIntExtra("isModify", 1);
        AddType = getIntent().getIntExtra("AddType", 1);
        clientType = getIntent().getIntExtra("clientType", 1);
        // Create mode fills in default settlement, tax and price values. The rates are not set
        // here: they stay at their initial 0, which matches the "0" shown, because the watchers
        // are not attached yet.
        if (isModify == 1) {
            titleNameText.setText("新增往来单位");
            tvAffirm.setText("新增");
            tvJiesuan.setText("财务现款");

            customerSettlementType = "D019002"; //客户默认结算方式--财务现款
            editTax.setText("0");
            editTax.setSelection(editTax.getText().toString().length());
            ivDelTax.setVisibility(View.VISIBLE); //默认为0
            tvSetPrice.setText("零售价");
            customerPricePro = "D022001";

            tvJiesuanSupplier.setText("挂账");
            supplierSettlementType = "D020001";
            editTaxSupplier.setText("0");
            ivDelTaxSupplier.setVisibility(View.VISIBLE);

            // For a supplier, the identification-code row keeps its layout visibility, since only
            // the customer branch makes it visible.
            if (clientType == 1) {
                tvUnitType.setText("客户");
                assCompanyType = "D014001";
                relHeadingCode.setVisibility(View.VISIBLE);
            } else { //供应商
                tvUnitType.setText("供应商");
                assCompanyType = "D014002";
            }
            getInvoiceList();
        } else {
            assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
            parentMchId = getIntent().getIntExtra("parentMchId", 0);
            mchId = getIntent().getIntExtra("mchId", 0);
            titleNameText.setText("修改往来单位");
            tvAffirm.setText("修改");
            getClientList();
        }
        // Attached last, so the create-mode default texts above are not re-parsed.
        setTextListener();
    }

    /**
     * Copies a fetched record into the mirror fields and the form, and shows each clear button
     * only when its value is non-empty.
     */
    private void updateUI(ClientListBean.ContentBean contentBean) {
        editInternalCode.setText(contentBean.getInternalCode());
        assCompanyName = contentBean.getAssCompanyName();
        // The short name is set before the full name because the short-name watcher copies its
        // text into the full-name field; setting the full name next restores the stored value.
        editUnitNameShort.setText(assCompanyName);
        if (!TextUtils.isEmpty(assCompanyName)) {
            ivDelUnitNameShort.setVisibility(View.VISIBLE);
        }
        assCompanyFullName = contentBean.getAssCompanyFullName();
        editUnitName.setText(assCompanyFullName);
        if (!TextUtils.isEmpty(assCompanyFullName)) {
            ivDelUnitName.setVisibility(View.VISIBLE);
        }

        assCompanyType = contentBean.getAssCompanyType();
        // Switching on a String throws if it is null, so the record must carry a unit type. An
        // unknown code leaves the label unchanged.
        switch (assCompanyType) {
            case "D014001":
                tvUnitType.setText("客户");
                relHeadingCode.setVisibility(View.VISIBLE);
                break;
            case "D014002":
                tvUnitType.setText("供应商");
                break;
            case "D014003":
                tvUnitType.setText("客户|供应商");
                break;
        }

        province = contentBean.getProvince();
        city = contentBean.getCity();
        district = contentBean.getDistrict();
        tvAreaName.setText(contentBean.getProvinceName() + " " + contentBean.getCityName() + " " + contentBean.getDistrictName());

        address = contentBean.getAddress();
        editAddressName.setText(address);
        if (!TextUtils.isEmpty(address)) {
            ivDelAddressName.setVisibility(View.VISIBLE);
        }
        contractor = contentBean.getContractor();
        editLinkMan.setText(contractor);
        if (!TextUtils.isEmpty(contractor)) {
            ivDelLinkMan.setVisibility(View.VISIBLE);
        }
        handphone = contentBean.getHandphone();
        editMobile.setText(handphone);
        if (!TextUtils.isEmpty(handphone)) {
            ivDelMobile.setVisibility(View.VISIBLE);
        }
        telephone = contentBean.getTelephone();
        editPhone.setText(telephone);
        if (!TextUtils.isEmpty(telephone)) {
            ivDelPhone.setVisibility(View.VISIBLE);
        }
        remark = contentBean.getRemark();
        editRemark.setText(remark);
        if (!TextUtils.isEmpty(remark)) {
            ivDelRemark.setVisibility(View.VISIBLE);
        }
        identificationNum = contentBean.getIdentificationNum();
        editHeadingCode.setText(identificationNum);
        if (!TextUtils.isEmpty(identificationNum)) {
            ivDelHeadingCode.setVisibility(View.VISIBLE);
        }
        identificationNum = contentBean.getIdentificationNum();
        editHeadingCode.setText(identificationNum);
        if (!TextUtils.isEmpty(identificationNum)) {
            ivDelHeadingCode.setVisibility(View.VISIBLE);
        }

        customerSettlementType = contentBean.getCustomerSettlementType();
        // An empty settlement code falls back to the same default as create mode, and the label is
        // set to match.
        switch (customerSettlementType) {
            case "D019001":
                tvJiesuan.setText("挂账");
                break;
            case "D019002":
                tvJiesuan.setText("财务现款");
                break;
            case "D019003":
                tvJiesuan.setText("物流托收");
                break;
            case "D019004":
                tvJiesuan.setText("送货取款");
                break;
            case "D019005":
                tvJiesuan.setText("平台托收");
                break;
            case "D019006":
                tvJiesuan.setText("业务代收");
                break;
            case "":
                customerSettlementType = "D019002";
                tvJiesuan.setText("财务现款");
                break;
        }

        // Empty invoice codes default to D021003 before getInvoiceList runs, because that method
        // compares these fields against the dictionary codes.
        customerInvoiceType = contentBean.getCustomerInvoiceType();
        if (TextUtils.isEmpty(customerInvoiceType)) {
            customerInvoiceType = "D021003";
        }
        supplierInvoiceType = contentBean.getSupplierInvoiceType();
        if (TextUtils.isEmpty(supplierInvoiceType)) {
            supplierInvoiceType = "D021003";
        }
        getInvoiceList();

        // Rates and credits are shown with two decimals. Because the watchers are attached by now,
        // each setText also re-parses the text into the same field.
        customerInvoiceRate = contentBean.getCustomerInvoiceRate();
        editTax.setText(DisplayUtils.formatTwoDecimals(customerInvoiceRate));
        editTax.setSelection(editTax.getText().toString().length());
        ivDelTax.setVisibility(View.VISIBLE);

        customerCredit = contentBean.getCustomerCredit();
        editGuaAmount.setText(DisplayUtils.formatTwoDecimals(customerCredit));
        ivDelGuaAmount.setVisibility(View.VISIBLE);

        // As with the settlement type, an empty price code falls back to the create-mode default,
        // the retail-price code.
        customerPricePro = contentBean.getCustomerPricePro();
        switch (customerPricePro) {
            case "D022001":
                tvSetPrice.setText("零售价");
                break;

            case "D022005":
                tvSetPrice.setText("批发价");
                break;

            case "D022010":
                tvSetPrice.setText("销售价一");
                break;

            case "D022015":
                tvSetPrice.setText("调拨价");
                break;
            case "":
                tvSetPrice.setText("零售价");
                customerPricePro = "D022001";
                break;
        }

        // An empty supplier settlement code falls back to the same code that create mode uses.
        supplierSettlementType = contentBean.getSupplierSettlementType();
        switch (supplierSettlementType) {

            case "D020001":
                tvJiesuanSupplier.setText("挂账");
                break;

            case "D020002":
                tvJiesuanSupplier.setText("财务现款");
                break;

            case "D020003":
                tvJiesuanSupplier.setText("物流托收");
                break;

            case "D020004":
                tvJiesuanSupplier.setText("取货付款");
                break;
            case "":
                supplierSettlementType = "D020001";
                tvJiesuanSupplier.setText("挂账");
                break;
        }
        supplierInvoiceRate = contentBean.getSupplierInvoiceRate();
        editTaxSupplier.setText(DisplayUtils.formatTwoDecimals(supplierInvoiceRate));
        supplierCredit = contentBean.getSupplierCredit();
        editGuaAmountSupplier.setText(DisplayUtils.formatTwoDecimals(supplierCredit));
        ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);

        // When the record forbids editing its details, the type, region, address, contact, phone,
        // remark and identification fields are disabled and their clear buttons hidden. The name
        // fields are governed by the separate flag below.
        if (!contentBean.isCanModifyInfo()) {
            tvUnitType.setEnabled(false);
            tvUnitType.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));

            tvAreaName.setEnabled(false);
            tvAreaName.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));

            editAddressName.setEnabled(false);
            editAddressName.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelAddressName.setVisibility(View.GONE);

            editLinkMan.setEnabled(false);
            editLinkMan.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelLinkMan.setVisibility(View.GONE);

            editMobile.setEnabled(false);
            editMobile.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelMobile.setVisibility(View.GONE);

            editPhone.setEnabled(false);
            editPhone.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelPhone.setVisibility(View.GONE);

            editRemark.setEnabled(false);
            editRemark.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelRemark.setVisibility(View.GONE);

            editHeadingCode.setEnabled(false);
            editHeadingCode.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelHeadingCode.setVisibility(View.GONE);
        }

        if (!contentBean.isCanModifyName()) {
            editUnitName.setEnabled(false);
            editUnitName.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelUnitName.setVisibility(View.GONE);

            editUnitNameShort.setEnabled(false);
            editUnitNameShort.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            ivDelUnitNameShort.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_client);
        // Views must be bound before initUI, because initUI writes to them immediately.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
