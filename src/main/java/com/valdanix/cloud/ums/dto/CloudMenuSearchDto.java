package com.valdanix.cloud.ums.dto;

/**
 * 菜单分页查询条件
 */
public class CloudMenuSearchDto {
}
