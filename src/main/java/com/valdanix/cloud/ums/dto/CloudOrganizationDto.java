package com.valdanix.cloud.ums.dto;

/**
 * 组织机构
 */
public class CloudOrganizationDto {
}
