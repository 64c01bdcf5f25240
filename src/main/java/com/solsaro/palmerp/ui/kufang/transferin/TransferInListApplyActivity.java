/*
 * Lets the user submit a transfer-in application for the goods chosen on a previous screen. Those
 * goods arrive as a JSON string extra and are parsed into contentBeanTemp. That list is shown as
 * expandable groups and summed into kind, piece and amount totals. Meanwhile the user's warehouses
 * load into wareHouses. Tapping the send-point field lists their names in a drop-down popup and
 * stores the chosen id. The confirm button builds a nested map from the remark, that id and every
 * item, posts it, and closes the screen with RESULT_OK when the result is 1.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferInListApplyActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_send_point)
    TextView tvSendPoint;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Holds the parsed groups. initUI replaces this empty list with the Gson result, and the
     * adapter, the totals and submitData all read that same instance.
     */
    List<TransferInListVO.ContentBean> contentBeanTemp = new ArrayList<>();
    private UserApi loginApi;
    private PalmErpApi currencyPCApi;
    TransferInListApplySubmitAdapter transferInListApplyAdapter;

    ListView listView;
    private int popuTag;
    private PopupWindow popupWindow;
    /**
     * Warehouse names for the popup adapter. They are rebuilt from wareHouses on each tap, in the
     * same order, so a popup position is also an index into wareHouses.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Stays zero until a warehouse is picked; submitData treats 0 as nothing chosen.
     */
    private int selectWarehouseId;
    private LitviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list_apply);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI because initUI creates loginApi. The reply arrives asynchronously, so
        // a tap on the field before it comes lists no names.
        getWareHouses();
    }

    /**
     * Filled by getWareHouses and indexed by popup position. It stays empty if the request fails
     * or the status is not "1".
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();

    private void getWareHouses() {
        requestEnqueue(false, loginApi.getUserWarehouseList("0"), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Content is added only for a successful HTTP reply whose status is "1". Otherwise
                // the server message is toasted when a body exists, and nothing is shown when the
                // body is null.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    wareHouses.addAll(content);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("提交调拨申请");
        loginApi = initApi(UserApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        String dataStr = getIntent().getStringExtra("dataStr");
        Gson gson = new Gson();
        // Parses the "dataStr" extra as a list of groups. The adapter and the loops below call
        // size() on the result, so they expect the extra to hold a JSON array.
        contentBeanTemp = gson.fromJson(dataStr, new TypeToken<List<TransferInListVO.ContentBean>>() {
        }.getType());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more are both off, because the list shows only what the
        // previous screen passed in.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // The listener receives a group position, a child position and an action code. Only code 0
        // is handled: it flips that group's expanded flag and redraws the whole list.
        transferInListApplyAdapter = new TransferInListApplySubmitAdapter(this, contentBeanTemp, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int position, int childPosition, int pos) {
                switch (pos) {
                    case 0://展开/收起
                        contentBeanTemp.get(position).setExpand(!contentBeanTemp.get(position).isExpand());
                        transferInListApplyAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recyclerview.setAdapter(transferInListApplyAdapter);

        tvTotalItem.setText("");
        // Kinds counts item rows across all groups, pieces sums ContractAmount, and the amount
        // sums ContractAmount × ContractPrice. For example, items (3 at 2.5) and (1 at 10) give
        // kinds 2, pieces 4 and amount 3×2.5 + 1×10 = 17.5.
        int tempItemCount = 0;
        int tempItemNum = 0;
        double doubleTotalPriceTotal = 0;
        for (int i = 0; i < contentBeanTemp.size(); i++) {
            for (int j = 0; j < contentBeanTemp.get(i).getItemList().size(); j++) {
                tempItemCount += 1;
                tempItemNum += contentBeanTemp.get(i).getItemList().get(j).getContractAmount();
                double contactAmount = contentBeanTemp.get(i).getItemList().get(j).getContractAmount();
                double contractPrice = contentBeanTemp.get(i).getItemList().get(j).getContractPrice();
                doubleTotalPriceTotal += contactAmount * contractPrice;
            }
        }
        tvTotalItem.setText("种类：" + tempItemCount);
        tvTotalNum.setText("件数：" + tempItemNum);
        tvTotalPrice.setText(PriceFormatter.twoDecimalFormat.format(doubleTotalPriceTotal));

        tvSendPoint.setOnClickListener(new View.OnClickListener() {//选择仓库
            @Override
            public void onClick(View view) {
                // Nulling popupWindow makes showPopuWindow build a new window and adapter from the
                // refilled list, so names that arrived after an earlier tap are included.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvSendPoint);
            }
        });

        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    private void showPopuWindow(View view) {
        // The window is built only when null. The click handler above nulls it first, so here it
        // is rebuilt on every tap.
        if (null == popupWindow) {//初始化PopupWindow
            View replyView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) replyView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);

            // A focusable window as wide as the anchor view, with content height. The input
            // settings let the soft keyboard resize it.
            popupWindow = new PopupWindow(replyView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // 超过5项时，高度限制为5项的高度
            if (adapter.getCount() > 5) {
                // Caps the drop-down at five rows. The first row is inflated and measured with a 0
                // spec, which is MeasureSpec.UNSPECIFIED, and its height is multiplied by 5. For
                // example, 8 warehouses with 48-pixel rows cap the window at 240 pixels; five or
                // fewer leave it WRAP_CONTENT.
                View itemView = adapter.getView(0, null, listView);
                itemView.measure(0, 0);
                int height = itemView.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }

            // A background drawable is set so that touches outside the window can dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.showAsDropDown(view);//设置PopupWindow显示的位置，跟随在点击View的下面
        // Switches the field's right icon while the list is open; the dismiss listener below sets
        // the other icon back. Bounds are set by hand because setCompoundDrawables draws using the
        // drawable's own bounds.
        Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tvSendPoint.setCompoundDrawables(null, null, drawableRight, null);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popuTag is only ever set to 1, so each pick copies the name and id of wareHouses
                // at the same position and then closes the popup.
                if (popuTag == 1) {
                    tvSendPoint.setText(wareHouses.get(position).getWarehouseName());
                    selectWarehouseId = wareHouses.get(position).getId();
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvSendPoint.setCompoundDrawables(null, null, drawableRight, null);
            }
        });
    }

    /**
     * Shows a plain list of names. getView inflates a new row on each call and sets
     * list.get(position); getItem returns the position itself.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        /**
         * Keeps the list reference it is given, so refilling the activity's list changes what this
         * adapter shows.
         */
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(position));
            return view;
        }
    }


    private void submitData() {
        // Blocks the submit until a warehouse is picked. The remark and the item list are not
        // checked and may be empty.
        if (selectWarehouseId == 0) {
            showToast("请先选择仓库", false);
            return;
        }
        // The top level holds Remark and WarehouseId. ContractItems holds one map per item row
        // with its ids, amount, price, fee, source merchant and source warehouse, and each row
        // repeats the chosen WarehouseId. RequestBodies wraps the map and turns it into a JSON
        // body.
        Map hashMap = new HashMap();
        hashMap.put("Remark", tvRemark.getText().toString());
        hashMap.put("WarehouseId", selectWarehouseId);

        List<Map> hashMapList = new ArrayList();
        for (int i = 0; i < contentBeanTemp.size(); i++) {
            for (int j = 0; j < contentBeanTemp.get(i).getItemList().size(); j++) {
                Map hChildMap = new HashMap();
                hChildMap.put("Id", contentBeanTemp.get(i).getItemList().get(j).getId());
                hChildMap.put("PartId", contentBeanTemp.get(i).getItemList().get(j).getPartId());
                hChildMap.put("BrandId", contentBeanTemp.get(i).getItemList().get(j).getBrandId());
                hChildMap.put("ContractAmount", contentBeanTemp.get(i).getItemList().get(j).getContractAmount());
                hChildMap.put("ContractPrice", contentBeanTemp.get(i).getItemList().get(j).getContractPrice());
                hChildMap.put("ContractFee", contentBeanTemp.get(i).getItemList().get(j).getContractFee());
                hChildMap.put("OutMerchantId", contentBeanTemp.get(i).getItemList().get(j).getOutMerchantId());
                hChildMap.put("OutWarehouseId", contentBeanTemp.get(i).getItemList().get(j).getOutWarehouseId());
                hChildMap.put("WarehouseId", selectWarehouseId);
                hashMapList.add(hChildMap);
            }
        }
        hashMap.put("ContractItems", hashMapList);

        requestEnqueue(true, currencyPCApi.applyAllotIn(RequestBodies.toJsonBody(RequestBodies.wrapBody(hashMap))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(retrofit2.Call<PcResultNormalVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(retrofit2.Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs a successful HTTP reply, status "1", non-null content and a result
                // of exactly 1. Anything else toasts the server message, or a generic failure text
                // when that is empty, and leaves the screen open.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    Intent resultIntent = new Intent();
                    // The caller gets RESULT_OK with an empty intent, so it learns only that the
                    // submission succeeded.
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("提交失败", false);
                    }
                }
            }
        });
    }
}
