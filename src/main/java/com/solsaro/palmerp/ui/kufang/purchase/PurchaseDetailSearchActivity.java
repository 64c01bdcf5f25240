/*
 * Builds a filter form with a status, a part name, a part number and a brand, and hands the chosen
 * criteria back to the screen that started it for a result. initUI runs from onCreate after view
 * binding and wires every control. Text watchers toggle the clear icons, the brand field opens a
 * picker whose answer comes back through onActivityResult, and the status field opens a drop-down
 * built by showPopuWindow. BrandId and statusCode hold the picked brand and status between these
 * callbacks. The search button packs them, with the two text fields, into the result Intent before
 * finishing.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.SpacedTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailSearchActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_status_show)
    TextView tvStatusShow;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_brand_show)
    TextView tvBrandShow;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.rl_part_name)
    RelativeLayout rlPartName;
    @BindView(R.id.tv_part_number_show)
    TextView tvPartNumberShow;
    @BindView(R.id.rl_part_number)
    RelativeLayout rlPartNumber;
    /**
     * Merchant ids read from the launching Intent; they default to 0 when the caller sent none and
     * are only forwarded to the brand picker.
     */
    private long MerchantId;
    private long ParentMerchantId;
    /**
     * Status sent back as QueryType; 0 is both its starting value and the value reset restores.
     */
    private int statusCode = 0;
    /**
     * Rebuilt on each status tap, because the click handler nulls it before showPopuWindow runs.
     */
    private PopupWindow popupWindow;
    /**
     * The adapter reads this same instance, so clearing and refilling it here changes what the
     * next drop-down shows.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    private int popuTag = 0;
    /**
     * Chosen brand id, sent back as BrandId; 0 means no brand was picked and is what both clear
     * actions store.
     */
    private int BrandId;

    /**
     * Reads the merchant ids and attaches every listener; it uses the bound views, so it must run
     * after ButterKnife.bind.
     */
    private void initUI() {
        titleNameText.setText("");
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        tvStatusShow.setText(SpacedTextBuilder.buildSpacedText("", 4));
        tvBrandShow.setText(SpacedTextBuilder.buildSpacedText("", 4));
        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 must match the check in onActivityResult, otherwise the picked
                // brand is never applied.
                Intent intent = new Intent(PurchaseDetailSearchActivity.this, PartBrandListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                startActivityForResult(intent, 200);
            }
        });
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartBrand.setText("");
                // With BrandId back at 0, a later search sends 0 as the brand.
                BrandId = 0;
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including the setText("") from the clear icon, so the icon
            // hides itself once the field is emptied.
            @Override
            public void afterTextChanged(Editable s) {
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same rule as the part name field: the clear icon is shown only while the number
            // field holds text.
            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNumber.length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                // Nulling the window makes showPopuWindow take its creation branch, so the window
                // wraps the list view that call just inflated and gave a click listener.
                popupWindow = null;
                // The shared list is emptied before refilling, so repeated taps do not stack
                // entries from earlier taps.
                list.clear();
                list.add("");
                list.add("");
                list.add("");
                list.add("");
                showPopuWindow(llStatus);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text fields go back as empty strings, and BrandId and QueryType go back as
                // 0 when nothing was picked, so the caller always gets all four extras.
                Intent intent = new Intent();
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("QueryType", statusCode);
                setResult(RESULT_OK, intent);
                // Finishing right after setResult delivers RESULT_OK and these extras to the
                // caller's onActivityResult.
                finish();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns each criterion to its starting state; the two setText("") calls also
                // trigger the text watchers, which hide their own clear icons.
                tvSelectStatus.setText("");
                statusCode = 0;
                edPartName.setText("");
                edPartNumber.setText("");
                tvPartBrand.setText("");
                BrandId = 0;
                ivDelPartBrand.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the status list as a drop-down under the anchor view, as wide as the anchor. Each call
     * makes a fresh content view and adapter. The expand icon is set while the list is open, and
     * the dismiss listener restores the collapse icon.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview_popuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            // The last argument makes the window focusable, so it takes touches and key events
            // while shown.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background, together with setOutsideTouchable, lets a tap outside the
            // window dismiss it.
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped label is shown even when it matches none of the cases below.
                tvSelectStatus.setText(list.get(position));
                // Map the chosen status label to the query type code; unknown labels keep the current code
                int typeCode = -1;
                switch (list.get(position)) {
                    case "全部":
                        typeCode = 0;
                        break;
                    case "未点货":
                        typeCode = 1;
                        break;
                    case "部分点":
                        typeCode = 2;
                        break;
                    case "已点":
                        typeCode = 3;
                        break;
                }
                // Example: a label equal to "部分点" gives typeCode 2, which this switch copies into
                // statusCode, and that value later goes out as QueryType 2.
                switch (typeCode) {
                    case 0:
                        statusCode = 0;
                        break;
                    case 1:
                        statusCode = 1;
                        break;
                    case 2:
                        statusCode = 2;
                        break;
                    case 3:
                        statusCode = 3;
                        break;
                }
                // Dismissing fires the listener set below, which swaps the icon back.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                int id = data.getIntExtra("", 0);
                // Both a non-empty name and a non-zero id are required; otherwise any brand chosen
                // before stays as it was.
                if (!TextUtils.isEmpty(name) && id != 0) {
                    tvPartBrand.setText(name);
                    // Shows the brand clear icon again; reset is what hides it.
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    BrandId = id;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up the views, and
        // binding must finish before initBackBtn and initUI touch the fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Turns a list of strings into rows of a ListView, keeping a reference to the list it was
     * given rather than a copy.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // The count follows the shared list's current size.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the string; the item click handler reads
            // list.get(position) instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and puts the string at this position into its
            // tv_ware_house_name text view.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }
}
