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

import f.H;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit turns each method here into an HTTP POST. Every path has no leading slash, so it
 * resolves against the base URL's path rather than the host root. Several server paths are bound
 * more than once with different response classes, so one JSON reply is read into whichever class
 * the caller picked. Renaming one binding leaves its twins untouched.
 */
public interface ErpApi {
    /**
     * Both flags travel as URL query parameters, not in a body. Being int, they are always sent,
     * so 0 is sent rather than left out.
     */
    @POST("updatechecksalestate")
    h.b_2<BaseVO> updatechecksalestate(@Query("contract_id") int contract_id, @Query("checkflag") int checkflag);

    /**
     * 获取更换导购列表
     */
    @POST("QueryAppCanChangeDeliveryShelfList")
    h.b_2<DeliveryListVO> queryAppCanChangeDeliveryShelfList(@Body H body);


    /**
     * 更换导购
     */
    @POST("UpdateDeliveryShelf")
    h.b_2<BaseVO> updateDeliveryShelf(@Body H body);

    /**
     * 获取盘库列表
     */
    @POST("getstocktaskinglistbycondition")
    h.b_2<KufangCheckListVO> getstocktaskinglistbycondition(@Body H body);

    /**
     * 创建盘库主单
     */
    @POST("createstocktakingtask")
    h.b_2<BaseVO> createstocktakingtask(@Body H body);

    /**
     * 获取该品牌仓位库存
     */
    @POST("QueryAppBrandPartPositionList")
    h.b_2<CangWeiPositionVO> queryAppBrandPartPositionList(@Body H body);

    /**
     * 搜索配件
     */
    @POST("GetBrandPartViewList")
    h.b_2<PartSearchListVO> getBrandPartViewList(@Body H body);

    /**
     * 盘库获取配件信息
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<KufangCheckListVO> getBrandPartDetailByQRCodeForKufangCheck(@Body H body);

    /**
     * 仓库获取销售列表
     */
    @POST("getdeliveryitemlistbyid")
    h.b_2<SpotgoodsUnDetailListVO> getdeliveryitemlistbyid(@Body H body);

    /**
     * 获取扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<SpotgoodsUnDetailListScanVO> getBrandPartDetailByQRCode2(@Body H body);

    /**
     * 提交配货单
     */
    @POST("businessdeliverytosend")
    h.b_2<BaseVO> businessdeliverytosend(@Body H body);

    /**
     * 获取最后一次物流信息
     */
    @POST("GetLastSendLogistics")
    h.b_2<SaleGetLastLogisticsVO> getLastSendLogistics(@Query("associatecompany_id") int associatecompany_id);

    /**
     * 获取公司列表
     */
    @POST("getusermchlistbyuserid")
    h.b_2<ShopListAllVO> getusermchlistbyuserid();

    /**
     * 在线物流列表
     */
    @POST("getplatformlogisticslist")
    h.b_2<OnlineLogisticsBean> getplatformlogisticslist(@Body H body);

    /**
     * The endpoint name is kept in its original capitalisation as the Java method name. Callers
     * depend on that name, so renaming it means updating every call site.
     */
    @POST("GetLogisticsLineInfoListByReceiveUser")
    h.b_2<BanCiVO> GetLogisticsLineInfoListByReceiveUser(@Body H body);

    /**
     * 物流公司获取的列表
     */
    @POST("getsendregisterlogisticslist")
    h.b_2<SpotgoodsCustomListVO> getsendregisterlogisticslist(@Body H body);

    /**
     * This shares its response class with the logistics, user and client lists around it, so those
     * replies must keep a compatible JSON shape.
     */
    @POST("getsendregisterasscompanylist")
    h.b_2<SpotgoodsCustomListVO> getsendregisterasscompanylist(@Body H body);

    /**
     * Same endpoint family as the QR-code part lookups further down, but a separate path. Results
     * are read into the same class as the QR-code search.
     */
    @POST("getchangepositionpartlistbycondition")
    h.b_2<SiloPartSearchListVO> getchangepositionpartlistbycondition(@Body H body);

    /**
     * 调拨配件搜索
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<TransferOutDetailVO> getBrandPartDetailByQRCode4(@Body H body);

    /**
     * 获取调拨头信息
     */
    @POST("GetAllotOutContract")
    h.b_2<TransferOutHeadVO> getAllotOutContract(@Body H body);

    /**
     * 提交调拨
     */
    @POST("AllotOutConfirm")
    h.b_2<TransferOutDetailSubmitVO> allotOutConfirm(@Body H body);

    /**
     * 获取调拨列表
     */
    @POST("QueryAllotOutListByCondition")
    h.b_2<TransferOutListVO> queryAllotOutListByCondition(@Body H body);

    /**
     * 确认已经发货按钮
     */
    @POST("updateallotoutsendstatus")
    h.b_2<BaseVO> updateallotoutsendstatus(@Body H body);

    /**
     * 打印规则列表
     */
    @POST("GetAppRemotePrinter")
    h.b_2<OrderPrinterListBean> getAppRemotePrinter(@Body H body);

    /**
     * 根据二维码打印明细标签
     */
    @POST("AddRemotePrintTagTaskApp")
    h.b_2<BaseVO> addRemotePrintTagTaskApp(@Body H body);

    /**
     * This reuses the shared list class, so the reply is read as a list of selectable entries like
     * the logistics and client lists.
     */
    @POST("GetAllUserList")
    h.b_2<SpotgoodsCustomListVO> getAllUserList(@Body H body);

    /**
     * 上架获取扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<OnShelfListVO> getBrandPartDetailByQRCode9(@Body H body);

    /**
     * 添加上架信息
     */
    @POST("AddPutonShelfRecord")
    h.b_2<OnShelfBean> addPutonShelfRecord(@Body H body);

    /**
     * 获取上架列表
     */
    @POST("QueryAppPutonShelfList")
    h.b_2<OnShelfListVO> queryAppPutonShelfList(@Body H body);

    /**
     * 上架扫码获取客户列表
     */
    @POST("QueryAppPutonShelfListCount")
    h.b_2<OnShelfCountVO> queryAppPutonShelfListCount(@Body H body);

    /**
     * 下架获取客户列表
     */
    @POST("QueryAppOffShelfClientList")
    h.b_2<OffShelfDaiBeiHuoListGroupVO> queryAppOffShelfClientList(@Body H body);

    /**
     * The reply is read into the quick-sale contract class, the same one used by QuickSaleToSend.
     */
    @POST("confirminstore")
    h.b_2<SpeedySaleContractQuickBean> confirminstore(@Body H body);

    /**
     * The request body decides whether a part code or a position code is resolved. Both come back
     * in one reply class.
     */
    @POST("GetQRCodeInfoByPartOrPosition")
    h.b_2<EpcUrlGetVO> getQRCodeInfoByPartOrPosition(@Body H body);

