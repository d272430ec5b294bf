package com.valdanix.cloud.ums.dto;

/**
 * 功能组
 */
public class CloudFunctionGroupDto {
}
