package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 组织机构
 */
@Data
public class CloudOrganizationDTO {
}