    /**
     * 采购配贴列表
     */
    @POST("QueryAppSendRegisterListCount")
    h.b_2<OnShelfCountVO> queryAppSendRegisterListCount(@Body H body);

    /**
     * 采购配贴详细列表
     */
    @POST("QueryAppSendRegisterList")
    h.b_2<DelivergoodsThirdListVO> queryAppSendRegisterList(@Body H body);

    /**
     * 获取已完成的客户列表
     */
    @POST("QueryAppOffShelfItemFinishedListCount")
    h.b_2<OnShelfCountVO> queryAppOffShelfItemFinishedListCount(@Body H body);

    /**
     * 打印已完成的下架订单
     */
    @POST("getoffshelfbusinessitempreparerecord")
    h.b_2<LowerShelfPrepareItemInfoVO> getoffshelfbusinessitempreparerecord(@Body H body);

    /**
     * 获取已完成列表
     */
    @POST("QueryAppOffShelfItemFinishedList")
    h.b_2<OffShelfDaibeihuoListVO> queryAppOffShelfItemFinishedList(@Body H body);

    /**
     * 获取工作栏待拣货客户列表
     */
    @POST("QueryAppOffShelfItemListCount")
    h.b_2<OnShelfCountVO> queryAppOffShelfItemListCount(@Body H body);

    /**
     * 下架获取待拣货列表
     */
    @POST("QueryAppOffShelfItemList")
    h.b_2<OffShelfDaibeihuoListVO> queryAppOffShelfItemList(@Body H body);

    /**
     * 系统发货列表
     */
    @POST("QueryAppOffShelfBusinessList")
    h.b_2<OffShelfDaibeihuoListNewVO> queryAppOffShelfBusinessList(@Body H body);

    /**
     * 发货列表扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<OffShelfDaibeihuoListVO> getBrandPartDetailByQRCode(@Body H body);

    /**
     * 批量下架订单获取扫码后Part信息
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<LowerShelfScanListVO> getBrandPartDetailByQRCode8(@Body H body);

    /**
     * 批量下架订单
     */
    @POST("getbusinessinfobyqrcode")
    h.b_2<LowerShelfOrderScanVO> getbusinessinfobyqrcode8(@Body H body);

    /**
     * 待拣货的业务单详细列表
     */
    @POST("QueryAppOffShelfBusinessItemList")
    h.b_2<OffShelfDaibeihuoListEdVO> queryAppOffShelfBusinessItemList(@Body H body);

    /**
     * 更据业务单获取配货单提交的配货信息
     */
    @POST("GetBusinessPrepareItemByDeliveryItemId")
    h.b_2<BusinessPrepareDeliveryBean> GetBusinessPrepareItemByDeliveryItemId(@Body H body);

    /**
     * 获取上架信息
     */
    @POST("getputonshelfbusinessinfobybusinessid")
    h.b_2<OnshelfBusinessInfosVO> getputonshelfbusinessinfobybusinessid(@Body H body);

    /**
     * 获取Part预设质量等级
     */
    @POST("getbrandqualitybybrandname")
    h.b_2<BussinssTypeListBean> getbrandqualitybybrandname(@Body H body);

    /**
     * This is one of many bindings of GetBrandPartDetailByQRCode. This one reads the reply for the
     * scan screen. The numeric suffixes only keep Java method names distinct.
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<PartScanVO> getBrandPartDetailByQRCode3(@Body H body);

    /**
     * 该品牌更多仓库列表
     */
    @POST("getinventoryitembywarehouseid")
    h.b_2<MorePositionInfoVO> getInventoryitembywarehouseid(@Body H body);

    /**
     * 获取发货列表客户信息
     */
    @POST("QueryAppDeliveryClientGroupList")
    h.b_2<SpotgoodsUnListGroupVO> queryAppDeliveryClientGroupList(@Body H body);

    /**
     * 业务单提交发货
     */
    @POST("BusinessDeliveryCheckGoods")
    h.b_2<PcResultNormalVO> businessdeliverycheckgoods(@Body H body);

    /**
     * 扫码获取的部分信息
     */
    @POST("getbusinessinfobyqrcode")
    h.b_2<SaleContractDetailsBean> getbusinessinfobyqrcode2(@Body H body);

    /**
     * 根据单号获取配件信息
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<PurchaseListWaitVO> getBrandPartDetailByQRCode7(@Body H body);

    /**
     * 采购单获取库位列表
     */
    @POST("GetQzcQueryBrandPartInstoreHead")
    h.b_2<PurchaseListWaitVO> getQzcQueryBrandPartInstoreHead(@Body H body);

    /**
     * 在查询条件下批量入库
     */
    @POST("AppBatchAddQzcInstoreDetail")
    h.b_2<PcResultNormalVO> appBatchAddQzcInstoreDetail(@Body H body);

    /**
     * 采购单扫码添加采购配件
     */
    @POST("AddQzcInstoreHead")
    h.b_2<PurchaseOrderCreateVO> addQzcInstoreHead(@Body H body);

    /**
     * Update and add for the client record share one response class, so a change to that class
     * affects both.
     */
    @POST("updateasscompany")
    h.b_2<AddCompanyBean> updateasscompany(@Body H body);

    /**
     * The search text is carried inside the body, not as a query parameter.
     */
    @POST("getasscompanybysearchtext")
    h.b_2<ClientListBean> getasscompanybysearchtext(@Body H body);

    /**
     * 添加客户
     */
    @POST("addasscompany")
    h.b_2<AddCompanyBean> addasscompany(@Body H body);

    /**
     * 获取物流列表
     */
    @POST("GetLogisiticsList")
    h.b_2<SpotgoodsCustomListVO> getLogisiticsList(@Body H body);

    /**
     * 获取客户列表
     */
    @POST("getpackagenotqueryclientlist")
    h.b_2<SpotgoodsCustomListVO> packagenotqueryclientlist(@Body H body);

    /**
     * This is the unfinished-package counterpart of the not-queried client list above and returns
     * the same list class.
     */
    @POST("getpackageunfinishedqueryclientlist")
    h.b_2<SpotgoodsCustomListVO> getpackageunfinishedqueryclientlist(@Body H body);

    /**
     * 修改物流安排
     */
    @POST("updatelogistics")
    h.b_2<BaseVO> updatelogistics(@Body H body);

    /**
     * 业务单打包
     */
    @POST("packagefinished")
    h.b_2<AKeyToPackVO> packagefinished(@Body H body);

    /**
     * 根据二维码获取打包信息
     */
    @POST("GetAppPackageBoxListByPackageId")
    h.b_2<BoxThirdVO> getAppPackageBoxListByPackageId(@Query("package_id") Object package_id);

    /**
     * 删除包装单未执行发货的商品
     */
    @POST("deletepackagedetail")
    h.b_2<BaseVO> deletepackagedetail(@Body H body);

