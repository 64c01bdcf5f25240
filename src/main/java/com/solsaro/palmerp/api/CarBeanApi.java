package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.YearPackageBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 车豆套餐相关接口
 */

public interface CarBeanApi {

    /**
     * 创建车豆原始套餐订单
     */
    @POST("tenlanes/api/carbean/createcarbeancomboorder")
    Call<YearPackageBean> createCarBeanComboOrder(@Body RequestBody body);

    /**
     * 车豆交易原始套餐支付
     */
    @POST("tenlanes/api/carbean/salecarbeancombo")
    Call<YearPackageBean> saleCarBeanCombo(@Body RequestBody body);

    /**
     * 车豆交易订单查询
     */
    @POST("tenlanes/api/carbean/querysaleorderinfo")
    Call<YearPackageBean> querySaleOrderInfo(@Body RequestBody body);

    /**
     * 车豆交易请求支付宝支付
     */
    @POST("tenlanes/api/paycenter/alipayapppayment")
    Call<YearPackageBean> alipayAppPayment(@Body RequestBody body);

    /**
     * 车豆交易执行微信支付
     */
    @POST("tenlanes/api/paycenter/wechatapppayment")
    Call<YearPackageBean> wechatAppPayment(@Body RequestBody body);

    /**
     * 获取套餐初始化信息
     */
    @POST("tenlanes/api/carbean/querypackageinitialinfo")
    Call<YearPackageBean> queryPackageInitialInfo(@Body RequestBody body);

    /**
     * 创建采购订单
     */
    @POST("tenlanes/api/carbean/createpurchaseorder")
    Call<YearPackageBean> createPurchaseOrder(@Body RequestBody body);

    /**
     * 根据商户Id查询商户车豆情况
     */
    @POST("tenlanes/api/carbean/querycompanycarbeanonerppc")
    Call<YearPackageBean> queryCompanyCarBeanOneRppc(@Body RequestBody body);

    /**
     * 确认采购套餐
     */
    @POST("tenlanes/api/carbean/confirmpurchasepackage")
    Call<YearPackageBean> confirmPurchasePackage(@Body RequestBody body);

    /**
     * 查询客户套餐使用情况
     */
    @POST("tenlanes/api/carbean/querycompanyclientcarbeandetailonpc")
    Call<YearPackageBean> queryCompanyClientCarBeanDetailOnPc(@Body RequestBody body);

    /**
     * 获取商户主账号可购买时间和车豆数量
     */
    @POST("tenlanes/api/carbean/querypurchasepackagelist")
    Call<YearPackageBean> queryPurchasePackageList(@Body RequestBody body);

    /**
     * 查询套餐使用清单
     */
    @POST("tenlanes/api/carbean/querypackageuselist")
    Call<YearPackageBean> queryPackageUseList(@Body RequestBody body);
}
