/*
 * Builds the JSON request bodies sent to the Retrofit endpoints. Each builder copies its arguments
 * into a fresh HashMap under the server's field names, adds fixed paging or default values, and
 * passes the map to toJsonBody, which serializes it with Gson as UTF-8 application/json. Some
 * builders first pass the map through wrapBody, giving a Head/Body envelope, while others send the
 * fields flat or as a top-level array, so the shape an endpoint expects decides which builder
 * fits. Two builders return plain maps instead of bodies, so callers can gather several items into
 * a list before serializing. Every method is static and no state is kept between calls.
 */
package com.solsaro.palmerp.api;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestBodies {

    /**
     * A new default Gson is made on every call, so null map values are left out of the JSON
     * instead of being written as null, and a null String argument in any builder below simply
     * drops that key. Because the builders use HashMap, keys appear in hash order, not in the
     * order they were put.
     */
    public static RequestBody toJsonBody(Object body) {
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(body)
        );
    }

    /**
     * 包装为 Head / Body 结构
     */
    public static Map<String, Object> wrapBody(Object body) {
        Map<String, Object> map = new HashMap<>();
        map.put("Body", body);
        Map<String, Object> headMap = new HashMap<>();
        // The result is {"Body": body, "Head": {"request_source": "android"}}, with body nested as
        // given, whether a map or a list (buildStoreInBody passes a list).
        headMap.put("request_source", "android");
        map.put("Head", headMap);
        return map;
    }

    /**
     * 登录
     */
    public static RequestBody buildLoginBody(
            int mchId,
            String userPhone,
            String userPassword,
            int departmentId,
            String loginRemark) {
        Map<String, Object> body = new HashMap<>();
        body.put("MchId", mchId);
        body.put("UserPhone", userPhone);
        body.put("UserPassword", userPassword);
        body.put("DepartmentId", departmentId);
        body.put("LoginRemark", loginRemark);
        // SystemId is the constant 2, not a parameter, so every login sends the same value; the
        // fields then go inside the Head/Body envelope.
        body.put("SystemId", 2);
        return toJsonBody(wrapBody(body));
    }

    /**
     * 版本检查
     */
    public static RequestBody buildVersionCheckBody(String platform, int versionCode, String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("Platform", platform);
        body.put("VersionCode", versionCode);
        body.put("VersionName", name);
        // Sent flat, without the Head/Body envelope that the login builder adds.
        return toJsonBody(body);
    }

    /**
     * 查询待配送列表请求体
     */
    public static RequestBody buildDeliveryQuery(
        String queryType,
        long warehouseId,
        int assCompanyId,
        int deliveryShelfId,
        String businessNo,
        String deliveryStartTime,
        String deliveryEndTime,
        int pageNum,
        String orderBy,
        String merchantIds,
        int isPrepareFinish) {
        Map<String, Object> body = new HashMap<>();
        body.put("QueryType", queryType);
        body.put("WarehouseId", warehouseId);
        // merchantIds is one String, so any set of merchants must already be encoded into that
        // single value by the caller.
        body.put("MerchantIds", merchantIds);
        body.put("AssCompanyId", assCompanyId);
        body.put("DeliveryShelfId", deliveryShelfId);
        body.put("BusinessNo", businessNo);
        body.put("DeliveryStartTime", deliveryStartTime);
        body.put("DeliveryEndTime", deliveryEndTime);
        body.put("OrderbyType", orderBy);
        body.put("PageIndex", pageNum);
        // The page size is fixed at 20 whatever the caller needs; pageNum only chooses which page,
        // and isPrepareFinish is sent as PrepareStatus.
        body.put("PageSize", 20);
        body.put("PrepareStatus", isPrepareFinish);
        return toJsonBody(body);
    }

    /**
     * 查询备货 状态
     */
    public static RequestBody buildStockingStatusQuery(int warehouseId, int positionId, int partId, String type) {
        Map<String, Object> body = new HashMap<>();
        body.put("WarehouseId", warehouseId);
        body.put("PositionId", positionId);
        body.put("PartId", partId);
        // The type argument is sent as StockingStatus.
        body.put("StockingStatus", type);
        // Start and end times are sent as empty strings and paging is pinned to page 1 with size
        // 10000, so one request asks for up to 10000 matching rows at once.
        body.put("StockingStartTime", "");
        body.put("StockingEndTime", "");
        body.put("PageIndex", 1);
        body.put("PageSize", 10000);
        return toJsonBody(body);
    }


    /**
     * 查询备货任务列表
     */
    public static RequestBody buildStockingTaskQuery(
            int warehouseId,
            int positionId,
            int partId,
            int brandId,
            String partSearch,
            String stockingStatus,
            String stockingStartTime,
            String stockingEndTime,
            int pageIndex,
            int pageSize,
            String orderbyType,
            String stockTaskType,
            List<String> positionList) {
        Map<String, Object> body = new HashMap<>();
        body.put("WarehouseId", warehouseId);
        body.put("PositionId", positionId);
        body.put("PartId", partId);
        body.put("BrandId", brandId);
        body.put("PartSearch", partSearch);
        body.put("StockingStatus", stockingStatus);
        body.put("StockingStartTime", stockingStartTime);
        body.put("StockingEndTime", stockingEndTime);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", pageSize);
        body.put("OrderbyType", orderbyType);
        body.put("StockTaskType", stockTaskType);
        // positionList becomes the JSON array PositionHeaderList; a null list drops the key
        // entirely because Gson skips null values.
        body.put("PositionHeaderList", positionList);
        return toJsonBody(body);
    }

    /**
     * 配送明细项
     */
    public static Map<String, Object> buildBusinessDeliveryItem(
            int orderId,
            int id,
            String time,
            int quantity,
            long parentMerchantId,
            long merchantId) {
        // Returns the raw map rather than a RequestBody, so several items can be collected into a
        // list and serialized together. orderId fills BusinessDeliveryId, id fills
        // BusinessDeliveryItemId and quantity becomes Amount.
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessDeliveryId", orderId);
        map.put("BusinessDeliveryItemId", id);
        map.put("CheckTime", time);
        map.put("Amount", quantity);
        map.put("ParentMerchantId", parentMerchantId);
        map.put("MerchantId", merchantId);
        return map;
    }

    /**
     * 备货明细项
     */
    public static Map<String, Object> buildPrepareItem(int prepareItemId, String time, int warehouseId, int positionId) {
        // Like buildBusinessDeliveryItem, this yields a map for the caller to batch; time is sent
        // as PrepareTime.
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareItemId", prepareItemId);
        map.put("PrepareTime", time);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        return map;
    }

    /**
     * 下架列表查询
     */
    public static RequestBody buildOffShelfQuery(
        long warehouse,
        String type,
        int pageIndex,
        String time0,
        String time1,
        int state,
        String no,
        int number,
        int nums,
        String code,
        String submit,
        String name,
        String part) {
        Map<String, Object> body = new HashMap<>();
        // The parameter names do not follow the keys, so the mapping is: no to BusinessNo, submit
        // to MerchantIds, state to PositionId, number to PartId, nums to BrandId, name to
        // PartNumber, part to PartAliase, type to OrderbyType, time0 and time1 to the off-shelf
        // start and end times, and code to IsReturn.
        body.put("BusinessNo", no);
        body.put("WarehouseId", warehouse);
        body.put("MerchantIds", submit);
        body.put("PositionId", state);
        body.put("PartId", number);
        body.put("BrandId", nums);
        body.put("PartNumber", name);
        body.put("PartAliase", part);
        body.put("OrderbyType", type);
        body.put("OffShelfStartTime", time0);
        body.put("OffShelfEndTime", time1);
        body.put("IsReturn", code);
        body.put("PageIndex", pageIndex);
        // Page size fixed at 20, sent flat without the envelope.
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 待配送查询配件
     */
    public static RequestBody buildDeliveryShelfQuery(
        long warehouseId,
        Object assCompanyId,
        int deliveryShelfId,
        String businessNo,
        String packageStartTime,
        String packageEndTime,
        String orderbyType,
        String queryType,
        int pageIndex,
        String partNumber,
        String partAliase,
        int logisticsId,
        long merchantId,
        long parentMerchantId) {
        // assCompanyId is declared as Object, so Gson writes it by its runtime type: an Integer
        // becomes a JSON number, a String a JSON string, and null removes the key.
        Map<String, Object> body = new HashMap<>();
        // Filters by a single merchant and its parent; buildDeliveryShelfMerchantsQuery sends a
        // MerchantIds string instead and otherwise the same keys.
        body.put("ParentMerchantId", parentMerchantId);
        body.put("MerchantId", merchantId);
        body.put("WarehouseId", warehouseId);
        body.put("AssCompanyId", assCompanyId);
        body.put("DeliveryShelfId", deliveryShelfId);
        body.put("BusinessNo", businessNo);
        body.put("PackageStartTime", packageStartTime);
        body.put("PackageEndTime", packageEndTime);
        body.put("OrderbyType", orderbyType);
        body.put("QueryType", queryType);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 20);
        body.put("PartNumber", partNumber);
        body.put("PartAliase", partAliase);
        body.put("LogisticsId", logisticsId);
        // Wrapped in the Head/Body envelope, unlike buildDeliveryQuery, which sends a similar
        // query flat.
        return toJsonBody(wrapBody(body));
    }

    /**
     * 待配送列表查询参数
     */
    public static RequestBody buildDeliveryShelfMerchantsQuery(
        long warehouseId,
        Object assCompanyId,
        int deliveryShelfId,
        String businessNo,
        String packageStartTime,
        String packageEndTime,
        String orderbyType,
        String queryType,
        int pageIndex,
        String merchantIds,
        String partNumber,
        String partAliase,
        int logisticsId) {
        Map<String, Object> body = new HashMap<>();
        // Same keys, paging and envelope as buildDeliveryShelfQuery, with the merchant filter
        // given as one MerchantIds string.
        body.put("MerchantIds", merchantIds);
        body.put("WarehouseId", warehouseId);
        body.put("AssCompanyId", assCompanyId);
        body.put("DeliveryShelfId", deliveryShelfId);
        body.put("BusinessNo", businessNo);
        body.put("PackageStartTime", packageStartTime);
        body.put("PackageEndTime", packageEndTime);
        body.put("OrderbyType", orderbyType);
        body.put("QueryType", queryType);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 20);
        body.put("PartNumber", partNumber);
        body.put("PartAliase", partAliase);
        body.put("LogisticsId", logisticsId);
        return toJsonBody(wrapBody(body));
    }

    /**
     * 按配送状态查询包裹
     */
    public static RequestBody buildDeliveryPackageQuery(
            long warehouseId,
            int assCompanyId,
            int deliveryShelfId,
            String businessNo,
            String packageStartTime,
            String packageEndTime,
            String deliveryStatus,
            int pageIndex,
            long merchantId,
            long parentMerchantId) {
        Map<String, Object> body = new HashMap<>();
        body.put("ParentMerchantId", parentMerchantId);
        body.put("WarehouseId", warehouseId);
        body.put("MerchantId", merchantId);
        body.put("AssCompanyId", assCompanyId);
        body.put("DeliveryShelfId", deliveryShelfId);
        body.put("BusinessNo", businessNo);
        body.put("PackageStartTime", packageStartTime);
        body.put("PackageEndTime", packageEndTime);
        body.put("DeliveryStatus", deliveryStatus);
        // OrderbyType is fixed to Client and the page size is 200, ten times the 20 used by the
        // shelf queries, so each page here can carry up to 200 packages.
        body.put("OrderbyType", "Client");
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 200);
        return toJsonBody(wrapBody(body));
    }

    /**
     * 按多个商户查询包裹
     */
    public static RequestBody buildDeliveryMerchantsQuery(
            long warehouseId,
            int assCompanyId,
            int deliveryShelfId,
            String businessNo,
            String packageStartTime,
            String packageEndTime,
            String deliveryStatus,
            int pageIndex,
            String merchantIds) {
        Map<String, Object> body = new HashMap<>();
        body.put("WarehouseId", warehouseId);
        body.put("MerchantIds", merchantIds);
        body.put("AssCompanyId", assCompanyId);
        body.put("DeliveryShelfId", deliveryShelfId);
        body.put("BusinessNo", businessNo);
        body.put("PackageStartTime", packageStartTime);
        body.put("PackageEndTime", packageEndTime);
        body.put("DeliveryStatus", deliveryStatus);
        // Same fixed ordering, page size and envelope as buildDeliveryPackageQuery; only the
        // merchant filter differs, MerchantIds in place of MerchantId and ParentMerchantId.
        body.put("OrderbyType", "Client");
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 200);
        return toJsonBody(wrapBody(body));
    }

    /**
     * 待上架
     */
    public static RequestBody buildPutonTaskQuery(
        long warehouseId,
        int positionId,
        int partId,
        int brandId,
        String putonStartTime,
        String putonEndTime,
        int pageIndex,
        int pageSize,
        String putonTaskSource,
        String partNumber,
        String partAliase,
        int assCompanyId,
        int positionQueryType,
        String businessNo,
        String merchantIds) {
        Map<String, Object> body = new HashMap<>();
        body.put("WarehouseId", warehouseId);
        body.put("PositionId", positionId);
        body.put("PartId", partId);
        body.put("BrandId", brandId);
        body.put("PartNumber", partNumber);
        body.put("PartAliase", partAliase);
        body.put("PutonStartTime", putonStartTime);
        body.put("PutonEndTime", putonEndTime);
        body.put("PageIndex", pageIndex);
        // Unlike most query builders here, the page size comes from the caller.
        body.put("PageSize", pageSize);
        body.put("PutonTaskSource", putonTaskSource);
        body.put("AssCompanyId", assCompanyId);
        body.put("BusinessNo", businessNo);
        // positionQueryType and assCompanyId are primitives, so a 0 is still written to the JSON
        // rather than omitted.
        body.put("PositionQueryType", positionQueryType);
        body.put("MerchantIds", merchantIds);
        return toJsonBody(body);
    }

    /**
     * 入库提交
     */
    public static RequestBody buildStoreInBody(
            int inStoreAmount,
            int defInStoreAmount,
            int id,
            String updateTime,
            int positionId,
            int deficiencyNum,
            List<String> codes,
            long warehouseId,
            long parentMerchantId,
            long merchantId,
            String businessType,
            long countingId,
            String businessNo
    ) {
        Map<String, Object> body = new HashMap<>();
        body.put("Id", id);
        body.put("InStoreAmount", inStoreAmount);
        body.put("DefInStoreAmount", defInStoreAmount);
        // Argument names and keys diverge: deficiencyNum is sent as ScrapInStoreAmount, positionId
        // as InPositionId and warehouseId as InWarehouseId.
        body.put("ScrapInStoreAmount", deficiencyNum);
        body.put("UpdateTime", updateTime);
        body.put("InPositionId", positionId);
        body.put("InWarehouseId", warehouseId);
        body.put("ParentMerchantId", parentMerchantId);
        body.put("MerchantId", merchantId);
        body.put("BusinessType", businessType);
        body.put("CountingId", countingId);
        body.put("BusinessNo", businessNo);
        body.put("RelationCodeList", codes);
        // The single item goes into a list before wrapping, so the JSON is {"Body": [ {...} ],
        // "Head": {...}} with exactly one element in the list.
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(body);
        return toJsonBody(wrapBody(items));
    }

    /**
     * 采购单
     */
    public static RequestBody buildUrgentQuery(
            String queryType,
            String orderbyType,
            int pageIndex,
            int assCompanyIds,
            int assCompanyId,
            int salesman,
            String urgentBeginDate,
            String urgentEndDate) {
        Map<String, Object> body = new HashMap<>();
        body.put("QueryType", queryType);
        body.put("OrderbyType", orderbyType);
        body.put("AssCompanyId", assCompanyId);
        // Both keys are sent: assCompanyIds, an int, fills AssCompanyIdS, while assCompanyId fills
        // AssCompanyId.
        body.put("AssCompanyIdS", assCompanyIds);
        body.put("Salesman", salesman);
        body.put("UrgentBeginDate", urgentBeginDate);
        body.put("UrgentEndDate", urgentEndDate);
        // ReceiveWarehouseId is always an empty string, so this builder gives callers no way to
        // set it.
        body.put("ReceiveWarehouseId", "");
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 配件索引
     */
    public static RequestBody buildSearchTextQuery(
            String searchText,
            int warehouseId,
            int pageIndex) {
        Map<String, Object> body = new HashMap<>();
        body.put("SearchText", searchText);
        body.put("WarehouseId", warehouseId);
        body.put("PageIndex", pageIndex);
        // Flat body with the fixed page size of 20 used by the other search builders.
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 提交领取数量
     */
    public static RequestBody buildUrgentTakeBody(int orderId, int amount, String updateTime) {
        Map<String, Object> item = new HashMap<>();
        item.put("BuyUrgentId", orderId);
        item.put("TakeAmount", amount);
        item.put("UpdateTime", updateTime);
        // The body is a bare JSON array holding one object, neither a map nor wrapped; for example
        // orderId 7 and amount 3 give [{"BuyUrgentId":7,"TakeAmount":3,"UpdateTime":...}] in some
        // key order.
        List<Map<String, Object>> contractItemList = new ArrayList<>();
        contractItemList.add(item);
        return toJsonBody(contractItemList);
    }

    /**
     * 配件List
     */
    public static RequestBody buildPartAliaseSearch(String searchWord, int pageIndex) {
        Map<String, Object> body = new HashMap<>();
        // Same paging as buildSpecSearch; only the key that holds the search text differs.
        body.put("PartAliaseSearchText", searchWord);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 按规格搜索
     */
    public static RequestBody buildSpecSearch(String searchWord, int pageIndex) {
        Map<String, Object> body = new HashMap<>();
        body.put("SpecSearchText", searchWord);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 配件编号
     */
    public static RequestBody buildPartNumberQuery(String searchWord, String searchWord1, String orderbyType, int pageIndex) {
        Map<String, Object> body = new HashMap<>();
        // searchWord is sent as PartNumber and searchWord1 as PartAliase.
        body.put("PartNumber", searchWord);
        body.put("PartAliase", searchWord1);
        body.put("OrderbyType", orderbyType);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 配件查询
     */
    public static RequestBody buildPartSearchQuery(
            int departmentId,
            String partNumber,
            String partAliase,
            String spec,
            int warehouseId,
            int partId,
            int brandId,
            int pageIndex) {
        Map<String, Object> body = new HashMap<>();
        body.put("DepartmentId", departmentId);
        body.put("PartNumber", partNumber);
        body.put("PartAliase", partAliase);
        body.put("Spec", spec);
        body.put("WarehouseId", warehouseId);
        body.put("PartId", partId);
        body.put("BrandId", brandId);
        body.put("PageIndex", pageIndex);
        // Flat body; every filter is sent as given, including zero ids, and the page size stays
        // 20.
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 查询货位
     */
    public static RequestBody buildPositionQuery(int warehouseId, String positionType, int merchantId) {
        Map<String, Object> body = new HashMap<>();
        body.put("WarehouseId", warehouseId);
        body.put("MerchantId", merchantId);
        // positionType is sent as QueryType, and a single page of up to 1000 positions is
        // requested.
        body.put("QueryType", positionType);
        body.put("PageIndex", 1);
        body.put("PageSize", 1000);
        return toJsonBody(body);
    }

    /**
     * 按配件搜索库存
     */
    public static RequestBody buildPartStockSearch(int warehouseId, int pageIndex, String type, int merchantId) {
        Map<String, Object> body = new HashMap<>();
        body.put("WarehouseId", warehouseId);
        body.put("MerchantId", merchantId);
        // type carries the search text as PartSearch, and PositionId is fixed at 0 for every
        // request.
        body.put("PartSearch", type);
        body.put("PositionId", 0);
        body.put("PageIndex", pageIndex);
        body.put("PageSize", 20);
        return toJsonBody(body);
    }

    /**
     * 按配送类型查询
     */
    public static RequestBody buildDistributionQuery(String state, int warehouseId, int merchantId) {
        Map<String, Object> body = new HashMap<>();
        // state is sent as DistributionType, again on page 1 with up to 1000 rows.
        body.put("DistributionType", state);
        body.put("WarehouseId", warehouseId);
        body.put("MerchantId", merchantId);
        body.put("PageIndex", 1);
        body.put("PageSize", 1000);
        return toJsonBody(body);
    }

    /**
     * 查询货位上的全部配件
     */
    public static RequestBody buildPositionPartPage(int warehouseId, int positionId, int partId, int brandId,
                                                    String startTime, String endTime, int merchantId) {
        Map<String, Object> body = new HashMap<>();
        body.put("MerchantId", merchantId);
        body.put("WarehouseId", warehouseId);
        body.put("PositionId", positionId);
        body.put("PartId", partId);
        body.put("BrandId", brandId);
        // The Puton start and end times go out as empty strings and paging is fixed at page 1 of
        // 10000, so one request fetches up to 10000 parts for the position.
        body.put("PutonStartTime", "");
        body.put("PutonEndTime", "");
        body.put("PageIndex", 1);
        body.put("PageSize", 10000);
        return toJsonBody(body);
    }

    /**
     * 提交盘点结果
     */
    public static RequestBody buildStocktakingSubmit(int checkNumX, int defectNumX, int orderId, String submitType, String checkTime) {
        Map<String, Object> body = new HashMap<>();
        body.put("StocktakingTaskId", orderId);
        body.put("CheckedAmount", checkNumX);
        body.put("DefectiveCheckedAmount", defectNumX);
        // ScrapCheckedAmount is always 0 and submitType becomes StockTaskingStatus; for example
        // checkNumX 10 and defectNumX 2 send CheckedAmount 10, DefectiveCheckedAmount 2 and
        // ScrapCheckedAmount 0.
        body.put("ScrapCheckedAmount", 0);
        body.put("StockTaskingStatus", submitType);
        body.put("CheckTime", checkTime);
        return toJsonBody(body);
    }
}
