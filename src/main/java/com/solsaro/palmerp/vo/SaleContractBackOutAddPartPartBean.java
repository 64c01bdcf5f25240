/*
 * Carries a list of ContentBean part rows plus an OrderCount, in a BaseVO subclass. Each row
 * describes a part (brand, number, spec, unit, quality), the contract line it comes from, its
 * prices and costs, and its contract, returned and returnable quantities. It also holds warehouse,
 * position, supplier, scrap, defective and normal values. Every String getter except
 * getDirectSettlementType and getDirectDistributionType turns a null field into an empty string.
 * Nothing derives OrderCount from the list or any quantity from another; each value is only what a
 * setter or deserialization put there.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class SaleContractBackOutAddPartPartBean extends BaseVO {

    /**
     * Independent of Content: a list of three rows may sit beside any OrderCount, since no method
     * keeps the two in step.
     */
    private int OrderCount;
    /**
     * Null until setContent is called. getContent returns this same list, so adding or removing
     * rows through it changes this object's content.
     */
    private List<com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean.ContentBean> Content;

    public List<com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean.ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean.ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
     * shape. Adding, removing or retyping a field changes that value, and rows serialized earlier
     * then fail to load with InvalidClassException. All fields are primitives or Strings, and
     * being static the class holds no reference to an outer wrapper, so serializing a row does not
     * pull one in.
     */
    public static class ContentBean implements Serializable {

        /**
         * Lower-case id, unlike the capitalized names around it, so its accessors are getId and
         * setId.
         */
        private int id;
        private int BrandId;
        private String BrandName;
        //零件号
        private String PartNumber;
        //规格
        private String Spec;
        private String PartAliase;
        private String PartStandard;
        //单位
        private String Unit;
        /**
         * Kept as one String; nothing here splits it into separate brand names.
         */
        private String MergeBrandNames;
        private int PartId;
        private String OENumber;
        private String CarSeriesName;
        private int CarSeriesId;
        /**
         * ContractId and ContractNo are stored separately; setting one never changes the other.
         */
        private int ContractId;
        private String ContractNo;
        //合同价
        private double ContractPrice;
        //合同数量
        private int ContractAmount;
        //退货数量
        private int ReturnAmount;
        //发票点价格
        private double InvoicepointsPrice;
        //单位成本
        private double CostPrice;
        /**
         * Ids here are ints that default to 0, so 0 also marks a row where the id was never set.
         */
        private int BrandPartId;
        /**
         * The accessors for IsSubPart and IsSamePart are isSubPart/setSubPart and
         * isSamePart/setSamePart, which drop the Is prefix from the property name.
         */
        private boolean IsSubPart;
        private boolean IsSamePart;
        private int BrandPartMerchantId;
        private int PartQualityId;
        private String PartQualityName;
        private int QualityPolicyId;
        private double InvoicepointsFee;
        private boolean HasUrgent;
        private String QualityPolicyName;
        private String DirectSettlementType;
        private int DirectLogisticsId;
        private boolean HasImage;
        /**
         * BrandPartImages is a single String and HasImage is a separate flag; nothing checks that
         * one agrees with the other.
         */
        private String BrandPartImages;
        //默认零售价
        private double DefaultRetailPrice;
        private double AverageInvoicepointsPrice;
        private double AverageCostPrice;
        //可退数量
        private int CanReturnAmount;
        //仓库
        private int wareHouseId;
        //货位
        private int positionId;
        //供应商价格
        private double supplierPrice;
        //供应商id
        private int supplierId;
        //供应商数量
        private int supplierAmount;
        //报废数量
        private int scrapAmount;
        /**
         * The field shares its name with its getter isSupplier(), which Java allows. setSupplier
         * assigns it without this because the parameter is named supplier.
         */
        private boolean isSupplier;
        //缺陷数量
        private int defectiveAmount;
        //正常数量
        private int normalAmount;
        /**
         * Separate from defectiveAmount: a row can hold IsDefective false beside a positive
         * defectiveAmount, because nothing links them.
         */
        private boolean IsDefective;

        public int getId() {
            return id;
        }

        public int getBrandId() {
            return BrandId;
        }

        /**
         * Returns "" instead of null, so a row whose BrandName was never set shows as empty. The
         * field itself stays null, and serialization writes it as null.
         */
        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public int getPartId() {
            return PartId;
        }

        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public int getContractId() {
            return ContractId;
        }

        public String getContractNo() {
            return ContractNo == null ? "" : ContractNo;
        }

        /**
         * Prices are doubles, so arithmetic on them can carry binary rounding. Round before
         * comparing or showing totals built from them.
         */
        public double getContractPrice() {
            return ContractPrice;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        /**
         * Nothing here computes CanReturnAmount from ContractAmount and ReturnAmount. With
         * ContractAmount 10 and ReturnAmount 3, it still holds whatever was set, or 0 if nothing
         * was.
         */
        public int getReturnAmount() {
            return ReturnAmount;
        }

        /**
         * InvoicepointsPrice and InvoicepointsFee are separate fields; neither is derived from the
         * other.
         */
        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        /**
         * Returns the raw field, so unlike most String getters here it can return null, and
         * callers must check before calling methods on it.
         */
        public String getDirectSettlementType() {
            return DirectSettlementType;
        }

        public int getDirectLogisticsId() {
            return DirectLogisticsId;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        /**
         * Defaults to 0.0, so an unset retail price looks the same as a price of zero.
         */
        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public int getCanReturnAmount() {
            return CanReturnAmount;
        }

        /**
         * Warehouse and position ids start at 0 and are not checked against each other.
         */
        public int getWareHouseId() {
            return wareHouseId;
        }

        public void setWareHouseId(int wareHouseId) {
            this.wareHouseId = wareHouseId;
        }

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public double getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(double supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public int getSupplierAmount() {
            return supplierAmount;
        }

        public void setSupplierAmount(int supplierAmount) {
            this.supplierAmount = supplierAmount;
        }

        /**
         * Scrap, defective and normal quantities are stored separately. No check ties their sum to
         * ReturnAmount or any other quantity, so callers that need them to add up must enforce it.
         */
        public int getScrapAmount() {
            return scrapAmount;
        }

        public void setScrapAmount(int scrapAmount) {
            this.scrapAmount = scrapAmount;
        }

        public boolean isSupplier() {
            return isSupplier;
        }

        public void setSupplier(boolean supplier) {
            isSupplier = supplier;
        }

        public int getDefectiveAmount() {
            return defectiveAmount;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            this.defectiveAmount = defectiveAmount;
        }

        public int getNormalAmount() {
            return normalAmount;
        }

        public void setNormalAmount(int normalAmount) {
            this.normalAmount = normalAmount;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        private boolean IsAssociated;


        /**
         * MerchantId and ParentMerchantId are plain ints with no link between them; neither setter
         * checks the other value.
         */
        private int MerchantId;
        private int ParentMerchantId;
        /**
         * ManufacturerId is a String, unlike the int ids, and its getter turns null into "".
         */
        private String ManufacturerId;
        private String DirectDistributionType;

        //销售员
        private int Salesman;

        /**
         * SalesmanName is not looked up from the Salesman id. Both are set independently, and the
         * getter returns "" when the name is null.
         */
        private String SalesmanName;
        /**
         * No method in this class assigns ContractItemId, so it stays 0 unless a value reaches it
         * through reflection or Java deserialization.
         */
        private int ContractItemId;

        public void setId(int id) {
            this.id = id;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setReturnAmount(int ReturnAmount) {
            this.ReturnAmount = ReturnAmount;
        }

        public void setInvoicepointsPrice(double InvoicepointsPrice) {
            this.InvoicepointsPrice = InvoicepointsPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public void setSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setInvoicepointsFee(double InvoicepointsFee) {
            this.InvoicepointsFee = InvoicepointsFee;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setDirectSettlementType(String DirectSettlementType) {
            this.DirectSettlementType = DirectSettlementType;
        }

        public void setDirectLogisticsId(int DirectLogisticsId) {
            this.DirectLogisticsId = DirectLogisticsId;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        /**
         * Average prices are stored as given and are not computed from InvoicepointsPrice or
         * CostPrice.
         */
        public void setAverageInvoicepointsPrice(double AverageInvoicepointsPrice) {
            this.AverageInvoicepointsPrice = AverageInvoicepointsPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public void setCanReturnAmount(int CanReturnAmount) {
            this.CanReturnAmount = CanReturnAmount;
        }

        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        /**
         * Returns the raw field and may give null, the same as getDirectSettlementType.
         */
        public String getDirectDistributionType() {
            return DirectDistributionType;
        }

        public void setDirectDistributionType(String directDistributionType) {
            DirectDistributionType = directDistributionType;
        }

        public int getSalesman() {
            return Salesman;
        }

        public void setSalesman(int salesman) {
            Salesman = salesman;
        }

        public String getSalesmanName() {
            return SalesmanName == null ? "" : SalesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            SalesmanName = salesmanName;
        }

        /**
         * Returns ContractItemId, which is 0 unless it was filled from outside the setters.
         */
        public int getContractItemId() {
            return ContractItemId;
        }
    }
}
