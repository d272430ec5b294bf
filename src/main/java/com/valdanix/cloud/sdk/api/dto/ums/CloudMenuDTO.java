package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 菜单
 */
@Data
public class CloudMenuDTO {
}
