package com.valdanix.cloud.sdk.api.dto.dingtalk.base.zw;

import lombok.Data;

/**
 * 政务钉用户信息(扫码登录)
 */
@Data
public class DingtalkZwBaseUser {

    /**
     * 账号id
     */
    private Long accountId;

    /**
     * 员工code
     */
    private String employeeCode;

    /**
     * 姓名
     */
    private String lastName;

    /**
     * 租户id
     */
    private Long realmId;
}
