package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 集团下属租户(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GroupTenantHttpDTO extends BaseHttpDTO {
}
