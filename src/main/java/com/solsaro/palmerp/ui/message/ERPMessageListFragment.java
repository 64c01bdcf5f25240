/*
 * Shows the signed-in user's ERP business messages in a list. Tapping a message checks the user's
 * rights, reports the message type to the server, and opens the matching screen. onCreateView
 * binds the views, then initUI builds the list and its click handler, getAuth fetches the user's
 * function codes into boolean flags, and initData loads the messages into the shared data list.
 * The two requests run at the same time. Until the function-code response arrives, every flag is
 * false, so taps that need a right are refused.
 */
package com.solsaro.palmerp.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.MessageListAdapter;
import com.solsaro.palmerp.api.MessageApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdResultActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.WaitPackageResultActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.SpotsgoodsUnResultActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickDeliverListActivity;
import com.solsaro.palmerp.ui.kufang.transferin.TransferInListActivity;
import com.solsaro.palmerp.ui.kufang.transferout.TransferOutListActivity;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ERPMessageListFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private MessageListAdapter messageListAdapter;
    /**
     * Backing list for the adapter; initData refills it on each response, and the click handler
     * reads items from it by the adapter position.
     */
    private List<MessageListVO.ContentBean> data = new ArrayList<>();
    private List<Conversation> conversationList = new ArrayList<>();
    private MessageApi messageApi;
    private UserApi loginApi;
    /**
     * Holds the child list of the last matching group that getAuth scanned; it is only read inside
     * that scan.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList;
    /**
     * The flags start false, and getAuth only ever sets them to true. A right that is missing from
     * the response, or any failed request, leaves the matching messages blocked.
     */
    private boolean haslower = false; //下架权限
    private boolean hason = false; //上架权限
    private boolean hasstock = false; //盘点权限
    private boolean hasji = false; //急件权限
    private boolean shenpi = false; //审批权限
    private boolean hasAllotIn = false; //调拨入库
    private boolean hasAllotOut = false; //调拨出库

    /**
     * Must run before getAuth and initData, because it creates the API objects they use; getAuth
     * does nothing while loginApi is still null.
     */
    private void initUI() {
        loginApi = initApi(UserApi.class);
        messageApi = initApi(MessageApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);

        // The listener passed here is empty; the real tap handling is the OnItemClick set just
        // below.
        messageListAdapter = new MessageListAdapter(CommonConstants.tabIndexG, getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {

            }
        });

        recyclerview.setAdapter(messageListAdapter);
        messageListAdapter.setOnItemClick(new MessageListAdapter.OnItemClick() {
            @Override
            public void onItemClick(MessageModel model, int position) {
                // The checks match substrings of the business name, so one name can hit several
                // checks. The first missing right shows its toast and stops the tap before any
                // request or navigation.
                if (model.getBusinessName().contains("上架") && !hason) {
                    showToast("无上架权限", false);
                    return;
                }
                if (model.getBusinessName().contains("下架") && !haslower) {
                    showToast("无备货下架权限", false);
                    return;
                }
                if (model.getBusinessName().contains("急件") && !hasji) {
                    showToast("无急件权限", false);
                    return;
                }
                if (model.getBusinessName().contains("盘点") && !hasstock) {
                    showToast("无盘点权限", false);
                    return;
                }
                // Sales approval is matched by exact business id, not by name.
                if (TextUtils.equals(model.getBusinessId(), "D091007") && !shenpi) {
                    showToast("无销售审批权限", false);
                    return;
                }
                if (TextUtils.equals(model.getBusinessId(), "D091007") && !shenpi) {
                    showToast("无销售审批权限", false);
                    return;
                }
                // Reports the tapped message's BusinessType to the server for every message that
                // passed the checks, whatever branch follows. Both callbacks only redraw the list,
                // so a failure is not shown to the user.
                Map<String, String> map = new HashMap<>();
                map.put("BusinessType", data.get(position).getBusinessType());
                Call<BaseVO> api = messageApi.updateUserBusinessMessageStatus(RequestBodies.toJsonBody(map));
                requestEnqueue(false, api, new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable throwable) {
                        messageListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        messageListAdapter.notifyDataSetChanged();
                    }
                });
                // The branches below pick the target screen by exact business id; any id not
                // listed falls through to the message's own skip activity.
                if (TextUtils.equals(model.getBusinessId(), "D091009")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        // MessageExt is JSON whose MessageContent field is a string holding a
                        // second JSON object, so it is parsed twice. For example, with
                        // MessageContent "{\"message_type\":\"3\",\"allot_no\":...}", the inner
                        // object gives type 3 and the transfer-in branch is taken.
                        JsonObject asJsonObject = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        //验证
                        JsonObject jsonObjectValide = new JsonParser().parse(asJsonObject.get("MessageContent").getAsString()).getAsJsonObject();
                        if (jsonObjectValide == null) {
                            return;
                        }
                        String message_type = jsonObjectValide.get("message_type").getAsString();
                        String allot_no = jsonObjectValide.get("allot_no").getAsString();

                        // Types 1 and 2 open the transfer-out list and types 3 and 4 open the
                        // transfer-in list. Each needs its own flag. Any other type opens nothing,
                        // although the status request has already been sent.
                        if (TextUtils.equals(message_type, "1") ||
                                TextUtils.equals(message_type, "2")) {
                            if (!hasAllotOut) {
                                showToast("无调拨出库权限", false);
                                return;
                            }
                            Intent intent = new Intent(getActivity(), TransferOutListActivity.class);
                            intent.putExtra("allotNo", allot_no);
                            startActivity(intent);
                        } else if (TextUtils.equals(message_type, "3") ||
                                TextUtils.equals(message_type, "4")) {
                            if (!hasAllotIn) {
                                showToast("无连锁调入权限", false);
                                return;
                            }
                            Intent intent = new Intent(getActivity(), TransferInListActivity.class);
                            intent.putExtra("allotNo", allot_no);
                            startActivity(intent);
                        }
                    }
                } else if (TextUtils.equals(model.getBusinessId(), "D091006")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        //验证
                        JsonObject jsonObjectValide = new JsonParser().parse(asJsonObject.get("MessageContent").getAsString()).getAsJsonObject();
                        if (jsonObjectValide == null) {
                            return;
                        }
                        // Reads business_warehouse_id as a long and merchant_id as a long. The
                        // merchant id is then passed on as a string under MerchantIds.
                        long warehouseId = jsonObjectValide.get("business_warehouse_id").getAsLong();
                        long merchantId = jsonObjectValide.get("merchant_id").getAsLong();
                        String businessNo = jsonObjectValide.get("business_no").getAsString();
                        //进入备货下架界面
                        Intent intent = new Intent(getActivity(), SpotsgoodsUnResultActivity.class);
                        intent.putExtra("WarehouseId", warehouseId);
                        intent.putExtra("MerchantIds", String.valueOf(merchantId));
                        intent.putExtra("BusinessNo", businessNo);
                        intent.putExtra("position", 1);
                        startActivity(intent);
                    }
                } else if (TextUtils.equals(model.getBusinessId(), "D091010")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        //验证
                        JsonObject jsonObjectValide = new JsonParser().parse(asJsonObject.get("MessageContent").getAsString()).getAsJsonObject();
                        if (jsonObjectValide == null) {
                            return;
                        }
                        long warehouseId = jsonObjectValide.get("business_warehouse_id").getAsLong();
                        long merchantId = jsonObjectValide.get("merchant_id").getAsLong();
                        String businessNo = jsonObjectValide.get("business_no").getAsString();
                        // Same payload fields and extras as the branch above, without the position
                        // extra.
                        Intent intent = new Intent(getActivity(), WaitPackageResultActivity.class);
                        intent.putExtra("WarehouseId", warehouseId);
                        intent.putExtra("MerchantIds", String.valueOf(merchantId));
                        intent.putExtra("BusinessNo", businessNo);
                        startActivity(intent);
                    }
                } else if (TextUtils.equals(model.getBusinessId(), "D091011")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        //验证
                        JsonObject jsonObjectValide = new JsonParser().parse(asJsonObject.get("MessageContent").getAsString()).getAsJsonObject();
                        if (jsonObjectValide == null) {
                            return;
                        }
                        // The is_quick_send flag chooses between two delivery screens that read
                        // different payload keys and extra types.
                        if (jsonObjectValide.get("is_quick_send").getAsBoolean()){
                            String distributionType = jsonObjectValide.get("distribution_type").getAsString();
                            // The quick path reads warehouse_id instead of business_warehouse_id.
                            // It passes both ids as ints, under WarehouseId and mchId.
                            int wareHouseId = jsonObjectValide.get("warehouse_id").getAsInt();
                            int mchId = jsonObjectValide.get("merchant_id").getAsInt();
                            String businessNo = jsonObjectValide.get("business_no").getAsString();
                            Intent intent = new Intent(getActivity(), QuickDeliverListActivity.class);
                            intent.putExtra("WarehouseId", wareHouseId);
                            intent.putExtra("DistributionType", distributionType);
                            intent.putExtra("mchId", mchId);
                            intent.putExtra("BusinessNo", businessNo);
                            startActivity(intent);
                        }else {
                            // The normal path passes the warehouse id as a long and the merchant
                            // id as a string, as the other warehouse branches do.
                            long warehouseId = jsonObjectValide.get("business_warehouse_id").getAsLong();
                            long merchantId = jsonObjectValide.get("merchant_id").getAsLong();
                            String businessNo = jsonObjectValide.get("business_no").getAsString();
                            Intent intent = new Intent(getActivity(), DelivergoodsThirdResultActivity.class);
                            intent.putExtra("WarehouseId", warehouseId);
                            intent.putExtra("DistributionType", jsonObjectValide.get("distribution_type").getAsString());
                            intent.putExtra("MerchantIds", String.valueOf(merchantId));
                            intent.putExtra("BusinessNo", businessNo);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Fallback: opens whatever activity class the message model names. It passes
                    // the list item's warehouse id as a string under WareHouseId, a different key
                    // spelling from the branches above.
                    Intent intent = new Intent(getActivity(), model.getSkipActivity());
                    intent.putExtra("WareHouseId", String.valueOf(data.get(position).getWarehouseId()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads the message list once, when the view is created; nothing in this class calls it again.
     */
    private void initData() {
        Call<MessageListVO> api = messageApi.getUserBusinessMessage();
        requestEnqueue(true, api, new ApiCallback<MessageListVO>() {
            @Override
            public void onFailure(Call<MessageListVO> call, Throwable throwable) {
                // The null check covers the case where the response arrives after unbind has
                // cleared the bound views.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<MessageListVO> call, Response<MessageListVO> response) {
                // The list is cleared before the status check. A response that fails the checks
                // therefore leaves it empty, and the empty image is shown.
                data.clear();
                if (response.isSuccessful()) {
                    // Only status "1" fills the list; the content may be null, which adds nothing.
                    if (response.body().getStatus().equals("1")) {
                        List<MessageListVO.ContentBean> contentBeanList = response.body().getContent();
                        if (contentBeanList != null) {
                            data.addAll(contentBeanList);
                        }
                        messageListAdapter.notifyDataSetChanged();
                    }
                }
                // Switches between the list and the empty image by item count: zero items shows
                // ivEmpty and hides the list.
                if (data.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Requests the user's function groups for this platform and app version. It turns known
     * function codes into the permission flags. Nothing happens until initUI has created loginApi.
     */
    public void getAuth() {
        if (loginApi != null) {
            // Clears the message list synchronously. onCreateView calls this before initData, so
            // initData's response still refills it.
            data.clear();
            Map<String, String> map = new HashMap<>();
            map.put("Platform", "ANDROID");
            map.put("VersionName", AppVersionUtil.getVersionName(getActivity()));
            Call<MainUserModelVO> api = loginApi.getAppUserUseFunction(RequestBodies.toJsonBody(map));
            requestEnqueue(true, api, new ApiCallback<MainUserModelVO>() {
                @Override
                public void onFailure(Call<MainUserModelVO> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                    // The failure callback is empty, so a failed request leaves every flag false.
                    if (response.body() != null && response.body().getStatus().equals("1")) {
                        List<MainUserModelVO.ContentBean> list = response.body().getContent();
                        // A missing or empty group list returns at once, leaving all rights denied.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            String parentFunctionCode = list.get(i).getFunctionCode();
                            // Only group 2100 and group 300 are read, and other groups are
                            // ignored. For example, group 2100 with children 100105 and 2100103
                            // sets hasstock and haslower, and every other flag stays false.
                            if (parentFunctionCode.equals("2100")) {
                                functionList = list.get(i).getFunctionList();
                                for (int j = 0; j < functionList.size(); j++) {
                                    String functionCode = functionList.get(j).getFunctionCode();
                                    if (functionCode.equals("100105")) {
                                        hasstock = true;
                                    } else if (functionCode.equals("2100102")) {
                                        hason = true;
                                    } else if (functionCode.equals("100107")) {
                                        hasji = true;
                                    } else if (functionCode.equals("2100103")) {
                                        haslower = true;
                                    } else if (functionCode.equals("100115")) { // 调拨入库
                                        hasAllotIn = true;
                                    } else if (functionCode.equals("100111")) { // 调拨出库
                                        hasAllotOut = true;
                                    }
                                }
                            } else if (TextUtils.equals(parentFunctionCode, "300")) {
                                // Inside group 300, only child 300103 is read, and it sets shenpi.
                                functionList = list.get(i).getFunctionList();
                                for (int j = 0; j < functionList.size(); j++) {
                                    String functionCode = functionList.get(j).getFunctionCode();
                                    if (TextUtils.equals("300103", functionCode)) {
                                        shenpi = true;
                                    }
                                }
                            }

                        }
                    }
                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_message_list, container, false);
        ButterKnife.bind(this, view);
        // initUI must come first because it creates the APIs. getAuth and initData then run their
        // requests in parallel, in no fixed order of response.
        initUI();
        getAuth();
        initData();
        return view;
    }
}
