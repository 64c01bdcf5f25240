/*
 * Declares the ERP server's HTTP endpoints as a Retrofit service interface. Retrofit.create turns
 * each method into a POST to its relative path, resolved against the base URL of the Retrofit
 * instance. The returned Call is not sent until execute() or enqueue() is invoked. Each method
 * takes its input in one of three ways: a caller-built OkHttp RequestBody sent unchanged, @Query
 * values appended to the URL, or nothing. No method mixes a body with query values. Several paths
 * are declared more than once with different return types, so the same reply can be parsed into
 * whichever class the chosen method names.
 */
package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddBrandBean;
import com.solsaro.palmerp.vo.AddCompanyBean;
import com.solsaro.palmerp.vo.AddLogisticsTipsBean;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.AdjustmentWarehouseDataVO;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BlueToothConfigVO;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.BoxPartDataVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.BuyFormBean;
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.FormStatisticsBean;
import com.solsaro.palmerp.vo.GatheringFormBean;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.vo.LogisticsDetailsBean;
import com.solsaro.palmerp.vo.LowerShelfOrderScanVO;
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;
import com.solsaro.palmerp.vo.LowerShelfScanListVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.MessageSettingResultSaveVO;
import com.solsaro.palmerp.vo.MessageSettingResultVO;
import com.solsaro.palmerp.vo.ModificationMasterAddVO;
import com.solsaro.palmerp.vo.ModifySpeedyPurchaseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.OnShelfBean;
import com.solsaro.palmerp.vo.OnShelfCountVO;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.OnshelfBusinessInfosVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PackageCreateVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PartDetailMechantVO;
import com.solsaro.palmerp.vo.PartDetailStoreInfoVO;
import com.solsaro.palmerp.vo.PartDetailVO;
import com.solsaro.palmerp.vo.PartDetailsBean;
import com.solsaro.palmerp.vo.PartImageUrlListBean;
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PositionHeadBean;
import com.solsaro.palmerp.vo.PriceHistoryListVO;
import com.solsaro.palmerp.vo.PurchaseAmountListVO;
import com.solsaro.palmerp.vo.PurchaseAmountVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.PurchaseDetailsPartListVO;
import com.solsaro.palmerp.vo.PurchaseHistoryDetailVO;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;
import com.solsaro.palmerp.vo.PurchaseOrderCreateVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListTopVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;
import com.solsaro.palmerp.vo.QuickByHistoryListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;
import com.solsaro.palmerp.vo.RegionListVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.SaleAmountListVO;
import com.solsaro.palmerp.vo.SaleAmountVO;
import com.solsaro.palmerp.vo.SaleBackOutContractDetailsBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleCheckDetailsItemBean;
import com.solsaro.palmerp.vo.SaleCheckInfoVO;
import com.solsaro.palmerp.vo.SaleCntractOldSupplierBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAffirmBean;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutUrgentListBean;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SaleFormBean;
import com.solsaro.palmerp.vo.SaleFormDetailsVO;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.vo.SaleManPreformance;
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.SaleReturnBaseDataVO;
import com.solsaro.palmerp.vo.SaleStatisticsListBean;
import com.solsaro.palmerp.vo.SaleSupplierListTopVO;
import com.solsaro.palmerp.vo.SaleSupplierListVO;
import com.solsaro.palmerp.vo.SalesHistory;
import com.solsaro.palmerp.vo.SalesTotalBean;
import com.solsaro.palmerp.vo.SharePartSavePartInfoBean;
import com.solsaro.palmerp.vo.ShopListAllVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;
import com.solsaro.palmerp.vo.SpeedySaleContractQuickBean;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.SpeedySalePrinterTemplateBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.vo.StockReturnListVO;
import com.solsaro.palmerp.vo.TransferOutDetailSubmitVO;
import com.solsaro.palmerp.vo.TransferOutDetailVO;
import com.solsaro.palmerp.vo.TransferOutHeadVO;
import com.solsaro.palmerp.vo.TransferOutListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.vo.WareHousePartListVO;
import com.solsaro.palmerp.vo.WareHouseStockListVO;
import com.solsaro.palmerp.vo.WarehouseListBean;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The methods hold no state and share none. The proxy's behaviour comes only from each method's
 * annotations, parameter types and return type, so Java names such as querylist or addBrand2 never
 * reach the request. Each returned Call is single-use: executing the same instance twice throws
 * IllegalStateException, so a retry needs call.clone().
 */
public interface ErpApi {
    /**
     * Both ints go into the URL, and the POST body is empty. For example, contract_id 12 with
     * checkflag 1 is sent as updatechecksalestate?contract_id=12&checkflag=1. Because the
     * parameters are primitives they can never be null, so neither is ever dropped from the query
     * string.
     */
    @POST("updatechecksalestate")
    retrofit2.Call<BaseVO> updatechecksalestate(@Query("contract_id") int contract_id, @Query("checkflag") int checkflag);

    /**
     * 获取更换导购列表
     */
    @POST("QueryAppCanChangeDeliveryShelfList")
    retrofit2.Call<DeliveryListVO> queryAppCanChangeDeliveryShelfList(@Body RequestBody body);


    /**
     * 更换导购
     */
    @POST("UpdateDeliveryShelf")
    retrofit2.Call<BaseVO> updateDeliveryShelf(@Body RequestBody body);

    /**
     * 获取盘库列表
     */
    @POST("getstocktaskinglistbycondition")
    retrofit2.Call<KufangCheckListVO> getstocktaskinglistbycondition(@Body RequestBody body);

    /**
     * 创建盘库主单
     */
    @POST("createstocktakingtask")
    retrofit2.Call<BaseVO> createstocktakingtask(@Body RequestBody body);

    /**
     * 获取该品牌仓位库存
     */
    @POST("QueryAppBrandPartPositionList")
    retrofit2.Call<CangWeiPositionVO> queryAppBrandPartPositionList(@Body RequestBody body);

    /**
     * 搜索配件
     */
    @POST("GetBrandPartViewList")
    retrofit2.Call<PartSearchListVO> getBrandPartViewList(@Body RequestBody body);

    /**
     * 盘库获取配件信息
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<KufangCheckListVO> getBrandPartDetailByQRCodeForKufangCheck(@Body RequestBody body);

    /**
     * 仓库获取销售列表
     */
    @POST("getdeliveryitemlistbyid")
    retrofit2.Call<SpotgoodsUnDetailListVO> getdeliveryitemlistbyid(@Body RequestBody body);

    /**
     * 获取扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<SpotgoodsUnDetailListScanVO> getBrandPartDetailByQRCode2(@Body RequestBody body);

    /**
     * 提交配货单
     */
    @POST("businessdeliverytosend")
    retrofit2.Call<BaseVO> businessdeliverytosend(@Body RequestBody body);

    /**
     * 获取最后一次物流信息
     */
    @POST("GetLastSendLogistics")
    retrofit2.Call<SaleGetLastLogisticsVO> getLastSendLogistics(@Query("associatecompany_id") int associatecompany_id);

    /**
     * 获取公司列表
     */
    @POST("getusermchlistbyuserid")
    retrofit2.Call<ShopListAllVO> getusermchlistbyuserid();

    /**
     * 在线物流列表
     */
    @POST("getplatformlogisticslist")
    retrofit2.Call<OnlineLogisticsBean> getplatformlogisticslist(@Body RequestBody body);

    /**
     * Returns BanCiVO, the same type getOnlineLogisticsLineInfoList returns, so replies from both
     * paths are read through one class. The uppercase method name simply mirrors the path and has
     * no effect on the request.
     */
    @POST("GetLogisticsLineInfoListByReceiveUser")
    retrofit2.Call<BanCiVO> GetLogisticsLineInfoListByReceiveUser(@Body RequestBody body);

    /**
     * 物流公司获取的列表
     */
    @POST("getsendregisterlogisticslist")
    retrofit2.Call<SpotgoodsCustomListVO> getsendregisterlogisticslist(@Body RequestBody body);

    /**
     * Reads its reply as SpotgoodsCustomListVO. Six methods here share that type: this one,
     * getsendregisterlogisticslist, getAllUserList, getLogisiticsList, packagenotqueryclientlist
     * and getpackageunfinishedqueryclientlist. Code that consumes the type can therefore take the
     * reply of any of them.
     */
    @POST("getsendregisterasscompanylist")
    retrofit2.Call<SpotgoodsCustomListVO> getsendregisterasscompanylist(@Body RequestBody body);

    /**
     * Parsed into SiloPartSearchListVO, the type getBrandPartDetailByQRCode5 also uses, so a
     * condition search and a QR-code lookup produce the same result shape.
     */
    @POST("getchangepositionpartlistbycondition")
    retrofit2.Call<SiloPartSearchListVO> getchangepositionpartlistbycondition(@Body RequestBody body);

