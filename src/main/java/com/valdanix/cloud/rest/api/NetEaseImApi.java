package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.netease.NetEaseImResultDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 网易im
 */
public interface NetEaseImApi {
    /**
     * 发送模板信息
     * @param appKey 注册的appKey
     * @param nonce 随机数
     * @param curTime 当前时间
     * @param checkSum 数字摘要
     * @param templateId 模板id
     * @param mobiles 手机号数组
     * @param params 模板参数
     * @return 发送结果
     */
    @FormUrlEncoded
    @POST("sms/sendtemplate.action")
    Call<NetEaseImResultDto> sendTemplate(@Header("AppKey") String appKey,
                                          @Header("Nonce") String nonce,
                                          @Header("CurTime")String curTime,
                                          @Header("CheckSum") String checkSum,
                                          @Field("templateid") String templateId,
                                          @Field("mobiles") String mobiles,
                                          @Field("params") String params);
}
