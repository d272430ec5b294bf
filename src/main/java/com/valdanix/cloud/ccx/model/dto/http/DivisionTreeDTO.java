package com.valdanix.cloud.ccx.model.dto.http;

/**
 * 区域、区划树节点, 带级联信息(管理平台)
 */
public class DivisionTreeDTO {
}
