package com.valdanix.cloud.ums.reborn.service;

import java.util.Set;

/**
 * 公共服务接口层
 *
 */
public interface ICommonService {

    /**
     * 注册用户
     * @param tenantId
     * @param userName
     * @param deptOrgId
     * @param staffName
     * @param password
     */
    void registerUser(String tenantId, String userName, String deptOrgId, String staffName, String password);

    /**
     * 发送短信
     * @param mobiles 手机号码，单次最多发送1000个号码
     * @param content 短信内容，最多500字符
     */
    void sendSms(Set<String> mobiles, String content);
}
