package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.VinCarFactoryListBean;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinCustomemodelList;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinGroupListVO;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.vo.VinImagePartListBean;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinOcrBean;
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;
import com.solsaro.palmerp.vo.VinPartCarTypeListBean;
import com.solsaro.palmerp.vo.VinPartChildPartListBean;
import com.solsaro.palmerp.vo.VinPartDetailsListBean;
import com.solsaro.palmerp.vo.VinPartGroupNameBean;
import com.solsaro.palmerp.vo.VinPartPartInventoryListBean;
import com.solsaro.palmerp.vo.VinPartReplaceCodeListBean;
import com.solsaro.palmerp.vo.VinQueryByImageToStructureChartBean;
import com.solsaro.palmerp.vo.VinQueryTYNameByImageBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @description: VIN查询相关接口
 */

public interface VinApi {

    /**
     * 根据VIN码获取车工厂名
     * @return 品牌号
     */
    @POST("GetManufactuerByVin")
    Call<FacByVinVO> getManufacturerByVin(@Query("vinCode") String vinCode);

    /**
     * 根据VIN获得车型号
     */
    @POST("GetModelIdConcat")
    Call<FacByVinVO> getModelIdConcat(@Body RequestBody body);

    /**
     * 根据配件获得原厂车型列表
     */
    @POST("GetOriCarModelList")
    Call<VinPartCarTypeListBean> getOriCarModelList(@Query("facNum") String facNum,@Query("partId") String partId);

    /**
     * 根据图组获对于配件Group名字
     */
    @POST("GetPartGroupList")
    Call<VinPartGroupNameBean> getPartGroupList(@Query("input") String input,@Query("facNumber") String facNumber,@Query("seriesNum") String seriesNum);

    /**
     * 根据VIN和Group名字获取塔压名字
     */
    @POST("xcrpartgroupcondition")
    Call<VinQueryTYNameByImageBean> queryPartGroupCondition(@Body RequestBody body);

    /**
     * 查询相邻配件组
     */
    @POST("xcrpartgroupneighbor")
    Call<VinQueryTYNameByImageBean> queryPartGroupNeighbor(@Body RequestBody body);

    /**
     * 根据配件，车型，获取图组
     */
    @POST("xcrpartbaseinfoforvin")
    Call<VinQueryByImageToStructureChartBean> getPartBaseInfoForVin(@Body RequestBody body);

    /**
     * 根据VIN获取主配件图组
     */
    @POST("GetAPCMainSubGroupList")
    Call<VinGroupListVO> getApcMainSubGroupList(@Body RequestBody body);

    /**
     * 查询图组
     */
    @POST("GetAPCImageGroupVinList")
    Call<VinImageGroupVO> getApcImageGroupVinList(@Body RequestBody body);

    /**
     * 查询图组配件列表
     */
    @POST("GetAPCImagePartVinList")
    Call<VinImagePartListBean> getApcImagePartVinList(@Body RequestBody body);

    /**
     * PartNumber查询配件的详细信息
     */
    @POST("GetAPCBaseInfoForVinList")
    Call<VinPartDetailsListBean> getApcBaseInfoForVinList(@Body RequestBody body);

    /**
     * 根据主图图组，获得子阔图组
     */
    @POST("GetAPCCondVinList")
    Call<VinCondPartListBean> getApcCondVinPartList(@Body RequestBody body);

    /**
     * 根据主图图组，获得子阔图组
     */
    @POST("GetAPCCondVinList")
    Call<VinImageGroupVO> getApcCondVinList(@Body RequestBody body);

    /**
     * 根据组PartNumber查询子配件
     */
    @POST("GetBrandPartQSItemList")
    Call<VinImageGroupPartListBean> getBrandPartQsItemList(@Body RequestBody body);

    /**
     * 获取Epc图片path
     */
    @POST("getepcimagepath")
    Call<ImageServerVO> getEpcImagePath(@Body RequestBody body);




    /**
     * 根据PartNumber获取在库库存信息
     */
    @POST("GetStockDetailsByPartNumber")
    Call<VinPartPartInventoryListBean> getStockDetailsByPartNumber(@Query("part_number") String part_number);

    /**
     * 根据品牌号获得市场组
     */
    @POST("GetFacMapList")
    Call<VinFacMapListVO> getFacMapList(@Query("facNumber") String facNumber);

    /**
     * 根据工厂号获得同级零件
     */
    @POST("GetAPCReplaceList")
    Call<VinPartReplaceCodeListBean> getApcReplaceList(@Query("pnumber") String pnumber,@Query("facNum") String facNum);

    /**
     * 根据零件查询4S集团价
     */
    @POST("GetAPC4SPriceList")
    Call<VinPart4SPriceListBean> getApc4SPriceList(@Query("pnumber") String pnumber,@Query("facNum") String facNum,@Query("brandNum") String brandNum);

    /**
     * 根据零件查询子配件
     */
    @POST("GetPartKitList")
    Call<VinPartChildPartListBean> getPartKitList(@Query("facNum") String facNum,@Query("partNum") String partNum,@Query("facType") String facType,@Query("brandNum") String brandNum);

    /**
     *根据VIN查询车集团
     */
    @POST("GetAllManuModelList")
    Call<VinCarFactoryListBean> getAllManuModelList(@Body RequestBody body);

    /**
     *根据VIN查询车型
     */
    @POST("GetCustomeModel")
    Call<VinCustomemodelList> getCustomModel(@Body RequestBody body);

    /**
     * 根据VIN码点列表
     */
    @POST("GetVinListByVinCode")
    Call<VinListVO> getVinListByVinCode(@Query("vinCode") String vinCode,@Query("facNumber") String facNumber);

    /**
     * OCR识别读车型
     */
    @POST("OcrVin")
    Call<VinOcrBean> ocrVin(@Body RequestBody body);

    /**
     * 所有放个可用库存查询 条形码
     */
    @POST("/orderapi/v1/getbrandpartinventorybyconditionvin")
    Call<VinImageGroupPartListBean> getBrandPartInventoryByVin(@Body RequestBody body);


}
