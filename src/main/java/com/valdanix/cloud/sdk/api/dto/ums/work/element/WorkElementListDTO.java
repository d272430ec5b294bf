package com.valdanix.cloud.sdk.api.dto.ums.work.element;

import lombok.Data;

/**
 * 资源元素列表项
 */
@Data
public class WorkElementListDTO {
}