    /**
     * 删除包装单未执行发货的商品通过二维码
     */
    @POST("deletepackagedetailbyboxnumber")
    h.b_2<BaseVO> deletepackagedetailbyboxnumber(@Body H body);

    /**
     * 获取发货列表
     */
    @POST("QueryAppUnPackageClientGroupList")
    h.b_2<PartPackageFirstVO> queryAppUnPackageClientGroupList(@Body H body);

    /**
     * 客户端包装发货执行结果确认
     */
    @POST("packagesendregisterconfirmbatch")
    h.b_2<BaseVO> packagesendregisterconfirmbatch(@Body H body);

    /**
     * This is the second level under the client-group list; the third level is
     * QueryAppUnPackageBusinessItemList.
     */
    @POST("QueryAppUnPackageClientBusinessGroupList")
    h.b_2<PartPackageSecondVO> queryAppUnPackageClientBusinessGroupList(@Body H body);

    /**
     * 获取未发货业务单列表
     */
    @POST("QueryAppUnPackageBusinessItemList")
    h.b_2<PartPackageThirdVO> queryAppUnPackageBusinessItemList(@Body H body);

    /**
     * 扫码获取业务单信息
     */
    @POST("getbusinessinfobyqrcode")
    h.b_2<PartPackageFirstVO> getbusinessinfobyqrcode3(@Body H body);

    /**
     * 外包代发货确认入口
     */
    @POST("getpackageagentdeliverytasklistbycondition")
    h.b_2<PartPackageThirdDaiVO> getPackageAgentDeliveryTaskListByCondition(@Body H body);

    /**
     * 修改发货单
     */
    @POST("ModifyPackageHead")
    h.b_2<PackageCreateVO> modifyPackageHead(@Body H body);

    /**
     * 获取包装明细列表
     */
    @POST("GetAppPackageBoxListByPackageId")
    h.b_2<PackageBoxDetailFullVO> getAppPackageBoxListByPackageId2(@Body H body);

    /**
     * 打包列表获取
     */
    @POST("QueryAppPackageClientGroupList")
    h.b_2<BoxFirstVO> queryAppPackageClientGroupList(@Body H body);

    /**
     * 打包二级列表
     */
    @POST("QueryAppPackageHeaderList")
    h.b_2<BoxSecondVO> queryAppPackageHeaderList(@Body H body);

    /**
     * 打包三级列表
     */
    @POST("QueryAppPackageBoxDetailList")
    h.b_2<BoxPartDataVO> queryAppPackageBoxDetailList(@Body H body);

    /**
     * 删除包装单中的物流单|撤销操作
     */
    @POST("SendBackToPackageConfirmApp")
    h.b_2<BaseVO> sendBackToPackageConfirmApp(@Body H body);

    /**
     * 保存物流费
     */
    @POST("ModifyPackageSendLogisticsFee")
    h.b_2<BaseVO> ModifyPackageSendLogisticsFee(@Body H body);

    /**
     * 打包三级列表
     */
    @POST("QueryAppPackageBoxDetailList")
    h.b_2<BoxPartDataV2VO> queryAppPackageBoxDetailListV2(@Body H body);



    /**
     * 获取后台物流
     */
    @POST("GetOnlineLogisticsLineInfoList")
    h.b_2<BanCiVO> getOnlineLogisticsLineInfoList(@Body H body);

    /**
     * 获取打印列表  远程打印
     */
    @POST("getreporttemplatelistbymerchantid")
    h.b_2<SpeedySalePrinterTemplateBean> getreporttemplatelistbymerchantid(@Body H body);

    /**
     * This is the buy-side twin of the quick sale list. It reuses the sale list class, so its JSON
     * must match that shape.
     */
    @POST("getquickbuycontractlistbycondition")
    h.b_2<SpeedySaleQuickSaleListBean> getquickbuycontractlistbycondition(@Body H body);

    /**
     * This reuses the sale part-list class for purchase parts.
     */
    @POST("getquickbuybrandpartlistbycondition")
    h.b_2<SpeedySalePartListBean> getquickbuybrandpartlistbycondition(@Body H body);

    /**
     * contract_id goes in the query string as an int, so it is always present; 0 is sent as "0".
     */
    @POST("getsalecontractbyid")
    h.b_2<SaleContractDetailsBean> getsalecontractbyid(@Query("contract_id") int contract_id);

    /**
     * 自动填入物流最新信息
     */
    @POST("getlogisticsbyid")
    h.b_2<LogisticsDetailsBean> getlogisticsbyid(@Body H body);

    /**
     * 填写物流信息
     */
    @POST("addlogistics")
    h.b_2<AddLogisticsTipsBean> addlogistics(@Body H body);

    /**
     * 获取快速销售信息
     */
    @POST("getquicksalecontractlistbycondition")
    h.b_2<SpeedySaleQuickSaleListBean> getquicksalecontractlistbycondition(@Body H body);

    /**
     * 获取Part列表
     */
    @POST("getsalecontractitemlistbycondition")
    h.b_2<SpeedySalePartListBean> getsalecontractitemlistbycondition(@Body H body);

    /**
     * 删除已经查询出的Part
     */
    @POST("deletesalecontractitem")
    h.b_2<BaseVO> deletesalecontractitem(@Body H body);

    /**
     * 快速退货
     */
    @POST("addsalereturnitems")
    h.b_2<AddSaleContractBean> addsalereturnitems(@Body H body);

    /**
     * 快速退货查询
     */
    @POST("getsalereturnlistbycondition")
    h.b_2<SaleContractBackOutListBean> getsalereturnlistbycondition(@Body H body);

    /**
     * Cancelling a return takes its identifiers in the body and gives back only the base result.
     */
    @POST("cancelsalereturn")
    h.b_2<BaseVO> cancelsalereturn(@Body H body);

    /**
     * 快速退货结款
     */
    @POST("salereturnconfirm")
    h.b_2<SaleContractBackOutAffirmBean> salereturnconfirm(@Body H body);

    /**
     * This removes a single return line, while cancelsalereturn drops the whole return.
     */
    @POST("deletesalereturnitem")
    h.b_2<BaseVO> deletesalereturnitem(@Body H body);

    /**
     * Engine, alias and spec lookups all return the same name-list class.
     */
    @POST("getpartenginebycondition")
    h.b_2<PartMaintainNameVO> getpartenginebycondition(@Body H body);

    /**
     * This has the same reply shape as getpartenginebycondition.
     */
    @POST("getpartaliaselistbycondition")
    h.b_2<PartMaintainNameVO> getpartaliaselistbycondition(@Body H body);

    /**
     * 获取货物型号
     */
    @POST("getpartbynumber")
    h.b_2<PartDetailsBean> getpartbynumber(@Body H body);

    /**
     * 修改销售部分信息
     */
    @POST("updatesalereturn")
    h.b_2<AddSaleContractBean> updatesalereturn(@Body H body);

