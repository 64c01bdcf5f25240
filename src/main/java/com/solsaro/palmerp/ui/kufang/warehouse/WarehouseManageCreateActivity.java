/*
 * Shows a form for creating a warehouse and posts the entered values to the server. initUI wires
 * the inputs. Each text field shows or hides its clear icon. The area field opens a region picker,
 * and onActivityResult stores that picker's result as three numeric ids plus a display label. The
 * send-point box enables or disables the default-send box. submit validates the name, the region
 * ids and the slot count, builds a map of every value and sends it through the API object created
 * in initUI. On a success status it hands the new warehouse id and name back to the caller with
 * RESULT_OK and closes. Tapping tvClear or the area outside the content closes the screen without
 * a result.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.vo.WarehouseAddResultVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class WarehouseManageCreateActivity extends BaseActivity {

  @BindView(R.id.et_warehouse_name)
  EditText etWarehouseName;
  @BindView(R.id.iv_del_warehouse_name)
  ImageView ivDelWarehouseName;
  @BindView(R.id.et_warehouse_py)
  EditText etWarehousePy;
  @BindView(R.id.iv_del_warehouse_py)
  ImageView ivDelWarehousePy;
  @BindView(R.id.et_warehouse_area)
  TextView etWarehouseArea;
  @BindView(R.id.iv_del_warehouse_area)
  ImageView ivDelWarehouseArea;
  @BindView(R.id.et_warehouse_num)
  EditText etWarehouseNum;
  @BindView(R.id.iv_del_warehouse_num)
  ImageView ivDelWarehouseNum;
  @BindView(R.id.et_warehouse_address)
  EditText etWarehouseAddress;
  @BindView(R.id.iv_del_warehouse_address)
  ImageView ivDelWarehouseAddress;
  @BindView(R.id.et_warehouse_remark)
  EditText etWarehouseRemark;
  @BindView(R.id.iv_del_warehouse_remark)
  ImageView ivDelWarehouseRemark;
  @BindView(R.id.cb_send_point)
  CheckBox cbSendPoint;
  @BindView(R.id.cb_collect_point)
  CheckBox cbCollectPoint;
  @BindView(R.id.cb_send_point_default)
  CheckBox cbSendPointDefault;
  @BindView(R.id.cb_return_default)
  CheckBox cbReturnDefault;
  @BindView(R.id.tv_clear)
  TextView tvClear;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.ll_content_view)
  LinearLayout llContentView;
  @BindView(R.id.ll_root_view)
  LinearLayout llRootView;

  /**
   * Created in initUI, so submit must not run before onCreate has finished.
   */
  private PalmErpApi currencyPCApi;
  /**
   * Region ids stay 0 until a region is picked; submit treats any 0 among the three as "no area
   * chosen" and refuses to send.
   */
  private int province;
  private int city;
  private int district;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_warehouse_manage_create);
    ButterKnife.bind(this);
    initUI();
  }

  private void initUI() {
    currencyPCApi = initApiPc(PalmErpApi.class);

    // With no checked-change listener, only user clicks update the default-send box; a
    // programmatic setChecked on cbSendPoint would leave it in its old enabled state.
    cbSendPoint.setOnCheckedChangeListener(null);
    cbSendPoint.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (cbSendPoint.isChecked()) {
          cbSendPointDefault.setTextColor(WarehouseManageCreateActivity.this.getResources().getColor(R.color.color222));
          cbSendPointDefault.setEnabled(true);
        } else {
          // Unchecking the default first means a warehouse that is not a send point can never be
          // posted with DefaultSendWarehouse true.
          cbSendPointDefault.setChecked(false);
          cbSendPointDefault.setTextColor(WarehouseManageCreateActivity.this.getResources().getColor(R.color.color909090));
          cbSendPointDefault.setEnabled(false);
        }
      }
    });

    etWarehouseArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(WarehouseManageCreateActivity.this, RegionListActivity.class);
        // Request code 100 is the value onActivityResult matches to accept the picked region.
        startActivityForResult(intent, 100);
      }
    });

    etWarehouseName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Reads the field's current length rather than s, so the icon is visible only while the
        // field holds at least one character.
        if (etWarehouseName.length() > 0) {
          ivDelWarehouseName.setVisibility(View.VISIBLE);
        } else {
          ivDelWarehouseName.setVisibility(View.GONE);
        }
      }
    });
    etWarehouseName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consuming a hardware Enter key event stops it from being handled further, for example by
        // inserting a line break; IME actions arrive with a null event, so they return false and
        // keep their default behaviour.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
          return true;
        }
        return false;
      }
    });
    ivDelWarehouseName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Emptying the text fires afterTextChanged, which then hides this icon.
        etWarehouseName.setText("");
      }
    });

    etWarehousePy.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etWarehousePy.length() > 0) {
          ivDelWarehousePy.setVisibility(View.VISIBLE);
        } else {
          ivDelWarehousePy.setVisibility(View.GONE);
        }
      }
    });
    etWarehousePy.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
          return true;
        }
        return false;
      }
    });
    ivDelWarehousePy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        etWarehousePy.setText("");
      }
    });

    etWarehouseNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etWarehouseNum.length() > 0) {
          ivDelWarehouseNum.setVisibility(View.VISIBLE);
        } else {
          ivDelWarehouseNum.setVisibility(View.GONE);
        }
      }
    });
    ivDelWarehouseNum.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        etWarehouseNum.setText("");
      }
    });

    etWarehouseAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etWarehouseAddress.length() > 0) {
          ivDelWarehouseAddress.setVisibility(View.VISIBLE);
        } else {
          ivDelWarehouseAddress.setVisibility(View.GONE);
        }
      }
    });
    etWarehouseAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
          return true;
        }
        return false;
      }
    });
    ivDelWarehouseAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        etWarehouseAddress.setText("");
      }
    });

    etWarehouseRemark.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (etWarehouseRemark.length() > 0) {
          ivDelWarehouseRemark.setVisibility(View.VISIBLE);
        } else {
          ivDelWarehouseRemark.setVisibility(View.GONE);
        }
      }
    });
    etWarehouseRemark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
          return true;
        }
        return false;
      }
    });
    ivDelWarehouseRemark.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        etWarehouseRemark.setText("");
      }
    });

    tvClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Taps that land on the root outside the content panel dismiss the screen without a result.
    llRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // On Android, setting even a null click listener makes the view clickable, so taps inside the
    // content panel are consumed here and do not reach the root's finish handler.
    llContentView.setOnClickListener(null);
    tvAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submit();
      }
    });

  }

  private void submit() {
    // Checks run in order and stop at the first failure, each showing one toast. For example, with
    // an empty name and no region, only the name message appears.
    if (etWarehouseName.length() == 0) {
      showToast("请输入仓库名称", false);
      return;
    }
    if (province == 0 || city == 0 || district == 0) {
      showToast("请选择仓库区域", false);
      return;
    }
    // Only emptiness is checked here, and the text is sent as entered rather than parsed.
    if (etWarehouseNum.length() == 0) {
      showToast("请输入可存放最大货位数，最小为1", false);
      return;
    }

    Map<String, Object> postBody = new HashMap<>();
    postBody.put("WarehouseName", etWarehouseName.getText().toString());
    postBody.put("WarehousePy", etWarehousePy.getText().toString());
    postBody.put("Province", province);
    postBody.put("City", city);
    postBody.put("District", district);
    postBody.put("Address", etWarehouseAddress.getText().toString());
    postBody.put("Remark", etWarehouseRemark.getText().toString());
    postBody.put("PartPositionCount", etWarehouseNum.getText().toString());
    // A newly created warehouse is always sent as in use.
    postBody.put("IsUsed", 1);
    postBody.put("IsDelivery", cbSendPoint.isChecked());
    postBody.put("IsReceive", cbCollectPoint.isChecked());
    postBody.put("DefaultReturnWarehouse", cbReturnDefault.isChecked());
    postBody.put("DefaultSendWarehouse", cbSendPointDefault.isChecked());

    // The map is first wrapped by wrapBody and then serialised to a JSON request body. onFailure
    // leaves the form open and unchanged.
    requestEnqueue(true, currencyPCApi.addWarehouse(RequestBodies.toJsonBody(RequestBodies.wrapBody(postBody))), new ApiCallback<WarehouseAddResultVO>() {
      @Override
      public void onFailure(Call<WarehouseAddResultVO> call, Throwable t) {

      }

      @Override
      public void onResponse(Call<WarehouseAddResultVO> call, Response<WarehouseAddResultVO> response) {
        // Success requires both an HTTP success and a status string of exactly "1"; anything else
        // falls to the else branch.
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          Intent intent = new Intent();
          // The caller receives the server-assigned id together with the name as typed in this
          // form.
          intent.putExtra("warehouseId", response.body().getContent().getId());
          intent.putExtra("warehouseName", etWarehouseName.getText().toString());
          setResult(RESULT_OK, intent);
          finish();
        } else {
          // A toast is shown only when a body was parsed, so an unsuccessful response with no body
          // shows nothing.
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code or a cancelled picker leaves the previously chosen region untouched.
    if (resultCode == RESULT_OK && requestCode == 100) {
      // A missing extra yields 0, which submit then rejects as an unselected region.
      province = data.getIntExtra("areaId", 0);
      city = data.getIntExtra("cityId", 0);
      district = data.getIntExtra("regionId", 0);
      String provinceName = data.getStringExtra("areaName");
      String cityName = data.getStringExtra("cityName");
      String districtName = data.getStringExtra("regionName");
      // The label joins the three names with single spaces, for example province "A", city "B" and
      // district "C" display as "A B C".
      etWarehouseArea.setText(provinceName + " " + cityName + " " + districtName);
    }
  }
}
