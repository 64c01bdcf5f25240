package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PurchaseCarDetailsPartBean;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;

import okhttp3.RequestBody;

import retrofit2.Call;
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
    Call<PurchaseCarPartListBean> queryBuyShoppingCartList(@Body RequestBody body);

    /**
     * 删除购物车列表
     */
    @POST("shoppingcartitemscancel")
    Call<BaseVO> cancelShoppingCartItems(@Body RequestBody body);

    /**
     * 添加购物车列表
     */
    @POST("addbrandparttobuyshoppingcart")
    Call<BaseVO> addBrandPartToBuyShoppingCart(@Body RequestBody body);

    /**
     * 查询购物车详情
     */
    @POST("querybuyshoppingcartdetails")
    Call<PurchaseCarDetailsPartBean> queryBuyShoppingCartDetails(@Body RequestBody body);



}
