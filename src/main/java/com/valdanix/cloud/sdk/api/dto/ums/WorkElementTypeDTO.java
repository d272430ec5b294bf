package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 资源元素类型
 */
@Data
public class WorkElementTypeDTO {
}