    /**
     * 调拨配件搜索
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<TransferOutDetailVO> getBrandPartDetailByQRCode4(@Body RequestBody body);

    /**
     * 获取调拨头信息
     */
    @POST("GetAllotOutContract")
    retrofit2.Call<TransferOutHeadVO> getAllotOutContract(@Body RequestBody body);

    /**
     * 提交调拨
     */
    @POST("AllotOutConfirm")
    retrofit2.Call<TransferOutDetailSubmitVO> allotOutConfirm(@Body RequestBody body);

    /**
     * 获取调拨列表
     */
    @POST("QueryAllotOutListByCondition")
    retrofit2.Call<TransferOutListVO> queryAllotOutListByCondition(@Body RequestBody body);

    /**
     * 确认已经发货按钮
     */
    @POST("updateallotoutsendstatus")
    retrofit2.Call<BaseVO> updateallotoutsendstatus(@Body RequestBody body);

    /**
     * 打印规则列表
     */
    @POST("GetAppRemotePrinter")
    retrofit2.Call<OrderPrinterListBean> getAppRemotePrinter(@Body RequestBody body);

    /**
     * 根据二维码打印明细标签
     */
    @POST("AddRemotePrintTagTaskApp")
    retrofit2.Call<BaseVO> addRemotePrintTagTaskApp(@Body RequestBody body);

    /**
     * Another of the six SpotgoodsCustomListVO methods. The request body is whatever the caller
     * serialized; the method adds no filter of its own.
     */
    @POST("GetAllUserList")
    retrofit2.Call<SpotgoodsCustomListVO> getAllUserList(@Body RequestBody body);

    /**
     * 上架获取扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<OnShelfListVO> getBrandPartDetailByQRCode9(@Body RequestBody body);

    /**
     * 添加上架信息
     */
    @POST("AddPutonShelfRecord")
    retrofit2.Call<OnShelfBean> addPutonShelfRecord(@Body RequestBody body);

    /**
     * 获取上架列表
     */
    @POST("QueryAppPutonShelfList")
    retrofit2.Call<OnShelfListVO> queryAppPutonShelfList(@Body RequestBody body);

    /**
     * 上架扫码获取客户列表
     */
    @POST("QueryAppPutonShelfListCount")
    retrofit2.Call<OnShelfCountVO> queryAppPutonShelfListCount(@Body RequestBody body);

    /**
     * 下架获取客户列表
     */
    @POST("QueryAppOffShelfClientList")
    retrofit2.Call<OffShelfDaiBeiHuoListGroupVO> queryAppOffShelfClientList(@Body RequestBody body);

    /**
     * Returns SpeedySaleContractQuickBean, the same type QuickSaleToSend returns, so both replies
     * can be handled by one piece of parsing code.
     */
    @POST("confirminstore")
    retrofit2.Call<SpeedySaleContractQuickBean> confirminstore(@Body RequestBody body);

    /**
     * The whole query lives in the caller's RequestBody. The reply is parsed into EpcUrlGetVO,
     * which no other method here returns.
     */
    @POST("GetQRCodeInfoByPartOrPosition")
    retrofit2.Call<EpcUrlGetVO> getQRCodeInfoByPartOrPosition(@Body RequestBody body);

    /**
     * 采购配贴列表
     */
    @POST("QueryAppSendRegisterListCount")
    retrofit2.Call<OnShelfCountVO> queryAppSendRegisterListCount(@Body RequestBody body);

    /**
     * 采购配贴详细列表
     */
    @POST("QueryAppSendRegisterList")
    retrofit2.Call<DelivergoodsThirdListVO> queryAppSendRegisterList(@Body RequestBody body);

    /**
     * 获取已完成的客户列表
     */
    @POST("QueryAppOffShelfItemFinishedListCount")
    retrofit2.Call<OnShelfCountVO> queryAppOffShelfItemFinishedListCount(@Body RequestBody body);

    /**
     * 打印已完成的下架订单
     */
    @POST("getoffshelfbusinessitempreparerecord")
    retrofit2.Call<LowerShelfPrepareItemInfoVO> getoffshelfbusinessitempreparerecord(@Body RequestBody body);

    /**
     * 获取已完成列表
     */
    @POST("QueryAppOffShelfItemFinishedList")
    retrofit2.Call<OffShelfDaibeihuoListVO> queryAppOffShelfItemFinishedList(@Body RequestBody body);

    /**
     * 获取工作栏待拣货客户列表
     */
    @POST("QueryAppOffShelfItemListCount")
    retrofit2.Call<OnShelfCountVO> queryAppOffShelfItemListCount(@Body RequestBody body);

    /**
     * 下架获取待拣货列表
     */
    @POST("QueryAppOffShelfItemList")
    retrofit2.Call<OffShelfDaibeihuoListVO> queryAppOffShelfItemList(@Body RequestBody body);

    /**
     * 系统发货列表
     */
    @POST("QueryAppOffShelfBusinessList")
    retrofit2.Call<OffShelfDaibeihuoListNewVO> queryAppOffShelfBusinessList(@Body RequestBody body);

    /**
     * 发货列表扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<OffShelfDaibeihuoListVO> getBrandPartDetailByQRCode(@Body RequestBody body);

    /**
     * 批量下架订单获取扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<LowerShelfScanListVO> getBrandPartDetailByQRCode8(@Body RequestBody body);

    /**
     * 批量下架订单
     */
    @POST("getbusinessinfobyqrcode")
    retrofit2.Call<LowerShelfOrderScanVO> getbusinessinfobyqrcode8(@Body RequestBody body);

    /**
     * 待拣货的业务单详细列表
     */
    @POST("QueryAppOffShelfBusinessItemList")
    retrofit2.Call<OffShelfDaibeihuoListEdVO> queryAppOffShelfBusinessItemList(@Body RequestBody body);

    /**
     * 更据业务单获取配货单提交的配货信息
     */
    @POST("GetBusinessPrepareItemByDeliveryItemId")
    retrofit2.Call<BusinessPrepareDeliveryBean> GetBusinessPrepareItemByDeliveryItemId(@Body RequestBody body);

    /**
     * 获取上架信息
     */
    @POST("getputonshelfbusinessinfobybusinessid")
    retrofit2.Call<OnshelfBusinessInfosVO> getputonshelfbusinessinfobybusinessid(@Body RequestBody body);

    /**
     * 获取Part预设质量等级
     */
    @POST("getbrandqualitybybrandname")
    retrofit2.Call<BussinssTypeListBean> getbrandqualitybybrandname(@Body RequestBody body);

    /**
     * This is one of fifteen methods posting to GetBrandPartDetailByQRCode. The requests are built
     * identically, and only the declared return type differs, so each caller gets the reply parsed
     * into the class it needs. The numeric suffixes and For... suffixes exist only to keep the
     * Java names distinct. Supporting another view of this reply means adding a method with a new
     * name and return type, not a new path.
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<PartScanVO> getBrandPartDetailByQRCode3(@Body RequestBody body);

    /**
     * 该品牌更多仓库列表
     */
    @POST("getinventoryitembywarehouseid")
    retrofit2.Call<MorePositionInfoVO> getInventoryitembywarehouseid(@Body RequestBody body);

    /**
     * 获取发货列表客户信息
     */
    @POST("QueryAppDeliveryClientGroupList")
    retrofit2.Call<SpotgoodsUnListGroupVO> queryAppDeliveryClientGroupList(@Body RequestBody body);

    /**
     * 业务单提交发货
     */
    @POST("BusinessDeliveryCheckGoods")
    retrofit2.Call<PcResultNormalVO> businessdeliverycheckgoods(@Body RequestBody body);

    /**
     * 扫码获取的部分信息
     */
    @POST("getbusinessinfobyqrcode")
    retrofit2.Call<SaleContractDetailsBean> getbusinessinfobyqrcode2(@Body RequestBody body);

    /**
     * 根据单号获取配件信息
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<PurchaseListWaitVO> getBrandPartDetailByQRCode7(@Body RequestBody body);

    /**
     * 采购单获取库位列表
     */
    @POST("GetQzcQueryBrandPartInstoreHead")
    retrofit2.Call<PurchaseListWaitVO> getQzcQueryBrandPartInstoreHead(@Body RequestBody body);

    /**
     * 在查询条件下批量入库
     */
    @POST("AppBatchAddQzcInstoreDetail")
    retrofit2.Call<PcResultNormalVO> appBatchAddQzcInstoreDetail(@Body RequestBody body);

    /**
     * 采购单扫码添加采购配件
     */
    @POST("AddQzcInstoreHead")
    retrofit2.Call<PurchaseOrderCreateVO> addQzcInstoreHead(@Body RequestBody body);

    /**
     * Returns AddCompanyBean, the same type addasscompany returns, so create and update replies
     * are read alike.
     */
    @POST("updateasscompany")
    retrofit2.Call<AddCompanyBean> updateasscompany(@Body RequestBody body);

