/*
 * Holds a count and a list of row objects, each a flat set of ids, strings, amounts and flags with
 * one getter and one setter per field. Setters store what they are given, and no method checks,
 * converts or derives a value from another. Six string getters in a row turn a null field into an
 * empty string, while the other string getters return null unchanged, so a caller has to know
 * which kind it is reading. Numeric and boolean fields that were never set read as 0, 0.0 or
 * false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleContractBackOutListBean extends BaseVO {


    /**
     * OrderCount is set separately from Content, and nothing here keeps it equal to
     * Content.size(), so a caller that changes one must update the other itself.
     */
    private int OrderCount;

    /**
     * Null until setContent is called. The getter returns this same list reference, not a copy, so
     * changes a caller makes to the returned list appear in this object.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Unlike several row getters, this one has no null guard: an unset list comes back as null, so
     * check for null before iterating.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }



    /**
     * Primitive fields start at 0, 0.0 or false and keep that value if nothing sets them, so a
     * zero id or fee cannot be told apart from one that was never supplied.
     */
    public static class ContentBean {


        private int AssCompanyId;
        private String CheckStatus;
        private int ContractId;
        private String ContractNo;
        private String ContractType;
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        private String LogisticsSettlementType;
        private int PartAmount;
        private int PartCount;

        private int AccountObjectId;
        private String AccountObjectType;
        private String AssCompanyName;
        private int ConsigneeUser;
        private String ConsigneeUserName;
        private double ContractFee;
        private String ContractStatus;
        private String ContractTime;
        private String Contractor;
        private String DistributionType;
        private String Handphone;
        private String InnerRemark;
        private String InvoiceType;
        private double LogisticsCostFee;
        private double LogisticsCostFeeCt;
        private int LogisticsId;
        private String LogisticsName;
        private boolean LogisticsShare;
        private int PackagePointId;
        private String PackagePointName;
        private double Rate;
        private String Remark;
        private int ReportHeaderId;
        private int SalesMan;
        private String SalesManName;
        private String SettlementType;
        private String Telephone;
        private double TotalFee;
        private String TrackingNumber;
        private String UpdateTime;
        private int UpdateUser;

        /**
         * These three are the only fields in the row whose setters assign without this., because
         * their lower-camel parameters do not shadow the capitalized field names. Renaming a
         * parameter to match its field would need this. added, or the field would stay unset.
         */
        private boolean ReturnOriginalWarehouse;
        private String ReturnType;
        private String AssCompanySaleNo;

        /**
         * The field is a primitive boolean, so this returns false when nothing set it. It uses the
         * get prefix, while isLogisticsShare uses is.
         */
        public boolean getReturnOriginalWarehouse() {
            return ReturnOriginalWarehouse;
        }

        public void setReturnOriginalWarehouse(boolean returnOriginalWarehouse) {
            ReturnOriginalWarehouse = returnOriginalWarehouse;
        }

        /**
         * Returns "" when the field is null, so callers can compare or concatenate without a null
         * check. An explicitly set empty string and an unset value look the same to them.
         */
        public String getReturnType() {
            return ReturnType==null?"":ReturnType;
        }

        public void setReturnType(String returnType) {
            ReturnType = returnType;
        }

        /**
         * Follows the same null-to-empty rule as getReturnType.
         */
        public String getAssCompanySaleNo() {
            return AssCompanySaleNo==null?"":AssCompanySaleNo;
        }

        public void setAssCompanySaleNo(String assCompanySaleNo) {
            AssCompanySaleNo = assCompanySaleNo;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        /**
         * ContractType reads as "" when unset, while getContractNo and getCheckStatus above return
         * null unchanged, so only some string getters can be used without a null check.
         */
        public String getContractType() {
            return ContractType==null?"":ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        /**
         * Times are kept as raw strings, and nothing here parses or checks their format, so
         * ordering or comparing them as dates needs parsing in the caller.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * CreateUser is an int id, and CreateUserName is a separate string set on its own, so
         * setting one does not update the other.
         */
        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        /**
         * A null value becomes "" here as well.
         */
        public String getLogisticsSettlementType() {
            return LogisticsSettlementType==null?"":LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        /**
         * PartAmount and PartCount are ints, unlike the double fee fields below, so they cannot
         * hold fractional values.
         */
        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public int getPartCount() {
            return PartCount;
        }

        public void setPartCount(int PartCount) {
            this.PartCount = PartCount;
        }


        public int getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(int AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        public void setConsigneeUser(int ConsigneeUser) {
            this.ConsigneeUser = ConsigneeUser;
        }

        /**
         * The name is null-guarded, but the ConsigneeUser id beside it is a primitive that reads 0
         * when unset.
         */
        public String getConsigneeUserName() {
            return ConsigneeUserName==null?"":ConsigneeUserName;
        }

        public void setConsigneeUserName(String ConsigneeUserName) {
            this.ConsigneeUserName = ConsigneeUserName;
        }

        /**
         * Fee and rate values are doubles, so arithmetic on them carries binary rounding: 0.1 +
         * 0.2 gives 0.30000000000000004. This matters when they are compared for equality or shown
         * without formatting.
         */
        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public String getContractor() {
            return Contractor;
        }

        public void setContractor(String Contractor) {
            this.Contractor = Contractor;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public String getHandphone() {
            return Handphone;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        /**
         * LogisticsCostFee and LogisticsCostFeeCt are two independent doubles, and nothing here
         * derives one from the other.
         */
        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public double getLogisticsCostFeeCt() {
            return LogisticsCostFeeCt;
        }

        public void setLogisticsCostFeeCt(double LogisticsCostFeeCt) {
            this.LogisticsCostFeeCt = LogisticsCostFeeCt;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        /**
         * This is the only boolean getter in the row with the is prefix, while
         * getReturnOriginalWarehouse uses get, so callers must use each name exactly as written.
         */
        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        public void setLogisticsShare(boolean LogisticsShare) {
            this.LogisticsShare = LogisticsShare;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        /**
         * Rate is stored as given, and nothing here applies it to ContractFee or TotalFee.
         */
        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public String getRemark() {
            return Remark;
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

        /**
         * The SalesMan id and SalesManName are set separately, and nothing here keeps them
         * matched.
         */
        public int getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(int SalesMan) {
            this.SalesMan = SalesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        /**
         * TrackingNumber is the sixth and last null-to-empty getter in the row. getUpdateTime and
         * the other remaining string getters can return null.
         */
        public String getTrackingNumber() {
            return TrackingNumber==null?"":TrackingNumber;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }


    }
}
