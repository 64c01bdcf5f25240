/*
 * Lets the user pick a one-character separator and which part fields, in what order, make up the
 * quick-sale query format, and saves it as one config string. initData parses the stored string
 * into the shared contentList and the separator box. After that, edits to the box (text watcher)
 * and row taps in the adapter (checkbox, move up, move down) rebuild the preview text and re-save
 * the config. The stored string has three space-separated parts: the separator, the selected types
 * in row order, and all types in row order. Types are joined by "-". onfinish checks the input
 * before the screen may close.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleInputFormatSettingVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleInputFormatSettingActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.rv_setting_search)
    RecyclerView rvSettingSearch;
    @BindView(R.id.tv_end_show)
    TextView tvEndShow;

    /**
     * Created in initUI over contentList. It calls back into this activity with itemcode 0 after a
     * checkbox toggle, 1 for move down and 2 for move up.
     */
    SaleInputFormatSettingAdapter saleInputFormatSettingAdapter;
    /**
     * Shared with the adapter, which holds the same list. Row order here is both the display order
     * and the order written into the second and third config parts.
     */
    private List<SaleInputFormatSettingVO> contentList = new ArrayList<>();

    /**
     * Last separator that was one of "/", ";" or ",". Back navigation restores it when the box
     * holds anything else. Empty means none was seen, and "/" is used instead.
     */
    private String saveSymbol = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_input_format_setting);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        titleNameText.setText("快捷销售查询格式设置");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvSettingSearch.setLayoutManager(layoutManager);
        // Code 0 (checkbox toggle) falls through both branches and only refreshes the preview and
        // the saved config.
        saleInputFormatSettingAdapter=new SaleInputFormatSettingAdapter(this, contentList, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int itemcode) {
                if(itemcode==1){
                    //下移
                    Collections.swap(contentList,position,position+1);
                    saleInputFormatSettingAdapter.notifyDataSetChanged();

                }else if(itemcode==2){
                    //上移
                    Collections.swap(contentList,position,position-1);
                    saleInputFormatSettingAdapter.notifyDataSetChanged();


                }
                // Runs after every row action, so the preview and the saved config always follow
                // the current row order and checkboxes.
                if(etInputContent.length()>0){
                    String inputStr = etInputContent.getText().toString();
                    // Only an exact single "," ";" or "/" counts. Something like "//" or "a" is
                    // rejected.
                    boolean validSymbol = TextUtils.equals(inputStr,",") || TextUtils.equals(";",inputStr) || TextUtils.equals("/",inputStr);
                    String endStrSee = "";
                    // only part code or part name counts as a valid selection
                    boolean isSelect=false;
                        // Builds the preview in row order, adding the type label and then the
                        // separator for each checked row. For example, checked types 1 then 3 with
                        // "/" give "名称/品牌/".
                        for (int i = 0; i < contentList.size(); i++) {
                            if(contentList.get(i).isSelect()){
                                if(contentList.get(i).getType()==0){
                                    endStrSee=endStrSee+"编码"+inputStr+"";
                                    isSelect=true;
                                }else if(contentList.get(i).getType()==1){
                                    endStrSee=endStrSee+"名称"+inputStr+"";
                                    isSelect=true;
                                }else if(contentList.get(i).getType()==2){
                                    endStrSee=endStrSee+"适用车型"+inputStr+"";
                                }else if(contentList.get(i).getType()==3){
                                    endStrSee=endStrSee+"品牌"+inputStr+"";
                                }
                            }

                        }
                    // Drops the trailing separator, so "名称/品牌/" becomes "名称/品牌". The separator is
                    // one character whenever the preview is shown.
                    if(endStrSee.length()!=0){
                        endStrSee = endStrSee.substring(0, endStrSee.length() - 1);

                    }
                    tvEndShow.setText(validSymbol ? endStrSee : "");
                    // Saving needs part code or part name checked. Otherwise the config is stored
                    // as empty, and initData would replace that with the default on the next load.
                    if(isSelect && validSymbol){
                        saveSetting();
                    }else {
                        LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this,"");
                    }
                }else {
                    tvEndShow.setText("");
                    // An empty box clears the preview but leaves the stored config untouched.
                    showToast("分隔符不能为空",false);
                }
            }
        });
        rvSettingSearch.setAdapter(saleInputFormatSettingAdapter);

        initData();

        // Registered after initData, so the setText inside initData does not trigger a save. The
        // setText in the back dialog does trigger one.
        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(etInputContent.length()>0){
                    String inputString =etInputContent.getText().toString();
                    // With a valid separator, the preview is rebuilt as in the row callback. Here
                    // it is saved even when neither code nor name is checked, and saveSetting
                    // clears it only when no row is checked.
                    if(TextUtils.equals(inputString,",") || TextUtils.equals(";",inputString) || TextUtils.equals("/",inputString)){
                        String inputStr = etInputContent.getText().toString();
                        String endStrSee = "";
                        for (int i = 0; i < contentList.size(); i++) {
                            if(contentList.get(i).isSelect()){
                                if(contentList.get(i).getType()==0){
                                    endStrSee=endStrSee+"编码"+inputStr+"";
                                }else if(contentList.get(i).getType()==1){
                                    endStrSee=endStrSee+"名称"+inputStr+"";
                                }else if(contentList.get(i).getType()==2){
                                    endStrSee=endStrSee+"适用车型"+inputStr+"";
                                }else if(contentList.get(i).getType()==3){
                                    endStrSee=endStrSee+"品牌"+inputStr+"";
                                }
                            }

                        }
                        if(endStrSee.length()!=0){
                            endStrSee = endStrSee.substring(0, endStrSee.length() - 1);

                        }
                        tvEndShow.setText(endStrSee);
                        saveSetting();
                    }else {
                        // Any invalid separator stores an empty config right away.
                        LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this,"");
                        tvEndShow.setText("");
                    }
                    // Remembered only for valid input, so saveSymbol keeps the last good separator
                    // across later invalid edits.
                    if(TextUtils.equals("/",etInputContent.getText().toString()) ||
                            TextUtils.equals(";",etInputContent.getText().toString()) ||
                            TextUtils.equals(",",etInputContent.getText().toString())){
                        saveSymbol = etInputContent.getText().toString();
                    }

                }else {
                    LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this,"");
                    tvEndShow.setText("");
                }

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onfinish();
            }
        });
    }

    private void onfinish(){
        // Checks run in this order: non-empty box, then at least one of type 0 or 1 checked, then
        // a valid separator. Failing either of the first two shows a toast and keeps the screen
        // open.
        if(etInputContent.length()==0){
            showToast("请输入分隔符",false);
            return;
        }
        boolean isSelect=false;
        for (int i = 0; i < contentList.size(); i++) {
            if(contentList.get(i).isSelect() &&
                    (contentList.get(i).getType()==0 || contentList.get(i).getType()==1)){
                isSelect=true;
            }
        }
        if(isSelect==false){
            showToast("配件编码和配件名称必须选择一个",false);
            return;
        }
        String inputString =etInputContent.getText().toString();
        // An invalid separator does not block leaving. It shows a dialog whose confirm button
        // swaps in a valid separator and closes.
        if(TextUtils.equals(inputString,",") || TextUtils.equals(";",inputString) || TextUtils.equals("/",inputString)){
            finish();
        }else {
            SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder("分隔符仅支持单字符 / , ;");
            NormalShowDialog normalShowDialog=new NormalShowDialog(this, spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int itemcode) {
                    if(!TextUtils.isEmpty(saveSymbol)){
                        // setText fires the text watcher, which re-saves the config with the
                        // restored separator before finish.
                        etInputContent.setText(saveSymbol);
                    }else {
                        etInputContent.setText("/");
                    }
                    finish();
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int itemcode) {

                }
            });
            normalShowDialog.show();
        }
    }

    /**
     * Writes "separator selected all". For example, "/" with rows 0,2,1,3 where 0 and 1 are
     * checked gives "/ 0-1 0-2-1-3". With no checked row, it stores an empty string instead.
     */
    private void saveSetting(){
        String endStr ="";
        String endStrNo = "";
        for (int i = 0; i < contentList.size(); i++) {
            if(contentList.get(i).isSelect()){
                endStr=endStr+contentList.get(i).getType()+"-";
            }
            // Every row is recorded here, checked or not, so the saved row order survives
            // unchecking.
            endStrNo=endStrNo+contentList.get(i).getType()+"-";
        }
        if(endStr.length()!=0){
            endStr = endStr.substring(0, endStr.length() - 1);
        }
        if(endStrNo.length()!=0){
            endStrNo = endStrNo.substring(0, endStrNo.length() - 1);
        }
        if(endStr.length()!=0){
            if(!TextUtils.isEmpty(etInputContent.getText().toString())){
                LoginUtil.saveQuickSaleConfig(this,etInputContent.getText().toString()+" "+endStr+" "+endStrNo);
            }else {
                LoginUtil.saveQuickSaleConfig(this,"");
            }
        }else {
            LoginUtil.saveQuickSaleConfig(this,"");
        }

    }

    /**
     * Must run after the adapter is created and before the text watcher is added. It fills
     * contentList from the stored config, falling back to the default when the config is empty.
     */
    private void initData() {
        if(TextUtils.isEmpty(LoginUtil.getQuickSaleConfig())){
            LoginUtil.saveQuickSaleConfig(this,"/ 0-1-2-3 0-1-2-3");
        }
        String quickSaleConfig = LoginUtil.getQuickSaleConfig();
        if(!TextUtils.isEmpty(quickSaleConfig)){
            // Splitting "/ 0-1-2-3 0-1-2-3" gives the separator, the checked types and the row
            // order. Any missing part leaves the matching state at its default.
            String[] quickSaleConfigArr = quickSaleConfig.split(" ");
            if(quickSaleConfigArr.length>0){
                etInputContent.setText(quickSaleConfigArr[0]);
                if(TextUtils.equals(quickSaleConfigArr[0],",") || TextUtils.equals(";",quickSaleConfigArr[0]) || TextUtils.equals("/",quickSaleConfigArr[0])){
                    saveSymbol = quickSaleConfigArr[0];
                }
            }
            boolean bianma=false;
            boolean name=false;
            boolean cheXing=false;
            boolean pinPai=false;
            String endStrSee = "";
            if(quickSaleConfigArr.length>1){
                String[] quickSaleSeeArr = quickSaleConfigArr[1].split("-");
                // Sets the checked flag for each listed type and builds the preview. The preview
                // is built in the order of this part, which saveSetting writes in row order.
                for (int i = 0; i < quickSaleSeeArr.length; i++) {
                    if(TextUtils.equals(quickSaleSeeArr[i],"0")){
                        endStrSee=endStrSee+"编码"+quickSaleConfigArr[0];
                        bianma=true;
                    }else if(TextUtils.equals(quickSaleSeeArr[i],"1")){
                        endStrSee=endStrSee+"名称"+quickSaleConfigArr[0];
                        name=true;
                    }else if(TextUtils.equals(quickSaleSeeArr[i],"2")){
                        endStrSee=endStrSee+"适用车型"+quickSaleConfigArr[0];
                        cheXing=true;
                    }else if(TextUtils.equals(quickSaleSeeArr[i],"3")){
                        endStrSee=endStrSee+"品牌"+quickSaleConfigArr[0];
                        pinPai=true;
                    }
                }
                if(endStrSee.length()>0){
                    // Removes the trailing one-character separator, as in the other preview
                    // builders.
                    tvEndShow.setText(endStrSee.substring(0,endStrSee.length()-1));
                }
            }

            // One object per type. Only the types named in the third part become rows, and they
            // appear in that part's order.
            SaleInputFormatSettingVO bianmaVO=new SaleInputFormatSettingVO();
            bianmaVO.setName("配件编码");
            bianmaVO.setType(0);
            bianmaVO.setSelect(bianma);

            SaleInputFormatSettingVO nameVO=new SaleInputFormatSettingVO();
            nameVO.setName("配件名称");
            nameVO.setType(1);
            nameVO.setSelect(name);

            SaleInputFormatSettingVO cheXingVO=new SaleInputFormatSettingVO();
            cheXingVO.setName("适用车型");
            cheXingVO.setType(2);
            cheXingVO.setSelect(cheXing);

            SaleInputFormatSettingVO pinPaiVO=new SaleInputFormatSettingVO();
            pinPaiVO.setName("品牌名称");
            pinPaiVO.setType(3);
            pinPaiVO.setSelect(pinPai);
            if(quickSaleConfigArr.length>2){
                String[] quickSale = quickSaleConfigArr[2].split("-");
                for (int i = 0; i < quickSale.length; i++) {
                    if(TextUtils.equals(quickSale[i],"0")){
                        contentList.add(bianmaVO);
                    }else if(TextUtils.equals(quickSale[i],"1")){
                        contentList.add(nameVO);
                    }else if(TextUtils.equals(quickSale[i],"2")){
                        contentList.add(cheXingVO);
                    }else if(TextUtils.equals(quickSale[i],"3")){
                        contentList.add(pinPaiVO);
                    }
                }
            }
        }
        // Needed because rows were added straight into the shared list after the adapter was
        // attached.
        saleInputFormatSettingAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                onfinish();
                return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