    /**
     * Images are sent in the body through the converter, not as multipart parts.
     */
    @POST("UploadBusinessImages")
    h.b_2<BaseVO> uploadBusinessImages(@Body H body);

    /**
     * Both IDs are strings in the query string. With Retrofit, a null query value is left out of
     * the URL rather than sent as "null". The same path is bound again further down with the
     * urgent reply class.
     */
    @POST("getwarehousebysalecontractid")
    h.b_2<SaleReturnBaseDataVO> getwarehousebysalecontractid(@Query("contract_id") String contract_id, @Query("contract_item_id") String contract_item_id);

    /**
     * 上传图片
     */
    @POST("uploadimagelistgeturl")
    h.b_2<PartImageUrlListBean> uploadimagelistgeturl(@Body H body);

    /**
     * This is a third lookup returning the shared name-list class.
     */
    @POST("GetPartSpecByCondition")
    h.b_2<PartMaintainNameVO> getPartSpecByCondition(@Body H body);

    /**
     * 获取品牌列表
     */
    @POST("GetBrandListByFilter")
    h.b_2<PartMaintainBrandVO> getBrandListByFilter(@Body H body);

    /**
     * 获取货物列表
     */
    @POST("getbrandpartlistbycondition")
    h.b_2<PartMaintainListVO> getbrandpartlistbycondition(@Body H body);

    /**
     * 组装件管理
     */
    @POST("getbrandpartcombobycondition")
    h.b_2<AssembleListVO> getbrandpartcombobycondition(@Body H body);

    /**
     * 拆分组装件
     */
    @POST("splitbrandpartcombo")
    h.b_2<BaseVO> splitbrandpartcombo(@Body H body);

    /**
     * 组装件明细
     */
    @POST("getbrandpartcombodetails")
    h.b_2<AssembleListVO> getbrandpartcombodetails(@Body H body);

    /**
     * This returns the last urgent supplier data for a part, read into the old-supplier class.
     */
    @POST("getbrandpartlasturgentinfo")
    h.b_2<SaleCntractOldSupplierBean> getbrandpartlasturgentinfo(@Body H body);

    /**
     * Part档案附加仓库信息
     */
    @POST("getbrandpartpositionlistex")
    h.b_2<PartDetailStoreInfoVO> getbrandpartpositionlistex(@Body H body);

    /**
     * Part档案商家库存
     */
    @POST("getmerchantinventory")
    h.b_2<PartDetailMechantVO> getmerchantinventory(@Body H body);

    /**
     * Part档案采购记录
     */
    @POST("getbrandpartpurchasehistorylist")
    h.b_2<SalesHistory> getbrandpartpurchasehistorylist(@Body H body);

    /**
     * Part档案加急采购记录
     */
    @POST("getbrandparturgentpurchasehistorylist")
    h.b_2<SaleContractBackOutUrgentListBean> getbrandparturgentpurchasehistorylist(@Body H body);

    /**
     * Part档案销售记录
     */
    @POST("getbrandpartsalehistorylist")
    h.b_2<SalesHistory> getbrandpartsalehistorylist(@Body H body);

    /**
     * The "2" suffix only separates the Java name. The server path is plain addbrand.
     */
    @POST("addbrand")
    h.b_2<AddBrandBean> addBrand2(@Body H body);

    /**
     * 查看调价记录列表-获取品牌档案的一些信息
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<PurchaseDetailVO> getBrandPartDetailByQRCode6(@Body H body);

    /**
     * 查看调价记录列表
     */
    @POST("queryBrandPartPriceLogByCondition")
    h.b_2<PriceHistoryListVO> queryBrandPartPriceLogByCondition(@Body H body);

    /**
     * 锁库配件展示信息
     */
    @POST("GetAppBrandPartLockDetails")
    h.b_2<KufangCheckPArtBusinessInfoVO> getAppBrandPartLockDetails(@Body H body);

    /**
     * 添加公司
     */
    @POST("AddAssReceiv")
    h.b_2<ModificationMasterAddVO> addassReceiv(@Body H body);

    /**
     * 编辑公司
     */
    @POST("UpdateAssReceiv")
    h.b_2<BaseVO> updateAssReceiv(@Body H body);

    /**
     * 客户档案合同添加
     */
    @POST("addsalecontract")
    h.b_2<AddSaleContractBean> addsalecontract(@Body H body);

    /**
     * 客户档案合同修改
     */
    @POST("updatesalecontract")
    h.b_2<AddSaleContractBean> updatesalecontract(@Body H body);

    /**
     * 客户档案销售明细
     */
    @POST("querysaleorderdetailbycondition")
    h.b_2<SaleFormDetailsVO> querysaleorderdetailbycondition(@Body H body);

    /**
     * 客户档案发货明细
     */
    @POST("querysaleoutdetailbycondition")
    h.b_2<SaleFormDetailsVO> querysaleoutdetailbycondition(@Body H body);


    /**
     * 获取销售退货额度
     */
    @POST("getsalereturnsupplierprice")
    h.b_2<ReturnSupplierPriceVO> getsalereturnsupplierprice(@Body H body);

    /**
     * 发起销售退货提交信息
     */
    @POST("addsalereturn")
    h.b_2<AddSaleContractBean> addsalereturn(@Body H body);

    /**
     * 速查询配件
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<SiloPartSearchListVO> getBrandPartDetailByQRCode5(@Body H body);

    /**
     * Positions are filtered by whatever conditions the body carries.
     */
    @POST("getpositionlistbycondition")
    h.b_2<SiloPositionListVO> getpositionlistbycondition(@Body H body);

    /**
     * This takes no parameters, so the request carries neither query nor body fields.
     */
    @POST("getmerchantdictsourcetypelist")
    h.b_2<BackOutCauseBean> getmerchantdictsourcetypelist();

    /**
     * Compare getinventorywarehousebyidex, which returns the adjustment-data class for a related
     * path.
     */
    @POST("getinventorywarehousebyid")
    h.b_2<PartWarehouseListVO> getinventorywarehousebyid(@Body H body);

    /**
     * 盘库配件展示信息
     */
    @POST("getstocktaskingpartList")
    h.b_2<WareHousePartListVO> getstocktaskingpartList(@Body H body);

    /**
     * Only the base result comes back, so callers cannot read updated amounts from the reply.
     */
    @POST("updateurgenttakeamount")
    h.b_2<BaseVO> updateurgenttakeamount(@Body H body);

    /**
     * This records print counts for Bluetooth label printing. The body identifies the counted
     * items.
     */
    @POST("updatecountingitemprintcountbybluetooth")
    h.b_2<BaseVO> updatecountingitemprintcountbybluetooth(@Body H body);

    /**
     * 获取打印配置信息
     */
    @POST("getcurrentmerchantbluetoothprintconfig")
    h.b_2<BlueToothConfigVO> getcurrentmerchantbluetoothprintconfig(@Body H body);

    //获取用户所在公司和所有仓库
    @POST("getallwarehouselist")
    h.b_2<UserWareHouseVO> getallwarehouselist();

