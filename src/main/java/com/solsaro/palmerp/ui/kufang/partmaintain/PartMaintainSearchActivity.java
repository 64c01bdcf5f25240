/*
 * Collects part search filters (name, number, brand and spec) and hands them back to its caller as
 * a result intent instead of running the search. Brand and spec are picked in separate list
 * screens, opened with request codes 200 and 300, whose results are written back into the form;
 * name and number are typed in. Each field has a delete icon that is shown once the field gets a
 * value and hidden when it is cleared, and tv_clear empties all four at once. Search refuses to
 * finish while all four are empty.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;

/**
 * 配件维护 搜索 界面
 */
public class PartMaintainSearchActivity extends BaseActivity {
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
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    /**
     * Bound as a TextView because spec is chosen from a list screen: a tap opens that screen
     * instead of taking typed text.
     */
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    private String partName;
    private String partNum;
    private String spec;
    /**
     * 0 means no brand. It is set from the brand screen's result and reset by the delete and clear
     * actions.
     */
    private int brandId ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_search);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        titleNameText.setText("配件维护/查配件");
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher also fires for text set in code, so setText("") in the delete
                // handlers hides the icon as well.
                if (charSequence.toString().length() > 0) ivDelPartName.setVisibility(View.VISIBLE);
                else ivDelPartName.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) ivDelPartNum.setVisibility(View.VISIBLE);
                else ivDelPartNum.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            //品牌
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    // A brand is accepted only with a non-empty name and a non-zero id; otherwise
                    // the previous brand stays.
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvPartBrand.setText(name);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        brandId = id ;
                    }
                }
            }
        } else if (requestCode == 300) {
            //规格
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String spec = data.getStringExtra("name");
                    // A null name keeps the current spec, but an empty string is still applied and
                    // shows the delete icon.
                    if (spec != null) {
                        editSpec.setText(spec);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on any OK result from the spec screen, even one that carries no data.
                DisplayUtils.hideKeyboard();
            }
        }
    }

    @OnClick({R.id.tv_part_brand, R.id.edit_spec, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.iv_del_spec, R.id.tv_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_part_brand:
                intent = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.edit_spec:
                intent = new Intent(this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.iv_del_part_name:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                // Clears the id as well as the label, since brandId is the value the search sends.
                brandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                partName = editPartName.getText().toString().trim();
                partNum = editPartNum.getText().toString().trim();
                spec = editSpec.getText().toString().trim();
                String brandName = tvPartBrand.getText().toString().trim();

                // Brand is tested through its label, which is set together with brandId. When
                // every filter is blank the screen stays open.
                if (partName.equals("") && partNum.equals("") && brandName.equals("") && spec.equals("")) {
                    showToast("请先输入查询条件", false);
                    return;
                }
                Intent intentResult = new Intent();
                intentResult.putExtra("partName", partName);
                intentResult.putExtra("partNumber", partNum);
                intentResult.putExtra("spec", spec);
                intentResult.putExtra("brandId", brandId);
                // "1" is a value that PartMaintainResultActivity treats as a server query rather
                // than a ready-made list.
                intentResult.putExtra("type", "1");
                // The filters go back to the launching activity through setResult; this screen
                // starts no search itself.
                setResult(RESULT_OK, intentResult);
                finish();
                break;
            case R.id.tv_clear:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                brandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                // The cached strings are reset too, although tv_search reads the fields afresh
                // each time.
                partName = "";
                partNum = "";
                spec = "";
                break;

        }
    }
}