    /**
     * The search text travels inside the caller's body, not as a query parameter. The reply is
     * parsed as ClientListBean.
     */
    @POST("getasscompanybysearchtext")
    retrofit2.Call<ClientListBean> getasscompanybysearchtext(@Body RequestBody body);

    /**
     * 添加客户
     */
    @POST("addasscompany")
    retrofit2.Call<AddCompanyBean> addasscompany(@Body RequestBody body);

    /**
     * 获取物流列表
     */
    @POST("GetLogisiticsList")
    retrofit2.Call<SpotgoodsCustomListVO> getLogisiticsList(@Body RequestBody body);

    /**
     * 获取客户列表
     */
    @POST("getpackagenotqueryclientlist")
    retrofit2.Call<SpotgoodsCustomListVO> packagenotqueryclientlist(@Body RequestBody body);

    /**
     * Path and return type sit beside packagenotqueryclientlist: both post a caller-built body and
     * both read SpotgoodsCustomListVO.
     */
    @POST("getpackageunfinishedqueryclientlist")
    retrofit2.Call<SpotgoodsCustomListVO> getpackageunfinishedqueryclientlist(@Body RequestBody body);

    /**
     * 修改物流安排
     */
    @POST("updatelogistics")
    retrofit2.Call<BaseVO> updatelogistics(@Body RequestBody body);

    /**
     * 业务单打包
     */
    @POST("packagefinished")
    retrofit2.Call<AKeyToPackVO> packagefinished(@Body RequestBody body);

    /**
     * 根据二维码获取打包信息
     */
    @POST("GetAppPackageBoxListByPackageId")
    retrofit2.Call<BoxThirdVO> getAppPackageBoxListByPackageId(@Query("package_id") Object package_id);

    /**
     * 删除包装单未执行发货的商品
     */
    @POST("deletepackagedetail")
    retrofit2.Call<BaseVO> deletepackagedetail(@Body RequestBody body);

    /**
     * 删除包装单未执行发货的商品通过二维码
     */
    @POST("deletepackagedetailbyboxnumber")
    retrofit2.Call<BaseVO> deletepackagedetailbyboxnumber(@Body RequestBody body);

    /**
     * 获取发货列表
     */
    @POST("QueryAppUnPackageClientGroupList")
    retrofit2.Call<PartPackageFirstVO> queryAppUnPackageClientGroupList(@Body RequestBody body);

    /**
     * 客户端包装发货执行结果确认
     */
    @POST("packagesendregisterconfirmbatch")
    retrofit2.Call<BaseVO> packagesendregisterconfirmbatch(@Body RequestBody body);

    /**
     * Returns PartPackageSecondVO. PartPackageFirstVO comes from queryAppUnPackageClientGroupList,
     * getbusinessinfobyqrcode3 and getBrandPartDetailByQRCodeForPackage. PartPackageThirdVO comes
     * from queryAppUnPackageBusinessItemList and getBrandPartDetailByQRCodeForPackageItem.
     */
    @POST("QueryAppUnPackageClientBusinessGroupList")
    retrofit2.Call<PartPackageSecondVO> queryAppUnPackageClientBusinessGroupList(@Body RequestBody body);

    /**
     * 获取未发货业务单列表
     */
    @POST("QueryAppUnPackageBusinessItemList")
    retrofit2.Call<PartPackageThirdVO> queryAppUnPackageBusinessItemList(@Body RequestBody body);

    /**
     * 扫码获取业务单信息
     */
    @POST("getbusinessinfobyqrcode")
    retrofit2.Call<PartPackageFirstVO> getbusinessinfobyqrcode3(@Body RequestBody body);

    /**
     * 外包代发货确认入口
     */
    @POST("getpackageagentdeliverytasklistbycondition")
    retrofit2.Call<PartPackageThirdDaiVO> getPackageAgentDeliveryTaskListByCondition(@Body RequestBody body);

    /**
     * 修改发货单
     */
    @POST("ModifyPackageHead")
    retrofit2.Call<PackageCreateVO> modifyPackageHead(@Body RequestBody body);

    /**
     * 获取包装明细列表
     */
    @POST("GetAppPackageBoxListByPackageId")
    retrofit2.Call<PackageBoxDetailFullVO> getAppPackageBoxListByPackageId2(@Body RequestBody body);

    /**
     * 打包列表获取
     */
    @POST("QueryAppPackageClientGroupList")
    retrofit2.Call<BoxFirstVO> queryAppPackageClientGroupList(@Body RequestBody body);

    /**
     * 打包二级列表
     */
    @POST("QueryAppPackageHeaderList")
    retrofit2.Call<BoxSecondVO> queryAppPackageHeaderList(@Body RequestBody body);

    /**
     * 打包三级列表
     */
    @POST("QueryAppPackageBoxDetailList")
    retrofit2.Call<BoxPartDataVO> queryAppPackageBoxDetailList(@Body RequestBody body);

    /**
     * 删除包装单中的物流单|撤销操作
     */
    @POST("SendBackToPackageConfirmApp")
    retrofit2.Call<BaseVO> sendBackToPackageConfirmApp(@Body RequestBody body);

    /**
     * 保存物流费
     */
    @POST("ModifyPackageSendLogisticsFee")
    retrofit2.Call<BaseVO> ModifyPackageSendLogisticsFee(@Body RequestBody body);

    /**
     * 打包三级列表
     */
    @POST("QueryAppPackageBoxDetailList")
    retrofit2.Call<BoxPartDataV2VO> queryAppPackageBoxDetailListV2(@Body RequestBody body);



    /**
     * 获取后台物流
     */
    @POST("GetOnlineLogisticsLineInfoList")
    retrofit2.Call<BanCiVO> getOnlineLogisticsLineInfoList(@Body RequestBody body);

    /**
     * 获取打印列表  远程打印
     */
    @POST("getreporttemplatelistbymerchantid")
    retrofit2.Call<SpeedySalePrinterTemplateBean> getreporttemplatelistbymerchantid(@Body RequestBody body);

    /**
     * Shares SpeedySaleQuickSaleListBean with getquicksalecontractlistbycondition. The two list
     * calls differ only in path and in the body the caller supplies.
     */
    @POST("getquickbuycontractlistbycondition")
    retrofit2.Call<SpeedySaleQuickSaleListBean> getquickbuycontractlistbycondition(@Body RequestBody body);

    /**
     * SpeedySalePartListBean is also the reply type of getsalecontractitemlistbycondition and
     * getbuycontractitemlistbycondition, so all three item lists parse into one class.
     */
    @POST("getquickbuybrandpartlistbycondition")
    retrofit2.Call<SpeedySalePartListBean> getquickbuybrandpartlistbycondition(@Body RequestBody body);

    /**
     * The id is sent in the URL with an empty body; contract_id 305 becomes
     * getsalecontractbyid?contract_id=305. SaleContractDetailsBean is also returned by
     * getbuycontractbyid and getbusinessinfobyqrcode2.
     */
    @POST("getsalecontractbyid")
    retrofit2.Call<SaleContractDetailsBean> getsalecontractbyid(@Query("contract_id") int contract_id);

    /**
     * 自动填入物流最新信息
     */
    @POST("getlogisticsbyid")
    retrofit2.Call<LogisticsDetailsBean> getlogisticsbyid(@Body RequestBody body);

    /**
     * 填写物流信息
     */
    @POST("addlogistics")
    retrofit2.Call<AddLogisticsTipsBean> addlogistics(@Body RequestBody body);

    /**
     * 获取快速销售信息
     */
    @POST("getquicksalecontractlistbycondition")
    retrofit2.Call<SpeedySaleQuickSaleListBean> getquicksalecontractlistbycondition(@Body RequestBody body);

    /**
     * 获取Part列表
     */
    @POST("getsalecontractitemlistbycondition")
    retrofit2.Call<SpeedySalePartListBean> getsalecontractitemlistbycondition(@Body RequestBody body);

    /**
     * 删除已经查询出的Part
     */
    @POST("deletesalecontractitem")
    retrofit2.Call<BaseVO> deletesalecontractitem(@Body RequestBody body);

    /**
     * 快速退货
     */
    @POST("addsalereturnitems")
    retrofit2.Call<AddSaleContractBean> addsalereturnitems(@Body RequestBody body);

    /**
     * 快速退货查询
     */
    @POST("getsalereturnlistbycondition")
    retrofit2.Call<SaleContractBackOutListBean> getsalereturnlistbycondition(@Body RequestBody body);

    /**
     * Returns the plain BaseVO, like cancelsalecontract and cancelbuycontract. The identifying
     * data must be inside the caller's body, since the method takes nothing else.
     */
    @POST("cancelsalereturn")
    retrofit2.Call<BaseVO> cancelsalereturn(@Body RequestBody body);

