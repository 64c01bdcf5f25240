/*
 * Holds a list of warehouse position records plus an OrderCount. The nested ContentBean implements
 * Letter: its getPartAliase returns PositionName, and getLetter reduces the stored letter to one
 * capital or "#", writing the result back. Unlike WareHousePartListVO, getAlpha here upper-cases
 * the whole value rather than its first character, so only a value that is itself a single letter
 * A to Z survives.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.List;

public class WareHouseStockListVO extends BaseVO {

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

    public static class ContentBean implements Letter {

        private int PositionId;
        private String PositionName;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Overwritten by getLetter with "#" or a single capital letter.
         */
        private String letter;
        private String pinyin;

        /**
         * Upper-cases the whole string and tests it against a one-character pattern. So "b" gives
         * "B", but "ab" or "Bx" gives "#", as does null or an empty string.
         */
        private String getAlpha(String str) {
            if (str == null || str.equals("")) {
                return "#";
            }
            String alpha = str.toUpperCase();
            // 是否是26个字母里的
            if (alpha.matches("[A-Z]")) {
                return alpha;
            }
            return "#";
        }

        @Override
        public String getLetter() {
            letter = getAlpha(letter);
            return letter;
        }

        /**
         * Answers the Letter alias with PositionName, so the alias and getPositionName return the
         * same value.
         */
        @Override
        public String getPartAliase() {
            return PositionName;
        }

        @Override
        public String getPinyin() {
            return pinyin;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
