package com.solsaro.palmerp.api;

import com.solsaro.palmerp.vo.AppVersionVO;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinessManBean;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.solsaro.palmerp.vo.LoginBindShopVO;
import com.solsaro.palmerp.vo.LoginCanKickVO;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.LoginToWeChatBean;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.MerchantListVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.RefreshTokenVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserManageListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseShopListVO;

import f.H;

import h.b_2;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @description: 用户相关接口
 */

public interface UserApi {

    /**
     * 获得验证码
     */
    @POST("getimagevercode")
    b_2<CheckImageBean> getImageVerCode(@Body H body);

    /**
     * 注册中获得验证码后验证是否正确调用此接口
     */
    @POST("smsverification")
    b_2<LoginBindShopCheckCodeVO> smsVerification(@Body H body);


    /**
     * 注册新账户
     */
    @POST("register")
    b_2<RegistSuccessBean> register(@Body H body);


    /**
     * 重置密码(忘记密码)
     */
    @POST("changeuserpasswordvalidate")
    b_2<BaseVO> changeUserPasswordValidate(@Body H body);

    /**
     * 重置密码
     */
    @POST("changeuserpassword")
    b_2<BaseVO> changeUserPassword(@Body H body);

    /**
     * 登录界面对商户进行用户验证
     */
    @POST("getmerchantuserlist")
    b_2<UserManageListVO> getMerchantUserList();


    /**
     * 登录接口(不用登录)
     */
    @POST("login")
    b_2<LoginInfoVO> login(@Body H body);

    /**
     * 登出接口
     */
    @POST("loginout")
    b_2<BaseVO> logout(@Body H body);

    /**
     * 踢出当前所有用户
     */
    @POST("KickLoginUser")
    b_2<BaseVO> kickLoginUser(@Query("merchant_id") String merchantId, @Query("user_id") String userId, @Query("system_id") String systemId);


    /**
     * 刷新token
     */
    @POST("refreshtoken")
    b_2<RefreshTokenVO> refreshToken();

    /**
     * 获取商户所有仓库列表
     */
    @POST("getmerchantallwarehouselist")
    b_2<MchAndWarehouseListBean> getMerchantAllWarehouseList();

    /**
     * 获取商户用户可用店铺仓库列表
     * @return 商户用户可用店铺仓库信息
     */
    @POST("getuserallwarehouselist")
    b_2<MchAndWarehouseListBean> getUserAllWarehouseList(@Body H body);

    /**
     * 根据上游商户id和用户di即曾商户id获取商户用户仓库列表
     * @return 有上下商户的仓库列表
     */
    @POST("getmerchantwarehouselist")
    b_2<UserWareHouseVO> getMerchantWarehouseListWithBody(@Body H body);

    /**
     * 商家仓库默认地址地址(给注册用)
     * @return 有上下商户的仓库列表
     */
    @POST("getmerchantwarehouselist")
    b_2<UserWareHouseVO> getMerchantWarehouseList();

    /**
     * 根据用户id和商家id获取当前的仓库列表
     */
    @POST("getuserwarehouselist")
    b_2<UserWareHouseVO> getUserWarehouseList(@Query("merchant_id") String merchantId);

    /**
     * 根据用户id和商户id获取配置项列表
     */
    @POST("getmerchantconfiglistapp")
    b_2<UserConfigListVO> getMerchantConfigListApp();

    /**
     * 根据用户id和商户id获取配置项列表
     */
    @POST("getmerchantconfiglistapp")
    b_2<UserConfigListVO> getMerchantConfigListAppByRequest(@Body H body);


    /**
     * 根据用户id和商户id获取配置项列表
     */
    @POST("getmerchantconfiglistapp")
    b_2<UserConfigListVO> getMerchantConfigListAppWithBody(@Body H body);

    /**
     * 根据用户id和商户id获取配置项
     */
    @POST("getmerchantconfigbycode")
    b_2<UserConfigByCodeVO> getMerchantConfigByCode(@Body H body);


    /**
     * 根据用户id和商户id给用户配置
     */
    @POST("insertuserconfig")
    b_2<BaseVO> insertUserConfig(@Body H body);

    /**
     * 根据用户id和商户id获取用户配置
     */
    @GET("getuserconfigbytype")
    b_2<MyConfigScanSettingVO> getUserConfigByType(@Query("type") int type);

    /**
     * 获取商户用户可用店铺仓库列表(生意伙伴Object)
     */
    @POST("getqzcuserwarehouseandauthmerchantlist")
    b_2<WarehouseShopListVO> getQzcUserWarehouseAndAuthMerchantList(@Body H body);

    /**
     * 根据商户id和手机号给该手机号对应的用户发送验证码
     */
    @POST("verifysmscode")
    b_2<BaseVO> verifySmsCode(@Body H body);

    /**
     * 绑定用户第三方信息
     */
    @POST("bindingthirduser")
    b_2<BaseVO> bindThirdUser(@Body H body);

    /**
     * 检查用户微信码如果已存在就不给绑定
     */
    @POST("thirduserbindingcheckwx")
    b_2<LoginToWeChatBean> checkThirdUserBindingWx(@Body H body);

    /**
     * 登录并绑定
     */
    @POST("storebinding")
    b_2<LoginBindShopVO> storeBinding(@Body H body);

    /**
     * 用户输入手机号后回来的商户信息
     * @param body 手机号
     * @return 商家信息列表
     */
    @POST("GetApplyMerchantList")
    b_2<MerchantListVO> getApplyMerchantList(@Body H body);

    /**
     * 根据openId获取用户信息(登录使用)
     * @param body openID
     * @return 用户信息
     */
    @POST("getuserbythirdopenid")
    b_2<LoginToWeChatBean> getUserByThirdOpenId(@Body H body);

    /**
     * 店铺绑定的扫码登录
     * @param body openID
     * @return 用户信息
     */
    @POST("scancodestorebinding")
    b_2<LoginBindShopVO> scanCodeStoreBinding(@Body H body);


    /**
     * 获取收货地址备注列表
     */
    @POST("getmerchantdictbygroupid")
    b_2<BackOutCauseBean> getMerchantDictByGroupId(@Query("group_id") int body);


    /**
     * 获取尺寸列表
     */
    @POST("getmerchantdictunitlist")
    b_2<BackOutCauseBean> getMerchantDictUnitList(@Body H body);

    /**
     * 检测系统版本更新
     */
    @POST("getappnewversioninfo")
    b_2<AppVersionVO> getAppNewVersionInfo(@Body H body);


    /**
     * 获取业务员列表
     */
    @POST("getsaleman")
    b_2<BussinessManBean> getSaleMan(@Body H body);

    /**
     * 创建时获取用户是否异地登录
     */
    @POST("getonlineuser")
    b_2<LoginCanKickVO> getOnlineUser(@Query("p_merchant_id") String pId, @Query("merchant_id") String id,
                                           @Query("user_id") String userId);
    /**
     * 停用账户
     */
    @POST("stopuser")
    b_2<BaseVO> stopUser(@Body H body);
    /**
     * 账户重启
     */
    @POST("openuser")
    b_2<BaseVO> openUser(@Query("user_id") String id);
    /**
     * 输入手机号，禁用账户
     */
    @POST("forbiduserbyphone")
    b_2<BaseVO> forbidUserByPhone(@Body H body);

    /**
     * 根据用户id和商家id获取用户的可用功能列表
     */
    @POST("getappuserusefunction")
    b_2<MainUserModelVO> getAppUserUseFunction(@Body H body);

}
