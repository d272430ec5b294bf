package com.valdanix.cloud.ums.dto;

/**
 * 参数设置
 */
public class CloudPramSettingDto {
}
