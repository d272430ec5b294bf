package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

/**
 * 报警等级
 */
@Data
public class AlarmGradeSdkDTO {
}
