package com.valdanix.cloud.sdk.api.dto.dingtalk.zw;

import lombok.Data;

/**
 * 政务钉免登授权码对应的用户身份
 */
@Data
public class AuthDTO {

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
