package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.YearPackageBean;

import f.H;

import h.b_2;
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
    b_2<YearPackageBean> createCarBeanComboOrder(@Body H body);

    /**
     * 车豆交易原始套餐支付
     */
    @POST("tenlanes/api/carbean/salecarbeancombo")
    b_2<YearPackageBean> saleCarBeanCombo(@Body H body);

    /**
     * 车豆交易订单查询
     */
    @POST("tenlanes/api/carbean/querysaleorderinfo")
    b_2<YearPackageBean> querySaleOrderInfo(@Body H body);

    /**
     * 车豆交易请求支付宝支付
     */
    @POST("tenlanes/api/paycenter/alipayapppayment")
    b_2<YearPackageBean> alipayAppPayment(@Body H body);

    /**
     * 车豆交易执行微信支付
     */
    @POST("tenlanes/api/paycenter/wechatapppayment")
    b_2<YearPackageBean> wechatAppPayment(@Body H body);

    /**
     * 获取套餐初始化信息
     */
    @POST("tenlanes/api/carbean/querypackageinitialinfo")
    b_2<YearPackageBean> queryPackageInitialInfo(@Body H body);

    /**
     * 创建采购订单
     */
    @POST("tenlanes/api/carbean/createpurchaseorder")
    b_2<YearPackageBean> createPurchaseOrder(@Body H body);

    /**
     * 根据商户Id查询商户车豆情况
     */
    @POST("tenlanes/api/carbean/querycompanycarbeanonerppc")
    b_2<YearPackageBean> queryCompanyCarBeanOneRppc(@Body H body);

    /**
     * 确认采购套餐
     */
    @POST("tenlanes/api/carbean/confirmpurchasepackage")
    b_2<YearPackageBean> confirmPurchasePackage(@Body H body);

    /**
     * 查询客户套餐使用情况
     */
    @POST("tenlanes/api/carbean/querycompanyclientcarbeandetailonpc")
    b_2<YearPackageBean> queryCompanyClientCarBeanDetailOnPc(@Body H body);

    /**
     * 获取商户主账号可购买时间和车豆数量
     */
    @POST("tenlanes/api/carbean/querypurchasepackagelist")
    b_2<YearPackageBean> queryPurchasePackageList(@Body H body);

    /**
     * 查询套餐使用清单
     */
    @POST("tenlanes/api/carbean/querypackageuselist")
    b_2<YearPackageBean> queryPackageUseList(@Body H body);
}
