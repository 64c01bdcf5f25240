/*
 * Lets the user enter a new part brand, submit it to the server, and hand the created brand back
 * to the caller. On creation it binds the views and makes each clear icon appear only while its
 * field has text. It also loads the part-quality list and preselects the first entry. The
 * print-brand field is filled by opening PartBrandListActivity with request code 200 and reading a
 * name and id back in onActivityResult. The quality is picked from a drop-down popup built on the
 * list fetched at start. addBrand posts the brand name, print-brand id, quality id and remark, and
 * on success finishes with those values in the result intent.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.AddBrandBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartAddBrandActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_brand_name)
    EditText edBrandName;
    @BindView(R.id.iv_del_brand_name)
    ImageView ivDelBrandName;
    @BindView(R.id.ed_print_name)
    TextView edPrintName;
    @BindView(R.id.iv_del_print_name)
    ImageView ivDelPrintName;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private ErpApi warehouseApi;
    /**
     * Quality entries from the last successful fetch. `list` holds their names at the same
     * indices, so a row position in the popup maps straight back to an entry here.
     */
    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Set to null whenever the quality list reloads, so the next showPopuWindow builds a fresh
     * window sized for the new list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Id of the print brand chosen in PartBrandListActivity. It is 0 when none has been chosen or
     * after it is cleared, and that 0 is what addBrand sends.
     */
    private int PrintBrandId;
    /**
     * Id of the selected quality. It stays 0 until the list loads or the user picks one, and
     * addBrand sends it as it stands.
     */
    private int qualityId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_add_brand);
        ButterKnife.bind(this);
        // initUI must run before getPartQualityList because it creates warehouseApi, which the
        // request uses.
        initUI();
        getPartQualityList();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        edBrandName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the brand name has text, so an empty field
                // offers nothing to clear.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelBrandName.setVisibility(View.GONE);
                } else {
                    ivDelBrandName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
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
    }

    private void getPartQualityList() {
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(false, warehouseApi.getbrandqualitylist(RequestBodies.toJsonBody(map)), new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                // Results are applied only when both checks pass. Any other response leaves the
                // previous list and selection as they were.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BussinssTypeListBean.ContentBean> content = response.body().getContent();
                    bussinessTypeList.clear();
                    list.clear();
                    popupWindow = null;
                    bussinessTypeList.addAll(content);
                    for (int i = 0; i < bussinessTypeList.size(); i++) {
                        list.add(bussinessTypeList.get(i).getName());
                    }
                    // Preselects the first quality so a brand added without opening the popup
                    // still carries a quality id. An empty result leaves qualityId and the label
                    // unchanged.
                    if (bussinessTypeList.size() > 0) {
                        qualityId = bussinessTypeList.get(0).getId();
                        tvPartQuality.setText(bussinessTypeList.get(0).getName());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request code used when the print-name field opens PartBrandListActivity.
        if (requestCode==200){
            if (resultCode==RESULT_OK&&data!=null){
                String name = data.getStringExtra("name");
                int id = data.getIntExtra("id", 0);
                // Cancel in the list screen returns RESULT_OK with no extras, so name is empty and
                // id falls back to 0. This check keeps the current print brand in that case.
                if (!TextUtils.isEmpty(name)&&id!=0){
                    edPrintName.setText(name);
                    PrintBrandId = id;
                    ivDelPrintName.setVisibility(View.VISIBLE);
                }
            }
            // Runs for any result carrying code 200, including a cancel, so the keyboard is hidden
            // whenever the list screen closes.
            DisplayUtils.hideKeyboard();
        }
    }

    private void showPopuWindow(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) inflate.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        lv.setAdapter(adapter);
        if (popupWindow == null) {
            // The popup takes the anchor's width and is focusable, so a tap outside or the back
            // key dismisses it.
            popupWindow = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // With more than five qualities, the height is capped at five rows measured from the
            // first row. For example, 8 entries with 40px rows give a 200px window that scrolls.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, lv);
                listItem.measure(0, 0);
                int i = listItem.getMeasuredHeight();
                popupWindow.setHeight(5 * i);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable is set, here fully transparent, so that touches outside can
            // dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes bussinessTypeList directly because `list` was built
                // from it in the same order.
                qualityId = bussinessTypeList.get(position).getId();
                tvPartQuality.setText(bussinessTypeList.get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * One handler serves all seven bound views. Each case clears a field, opens a picker, or ends
     * the screen.
     */
    @OnClick({R.id.iv_del_brand_name, R.id.ed_print_name, R.id.iv_del_print_name, R.id.tv_part_quality, R.id.iv_del_remark, R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_brand_name:
                ivDelBrandName.setVisibility(View.GONE);
                edBrandName.setText("");
                break;
            case R.id.ed_print_name:
                Intent intent = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_del_print_name:
                ivDelPrintName.setVisibility(View.GONE);
                edPrintName.setText("");
                // The id is reset together with the text, so addBrand sends 0 for the print brand.
                PrintBrandId = 0;
                break;
            case R.id.tv_part_quality:
                showPopuWindow(tvPartQuality);
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                edRemark.setText("");
                break;
            case R.id.tv_clear:
                // Closes the screen without setting a result, so the caller receives a cancel.
                finish();
                break;
            case R.id.tv_add:
                addBrand();
                break;
        }
    }

    /**
     * Only the brand name is checked; it must be non-empty after trimming. The remark may be
     * empty, and both ids are sent as they are, 0 if unset.
     */
    private void addBrand() {
        Map<String, Object> map = new HashMap<>();
        String brandName = edBrandName.getText().toString().trim();
        String remark = edRemark.getText().toString().trim();
        if (TextUtils.isEmpty(brandName)) {
            showToast("请输入品牌名称",false);
            return;
        }
        map.put("PrintBrandId", PrintBrandId);
        map.put("BrandName", brandName);
        map.put("PartQualityId", qualityId);
        map.put("Remart", remark);
        requestEnqueue(true, warehouseApi.addBrand2(RequestBodies.toJsonBody(map)), new ApiCallback<AddBrandBean>() {
            @Override
            public void onFailure(Call<AddBrandBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<AddBrandBean> call, Response<AddBrandBean> response) {
                // Success also requires non-null content, because the new brand id is read from
                // it.
                if (response.isSuccessful() && response.body().getStatus().equals("1")&&response.body().getContent()!=null) {
                    Intent intent = new Intent();
                    // brandName is the trimmed text captured before the request was sent, not the
                    // field's current text. The extra keys, including quelityName and quelityId,
                    // are what the caller reads.
                    intent.putExtra("brandName",brandName);
                    intent.putExtra("brandId",response.body().getContent().getBrandId());
                    intent.putExtra("quelityName",tvPartQuality.getText().toString());
                    intent.putExtra("quelityId",qualityId);
                    setResult(RESULT_OK,intent);
                    finish();
                }else if (response.body()!=null){
                    showToast(response.body().getMessage(),false);
                }
            }
        });
    }


    /**
     * Adapter for the quality popup. It holds the very name list instance passed in, so it
     * reflects later changes to that list.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // showPopuWindow also calls this with a null convertView to measure one row's height.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView itemName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            itemName.setText(list.get(position));
            return convertView;
        }
    }
}
