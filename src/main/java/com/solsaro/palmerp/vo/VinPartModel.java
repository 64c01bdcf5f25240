/*
 * Carries one record of picture-group, model, series, part, pricing and marker fields, plus UI
 * state (checked, unfolded, amount shown), through plain getters and setters. A record can hold
 * further VinPartModel records in contentChildBeans, so callers can build a tree of any depth. It
 * also holds its own partList of VinImageGroupPartListBean.ContentBean entries, which it creates
 * once and later refills by copying. Marker coordinates appear three ways: four floats on the
 * record itself, a flat potsList, and potsImageBeans, which groups Pots under an image string.
 * Only getPartList, getSale_price and setPartList do more than read or write one field.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VinPartModel implements Serializable {

    private String page_number;//页码
    private String image_id;//图组Id
    private String image_number;//图组编号
    private String image_dispcode;//图组显示编码
    private String jump_flag;
    private String lockflag;//图组锁定标记
    private String image_grpgradenumber;//图组等级编号
    /**
     * Kept apart from the partImage string inside each PotsImageBean; nothing in this class links
     * or syncs the two.
     */
    private String partImage;
    /**
     * The func_*, model_* (except the two year strings), series_name, sub_name, main_name, PrList
     * and several part_* fields are typed Object. They take whatever value is assigned, and their
     * getters return it unchanged, so callers must check the runtime type before casting or
     * comparing.
     */
    private Object func_id;
    private Object func_position_id;
    private Object func_name;
    private Object model_displacement;
    private Object model_engine;
    private Object model_transmission;
    private Object model_body;
    private Object model_exattr1;
    private Object model_relation;
    /**
     * The begin and end years are strings, while modelyear1 and modelyear2 below are ints; no code
     * here derives one pair from the other or keeps them in step.
     */
    private String model_beginyear;
    private String model_endyear;
    private Object series_name;
    private String series_number;
    /**
     * Primitive ints read 0 until set, so an unset year cannot be told apart from an explicit 0;
     * the same holds for vinFlg, flag and amount.
     */
    private int modelyear1;
    private int modelyear2;
    private Object sub_name;
    private int vinFlg;//是否是VIN分组单品标识
    private String sub_number;
    private String brand_number;
    /**
     * These three flags keep the is prefix on the field, but their accessors are
     * isUnfold/setUnfold, isShowAmount/setShowAmount and isCheck/setCheck. By JavaBeans naming,
     * the properties are therefore unfold, showAmount and check.
     */
    private boolean isUnfold;//是否展开
    private boolean isShowAmount;//数量是否展开
    /**
     * Null until setPotsImageBeans runs, and stored by reference, so later changes to the caller's
     * list show up here.
     */
    private List<PotsImageBean> potsImageBeans;
    /**
     * Created eagerly and only ever refilled, never replaced, by setPartList, so through this
     * class's own methods it stays non-null and keeps the same list object for the record's whole
     * life.
     */
    private List<VinImageGroupPartListBean.ContentBean> partList = new ArrayList<>();
    /**
     * Unlike partList, the child list is stored by reference exactly as passed, may be null, and
     * has no empty-list fallback in its getter; code walking the tree must check each level for
     * null.
     */
    private List<VinPartModel> contentChildBeans;//子节点
    /**
     * A flat list of markers kept apart from the grouped potsImageBeans; it is null until set and
     * stored by reference.
     */
    private List<Pots> potsList;
    private String part_grpnumber;
    private String part_grpgrade;
    private String detailid;
    private String pnc_flag; //PNC标识
    private String reflg;
    private String pots_number;//标点编号
    private String main_number;//大组编号
    private Object main_name;//大组名称
    /**
     * The four floats form two pairs, X1/Y1 and X2/Y2, with the same field names as in the nested
     * Pots class. Each reads 0.0f until set, and no ordering between the pairs is enforced, so X1
     * may exceed X2.
     */
    private float pots_X1;//X 标点坐标
    private float pots_Y1;//Y 标点坐标
    private float pots_X2;//X 标点坐标
    private float pots_Y2;//Y 标点坐标
    private String part_number;  //零部件编号
    private String part_name;   //零部件名称
    /**
     * Quantity is kept as text and is separate from the int amount field; nothing here parses one
     * into the other.
     */
    private String part_qty;    //零部件使用数量
    private String descflag;
    private String part_flag;
    /**
     * Prices come in two types: part_purprice and part_salprice are doubles reading 0.0 until set,
     * while sale_price is a String whose getter turns null into an empty string. No code here
     * converts between them.
     */
    private double part_purprice;
    private String sale_price;
    private Object part_engine;
    private int flag;
    private Object part_photo;
    private String part_remark;      // 备注信息
    private String part_memo;        // 备注备用
    private String disp_number;     //编号
    private Object part_vid;
    private boolean isCheck;        // 是否选择
    private int amount;
    private String partgroup_id;     //零部件组ID
    private String partgroup_name;   //零部件组名称
    private Object part_other;
    /**
     * The capitalized name differs from the setter's prList parameter, which is why setPrList can
     * assign it without this.
     */
    private Object PrList;
    private Object part_nation;
    private Object part_transmission;
    private String part_name_cn;//中文名称
    private double part_salprice;
    //========== 辅助字段 =============================================
    private String Exattr1; //辅助字段
    private String Exattr2; //辅助字段
    private String Exattr3; //辅助字段
    private String Exattr4; //辅助字段
    private String Exattr5; //辅助字段
    private String Exattr6; //辅助字段
    private String Exattr7; //辅助字段
    private String Exattr8; //辅助字段
    private String Exattr9; //辅助字段
    private String Exattr10; //辅助字段
    private String Exattr11; //辅助字段
    private String Exattr12; //辅助字段
    private String Exattr13; //辅助字段
    private String Exattr14; //辅助字段
    private String Exattr15; //辅助字段
    private String Exattr16; //辅助字段
    private String Exattr17; //辅助字段
    private String Exattr18; //辅助字段
    private String Exattr19; //辅助字段
    private String Exattr20; //辅助字段

    public int getAmount() {
        return amount;
    }

    public String getBrand_number() {
        return brand_number;
    }

    public List<VinPartModel> getContentChildBeans() {
        return contentChildBeans;
    }

    public String getDescflag() {
        return descflag;
    }

    public String getDetailid() {
        return detailid;
    }

    public String getDisp_number() {
        return disp_number;
    }

    public String getExattr1() {
        return Exattr1;
    }

    public String getExattr10() {
        return Exattr10;
    }

    public String getExattr11() {
        return Exattr11;
    }

    public String getExattr12() {
        return Exattr12;
    }

    public String getExattr13() {
        return Exattr13;
    }

    public String getExattr14() {
        return Exattr14;
    }

    public String getExattr15() {
        return Exattr15;
    }

    public String getExattr16() {
        return Exattr16;
    }

    public String getExattr17() {
        return Exattr17;
    }

    public String getExattr18() {
        return Exattr18;
    }

    public String getExattr19() {
        return Exattr19;
    }

    public String getExattr2() {
        return Exattr2;
    }

    public String getExattr20() {
        return Exattr20;
    }

    public String getExattr3() {
        return Exattr3;
    }

    public String getExattr4() {
        return Exattr4;
    }

    public String getExattr5() {
        return Exattr5;
    }

    public String getExattr6() {
        return Exattr6;
    }

    public String getExattr7() {
        return Exattr7;
    }

    public String getExattr8() {
        return Exattr8;
    }

    public String getExattr9() {
        return Exattr9;
    }

    public int getFlag() {
        return flag;
    }

    public Object getFunc_id() {
        return func_id;
    }

    public Object getFunc_name() {
        return func_name;
    }

    public Object getFunc_position_id() {
        return func_position_id;
    }

    public String getImage_dispcode() {
        return image_dispcode;
    }

    public String getImage_grpgradenumber() {
        return image_grpgradenumber;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getImage_number() {
        return image_number;
    }

    public String getJump_flag() {
        return jump_flag;
    }

    public String getLockflag() {
        return lockflag;
    }

    public Object getMain_name() {
        return main_name;
    }

    public String getMain_number() {
        return main_number;
    }

    public String getModel_beginyear() {
        return model_beginyear;
    }

    public Object getModel_body() {
        return model_body;
    }

    public Object getModel_displacement() {
        return model_displacement;
    }

    public String getModel_endyear() {
        return model_endyear;
    }

    public Object getModel_engine() {
        return model_engine;
    }

    public Object getModel_exattr1() {
        return model_exattr1;
    }

    public Object getModel_relation() {
        return model_relation;
    }

    public Object getModel_transmission() {
        return model_transmission;
    }

    public int getModelyear1() {
        return modelyear1;
    }

    public int getModelyear2() {
        return modelyear2;
    }

    public String getPage_number() {
        return page_number;
    }

    public String getPartImage() {
        return partImage;
    }

    public List<VinImageGroupPartListBean.ContentBean> getPartList() {
        // Returns the live owned list, so adding to or removing from the result changes this
        // record directly. The null branch only runs if the field was left null by something other
        // than setPartList. The fresh list it returns there is not stored, so anything added to it
        // is lost.
        return partList == null ? new ArrayList<>() : partList;
    }

    public Object getPart_engine() {
        return part_engine;
    }

    public String getPart_flag() {
        return part_flag;
    }

    public String getPart_grpgrade() {
        return part_grpgrade;
    }

    public String getPart_grpnumber() {
        return part_grpnumber;
    }

    public String getPart_memo() {
        return part_memo;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getPart_name_cn() {
        return part_name_cn;
    }

    public Object getPart_nation() {
        return part_nation;
    }

    public String getPart_number() {
        return part_number;
    }

    public Object getPart_other() {
        return part_other;
    }

    public Object getPart_photo() {
        return part_photo;
    }

    public double getPart_purprice() {
        return part_purprice;
    }

    public String getPart_qty() {
        return part_qty;
    }

    public String getPart_remark() {
        return part_remark;
    }

    public double getPart_salprice() {
        return part_salprice;
    }

    public Object getPart_transmission() {
        return part_transmission;
    }

    public Object getPart_vid() {
        return part_vid;
    }

    public String getPartgroup_id() {
        return partgroup_id;
    }

    public String getPartgroup_name() {
        return partgroup_name;
    }

    public String getPnc_flag() {
        return pnc_flag;
    }

    public List<PotsImageBean> getPotsImageBeans() {
        return potsImageBeans;
    }

    public List<Pots> getPotsList() {
        return potsList;
    }

    public float getPots_X1() {
        return pots_X1;
    }

    public float getPots_X2() {
        return pots_X2;
    }

    public float getPots_Y1() {
        return pots_Y1;
    }

    public float getPots_Y2() {
        return pots_Y2;
    }

    public String getPots_number() {
        return pots_number;
    }

    public Object getPrList() {
        return PrList;
    }

    public String getReflg() {
        return reflg;
    }

    public String getSale_price() {
        // Maps null to "" so callers can print or compare without a null check. An empty string
        // passed to setSale_price comes back the same way, so the two cases cannot be told apart
        // here.
        return sale_price == null ? "" : sale_price;
    }

    public Object getSeries_name() {
        return series_name;
    }

    public String getSeries_number() {
        return series_number;
    }

    public Object getSub_name() {
        return sub_name;
    }

    public String getSub_number() {
        return sub_number;
    }

    public int getVinFlg() {
        return vinFlg;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShowAmount() {
        return isShowAmount;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    /**
     * Any int is accepted, including zero and negatives; no range is checked.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBrand_number(String brand_number) {
        this.brand_number = brand_number;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Stores the caller's list itself, null included, so the getter returns that same object.
     */
    public void setContentChildBeans(List<VinPartModel> contentChildBeans) {
        this.contentChildBeans = contentChildBeans;
    }

    public void setDescflag(String descflag) {
        this.descflag = descflag;
    }

    public void setDetailid(String detailid) {
        this.detailid = detailid;
    }

    public void setDisp_number(String disp_number) {
        this.disp_number = disp_number;
    }

    /**
     * Fields Exattr1 to Exattr20 start with a capital letter while the parameters do not, so the
     * bare name on the left always means the field, not the argument.
     */
    public void setExattr1(String exattr1) {
        Exattr1 = exattr1;
    }

    public void setExattr10(String exattr10) {
        Exattr10 = exattr10;
    }

    public void setExattr11(String exattr11) {
        Exattr11 = exattr11;
    }

    public void setExattr12(String exattr12) {
        Exattr12 = exattr12;
    }

    public void setExattr13(String exattr13) {
        Exattr13 = exattr13;
    }

    public void setExattr14(String exattr14) {
        Exattr14 = exattr14;
    }

    public void setExattr15(String exattr15) {
        Exattr15 = exattr15;
    }

    public void setExattr16(String exattr16) {
        Exattr16 = exattr16;
    }

    public void setExattr17(String exattr17) {
        Exattr17 = exattr17;
    }

    public void setExattr18(String exattr18) {
        Exattr18 = exattr18;
    }

    public void setExattr19(String exattr19) {
        Exattr19 = exattr19;
    }

    public void setExattr2(String exattr2) {
        Exattr2 = exattr2;
    }

    public void setExattr20(String exattr20) {
        Exattr20 = exattr20;
    }

    public void setExattr3(String exattr3) {
        Exattr3 = exattr3;
    }

    public void setExattr4(String exattr4) {
        Exattr4 = exattr4;
    }

    public void setExattr5(String exattr5) {
        Exattr5 = exattr5;
    }

    public void setExattr6(String exattr6) {
        Exattr6 = exattr6;
    }

    public void setExattr7(String exattr7) {
        Exattr7 = exattr7;
    }

    public void setExattr8(String exattr8) {
        Exattr8 = exattr8;
    }

    public void setExattr9(String exattr9) {
        Exattr9 = exattr9;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFunc_id(Object func_id) {
        this.func_id = func_id;
    }

    public void setFunc_name(Object func_name) {
        this.func_name = func_name;
    }

    public void setFunc_position_id(Object func_position_id) {
        this.func_position_id = func_position_id;
    }

    public void setImage_dispcode(String image_dispcode) {
        this.image_dispcode = image_dispcode;
    }

    public void setImage_grpgradenumber(String image_grpgradenumber) {
        this.image_grpgradenumber = image_grpgradenumber;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setImage_number(String image_number) {
        this.image_number = image_number;
    }

    public void setJump_flag(String jump_flag) {
        this.jump_flag = jump_flag;
    }

    public void setLockflag(String lockflag) {
        this.lockflag = lockflag;
    }

    public void setMain_name(Object main_name) {
        this.main_name = main_name;
    }

    public void setMain_number(String main_number) {
        this.main_number = main_number;
    }

    public void setModel_beginyear(String model_beginyear) {
        this.model_beginyear = model_beginyear;
    }

    public void setModel_body(Object model_body) {
        this.model_body = model_body;
    }

    public void setModel_displacement(Object model_displacement) {
        this.model_displacement = model_displacement;
    }

    public void setModel_endyear(String model_endyear) {
        this.model_endyear = model_endyear;
    }

    public void setModel_engine(Object model_engine) {
        this.model_engine = model_engine;
    }

    public void setModel_exattr1(Object model_exattr1) {
        this.model_exattr1 = model_exattr1;
    }

    public void setModel_relation(Object model_relation) {
        this.model_relation = model_relation;
    }

    public void setModel_transmission(Object model_transmission) {
        this.model_transmission = model_transmission;
    }

    public void setModelyear1(int modelyear1) {
        this.modelyear1 = modelyear1;
    }

    public void setModelyear2(int modelyear2) {
        this.modelyear2 = modelyear2;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPartImage(String partImage) {
        this.partImage = partImage;
    }

    /**
     * Null is ignored and leaves the current parts in place. Otherwise the existing list is
     * cleared and refilled, so the argument itself is never kept and later changes to it are not
     * seen. Passing the list returned by getPartList leaves it as it is.
     */
    public void setPartList(List<VinImageGroupPartListBean.ContentBean> partList) {
        // The identity check matters: calling clear() on the very list passed in would empty it
        // before addAll reads from it, leaving the record with no parts.
        if (partList != null && partList != this.partList) {
            this.partList.clear();
            // addAll copies references only, so the ContentBean objects themselves stay shared
            // with the caller's list, and changing one entry is seen in both places.
            this.partList.addAll(partList);
        }
    }

    public void setPart_engine(Object part_engine) {
        this.part_engine = part_engine;
    }

    public void setPart_flag(String part_flag) {
        this.part_flag = part_flag;
    }

    public void setPart_grpgrade(String part_grpgrade) {
        this.part_grpgrade = part_grpgrade;
    }

    public void setPart_grpnumber(String part_grpnumber) {
        this.part_grpnumber = part_grpnumber;
    }

    public void setPart_memo(String part_memo) {
        this.part_memo = part_memo;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public void setPart_name_cn(String part_name_cn) {
        this.part_name_cn = part_name_cn;
    }

    public void setPart_nation(Object part_nation) {
        this.part_nation = part_nation;
    }

    public void setPart_number(String part_number) {
        this.part_number = part_number;
    }

    public void setPart_other(Object part_other) {
        this.part_other = part_other;
    }

    public void setPart_photo(Object part_photo) {
        this.part_photo = part_photo;
    }

    public void setPart_purprice(double part_purprice) {
        this.part_purprice = part_purprice;
    }

    public void setPart_qty(String part_qty) {
        this.part_qty = part_qty;
    }

    public void setPart_remark(String part_remark) {
        this.part_remark = part_remark;
    }

    public void setPart_salprice(double part_salprice) {
        this.part_salprice = part_salprice;
    }

    public void setPart_transmission(Object part_transmission) {
        this.part_transmission = part_transmission;
    }

    public void setPart_vid(Object part_vid) {
        this.part_vid = part_vid;
    }

    public void setPartgroup_id(String partgroup_id) {
        this.partgroup_id = partgroup_id;
    }

    public void setPartgroup_name(String partgroup_name) {
        this.partgroup_name = partgroup_name;
    }

    public void setPnc_flag(String pnc_flag) {
        this.pnc_flag = pnc_flag;
    }

    public void setPotsImageBeans(List<PotsImageBean> potsImageBeans) {
        this.potsImageBeans = potsImageBeans;
    }

    public void setPotsList(List<Pots> potsList) {
        this.potsList = potsList;
    }

    public void setPots_X1(float pots_X1) {
        this.pots_X1 = pots_X1;
    }

    public void setPots_X2(float pots_X2) {
        this.pots_X2 = pots_X2;
    }

    public void setPots_Y1(float pots_Y1) {
        this.pots_Y1 = pots_Y1;
    }

    public void setPots_Y2(float pots_Y2) {
        this.pots_Y2 = pots_Y2;
    }

    public void setPots_number(String pots_number) {
        this.pots_number = pots_number;
    }

    public void setPrList(Object prList) {
        PrList = prList;
    }

    public void setReflg(String reflg) {
        this.reflg = reflg;
    }

    /**
     * Null is stored as given; getSale_price later reports it as an empty string.
     */
    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSeries_name(Object series_name) {
        this.series_name = series_name;
    }

    public void setSeries_number(String series_number) {
        this.series_number = series_number;
    }

    public void setShowAmount(boolean showAmount) {
        isShowAmount = showAmount;
    }

    public void setSub_name(Object sub_name) {
        this.sub_name = sub_name;
    }

    public void setSub_number(String sub_number) {
        this.sub_number = sub_number;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public void setVinFlg(int vinFlg) {
        this.vinFlg = vinFlg;
    }

    /**
     * Pairs one image string with its list of Pots markers. Both are stored and returned by
     * reference and read null until set.
     */
    public static class PotsImageBean implements Serializable{

        private String partImage;
        private List<Pots> pots;

        public String getPartImage() {
            return partImage;
        }

        public List<Pots> getPots() {
            return pots;
        }

        public void setPartImage(String partImage) {
            this.partImage = partImage;
        }

        public void setPots(List<Pots> pots) {
            this.pots = pots;
        }

    }
    /**
     * Holds one marker as two coordinate pairs, X1/Y1 and X2/Y2. Every value is 0.0f until set,
     * and any float is accepted, including negatives and NaN.
     */
    public static class Pots implements Serializable{

        private float pots_X2;
        private float pots_X1;
        private float pots_Y1;
        private float pots_Y2;

        public float getPots_X1() {
            return pots_X1;
        }

        public float getPots_X2() {
            return pots_X2;
        }

        public float getPots_Y1() {
            return pots_Y1;
        }

        public float getPots_Y2() {
            return pots_Y2;
        }

        public void setPots_X1(float pots_X1) {
            this.pots_X1 = pots_X1;
        }

        public void setPots_X2(float pots_X2) {
            this.pots_X2 = pots_X2;
        }

        public void setPots_Y1(float pots_Y1) {
            this.pots_Y1 = pots_Y1;
        }

        public void setPots_Y2(float pots_Y2) {
            this.pots_Y2 = pots_Y2;
        }
    }
}
