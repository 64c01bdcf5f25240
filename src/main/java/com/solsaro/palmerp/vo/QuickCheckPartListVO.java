/*
 * Holds the result of a part quick-check query as plain data. A ContentBean wraps one HeaderBean,
 * which holds summary, fee, logistics and status values, and a list of DetailsBean rows, one per
 * item. Every value is set and read through plain accessors with no validation, conversion or
 * cross-checks. As a result, header totals such as PartAmount or CheckedAmount are not derived
 * from the Details list and can disagree with it. Primitive fields start at 0, 0.0 or false and
 * reference fields at null until a setter runs, so an unset number cannot be told apart from a
 * real zero.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Extends BaseVO and adds only the Content payload. Content stays null until setContent is called,
 * so callers of getContent must handle null.
 */
public class QuickCheckPartListVO extends BaseVO {


    /**
     * The capitalized field names are kept as they stand. The accessors expose them under
     * JavaBeans property names such as content, header and details.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * This is a static nested class, so its instances need no enclosing QuickCheckPartListVO and
     * can be built or passed around on their own. Header and Details are both null on a new
     * instance.
     */
    public static class ContentBean {

        private HeaderBean Header;
        /**
         * setDetails stores the given list reference and getDetails hands back that same
         * reference. Adding or removing rows through either side changes what this bean holds,
         * because no copy is taken; null is accepted too.
         */
        private List<DetailsBean> Details;

        public HeaderBean getHeader() {
            return Header;
        }

