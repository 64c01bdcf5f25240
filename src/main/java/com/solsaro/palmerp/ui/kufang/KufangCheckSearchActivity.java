/*
 * Offers three ways to search stocktaking records: by storage position, by part, or by date range,
 * each in a collapsible panel, and opening one panel closes the others. On creation it reads
 * WarehouseId and StockingStatus from the starting intent and loads the position list; the part
 * list loads only after that request succeeds. Each list gets pinyin initials, is sorted with the
 * pinyin comparator and is shown in a ListView beside a letter side bar that jumps to the first
 * row with the touched letter. Tapping a row, or picking both dates, starts
 * KufangCheckSearchResultActivity with the warehouse id, the stocking status and the chosen
 * criterion. While alive it is registered on the Otto bus, and it reloads when a TextHolder event
 * carries its own stocking status.
 */
package com.solsaro.palmerp.ui.kufang;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TextHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LetterPinyinComparator;
import com.solsaro.palmerp.vo.WareHousePartListVO;
import com.solsaro.palmerp.vo.WareHouseStockListVO;
import com.solsaro.palmerp.widget.LetterSideBar;
import com.squareup.otto.Subscribe;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stocktaking query screen: search by position, by part or by date.
 */
public class KufangCheckSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_ware_house_arrow)
    ImageView ivWareHouseArrow;
    @BindView(R.id.rl_ware_house)
    RelativeLayout rlWareHouse;
    @BindView(R.id.iv_select_by_part_arrow)
    ImageView ivSelectByPartArrow;
    @BindView(R.id.rl_select_by_part)
    RelativeLayout rlSelectByPart;
    @BindView(R.id.iv_select_date_arrow)
    ImageView ivSelectDateArrow;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.rl_start_date)
    RelativeLayout rlStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rl_end_date)
    RelativeLayout rlEndDate;
    @BindView(R.id.view_ware_house)
    View viewWareHouse;
    @BindView(R.id.fl_ware_house)
    FrameLayout flWareHouse;
    @BindView(R.id.view_by_part)
    View viewByPart;
    @BindView(R.id.fl_by_part)
    FrameLayout flByPart;
    @BindView(R.id.ll_date_show)
    LinearLayout llDateShow;
    @BindView(R.id.lv_ware_house)
    ListView lvWareHouse;
    @BindView(R.id.ls_ware_house)
    LetterSideBar lsWareHouse;
    @BindView(R.id.lv_by_part)
    ListView lvByPart;
    @BindView(R.id.ls_by_part)
    LetterSideBar lsByPart;

    /**
     * Created once with the activity, so both date dialogs open on the date of that moment and do
     * not follow later picks.
     */
    private Calendar calendar;
    /**
     * Sent in both list queries, forwarded to the result screen and compared against bus events;
     * null if the starting intent lacks the extra.
     */
    private String StockingStatus;
    private ErpApi warehouseApi;
    private int WarehouseId;
    /**
     * Backs the position ListView and is also read by its item click and letter lookup, so its
     * indexes must match the rows on screen; it is cleared and refilled, never replaced.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockList;
    /**
     * Plays the same role for the part ListView and its side bar.
     */
    private List<WareHousePartListVO.ContentBean> partList;
    private LetterPinyinComparator pinyinComparator;

    public KufangCheckSearchActivity() {
        wareHouseStockList = new ArrayList<>();
        partList = new ArrayList<>();
        calendar = Calendar.getInstance();
        pinyinComparator = new LetterPinyinComparator();
    }

    /**
     * 按配件检索首字母对照表初始化
     */
    private void acHeadLetterPart(List<WareHousePartListVO.ContentBean> acDataAll) {
        List<String> mPartHead;
        // The set drops repeated initials, but its iteration order is arbitrary, which is why the
        // list is sorted below.
        Set<String> mLinkedHashSet = new HashSet<>();
        for (int i = 0; i < acDataAll.size(); i++) {
            mLinkedHashSet.add(acDataAll.get(i).getLetter());
        }
        mPartHead = new ArrayList<>();
        for (String item : mLinkedHashSet) {
            mPartHead.add(item);
        }
        // For example, initials {"B", "#", "A"} sort to ["#", "A", "B"], because '#' comes before
        // digits and letters in String order.
        Collections.sort(mPartHead);//排序（英文字母排序）
        // Since '#' sorts ahead of letters and digits, it can only be at index 0; moving it turns
        // ["#", "A", "B"] into ["A", "B", "#"].
        if (mPartHead.size() != 0 && mPartHead.get(0).equals("#")) { //“#”排在字母表的最后
            mPartHead.remove(0);
            mPartHead.add("#");
        }
        String[] strings = new String[mPartHead.size()];
        for (int i = 0; i < mPartHead.size(); i++) {
            strings[i] = mPartHead.get(i);
        }
        // The bar then shows only the initials that occur in the list.
        lsByPart.drawLetter(strings);
    }

    /**
     * 按仓位检索首字母对照表初始化
     */
    private void acHeadLetterWare(List<WareHouseStockListVO.ContentBean> acDataAll) {
        // Same steps as acHeadLetterPart, applied to the position list and its side bar.
        List<String> mPartHead;
        Set<String> mLinkedHashSet = new HashSet<>();
        for (int i = 0; i < acDataAll.size(); i++) {
            mLinkedHashSet.add(acDataAll.get(i).getLetter());
        }
        mPartHead = new ArrayList<>();
        for (String item : mLinkedHashSet) {
            mPartHead.add(item);
        }
        Collections.sort(mPartHead);//排序（英文字母排序）
        if (mPartHead.size() != 0 && mPartHead.get(0).equals("#")) { //“#”排在字母表的最后
            mPartHead.remove(0);
            mPartHead.add("#");
        }
        String[] strings = new String[mPartHead.size()];
        for (int i = 0; i < mPartHead.size(); i++) {
            strings[i] = mPartHead.get(i);
        }
        lsWareHouse.drawLetter(strings);
    }

    /**
     * 获取传值意图
     */
    private Intent getStartIntent() {
        // Holds the extras shared by all three searches; each caller adds one criterion:
        // PositionId, PartId, or the startDate and endDate pair.
        Intent intent = new Intent(this, KufangCheckSearchResultActivity.class);
        intent.putExtra("WarehouseId", WarehouseId);
        intent.putExtra("StockingStatus", StockingStatus);
        return intent;
    }

    private void initByPartData() {
        // Called only after the position list has loaded successfully, so the part panel fills
        // after the position panel.
        requestEnqueue(false, warehouseApi.getstocktaskingpartList(RequestBodies.buildStockingStatusQuery(WarehouseId, 0, 0,
              StockingStatus)), new ApiCallback<WareHousePartListVO>() {

            // A failed request leaves the part panel as it was.
            @Override
            public void onFailure(retrofit2.Call<WareHousePartListVO> call, Throwable e) {
            }

            @Override
            public void onResponse(retrofit2.Call<WareHousePartListVO> call, Response<WareHousePartListVO> response) {
                // Unless isSuccessful() holds and the status is "1", the current list and letters stay as
                // they were.
                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                    return;
                }
                updatePartData(response.body().getContent());
            }
        });
    }

    /**
     * 盘点日期初始化
     */
    private void initShowDate(boolean isShow) {
        if (isShow) {
            rlSelectDate.setSelected(true);
            llDateShow.setVisibility(View.VISIBLE);
            ivSelectDateArrow.setImageDrawable(getResources().getDrawable(R.mipmap
                  .icon_pandianchaxun_zhankai));
        } else {
            rlSelectDate.setSelected(false);
            llDateShow.setVisibility(View.GONE);
            ivSelectDateArrow.setImageDrawable(getResources().getDrawable(R.mipmap
                  .icon_pandianchaxun_shouqi));
        }
    }

    /**
     * 按配件检索初始化
     */
    private void initShowPart(boolean isShow) {
        if (isShow) {
            rlSelectByPart.setSelected(true);
            flByPart.setVisibility(View.VISIBLE);
            viewByPart.setVisibility(View.GONE);
            ivSelectByPartArrow.setImageDrawable(getResources().getDrawable(R.mipmap
                  .icon_pandianchaxun_zhankai));
        } else {
            rlSelectByPart.setSelected(false);
            flByPart.setVisibility(View.GONE);
            viewByPart.setVisibility(View.VISIBLE);
            ivSelectByPartArrow.setImageDrawable(getResources().getDrawable(R.mipmap
                  .icon_pandianchaxun_shouqi));
        }
    }

    /**
     * 按仓位检索初始化
     */
    private void initShowWare(boolean isShow) {
        if (isShow) {
            rlWareHouse.setSelected(true);
            flWareHouse.setVisibility(View.VISIBLE);
            viewWareHouse.setVisibility(View.GONE);
            ivWareHouseArrow.setImageDrawable(getResources().getDrawable(R.mipmap
                  .icon_pandianchaxun_zhankai));
        } else {
            rlWareHouse.setSelected(false);
            flWareHouse.setVisibility(View.GONE);
            viewWareHouse.setVisibility(View.VISIBLE);
            ivWareHouseArrow.setImageDrawable(getResources().getDrawable(R.mipmap
                  .icon_pandianchaxun_shouqi));
        }
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // Falls back to 0 when the extra is absent.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        StockingStatus = getIntent().getStringExtra("StockingStatus");
        titleNameText.setText("盘点查询");
        btnText.setText("取消");
        btnText.setVisibility(View.VISIBLE);
        // Must be set before onCreate calls initWareHouseData, which uses it.
        warehouseApi = initApi(ErpApi.class);
        lsWareHouse.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForSectionWare(s);
                // -1 means no row has that initial, so the list is left where it is.
                if (position != -1) {
                    lvWareHouse.setSelection(position);
                }
            }
        });
        lsByPart.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForSectionPart(s);
                if (position != -1) {
                    lvByPart.setSelection(position);
                }
            }
        });
    }

    /***
     * 获取检索仓位列表
     */
    private void initWareHouseData() {
        requestEnqueue(false, warehouseApi.getstocktaskingwarehouselist(RequestBodies.buildStockingStatusQuery(WarehouseId, 0, 0,
              StockingStatus)), new ApiCallback<WareHouseStockListVO>() {

            @Override
            public void onFailure(retrofit2.Call<WareHouseStockListVO> call, Throwable e) {
            }

            @Override
            public void onResponse(retrofit2.Call<WareHouseStockListVO> call, Response<WareHouseStockListVO> response) {
                // A failed call or a status other than "1" leaves the position list unchanged and
                // skips the part request too.
                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                    return;
                }
                updateWareHouseData(response.body().getContent());
                // Chaining here orders the two requests: the part list is requested only after a
                // good position response.
                initByPartData();
            }
        });
    }

    /**
     * 按照日期检索
     */
    private void startDateSearch() {
        // Each pick from a date dialog calls this, so the first pick alone does nothing; the
        // search starts once both fields hold text.
        if (tvStartDate.length() == 0 || tvEndDate.length() == 0) {
            return;
        }
        Intent intent = getStartIntent();
        // The appended times stretch the range from the start of the start day to the end of the
        // end day.
        intent.putExtra("startDate", tvStartDate.getText().toString() + " 00:00:00");
        intent.putExtra("endDate", tvEndDate.getText().toString() + " 23:59:59");
        startActivity(intent);
    }

    /**
     * 按照配件检索
     */
    private void startPartSearch(int partId) {
        Intent intent = getStartIntent();
        intent.putExtra("PartId", partId);
        startActivity(intent);
    }

    /**
     * 按照仓位检索
     */
    private void startPositionSearch(int positionId) {
        Intent intent = getStartIntent();
        intent.putExtra("PositionId", positionId);
        startActivity(intent);
    }

    /**
     * 更新配件检索数据源
     */
    private void updatePartData(List<WareHousePartListVO.ContentBean> newPartList) {
        // Cleared in place because the adapter and the click listener both read this same list
        // object.
        partList.clear();

        for (int i = 0; i < newPartList.size(); i++) {
            // An entry with an empty alias skips only the pinyin step; addAll below still adds it,
            // keeping whatever letter and pinyin it already had.
            if (TextUtils.isEmpty(newPartList.get(i).getPartAliase())) {
                continue;
            }
            String pinyinChar = "";
            // Builds one initial per character of the alias: the first character of that
            // character's pinyin, so a three-character alias gives a three-character string.
            for (int j = 0; j < newPartList.get(i).getPartAliase().length(); j++) {
                char val = newPartList.get(i).getPartAliase().charAt(j);
                pinyinChar += String.valueOf(com.github.promeg.pinyinhelper.Pinyin.toPinyin(val).charAt(0));
            }
            if (!TextUtils.isEmpty(pinyinChar)) {
                // The first initial becomes the side-bar letter, and the upper-cased string
                // becomes the pinyin sort key.
                newPartList.get(i).setLetter(String.valueOf(pinyinChar.charAt(0)));
                newPartList.get(i).setPinyin(pinyinChar.toUpperCase());
            }
        }
        partList.addAll(newPartList);

        // getPositionForSectionPart returns the first index holding a letter, so the side bar
        // lands on the right group only while this order keeps equal letters together.
        Collections.sort(partList, pinyinComparator);

        // A new adapter is set on every update rather than notifying the old one.
        lvByPart.setAdapter(new CommonAdapter<WareHousePartListVO.ContentBean>(this, partList,
              R.layout.item_kufang_check_search_part) {
            @Override
            public void convert(Viewholder holder, WareHousePartListVO.ContentBean res) {
                holder.setText(R.id.tv_part_name, res.getPartAliase());
                holder.setText(R.id.tv_part_num, res.getPartNum());
            }
        });
        // Built from the sorted list, so the letters reflect this load.
        acHeadLetterPart(partList);
        lvByPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes partList directly, which the adapter shows in the same order.
                int partId = partList.get(position).getPartId();
                startPartSearch(partId);
            }
        });
    }

    /**
     * 更新仓位检索数据源
     */
    private void updateWareHouseData(List<WareHouseStockListVO.ContentBean> newWareHouseStockList) {
        wareHouseStockList.clear();

        for (int i = 0; i < newWareHouseStockList.size(); i++) {
            // Same annotation as the part list, using the position name instead of the alias.
            if (TextUtils.isEmpty(newWareHouseStockList.get(i).getPositionName())) {
                continue;
            }
            if (TextUtils.isEmpty(newWareHouseStockList.get(i).getPositionName())) {
                continue;
            }
            String pinyinChar = "";
            for (int j = 0; j < newWareHouseStockList.get(i).getPositionName().length(); j++) {
                char val = newWareHouseStockList.get(i).getPositionName().charAt(j);
                pinyinChar += String.valueOf(com.github.promeg.pinyinhelper.Pinyin.toPinyin(val).charAt(0));
            }
            if (!TextUtils.isEmpty(pinyinChar)) {
                newWareHouseStockList.get(i).setLetter(String.valueOf(pinyinChar.charAt(0)));
                newWareHouseStockList.get(i).setPinyin(pinyinChar.toUpperCase());
            }
        }
        wareHouseStockList.addAll(newWareHouseStockList);

        Collections.sort(wareHouseStockList, pinyinComparator);

        lvWareHouse.setAdapter(new CommonAdapter<WareHouseStockListVO.ContentBean>(this, wareHouseStockList,
              R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, WareHouseStockListVO.ContentBean res) {
                // The row shows the warehouse name and the position name, separated by a space.
                holder.setText(R.id.tv_ware_house_name, res.getWarehouseName() + " " +
                      res.getPositionName());
            }
        });
        acHeadLetterWare(wareHouseStockList);
        lvWareHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int positionId = wareHouseStockList.get(position).getPositionId();
                startPositionSearch(positionId);
            }
        });
        // Opens the position panel after every successful load, including reloads triggered from
        // the bus; the other panels are not touched here.
        initShowWare(true);
    }

    /***
     * 检索配件项
     */
    public int getPositionForSectionPart(String letter) {
        // Linear scan that returns the first match; TextUtils.equals also copes with entries whose
        // letter is null.
        for (int i = 0; i < partList.size(); i++) {
            String sortStr = partList.get(i).getLetter();
            if (TextUtils.equals(sortStr, letter)) {
                return i;
            }
        }
        return -1;
    }

    /***
     * 检索仓位项
     */
    public int getPositionForSectionWare(String letter) {
        for (int i = 0; i < wareHouseStockList.size(); i++) {
            String sortStr = wareHouseStockList.get(i).getLetter();
            if (TextUtils.equals(sortStr, letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_search);
        // Registered here and unregistered in onDestroy, so events reach onWareHouseChange only
        // while the activity exists.
        BusProvider.getBus().register(this);
        // Must come before initUI, which sets text and listeners on the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWareHouseData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears both dates on every resume, so after returning from a date search the user must
        // pick both again.
        tvStartDate.setText("");
        tvEndDate.setText("");
    }

    @OnClick({R.id.rl_ware_house, R.id.rl_select_by_part, R.id.rl_select_date, R.id.rl_start_date, R.id.rl_end_date,
          R.id.btnText, 2131231711})
    public void onViewClicked(View view) {
        DatePickerDialog datePickerDialog;
        switch (view.getId()) {
            case R.id.rl_ware_house:
                // Toggles this panel and closes any other open one; for example, with the position
                // panel closed and the part panel open, a tap opens the position panel, closes the
                // part panel and leaves the closed date panel alone.
                initShowWare(!rlWareHouse.isSelected());
                if (rlSelectByPart.isSelected()) {
                    initShowPart(!rlSelectByPart.isSelected());
                }
                if (rlSelectDate.isSelected()) {
                    initShowDate(!rlSelectDate.isSelected());
                }
                break;
            case R.id.rl_select_by_part:
                initShowPart(!rlSelectByPart.isSelected());
                if (rlWareHouse.isSelected()) {
                    initShowWare(!rlWareHouse.isSelected());
                }
                if (rlSelectDate.isSelected()) {
                    initShowDate(!rlSelectDate.isSelected());
                }
                break;
            case R.id.rl_select_date:
                initShowDate(!rlSelectDate.isSelected());
                if (rlWareHouse.isSelected()) {
                    initShowWare(!rlWareHouse.isSelected());
                }
                if (rlSelectByPart.isSelected()) {
                    initShowPart(!rlSelectByPart.isSelected());
                }
                break;
            case R.id.rl_start_date:
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog
                      .OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // i is the year, i1 the zero-based month and i2 the day; the month is
                        // shifted by one but not padded, and the day is padded to two digits, so
                        // month index 2 and day 5 give "…-3-05".
                        String date4 = i + "-" + (i1 + 1) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvStartDate.setText(date4);
                        // Tries to start the search after each pick; it starts only when the other
                        // date is already set.
                        startDateSearch();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.rl_end_date:
                datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog
                      .OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date4 = i + "-" + (i1 + 1) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvEndDate.setText(date4);
                        startDateSearch();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.btnText:
                finish();
                break;
            default:
        }
    }

    @Subscribe
    public void onWareHouseChange(TextHolder holder) {
        // Reloads only for events carrying this screen's stocking status; TextUtils.equals treats
        // two nulls as equal.
        if (TextUtils.equals(holder.text, StockingStatus)) {
            initWareHouseData();
        }
    }
}
