package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.GoDetailsBean;
import com.solsaro.palmerp.vo.IMUserStatusBean;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderAddressDetailsBean;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderAffirmPartPariceBean;
import com.solsaro.palmerp.vo.OrderCreateOrderBean;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.solsaro.palmerp.vo.OrderDetailsAddPartBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.OrderGoodsListBean;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.OrderMsgDetailsListBean;
import com.solsaro.palmerp.vo.OrderMsgListBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.vo.OrderPayDetailsBean;
import com.solsaro.palmerp.vo.OrderPayMethodBean;
import com.solsaro.palmerp.vo.OrderReturnOrderBean;
import com.solsaro.palmerp.vo.OrderRquestParamBean;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.OrderSupplierBean;
import com.solsaro.palmerp.vo.PayCenterCheckVO;

import f.H;

import h.b_2;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @description: 订单相关接口
 */

public interface OrderApi {
    /**
     * 查询商品属性
     */
    @POST("api/tenCar/common/fee/sys.jhtml")
    b_2<OrderInitSysBean> getOrderSysFee(@Body H body);

    /**
     * 查询订单详情
     */
    @GET("api/supplier/mall/order/detail.jhtml")
    b_2<OrderPayDetailsBean> getOrderPayDetailsByGoIds(@Query("goIds") String goIds);

    /**
     * 查询订单详情
     */
    @GET("api/supplier/mall/order/detail.jhtml")
    b_2<OrderPayDetailsBean> getOrderPayDetailsById(@Query("soOrderId") int id);

    /**
     * 取消订单详情
     */
    @POST("api/supplier/mall/order/cancelProduct.jhtml")
    b_2<OrderDetailsDelPartBean> cancelProduct(@Body H body);

    /**
     * 删除收货地址
     */
    @POST("/api/trade/supplier/info/receivers/delete.jhtml")
    b_2<OrderDetailsDelPartBean> deleteReceiverAddress(@Body H body);

    /**
     * 添加收货地址
     */
    @POST("/api/trade/supplier/info/receivers/add.jhtml")
    b_2<OrderDetailsDelPartBean> addReceiverAddress(@Body H body);

    /**
     * 修改收货地址
     */
    @POST("/api/trade/supplier/info/receivers/update.jhtml")
    b_2<OrderDetailsDelPartBean> updateReceiverAddress(@Body H body);

    /**
     * 获取收货地址列表
     */
    @GET("/api/trade/supplier/info/receivers/list.jhtml")
    b_2<OrderAddressListBean> getReceiverAddressList();

    /**
     * 获取收货地址详情
     */
    @GET("/api/trade/supplier/info/receivers/info.jhtml")
    b_2<OrderAddressDetailsBean> getReceiverAddressDetails(@Query("id") int id);

    /**
     * 获取生意伙伴
     */
    @GET("api/trade/supplier/info/auth/list.jhtml")
    b_2<OrderAccreditSupplierListBean> getAccreditSupplierList();

    /**
     * 修改购物车配件数量
     */
    @GET("api/supplier/carts/edit/quantity.jhtml")
    b_2<OrderDetailsDelPartBean> editCartItemQuantity(@Query("cartItemId") int cartItemId,@Query("quantity") int quantity);

    /**
     * 申请售后
     */
    @POST("api/supplier/mall/order/returnOrderApply.jhtml")
    b_2<OrderDetailsDelPartBean> applyReturnOrder(@Body H body);

    /**
     * 售后列表
     */
    @POST("api/supplier/mall/order/returnOrderList.jhtml")
    b_2<OrderReturnOrderBean> getReturnOrderList(@Body H body);

    /**
     * 删除配件信息
     */
    @GET("api/supplier/carts/deletes.jhtml?")
    b_2<OrderDetailsDelPartBean> deleteCartItems(@Query("ids") int ids);

    /**
     * 添加配件信息
     */
    @POST("api/supplier/carts/enquiry/add.jhtml")
    b_2<OrderDetailsAddPartBean> addEnquiryPart(@Body H body);

    /**
     * 查询配件库存信息
     */
    @POST("orderapi/v1/getbrandpartinventorybycondition")
    b_2<OrderSearchPartListBean> getBrandPartInventoryByCondition(@Body H body);

    /**
     * 获取配件信息
     */
    @POST("api/supplier/carts/mall/list.jhtml")
    b_2<OrderDetailsListBean> getCartMallList(@Body H body);

    /**
     * 获取配件售价信息
     */
    @POST("api/supplier/mall/order/info2.jhtml")
    b_2<OrderOrderDetailsAffirmBean> getOrderAffirmDetails(@Body H body);

    /**
     * 获取userId
     */
    @POST("api/supplier/mall/order/findOrderCreatUser.jhtml")
    b_2<OrderCreateUserBean> getOrderCreateUser(@Body H body);

    /**
     * 初始化支付订单
     */
    @POST("api/payment/web/order/init.jhtml")
    b_2<OrderRquestParamBean> initWebPaymentOrder(@Body H body);

    /**
     * 获取支付方式
     */
    @GET("api/payment/services.jhtml")
    b_2<OrderPayMethodBean> getPaymentServices(@Query("paymentType") String paymentType,@Query("payerType") String payerType);


    /**
     * 获取下单信息
     */
    @POST("api/supplier/mall/order/cart/create.jhtml")
    b_2<OrderCreateOrderBean> createOrderCart(@Body H body);


    /**
     * 获取商户信息
     */
    @GET("api/supplier/mall/order/spOrder/findSupplierByName.jhtml")
    b_2<OrderSupplierBean> findSupplierByName(@Query("name") String name);


    /**
     * 修改订单获取商品信息
     */
    @POST("api/supplier/mall/order/group/list.jhtml")
    b_2<OrderGoodsListBean> getOrderGroupGoodsList(@Body H body);

    /**
     * 获取支付结果
     */
    @GET("api/supplier/mall/order/payment/status.jhtml")
    b_2<PayCenterCheckVO> getPaymentStatus(@Query("goSns") String body);

    /**
     * 取消订单
     */
    @POST("api/supplier/mall/order/go/cancel.jhtml")
    b_2<OrderDetailsDelPartBean> cancelGoOrder(@Body H body);

    /**
     * 计算修改订单金额
     */
    @POST("api/supplier/mall/order/go/modify/calculate.jhtml")
    b_2<OrderAffirmPartPariceBean> calculateGoModifyPrice(@Body H body);

    /**
     * 修改订单
     */
    @POST("api/supplier/mall/order/go/modify.jhtml")
    b_2<OrderDetailsDelPartBean> modifyGoOrder(@Body H body);

    /**
     * 获取订单信息
     */
    @GET("api/supplier/mall/order/orderDetail.jhtml")
    b_2<GoDetailsBean> getGoOrderDetails(@Query("orderId") int id);

    /**
     * 获取用户在线状态
     */
    @POST("tenlanes/api/tim/queryonlinestate")
    b_2<IMUserStatusBean> queryOnlineState(@Body H body);

    /**
     * 批量获取消息群消息
     */
    @GET("api/xiuxiu/desktop/user/group/message/latest.jhtml")
    b_2<OrderMsgListBean> getLatestGroupMessage(@Query("groups") String groups);

    /**
     * 获取消息群消息
     */
    @GET("api/xiuxiu/desktop/user/group/messages.jhtml")
    b_2<OrderMsgDetailsListBean> getGroupMessages(@Query("group") String group,@Query("pageNumber") int number);
}
