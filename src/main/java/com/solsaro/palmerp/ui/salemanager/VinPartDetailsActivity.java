/*
 * Shows the details of one EPC part passed in the Intent's "bundle" extra: name, number, brand,
 * usage, amount and a price whose decimals are drawn smaller. It then builds a five-tab pager of
 * fragments keyed by the space-stripped part number and a manufacturer value, and requests a price
 * list whose reply overwrites the price. onCreate binds the views before initUI, and initUI sets
 * bean and facNum before initData, because the request reads both. The manufacturer value depends
 * on the "type" extra: type 4 reads the "facNumber" extra, and every other type reads one of the
 * static car-search models held in CommonConstants.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.solsaro.palmerp.widget.NoScrollViewPager;

import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

public class VinPartDetailsActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_use_amount)
    TextView tvUseAmount;
    @BindView(R.id.tv_part_amount)
    TextView tvPartAmount;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_4s)
    TextView tv4s;
    @BindView(R.id.peidata_tablayout)
    TabLayout peidataTablayout;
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
    private TabAdapter adapter;
    /**
     * Tab labels, indexed 0 to 4 in the same order as the fragments added in initUI, so reordering
     * one means reordering the other.
     */
    private String[] titles = {"参考价", "替换码", "原厂车型", "子配件", "库存明细"};
    private VinApi vinApi;
    private VinPartModel bean;
    /**
     * HTML format string whose %1$s receives the part quantity; passing it through Html.fromHtml
     * gives the quantity its own font colour.
     */
    private String takeGoodStr = "用量:<font color='#333333'>%1$s</font>";
    /**
     * Read from the "type" extra in initUI, default 0; it only decides where facNum comes from.
     */
    private int type = 0;
    /**
     * Manufacturer value passed to four of the tab fragments and to the price request.
     */
    private String facNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_part_details);
        initBackBtn();
        // Binding must follow setContentView so the ids exist in the inflated layout, and must
        // precede initUI, which uses the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        vinApi = initApiEpc(VinApi.class);
        titleNameText.setText("EPC详情");
        type = getIntent().getIntExtra("type", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Type 0 reads the shared static model carSearchModelW, which must already be set by
            // an earlier screen.
            if (type == 0) {
                SearchGetCarModel carSearchModel = CommonConstants.carSearchModelW;
                facNum = carSearchModel.getFacPinyin();
            } else if (type == 4) {
                facNum = getIntent().getStringExtra("facNumber");
            } else {
                // Any type other than 0 and 4 picks carSearchModelU when counterV is 2, and
                // carSearchModelT for any other counterV.
                SearchGetCarModel carSearchModel = CommonConstants.searchType == 2 ? CommonConstants.carSearchModelU : CommonConstants.carSearchModelT;
                facNum = carSearchModel.getFacPinyin();
            }
            bean = (VinPartModel) bundle.getSerializable("bean");
            tvPartName.setText(bean.getPart_name_cn());
            // The display number is preferred over the part number; if both are empty the view
            // keeps whatever text the layout gave it.
            if (!TextUtils.isEmpty(bean.getDisp_number())) {
                tvPartNum.setText(bean.getDisp_number());
            } else if (!TextUtils.isEmpty(bean.getPart_number())) {
                tvPartNum.setText(bean.getPart_number());
            }
            tvPartBrand.setText(bean.getExattr4());
            // "showUsed" defaults to true; INVISIBLE rather than GONE keeps the space, so the
            // neighbouring views do not shift.
            if (getIntent().getBooleanExtra("showUsed", true)) {
                tvUseAmount.setVisibility(View.VISIBLE);
            } else {
                tvUseAmount.setVisibility(View.INVISIBLE);
            }
            // A quantity of "2" renders as the label plus a coloured 2; an empty quantity shows
            // the bare label with a full-width colon.
            tvUseAmount.setText(!TextUtils.isEmpty(bean.getPart_qty()) ? Html.fromHtml(String.format(takeGoodStr, bean.getPart_qty())) : "用量：");
            tvPartAmount.setText(String.valueOf(bean.getAmount()));
            SpannableString totalPrice;
            if (!TextUtils.isEmpty(bean.getSale_price())) {
                totalPrice = new SpannableString(DisplayUtils.formatTwoDecimals(Double.parseDouble(bean.getSale_price())));
                AbsoluteSizeSpan sizeNormal = new AbsoluteSizeSpan(9, true);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素。
                // The span runs from the dot to three characters later, end exclusive: for "12.50"
                // the dot is at index 2, so indices 2 to 5 cover ".50" at 9dp and "12" keeps the
                // view's size.
                totalPrice.setSpan(sizeNormal, totalPrice.toString().indexOf("."), totalPrice.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvPartPrice.setText(totalPrice);
            } else {
                // With no sale price, zero is formatted and sized the same way, so the view always
                // shows a two-part price.
                totalPrice = new SpannableString(DisplayUtils.formatTwoDecimals(0.0));
                AbsoluteSizeSpan sizeNormal = new AbsoluteSizeSpan(9, true);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素。
                totalPrice.setSpan(sizeNormal, totalPrice.toString().indexOf("."), totalPrice.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvPartPrice.setText(totalPrice);
            }
            // With five pages, a limit of 4 keeps every page alive once created, so switching tabs
            // never rebuilds a fragment.
            viewpager.setOffscreenPageLimit(4);
            adapter = new TabAdapter(getSupportFragmentManager());
            // Same preference as the shown number, but spaces are removed for the fragment
            // queries, so "AB 123" becomes "AB123"; it stays "" if both are empty.
            String epcPartNum = "";
            if (!TextUtils.isEmpty(bean.getDisp_number())) {
                epcPartNum = bean.getDisp_number().replace(" ", "");
            } else if (!TextUtils.isEmpty(bean.getPart_number())) {
                epcPartNum = bean.getPart_number().replace(" ", "");
            }
            adapter.addFragment(VinPartReferenceCodeFragment.newInstance(epcPartNum, facNum), titles[0]);
            adapter.addFragment(VinPartReplaceCodeFragment.newInstance(epcPartNum, facNum), titles[1]);
            adapter.addFragment(VinPartCarTypeFragment.newInstance(epcPartNum, facNum), titles[2]);
            adapter.addFragment(VinPartChildPartFragment.newInstance(epcPartNum, facNum), titles[3]);
            // The inventory tab receives only the part number, without facNum.
            adapter.addFragment(VinPartInventoryFragment.newInstance(epcPartNum), titles[4]);
            viewpager.setAdapter(adapter);
            // Tabs are created from the adapter's page titles, so their labels follow the order of
            // the addFragment calls.
            peidataTablayout.setupWithViewPager(viewpager);
            // Fixed mode gives all five tabs equal width with no scrolling.
            peidataTablayout.setTabMode(TabLayout.MODE_FIXED);
        }
        initData();
    }

    private void initData() {
        // Sends the raw part_number (not the display number, spaces kept), facNum and the brand
        // number.
        Call<VinPart4SPriceListBean> vinPart4SPriceList = vinApi.getApc4SPriceList(bean.getPart_number(), facNum, bean.getBrand_number());
        requestEnqueue(true, vinPart4SPriceList, new ApiCallback<VinPart4SPriceListBean>() {
            @Override
            public void onResponse(Call<VinPart4SPriceListBean> call, Response<VinPart4SPriceListBean> response) {
                // Only status "1" with a non-empty list changes the price; any other reply leaves
                // the price taken from the bundle.
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<VinPart4SPriceListBean.ContentBean> content = response.body().getContent();
                        if (content.size() > 0) {
                            SpannableString totalPrice;
                            // Only the first entry's sale_price2 is used, formatted and sized
                            // exactly like the bundle price above.
                            if (!TextUtils.isEmpty(content.get(0).getSale_price2())) {
                                totalPrice = new SpannableString(DisplayUtils.formatTwoDecimals(Double.parseDouble(content.get(0).getSale_price2())));
                                AbsoluteSizeSpan sizeNormal = new AbsoluteSizeSpan(9, true);
                                totalPrice.setSpan(sizeNormal, totalPrice.toString().indexOf("."), totalPrice.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                tvPartPrice.setText(totalPrice);
                            } else {
                                totalPrice = new SpannableString(DisplayUtils.formatTwoDecimals(0.0));
                                AbsoluteSizeSpan sizeNormal = new AbsoluteSizeSpan(9, true);
                                totalPrice.setSpan(sizeNormal, totalPrice.toString().indexOf("."), totalPrice.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                tvPartPrice.setText(totalPrice);
                            }
                        }
                    }
                }
            }

            // Failures are ignored, so the bundle price stays visible.
            @Override
            public void onFailure(Call<VinPart4SPriceListBean> call, Throwable t) {

            }
        });
    }
}
