/*
 * Holds a list of part records plus an OrderCount, each record carrying brand, part number, alias
 * and spec fields. The nested ContentBean implements Letter through getLetter, getPinyin and
 * getPartAliase. getLetter turns whatever setLetter stored into a single capital letter or "#" and
 * writes that result back into the field. The list and the count are set independently, and
 * nothing here ties OrderCount to the list size.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.List;

public class WareHousePartListVO extends BaseVO {

    /**
     * Null until setContent is called; the outer class never creates the list itself.
     */
    private List<ContentBean> Content;
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean implements Letter{

        private int BrandId;
        private String BrandName;
        private String PartAliase;
        private int PartId;
        private String PartNum;
        private String Spec;

        /**
         * Holds the raw value given to setLetter until the first getLetter call, which overwrites
         * it with the one-character result.
         */
        private String letter;//字母
        private String pinyin;

        /**
         * Checks only the first character. A null or empty value gives "#". A value starting with
         * a letter gives that first letter upper-cased, so "abc" gives "A". Any other
         * start, such as a digit or a Chinese character, gives "#".
         */
        private String getAlpha(String str) {
            if (str == null || str.equals("")) {
                return "#";
            }
            String alpha = str.charAt(0) + "";
            alpha = alpha.toUpperCase();
            // 是否是26个字母里的
            if (alpha.matches("[A-Z]")) {
                return alpha;
            }
            return "#";
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        /**
         * Because the result is stored back, later calls see "A" or "#" again and return the same
         * answer; a letter that was never set also yields "#".
         */
        @Override
        public String getLetter() {
            letter =  getAlpha(letter);
            return letter;
        }

        /**
         * Serves the part alias as the Letter alias text.
         */
        @Override
        public String getPartAliase() {
            return PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNum() {
            return PartNum;
        }

        @Override
        public String getPinyin() {
            return pinyin;
        }

        public String getSpec() {
            return Spec;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setPartNum(String PartNum) {
            this.PartNum = PartNum;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }
    }
}