    /**
     * 快速退货结款
     */
    @POST("salereturnconfirm")
    retrofit2.Call<SaleContractBackOutAffirmBean> salereturnconfirm(@Body RequestBody body);

    /**
     * Goes to its own path, separate from deletesalecontractitem and deletebuycontractitem. All
     * three reply with BaseVO.
     */
    @POST("deletesalereturnitem")
    retrofit2.Call<BaseVO> deletesalereturnitem(@Body RequestBody body);

    /**
     * PartMaintainNameVO is shared by this method, getpartaliaselistbycondition and
     * getPartSpecByCondition, so one parser serves all three name lookups.
     */
    @POST("getpartenginebycondition")
    retrofit2.Call<PartMaintainNameVO> getpartenginebycondition(@Body RequestBody body);

    /**
     * Second of the three PartMaintainNameVO lookups. Only the path and the caller's body tell it
     * apart from the other two.
     */
    @POST("getpartaliaselistbycondition")
    retrofit2.Call<PartMaintainNameVO> getpartaliaselistbycondition(@Body RequestBody body);

    /**
     * 获取货物型号
     */
    @POST("getpartbynumber")
    retrofit2.Call<PartDetailsBean> getpartbynumber(@Body RequestBody body);

    /**
     * 修改销售部分信息
     */
    @POST("updatesalereturn")
    retrofit2.Call<AddSaleContractBean> updatesalereturn(@Body RequestBody body);

    @POST("UploadBusinessImages")
    retrofit2.Call<BaseVO> uploadBusinessImages(@Body RequestBody body);

    /**
     * Both ids are Strings, so a null value is left out of the URL rather than sent empty. For
     * example, passing "7" and null yields getwarehousebysalecontractid?contract_id=7.
     * getwarehousebysalecontractid1 posts to the same path but parses the reply as
     * SaleReturnBaseDataUrgentVO.
     */
    @POST("getwarehousebysalecontractid")
    retrofit2.Call<SaleReturnBaseDataVO> getwarehousebysalecontractid(@Query("contract_id") String contract_id, @Query("contract_item_id") String contract_item_id);

    /**
     * 上传图片
     */
    @POST("uploadimagelistgeturl")
    retrofit2.Call<PartImageUrlListBean> uploadimagelistgeturl(@Body RequestBody body);

    /**
     * Third method returning PartMaintainNameVO. Its capitalized path differs from the lowercase
     * paths of the other two, and it is sent exactly as written.
     */
    @POST("GetPartSpecByCondition")
    retrofit2.Call<PartMaintainNameVO> getPartSpecByCondition(@Body RequestBody body);

    /**
     * 获取品牌列表
     */
    @POST("GetBrandListByFilter")
    retrofit2.Call<PartMaintainBrandVO> getBrandListByFilter(@Body RequestBody body);

    /**
     * 获取货物列表
     */
    @POST("getbrandpartlistbycondition")
    retrofit2.Call<PartMaintainListVO> getbrandpartlistbycondition(@Body RequestBody body);

    /**
     * 组装件管理
     */
    @POST("getbrandpartcombobycondition")
    retrofit2.Call<AssembleListVO> getbrandpartcombobycondition(@Body RequestBody body);

    /**
     * 拆分组装件
     */
    @POST("splitbrandpartcombo")
    retrofit2.Call<BaseVO> splitbrandpartcombo(@Body RequestBody body);

    /**
     * 组装件明细
     */
    @POST("getbrandpartcombodetails")
    retrofit2.Call<AssembleListVO> getbrandpartcombodetails(@Body RequestBody body);

    /**
     * Returns SaleCntractOldSupplierBean, spelled as declared. Renaming the class means updating
     * this signature as well.
     */
    @POST("getbrandpartlasturgentinfo")
    retrofit2.Call<SaleCntractOldSupplierBean> getbrandpartlasturgentinfo(@Body RequestBody body);

    /**
     * Part档案附加仓库信息
     */
    @POST("getbrandpartpositionlistex")
    retrofit2.Call<PartDetailStoreInfoVO> getbrandpartpositionlistex(@Body RequestBody body);

    /**
     * Part档案商家库存
     */
    @POST("getmerchantinventory")
    retrofit2.Call<PartDetailMechantVO> getmerchantinventory(@Body RequestBody body);

    /**
     * Part档案采购记录
     */
    @POST("getbrandpartpurchasehistorylist")
    retrofit2.Call<SalesHistory> getbrandpartpurchasehistorylist(@Body RequestBody body);

    /**
     * Part档案加急采购记录
     */
    @POST("getbrandparturgentpurchasehistorylist")
    retrofit2.Call<SaleContractBackOutUrgentListBean> getbrandparturgentpurchasehistorylist(@Body RequestBody body);

    /**
     * Part档案销售记录
     */
    @POST("getbrandpartsalehistorylist")
    retrofit2.Call<SalesHistory> getbrandpartsalehistorylist(@Body RequestBody body);

    /**
     * No method named addBrand exists in this interface. The 2 suffix does not change the request,
     * which still posts to addbrand.
     */
    @POST("addbrand")
    retrofit2.Call<AddBrandBean> addBrand2(@Body RequestBody body);

    /**
     * 查看调价记录列表-获取品牌档案的一些信息
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<PurchaseDetailVO> getBrandPartDetailByQRCode6(@Body RequestBody body);

    /**
     * 查看调价记录列表
     */
    @POST("queryBrandPartPriceLogByCondition")
    retrofit2.Call<PriceHistoryListVO> queryBrandPartPriceLogByCondition(@Body RequestBody body);

    /**
     * 锁库配件展示信息
     */
    @POST("GetAppBrandPartLockDetails")
    retrofit2.Call<KufangCheckPArtBusinessInfoVO> getAppBrandPartLockDetails(@Body RequestBody body);

    /**
     * 添加公司
     */
    @POST("AddAssReceiv")
    retrofit2.Call<ModificationMasterAddVO> addassReceiv(@Body RequestBody body);

    /**
     * 编辑公司
     */
    @POST("UpdateAssReceiv")
    retrofit2.Call<BaseVO> updateAssReceiv(@Body RequestBody body);

    /**
     * 客户档案合同添加
     */
    @POST("addsalecontract")
    retrofit2.Call<AddSaleContractBean> addsalecontract(@Body RequestBody body);

    /**
     * 客户档案合同修改
     */
    @POST("updatesalecontract")
    retrofit2.Call<AddSaleContractBean> updatesalecontract(@Body RequestBody body);

    /**
     * 客户档案销售明细
     */
    @POST("querysaleorderdetailbycondition")
    retrofit2.Call<SaleFormDetailsVO> querysaleorderdetailbycondition(@Body RequestBody body);

    /**
     * 客户档案发货明细
     */
    @POST("querysaleoutdetailbycondition")
    retrofit2.Call<SaleFormDetailsVO> querysaleoutdetailbycondition(@Body RequestBody body);


    /**
     * 获取销售退货额度
     */
    @POST("getsalereturnsupplierprice")
    retrofit2.Call<ReturnSupplierPriceVO> getsalereturnsupplierprice(@Body RequestBody body);

    /**
     * 发起销售退货提交信息
     */
    @POST("addsalereturn")
    retrofit2.Call<AddSaleContractBean> addsalereturn(@Body RequestBody body);

    /**
     * 速查询配件
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<SiloPartSearchListVO> getBrandPartDetailByQRCode5(@Body RequestBody body);

    /**
     * Position search result type SiloPositionListVO is used by no other method here.
     */
    @POST("getpositionlistbycondition")
    retrofit2.Call<SiloPositionListVO> getpositionlistbycondition(@Body RequestBody body);

    /**
     * Takes no arguments, so the request has no query string and an empty POST body. Nothing in
     * the call itself selects a merchant or user.
     */
    @POST("getmerchantdictsourcetypelist")
    retrofit2.Call<BackOutCauseBean> getmerchantdictsourcetypelist();

    /**
     * Its path differs from getinventorywarehousebyidex only by the ex suffix. That sibling
     * returns AdjustmentWarehouseDataVO rather than PartWarehouseListVO.
     */
    @POST("getinventorywarehousebyid")
    retrofit2.Call<PartWarehouseListVO> getinventorywarehousebyid(@Body RequestBody body);

    /**
     * 盘库配件展示信息
     */
    @POST("getstocktaskingpartList")
    retrofit2.Call<WareHousePartListVO> getstocktaskingpartList(@Body RequestBody body);

    /**
     * A write call that returns only the generic BaseVO. The amount and target item must be packed
     * into the caller's body.
     */
    @POST("updateurgenttakeamount")
    retrofit2.Call<BaseVO> updateurgenttakeamount(@Body RequestBody body);

