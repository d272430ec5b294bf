package com.valdanix.cloud.ums.ui.dto;

/**
 * 部门/组织
 */
public class DeptOrgDTO {
}
