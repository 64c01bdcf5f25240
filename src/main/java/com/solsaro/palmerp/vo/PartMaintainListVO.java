/*
 * Carries a list of part records with an OrderCount; each record is a ContentBean holding
 * identifiers, names, numbers and flags for one part. Data goes in through the setters and out
 * through the getters with no other logic. The one exception is a handful of string getters that
 * turn null into an empty string, so callers can use those without a null check while the other
 * string getters may still return null. Each record also keeps its own isSelect flag beside the
 * part data, and ContentBean and its nested image bean implement Serializable.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartMaintainListVO extends BaseVO {

    /**
     * Held by reference with no copy, unlike the copying list setters in PartPackageFirstVO and
     * PartPackageSecondVO; it is null until set.
     */
    private List<ContentBean> Content;
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Because it is Serializable, every non-transient field below, isSelect included, takes part
     * in Java serialization, so writing an instance that has a non-null field of a
     * non-serializable type would fail.
     */
    public static class ContentBean implements Serializable {
        private String GoodsClass;
        private int MerchantId;
        /**
         * PartId, BrandId and BrandPartId are three separate int fields, and none is derived from
         * the others.
         */
        private int PartId;
        private int ParentMerchantId;
        private boolean HasImage;
        /**
         * Holds the image list as raw text rather than as BrandPartImageListBean objects;
         * getBrandPartImageList turns a null here into an empty string.
         */
        private String BrandPartImageList;
        private int BrandId;
        private String BrandName;
        /**
         * Boolean fields named with an Is prefix get accessors without it (isAssociated,
         * setAssociated), so under JavaBeans naming the property is seen as associated, not
         * IsAssociated; IsSubPart, IsSamePart and IsComboPart follow the same pattern.
         */
        private boolean IsAssociated;
        private String PartAliase;
        private String PartQualityName;
        private String OENumber;
        private String ManufacturerNumber;
        private String Unit;
        private int BoxQuantity;
        private boolean IsSubPart;
        private boolean IsSamePart;
        private String Engine;
        private String MergeBrandNames;
        /**
         * ManufacturerId is a String while every other Id field here is an int, so unlike them it
         * can be null.
         */
        private String ManufacturerId;
        private String RelationCode;
        private int CarSeriesId;
        private int BrandPartId;
        private boolean IsComboPart;
        private String PartNumber;
        private String Remark;
        /**
         * PartQualityId and QualityPolicyId are int ids stored beside their names PartQualityName
         * and QualityPolicyName; the setters keep no link between an id and its name, so both must
         * be set together to stay consistent.
         */
        private int PartQualityId;
        private String QualityPolicyName;
        private int BusinessCategoryId;
        private String CarSeriesName;
        private String Spec;
        private String BrandPartImages;
        private int QualityPolicyId;
        private String PartStandard;
        private String CustomClass;
        /**
         * 选中状态
         */
        private boolean isSelect;

        /**
         * The accessors are named isSelect and setSelect for the field isSelect, so JavaBeans
         * introspection reports a property named select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returns "" instead of null; for example, a record whose GoodsClass was never set gives
         * "" here, while getBrandName on the same record gives null.
         */
        public String getGoodsClass() {
            return GoodsClass == null ? "" : GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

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

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * Because a null field yields "", calling length() or isEmpty() on the result is fine even
         * for an unset image list.
         */
        public String getBrandPartImageList() {
            return BrandPartImageList == null ? "" : BrandPartImageList;
        }

        public void setBrandPartImageList(String BrandPartImageList) {
            this.BrandPartImageList = BrandPartImageList;
        }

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

        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * An int, so an unset value reads as 0 rather than null; the same holds for every int
         * field in this bean, and every boolean field reads as false.
         */
        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public String getEngine() {
            return Engine;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine;
        }

        /**
         * Null becomes "", so an unset MergeBrandNames reads the same as one set to an empty
         * string.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getRelationCode() {
            return RelationCode == null ? "" : RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public boolean isComboPart() {
            return IsComboPart;
        }

        public void setComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        /**
         * Same null-to-empty rule as getGoodsClass, so a blank remark and an unset one look alike
         * to callers; RelationCode, BrandPartImages and CustomClass behave the same way.
         */
        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public int getPartId() {
            return PartId;
        }

        /**
         * The parameter is named partId and is assigned to the field PartId without this; the two
         * names differ by case, so there is no shadowing.
         */
        public void setPartId(int partId) {
            PartId = partId;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        /**
         * Serializable holder for one image's ImageUrl, ImageHandle and ImageName, whose getters
         * return each string as stored, null included. It is nested as a static class, so it can
         * be created without a ContentBean instance.
         */
        public static class BrandPartImageListBean implements Serializable {
            private String ImageUrl;
            private String ImageHandle;
            private String ImageName;

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getImageHandle() {
                return ImageHandle;
            }

            public void setImageHandle(String ImageHandle) {
                this.ImageHandle = ImageHandle;
            }

            public String getImageName() {
                return ImageName;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }
        }
    }
}
