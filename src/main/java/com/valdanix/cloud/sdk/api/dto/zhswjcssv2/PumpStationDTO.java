package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 泵站
 */
@Data
public class PumpStationDTO {
}
