package com.valdanix.cloud.ums.dto;

/**
 * 菜单关联信息
 */
public class MenuInfoDto {
}
