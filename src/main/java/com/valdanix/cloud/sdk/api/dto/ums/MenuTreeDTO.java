package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 菜单树
 */
@Data
public class MenuTreeDTO {
}
