/*
 * Filled by a row mapper from department or organization rows, then completed and inserted as a
 * staff row by CommonServiceImpl.
 */
package com.valdanix.cloud.ums.reborn.dto;

import lombok.Data;

/**
 * 人员注册信息
 */
@Data
public class StaffRequestDto {
    private String tenantId;
    private String code;
    private String name;
    private String departmentId;
    private String orgId;
    private String orgName;
}
