/*
 * Builds and sends the part lookup requests that are keyed by a scanned brand/part string. Each
 * method shows the loading dialog first and fills a map of named fields. It then picks a server
 * client through ServerUrls, creates the ErpApi service from HttpClient, and enqueues the call
 * with a response handler that gets the same dialog and the caller's callback. Most methods wrap
 * the map with RequestBodies.wrapBody before turning it into JSON, but loadTiaoCanList and
 * loadPanDianList send the bare map through the V1 client. The calls are asynchronous, so each
 * method returns before any result arrives.
 */
package com.solsaro.palmerp.util;

import com.solsaro.epcmobile.http.HttpClient;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api2.ServerUrls;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class PartRequests {

    /**
     * Implemented by callers of loadPartScan and loadPartScanByBrand; unlike the other callbacks
     * here, success takes the parsed body instead of the whole Response.
     */
    public interface PartScanCallback {
        void success(PartScanVO body);
        void fail();
    }

    /**
     * Shows the dialog before the call is queued; PartScanHttpCallback receives the same dialog and
     * callback, so dismissing and reporting are left to it.
     */
    public static void loadPartScan(long mchId, long parentMchId, String brandPartInfo, final BlackLoadingDialog dialog, final PartScanCallback callback) {
        dialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("MchId", mchId);
        param.put("ParentMchId", parentMchId);
        param.put("BrandPartInfo", brandPartInfo);

        // The client accessor runs before HttpClient creates the ErpApi service, and every method
        // here keeps this order, choosing V1 or V2 first.
        ServerUrls.getQzcApiV2Client();
        ErpApi service = HttpClient.getInstance().create(ErpApi.class);
        Object data = RequestBodies.wrapBody(param);
        service.getBrandPartDetailByQRCode3(RequestBodies.toJsonBody(data))
                .enqueue(new PartScanHttpCallback(dialog, callback));
    }

    /**
     * Requests the OffShelfDaibeihuoListVO list for a single merchant. mchId fills both MchId and
     * MerchantIds, and warehouse, stocking status, business type and number, delivery and position
     * narrow the search; the dialog and callback come before the ids in the parameter list.
     */
    public static void loadOffShelfList(String brandPartInfo, long warehouseId, String stockingStatus, String businessType, int deliveryId, String businessNo, final BlackLoadingDialog dialog, final OffShelfCallback callback, long mchId, long parentMchId, int positionId) {
        dialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("MchId", mchId);
        // MerchantIds goes out as a number here, but as a string in loadOffShelfListByMerchants
        // and loadSpotgoodsDetail.
        param.put("MerchantIds", mchId);
        param.put("ParentMchId", parentMchId);
        param.put("BrandPartInfo", brandPartInfo);
        param.put("WarehouseId", warehouseId);
        param.put("StockingStatus", stockingStatus);
        param.put("BusinessType", businessType);
        param.put("BusinessNo", businessNo);
        param.put("DeliveryId", deliveryId);
        param.put("PositionId", positionId);

        ServerUrls.getQzcApiV2Client();
        ErpApi service = HttpClient.getInstance().create(ErpApi.class);
        Object data = RequestBodies.wrapBody(param);
        service.getBrandPartDetailByQRCode(RequestBodies.toJsonBody(data))
                .enqueue(new OffShelfDaibeihuoListCallback(dialog, callback));
    }

    /**
     * Same endpoint and handler as loadOffShelfList, but for a merchant list: MchId, ParentMchId
     * and PositionId are sent as 0, and the caller's merchantIds string is passed as is.
     */
    public static void loadOffShelfListByMerchants(String brandPartInfo, long warehouseId, String stockingStatus, String businessType, int deliveryId, String businessNo, final BlackLoadingDialog dialog, final OffShelfCallback callback, String merchantIds) {
        dialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("MchId", 0);
        param.put("MerchantIds", merchantIds);
        param.put("ParentMchId", 0);
        param.put("BrandPartInfo", brandPartInfo);
        param.put("WarehouseId", warehouseId);
        param.put("StockingStatus", stockingStatus);
        param.put("BusinessType", businessType);
        param.put("BusinessNo", businessNo);
        param.put("DeliveryId", deliveryId);
        param.put("PositionId", 0);

        ServerUrls.getQzcApiV2Client();
        ErpApi service = HttpClient.getInstance().create(ErpApi.class);
        Object data = RequestBodies.wrapBody(param);
        service.getBrandPartDetailByQRCode(RequestBodies.toJsonBody(data))
                .enqueue(new OffShelfDaibeihuoListCallback(dialog, callback));
    }

    /**
     * Uses the stored company id from UserSession as MchId and sends no ParentMchId, while
     * loadPartScan takes both ids from the caller.
     */
    public static void loadPartScanByBrand(String brandPartInfo, final BlackLoadingDialog dialog, final PartScanCallback callback) {
        dialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("MchId", UserSession.getCompanyId());
        param.put("BrandPartInfo", brandPartInfo);

        ServerUrls.getQzcApiV2Client();
        ErpApi service = HttpClient.getInstance().create(ErpApi.class);
        service.getBrandPartDetailByQRCode3(RequestBodies.toJsonBody(RequestBodies.wrapBody(param)))
                .enqueue(new PartScanHttpCallback(dialog, callback));
    }

    /**
     * Sends no PositionId and uses an int warehouse id plus the stored company id; the response
     * goes to SiloPartSearchCallback together with the shared PanDianTiaoCanCallback.
     */
    public static void loadTiaoCanList(String brandPartInfo, int warehouseId, String stockingStatus, String businessType, int deliveryId, final BlackLoadingDialog dialog, final PanDianTiaoCanCallback callback) {
        dialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("MchId", UserSession.getCompanyId());
        param.put("BrandPartInfo", brandPartInfo);
        param.put("WarehouseId", warehouseId);
        param.put("StockingStatus", stockingStatus);
        param.put("BusinessType", businessType);
        param.put("DeliveryId", deliveryId);

        // The V1 client is chosen here, and the map goes to toJsonBody without wrapBody, as in
        // loadPanDianList but unlike the V2 methods.
        ServerUrls.getQzcApiV1Client();
        ErpApi service = HttpClient.getInstance().create(ErpApi.class);
        service.getBrandPartDetailByQRCode5(RequestBodies.toJsonBody(param))
                .enqueue(new SiloPartSearchCallback(dialog, callback));
    }

    /**
     * Like loadTiaoCanList, but with an optional position filter, a different endpoint and
     * KufangCheckCallback as the handler; both report through PanDianTiaoCanCallback.
     */
    public static void loadPanDianList(String brandPartInfo, int warehouseId, int positionId, String stockingStatus, String businessType, int deliveryId, final BlackLoadingDialog dialog, final PanDianTiaoCanCallback callback) {
        dialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("MchId", UserSession.getCompanyId());
        param.put("BrandPartInfo", brandPartInfo);
        param.put("WarehouseId", warehouseId);
        // a position id of 0 means no position filter
        if (positionId != 0) {
            param.put("PositionId", positionId);
        }
        param.put("StockingStatus", stockingStatus);
        param.put("BusinessType", businessType);
        param.put("DeliveryId", deliveryId);

        ServerUrls.getQzcApiV1Client();
        ErpApi service = HttpClient.getInstance().create(ErpApi.class);
        service.getBrandPartDetailByQRCodeForKufangCheck(RequestBodies.toJsonBody(param))
                .enqueue(new KufangCheckCallback(dialog, callback));
    }

    /**
     * Single-merchant detail request: mchId is sent both as the MchId number and, through
     * String.valueOf, as the MerchantIds string, so 1024 becomes "1024".
     */
    public static void loadSpotgoodsDetail(long mchId, long parentMchId, String brandPartInfo, long warehouseId, String stockingStatus, String businessType, int deliveryId, final BlackLoadingDialog dialog, final SpotgoodsDetailCallback callback) {
        dialog.show();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("MchId", mchId);
        param.put("ParentMchId", parentMchId);
        param.put("MerchantIds", String.valueOf(mchId));
        param.put("BrandPartInfo", brandPartInfo);
        param.put("WarehouseId", warehouseId);
        param.put("StockingStatus", stockingStatus);
        param.put("BusinessType", businessType);
        param.put("DeliveryId", deliveryId);

        ServerUrls.getQzcApiV2Client();
        ErpApi service = HttpClient.getInstance().create(ErpApi.class);
        Object data = RequestBodies.wrapBody(param);
        service.getBrandPartDetailByQRCode2(RequestBodies.toJsonBody(data))
                .enqueue(new SpotgoodsUnDetailListScanCallback(dialog, callback));
    }

    /**
     * Gets the full Retrofit Response, so both the status code and the body reach the implementer.
     */
    public interface OffShelfCallback {
        void success(Response<OffShelfDaibeihuoListVO> response);
        void fail();
    }

    /**
     * Shared by loadTiaoCanList and loadPanDianList. successTiaoCan carries the
     * SiloPartSearchListVO response and successPanDian the KufangCheckListVO one, so an
     * implementer provides both even when it makes only one of the two requests.
     */
    public interface PanDianTiaoCanCallback {
        void successPanDian(Response<KufangCheckListVO> response);
        void successTiaoCan(Response<SiloPartSearchListVO> response);
        void fail();
    }

    /**
     * In this document it is passed only to loadSpotgoodsDetail.
     */
    public interface SpotgoodsDetailCallback {
        void success(Response<SpotgoodsUnDetailListScanVO> response);
        void fail();
    }
}
