/*
 * Holds a Content list of order entries, each with its own PartList of part rows, and extends
 * BaseVO. ContentBean carries order-level data such as the business number, type, amounts and
 * payment or change flags. PartListBean carries per-part ids, quantities, prices, people and
 * times, plus view flags for selection and expansion. Nothing here sums part amounts up to the
 * order or checks them against each other. Unlike PackageBoxPartListVO, the getters return fields
 * unchanged, so unset Strings and lists come back null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageBoxUnPutVO extends BaseVO{

	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through
	 * getContent.
	 */
	private List<ContentBean> Content;

	/**
	 * Returns the stored reference, or null if setContent was never called.
	 */
	public List<ContentBean> getContent() {
		return Content;
	}

	public void setContent(List<ContentBean> content) {
		Content = content;
	}

	/**
	 * Static, so an entry can be created without an outer instance, as in new
	 * PackageBoxUnPutVO.ContentBean().
	 */
	public static class ContentBean {

		/**
		 * View state for this entry. Both flags start false and are not linked to the select flags
		 * of the PartList items.
		 */
		private boolean isExpand;
		private boolean isSelect;
		/**
		 * Stored independently of the part rows; no code here sums PartListBean.AssignedAmount or
		 * CheckedAmount into these totals.
		 */
		private int AssignedAmount;
		private String BusinessNo;
		private String BusinessType;
		private int CheckedAmount;
		private String DistributionTime;
		/**
		 * HasChanged is read by isHasChanged, while IsHandledChanged is read by isHandledChanged.
		 * The is prefix is added for one field and dropped for the other.
		 */
		private boolean HasChanged;
		private boolean IsHandledChanged;
		private boolean IsOnlineOrder;
		private boolean IsOweMoney;
		private String SalesManName;
		private String SourceType;
		/**
		 * Null until setPartList is called, so callers that iterate it need their own null check.
		 */
		private List<PartListBean> PartList;

		public int getAssignedAmount() {
			return AssignedAmount;
		}

		public String getBusinessNo() {
			return BusinessNo;
		}

		public String getBusinessType() {
			return BusinessType;
		}

		public int getCheckedAmount() {
			return CheckedAmount;
		}

		public String getDistributionTime() {
			return DistributionTime;
		}

		public List<PartListBean> getPartList() {
			return PartList;
		}

		public String getSalesManName() {
			return SalesManName;
		}

		public String getSourceType() {
			return SourceType;
		}

		public boolean isExpand() {
			return isExpand;
		}

		public boolean isHandledChanged() {
			return IsHandledChanged;
		}

		public boolean isHasChanged() {
			return HasChanged;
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

		public void setAssignedAmount(int assignedAmount) {
			AssignedAmount = assignedAmount;
		}

		public void setBusinessNo(String businessNo) {
			BusinessNo = businessNo;
		}

		public void setBusinessType(String businessType) {
			BusinessType = businessType;
		}

		public void setCheckedAmount(int checkedAmount) {
			CheckedAmount = checkedAmount;
		}

		public void setDistributionTime(String distributionTime) {
			DistributionTime = distributionTime;
		}

		public void setExpand(boolean expand) {
			isExpand = expand;
		}

		public void setHandledChanged(boolean handledChanged) {
			IsHandledChanged = handledChanged;
		}

		public void setHasChanged(boolean hasChanged) {
			HasChanged = hasChanged;
		}

		public void setOnlineOrder(boolean onlineOrder) {
			IsOnlineOrder = onlineOrder;
		}

		public void setOweMoney(boolean oweMoney) {
			IsOweMoney = oweMoney;
		}

		public void setPartList(List<PartListBean> partList) {
			PartList = partList;
		}

		public void setSalesManName(String salesManName) {
			SalesManName = salesManName;
		}

		public void setSelect(boolean select) {
			isSelect = select;
		}

		public void setSourceType(String sourceType) {
			SourceType = sourceType;
		}

		/**
		 * Nested and static inside ContentBean, so it is written
		 * PackageBoxUnPutVO.ContentBean.PartListBean and needs no enclosing instance.
		 */
		public static class PartListBean {

			/**
			 * In these view flags the selection field is named select, with no prefix, yet its
			 * accessors are isSelect and setSelect, as in ContentBean.
			 */
			private boolean isExpandArrow;
			private boolean select;
			private int AssignedAmount;
			/**
			 * BoxQuantity, PackingQuantity and ZhuangXiangNum are three separate ints, and none is
			 * computed from another here.
			 */
			private int BoxQuantity;
			/**
			 * Ids here are long, while PackageBoxPartListVO keeps BrandId, BrandPartId,
			 * MerchantId, ParentMerchantId and PartId as int. Copying one into the other needs a
			 * narrowing cast that keeps only the low 32 bits, so 4294967297L becomes 1.
			 */
			private long BrandId;
			private String BrandName;
			private long BrandPartId;
			private int BrandPartMerchantId;
			private int BusinessCategoryId;
			private String BusinessNo;
			private int CarSeriesId;
			/**
			 * Typed as Object, like CustomClass, Engine, GoodsClass and RelationCode, so it holds
			 * whatever was assigned. A reader must check its runtime type before casting.
			 * PackageBoxPartListVO types CarSeriesName as String.
			 */
			private Object CarSeriesName;
			private String CheckTime;
			private String CheckUserName;
			private int CheckedAmount;
			/**
			 * A double stored as set; it is not derived from any quantity or price field of this
			 * row.
			 */
			private double CollectionFee;
			private String ContractItemName;
			private String ContractItemType;
			private Object CustomClass;
			private int DeliveryItemId;
			private Object Engine;
			private Object GoodsClass;
			private boolean HasImage;
			private boolean IsAssociated;
			private boolean IsComboPart;
			private boolean IsDefective;
			private boolean IsEntrustPart;
			/**
			 * IsOweMoney and IsSupplierSend use isOweMoney/setOweMoney and
			 * isSupplierSend/setSupplierSend, while the other Is flags here use isIsX and setIsX
			 * names.
			 */
			private boolean IsOweMoney;
			private boolean IsSamePart;
			private boolean IsSettled;
			private boolean IsSubPart;
			private boolean IsSupplierSend;
			private boolean IsUrgent;
			private long MainBrandId;
			private long MainPartId;
			private String ManufacturerId;
			private long MerchantId;
			private String MergeBrandNames;
			private String OENumber;
			private String OnlineOrderNumber;
			private int PackingQuantity;
			private long ParentMerchantId;
			private String PartAliase;
			private long PartId;
			private String PartNumber;
			private int PartQualityId;
			private String PartQualityName;
			private String PartStandard;
			private String PrepareTime;
			private String PrepareUserName;
			/**
			 * PreparedAmount, CheckedAmount, AssignedAmount and UnPackageAmount are each stored as
			 * set. Nothing here checks that they agree, so a row can hold CheckedAmount 5 and
			 * UnPackageAmount 8.
			 */
			private int PreparedAmount;
			private int QualityPolicyId;
			private String QualityPolicyName;
			private Object RelationCode;
			private String Remark;
			private String SourceType;
			private String Spec;
			private int UnPackageAmount;
			private String Unit;
			private int ZhuangXiangNum;

			public boolean isExpandArrow() {
				return isExpandArrow;
			}

			public void setExpandArrow(boolean expandArrow) {
				isExpandArrow = expandArrow;
			}

			public boolean isSelect() {
				return select;
			}

			public void setSelect(boolean select) {
				this.select = select;
			}

			public int getAssignedAmount() {
				return AssignedAmount;
			}

			/**
			 * The parameter shadows the field, so this. is required. Without it the assignment
			 * would only reset the parameter, and the field would stay 0. The same holds for every
			 * setter below whose parameter is spelled like its field.
			 */
			public void setAssignedAmount(int AssignedAmount) {
				this.AssignedAmount = AssignedAmount;
			}

			public int getBoxQuantity() {
				return BoxQuantity;
			}

			public void setBoxQuantity(int BoxQuantity) {
				this.BoxQuantity = BoxQuantity;
			}

			public long getBrandId() {
				return BrandId;
			}

			public void setBrandId(long BrandId) {
				this.BrandId = BrandId;
			}

			public String getBrandName() {
				return BrandName;
			}

			public void setBrandName(String BrandName) {
				this.BrandName = BrandName;
			}

			public long getBrandPartId() {
				return BrandPartId;
			}

			public void setBrandPartId(long BrandPartId) {
				this.BrandPartId = BrandPartId;
			}

			public int getBrandPartMerchantId() {
				return BrandPartMerchantId;
			}

			public void setBrandPartMerchantId(int BrandPartMerchantId) {
				this.BrandPartMerchantId = BrandPartMerchantId;
			}

			public int getBusinessCategoryId() {
				return BusinessCategoryId;
			}

			public void setBusinessCategoryId(int BusinessCategoryId) {
				this.BusinessCategoryId = BusinessCategoryId;
			}

			public String getBusinessNo() {
				return BusinessNo;
			}

			public void setBusinessNo(String BusinessNo) {
				this.BusinessNo = BusinessNo;
			}

			public int getCarSeriesId() {
				return CarSeriesId;
			}

			public void setCarSeriesId(int CarSeriesId) {
				this.CarSeriesId = CarSeriesId;
			}

			/**
			 * Returns Object, so a caller that wants text must test instanceof String or call
			 * toString, and must handle null when the field is unset.
			 */
			public Object getCarSeriesName() {
				return CarSeriesName;
			}

			public void setCarSeriesName(Object CarSeriesName) {
				this.CarSeriesName = CarSeriesName;
			}

			public String getCheckTime() {
				return CheckTime;
			}

			public void setCheckTime(String CheckTime) {
				this.CheckTime = CheckTime;
			}

			public String getCheckUserName() {
				return CheckUserName;
			}

			public void setCheckUserName(String CheckUserName) {
				this.CheckUserName = CheckUserName;
			}

			public int getCheckedAmount() {
				return CheckedAmount;
			}

			public void setCheckedAmount(int CheckedAmount) {
				this.CheckedAmount = CheckedAmount;
			}

			public double getCollectionFee() {
				return CollectionFee;
			}

			public void setCollectionFee(double CollectionFee) {
				this.CollectionFee = CollectionFee;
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

			public Object getCustomClass() {
				return CustomClass;
			}

			public void setCustomClass(Object CustomClass) {
				this.CustomClass = CustomClass;
			}

			public int getDeliveryItemId() {
				return DeliveryItemId;
			}

			public void setDeliveryItemId(int DeliveryItemId) {
				this.DeliveryItemId = DeliveryItemId;
			}

			public Object getEngine() {
				return Engine;
			}

			public void setEngine(Object Engine) {
				this.Engine = Engine;
			}

			public Object getGoodsClass() {
				return GoodsClass;
			}

			public void setGoodsClass(Object GoodsClass) {
				this.GoodsClass = GoodsClass;
			}

			public boolean isHasImage() {
				return HasImage;
			}

			public void setHasImage(boolean HasImage) {
				this.HasImage = HasImage;
			}

			/**
			 * Named isIsAssociated here, while PackageBoxPartListVO reads its IsAssociated field
			 * through isAssociated. Code that moves data between the two classes must map the
			 * names by hand.
			 */
			public boolean isIsAssociated() {
				return IsAssociated;
			}

			public void setIsAssociated(boolean IsAssociated) {
				this.IsAssociated = IsAssociated;
			}

			public boolean isIsComboPart() {
				return IsComboPart;
			}

			public void setIsComboPart(boolean IsComboPart) {
				this.IsComboPart = IsComboPart;
			}

			public boolean isIsDefective() {
				return IsDefective;
			}

			public void setIsDefective(boolean IsDefective) {
				this.IsDefective = IsDefective;
			}

			public boolean isIsEntrustPart() {
				return IsEntrustPart;
			}

			public void setIsEntrustPart(boolean IsEntrustPart) {
				this.IsEntrustPart = IsEntrustPart;
			}

			public boolean isOweMoney() {
				return IsOweMoney;
			}

			/**
			 * No this. is needed, because the parameter name oweMoney differs from the field
			 * IsOweMoney.
			 */
			public void setOweMoney(boolean oweMoney) {
				IsOweMoney = oweMoney;
			}

			public boolean isIsSamePart() {
				return IsSamePart;
			}

			public void setIsSamePart(boolean IsSamePart) {
				this.IsSamePart = IsSamePart;
			}

			public boolean isIsSettled() {
				return IsSettled;
			}

			public void setIsSettled(boolean IsSettled) {
				this.IsSettled = IsSettled;
			}

			public boolean isIsSubPart() {
				return IsSubPart;
			}

			public void setIsSubPart(boolean IsSubPart) {
				this.IsSubPart = IsSubPart;
			}

			public boolean isSupplierSend() {
				return IsSupplierSend;
			}

			/**
			 * Same pattern as setOweMoney: the parameter name differs from the field, so a bare
			 * assignment works.
			 */
			public void setSupplierSend(boolean supplierSend) {
				IsSupplierSend = supplierSend;
			}

			public boolean isIsUrgent() {
				return IsUrgent;
			}

			public void setIsUrgent(boolean IsUrgent) {
				this.IsUrgent = IsUrgent;
			}

			public long getMainBrandId() {
				return MainBrandId;
			}

			public void setMainBrandId(long MainBrandId) {
				this.MainBrandId = MainBrandId;
			}

			public long getMainPartId() {
				return MainPartId;
			}

			public void setMainPartId(long MainPartId) {
				this.MainPartId = MainPartId;
			}

			public String getManufacturerId() {
				return ManufacturerId;
			}

			public void setManufacturerId(String ManufacturerId) {
				this.ManufacturerId = ManufacturerId;
			}

			public long getMerchantId() {
				return MerchantId;
			}

			public void setMerchantId(long MerchantId) {
				this.MerchantId = MerchantId;
			}

			public String getMergeBrandNames() {
				return MergeBrandNames;
			}

			public void setMergeBrandNames(String MergeBrandNames) {
				this.MergeBrandNames = MergeBrandNames;
			}

			public String getOENumber() {
				return OENumber;
			}

			public void setOENumber(String OENumber) {
				this.OENumber = OENumber;
			}

			/**
			 * Stored beside ContentBean's IsOnlineOrder flag, but nothing here requires a number
			 * when that flag is set, or the reverse.
			 */
			public String getOnlineOrderNumber() {
				return OnlineOrderNumber;
			}

			public void setOnlineOrderNumber(String OnlineOrderNumber) {
				this.OnlineOrderNumber = OnlineOrderNumber;
			}

			public int getPackingQuantity() {
				return PackingQuantity;
			}

			public void setPackingQuantity(int PackingQuantity) {
				this.PackingQuantity = PackingQuantity;
			}

			public long getParentMerchantId() {
				return ParentMerchantId;
			}

			public void setParentMerchantId(long ParentMerchantId) {
				this.ParentMerchantId = ParentMerchantId;
			}

			public String getPartAliase() {
				return PartAliase;
			}

			public void setPartAliase(String PartAliase) {
				this.PartAliase = PartAliase;
			}

			public long getPartId() {
				return PartId;
			}

			public void setPartId(long PartId) {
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

			public String getPrepareTime() {
				return PrepareTime;
			}

			public void setPrepareTime(String PrepareTime) {
				this.PrepareTime = PrepareTime;
			}

			public String getPrepareUserName() {
				return PrepareUserName;
			}

			public void setPrepareUserName(String PrepareUserName) {
				this.PrepareUserName = PrepareUserName;
			}

			public int getPreparedAmount() {
				return PreparedAmount;
			}

			public void setPreparedAmount(int PreparedAmount) {
				this.PreparedAmount = PreparedAmount;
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

			public Object getRelationCode() {
				return RelationCode;
			}

			public void setRelationCode(Object RelationCode) {
				this.RelationCode = RelationCode;
			}

			public String getRemark() {
				return Remark;
			}

			public void setRemark(String Remark) {
				this.Remark = Remark;
			}

			public String getSourceType() {
				return SourceType;
			}

			public void setSourceType(String SourceType) {
				this.SourceType = SourceType;
			}

			public String getSpec() {
				return Spec;
			}

			public void setSpec(String Spec) {
				this.Spec = Spec;
			}

			/**
			 * Returned as stored. It may be negative or larger than the other amounts, since no
			 * setter checks a range.
			 */
			public int getUnPackageAmount() {
				return UnPackageAmount;
			}

			public void setUnPackageAmount(int UnPackageAmount) {
				this.UnPackageAmount = UnPackageAmount;
			}

			public String getUnit() {
				return Unit;
			}

			public void setUnit(String Unit) {
				this.Unit = Unit;
			}

			public int getZhuangXiangNum() {
				return ZhuangXiangNum;
			}

			/**
			 * Accepts any int, including zero or a negative value, with no check against
			 * BoxQuantity or PackingQuantity.
			 */
			public void setZhuangXiangNum(int ZhuangXiangNum) {
				this.ZhuangXiangNum = ZhuangXiangNum;
			}
		}
	}
}
