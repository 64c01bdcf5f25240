/*
 * Carries an order count and a list of ContentBean part lines, each a flat record of brand, part,
 * contract, sale, supplier, warehouse and amount fields. No method here computes or checks
 * anything. Every setter stores its argument as given, and every getter returns the stored field,
 * except getContractSalesman, which turns null into an empty string. Unset int and double fields
 * read as 0 and booleans as false. The list and the other String fields read as null until they
 * are set.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * OrderCount and Content are the only state declared here; these methods never touch anything
 * inherited from BaseVO.
 */
public class SaleBackOutPartListBean extends BaseVO {

    /**
     * Stored separately from Content, so nothing keeps it equal to Content.size(). For example, a
     * bean can report 20 orders while holding a list of 10 rows. Reads 0 until setOrderCount is
     * called.
     */
    private int OrderCount;
    /**
     * Starts as null, not as an empty list, so code that iterates getContent() must check for null
     * first.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Accepts any int, including negatives; the Content list is not consulted or changed.
     */
    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the returned reference
     * changes this bean's content.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here. Passing null clears the content.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One part line. It is static, so it holds no reference to an enclosing bean and can be
     * serialized on its own. Every field is an int, double, boolean or String, so Java
     * serialization writes the whole row. Apart from getContractSalesman, the accessors pass
     * values straight through, with no validation and no defaults.
     */
    public static class ContentBean implements Serializable {
        /**
         * Numeric ids are ints, so an id that was never set reads as 0 and cannot be told apart
         * from an id whose value really is 0.
         */
        private int BrandId;//品牌id
        private String BrandName;//品牌名
        private int BrandPartId;//品牌配件
        private int BrandPartMerchantId;//配件品牌对应商家
        private int CarSeriesId;
        private String CarSeriesName;
        private String CheckStatus;//审核状态
        private int ContractAmount;//预计出库数量
        /**
         * ContractFee, CostFee and InvoicepointsFee sit next to their matching Price fields, but
         * no method here derives a fee from a price and an amount. Each holds whatever value was
         * last set.
         */
        private double ContractFee;
        private int ContractId;//预计出库单id
        private String ContractItemName;//销售类型名称
        private String ContractItemType;//销售类型分类
        private double ContractPrice;//销售价格
        private String ContractSalesman;//业务员名称
        private double CostFee;
        private double CostPrice;
        private int DefectiveAmount;
        private String DirectDistributionType;//代发类型
        private int DirectLogisticsId;
        private String DirectLogisticsName;
        private String DirectSettlementType;//代发结算方式
        private int DirectSupplierId;//供应商id
        private String DirectSupplierName;//供应商名
        private double DirectSupplierPrice;//供应商单价
        /**
         * Boolean flags default to false, so an unset flag and an explicit false look the same.
         */
        private boolean HasUrgent;//是否风控
        private int Id;
        private double InvoicepointsFee;
        private double InvoicepointsPrice;
        private boolean IsAssociated;
        private boolean IsDefective;
        private boolean IsDirectSupplier;
        /**
         * Unlike the other Id fields, ManufacturerId is a String, so it can be null and its getter
         * returns it unchanged.
         */
        private String ManufacturerId;
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;//OE号
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String Remark;
        private String ReturnReason;
        private String ReturnReasonName;
        /**
         * No relation is enforced among SaleCanReturnAmount, SaleReturnAmount, SaleContractAmount,
         * DefectiveAmount and ScrapAmount. The setters accept any int, including negatives or a
         * return amount larger than the returnable one.
         */
        private int SaleCanReturnAmount;
        private int SaleContractAmount;
        private int SaleContractId;
        private int SaleContractItemId;
        private String SaleContractNo;
        private double SaleContractPrice;
        private int SaleReturnAmount;
        /**
         * SaleSalesman is an int, while ContractSalesman and SaleSalesmanName are Strings, so the
         * numeric salesman field cannot stand in for either text field.
         */
        private int SaleSalesman;
        private String SaleSalesmanName;
        private int ScrapAmount;
        private String Spec;
        private String Unit;
        /**
         * Kept as plain text; nothing here parses or validates its format.
         */
        private String UpdateTime;
        /**
         * WarehouseId and WarehouseName, like the other id and name pairs, are set separately, so
         * changing one does not update the other.
         */
        private int WarehouseId;
        private String WarehouseName;

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        /**
         * Returns the stored double exactly as set; no rounding or scaling is applied on read or
         * write.
         */
        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        /**
         * The only String getter in this class that replaces null with "", so callers can
         * concatenate or compare the salesman without a null check. For example, after
         * setContractSalesman(null) this returns "".
         */
        public String getContractSalesman() {
            return ContractSalesman == null ? "" : ContractSalesman;
        }

