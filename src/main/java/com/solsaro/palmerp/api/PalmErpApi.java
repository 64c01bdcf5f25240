/*
 * Declares the Retrofit endpoint contract for the warehouse and parts back end. Each method POSTs
 * an already serialized OkHttp RequestBody to a path resolved against the base URL of whichever
 * Retrofit instance creates the implementation, and that instance's converter turns the JSON reply
 * into the named value type. Request bodies are built separately, for example through
 * RequestBodies, so this interface fixes only the path and the response type. Each returned Call
 * is single-use: it is executed or enqueued once, and a retry needs clone(). Many mutating
 * endpoints share PcResultNormalVO or BaseVO as a general result type, so a change to either
 * touches all of them.
 */
package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.AddPartCallBackBean;
import com.solsaro.palmerp.vo.AssCheckIdentificationVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CarSeriesListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimDetailVO;
import com.solsaro.palmerp.vo.DispatchWaitSubmitVO;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.GetCreditUserBalanceV2VO;
import com.solsaro.palmerp.vo.LogistcisCheckIsAllowVO;
import com.solsaro.palmerp.vo.McnInfoVO;
import com.solsaro.palmerp.vo.PackageBoxListVO;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartBrandInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartEditResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartNumberAutoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.vo.SpeedySaleCheckBean;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;
import com.solsaro.palmerp.vo.TransferInDetailAdminListVO;
import com.solsaro.palmerp.vo.TransferInListEditNumVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailHeadVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;
import com.solsaro.palmerp.vo.TransferInListOrderVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.vo.WarehouseAddResultVO;
import com.solsaro.palmerp.vo.WarehouseManageListVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListCountVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListVO;
import com.solsaro.palmerp.vo.WarehousePositionInfoVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths carry no leading slash, so Retrofit appends them to the base URL's path rather than
 * replacing it, and Retrofit itself requires that base URL to end with a slash. Path strings are
 * sent exactly as written and mix casing, such as getmerchantbyid beside GetPosition, so they must
 * be copied verbatim when an endpoint is added or edited.
 */
public interface PalmErpApi {
    /**
     * Returns the same GetCreditBalanceVO shape as getUserTempCreditBalance, so a change to that
     * type affects both credit queries.
     */
    @POST("GetAccountObjectCreditBalance")
    Call<GetCreditBalanceVO> getAccountObjectCreditBalance(@Body RequestBody body);

    @POST("BatchAddBrandPartRelationCode")
    Call<PcResultNormalVO> batchAddBrandPartRelationCode(@Body RequestBody body);

    @POST("DeleteAllotItemIn")
    Call<PcResultNormalVO> deleteAllotItemIn(@Body RequestBody body);

    /**
     * Count companion of getInventoryItemListByPosition: a separate request to a separate path,
     * with its own reply type, rather than a field on the list reply.
     */
    @POST("GetInventoryItemListByPositionCount")
    Call<WarehousePositionPartListCountVO> getInventoryItemListByPositionCount(@Body RequestBody body);

    @POST("QueryBrandPartListForAllotIn")
    Call<TransferInAddListShowVO> queryBrandPartListForAllotIn(@Body RequestBody body);

    @POST("GetPackageClaimList")
    Call<DeliverGoodsClaimBoxListVO> getPackageClaimList(@Body RequestBody body);

    @POST("GetBrandPartInventoryMerchantCanSaleList")
    Call<TransferInListEditNumVO> getBrandPartInventoryMerchantCanSaleList(@Body RequestBody body);

    @POST("DeleteBrandPartRelationCode")
    Call<PcResultNormalVO> deleteBrandPartRelationCode(@Body RequestBody body);

    @POST("UrgentOffsetByPurchase")
    Call<DispatchWaitSubmitVO> urgentOffsetByPurchase(@Body RequestBody body);

    /**
     * The path is all lowercase while the method name is camel case; the string in the annotation,
     * not the method name, decides the URL.
     */
    @POST("getmerchantbyid")
    Call<McnInfoVO> getMerchantById(@Body RequestBody body);

    @POST("BatchUpdateAllotPosition")
    Call<PcResultNormalVO> batchUpdateAllotPosition(@Body RequestBody body);

    @POST("QueryBrandPartRelationCodeList")
    Call<PartAddRelationCodeListVO> queryBrandPartRelationCodeList(@Body RequestBody body);

    @POST("LogisticsIsAllowCollection")
    Call<LogistcisCheckIsAllowVO> logisticsIsAllowCollection(@Body RequestBody body);

