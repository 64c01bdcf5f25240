/*
 * Gathers search filters and hands them back through setResult, so the caller must open it with
 * startActivityForResult. The brand is picked, not typed: tapping its field opens
 * PartBrandListActivity, and onActivityResult stores the returned id and shows the name. The
 * search button packs the trimmed texts, brandId and the checkbox state into extras and finishes.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;

/**
 * Search form for the assembly list: part number, name, fitting car model, brand and whether to
 * list only combination parts. The filled-in values go back to the list as the result.
 */
public class AssemblingSearchActivity extends BaseActivity {

    /**
     * Lets onActivityResult tell the brand picker's reply apart.
     */
    private static final int REQUEST_BRAND = 1;

    private EditText etPartNum;
    private EditText etPartName;
    private EditText etSpec;
    private TextView tvBrand;
    private CheckBox cbComboPart;
    /**
     * Stays 0 until a brand is picked, and 0 is sent as is when none was.
     */
    private int brandId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assembling_search);
        initBackBtn();
        ((TextView) findViewById(R.id.titleNameText)).setText("搜索");
        etPartNum = findViewById(R.id.et_part_num);
        etPartName = findViewById(R.id.et_part_name);
        etSpec = findViewById(R.id.et_spec);
        tvBrand = findViewById(R.id.tv_brand);
        cbComboPart = findViewById(R.id.cb_combo_part);
        tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AssemblingSearchActivity.this, PartBrandListActivity.class), REQUEST_BRAND);
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller must read these exact keys; trimmed fields come back as empty strings
                // when left blank.
                intent.putExtra("partNum", etPartNum.getText().toString().trim());
                intent.putExtra("partName", etPartName.getText().toString().trim());
                intent.putExtra("spec", etSpec.getText().toString().trim());
                intent.putExtra("brandId", brandId);
                intent.putExtra("IsComboPart", cbComboPart.isChecked());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply without data keeps the earlier brand.
        if (requestCode == REQUEST_BRAND && resultCode == RESULT_OK && data != null) {
            // A missing "id" extra falls back to 0, the same as no brand.
            brandId = data.getIntExtra("id", 0);
            tvBrand.setText(data.getStringExtra("name"));
        }
    }
}
