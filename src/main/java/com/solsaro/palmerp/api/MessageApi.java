package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.solsaro.palmerp.vo.MessageNumVO;

import f.H;

import h.b_2;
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
    b_2<MessageNumVO> getUserUnreadBusinessMessageCount();

    /**
     * 根据用户id和商户id获取消息列表
     */
    @POST("getuserbusinessmessage")
    b_2<MessageListVO> getUserBusinessMessage();

    /**
     * 根据消息id和消息状态更新消息已读状态
     */
    @POST("updateuserbusinessmessagestatus")
    b_2<BaseVO> updateUserBusinessMessageStatus(@Body H body);


}
