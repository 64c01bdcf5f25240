/*
 * Holds a list of per-part line records. Each record describes a part (number, brand, quality,
 * spec, unit), the contract and delivery item it belongs to, prepare and check times with user
 * names, several quantities, and a set of yes/no flags. The outer object extends BaseVO and adds
 * only the Content list. All data lives in the nested ContentBean records, which are plain fields
 * with getters and setters and no logic linking one field to another. Many String getters return
 * an empty string in place of null while the rest return the stored value unchanged, so callers
 * must know which kind they are reading.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartPackageThirdVO extends BaseVO {


    /**
     * The field is spelled Content with a capital letter, while its accessors are getContent and
     * setContent. A tool that reads fields sees "Content", and one that reads bean accessors sees
     * "content". It is null until set, and the getter does not replace null with an empty list.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list reference itself, so changes made through it are visible to every
     * holder of this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * One line record. It implements Serializable and holds only primitives and Strings, so it can
     * be written with Java object serialization as it is.
     */
    public static class ContentBean implements Serializable{

        /**
         * This is the only long id in the record; every other numeric id here is an int, so a
         * value above 2,147,483,647 fits only in this field.
         */
        private long AssCompanyId;
        /**
         * The quantity fields (assigned, checked, prepared, unpackaged, packing and
         * zhuangXiangNum) are independent ints. No method here derives one from another or checks
         * that they add up, and an unset one reads 0.
         */
        private int AssignedAmount;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private String BusinessNo;
        private int CarSeriesId;
        private String CarSeriesName;
        /**
         * Times are kept as Strings exactly as set; nothing here parses or formats them, and their
         * getters return null when unset.
         */
        private String CheckTime;
        private String CheckUserName;
        private int CheckedAmount;
        private int ContractId;
        private String ContractItemName;
        private String ContractItemType;
        private String ContractNo;
        private String CreateTime;
        private int DeliveryItemId;
        /**
         * Unset flags read false. Each Is-prefixed flag is reached through accessors that drop the
         * prefix; for example, IsUrgent is read by isUrgent() and written by setUrgent().
         */
        private boolean IsAssociated;
        private boolean IsDefective;
        private boolean IsOnlineOrder;
        private boolean IsOweMoney;
        private boolean IsSettled;
        private boolean IsSupplierSend;
        private boolean IsUrgent;
        /**
         * Unlike the numeric ids, ManufacturerId is text, and its getter turns null into an empty
         * string.
         */
        private String ManufacturerId;
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;
        private String OnlineOrderNumber;
        private int PackingQuantity;
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private String PrepareTime;
        private String PrepareUserName;
        private int PreparedAmount;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String ResultCode;
        private String ResultInfo;
        private String SourceType;
        private String Spec;
        private int UnPackageAmount;
        private String Unit;
        /**
         * These flags are spelled in lower case, unlike the Is-prefixed ones above. They default
         * to false and change only through setExpandArrow and setSelect.
         */
        private boolean isExpandArrow;
        private boolean isSelect;
        private int zhuangXiangNum;

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            // Null becomes "". For example, setBrandName(null) followed by getBrandName() gives an
            // empty string, so callers can compare or measure the result without a null check.
            // Every other String getter written with the same ternary follows this rule.
            return  BrandName==null?"":BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public String getBusinessNo() {
            // Returns the stored value as is, so unlike getBrandName this can be null. The same
            // holds for the contract number, online order number, user names, times, result code,
            // result info and source type getters.
            return BusinessNo;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return  CarSeriesName==null?"":CarSeriesName;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public int getContractId() {
            return ContractId;
        }

        public String getContractItemName() {
            return  ContractItemName==null?"":ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType==null?"":ContractItemType;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getDeliveryItemId() {
            return DeliveryItemId;
        }

        public String getManufacturerId() {
            return ManufacturerId==null?"":ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            return  MergeBrandNames == null ? "" : MergeBrandNames;

        }

        public String getOENumber() {
            return OENumber==null?"":OENumber;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return  PartAliase==null?"":PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return  PartNumber==null?"":PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return  PartQualityName==null?"":PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard==null?"":PartStandard;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return  QualityPolicyName==null?"":QualityPolicyName;
        }

        public String getResultCode() {
            // ResultCode and ResultInfo are stored strings only; no method here reads them to
            // decide anything.
            return ResultCode;
        }

        public String getResultInfo() {
            return ResultInfo;
        }

        public String getSourceType() {
            return SourceType;
        }

        public String getSpec() {
            return Spec==null?"":Spec;
        }

        public int getUnPackageAmount() {
            return UnPackageAmount;
        }

        public String getUnit() {
            return Unit==null?"":Unit;
        }

        /**
         * Reads IsAssociated. Together with setAssociated, this is the only accessor pair that
         * reaches that field.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public boolean isExpandArrow() {
            return isExpandArrow;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isOweMoney() {
            return IsOweMoney;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSettled() {
            return IsSettled;
        }

        public boolean isSupplierSend() {
            return IsSupplierSend;
        }

        public boolean isUrgent() {
            return IsUrgent;
        }

        /**
         * Setters store the argument unchanged, including null. The empty-string substitution
         * happens only on read, so the field itself can still hold null.
         */
        public void setAssCompanyId(long assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssignedAmount(int assignedAmount) {
            AssignedAmount = assignedAmount;
        }

        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBrandPartId(int brandPartId) {
            BrandPartId = brandPartId;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public void setCheckedAmount(int checkedAmount) {
            CheckedAmount = checkedAmount;
        }

        public void setContractId(int contractId) {
            ContractId = contractId;
        }

        public void setContractItemName(String contractItemName) {
            ContractItemName = contractItemName;
        }

        public void setContractItemType(String contractItemType) {
            ContractItemType = contractItemType;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        public void setDeliveryItemId(int deliveryItemId) {
            DeliveryItemId = deliveryItemId;
        }

        public void setExpandArrow(boolean expandArrow) {
            isExpandArrow = expandArrow;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        /**
         * Uses this. because the parameter has exactly the field's name. A bare OENumber =
         * OENumber would assign the parameter to itself and leave the field unset.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public void setOweMoney(boolean oweMoney) {
            IsOweMoney = oweMoney;
        }

        public void setPackingQuantity(int packingQuantity) {
            PackingQuantity = packingQuantity;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartId(int partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartQualityId(int partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public void setPrepareTime(String prepareTime) {
            PrepareTime = prepareTime;
        }

        public void setPrepareUserName(String prepareUserName) {
            PrepareUserName = prepareUserName;
        }

        public void setPreparedAmount(int preparedAmount) {
            PreparedAmount = preparedAmount;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        public void setResultCode(String resultCode) {
            ResultCode = resultCode;
        }

        public void setResultInfo(String resultInfo) {
            ResultInfo = resultInfo;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSettled(boolean settled) {
            IsSettled = settled;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setSupplierSend(boolean supplierSend) {
            IsSupplierSend = supplierSend;
        }

        public void setUnPackageAmount(int unPackageAmount) {
            UnPackageAmount = unPackageAmount;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setUrgent(boolean urgent) {
            IsUrgent = urgent;
        }

        /**
         * zhuangXiangNum keeps its spelling in getZhuangXiangNum and setZhuangXiangNum, and like
         * the other counts it defaults to 0.
         */
        public int getZhuangXiangNum() {
            return zhuangXiangNum;
        }

        /**
         * this. is needed here for the same reason as in setOENumber: the parameter hides the
         * field.
         */
        public void setZhuangXiangNum(int zhuangXiangNum) {
            this.zhuangXiangNum = zhuangXiangNum;
        }
    }
}
