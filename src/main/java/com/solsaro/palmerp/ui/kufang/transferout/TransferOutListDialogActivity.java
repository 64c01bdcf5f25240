/*
 * Confirms the shipment of the transfer-out orders handed in through the intent as two parallel
 * integer lists, "orders" and "orderContractIds". Confirming runs three chained stages, each
 * request sent only after the previous one answers: one package lookup per order, then one send
 * confirmation per package found, then a single status update listing the orders whose send
 * succeeded. Those stages share packageDetailsBeans, contractIdList and contractIdListEnd, which
 * are filled in order as the callbacks arrive. The sender starts as the logged-in user and can be
 * swapped through a picker screen, and the send time and remark come straight from the form. When
 * the status update succeeds, the activity finishes with RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调出单-确认发货
 */

public class TransferOutListDialogActivity extends BaseActivity {
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_send_remark)
    EditText tvSendRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.iv_del_send_remark)
    ImageView ivDelSendRemark;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * Used for the package lookup and the status update, while warehouseApiPc carries only the
     * send confirmation.
     */
    private ErpApi warehouseApi;

    private ErpApi warehouseApiPc;

    public BlackLoadingDialog dialogShow;

    /**
     * Zero means no sender is set, and the confirm button then refuses to start.
     */
    private int sendUserId;

    /**
     * Read only once, when the activity is created, so both pickers open on that moment rather
     * than on the current time or on the text in tvSendDate.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Replaced by the intent extras in initUI; index i of orders belongs with index i of
     * orderContractIds.
     */
    private ArrayList<Integer> orders = new ArrayList<>();
    private ArrayList<Integer> orderContractIds = new ArrayList<>();

    /**
     * The contract id of each order whose package was found, kept at the same index as that
     * package in packageDetailsBeans; contractIdListEnd gets only the ids whose send was
     * confirmed.
     */
    List<Integer> contractIdList = new ArrayList<>();
    List<Integer> contractIdListEnd = new ArrayList<>();

    List<SpeedySalePackageDetailsBean> packageDetailsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_list_dialog);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        dialogShow = new BlackLoadingDialog(this, false);
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        orders = getIntent().getIntegerArrayListExtra("orders");
        orderContractIds = getIntent().getIntegerArrayListExtra("orderContractIds");

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSendUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferOutListDialogActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "12");
                // Request code 102 is the one onActivityResult checks before it takes the picked
                // sender.
                startActivityForResult(intent, 102);
            }
        });

        tvSendDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(TransferOutListDialogActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int i1, int dayOfMonth) {
                        String dataStr;
                        if ((i1 + 1) < 10) {
                            dataStr = String.valueOf(y) + "-" + "0" + String.valueOf(
                                    i1 + 1);
                        } else {
                            dataStr = String.valueOf(y) + "-" + String.valueOf(
                                    i1 + 1);
                        }
                        if (dayOfMonth < 10) {
                            dataStr = dataStr + "-" + "0" + dayOfMonth;
                        } else {
                            dataStr = dataStr + "-" + dayOfMonth;
                        }
                        final String dateText = dataStr;
                        // The time picker opens only after a date is chosen, in 24-hour mode;
                        // seconds are always ":00", so hour 9 and minute 5 give "09:05:00".
                        new TimePickerDialog(TransferOutListDialogActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                String timeStr = (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(
                                        hourOfDay)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(
                                        minute)) + ":00";
                                // Cancelling the time picker leaves the old text, because the date
                                // part is written only together with the time.
                                tvSendDate.setText(dateText + " " + timeStr);
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendUserId can be 0 only when the login store or the picker result gave no id.
                if (sendUserId != 0) {
                    // Both id lists and packageDetailsBeans are reset per attempt, so a second
                    // tap starts from an empty package list.
                    packageDetailsBeans.clear();
                    contractIdList.clear();
                    contractIdListEnd.clear();
                    dialogShow.show();
                    // Starts the lookup chain at the first order; the next lookups are started
                    // from the callbacks.
                    initPackageInfo(0);
                } else {
                    showToast("请选择发货人");
                }
            }
        });

        ivDelSendRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSendRemark.setText("");
            }
        });

        tvSendRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the remark has text.
                if (tvSendRemark.length() > 0) {
                    ivDelSendRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelSendRemark.setVisibility(View.GONE);
                }
            }
        });

        // The default uses the same "yyyy-MM-dd HH:mm:ss" shape as the picker output, so SendTime
        // has one format whichever way it was set.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvSendDate.setText(sdf.format(new Date()));

        sendUserId = LoginUtil.getUserId(this);
        tvSendUserName.setText(LoginUtil.getUserName(this));

        // Setting any click listener, even null, makes the content view clickable, so taps inside
        // the form are consumed and do not reach llRootView, which closes the screen.
        llContentView.setOnClickListener(null);

        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 发货查询
     */
    private void initPackageInfo(int position) {
        // A reply with status "1" and content adds the package together with its contract id, and
        // any other status just skips the order. An HTTP error or a network failure stops the
        // whole chain, closing the dialog without a message.
        requestEnqueue(false, warehouseApi.getquicksalepackagehead(orders.get(position)), new ApiCallback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            packageDetailsBeans.add(response.body());
                            contractIdList.add(orderContractIds.get(position));
                        }
                    }
                    if (position < orders.size() - 1) {
                        initPackageInfo(position + 1);
                    } else {
                        // Sending starts only after every order has been queried. If none returned
                        // a package, nothing is sent and the loading dialog is closed.
                        if (packageDetailsBeans.size() != 0) {
                            sendPackageInfo(0);
                        } else {
                            dialogShow.dismiss();
                            showToast("发货失败", false);
                        }
                    }
                } else {
                    dialogShow.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {
                dialogShow.dismiss();
            }
        });
    }

    /**
     * 发货
     */
    private void sendPackageInfo(final int position) {
        // The body for one package: its package id plus the sender, time and remark taken from the
        // form at the moment of sending, so the packages all get the same values.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", packageDetailsBeans.get(position).getContent().getPackageId());
        hashMap.put("SendUser", sendUserId);
        hashMap.put("SendUserName", tvSendUserName.getText().toString());
        hashMap.put("SendTime", tvSendDate.getText().toString().trim());
        hashMap.put("Remark", tvSendRemark.getText().toString());
        // The map is wrapped by RequestBodies before it is turned into JSON, unlike the status
        // update, which sends a bare JSON array.
        requestEnqueue(false, warehouseApiPc.businessPackageSendConfirm(RequestBodies.toJsonBody(RequestBodies.wrapBody(hashMap))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                showToast("发货失败", false);
                // A network failure shows a message for this package but does not stop the others.
                if (position < packageDetailsBeans.size() - 1) {
                    sendPackageInfo(position + 1);
                } else {
                    editStatus();
                }
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    // Success needs both status "1" and a result of 1; any other answer shows the
                    // server's message, if it has one, and leaves the order out of the status
                    // update.
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        // contractIdList shares indexes with packageDetailsBeans, so position
                        // selects the contract id of the package just sent.
                        contractIdListEnd.add(contractIdList.get(position));
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
                // Packages are sent one after another. A failed or rejected package still moves on
                // to the next one, and onFailure continues the chain as well.
                if (position < packageDetailsBeans.size() - 1) {
                    sendPackageInfo(position + 1);
                } else {
                    // After the last package the orders whose packages were sent stand sent.
                    editStatus();
                }
            }
        });
    }

    /**
     * 改变状态
     */
    private void editStatus() {
        // If no send succeeded, only the dialog is closed, and the screen stays open with its form
        // for another try.
        if (contractIdListEnd.size() == 0) {
            dialogShow.dismiss();
        } else {
            // Gson turns the id list into a JSON array such as [12, 15], sent as the raw request
            // body.
            requestEnqueue(false, warehouseApi.updateallotoutsendstatus(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(contractIdListEnd))), new ApiCallback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            dialogShow.dismiss();
                            Intent intent = new Intent();
                            // An empty result intent; only RESULT_OK tells the caller that the
                            // status was changed.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // The screen stays open even though the packages were already
                            // confirmed in the previous stage.
                            dialogShow.dismiss();
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    } else {
                        dialogShow.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                    dialogShow.dismiss();
                    showToast("发货失败", false);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                String userName = data.getStringExtra("name");
                tvSendUserName.setText(userName);
                // A missing "id" extra gives 0, which makes the confirm button refuse until
                // another sender is picked.
                sendUserId = data.getIntExtra("id", 0);
            }
        }
    }
}