    @POST("HideOrRecoverMchData")
    Call<PcResultNormalVO> hideOrRecoverMchData(@Body RequestBody body);

    /**
     * The method name and the path differ: calls to getWarehouseManageList go to
     * GetWarehouseByCondition.
     */
    @POST("GetWarehouseByCondition")
    Call<WarehouseManageListVO> getWarehouseManageList(@Body RequestBody body);

    @POST("QueryAllotContractInByCondition")
    Call<TransferInListOrderVO> queryAllotContractInByCondition(@Body RequestBody body);

    @POST("GetAppFunctionUserByFuncCode")
    Call<TransferInDetailAdminListVO> getAppFunctionUserByFuncCode(@Body RequestBody body);

    @POST("CancelPackageClaim")
    Call<PcResultNormalVO> cancelPackageClaim(@Body RequestBody body);

    @POST("GetLastSendLogistics")
    Call<SaleGetLastLogisticsVO> getLastSendLogistics(@Body RequestBody body);

    @POST("GetBrandPartByPartIdAndBrandId")
    Call<PartBrandInfoVO> getBrandPartByPartIdAndBrandId(@Body RequestBody body);

    @POST("CheckSaleContract")
    Call<BaseVO> checkSaleContract(@Body RequestBody body);

    @POST("UpdatePositionStatus")
    Call<PcResultNormalVO> updatePositionStatus(@Body RequestBody body);

    @POST("GetPosition")
    Call<WarehousePositionInfoVO> getWarehousePositionInfo(@Body RequestBody body);

    @POST("AddPackageBoxListByPackageId")
    Call<BaseVO> addPackageBoxListByPackageId(@Body RequestBody body);

    @POST("QueryAllotItemInGroupList")
    Call<TransferInListVO> queryAllotItemInGroupList(@Body RequestBody body);

    @POST("UpdateBrandPartManufacturerNumber")
    Call<PcResultNormalVO> updateBrandPartManufacturerNumber(@Body RequestBody body);

    @POST("updatebrandpart")
    Call<PartEditResultVO> updateBrandPart(@Body RequestBody body);

    @POST("GetAllotContractItemInList")
    Call<TransferInListOrderDetailListVO> getAllotContractItemInList(@Body RequestBody body);

    /**
     * Shares LogistcisCheckIsAllowVO with logisticsIsAllowCollection, so both replies are read
     * through the same type and any field added there appears in both.
     */
    @POST("ConfirmBusinessDeliveryChanged")
    Call<LogistcisCheckIsAllowVO> confirmBusinessDeliveryChanged(@Body RequestBody body);

    /**
     * Paired with getPositionByConditionCount: the position list and its count are two requests
     * with two reply types.
     */
    @POST("GetPositionByCondition")
    Call<WarehouseManagePositionListVO> getPositionByCondition(@Body RequestBody body);

    @POST("GetInventoryItemListByPosition")
    Call<WarehousePositionPartListVO> getInventoryItemListByPosition(@Body RequestBody body);

    @POST("GetPositionByConditionCount")
    Call<WarehouseManagePositionListCountVO> getPositionByConditionCount(@Body RequestBody body);

    /**
     * Takes the same opaque RequestBody as every other method here; how the image content is
     * encoded is decided entirely by whoever builds that body.
     */
    @POST("UploadBusinessImages")
    Call<PartEditImageResultVO> uploadBusinessImages(@Body RequestBody body);

    @POST("GetPackageBoxListByPackageId")
    Call<PackageBoxListVO> getPackageBoxListByPackageId(@Body RequestBody body);

    @POST("CheckAssIdentificationNum")
    Call<AssCheckIdentificationVO> checkAssIdentificationNum(@Body RequestBody body);

    @POST("QueryAllotContractInById")
    Call<TransferInListOrderDetailHeadVO> queryAllotContractInById(@Body RequestBody body);

    @POST("DeletePackageHead")
    Call<BaseVO> deletePackageHead(@Body RequestBody body);

    @POST("ClaimPackageConfirm")
    Call<PcResultNormalVO> claimPackageConfirm(@Body RequestBody body);

    /**
     * Another lowercase path, matched exactly as written, answered with the general BaseVO result.
     */
    @POST("initialsetinventorylog")
    Call<BaseVO> initialSetInventoryLog(@Body RequestBody body);

    @POST("PackageOver")
    Call<BaseVO> packageOver(@Body RequestBody body);

    @POST("AddAllotItemIn")
    Call<BaseVO> addAllotItemIn(@Body RequestBody body);

