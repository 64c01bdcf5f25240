/*
 * Search form for inbound orders, titled 入库单查询. It collects shop, business type, supplier,
 * supplier sale number, purchase number, part number and part name, and hands them as extras to
 * PurchaseSearchResultActivity. onCreate binds the views, wires the listeners in initUI, then asks
 * the server for the merchant list, which fills mDatas asynchronously. The supplier, part number
 * and part name filters stay disabled and empty until a specific shop is chosen; choosing the "全部"
 * row or pressing reset disables them again. One popup and one shared row list serve both the shop
 * and business-type pickers, and popuTagSingle tells the shared click handler which one is open.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MerchantListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class PurchaseSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.tv_select_business_type)
    TextView tvSelectBusinessType;
    @BindView(R.id.iv_del_business_type)
    ImageView ivDelBusinessType;
    @BindView(R.id.tv_supplier_show)
    TextView tvSupplierShow;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.rl_supplier)
    RelativeLayout rlSupplier;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ed_supplier_num)
    EditText edSupplierNum;
    @BindView(R.id.iv_del_supplier_num)
    ImageView ivDelSupplierNum;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_buy_number)
    EditText edBuyNumber;
    @BindView(R.id.iv_del_buy_number)
    ImageView ivDelBuyNumber;
    @BindView(R.id.tv_part_number_show)
    TextView tvPartNumberShow;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.rl_part_number)
    RelativeLayout rlPartNumber;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.rl_part_name)
    RelativeLayout rlPartName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Parallel to businessTypeCode: the label at index i is shown in the picker, and the code at
     * the same index is sent as BusinessType. Index 0 pairs "全部" with an empty code.
     */
    private String[] businessTypeName = {"全部", "采购", "销售退货", "调库"};
    private String[] businessTypeCode = {"", "D039001", "D039015", "D039051"};
    /**
     * Null until a business type is picked or reset runs, so a search made before either of these
     * sends a null BusinessType extra.
     */
    private String selectBusinessType;
    /**
     * 0 while no supplier is chosen. It is set only from the ClientListActivity result and cleared
     * whenever the shop-dependent fields reset.
     */
    private int supplierId;
    /**
     * Filled by initShopList. Shop-picker row p maps to mDatas.get(p - 1), because the picker list
     * starts with an extra blank row.
     */
    private List<MerchantListVO.ContentBean> mDatas = new ArrayList<>();
    /**
     * 0 in both shop ids is the "全部" (all shops) state. The ids are passed both to
     * ClientListActivity and to the result screen.
     */
    private long merchantId = 0;
    private long parentMerchantId = 0;
    /**
     * Records which picker is open, 4 for shop and 1 for business type. The item-click and dismiss
     * handlers read it to decide what to update.
     */
    private int popuTagSingle = 0;
    private PopupWindow popupWindowSingle;
    /**
     * Rows shown by the popup. Both pickers clear and rebuild this list each time they open.
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search);
        // Binding must follow setContentView so the @BindView lookups find the views; initUI then
        // relies on them being set.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // The request is asynchronous. Until it returns, opening the shop picker shows only the
        // blank "all shops" row.
        initShopList();
    }

    /**
     * 获取商家集合
     */
    private void initShopList() {
        // Sends an empty string wrapped into a JSON body. On failure nothing is done, so mDatas
        // stays empty and only "all shops" can be chosen.
        UserApi userApi = initApiPc(UserApi.class);
        String msg = "";
        requestEnqueue(false, userApi.getApplyMerchantList(RequestBodies.toJsonBody(RequestBodies.wrapBody(msg))), new ApiCallback<MerchantListVO>() {
            @Override
            public void onFailure(Call<MerchantListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MerchantListVO> call, Response<MerchantListVO> response) {
                // A status of "1" counts as success. A null content is replaced by an empty list
                // so addAll does not throw. Results are appended, not replaced.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null)
                        response.body().setContent(new ArrayList<>());
                    mDatas.addAll(response.body().getContent());
                }
            }
        });
    }

    /**
     * Clears the filters that depend on the chosen shop, so a supplier or part picked under an
     * earlier shop choice is not sent with a new one.
     */
    private void initShopRelation() {
        edPartNumber.setText("");
        edPartName.setText("");
        tvSupplier.setText("");
        ivDelSupplier.setVisibility(View.GONE);
        supplierId = 0;
    }

    private void initUI() {
        titleNameText.setText("入库单查询");
        tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current shop ids to the client list. The chosen client comes back
                // through onActivityResult with request code 101.
                Intent intent = new Intent(PurchaseSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "");
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("MerchantId", merchantId);
                startActivityForResult(intent, 101);
            }
        });
        ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSupplier.setText("");
                ivDelSupplier.setVisibility(View.GONE);
                supplierId = 0;
            }
        });
        // Each of these watchers shows its clear icon only while its field holds text. Tapping the
        // icon empties the field, which fires the watcher again and hides the icon.
        edSupplierNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = edSupplierNum.length();
                if (length > 0) {
                    ivDelSupplierNum.setVisibility(View.VISIBLE);
                } else
                    ivDelSupplierNum.setVisibility(View.GONE);
            }
        });
        ivDelSupplierNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSupplierNum.setText("");
            }
        });
        edBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = edBuyNumber.length();
                if (length > 0) {
                    ivDelBuyNumber.setVisibility(View.VISIBLE);
                } else
                    ivDelBuyNumber.setVisibility(View.GONE);
            }
        });
        ivDelBuyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBuyNumber.setText("");
            }
        });
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = edPartNumber.length();
                if (length > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else
                    ivDelPartNumber.setVisibility(View.GONE);
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = edPartName.length();
                if (length > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else
                    ivDelPartName.setVisibility(View.GONE);
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns every filter to its starting state. setViewEnableFalse also calls
                // initShopRelation, which clears the supplier and part fields a second time.
                tvSupplier.setText("");
                ivDelSupplier.setVisibility(View.GONE);
                supplierId = 0;
                edSupplierNum.setText("");
                edBuyNumber.setText("");
                edPartNumber.setText("");
                edPartName.setText("");
                tvSelectShop.setText("全部");
                merchantId = 0;
                parentMerchantId = 0;
                selectBusinessType = "";
                tvSelectBusinessType.setText("全部");
                setViewEnableFalse();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text filters are sent exactly as typed, empty strings included. supplierId and
                // the shop ids are 0 when nothing was chosen.
                Intent intent = new Intent(PurchaseSearchActivity.this, PurchaseSearchResultActivity.class);
                intent.putExtra("SupplierId", supplierId);
                intent.putExtra("SupplierSaleNo", edSupplierNum.getText().toString());
                intent.putExtra("PurchaseNo", edBuyNumber.getText().toString());
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("MerchantId", merchantId);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("BusinessType", selectBusinessType);
                startActivity(intent);
            }
        });
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 4;
                // Reset to null so showPopuWindowSingle builds a fresh window sized to this
                // anchor's current width.
                popupWindowSingle = null;
                listSingle.clear();
                // The leading blank row is the "all shops" choice, and shop names follow it. For
                // example, with two shops A and B the list is ["", A, B], and tapping row 2
                // selects mDatas.get(1), which is B.
                listSingle.add("");
                for (int i = 0; i < mDatas.size(); i++) {
                    listSingle.add(mDatas.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });
        tvSelectBusinessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 1;
                popupWindowSingle = null;
                listSingle.clear();
                // No blank row here, so each row index equals the index into businessTypeCode.
                for (int i = 0; i < businessTypeName.length; i++) {
                    listSingle.add(businessTypeName[i]);
                }
                showPopuWindowSingle(tvSelectBusinessType);
            }
        });
        // The screen starts with the shop-dependent filters disabled, matching the initial
        // all-shops state where merchantId is 0.
        setViewEnableFalse();
    }

    /**
     * Disables the supplier and part filters and greys their labels. Through initShopRelation it
     * also empties their values and sets supplierId to 0.
     */
    private void setViewEnableFalse() {
        rlSupplier.setEnabled(false);
        rlPartNumber.setEnabled(false);
        rlPartName.setEnabled(false);
        tvSupplier.setEnabled(false);
        edPartNumber.setEnabled(false);
        edPartName.setEnabled(false);
        tvSupplierShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNumberShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color909090));
        initShopRelation();
    }

    /**
     * Enables the shop-dependent filters with dark labels. It also clears their values, so
     * switching from one shop to another starts them empty.
     */
    private void setViewEnableTrue() {
        rlSupplier.setEnabled(true);
        rlPartNumber.setEnabled(true);
        rlPartName.setEnabled(true);
        tvSupplier.setEnabled(true);
        edPartNumber.setEnabled(true);
        edPartName.setEnabled(true);
        tvSupplierShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNumberShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();
    }

    private void showPopuWindowSingle(View v) {
        // Every call inflates a new list view with a new adapter over the shared listSingle, so
        // the rows reflect the list as it was just rebuilt.
        final View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);

        // Both callers set popupWindowSingle to null first, so this branch builds the window. It
        // matches the anchor's width, is focusable, and with outside touch enabled a tap outside
        // closes it.
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(popuView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }

        // For the shop picker, the arrow icon is swapped while the popup is open, and the dismiss
        // listener swaps it back.
        if (popuTagSingle == 4)
            ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 4) {
                    // Row 0 is the blank entry, meaning all shops: both ids go back to 0 and the
                    // dependent filters are disabled.
                    if (position == 0) {
                        tvSelectShop.setText("全部");
                        merchantId = 0;
                        parentMerchantId = 0;
                        setViewEnableFalse();
                    } else {
                        tvSelectShop.setText(listSingle.get(position));
                        // position - 1 skips the leading blank row, so row 1 is mDatas.get(0).
                        merchantId = mDatas.get(position - 1).getMerchantId();
                        parentMerchantId = mDatas.get(position - 1).getParentMerchantId();
                        setViewEnableTrue();
                    }
                } else if (popuTagSingle == 1) {
                    // With no blank row in this list, position indexes businessTypeName and
                    // businessTypeCode directly.
                    selectBusinessType = businessTypeCode[position];
                    tvSelectBusinessType.setText(listSingle.get(position));
                    popupWindowSingle.dismiss();
                }
                // Every pick closes the popup, which also runs the dismiss listener below.
                popupWindowSingle.dismiss();
            }
        });

        //消失监听
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only the shop picker changes the icon, so only it restores the collapsed arrow.
                if (popuTagSingle == 4)
                    ivDelSelectShop.setImageResource(R.mipmap.bt_icon_xiala);
            }
        });

    }

    /**
     * Shows each string of the given list as one row. It keeps a reference to the caller's list
     * rather than a copy, so clearing listSingle changes what it shows.
     */
    class LitviewAdapterSingle extends BaseAdapter {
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

        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a confirmed result that carries data. The chosen client arrives as a
        // Serializable under "client" inside the "bundle" extra.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    // The supplier's display name and supplierId both come from the client's
                    // associated company. Showing the clear icon lets the user drop the choice
                    // again.
                    tvSupplier.setText(client.getAssCompanyName());
                    ivDelSupplier.setVisibility(View.VISIBLE);
                    supplierId = client.getAssCompanyId();
                }
            }
        }
    }

}