    /**
     * Sits alongside getcurrentmerchantbluetoothprintconfig, which returns BlueToothConfigVO. This
     * update returns only BaseVO.
     */
    @POST("updatecountingitemprintcountbybluetooth")
    retrofit2.Call<BaseVO> updatecountingitemprintcountbybluetooth(@Body RequestBody body);

    /**
     * 获取打印配置信息
     */
    @POST("getcurrentmerchantbluetoothprintconfig")
    retrofit2.Call<BlueToothConfigVO> getcurrentmerchantbluetoothprintconfig(@Body RequestBody body);

    //获取用户所在公司和所有仓库
    @POST("getallwarehouselist")
    retrofit2.Call<UserWareHouseVO> getallwarehouselist();

    /**
     * Returns WareHouseCheckStockTaskVO, a type used nowhere else in this interface.
     */
    @POST("checkstocktasking")
    retrofit2.Call<WareHouseCheckStockTaskVO> checkstocktasking(@Body RequestBody body);

    //查询要盘库的仓库，并返回上次盘库单
    @POST("getstocktaskingwarehouselist")
    retrofit2.Call<WareHouseStockListVO> getstocktaskingwarehouselist(@Body RequestBody body);

    //creat sig
    @POST("TimCreateUserSig")
    retrofit2.Call<ImageServerVO> timCreateUserSig(@Body RequestBody body);

    /**
     * The Java name querylist does not match the path getquicksendhistorylistbycondition; only the
     * annotation decides where the request goes.
     */
    @POST("getquicksendhistorylistbycondition")
    retrofit2.Call<QuickByHistoryListVO> querylist(@Body RequestBody body);

    /**
     * Likewise, querydetail posts to getquicksenddetails, and its reply is read as
     * QuickCheckPartListVO.
     */
    @POST("getquicksenddetails")
    retrofit2.Call<QuickCheckPartListVO> querydetail(@Body RequestBody body);

    /**
     * The parameter is named map but is an OkHttp RequestBody. Any map must be serialized by the
     * caller before this call.
     */
    @POST("querypurchasedetailbycondition")
    retrofit2.Call<PurchaseDetailsPartListVO> querypurchasedetailbycondition(@Body RequestBody map);

    /**
     * Returns ModifySpeedyPurchaseBean, the same type updatebuycontract returns, so create and
     * update of a buy contract are parsed alike.
     */
    @POST("addbuycontract")
    retrofit2.Call<ModifySpeedyPurchaseBean> addbuycontract(@Body RequestBody map);

    /**
     * Item-level writes on a buy contract (add, delete and update of items) each return only
     * BaseVO.
     */
    @POST("addbuycontractitems")
    retrofit2.Call<BaseVO> addbuycontractitems(@Body RequestBody map);

    /**
     * Item deletion for buy contracts, on a path distinct from the sale-side
     * deletesalecontractitem.
     */
    @POST("deletebuycontractitem")
    retrofit2.Call<BaseVO> deletebuycontractitem(@Body RequestBody map);

    /**
     * Updates a single buy-contract item. The item's identity and new values all travel in the
     * caller's body.
     */
    @POST("updatebuycontractitem")
    retrofit2.Call<BaseVO> updatebuycontractitem(@Body RequestBody map);

    /**
     * Contract-level update that, unlike the item-level calls above, returns
     * ModifySpeedyPurchaseBean instead of BaseVO.
     */
    @POST("updatebuycontract")
    retrofit2.Call<ModifySpeedyPurchaseBean> updatebuycontract(@Body RequestBody map);

    /**
     * Buy-contract cancel, returning BaseVO like the other cancel calls here.
     */
    @POST("cancelbuycontract")
    retrofit2.Call<BaseVO> cancelbuycontract(@Body RequestBody map);

    /**
     * Sends contract_id as a URL query with an empty body and parses into SaleContractDetailsBean,
     * the same class as getsalecontractbyid.
     */
    @POST("getbuycontractbyid")
    retrofit2.Call<SaleContractDetailsBean> getbuycontractbyid(@Query("contract_id") int contract_id);

    /**
     * Third method returning SpeedySalePartListBean, so buy, sale and quick-buy item lists share
     * one reply class.
     */
    @POST("getbuycontractitemlistbycondition")
    retrofit2.Call<SpeedySalePartListBean> getbuycontractitemlistbycondition(@Body RequestBody map);

    /**
     * WareHouseStockListVO also comes back from getstocktaskingwarehouselist and
     * getputonshelfwarehouselist. Three warehouse lists therefore parse into one shape.
     */
    @POST("getoffshelfwarehouselist")
    retrofit2.Call<WareHouseStockListVO> getoffshelfwarehouselist(@Body RequestBody map);

    /**
     * The Java name says alldetail while the path is querypurchaseallsummarybycondition. The
     * request follows the path; the name has no effect.
     */
    @POST("querypurchaseallsummarybycondition")
    retrofit2.Call<PurchaseAmountVO> querypurchasealldetailbycondition2(@Body RequestBody map);

    /**
     * Sale-side summary, mirrored on the purchase side by the previous method. The return types
     * are SaleAmountVO and PurchaseAmountVO respectively.
     */
    @POST("querysaleorderallsummarybycondition")
    retrofit2.Call<SaleAmountVO> querysaleorderallsummarybycondition(@Body RequestBody map);

    /**
     * Per-company sale summary returning SaleAmountListVO. Its purchase mirror,
     * querypurchaseasssummarybycondition, returns PurchaseAmountListVO.
     */
    @POST("querysaleorderasssummarybycondition")
    retrofit2.Call<SaleAmountListVO> querysaleorderasssummarybycondition(@Body RequestBody map);

    /**
     * Purchase per-company summary; pairs by path with querysaleorderasssummarybycondition.
     */
    @POST("querypurchaseasssummarybycondition")
    retrofit2.Call<PurchaseAmountListVO> querypurchaseasssummarybycondition(@Body RequestBody map);

    /**
     * List of purchase headers. The related count call, querypurchaseordercount, returns the
     * separate PurchaseSupplierListTopVO type.
     */
    @POST("querypurchaseheaderbycondition")
    retrofit2.Call<PurchaseSupplierListVO> querypurchaseheaderbycondition(@Body RequestBody map);

    /**
     * Count endpoint parsed into PurchaseSupplierListTopVO. Its sale mirror is querysaleordercount
     * with SaleSupplierListTopVO.
     */
    @POST("querypurchaseordercount")
    retrofit2.Call<PurchaseSupplierListTopVO> querypurchaseordercount(@Body RequestBody map);

    /**
     * Returns MasterPorterVO, which only this method uses.
     */
    @POST("GetAssCompanyReceiveInfoList")
    retrofit2.Call<MasterPorterVO> GetAssCompanyReceiveInfoList(@Body RequestBody map);

    /**
     * area_id is a primitive int and therefore always present in the URL; a value of 0 is sent as
     * getareas?area_id=0.
     */
    @POST("getareas")
    retrofit2.Call<RegionListVO> getAreas(@Query("area_id") int area_id);

    /**
     * Reads settings into MessageSettingResultVO. The save call below uses a separate result type,
     * so the two replies need not share fields.
     */
    @POST("getusermessagesetting")
    retrofit2.Call<MessageSettingResultVO> getUserMessageSetting(@Body RequestBody map);

    /**
     * Saving returns MessageSettingResultSaveVO, not the type getUserMessageSetting returns.
     */
    @POST("saveusermessagesetting")
    retrofit2.Call<MessageSettingResultSaveVO> saveUserMessageSetting(@Body RequestBody map);

    /**
     * BussinssTypeListBean is shared by this method, getbrandqualitylist,
     * getbrandqualitybybrandname and getmerchantlistbyparent.
     */
    @POST("getmybusinesscategorylist")
    retrofit2.Call<BussinssTypeListBean> getmybusinesscategorylist(@Body RequestBody map);

    /**
     * Another BussinssTypeListBean reply. The brand filter, if any, lives in the caller's body.
     */
    @POST("getbrandqualitylist")
    retrofit2.Call<BussinssTypeListBean> getbrandqualitylist(@Body RequestBody map);

    /**
     * Sale report returning SaleFormBean; its buy-side sibling getReportStatisticsBuy returns
     * BuyFormBean.
     */
    @POST("getreportstatisticssale")
    retrofit2.Call<SaleFormBean> getReportStatisticsSale(@Body RequestBody map);

    /**
     * Buy-side report paired with getReportStatisticsSale.
     */
    @POST("getreportstatisticsbuy")
    retrofit2.Call<BuyFormBean> getReportStatisticsBuy(@Body RequestBody map);

    /**
     * The per-salesman list parses into SaleManPreformanceListBean, while
     * querysalesmanperformancesummary parses into SaleManPreformance.
     */
    @POST("querysalesmanperformance")
    retrofit2.Call<SaleManPreformanceListBean> querysalesmanperformance(@Body RequestBody map);

