/*
 * Carries a count and a list of ContentBean records, each holding an id, a name and two pinyin
 * strings. Each record implements Letter, so its name, pinyin and an index letter can be read
 * through that interface. getLetter normalizes the stored letter on every call and writes the
 * result back to the field.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.List;

public class SpotgoodsCustomListVO extends BaseVO {

    private int OrderCount;
    private List<ContentBean> Content;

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

    public static class ContentBean implements Letter {

        private int Id;
        private String Name;
        /**
         * PinYin and pinyin are separate fields whose names differ only in case: setPinYin and
         * getPinYin use the first, and setPinyin and getPinyin use the second.
         */
        private String PinYin;

        /**
         * 简拼
         */
        private String pinyin;
        /**
         * 字母
         */
        private String letter;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPinYin() {
            return PinYin==null?"":PinYin;
        }

        @Override
        public String getPartAliase() {
            // Returns Name, so the interface's part alias is the same value that getName returns.
            return Name;
        }

        @Override
        public String getPinyin() {
            return pinyin;
        }

        @Override
        public String getLetter() {
            // Normalizes and then stores, so after the first call the field holds either one
            // upper-case letter or "#".
            letter = getAlpha(letter);
            return letter;
        }

        /**
         * 校验拼音的首字母是否有效
         */
        private String getAlpha(String alpha){
            if(null==alpha)
                return "#";
            if(alpha.equals(""))
                return "#";

            alpha = alpha.toUpperCase();

            // matches requires the whole string to fit, so only a single letter passes: "b" gives
            // "B", while "bc" and "3" give "#".
            if(alpha.matches("[A-Z]"))
                return alpha;
            return "#";
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

    }
}
