package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainFunctionListVO;
import com.solsaro.palmerp.vo.MainInfoVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: 首页相关接口
 */

public interface HomeApi {
    /**
     * 获取首页汇总信息
     */
    @POST("QueryAppSummaryForHomePage")
    Call<MainInfoVO> getAppSummaryForHomePage(@Body RequestBody body);

    /**
     * 更新首页常用功能
     */
    @POST("updateappusercommonfunction")
    Call<BaseVO> updateAppUserCommonFunction(@Body RequestBody body);

    /**
     * 获取首页常用功能
     */
    @POST("getappusercommonfunction")
    Call<MainFunctionListVO> getAppUserCommonFunction(@Body RequestBody body);


}
