/*
 * Advanced search form for price-change history that gathers filters and hands them back to the
 * screen that opened it. Part number and alias are typed in. Spec, brand and editor come from
 * picker activities started for a result with request codes 300, 102 and 101, and onActivityResult
 * routes each reply to its field. The change source comes from a popup list, and the dates come
 * from date dialogs. Chosen ids, the source code and the time bounds live in fields until search
 * packs them into a result intent and finishes; reset and the per-field delete icons return them
 * to their empty values.
 */
package com.solsaro.palmerp.ui.kufang.pricehistory;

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
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *
 *   价格历史修改的高级查询界面，查询条件通过 setResult 回传
 *
 * */

public class PriceHistoryListSearchActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_part_number)
    EditText tvPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_part_name)
    EditText tvPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.iv_del_part_spec)
    ImageView ivDelPartSpec;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.iv_del_select_brand)
    ImageView ivDelSelectBrand;
    @BindView(R.id.tv_edit_man)
    TextView tvEditMan;
    @BindView(R.id.iv_del_edit_man)
    ImageView ivDelEditMan;
    @BindView(R.id.tv_edit_source)
    TextView tvEditSource;
    @BindView(R.id.iv_del_edit_source)
    ImageView ivDelEditSource;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Rebuilt on every showPopuWindow call over the shared list, so it always reflects the labels
     * filled just before the popup opens.
     */
    private LitviewAdapter adapter;

    /**
     * Read from the launching intent (default 0) and only forwarded to the editor picker.
     */
    private int mchId;
    /**
     * Ids returned by the editor and brand pickers; 0 is the "not chosen" value that reset and the
     * delete icons restore and that search sends when no choice was made.
     */
    int editManId,brandId;

    /**
     * Captured once when the activity is created, so both date dialogs open on the date the screen
     * was created rather than on any previously picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty means no lower bound; otherwise the picked day followed by 00:00:00, so the whole
     * first day is included.
     */
    private String startTime = "";
    /**
     * Empty means no upper bound; otherwise the picked day followed by 23:59:59, so the whole last
     * day is included.
     */
    private String endTime = "";
    /**
     * Cleared to null before each source popup so showPopuWindow builds a fresh window around
     * newly inflated content.
     */
    private PopupWindow popupWindow;
    private int popuTag = 0;
    /**
     * Labels for the source popup; the adapter and the item-click handler both read this same
     * list, so a clicked position maps directly to its label.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Backend code for the chosen change source, or empty for the all option; it stays null until
     * a source is picked, cleared or reset, and search sends it as it is.
     */
    private String sourceName;


    /**
     * Wires every field's listeners and reads mchId; it dereferences the bound views, so it must
     * run after ButterKnife.bind.
     */
    private void initUI() {
        titleNameText.setText("价格历史修改/高级查询");
        mchId = getIntent().getIntExtra("mchId",0);
        // Shows the alias clear icon only while the field has text; because the watcher fires on
        // any change, clearing through the icon also hides the icon.
        tvPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(tvPartName.length() == 0){
                    ivDelPartName.setVisibility(View.GONE);
                }else{
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same visibility rule for the part number clear icon, driven by the field's length after
        // each edit.
        tvPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(tvPartNumber.length() == 0){
                    ivDelPartNumber.setVisibility(View.GONE);
                }else{
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        // Spec is not typed; it is picked in another activity and written back by the requestCode
        // 300 branch of onActivityResult.
        tvPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PriceHistoryListSearchActivity.this,
                        PartSpecListActivity.class);
                startActivityForResult(intent,300);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker reports a zero-based month, so 1 is added, and month and day are
                // zero-padded; month index 2 and day 5 display as -03-05 after the year.
                DatePickerDialog mDatePicker = new DatePickerDialog(PriceHistoryListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String year01 = year+"";
                        int mMonth = monthOfYear +1;
                        String moth = mMonth<10?"0"+mMonth:mMonth+"";
                        String day = dayOfMonth<10?"0"+dayOfMonth:dayOfMonth+"";
                        tvStartDate.setText(year01 + "-" + moth + "-" + day);
                        // Built from the text just displayed, so the stored bound and the visible
                        // date always agree.
                        startTime = tvStartDate.getText().toString().trim()+" 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                //不能选择今天之后的日期
                mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                mDatePicker.show();
            }
        });

        // Clears both the displayed start date and its query value, so search sends an empty lower
        // bound.
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the start picker but stores an end-of-day time; the same "no future
                // dates" limit is applied below.
                DatePickerDialog mDatePicker = new DatePickerDialog(PriceHistoryListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String year01 = year+"";
                        int mMonth = monthOfYear +1;
                        String moth = mMonth<10?"0"+mMonth:mMonth+"";
                        String day = dayOfMonth<10?"0"+dayOfMonth:dayOfMonth+"";
                        tvEndDate.setText(year01 + "-" + moth + "-" + day);
                        // The end-of-day suffix makes a range whose start and end fall on the same
                        // day cover that entire day.
                        endTime = tvEndDate.getText().toString().trim()+" 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                //不能选择今天之后的日期
                mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                mDatePicker.show();
            }
        });

        // Clears the displayed end date and its query value together.
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });

        // Opens the user picker for this mchId with type "14"; the chosen name and id come back
        // under requestCode 101.
        tvEditMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PriceHistoryListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "14");
                startActivityForResult(intent, 101);
            }
        });

        // The brand name and id come back under requestCode 102 and are accepted only when both
        // are present.
        tvSelectBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PriceHistoryListSearchActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 102);
            }
        });

        // Resets the brand to the unselected state: id 0, empty text, icon hidden.
        ivDelSelectBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brandId = 0;
                tvSelectBrand.setText("");
                ivDelSelectBrand.setVisibility(View.GONE);
            }
        });

        // The nine labels are rebuilt after clear() so repeated taps do not append duplicates, and
        // they are added before showPopuWindow because the adapter is created from this list
        // there.
        tvEditSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("价格审核");
                list.add("快捷采购");
                list.add("配件维护");
                list.add("库存浏览");
                list.add("快捷销售");
                list.add("销售开单");
                list.add("采购开单");
                list.add("采购计划");
                showPopuWindow(tvEditSource);
            }
        });

        // Setting empty text triggers the alias watcher, which hides this icon.
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartName.setText("");
            }
        });

        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartNumber.setText("");
            }
        });

        ivDelPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartSpec.setText("");
            }
        });

        ivDelSelectBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brandId = 0;
                tvSelectBrand.setText("");
                ivDelSelectBrand.setVisibility(View.GONE);
            }
        });

        // Resets the editor filter to id 0 and hides its clear icon.
        ivDelEditMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editManId = 0;
                tvEditMan.setText("");
                ivDelEditMan.setVisibility(View.GONE);
            }
        });

        // Sets the source to empty, the value search treats as "all sources", and clears the shown
        // label.
        ivDelEditSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sourceName = "";
                tvEditSource.setText("");
                ivDelEditSource.setVisibility(View.GONE);
            }
        });

        // Restores every filter to its empty value; the source label shows the all option while
        // sourceName is empty, which matches what picking that option from the popup stores.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartName.setText("");
                tvPartNumber.setText("");
                tvPartSpec.setText("");
                brandId = 0;
                tvSelectBrand.setText("");
                ivDelSelectBrand.setVisibility(View.GONE);
                editManId = 0;
                tvEditMan.setText("");
                ivDelEditMan.setVisibility(View.GONE);
                sourceName = "";
                tvEditSource.setText("全部");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });

        // Returns the filters to the caller under fixed extra keys; empty strings and 0 ids are
        // what the form holds for fields left unset.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("PartNumber", tvPartNumber.getText().toString()); //零件号
                intent.putExtra("PartAliase", tvPartName.getText().toString()); //配件别名
                intent.putExtra("BrandId", brandId); //品牌
                intent.putExtra("Spec", tvPartSpec.getText().toString()); //规格
                intent.putExtra("UpdateUser", editManId); //修改人
                intent.putExtra("UpdateType", sourceName); //修改来源
                intent.putExtra("UpdateBeginDate", startTime); //起始时间
                intent.putExtra("UpdateEndDate", endTime); //结束时间
                //回传参数
                setResult(RESULT_OK, intent);
                // Closes the form so the caller receives the result right away.
                finish();
            }
        });
    }

    /**
     * 方法使用说明:显示popuwindow
     */
    private void showPopuWindow(View view) {
        // Content is inflated anew on each call, matching the new PopupWindow that tvEditSource's
        // handler forces by nulling the field.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);

        adapter = new LitviewAdapter(PriceHistoryListSearchActivity.this, list);
        lv.setAdapter(adapter);

        //创建并显示popWindow
        /**popupWindow为null时重新创建*/
        if (popupWindow == null) {
            // The popup is as wide as its anchor; it is focusable, and with outside touch enabled
            // and a background set, a tap outside dismisses it.
            popupWindow = new PopupWindow(contentView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // Switches the source icon to its expanded image while the list is open; the dismiss
        // listener below switches it back.
        ivDelEditSource.setImageResource(R.mipmap.icon_pandian_zhankai);

        // Shows the tapped label and converts it to the matching CommonConstants code; the all
        // option maps to an empty string. Each of the nine labels has a case, so every tap sets
        // sourceName.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                tvEditSource.setText(list.get(position));

                String name = list.get(position);

                switch (name){
                    case "全部":
                        sourceName = "";
                        break;
                    case "价格审核":
                        sourceName = CommonConstants.CODE_D132003;
                        break;
                    case "快捷采购":
                        sourceName = CommonConstants.CODE_D132004;
                        break;
                    case "配件维护":
                        sourceName = CommonConstants.CODE_D132005;
                        break;
                    case "库存浏览":
                        sourceName = CommonConstants.CODE_D132006;
                        break;
                    case "快捷销售":
                        sourceName = CommonConstants.CODE_D132007;
                        break;
                    case "销售开单":
                        sourceName = CommonConstants.CODE_D132008;
                        break;
                    case "采购开单":
                        sourceName = CommonConstants.CODE_D132009;
                        break;
                    case "采购计划":
                        sourceName = CommonConstants.CODE_D132010;
                        break;
                }
                // Dismissing runs the listener below, which restores the collapsed icon.
                popupWindow.dismiss();
            }
        });
        // Runs on every dismissal, including taps outside the popup, so the icon state always
        // follows the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelEditSource.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });

    }


    /**
     * Ignores cancelled picks and replies without data, so an earlier selection stays in place.
     * Each request code fills the field its picker serves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK&&data!=null) {
            if(requestCode == 101){
                //修改人
                String editMan = data.getStringExtra("name");
                tvEditMan.setText(editMan);
                // The id defaults to 0 when the extra is missing, which is the same as no editor
                // filter.
                editManId = data.getIntExtra("id",0);
                ivDelEditMan.setVisibility(View.VISIBLE);
            }else if(requestCode == 102){
                //回传品牌
                String brandName = data.getStringExtra("name");
                int tempBrandId = data.getIntExtra("id",0);
                // A reply without a name or with id 0 is ignored, keeping the previously chosen
                // brand.
                if(!TextUtils.isEmpty(brandName) && tempBrandId != 0){
                    tvSelectBrand.setText(brandName);
                    ivDelSelectBrand.setVisibility(View.VISIBLE);
                    brandId = tempBrandId;
                }
            }else if(requestCode == 300){
                if(data!=null){
                    String partSpec = data.getStringExtra("name");
                    // Only a non-null spec name replaces the field and shows its clear icon.
                    if(partSpec != null){
                        tvPartSpec.setText(partSpec);
                        ivDelPartSpec.setVisibility(View.VISIBLE);
                    }
                }
                // Hides the soft keyboard after returning from the spec picker.
                DisplayUtils.hideKeyboard();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before binding, and initUI needs the bound views.
        setContentView(R.layout.activity_price_history_list_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Adapter for the source popup that shows each label from the given list in a single text row.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context,List<String> list) {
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

            // A new row is inflated for each call and filled with the label at that position.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware,null);

            TextView tvWareHouseName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));

            return convertView;
        }
    }
}