    /**
     * This is called before starting a stock count. Its reply class carries the check result.
     */
    @POST("checkstocktasking")
    h.b_2<WareHouseCheckStockTaskVO> checkstocktasking(@Body H body);

    //查询要盘库的仓库，并返回上次盘库单
    @POST("getstocktaskingwarehouselist")
    h.b_2<WareHouseStockListVO> getstocktaskingwarehouselist(@Body H body);

    //creat sig
    @POST("TimCreateUserSig")
    h.b_2<ImageServerVO> timCreateUserSig(@Body H body);

    /**
     * The Java name querylist does not match the server path. Search by the path string when
     * tracing calls.
     */
    @POST("getquicksendhistorylistbycondition")
    h.b_2<QuickByHistoryListVO> querylist(@Body H body);

    /**
     * The Java name querydetail does not match the server path getquicksenddetails.
     */
    @POST("getquicksenddetails")
    h.b_2<QuickCheckPartListVO> querydetail(@Body H body);

    /**
     * From here on the body parameter is named map. The name has no effect on the request.
     */
    @POST("querypurchasedetailbycondition")
    h.b_2<PurchaseDetailsPartListVO> querypurchasedetailbycondition(@Body H map);

    /**
     * Creating a buy contract returns a contract class that carries the new contract. Items are
     * then added separately via addbuycontractitems.
     */
    @POST("addbuycontract")
    h.b_2<ModifySpeedyPurchaseBean> addbuycontract(@Body H map);

    /**
     * Items are attached to an existing buy contract, so addbuycontract must come first.
     */
    @POST("addbuycontractitems")
    h.b_2<BaseVO> addbuycontractitems(@Body H map);

    /**
     * This deletes a single item. cancelbuycontract voids the whole contract instead.
     */
    @POST("deletebuycontractitem")
    h.b_2<BaseVO> deletebuycontractitem(@Body H map);

    /**
     * This edits one item in place and returns only the base result.
     */
    @POST("updatebuycontractitem")
    h.b_2<BaseVO> updatebuycontractitem(@Body H map);

    /**
     * Updating the header returns the same class as creation.
     */
    @POST("updatebuycontract")
    h.b_2<ModifySpeedyPurchaseBean> updatebuycontract(@Body H map);

    /**
     * This cancels the whole buy contract.
     */
    @POST("cancelbuycontract")
    h.b_2<BaseVO> cancelbuycontract(@Body H map);

    /**
     * This returns the sale-contract details class for a buy contract, so both share one JSON
     * shape.
     */
    @POST("getbuycontractbyid")
    h.b_2<SaleContractDetailsBean> getbuycontractbyid(@Query("contract_id") int contract_id);

    /**
     * This reuses the sale part-list class for buy contract items.
     */
    @POST("getbuycontractitemlistbycondition")
    h.b_2<SpeedySalePartListBean> getbuycontractitemlistbycondition(@Body H map);

    /**
     * This returns the same warehouse-list class as the stock-count and on-shelf warehouse lists.
     */
    @POST("getoffshelfwarehouselist")
    h.b_2<WareHouseStockListVO> getoffshelfwarehouselist(@Body H map);

    /**
     * The Java name says "detail" and ends in 2, but the path is the all-summary endpoint.
     */
    @POST("querypurchaseallsummarybycondition")
    h.b_2<PurchaseAmountVO> querypurchasealldetailbycondition2(@Body H map);

    /**
     * This is the sales counterpart of the purchase all-summary.
     */
    @POST("querysaleorderallsummarybycondition")
    h.b_2<SaleAmountVO> querysaleorderallsummarybycondition(@Body H map);

    /**
     * This is grouped per associated company, returning the list class.
     */
    @POST("querysaleorderasssummarybycondition")
    h.b_2<SaleAmountListVO> querysaleorderasssummarybycondition(@Body H map);

    /**
     * This is the purchase counterpart of the per-company sales summary.
     */
    @POST("querypurchaseasssummarybycondition")
    h.b_2<PurchaseAmountListVO> querypurchaseasssummarybycondition(@Body H map);

    /**
     * This returns the header rows for the purchase supplier list.
     */
    @POST("querypurchaseheaderbycondition")
    h.b_2<PurchaseSupplierListVO> querypurchaseheaderbycondition(@Body H map);

    /**
     * These are counts for the top of the purchase supplier screen.
     */
    @POST("querypurchaseordercount")
    h.b_2<PurchaseSupplierListTopVO> querypurchaseordercount(@Body H map);

    /**
     * The Java name keeps the server's capitalisation.
     */
    @POST("GetAssCompanyReceiveInfoList")
    h.b_2<MasterPorterVO> GetAssCompanyReceiveInfoList(@Body H map);

    /**
     * area_id is sent as an int query parameter, so it is always present.
     */
    @POST("getareas")
    h.b_2<RegionListVO> getAreas(@Query("area_id") int area_id);

    /**
     * Reading and saving message settings use different reply classes.
     */
    @POST("getusermessagesetting")
    h.b_2<MessageSettingResultVO> getUserMessageSetting(@Body H map);

    /**
     * The save reply is its own class, separate from the read reply.
     */
    @POST("saveusermessagesetting")
    h.b_2<MessageSettingResultSaveVO> saveUserMessageSetting(@Body H map);

    /**
     * This returns the shared type-list class, also used by quality and merchant lists.
     */
    @POST("getmybusinesscategorylist")
    h.b_2<BussinssTypeListBean> getmybusinesscategorylist(@Body H map);

    /**
     * This has the same reply class as getbrandqualitybybrandname.
     */
    @POST("getbrandqualitylist")
    h.b_2<BussinssTypeListBean> getbrandqualitylist(@Body H map);

    /**
     * The sale and buy statistics use separate reply classes.
     */
    @POST("getreportstatisticssale")
    h.b_2<SaleFormBean> getReportStatisticsSale(@Body H map);

    /**
     * This is the buy-side counterpart of getReportStatisticsSale.
     */
    @POST("getreportstatisticsbuy")
    h.b_2<BuyFormBean> getReportStatisticsBuy(@Body H map);

    /**
     * This returns a per-salesman list. querysalesmanperformancesummary returns the total.
     */
    @POST("querysalesmanperformance")
    h.b_2<SaleManPreformanceListBean> querysalesmanperformance(@Body H map);

    /**
     * This shares its class with getreportstatisticsallinfo.
     */
    @POST("getreportstatisticscurrentinfo")
    h.b_2<FormStatisticsBean> getReportStatisticsCurrent(@Body H map);

    /**
     * Receipt, payment and other-money reports share GatheringFormBean.
     */
    @POST("getreportstatisticsreceiptmoney")
    h.b_2<GatheringFormBean> getReportStatisticsReceiptMoney(@Body H map);

