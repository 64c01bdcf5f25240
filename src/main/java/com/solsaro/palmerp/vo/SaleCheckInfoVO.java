/*
 * Holds a single sales check record: a ContentBean with a sale's amounts, tax rate, profit,
 * customer, salesperson and company, plus the finance and business check flags, times, users and
 * remarks, inside a BaseVO subclass. Every accessor only reads or writes one field, so nothing
 * here is computed. TotalFee, GrossProfit and GrossProfitRate hold whatever was stored, and
 * nothing checks that they agree with ContractFee, Rate or the cost fields.
 */
package com.solsaro.palmerp.vo;

public class SaleCheckInfoVO extends BaseVO {

    /**
     * Stays null until setContent is called, so code reading the record checks getContent() first.
     * The getter returns this same object, so changes made through it are seen by every holder of
     * this wrapper.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * A static nested class, so instances can be created without an outer SaleCheckInfoVO. Its
     * numeric and boolean fields default to 0 and false, so an id of 0 or a false flag looks the
     * same as a value that was never set. Its String and Object fields default to null.
     */
    public static class ContentBean {
//业务id
        private long BusinessId;
        //业务单号
        private String BusinessNo;
        //金额
        private double ContractFee;
        //税率
        private double Rate;
        //总金额
        private double TotalFee;
        //毛利
        private double GrossProfit;
        //毛利率
        private double GrossProfitRate;
        //物流id
        private int LogisticsId;
        //销售员
        private long SalesMan;
        //客户id
        private long AccountObjectId;
        //结算方式
        private String SettlementType;
        //发票类型
        private String InvoiceType;
        /**
         * Held separately from AssCompanyName. Setting one never updates the other, so both must
         * be set together to stay consistent.
         */
        private long AssCompanyId;
        //成本金额
        private double ContractCostFee;
        //总成本
        private double TotalCostFee;
        //财务复核状态R
        private boolean FinanceCheckStatusR;
        //财务复核状态
        private boolean FinanceCheckStatusS;
        //业务复核状态R
        private boolean BusinessCheckStatusR;
        //业务复核状态
        private boolean BusinessCheckStatusS;
        //复核标识
        private int CheckFlg;
        //财务复核时间
        private String FinanceCheckTime;
        //财务复核人
        private String FinanceCheckUser;
        //财务备注
        private String FinanceCheckRemark;
        //业务复核时间
        private String BusinessCheckTime;
        //业务复核人
        private String BusinessCheckUser;
        //业务备注
        private String BusinessCheckRemark;
        //审核状态
        private String CheckStatus;
        //创建时间
        private String CreateTime;
        //是否临时挂起
        private boolean IsTempHangup;
        //审核人
        private Object CheckUserName;
        //审核时间
        private Object CheckTime;
        /**
         * Kept apart from the numeric SalesMan id; nothing here looks one up from the other.
         */
        private String SalesManName;
        //客户名称
        private String AccountObjectName;
        //客户类型
        private String AccountObjectType;
        //业务类型
        private String ContractType;
        //是否低价
        private boolean IsLowPrice;
        //是否快速销售经理
        private boolean IsQuicksaleManger;
        /**
         * Null until set, like every String field in this class; no getter here substitutes an
         * empty string.
         */
        private String CreateUserName;
        private String AssCompanyName;
        //是否结账
        private boolean IsSettlement;
        //是否临时收款
        private boolean IsCollectionTmp;
        //是否欠款
        private boolean IsCredit;
        //是否临时欠款
        private boolean IsCreditTmp;
        //是否逾期
        private boolean IsOverdue;
        //状态
        private String ContractStatus;

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        /**
         * Money values are doubles, so sums of them carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Callers comparing or displaying amounts should round first.
         */
        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        /**
         * TotalFee is not derived here: setting ContractFee to 100 and Rate to 0.13 leaves
         * TotalFee unchanged, at 0 if it was never set.
         */
        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public double getGrossProfit() {
            return GrossProfit;
        }

        public void setGrossProfit(double GrossProfit) {
            this.GrossProfit = GrossProfit;
        }

        /**
         * GrossProfitRate is stored as given. The code does not fix whether it is a fraction or a
         * percentage, and it does not recompute it from GrossProfit and TotalFee.
         */
        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(long SalesMan) {
            this.SalesMan = SalesMan;
        }

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(long AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
        }

        /**
         * TotalCostFee and ContractCostFee are independent fields, just as TotalFee and
         * ContractFee are; neither setter touches the other.
         */
        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public void setTotalCostFee(double TotalCostFee) {
            this.TotalCostFee = TotalCostFee;
        }

        /**
         * The R and S flags for finance and business checks are four separate booleans. Setting
         * one leaves the others as they were, and all start false.
         */
        public boolean isFinanceCheckStatusR() {
            return FinanceCheckStatusR;
        }

        public void setFinanceCheckStatusR(boolean FinanceCheckStatusR) {
            this.FinanceCheckStatusR = FinanceCheckStatusR;
        }

        public boolean isFinanceCheckStatusS() {
            return FinanceCheckStatusS;
        }

