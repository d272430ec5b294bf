package com.valdanix.cloud.ums.dto;

/**
 * 参数类型
 */
public class CloudParamTypeDto {
}
