/*
 * Carries a list of records: an int OrderCount plus ContentBean rows. Each row is a flat record of
 * one business document's account object, contract and total fees, profit figures, business and
 * finance check states, and a set of boolean flags. Values pass through unchanged: no amount or
 * rate is derived from another, and no status or time text is parsed. Eleven of the String getters
 * turn null into an empty string, while the other six return null when unset, so callers need to
 * know which kind they hold.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * OrderCount and Content are set separately; a count of 30 beside a 10-row list is stored without
 * complaint.
 */
public class SpeedySaleCheckListBean extends BaseVO {

    private int OrderCount;
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through the result change
     * this object; it is null until setContent runs.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declares Serializable itself; every field is a primitive or a String, so the whole row can
     * be written with Java serialization.
     */
    public static class ContentBean implements Serializable {

        private int AccountObjectId;
        private String AccountObjectName;
        private String AccountObjectType;
        /**
         * AssCompanyId is long while AccountObjectId and BusinessId are int, so values copied
         * between them must respect the narrower int range.
         */
        private long AssCompanyId;
        private String AssCompanyName;
        /**
         * The R and S flags come in pairs for both the business and the finance check. Each is an
         * independent boolean, so all four combinations, including both true, can be stored.
         */
        private boolean BusinessCheckStatusR;
        private boolean BusinessCheckStatusS;
        private String BusinessCheckTime;
        private String BusinessCheckUser;
        private int BusinessId;
        private String BusinessNo;
        /**
         * CheckFlg is an int and CheckStatus is text; nothing here keeps them consistent with each
         * other or with the four boolean check flags.
         */
        private int CheckFlg;
        private String CheckStatus;
        private String CheckTime;
        private String CheckUserName;
        /**
         * Money values are doubles, stored as given. GrossProfit and GrossProfitRate are not
         * computed from TotalFee and TotalCostFee, so changing a total leaves them as they were.
         * For example, with TotalFee 100 and TotalCostFee 80, GrossProfit stays whatever was last
         * set, not 20.
         */
        private double ContractCostFee;
        private double ContractFee;
        private String ContractType;
        private String CreateTime;
        private String CreateUserName;
        private boolean FinanceCheckStatusR;
        private boolean FinanceCheckStatusS;
        private String FinanceCheckTime;
        private String FinanceCheckUser;
        private double GrossProfit;
        private double GrossProfitRate;
        private String InvoiceType;
        /**
         * The Is-prefixed flags are reached through accessors without the prefix, e.g. IsCredit
         * through isCredit() and setCredit(); reflective field readers see the field names, not
         * the accessor names.
         */
        private boolean IsCollectionTmp;
        private boolean IsCredit;
        private boolean IsCreditTmp;
        private boolean IsLowPrice;
        private boolean IsOverdue;
        private boolean IsQuicksaleManger;
        private boolean IsSettlement;
        private boolean IsTempHangup;
        private double Rate;
        private String SalesManName;
        private String SettlementType;
        private double TotalCostFee;
        private double TotalFee;

        public int getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(int AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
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

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        /**
         * Returns "" for null. The getters for AccountObjectName, AccountObjectType and the
         * business and finance check time and user return null instead.
         */
        public String getAssCompanyName() {
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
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
         * Stays null when unset, unlike CheckTime, which reads back as "".
         */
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

        public int getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(int BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo == null ? "" : BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public int getCheckFlg() {
            return CheckFlg;
        }

        public void setCheckFlg(int CheckFlg) {
            this.CheckFlg = CheckFlg;
        }

        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public String getCheckTime() {
            return CheckTime == null ? "" : CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName == null ? "" : CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getContractType() {
            return ContractType == null ? "" : ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName == null ? "" : CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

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

        public double getGrossProfit() {
            return GrossProfit;
        }

        public void setGrossProfit(double GrossProfit) {
            this.GrossProfit = GrossProfit;
        }

        /**
         * Returned exactly as stored; no code here fixes whether the rate is a fraction or a
         * percentage.
         */
        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }

        public String getInvoiceType() {
            return InvoiceType == null ? "" : InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public boolean isCollectionTmp() {
            return IsCollectionTmp;
        }

        public void setCollectionTmp(boolean IsCollectionTmp) {
            this.IsCollectionTmp = IsCollectionTmp;
        }

        public boolean isCredit() {
            return IsCredit;
        }

        public void setCredit(boolean IsCredit) {
            this.IsCredit = IsCredit;
        }

        public boolean isCreditTmp() {
            return IsCreditTmp;
        }

        public void setCreditTmp(boolean IsCreditTmp) {
            this.IsCreditTmp = IsCreditTmp;
        }

        public boolean isLowPrice() {
            return IsLowPrice;
        }

        public void setLowPrice(boolean IsLowPrice) {
            this.IsLowPrice = IsLowPrice;
        }

        public boolean isOverdue() {
            return IsOverdue;
        }

        public void setOverdue(boolean IsOverdue) {
            this.IsOverdue = IsOverdue;
        }

        public boolean isQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public void setQuicksaleManger(boolean IsQuicksaleManger) {
            this.IsQuicksaleManger = IsQuicksaleManger;
        }

        public boolean isSettlement() {
            return IsSettlement;
        }

        public void setSettlement(boolean IsSettlement) {
            this.IsSettlement = IsSettlement;
        }

        public boolean isTempHangup() {
            return IsTempHangup;
        }

        public void setTempHangup(boolean IsTempHangup) {
            this.IsTempHangup = IsTempHangup;
        }

        /**
         * Stored separately from GrossProfitRate; neither value is derived from the other.
         */
        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public String getSalesManName() {
            return SalesManName == null ? "" : SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public String getSettlementType() {
            return SettlementType == null ? "" : SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public void setTotalCostFee(double TotalCostFee) {
            this.TotalCostFee = TotalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }
    }
}
