package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PurchaseCarDetailsPartBean;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;

import f.H;

import h.b_2;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: 采购购物车相关接口
 */

public interface PurchaseCartApi {
    /**
     * 查询购物车列表
     */
    @POST("querybuyshoppingcartlistbycondition")
    b_2<PurchaseCarPartListBean> queryBuyShoppingCartList(@Body H body);

    /**
     * 删除购物车列表
     */
    @POST("shoppingcartitemscancel")
    b_2<BaseVO> cancelShoppingCartItems(@Body H body);

    /**
     * 添加购物车列表
     */
    @POST("addbrandparttobuyshoppingcart")
    b_2<BaseVO> addBrandPartToBuyShoppingCart(@Body H body);

    /**
     * 查询购物车详情
     */
    @POST("querybuyshoppingcartdetails")
    b_2<PurchaseCarDetailsPartBean> queryBuyShoppingCartDetails(@Body H body);



}
