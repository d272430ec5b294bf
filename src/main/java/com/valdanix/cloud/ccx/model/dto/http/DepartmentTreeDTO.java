package com.valdanix.cloud.ccx.model.dto.http;

/**
 * 部门树节点(管理平台)
 */
public class DepartmentTreeDTO {
}
