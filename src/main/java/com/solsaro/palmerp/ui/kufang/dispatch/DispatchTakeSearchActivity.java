/*
 * Collects filters for a pending-pickup search and hands them to DispatchWaitTakeResultActivity as
 * Intent extras. Client, supplier and staff come back from child activities through
 * onActivityResult under request codes 101, 102 and 103. The two dates come from
 * DatePickerDialogs, and send point and send type come from one PopupWindow whose ListView shows
 * the shared list field. popuTag records which of the two fields the popup is serving, so its
 * click and dismiss handlers depend on onViewClicked setting it first. The warehouse list loaded
 * once in onCreate supplies the send point options.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类描述：待取货查询
 */
public class DispatchTakeSearchActivity extends BaseActivity {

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
  @BindView(R.id.tv_client_name)
  TextView tvClientName;
  @BindView(R.id.iv_del_client_name)
  ImageView ivDelClientName;
  @BindView(R.id.tv_supplier_name)
  TextView tvSupplierName;
  @BindView(R.id.iv_del_supplier_name)
  ImageView ivDelSupplierName;
  @BindView(R.id.tv_sale_man_name)
  TextView tvSaleManName;
  @BindView(R.id.iv_del_sale_man)
  ImageView ivDelSaleMan;
  @BindView(R.id.tv_start_date)
  TextView tvStartDate;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.iv_del_start_date)
  ImageView ivDelStartDate;
  @BindView(R.id.tv_end_date)
  TextView tvEndDate;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  @BindView(R.id.iv_del_end_date)
  ImageView ivDelEndDate;
  @BindView(R.id.tv_send_point)
  TextView tvSendPoint;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  @BindView(R.id.iv_del_send_point)
  ImageView ivDelSendPoint;
  @BindView(R.id.tv_send_type)
  TextView tvSendType;
  @BindView(R.id.iv_del_send_type)
  ImageView ivDelSendType;
  @BindView(R.id.tv_reset)
  TextView tvReset;
  @BindView(R.id.tv_search)
  TextView tvSearch;

  /**
   * Captured once when the activity is created, so both date dialogs open on this day even if the
   * screen stays open past midnight.
   */
  private Calendar c = Calendar.getInstance();
  /**
   * An empty string means no start date is chosen; once a date is picked it holds the day followed
   * by " 00:00:00".
   */
  private String startTime = "";
  private String endTime = "";
  private String type;
  /**
   * Only warehouses of type "1" are kept here; entry i matches popup row i + 1, because the send
   * point popup starts with a blank row.
   */
  private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
  /**
   * Stays 0 until a warehouse is chosen, and goes back to 0 when the blank row is picked.
   */
  private int sendPoint = 0;
  /**
   * 1 while the popup serves send point, 3 while it serves send type, and 0 before either has been
   * opened.
   */
  private int popuTag = 0;
  private PopupWindow popupWindow;
  /**
   * Shared by both popups and by LitviewAdapter; it is cleared and refilled each time a popup
   * opens.
   */
  private List<String> list = new ArrayList<>();
  private LitviewAdapter adapter;
  /**
   * Each of these three ids is 0 when its field is empty or has been cleared with its delete icon.
   */
  private int clientId;
  private int supplierId;
  private int saleManId;
  /**
   * Stays null until a send type is chosen, and becomes an empty string when the first option is
   * picked.
   */
  private String sendType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dispatch_take_search);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    // The request is asynchronous, so until it answers the send point popup shows only its blank
    // row.
    getWareHouseList();
  }

  private void initUI() {
    type = getIntent().getStringExtra("type");
    titleNameText.setText("待取货查询");
  }

  @OnClick({
          R.id.iv_del_client_name,
          R.id.iv_del_supplier_name,
          R.id.iv_del_sale_man,
          R.id.tv_client_name,
          R.id.tv_sale_man_name,
          R.id.tv_supplier_name,
          R.id.iv_del_start_date,
          R.id.tv_start_date,
          R.id.iv_del_end_date,
          R.id.tv_end_date,
          R.id.tv_send_point,
          R.id.tv_send_type,
          R.id.tv_reset,
          R.id.tv_search
  })
  public void onViewClicked(View view) {
    Intent intent;
    // Picker taps open a child activity, a dialog or the popup; delete-icon taps empty the text,
    // hide the icon and reset the id or time.
    switch (view.getId()) {
      case R.id.tv_client_name:
        intent = new Intent(this, ClientListActivity.class);// 客户列表
        intent.putExtra("SearchType", "1");
        // The request code lets onActivityResult tell this client pick apart from the supplier
        // pick. Both use ClientListActivity, told apart by SearchType.
        startActivityForResult(intent, 101);
        break;
      case R.id.iv_del_client_name:
        tvClientName.setText("");
        ivDelClientName.setVisibility(View.GONE);
        clientId = 0;
        break;
      case R.id.tv_supplier_name:
        intent = new Intent(this, ClientListActivity.class);// 供应商列表
        intent.putExtra("SearchType", "2");
        startActivityForResult(intent, 102);
        break;
      case R.id.iv_del_supplier_name:
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");
        supplierId = 0;
        break;
      case R.id.tv_sale_man_name:
        intent = new Intent(this, DelivergoodsUserListActivity.class);// 员工列表
        intent.putExtra("type", "2");
        startActivityForResult(intent, 103);
        break;
      case R.id.iv_del_sale_man:
        tvSaleManName.setText("");
        ivDelSaleMan.setVisibility(View.GONE);
        saleManId = 0;
        break;
      case R.id.tv_start_date:
        DatePickerDialog dialog1 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months start at 0, so one is added first, then month and day are padded
            // to two digits. For example, month 2 and day 5 become "03" and "05".
            String monDay = (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "";
            String dayDay = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "";
            String temp = year + "-" + monDay + "-" + dayDay;
            tvStartDate.setText(temp);
            // Starting at midnight makes the chosen start day count in full.
            startTime = temp + " 00:00:00";
            ivDelStartDate.setVisibility(View.VISIBLE);
          }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog1.getDatePicker();
        // Caps the picker at the present moment, so no future day can be chosen.
        datePicker.setMaxDate(new Date().getTime());
        dialog1.show();
        break;
      case R.id.iv_del_start_date:
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        break;
      case R.id.tv_end_date:
        DatePickerDialog dialog2 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String monDay = (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "";
            String dayDay = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "";
            String temp = year + "-" + monDay + "-" + dayDay;
            tvEndDate.setText(temp);
            // Ending at 23:59:59 makes the chosen end day count in full.
            endTime = temp + " 23:59:59";
            ivDelEndDate.setVisibility(View.VISIBLE);
          }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker2 = dialog2.getDatePicker();
        datePicker2.setMaxDate(new Date().getTime());
        dialog2.show();
        break;
      case R.id.iv_del_end_date:
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        break;
      case R.id.tv_send_point:
        popuTag = 1;
        // Setting this to null makes showPopuWindow build a new window with the current anchor's
        // width.
        popupWindow = null;
        list.clear();
        // The blank first row lets the user clear the send point; the click handler maps row 0 to
        // sendPoint 0.
        list.add("");
        for (int i = 0; i < wareHouseList.size(); i++) {
          list.add(wareHouseList.get(i).getWarehouseName());
        }
        showPopuWindow(tvSendPoint);
        break;
      case R.id.tv_send_type:
        popuTag = 3;
        popupWindow = null;
        list.clear();
        list.add("全部");
        list.add("对方自理");
        list.add("第三方物流");
        list.add("员工配送");
        showPopuWindow(tvSendType);
        break;
      // Empties client, supplier and staff along with their ids and delete icons, then both dates
      // and their times.
      case R.id.tv_reset:
        tvClientName.setText("");
        tvSupplierName.setText("");
        tvSaleManName.setText("");
        ivDelClientName.setVisibility(View.GONE);
        ivDelSupplierName.setVisibility(View.GONE);
        ivDelSaleMan.setVisibility(View.GONE);
        clientId = 0;
        supplierId = 0;
        saleManId = 0;

        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvStartDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        tvEndDate.setText("");
        break;
      case R.id.tv_search:
        // Unset ids go out as 0 and unset times as empty strings.
        intent = new Intent();
        intent.putExtra("clientId", clientId);
        intent.putExtra("supplierId", supplierId);
        intent.putExtra("saleManId", saleManId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("sendPoint", sendPoint);
        intent.putExtra("sendType", sendType);
        intent.setClass(this, DispatchWaitTakeResultActivity.class);
        startActivity(intent);
        break;
    }
  }

  // 获取商户仓库列表
  private void getWareHouseList() {
    UserApi userApi = initApi(UserApi.class);
    requestEnqueue(true, userApi.getMerchantWarehouseList(), new ApiCallback<UserWareHouseVO>() {
      @Override
      public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
        // Content is used only when response.isSuccessful() is true and the status is "1"; otherwise the
        // server message is shown.
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          List<UserWareHouseVO.ContentBean> wareHouseVOs = response.body().getContent();
          // The loop runs backward so that removing an item cannot shift the items not yet
          // checked. Only warehouse type "1" survives.
          for (int i = wareHouseVOs.size() - 1; i >= 0; i--) {
            if (!TextUtils.equals(wareHouseVOs.get(i).getWarehouseType(), "1")) {
              wareHouseVOs.remove(i);
            }
          }
          // wareHouseList is replaced only when at least one warehouse remains; otherwise a toast
          // is shown and the old list is kept.
          if (wareHouseVOs.size() > 0) {
            wareHouseList.clear();
            wareHouseList.addAll(wareHouseVOs);
          } else {
            showToast("您没有发货点权限", false);
          }
        } else {
          showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
        }
      }

      @Override
      public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

      }
    });
  }

  private void showPopuWindow(View view1) {
    // A new view and adapter are made on every call, both built over the shared list.
    View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
    ListView listView = view.findViewById(R.id.listview_popuwindow);
    adapter = new LitviewAdapter(this, list);
    listView.setAdapter(adapter);
    if (popupWindow == null) {
      // The window is as wide as the anchor view and is focusable, so it takes input while it is
      // shown.
      popupWindow = new PopupWindow(view, view1.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setTouchable(true);
      // A background drawable together with setOutsideTouchable lets a touch outside the window
      // close it.
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindow.showAsDropDown(view1);
    } else {
      popupWindow.showAsDropDown(view1);
    }
    // Switches the arrow on the matching row's icon to its open state; the dismiss listener below
    // switches it back.
    switch (popuTag) {
      case 1:
        ivDelSendPoint.setImageResource(R.mipmap.icon_pandian_zhankai);
        break;
      case 3:
        ivDelSendType.setImageResource(R.mipmap.icon_pandian_zhankai);
        break;
      default:
        break;
    }

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (popuTag) {
          case 1:
            // Row 0 is the blank entry, so it clears the field. For any other row, position - 1
            // gives the warehouse: row 2 maps to wareHouseList index 1.
            if (position == 0) {
              tvSendPoint.setText("");
              sendPoint = 0;
            } else {
              tvSendPoint.setText(list.get(position));
              sendPoint = wareHouseList.get(position - 1).getId();
            }
            break;
          case 3:
            tvSendType.setText(list.get(position));
            // Maps the shown label to the code that is sent. The first label gives an empty
            // string, and any unmatched label leaves sendType unchanged.
            switch (list.get(position)) {
              case "全部":
                sendType = "";
                break;
              case "对方自理":
                sendType = "D009001";
                break;
              case "第三方物流":
                sendType = "D009002";
                break;
              case "员工配送":
                sendType = "D009003";
                break;
              default:
                break;
            }
            break;
          default:
            break;
        }
        // Dismissing the window runs the OnDismissListener, which restores the arrow icon for the
        // field in popuTag.
        popupWindow.dismiss();
      }
    });

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        switch (popuTag) {
          case 1:
            ivDelSendPoint.setImageResource(R.mipmap.icon_pandian_shouqi);
            break;
          case 3:
            ivDelSendType.setImageResource(R.mipmap.icon_pandian_shouqi);
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * Holds the activity's list by reference, so clearing and refilling that list changes what the
   * adapter reports.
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
      return list.size();
    }

    @Override
    public Object getItem(int i) {
      // Returns the row position, not the text; the click handler reads labels straight from list.
      return i;
    }

    @Override
    public long getItemId(int i) {
      return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      // Inflates a new row on every call instead of reusing the view passed in.
      view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);//加载listview布局
      TextView khmc = view.findViewById(R.id.tv_ware_house_name);
      khmc.setText(list.get(i));
      return view;
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick returns early and leaves the current field values unchanged.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 101:// 客户列表
        if (data != null) {
          // The child activity is expected to return a Bundle under "bundle" that holds the chosen
          // entry as a Serializable under "client".
          ClientListBean.ContentBean clientInfo = (ClientListBean.ContentBean) data.getBundleExtra("bundle").getSerializable("client");
          clientId = clientInfo.getAssCompanyId();
          tvClientName.setText(clientInfo.getAssCompanyName());
          ivDelClientName.setVisibility(View.VISIBLE);
        }
        break;
      case 102:// 供应商列表(1是客户，2是供应商)
        if (data != null) {
          ClientListBean.ContentBean clientInfo = (ClientListBean.ContentBean) data.getBundleExtra("bundle").getSerializable("client");
          supplierId = clientInfo.getAssCompanyId();
          tvSupplierName.setText(clientInfo.getAssCompanyName());
          ivDelSupplierName.setVisibility(View.VISIBLE);
        }
        break;
      case 103:// 员工列表
        if (data != null) {
          String userName = data.getStringExtra("name");
          tvSaleManName.setText(userName);
          // The id defaults to 0 when missing, the same value the delete icon uses for no staff
          // member.
          saleManId = data.getIntExtra("id", 0);
          ivDelSaleMan.setVisibility(View.VISIBLE);
        }
        break;
      default:
        break;
    }
  }
}
