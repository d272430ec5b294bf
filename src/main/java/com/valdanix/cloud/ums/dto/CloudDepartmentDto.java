package com.valdanix.cloud.ums.dto;

/**
 * 部门
 */
public class CloudDepartmentDto {
}