    /**
     * FormStatisticsBean is also the reply type of getreportstatisticsallinfo.
     */
    @POST("getreportstatisticscurrentinfo")
    retrofit2.Call<FormStatisticsBean> getReportStatisticsCurrent(@Body RequestBody map);

    /**
     * GatheringFormBean is shared by the receipt, pay and other money reports, so one class
     * carries all three.
     */
    @POST("getreportstatisticsreceiptmoney")
    retrofit2.Call<GatheringFormBean> getReportStatisticsReceiptMoney(@Body RequestBody map);

    /**
     * Second of the three GatheringFormBean reports; only the path differs.
     */
    @POST("getreportstatisticspaymoney")
    retrofit2.Call<GatheringFormBean> getReportStatisticsPayMoney(@Body RequestBody map);

    /**
     * Third GatheringFormBean report.
     */
    @POST("getreportstatisticsothermoney")
    retrofit2.Call<GatheringFormBean> getReportStatisticsOtherMoney(@Body RequestBody map);

    /**
     * Summary call returning SalesTotalBean. The month and day calls below both return
     * SaleStatisticsListBean.
     */
    @POST("querysalesbyconditionsummary")
    retrofit2.Call<SalesTotalBean> querysalesbyconditionsummary(@Body RequestBody map);

    /**
     * Month and day breakdowns share SaleStatisticsListBean; which granularity comes back is fixed
     * by the path.
     */
    @POST("querymonthsalesbycondition")
    retrofit2.Call<SaleStatisticsListBean> querymonthsalesbycondition(@Body RequestBody map);

    /**
     * Day-level counterpart of querymonthsalesbycondition, with the same request form and reply
     * class.
     */
    @POST("querydaysalesbycondition")
    retrofit2.Call<SaleStatisticsListBean> querydaysalesbycondition(@Body RequestBody map);

    /**
     * Returns a single SaleManPreformance object type, not the list bean that
     * querysalesmanperformance returns.
     */
    @POST("querysalesmanperformancesummary")
    retrofit2.Call<SaleManPreformance> querysalesmanperformancesummary(@Body RequestBody map);

    /**
     * Second method parsing into FormStatisticsBean, next to getReportStatisticsCurrent.
     */
    @POST("getreportstatisticsallinfo")
    retrofit2.Call<FormStatisticsBean> getreportstatisticsallinfo(@Body RequestBody map);

    /**
     * Filtering by status is done through the body the caller builds; the method has no status
     * parameter.
     */
    @POST("GetInstoreByStatus")
    retrofit2.Call<PurchaseOrderStatusVO> getInstoreByStatus(@Body RequestBody map);

    /**
     * Lists in-store records as PurchaseListHistoryVO.
     */
    @POST("QueryInStoreByCondition")
    retrofit2.Call<PurchaseListHistoryVO> QueryInStoreByCondition(@Body RequestBody map);

    /**
     * Despite ById in its name, the id travels in the body, not as a query parameter.
     */
    @POST("QueryInStoreItemById")
    retrofit2.Call<PurchaseHistoryDetailVO> QueryInStoreItemById(@Body RequestBody map);

    /**
     * Posts to lowercase getinventoryitembybrandpartid even though the method name is capitalized.
     */
    @POST("getinventoryitembybrandpartid")
    retrofit2.Call<InventoryBrandPartVO> GetInventoryItemByBrandPartId(@Body RequestBody map);

    /**
     * One of several remote-print task calls here, with AddRemotePrintTagTaskApp,
     * AddRemotePrintBarcodeTaskApp, AddRemotePrintPackageBoxTaskApp and
     * addremoteprintbarcodebatchtask. Each returns BaseVO.
     */
    @POST("AddRemotePrintTaskApp")
    retrofit2.Call<BaseVO> AddRemotePrintTaskApp(@Body RequestBody map);

    /**
     * SaleSupplierListVO is returned by both this out-header query and
     * querysaleorderheaderbycondition.
     */
    @POST("querysaleoutheaderbycondition")
    retrofit2.Call<SaleSupplierListVO> querysaleoutheaderbycondition(@Body RequestBody map);

    /**
     * Order-header list sharing SaleSupplierListVO with querysaleoutheaderbycondition.
     */
    @POST("querysaleorderheaderbycondition")
    retrofit2.Call<SaleSupplierListVO> querysaleorderheaderbycondition(@Body RequestBody map);

    /**
     * Count call for sale orders, parsed into SaleSupplierListTopVO.
     */
    @POST("querysaleordercount")
    retrofit2.Call<SaleSupplierListTopVO> querysaleordercount(@Body RequestBody map);

    /**
     * Returns SpeedySaleCheckListBean, used by no other method here.
     */
    @POST("getcheaperchecksaleheadbycondition")
    retrofit2.Call<SpeedySaleCheckListBean> getcheaperchecksaleheadbycondition(@Body RequestBody map);

    /**
     * Both this method and getsalereturnnobrandpartlistbycondition2 return
     * SaleContractBackOutAddPartPartBean.
     */
    @POST("getsalereturnnobrandpartlistbycondition")
    retrofit2.Call<SaleContractBackOutAddPartPartBean> getsalereturnnobrandpartlistbycondition(@Body RequestBody map);

    /**
     * The 2 suffix hides a different path: this posts to getsalereturnbrandpartlistbycondition,
     * without the "no" in the path of the method above.
     */
    @POST("getsalereturnbrandpartlistbycondition")
    retrofit2.Call<SaleContractBackOutAddPartPartBean> getsalereturnnobrandpartlistbycondition2(@Body RequestBody map);

    /**
     * contract_id goes into the URL with an empty body; 88 is sent as
     * getsalereturnbyid?contract_id=88.
     */
    @POST("getsalereturnbyid")
    retrofit2.Call<SaleBackOutContractDetailsBean> getsalereturnbyid(@Query("contract_id") int contract_id);

    /**
     * Cancels via body with a BaseVO reply, as cancelsalereturn does.
     */
    @POST("cancelsalecontract")
    retrofit2.Call<BaseVO> cancelsalecontract(@Body RequestBody map);

    /**
     * Java name updatesalereturn2, path updatesalereturnitems. updatesalereturn posts to
     * updatesalereturn, and both return AddSaleContractBean.
     */
    @POST("updatesalereturnitems")
    retrofit2.Call<AddSaleContractBean> updatesalereturn2(@Body RequestBody map);

    /**
     * Lists StockReturnListVO items. preparereturnconfirm, declared next, is the write that acts
     * on them.
     */
    @POST("getpreparereturnitemlist")
    retrofit2.Call<StockReturnListVO> getpreparereturnitemlist(@Body RequestBody map);

    /**
     * This puts the items prepared beyond their assigned amount back on their positions.
     */
    @POST("preparereturnconfirm")
    retrofit2.Call<BaseVO> preparereturnconfirm(@Body RequestBody body);

    /**
     * Same path and String query parameters as getwarehousebysalecontractid. Only the reply class
     * differs (SaleReturnBaseDataUrgentVO), and null ids are again omitted from the URL.
     */
    @POST("getwarehousebysalecontractid")
    retrofit2.Call<SaleReturnBaseDataUrgentVO> getwarehousebysalecontractid1(@Query("contract_id") String contract_id, @Query("contract_item_id") String contract_item_id);

    /**
     * Java name getReturnItemListByCondition, path getsalereturnitemlistbycondition; the reply
     * parses as SaleBackOutPartListBean.
     */
    @POST("getsalereturnitemlistbycondition")
    retrofit2.Call<SaleBackOutPartListBean> getReturnItemListByCondition(@Body RequestBody map);

    /**
     * Returns PartOldPriceBean; the part to look up is specified entirely in the body.
     */
    @POST("getbrandpartlastsaleprice")
    retrofit2.Call<PartOldPriceBean> getbrandpartlastsaleprice(@Body RequestBody map);

    /**
     * contract_id is a String here, so null drops it from the URL. In getcheapercheckdetailbyid it
     * is an int and therefore always sent.
     */
    @POST("getcheapercheckheaderbyid")
    retrofit2.Call<SaleCheckInfoVO> getcheapercheckheaderbyid(@Query("contract_id") String contract_id);

    /**
     * The int id is always present, e.g. getcheapercheckdetailbyid?contract_id=5. The reply is
     * SaleCheckDetailsItemBean.
     */
    @POST("getcheapercheckdetailbyid")
    retrofit2.Call<SaleCheckDetailsItemBean> getcheapercheckdetailbyid(@Query("contract_id") int contract_id);

    /**
     * Sale-contract item writes mirror the buy-contract ones and return BaseVO.
     */
    @POST("addsalecontractitems")
    retrofit2.Call<BaseVO> addsalecontractitems(@Body RequestBody map);

