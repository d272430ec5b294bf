package com.valdanix.cloud.sdk.api.dto.ums.work.element;

import lombok.Data;

/**
 * 资源元素查询
 */
@Data
public class WorkElementSearchDTO {
}
