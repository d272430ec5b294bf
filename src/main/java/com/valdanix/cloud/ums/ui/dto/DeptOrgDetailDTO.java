package com.valdanix.cloud.ums.ui.dto;

/**
 * 部门/组织详情
 */
public class DeptOrgDetailDTO {
}
