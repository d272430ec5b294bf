package com.valdanix.cloud.ccx.model.dto.http;

/**
 * 区划树节点(管理平台)
 */
public class DivisionSimpleTreeDTO {
}