    /**
     * This uses the same reply class as the receipt report.
     */
    @POST("getreportstatisticspaymoney")
    h.b_2<GatheringFormBean> getReportStatisticsPayMoney(@Body H map);

    /**
     * This uses the same reply class as the receipt report.
     */
    @POST("getreportstatisticsothermoney")
    h.b_2<GatheringFormBean> getReportStatisticsOtherMoney(@Body H map);

    /**
     * This is the total matching the month and day sales lists below.
     */
    @POST("querysalesbyconditionsummary")
    h.b_2<SalesTotalBean> querysalesbyconditionsummary(@Body H map);

    /**
     * Monthly and daily sales share one list class.
     */
    @POST("querymonthsalesbycondition")
    h.b_2<SaleStatisticsListBean> querymonthsalesbycondition(@Body H map);

    /**
     * This is the daily variant of querymonthsalesbycondition.
     */
    @POST("querydaysalesbycondition")
    h.b_2<SaleStatisticsListBean> querydaysalesbycondition(@Body H map);

    /**
     * This is the summary matching querysalesmanperformance.
     */
    @POST("querysalesmanperformancesummary")
    h.b_2<SaleManPreformance> querysalesmanperformancesummary(@Body H map);

    /**
     * This returns the same class as getReportStatisticsCurrent.
     */
    @POST("getreportstatisticsallinfo")
    h.b_2<FormStatisticsBean> getreportstatisticsallinfo(@Body H map);

    /**
     * This returns in-store orders grouped by status.
     */
    @POST("GetInstoreByStatus")
    h.b_2<PurchaseOrderStatusVO> getInstoreByStatus(@Body H map);

    /**
     * This is the history list; QueryInStoreItemById gives one entry's items.
     */
    @POST("QueryInStoreByCondition")
    h.b_2<PurchaseListHistoryVO> QueryInStoreByCondition(@Body H map);

    /**
     * The ID for the in-store entry goes in the body.
     */
    @POST("QueryInStoreItemById")
    h.b_2<PurchaseHistoryDetailVO> QueryInStoreItemById(@Body H map);

    /**
     * This is inventory for one brand part across warehouses.
     */
    @POST("getinventoryitembybrandpartid")
    h.b_2<InventoryBrandPartVO> GetInventoryItemByBrandPartId(@Body H map);

    /**
     * This queues a remote print task and returns only the base result.
     */
    @POST("AddRemotePrintTaskApp")
    h.b_2<BaseVO> AddRemotePrintTaskApp(@Body H map);

    /**
     * Out-header and order-header queries share SaleSupplierListVO.
     */
    @POST("querysaleoutheaderbycondition")
    h.b_2<SaleSupplierListVO> querysaleoutheaderbycondition(@Body H map);

    /**
     * This uses the same reply class as querysaleoutheaderbycondition.
     */
    @POST("querysaleorderheaderbycondition")
    h.b_2<SaleSupplierListVO> querysaleorderheaderbycondition(@Body H map);

    /**
     * This is the sales counterpart of querypurchaseordercount.
     */
    @POST("querysaleordercount")
    h.b_2<SaleSupplierListTopVO> querysaleordercount(@Body H map);

    /**
     * This is the list header for sale checks.
     */
    @POST("getcheaperchecksaleheadbycondition")
    h.b_2<SpeedySaleCheckListBean> getcheaperchecksaleheadbycondition(@Body H map);

    /**
     * Two paths, with and without brand part, read into one class. The "2" method targets the
     * brand-part path.
     */
    @POST("getsalereturnnobrandpartlistbycondition")
    h.b_2<SaleContractBackOutAddPartPartBean> getsalereturnnobrandpartlistbycondition(@Body H map);

    /**
     * The Java name ends in "no…2", but the path is the brand-part version, not the no-brand one.
     */
    @POST("getsalereturnbrandpartlistbycondition")
    h.b_2<SaleContractBackOutAddPartPartBean> getsalereturnnobrandpartlistbycondition2(@Body H map);

    /**
     * contract_id is an int query parameter, always sent.
     */
    @POST("getsalereturnbyid")
    h.b_2<SaleBackOutContractDetailsBean> getsalereturnbyid(@Query("contract_id") int contract_id);

    /**
     * This cancels a sale contract. For returns, use cancelsalereturn.
     */
    @POST("cancelsalecontract")
    h.b_2<BaseVO> cancelsalecontract(@Body H map);

    /**
     * The path is updatesalereturnitems, unlike updatesalereturn above, which edits the return
     * itself.
     */
    @POST("updatesalereturnitems")
    h.b_2<AddSaleContractBean> updatesalereturn2(@Body H map);

    /**
     * This returns items prepared for stock return.
     */
    @POST("getpreparereturnitemlist")
    h.b_2<StockReturnListVO> getpreparereturnitemlist(@Body H map);

    /**
     * This is the same path as getwarehousebysalecontractid, read into the urgent data class
     * instead. Null string IDs are left out of the query.
     */
    @POST("getwarehousebysalecontractid")
    h.b_2<SaleReturnBaseDataUrgentVO> getwarehousebysalecontractid1(@Query("contract_id") String contract_id, @Query("contract_item_id") String contract_item_id);

    /**
     * The Java name differs from the server path getsalereturnitemlistbycondition.
     */
    @POST("getsalereturnitemlistbycondition")
    h.b_2<SaleBackOutPartListBean> getReturnItemListByCondition(@Body H map);

    /**
     * This returns the last sale price for a part, used as a price hint.
     */
    @POST("getbrandpartlastsaleprice")
    h.b_2<PartOldPriceBean> getbrandpartlastsaleprice(@Body H map);

    /**
     * The header ID is a String here, while the detail call below takes an int for the same
     * contract_id name.
     */
    @POST("getcheapercheckheaderbyid")
    h.b_2<SaleCheckInfoVO> getcheapercheckheaderbyid(@Query("contract_id") String contract_id);

    /**
     * contract_id is an int query parameter here, unlike the String used by the header call.
     */
    @POST("getcheapercheckdetailbyid")
    h.b_2<SaleCheckDetailsItemBean> getcheapercheckdetailbyid(@Query("contract_id") int contract_id);

    /**
     * Adding items and editing a single item return only the base result.
     */
    @POST("addsalecontractitems")
    h.b_2<BaseVO> addsalecontractitems(@Body H map);

    /**
     * This edits one sale contract item.
     */
    @POST("updatesalecontractitem")
    h.b_2<BaseVO> updateSaleContractItem(@Body H map);

    /**
     * This returns the quick-send list, grouped by company via the next call.
     */
    @POST("getquicksendlistbycondition")
    h.b_2<QuickByLogisticsListVO> getquicksendlistbycondition(@Body H map);

    /**
     * This groups quick-send data per associated company.
     */
    @POST("queryquicksendasscompanygrouplist")
    h.b_2<QuickByLogisticsCustomListVO> queryquicksendasscompanygrouplist(@Body H map);

