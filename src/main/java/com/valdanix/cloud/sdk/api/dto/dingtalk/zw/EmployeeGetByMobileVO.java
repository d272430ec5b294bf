package com.valdanix.cloud.sdk.api.dto.dingtalk.zw;

import lombok.Data;

/**
 * 政务钉通过手机号获取的员工信息
 */
@Data
public class EmployeeGetByMobileVO {

    /**
     * 账号id
     */
    private Long accountId;

    /**
     * 员工code
     */
    private String employeeCode;
}
