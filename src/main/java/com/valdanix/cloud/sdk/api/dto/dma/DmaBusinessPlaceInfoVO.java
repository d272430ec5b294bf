package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 营业场所信息
 */
@Data
public class DmaBusinessPlaceInfoVO {
}