    /**
     * This sends the selected delivery items. The reply is only the base result.
     */
    @POST("quicksenddeliveryitems")
    h.b_2<BaseVO> quicksenddeliveryitems(@Body H map);

    /**
     * This reads the reply into the online logistics class, the same one used by the platform
     * logistics list.
     */
    @POST("getsalesuserlist")
    h.b_2<OnlineLogisticsBean> getsalesuserlist(@Body H map);

    /**
     * contract_id goes in the query string as an int.
     */
    @POST("getquicksalepackagehead")
    h.b_2<SpeedySalePackageDetailsBean> getquicksalepackagehead(@Query("contract_id") int contract_id);

    /**
     * This shares its reply class with the dispatch QR-code lookup.
     */
    @POST("QueryAppDeliveryBusinessList")
    h.b_2<DiapatchWaitWarehousChildVO> QueryAppDeliveryBusinessList(@Body H map);

    /**
     * The same reply class is used by createsalecontractno.
     */
    @POST("addbusinessshareinfo")
    h.b_2<SharePartSavePartInfoBean> addbusinessshareinfo(@Body H map);

    /**
     * This shares the warehouse-list class with the off-shelf and stock-count lists.
     */
    @POST("getputonshelfwarehouselist")
    h.b_2<WareHouseStockListVO> getputonshelfwarehouselist(@Body H map);

    /**
     * The "2" suffix only separates the Java name.
     */
    @POST("getstocktaskingpositionheaderlist")
    h.b_2<PositionHeadBean> getstocktaskingpositionheaderlist2(@Body H map);

    /**
     * Confirm returns the normal result class. QuickSaleToSend returns the contract class instead.
     */
    @POST("QuickSaleConfirm")
    h.b_2<PcResultNormalVO> QuickSaleConfirm(@Body H map);

    /**
     * This has the same reply class as confirminstore.
     */
    @POST("QuickSaleToSend")
    h.b_2<SpeedySaleContractQuickBean> QuickSaleToSend(@Body H map);

    /**
     * This is the extended form of getinventorywarehousebyid, with its own reply class.
     */
    @POST("getinventorywarehousebyidex")
    h.b_2<AdjustmentWarehouseDataVO> getinventorywarehousebyidex(@Body H map);

    /**
     * Amount changes return only the base result. Position changes return the normal result.
     */
    @POST("InventoryChangeAmount")
    h.b_2<BaseVO> InventoryChangeAmount(@Body H map);

    /**
     * This returns PcResultNormalVO, unlike the amount and recycle calls.
     */
    @POST("InventoryChangePosition")
    h.b_2<PcResultNormalVO> InventoryChangePosition(@Body H map);

    /**
     * This returns only the base result.
     */
    @POST("InventoryRecyclePosition")
    h.b_2<BaseVO> InventoryRecyclePosition(@Body H map);

    /**
     * This returns warehouse position info in WareHouseBean.
     */
    @POST("GetWarehousePositionInfo")
    h.b_2<WareHouseBean> GetWarehousePositionInfo(@Body H map);

    /**
     * This returns stock data for assembled part combos.
     */
    @POST("getbrandpartcomboinventory")
    h.b_2<AssembleDetailStockListVO> getbrandpartcomboinventory(@Body H map);

    /**
     * This returns positions holding the stock for a business item.
     */
    @POST("getbusinessitempositionlist")
    h.b_2<WarehousePositionStoreVO> getbusinessitempositionlist(@Body H map);

    /**
     * The barcode print task is queued remotely and returns only the base result.
     */
    @POST("AddRemotePrintBarcodeTaskApp")
    h.b_2<BaseVO> AddRemotePrintBarcodeTaskApp(@Body H map);

    /**
     * This queues a print task for package boxes.
     */
    @POST("AddRemotePrintPackageBoxTaskApp")
    h.b_2<BaseVO> AddRemotePrintPackageBoxTaskApp(@Body H map);


    /**
     * This reuses the shared type-list class for child merchants.
     */
    @POST("getmerchantlistbyparent")
    h.b_2<BussinssTypeListBean> getmerchantlistbyparent(@Body H map);

    //确到货
    @POST("ConfirmCountingArrival")
    h.b_2<BaseVO> ConfirmCountingArrival(@Body H map);

    /**
     * This creates a package header. Details are added later via AddPackageDetailsApp.
     */
    @POST("AddPackageHead")
    h.b_2<PackageCreateVO> AddPackageHead(@Body H map);

    /**
     * This edits package details and returns only the base result.
     */
    @POST("ModifyPackageDetail")
    h.b_2<BaseVO> ModifyPackageDetail(@Body H map);

    /**
     * package_id is an int query parameter, always sent.
     */
    @POST("unpackage")
    h.b_2<BaseVO> unpackage(@Query("package_id") int package_id);

    /**
     * This has the same reply class as packagefinished.
     */
    @POST("AutoPackage")
    h.b_2<AKeyToPackVO> autoPackage(@Body H map);

    /**
     * This reverses AllotOutConfirm.
     */
    @POST("CancelAllotOutConfirm")
    h.b_2<BaseVO> CancelAllotOutConfirm(@Body H map);

    /**
     * This fetches one package header by the ID in the body.
     */
    @POST("GetAppPackageHeaderById")
    h.b_2<PackageHeadInfoVO> GetAppPackageHeaderById(@Body H map);

    /**
     * This updates the in-store head created by AddQzcInstoreHead.
     */
    @POST("UpdateQzcInstoreHead")
    h.b_2<BaseVO> UpdateQzcInstoreHead(@Body H map);
    /**
     * This path differs from the lowercase deletepackagedetail only by case. The server may treat
     * them as distinct.
     */
    @POST("DeletePackageDetail")
    h.b_2<BaseVO> DeletePackageDetail(@Body H map);
    /**
     * This lists parts not yet packed.
     */
    @POST("QueryAppUnPackagedPartList")
    h.b_2<PackageBoxUnPutVO> QueryAppUnPackagedPartList(@Body H map);
    /**
     * This adds details to a package created by AddPackageHead.
     */
    @POST("AddPackageDetailsApp")
    h.b_2<BaseVO> AddPackageDetailsApp(@Body H map);

    /**
     * This returns the same class as the transfer QR-code lookup.
     */
    @POST("GetAllotOutDetailList")
    h.b_2<TransferOutDetailVO> GetAllotOutDetailList(@Body H map);

    /**
     * Both back-to-check calls return SpeedySaleBackToCheckBean.
     */
    @POST("SaleRollBackCheckConfirm")
    h.b_2<SpeedySaleBackToCheckBean> saleRollBackCheckConfirm(@Body H body);

    /**
     * This creates the back-to-check record; it is confirmed via SaleRollBackCheckConfirm.
     */
    @POST("CreateSaleBackToCheck")
    h.b_2<SpeedySaleBackToCheckBean> createSaleBackToCheck(@Body H body);

