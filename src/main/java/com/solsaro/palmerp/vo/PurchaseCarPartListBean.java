/*
 * Holds one page of car-part purchase rows: an order count plus a list of ContentBean rows, each
 * carrying a part's identity, prices, stock and supplier figures, and handling timestamps. The
 * outer class stores and returns the exact list reference it is given, with no copy or check, so
 * getContent returns null until setContent runs. Each ContentBean is a plain mutable holder whose
 * String getters turn a null field into an empty string, while number and boolean fields fall back
 * to Java defaults of 0, 0.0 and false. No method depends on another having been called first.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseVO, so whatever state or behavior BaseVO defines travels with each page; only the
 * count and the row list are added here.
 */
public class PurchaseCarPartListBean extends BaseVO {

    /**
     * OrderCount is kept separately and is never derived from the list size, so the two can
     * disagree: a bean with OrderCount 5 may hold three rows or a null list.
     */
    private int OrderCount;
    /**
     * Null until setContent is called; because the getter hands out this same list, callers that
     * add or remove rows through it change the bean's contents.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list by reference without copying or a null check; passing null clears
     * the rows.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Implements Serializable itself, and every field below is a primitive or a String, both
     * serializable, so a row can be written with Java serialization on its own.
     */
    public static class ContentBean implements Serializable {

        private int MerchantId;
        private int ParentMerchantId;
        private int Id;
        private String CarVinNo;
        private String PartNumber;
        private String PartAliase;
        private String Spec;
        private String OENumber;
        /**
         * Price4S and the other price fields are doubles, so sums can carry binary rounding: 0.1 +
         * 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double Price4S;
        private String Unit;
        private String BrandName;
        /**
         * Stock, transit, register and in-plan quantities are whole numbers, and a fresh row
         * reports 0 for each until a setter runs.
         */
        private int StockAmount;
        private int TransitAmount;
        private int RegisterAmount;
        private int InPlanAmount;
        private int DefaultSupplierId;
        private String DefaultSupplierName;
        private int LastSupplierId;
        private String LastSupplierName;
        private double DefaultBuyPrice;
        private double LastPurchasePrice;
        private int RegisterSuppierId;
        private String RegisterSuppierName;
        private double RegisterPrice;
        /**
         * Dates and times are held as plain text, not parsed; the getters return whatever was set,
         * so comparing two of them compares characters, not moments.
         */
        private String LastPurchaseDate;
        private String LoseEfficacyTime;
        private String LastRegisterTime;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private String RegisterType;
        private int PartQualityId;
        /**
         * DaySaleAmount is a double, unlike the int stock amounts, so it can hold a fractional
         * value such as 1.5.
         */
        private double DaySaleAmount;
        private int MainPartId;
        private int MainBrandId;
        private String CreateTime;
        private int CreateUser;
        private String UpdateTime;
        private int UpdateUser;
        private boolean IsHandle;
        private String HandleTime;
        private int HandleUser;
        private String CustomClass;
        private int BrandId;
        private String MerchantName;
        private boolean IsShort;
        private int PartId;
        private String LastHandleTime;
        /**
         * isSelect is lowercase, unlike the other fields; together with isSelect() and setSelect()
         * it forms the bean property select, and it starts false.
         */
        private boolean isSelect;
        private String Remark;

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            // Returns an empty string instead of null, so callers can call methods such as
            // length() without a null check; the field itself stays null, so a null set followed
            // by a get yields "".
            return BrandName == null ? "" : BrandName;
        }

