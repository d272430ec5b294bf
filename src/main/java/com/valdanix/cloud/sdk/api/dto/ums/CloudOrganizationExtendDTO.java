package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 组织机构扩展信息
 */
@Data
public class CloudOrganizationExtendDTO {
}
