/*
 * Holds a printer listing. It extends BaseVO with a Content list in which each ContentBean pairs a
 * printer type string with a list of PrinterListBean entries. Each entry stores one printer's
 * name, address, merchant ids, flags and a selection state. The string getters of PrinterListBean
 * return "" for null fields, while both list getters return null when unset.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderPrinterListBean extends BaseVO{

    /**
     * The field name starts with a capital letter, so any mapping that matches by field name looks
     * for Content, not content; renaming it changes which key fills it.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String PrinterType;
        private List<PrinterListBean> PrinterList;

        /**
         * Returns null when no printer list was set, with no empty-list default, so callers must
         * check before iterating.
         */
        public List<PrinterListBean> getPrinterList() {
            return PrinterList;
        }

        public String getPrinterType() {
            return PrinterType;
        }

        public void setPrinterList(List<PrinterListBean> PrinterList) {
            this.PrinterList = PrinterList;
        }

        public void setPrinterType(String PrinterType) {
            this.PrinterType = PrinterType;
        }

        /**
         * One printer entry; every field except isSelect starts with a capital letter, and
         * isSelect is the only one whose accessors, isSelect and setSelect, drop the is prefix
         * from the property name.
         */
        public static class PrinterListBean {

            private String Address;
            private int Id;
            private boolean IsBarcode;
            private boolean IsBusiness;
            private boolean IsLogisticsTag;
            private boolean IsLogisticsXCRTag;
            /**
             * Kept as a String; this class does not parse or compare it as a time.
             */
            private String LastOnlineTime;
            private String MacAddress;
            private int MerchantId;
            private int ParentMerchantId;
            private String PrinterName;
            private String PrinterNamePy;
            /**
             * Held only on this object and false until setSelect(true) is called.
             */
            private boolean isSelect;

            /**
             * Returns "" when Address is null; the other string getters in this class follow the
             * same rule, so a printer with no name reads as an empty string.
             */
            public String getAddress() {
                return Address==null?"":Address;
            }

            public int getId() {
                return Id;
            }

            public String getLastOnlineTime() {
                return LastOnlineTime==null?"":LastOnlineTime;
            }

            public String getMacAddress() {
                return MacAddress==null?"":MacAddress;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public int getParentMerchantId() {
                return ParentMerchantId;
            }

            public String getPrinterName() {
                return PrinterName==null?"":PrinterName;
            }

            public String getPrinterNamePy() {
                return PrinterNamePy==null?"":PrinterNamePy;
            }

            public boolean isIsBarcode() {
                return IsBarcode;
            }

            public boolean isIsBusiness() {
                return IsBusiness;
            }

            public boolean isIsLogisticsTag() {
                return IsLogisticsTag;
            }

            public boolean isIsLogisticsXCRTag() {
                return IsLogisticsXCRTag;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setIsBarcode(boolean IsBarcode) {
                this.IsBarcode = IsBarcode;
            }

            public void setIsBusiness(boolean IsBusiness) {
                this.IsBusiness = IsBusiness;
            }

            public void setIsLogisticsTag(boolean IsLogisticsTag) {
                this.IsLogisticsTag = IsLogisticsTag;
            }

            public void setIsLogisticsXCRTag(boolean IsLogisticsXCRTag) {
                this.IsLogisticsXCRTag = IsLogisticsXCRTag;
            }

            public void setLastOnlineTime(String LastOnlineTime) {
                this.LastOnlineTime = LastOnlineTime;
            }

            public void setMacAddress(String MacAddress) {
                this.MacAddress = MacAddress;
            }

            public void setMerchantId(int MerchantId) {
                this.MerchantId = MerchantId;
            }

            public void setParentMerchantId(int ParentMerchantId) {
                this.ParentMerchantId = ParentMerchantId;
            }

            public void setPrinterName(String PrinterName) {
                this.PrinterName = PrinterName;
            }

            public void setPrinterNamePy(String PrinterNamePy) {
                this.PrinterNamePy = PrinterNamePy;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