        /**
         * Stores null as is, so the field itself may still be null while the getter reports an
         * empty string.
         */
        public void setContractSalesman(String ContractSalesman) {
            this.ContractSalesman = ContractSalesman;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public String getDirectDistributionType() {
            return DirectDistributionType;
        }

        public void setDirectDistributionType(String DirectDistributionType) {
            this.DirectDistributionType = DirectDistributionType;
        }

        public int getDirectLogisticsId() {
            return DirectLogisticsId;
        }

        public void setDirectLogisticsId(int DirectLogisticsId) {
            this.DirectLogisticsId = DirectLogisticsId;
        }

        public String getDirectLogisticsName() {
            return DirectLogisticsName;
        }

        public void setDirectLogisticsName(String DirectLogisticsName) {
            this.DirectLogisticsName = DirectLogisticsName;
        }

        public String getDirectSettlementType() {
            return DirectSettlementType;
        }

        public void setDirectSettlementType(String DirectSettlementType) {
            this.DirectSettlementType = DirectSettlementType;
        }

        public int getDirectSupplierId() {
            return DirectSupplierId;
        }

        public void setDirectSupplierId(int DirectSupplierId) {
            this.DirectSupplierId = DirectSupplierId;
        }

        public String getDirectSupplierName() {
            return DirectSupplierName;
        }

        public void setDirectSupplierName(String DirectSupplierName) {
            this.DirectSupplierName = DirectSupplierName;
        }

        public double getDirectSupplierPrice() {
            return DirectSupplierPrice;
        }

        public void setDirectSupplierPrice(double DirectSupplierPrice) {
            this.DirectSupplierPrice = DirectSupplierPrice;
        }

        /**
         * JavaBeans introspection reads isHasUrgent as a boolean property named hasUrgent, paired
         * with setHasUrgent.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public void setInvoicepointsFee(double InvoicepointsFee) {
            this.InvoicepointsFee = InvoicepointsFee;
        }

        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public void setInvoicepointsPrice(double InvoicepointsPrice) {
            this.InvoicepointsPrice = InvoicepointsPrice;
        }

        /**
         * The getter keeps the field's Is prefix after the leading is, so introspection names this
         * property isAssociated. The same holds for isIsDefective and isIsDirectSupplier with
         * their setters.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isIsDirectSupplier() {
            return IsDirectSupplier;
        }

        public void setIsDirectSupplier(boolean IsDirectSupplier) {
            this.IsDirectSupplier = IsDirectSupplier;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        /**
         * Introspection strips get and leaves OENumber capitalized because its first two letters
         * are upper case, so the property name is OENumber rather than oENumber.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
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

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getReturnReason() {
            return ReturnReason;
        }

        public void setReturnReason(String ReturnReason) {
            this.ReturnReason = ReturnReason;
        }

        public String getReturnReasonName() {
            return ReturnReasonName;
        }

        public void setReturnReasonName(String ReturnReasonName) {
            this.ReturnReasonName = ReturnReasonName;
        }

        public int getSaleCanReturnAmount() {
            return SaleCanReturnAmount;
        }

        public void setSaleCanReturnAmount(int SaleCanReturnAmount) {
            this.SaleCanReturnAmount = SaleCanReturnAmount;
        }

        public int getSaleContractAmount() {
            return SaleContractAmount;
        }

        public void setSaleContractAmount(int SaleContractAmount) {
            this.SaleContractAmount = SaleContractAmount;
        }

        public int getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(int SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public int getSaleContractItemId() {
            return SaleContractItemId;
        }

        public void setSaleContractItemId(int SaleContractItemId) {
            this.SaleContractItemId = SaleContractItemId;
        }

        public String getSaleContractNo() {
            return SaleContractNo;
        }

        public void setSaleContractNo(String SaleContractNo) {
            this.SaleContractNo = SaleContractNo;
        }

        public double getSaleContractPrice() {
            return SaleContractPrice;
        }

        public void setSaleContractPrice(double SaleContractPrice) {
            this.SaleContractPrice = SaleContractPrice;
        }

        public int getSaleReturnAmount() {
            return SaleReturnAmount;
        }

        public void setSaleReturnAmount(int SaleReturnAmount) {
            this.SaleReturnAmount = SaleReturnAmount;
        }

        public int getSaleSalesman() {
            return SaleSalesman;
        }

        public void setSaleSalesman(int SaleSalesman) {
            this.SaleSalesman = SaleSalesman;
        }

        public String getSaleSalesmanName() {
            return SaleSalesmanName;
        }

        public void setSaleSalesmanName(String SaleSalesmanName) {
            this.SaleSalesmanName = SaleSalesmanName;
        }

        public int getScrapAmount() {
            return ScrapAmount;
        }

        public void setScrapAmount(int ScrapAmount) {
            this.ScrapAmount = ScrapAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Like every setter in ContentBean, this assigns the field directly, so the last call wins
         * and no other field is updated.
         */
        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
