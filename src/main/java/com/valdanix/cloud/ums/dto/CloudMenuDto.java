package com.valdanix.cloud.ums.dto;

/**
 * 菜单
 */
public class CloudMenuDto {
}