        public String getCarVinNo() {
            return CarVinNo == null ? "" : CarVinNo;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        public double getDefaultBuyPrice() {
            return DefaultBuyPrice;
        }

        public int getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public String getDefaultSupplierName() {
            return DefaultSupplierName == null ? "" : DefaultSupplierName;
        }

        public String getHandleTime() {
            return HandleTime == null ? "" : HandleTime;
        }

        public int getHandleUser() {
            return HandleUser;
        }

        public int getId() {
            return Id;
        }

        public int getInPlanAmount() {
            return InPlanAmount;
        }

        public String getLastHandleTime() {
            return LastHandleTime == null ? "" : LastHandleTime;
        }

        public String getLastPurchaseDate() {
            return LastPurchaseDate == null ? "" : LastPurchaseDate;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public String getLastRegisterTime() {
            return LastRegisterTime == null ? "" : LastRegisterTime;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName == null ? "" : LastSupplierName;
        }

        public String getLoseEfficacyTime() {
            return LoseEfficacyTime == null ? "" : LoseEfficacyTime;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName == null ? "" : MerchantName;
        }

        /**
         * Because the name starts with two capitals, JavaBeans introspection keeps the property
         * name as OENumber rather than lowering the first letter.
         */
        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public double getPrice4S() {
            return Price4S;
        }

        public int getRegisterAmount() {
            return RegisterAmount;
        }

        public double getRegisterPrice() {
            return RegisterPrice;
        }

        public int getRegisterSuppierId() {
            return RegisterSuppierId;
        }

        public String getRegisterSuppierName() {
            return RegisterSuppierName == null ? "" : RegisterSuppierName;
        }

        public String getRegisterType() {
            return RegisterType == null ? "" : RegisterType;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public int getTransitAmount() {
            return TransitAmount;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public String getUpdateTime() {
            return UpdateTime == null ? "" : UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        /**
         * Reads the IsHandle field; paired with setHandle, the JavaBeans property is named handle,
         * not isHandle.
         */
        public boolean isHandle() {
            return IsHandle;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isShort() {
            return IsShort;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment still targets
         * the field; renaming the parameter to BrandId would make this line assign the parameter
         * to itself.
         */
        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        /**
         * Stores null as given; the null-to-empty mapping happens only when getBrandName reads it.
         */
        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setCarVinNo(String CarVinNo) {
            this.CarVinNo = CarVinNo;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public void setDaySaleAmount(double DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public void setDefaultBuyPrice(double DefaultBuyPrice) {
            this.DefaultBuyPrice = DefaultBuyPrice;
        }

        public void setDefaultSupplierId(int DefaultSupplierId) {
            this.DefaultSupplierId = DefaultSupplierId;
        }

        public void setDefaultSupplierName(String DefaultSupplierName) {
            this.DefaultSupplierName = DefaultSupplierName;
        }

        /**
         * Named setHandle, not setIsHandle, to match the isHandle getter so both belong to one
         * property.
         */
        public void setHandle(boolean IsHandle) {
            this.IsHandle = IsHandle;
        }

        public void setHandleTime(String HandleTime) {
            this.HandleTime = HandleTime;
        }

        public void setHandleUser(int HandleUser) {
            this.HandleUser = HandleUser;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInPlanAmount(int InPlanAmount) {
            this.InPlanAmount = InPlanAmount;
        }

        public void setLastHandleTime(String LastHandleTime) {
            this.LastHandleTime = LastHandleTime;
        }

        public void setLastPurchaseDate(String LastPurchaseDate) {
            this.LastPurchaseDate = LastPurchaseDate;
        }

        public void setLastPurchasePrice(double LastPurchasePrice) {
            this.LastPurchasePrice = LastPurchasePrice;
        }

        public void setLastRegisterTime(String LastRegisterTime) {
            this.LastRegisterTime = LastRegisterTime;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public void setLoseEfficacyTime(String LoseEfficacyTime) {
            this.LoseEfficacyTime = LoseEfficacyTime;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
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

        public void setPrice4S(double Price4S) {
            this.Price4S = Price4S;
        }

        public void setRegisterAmount(int RegisterAmount) {
            this.RegisterAmount = RegisterAmount;
        }

        public void setRegisterPrice(double RegisterPrice) {
            this.RegisterPrice = RegisterPrice;
        }

        public void setRegisterSuppierId(int RegisterSuppierId) {
            this.RegisterSuppierId = RegisterSuppierId;
        }

        public void setRegisterSuppierName(String RegisterSuppierName) {
            this.RegisterSuppierName = RegisterSuppierName;
        }

        public void setRegisterType(String RegisterType) {
            this.RegisterType = RegisterType;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        /**
         * The parameter name select differs from the field isSelect, so the bare assignment
         * reaches the field without this.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShort(boolean IsShort) {
            this.IsShort = IsShort;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        /**
         * Accepts any int, negatives included; nothing here keeps StockAmount non-negative or in
         * step with TransitAmount or InPlanAmount.
         */
        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public void setTransitAmount(int TransitAmount) {
            this.TransitAmount = TransitAmount;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Takes text with no format check, so an empty or unparseable value is stored and later
         * returned unchanged.
         */
        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
