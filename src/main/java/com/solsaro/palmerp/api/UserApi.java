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

import okhttp3.RequestBody;

import retrofit2.Call;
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
    Call<CheckImageBean> getImageVerCode(@Body RequestBody body);

    /**
     * 注册中获得验证码后验证是否正确调用此接口
     */
    @POST("smsverification")
    Call<LoginBindShopCheckCodeVO> smsVerification(@Body RequestBody body);


    /**
     * 注册新账户
     */
    @POST("register")
    Call<RegistSuccessBean> register(@Body RequestBody body);


    /**
     * 重置密码(忘记密码)
     */
    @POST("changeuserpasswordvalidate")
    Call<BaseVO> changeUserPasswordValidate(@Body RequestBody body);

    /**
     * 重置密码
     */
    @POST("changeuserpassword")
    Call<BaseVO> changeUserPassword(@Body RequestBody body);

    /**
     * 登录界面对商户进行用户验证
     */
    @POST("getmerchantuserlist")
    Call<UserManageListVO> getMerchantUserList();


    /**
     * 登录接口(不用登录)
     */
    @POST("login")
    Call<LoginInfoVO> login(@Body RequestBody body);

    /**
     * 登出接口
     */
    @POST("loginout")
    Call<BaseVO> logout(@Body RequestBody body);

    /**
     * 踢出当前所有用户
     */
    @POST("KickLoginUser")
    Call<BaseVO> kickLoginUser(@Query("merchant_id") String merchantId, @Query("user_id") String userId, @Query("system_id") String systemId);


    /**
     * 刷新token
     */
    @POST("refreshtoken")
    Call<RefreshTokenVO> refreshToken();

    /**
     * 获取商户所有仓库列表
     */
    @POST("getmerchantallwarehouselist")
    Call<MchAndWarehouseListBean> getMerchantAllWarehouseList();

    /**
     * 获取商户用户可用店铺仓库列表
     * @return 商户用户可用店铺仓库信息
     */
    @POST("getuserallwarehouselist")
    Call<MchAndWarehouseListBean> getUserAllWarehouseList(@Body RequestBody body);

    /**
     * 根据上游商户id和用户di即曾商户id获取商户用户仓库列表
     * @return 有上下商户的仓库列表
     */
    @POST("getmerchantwarehouselist")
    Call<UserWareHouseVO> getMerchantWarehouseListWithBody(@Body RequestBody body);

    /**
     * 商家仓库默认地址地址(给注册用)
     * @return 有上下商户的仓库列表
     */
    @POST("getmerchantwarehouselist")
    Call<UserWareHouseVO> getMerchantWarehouseList();

    /**
     * 根据用户id和商家id获取当前的仓库列表
     */
    @POST("getuserwarehouselist")
    Call<UserWareHouseVO> getUserWarehouseList(@Query("merchant_id") String merchantId);

    /**
     * 根据用户id和商户id获取配置项列表
     */
    @POST("getmerchantconfiglistapp")
    Call<UserConfigListVO> getMerchantConfigListApp();

    /**
     * 根据用户id和商户id获取配置项列表
     */
    @POST("getmerchantconfiglistapp")
    Call<UserConfigListVO> getMerchantConfigListAppByRequest(@Body RequestBody body);


    /**
     * 根据用户id和商户id获取配置项列表
     */
    @POST("getmerchantconfiglistapp")
    Call<UserConfigListVO> getMerchantConfigListAppWithBody(@Body RequestBody body);

    /**
     * 根据用户id和商户id获取配置项
     */
    @POST("getmerchantconfigbycode")
    Call<UserConfigByCodeVO> getMerchantConfigByCode(@Body RequestBody body);


    /**
     * 根据用户id和商户id给用户配置
     */
    @POST("insertuserconfig")
    Call<BaseVO> insertUserConfig(@Body RequestBody body);

    /**
     * 根据用户id和商户id获取用户配置
     */
    @GET("getuserconfigbytype")
    Call<MyConfigScanSettingVO> getUserConfigByType(@Query("type") int type);

    /**
     * 获取商户用户可用店铺仓库列表(生意伙伴Object)
     */
    @POST("getqzcuserwarehouseandauthmerchantlist")
    Call<WarehouseShopListVO> getQzcUserWarehouseAndAuthMerchantList(@Body RequestBody body);

    /**
     * 根据商户id和手机号给该手机号对应的用户发送验证码
     */
    @POST("verifysmscode")
    Call<BaseVO> verifySmsCode(@Body RequestBody body);

    /**
     * 绑定用户第三方信息
     */
    @POST("bindingthirduser")
    Call<BaseVO> bindThirdUser(@Body RequestBody body);

    /**
     * 检查用户微信码如果已存在就不给绑定
     */
    @POST("thirduserbindingcheckwx")
    Call<LoginToWeChatBean> checkThirdUserBindingWx(@Body RequestBody body);

    /**
     * 登录并绑定
     */
    @POST("storebinding")
    Call<LoginBindShopVO> storeBinding(@Body RequestBody body);

    /**
     * 用户输入手机号后回来的商户信息
     * @param body 手机号
     * @return 商家信息列表
     */
    @POST("GetApplyMerchantList")
    Call<MerchantListVO> getApplyMerchantList(@Body RequestBody body);

    /**
     * 根据openId获取用户信息(登录使用)
     * @param body openID
     * @return 用户信息
     */
    @POST("getuserbythirdopenid")
    Call<LoginToWeChatBean> getUserByThirdOpenId(@Body RequestBody body);

    /**
     * 店铺绑定的扫码登录
     * @param body openID
     * @return 用户信息
     */
    @POST("scancodestorebinding")
    Call<LoginBindShopVO> scanCodeStoreBinding(@Body RequestBody body);


    /**
     * 获取收货地址备注列表
     */
    @POST("getmerchantdictbygroupid")
    Call<BackOutCauseBean> getMerchantDictByGroupId(@Query("group_id") int body);


    /**
     * 获取尺寸列表
     */
    @POST("getmerchantdictunitlist")
    Call<BackOutCauseBean> getMerchantDictUnitList(@Body RequestBody body);

    /**
     * 检测系统版本更新
     */
    @POST("getappnewversioninfo")
    Call<AppVersionVO> getAppNewVersionInfo(@Body RequestBody body);


    /**
     * 获取业务员列表
     */
    @POST("getsaleman")
    Call<BussinessManBean> getSaleMan(@Body RequestBody body);

    /**
     * 创建时获取用户是否异地登录
     */
    @POST("getonlineuser")
    Call<LoginCanKickVO> getOnlineUser(@Query("p_merchant_id") String pId, @Query("merchant_id") String id,
                                           @Query("user_id") String userId);
    /**
     * 停用账户
     */
    @POST("stopuser")
    Call<BaseVO> stopUser(@Body RequestBody body);
    /**
     * 账户重启
     */
    @POST("openuser")
    Call<BaseVO> openUser(@Query("user_id") String id);
    /**
     * 输入手机号，禁用账户
     */
    @POST("forbiduserbyphone")
    Call<BaseVO> forbidUserByPhone(@Body RequestBody body);

    /**
     * 根据用户id和商家id获取用户的可用功能列表
     */
    @POST("getappuserusefunction")
    Call<MainUserModelVO> getAppUserUseFunction(@Body RequestBody body);

}
