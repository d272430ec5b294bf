package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 功能
 */
@Data
public class FunctionDTO {
}
