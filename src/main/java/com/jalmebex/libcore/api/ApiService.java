package com.jalmebex.libcore.api;

import com.jalmebex.libcore.bean.AppConfigBean;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.bean.CaptchaBean;
import com.jalmebex.libcore.bean.PhoneDataBean;
import com.jalmebex.libcore.bean.PhonePLDataBean;
import com.jalmebex.libcore.bean.TXLBean;
import com.jalmebex.libcore.bean.UserDataBean;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's calls. The user is told by the "token" header that RetrofitClient adds.
 */
public interface ApiService {

    /*应用配置: 客服地址, 付费/审核/登录开关*/
    @FormUrlEncoded
    @POST("api/common/config")
    Observable<BaseBean<AppConfigBean>> getAppConfig(@FieldMap Map<String, Object> params);

    /*图形验证码: captchatoken, captcha*/
    @FormUrlEncoded
    @POST("api/common/captcha")
    Observable<BaseBean<CaptchaBean>> getCaptcha(@FieldMap Map<String, Object> params);

    /*发送短信验证码: event, mobile, captchacode, captchatoken*/
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<BaseBean<Object>> sendCaptcha(@FieldMap Map<String, String> params);

    /*手机号验证码登录: mobile, captcha, event*/
    @FormUrlEncoded
    @POST("api/user/mobilelogin")
    Observable<BaseBean<UserDataBean>> mobileLogin(@FieldMap Map<String, String> params);

    /*游客登录*/
    @FormUrlEncoded
    @POST("api/user/guestlogin")
    Observable<BaseBean<UserDataBean>> guestLogin(@FieldMap Map<String, Object> params);

    /*微信登录: openid, access_token, unionid, nickname, avatar*/
    @FormUrlEncoded
    @POST("api/user/third")
    Observable<BaseBean<UserDataBean>> wxLogin(@FieldMap Map<String, String> params);

    /*绑定手机号: mobile, captcha, event*/
    @FormUrlEncoded
    @POST("api/user/bindmobile")
    Observable<BaseBean<UserDataBean>> bindMobile(@FieldMap Map<String, String> params);

    /*绑定微信: openid, access_token, unionid, nickname, avatar*/
    @FormUrlEncoded
    @POST("api/user/bindwechat")
    Observable<BaseBean<UserDataBean>> bindWechat(@FieldMap Map<String, String> params);

    /*用户信息*/
    @FormUrlEncoded
    @POST("api/user/index")
    Observable<BaseBean<UserDataBean>> getUserInfo(@FieldMap Map<String, Object> params);

    /*修改昵称: nickname*/
    @FormUrlEncoded
    @POST("api/user/profile")
    Observable<BaseBean<Object>> updateNickname(@FieldMap Map<String, Object> params);

    /*注销账号*/
    @FormUrlEncoded
    @POST("api/user/cancel")
    Observable<BaseBean<Object>> deleteAccount(@FieldMap Map<String, Object> params);

    /*随机联系人: num, city*/
    @FormUrlEncoded
    @POST("api/contacts/random")
    Observable<BaseBean<ArrayList<TXLBean>>> getRandomContacts(@FieldMap Map<String, Object> params);

    /*号码归属地: phone*/
    @FormUrlEncoded
    @POST("api/phone/location")
    Observable<BaseBean<PhoneDataBean>> queryPhoneLocation(@FieldMap Map<String, Object> params);

    /*批量号码归属地: phone ("[a, b]")*/
    @FormUrlEncoded
    @POST("api/phone/locations")
    Observable<BaseBean<ArrayList<PhonePLDataBean>>> queryPhoneLocations(@FieldMap Map<String, Object> params);

    /*查询免费使用: type*/
    @FormUrlEncoded
    @POST("api/free/check")
    Observable<BaseBean<Object>> checkFree(@FieldMap Map<String, Object> params);

    /*提交免费使用: type*/
    @FormUrlEncoded
    @POST("api/free/sub")
    Observable<BaseBean<Object>> subFree(@FieldMap Map<String, Object> params);
}
