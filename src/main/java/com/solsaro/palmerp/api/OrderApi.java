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

import okhttp3.RequestBody;

import retrofit2.Call;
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
    Call<OrderInitSysBean> getOrderSysFee(@Body RequestBody body);

    /**
     * 查询订单详情
     */
    @GET("api/supplier/mall/order/detail.jhtml")
    Call<OrderPayDetailsBean> getOrderPayDetailsByGoIds(@Query("goIds") String goIds);

    /**
     * 查询订单详情
     */
    @GET("api/supplier/mall/order/detail.jhtml")
    Call<OrderPayDetailsBean> getOrderPayDetailsById(@Query("soOrderId") int id);

    /**
     * 取消订单详情
     */
    @POST("api/supplier/mall/order/cancelProduct.jhtml")
    Call<OrderDetailsDelPartBean> cancelProduct(@Body RequestBody body);

    /**
     * 删除收货地址
     */
    @POST("/api/trade/supplier/info/receivers/delete.jhtml")
    Call<OrderDetailsDelPartBean> deleteReceiverAddress(@Body RequestBody body);

    /**
     * 添加收货地址
     */
    @POST("/api/trade/supplier/info/receivers/add.jhtml")
    Call<OrderDetailsDelPartBean> addReceiverAddress(@Body RequestBody body);

    /**
     * 修改收货地址
     */
    @POST("/api/trade/supplier/info/receivers/update.jhtml")
    Call<OrderDetailsDelPartBean> updateReceiverAddress(@Body RequestBody body);

    /**
     * 获取收货地址列表
     */
    @GET("/api/trade/supplier/info/receivers/list.jhtml")
    Call<OrderAddressListBean> getReceiverAddressList();

    /**
     * 获取收货地址详情
     */
    @GET("/api/trade/supplier/info/receivers/info.jhtml")
    Call<OrderAddressDetailsBean> getReceiverAddressDetails(@Query("id") int id);

    /**
     * 获取生意伙伴
     */
    @GET("api/trade/supplier/info/auth/list.jhtml")
    Call<OrderAccreditSupplierListBean> getAccreditSupplierList();

    /**
     * 修改购物车配件数量
     */
    @GET("api/supplier/carts/edit/quantity.jhtml")
    Call<OrderDetailsDelPartBean> editCartItemQuantity(@Query("cartItemId") int cartItemId,@Query("quantity") int quantity);

    /**
     * 申请售后
     */
    @POST("api/supplier/mall/order/returnOrderApply.jhtml")
    Call<OrderDetailsDelPartBean> applyReturnOrder(@Body RequestBody body);

    /**
     * 售后列表
     */
    @POST("api/supplier/mall/order/returnOrderList.jhtml")
    Call<OrderReturnOrderBean> getReturnOrderList(@Body RequestBody body);

    /**
     * 删除配件信息
     */
    @GET("api/supplier/carts/deletes.jhtml?")
    Call<OrderDetailsDelPartBean> deleteCartItems(@Query("ids") int ids);

    /**
     * 添加配件信息
     */
    @POST("api/supplier/carts/enquiry/add.jhtml")
    Call<OrderDetailsAddPartBean> addEnquiryPart(@Body RequestBody body);

    /**
     * 查询配件库存信息
     */
    @POST("orderapi/v1/getbrandpartinventorybycondition")
    Call<OrderSearchPartListBean> getBrandPartInventoryByCondition(@Body RequestBody body);

    /**
     * 获取配件信息
     */
    @POST("api/supplier/carts/mall/list.jhtml")
    Call<OrderDetailsListBean> getCartMallList(@Body RequestBody body);

    /**
     * 获取配件售价信息
     */
    @POST("api/supplier/mall/order/info2.jhtml")
    Call<OrderOrderDetailsAffirmBean> getOrderAffirmDetails(@Body RequestBody body);

    /**
     * 获取userId
     */
    @POST("api/supplier/mall/order/findOrderCreatUser.jhtml")
    Call<OrderCreateUserBean> getOrderCreateUser(@Body RequestBody body);

    /**
     * 初始化支付订单
     */
    @POST("api/payment/web/order/init.jhtml")
    Call<OrderRquestParamBean> initWebPaymentOrder(@Body RequestBody body);

    /**
     * 获取支付方式
     */
    @GET("api/payment/services.jhtml")
    Call<OrderPayMethodBean> getPaymentServices(@Query("paymentType") String paymentType,@Query("payerType") String payerType);


    /**
     * 获取下单信息
     */
    @POST("api/supplier/mall/order/cart/create.jhtml")
    Call<OrderCreateOrderBean> createOrderCart(@Body RequestBody body);


    /**
     * 获取商户信息
     */
    @GET("api/supplier/mall/order/spOrder/findSupplierByName.jhtml")
    Call<OrderSupplierBean> findSupplierByName(@Query("name") String name);


    /**
     * 修改订单获取商品信息
     */
    @POST("api/supplier/mall/order/group/list.jhtml")
    Call<OrderGoodsListBean> getOrderGroupGoodsList(@Body RequestBody body);

    /**
     * 获取支付结果
     */
    @GET("api/supplier/mall/order/payment/status.jhtml")
    Call<PayCenterCheckVO> getPaymentStatus(@Query("goSns") String body);

    /**
     * 取消订单
     */
    @POST("api/supplier/mall/order/go/cancel.jhtml")
    Call<OrderDetailsDelPartBean> cancelGoOrder(@Body RequestBody body);

    /**
     * 计算修改订单金额
     */
    @POST("api/supplier/mall/order/go/modify/calculate.jhtml")
    Call<OrderAffirmPartPariceBean> calculateGoModifyPrice(@Body RequestBody body);

    /**
     * 修改订单
     */
    @POST("api/supplier/mall/order/go/modify.jhtml")
    Call<OrderDetailsDelPartBean> modifyGoOrder(@Body RequestBody body);

    /**
     * 获取订单信息
     */
    @GET("api/supplier/mall/order/orderDetail.jhtml")
    Call<GoDetailsBean> getGoOrderDetails(@Query("orderId") int id);

    /**
     * 获取用户在线状态
     */
    @POST("tenlanes/api/tim/queryonlinestate")
    Call<IMUserStatusBean> queryOnlineState(@Body RequestBody body);

    /**
     * 批量获取消息群消息
     */
    @GET("api/xiuxiu/desktop/user/group/message/latest.jhtml")
    Call<OrderMsgListBean> getLatestGroupMessage(@Query("groups") String groups);

    /**
     * 获取消息群消息
     */
    @GET("api/xiuxiu/desktop/user/group/messages.jhtml")
    Call<OrderMsgDetailsListBean> getGroupMessages(@Query("group") String group,@Query("pageNumber") int number);
}
