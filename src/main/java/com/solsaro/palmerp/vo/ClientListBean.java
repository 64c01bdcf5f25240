/*
 * Carries a list of client or company records. The outer class extends BaseVO and holds a list of
 * ContentBean. Each ContentBean holds one company's identity, contact details, region codes and
 * names, logistics choices, supplier-side and customer-side terms, and permission flags. Every
 * method is an accessor, and nothing is derived from other fields. Most String getters turn a null
 * field into an empty string, but a few return the field as stored and can yield null.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class ClientListBean extends BaseVO {
    /**
     * Null until set. getContent returns this same list, so callers that modify the result modify
     * this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        // Assigns without this. because the lowercase parameter does not shadow the field. The
        // list is stored by reference, not copied.
        Content = content;
    }

    /**
     * Implements Serializable so entries can go through Java serialization. Every field is a
     * primitive or a String, and both are serializable, so an entry's whole state is written.
     */
    public static class ContentBean implements Serializable {

        /**
         * Declared apart from the other fields and typed long, while the other ids here are int.
         * Its accessors sit at the end of the class. An unset value reads as 0.
         */
        private long CustomerSaleman;

        private int MerchantId;
        private int ParentMerchantId;
        private String AssCompanyName;
        private String IdentificationNum;
        /**
         * AssDebt, like the invoice rates and credits below, is a double that is stored and
         * returned exactly as set, with no rounding, sign or range check.
         */
        private double AssDebt;
        /**
         * Each region level is kept twice: as an int code (City, Province, District) and as a
         * separate name string. Nothing keeps a code and its name in step, so setting one leaves
         * the other unchanged.
         */
        private int City;
        private String CityName;
        private String Contractor;
        private String Handphone;
        private String InternalCode;
        private int LogisticsId;
        private String LogisticsName;
        private String Remark;
        private int ReportHeaderId;
        private String AssCompanyType;
        private int Province;
        private String ProvinceName;
        private String Telephone;
        private String AssCompanyFullName;
        private String Address;
        private int District;
        private String DistrictName;
        /**
         * Supplier-side and customer-side settings come in parallel pairs: logistics, settlement
         * type, payment, invoice type, invoice rate and credit. Each field is stored independently
         * of its partner.
         */
        private int SupplierLogisticsId;
        private String SupplierLogisticsName;
        private String SupplierDistribution;
        private String LogisticsDistribution;
        private String SupplierSettlementType;
        private String CustomerSettlementType;
        private String SupplierPayment;
        private String CustomerPayment;
        private String LogisticsFeePaymentType;
        private String SupplierInvoiceType;
        private String CustomerInvoiceType;
        private double SupplierInvoiceRate;
        private double CustomerInvoiceRate;
        private double SupplierCredit;
        private double CustomerCredit;
        private String CustomerPricePro;
        /**
         * Flags default to false. IsChain is read and written through isChain and setChain with
         * the Is prefix dropped, while CanModifyName and CanModifyInfo keep their full names after
         * is.
         */
        private boolean IsChain;
        private boolean CanModifyName;
        private boolean CanModifyInfo;
        /**
         * AssCompanyId is an int id kept separately from MerchantId and ParentMerchantId. None of
         * them is derived from another here.
         */
        private int AssCompanyId;

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getAssCompanyName() {
            // Returns "" for a null name, so a record with no AssCompanyName set reads as ""
            // rather than null. The setter still stores null as given.
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public String getIdentificationNum() {
            return IdentificationNum == null ? "" : IdentificationNum;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public double getAssDebt() {
            // Plain double read. A debt never set reads as 0.0, the same as an explicit zero.
            return AssDebt;
        }

        public void setAssDebt(double AssDebt) {
            this.AssDebt = AssDebt;
        }

        public int getCity() {
            return City;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public String getCityName() {
            return CityName == null ? "" : CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getContractor() {
            return Contractor == null ? "" : Contractor;
        }

        public void setContractor(String Contractor) {
            this.Contractor = Contractor;
        }

        public String getHandphone() {
            return Handphone == null ? "" : Handphone;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public String getInternalCode() {
            // Returns the field unchanged, so an unset InternalCode comes back as null, unlike the
            // neighbouring String getters.
            return InternalCode;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public String getAssCompanyType() {
            return AssCompanyType == null ? "" : AssCompanyType;
        }

        public void setAssCompanyType(String AssCompanyType) {
            this.AssCompanyType = AssCompanyType;
        }

        public int getProvince() {
            return Province;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public String getProvinceName() {
            return ProvinceName == null ? "" : ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getTelephone() {
            return Telephone == null ? "" : Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getAssCompanyFullName() {
            return AssCompanyFullName == null ? "" : AssCompanyFullName;
        }

        public void setAssCompanyFullName(String AssCompanyFullName) {
            this.AssCompanyFullName = AssCompanyFullName;
        }

        public String getAddress() {
            return Address == null ? "" : Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getDistrict() {
            return District;
        }

        public void setDistrict(int District) {
            this.District = District;
        }

        public String getDistrictName() {
            return DistrictName == null ? "" : DistrictName;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public int getSupplierLogisticsId() {
            return SupplierLogisticsId;
        }

        public void setSupplierLogisticsId(int SupplierLogisticsId) {
            this.SupplierLogisticsId = SupplierLogisticsId;
        }

        public String getSupplierLogisticsName() {
            // There is no null-to-empty mapping here or in getSupplierDistribution, so callers get
            // null when the value is unset.
            return SupplierLogisticsName;
        }

        public void setSupplierLogisticsName(String SupplierLogisticsName) {
            this.SupplierLogisticsName = SupplierLogisticsName;
        }

        public String getSupplierDistribution() {
            return SupplierDistribution;
        }

        public void setSupplierDistribution(String SupplierDistribution) {
            this.SupplierDistribution = SupplierDistribution;
        }

        public String getLogisticsDistribution() {
            // LogisticsDistribution is mapped from null to "", unlike SupplierDistribution just
            // above it.
            return LogisticsDistribution == null ? "" : LogisticsDistribution;
        }

        public void setLogisticsDistribution(String LogisticsDistribution) {
            this.LogisticsDistribution = LogisticsDistribution;
        }

        public String getSupplierSettlementType() {
            return SupplierSettlementType == null ? "" : SupplierSettlementType;
        }

        public void setSupplierSettlementType(String SupplierSettlementType) {
            this.SupplierSettlementType = SupplierSettlementType;
        }

        public String getCustomerSettlementType() {
            return CustomerSettlementType == null ? "" : CustomerSettlementType;
        }

        public void setCustomerSettlementType(String CustomerSettlementType) {
            this.CustomerSettlementType = CustomerSettlementType;
        }

        public String getSupplierPayment() {
            return SupplierPayment == null ? "" : SupplierPayment;
        }

        public void setSupplierPayment(String SupplierPayment) {
            this.SupplierPayment = SupplierPayment;
        }

        public String getCustomerPayment() {
            return CustomerPayment == null ? "" : CustomerPayment;
        }

        public void setCustomerPayment(String CustomerPayment) {
            this.CustomerPayment = CustomerPayment;
        }

        public String getLogisticsFeePaymentType() {
            // Also returns null when unset, unlike the payment getters around it, which return "".
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public String getSupplierInvoiceType() {
            return SupplierInvoiceType == null ? "" : SupplierInvoiceType;
        }

        public void setSupplierInvoiceType(String SupplierInvoiceType) {
            this.SupplierInvoiceType = SupplierInvoiceType;
        }

        public String getCustomerInvoiceType() {
            return CustomerInvoiceType == null ? "" : CustomerInvoiceType;
        }

        public void setCustomerInvoiceType(String CustomerInvoiceType) {
            this.CustomerInvoiceType = CustomerInvoiceType;
        }

        public double getSupplierInvoiceRate() {
            // A rate never set reads as 0.0, indistinguishable from an explicit zero. No range is
            // enforced, so negative or very large values are kept as given.
            return SupplierInvoiceRate;
        }

        public void setSupplierInvoiceRate(double SupplierInvoiceRate) {
            this.SupplierInvoiceRate = SupplierInvoiceRate;
        }

        public double getCustomerInvoiceRate() {
            return CustomerInvoiceRate;
        }

        public void setCustomerInvoiceRate(double CustomerInvoiceRate) {
            this.CustomerInvoiceRate = CustomerInvoiceRate;
        }

        public double getSupplierCredit() {
            return SupplierCredit;
        }

        public void setSupplierCredit(double SupplierCredit) {
            this.SupplierCredit = SupplierCredit;
        }

        public double getCustomerCredit() {
            // Returns the stored credit unchanged. Nothing here compares it against AssDebt.
            return CustomerCredit;
        }

        public void setCustomerCredit(double CustomerCredit) {
            this.CustomerCredit = CustomerCredit;
        }

        public String getCustomerPricePro() {
            // CustomerPricePro reads as "" when null, following the usual mapping.
            return CustomerPricePro == null ? "" : CustomerPricePro;
        }

        public void setCustomerPricePro(String CustomerPricePro) {
            this.CustomerPricePro = CustomerPricePro;
        }

        public boolean isChain() {
            return IsChain;
        }

        public void setChain(boolean IsChain) {
            this.IsChain = IsChain;
        }

        public boolean isCanModifyName() {
            // Reads CanModifyName under its full name. It is false unless set, so an entry with no
            // flags set reads as not modifiable through this accessor.
            return CanModifyName;
        }

        public void setCanModifyName(boolean CanModifyName) {
            this.CanModifyName = CanModifyName;
        }

        public boolean isCanModifyInfo() {
            return CanModifyInfo;
        }

        public void setCanModifyInfo(boolean CanModifyInfo) {
            this.CanModifyInfo = CanModifyInfo;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public long getCustomerSaleman() {
            // Returns the long value. It is 0 when never set.
            return CustomerSaleman;
        }

        public void setCustomerSaleman(long customerSaleman) {
            // Assigns without this. because the lowercase parameter name does not shadow
            // CustomerSaleman.
            CustomerSaleman = customerSaleman;
        }
    }
}
