/*
 * Collects send details for a batch of orders whose ids arrive in the "orders" integer-list extra,
 * then registers the send for each order through ErpApi, one request at a time. The form starts
 * with the order count, the current time and the logged-in user as sender. The sender can be
 * changed through DelivergoodsUserListActivity, the time through a date picker followed by a time
 * picker, and a remark can be typed. Tapping tvAdd starts submitSend at index 0. Each response or
 * failure moves on to the next index, and after the last one the activity returns RESULT_OK and
 * finishes.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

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
import com.solsaro.palmerp.widget.BlackLoadingDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class QuickListDialogActivity extends BaseActivity {
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_send_num)
    TextView tvSendNum;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.tv_send_remark)
    EditText tvSendRemark;
    @BindView(R.id.iv_del_send_remark)
    ImageView ivDelSendRemark;
    /**
     * Shown before the first request and dismissed only when the last order has been answered, so
     * it covers the whole chain.
     */
    public BlackLoadingDialog dialogShow;
    private ErpApi warehouseApi;
    /**
     * initUI replaces this with the list from the intent, so the empty starting list is never
     * used.
     */
    private ArrayList<Integer> orders = new ArrayList<>();
    /**
     * Captured when the activity is created and never updated. It only seeds the pickers.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Zero means no sender chosen, and tvAdd refuses to submit while it is zero. It starts as the
     * logged-in user's id and changes on a picker result.
     */
    private int sendUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_list_dialog);
        // Must come before initUI, which reads the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        dialogShow = new BlackLoadingDialog(this, false);
        orders = getIntent().getIntegerArrayListExtra("orders");
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSendUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickListDialogActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "12");
                // Request code 102 is the one onActivityResult checks for to take the picked name
                // and id.
                startActivityForResult(intent, 102);
            }
        });
        tvSendDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pickers always open at the creation-time calendar, not at the last chosen
                // value.
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // 创建一个DatePickerDialog实例，并监听变化
                DatePickerDialog dialog = new DatePickerDialog(QuickListDialogActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String str = "";
                        // DatePicker months are zero-based, so one is added. Month and day are
                        // then zero-padded, for example month index 2 becomes "03" and day 7
                        // becomes "07".
                        int month = monthOfYear + 1;
                        if (month < 10) {
                            if (dayOfMonth < 10) {
                                str = year + "-" + "0" + month + "-" + "0" + dayOfMonth;
                            } else {
                                str = year + "-" + "0" + month + "-" + dayOfMonth;
                            }
                        } else {
                            if (dayOfMonth < 10) {
                                str = year + "-" + month + "-" + "0" + dayOfMonth;
                            } else {
                                str = year + "-" + month + "-" + dayOfMonth;
                            }
                        }
                        // Copied into a final local so the time listener's inner class can use it.
                        final String dataStr = str;
                        new TimePickerDialog(QuickListDialogActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                String time = "";
                                // Hour and minute are padded to two digits and seconds are fixed
                                // at "00", so 9 and 5 give "09:05:00". This matches the yyyy-MM-dd
                                // HH:mm:ss text set when the screen opens.
                                time = (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":00";
                                tvSendDate.setText(dataStr + " " + time);
                            }
                        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
                    }
                }, mYear, mMonth, mDay);
                // 显示DatePickerDialog组件
                dialog.show();

            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picker result without an "id" extra also leaves this at 0, which blocks
                // submission here.
                if (sendUserId != 0) {
                    dialogShow.show();
                    // Starts the chain at the first order and assumes at least one order was
                    // passed in.
                    submitSend(0);
                } else {
                    showToast("请选择发货人", false);
                }
            }
        });

        tvSendNum.setText(String.valueOf(orders.size()));
        // Same pattern that the pickers produce, so the server always receives one time format.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvSendDate.setText(format.format(new Date()));
        // The logged-in user is the default sender, so submitting works without opening the user
        // list.
        sendUserId = LoginUtil.getUserId(this);
        tvSendUserName.setText(LoginUtil.getUserName(this));
        ivDelSendRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the remark has text.
                if (tvSendRemark.length() > 0) {
                    ivDelSendRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelSendRemark.setVisibility(View.GONE);
                }
            }
        });
    }

    // Submits the orders one after another, starting at the given index
    private void submitSend(final int position) {
        // One body per order holds the order id at this position plus the sender, time and remark.
        // These are read from the form when each request is built.
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", orders.get(position));
        map.put("SendUser", sendUserId);
        map.put("SendUserName", tvSendUserName.getText().toString());
        map.put("SendTime", tvSendDate.getText().toString().trim());
        map.put("Remark", tvSendRemark.getText().toString());
        requestEnqueue(false, warehouseApi.packagesendregisterconfirmbatch(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    // Only status "1" counts as accepted. Otherwise the server message is shown if
                    // it is not empty, and the chain continues either way.
                    if (!(response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1"))) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                    // With 3 orders, positions 0 and 1 recurse to the next index, and position 2
                    // (equal to size minus 1) ends the chain.
                    if (position < (orders.size() - 1)) {
                        submitSend(position + 1);
                    } else {
                        dialogShow.dismiss();
                        Intent resultIntent = new Intent();
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                } else {
                    // An HTTP error code goes through onFailure so it shares the
                    // continue-or-finish path. The code itself is not shown, because onFailure
                    // displays a fixed message.
                    onFailure(call, new Exception("HTTP " + response.code()));
                }
            }

            // On network failure or a non-HTTP-success reply, a message is shown and the chain
            // moves on to the next order, as it does for a rejected one.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                // One fixed toast for each order that fails.
                showToast("提交失败", false);
                if (position < (orders.size() - 1)) {
                    submitSend(position + 1);
                } else {
                    dialogShow.dismiss();
                    // The result is RESULT_OK however many orders failed, so the caller cannot
                    // tell from it alone.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the current sender unchanged.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                tvSendUserName.setText(name);
                // A missing id becomes 0, which blocks tvAdd until another sender is chosen.
                sendUserId = data.getIntExtra("id", 0);
            }
        }
    }
}