        public void setFinanceCheckStatusS(boolean FinanceCheckStatusS) {
            this.FinanceCheckStatusS = FinanceCheckStatusS;
        }

        public boolean isBusinessCheckStatusR() {
            return BusinessCheckStatusR;
        }

        public void setBusinessCheckStatusR(boolean BusinessCheckStatusR) {
            this.BusinessCheckStatusR = BusinessCheckStatusR;
        }

        public boolean isBusinessCheckStatusS() {
            return BusinessCheckStatusS;
        }

        public void setBusinessCheckStatusS(boolean BusinessCheckStatusS) {
            this.BusinessCheckStatusS = BusinessCheckStatusS;
        }

        /**
         * CheckFlg is a plain int with no range check; any value, including a negative one, is
         * stored and returned unchanged.
         */
        public int getCheckFlg() {
            return CheckFlg;
        }

        public void setCheckFlg(int CheckFlg) {
            this.CheckFlg = CheckFlg;
        }

        /**
         * Check and create times are kept as Strings with no parsing or format check. An
         * unparsable value is stored as is, and any date handling happens in the caller.
         */
        public String getFinanceCheckTime() {
            return FinanceCheckTime;
        }

        public void setFinanceCheckTime(String FinanceCheckTime) {
            this.FinanceCheckTime = FinanceCheckTime;
        }

        public String getFinanceCheckUser() {
            return FinanceCheckUser;
        }

        public void setFinanceCheckUser(String FinanceCheckUser) {
            this.FinanceCheckUser = FinanceCheckUser;
        }

        public String getFinanceCheckRemark() {
            return FinanceCheckRemark;
        }

        public void setFinanceCheckRemark(String FinanceCheckRemark) {
            this.FinanceCheckRemark = FinanceCheckRemark;
        }

        public String getBusinessCheckTime() {
            return BusinessCheckTime;
        }

        public void setBusinessCheckTime(String BusinessCheckTime) {
            this.BusinessCheckTime = BusinessCheckTime;
        }

        public String getBusinessCheckUser() {
            return BusinessCheckUser;
        }

        public void setBusinessCheckUser(String BusinessCheckUser) {
            this.BusinessCheckUser = BusinessCheckUser;
        }

        public String getBusinessCheckRemark() {
            return BusinessCheckRemark;
        }

        public void setBusinessCheckRemark(String BusinessCheckRemark) {
            this.BusinessCheckRemark = BusinessCheckRemark;
        }

        /**
         * CheckStatus and ContractStatus are free Strings; no set of allowed values is enforced
         * here.
         */
        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Because the field keeps its Is prefix, the accessors are isIsTempHangup and
         * setIsTempHangup, so JavaBeans introspection sees a property named isTempHangup rather
         * than tempHangup. The same holds for IsLowPrice, IsQuicksaleManger, IsSettlement,
         * IsCredit, IsCreditTmp and IsOverdue.
         */
        public boolean isIsTempHangup() {
            return IsTempHangup;
        }

        public void setIsTempHangup(boolean IsTempHangup) {
            this.IsTempHangup = IsTempHangup;
        }

        /**
         * Typed as Object, so any value may be stored. Callers must check its runtime type before
         * casting, and a wrong cast fails with ClassCastException.
         */
        public Object getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(Object CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        /**
         * Like CheckUserName, this is returned exactly as stored, possibly null or of any type.
         */
        public Object getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(Object CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public void setAccountObjectName(String AccountObjectName) {
            this.AccountObjectName = AccountObjectName;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public boolean isIsLowPrice() {
            return IsLowPrice;
        }

        public void setIsLowPrice(boolean IsLowPrice) {
            this.IsLowPrice = IsLowPrice;
        }

        public boolean isIsQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public void setIsQuicksaleManger(boolean IsQuicksaleManger) {
            this.IsQuicksaleManger = IsQuicksaleManger;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public boolean isIsSettlement() {
            return IsSettlement;
        }

        public void setIsSettlement(boolean IsSettlement) {
            this.IsSettlement = IsSettlement;
        }

        /**
         * Unlike the other Is-prefixed flags, this pair is named isCollectionTmp and
         * setCollectionTmp, so introspection sees a property named collectionTmp. The setter
         * assigns without this because its parameter name differs in case from the field.
         */
        public boolean isCollectionTmp() {
            return IsCollectionTmp;
        }

        public void setCollectionTmp(boolean collectionTmp) {
            IsCollectionTmp = collectionTmp;
        }

        public boolean isIsCredit() {
            return IsCredit;
        }

        public void setIsCredit(boolean IsCredit) {
            this.IsCredit = IsCredit;
        }

        public boolean isIsCreditTmp() {
            return IsCreditTmp;
        }

        public void setIsCreditTmp(boolean IsCreditTmp) {
            this.IsCreditTmp = IsCreditTmp;
        }

        public boolean isIsOverdue() {
            return IsOverdue;
        }

        public void setIsOverdue(boolean IsOverdue) {
            this.IsOverdue = IsOverdue;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }
    }
}
