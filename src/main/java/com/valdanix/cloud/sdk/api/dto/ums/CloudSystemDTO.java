package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 系统
 */
@Data
public class CloudSystemDTO {
}