    /**
     * Java name in camel case, path in lower case; the path alone decides the request.
     */
    @POST("updatesalecontractitem")
    retrofit2.Call<BaseVO> updateSaleContractItem(@Body RequestBody map);

    /**
     * Reply QuickByLogisticsListVO. The grouped view comes from queryquicksendasscompanygrouplist
     * as QuickByLogisticsCustomListVO.
     */
    @POST("getquicksendlistbycondition")
    retrofit2.Call<QuickByLogisticsListVO> getquicksendlistbycondition(@Body RequestBody map);

    /**
     * Grouped counterpart returning QuickByLogisticsCustomListVO.
     */
    @POST("queryquicksendasscompanygrouplist")
    retrofit2.Call<QuickByLogisticsCustomListVO> queryquicksendasscompanygrouplist(@Body RequestBody map);

    /**
     * A write after the two quick-send lists above; returns BaseVO only.
     */
    @POST("quicksenddeliveryitems")
    retrofit2.Call<BaseVO> quicksenddeliveryitems(@Body RequestBody map);

    /**
     * Reads OnlineLogisticsBean, the same type getplatformlogisticslist returns, even though the
     * path names sales users.
     */
    @POST("getsalesuserlist")
    retrofit2.Call<OnlineLogisticsBean> getsalesuserlist(@Body RequestBody map);

    /**
     * contract_id is sent as a query; the reply is SpeedySalePackageDetailsBean.
     */
    @POST("getquicksalepackagehead")
    retrofit2.Call<SpeedySalePackageDetailsBean> getquicksalepackagehead(@Query("contract_id") int contract_id);

    /**
     * DiapatchWaitWarehousChildVO is also the reply of getBrandPartDetailByQRCodeForDispatch, so a
     * scan and a list fill the same shape.
     */
    @POST("QueryAppDeliveryBusinessList")
    retrofit2.Call<DiapatchWaitWarehousChildVO> QueryAppDeliveryBusinessList(@Body RequestBody map);

    /**
     * SharePartSavePartInfoBean also comes back from createsalecontractno.
     */
    @POST("addbusinessshareinfo")
    retrofit2.Call<SharePartSavePartInfoBean> addbusinessshareinfo(@Body RequestBody map);

    /**
     * Third method returning WareHouseStockListVO.
     */
    @POST("getputonshelfwarehouselist")
    retrofit2.Call<WareHouseStockListVO> getputonshelfwarehouselist(@Body RequestBody map);

    /**
     * The 2 suffix matches no other method name here; the request goes to
     * getstocktaskingpositionheaderlist.
     */
    @POST("getstocktaskingpositionheaderlist")
    retrofit2.Call<PositionHeadBean> getstocktaskingpositionheaderlist2(@Body RequestBody map);

    /**
     * Returns PcResultNormalVO, the type also used by businessdeliverycheckgoods,
     * appBatchAddQzcInstoreDetail, InventoryChangePosition, businessPrepareItemOffShelf and
     * businessPackageSendConfirm.
     */
    @POST("QuickSaleConfirm")
    retrofit2.Call<PcResultNormalVO> QuickSaleConfirm(@Body RequestBody map);

    /**
     * Reply parsed as SpeedySaleContractQuickBean, as with confirminstore.
     */
    @POST("QuickSaleToSend")
    retrofit2.Call<SpeedySaleContractQuickBean> QuickSaleToSend(@Body RequestBody map);

    /**
     * Reads AdjustmentWarehouseDataVO. The inventory writes that follow return BaseVO or
     * PcResultNormalVO.
     */
    @POST("getinventorywarehousebyidex")
    retrofit2.Call<AdjustmentWarehouseDataVO> getinventorywarehousebyidex(@Body RequestBody map);

    /**
     * Amount change returns BaseVO, whereas InventoryChangePosition returns PcResultNormalVO.
     */
    @POST("InventoryChangeAmount")
    retrofit2.Call<BaseVO> InventoryChangeAmount(@Body RequestBody map);

    /**
     * Position change parsed into PcResultNormalVO.
     */
    @POST("InventoryChangePosition")
    retrofit2.Call<PcResultNormalVO> InventoryChangePosition(@Body RequestBody map);

    /**
     * Returns BaseVO; the position to act on is in the body.
     */
    @POST("InventoryRecyclePosition")
    retrofit2.Call<BaseVO> InventoryRecyclePosition(@Body RequestBody map);

    /**
     * Capitalized path, reply WareHouseBean.
     */
    @POST("GetWarehousePositionInfo")
    retrofit2.Call<WareHouseBean> GetWarehousePositionInfo(@Body RequestBody map);

    /**
     * Returns AssembleDetailStockListVO. The combo list and details come from
     * getbrandpartcombobycondition and getbrandpartcombodetails as AssembleListVO.
     */
    @POST("getbrandpartcomboinventory")
    retrofit2.Call<AssembleDetailStockListVO> getbrandpartcomboinventory(@Body RequestBody map);

    /**
     * Returns WarehousePositionStoreVO, used by no other method.
     */
    @POST("getbusinessitempositionlist")
    retrofit2.Call<WarehousePositionStoreVO> getbusinessitempositionlist(@Body RequestBody map);

    /**
     * Barcode print task, one of the remote-print family, all returning BaseVO.
     */
    @POST("AddRemotePrintBarcodeTaskApp")
    retrofit2.Call<BaseVO> AddRemotePrintBarcodeTaskApp(@Body RequestBody map);

    /**
     * Package-box print task, also answered with BaseVO.
     */
    @POST("AddRemotePrintPackageBoxTaskApp")
    retrofit2.Call<BaseVO> AddRemotePrintPackageBoxTaskApp(@Body RequestBody map);


    /**
     * Fourth method returning BussinssTypeListBean.
     */
    @POST("getmerchantlistbyparent")
    retrofit2.Call<BussinssTypeListBean> getmerchantlistbyparent(@Body RequestBody map);

    //确到货
    @POST("ConfirmCountingArrival")
    retrofit2.Call<BaseVO> ConfirmCountingArrival(@Body RequestBody map);

    /**
     * PackageCreateVO is also what modifyPackageHead returns, so create and modify of a package
     * head are parsed alike.
     */
    @POST("AddPackageHead")
    retrofit2.Call<PackageCreateVO> AddPackageHead(@Body RequestBody map);

    /**
     * Detail modification returns only BaseVO, unlike the head calls above it.
     */
    @POST("ModifyPackageDetail")
    retrofit2.Call<BaseVO> ModifyPackageDetail(@Body RequestBody map);

    /**
     * package_id is an int query with an empty body; 40 is sent as unpackage?package_id=40.
     */
    @POST("unpackage")
    retrofit2.Call<BaseVO> unpackage(@Query("package_id") int package_id);

    /**
     * Returns AKeyToPackVO, the same type packagefinished returns.
     */
    @POST("AutoPackage")
    retrofit2.Call<AKeyToPackVO> autoPackage(@Body RequestBody map);

    /**
     * Separate path from AllotOutConfirm. That call returns TransferOutDetailSubmitVO, while this
     * one returns BaseVO.
     */
    @POST("CancelAllotOutConfirm")
    retrofit2.Call<BaseVO> CancelAllotOutConfirm(@Body RequestBody map);

    /**
     * Despite ById in the name, the id goes in the body. The reply is PackageHeadInfoVO.
     */
    @POST("GetAppPackageHeaderById")
    retrofit2.Call<PackageHeadInfoVO> GetAppPackageHeaderById(@Body RequestBody map);

    /**
     * The create call addQzcInstoreHead returns PurchaseOrderCreateVO; this update returns only
     * BaseVO.
     */
    @POST("UpdateQzcInstoreHead")
    retrofit2.Call<BaseVO> UpdateQzcInstoreHead(@Body RequestBody map);
    /**
     * Its path differs from deletepackagedetail only in letter case. They are declared as two
     * methods, and each sends its own path string as written.
     */
    @POST("DeletePackageDetail")
    retrofit2.Call<BaseVO> DeletePackageDetail(@Body RequestBody map);
    /**
     * Returns PackageBoxUnPutVO, used by this method alone.
     */
    @POST("QueryAppUnPackagedPartList")
    retrofit2.Call<PackageBoxUnPutVO> QueryAppUnPackagedPartList(@Body RequestBody map);
    /**
     * Adds details and gets BaseVO back; the items must already be serialized in the body.
     */
    @POST("AddPackageDetailsApp")
    retrofit2.Call<BaseVO> AddPackageDetailsApp(@Body RequestBody map);

    /**
     * TransferOutDetailVO is also the reply of getBrandPartDetailByQRCode4, so a detail list and a
     * scan fill the same class.
     */
    @POST("GetAllotOutDetailList")
    retrofit2.Call<TransferOutDetailVO> GetAllotOutDetailList(@Body RequestBody map);

