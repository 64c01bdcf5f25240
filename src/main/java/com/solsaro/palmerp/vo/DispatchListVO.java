/*
 * Holds a list of line records plus an order count. Each record carries part, brand, contract,
 * logistics and urgency values for one line, along with a colour string and two boolean flags.
 * Every member is a stored value with a getter and a setter, and nothing is derived except three
 * getters that turn null into an empty string. DispatchWaitTakeGroupVO reuses this record type as
 * the element of its per-group list, so a change to it reaches both classes. OrderCount and
 * Content are set separately, and nothing keeps them in step.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class DispatchListVO extends BaseVO {

    /**
     * Stays null until setContent runs. getContent returns the stored reference itself, so a
     * caller that modifies the list modifies this object's list.
     */
    private List<ContentBean> Content;
    /**
     * Defaults to 0 and is never compared with the size of Content.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    public void setOrderCount(int orderCount) {
        this.OrderCount = orderCount;
    }

    /**
     * Serializable, so a record can be written out by Java serialization apart from the outer
     * object. The Object-typed fields serialize only if the value put into them is itself
     * serializable.
     */
    public static class ContentBean implements Serializable {

        private String AssociatecompanySaleNo;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private int BusinessId;
        private int BusinessItemId;
        private String BusinessType;
        private int BuyCountingId;
        private int BuyUrgentId;
        private int CarSeriesId;
        /**
         * Typed Object, so any value can be stored here. Callers must check its type, or use
         * toString, before treating it as text, and a null stays null.
         */
        private Object CarSeriesName;
        private String ClientName;
        /**
         * A whole count, while ContractFee and ContractPrice are double. A double holds decimals
         * such as 0.1 only as binary approximations, so 0.1 + 0.2 gives 0.30000000000000004.
         */
        private int ContractAmount;
        private double ContractFee;
        private double ContractPrice;
        /**
         * Stored as text with no parsing.
         */
        private String CreateTime;
        private int DeliveryShelfId;
        private String DistributionType;
        private String ExtraStatus;
        /**
         * Booleans default to false when unset, so an absent value and an explicit false cannot be
         * told apart.
         */
        private boolean HasChanged;
        private boolean IsHandledChanged;
        private boolean IsSupplierSend;
        private int LogisticsId;
        private String LogisticsName;
        private String ManufacturerId;
        /**
         * Stored as an int here, whereas DiapatchWaitWarehousChildVO's record keeps MerchantId as
         * a long. A value above 2147483647 fits only in the long.
         */
        private int MerchantId;
        private String MergeBrandNames;
        /**
         * Also typed Object, with the same handling as CarSeriesName: callers check the type
         * before use.
         */
        private Object OENumber;
        private String PackagePointName;
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private String ProcessType;
        private int QualityPolicyId;
        /**
         * Typed Object like OENumber, and returned exactly as stored.
         */
        private Object QualityPolicyName;
        private String SaleContractNo;
        private String Salesman;
        private String SettlementType;
        private String Spec;
        private String SupplierName;
        private int TakeAmount;
        private String Unit;
        private String UpdateTime;
        /**
         * The three urgent counts are independent. No setter checks that the handled and offset
         * amounts stay within UrgentAmount, so any combination is stored.
         */
        private int UrgentAmount;
        private int UrgentHandledAmount;
        private int UrgentOffsetAmount;
        private String WarehouseName;
        /**
         * Read and written only through getColorType and setColorType, and no other member of the
         * record looks at it.
         */
        private String colorType;

        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        /**
         * Reads isExpand, which is declared further down. A Java field can be used in methods
         * written above its declaration.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Both flags start false, and no other member reads or writes them, so they change only
         * when a caller uses setExpand or setSelect.
         */
        private boolean isExpand;
        private boolean isSelect;

        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public int getBusinessId() {
            return BusinessId;
        }

        public int getBusinessItemId() {
            return BusinessItemId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public int getBuyCountingId() {
            return BuyCountingId;
        }

        public int getBuyUrgentId() {
            return BuyUrgentId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public String getClientName() {
            return ClientName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getCreateTime() {
            // A null field comes back as "", so a caller can call length() or equals on the result
            // without a check.
            return CreateTime==null?"":CreateTime;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public String getExtraStatus() {
            return ExtraStatus;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            // Follows the same null-to-empty rule as getCreateTime, so a stored empty string and a
            // stored null both read as "".
            return MergeBrandNames==null?"":MergeBrandNames;
        }

        public Object getOENumber() {
            return OENumber;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public String getProcessType() {
            return ProcessType;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getSaleContractNo() {
            return SaleContractNo;
        }

        public String getSalesman() {
            return Salesman;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getSpec() {
            return Spec;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public int getTakeAmount() {
            return TakeAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public int getUrgentHandledAmount() {
            return UrgentHandledAmount;
        }

        public int getUrgentOffsetAmount() {
            return UrgentOffsetAmount;
        }

        public String getWarehouseName() {
            // This is the third getter with the null-to-empty rule. The remaining String getters
            // pass null through.
            return WarehouseName ==null?"":WarehouseName;
        }

        /**
         * The accessor drops the field's Is prefix, so the JavaBeans property derived from this
         * pair is handledChanged rather than the field name. The same holds for isSupplierSend and
         * setSupplierSend.
         */
        public boolean isHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isSupplierSend() {
            return IsSupplierSend;
        }

        public void setAssociatecompanySaleNo(String AssociatecompanySaleNo) {
            this.AssociatecompanySaleNo = AssociatecompanySaleNo;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBusinessId(int BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessItemId(int BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setBuyCountingId(int BuyCountingId) {
            this.BuyCountingId = BuyCountingId;
        }

        public void setBuyUrgentId(int BuyUrgentId) {
            this.BuyUrgentId = BuyUrgentId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setExtraStatus(String ExtraStatus) {
            this.ExtraStatus = ExtraStatus;
        }

        public void setHandledChanged(boolean HandledChanged) {
            // Assigns without this. because the parameter HandledChanged does not shadow the field
            // IsHandledChanged.
            IsHandledChanged = HandledChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(Object OENumber) {
            this.OENumber = OENumber;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setProcessType(String ProcessType) {
            this.ProcessType = ProcessType;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setSaleContractNo(String SaleContractNo) {
            this.SaleContractNo = SaleContractNo;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public void setSupplierSend(boolean SupplierSend) {
            IsSupplierSend = SupplierSend;
        }

        public void setTakeAmount(int TakeAmount) {
            this.TakeAmount = TakeAmount;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        public void setUrgentHandledAmount(int UrgentHandledAmount) {
            this.UrgentHandledAmount = UrgentHandledAmount;
        }

        public void setUrgentOffsetAmount(int UrgentOffsetAmount) {
            this.UrgentOffsetAmount = UrgentOffsetAmount;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
