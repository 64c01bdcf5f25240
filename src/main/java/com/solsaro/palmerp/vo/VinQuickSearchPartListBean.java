/*
 * Wraps a list of ContentBean rows on top of BaseVO. Each row carries part, picture, group,
 * factory and price fields plus unfolded and amount-shown flags through plain getters and setters.
 * Each row also owns a partList of VinImageGroupPartListBean.ContentBean entries that setPartList
 * refills by copying, the same scheme VinPartModel uses. Only getPartList and setPartList in
 * ContentBean do more than read or write one field.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class VinQuickSearchPartListBean extends BaseVO {
    /**
     * Null until setContent runs, and stored by reference; unlike partList, its getter has no
     * empty-list fallback and can return null.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * The capitalized field name differs from the lowercase parameter, so the bare Content on the
     * left is the field.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {

        private String part_number;
        private String page_number;
        private String disp_number;
        private int fac_type;
        private String detail_id;
        private String series_number;
        private String part_name;
        private String pots_number;
        private String image_number;
        private String partgroup_name;
        private int real_flag;
        private String part_remark_1;
        private String part_remark_2;
        private double price_4s;
        /**
         * Amount is capitalized, but its accessors are getAmount and setAmount. Because the
         * setter's parameter is lowercase, the bare Amount there means the field.
         */
        private int Amount;
        private String partgroup_id;
        /**
         * Accessors for these flags are isUnfold/setUnfold and isShowAmount/setShowAmount, so by
         * JavaBeans naming the properties are unfold and showAmount.
         */
        private boolean isUnfold;//是否展开
        private int flag;
        /**
         * Created eagerly and only refilled by setPartList, never replaced, so through this
         * class's methods it is never null.
         */
        private List<VinImageGroupPartListBean.ContentBean> partList = new ArrayList<>();
        private boolean isShowAmount;//数量是否展开
        private String fac_number;
        private String fac_name;
        private int image_flag;

        public int getAmount() {
            return Amount;
        }

        public String getDetail_id() {
            return detail_id;
        }

        public String getDisp_number() {
            return disp_number;
        }

        public String getFac_name() {
            return fac_name;
        }

        public String getFac_number() {
            return fac_number;
        }

        public int getFac_type() {
            return fac_type;
        }

        public int getFlag() {
            return flag;
        }

        public int getImage_flag() {
            return image_flag;
        }

        public String getImage_number() {
            return image_number;
        }

        public String getPage_number() {
            return page_number;
        }

        public List<VinImageGroupPartListBean.ContentBean> getPartList() {
            // Returns the live list, so changes to the result change the row. A fresh list appears
            // only if the field was nulled by other means, and that list is not stored, so
            // anything added to it is lost.
            return partList == null ? new ArrayList<>() : partList;
        }

        public String getPart_name() {
            return part_name;
        }

        public String getPart_number() {
            return part_number;
        }

        public String getPart_remark_1() {
            return part_remark_1;
        }

        public String getPart_remark_2() {
            return part_remark_2;
        }

        public String getPartgroup_id() {
            return partgroup_id;
        }

        public String getPartgroup_name() {
            return partgroup_name;
        }

        public String getPots_number() {
            return pots_number;
        }

        public double getPrice_4s() {
            return price_4s;
        }

        public int getReal_flag() {
            return real_flag;
        }

        public String getSeries_number() {
            return series_number;
        }

        public boolean isShowAmount() {
            return isShowAmount;
        }

        public boolean isUnfold() {
            return isUnfold;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setDetail_id(String detail_id) {
            this.detail_id = detail_id;
        }

        public void setDisp_number(String disp_number) {
            this.disp_number = disp_number;
        }

        public void setFac_name(String fac_name) {
            this.fac_name = fac_name;
        }

        public void setFac_number(String fac_number) {
            this.fac_number = fac_number;
        }

        public void setFac_type(int fac_type) {
            this.fac_type = fac_type;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setImage_flag(int image_flag) {
            this.image_flag = image_flag;
        }

        public void setImage_number(String image_number) {
            this.image_number = image_number;
        }

        public void setPage_number(String page_number) {
            this.page_number = page_number;
        }

        /**
         * A null argument keeps the current entries. Otherwise the list is cleared, then the new
         * items are copied in; passing this object's own partList leaves it as it is.
         */
        public void setPartList(List<VinImageGroupPartListBean.ContentBean> partList) {
            // Returning on the same list is needed because clear() would empty it before addAll
            // could copy from it.
            if (partList == null || partList == this.partList) {
                return;
            }
            this.partList.clear();
            // Only references are copied, so each entry object stays shared with the caller's
            // list.
            this.partList.addAll(partList);
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public void setPart_number(String part_number) {
            this.part_number = part_number;
        }

        public void setPart_remark_1(String part_remark_1) {
            this.part_remark_1 = part_remark_1;
        }

        public void setPart_remark_2(String part_remark_2) {
            this.part_remark_2 = part_remark_2;
        }

        public void setPartgroup_id(String partgroup_id) {
            this.partgroup_id = partgroup_id;
        }

        public void setPartgroup_name(String partgroup_name) {
            this.partgroup_name = partgroup_name;
        }

        public void setPots_number(String pots_number) {
            this.pots_number = pots_number;
        }

        public void setPrice_4s(double price_4s) {
            this.price_4s = price_4s;
        }

        public void setReal_flag(int real_flag) {
            this.real_flag = real_flag;
        }

        public void setSeries_number(String series_number) {
            this.series_number = series_number;
        }

        public void setShowAmount(boolean showAmount) {
            isShowAmount = showAmount;
        }

        public void setUnfold(boolean unfold) {
            isUnfold = unfold;
        }
    }
}
