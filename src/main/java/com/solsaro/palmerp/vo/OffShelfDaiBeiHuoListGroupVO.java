/*
 * Holds ContentBean headers alongside an OrderCount int; each header carries merchant, company and
 * shelf ids and names and its own list of OffShelfDaibeihuoListNewVO.ContentBean entries. Each
 * header implements Letter, so it supplies a pinyin string, an index letter and a part alias; the
 * letter is reduced on read to one upper-case ASCII letter or "#". A header's list is created once
 * and never replaced: setList copies into it, so the caller's list and the header's stay separate
 * after the call.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.ArrayList;
import java.util.List;

public class OffShelfDaiBeiHuoListGroupVO extends BaseVO {

    private List<ContentBean> Content;
    private int OrderCount;
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public static class ContentBean implements Letter {
        private int AssCompanyId;
        private String AssCompanyName;
        private int DeliveryShelfId;
        private long MerchantId;
        private String MerchantName;
        private long ParentMerchantId;
        private String PinYin;
        private boolean HasPressing;
        private int PrepareProgressRate;


        private boolean isExpand;
        private boolean isSelect;
        private String letter;
        /**
         * Created empty with the bean and never reassigned, so getList never returns null.
         */
        private List<OffShelfDaibeihuoListNewVO.ContentBean> list = new ArrayList<>();

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        /**
         * Returns "" rather than null, so callers can compare or sort on it without a null check.
         * It reads PinYin, not the lower-case pinyin field.
         */
        public String getPinYin() {
            if (PinYin == null) {
                return "";
            }
            return PinYin;
        }

        public boolean isHasPressing() {
            return HasPressing;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        /**
         * Reads the lower-case pinyin field, which only setPinyin fills; setPinYin does not change
         * it. Unlike getPinYin, this returns null when the field is unset.
         */
        @Override
        public String getPinyin() {
            return pinyin;
        }

        // First letter upper-cased if it starts with a Latin letter, otherwise "#"
        private String getAlpha(String str) {
            if (str == null || str.equals("")) return "#";
            String c = String.valueOf(str.charAt(0)).toUpperCase();
            // Only ASCII A to Z count; a lower-case first letter qualifies after upper-casing, but
            // a Chinese or other first character gives "#". Example: "abc" gives "A", "9x" gives
            // "#".
            if (c.matches("[A-Z]")) {
                return c;
            } else {
                return "#";
            }
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public String getLetter() {
            // Writes the result back to the field, so the first call normalises the stored letter
            // for good. After setLetter("bus"), this returns "B" and the field now holds "B";
            // later calls return the same value because "B" and "#" map to themselves.
            return letter = getAlpha(letter);
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPinYin(String pinYin) {
            PinYin = pinYin;
        }

        public void setHasPressing(boolean hasPressing) {
            HasPressing = hasPressing;
        }

        public void setPrepareProgressRate(int prepareProgressRate) {
            PrepareProgressRate = prepareProgressRate;
        }

        public List<OffShelfDaibeihuoListNewVO.ContentBean> getList() {
            return list;
        }

        /**
         * Always null, whatever the header holds.
         */
        @Override
        public String getPartAliase() {
            return null;
        }

        public void setList(List<OffShelfDaibeihuoListNewVO.ContentBean> list) {
            // Skips null input, and skips the header's own list, since clearing that list first
            // would empty it before addAll could copy anything back. Example: setList(getList())
            // leaves the entries intact instead of wiping them.
            if (list != null && list != this.list) {
                this.list.clear();
                this.list.addAll(list);
            }
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        private String pinyin;
    }
}
