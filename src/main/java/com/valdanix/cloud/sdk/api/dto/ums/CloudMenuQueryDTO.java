package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 菜单查询
 */
@Data
public class CloudMenuQueryDTO {
}
