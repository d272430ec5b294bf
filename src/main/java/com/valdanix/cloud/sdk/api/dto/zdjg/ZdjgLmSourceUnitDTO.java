package com.valdanix.cloud.sdk.api.dto.zdjg;

import lombok.Data;

/**
 * 产生单位
 */
@Data
public class ZdjgLmSourceUnitDTO {
}