    /**
     * SpeedySaleBackToCheckBean is shared with createSaleBackToCheck.
     */
    @POST("SaleRollBackCheckConfirm")
    retrofit2.Call<SpeedySaleBackToCheckBean> saleRollBackCheckConfirm(@Body RequestBody body);

    /**
     * Create call sharing its reply type with saleRollBackCheckConfirm.
     */
    @POST("CreateSaleBackToCheck")
    retrofit2.Call<SpeedySaleBackToCheckBean> createSaleBackToCheck(@Body RequestBody body);

    /**
     * OffShelfDaibeihuoListVO is returned here and by five other methods, including
     * queryAppOffShelfItemList and queryAppOffShelfBusinessItemList2.
     */
    @POST("QueryAppOffShelfBusinessItemListByPosition")
    retrofit2.Call<OffShelfDaibeihuoListVO> queryAppOffShelfBusinessItemListByPosition(@Body RequestBody body);

    /**
     * Confirm and cancel of a claim use separate paths, and both return BaseVO.
     */
    @POST("offshelfconfirmclaim")
    retrofit2.Call<BaseVO> offshelfconfirmclaim(@Body RequestBody body);

    /**
     * The cancel side of offshelfconfirmclaim; same request form.
     */
    @POST("offshelfcancelclaim")
    retrofit2.Call<BaseVO> offshelfcancelclaim(@Body RequestBody body);

    /**
     * Returns MchAndWarehouseListBean, used nowhere else here.
     */
    @POST("getallotoutwarehouselist")
    retrofit2.Call<MchAndWarehouseListBean> getallotoutwarehouselist(@Body RequestBody body);

    /**
     * Item-level allot-out update returning BaseVO.
     */
    @POST("updateallotoutconfirmitem")
    retrofit2.Call<BaseVO> updateallotoutconfirmitem(@Body RequestBody body);

    /**
     * List call returning ContractCanAddPartListBean. The single-part info call below returns
     * PartDetailVO.
     */
    @POST("getquicksalebrandpartlistbycondition")
    retrofit2.Call<ContractCanAddPartListBean> getquicksalebrandpartlistbycondition(@Body RequestBody body);

    /**
     * Returns PartDetailVO; the part is chosen entirely through the body.
     */
    @POST("getquicksalebrandpartinfobycondition")
    retrofit2.Call<PartDetailVO> getquicksalebrandpartinfobycondition(@Body RequestBody body);

    /**
     * Separate from ModifyPackageHead, which posts to a different path and returns
     * PackageCreateVO. This one returns BaseVO.
     */
    @POST("updatepackagehead")
    retrofit2.Call<BaseVO> updatepackagehead(@Body RequestBody body);

    /**
     * QR lookup whose reply parses as PartPackageFirstVO.
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<PartPackageFirstVO> getBrandPartDetailByQRCodeForPackage(@Body RequestBody body);

    /**
     * Same path again, parsed as PartPackageThirdVO.
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<PartPackageThirdVO> getBrandPartDetailByQRCodeForPackageItem(@Body RequestBody body);

    /**
     * Same path, parsed as PartMaintainListVO, the type getbrandpartlistbycondition returns.
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<PartMaintainListVO> getBrandPartDetailByQRCodeForMaintain(@Body RequestBody body);

    /**
     * Same path, parsed as DiapatchWaitWarehousChildVO.
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<DiapatchWaitWarehousChildVO> getBrandPartDetailByQRCodeForDispatch(@Body RequestBody body);

    /**
     * Last of the fifteen GetBrandPartDetailByQRCode declarations, parsed as PartSearchListVO like
     * getBrandPartViewList.
     */
    @POST("GetBrandPartDetailByQRCode")
    retrofit2.Call<PartSearchListVO> getBrandPartDetailByQRCodeForSearch(@Body RequestBody body);

    /**
     * Returns WarehouseListBean, unlike the other inventory-warehouse calls, which return
     * PartWarehouseListVO or AdjustmentWarehouseDataVO.
     */
    @POST("getinventorywarehousebybrandpart")
    retrofit2.Call<WarehouseListBean> getinventorywarehousebybrandpart(@Body RequestBody body);

    /**
     * Returns AddNewPackageVO; the packages to create are all in the body.
     */
    @POST("batchpackage")
    retrofit2.Call<AddNewPackageVO> batchpackage(@Body RequestBody body);

    /**
     * Single-shelf off-shelf returns PcResultNormalVO, while the ByMoreShelf variant returns
     * SpotgoodsUndetailBeiResultBean.
     */
    @POST("BusinessPrepareItemOffShelf")
    retrofit2.Call<PcResultNormalVO> businessPrepareItemOffShelf(@Body RequestBody body);

    /**
     * Multi-shelf variant with its own reply class.
     */
    @POST("BusinessPrepareItemOffShelfByMoreShelf")
    retrofit2.Call<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfByMoreShelf(@Body RequestBody body);

    /**
     * Returns BrandPartListForPrepareItemBean.
     */
    @POST("GetBrandPartListForPrepareItem")
    retrofit2.Call<BrandPartListForPrepareItemBean> getBrandPartListForPrepareItem(@Body RequestBody body);

    /**
     * Returns BaseVO only.
     */
    @POST("LogisticsRegister")
    retrofit2.Call<BaseVO> logisticsRegister(@Body RequestBody body);

    /**
     * Combo packaging call answered with BaseVO.
     */
    @POST("packagebrandpartcombo")
    retrofit2.Call<BaseVO> packagebrandpartcombo(@Body RequestBody body);

    /**
     * Send confirm parsed into PcResultNormalVO.
     */
    @POST("BusinessPackageSendConfirm")
    retrofit2.Call<PcResultNormalVO> businessPackageSendConfirm(@Body RequestBody body);

    /**
     * Grouped urgent list returning DiapatchWaitWarehousGroupVO.
     */
    @POST("geturgentinsupplierlistbycondition")
    retrofit2.Call<DiapatchWaitWarehousGroupVO> geturgentinsupplierlistbycondition(@Body RequestBody body);

    /**
     * DispatchListVO is shared with geturgentitembycondition.
     */
    @POST("geturgentinstockhistorybycondition")
    retrofit2.Call<DispatchListVO> geturgentinstockhistorybycondition(@Body RequestBody body);

    /**
     * Second DispatchListVO method; only the path differs from the history call.
     */
    @POST("geturgentitembycondition")
    retrofit2.Call<DispatchListVO> geturgentitembycondition(@Body RequestBody body);

    /**
     * Returns DispatchWaitTakeGroupVO, used by no other method.
     */
    @POST("queryurgenttakegrouplist")
    retrofit2.Call<DispatchWaitTakeGroupVO> queryurgenttakegrouplist(@Body RequestBody body);

    /**
     * Its path differs from deletepackagedetailbyboxnumber in both case and the App suffix; each
     * method posts its own string.
     */
    @POST("DeletePackageDetailByBoxNumberApp")
    retrofit2.Call<BaseVO> deletePackageDetailByBoxNumberApp(@Body RequestBody body);

    /**
     * contract_id goes in the URL, e.g. createsalecontractno?contract_id=9, and the reply is
     * SharePartSavePartInfoBean.
     */
    @POST("createsalecontractno")
    retrofit2.Call<SharePartSavePartInfoBean> createsalecontractno(@Query("contract_id") int contract_id);

    /**
     * Same path as queryAppOffShelfBusinessItemList, which reads OffShelfDaibeihuoListEdVO. This
     * version reads OffShelfDaibeihuoListVO instead.
     */
    @POST("QueryAppOffShelfBusinessItemList")
    retrofit2.Call<OffShelfDaibeihuoListVO> queryAppOffShelfBusinessItemList2(@Body RequestBody body);

    /**
     * Returns BaseVO; the company and contract to check are in the body.
     */
    @POST("checkasscompanycontract")
    retrofit2.Call<BaseVO> checkasscompanycontract(@Body RequestBody body);

    /**
     * PurchaseDetailVO is also the reply of getBrandPartDetailByQRCode6.
     */
    @POST("QueryAppPurchaseInStoreItems")
    retrofit2.Call<PurchaseDetailVO> queryAppPurchaseInStoreItems(@Body RequestBody body);

    /**
     * Batch barcode print task, lower-case path, BaseVO reply.
     */
    @POST("addremoteprintbarcodebatchtask")
    retrofit2.Call<BaseVO> addremoteprintbarcodebatchtask(@Body RequestBody body);

    /**
     * Returns BaseVO only.
     */
    @POST("confirmintransferwarehousecontract")
    retrofit2.Call<BaseVO> confirmintransferwarehousecontract(@Body RequestBody body);

    /**
     * Last endpoint; like the other bodied calls, it sends the caller's RequestBody unchanged.
     */
    @POST("sendbacktodeliveryconfirm")
    retrofit2.Call<BaseVO> sendbacktodeliveryconfirm(@Body RequestBody body);
}
