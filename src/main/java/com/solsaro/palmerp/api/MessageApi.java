package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.solsaro.palmerp.vo.MessageNumVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: 消息相关接口
 */

public interface MessageApi {
    /**
     * 异步根据用户id和商户id获取消息数量
     */
    @POST("getuserunreadbusinessmessagecount")
    Call<MessageNumVO> getUserUnreadBusinessMessageCount();

    /**
     * 根据用户id和商户id获取消息列表
     */
    @POST("getuserbusinessmessage")
    Call<MessageListVO> getUserBusinessMessage();

    /**
     * 根据消息id和消息状态更新消息已读状态
     */
    @POST("updateuserbusinessmessagestatus")
    Call<BaseVO> updateUserBusinessMessageStatus(@Body RequestBody body);


}
