package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 运输单位
 */
@Data
public class ZdjgLmTransportUnitDTO {
}
