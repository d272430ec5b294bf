package com.valdanix.cloud.ums.dto;

/**
 * 参数分组
 */
public class CloudPramGroupDto {
}
