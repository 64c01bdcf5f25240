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

import f.H;

import h.b_2;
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
    b_2<FacByVinVO> getManufacturerByVin(@Query("vinCode") String vinCode);

    /**
     * 根据VIN获得车型号
     */
    @POST("GetModelIdConcat")
    b_2<FacByVinVO> getModelIdConcat(@Body H body);

    /**
     * 根据配件获得原厂车型列表
     */
    @POST("GetOriCarModelList")
    b_2<VinPartCarTypeListBean> getOriCarModelList(@Query("facNum") String facNum,@Query("partId") String partId);

    /**
     * 根据图组获对于配件Group名字
     */
    @POST("GetPartGroupList")
    b_2<VinPartGroupNameBean> getPartGroupList(@Query("input") String input,@Query("facNumber") String facNumber,@Query("seriesNum") String seriesNum);

    /**
     * 根据VIN和Group名字获取塔压名字
     */
    @POST("xcrpartgroupcondition")
    b_2<VinQueryTYNameByImageBean> queryPartGroupCondition(@Body H body);

    /**
     * 查询相邻配件组
     */
    @POST("xcrpartgroupneighbor")
    b_2<VinQueryTYNameByImageBean> queryPartGroupNeighbor(@Body H body);

    /**
     * 根据配件，车型，获取图组
     */
    @POST("xcrpartbaseinfoforvin")
    b_2<VinQueryByImageToStructureChartBean> getPartBaseInfoForVin(@Body H body);

    /**
     * 根据VIN获取主配件图组
     */
    @POST("GetAPCMainSubGroupList")
    b_2<VinGroupListVO> getApcMainSubGroupList(@Body H body);

    /**
     * 查询图组
     */
    @POST("GetAPCImageGroupVinList")
    b_2<VinImageGroupVO> getApcImageGroupVinList(@Body H body);

    /**
     * 查询图组配件列表
     */
    @POST("GetAPCImagePartVinList")
    b_2<VinImagePartListBean> getApcImagePartVinList(@Body H body);

    /**
     * PartNumber查询配件的详细信息
     */
    @POST("GetAPCBaseInfoForVinList")
    b_2<VinPartDetailsListBean> getApcBaseInfoForVinList(@Body H body);

    /**
     * 根据主图图组，获得子阔图组
     */
    @POST("GetAPCCondVinList")
    b_2<VinCondPartListBean> getApcCondVinPartList(@Body H body);

    /**
     * 根据主图图组，获得子阔图组
     */
    @POST("GetAPCCondVinList")
    b_2<VinImageGroupVO> getApcCondVinList(@Body H body);

    /**
     * 根据组PartNumber查询子配件
     */
    @POST("GetBrandPartQSItemList")
    b_2<VinImageGroupPartListBean> getBrandPartQsItemList(@Body H body);

    /**
     * 获取Epc图片path
     */
    @POST("getepcimagepath")
    b_2<ImageServerVO> getEpcImagePath(@Body H body);




    /**
     * 根据PartNumber获取在库库存信息
     */
    @POST("GetStockDetailsByPartNumber")
    b_2<VinPartPartInventoryListBean> getStockDetailsByPartNumber(@Query("part_number") String part_number);

    /**
     * 根据品牌号获得市场组
     */
    @POST("GetFacMapList")
    b_2<VinFacMapListVO> getFacMapList(@Query("facNumber") String facNumber);

    /**
     * 根据工厂号获得同级零件
     */
    @POST("GetAPCReplaceList")
    b_2<VinPartReplaceCodeListBean> getApcReplaceList(@Query("pnumber") String pnumber,@Query("facNum") String facNum);

    /**
     * 根据零件查询4S集团价
     */
    @POST("GetAPC4SPriceList")
    b_2<VinPart4SPriceListBean> getApc4SPriceList(@Query("pnumber") String pnumber,@Query("facNum") String facNum,@Query("brandNum") String brandNum);

    /**
     * 根据零件查询子配件
     */
    @POST("GetPartKitList")
    b_2<VinPartChildPartListBean> getPartKitList(@Query("facNum") String facNum,@Query("partNum") String partNum,@Query("facType") String facType,@Query("brandNum") String brandNum);

    /**
     *根据VIN查询车集团
     */
    @POST("GetAllManuModelList")
    b_2<VinCarFactoryListBean> getAllManuModelList(@Body H body);

    /**
     *根据VIN查询车型
     */
    @POST("GetCustomeModel")
    b_2<VinCustomemodelList> getCustomModel(@Body H body);

    /**
     * 根据VIN码点列表
     */
    @POST("GetVinListByVinCode")
    b_2<VinListVO> getVinListByVinCode(@Query("vinCode") String vinCode,@Query("facNumber") String facNumber);

    /**
     * OCR识别读车型
     */
    @POST("OcrVin")
    b_2<VinOcrBean> ocrVin(@Body H body);

    /**
     * 所有放个可用库存查询 条形码
     */
    @POST("/orderapi/v1/getbrandpartinventorybyconditionvin")
    b_2<VinImageGroupPartListBean> getBrandPartInventoryByVin(@Body H body);


}
