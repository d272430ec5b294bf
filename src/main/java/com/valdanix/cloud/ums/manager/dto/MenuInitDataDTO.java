package com.valdanix.cloud.ums.manager.dto;

/**
 * 菜单初始化数据
 */
public class MenuInitDataDTO {
}
