package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainFunctionListVO;
import com.solsaro.palmerp.vo.MainInfoVO;

import f.H;

import h.b_2;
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
    b_2<MainInfoVO> getAppSummaryForHomePage(@Body H body);

    /**
     * 更新首页常用功能
     */
    @POST("updateappusercommonfunction")
    b_2<BaseVO> updateAppUserCommonFunction(@Body H body);

    /**
     * 获取首页常用功能
     */
    @POST("getappusercommonfunction")
    b_2<MainFunctionListVO> getAppUserCommonFunction(@Body H body);


}