    /**
     * This is the same off-shelf item list, filtered by position.
     */
    @POST("QueryAppOffShelfBusinessItemListByPosition")
    h.b_2<OffShelfDaibeihuoListVO> queryAppOffShelfBusinessItemListByPosition(@Body H body);

    /**
     * Confirming and cancelling a claim both return only the base result.
     */
    @POST("offshelfconfirmclaim")
    h.b_2<BaseVO> offshelfconfirmclaim(@Body H body);

    /**
     * This undoes offshelfconfirmclaim.
     */
    @POST("offshelfcancelclaim")
    h.b_2<BaseVO> offshelfcancelclaim(@Body H body);

    /**
     * This lists merchants and warehouses available for transfer out.
     */
    @POST("getallotoutwarehouselist")
    h.b_2<MchAndWarehouseListBean> getallotoutwarehouselist(@Body H body);

    /**
     * This edits one confirmed transfer item.
     */
    @POST("updateallotoutconfirmitem")
    h.b_2<BaseVO> updateallotoutconfirmitem(@Body H body);

    /**
     * This lists parts that can be added to a quick sale.
     */
    @POST("getquicksalebrandpartlistbycondition")
    h.b_2<ContractCanAddPartListBean> getquicksalebrandpartlistbycondition(@Body H body);

    /**
     * This returns details for a single part.
     */
    @POST("getquicksalebrandpartinfobycondition")
    h.b_2<PartDetailVO> getquicksalebrandpartinfobycondition(@Body H body);

    /**
     * This is the lowercase path, separate from ModifyPackageHead.
     */
    @POST("updatepackagehead")
    h.b_2<BaseVO> updatepackagehead(@Body H body);

    /**
     * This is another GetBrandPartDetailByQRCode binding, read into the package first-level class.
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<PartPackageFirstVO> getBrandPartDetailByQRCodeForPackage(@Body H body);

    /**
     * The same path, read into the third-level package class.
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<PartPackageThirdVO> getBrandPartDetailByQRCodeForPackageItem(@Body H body);

    /**
     * The same path, read into the maintenance list class.
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<PartMaintainListVO> getBrandPartDetailByQRCodeForMaintain(@Body H body);

    /**
     * The same path, read into the dispatch child class.
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<DiapatchWaitWarehousChildVO> getBrandPartDetailByQRCodeForDispatch(@Body H body);

    /**
     * The same path, read into the search list class.
     */
    @POST("GetBrandPartDetailByQRCode")
    h.b_2<PartSearchListVO> getBrandPartDetailByQRCodeForSearch(@Body H body);

    /**
     * This lists warehouses holding a brand part.
     */
    @POST("getinventorywarehousebybrandpart")
    h.b_2<WarehouseListBean> getinventorywarehousebybrandpart(@Body H body);

    /**
     * This packages multiple items in one call.
     */
    @POST("batchpackage")
    h.b_2<AddNewPackageVO> batchpackage(@Body H body);

    /**
     * Single-shelf off-shelf returns the normal result. The multi-shelf variant returns its own
     * class.
     */
    @POST("BusinessPrepareItemOffShelf")
    h.b_2<PcResultNormalVO> businessPrepareItemOffShelf(@Body H body);

    /**
     * This is the multi-shelf variant of BusinessPrepareItemOffShelf.
     */
    @POST("BusinessPrepareItemOffShelfByMoreShelf")
    h.b_2<SpotgoodsUndetailBeiResultBean> businessPrepareItemOffShelfByMoreShelf(@Body H body);

    /**
     * This lists brand parts for preparing items.
     */
    @POST("GetBrandPartListForPrepareItem")
    h.b_2<BrandPartListForPrepareItemBean> getBrandPartListForPrepareItem(@Body H body);

    /**
     * This registers logistics and returns only the base result.
     */
    @POST("LogisticsRegister")
    h.b_2<BaseVO> logisticsRegister(@Body H body);

    /**
     * This packages assembled combos.
     */
    @POST("packagebrandpartcombo")
    h.b_2<BaseVO> packagebrandpartcombo(@Body H body);

    /**
     * This confirms sending a package and returns the normal result.
     */
    @POST("BusinessPackageSendConfirm")
    h.b_2<PcResultNormalVO> businessPackageSendConfirm(@Body H body);

    /**
     * This lists urgent-in suppliers, grouped.
     */
    @POST("geturgentinsupplierlistbycondition")
    h.b_2<DiapatchWaitWarehousGroupVO> geturgentinsupplierlistbycondition(@Body H body);

    /**
     * The history and item queries share DispatchListVO.
     */
    @POST("geturgentinstockhistorybycondition")
    h.b_2<DispatchListVO> geturgentinstockhistorybycondition(@Body H body);

    /**
     * This uses the same reply class as the history query.
     */
    @POST("geturgentitembycondition")
    h.b_2<DispatchListVO> geturgentitembycondition(@Body H body);

    /**
     * This lists urgent take groups.
     */
    @POST("queryurgenttakegrouplist")
    h.b_2<DispatchWaitTakeGroupVO> queryurgenttakegrouplist(@Body H body);

    /**
     * This is the app variant of deletepackagedetailbyboxnumber, at a different path.
     */
    @POST("DeletePackageDetailByBoxNumberApp")
    h.b_2<BaseVO> deletePackageDetailByBoxNumberApp(@Body H body);

    /**
     * contract_id is an int query parameter, always sent.
     */
    @POST("createsalecontractno")
    h.b_2<SharePartSavePartInfoBean> createsalecontractno(@Query("contract_id") int contract_id);

    /**
     * This is the same path as queryAppOffShelfBusinessItemList, read into a different class.
     */
    @POST("QueryAppOffShelfBusinessItemList")
    h.b_2<OffShelfDaibeihuoListVO> queryAppOffShelfBusinessItemList2(@Body H body);

    /**
     * This checks the contract for an associated company and returns only the base result.
     */
    @POST("checkasscompanycontract")
    h.b_2<BaseVO> checkasscompanycontract(@Body H body);

    /**
     * This returns the same class as getBrandPartDetailByQRCode6.
     */
    @POST("QueryAppPurchaseInStoreItems")
    h.b_2<PurchaseDetailVO> queryAppPurchaseInStoreItems(@Body H body);

    /**
     * This queues barcode printing in batch.
     */
    @POST("addremoteprintbarcodebatchtask")
    h.b_2<BaseVO> addremoteprintbarcodebatchtask(@Body H body);

    /**
     * This confirms the transfer-warehouse contract inbound.
     */
    @POST("confirmintransferwarehousecontract")
    h.b_2<BaseVO> confirmintransferwarehousecontract(@Body H body);

    /**
     * This sends an item back to delivery confirmation.
     */
    @POST("sendbacktodeliveryconfirm")
    h.b_2<BaseVO> sendbacktodeliveryconfirm(@Body H body);
}
