package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.dingtalk.base.zw.DingtalkZwBaseUser;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.AuthDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.EmployeeGetByMobileVO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.MessageDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.MessageRequestDTO;

import java.util.List;
import java.util.Set;

/**
 * @Description: 钉钉工作通知
 */
public interface IDingtalkZwSdkService {

    /**
     * 获取accessToken
     *
     * @param url
     * @param appKey
     * @param appSecret
     * @return
     */
    AccessTokenDTO getAccessToken(String url, String appKey, String appSecret);


    /**
     * 根据免登授权码获取访问用户身份
     *
     * @param url
     * @param appKey
     * @param appSecret
     * @param accessToken
     * @param code        临时授权码
     * @return
     */
    AuthDTO getUserByCode(String url, String appKey, String appSecret, String accessToken, String code);

    /**
     * 根据scan code获取用户信息
     *
     * @param url
     * @param appKey
     * @param appSecret
     * @param accessToken accessToken
     * @param code 临时授权码
     * @return DingtalkBaseUser
     */
    DingtalkZwBaseUser getUserByQrCode(String url, String appKey, String appSecret, String accessToken, String code) throws Exception;

    /**
     * 发送消息
     *
     * @param url
     * @param appKey
     * @param appSecret
     * @param msg
     * @return
     */
    MessageDTO sendMessage(String url, String appKey, String appSecret, MessageRequestDTO msg);

    /**
     * 获取钉钉用户信息，达到手机号对应UserId
     *
     * @param url
     * @param appKey
     * @param appSecret
     * @param ddTenantId
     * @param mobile
     * @return 通过手机号获取用户
     */
    EmployeeGetByMobileVO employeeGetByMobile(String url, String appKey, String appSecret, String ddTenantId, String mobile);


    /**
     * 批量查询，然后手机数据分组入参
     * @param url
     * @param appKey
     * @param appSecret
     * @param ddTenantId
     * @param mobiles
     * @return
     */
    List<EmployeeGetByMobileVO> employeeGetByMobiles(String url, String appKey, String appSecret, String ddTenantId, Set<String> mobiles);
}
