/*
 * Shows a three-level region picker. The first list is loaded at start; the second is loaded for
 * the tapped first-level entry, and the third for the tapped second-level entry. All three come
 * from the same listAreas endpoint, called with the parent's area id. Each tap records its row
 * index in areaPosition, cityPosition or regionPosition, and the result Intent is built from those
 * indices into provinceList and cityList. The picker returns with RESULT_OK at level one for one
 * fixed entry, at level two when the launching intent's type extra is 1, and otherwise at level
 * three.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.RegionListVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class RegionListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.listview_area)
    ListView listviewArea;
    @BindView(R.id.lly_first)
    LinearLayout llyFirst;
    @BindView(R.id.listview_city)
    ListView listviewCity;
    @BindView(R.id.lly_second)
    LinearLayout llySecond;
    @BindView(R.id.listview_region)
    ListView listviewRegion;
    @BindView(R.id.lly_third)
    LinearLayout llyThird;
    /**
     * These backing lists are handed to the adapters by reference. The fetch callbacks clear and
     * refill them in place, so the adapters show the new data after notifyDataSetChanged.
     */
    private List<RegionListVO.ContentBean> provinceList = new ArrayList<>();
    private List<RegionListVO.ContentBean> cityList = new ArrayList<>();
    private List<RegionListVO.ContentBean> regionList = new ArrayList<>();
    private CommonAdapter<RegionListVO.ContentBean> provinceAdapter;
    private CommonAdapter<RegionListVO.ContentBean> cityAdapter;
    private CommonAdapter<RegionListVO.ContentBean> areaAdapter;
    /**
     * Each holds the index of the last tapped row in its list, or -1 before any tap. The
     * lower-level click handlers read them to fill the result.
     */
    int areaPosition = -1;
    int cityPosition = -1;
    int regionPosition = -1;
    /**
     * Read from the type extra, defaulting to 0. A value of 1 ends the pick at the second level;
     * any other value requires a third-level choice.
     */
    private int type = 0;
    private ErpApi warehouseApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regionlist);
        ButterKnife.bind(this);
        initBackBtn();
        type = getIntent().getIntExtra("type", 0);
        titleNameText.setText("选择地区");
        warehouseApi = initApi(ErpApi.class);
        provinceAdapter = new CommonAdapter<RegionListVO.ContentBean>(this, provinceList, R.layout.item_region_list_select) {
            @Override
            public void convert(Viewholder holder, RegionListVO.ContentBean item) {
                holder.setText(R.id.tv_ware_house_name, item.getAreaShortName());
                ((TextView) holder.getView(R.id.tv_ware_house_name)).getPaint().setFakeBoldText(true); //设置字体加粗
                // The selected flag lives on the data item itself, so the highlight stays correct
                // when ListView recycles row views.
                if (item.isSelect()) {
                    holder.getView(R.id.ll_house_name).setBackgroundColor(RegionListActivity.this.getResources().getColor(R.color.colore5e5e5));
                } else {
                    holder.getView(R.id.ll_house_name).setBackgroundColor(RegionListActivity.this.getResources().getColor(R.color.corf8f8f8));
                }
            }
        };
        listviewArea.setAdapter(provinceAdapter);
        listviewArea.setOnItemClickListener((parent, view, position, id) -> {
            areaPosition = position;
            // The third column is hidden so a region list from an earlier city is never shown
            // under a newly chosen province. It becomes visible again only after getRegionDate
            // succeeds.
            llyThird.setVisibility(View.INVISIBLE);
            // This one fixed entry loads no lower levels. It returns at once with cityId and
            // regionId set to 0 and empty names for both.
            if (provinceList.get(position).getAreaShortName().equals("钓鱼岛")) {
                Intent intent = new Intent();
                intent.putExtra("areaId", provinceList.get(areaPosition).getAreaId());
                intent.putExtra("areaName", provinceList.get(areaPosition).getAreaName());
                intent.putExtra("cityId", 0);
                intent.putExtra("cityName", "");
                intent.putExtra("regionId", 0);
                intent.putExtra("regionName", "");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // The old cities are cleared and the fetch starts here. Its result replaces cityList
                // only if this province is still the chosen one, while the highlight below updates immediately.
                cityList.clear();
                cityPosition = -1;
                cityAdapter.notifyDataSetChanged();
                getCityDate(provinceList.get(position).getAreaId());
                // Every flag is cleared before one is set, so exactly one province is highlighted.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelect(false);
                }
                provinceList.get(position).setSelect(true);
                provinceAdapter.notifyDataSetChanged();
            }
        });
        cityAdapter = new CommonAdapter<RegionListVO.ContentBean>(this, cityList, R.layout.item_region_list_select) {
            @Override
            public void convert(Viewholder holder, RegionListVO.ContentBean item) {
                holder.setText(R.id.tv_ware_house_name, item.getAreaShortName());
                // A selected city row uses the same colour resource as unselected province rows;
                // unselected city rows use colorwhite.
                if (item.isSelect()) {
                    holder.getView(R.id.ll_house_name).setBackgroundColor(RegionListActivity.this.getResources().getColor(R.color.corf8f8f8));
                } else {
                    holder.getView(R.id.ll_house_name).setBackgroundColor(RegionListActivity.this.getResources().getColor(R.color.colorwhite));
                }
            }
        };
        listviewCity.setAdapter(cityAdapter);
        listviewCity.setOnItemClickListener((parent, view, position, id) -> {
            cityPosition = position;
            // For example, launched with type 1, a tap on the third city returns the province at
            // areaPosition and the city at index 2, and the Intent carries no regionId or
            // regionName extras.
            if (type == 1) {
                Intent intent = new Intent();
                intent.putExtra("areaId", provinceList.get(areaPosition).getAreaId());
                intent.putExtra("areaName", provinceList.get(areaPosition).getAreaName());
                intent.putExtra("cityId", cityList.get(position).getAreaId());
                intent.putExtra("cityName", cityList.get(position).getAreaName());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Otherwise the regions for this city are requested, and only the tapped city
                // stays highlighted.
                getRegionDate(cityList.get(position).getAreaId());
                for (int i = 0; i < cityList.size(); i++) {
                    cityList.get(i).setSelect(false);
                }
                cityList.get(position).setSelect(true);
                cityAdapter.notifyDataSetChanged();
            }

        });
        areaAdapter = new CommonAdapter<RegionListVO.ContentBean>(this, regionList, R.layout.item_region_list_select) {
            @Override
            public void convert(Viewholder holder, RegionListVO.ContentBean item) {
                holder.setText(R.id.tv_ware_house_name, item.getAreaShortName());
                if (item.isSelect()) {
                    holder.getView(R.id.ll_house_name).setBackgroundColor(RegionListActivity.this.getResources().getColor(R.color.corf8f8f8));
                } else {
                    holder.getView(R.id.ll_house_name).setBackgroundColor(RegionListActivity.this.getResources().getColor(R.color.colorwhite));
                }
            }
        };
        listviewRegion.setAdapter(areaAdapter);
        listviewRegion.setOnItemClickListener((parent, view, position, id) -> {
            // The highlight is set just before finish, so it is visible only briefly.
            regionList.get(position).setSelect(true);
            areaAdapter.notifyDataSetChanged();
            regionPosition = position;
            Intent intent = new Intent();
            // The stored indices point at the rows tapped on the way down, because the region
            // column is only filled after both a province tap and a city tap.
            intent.putExtra("areaId", provinceList.get(areaPosition).getAreaId());
            intent.putExtra("areaName", provinceList.get(areaPosition).getAreaName());
            intent.putExtra("cityId", cityList.get(cityPosition).getAreaId());
            intent.putExtra("cityName", cityList.get(cityPosition).getAreaName());
            intent.putExtra("regionId", regionList.get(position).getAreaId());
            intent.putExtra("regionName", regionList.get(position).getAreaName());
            setResult(RESULT_OK, intent);
            finish();
        });
        // The first level is loaded by passing the fixed id 100000 to the same endpoint used for
        // children. The lower levels are loaded only on taps.
        getAreaDate(100000);
    }

    private void getAreaDate(int areaId) {
        warehouseApi.getAreas(areaId).enqueue(new Callback<RegionListVO>() {
            @Override
            public void onResponse(Call<RegionListVO> call, Response<RegionListVO> response) {
                // Only a successful HTTP response whose status string equals "1" replaces the
                // list. An error code, another status or onFailure leaves the current list and its
                // display unchanged.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        provinceList.clear();
                        provinceList.addAll(response.body().getContent());
                        provinceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<RegionListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the same request as getAreaDate, with a province id, and fills cityList.
     */
    private void getCityDate(int areaId) {
        warehouseApi.getAreas(areaId).enqueue(new Callback<RegionListVO>() {
            @Override
            public void onResponse(Call<RegionListVO> call, Response<RegionListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (areaPosition < 0 || provinceList.get(areaPosition).getAreaId() != areaId) {
                            return;
                        }
                        cityList.clear();
                        cityList.addAll(response.body().getContent());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<RegionListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the same request with a city id. Unlike the other two fetches, success here also
     * reveals the third column that a province tap hides.
     */
    private void getRegionDate(int areaId) {
        warehouseApi.getAreas(areaId).enqueue(new Callback<RegionListVO>() {
            @Override
            public void onResponse(Call<RegionListVO> call, Response<RegionListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (cityPosition < 0 || cityList.get(cityPosition).getAreaId() != areaId) {
                            return;
                        }
                        regionList.clear();
                        regionList.addAll(response.body().getContent());
                        areaAdapter.notifyDataSetChanged();
                        llyThird.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<RegionListVO> call, Throwable t) {

            }
        });
    }

}
