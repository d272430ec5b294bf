package com.valdanix.cloud.ums.dto;

/**
 * 常量
 */
public class CloudConstantDto {
}