    @POST("GetUserTempCreditBalance")
    Call<GetCreditBalanceVO> getUserTempCreditBalance(@Body RequestBody body);

    @POST("ClaimPackageBatchConfirm")
    Call<PcResultNormalVO> claimPackageBatchConfirm(@Body RequestBody body);

    @POST("UnPackage")
    Call<BaseVO> unPackage(@Body RequestBody body);

    @POST("CancelAllotContract")
    Call<PcResultNormalVO> cancelAllotContract(@Body RequestBody body);

    @POST("AddWarehouse")
    Call<WarehouseAddResultVO> addWarehouse(@Body RequestBody body);

    @POST("checksalestate")
    Call<SpeedySaleCheckBean> checkSaleState(@Body RequestBody body);

    @POST("GetBusinessImageList")
    Call<PartImageListBean> getBusinessImageList(@Body RequestBody body);

    @POST("UpdateAllotItemIn")
    Call<PcResultNormalVO> updateAllotItemIn(@Body RequestBody body);

    @POST("AddBrandPartRelationCode")
    Call<PcResultNormalVO> addBrandPartRelationCode(@Body RequestBody body);

    @POST("UpdatePositionPartPrint")
    Call<PcResultNormalVO> updatePositionPartPrint(@Body RequestBody body);

    @POST("AddPosition")
    Call<PcResultNormalVO> addPosition(@Body RequestBody body);

    @POST("DeleteAllotContractItem")
    Call<PcResultNormalVO> deleteAllotContractItem(@Body RequestBody body);

    @POST("isusedbrandpart")
    Call<PcResultNormalVO> isUsedBrandPart(@Body RequestBody body);

    @POST("GetPackageUnClaimBoxNumber")
    Call<DeliverGoodsClaimBoxUnListVO> getPackageUnClaimBoxNumber(@Body RequestBody body);

    @POST("UpdatePosition")
    Call<PcResultNormalVO> updatePosition(@Body RequestBody body);

    /**
     * Despite the method name, this posts to GetUnFinishedPackage and yields
     * PackageListUnFinishVO, a different endpoint and reply type from getPackageUnClaimBoxNumber.
     */
    @POST("GetUnFinishedPackage")
    Call<PackageListUnFinishVO> getPackageUnClaimBoxNumberVO(@Body RequestBody body);

    @POST("SetAllotOutWarehouse")
    Call<PcResultNormalVO> setAllotOutWarehouse(@Body RequestBody body);

    @POST("UpdateAllotContractItemByCondition")
    Call<PcResultNormalVO> updateAllotContractItemByCondition(@Body RequestBody body);

    @POST("GetAppPackageClaimList")
    Call<DeliverGoodsClaimDetailVO> getAppPackageClaimList(@Body RequestBody body);

    /**
     * Adding a brand part yields AddPartCallBackBean, while updating one through updateBrandPart
     * yields PartEditResultVO, so the two replies are read differently.
     */
    @POST("addbrandpart")
    Call<AddPartCallBackBean> addBrandPart(@Body RequestBody body);

    @POST("UpdateRelationCode")
    Call<BaseVO> updateRelationCode(@Body RequestBody body);

    @POST("AllotContractInStore")
    Call<PcResultNormalVO> allotContractInStore(@Body RequestBody body);

    @POST("ApplyAllotIn")
    Call<PcResultNormalVO> applyAllotIn(@Body RequestBody body);

    @POST("GetAccountReceivableDebt")
    Call<GetCreditUserBalanceV2VO> getAccountReceivableDebt(@Body RequestBody body);

    /**
     * Posts to AllotContractToPuton; the Java name leaves out the Contract part of the path.
     */
    @POST("AllotContractToPuton")
    Call<PcResultNormalVO> allotToPuton(@Body RequestBody body);

    /**
     * Unlike the single-segment paths above, this one has several segments, all appended beneath
     * the base URL's path.
     */
    @POST("search/v1.0/partsync/partsyncepc")
    Call<BaseVO> getparts(@Body RequestBody body);

    @POST("getcarserieslist")
    Call<CarSeriesListVO> getSercents(@Body RequestBody build);

    /**
     * Returns PartNumberAutoVO, the only reply type used for generating a part number.
     */
    @POST("CreatePartNumber")
    Call<PartNumberAutoVO> createPartNumber(@Body RequestBody body);

    @POST("UpdateBrandPartRelationCode")
    Call<PcResultNormalVO> updateBrandPartRelationCode(@Body RequestBody body);
}
