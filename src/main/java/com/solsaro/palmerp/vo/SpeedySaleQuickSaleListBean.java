/*
 * Carries a count and a list of ContentBean records. Each record is a flat set of order, contract,
 * invoice, logistics and user fields with getters and setters and no other logic. Values go in
 * through the setters and come out through the getters, and nothing in the file computes or checks
 * them. Most String getters turn a null field into an empty string, but five return the field
 * unchanged. Every numeric and boolean getter returns the Java default (0, 0.0 or false) when
 * nothing was set.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class SpeedySaleQuickSaleListBean extends BaseVO{

    /**
     * Set only through setOrderCount and never derived from Content, so it can differ from
     * Content.size(): a count of 40 with 20 items in the list is accepted.
     */
    private int OrderCount;
    /**
     * Stays null until setContent is called, and getContent returns this same list reference, so
     * changes made through the returned list are seen by this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list as given, without copying; passing null makes getContent return
     * null again.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Any int is accepted, including negative values; no range check is made.
     */
    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * One record in the list. Because it implements Serializable and declares no serialVersionUID,
     * its serial identity is computed from the class structure. Adding, removing or renaming a
     * field here changes that identity, and serialized data written with the old set of fields can
     * then no longer be read back.
     */
    public static class ContentBean implements Serializable {

        /**
         * The only long field; every other identifier in this record is an int, so only this one
         * can hold values above Integer.MAX_VALUE (2147483647).
         */
        private long BelongerId;
        /**
         * Times are kept as plain strings in whatever form the setter received, and nothing here
         * parses or checks their format.
         */
        private String CreateTime;
        private String UpdateTime;
        private int CreateUser;
        private String CreateUserName;
        private int UpdateUser;
        private int ContractId;
        private String ContractNo;
        private int AccountObjectId;
        private String AccountObjectType;
        private String SettlementType;
        private int SalesMan;
        private String SalesManName;
        private String DistributionType;
        private String DistributionLevel;
        private String DistributionTime;
        private String InvoiceType;
        /**
         * TotalFee, Rate, LogisticsCostFeeCt and ContractFee are doubles, so arithmetic on them
         * carries binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double TotalFee;
        private String Remark;
        private String AssCompanyName;
        private int AssCompanyId;
        /**
         * The Is... boolean fields are read through getters that do not double the prefix
         * (isChain, isContainInvoiceCost, isTempHangup, isQuicksaleManger) and written through
         * setters without Is. JavaBeans introspection therefore sees the properties chain,
         * containInvoiceCost, tempHangup and quicksaleManger rather than isChain and the like.
         */
        private boolean IsChain;
        private int ReportHeaderId;
        /**
         * An int, unlike Rate which is a double, so it cannot hold a fractional value.
         */
        private int InvoiceCostRate;
        private double Rate;
        private boolean IsContainInvoiceCost;
        private double LogisticsCostFeeCt;
        private boolean IsTempHangup;
        private int ReceiveUser;
        private int ConsigneeUser;
        private boolean IsQuicksaleManger;
        private double ContractFee;
        private String ContractType;
        private int PartCount;
        private String ExecutivePriceType;
        private String AssCompanySaleNo;
        private String ContractStatus;
        private String CheckStatus;
        private String PaymentRemark;
        private String LogisticsFeePaymentType;
        private String InnerRemark;
        private String SourceType;
        private String ContractTime;
        private String Telephone;
        private String Handphone;
        private int LogisticsId;
        private String Contractor;
        private String LogisticsName;
        private boolean LogisticsShare;
        private String LogisticsSettlementType;
        private String InvoiceTypeName;
        private String SaleClass;
        private int PackagePointId;
        private String PackagePointName;
        /**
         * These three fields start with a lower-case letter, unlike the others in this record, and
         * anything that refers to fields by exact name (including the serialized form) must use
         * this spelling.
         */
        private String receiveUserphone;
        private String receiveUserName;
        private String settlementName;
        private String ConsigneeUserName;

        public long getBelongerId() {
            return BelongerId;
        }

        public String getCreateTime() {
            // A null field is returned as an empty string: a never-set CreateTime reads as "", and
            // one set to "abc" reads as "abc". Most String getters below follow the same pattern,
            // so callers cannot tell an unset value from one set to "".
            return CreateTime==null?"":CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime==null?"":UpdateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName==null?"":CreateUserName;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public int getContractId() {
            return ContractId;
        }

        public String getContractNo() {
            return ContractNo==null?"":ContractNo;
        }

        public int getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectType() {
            return AccountObjectType==null?"":AccountObjectType;
        }

        public String getSettlementType() {
            return SettlementType==null?"":SettlementType;
        }

        public int getSalesMan() {
            return SalesMan;
        }

        public String getSalesManName() {
            return SalesManName==null?"":SalesManName;
        }

        public String getDistributionType() {
            return DistributionType==null?"":DistributionType;
        }

        public String getDistributionLevel() {
            return DistributionLevel==null?"":DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime==null?"":DistributionTime;
        }

        public String getInvoiceType() {
            return InvoiceType==null?"":InvoiceType;
        }

        /**
         * Returns 0.0 when never set, which reads the same as a real zero total.
         */
        public double getTotalFee() {
            return TotalFee;
        }

        public String getRemark() {
            return Remark==null?"":Remark;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName==null?"":AssCompanyName;
        }

        public boolean isChain() {
            return IsChain;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public int getInvoiceCostRate() {
            return InvoiceCostRate;
        }

        public double getRate() {
            return Rate;
        }

        public boolean isContainInvoiceCost() {
            return IsContainInvoiceCost;
        }

        public double getLogisticsCostFeeCt() {
            return LogisticsCostFeeCt;
        }

        public boolean isTempHangup() {
            return IsTempHangup;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        public boolean isQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public String getContractType() {
            return ContractType==null?"":ContractType;
        }

        public int getPartCount() {
            return PartCount;
        }

        /**
         * Unlike its neighbours, returns the field unchanged, so a never-set value comes back as
         * null and callers must check it before calling methods on it.
         */
        public String getExecutivePriceType() {
            return ExecutivePriceType;
        }

        public String getAssCompanySaleNo() {
            return AssCompanySaleNo==null?"":AssCompanySaleNo;
        }

        public String getContractStatus() {
            return ContractStatus==null?"":ContractStatus;
        }

        public String getCheckStatus() {
            return CheckStatus==null?"":CheckStatus;
        }

        public String getPaymentRemark() {
            return PaymentRemark==null?"":PaymentRemark;
        }

        /**
         * Also returns null when unset, as getExecutivePriceType does.
         */
        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public String getInnerRemark() {
            return InnerRemark==null?"":InnerRemark;
        }

        /**
         * Also returns null when unset, with no empty-string fallback.
         */
        public String getSourceType() {
            return SourceType;
        }

        public String getContractTime() {
            return ContractTime==null?"":ContractTime;
        }

        public String getTelephone() {
            return Telephone==null?"":Telephone;
        }

        public String getHandphone() {
            return Handphone==null?"":Handphone;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getContractor() {
            return Contractor==null?"":Contractor;
        }

        public String getLogisticsName() {
            return LogisticsName==null?"":LogisticsName;
        }

        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType==null?"":LogisticsSettlementType;
        }

        /**
         * Also returns null when unset, while getInvoiceType maps null to "".
         */
        public String getInvoiceTypeName() {
            return InvoiceTypeName;
        }

        /**
         * Also returns null when unset, with no empty-string fallback.
         */
        public String getSaleClass() {
            return SaleClass;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName==null?"":PackagePointName;
        }

        public String getReceiveUserName() {
            return receiveUserName==null?"":receiveUserName;
        }

        public String getSettlementName() {
            return settlementName==null?"":settlementName;
        }

        public String getConsigneeUserName() {
            return ConsigneeUserName==null?"":ConsigneeUserName;
        }

        public String getReceiveUserphone() {
            return receiveUserphone==null?"":receiveUserphone;
        }

        /**
         * Setters store their argument as given, with no null, range or format check. A null
         * String stored here is later read back as "" by most getters, but as null by the five
         * that return the field unchanged.
         */
        public void setBelongerId(long BelongerId) {
            this.BelongerId = BelongerId;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setAccountObjectId(int AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public void setSalesMan(int SalesMan) {
            this.SalesMan = SalesMan;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        /**
         * Writes IsChain. The method name drops the Is prefix so that it pairs with isChain as one
         * bean property.
         */
        public void setChain(boolean IsChain) {
            this.IsChain = IsChain;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public void setInvoiceCostRate(int InvoiceCostRate) {
            this.InvoiceCostRate = InvoiceCostRate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public void setContainInvoiceCost(boolean IsContainInvoiceCost) {
            this.IsContainInvoiceCost = IsContainInvoiceCost;
        }

        public void setLogisticsCostFeeCt(double LogisticsCostFeeCt) {
            this.LogisticsCostFeeCt = LogisticsCostFeeCt;
        }

        /**
         * The parameter drops the Is prefix, but this.IsTempHangup still names the field, so the
         * assignment is unambiguous.
         */
        public void setTempHangup(boolean TempHangup) {
            this.IsTempHangup = TempHangup;
        }

        public void setReceiveUser(int ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public void setConsigneeUser(int ConsigneeUser) {
            this.ConsigneeUser = ConsigneeUser;
        }

        public void setQuicksaleManger(boolean QuicksaleManger) {
            this.IsQuicksaleManger = QuicksaleManger;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public void setPartCount(int PartCount) {
            this.PartCount = PartCount;
        }

        public void setExecutivePriceType(String ExecutivePriceType) {
            this.ExecutivePriceType = ExecutivePriceType;
        }

        public void setAssCompanySaleNo(String AssCompanySaleNo) {
            this.AssCompanySaleNo = AssCompanySaleNo;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setPaymentRemark(String PaymentRemark) {
            this.PaymentRemark = PaymentRemark;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setContractor(String Contractor) {
            this.Contractor = Contractor;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setLogisticsShare(boolean LogisticsShare) {
            this.LogisticsShare = LogisticsShare;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public void setInvoiceTypeName(String InvoiceTypeName) {
            this.InvoiceTypeName = InvoiceTypeName;
        }

        public void setSaleClass(String SaleClass) {
            this.SaleClass = SaleClass;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setReceiveUserName(String receiveUserName) {
            this.receiveUserName = receiveUserName;
        }

        public void setSettlementName(String settlementName) {
            this.settlementName = settlementName;
        }

        /**
         * The parameter starts with a lower-case letter, so it does not shadow the field
         * ConsigneeUserName and the assignment works without this. Renaming the parameter to the
         * field's exact spelling would make it assign to itself and leave the field unchanged.
         */
        public void setConsigneeUserName(String consigneeUserName) {
            ConsigneeUserName = consigneeUserName;
        }

        public void setReceiveUserphone(String receiveUserphone) {
            this.receiveUserphone = receiveUserphone;
        }
    }
}
