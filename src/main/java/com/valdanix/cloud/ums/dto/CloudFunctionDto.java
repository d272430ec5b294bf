package com.valdanix.cloud.ums.dto;

/**
 * 功能
 */
public class CloudFunctionDto {
}