        public void setHeader(HeaderBean Header) {
            this.Header = Header;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        /**
         * This is a static nested summary of the checked list as a whole. None of its setters
         * check range or sign, so negative amounts, fees or ids pass through unchanged.
         */
        public static class HeaderBean {

            /**
             * SendTime and the other Object-typed fields carry no static type. Those are
             * LogisticsFeeSettlementType, ConfirmRemark, SendUserName, PackagePointName,
             * TrackingNumber and LogisticsSettlementType. They start null, and whatever object is
             * set is returned unchanged. A caller must therefore check with instanceof before
             * casting, or risk a ClassCastException.
             */
            private Object SendTime;
            private String ContractNo;
            /**
             * This AssignedAmount is a separate int from the same-named field on each DetailsBean,
             * and nothing sums the rows into it. For example, a header holding 10 alongside rows
             * of 4 and 5 is kept exactly as is.
             */
            private int AssignedAmount;
            private String SettlementType;
            private int ReceiveUser;
            private int SendUser;
            /**
             * PartKinds and PartAmount below are stored counts only and are not recomputed from
             * Details. PartKinds therefore need not equal the size of the Details list.
             */
            private int PartKinds;
            /**
             * Id fields such as this one are plain ints starting at 0, so an unset header reports
             * an id of 0. Being int, each id is capped at 2147483647.
             */
            private int ReportHeaderId;
            private int PackageId;
            private int AssCompanyId;
            private String DistributionType;
            private int PartAmount;
            private String DistributionLevel;
            private String LogisticsName;
            private String CreateUserName;
            /**
             * LogisticsCostFee, TotalFee and ConfirmCollectionFee are doubles, so money values are
             * binary fractions. For example, adding 0.1 and 0.2 gives 0.30000000000000004, so
             * round sums before showing or comparing them. TotalFee is stored as set, not computed
             * from the other fees.
             */
            private double LogisticsCostFee;
            private double TotalFee;
            private Object LogisticsFeeSettlementType;
            private Object ConfirmRemark;
            private int LogisticsScheduleId;
            private int CreateUser;
            private Object SendUserName;
            /**
             * Status and type values such as this one are free strings. No enum or check limits
             * which values may be set.
             */
            private String ContractStatus;
            private String LogisticsFeePaymentType;
            /**
             * HasUrgent is its own flag and is not derived from the IsUrgent values of the Details
             * rows.
             */
            private boolean HasUrgent;
            private String SourceType;
            private Object PackagePointName;
            private Object TrackingNumber;
            private int LogisticsId;
            private int ContractId;
            private String AssCompanyName;
            private double ConfirmCollectionFee;
            /**
             * The header-level CheckedAmount is likewise independent of the per-row CheckedAmount
             * values; a change to one does not touch the other.
             */
            private int CheckedAmount;
            private int PackagePointId;
            /**
             * CreateTime is kept as text with no parsing, so its format is whatever was set.
             * CheckTime on each row is handled the same way.
             */
            private String CreateTime;
            private Object LogisticsSettlementType;
            /**
             * This and the boolean flags below start false. An instance whose flag was never set
             * therefore reads the same as one explicitly set to false.
             */
            private boolean IsOnlineOrder;
            private int LogisticsLineId;
            private boolean IsNeedRegister;
            private boolean IsRegister;
            private boolean IsCashSend;
            private boolean IsUrgentPrepare;
            private boolean IsAdvanced;
            private boolean IsAdvancedFromAss;
            private boolean IsSettled;
            private boolean IsTagPrint;

            public Object getSendTime() {
                return SendTime;
            }

            public void setSendTime(Object SendTime) {
                this.SendTime = SendTime;
            }

            public String getContractNo() {
                return ContractNo;
            }

            public void setContractNo(String ContractNo) {
                this.ContractNo = ContractNo;
            }

            public int getAssignedAmount() {
                return AssignedAmount;
            }

            public void setAssignedAmount(int AssignedAmount) {
                this.AssignedAmount = AssignedAmount;
            }

            public String getSettlementType() {
                return SettlementType;
            }

            public void setSettlementType(String SettlementType) {
                this.SettlementType = SettlementType;
            }

            public int getReceiveUser() {
                return ReceiveUser;
            }

            public void setReceiveUser(int ReceiveUser) {
                this.ReceiveUser = ReceiveUser;
            }

            public int getSendUser() {
                return SendUser;
            }

            public void setSendUser(int SendUser) {
                this.SendUser = SendUser;
            }

            public int getPartKinds() {
                return PartKinds;
            }

            public void setPartKinds(int PartKinds) {
                this.PartKinds = PartKinds;
            }

            public int getReportHeaderId() {
                return ReportHeaderId;
            }

            public void setReportHeaderId(int ReportHeaderId) {
                this.ReportHeaderId = ReportHeaderId;
            }

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int PackageId) {
                this.PackageId = PackageId;
            }

            public int getAssCompanyId() {
                return AssCompanyId;
            }

            public void setAssCompanyId(int AssCompanyId) {
                this.AssCompanyId = AssCompanyId;
            }

            public String getDistributionType() {
                return DistributionType;
            }

            public void setDistributionType(String DistributionType) {
                this.DistributionType = DistributionType;
            }

            public int getPartAmount() {
                return PartAmount;
            }

            public void setPartAmount(int PartAmount) {
                this.PartAmount = PartAmount;
            }

            public String getDistributionLevel() {
                return DistributionLevel;
            }

            public void setDistributionLevel(String DistributionLevel) {
                this.DistributionLevel = DistributionLevel;
            }

            public String getLogisticsName() {
                return LogisticsName;
            }

            public void setLogisticsName(String LogisticsName) {
                this.LogisticsName = LogisticsName;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public double getLogisticsCostFee() {
                return LogisticsCostFee;
            }

            public void setLogisticsCostFee(double LogisticsCostFee) {
                this.LogisticsCostFee = LogisticsCostFee;
            }

            public double getTotalFee() {
                return TotalFee;
            }

            public void setTotalFee(double TotalFee) {
                this.TotalFee = TotalFee;
            }

            public Object getLogisticsFeeSettlementType() {
                return LogisticsFeeSettlementType;
            }

            public void setLogisticsFeeSettlementType(Object LogisticsFeeSettlementType) {
                this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
            }

            public Object getConfirmRemark() {
                return ConfirmRemark;
            }

            public void setConfirmRemark(Object ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            public int getLogisticsScheduleId() {
                return LogisticsScheduleId;
            }

            public void setLogisticsScheduleId(int LogisticsScheduleId) {
                this.LogisticsScheduleId = LogisticsScheduleId;
            }

            public int getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(int CreateUser) {
                this.CreateUser = CreateUser;
            }

            public Object getSendUserName() {
                return SendUserName;
            }

            public void setSendUserName(Object SendUserName) {
                this.SendUserName = SendUserName;
            }

            public String getContractStatus() {
                return ContractStatus;
            }

            public void setContractStatus(String ContractStatus) {
                this.ContractStatus = ContractStatus;
            }

            public String getLogisticsFeePaymentType() {
                return LogisticsFeePaymentType;
            }

            public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
                this.LogisticsFeePaymentType = LogisticsFeePaymentType;
            }

            /**
             * Boolean getters use the is prefix, so under JavaBeans naming this property is
             * hasUrgent.
             */
            public boolean isHasUrgent() {
                return HasUrgent;
            }

            public void setHasUrgent(boolean HasUrgent) {
                this.HasUrgent = HasUrgent;
            }

            public String getSourceType() {
                return SourceType;
            }

            public void setSourceType(String SourceType) {
                this.SourceType = SourceType;
            }

            public Object getPackagePointName() {
                return PackagePointName;
            }

            public void setPackagePointName(Object PackagePointName) {
                this.PackagePointName = PackagePointName;
            }

            public Object getTrackingNumber() {
                return TrackingNumber;
            }

            public void setTrackingNumber(Object TrackingNumber) {
                this.TrackingNumber = TrackingNumber;
            }

            public int getLogisticsId() {
                return LogisticsId;
            }

            public void setLogisticsId(int LogisticsId) {
                this.LogisticsId = LogisticsId;
            }

            public int getContractId() {
                return ContractId;
            }

            public void setContractId(int ContractId) {
                this.ContractId = ContractId;
            }

            public String getAssCompanyName() {
                return AssCompanyName;
            }

            public void setAssCompanyName(String AssCompanyName) {
                this.AssCompanyName = AssCompanyName;
            }

            public double getConfirmCollectionFee() {
                return ConfirmCollectionFee;
            }

            public void setConfirmCollectionFee(double ConfirmCollectionFee) {
                this.ConfirmCollectionFee = ConfirmCollectionFee;
            }

            public int getCheckedAmount() {
                return CheckedAmount;
            }

            public void setCheckedAmount(int CheckedAmount) {
                this.CheckedAmount = CheckedAmount;
            }

            public int getPackagePointId() {
                return PackagePointId;
            }

            public void setPackagePointId(int PackagePointId) {
                this.PackagePointId = PackagePointId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getLogisticsSettlementType() {
                return LogisticsSettlementType;
            }

            public void setLogisticsSettlementType(Object LogisticsSettlementType) {
                this.LogisticsSettlementType = LogisticsSettlementType;
            }

            /**
             * Because the field already begins with Is, the getter is isIsOnlineOrder. The
             * resulting JavaBeans property name is isOnlineOrder, the same name the setter below
             * yields. The remaining Is-prefixed header flags, up to IsTagPrint, follow this
             * pattern.
             */
            public boolean isIsOnlineOrder() {
                return IsOnlineOrder;
            }

            /**
             * The assignment works without this. because the parameter isOnlineOrder differs from
             * the field IsOnlineOrder only by case. Renaming the parameter to match the field
             * would turn the line into a self-assignment that leaves the field unchanged.
             */
            public void setIsOnlineOrder(boolean isOnlineOrder) {
                IsOnlineOrder = isOnlineOrder;
            }

            public int getLogisticsLineId() {
                return LogisticsLineId;
            }

            public void setLogisticsLineId(int logisticsLineId) {
                LogisticsLineId = logisticsLineId;
            }

            public boolean isIsNeedRegister() {
                return IsNeedRegister;
            }

            public void setIsNeedRegister(boolean isNeedRegister) {
                IsNeedRegister = isNeedRegister;
            }

            public boolean isIsRegister() {
                return IsRegister;
            }

            public void setIsRegister(boolean isRegister) {
                IsRegister = isRegister;
            }

            public boolean isIsCashSend() {
                return IsCashSend;
            }

            public void setIsCashSend(boolean isCashSend) {
                IsCashSend = isCashSend;
            }

            public boolean isIsUrgentPrepare() {
                return IsUrgentPrepare;
            }

            public void setIsUrgentPrepare(boolean isUrgentPrepare) {
                IsUrgentPrepare = isUrgentPrepare;
            }

            public boolean isIsAdvanced() {
                return IsAdvanced;
            }

            public void setIsAdvanced(boolean isAdvanced) {
                IsAdvanced = isAdvanced;
            }

            public boolean isIsAdvancedFromAss() {
                return IsAdvancedFromAss;
            }

            public void setIsAdvancedFromAss(boolean isAdvancedFromAss) {
                IsAdvancedFromAss = isAdvancedFromAss;
            }

            public boolean isIsSettled() {
                return IsSettled;
            }

            /**
             * Here the parameter is named settled, which still differs from the field IsSettled,
             * so the bare assignment reaches the field. setIsTagPrint relies on the same
             * difference with tagPrint.
             */
            public void setIsSettled(boolean settled) {
                IsSettled = settled;
            }

            public boolean isIsTagPrint() {
                return IsTagPrint;
            }

            public void setIsTagPrint(boolean tagPrint) {
                IsTagPrint = tagPrint;
            }
        }

        /**
         * This is a static nested row for one item of the checked list. Each instance is
         * independent and holds its own counts, location, brand and check data.
         */
        public static class DetailsBean {

            /**
             * CheckedAmount, AssignedAmount and ContractAmount are three separate counts. No rule
             * here keeps CheckedAmount at or below the other two, so a row with ContractAmount 3
             * and CheckedAmount 5 is stored unchanged.
             */
            private int CheckedAmount;
            private int MerchantId;
            private String BrandName;
            private String PartAliase;
            private int DeliveryId;
            /**
             * WarehouseId and PositionId travel with WarehouseName and PositionName, but each is
             * set separately. Nothing keeps an id matched to its name.
             */
            private int WarehouseId;
            private int AssignedAmount;
            private String WarehouseName;
            private int PartId;
            private String PartNumber;
            private String ContractItemName;
            private int DeliveryItemId;
            private int CheckUser;
            private boolean IsUrgent;
            private String ContractItemType;
            private String PositionName;
            private String Spec;
            private int BrandId;
            private int ContractAmount;
            private String CheckUserName;
            private int PositionId;
            private String CheckTime;
            private int ParentMerchantId;
            private boolean IsDefective;
            private int ContractItemId;
            /**
             * A row's ContractId is separate from the header's ContractId. A row may carry a
             * different value, and this class does not compare the two.
             */
            private int ContractId;
            /**
             * The getter is named isSupplierSend and the setter setSupplierSend. The JavaBeans
             * property for this field is therefore supplierSend, not isSupplierSend.
             */
            private boolean IsSupplierSend;


            /**
             * Unlike every other field in this row, isCheck starts with a lower-case letter. It
             * begins false on each new row and changes only through setCheck.
             */
            private boolean isCheck;


            /**
             * Together with setCheck, this getter makes the JavaBeans property check.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The parameter check differs from the field isCheck, so the unqualified assignment
             * writes the field.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getCheckedAmount() {
                return CheckedAmount;
            }

            public void setCheckedAmount(int CheckedAmount) {
                this.CheckedAmount = CheckedAmount;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(int MerchantId) {
                this.MerchantId = MerchantId;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getPartAliase() {
                return PartAliase;
            }

            public void setPartAliase(String PartAliase) {
                this.PartAliase = PartAliase;
            }

            public int getDeliveryId() {
                return DeliveryId;
            }

            public void setDeliveryId(int DeliveryId) {
                this.DeliveryId = DeliveryId;
            }

            public int getWarehouseId() {
                return WarehouseId;
            }

            public void setWarehouseId(int WarehouseId) {
                this.WarehouseId = WarehouseId;
            }

            public int getAssignedAmount() {
                return AssignedAmount;
            }

            public void setAssignedAmount(int AssignedAmount) {
                this.AssignedAmount = AssignedAmount;
            }

            public String getWarehouseName() {
                return WarehouseName;
            }

            public void setWarehouseName(String WarehouseName) {
                this.WarehouseName = WarehouseName;
            }

            public int getPartId() {
                return PartId;
            }

            public void setPartId(int PartId) {
                this.PartId = PartId;
            }

            public String getPartNumber() {
                return PartNumber;
            }

            public void setPartNumber(String PartNumber) {
                this.PartNumber = PartNumber;
            }

            public String getContractItemName() {
                return ContractItemName;
            }

            public void setContractItemName(String ContractItemName) {
                this.ContractItemName = ContractItemName;
            }

            public int getDeliveryItemId() {
                return DeliveryItemId;
            }

            public void setDeliveryItemId(int DeliveryItemId) {
                this.DeliveryItemId = DeliveryItemId;
            }

            public int getCheckUser() {
                return CheckUser;
            }

            public void setCheckUser(int CheckUser) {
                this.CheckUser = CheckUser;
            }

            /**
             * isIsUrgent and setIsUrgent give the property isUrgent. IsDefective below follows the
             * same pattern.
             */
            public boolean isIsUrgent() {
                return IsUrgent;
            }

            public void setIsUrgent(boolean IsUrgent) {
                this.IsUrgent = IsUrgent;
            }

            public String getContractItemType() {
                return ContractItemType;
            }

            public void setContractItemType(String ContractItemType) {
                this.ContractItemType = ContractItemType;
            }

            public String getPositionName() {
                return PositionName;
            }

            public void setPositionName(String PositionName) {
                this.PositionName = PositionName;
            }

            public String getSpec() {
                return Spec;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
            }

            public int getBrandId() {
                return BrandId;
            }

            public void setBrandId(int BrandId) {
                this.BrandId = BrandId;
            }

            public int getContractAmount() {
                return ContractAmount;
            }

            public void setContractAmount(int ContractAmount) {
                this.ContractAmount = ContractAmount;
            }

            public String getCheckUserName() {
                return CheckUserName;
            }

            public void setCheckUserName(String CheckUserName) {
                this.CheckUserName = CheckUserName;
            }

            public int getPositionId() {
                return PositionId;
            }

            public void setPositionId(int PositionId) {
                this.PositionId = PositionId;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public int getParentMerchantId() {
                return ParentMerchantId;
            }

            public void setParentMerchantId(int ParentMerchantId) {
                this.ParentMerchantId = ParentMerchantId;
            }

            public boolean isIsDefective() {
                return IsDefective;
            }

            public void setIsDefective(boolean IsDefective) {
                this.IsDefective = IsDefective;
            }

            public int getContractItemId() {
                return ContractItemId;
            }

            public void setContractItemId(int ContractItemId) {
                this.ContractItemId = ContractItemId;
            }

            public int getContractId() {
                return ContractId;
            }

            public void setContractId(int ContractId) {
                this.ContractId = ContractId;
            }

            public boolean isSupplierSend() {
                return IsSupplierSend;
            }

            public void setSupplierSend(boolean supplierSend) {
                IsSupplierSend = supplierSend;
            }
        }
    }
}
