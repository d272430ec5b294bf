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
     * @param agentId
     * @param appKey
     * @param appSecret
     * @return
     */
    AccessTokenDTO getAccessToken(String agentId, String appKey, String appSecret);


    /**
     * 根据免登授权码获取访问用户身份
     *
     * @param agentId
     * @param appKey
     * @param appSecret
     * @param accessToken
     * @param code        临时授权码
     * @return
     */
    AuthDTO getUserByCode(String agentId, String appKey, String appSecret, String accessToken, String code);

    /**
     * 根据scan code获取用户信息
     *
     * @param agentId
     * @param appKey
     * @param appSecret
     * @param tmpAuthCode 临时授权码
     * @param accessToken accessToken
     * @return DingtalkBaseUser
     */
    DingtalkZwBaseUser getUserByQrCode(String agentId, String appKey, String appSecret, String tmpAuthCode, String accessToken) throws Exception;

    /**
     * 发送消息
     *
     * @param agentId
     * @param appKey
     * @param appSecret
     * @param messageRequestDTO
     * @return
     */
    MessageDTO sendMessage(String agentId, String appKey, String appSecret, MessageRequestDTO messageRequestDTO);

    /**
     * 获取钉钉用户信息，达到手机号对应UserId
     *
     * @param agentId
     * @param appKey
     * @param appSecret
     * @param accessToken
     * @param mobile
     * @return 通过手机号获取用户
     */
    EmployeeGetByMobileVO employeeGetByMobile(String agentId, String appKey, String appSecret, String accessToken, String mobile);


    /**
     * 批量查询，然后手机数据分组入参
     * @param agentId
     * @param appKey
     * @param appSecret
     * @param accessToken
     * @param mobiles
     * @return
     */
    List<EmployeeGetByMobileVO> employeeGetByMobiles(String agentId, String appKey, String appSecret, String accessToken, Set<String> mobiles);
}
