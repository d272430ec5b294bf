package com.valdanix.cloud.ums.dto.basic.organization;

/**
 * 组织机构详情
 */
public class CloudOrganizationDTO {
}
